/*
 * Gives the game's other classes one static entry point for reaching screens, sprites, fonts,
 * dialogs, sockets, data streams, files, media players and Android views, so callers can pass
 * untyped references and get back primitives or game objects. Control goes from the caller to the
 * getFlagC() test, then to a cast of each Object argument to the target's type, then to one call
 * or field read whose value is returned unchanged. Nothing is stored in this class: it reads
 * static and instance fields of other classes, and setMode writes MainActivity.mode. Many methods
 * make the same call under different names, so changing one leaves its twins as they were.
 */
package app.crypto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.method.TextKeyListener;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.dispatch.MainMenuScreen;
import com.bradetro.dragonball.MainActivity;

import game.Actor;
import game.Actor4;
import game.ActorConfig;
import game.AimTracker;
import game.AutoPlayer;
import game.BaseScene;
import game.BattleUnit;
import game.BillingRecord;
import game.BillingService;
import game.BitmapFont;
import game.BitmapWrapper;
import game.BoardRenderer;
import game.Bounds;
import game.BoardRenderer2;
import game.BoardView;
import game.Bubble;
import game.CanvasRenderer;
import game.Cell;
import game.ChapterListView;
import game.ChatBubble;
import game.ChoiceDialog;
import game.CodecState;
import game.CommandSender;
import game.Controller;
import game.Creature;
import game.CursorAnimator;
import game.DialogItem;
import game.DialogView;
import game.Enemy;
import game.Fighter;
import game.FileLogger;
import game.Forecast;
import game.Frame;
import game.FrameData;
import game.GameBoard;
import game.GameEngine;
import game.GameFlags;
import game.GameScreen;
import game.GameScreen4;
import game.GameScreen5;
import game.GameScreen6;
import game.GameSettings;
import game.GameUtils;
import game.GameWorld;
import game.Handle;
import game.Item;
import game.Level;
import game.MainScene;
import game.MathUtil;
import game.MenuScreen2;
import game.MessageDialog;
import game.MovingActor;
import game.NameCodeTable;
import game.NamedSyncTable;
import game.NamedSyncVector;
import game.Notifier;
import game.ObfuscatedStrings;
import game.Observer;
import game.Painter;
import game.Panel;
import game.PopupMenu;
import game.PopupWindow;
import game.ProfileData;
import game.PurchaseView;
import game.RecordCreator;
import game.RecordStore;
import game.Ripple;
import game.Scene;
import game.ScheduledEvent;
import game.Screen;
import game.ScrollEngine;
import game.SkillInfo;
import game.SlotTable;
import game.Snapshot;
import game.SnapshotBuilder;
import game.SocketConnection;
import game.SoundPlayer;
import game.Sprite;
import game.SpriteAnimator;
import game.SpriteEngine;
import game.SpriteSheet;
import game.TextCodec;
import game.TextDialog;
import game.TextElement;
import game.TextScroller;
import game.TimeFormatter;
import game.TimerIndicator;
import game.TimerOverlay;
import game.Unit;
import game.Walker;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Locale;

/**
 * Static forwards used by the game's screens, sprites, network, storage and billing code. Every
 * method runs one cast-and-call or field read, and only while getFlagC() is negative; otherwise
 * nothing is called and the type's default comes back. Arguments are typed Object and cast only
 * inside the guarded branch. The other guard getters here return the same negative constant.
 */
public class BillingUtils
{
  /**
   * Takes no input and touches no state, so the result is the same on every call and a test such
   * as checkDepth() < 0 always holds; the same is true of each constant getter down to state().
   */
  public static int checkDepth()
  {
    return -1;
  }

  public static int checkState()
  {
    return -1;
  }

  public static int debugLevel()
  {
    return -1;
  }

  public static int fieldGate()
  {
    return -1;
  }

  public static int gateA()
  {
    return -1;
  }

  public static int gateState()
  {
    return -1;
  }

  public static int getFlag()
  {
    return -1;
  }

  /**
   * The single guard consulted by every forwarder below. Because it returns -1, each getFlagC() <
   * 0 test passes and the cast-and-call always runs as written. If this returned zero or more,
   * every forwarder would skip its target and return 0, false, 0.0, 0L or null, and callers would
   * then receive, for example, a null stream from getInputStream or a null array from
   * getKeyStates.
   */
  public static int getFlagC()
  {
    return -1;
  }

  public static int getGate()
  {
    return -1;
  }

  public static int getGuard()
  {
    return -1;
  }

  public static int getHorizontalDirection()
  {
    return -1;
  }

  public static int getPhase()
  {
    return -1;
  }

  public static int getStateD()
  {
    return -1;
  }

  public static int getStatus()
  {
    return -1;
  }

  public static int guard()
  {
    return -1;
  }

  public static int guardC()
  {
    return -1;
  }

  public static int guardCode()
  {
    return -1;
  }

  public static int guardLevel()
  {
    return -1;
  }

  public static int guardState()
  {
    return -1;
  }

  public static int guardValue()
  {
    return -1;
  }

  public static int offset()
  {
    return -1;
  }

  public static int probe()
  {
    return -1;
  }

  public static int probeState()
  {
    return -1;
  }

  public static int state()
  {
    return -1;
  }

  /**
   * Returns the vector stored in Scene.keyOne itself rather than a copy, so anything the caller
   * adds or removes is seen by every other reader of that static field.
   */
  public static NamedSyncVector activeObjects()
  {
    return getFlagC() < 0 ? Scene.keyOne : null;
  }

