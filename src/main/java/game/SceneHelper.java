/*
 * Static pass-throughs that read creature, actor and sprite-sheet fields, the camera position or a
 * random value. Each casts an untyped Object and returns one field. getStateMap returns the
 * constant 1, so each > 0 test passes and the real value is always returned. The false, 0 and null
 * branches are reached only if that constant changes.
 */
package game;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class SceneHelper
{
  /**
   * Lowering this to zero or below would make every getter return false, 0 or null, and setColor
   * would do nothing.
   */
  public static int getStateMap()
  {
    return 1;
  }

  public static boolean canUpdate(Object object)
  {
    return getStateMap() > 0 ? ((Creature) object).canMove : false;
  }

  public static int getBodyHeight(Object object)
  {
    return getStateMap() > 0 ? ((Creature) object).sheetHeight : 0;
  }

  public static int getCameraX()
  {
    return getStateMap() > 0 ? GameScreen5.cameraX : 0;
  }

  public static int getFacing(Object object)
  {
    return getStateMap() > 0 ? ((Creature) object).direction : 0;
  }

  public static int[] getFallFrames(Object object)
  {
    return getStateMap() > 0 ? ((Actor2) object).animF : null;
  }

  public static int getHeight(Object object)
  {
    return getStateMap() > 0 ? ((SpriteSheet) object).height : 0;
  }

  public static int[] getLockedCastFrames(Object object)
  {
    return getStateMap() > 0 ? ((Actor2) object).animD : null;
  }

  public static int getReachX(Object object)
  {
    return getStateMap() > 0 ? ((Creature) object).sheetWidth : 0;
  }

  public static SpriteSheet getSheet()
  {
    return getStateMap() > 0 ? Actor2.infoSheet : null;
  }

  public static int randomRange(int i, int i2)
  {
    return getStateMap() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  public static void setColor(Object object, int i)
  {
    if (getStateMap() > 0)
    {
      ((Painter) object).canvas.setColor(i);
    }
  }

  public static boolean shouldDrawInfo(Object object)
  {
    return getStateMap() > 0 ? ((Creature) object).canDraw : false;
  }
}
