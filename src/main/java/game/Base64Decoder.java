package game;

import android.media.MediaPlayer;
import app.crypto.StringDecryptor;

/**
 * Static forwards in GameUtils' style; each runs its call only behind its guard flag.
 */
public class Base64Decoder
{
  public static int eventPhase()
  {
    return -1;
  }

  public static int getModeA()
  {
    return -1;
  }

  public static int guardValue()
  {
    return -1;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSmall(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }
}
