package game;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.IInterface;
import android.widget.TextView;
import app.crypto.StringDecryptor;
import java.security.KeyFactory;

/**
 * Static forwards in GameUtils' style; each runs its call only behind its guard flag.
 */
public class GameUtils2
{
  public static int check()
  {
    return -1;
  }

  public static int checkGate()
  {
    return -1;
  }

  public static int checkSize()
  {
    return -1;
  }

  public static int gateC()
  {
    return -1;
  }

  public static int getActorCol()
  {
    return -1;
  }

  public static int getFlagF()
  {
    return -1;
  }

  public static int getLineFlag()
  {
    return -1;
  }

  public static int getLookupState()
  {
    return -1;
  }

  public static int getMode()
  {
    return -1;
  }

  public static int guard()
  {
    return -1;
  }

  public static int guardCode()
  {
    return -1;
  }

  public static int guardE()
  {
    return -1;
  }

  public static int guardLevel()
  {
    return -1;
  }

  public static int guardValue()
  {
    return -1;
  }

  public static int targetGate()
  {
    return -1;
  }

  public static byte[] decode(Object object, int i)
  {
    return GameUtils2.getFlagF() < 0 ? Base64.decode((String) object, i) : null;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeBytes(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeChars(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSuffix(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeTitle(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decrypt(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptString(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String unpack(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }
}
