package game;

import app.crypto.StringDecryptor;
import app.dispatch.ModuleHelper;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class CallProxy
{
  public static int[] getActiveCodes()
  {
    return ModuleHelper.getFlagD() < 0 ? BattleUnit.codesA : null;
  }

  public static int getCameraX()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen5.cameraX : 0;
  }

  public static int getPosY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).posY : 0;
  }

  public static int getTransform(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).transform : 0;
  }

  public static Object lookup(Object object, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? ((NamedSyncTable) object).get(object2) : null;
  }

  public static boolean textEquals(Object object, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? ((String) object).equals(object2) : false;
  }

  public static String unscramble(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }
}
