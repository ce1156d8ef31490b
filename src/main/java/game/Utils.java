package game;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class Utils
{
  public static int runCount()
  {
    return -1;
  }

  public static int[] barOffsets()
  {
    return runCount() < 0 ? GameScreen.slotPositionsHelper : null;
  }

  public static int baseY()
  {
    return runCount() < 0 ? GameScreen.centerX : 0;
  }

  public static Item findItem(Object object, int i)
  {
    return runCount() < 0 ? Item.findItem((NamedSyncVector) object, i) : null;
  }

  public static BitmapFont getFont()
  {
    return runCount() < 0 ? BitmapFont.defaultFont : null;
  }

  public static int heightOf(Object object)
  {
    return runCount() < 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  public static void openItem(Object object, int i, int i2)
  {
    if (runCount() < 0)
    {
      ((CommandSender) object).sendIntInt(i, i2);
    }
  }

  public static GameScreen pauseState()
  {
    return runCount() < 0 ? app.dispatch.MainMenuScreen.gameView : null;
  }
}
