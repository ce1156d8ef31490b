package core;

import app.crypto.StringDecryptor;
import app.dispatch.ModuleHelper;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class StringCalls
{
  public static void appendInt(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int length(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((String) object).length() : 0;
  }

  public static void printStackTrace(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static String substring(Object object, int i, int i2)
  {
    return ModuleHelper.getFlagD() < 0 ? ((String) object).substring(i, i2) : null;
  }
}
