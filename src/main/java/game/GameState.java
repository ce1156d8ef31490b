/*
 * Gives callers static access to screen tables, board cells, the pointer position and a few
 * drawing, decoding, random and stream helpers, all gated on CompatUtils.getFlag(). Each public
 * method checks that flag afresh on every call and caches nothing, so two calls can disagree if
 * the flag changes between them. Reads hand back the live static arrays and objects, so a caller
 * that writes into a returned array changes the table every other reader sees. readShort is the
 * one member that deals with a checked exception, and it rethrows it unchecked through the private
 * helper at the end.
 */
package game;

import app.data.CallGate;
import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.GameView;
import app.crypto.StringDecryptor;

import java.io.DataInputStream;

/**
 * Static forwards for the character-creation screen (GameScreen4): each method runs one
 * cast-and-call or field read, and only while CompatUtils.getFlag() is positive. When the guard
 * fails nothing is called and the type's default comes back (null, 0 or false). Arguments are typed
 * Object and cast inside the guarded branch. The tables themselves live in GameScreen4, the board
 * cells in GameBoard and the pointer position in app.crypto.GameView.
 */
public class GameState
{
  /**
   * Plain static counter that starts at zero; this class neither reads nor writes it.
   */
  public static int counter;

  public static void clearScreen(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).fillAlphaRect(0, 0, CallGate.getScreenWidth(), ModuleHelper.getScreenHeight(), 0xFF000000, 255);
    }
  }

  public static BitmapWrapper createImage(Object object, int i, int i2, boolean bl)
  {
    // The int array is cast only inside the passing branch, so with the flag off any object, even
    // one of the wrong type, is accepted and null comes back; with it on, a non-int[] argument
    // fails with ClassCastException.
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromIntArray((int[]) object, i, i2, bl) : null;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    // Passes the short array and the three ints to StringDecryptor.decodeShorts unchanged; what
    // those ints select is decided there.
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static boolean equalsText(Object object, Object object2)
  {
    // String.equals returns false for a null or non-String second argument, while a null first
    // argument throws NullPointerException once the flag is positive.
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  public static BitmapWrapper getArrowImage()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.arrowImage : null;
  }

  public static int[] getBoardCells()
  {
    return CompatUtils.getFlag() > 0 ? GameBoard.cells : null;
  }

  public static GameScreen4 getCurrentScreen()
  {
    // Returns the same GameScreen4.instance as getScreen below, so the two are interchangeable.
    return CompatUtils.getFlag() > 0 ? GameScreen4.instance : null;
  }

  public static String getEmptyNameText()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.NAME_EMPTY_TEXT : null;
  }

  public static byte getFrameX(Object object)
  {
    // Reads the byte field low of the tile; the (byte) 0 fallback keeps both branches of the
    // conditional typed as byte.
    return CompatUtils.getFlag() > 0 ? ((TileData) object).low : (byte) 0;
  }

  public static TileData[] getFrames(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bitmap2) object).tiles : null;
  }

  public static NamedSyncVector[] getObjectLists()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.objectLists : null;
  }

  public static int getOffsetX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.xOffset : 0;
  }

  public static int[][] getRoleTable()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.layoutTable : null;
  }

  public static char[] getRowCounts()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.rowCounts : null;
  }

  public static DialogView getSavedItem(Object object)
  {
    // Follows MainMenuScreen.current to its primaryField, so a null current throws
    // NullPointerException when the flag is positive.
    return CompatUtils.getFlag() > 0 ? MainMenuScreen.current.primaryField : null;
  }

  public static GameScreen4 getScreen()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.instance : null;
  }

  public static int[] getSecondSprites()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.slotIndexes : null;
  }

  public static int getTapX()
  {
    return CompatUtils.getFlag() > 0 ? GameView.pointerX : 0;
  }

  public static int[][] getTileData()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.tileData : null;
  }

  public static boolean isTapIn(int i, int i2, int i3, int i4)
  {
    // The four ints go to MathUtil.inRect first and the live pointer x and y last, so a hit test
    // tracks the pointer as of this call.
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(i, i2, i3, i4, GameView.pointerX, GameView.pointerY) : false;
  }

  public static int randomInt(int i, int i2)
  {
    // Adds a draw bounded by the span i2 - i to the lower bound i; for i = 3 and i2 = 8, nextInt
    // receives 5 and the draw is shifted up by 3.
    return CompatUtils.getFlag() > 0 ? i + MathUtil.rng.nextInt(i2 - i) : 0;
  }

  public static int readShort(Object object)
  {
    // The guard sits inside the try, so only a failure from the cast or from readShort itself
    // reaches the catch block.
    try
    {
      return CompatUtils.getFlag() > 0 ? ((DataInputStream) object).readShort() : 0;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns normally; writing throw here lets the method end without a
      // return value and without declaring IOException.
      throw sneakyThrow(thrown);
    }
  }

  public static void showMessage(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // The argument is cast to String inside the guard, so a non-String fails only when the flag
      // is positive.
      TextDialog.showMessage((String) object);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so it checks nothing and the original throwable,
    // checked or not, propagates unchanged.
    throw (T) thrown;
  }
}
