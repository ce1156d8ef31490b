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

    public void check() {
    }

    public void attach(FrameRef arg) {
    }

    public void clear() {
    }

    public void copyFrom(Frame arg) {
    }

    public void destroy() {
    }

    public void draw(Painter arg) {
    }

    public void drawRegion(Painter arg, int arg1, int arg2, int arg3, int arg4, boolean arg5) {
    }

    public Position getPosition() {
        return null;
    }

    public boolean isOpen() {
        return false;
    }

    public void onInput(int[] arg) {
    }

    public boolean overlaps(Frame arg) {
        return false;
    }

    public void remove() {
    }

    public void render(Painter arg) {
    }

    public void reset() {
    }

    public void setActor(Creature arg) {
    }

    public void setKey(Actor arg, int arg1) {
    }

    public void setPoint(short arg, short arg1) {
    }

    public void setPosition(int arg, int arg1, int arg2) {
    }

    public void setSpeed(int arg, int arg1, boolean arg2, boolean arg3) {
    }

    public void setValues(int[] arg) {
    }

    public void update() {
    }

    public void drawStatus(Painter g, int x, int y, int anchor, int value, boolean flag) {
    }

    public boolean isCached(int slotId) {
        return false;
    }

  public void drawIcons(Painter g, short[] icons, int x, int y, int anchor, boolean flag) {
  }

  public void drawSlot(Painter g, int x, int y, int anchor) {
  }
}
