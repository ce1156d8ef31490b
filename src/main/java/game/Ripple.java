/*
 * Models a game entity that steps toward a goal point on each update and, when the marker check
 * passes, places a ring of points around its position and highlights one point at a time. The
 * constructors set the start and goal coordinates, and setTarget switches it to state 2 with steps
 * of a quarter of the distance. update moves the position toward the goal without overshooting it,
 * or, for modes that are not positive, counts the state down and then resets it. The static maybe
 * and If helpers run the private init, computePoints, advance and drawPoints only when global flag
 * values read from other classes allow it.
 */
package game;

import com.android.billingclient.api.BufferAccess;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class Ripple implements StatusSource
{
  public static java.util.Vector all = new java.util.Vector();
  // Encoded values; must be initialised before the bitmaps below decode them
  private static final short[] encodedData =
  {
989, 927, 915, 923, 924, 955, 927, 915, 917, 919, 989, 927, 907, 934,
919, 906, 902, 903, 896, 919, 960, 918, 916, 926, 915, 896, 919, 988, 898, 924,
917, 586, 520, 516, 524, 523, 556, 520, 516, 514, 512, 586, 520, 540, 561, 512,
541, 529, 528, 535, 512, 599, 513, 524, 529, 512, 520, 516, 528, 535, 516, 596,
587, 533, 523, 514, 1859, 1793, 1805, 1797, 1794, 1829, 1793, 1805, 1803, 1801,
1859, 1793, 1813, 1848, 1801, 1812, 1816, 1817, 1822, 1801, 1886, 1800, 1797, 1816,
1801, 1793, 1805, 1817, 1822, 1805, 1886, 1858, 1820, 1794, 1803, 2191, 2253, 2241, 2249,
2254, 2281, 2253, 2241, 2247, 2245, 2191, 2253, 2265, 2292, 2245, 2264, 2260, 2261, 2258,
2245, 2194, 2244, 2249, 2260, 2245, 2253, 2241, 2261, 2258, 2241, 2195, 2190, 2256, 2254, 2247
  };
  /**
   * Each bitmap decodes its own slice of encodedData, given as start offset and length. The slices
   * run end to end: 0 plus 31 is 31, 31 plus 35 is 66, and 66 plus 35 is 101.
   */
  public static BitmapWrapper bitmapA = BufferAccess.toBitmap(BufferAccess.decodeBytes(Ripple.getData(), 0, 31, 1010));
  public static BitmapWrapper bitmapB = BufferAccess.toBitmap(ModuleHelper.decodeBytes(Ripple.getData(), 31, 35, 613));
  public static BitmapWrapper bitmapC = BufferAccess.toBitmap(CallGate.decodeBytes(Ripple.getData(), 66, 35, 1900));
  public static BitmapWrapper bitmapD = BufferAccess.toBitmap(GameUtils.decodeBytes(Ripple.getData(), 101, 35, 2208));

  /**
   * Radius of the ring of points, set to 120 by init.
   */
  public int radius;
  /**
   * These four arrays are parallel, so index i describes one ring point. init sizes them all to
   * getCount.
   */
  public int[] offsetX;
  public int[] offsetY;
  public int[] pointX;
  public int[] pointY;
  public int curX;
  public int curY;
  public int weight;
  public int shapeId;
  public int id;
  public int posX;
  public int posY;
  /**
   * Set to 1 by the first constructor and to 2 by setTarget; update rewrites it when the mode is
   * not positive.
   */
  public byte state;
  public int index;
  /**
   * Counts from 0 to 39 and wraps in advance. draw picks the small icon below 10, and drawPoints
   * switches from icon to shape above 20.
   */
  public int step;
  public int stepX;
  public int stepY;
  public int angleStep;
  public int angle;
  public int targetX;
  public int targetY;
  public ChannelSpec channel;

  /**
   * Start and goal are the same point, so the entity stays still until setTarget is called. The
   * weight is stored and init is attempted only when markerVisible holds.
   */
  public Ripple(int id, short shapeId, short channelKey, int startX, int startY, short weight)
  {
    this.shapeId = shapeId;
    this.channel = CompatUtils.toChannel(channelKey);
    this.posX = startX;
    this.targetX = startX;
    this.posY = startY;
    this.targetY = startY;
    this.state = 1;
    this.id = id;
    if (Ripple.markerVisible(this))
    {
      this.weight = weight;
      Ripple.maybeInit(this);
    }
  }

  /**
   * Here the state is not set and stays at its default of 0. The goal is (x, y), while posY starts
   * at startY.
   */
  public Ripple(short shapeId, short channelKey, int startX, int y, int x, int startY)
  {
    this.shapeId = shapeId;
    this.channel = CompatUtils.toChannel(channelKey);
    this.targetX = x;
    this.targetY = y;
    this.posX = x;
    this.posY = startY;
    // The arithmetic shift makes stepX a quarter of the distance, rounded toward negative
    // infinity. For example, x 10 with startX 0 gives 2, and x 0 with startX 10 gives -3.
    this.stepX = x - startX >> 2;
    this.stepY = 5;
  }

  public void update()
  {
    byte b;
    // The mode is read once, so every branch below sees the same value.
    b = BufferAccess.getMode(this);
    if (b == 2)
      if (BillingUtils.getX(this) == GameUtils2.getTargetX(this))
        if (CallGate.getY(this) == ModuleHelper.getTargetY(this))
        {
          // On arrival in mode 2, the entity is removed from its slot. The current object's
          // pending is cleared only if its resolved ripple targets this entity. The early return
          // skips all movement.
          ModuleHelper.clearSlot(CallGate.getSlot(), this);
          if ((CallDispatcher.resolveRipple(BufferAccess.getCurrent()) != null) && 
            (CallGate.isTargeting(CallDispatcher.resolveRipple(BufferAccess.getCurrent()), this)))
            BufferAccess.getCurrent().pending = null;
          return;
        }
    if (b > 0)
    {
      int dx = ModuleHelper.getDeltaX(this);
      // A zero step snaps the target straight to the goal on that axis.
      if (dx == 0)
        this.targetX = GameUtils2.getTargetX(this);
      int dy = BillingUtils.getDeltaY(this);
      if (dy == 0)
        this.targetY = ModuleHelper.getTargetY(this);
      int x = BillingUtils.getX(this);
      int goalX = GameUtils2.getTargetX(this);
      if (x != goalX)
      {
        // Example: x is 10, dx is 3 and the goal is 12. nextX is 13, which passes 12, so the
        // target is clamped to 12.
        int nextX = x + dx;
        this.targetX = nextX;
        // Do not overshoot the goal
        if (((dx > 0) && (nextX > goalX)) || (
          (dx < 0) && (nextX < goalX)))
          this.targetX = goalX;
      }
      int y = CallGate.getY(this);
      int goalY = ModuleHelper.getTargetY(this);
      if (y != goalY)
      {
        int nextY = y + dy;
        this.targetY = nextY;
        if (((dy > 0) && (nextY > goalY)) || (
          (dy < 0) && (nextY < goalY)))
          this.targetY = goalY;
      }
    }
    else
    {
      // Example: mode -12 gives state -16. That is below -12, so the target is lifted 12 pixels
      // above y and the state returns to 1.
      this.state = (byte)(b - 4);
      if (this.state < -12)
      {
        this.targetY = (CallGate.getY(this) - 12);
        this.state = 1;
      }
    }
    if (Ripple.markerVisible(this))
      Ripple.maybeAdvance(this);
  }

  /**
   * With the marker, an alert icon is drawn 3 pixels to the right, then a small or large icon
   * chosen by step. A mode that is not positive is added to y as a vertical offset.
   */
  public void draw(Painter painter)
  {
    if (Ripple.markerVisible(this))
    {
      GameUtils2.drawIcon(painter, ModuleHelper.getAlertIcon(), BillingUtils.getX(this) + 3, CallGate.getY(this), 3);
      byte mode = BufferAccess.getMode(this);
      if (mode <= 0)
      {
        GameUtils2.drawIcon(painter, ModuleHelper.getStep(this) < 10 ? BillingUtils.getSmallIcon() : GameUtils.getLargeIcon(), BillingUtils.getX(this), mode + CallGate.getY(this) + 3, 33);
      }
      else
        GameUtils2.drawIcon(painter, ModuleHelper.getStep(this) < 10 ? BillingUtils.getSmallIcon() : GameUtils.getLargeIcon(), BillingUtils.getX(this), CallGate.getY(this) + 3, 33 );
      Ripple.drawPointsIf(this, painter);
    }
    else if (!Ripple.markerVisible(this))
    {
      // Drawing only on frames divisible by 4 makes this icon blink.
      if (CallGate.getFrame() % 4 == 0)
        GameUtils2.drawIcon(painter, GameUtils.getHitIcon(), BillingUtils.getX(this), CallGate.getY(this) + BufferAccess.getMode(this) + 13, 33);
      byte mode = BufferAccess.getMode(this);
      if (mode <= 0)
      {
        CallGate.drawShape(painter, BufferAccess.lookupShort(BufferAccess.getShapeId(this)), BillingUtils.getX(this), mode + CallGate.getY(this) + 3, 0, 33);
      }
      else
        CallGate.drawShape(painter, BufferAccess.lookupShort(BufferAccess.getShapeId(this)), BillingUtils.getX(this), CallGate.getY(this) + 3, 0, 33);
      // The overlay is drawn 17 pixels above the entity while the current object's resolved ripple
      // targets it, except in mode 2.
      if ((CallDispatcher.resolveRipple(BufferAccess.getCurrent()) != null) && 
        (CallGate.isTargeting(CallDispatcher.resolveRipple(BufferAccess.getCurrent()), this)) && (BufferAccess.getMode(this) != 2))
      {
        GameUtils2.drawSprite(painter, BufferAccess.getSpriteBitmap(), 0, 24, 9, 6, 0, BillingUtils.getX(this), CallGate.getY(this) - 17, 3);
      }
    }
  }

  @Override
  public void refresh()
  {
  }

  /**
   * Centre and radius are recorded before the pause check. The arrays are allocated only when not
   * paused. getCount must be positive: 8 gives an angleStep of 45, and 0 would divide by zero.
   */
  private void init()
  {
    this.curX = BillingUtils.getX(this);
    this.curY = CallGate.getY(this);
    this.radius = 120;
    this.angle = 0;
    if (BillingUtils.isPaused())
      return;
    int i = ModuleHelper.getCount(this);
    this.angleStep = (360 / i);
    this.offsetX = new int[i];
    this.pointX = new int[i];
    this.pointY = new int[i];
    this.offsetY = new int[i];
    Ripple.maybeComputePoints(this);
  }

  // Places the points on a circle around the centre, one quadrant at a time
  private void computePoints()
  {
    if (BillingUtils.isPaused())
      return;
    int i = 0;
    while (true)
    {
      int[] offsets = ModuleHelper.getOffsetY(this);
      if (i >= offsets.length)
        return;
      // Radius times the trig value is divided by 1024 before toPixels. For example, radius 120
      // with a trig value of 512 gives 60.
      offsets[i] = GameUtils.toPixels(CompatUtils.getRadius(this) * BillingUtils.cos(GameUtils2.getAngle(this)) / 1024);
      CompatUtils.getOffsetX(this)[i] = GameUtils.toPixels(CompatUtils.getRadius(this) * CompatUtils.sin(GameUtils2.getAngle(this)) / 1024);
      int j = GameUtils2.getAngle(this);
      // The quadrant sets the signs. Below 90 degrees the point goes right and up, because screen
      // y grows downward.
      if (j < 90)
      {
        BillingUtils.getPointX(this)[i] = (BillingUtils.getCenterX(this) + CompatUtils.getOffsetX(this)[i]);
        BillingUtils.getPointY(this)[i] = (CompatUtils.getCenterY(this) - ModuleHelper.getOffsetY(this)[i]);
      }
      else if ((j >= 90) && (j < 180))
      {
        BillingUtils.getPointX(this)[i] = (BillingUtils.getCenterX(this) - CompatUtils.getOffsetX(this)[i]);
        BillingUtils.getPointY(this)[i] = (CompatUtils.getCenterY(this) - ModuleHelper.getOffsetY(this)[i]);
      }
      else if ((j >= 180) && (j < 270))
      {
        BillingUtils.getPointX(this)[i] = (BillingUtils.getCenterX(this) - CompatUtils.getOffsetX(this)[i]);
        BillingUtils.getPointY(this)[i] = (CompatUtils.getCenterY(this) + ModuleHelper.getOffsetY(this)[i]);
      }
      else
      {
        BillingUtils.getPointX(this)[i] = (BillingUtils.getCenterX(this) + CompatUtils.getOffsetX(this)[i]);
        BillingUtils.getPointY(this)[i] = (CompatUtils.getCenterY(this) + ModuleHelper.getOffsetY(this)[i]);
      }
      // The angle advances per point and stays in the field, so a later call continues from where
      // this one ended.
      this.angle = (j + GameUtils.getAngleOffset(this));
      i++;
    }
  }

  private boolean hasMarker()
  {
    return GameUtils.getShapeKind(BufferAccess.getShapeId(this)) == 22;
  }

  private void advance()
  {
    // index wraps at getCount. With a count of 12, it runs 1 to 11 and then goes back to 0.
    int i = this.index = (GameUtils.getIndex(this) + 1);
    this.step = (ModuleHelper.getStep(this) + 1);
    if (this.step >= 40)
      this.step = 0;
    if (i >= ModuleHelper.getCount(this))
      this.index = 0;
    // Whenever the index is a multiple of 10, including the wrap to 0, effect 114 spawns at (x-5,
    // y-30) unless paused.
    if (GameUtils.getIndex(this) % 10 == 0)
      if (!BillingUtils.isPaused())
        GameUtils.spawnEffect(114, BillingUtils.getX(this) - 5, CallGate.getY(this) - 30, 1);
  }

  private void drawPoints(Painter painter)
  {
    if (BillingUtils.isPaused())
      return;
    // Only the point at the current index is drawn. It shows the icon for steps 0 to 20 and the
    // shape for steps 21 to 39.
    for (int i = 0; i < ModuleHelper.getOffsetY(this).length; i++)
    {
      if (GameUtils.getIndex(this) == i)
        if (ModuleHelper.getStep(this) <= 20)
          GameUtils2.drawIcon(painter, GameUtils2.getIconId(), BillingUtils.getPointX(this)[i], BillingUtils.getPointY(this)[i] + 3, 33);
        else
          CallGate.drawShape(painter, BufferAccess.lookupShort(BufferAccess.getShapeId(this)), BillingUtils.getPointX(this)[i], BillingUtils.getPointY(this)[i] + 3, 0, 33);
    }
  }

  @Override
  public boolean isIdle()
  {
    return false;
  }

  /**
   * The size is fixed at 20 by 20, whatever the state.
   */
  @Override
  public int getWidth()
  {
    return 20;
  }

  @Override
  public int getHeight()
  {
    return 20;
  }

  @Override
  public int getX()
  {
    return BillingUtils.getX(this);
  }

  @Override
  public int getY()
  {
    return CallGate.getY(this);
  }

  public static boolean markerVisible(Object target)
  {
    // True only when the phase is 0 or less and the shape kind is 22.
    return BillingUtils.getPhase() <= 0 ? ((Ripple)target).hasMarker() : false;
  }

  public static short[] getData()
  {
    // When flagGate is not negative this returns null, which is what the bitmap decoders then
    // receive.
    return GameUtils.flagGate() < 0 ? encodedData : null;
  }

  public void setTarget(int x, int y)
  {
    this.posX = x;
    this.posY = y;
    // Example: x 100 from a current x of 20 gives a stepX of 20, so the entity arrives in four
    // updates.
    this.stepX = x - BillingUtils.getX(this) >> 2;
    this.stepY = y - CallGate.getY(this) >> 2;
    // State 2 is the mode update checks for arrival.
    this.state = 2;
  }

  public static void maybeComputePoints(Object target)
  {
    // The update flag must be positive, or the points keep their previous values.
    if (CompatUtils.getUpdateFlag() > 0)
      ((Ripple)target).computePoints();
  }

  public static void maybeInit(Object target)
  {
    // init runs only when the phase is negative, which is stricter than the check in
    // markerVisible.
    if (BillingUtils.getPhase() < 0)
      ((Ripple)target).init();
  }

  public static void maybeAdvance(Object target)
  {
    if (CompatUtils.getUpdateFlag() > 0)
      ((Ripple)target).advance();
  }

  public static void drawPointsIf(Object target, Object painter)
  {
    // Drawing the points needs flag A to be negative.
    if (CallDispatcher.getFlagA() < 0)
      ((Ripple)target).drawPoints((Painter)painter);
  }

  public static short spriteOf(int shapeId) {
      // The cast keeps the low 16 bits, so 40000 becomes -25536.
      return (short) shapeId;
  }
}
