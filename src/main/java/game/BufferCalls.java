package game;

import app.crypto.StringDecryptor;
import java.util.Random;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class BufferCalls
{
  public static int guardValue()
  {
    return 1;
  }

  public static void append(Object object, Object object2)
  {
    if (guardValue() > 0)
    {
      ((StringBuffer) object).append((String) object2);
    }
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return guardValue() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int nextInt(Object object, int i)
  {
    return guardValue() > 0 ? ((Random) object).nextInt(i) : 0;
  }
}
