/*
 * Static one-call forwards to game state, sound, math, text and asset members. Each guarded method
 * tests getGuard() < 0, and since getGuard returns -1 it always takes the forwarding branch, so
 * the default after the colon (0, false or null) is never reached. Methods taking Object cast it
 * to the expected type first: a wrong type throws ClassCastException, and a null receiver for a
 * field read or instance call throws NullPointerException.
 */
package game;

import android.content.res.AssetManager;
import app.crypto.StringDecryptor;
import java.util.Arrays;
import app.dispatch.MainMenuScreen;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class DateText
{
  /**
   * Returns the constant -1 whatever the game state; getState and tableGuard below do the same.
   */
  public static int currentOffset()
  {
    return -1;
  }

  /**
   * The shared guard for every method in this class; a result of zero or more would make each one
   * return its default or skip its call.
   */
  public static int getGuard()
  {
    return -1;
  }

  public static int getState()
  {
    return -1;
  }

  public static int tableGuard()
  {
    return -1;
  }

  public static int abs(int i)
  {
    return getGuard() < 0 ? MathUtil.abs(i) : 0;
  }

  public static int sqrt(int i)
  {
    return getGuard() < 0 ? MathUtil.isqrt(i) : 0;
  }

  /**
   * The six ints go to MathUtil.inRect in the same order, so callers must follow that method's
   * parameter order.
   */
  public static boolean containsPoint(int i, int i2, int i3, int i4, int i5, int i6)
  {
    return getGuard() < 0 ? MathUtil.inRect(i, i2, i3, i4, i5, i6) : false;
  }

  /**
   * The object must be a short[] or null; any other type throws ClassCastException before decoding
   * starts.
   */
  public static String decodeSlice(Object object, int i, int i2, int i3)
  {
    return getGuard() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static MainScene activePlayer()
  {
    return getGuard() < 0 ? MainMenuScreen.mainScene : null;
  }

  /**
   * A null argument passes the cast and clears MainMenuScreen.mainScene; a non-MainScene object
   * throws ClassCastException and leaves the field unchanged.
   */
  public static void setActivePlayer(Object object)
  {
    if (getGuard() < 0)
    {
      MainMenuScreen.mainScene = (MainScene) object;
    }
  }

  public static int defaultPlayer()
  {
    return getGuard() < 0 ? SoundPlayer.musicId : 0;
  }

  public static SoundPlayer instance()
  {
    return getGuard() < 0 ? SoundPlayer.instance : null;
  }

  public static void loadAssets(Object object)
  {
    if (getGuard() < 0)
    {
      SoundManager.setAssetManager((AssetManager) object);
    }
  }

  public static void playLooped(int i, float f, boolean bl)
  {
    if (getGuard() < 0)
    {
      SoundManager.playPlayer(i, f, bl);
    }
  }

  public static int dateSoundA()
  {
    return getGuard() < 0 ? SoundPlayer.SOUND_ID_5 : 0;
  }

  public static int dateSoundB()
  {
    return getGuard() < 0 ? SoundPlayer.SOUND_ID_16 : 0;
  }

  public static int dateSoundC()
  {
    return getGuard() < 0 ? SoundPlayer.SOUND_ID_14 : 0;
  }

  public static int dateSoundD()
  {
    return getGuard() < 0 ? SoundPlayer.SOUND_ID_22 : 0;
  }

  public static int dateSoundE()
  {
    return getGuard() < 0 ? SoundPlayer.SOUND_ID_29 : 0;
  }

  public static boolean isEnabled()
  {
    return getGuard() < 0 ? TimeFormatter.flagEnabled : false;
  }

  public static boolean isFlagOn()
  {
    return getGuard() < 0 ? Frame.visible : false;
  }

  public static boolean isPaused()
  {
    return getGuard() < 0 ? GameFlags.paused : false;
  }

  public static int modeValue()
  {
    return getGuard() < 0 ? TimeFormatter.mode : 0;
  }

  public static String labelD()
  {
    return getGuard() < 0 ? SoundPlayer.listLabelD : null;
  }

  public static String labelE()
  {
    return getGuard() < 0 ? SoundPlayer.listLabelE : null;
  }

  public static String labelDisabled()
  {
    return getGuard() < 0 ? SoundPlayer.labelDisabled : null;
  }

  public static void beginFrame()
  {
    if (getGuard() < 0)
    {
      game.GameView.resetFrame();
    }
  }

  /**
   * Sets every entry of the shared keyStates array to false, releasing all keys at once; resetKey
   * below clears only one.
   */
  public static void clearKeys()
  {
    if (getGuard() < 0)
    {
      Arrays.fill(app.crypto.GameView.keyStates, false);
    }
  }

  /**
   * i must lie within keyStates, else ArrayIndexOutOfBoundsException is thrown.
   */
  public static void resetKey(int i)
  {
    if (getGuard() < 0)
    {
      app.crypto.GameView.keyStates[i] = false;
    }
  }

  public static Object cloneOf(Object object)
  {
    return getGuard() < 0 ? ((CodecState) object).copy() : null;
  }

  public static byte getTypeCode(Object object)
  {
    return getGuard() < 0 ? ((ChannelSpec) object).kind : (byte) 0;
  }

  public static NamedSyncVector getVector(Object object)
  {
    return getGuard() < 0 ? ((CodecState) object).vector : null;
  }

  public static int getAreaLeft(Object object)
  {
    return getGuard() < 0 ? ((AimTracker) object).areaLeft : 0;
  }

  /**
   * Maps the touchMode flag to an int, 1 when true and 0 when false; the trailing 0 is the guard
   * default.
   */
  public static int getInputMode()
  {
    return getGuard() < 0 ? (app.crypto.GameView.touchMode ? 1 : 0) : 0;
  }

  public static AssetManager getAssetSource()
  {
    return getGuard() < 0 ? com.bradetro.dragonball.MainActivity.assets : null;
  }

  /**
   * object must be an AssetManager and object2 the asset path; an IOException from open propagates
   * to the caller.
   */
  public static InputStream openStream(Object object, Object object2) throws IOException
  {
    return getGuard() < 0 ? ((AssetManager) object).open((String) object2) : null;
  }

  public static int getCode(Object object)
  {
    return getGuard() < 0 ? ((Cell) object).index : 0;
  }

  public static String getCurrentText()
  {
    return getGuard() < 0 ? TextScroller.currentText : null;
  }

  public static int getHeight(Object object)
  {
    return getGuard() < 0 ? ((TileData) object).high : 0;
  }

  public static int getKind()
  {
    return getGuard() < 0 ? BoardRenderer.mapId : 0;
  }

  /**
   * Gives the decimal text of i, e.g. 42 yields "42" and -7 yields "-7".
   */
  public static String getName(int i)
  {
    return getGuard() < 0 ? String.valueOf(i) : null;
  }

  public static int getOffset(Object object)
  {
    return getGuard() < 0 ? BitmapFont.getBaseLine(object) : 0;
  }

  public static int getPhase(Object object)
  {
    return getGuard() < 0 ? ((Fighter) object).mode : 0;
  }

  public static Placeholder[] getPlaceholders()
  {
    return getGuard() < 0 ? Placeholder.table : null;
  }

  /**
   * Reads SpriteEngine.slots at the argument's index, so it returns whatever slot is stored there,
   * which need not be the object passed in; an out-of-range index throws.
   */
  public static TileSlot getSpriteSlot(Object object)
  {
    return getGuard() < 0 ? SpriteEngine.slots[((TileSlot) object).index] : null;
  }

  public static int getX(Object object)
  {
    return getGuard() < 0 ? ((TextElement) object).x : 0;
  }

  public static boolean isWide(Object object)
  {
    return getGuard() < 0 ? ((TextElement) object).wide : false;
  }

  public static BitmapWrapper defaultTypeface()
  {
    return getGuard() < 0 ? TextElement.mNormalBmp : null;
  }

  /**
   * String.toCharArray returns a new array on each call, so writing to it leaves the string
   * unchanged.
   */
  public static char[] toCharArray(Object object)
  {
    return getGuard() < 0 ? ((String) object).toCharArray() : null;
  }
}
