package game;

import app.crypto.StringDecryptor;

/**
 * Static forwards used by CommandSender: each method runs one cast-and-call, and only while
 * CompatUtils.getFlag() is positive. When the guard fails nothing is called and the type's default
 * comes back (null). Arguments are typed Object and cast inside the guarded branch.
 */
public class BuilderUtils
{
  public static void appendChar(Object object, char c)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(c);
    }
  }

  public static void appendString(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }
}
