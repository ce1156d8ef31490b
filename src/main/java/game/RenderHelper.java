package game;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class RenderHelper
{
  public static int guard()
  {
    return 1;
  }

  public static int getDirection(Object object)
  {
    return guard() > 0 ? ((Creature) object).direction : 0;
  }

  public static int getFrameHeight(Object object)
  {
    return guard() > 0 ? ((SpriteSheet) object).height : 0;
  }

  public static int getReach(Object object)
  {
    return guard() > 0 ? ((Creature) object).sheetWidth : 0;
  }

  public static int getViewX()
  {
    return guard() > 0 ? GameScreen5.cameraX : 0;
  }

  public static int getWidth(Object object)
  {
    return guard() > 0 ? ((Creature) object).sheetWidth : 0;
  }

  public static int randomBetween(int i, int i2)
  {
    return guard() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  public static void setColor(Object object, int i)
  {
    if (guard() > 0)
    {
      ((Painter) object).canvas.setColor(i);
    }
  }
}
