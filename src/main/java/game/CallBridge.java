package game;

import app.crypto.StringDecryptor;
import app.dispatch.ModuleHelper;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class CallBridge
{
  public static String decodeShorts(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static BitmapWrapper getBadgeImage()
  {
    return ModuleHelper.getFlagD() < 0 ? BattleUnit.badgeImage : null;
  }

  public static int getHeight(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  public static int getOffsetY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).baseLevel : 0;
  }

  public static int getPosX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).posX : 0;
  }

  public static byte getState(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).state : (byte) 0;
  }
}
