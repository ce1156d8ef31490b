/*
 * Wraps single calls and static field reads behind getFlagF(), which returns a constant -1, so
 * every `< 0` guard passes and each wrapper behaves as a direct call or read. The fallback of
 * null, 0, 0.0F, false or no action is never reached while that constant stands. Arguments mostly
 * arrive as Object and are cast only inside the guarded branch, so a wrong type fails with
 * ClassCastException at that point. Many wrappers are aliases that share one target, such as the
 * short-array decoders, the Painter.drawBitmap and drawBitmapRegion forwards and the two Hashtable
 * writers. The fifteen parameterless int methods at the top each return -1.
 */
package game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Handler;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import app.crypto.GameSurface;
import app.crypto.InputBox;
import app.dispatch.MainMenuScreen;
import com.bradetro.dragonball.MainActivity;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Hashtable;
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
  /**
   * Returns a fixed -1, so a caller testing it with `< 0` takes the true branch on every call and
   * one testing `> 0` never does.
   */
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

  /**
   * Every guard below reads this value; if it returned zero or a positive number, every wrapper
   * would skip its call and return its default at once.
   */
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
    // android.util.Base64 decodes the text with the given flag bits; malformed input raises
    // IllegalArgumentException instead of returning null.
    return GameUtils2.getFlagF() < 0 ? Base64.decode((String) object, i) : null;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    // Same call as decodeBytes, decodeChars, decodeString, decodeSuffix, decodeText, decodeTitle,
    // decrypt, decryptString, unpack, wordAt, substringPart and texts, so all of them return
    // identical results for identical arguments.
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

  public static int abs(int i)
  {
    // Math.abs leaves Integer.MIN_VALUE negative, so that one input still comes back negative;
    // wrap below does the same.
    return GameUtils2.getFlagF() < 0 ? Math.abs(i) : 0;
  }

  public static void addActor(Object object, Object object2)
  {
    // Appends object2 to the end of the vector as given, with no check for null or a duplicate
    // entry.
    if (GameUtils2.getFlagF() < 0)
    {
      ((NamedSyncVector) object).addElement(object2);
    }
  }

  public static void append(Object object, Object object2)
  {
    // The second argument is cast to String, so a null appends the four characters "null" and a
    // non-String throws ClassCastException.
    if (GameUtils2.getFlagF() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void appendChar(Object object, char c)
  {
    // Appends a single char, so passing 65 as a char adds "A" rather than the digits "65".
    if (GameUtils2.getFlagF() < 0)
    {
      ((StringBuilder) object).append(c);
    }
  }

  public static StringBuffer appendInt(Object object, int i)
  {
    // Returns the same buffer it appended to, so callers can chain; -12 appends the three
    // characters "-12".
    return GameUtils2.getFlagF() < 0 ? ((StringBuffer) object).append(i) : null;
  }

  public static void appendPart(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void appendStr(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void appendString(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void appendText(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void appendTo(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void assignText(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((BitmapFont) object).measureWidth((String) object2);
    }
  }

  public static void attach(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((AppStarter) object).setup();
    }
  }

  public static void attach(Object object, Object object2)
  {
    // Casts the second argument to Activity, so a plain Context that is not an Activity fails the
    // cast.
    if (GameUtils2.getFlagF() < 0)
    {
      ((BillingClient) object).attach((Activity) object2);
    }
  }

  public static int baseOffsetY()
  {
    return GameUtils2.getFlagF() < 0 ? GameScreen5.yOffset : 0;
  }

  public static int bitmapWidth(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((BitmapWrapper) object).getRawWidth() : 0;
  }

  public static int canvasWidth(Object object)
  {
    // Reads the width through the renderer's canvas field at call time, so it reflects whichever
    // canvas the renderer currently holds.
    return GameUtils2.getFlagF() < 0 ? ((CanvasRenderer) object).canvas.getWidth() : 0;
  }

  public static void closeQuietly(Object object) throws IOException
  {
    // Closes the stream and lets any IOException from close reach the caller, as the throws clause
    // declares.
    if (GameUtils2.getFlagF() < 0)
    {
      ((DataInputStream) object).close();
    }
  }

  public static byte[] copyData(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((CacheEntry) object).data : null;
  }

  public static void copyPixels(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6)
  {
    // Android Bitmap.getPixels takes offset, stride, x, y, width and height; a 4×2 region with
    // stride 4 writes 8 ints starting at offset, and a too-small array or an out-of-range region
    // throws.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Bitmap) object).getPixels((int[]) object2, i, i2, i3, i4, i5, i6);
    }
  }

  public static Bitmap decodeByteArray(Object object, int i, int i2)
  {
    // BitmapFactory returns null when the bytes from offset i over length i2 do not form a
    // decodable image, so callers must handle null even though the guard passes.
    return GameUtils2.getFlagF() < 0 ? BitmapFactory.decodeByteArray((byte[]) object, i, i2) : null;
  }

  public static boolean canActivate()
  {
    // Reads GameView.touchMode live, so the answer follows the view's current input mode.
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.touchMode : false;
  }

  public static boolean canUpdate()
  {
    // Reads GameView.pointerPressed, which reflects the pointer state as of this call.
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.pointerPressed : false;
  }

  public static void commitTile()
  {
    if (GameUtils2.getFlagF() < 0)
    {
      BoardRenderer.loadSprites();
    }
  }

  public static int compare(int i, int i2)
  {
    // Only the sign of the result matters: compare(2, 5) is negative, compare(5, 5) is zero, and
    // subtraction overflow cannot occur.
    return GameUtils2.getFlagF() < 0 ? Integer.compare(i, i2) : 0;
  }

  public static void configureList(Object object, int i, int i2, int i3, int i4, int i5, int i6, boolean bl, int i7)
  {
    // Passes all eight arguments to ScrollEngine.configure unchanged; startScroll below makes the
    // identical call.
    if (GameUtils2.getFlagF() < 0)
    {
      ((ScrollEngine) object).configure(i, i2, i3, i4, i5, i6, bl, i7);
    }
  }

  public static int[][] createSlotTable()
  {
    return GameUtils2.getFlagF() < 0 ? SpriteEngine.table : null;
  }

  public static int currentTile()
  {
    return GameUtils2.getFlagF() < 0 ? BoardRenderer.mapId : 0;
  }

  public static String decodeBase64(Object object)
  {
    // Passes the text to BitmapWrapper.normalizePath, the same call toAssetPath makes; no Base64
    // step happens here.
    return GameUtils2.getFlagF() < 0 ? BitmapWrapper.normalizePath((String) object) : null;
  }

  public static BitmapWrapper defaultBitmap()
  {
    return GameUtils2.getFlagF() < 0 ? GameBoard.iconA : null;
  }

  public static GameEngine defaultState()
  {
    return GameUtils2.getFlagF() < 0 ? MainMenuScreen.owner : null;
  }

  public static String defaultTitle()
  {
    return GameUtils2.getFlagF() < 0 ? GameBoard.titleLabel : null;
  }

  public static String digitText(int i)
  {
    // String.valueOf gives the signed decimal form, so -7 becomes "-7" and 0 becomes "0".
    return GameUtils2.getFlagF() < 0 ? String.valueOf(i) : null;
  }

  public static int dispatchPurchaseCount(Object object, int i, Object object2, Object object3)
  {
    // The two Object arguments are cast to String before reaching getPurchaseCount, along with the
    // int unchanged.
    return GameUtils2.getFlagF() < 0 ? ((BillingService) object).getPurchaseCount(i, (String) object2, (String) object3) : 0;
  }

  public static int divCell(int i, int i2)
  {
    // divCell, flagAt and getTile all call BoardRenderer.cellValue with the same two ints, so they
    // return identical values.
    return GameUtils2.getFlagF() < 0 ? BoardRenderer.cellValue(i, i2) : 0;
  }

  public static void draw(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Actor) object).draw((Painter) object2);
    }
  }

  public static void drawBase(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      // Static call on BoardRenderer; it draws with whatever painter state the caller has set up.
      BoardRenderer.drawBoard((Painter) object);
    }
  }

  public static void drawBitmapAligned(Object object, Object object2, float f, float f2, int i)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((CanvasRenderer) object).drawBitmapAligned((Bitmap) object2, f, f2, i);
    }
  }

  public static void drawBitmapPart(Object object, Object object2, int i, int i2, int i3)
  {
    // drawBitmapPart, drawCell, drawIcon, drawImage, drawOverlay, drawTileAt and the five-argument
    // drawSprite all forward to Painter.drawBitmap with the same three ints.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawCell(Object object, Object object2, int i, int i2, int i3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawClip(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    // drawClip, the ten-argument drawFrame, drawFrameBlock, drawGlyph, drawRegion, the
    // ten-argument drawSprite and drawTile all pass their eight ints to Painter.drawBitmapRegion
    // in the order given.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawCreature(Object object, Object object2, int i, int i2, int i3, int i4, int i5)
  {
    // drawCreature, the seven-argument drawFrame and drawItem forward to SpriteSheet.drawFrame
    // with the painter and the five ints unchanged.
    if (GameUtils2.getFlagF() < 0)
    {
      ((SpriteSheet) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static void drawFrame(Object object, Object object2)
  {
    // The overloads of drawFrame are told apart by argument count: two objects go to
    // GameSurface.draw, an object plus five ints to SpriteEngine.draw, two objects plus five ints
    // to SpriteSheet.drawFrame, and two objects plus eight ints to drawBitmapRegion.
    if (GameUtils2.getFlagF() < 0)
    {
      ((GameSurface) object).draw((Canvas) object2);
    }
  }

  public static void drawFrame(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  public static void drawFrame(Object object, Object object2, int i, int i2, int i3, int i4, int i5)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((SpriteSheet) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static void drawFrame(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawFrameBlock(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawGlow(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    // Forwards the font, painter, text and three ints to BitmapFont.drawTextShadow.
    if (GameUtils2.getFlagF() < 0)
    {
      ((BitmapFont) object).drawTextShadow((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void drawGlyph(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawIcon(Object object, Object object2, int i, int i2, int i3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawIcons(Object object, Object object2, Object object3, int i, int i2, int i3, boolean bl)
  {
    // The icon list must be a short array; it goes to Frame.drawIcons along with the painter,
    // three ints and the flag.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Frame) object).drawIcons((Painter) object2, (short[]) object3, i, i2, i3, bl);
    }
  }

  public static void drawImage(Object object, Object object2, int i, int i2, int i3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawItem(Object object, Object object2, int i, int i2, int i3, int i4, int i5)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((SpriteSheet) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static void drawOverlay(Object object, Object object2, int i, int i2, int i3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawRectOn(Object object, int i, int i2, int i3, int i4, Object object2)
  {
    // The ints widen to float for Canvas.drawRect, which takes left, top, right and bottom, so
    // (10, 20, 50, 40) draws a box 40 wide and 20 tall.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Canvas) object).drawRect(i, i2, i3, i4, (Paint) object2);
    }
  }

  public static void drawRegion(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawSlot(Object object, Object object2, int i, int i2, int i3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Frame) object).drawSlot((Painter) object2, i, i2, i3);
    }
  }

  public static void drawSprite(Object object, Object object2, int i, int i2, int i3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawSprite(Object object, Object object2, int i, int i2, int i3, int i4, int i5)
  {
    // Unlike the other drawSprite overloads, this one casts the first argument to TextBuffer and
    // calls its drawFrame.
    if (GameUtils2.getFlagF() < 0)
    {
      ((TextBuffer) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static void drawSprite(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawTile(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawTileAt(Object object, Object object2, int i, int i2, int i3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawView(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((GameSurface) object).draw((Canvas) object2);
    }
  }

  public static String encode(Object object, int i)
  {
    // Base64 turns each 3 input bytes into 4 characters, so 6 bytes give 8 characters before any
    // line breaks the flag bits add.
    return GameUtils2.getFlagF() < 0 ? Base64.encodeToString((byte[]) object, i) : null;
  }

  public static void enqueue(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Creature) object).prepare();
    }
  }

  public static void ensureSlot(Object object, int i)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((CommandSender) object).sendSlot(i);
    }
  }

  public static Object findText(Object object, Object object2)
  {
    // Hashtable.get returns null for an absent key and throws NullPointerException for a null key.
    return GameUtils2.getFlagF() < 0 ? ((Hashtable) object).get(object2) : null;
  }

  public static void finishAction(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((GameBoard) object).clearEntry();
    }
  }

  public static int flagAt(int i, int i2)
  {
    return GameUtils2.getFlagF() < 0 ? BoardRenderer.cellValue(i, i2) : 0;
  }

  public static MessageDialog focusedItem()
  {
    return GameUtils2.getFlagF() < 0 ? MessageDialog.getInstance() : null;
  }

  public static int frameIndexOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((GameBoard) object).frameTick : 0;
  }

  public static int frameOffsetX(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((AnimFrame) object).offsetX : 0;
  }

  public static int frameY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).y : 0;
  }

  public static AnimFrame[] framesOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SlotTable) object).frames : null;
  }

  public static PublicKey generatePublic(Object object, Object object2) throws InvalidKeySpecException
  {
    // An invalid key spec raises InvalidKeySpecException, which propagates as declared; null is
    // returned only when the guard fails.
    return GameUtils2.getFlagF() < 0 ? ((KeyFactory) object).generatePublic((KeySpec) object2) : null;
  }

  public static String current()
  {
    return GameUtils2.getFlagF() < 0 ? AppStarter.key : null;
  }

  public static byte getActiveIconCount(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupWindow) object).activeIconCount : (byte) 0;
  }

  public static PopupWindow getActivePopup()
  {
    return GameUtils2.getFlagF() < 0 ? Frame.activeFrame : null;
  }

  public static Paint.Align getAlignLeft()
  {
    // Returns the enum constant itself; getAlignRight below does the same for RIGHT.
    return GameUtils2.getFlagF() < 0 ? Paint.Align.LEFT : null;
  }

  public static Paint.Align getAlignRight()
  {
    return GameUtils2.getFlagF() < 0 ? Paint.Align.RIGHT : null;
  }

  public static int getAngle(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Ripple) object).angle : 0;
  }

  public static String getAppVersion(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Context) object).getPackageName() : null;
  }

  public static Frame getAttacker(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).hitSource : null;
  }

  public static String getBackLabel()
  {
    return GameUtils2.getFlagF() < 0 ? GameScreen4.BACK_LABEL : null;
  }

  public static int getBaseOffsetY()
  {
    return GameUtils2.getFlagF() < 0 ? GameScreen5.yOffset : 0;
  }

  public static int getBitmapIndex(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Unit) object).variant : 0;
  }

  public static BitmapWrapper getBitmapOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SoundClip) object).bitmap : null;
  }

  public static int[] getBlastFrames(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Actor2) object).animC : null;
  }

  public static TextBuffer getBufferA()
  {
    return GameUtils2.getFlagF() < 0 ? SpriteAnimator2.textBufferA : null;
  }

  public static String getCancelLabel()
  {
    return GameUtils2.getFlagF() < 0 ? ChapterListView.cancelLabel : null;
  }

  public static int getCenterX()
  {
    // Integer division rounds down, so a screen width of 481 gives 240; getIcon and getLowerBound
    // compute the same value.
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.screenWidth / 2 : 0;
  }

  public static int getCode(Frame frame)
  {
    return GameUtils2.getFlagF() < 0 ? frame.state : 0;
  }

  public static int getCode(Item item)
  {
    return GameUtils2.getFlagF() < 0 ? item.id : 0;
  }

  public static String getConfirmId()
  {
    return GameUtils2.getFlagF() < 0 ? MainScene.exitConfirmText : null;
  }

  public static String getConfirmLabel()
  {
    // getConfirmLabel and getConfirmText read the same field, while getConfirmId reads
    // exitConfirmText.
    return GameUtils2.getFlagF() < 0 ? MainScene.confirmLabel : null;
  }

  public static String getConfirmText()
  {
    return GameUtils2.getFlagF() < 0 ? MainScene.confirmLabel : null;
  }

  public static ScrollView getContainer()
  {
    return GameUtils2.getFlagF() < 0 ? MainActivity.scrollView : null;
  }

  public static AppStarter getContext()
  {
    return GameUtils2.getFlagF() < 0 ? AppStarter.instance : null;
  }

  public static PopupWindow getCurrentPopup()
  {
    return GameUtils2.getFlagF() < 0 ? PopupWindow.currentPopup : null;
  }

  public static MessageDialog getDialog()
  {
    return GameUtils2.getFlagF() < 0 ? MessageDialog.getInstance() : null;
  }

  public static Forecast[] getEntries(CodecState codecState)
  {
    return GameUtils2.getFlagF() < 0 ? codecState.entries : null;
  }

  public static Slot[] getEntries(SlotTable slotTable)
  {
    return GameUtils2.getFlagF() < 0 ? slotTable.slots : null;
  }

  public static float getEventY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((MotionEvent) object).getY() : 0.0F;
  }

  public static String getExitLabel()
  {
    return GameUtils2.getFlagF() < 0 ? MainScene.exitLabel : null;
  }

  public static String getExtraLabel()
  {
    return GameUtils2.getFlagF() < 0 ? MainScene.extraLabel : null;
  }

  public static int getFaceId(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Fighter) object).id : 0;
  }

  public static int getFacing(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SpriteAnimator2) object).facing : 0;
  }

  public static BitmapFont getFont()
  {
    return GameUtils2.getFlagF() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static int getFrameOffsetX(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Slot) object).offsetX : 0;
  }

  public static BitmapWrapper[] getFrames()
  {
    return GameUtils2.getFlagF() < 0 ? Unit.bitmaps : null;
  }

  public static Slot[] getFrames(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SlotTable) object).slots : null;
  }

  public static int getGold(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).gold : 0;
  }

  public static Handler getHandler()
  {
    // Passes the shared MainActivity.instance to the static getHandler, so the result depends on
    // that instance being set.
    return GameUtils2.getFlagF() < 0 ? MainActivity.getHandler(MainActivity.instance) : null;
  }

  public static int getHeight(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupMenu) object).width : 0;
  }

  public static BitmapFont getHintFont()
  {
    return GameUtils2.getFlagF() < 0 ? BitmapFont.presetFont13 : null;
  }

  public static int getIcon()
  {
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.screenWidth / 2 : 0;
  }

  public static NamedSyncVector getItems()
  {
    return GameUtils2.getFlagF() < 0 ? DialogItem.items : null;
  }

  public static int getKi(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).ki : 0;
  }

  public static int getPower(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).syncedExp : 0;
  }

  public static int getStamina(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).stamina : 0;
  }

  public static boolean isBusy(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).busy : false;
  }

  public static boolean isAlive(Frame frame)
  {
    // A frame counts as alive only when hp is above zero: hp 1 gives true, while 0 or -3 gives
    // false.
    return GameUtils2.getFlagF() < 0 ? frame.hp > 0 : false;
  }

  /**
   * The overload is chosen by the argument's static type; a bare null literal matches both isAlive
   * methods and does not compile.
   */
  public static boolean isAlive(SocketConnection socketConnection)
  {
    return GameUtils2.getFlagF() < 0 ? socketConnection.running : false;
  }

  public static int getState()
  {
    return GameUtils2.getFlagF() < 0 ? MainActivity.mode : 0;
  }

  public static MessageDialog getSelectedItem()
  {
    return GameUtils2.getFlagF() < 0 ? MessageDialog.getInstance() : null;
  }

  public static boolean isActive()
  {
    return GameUtils2.getFlagF() < 0 ? InputBox.visible : false;
  }

  public static int getX(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupMenu) object).x : 0;
  }

  public static int getPadding(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupMenu) object).gap : 0;
  }

  public static int getType(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupMenu) object).type : 0;
  }

  public static int getKind(Creature creature)
  {
    // The overloads read different fields: Creature.kind here and Frame.type below.
    return GameUtils2.getFlagF() < 0 ? creature.kind : 0;
  }

  public static int getKind(Frame frame)
  {
    return GameUtils2.getFlagF() < 0 ? frame.type : 0;
  }

  public static int getSpeed(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).phase : 0;
  }

  public static int getTarget(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).power : 0;
  }

  /**
   * Three isActive methods exist: no argument reads InputBox.visible, a CodecState reads active
   * and a Creature reads alive.
   */
  public static boolean isActive(CodecState codecState)
  {
    return GameUtils2.getFlagF() < 0 ? codecState.active : false;
  }

  public static boolean isActive(Creature creature)
  {
    return GameUtils2.getFlagF() < 0 ? creature.alive : false;
  }

  public static boolean isShielded(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).shielded : false;
  }

  public static boolean isLocked(Object object)
  {
    // The only wrapper here that checks its argument for null, so a null screen yields false
    // instead of throwing.
    return GameUtils2.getFlagF() < 0 && object != null ? ((Screen) object).locked : false;
  }

  public static boolean isLoggable(Object object, int i)
  {
    return GameUtils2.getFlagF() < 0 ? Log.isLoggable((String) object, i) : false;
  }

  public static int getPhase(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).phase : 0;
  }

  public static Frame getSlot(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Actor3) object).slot : null;
  }

  public static ChannelSpec getSpec(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((CodecState) object).spec : null;
  }

  public static int getWeight(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((CodecState) object).weight : 0;
  }

  public static int getTargetX(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Ripple) object).targetX : 0;
  }

  public static int getTargetY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((CursorAnimator) object).pageTarget : 0;
  }

  public static int measureText(Object object, Object object2)
  {
    return GameUtils2.getFlagF() < 0 ? ((BitmapFont) object).measureWidth((String) object2) : 0;
  }

  public static int getOffsetOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SoundClip) object).offset : 0;
  }

  public static int getLabelColor(Object object)
  {
    // Follows the label's player field to getColor, so a null player throws NullPointerException.
    return GameUtils2.getFlagF() < 0 ? ((TextLabel) object).player.getColor() : 0;
  }

  public static NamedSyncVector getLayerList()
  {
    return GameUtils2.getFlagF() < 0 ? Scene.keyFive : null;
  }

  public static int getLeft(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupWindow) object).x : 0;
  }

  public static int getMaskF()
  {
    return GameUtils2.getFlagF() < 0 ? CanvasRenderer.FLAG_4 : 0;
  }

  public static int getScrollOffset()
  {
    return GameUtils2.getFlagF() < 0 ? PopupWindow.scrollOffset : 0;
  }

  public static Fighter getPendingFighter()
  {
    return GameUtils2.getFlagF() < 0 ? PopupWindow.pendingFighter : null;
  }

  public static int getScrollBaseNow()
  {
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.pointerY : 0;
  }

  public static int getTouchPos()
  {
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.pointerY : 0;
  }

  public static BoardRenderer2 getRoot()
  {
    return GameUtils2.getFlagF() < 0 ? BoardRenderer2.current : null;
  }

  public static String[] getMenuLabels()
  {
    return GameUtils2.getFlagF() < 0 ? BoardRenderer2.menuLabels : null;
  }

  public static String getSwitchLabel()
  {
    return GameUtils2.getFlagF() < 0 ? MainScene.switchLabel : null;
  }

  public static SoundPlayer getMusicName()
  {
    return GameUtils2.getFlagF() < 0 ? SoundPlayer.getInstance() : null;
  }

  public static String getNextCode()
  {
    return GameUtils2.getFlagF() < 0 ? MainScene.statusText : null;
  }

  public static String getLooper()
  {
    return GameUtils2.getFlagF() < 0 ? PopupMenu.actionLabel : null;
  }

  public static int getLowerBound()
  {
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.screenWidth / 2 : 0;
  }

  public static BitmapFont getPaintB()
  {
    return GameUtils2.getFlagF() < 0 ? BitmapFont.presetFont14 : null;
  }

  public static BitmapFont getSmallFont()
  {
    return GameUtils2.getFlagF() < 0 ? BitmapFont.presetFont15 : null;
  }

  public static MessageDialog getPending()
  {
    return GameUtils2.getFlagF() < 0 ? MessageDialog.getInstance() : null;
  }

  public static int getPendingCount()
  {
    return GameUtils2.getFlagF() < 0 ? Heartbeat.retryCount : 0;
  }

  public static int getTurnOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Item) object).count : 0;
  }

  public static float getY(MotionEvent motionEvent)
  {
    return GameUtils2.getFlagF() < 0 ? motionEvent.getY() : 0.0F;
  }

  public static int getY(Frame frame)
  {
    return GameUtils2.getFlagF() < 0 ? frame.y : 0;
  }

  public static int getSlotY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).y : 0;
  }

  public static int[][] getTable()
  {
    return GameUtils2.getFlagF() < 0 ? SpriteEngine.table : null;
  }

  public static int[][] getMaskTable()
  {
    return GameUtils2.getFlagF() < 0 ? BoardRenderer.layerMasks : null;
  }

  public static byte[] getTypes(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((DataBlock) object).bytes : null;
  }

  public static int getTypeId(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((ItemInfo) object).slot : 0;
  }

  public static int[] getSummonFrames(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).framesC : null;
  }

  public static int[] getLockedBlastFrames(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).framesE : null;
  }

  public static float getRawDensity(Object object)
  {
    // Density is the display's scale over the 160 dpi baseline, so a value of 2.0 makes 48 dp span
    // 96 pixels.
    return GameUtils2.getFlagF() < 0 ? ((View) object).getResources().getDisplayMetrics().density : 0.0F;
  }

  public static int getShakeOffset()
  {
    return GameUtils2.getFlagF() < 0 ? GameScreen5.shakeOffset : 0;
  }

  public static int getShift()
  {
    return GameUtils2.getFlagF() < 0 ? GameScreen5.yOffset : 0;
  }

  public static int getTile(int i, int i2)
  {
    return GameUtils2.getFlagF() < 0 ? BoardRenderer.cellValue(i, i2) : 0;
  }

  public static int getTurn()
  {
    return GameUtils2.getFlagF() < 0 ? PopupWindow.layoutMode : 0;
  }

  public static int nowValue()
  {
    // Casting the long millisecond clock to int keeps its low 32 bits, so values wrap and can be
    // negative; the difference between two calls still gives elapsed milliseconds for gaps under
    // about 24.8 days.
    return GameUtils2.getFlagF() < 0 ? (int) System.currentTimeMillis() : 0;
  }

  public static BitmapWrapper getIconId()
  {
    return GameUtils2.getFlagF() < 0 ? Ripple.bitmapA : null;
  }

  public static SoundPlayer getSoundPool()
  {
    return GameUtils2.getFlagF() < 0 ? SoundPlayer.getInstance() : null;
  }

  public static String[] getMenuResource()
  {
    return GameUtils2.getFlagF() < 0 ? BoardRenderer2.menuItems : null;
  }

  public static NamedSyncTable timerTable()
  {
    return GameUtils2.getFlagF() < 0 ? EffectRegistry.timers : null;
  }

  public static BitmapFont titleFont()
  {
    return GameUtils2.getFlagF() < 0 ? Renderer.getTitleFont() : null;
  }

  public static String toAssetPath(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? BitmapWrapper.normalizePath((String) object) : null;
  }

  public static float touchY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((MotionEvent) object).getY() : 0.0F;
  }

  public static void translate(Painter painter, int i, int i2)
  {
    // The overload is picked by static type, Painter or CanvasRenderer; moveOrigin below does the
    // same Painter translate but accepts an Object.
    if (GameUtils2.getFlagF() < 0)
    {
      painter.translate(i, i2);
    }
  }

  public static void translate(CanvasRenderer canvasRenderer, int i, int i2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      canvasRenderer.translate(i, i2);
    }
  }

  public static void unloadSound(Object object, int i)
  {
    // SoundPool.unload takes the sound id returned by an earlier load; its boolean result is not
    // passed back.
    if (GameUtils2.getFlagF() < 0)
    {
      ((SoundPool) object).unload(i);
    }
  }

  public static void updateView(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((GameSurface) object).update();
    }
  }

  public static int viewWidth(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((GameBoard) object).rowHeight : 0;
  }

  public static String wordAt(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int wrap(int i)
  {
    return GameUtils2.getFlagF() < 0 ? Math.abs(i) : 0;
  }

  public static void put(Object object, Object object2, Object object3)
  {
    // Hashtable.put replaces any earlier value for the same key and throws NullPointerException
    // for a null key or value; putEntry makes the identical call.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Hashtable) object).put(object2, object3);
    }
  }

  public static void putEntry(Object object, Object object2, Object object3)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Hashtable) object).put(object2, object3);
    }
  }

  public static IInterface queryLocalInterface(Object object, Object object2)
  {
    // Binder.queryLocalInterface returns null when the descriptor does not match a local
    // implementation, so callers must handle null.
    return GameUtils2.getFlagF() < 0 ? ((IBinder) object).queryLocalInterface((String) object2) : null;
  }

  public static int readOffsetX(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((CanvasRenderer) object).offsetX : 0;
  }

  public static boolean hasPrefix(Object object, Object object2)
  {
    // startsWith is true for an empty prefix and for the whole string, so "abc" matches both ""
    // and "abc".
    return GameUtils2.getFlagF() < 0 ? ((String) object).startsWith((String) object2) : false;
  }

  public static boolean matchText(Object object, Object object2)
  {
    return GameUtils2.getFlagF() < 0 ? ((String) object).equals(object2) : false;
  }

  public static void loadSheet(Object object, Object object2)
  {
    // Casts the name to String and hands it to the sheet's asset reader.
    if (GameUtils2.getFlagF() < 0)
    {
      ((SpriteSheet) object).readSheetFromAsset((String) object2);
    }
  }

  public static void load(Object object, Object object2)
  {
    // Loads text into the buffer by name; the name is cast to String first.
    if (GameUtils2.getFlagF() < 0)
    {
      ((TextBuffer) object).load((String) object2);
    }
  }

  public static SocketConnection peek()
  {
    return GameUtils2.getFlagF() < 0 ? SocketConnection.peekA() : null;
  }

  public static MediaPlayer[] getPlayers()
  {
    return GameUtils2.getFlagF() < 0 ? SoundManager.players : null;
  }

  public static boolean isMenuOpen(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((MainActivity) object).dialogOpen : false;
  }

  public static int getRight(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupMenu) object).y : 0;
  }

  public static PopupMenu getTarget()
  {
    return GameUtils2.getFlagF() < 0 ? PopupMenu.target : null;
  }

  public static void setText(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((PopupMenu) object).setText((String) object2);
    }
  }

  public static void setValue(Object object, Object object2)
  {
    // Makes the same PopupMenu.setText call as setText above.
    if (GameUtils2.getFlagF() < 0)
    {
      ((PopupMenu) object).setText((String) object2);
    }
  }

  public static String getTextPaint()
  {
    return GameUtils2.getFlagF() < 0 ? MenuScreen.menuText : null;
  }

  public static boolean hasValue(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SocketConnection) object).enabled : false;
  }

  public static boolean isReady(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SocketConnection) object).active : false;
  }

  public static boolean isUsable(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SocketConnection) object).enabled : false;
  }

  public static boolean isValid(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SocketConnection) object).connected : false;
  }

  public static int rectBottom(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Rect) object).bottom : 0;
  }

  public static int rectRight(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Rect) object).right : 0;
  }

  public static int remainingOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((CacheEntry) object).remaining : 0;
  }

  public static void resetItem(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((DialogView) object).reset();
    }
  }

  public static void scaleCanvas(Object object, float f, float f2, int i, int i2)
  {
    // Canvas.scale with a pivot keeps the point (i, i2) fixed, so scaling by 2 about (100, 50)
    // leaves that pixel in place and doubles distances from it.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Canvas) object).scale(f, f2, i, i2);
    }
  }

  public static void setFilters(Object object, Object object2)
  {
    // The filter array must be an InputFilter[], and it replaces any filters the view already had.
    if (GameUtils2.getFlagF() < 0)
    {
      ((TextView) object).setFilters((InputFilter[]) object2);
    }
  }

  public static void setFocusable(Object object, boolean bl)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((View) object).setFocusable(bl);
    }
  }

  public static void setFocusableInTouchMode(Object object, boolean bl)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((View) object).setFocusableInTouchMode(bl);
    }
  }

  public static void setKeyListener(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((TextView) object).setKeyListener((KeyListener) object2);
    }
  }

  public static void setKeyguard(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      // Stores the object as given into MainActivity.keyguardLock, with no cast or check.
      MainActivity.keyguardLock = object;
    }
  }

  public static void setLooping(Object object, boolean bl)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((MediaPlayer) object).setLooping(bl);
    }
  }

  public static void setPaintAlpha(Object object, int i)
  {
    // Paint alpha runs from 0, fully transparent, to 255, fully opaque.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Paint) object).setAlpha(i);
    }
  }

  public static boolean stringEquals(Object object, Object object2)
  {
    return GameUtils2.getFlagF() < 0 ? ((String) object).startsWith((String) object2) : false;
  }

  public static int stringWidth(Object object, Object object2)
  {
    return GameUtils2.getFlagF() < 0 ? ((BitmapFont) object).measureWidth((String) object2) : 0;
  }

  public static String substringPart(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String texts(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static BitmapFont textFont()
  {
    return GameUtils2.getFlagF() < 0 ? BitmapFont.presetFont17 : null;
  }

  public static long startTimeOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((TimerIndicator) object).startTime : 0L;
  }

  public static void startThread(Object object, boolean bl)
  {
    // Passes the flag to the thread's setRunning unchanged, so false goes through this same path.
    if (GameUtils2.getFlagF() < 0)
    {
      ((RenderThread) object).setRunning(bl);
    }
  }

  public static void startScroll(Object object, int i, int i2, int i3, int i4, int i5, int i6, boolean bl, int i7)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((ScrollEngine) object).configure(i, i2, i3, i4, i5, i6, bl, i7);
    }
  }

  public static void send(Object object, int i, Object object2)
  {
    // The int is narrowed to a byte, keeping its low 8 bits, so 200 is sent as -56 and only -128
    // to 127 survive unchanged.
    if (GameUtils2.getFlagF() < 0)
    {
      ((CommandSender) object).sendItems((byte) i, (NamedSyncVector) object2);
    }
  }

  public static void sendLogin(Object object, Object object2, Object object3, Object object4, byte by)
  {
    // The three Object arguments are cast to String and sent with the byte in that order.
    if (GameUtils2.getFlagF() < 0)
    {
      ((CommandSender) object).sendThreeStringsByte((String) object2, (String) object3, (String) object4, by);
    }
  }

  public static int getLimitB(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((ScrollEngine) object).maxOffset : 0;
  }

  public static boolean isVertical(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((ScrollEngine) object).looping : false;
  }

  public static GameEngine getHomeScreen()
  {
    return GameUtils2.getFlagF() < 0 ? MainMenuScreen.owner : null;
  }

  public static void navigate(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      // navigate and switchTo make the identical ReplyDispatcher.switchTo call.
      ReplyDispatcher.switchTo((GameEngine) object);
    }
  }

  public static void switchTo(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ReplyDispatcher.switchTo((GameEngine) object);
    }
  }

  public static GameEngine rootState()
  {
    return GameUtils2.getFlagF() < 0 ? MainMenuScreen.owner : null;
  }

  public static int tileState()
  {
    // Reads SpriteEngine.disabledState, while setTileState below writes SpriteEngine.state, so a
    // write there does not change what this returns.
    return GameUtils2.getFlagF() < 0 ? SpriteEngine.disabledState : 0;
  }

  public static void setTileState(int i)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      SpriteEngine.state = i;
    }
  }

  public static Notifier ownerOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((TextElement) object).mNotifier : null;
  }

  public static void openScreen(Object object, int i, Object object2)
  {
    // Forwards the event code and payload to the notifier's onEvent.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Notifier) object).onEvent(i, object2);
    }
  }

  public static boolean isShown(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupWindow) object).ready : false;
  }

  public static int idOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupWindow) object).selectedIndex : 0;
  }

  public static boolean hasIcon(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupWindow) object).isDirty : false;
  }

  public static boolean isEditing()
  {
    return GameUtils2.getFlagF() < 0 ? app.crypto.GameView.dragging : false;
  }

  public static NamedSyncVector items()
  {
    return GameUtils2.getFlagF() < 0 ? DialogItem.items : null;
  }

  public static void step(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Actor) object).advance();
    }
  }

  public static void track(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      Creature.register((Creature) object);
    }
  }

  public static void moveOrigin(Object object, int i, int i2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).translate(i, i2);
    }
  }

  public static void saveState(Object object)
  {
    // Canvas.save pushes the current matrix and clip; each push needs a later restore on the same
    // canvas to pop it, and pushClip makes the same call.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).canvas.canvas.save();
    }
  }

  public static void pushClip(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Painter) object).canvas.canvas.save();
    }
  }

  public static void show(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((ChapterListView) object).layout();
    }
  }

  public static String textOf(Object object)
  {
    // Copies the view's current text into a String, so later edits to the view do not change the
    // value returned.
    return GameUtils2.getFlagF() < 0 ? ((android.widget.TextView) object).getText().toString() : null;
  }

  public static void notifyEvent(Object object, boolean bl)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Listener) object).setConnected(bl);
    }
  }

  public static String pendingText()
  {
    return GameUtils2.getFlagF() < 0 ? MessageDialog.message : null;
  }

  public static int getOffsetAdjust()
  {
    return GameUtils2.getFlagF() < 0 ? GameScreen5.columnOffset : 0;
  }

  public static String labelPrefix()
  {
    return GameUtils2.getFlagF() < 0 ? MainScene.footerPrefix : null;
  }

  public static int slotLimit(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).x : 0;
  }

  public static int slotSize(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).w : 0;
  }

  public static int getNextStep(int i)
  {
    return GameUtils2.getFlagF() < 0 ? MathUtil.random(i) : 0;
  }

  public static void handleResult(Object object, int i, int i2, Object object2)
  {
    // Passes the request code, the result code and the Intent to the billing client in that order.
    if (GameUtils2.getFlagF() < 0)
    {
      ((BillingClient) object).handleResult(i, i2, (Intent) object2);
    }
  }

  public static boolean isValidSlot(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).active : false;
  }

  public static String keyPart(int i)
  {
    // Integer.toHexString gives lowercase digits without leading zeros and treats negatives as
    // two's complement, so 255 gives "ff" and -1 gives "ffffffff".
    return GameUtils2.getFlagF() < 0 ? Integer.toHexString(i) : null;
  }

  public static void openLink(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((IntentLauncher) object).openUrl((String) object2);
    }
  }

  public static void playSound(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      // Plays through the SoundPlayer singleton.
      SoundPlayer.getInstance().playCallSound();
    }
  }

  public static void postEvent(Object object, Object object2, Object object3)
  {
    // Queues the third argument as a Runnable; it runs later on the thread that owns the handler's
    // looper, not during this call.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Handler) object).post((Runnable) object3);
    }
  }

  public static void prepareFrame(Object object)
  {
    // Makes the same GameSurface.update call as updateView.
    if (GameUtils2.getFlagF() < 0)
    {
      ((GameSurface) object).update();
    }
  }
}