  /**
   * The argument is cast to String before printing, so a non-String throws ClassCastException
   * rather than being printed through toString(); a null passes the cast and prints the text null.
   */
  public static void addLine(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * DataOutputStream.writeUTF writes a two-byte length followed by modified UTF-8, so "abc"
   * becomes five bytes, 00 03 61 62 63. A string whose encoding exceeds 65535 bytes throws
   * UTFDataFormatException, and a null string throws NullPointerException; the reader must use
   * readUTF in the same position of the stream.
   */
  public static void appendField(Object object, Object object2) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).writeUTF((String) object2);
    }
  }

  /**
   * Appends the decimal digits of l to the builder in place, so 42L adds the characters 4 and 2
   * and -7L adds a minus sign and 7. The builder returned by append is not used, because the
   * caller already holds it; appendNumber makes the same call.
   */
  public static void appendLong(Object object, long l)
  {
    if (getFlagC() < 0)
    {
      ((StringBuilder) object).append(l);
    }
  }

  public static void appendNumber(Object object, long l)
  {
    if (getFlagC() < 0)
    {
      ((StringBuilder) object).append(l);
    }
  }

  /**
   * Calls reset() on the given DialogView; resetItem makes the identical call.
   */
  public static void attach(Object object)
  {
    if (getFlagC() < 0)
    {
      ((DialogView) object).reset();
    }
  }

  /**
   * Hands the Painter to GameEngine.draw; bindCanvas and drawScreen make the same call, so the
   * three differ only in name.
   */
  public static void beginPaint(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((GameEngine) object).draw((Painter) object2);
    }
  }

  /**
   * Returns SoundPlayer.SOUND_ID_17 as a plain int, or 0 when the guard fails; billingValueA and
   * billingValueC do the same for ids 11 and 12, and isCueA, isCueC and isCueD for ids 9, 0 and
   * 13.
   */
  public static int billingSoundA()
  {
    return getFlagC() < 0 ? SoundPlayer.SOUND_ID_17 : 0;
  }

  public static int billingValueA()
  {
    return getFlagC() < 0 ? SoundPlayer.SOUND_ID_11 : 0;
  }

  public static int billingValueC()
  {
    return getFlagC() < 0 ? SoundPlayer.SOUND_ID_12 : 0;
  }

  public static void bindCanvas(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((GameEngine) object).draw((Painter) object2);
    }
  }

  /**
   * Replaces the board's list through GameBoard.reset with the given vector and int; enterList
   * makes the same call.
   */
  public static void bindMenu(Object object, Object object2, int i)
  {
    if (getFlagC() < 0)
    {
      ((GameBoard) object).reset((NamedSyncVector) object2, i);
    }
  }

  /**
   * Measures height through getRawHeight(), while bitmapWidth, getCanvasWidth, getImageOffset and
   * widthOf all measure width through getWidth().
   */
  public static int bitmapHeight(Object object)
  {
    return getFlagC() < 0 ? ((BitmapWrapper) object).getRawHeight() : 0;
  }

  public static int bitmapWidth(Object object)
  {
    return getFlagC() < 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  /**
   * Returns whatever SnapshotBuilder.build() produces each time it is called, or null when the
   * guard fails, so a caller must be ready for null.
   */
  public static Snapshot buildSnapshot(Object object)
  {
    return getFlagC() < 0 ? ((SnapshotBuilder) object).build() : null;
  }

  /**
   * The literal 0 fits in a byte, so the conditional keeps the byte type of
   * TimeFormatter.soundCacheType and needs no cast; maxIndexByte and getRank write the zero as
   * (byte) 0 instead, which gives the same type.
   */
  public static byte cacheKeyType()
  {
    return getFlagC() < 0 ? TimeFormatter.soundCacheType : 0;
  }

  /**
   * Reads the canDraw field of the Creature directly; a null argument throws NullPointerException
   * at the field access.
   */
  public static boolean canDraw(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).canDraw : false;
  }

  public static void checkFrame(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Frame) object).check();
    }
  }

  public static int checkGate()
  {
    return -1;
  }

  public static void checkTable(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * Returns the runtime Class object, not a name string: for a String argument this is
   * String.class, and a null argument throws NullPointerException at getClass().
   */
  public static Class<?> classNameOf(Object object)
  {
    return getFlagC() < 0 ? object.getClass() : null;
  }

  /**
   * Overload choice is made from the argument's static type: any type other than Frame lands here
   * and is cast to View, so a Frame held in an Object variable reaches this version and throws
   * ClassCastException unless it is also a View.
   */
  public static void clear(Object object)
  {
    if (getFlagC() < 0)
    {
      ((View) object).clearFocus();
    }
  }

  /**
   * Picked at compile time only when the caller's expression is typed Frame; the parameter already
   * has that type, so the cast cannot fail.
   */
  public static void clear(Frame object)
  {
    if (getFlagC() < 0)
    {
      ((Frame) object).clear();
    }
  }

  /**
   * Calls Painter.flushNative(); endLayer and restoreClip make the same call.
   */
  public static void clearCanvas(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Painter) object).flushNative();
    }
  }

  /**
   * Closing a DataOutputStream flushes it and closes the stream it wraps, so any writes through
   * put, writeInt, writeShort or appendField on that stream must come before this call;
   * closeStream is identical.
   */
  public static void close(Object object) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).close();
    }
  }

  public static void closeStream(Object object) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).close();
    }
  }

  /**
   * Maps a name string to a byte through NameCodeTable.codeFromList; a failed guard also gives 0,
   * so a 0 from this method cannot show which of the two cases happened.
   */
  public static byte codeFor(Object object)
  {
    return getFlagC() < 0 ? NameCodeTable.codeFromList((String) object) : 0;
  }

  /**
   * Compares by UTF-16 code units: compareText("apple", "banana") returns 'a' - 'b' = -1, and
   * "app" against "apple" returns the length difference 3 - 5 = -2. The failed-guard value 0 is
   * the same as the result for two equal strings.
   */
  public static int compareText(Object object, Object object2)
  {
    return getFlagC() < 0 ? ((String) object).compareTo((String) object2) : 0;
  }

  /**
   * Passes i unchanged to MathUtil.cosFromQuarter; sin and sinOf pass theirs to
   * MathUtil.sinFromSine, so input units and result scale are whatever those two methods use.
   */
  public static int cos(int i)
  {
    return getFlagC() < 0 ? MathUtil.cosFromQuarter(i) : 0;
  }

  /**
   * Returns View.requestFocus(), true only when the view actually took focus; a view that cannot
   * take focus gives false, which looks the same as a failed guard.
   */
  public static boolean createFocusHandler(Object object)
  {
    return getFlagC() < 0 ? ((View) object).requestFocus() : false;
  }

  public static int creatureX(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).x : 0;
  }

  public static BoardRenderer2 currentBoard()
  {
    return getFlagC() < 0 ? BoardRenderer2.current : null;
  }

  /**
   * currentCallback, currentHandle, currentSession, getHandle and primaryHandle all return
   * SocketConnection.getInstanceA(), so any one of them yields the same Handle.
   */
  public static Handle currentCallback()
  {
    return getFlagC() < 0 ? SocketConnection.getInstanceA() : null;
  }

  /**
   * Returns the static MainMenuScreen.owner; getCurrentScreen and getStatusKey read the same
   * field.
   */
  public static GameEngine currentEngine()
  {
    return getFlagC() < 0 ? MainMenuScreen.owner : null;
  }

  public static Handle currentHandle()
  {
    return getFlagC() < 0 ? SocketConnection.getInstanceA() : null;
  }

  /**
   * Locale.getDefault() is read at each call, so a Locale.setDefault elsewhere changes what later
   * calls return; defaultKey and getDefault are identical.
   */
  public static Locale currentKey()
  {
    return getFlagC() < 0 ? Locale.getDefault() : null;
  }

  public static Screen currentScreen()
  {
    return getFlagC() < 0 ? Screen.current : null;
  }

  public static Handle currentSession()
  {
    return getFlagC() < 0 ? SocketConnection.getInstanceA() : null;
  }

  public static String currentText(Object object)
  {
    return getFlagC() < 0 ? ((InputBox) object).getString() : null;
  }

  public static void debugLog(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * Passes the short array and the three ints unchanged, in order, to StringDecryptor.decodeShorts
   * and returns its String. Every forwarder below with the signature (Object, int, int, int)
   * returning String, such as decodeAt, decryptText, encodeFlag, format, loadFont, lookup,
   * readChars, readSegment, readText, segment and slice, makes this identical call. A first
   * argument that is not a short[] throws ClassCastException.
   */
  public static String decode(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeAt(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeB(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Returns the bytes FileLogger.readFile gives for the path string; decodeBytes, loadBytes,
   * loadRecord, loadResource, read and readBytes make the same call with the same argument.
   */
  public static byte[] decodeBase64Bytes(Object object)
  {
    return getFlagC() < 0 ? FileLogger.readFile((String) object) : null;
  }

  /**
   * Loads through TimeFormatter.decodeBitmap; decodeFallback reaches a different loader for the
   * same kind of path string.
   */
  public static BitmapWrapper decodeBitmap(Object object)
  {
    return getFlagC() < 0 ? TimeFormatter.decodeBitmap((String) object) : null;
  }

  public static String decodeBody(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static byte[] decodeBytes(Object object)
  {
    return getFlagC() < 0 ? FileLogger.readFile((String) object) : null;
  }

  public static String decodeChars(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Goes through BitmapWrapper.fromPath, which is declared to throw IOException; the exception
   * passes to the caller, as nothing here catches it.
   */
  public static BitmapWrapper decodeFallback(Object object) throws IOException
  {
    return getFlagC() < 0 ? BitmapWrapper.fromPath((String) object) : null;
  }

  public static String decodeLabel(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeName(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeRange(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSegment(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSlice(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeToken(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decrypt(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptB(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptString(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptText(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Color.BLACK is opaque black, 0xFF000000, which as a signed int is -16777216; the failed-guard
   * value 0 is fully transparent black, so the two draw differently.
   */
  public static int defaultColor()
  {
    return getFlagC() < 0 ? Color.BLACK : 0;
  }

  /**
   * Returns the framework's default TextKeyListener from TextKeyListener.getInstance(), a key
   * listener for editable text.
   */
  public static TextKeyListener defaultInputType()
  {
    return getFlagC() < 0 ? TextKeyListener.getInstance() : null;
  }

  public static Locale defaultKey()
  {
    return getFlagC() < 0 ? Locale.getDefault() : null;
  }

  public static int disabledState()
  {
    return getFlagC() < 0 ? SpriteEngine.disabledState : 0;
  }

  /**
   * Shows a confirm dialog through MessageDialog.showConfirm with a message string and two
   * TextElements; showConfirm below makes the same call.
   */
  public static void dispatch(Object object, Object object2, Object object3)
  {
    if (getFlagC() < 0)
    {
      MessageDialog.showConfirm((String) object, (TextElement) object2, (TextElement) object3);
    }
  }

  /**
   * Forwards an int and two strings to BillingService.isBillingSupported and returns its int
   * result; when the guard fails 0 comes back, which a caller cannot tell apart from a real result
   * of 0.
   */
  public static int dispatchIsBillingSupported(Object object, int i, Object object2, Object object3)
  {
    return getFlagC() < 0 ? ((BillingService) object).isBillingSupported(i, (String) object2, (String) object3) : 0;
  }

  /**
   * Calls Actor4.spawn with its seven arguments in the same order, as spawnBullet does; spawnAt
   * reaches the same method with its first and third values boxed.
   */
  public static void drawBitmapScaled(int i, int i2, boolean bl, int i3, int i4, Object object, int i5)
  {
    if (getFlagC() < 0)
    {
      Actor4.spawn(i, i2, bl, i3, i4, (Frame) object, i5);
    }
  }

  /**
   * Renders the Frame with the given Painter through Frame.render.
   */
  public static void drawBody(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((Frame) object).render((Painter) object2);
    }
  }

  public static void drawEntry(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Scene) object).update();
    }
  }

  public static void drawItemOverlay(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((ChapterListView) object).draw((Painter) object2);
    }
  }

  /**
   * Forwards four ints and a Painter to drawFrame on game.FrameRenderer, keeping their order.
   */
  public static void drawPanel(Object object, int i, int i2, int i3, int i4, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((game.FrameRenderer) object).drawFrame(i, i2, i3, i4, (Painter) object2);
    }
  }

  public static void drawScreen(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((GameEngine) object).draw((Painter) object2);
    }
  }

  /**
   * Several Object parameters carry typed values: the second must be a Painter, the third a
   * String, the fourth and fifth Integer objects, and the last a second BitmapFont. A Long or
   * Short in the fourth or fifth place throws ClassCastException rather than being converted.
   */
  public static void drawTextWithFont(Object object, Object object2, Object object3, Object object4, Object object5, int i, Object object6)
  {
    if (getFlagC() < 0)
    {
      ((BitmapFont) object).drawTextOutline((Painter) object2, (String) object3, (Integer) object4, (Integer) object5, i, (BitmapFont) object6);
    }
  }

  public static void drawTitle(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((PopupWindow) object).drawTitle((Painter) object2);
    }
  }

  /**
   * Reads bottomElement of a BaseScene; getBottomElement and newLeftElement read the same field,
   * so newLeftElement returns the existing element and builds nothing.
   */
  public static TextElement elementOf(Object object)
  {
    return getFlagC() < 0 ? ((BaseScene) object).bottomElement : null;
  }

  public static String encodeFlag(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Calls the static game.GameView.resetFrame() with no arguments.
   */
  public static void endFrame()
  {
    if (getFlagC() < 0)
    {
      game.GameView.resetFrame();
    }
  }

  public static void endLayer(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Painter) object).flushNative();
    }
  }

  public static void enterList(Object object, Object object2, int i)
  {
    if (getFlagC() < 0)
    {
      ((GameBoard) object).reset((NamedSyncVector) object2, i);
    }
  }

  /**
   * Returns the board's currentList vector itself, so changes the caller makes show up on the
   * board.
   */
  public static NamedSyncVector entries(Object object)
  {
    return getFlagC() < 0 ? ((GameBoard) object).currentList : null;
  }

  public static NamedSyncVector eventTable()
  {
    return getFlagC() < 0 ? ScheduledEvent.eventTable : null;
  }

  /**
   * Forwards the four ints in order to CanvasRenderer.fillRectArea.
   */
  public static void fillRegion(Object object, int i, int i2, int i3, int i4)
  {
    if (getFlagC() < 0)
    {
      ((CanvasRenderer) object).fillRectArea(i, i2, i3, i4);
    }
  }

  /**
   * Looks a Frame up by int through Frame.find; frameFor makes the identical call.
   */
  public static Frame findSlot(int i)
  {
    return getFlagC() < 0 ? Frame.find(i) : null;
  }

  /**
   * Returns the shared GameView.keyStates array without copying, so writes into it change key
   * state for every reader; getFlags, getKeyStates, getKeys and keyStates return the same array.
   */
  public static boolean[] flags()
  {
    return getFlagC() < 0 ? GameView.keyStates : null;
  }

  /**
   * System.gc() only requests a collection and the runtime may do nothing, so code after this call
   * cannot count on memory having been freed.
   */
  public static void flush()
  {
    if (getFlagC() < 0)
    {
      System.gc();
    }
  }

  public static String footerLabel()
  {
    return getFlagC() < 0 ? GameBoard.footerLabel : null;
  }

  public static String format(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static Frame frameFor(int i)
  {
    return getFlagC() < 0 ? Frame.find(i) : null;
  }

  /**
   * Returns the static MainActivity.instance; getContext and getTopActivity read the same field.
   */
  public static MainActivity getActivity()
  {
    return getFlagC() < 0 ? MainActivity.instance : null;
  }

  public static int getAreaBottom(Object object)
  {
    return getFlagC() < 0 ? ((AimTracker) object).areaBottom : 0;
  }

  /**
   * Returns GameEngine.previous; getBeginCode, getKeyCode, getModeCode and getScreenId return the
   * same field.
   */
  public static GameEngine getBackScreenId()
  {
    return getFlagC() < 0 ? GameEngine.previous : null;
  }

  /**
   * Returns the Fighter's height field.
   */
  public static int getBaseY(Object object)
  {
    return getFlagC() < 0 ? ((Fighter) object).height : 0;
  }

  public static GameEngine getBeginCode()
  {
    return getFlagC() < 0 ? GameEngine.previous : null;
  }

  public static BitmapWrapper getBitmap()
  {
    return getFlagC() < 0 ? Unit.sharedBitmap : null;
  }

  /**
   * The no-argument overload reads the static Unit.sharedBitmap, while this one reads the bitmap
   * of the SpriteSheet passed in, as getFrameOf does.
   */
  public static BitmapWrapper getBitmap(Object object)
  {
    return getFlagC() < 0 ? ((SpriteSheet) object).bitmap : null;
  }

  public static BitmapWrapper getBitmapA()
  {
    return getFlagC() < 0 ? TextElement.mNormalBmp : null;
  }

  public static BitmapWrapper getBitmapD()
  {
    return getFlagC() < 0 ? TextElement.mFocusedBmp : null;
  }

  /**
   * Returns BoardRenderer2.current; currentBoard, getPanel, getStore, getTopBoard and sharedState
   * all read this same static field.
   */
  public static BoardRenderer2 getBoard()
  {
    return getFlagC() < 0 ? BoardRenderer2.current : null;
  }

  public static TextElement getBottomElement(Object object)
  {
    return getFlagC() < 0 ? ((BaseScene) object).bottomElement : null;
  }

  public static ChatBubble getBubble(Object object)
  {
    return getFlagC() < 0 ? ((Bubble) object).bubble : null;
  }

  public static NamedSyncVector getBubbleList()
  {
    return getFlagC() < 0 ? ChatBubble.bubbleList : null;
  }

  /**
   * Returns the stream that Observer.dataInput() supplies; sizeOf makes the same call.
   */
  public static DataInputStream getBytes(Object object)
  {
    return getFlagC() < 0 ? ((Observer) object).dataInput() : null;
  }

  public static String getCancelLabel()
  {
    return getFlagC() < 0 ? ChapterListView.cancelLabel : null;
  }

  public static SpriteSheet getCanvas()
  {
    return getFlagC() < 0 ? Walker.sheet : null;
  }

  /**
   * Returns BitmapFont.presetFont01; getDefaultStyle returns the same font, while the other font
   * getters return presets 02 to 09 and defaultFont.
   */
  public static BitmapFont getCanvasA()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont01 : null;
  }

  public static int getCanvasWidth(Object object)
  {
    return getFlagC() < 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  /**
   * Reads Ripple.curX, which is a different field from posX read by getRippleX and getX(Ripple).
   */
  public static int getCenterX(Object object)
  {
    return getFlagC() < 0 ? ((Ripple) object).curX : 0;
  }

  public static NamedSyncVector getCharacterList()
  {
    return getFlagC() < 0 ? Scene.keyTwo : null;
  }

  public static NamedSyncVector getChatBubbles()
  {
    return getFlagC() < 0 ? ChatBubble.bubbleList : null;
  }

  /**
   * Canvas.getClipBounds() returns the current clip in the canvas's local coordinates, after any
   * translation: after translateCanvas(canvas, 10, 20) a full 100 by 100 clip reads as left -10,
   * top -20, right 90, bottom 80.
   */
  public static Rect getClipRect(Object object)
  {
    return getFlagC() < 0 ? ((Canvas) object).getClipBounds() : null;
  }

  /**
   * Returns the Creature's y field.
   */
  public static int getCode(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).y : 0;
  }

  public static BitmapFont getColor()
  {
    return getFlagC() < 0 ? BitmapFont.defaultFont : null;
  }

  /**
   * Returns the two-dimensional GameScreen4.colorData array itself, so writes into any row change
   * it for every reader.
   */
  public static int[][] getColorData()
  {
    return getFlagC() < 0 ? GameScreen4.colorData : null;
  }

  public static int getCommandY(Object object)
  {
    return getFlagC() < 0 ? ((TextElement) object).y : 0;
  }

  public static String getConfirmLabel()
  {
    return getFlagC() < 0 ? MainScene.confirmLabel : null;
  }

  /**
   * Returns MainMenuScreen.mainScene typed as a Notifier, the type that schedule delivers events
   * to through onEvent.
   */
  public static Notifier getConfirmListener()
  {
    return getFlagC() < 0 ? MainMenuScreen.mainScene : null;
  }

  public static MainActivity getContext()
  {
    return getFlagC() < 0 ? MainActivity.instance : null;
  }

  public static ChatBubble getController()
  {
    return getFlagC() < 0 ? ChatBubble.current : null;
  }

  public static int getCount(Object object)
  {
    return getFlagC() < 0 ? ((FrameData) object).count : 0;
  }

  /**
   * Reads the Controller's timer field.
   */
  public static int getCountdown(Object object)
  {
    return getFlagC() < 0 ? ((Controller) object).timer : 0;
  }

  public static int getCreatureX(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).x : 0;
  }

  public static String getCurrencySuffix()
  {
    return getFlagC() < 0 ? ChapterListView.currencySuffix : null;
  }

  public static int getCurrentKey()
  {
    return getFlagC() < 0 ? Controller.currentKey : 0;
  }

  /**
   * Returns BoardRenderer.layerIndex widened to int; layerId returns the same field as a byte.
   */
  public static int getCurrentMap()
  {
    return getFlagC() < 0 ? BoardRenderer.layerIndex : 0;
  }

  public static GameEngine getCurrentScreen()
  {
    return getFlagC() < 0 ? MainMenuScreen.owner : null;
  }

  public static Frame getCurrentSlot()
  {
    return getFlagC() < 0 ? Controller.currentSlot : null;
  }

  public static Locale getDefault()
  {
    return getFlagC() < 0 ? Locale.getDefault() : null;
  }

  public static BitmapFont getDefaultFont()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont02 : null;
  }

  /**
   * Returns SkillInfo.type; getProjectileType reads range and getSpeedOf reads cooldown from the
   * same kind of object.
   */
  public static int getDefaultState(Object object)
  {
    return getFlagC() < 0 ? ((SkillInfo) object).type : 0;
  }

  public static BitmapFont getDefaultStyle()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont01 : null;
  }

  public static int getDeltaY(Object object)
  {
    return getFlagC() < 0 ? ((Ripple) object).stepY : 0;
  }

  /**
   * The no-argument overload returns the TextDialog in MainMenuScreen.activeDialog; the Object
   * overload below and getDialogOf instead read the MessageDialog held by a BoardRenderer2.
   */
  public static TextDialog getDialog()
  {
    return getFlagC() < 0 ? MainMenuScreen.activeDialog : null;
  }

  public static MessageDialog getDialog(Object object)
  {
    return getFlagC() < 0 ? ((BoardRenderer2) object).dialog : null;
  }

  public static MessageDialog getDialogOf(Object object)
  {
    return getFlagC() < 0 ? ((BoardRenderer2) object).dialog : null;
  }

  public static int getDrawOffsetY(Object object)
  {
    return getFlagC() < 0 ? ((BattleUnit) object).shiftY : 0;
  }

  public static int getEffectKind()
  {
    return getFlagC() < 0 ? Level.effectKind : 0;
  }

  public static int getEffectSize()
  {
    return getFlagC() < 0 ? Level.effectSize : 0;
  }

  public static int getEffectType()
  {
    return getFlagC() < 0 ? Actor.effectType : 0;
  }

  public static int getEffects()
  {
    return getFlagC() < 0 ? Fighter.effectId : 0;
  }

  public static int getElementY(Object object)
  {
    return getFlagC() < 0 ? ((TextElement) object).y : 0;
  }

  public static String getEmpty()
  {
    return getFlagC() < 0 ? PopupWindow.EMPTY_LABEL : null;
  }

  /**
   * Reads the Actor's lastIndex field.
   */
  public static int getEndIndex(Object object)
  {
    return getFlagC() < 0 ? ((Actor) object).lastIndex : 0;
  }

  /**
   * Returns CommandSender.getInstance(), one source for the CommandSender that logError(Object,
   * short), logLoadError, putList and removeEntry expect as their first argument.
   */
  public static CommandSender getEndpoint()
  {
    return getFlagC() < 0 ? CommandSender.getInstance() : null;
  }

  public static NamedSyncVector getEntries()
  {
    return getFlagC() < 0 ? Creature.labelsB : null;
  }

  /**
   * The no-argument overload reads the static Creature.labelsB, while this one reads the entries
   * vector of the Item passed in.
   */
  public static NamedSyncVector getEntries(Object object)
  {
    return getFlagC() < 0 ? ((Item) object).entries : null;
  }

  public static int getEventId()
  {
    return getFlagC() < 0 ? TextElement.eventId : 0;
  }

  /**
   * Reads the PopupWindow's selectedIndex field.
   */
  public static int getExtraRowsCheck(Object object)
  {
    return getFlagC() < 0 ? ((PopupWindow) object).selectedIndex : 0;
  }

  public static TextElement getFirstElement(Object object)
  {
    return getFlagC() < 0 ? ((GameEngine) object).leftElement : null;
  }

  public static String getFirstId()
  {
    return getFlagC() < 0 ? ChoiceDialog.firstLabel : null;
  }

  public static boolean[] getFlags()
  {
    return getFlagC() < 0 ? GameView.keyStates : null;
  }

  public static BitmapFont getFont()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont03 : null;
  }

  /**
   * Typeface.getStyle() returns style bits: 0 NORMAL, 1 BOLD, 2 ITALIC and 3 BOLD_ITALIC, so a 0
   * here can mean either normal style or a failed guard.
   */
  public static int getFontId(Object object)
  {
    return getFlagC() < 0 ? ((Typeface) object).getStyle() : 0;
  }

  public static int getFrame()
  {
    return getFlagC() < 0 ? Fighter.frameCount : 0;
  }

  /**
   * Reads the TextElement's maxHeight field.
   */
  public static int getFrameCount(Object object)
  {
    return getFlagC() < 0 ? ((TextElement) object).maxHeight : 0;
  }

  public static Frame[] getFrameData(Object object)
  {
    return getFlagC() < 0 ? ((SpriteSheet) object).frames : null;
  }

  /**
   * Returns the Frame's x field; getFrameY reads its y field.
   */
  public static int getFrameLength(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).x : 0;
  }

  public static BitmapWrapper getFrameOf(Object object)
  {
    return getFlagC() < 0 ? ((SpriteSheet) object).bitmap : null;
  }

  public static int getFrameY(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).y : 0;
  }

  /**
   * Returns FrameData.tableB itself, not a copy; getOffsets returns tableC from the same object.
   */
  public static short[] getFrameYs(Object object)
  {
    return getFlagC() < 0 ? ((FrameData) object).tableB : null;
  }

  public static BitmapWrapper getFullIcon()
  {
    return getFlagC() < 0 ? PopupWindow.fullIcon : null;
  }

  public static int getGameState()
  {
    return getFlagC() < 0 ? BattleUnit.gameState : 0;
  }

  public static Frame getGuide(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).guide : null;
  }

  /**
   * Returns GameScreen5.instance; getMainScreen reads the same field.
   */
  public static GameEngine getGuideScreen()
  {
    return getFlagC() < 0 ? GameScreen5.instance : null;
  }

  /**
   * Returns the Frame's width field; getSize reads the same field.
   */
  public static int getHalf(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).width : 0;
  }

  /**
   * Returns the Creature's height field; getHeight and getReachY read the same field.
   */
  public static int getHalfHeight(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).height : 0;
  }

  /**
   * Returns Painter.getTranslateX(); getHeightOf(Object), getOffsetX, getTranslateX, offsetX and
   * originX(Painter) make the same call.
   */
  public static int getHalfWidth(Object object)
  {
    return getFlagC() < 0 ? ((Painter) object).getTranslateX() : 0;
  }

  public static Handle getHandle()
  {
    return getFlagC() < 0 ? SocketConnection.getInstanceA() : null;
  }

  public static int getHeight(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).height : 0;
  }

  /**
   * Overload choice matters: an argument typed TextElement picks the next version and reads its
   * height, while any other static type lands here and must be a Painter.
   */
  public static int getHeightOf(Object object)
  {
    return getFlagC() < 0 ? ((Painter) object).getTranslateX() : 0;
  }

  public static int getHeightOf(TextElement object)
  {
    return getFlagC() < 0 ? ((TextElement) object).height : 0;
  }

  public static BitmapFont getHighlightFont()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont04 : null;
  }

  public static int getHomeX(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).homeX : 0;
  }

  public static int getHomeY(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).homeY : 0;
  }

  public static short[] getIconIds(Object object)
  {
    return getFlagC() < 0 ? ((DialogItem) object).data : null;
  }

  /**
   * Returns the bitmap's getWidth() value.
   */
  public static int getImageOffset(Object object)
  {
    return getFlagC() < 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  public static BitmapWrapper getImgBody()
  {
    return getFlagC() < 0 ? Enemy.imgBody : null;
  }

  public static BitmapWrapper getImgHead()
  {
    return getFlagC() < 0 ? Enemy.imgHead : null;
  }

  public static BitmapWrapper getImgTail()
  {
    return getFlagC() < 0 ? Enemy.imgTail : null;
  }

  public static String getIncompleteHint()
  {
    return getFlagC() < 0 ? ChoiceDialog.incompleteHint : null;
  }

  /**
   * This no-argument overload is a plain -1 and reads no TextCodec; the Object overload below
   * returns a codec's position field.
   */
  public static int getIndex()
  {
    return -1;
  }

  public static int getIndex(Object object)
  {
    return getFlagC() < 0 ? ((TextCodec) object).position : 0;
  }

  /**
   * Socket.getInputStream throws IOException when the socket is closed or not connected. The
   * stream belongs to the socket, so closing it closes the socket too, and the matching
   * getOutputStream side becomes unusable.
   */
  public static InputStream getInputStream(Object object) throws IOException
  {
    return getFlagC() < 0 ? ((Socket) object).getInputStream() : null;
  }

  public static GameScreen getInstance()
  {
    return getFlagC() < 0 ? GameScreen.instance : null;
  }

  public static int getItemCount(Object object)
  {
    return getFlagC() < 0 ? ((ChapterListView) object).itemCount : 0;
  }

  /**
   * Reads DialogView.mode, while getSelectionId reads index from the same object.
   */
  public static int getItemKey(Object object)
  {
    return getFlagC() < 0 ? ((DialogView) object).mode : 0;
  }

  public static int getItemX(Object object)
  {
    return getFlagC() < 0 ? ((DialogView) object).x : 0;
  }

  public static int getItemY(Object object)
  {
    return getFlagC() < 0 ? ((DialogView) object).y : 0;
  }

  /**
   * Picked when the static type is DialogView; it reads the same y field as getItemY(Object) and
   * getY(DialogView).
   */
  public static int getItemY(DialogView object)
  {
    return getFlagC() < 0 ? ((DialogView) object).y : 0;
  }

  /**
   * Returns the shared TextCodec.keyBytes array itself, so any write into it changes the value for
   * every user of that field.
   */
  public static byte[] getKeyBytes()
  {
    return getFlagC() < 0 ? TextCodec.keyBytes : null;
  }

  public static GameEngine getKeyCode()
  {
    return getFlagC() < 0 ? GameEngine.previous : null;
  }

  public static boolean[] getKeyStates()
  {
    return getFlagC() < 0 ? GameView.keyStates : null;
  }

  public static boolean[] getKeys()
  {
    return getFlagC() < 0 ? GameView.keyStates : null;
  }

  public static String getLabel(Object object)
  {
    return getFlagC() < 0 ? ((Item) object).name : null;
  }

  /**
   * Returns the Fighter's lastTime field; 0L is the failed-guard value.
   */
  public static long getLastTime(Object object)
  {
    return getFlagC() < 0 ? ((Fighter) object).lastTime : 0L;
  }

  /**
   * Reads ScrollEngine.viewSize, while getRowSize and getStep read itemSize from the same object.
   */
  public static int getLeft(Object object)
  {
    return getFlagC() < 0 ? ((ScrollEngine) object).viewSize : 0;
  }

  public static int getLength(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).height : 0;
  }

  public static Frame getLink(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).link : null;
  }

  /**
   * Reads the static Creature.labelsA, a different vector from labelsB returned by getEntries().
   */
  public static NamedSyncVector getLoadedNames()
  {
    return getFlagC() < 0 ? Creature.labelsA : null;
  }

  public static GameEngine getMainScreen()
  {
    return getFlagC() < 0 ? GameScreen5.instance : null;
  }

  public static int getMaskD()
  {
    return getFlagC() < 0 ? CanvasRenderer.FLAG_8 : 0;
  }

  public static int getMaxProgress()
  {
    return getFlagC() < 0 ? game.GameView.maxProgress : 0;
  }

  /**
   * Reads the Controller's menu field; getNode reads a Screen's menu field instead.
   */
  public static PopupMenu getMenu(Object object)
  {
    return getFlagC() < 0 ? ((Controller) object).menu : null;
  }

  public static int getMobX(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).x : 0;
  }

  /**
   * No-argument overload, a constant -1; the Object overload below reads TextElement.mode, as
   * stateOf does.
   */
  public static int getMode()
  {
    return -1;
  }

  public static int getMode(Object object)
  {
    return getFlagC() < 0 ? ((TextElement) object).mode : 0;
  }

  public static GameEngine getModeCode()
  {
    return getFlagC() < 0 ? GameEngine.previous : null;
  }

  public static int getModeL()
  {
    return getFlagC() < 0 ? Enemy.modeLeft : 0;
  }

  public static int getModeR()
  {
    return getFlagC() < 0 ? Enemy.modeRight : 0;
  }

  public static Frame getNamedPlayer(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).namedPlayer : null;
  }

  public static NamedSyncVector getNamesOf(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).names : null;
  }

  public static PopupMenu getNode(Object object)
  {
    return getFlagC() < 0 ? ((Screen) object).menu : null;
  }

  public static int getOffsetX(Object object)
  {
    return getFlagC() < 0 ? ((Painter) object).getTranslateX() : 0;
  }

  public static short[] getOffsets(Object object)
  {
    return getFlagC() < 0 ? ((FrameData) object).tableC : null;
  }

  public static String getOkText()
  {
    return getFlagC() < 0 ? MessageDialog.okText : null;
  }

  /**
   * Output side of the same socket as getInputStream; setNoDelay decides whether small writes
   * through it are sent at once or held to be combined.
   */
  public static OutputStream getOutputStream(Object object) throws IOException
  {
    return getFlagC() < 0 ? ((Socket) object).getOutputStream() : null;
  }

  /**
   * Reads the Controller's baseX field.
   */
  public static int getPadValue(Object object)
  {
    return getFlagC() < 0 ? ((Controller) object).baseX : 0;
  }

  public static BitmapFont getPaintFive()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont05 : null;
  }

  public static BoardRenderer2 getPanel()
  {
    return getFlagC() < 0 ? BoardRenderer2.current : null;
  }

  /**
   * Reads BoardRenderer2.width; getWidth reads the same field.
   */
  public static int getPanelWidth(Object object)
  {
    return getFlagC() < 0 ? ((BoardRenderer2) object).width : 0;
  }

  /**
   * Returns the static Frame.player; playerSlot reads the same field.
   */
  public static Frame getPlayer()
  {
    return getFlagC() < 0 ? Frame.player : null;
  }

  public static int getPlayerY()
  {
    return getFlagC() < 0 ? Frame.playerY : 0;
  }

  /**
   * Returns the Ripple's pointX array itself; getPointY does the same for pointY.
   */
  public static int[] getPointX(Object object)
  {
    return getFlagC() < 0 ? ((Ripple) object).pointX : null;
  }

  public static int[] getPointY(Object object)
  {
    return getFlagC() < 0 ? ((Ripple) object).pointY : null;
  }

  public static NamedSyncVector getPool()
  {
    return getFlagC() < 0 ? PopupMenu.pool : null;
  }

  /**
   * Reads the Controller's sign field.
   */
  public static int getPopupMode(Object object)
  {
    return getFlagC() < 0 ? ((Controller) object).sign : 0;
  }

  public static int getPopupTimer(Object object)
  {
    return getFlagC() < 0 ? ((PopupMenu) object).timer : 0;
  }

  /**
   * Reads SpriteAnimator.frameX, while getPosY below reads a Controller's posY, so the two expect
   * different argument types.
   */
  public static int getPosX(Object object)
  {
    return getFlagC() < 0 ? ((SpriteAnimator) object).frameX : 0;
  }

  public static int getPosY(Object object)
  {
    return getFlagC() < 0 ? ((Controller) object).posY : 0;
  }

  public static String getPrimaryButtonId()
  {
    return getFlagC() < 0 ? MenuScreen2.primaryLabel : null;
  }

  public static BitmapFont getPrimaryList()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont09 : null;
  }

  /**
   * Returns CommandSender.sessionStart; getSecondaryTime returns sessionEnd from the same class.
   */
  public static long getPrimaryTime()
  {
    return getFlagC() < 0 ? CommandSender.sessionStart : 0L;
  }

  public static int getProjectileType(Object object)
  {
    return getFlagC() < 0 ? ((SkillInfo) object).range : 0;
  }

  /**
   * Returns Item.level; getRank reads the byte field extra from the same object.
   */
  public static int getQuantity(Object object)
  {
    return getFlagC() < 0 ? ((Item) object).level : 0;
  }

  public static byte getRank(Object object)
  {
    return getFlagC() < 0 ? ((Item) object).extra : (byte) 0;
  }

  public static int getRate(Object object)
  {
    return getFlagC() < 0 ? ((CodecState) object).rate : 0;
  }

  public static int getReachY(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).height : 0;
  }

  public static String getRequestText(Object object)
  {
    return getFlagC() < 0 ? ((ChapterListView) object).title : null;
  }

  /**
   * Returns Creature.startX; getStartX reads the same field.
   */
  public static int getRestX(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).startX : 0;
  }

  public static int getRippleX(Object object)
  {
    return getFlagC() < 0 ? ((Ripple) object).posX : 0;
  }

  /**
   * Returns PopupWindow.currentPopup; getRootOf reads the centerCommand element of a given window.
   */
  public static PopupWindow getRoot()
  {
    return getFlagC() < 0 ? PopupWindow.currentPopup : null;
  }

  public static TextElement getRootOf(Object object)
  {
    return getFlagC() < 0 ? ((PopupWindow) object).centerCommand : null;
  }

  public static int getRowSize(Object object)
  {
    return getFlagC() < 0 ? ((ScrollEngine) object).itemSize : 0;
  }

  public static GameEngine getScreenId()
  {
    return getFlagC() < 0 ? GameEngine.previous : null;
  }

  public static ScrollEngine getScrollEngine()
  {
    return getFlagC() < 0 ? PopupWindow.scrollEngine : null;
  }

  public static long getSecondaryTime()
  {
    return getFlagC() < 0 ? CommandSender.sessionEnd : 0L;
  }

  public static int getSelectionId(Object object)
  {
    return getFlagC() < 0 ? ((DialogView) object).index : 0;
  }

  /**
   * Reads the Item's frameCursor field.
   */
  public static int getSelectionTimer(Object object)
  {
    return getFlagC() < 0 ? ((Item) object).frameCursor : 0;
  }

  public static GameSettings getSettings()
  {
    return getFlagC() < 0 ? GameSettings.instance : null;
  }

  public static int getSize(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).width : 0;
  }

  /**
   * An Object argument reads ActorConfig.slot, while an int argument picks the next overload and
   * gets SpriteAnimator.findStep(i) as an int, not a Frame. An Integer held in an Object variable
   * comes here and throws ClassCastException.
   */
  public static Frame getSlot(Object object)
  {
    return getFlagC() < 0 ? ((ActorConfig) object).slot : null;
  }

  public static int getSlot(int i)
  {
    return getFlagC() < 0 ? SpriteAnimator.findStep(i) : 0;
  }

  public static Frame getSlotState()
  {
    return getFlagC() < 0 ? Controller.slotState : null;
  }

  public static BitmapWrapper getSmallIcon()
  {
    return getFlagC() < 0 ? Ripple.bitmapA : null;
  }

  /**
   * Reads GameScreen6.speed; getXsB and getYsB return arrays from the same object.
   */
  public static int getSpeed(Object object)
  {
    return getFlagC() < 0 ? ((GameScreen6) object).speed : 0;
  }

  public static byte getSpeedOf(Object object)
  {
    return getFlagC() < 0 ? ((SkillInfo) object).cooldown : (byte) 0;
  }

  public static BitmapWrapper[] getSprites()
  {
    return getFlagC() < 0 ? BoardRenderer.sprites : null;
  }

  public static int getStartX(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).startX : 0;
  }

  /**
   * No-argument overload, a constant -1; the Object overload below reads Actor4.pivot.
   */
  public static int getState()
  {
    return -1;
  }

  public static int getState(Object object)
  {
    return getFlagC() < 0 ? ((Actor4) object).pivot : 0;
  }

  public static GameEngine getStatusKey()
  {
    return getFlagC() < 0 ? MainMenuScreen.owner : null;
  }

  public static int getStep(Object object)
  {
    return getFlagC() < 0 ? ((ScrollEngine) object).itemSize : 0;
  }

  public static int getStepBig()
  {
    return getFlagC() < 0 ? Enemy.STEP_BIG : 0;
  }

  public static BoardRenderer2 getStore()
  {
    return getFlagC() < 0 ? BoardRenderer2.current : null;
  }

  public static String getString(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).name : null;
  }

  /**
   * The no-argument overload returns the static RecordStore.table, a NamedSyncTable, while the
   * Object overload reads a MovingActor's table, a SlotTable.
   */
  public static NamedSyncTable getTable()
  {
    return getFlagC() < 0 ? RecordStore.table : null;
  }

  public static SlotTable getTable(Object object)
  {
    return getFlagC() < 0 ? ((MovingActor) object).table : null;
  }

  /**
   * The no-argument overload returns the static PopupMenu.target; the Object overload returns a
   * Frame's target Bounds and getGoal returns a PurchaseView's int target.
   */
  public static PopupMenu getTarget()
  {
    return getFlagC() < 0 ? PopupMenu.target : null;
  }

  public static int getGoal(Object object)
  {
    return getFlagC() < 0 ? ((PurchaseView) object).target : 0;
  }

  public static Bounds getTarget(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).target : null;
  }

  /**
   * Reads CursorAnimator.pageTarget, while getTargetY reads Walker.startY, so the pair expects two
   * different argument types.
   */
  public static int getTargetX(Object object)
  {
    return getFlagC() < 0 ? ((CursorAnimator) object).pageTarget : 0;
  }

  public static int getTargetY(Object object)
  {
    return getFlagC() < 0 ? ((Walker) object).startY : 0;
  }

  public static TextElement getTextElement(Object object)
  {
    return getFlagC() < 0 ? ((ChatBubble) object).textElement : null;
  }

  public static BitmapFont getTextFont()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont06 : null;
  }

  public static int getTick(Object object)
  {
    return getFlagC() < 0 ? ((Level) object).tick : 0;
  }

  /**
   * Reads Fighter.ticks; an argument whose static type is PopupMenu picks the next overload and
   * gets its timer instead, while a PopupMenu held in an Object variable comes here and fails the
   * Fighter cast.
   */
  public static int getTicks(Object object)
  {
    return getFlagC() < 0 ? ((Fighter) object).ticks : 0;
  }

  public static int getTicks(PopupMenu object)
  {
    return getFlagC() < 0 ? ((PopupMenu) object).timer : 0;
  }

  /**
   * System.currentTimeMillis() follows the wall clock and can jump when the device time is set;
   * nowMillis makes the same call, while now uses uptime, which such a change does not affect.
   */
  public static long getTime()
  {
    return getFlagC() < 0 ? System.currentTimeMillis() : 0L;
  }

  public static BitmapFont getTitleFont()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont07 : null;
  }

  /**
   * Returns the Fighter's cell; getTokenAt reads a Frame's token string.
   */
  public static Cell getToken(Object object)
  {
    return getFlagC() < 0 ? ((Fighter) object).cell : null;
  }

  public static String getTokenAt(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).token : null;
  }

  public static String getTooShortText()
  {
    return getFlagC() < 0 ? MainScene.tooShortText : null;
  }

  public static MainActivity getTopActivity()
  {
    return getFlagC() < 0 ? MainActivity.instance : null;
  }

  public static BoardRenderer2 getTopBoard()
  {
    return getFlagC() < 0 ? BoardRenderer2.current : null;
  }

  /**
   * Reads the Walker's floorY field.
   */
  public static int getTopY(Object object)
  {
    return getFlagC() < 0 ? ((Walker) object).floorY : 0;
  }

  public static int getTranslateX(Object object)
  {
    return getFlagC() < 0 ? ((Painter) object).getTranslateX() : 0;
  }

  public static int getWidth(Object object)
  {
    return getFlagC() < 0 ? ((BoardRenderer2) object).width : 0;
  }

  /**
   * The Object overload reads Creature.x, as creatureX, getCreatureX and getMobX do; a Ripple or
   * DialogView typed as such picks its own overload below.
   */
  public static int getX(Object object)
  {
    return getFlagC() < 0 ? ((Creature) object).x : 0;
  }

  public static int getX(Ripple object)
  {
    return getFlagC() < 0 ? ((Ripple) object).posX : 0;
  }

  public static int getX(DialogView object)
  {
    return getFlagC() < 0 ? ((DialogView) object).x : 0;
  }

  public static int[] getXsB(Object object)
  {
    return getFlagC() < 0 ? ((GameScreen6) object).xsB : null;
  }

  /**
   * The Object overload reads TextElement.y, as getCommandY and getElementY do; an argument typed
   * DialogView picks the next overload.
   */
  public static int getY(Object object)
  {
    return getFlagC() < 0 ? ((TextElement) object).y : 0;
  }

  public static int getY(DialogView object)
  {
    return getFlagC() < 0 ? ((DialogView) object).y : 0;
  }

  public static int[] getYsB(Object object)
  {
    return getFlagC() < 0 ? ((GameScreen6) object).ysB : null;
  }

  /**
   * printStackTrace() writes the trace to standard error and lets the program continue;
   * logError(Object), printException and reportError(Object) make the same call, and a null
   * argument throws NullPointerException.
   */
  public static void handleError(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  /**
   * Returns BattleUnit.hasCode(); the failed-guard value is false.
   */
  public static boolean hasParallax(Object object)
  {
    return getFlagC() < 0 ? ((BattleUnit) object).hasCode() : false;
  }

  public static boolean hasSlot()
  {
    return getFlagC() < 0 ? Controller.hasSlot : false;
  }

  /**
   * Passes the three ints in order to BoardRenderer.hasFlag; inBounds, isBlocked, isCloseTo,
   * isNear and isSolid make the same call with the same arguments.
   */
  public static boolean hasTile(int i, int i2, int i3)
  {
    return getFlagC() < 0 ? BoardRenderer.hasFlag(i, i2, i3) : false;
  }

  /**
   * The token identifies the window whose soft keyboard should be hidden, and the int is the flags
   * argument, 0 for none. The boolean that InputMethodManager returns to say whether the request
   * was accepted is not used here.
   */
  public static void hideInput(Object object, Object object2, int i)
  {
    if (getFlagC() < 0)
    {
      ((InputMethodManager) object).hideSoftInputFromWindow((IBinder) object2, i);
    }
  }

  public static int imageKey(Object object)
  {
    return getFlagC() < 0 ? ((TimerIndicator) object).key : 0;
  }

  public static boolean inBounds(int i, int i2, int i3)
  {
    return getFlagC() < 0 ? BoardRenderer.hasFlag(i, i2, i3) : false;
  }

  public static void init(byte by)
  {
    if (getFlagC() < 0)
    {
      ObfuscatedStrings.selectScene(by);
    }
  }

  public static int initValue()
  {
    return getFlagC() < 0 ? SoundPlayer.musicId : 0;
  }

  /**
   * Reads the MainActivity's waiting field.
   */
  public static boolean isAvailable(Object object)
  {
    return getFlagC() < 0 ? ((MainActivity) object).waiting : false;
  }

  public static boolean isBlinking(Object object)
  {
    return getFlagC() < 0 ? ((TimerIndicator) object).active : false;
  }

  public static boolean isBlocked(int i, int i2, int i3)
  {
    return getFlagC() < 0 ? BoardRenderer.hasFlag(i, i2, i3) : false;
  }

  public static boolean isCloseTo(int i, int i2, int i3)
  {
    return getFlagC() < 0 ? BoardRenderer.hasFlag(i, i2, i3) : false;
  }

  public static int isCueA()
  {
    return getFlagC() < 0 ? SoundPlayer.SOUND_ID_9 : 0;
  }

  public static int isCueC()
  {
    return getFlagC() < 0 ? SoundPlayer.SOUND_ID_0 : 0;
  }

  public static int isCueD()
  {
    return getFlagC() < 0 ? SoundPlayer.SOUND_ID_13 : 0;
  }

  /**
   * Returns the static Enemy.flagA.
   */
  public static boolean isDebug()
  {
    return getFlagC() < 0 ? Enemy.flagA : false;
  }

  /**
   * Returns BoardRenderer.boardVisible; isSelectionMode reads the same field.
   */
  public static boolean isEnabled()
  {
    return getFlagC() < 0 ? BoardRenderer.boardVisible : false;
  }

  /**
   * Returns Frame.active; isSlotActive reads the same field, while isEntering reads Unit.active.
   */
  public static boolean isEnabledCheck(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).active : false;
  }

  public static boolean isEntering(Object object)
  {
    return getFlagC() < 0 ? ((Unit) object).active : false;
  }

  public static boolean isFlagged(Object object)
  {
    return getFlagC() < 0 ? ((Screen) object).locked : false;
  }

  public static boolean isFullScreen(Object object)
  {
    return getFlagC() < 0 ? ((AimTracker) object).isLargeScreen : false;
  }

  public static boolean isHidden(Object object)
  {
    return getFlagC() < 0 ? ((Controller) object).done : false;
  }

  public static boolean isLocked(Object object)
  {
    return getFlagC() < 0 ? ((Level) object).blocked : false;
  }

  public static boolean isNear(int i, int i2, int i3)
  {
    return getFlagC() < 0 ? BoardRenderer.hasFlag(i, i2, i3) : false;
  }

  /**
   * Returns the static CommandSender.active.
   */
  public static boolean isOnline()
  {
    return getFlagC() < 0 ? CommandSender.active : false;
  }

  public static boolean isOptionEnabled(Object object)
  {
    return getFlagC() < 0 ? ((MainScene) object).optionEnabled : false;
  }

  public static boolean isPaused()
  {
    return getFlagC() < 0 ? GameFlags.paused : false;
  }

  /**
   * Reads the ChapterListView's animated field.
   */
  public static boolean isReadOnly(Object object)
  {
    return getFlagC() < 0 ? ((ChapterListView) object).animated : false;
  }

  public static boolean isReady()
  {
    return getFlagC() < 0 ? GameScreen4.loaded : false;
  }

  /**
   * The only method here that checks its argument for null: the && stops on a null, so false comes
   * back without the cast or the field read, either of which would throw NullPointerException on a
   * null reference.
   */
  public static boolean isReadyFor(Object object)
  {
    return getFlagC() < 0 && object != null ? ((Screen) object).enabled : false;
  }

  public static boolean isReadyKey(Object object)
  {
    return getFlagC() < 0 ? ((GameEngine) object).ready : false;
  }

  /**
   * Reads the MainScene's autoLogin field.
   */
  public static boolean isSaved(Object object)
  {
    return getFlagC() < 0 ? ((MainScene) object).autoLogin : false;
  }

  public static boolean isSelectionMode()
  {
    return getFlagC() < 0 ? BoardRenderer.boardVisible : false;
  }

  public static boolean isSlotActive(Object object)
  {
    return getFlagC() < 0 ? ((Frame) object).active : false;
  }

  public static boolean isSolid(int i, int i2, int i3)
  {
    return getFlagC() < 0 ? BoardRenderer.hasFlag(i, i2, i3) : false;
  }

  /**
   * Thread.isAlive() is true only after start() and before the thread finishes, so a thread that
   * was never started also returns false.
   */
  public static boolean isValid(Object object)
  {
    return getFlagC() < 0 ? ((Thread) object).isAlive() : false;
  }

  /**
   * Returns Forecast.itemTable itself, not a copy.
   */
  public static short[][] itemTable()
  {
    return getFlagC() < 0 ? Forecast.itemTable : null;
  }

  public static boolean[] keyStates()
  {
    return getFlagC() < 0 ? GameView.keyStates : null;
  }

  public static String labelF()
  {
    return getFlagC() < 0 ? SoundPlayer.labelF : null;
  }

  public static String labelMode()
  {
    return getFlagC() < 0 ? SoundPlayer.labelMode : null;
  }

  public static String labelOff()
  {
    return getFlagC() < 0 ? SoundPlayer.labelOff : null;
  }

  public static String labelZ()
  {
    return getFlagC() < 0 ? SoundPlayer.labelZ : null;
  }

  /**
   * Same field as getCurrentMap, kept as a byte; the literal 0 fits a byte, so no cast is needed.
   */
  public static byte layerId()
  {
    return getFlagC() < 0 ? BoardRenderer.layerIndex : 0;
  }

  /**
   * Reads the Level's originY field.
   */
  public static int levelY(Object object)
  {
    return getFlagC() < 0 ? ((Level) object).originY : 0;
  }

  public static byte[] loadBytes(Object object)
  {
    return getFlagC() < 0 ? FileLogger.readFile((String) object) : null;
  }

  public static String loadFont(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static byte[] loadRecord(Object object)
  {
    return getFlagC() < 0 ? FileLogger.readFile((String) object) : null;
  }

  public static byte[] loadResource(Object object)
  {
    return getFlagC() < 0 ? FileLogger.readFile((String) object) : null;
  }

  public static void log(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * Unlike the one-argument log, which prints to standard output, this writes to the Android log
   * at warning priority, with the first string as the tag and the second as the message.
   */
  public static void log(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      Log.w((String) object, (String) object2);
    }
  }

  public static void logError(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  /**
   * Picked only when the second argument is typed short: an int literal such as 5 does not narrow
   * during overload choice, so logError(sender, 5) does not compile without a (short) cast. It
   * sends the value through CommandSender.sendShort rather than printing anything.
   */
  public static void logError(Object object, short s)
  {
    if (getFlagC() < 0)
    {
      ((CommandSender) object).sendShort(s);
    }
  }

  /**
   * Forwards the int to CommandSender.sendLog; logMissing(Object, int) and reportError(Object,
   * int) make the same call.
   */
  public static void logLoadError(Object object, int i)
  {
    if (getFlagC() < 0)
    {
      ((CommandSender) object).sendLog(i);
    }
  }

  public static void logMessage(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * Prints the int's decimal form to standard output, so 404 prints as 404 on its own line.
   */
  public static void logMissing(int i)
  {
    if (getFlagC() < 0)
    {
      System.out.println(i);
    }
  }

  public static void logMissing(Object object, int i)
  {
    if (getFlagC() < 0)
    {
      ((CommandSender) object).sendLog(i);
    }
  }

  public static void logText(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  public static String lookup(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Calls DialogView.refresh(); refresh(DialogView) and updateInput make the same call.
   */
  public static void markDirty(Object object)
  {
    if (getFlagC() < 0)
    {
      ((DialogView) object).refresh();
    }
  }

  public static byte maxIndexByte()
  {
    return getFlagC() < 0 ? TimeFormatter.maxIndex : (byte) 0;
  }

  public static NamedSyncVector nameList()
  {
    return getFlagC() < 0 ? Actor.NAMES_A : null;
  }

  public static String nameOne()
  {
    return getFlagC() < 0 ? BillingRecord.nameOne : null;
  }

  public static boolean needsConfirm(Object object)
  {
    return getFlagC() < 0 ? ((ProfileData) object).flagA : false;
  }

  /**
   * Allocates a new array of length i whose runtime type is app.data.PurchaseResult[] with every
   * slot null: i = 3 gives three nulls, and a negative i throws NegativeArraySizeException.
   * Storing any non-PurchaseResult object into it throws ArrayStoreException even though the
   * return type is Object[].
   */
  public static Object[] newArrayFor(Object object, int i)
  {
    return getFlagC() < 0 ? new app.data.PurchaseResult[i] : null;
  }

  /**
   * Returns the existing GameScreen.emptySprites sheet rather than creating one; newSprite
   * likewise returns GameScreen.sprites.
   */
  public static SpriteSheet newEmptySprite()
  {
    return getFlagC() < 0 ? GameScreen.emptySprites : null;
  }

  public static TextElement newLeftElement(Object object)
  {
    return getFlagC() < 0 ? ((BaseScene) object).bottomElement : null;
  }

  public static SpriteSheet newSprite()
  {
    return getFlagC() < 0 ? GameScreen.sprites : null;
  }

  /**
   * Reads TextScroller.tickCount without changing it.
   */
  public static int nextCounter()
  {
    return getFlagC() < 0 ? TextScroller.tickCount : 0;
  }

  public static void nextStep()
  {
    if (getFlagC() < 0)
    {
      AutoPlayer.advance();
    }
  }

  public static void notifyReady()
  {
    if (getFlagC() < 0)
    {
      SocketConnection.notifyReady();
    }
  }

  /**
   * SystemClock.uptimeMillis() counts milliseconds since boot, excluding deep sleep, and is not
   * moved by wall-clock changes, so the difference between two calls measures an interval even if
   * the user resets the time.
   */
  public static long now()
  {
    return getFlagC() < 0 ? SystemClock.uptimeMillis() : 0L;
  }

  public static long nowMillis()
  {
    return getFlagC() < 0 ? System.currentTimeMillis() : 0L;
  }

  public static int offsetX(Object object)
  {
    return getFlagC() < 0 ? ((Painter) object).getTranslateX() : 0;
  }

  /**
   * Context.openFileOutput opens a file by bare name in the app's private files directory; a name
   * containing a path separator throws IllegalArgumentException. Mode 0, MODE_PRIVATE, truncates
   * an existing file, while MODE_APPEND adds to it, and FileNotFoundException passes to the
   * caller.
   */
  public static FileOutputStream openOutput(Object object, Object object2, int i) throws FileNotFoundException
  {
    return getFlagC() < 0 ? ((Context) object).openFileOutput((String) object2, i) : null;
  }

  /**
   * The Object overload reads GameBoard.columns; an argument typed Painter picks the next
   * overload, which returns the translate x instead.
   */
  public static int originX(Object object)
  {
    return getFlagC() < 0 ? ((GameBoard) object).columns : 0;
  }

  public static int originX(Painter object)
  {
    return getFlagC() < 0 ? ((Painter) object).getTranslateX() : 0;
  }

  public static int originY(Object object)
  {
    return getFlagC() < 0 ? ((GameBoard) object).offsetY : 0;
  }

  /**
   * Thread.sleep blocks the calling thread for l milliseconds: a negative l throws
   * IllegalArgumentException, and an interrupt ends the wait early with InterruptedException
   * passed to the caller. sleep and sleepFor are identical.
   */
  public static void pause(long l) throws InterruptedException
  {
    if (getFlagC() < 0)
    {
      Thread.sleep(l);
    }
  }

  /**
   * Calls GameScreen5.setBackground with the boolean and two ints in order; setFlags and
   * setInputState make the same call.
   */
  public static void placeBoard(boolean bl, int i, int i2)
  {
    if (getFlagC() < 0)
    {
      GameScreen5.setBackground(bl, i, i2);
    }
  }

  /**
   * The second argument must be an int[], which Creature.playFrames receives as is.
   */
  public static void playAnimation(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((Creature) object).playFrames((int[]) object2);
    }
  }

  /**
   * MediaPlayer.start() requires a prepared player; after stopPlayer has called stop(), the player
   * must be prepared again before this, or start throws IllegalStateException. startPlayer makes
   * the same call.
   */
  public static void playPlayer(Object object)
  {
    if (getFlagC() < 0)
    {
      ((MediaPlayer) object).start();
    }
  }

  public static Frame playerSlot()
  {
    return getFlagC() < 0 ? Frame.player : null;
  }

  public static Handle primaryHandle()
  {
    return getFlagC() < 0 ? SocketConnection.getInstanceA() : null;
  }

  public static void printException(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void pulse()
  {
    if (getFlagC() < 0)
    {
      GameWorld.updateMotion();
    }
  }

  /**
   * writeInt emits four bytes with the high byte first, so 258 becomes 00 00 01 02; sendCode,
   * writeId and writeInt make the same call and readInt reads it back.
   */
  public static void put(Object object, int i) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).writeInt(i);
    }
  }

  public static void putList(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((CommandSender) object).writeEntries((NamedSyncVector) object2);
    }
  }

  /**
   * Math.random() returns a double from 0.0 up to but not including 1.0, so the failed-guard 0.0
   * is also a possible real result; randomValue is identical.
   */
  public static double random()
  {
    return getFlagC() < 0 ? Math.random() : 0.0;
  }

  /**
   * Passes i unchanged to MathUtil.random and returns its int.
   */
  public static int randomOffset(int i)
  {
    return getFlagC() < 0 ? MathUtil.random(i) : 0;
  }

  public static double randomValue()
  {
    return getFlagC() < 0 ? Math.random() : 0.0;
  }

  public static byte[] read(Object object)
  {
    return getFlagC() < 0 ? FileLogger.readFile((String) object) : null;
  }

  public static byte readByte()
  {
    return getFlagC() < 0 ? game.GameView.defaultTitle : (byte) 0;
  }

  public static byte[] readBytes(Object object)
  {
    return getFlagC() < 0 ? FileLogger.readFile((String) object) : null;
  }

  public static String readChars(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * readShort reads two bytes as a signed 16-bit value and widens it to int with sign extension,
   * so bytes FF FE give -2, not 65534, and a count above 32767 comes back negative. Fewer than two
   * bytes left throws EOFException.
   */
  public static int readCount(Object object) throws IOException
  {
    return getFlagC() < 0 ? ((DataInputStream) object).readShort() : 0;
  }

  /**
   * Reads four bytes high byte first, so 00 00 01 02 gives 258; fewer than four bytes left throws
   * EOFException.
   */
  public static int readInt(Object object) throws IOException
  {
    return getFlagC() < 0 ? ((DataInputStream) object).readInt() : 0;
  }

  /**
   * createFromParcel reads from the parcel's current position and moves it forward, so reads must
   * follow the order in which the values were written. The Creator type is raw, which is why the
   * result comes back as Object.
   */
  public static Object readParcelable(Object object, Object object2)
  {
    return getFlagC() < 0 ? ((Parcelable.Creator) object).createFromParcel((Parcel) object2) : null;
  }

  public static String readSegment(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Same read as readCount but keeps the short type, so FF FE gives (short) -2.
   */
  public static short readShort(Object object) throws IOException
  {
    return getFlagC() < 0 ? ((DataInputStream) object).readShort() : (short) 0;
  }

  public static int readState()
  {
    return getFlagC() < 0 ? SpriteEngine.state : 0;
  }

  public static String readText(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * The overloads run different code: no argument calls BoardRenderer.refreshState, an Object
   * calls GameScreen.refreshItems, and a Sprite or DialogView calls that type's refresh. Choice
   * uses the static type, so a Sprite held in an Object variable reaches the GameScreen version
   * and fails its cast.
   */
  public static void refresh()
  {
    if (getFlagC() < 0)
    {
      BoardRenderer.refreshState();
    }
  }

  public static void refresh(Object object)
  {
    if (getFlagC() < 0)
    {
      ((GameScreen) object).refreshItems();
    }
  }

  public static void refresh(Sprite object)
  {
    if (getFlagC() < 0)
    {
      ((Sprite) object).refresh();
    }
  }

  public static void refresh(DialogView object)
  {
    if (getFlagC() < 0)
    {
      ((DialogView) object).refresh();
    }
  }

  /**
   * Passes the Creature to the static Creature.register.
   */
  public static void register(Object object)
  {
    if (getFlagC() < 0)
    {
      Creature.register((Creature) object);
    }
  }

  /**
   * Sends the string through CommandSender.sendString.
   */
  public static void removeEntry(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((CommandSender) object).sendString((String) object2);
    }
  }

  public static void reportError(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void reportError(Object object, int i)
  {
    if (getFlagC() < 0)
    {
      ((CommandSender) object).sendLog(i);
    }
  }

  public static void resetItem(Object object)
  {
    if (getFlagC() < 0)
    {
      ((DialogView) object).reset();
    }
  }

  public static void restoreClip(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Painter) object).flushNative();
    }
  }

  /**
   * Passes the Painter to the static Painter.restoreOrigin.
   */
  public static void restoreState(Object object)
  {
    if (getFlagC() < 0)
    {
      Painter.restoreOrigin((Painter) object);
    }
  }

  /**
   * Writes the byte array under the path string through FileLogger.writeFile; saveRecord, write
   * and writeFile make the same call, and readFile in the load methods reads such a path back.
   */
  public static void saveBytes(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      FileLogger.writeFile((String) object, (byte[]) object2);
    }
  }

  public static void saveRecord(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      FileLogger.writeFile((String) object, (byte[]) object2);
    }
  }

  /**
   * The int is third here but first in the call, onEvent(i, object2), and the second argument is
   * passed through untyped.
   */
  public static void schedule(Object object, Object object2, int i)
  {
    if (getFlagC() < 0)
    {
      ((Notifier) object).onEvent(i, object2);
    }
  }

  /**
   * String.trim() removes leading and trailing characters at or below U+0020 and keeps inner
   * spaces, so "  ab c\t" gives "ab c"; a null argument throws NullPointerException.
   */
  public static String scramble(Object object)
  {
    return getFlagC() < 0 ? ((String) object).trim() : null;
  }

  /**
   * Returns the static GameBoard.targetPos.
   */
  public static int scrollDelta()
  {
    return getFlagC() < 0 ? GameBoard.targetPos : 0;
  }

  public static String segment(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static void send(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  public static void sendCode(Object object, int i) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).writeInt(i);
    }
  }

  /**
   * Inserts the Item through GameUtils.insertItem with 0 as the second argument on every call.
   */
  public static void sendItem(Object object)
  {
    if (getFlagC() < 0)
    {
      GameUtils.insertItem((Item) object, 0);
    }
  }

  /**
   * View.setEnabled changes the view's enabled flag and its drawable state, which is what
   * enabled-dependent backgrounds react to.
   */
  public static void setBoardEnabled(Object object, boolean bl)
  {
    if (getFlagC() < 0)
    {
      ((View) object).setEnabled(bl);
    }
  }

  public static void setColumnOffset(int i)
  {
    if (getFlagC() < 0)
    {
      GameScreen5.setColumnOffset(i);
    }
  }

  public static void setFlags(boolean bl, int i, int i2)
  {
    if (getFlagC() < 0)
    {
      GameScreen5.setBackground(bl, i, i2);
    }
  }

  /**
   * Passes the int to Actor4.setAngle.
   */
  public static void setHeading(Object object, int i)
  {
    if (getFlagC() < 0)
    {
      ((Actor4) object).setAngle(i);
    }
  }

  public static void setInputState(boolean bl, int i, int i2)
  {
    if (getFlagC() < 0)
    {
      GameScreen5.setBackground(bl, i, i2);
    }
  }

  /**
   * Takes android.text.InputType bit flags; TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 1 |
   * 128 = 129, which masks the typed characters.
   */
  public static void setInputType(Object object, int i)
  {
    if (getFlagC() < 0)
    {
      ((TextView) object).setInputType(i);
    }
  }

  /**
   * setLayoutParams requests a new layout, so the change shows at the next layout pass; the params
   * object should be the kind the parent ViewGroup expects.
   */
  public static void setLayout(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((View) object).setLayoutParams((ViewGroup.LayoutParams) object2);
    }
  }

  /**
   * The only direct field assignment in this class: it writes the static MainActivity.mode, which
   * every reader of that field then sees.
   */
  public static void setMode(int i)
  {
    if (getFlagC() < 0)
    {
      MainActivity.mode = i;
    }
  }

  /**
   * The argument must be an Integer object, which setMusic receives after the cast.
   */
  public static void setMusic(Object object)
  {
    if (getFlagC() < 0)
    {
      SoundPlayer.setMusic((Integer) object);
    }
  }

  /**
   * true turns off Nagle's algorithm, so small writes leave at once instead of waiting to be
   * combined; a closed socket throws SocketException.
   */
  public static void setNoDelay(Object object, boolean bl) throws SocketException
  {
    if (getFlagC() < 0)
    {
      ((Socket) object).setTcpNoDelay(bl);
    }
  }

  public static void setOrigin(int i, int i2)
  {
    if (getFlagC() < 0)
    {
      GameScreen5.setOrigin(i, i2);
    }
  }

  /**
   * Only prints the string to standard output and changes no view; setTextA is identical.
   */
  public static void setText(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  public static void setTextA(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * Forwards the two ints in order to GameScreen5.setViewSize.
   */
  public static void setViewSize(int i, int i2)
  {
    if (getFlagC() < 0)
    {
      GameScreen5.setViewSize(i, i2);
    }
  }

  public static BoardRenderer2 sharedState()
  {
    return getFlagC() < 0 ? BoardRenderer2.current : null;
  }

  public static void showConfirm(Object object, Object object2, Object object3)
  {
    if (getFlagC() < 0)
    {
      MessageDialog.showConfirm((String) object, (TextElement) object2, (TextElement) object3);
    }
  }

  public static void showLoading()
  {
    if (getFlagC() < 0)
    {
      TimeFormatter.showNotice();
    }
  }

  /**
   * Shows the popup with a String, an int, a Frame and a boolean, passed to PopupMenu.show in that
   * order.
   */
  public static void showPopup(Object object, Object object2, int i, Object object3, boolean bl)
  {
    if (getFlagC() < 0)
    {
      ((PopupMenu) object).show((String) object2, i, (Frame) object3, bl);
    }
  }

  public static int sin(int i)
  {
    return getFlagC() < 0 ? MathUtil.sinFromSine(i) : 0;
  }

  public static int sinOf(int i)
  {
    return getFlagC() < 0 ? MathUtil.sinFromSine(i) : 0;
  }

  public static DataInputStream sizeOf(Object object)
  {
    return getFlagC() < 0 ? ((Observer) object).dataInput() : null;
  }

  public static void sleep(long l) throws InterruptedException
  {
    if (getFlagC() < 0)
    {
      Thread.sleep(l);
    }
  }

  public static void sleepFor(long l) throws InterruptedException
  {
    if (getFlagC() < 0)
    {
      Thread.sleep(l);
    }
  }

  public static String slice(Object object, int i, int i2, int i3)
  {
    return getFlagC() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Reads the Unit's slotIndex field.
   */
  public static int slotIndexOf(Object object)
  {
    return getFlagC() < 0 ? ((Unit) object).slotIndex : 0;
  }

  /**
   * The first and third arguments must be Integer and Boolean objects; any other wrapper type,
   * such as a Long, throws ClassCastException before Actor4.spawn is reached.
   */
  public static void spawnAt(Object object, int i, Object object2, int i2, int i3, Object object3, int i4)
  {
    if (getFlagC() < 0)
    {
      Actor4.spawn((Integer) object, i, (Boolean) object2, i2, i3, (Frame) object3, i4);
    }
  }

  public static void spawnBullet(int i, int i2, boolean bl, int i3, int i4, Object object, int i5)
  {
    if (getFlagC() < 0)
    {
      Actor4.spawn(i, i2, bl, i3, i4, (Frame) object, i5);
    }
  }

  /**
   * Returns the static BoardRenderer.startCol.
   */
  public static int startCol()
  {
    return getFlagC() < 0 ? BoardRenderer.startCol : 0;
  }

  public static void startPlayer(Object object)
  {
    if (getFlagC() < 0)
    {
      ((MediaPlayer) object).start();
    }
  }

  public static int stateOf(Object object)
  {
    return getFlagC() < 0 ? ((TextElement) object).mode : 0;
  }

  /**
   * After MediaPlayer.stop() the player must be prepared again before startPlayer or playPlayer
   * can start it.
   */
  public static void stopPlayer(Object object)
  {
    if (getFlagC() < 0)
    {
      ((MediaPlayer) object).stop();
    }
  }

  public static int strokeWidth(Object object)
  {
    return getFlagC() < 0 ? ((CanvasRenderer) object).getStrokeWidth() : 0;
  }

  /**
   * substring(3) of "abcdef" gives "def"; an index below zero or above the length throws
   * StringIndexOutOfBoundsException. substringFrom makes the same call.
   */
  public static String substring(Object object, int i)
  {
    return getFlagC() < 0 ? ((String) object).substring(i) : null;
  }

  public static String substringFrom(Object object, int i)
  {
    return getFlagC() < 0 ? ((String) object).substring(i) : null;
  }

  public static void switchAccount()
  {
    if (getFlagC() < 0)
    {
      MainScene.switchAccount();
    }
  }

  /**
   * Reads the Fighter's index field.
   */
  public static int tableIndex(Object object)
  {
    return getFlagC() < 0 ? ((Fighter) object).index : 0;
  }

  public static BitmapFont textFont()
  {
    return getFlagC() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static void trace(Object object)
  {
    if (getFlagC() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * Canvas.translate adds to the current offset, so two calls with (10, 5) move the origin by (20,
   * 10) in total; getClipBounds readings shift by the same amount.
   */
  public static void translateCanvas(Object object, int i, int i2)
  {
    if (getFlagC() < 0)
    {
      ((Canvas) object).translate(i, i2);
    }
  }

  /**
   * The canvas must be the one the same holder returned from lockCanvas, and it must not be drawn
   * on after this posts it; unlockCanvas makes the identical call.
   */
  public static void unlockAndPost(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((SurfaceHolder) object).unlockCanvasAndPost((Canvas) object2);
    }
  }

  public static void unlockCanvas(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      ((SurfaceHolder) object).unlockCanvasAndPost((Canvas) object2);
    }
  }

  public static void updateEnemy(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Enemy) object).update();
    }
  }

  public static void updateInput(Object object)
  {
    if (getFlagC() < 0)
    {
      ((DialogView) object).refresh();
    }
  }

  /**
   * Calls Controller.refresh(), while updateInput calls DialogView.refresh(), so the two expect
   * different argument types.
   */
  public static void updateTimer(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Controller) object).refresh();
    }
  }

  /**
   * Returns BoardView.values itself, not a copy.
   */
  public static int[] valuesOf(Object object)
  {
    return getFlagC() < 0 ? ((BoardView) object).values : null;
  }

  public static int widthOf(Object object)
  {
    return getFlagC() < 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  public static void write(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      FileLogger.writeFile((String) object, (byte[]) object2);
    }
  }

  public static void writeFile(Object object, Object object2)
  {
    if (getFlagC() < 0)
    {
      FileLogger.writeFile((String) object, (byte[]) object2);
    }
  }

  public static void writeId(Object object, int i) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).writeInt(i);
    }
  }

  public static void writeInt(Object object, int i) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).writeInt(i);
    }
  }

  /**
   * Parcel.writeNoException writes the reply header that the receiving side checks with
   * readException, so it must come before any result values in the reply.
   */
  public static void writeNoException(Object object)
  {
    if (getFlagC() < 0)
    {
      ((Parcel) object).writeNoException();
    }
  }

  /**
   * Only the low 16 bits are written, high byte first: 70000 is 0x11170, so the bytes 11 70 go out
   * and readShort reads them back as 4464.
   */
  public static void writeShort(Object object, int i) throws IOException
  {
    if (getFlagC() < 0)
    {
      ((DataOutputStream) object).writeShort(i);
    }
  }

}
