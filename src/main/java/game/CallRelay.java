package game;

import app.crypto.StringDecryptor;
import app.dispatch.ModuleHelper;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class CallRelay
{
  public static void appendText(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void drawRegion(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static short getUnitType(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).unitType : (short) 0;
  }

  public static void prepareOverlay(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).commit();
    }
  }

  public static void putEntry(Object object, Object object2, Object object3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((NamedSyncTable) object).put(object2, object3);
    }
  }

  public static String unmask(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }
}
