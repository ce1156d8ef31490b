/*
 * Supplies sound ids and menu and list labels from SoundPlayer, pointer and key state from
 * app.crypto.GameView, AimTracker, CodecState and Forecast fields, random numbers, hashes and
 * decoded strings, each behind a test of getState() > 0. Because getState returns 1, every forward
 * runs. Several members read the same field or make the same call as a CompatUtils method, so a
 * change to one shared field shows through both.
 */
package game;

import app.crypto.GameView;
import app.crypto.StringDecryptor;
import app.dispatch.MainMenuScreen;
import java.util.Objects;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class BufferUtils
{
  /**
   * Returns the constant 1, so every guard below passes; the null, 0 or false branch is reached
   * only if this returns 0 or less.
   */
  public static int getState()
  {
    return 1;
  }

  /**
   * Calls CommandSender.pollOptions on the given sender.
   */
  public static void applySetting(Object object)
  {
    if (getState() > 0)
    {
      ((CommandSender) object).pollOptions();
    }
  }

  /**
   * Makes the same assignment to MainMenuScreen.owner as CompatUtils.setScreen and beginAction;
   * the last caller wins.
   */
  public static void bindPlayer(Object object)
  {
    if (getState() > 0)
    {
      MainMenuScreen.owner = (GameEngine) object;
    }
  }

  /**
   * SoundPlayer.SOUND_ID_3; bufferValueB and bufferValueC return SOUND_ID_7 and SOUND_ID_24.
   */
  public static int bufferValueA()
  {
    return getState() > 0 ? SoundPlayer.SOUND_ID_3 : 0;
  }

  public static int bufferValueB()
  {
    return getState() > 0 ? SoundPlayer.SOUND_ID_7 : 0;
  }

  public static int bufferValueC()
  {
    return getState() > 0 ? SoundPlayer.SOUND_ID_24 : 0;
  }

  /**
   * Objects.hash hashes the pair as an array, 31·(31 + h1) + h2 with a null counting as 0, so the
   * result is never simply one argument's own hash.
   */
  public static int computeHash(Object object, Object object2)
  {
    return getState() > 0 ? Objects.hash(object, object2) : 0;
  }

  public static String decodeShorts(Object object, int i, int i2, int i3)
  {
    return getState() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Makes the same decodeShorts call as decodeShorts above; nothing is encoded here.
   */
  public static String encodeMenu(Object object, int i, int i2, int i3)
  {
    return getState() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Reads AimTracker.areaRight; getAreaTop reads areaTop from the same tracker.
   */
  public static int getAreaRight(Object object)
  {
    return getState() > 0 ? ((AimTracker) object).areaRight : 0;
  }

  public static int getAreaTop(Object object)
  {
    return getState() > 0 ? ((AimTracker) object).areaTop : 0;
  }

  public static ItemInfo getChannel(Object object)
  {
    return getState() > 0 ? ((Forecast) object).info : null;
  }

  /**
   * Reads CodecState.height; isReady reads the same object's ready flag.
   */
  public static int getHeight(Object object)
  {
    return getState() > 0 ? ((CodecState) object).height : 0;
  }

  public static boolean isReady(Object object)
  {
    return getState() > 0 ? ((CodecState) object).ready : false;
  }

  /**
   * The single-type import of app.crypto.GameView shadows game.GameView, so GameView here means
   * app.crypto.GameView, and the live keyStates array itself is returned.
   */
  public static boolean[] getKeys()
  {
    return getState() > 0 ? GameView.keyStates : null;
  }

  public static int getPointerX()
  {
    return getState() > 0 ? GameView.pointerX : 0;
  }

  /**
   * Reads pointerX, the same value getPointerX returns.
   */
  public static int getPressX()
  {
    return getState() > 0 ? GameView.pointerX : 0;
  }

  public static BitmapWrapper getStickImage()
  {
    return getState() > 0 ? AimTracker.stickImage : null;
  }

  /**
   * Passes the four ints, then the current pointer x and y, to MathUtil.inRect, like
   * CompatUtils.inRect.
   */
  public static boolean isPointerInRect(int i, int i2, int i3, int i4)
  {
    return getState() > 0 ? MathUtil.inRect(i, i2, i3, i4, GameView.pointerX, GameView.pointerY) : false;
  }

  /**
   * SoundPlayer.listLabelA; labelB and labelC read listLabelB and listLabelC, labelD reads
   * menuLabelD.
   */
  public static String labelA()
  {
    return getState() > 0 ? SoundPlayer.listLabelA : null;
  }

  public static String labelB()
  {
    return getState() > 0 ? SoundPlayer.listLabelB : null;
  }

  public static String labelC()
  {
    return getState() > 0 ? SoundPlayer.listLabelC : null;
  }

  public static String labelD()
  {
    return getState() > 0 ? SoundPlayer.menuLabelD : null;
  }

  public static String labelMode2()
  {
    return getState() > 0 ? SoundPlayer.labelMode2 : null;
  }

  /**
   * Same GameState.randomInt forward as CompatUtils.randomInt, bounds passed unchanged.
   */
  public static int randomInt(int i, int i2)
  {
    return getState() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  /**
   * Calls SoundPlayer.buildMenuItems on the given player.
   */
  public static void refresh(Object object)
  {
    if (getState() > 0)
    {
      ((SoundPlayer) object).buildMenuItems();
    }
  }

  /**
   * Calls the static SoundManager.release; no argument is needed.
   */
  public static void reset()
  {
    if (getState() > 0)
    {
      SoundManager.release();
    }
  }
}
