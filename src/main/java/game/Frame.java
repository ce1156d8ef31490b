package game;

public class Frame {
  public int gold;
  public Slot slotData;
  public int stamina;
  public int ki;
    public int margin;
    public boolean invincible;
    public boolean guest;
    public int difficulty;
    public int syncedKi;
    public int syncedStamina;
    public int syncedExp;
    public int syncedGold;
    public int maxHp;
    public int exp;
    public int hp;
    public boolean locked;
    public static boolean FLAG_01;
    public static BitmapWrapper IMAGE;
    public static short STAT_01;
    public static int[][] TABLE;
    public static Bounds target;
    public int targetId;
    public static boolean visible;
    public boolean active;
    public int alpha;
    public short angle;
    public Object animator;
    public Object aux;
    public Object cache;
    public int category;
    public ItemList children;
    public int counter;
    /** The trips left to speed up (the travel screen's "Continue?"; ModuleHelper.getEventCount). */
    public int eventCount;
    public int depth;
    public int direction;
    public long duration;
    public ItemList effects;
    public long endTime;
    public int facing;
    public boolean flag;
    public byte flags;
    public int frame;
    public int frameIndex;
    public int health;
    public int height;
    public boolean hidden;
    public int id;
    public int layer;
    public Object moveFrame;
    public int offset;
    public boolean paused;
    public boolean positioned;
    public int slotIndex;
    public int speed;
    public long startTime;
    public int state;
    public int targetX;
    public int targetY;
    public int type;
    public int width;
    public int x;
    public int y;
    public int w;
    public int h;
    public static PopupWindow activeFrame;
    public static boolean busy;
    public static boolean needsRefresh;
    public static boolean needsReload;
    public static boolean pending;
    public int col;
    public int groupIndex;
    public int linkIndex;
    public int ownerIndex;
    public int posA;
    public int posB;
    public int posC;
    public int pose;
    public int row;
    public boolean shown;
    public String source;
    public int targetIndex;
    public TextElement onArrive;
    public int shiftX;

    public static Frame player;
    public static int playerX;
    public static int playerY;
    public Frame targetFrame;
    public Creature creature;
    public java.util.Vector targets = new java.util.Vector();
    public Frame guide;
    public Frame link;
    public Frame namedPlayer;
    public String token;
    public String name;

    // Every frame made, so that find(id) can look one up.
    static final java.util.Vector all = new java.util.Vector();

    public Frame() {
        all.addElement(this);
    }

    public static Frame find(int id) {
        for (int i = all.size() - 1; i >= 0; i--) {
            Frame frame = (Frame) all.elementAt(i);
            if (frame.id == id) {
                return frame;
            }
        }
        return null;
    }

    /** Ends the shown hit once its time has passed (setSpeed starts it). */
    public void check() {
        if (endTime != 0 && System.currentTimeMillis() >= endTime) {
            endTime = 0;
            counter = 0;
            flag = false;
        }
    }

    public void attach(FrameRef arg) {
    }

    public void clear() {
    }

    /** Takes the pose of another frame: its animation frame, facing and sprite. */
    public void copyFrom(Frame arg) {
        frame = arg.frame;
        frameIndex = arg.frameIndex;
        facing = arg.facing;
        pose = arg.pose;
        slotIndex = arg.slotIndex;
    }

    public void destroy() {
        all.removeElement(this);
    }

    /** Draws the frame's sprite at its position, mirrored when it faces left, and the hit it took. */
    public void draw(Painter arg) {
        SpriteEngine.draw(arg, slotIndex + frame, x, y, facing == 1 ? 0 : 2, 3);
        if (counter != 0 && shown) {
            CanvasRenderer.outlinePaint.setColor(flag ? 0xffffff00 : 0xffff0000);
            arg.drawText(String.valueOf(counter), x, y - height - 4, 1, CanvasRenderer.outlinePaint);
        }
    }

    /**
     * Draws step arg4 of the region this frame names (sprite row, strip col, width x height)
     * at arg1, arg2; arg3 is the anchor, arg5 mirrors it.
     */
    public void drawRegion(Painter arg, int arg1, int arg2, int arg3, int arg4, boolean arg5) {
        SpriteEngine.drawTile(arg, row, col + arg4, arg1, arg2, width, height, arg5 ? 2 : 0, arg3);
    }

    public Position getPosition() {
        return null;
    }

    public boolean isOpen() {
        return false;
    }

    public void onInput(int[] arg) {
    }

    /** Whether the two frames stand on the same or a neighbouring map cell. */
    public boolean overlaps(Frame arg) {
        return Math.abs(x - arg.x) <= BoardRenderer.tileSize && Math.abs(y - arg.y) <= BoardRenderer.tileSize;
    }

    public void remove() {
    }

    public void render(Painter arg) {
        draw(arg);
    }

    /** Clears the hit shown and the targets taken. */
    public void reset() {
        counter = 0;
        endTime = 0;
        flag = false;
        targets.removeAllElements();
    }

    public void setActor(Creature arg) {
    }

    public void setKey(Actor arg, int arg1) {
    }

    public void setPoint(short arg, short arg1) {
    }

    public void setPosition(int arg, int arg1, int arg2) {
    }

    /**
     * Takes a hit of arg + arg1 points: hp falls (not below 0) and the amount shows over the
     * frame for a second; arg2 marks it critical, arg3 whether it is shown.
     */
    public void setSpeed(int arg, int arg1, boolean arg2, boolean arg3) {
        int amount = arg + arg1;
        hp = Math.max(0, hp - amount);
        flag = arg2;
        shown = arg3;
        counter = amount;
        endTime = System.currentTimeMillis() + 1000;
    }

    public void setValues(int[] arg) {
    }

    public void update() {
        check();
    }

    /** Draws the figure in status value's sprite at x, y; flag mirrors it. */
    public void drawStatus(Painter g, int x, int y, int anchor, int value, boolean flag) {
        SpriteEngine.draw(g, value, x, y, flag ? 2 : 0, anchor);
    }

    /** Whether this frame's figure draws from the sprite slot (so the slot stays loaded). */
    public boolean isCached(int slotId) {
        return slotId == slotIndex + frame;
    }

  /** Draws the figure from the given part sprites, layered at x, y; flag mirrors it. */
  public void drawIcons(Painter g, short[] icons, int x, int y, int anchor, boolean flag) {
      for (int i = 0; i < icons.length; i++) {
          SpriteEngine.draw(g, icons[i], x, y, flag ? 2 : 0, anchor);
      }
  }

  /** Draws this frame's sprite at x, y. */
  public void drawSlot(Painter g, int x, int y, int anchor) {
      SpriteEngine.draw(g, slotIndex, x, y, 0, anchor);
  }
}
