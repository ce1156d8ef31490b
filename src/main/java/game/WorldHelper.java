package game;

import app.crypto.StringDecryptor;
import java.io.IOException;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class WorldHelper
{
  public static int guard()
  {
    return -1;
  }

  public static int abs(int i)
  {
    return guard() < 0 ? MathUtil.abs(i) : 0;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return guard() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int getGroundY(Object object)
  {
    return guard() < 0 ? ((Walker) object).startY : 0;
  }

  public static int[] getIdleFrames(Object object)
  {
    return guard() < 0 ? ((Walker) object).aniFrames1 : null;
  }

  public static byte getTileSize()
  {
    return guard() < 0 ? BoardRenderer.tileSize : (byte) 0;
  }

  public static BitmapWrapper parseData(Object object) throws IOException
  {
    return guard() < 0 ? BitmapWrapper.fromPath((String) object) : null;
  }

  public static void setSlotFrame(Object object, int i, int i2, boolean bl, boolean bl2)
  {
    if (guard() < 0)
    {
      ((Frame) object).setSpeed(i, i2, bl, bl2);
    }
  }

  public static void spawnEffect(int i, int i2, int i3, int i4)
  {
    if (guard() < 0)
    {
      MovingActor.spawn(i, i2, i3, i4);
    }
  }
}
