package misc;

import app.crypto.StringDecryptor;
import app.dispatch.ModuleHelper;
import game.Observer;
import java.io.InputStream;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class StreamCalls
{
  public static void appendLong(Object object, long l)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((StringBuilder) object).append(l);
    }
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static InputStream getInput(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Observer) object).dataInput() : null;
  }

  public static void print(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      System.out.println((String) object);
    }
  }

  public static String substring(Object object, int i)
  {
    return ModuleHelper.getFlagD() < 0 ? ((String) object).substring(i) : null;
  }
}
