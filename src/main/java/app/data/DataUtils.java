package app.data;

import app.crypto.StringDecryptor;

import game.CompatUtils;
import game.Frame;
import game.GameFlags;

/**
 * Static forwards used by CommandSender: each method runs one cast-and-call or field read, and only
 * while CompatUtils.getFlag() is positive. When the guard fails nothing is called and the type's
 * default comes back (null, 0 or false). Arguments are typed Object and cast inside the guarded
 * branch.
 */
public class DataUtils
{
  public static void appendInt(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int getExp(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).exp : 0;
  }

  public static int getMaxHp(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).maxHp : 0;
  }

  public static int getSyncedGold(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).syncedGold : 0;
  }

  public static boolean isLocked()
  {
    return CompatUtils.getFlag() > 0 ? GameFlags.locked : false;
  }

  public static void report(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }
}
