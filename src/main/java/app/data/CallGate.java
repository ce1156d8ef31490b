/*
 * Gives the rest of the program one entry point for each operation it reaches in other classes:
 * Vector and StringBuilder edits, drawing through Painter and SpriteEngine, sends through
 * CommandSender, string decoding through StringDecryptor, sound playback, and reads of static
 * layout, camera and frame-counter fields. The class has no fields; every method asks
 * CompatUtils.getFlag() afresh, so a change in that value affects the very next call with nothing
 * to reset. Many names lead to the same target with the same arguments, so the target, not the
 * name, tells what a call does. A caller cannot tell a skipped call from one that really returned
 * the default, and a skipped void call leaves no trace.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.crypto.GameView;
import app.crypto.InputBox;
import app.crypto.StringDecryptor;
import app.dispatch.MainMenuScreen;

import com.bradetro.dragonball.MainActivity;

import game.Actor;
import game.Actor2;
import game.Actor3;
import game.Actor4;
import game.AimTracker;
import game.AutoPlayer;
import game.BattleUnit;
import game.BillingService;
import game.BundleUtils;
import game.BitmapFont;
import game.BitmapWrapper;
import game.BoardRenderer;
import game.BoardRenderer2;
import game.BoardView;
import game.Bubble;
import game.Bullet;
import game.CacheEntry;
import game.Callback;
import game.CanvasRenderer;
import game.Cell;
import game.ChapterListView;
import game.ChatBubble;
import game.CodecState;
import game.CommandSender;
import game.CompatUtils;
import game.Controller;
import game.Creature;
import game.DialogView;
import game.Enemy;
import game.EntityRegistry;
import game.Fighter;
import game.Forecast;
import game.Frame;
import game.FrameRenderer;
import game.GameBoard;
import game.GameEngine;
import game.Host;
import game.Screen;
import game.GameScreen;
import game.GameScreen4;
import game.GameScreen5;
import game.GameScreen6;
import game.Item;
import game.Level;
import game.MainScene;
import game.MathUtil;
import game.MenuScreen;
import game.MessageDialog;
import game.MovingActor;
import game.NameCodeTable;
import game.NamedSyncTable;
import game.NamedSyncVector;
import game.Painter;
import game.PopupMenu;
import game.PopupWindow;
import game.RenderThread;
import game.Ripple;
import game.ScrollEngine;
import game.Settings;
import game.SkillInfo;
import game.Slot;
import game.SlotTable;
import game.SocketClient;
import game.SocketConnection;
import game.SoundManager;
import game.SoundPlayer;
import game.Sprite;
import game.SpriteAnimator;
import game.SpriteAnimator2;
import game.SpriteEngine;
import game.SpriteSheet;
import game.StatusPanel;
import game.TextBuffer;
import game.TextCodec;
import game.TextElement;
import game.TextScroller;
import game.Tile;
import game.TileData;
import game.TileSlot;
import game.TimeFormatter;
import game.TimeRecord;
import game.TimerOverlay;
import game.Walker;
import game.WidgetGroup;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Static forwards: each method runs one cast-and-call or field read, and only while
 * CompatUtils.getFlag() is positive. When the guard fails nothing is called and the type's default
 * comes back (null, 0, 0L, 0.0F, 0.0 or false). Arguments are typed Object and cast inside the
 * guarded branch, except where one name serves unrelated receivers and typed overloads are used.
 */
public class CallGate
{
  /**
   * Calls playCharge on the given SoundPlayer. Because the cast sits inside the branch, an
   * argument of the wrong type throws ClassCastException only when the guard passes; when the
   * guard fails, any argument, even null, is accepted silently.
   */
  public static void activate(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((SoundPlayer) object).playCharge();
    }
  }

  /**
   * Vector.add returns a boolean that is dropped here, so the effect matches addElement: the
   * object goes on the end of the vector, under the vector's own lock.
   */
  public static void add(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).add(object2);
    }
  }

  /**
   * The second argument must be a SurfaceHolder.Callback; once registered, the holder reports the
   * surface's creation, size changes and destruction to it. A registration skipped by the guard
   * means those reports never arrive, and nothing tells the caller.
   */
  public static void addCallback(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((SurfaceHolder) object).addCallback((SurfaceHolder.Callback) object2);
    }
  }

  /**
   * ViewGroup.addView places the child after the existing ones. Android throws
   * IllegalStateException for a child that already has a parent, so a view must be removed from
   * its old parent before it is added again.
   */
  public static void addChild(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((ViewGroup) object).addView((View) object2);
    }
  }

  /**
   * Appends at the end of the Vector and keeps both duplicates and null, so adding the same object
   * twice stores it twice and a later removal takes out only one copy.
   */
  public static void addElement(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addEntry(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addItem(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addObject(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  /**
   * The same operation as addElement; addEntry, addItem, addObject, addTo, addToList, listAdd and
   * storeText also append their second argument to the end of the given Vector.
   */
  public static void addShot(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addTo(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addToList(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  /**
   * Passes the angle through MathUtil.normalizeAngle. The default of 0 returned when the guard
   * fails is itself a usable angle, so a skipped call looks like a real result to the caller;
   * normalizeAngle and wrapAngle make the identical call.
   */
  public static int adjustAngle(int i)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.normalizeAngle(i) : 0;
  }

  /**
   * Maps an angle to an index through Actor4.indexForAngle; getAngleBounds returns the
   * Actor4.ANGLE_STEPS array from the same class.
   */
  public static int angleIndex(int i)
  {
    return CompatUtils.getFlag() > 0 ? Actor4.indexForAngle(i) : 0;
  }

  /**
   * The int overload of StringBuilder.append writes decimal digits: 65 appends the two characters
   * 6 and 5, whereas appendChar with (char) 65 appends the single letter A.
   */
  public static void append(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  /**
   * StringBuilder.append(Object) writes String.valueOf of the argument, so a null second argument
   * appends the four letters null instead of throwing; only a null or non-StringBuilder first
   * argument throws, and only under the guard.
   */
  public static void append(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(object2);
    }
  }

  /**
   * The char overload appends exactly one character, not its numeric code.
   */
  public static void appendChar(Object object, char c)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(c);
    }
  }

  public static void appendIndex(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  public static void appendInt(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  public static void appendNum(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  /**
   * Another forward to append(int); appendIndex, appendInt, appendNum, appendTo, appendValue and
   * formatIntList all append the decimal form of the int to the same kind of builder.
   */
  public static void appendNumber(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  /**
   * The same append(Object) call as the two-object append; appendText is identical, so the
   * separator is whatever object the caller passes.
   */
  public static void appendSeparator(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(object2);
    }
  }

  public static void appendText(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(object2);
    }
  }

  public static void appendTo(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  public static void appendValue(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  /**
   * Runs layout on the PopupMenu; pushMenu makes the identical call, while clearMenu empties the
   * menu with clear.
   */
  public static void attach(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((PopupMenu) object).layout();
    }
  }

  public static void autoSubmit(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // The argument reaches MainScene.callValidateInput uncast, so any type check happens in that
      // method rather than here.
      MainScene.callValidateInput(object);
    }
  }

  /**
   * Calls the screen's onResume hook only. GameSurface.show, by contrast, runs init and then
   * enter, so this call does neither of those steps.
   */
  public static void bindTarget(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((GameEngine) object).onResume();
    }
  }

  /**
   * Builds a BitmapWrapper from a byte array, forwarding the two ints unchanged to
   * BitmapWrapper.fromBytes; createImage, decodeBitmap and toBitmap make the same call. A
   * non-byte[] first argument throws ClassCastException under the guard.
   */
  public static BitmapWrapper bitmapFromBytes(Object object, int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromBytes((byte[]) object, i, i2) : null;
  }

  /**
   * Reads the wrapper's height; getBitmapHeight, getImageHeight, heightOf and toSoundBuffer read
   * the same getHeight value.
   */
  public static int bitmapHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  /**
   * Reads GameScreen5.cameraOffsetY, a field separate from the cameraY that getCameraY and its
   * siblings return.
   */
  public static int cameraOffsetY()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraOffsetY : 0;
  }

  /**
   * Reads the height of the Canvas held in the renderer's canvas field; if that field is null, the
   * call throws NullPointerException whenever the guard passes.
   */
  public static int canvasHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CanvasRenderer) object).canvas.getHeight() : 0;
  }

  /**
   * String.charAt throws StringIndexOutOfBoundsException for an index below 0 or at or past the
   * length. When the guard fails no check runs and char 0 comes back for any index, even -1;
   * charAtIndex behaves the same.
   */
  public static char charAt(Object object, int i)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).charAt(i) : (char) 0;
  }

  public static char charAtIndex(Object object, int i)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).charAt(i) : (char) 0;
  }

  /**
   * Returns a SoundPlayer id constant; reading it plays nothing. clickSound, errorSound, isCueB,
   * swipeSound and tapSound each return a different SOUND_ID constant in the same way.
   */
  public static int chargeSound()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.SOUND_ID_6 : 0;
  }

  public static void clearMenu(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((PopupMenu) object).clear();
    }
  }

  /**
   * Calls clearCounter on the Creature.
   */
  public static void clearTicks(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Creature) object).clearCounter();
    }
  }

  public static int clickSound()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.SOUND_ID_23 : 0;
  }

  /**
   * Closeable.close may throw IOException, which leaves this method only when the guard passes. A
   * close skipped by the guard leaves the resource open, and the caller gets no sign of it.
   */
  public static void close(Object object) throws IOException
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Closeable) object).close();
    }
  }

  public static void closeView(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((ChapterListView) object).resetScroll();
    }
  }

  public static int codeOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TimeRecord) object).code : 0;
  }

  /**
   * Reads the TextElement's text field, the same field getText returns.
   */
  public static String commandOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TextElement) object).text : null;
  }

  public static void configure(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Hands the AssetManager to SoundManager.setAssetManager; when the guard fails, this call
      // makes no change to SoundManager.
      SoundManager.setAssetManager((AssetManager) object);
    }
  }

  public static void consume(double d)
  {
    if (CompatUtils.getFlag() > 0)
    {
      Double.doubleToLongBits(d);
    }
  }

  /**
   * Vector.contains compares with equals, so an equal but distinct object counts as present, and a
   * stored null is found when null is passed, without throwing.
   */
  public static boolean containsTarget(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((Vector) object).contains(object2) : false;
  }

  /**
   * Returns MainActivity.contentLayout; rootView returns the separate rootLayout field of the same
   * activity class.
   */
  public static RelativeLayout contentView()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.contentLayout : null;
  }

  /**
   * Arrays.copyOfRange takes an inclusive start and an exclusive end and pads past the source with
   * zeros: from a 10-byte array, 8 to 12 gives 4 bytes whose last two are 0. A start above the end
   * throws IllegalArgumentException.
   */
  public static byte[] copyRange(Object object, int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? Arrays.copyOfRange((byte[]) object, i, i2) : null;
  }

  /**
   * Reads MainActivity.counter; nextIndex calls MainActivity.nextIndex() instead of reading a
   * field.
   */
  public static int count()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.counter : 0;
  }

  public static BitmapWrapper createImage(Object object, int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromBytes((byte[]) object, i, i2) : null;
  }

  /**
   * Returns the shared NameCodeTable.table itself, so changes made through the result change the
   * table everyone else reads.
   */
  public static NamedSyncVector currentEntries()
  {
    return CompatUtils.getFlag() > 0 ? NameCodeTable.table : null;
  }

  /**
   * GameSurface.update adds one to GameEngine.frameCounter at the very start of each frame, so two
   * reads during the same frame's update give the same number; frameTick, getFrame(),
   * getFrameCount, getFrameCounter, getFrameTick, getPhase, getTick, tick and tickCount read the
   * same field.
   */
  public static int currentFrame()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  /**
   * Returns MainActivity.inputBox; currentItem returns the same object.
   */
  public static InputBox currentInput()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.inputBox : null;
  }

  public static InputBox currentItem()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.inputBox : null;
  }

  /**
   * Forwards the short array and its three ints unchanged to StringDecryptor.decodeShorts. An
   * int[] or char[] argument throws ClassCastException under the guard, and a skipped call gives
   * null, which any caller that calls a String method on the result must check first.
   */
  public static String decode(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static BitmapWrapper decodeBitmap(Object object, int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromBytes((byte[]) object, i, i2) : null;
  }

  /**
   * Passes one byte through the TextCodec's decode and returns its byte; a skipped call returns
   * byte 0.
   */
  public static byte decodeByte(Object object, byte by)
  {
    return CompatUtils.getFlag() > 0 ? ((TextCodec) object).decode(by) : (byte) 0;
  }

  public static String decodeBytes(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeChars(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeFileName(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeHint(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeIndex(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeRange(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSegment(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSlice(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeTail(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * One of many names for the same decodeShorts forward, alongside decodeBytes through decodeText,
   * decryptSegment, decryptText, slice, sliceShorts, sliceTable, unpackAt, decodeE, strings and
   * textAt; none of them changes the arguments.
   */
  public static String decrypt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptSegment(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Returns the shared BitmapFont.presetFont08; fontSmallAlt, getDigitFont, getFontRef,
   * getItalicFont, getPaintFour, labelPaint, loadFont() and newBuffer return that same object,
   * while getAltFont returns presetFont02.
   */
  public static BitmapFont defaultFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  /**
   * Reads the MessageDialog's lastResult string.
   */
  public static String dialogId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MessageDialog) object).lastResult : null;
  }

  /**
   * Calls setMode on the MainActivity with the mode number and the InputBox; showTarget makes the
   * identical call, and currentInput returns the activity's static inputBox.
   */
  public static void dispatchEvent(Object object, int i, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((MainActivity) object).setMode(i, (InputBox) object2);
    }
  }

  /**
   * Returns the int from BillingService.consumePurchase. The skipped case also yields 0, so a
   * caller cannot tell a 0 from the service apart from a call that never reached it.
   */
  public static int dispatchQuery(Object object, int i, Object object2, Object object3)
  {
    return CompatUtils.getFlag() > 0 ? ((BillingService) object).consumePurchase(i, (String) object2, (String) object3) : 0;
  }

  /**
   * Reads app.crypto.GameView.screenWidth, as do getCanvasWidth, getLimit, getMode(), getRange,
   * getRangeOf, getSpan, getViewWidth, getScreenWidth and screenWidth. The no-argument getMode
   * differs from getMode(Object), which reads a CodecState field.
   */
  public static int displayWidth()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  /**
   * Calls drawArc on the Painter with the six ints in the order given.
   */
  public static void drawBoxFrame(Object object, int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).drawArc(i, i2, i3, i4, i5, i6);
    }
  }

  /**
   * Passes the painter and five ints in the same order to SpriteEngine.draw; drawCount, drawFrame,
   * drawIcon, drawImage, drawTextGlyph and drawTile make the identical call.
   */
  public static void drawCell(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  public static void drawCount(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  public static void drawFrame(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  public static void drawIcon(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  public static void drawImage(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  public static void drawLabel(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Calls the static BoardRenderer.drawLabel with the painter; drawShadow calls
      // BoardRenderer.drawMarkers the same way.
      BoardRenderer.drawLabel((Painter) object);
    }
  }

  /**
   * The receiver is the Enemy in the first argument; the painter and the bitmap are passed to its
   * drawBody in that order.
   */
  public static void drawOverlayFrame(Object object, Object object2, Object object3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Enemy) object).drawBody((Painter) object2, (BitmapWrapper) object3);
    }
  }

  /**
   * The fourth argument reaches Item.drawPanel uncast, while the first three are cast to Item,
   * Painter and Paint.
   */
  public static void drawPanelSlot(Object object, Object object2, Object object3, Object object4)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Item) object).drawPanel((Painter) object2, (Paint) object3, object4);
    }
  }

  /**
   * Canvas.drawRect takes left, top, right and bottom edges, widened from int to float, not a
   * width and height: 10, 20, 110, 70 fills a 100 by 50 rectangle. A right below left draws
   * nothing.
   */
  public static void drawRectFilled(Object object, int i, int i2, int i3, int i4, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Canvas) object).drawRect(i, i2, i3, i4, (Paint) object2);
    }
  }

  public static void drawShadow(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      BoardRenderer.drawMarkers((Painter) object);
    }
  }

  public static void drawShape(Object object, Object object2, int i, int i2, int i3, int i4)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // object2 must be a Short and throws NullPointerException if null once it is unboxed for
      // SpriteEngine.draw; drawSprite and drawStatus take the same value as a primitive short
      // instead.
      SpriteEngine.draw((Painter) object, (Short) object2, i, i2, i3, i4);
    }
  }

  /**
   * The ints are reordered before TileSlot.draw: drawSlotSimple(slot, p, 1, 2, 3, 4) calls
   * slot.draw(p, 2, 3, 1, 4), so the first int goes third.
   */
  public static void drawSlotSimple(Object object, Object object2, int i, int i2, int i3, int i4)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((TileSlot) object).draw((Painter) object2, i2, i3, i, i4);
    }
  }

  public static void drawSprite(Object object, short s, int i, int i2, int i3, int i4)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, s, i, i2, i3, i4);
    }
  }

  /**
   * With nine arguments, the call goes to SpriteEngine.drawTile rather than draw; object2 and
   * object3 must be Integers, and a null throws NullPointerException on unboxing.
   */
  public static void drawSprite(Object object, Object object2, Object object3, int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.drawTile((Painter) object, (Integer) object2, (Integer) object3, i, i2, i3, i4, i5, i6);
    }
  }

  public static void drawStatus(Object object, short s, int i, int i2, int i3, int i4)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, s, i, i2, i3, i4);
    }
  }

  public static void drawTextGlyph(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  public static void drawTile(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SpriteEngine.draw((Painter) object, i, i2, i3, i4, i5);
    }
  }

  /**
   * The two Objects become the first and last arguments of Bullet.spawn: emitAt(5, 6, 7, 8) calls
   * spawn(7, 5, 6, 8). Both must be non-null Integers, and the four-argument spawnEffect makes the
   * identical call.
   */
  public static void emitAt(int i, int i2, Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      Bullet.spawn((Integer) object, i, i2, (Integer) object2);
    }
  }

  /**
   * Returns the BoardView.EMPTY_LABEL constant.
   */
  public static String emptyLabel()
  {
    return CompatUtils.getFlag() > 0 ? BoardView.EMPTY_LABEL : null;
  }

  public static void endOverlay(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Calls the static Painter.restoreOrigin with the painter; restoreClip makes the same call.
      Painter.restoreOrigin((Painter) object);
    }
  }

  public static int errorSound()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.SOUND_ID_26 : 0;
  }

  /**
   * Calls fillAlphaRect on the Painter with the six ints unchanged.
   */
  public static void fillAlphaRect(Object object, int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).fillAlphaRect(i, i2, i3, i4, i5, i6);
    }
  }

  /**
   * Reads the Frame's targetFrame, the same field getTarget returns.
   */
  public static Frame findAlt(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).targetFrame : null;
  }

  public static int findIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Slot) object).count : 0;
  }

  public static PopupWindow findPopup(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Item) object).popup : null;
  }

  /**
   * Returns the Frame's aux field typed as Object, so the caller must cast it.
   */
  public static Object findTarget(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).aux : null;
  }

  /**
   * Compares the bitmap's width with the Integer limit, inclusive: width 100 fits 120 and also
   * fits 100, but not 99. A null limit throws NullPointerException on unboxing.
   */
  public static boolean fitsIn(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getWidth() <= (Integer) object2 : false;
  }

  /**
   * Asks SocketClient.getSocket for the socket tied to the argument and returns its isConnected. A
   * skipped call reports false, exactly as a socket that is not connected would.
   */
  public static boolean flagOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? SocketClient.getSocket(object).isConnected() : false;
  }

  /**
   * Returns the BoardRenderer.flags array itself, with no copy, so writes through the result
   * change what BoardRenderer reads.
   */
  public static int[] flags()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.flags : null;
  }

  /**
   * Reads the TextElement's data field, the same field getData returns.
   */
  public static Object flagsOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TextElement) object).data : null;
  }

  public static void flushCanvas(Object object)
  {
    // Calls flushNative on the Painter.
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).flushNative();
    }
  }

  public static BitmapFont fontSmallAlt()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  public static void formatIntList(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(i);
    }
  }

  public static int frameTick()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  /**
   * Reads the Frame's x field; getFrameX, getObjectX, getPlayerX, getPositionX, getSlotPos,
   * getSlotX, getX(Frame) and slotX(Frame) read the same field.
   */
  public static int frameX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).x : 0;
  }

  public static BitmapFont getAltFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont02 : null;
  }

  public static int[] getAngleBounds()
  {
    return CompatUtils.getFlag() > 0 ? Actor4.ANGLE_STEPS : null;
  }

  /**
   * Reads bannerY from game.GameView, the class GameSurface shows as its splash screen, not from
   * the imported app.crypto.GameView that the screen-width readers use.
   */
  public static int getBannerY()
  {
    return CompatUtils.getFlag() > 0 ? game.GameView.bannerY : 0;
  }

  /**
   * Returns AimTracker.baseImage; GameSurface.sample shifts the touch positions into
   * AimTracker.touchSamples of the same class.
   */
  public static BitmapWrapper getBaseImage()
  {
    return CompatUtils.getFlag() > 0 ? AimTracker.baseImage : null;
  }

  /**
   * Reads StatusPanel.posX; getColumn, getShift and getRow() read that class's dirX, subX and
   * phase fields.
   */
  public static int getBaseX()
  {
    return CompatUtils.getFlag() > 0 ? StatusPanel.posX : 0;
  }

  public static int getBaseY()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.yOffset : 0;
  }

  public static BitmapWrapper getBitmapE()
  {
    return CompatUtils.getFlag() > 0 ? TextElement.mSelectedBmp : null;
  }

  public static int getBitmapHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  public static BitmapWrapper getBitmapOverride(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TextElement) object).bitmapB : null;
  }

  public static int getBitmapWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  /**
   * Overloads are picked by the static type at compile time: a Bubble reference gets the short
   * bottom field, a ScrollEngine reference the int pad field, and a value typed Object matches
   * neither and does not compile.
   */
  public static short getBottom(Bubble bubble)
  {
    return CompatUtils.getFlag() > 0 ? bubble.bottom : (short) 0;
  }

  public static int getBottom(ScrollEngine scrollEngine)
  {
    return CompatUtils.getFlag() > 0 ? scrollEngine.pad : 0;
  }

  public static int getBubbleY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bubble) object).top : 0;
  }

  /**
   * Returns the shared Bubble.registry Vector; getRegistry returns the same object.
   */
  public static Vector getBubbles()
  {
    return CompatUtils.getFlag() > 0 ? Bubble.registry : null;
  }

  public static TextBuffer getBufferB()
  {
    return CompatUtils.getFlag() > 0 ? SpriteAnimator2.textBufferB : null;
  }

  /**
   * Reads GameScreen5.cameraY, as do getCenterY, getHalfSize(), getOriginY, getTopOffset and
   * getViewY; getOriginX reads cameraX, and getBaseY and getOffsetY read yOffset.
   */
  public static int getCameraY()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraY : 0;
  }

  public static int getCanvasWidth()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  public static int getCaptionColor()
  {
    return CompatUtils.getFlag() > 0 ? FrameRenderer.defaultColor : 0;
  }

  public static TextElement getCell(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TimerOverlay) object).valueElement : null;
  }

  public static Cell[] getCells()
  {
    return CompatUtils.getFlag() > 0 ? Fighter.cells : null;
  }

  public static int getCenterY()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraY : 0;
  }

  public static String getCloseLabel()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.CLOSE_LABEL : null;
  }

  /**
   * Reads the Frame's type field.
   */
  public static int getCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).type : 0;
  }

  public static int getColorMode()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.BOTTOM_CENTER : 0;
  }

  public static int getColumn()
  {
    return CompatUtils.getFlag() > 0 ? StatusPanel.dirX : 0;
  }

  /**
   * Reads one CodecState field; getDepth, getMode(Object), getOffset, getTotal, codecId and
   * typeCode read its depth, mode, offset, total, hash and code fields.
   */
  public static int getCount(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CodecState) object).count : 0;
  }

  /**
   * Reads the Creature the Frame holds, which may be null.
   */
  public static Creature getCreature(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).creature : null;
  }

  /**
   * Returns the static Actor3.current.
   */
  public static Actor3 getCurrentActor()
  {
    return CompatUtils.getFlag() > 0 ? Actor3.current : null;
  }

  public static int getCurrentX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((ChapterListView) object).selectedRow : 0;
  }

  public static Object getData(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TextElement) object).data : null;
  }

  /**
   * Returns the Creature's framesA array itself; getFrames returns framesB and getFrameSet returns
   * framesD, all without copying.
   */
  public static int[] getDefaultFrames(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).framesA : null;
  }

  public static int getDefaultWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor4) object).extentX : 0;
  }

  public static int getDepth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CodecState) object).depth : 0;
  }

  public static BitmapFont getDigitFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  public static int getDrawOffsetX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BattleUnit) object).shiftX : 0;
  }

  public static int getDx(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).dx : 0;
  }

  /**
   * Returns the shared MovingActor.effects Vector; getEffects returns the same object.
   */
  public static Vector getEffectList()
  {
    return CompatUtils.getFlag() > 0 ? MovingActor.effects : null;
  }

  public static Vector getEffects()
  {
    return CompatUtils.getFlag() > 0 ? MovingActor.effects : null;
  }

  public static int getEnemyType(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Enemy) object).kind : 0;
  }

  public static String getEventKey()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen6.EVENT_TEXT : null;
  }

  public static String getEventTypeC()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen6.CANCEL_LABEL : null;
  }

  /**
   * Intent.getExtras gives null when the intent carries no extras, so null here can mean either a
   * skipped call or an intent with nothing attached.
   */
  public static Bundle getExtras(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Intent) object).getExtras() : null;
  }

  /**
   * Returns BoardRenderer.flagValue for the two ints.
   */
  public static int getFlagBits(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.flagValue(i, i2) : 0;
  }

  /**
   * Reads the screen's centerElement; pick returns the same field.
   */
  public static TextElement getFlags(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((GameEngine) object).centerElement : null;
  }

  public static Frame getFocus()
  {
    return CompatUtils.getFlag() > 0 ? AutoPlayer.focus : null;
  }

  public static BitmapFont getFontRef()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  public static TextElement getFooter(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).rightCommand : null;
  }

  public static int getFracX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Controller) object).fracX : 0;
  }

  /**
   * The no-argument form returns the int frame counter, while the one-argument forms return a
   * Frame object held by an Actor4 or a SpriteAnimator.
   */
  public static int getFrame()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static Frame getFrame(Actor4 actor4)
  {
    return CompatUtils.getFlag() > 0 ? actor4.frame : null;
  }

  public static Frame getFrame(SpriteAnimator spriteAnimator)
  {
    return CompatUtils.getFlag() > 0 ? spriteAnimator.frame : null;
  }

  public static int getFrameCount()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static int getFrameCounter()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static short getFrameImage(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TileData) object).value : (short) 0;
  }

  public static int[] getFrameSet(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).framesD : null;
  }

  public static int getFrameTick()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  /**
   * Reads the width field of a Frame; the SpriteSheet overload, getSheetWidth and
   * getWidth(SpriteSheet) read a sheet's width.
   */
  public static int getFrameWidth(Frame frame)
  {
    return CompatUtils.getFlag() > 0 ? frame.width : 0;
  }

  public static int getFrameWidth(SpriteSheet spriteSheet)
  {
    return CompatUtils.getFlag() > 0 ? spriteSheet.width : 0;
  }

  public static int getFrameX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).x : 0;
  }

  public static int[] getFrames(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).framesB : null;
  }

  public static int getHalfSize()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraY : 0;
  }

  /**
   * With an argument, this reads SkillInfo.range; without one, it reads GameScreen5.cameraY.
   */
  public static int getHalfSize(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SkillInfo) object).range : 0;
  }

  public static int getHomeX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor2) object).homeX : 0;
  }

  public static BitmapWrapper[] getIconFaces()
  {
    return CompatUtils.getFlag() > 0 ? FrameRenderer.iconFaces : null;
  }

  /**
   * Returns the shared BattleUnit.tableA.
   */
  public static NamedSyncTable getImageCache()
  {
    return CompatUtils.getFlag() > 0 ? BattleUnit.tableA : null;
  }

  public static int getImageHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  public static int getImageWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  public static BitmapWrapper getImgWarn()
  {
    return CompatUtils.getFlag() > 0 ? Enemy.imgExtra : null;
  }

  /**
   * Runtime.totalMemory gives the bytes the heap holds at the moment, which can grow up to
   * maxMemory; it says nothing about how much of that is in use.
   */
  public static long getInfoCount()
  {
    return CompatUtils.getFlag() > 0 ? Runtime.getRuntime().totalMemory() : 0L;
  }

  public static String getInvalidNameText()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.INVALID_NAME_TEXT : null;
  }

  public static BitmapFont getItalicFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  /**
   * Reads the static GameEngine.keyState.
   */
  public static int getKeyState()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.keyState : 0;
  }

  public static String getKeySuffix()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.KEY_SUFFIX : null;
  }

  public static String getLabel(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Item) object).name : null;
  }

  /**
   * Reads MenuScreen.selection, as getSavedSelection does; getLevel(Object) instead reads a
   * Creature's level field.
   */
  public static int getLevel()
  {
    return CompatUtils.getFlag() > 0 ? MenuScreen.selection : 0;
  }

  public static int getLevel(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).level : 0;
  }

  public static int[] getLevels()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.levels : null;
  }

  public static int getLimit()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  /**
   * Reads GameEngine.buttonHeight, the same field lineHeight returns; getPadding reads
   * GameEngine.margin.
   */
  public static int getMarginY()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.buttonHeight : 0;
  }

  public static String getMaskLabel()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.MASK_LABEL : null;
  }

  /**
   * Reads the Creature's maxHp field; getMaxHealth and getMaxHp return the same field.
   */
  public static int getMax(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).maxHp : 0;
  }

  public static int getMaxHealth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).maxHp : 0;
  }

  public static int getMaxHp(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).maxHp : 0;
  }

  public static int getMenuWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupMenu) object).width : 0;
  }

  public static int getMode()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  public static int getMode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CodecState) object).mode : 0;
  }

  /**
   * Calls label() on the Forecast rather than reading a field.
   */
  public static String getName(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Forecast) object).label() : null;
  }

  /**
   * Returns the static Host.instance.
   */
  public static Host getNextScreen()
  {
    return CompatUtils.getFlag() > 0 ? Host.instance : null;
  }

  public static String getNoLabel()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.NO_LABEL : null;
  }

  public static int getObjectX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).x : 0;
  }

  public static int getOffset(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CodecState) object).offset : 0;
  }

  public static int getOffsetY()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.yOffset : 0;
  }

  public static String getOkLabel()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.OK_LABEL : null;
  }

  public static int getOriginX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  public static int getOriginY()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraY : 0;
  }

  public static int getPadding()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.margin : 0;
  }

  public static BitmapFont getPaintFour()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  public static BitmapWrapper getPaletteA()
  {
    return CompatUtils.getFlag() > 0 ? Enemy.imgIcon : null;
  }

  /**
   * Reads the BoardRenderer2's state field; GameSurface reads the pending field of
   * BoardRenderer2.current to find a TimerOverlay.
   */
  public static int getPanelState(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BoardRenderer2) object).state : 0;
  }

  public static int getPhase()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static int getPlayerX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).x : 0;
  }

  public static int getPosY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Controller) object).posX : 0;
  }

  public static int getPositionX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).x : 0;
  }

  public static int getRange()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  public static int getRangeOf()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  /**
   * Color.red takes bits 16 to 23 of an ARGB int: 0xFF336699 gives 0x33, which is 51.
   */
  public static int getRed(int i)
  {
    return CompatUtils.getFlag() > 0 ? Color.red(i) : 0;
  }

  public static Vector getRegistry()
  {
    return CompatUtils.getFlag() > 0 ? Bubble.registry : null;
  }

  /**
   * Reads renderThread from an app.crypto.GameView; GameSurface extends that class, so a
   * GameSurface is a valid argument.
   */
  public static RenderThread getRenderThread(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((GameView) object).renderThread : null;
  }

  /**
   * Reads the Ripple's posY field; getY reads curY, a separate field of the same class.
   */
  public static int getRippleY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).posY : 0;
  }

  /**
   * Returns the shared Ripple.all Vector; getSlot returns the same object.
   */
  public static Vector getRipples()
  {
    return CompatUtils.getFlag() > 0 ? Ripple.all : null;
  }

  public static int getRow()
  {
    return CompatUtils.getFlag() > 0 ? StatusPanel.phase : 0;
  }

  public static int getRow(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Controller) object).direction : 0;
  }

  public static int getSavedSelection()
  {
    return CompatUtils.getFlag() > 0 ? MenuScreen.selection : 0;
  }

  public static int getScreenHeight()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenHeight : 0;
  }

  public static int getScreenWidth()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  public static int getScrollLimit()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.pixelWidth : 0;
  }

  public static BitmapWrapper getSelectedButton()
  {
    return CompatUtils.getFlag() > 0 ? FrameRenderer.defaultTypeface : null;
  }

  /**
   * Reads the ScrollEngine's snapTarget field, the same field getSnapState returns.
   */
  public static int getSelectedIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((ScrollEngine) object).snapTarget : 0;
  }

  public static int getSelectedRow()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.selectedRow : 0;
  }

  public static BitmapWrapper getSelectedSlotImage()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.selectedSlotImage : null;
  }

  /**
   * Context.getSystemService returns a plain Object that the caller must cast: with
   * Context.WINDOW_SERVICE it is a WindowManager, which toDisplay then turns into the default
   * Display.
   */
  public static Object getService(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((Context) object).getSystemService((String) object2) : null;
  }

  public static int getSheetWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SpriteSheet) object).width : 0;
  }

  public static int getShift()
  {
    return CompatUtils.getFlag() > 0 ? StatusPanel.subX : 0;
  }

  public static Vector getSlot()
  {
    return CompatUtils.getFlag() > 0 ? Ripple.all : null;
  }

  public static int getSlotIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TextElement) object).textIntId : 0;
  }

  public static int getSlotPos(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).x : 0;
  }

  public static int getSlotTint()
  {
    return CompatUtils.getFlag() > 0 ? FrameRenderer.defaultColor : 0;
  }

  public static int getSlotX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).x : 0;
  }

  public static int getSnapState(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((ScrollEngine) object).snapTarget : 0;
  }

  public static int getSpan()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  public static BitmapWrapper getSpecialBitmap()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.specialBitmap : null;
  }

  /**
   * Reads the Level's speed field; getSpeeds and getLevels return the GameScreen4.speeds and
   * GameScreen4.levels arrays themselves.
   */
  public static int getSpeed(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Level) object).speed : 0;
  }

  public static int[] getSpeeds()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.speeds : null;
  }

  /**
   * Reads the TileSlot's index field.
   */
  public static int getSpriteId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TileSlot) object).index : 0;
  }

  /**
   * Widens the TileData's short value to int with the sign kept, so -5 stays -5; getFrameImage and
   * wrapShort return the same value as a short.
   */
  public static int getSpriteIdOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TileData) object).value : 0;
  }

  /**
   * Returns MainMenuScreen.owner, the screen GameSurface updates and draws; while it is null,
   * GameSurface.update returns early and draw paints nothing.
   */
  public static GameEngine getStateCode()
  {
    return CompatUtils.getFlag() > 0 ? MainMenuScreen.owner : null;
  }

  /**
   * Reads the Actor3's count field; getValue returns the same field.
   */
  public static int getStatus(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor3) object).count : 0;
  }

  public static int getStep(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).timer : 0;
  }

  public static Frame getTarget(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).targetFrame : null;
  }

  /**
   * Returns the Frame's targets Vector itself, so adding or removing through the result changes
   * the frame's list.
   */
  public static Vector getTargets(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).targets : null;
  }

  public static String getText(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TextElement) object).text : null;
  }

  public static TextElement getTextElement(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BoardRenderer2) object).textElement : null;
  }

  /**
   * String.length counts UTF-16 units, so a character outside the basic plane counts as 2; length,
   * measure, textLength and lengthOf(String) return the same count.
   */
  public static int getTextLength(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).length() : 0;
  }

  public static int getTick()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static int getTickLimit(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor) object).lastValue : 0;
  }

  /**
   * Reads the CacheEntry's long stamp field; the skipped case returns 0L.
   */
  public static long getTimestamp(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CacheEntry) object).stamp : 0L;
  }

  /**
   * Returns MainActivity.keyguardLock typed as Object, so the caller must cast it.
   */
  public static Object getToken()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.keyguardLock : null;
  }

  public static int getTop(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).y : 0;
  }

  public static int getTopCenterAnchor()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.TOP_CENTER : 0;
  }

  public static int getTopOffset()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraY : 0;
  }

  /**
   * Returns the static PopupWindow.currentPopup, which may be null.
   */
  public static PopupWindow getTopPopup()
  {
    return CompatUtils.getFlag() > 0 ? PopupWindow.currentPopup : null;
  }

  public static int getTotal(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CodecState) object).total : 0;
  }

  public static int getValue(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor3) object).count : 0;
  }

  public static int getViewWidth()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  public static int getViewY()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraY : 0;
  }

  public static int getWeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Walker) object).weight : 0;
  }

  public static int getWidth(SpriteSheet spriteSheet)
  {
    return CompatUtils.getFlag() > 0 ? spriteSheet.width : 0;
  }

  public static int getWidth(TextBuffer textBuffer)
  {
    return CompatUtils.getFlag() > 0 ? textBuffer.width : 0;
  }

  public static int getWidthLimit(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupMenu) object).maxWidth : 0;
  }

  public static int getX(Actor4 actor4)
  {
    return CompatUtils.getFlag() > 0 ? actor4.x : 0;
  }

  public static int getX(Frame frame)
  {
    return CompatUtils.getFlag() > 0 ? frame.x : 0;
  }

  public static int getY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).curY : 0;
  }

  /**
   * Prints the Throwable's stack trace to System.err; handleException, logError(Object),
   * printStackTrace, reportError, reportStateError, handle, log, logException and report make the
   * same call. When the guard fails nothing is printed, and a null argument under the guard throws
   * NullPointerException.
   */
  public static void handleError(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void handleException(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  /**
   * Reads the static GameScreen5.active flag.
   */
  public static boolean hasCamera()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.active : false;
  }

  /**
   * In a loop of the form while (hasMore(e)), a guard that fails partway returns false and ends
   * the loop early, leaving elements unread.
   */
  public static boolean hasMore(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Enumeration) object).hasMoreElements() : false;
  }

  /**
   * Reads the static TextScroller.wrapped flag.
   */
  public static boolean hasScrollMode()
  {
    return CompatUtils.getFlag() > 0 ? TextScroller.wrapped : false;
  }

  public static int heightOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  public static int indexOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Tile) object).index : 0;
  }

  public static void initArrays(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Passes both arrays to SoundManager.initialize in the order given.
      SoundManager.initialize((int[]) object, (int[]) object2);
    }
  }

  /**
   * Returns the SocketConnection's input stream; streamOf reads the same field.
   */
  public static DataInputStream inputOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).input : null;
  }

  /**
   * Reads the connection's connecting flag, as isBusy(Object) does; isValid reads connected and
   * isClosed(Object) reads closed, three separate fields.
   */
  public static boolean isActive(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).connecting : false;
  }

  /**
   * Calls overlaps on the first Frame with the second as its argument.
   */
  public static boolean isAdjacent(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).overlaps((Frame) object2) : false;
  }

  public static boolean isAltMode()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen.altMode : false;
  }

  public static boolean isAlternateLayout()
  {
    return CompatUtils.getFlag() > 0 ? Bubble.alternateLayout : false;
  }

  public static boolean isAnimating(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupMenu) object).enabled : false;
  }

  /**
   * Returns the GameBoard's isAnimating; GameSurface separately checks the board's active field
   * before updating it.
   */
  public static boolean isBlocked(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((GameBoard) object).isAnimating() : false;
  }

  /**
   * Reads the static TimeFormatter.busy; the one-argument isBusy reads a SocketConnection instead.
   */
  public static boolean isBusy()
  {
    return CompatUtils.getFlag() > 0 ? TimeFormatter.busy : false;
  }

  public static boolean isBusy(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).connecting : false;
  }

  /**
   * Reads closed on the connection SocketConnection.getInstanceA() returns; isClosed(Object) reads
   * the same field on a connection the caller passes.
   */
  public static boolean isClosed()
  {
    return CompatUtils.getFlag() > 0 ? SocketConnection.getInstanceA().closed : false;
  }

  public static boolean isCooldown(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).locked : false;
  }

  public static int isCueB()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.SOUND_ID_10 : 0;
  }

  public static boolean isDead(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).hidden : false;
  }

  public static boolean isFrozen(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).alive : false;
  }

  public static boolean isHidden(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((ChatBubble) object).colliding : false;
  }

  public static boolean isLocked(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor2) object).locked : false;
  }

  public static boolean isOver(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).finished : false;
  }

  /**
   * Calls equals on the first argument, so a null first argument throws NullPointerException under
   * the guard, while a null second argument gives false; isState, isTargeting and sameKey are
   * identical.
   */
  public static boolean isOwner(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? object.equals(object2) : false;
  }

  public static boolean isPaused()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.paused : false;
  }

  /**
   * MediaPlayer.isPlaying throws IllegalStateException once the player has been released, so the
   * call must come before release.
   */
  public static boolean isPlaying(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MediaPlayer) object).isPlaying() : false;
  }

  /**
   * Overloads are picked by static type: a Creature reference reads canMove, but a Creature held
   * in an Object variable goes to isReady(Object), which casts it to Vector and throws
   * ClassCastException.
   */
  public static boolean isReady(Creature creature)
  {
    return CompatUtils.getFlag() > 0 ? creature.canMove : false;
  }

  /**
   * Returns true when the Vector holds at least one element.
   */
  public static boolean isReady(Object object)
  {
    return CompatUtils.getFlag() > 0 ? !((Vector) object).isEmpty() : false;
  }

  public static boolean isReadyNow(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).charmed : false;
  }

  public static boolean isState(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? object.equals(object2) : false;
  }

  public static boolean isTargeting(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? object.equals(object2) : false;
  }

  public static boolean isTimed(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).silenced : false;
  }

  public static boolean isUnrestricted()
  {
    return CompatUtils.getFlag() > 0 ? BattleUnit.unrestricted : false;
  }

  public static boolean isVisible(Actor actor)
  {
    // Returns Actor.activeOf for the actor; the DialogView overload reads the visible field
    // instead.
    return CompatUtils.getFlag() > 0 ? Actor.activeOf(actor) : false;
  }

  public static boolean isVisible(DialogView dialogView)
  {
    return CompatUtils.getFlag() > 0 ? dialogView.visible : false;
  }

  /**
   * Returns the SoundPlayer.LABEL_H constant.
   */
  public static String labelH()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.LABEL_H : null;
  }

  public static BitmapFont labelPaint()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  public static int length(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).length() : 0;
  }

  public static int lengthOf(String string)
  {
    return CompatUtils.getFlag() > 0 ? string.length() : 0;
  }

  public static int lengthOf(SocketConnection socketConnection)
  {
    // Reads the connection's expectedLength field.
    return CompatUtils.getFlag() > 0 ? socketConnection.expectedLength : 0;
  }

  public static int lineHeight()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.buttonHeight : 0;
  }

  public static void listAdd(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static BitmapFont loadFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  public static Typeface loadFont(Object object, Object object2)
  {
    // Loads a Typeface from the assets of the view's context; the path is relative to the assets
    // root.
    return CompatUtils.getFlag() > 0 ? Typeface.createFromAsset(((View) object).getContext().getAssets(), (String) object2) : null;
  }

  public static void loadSheet(Object object, Object object2)
  {
    // Calls readSheetFromAsset on the SpriteSheet with the path string.
    if (CompatUtils.getFlag() > 0)
    {
      ((SpriteSheet) object).readSheetFromAsset((String) object2);
    }
  }

  public static void logError(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void logError(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Log.e takes the tag first and the message second; when the guard fails nothing is logged.
      Log.e((String) object, (String) object2);
    }
  }

  public static Actor lookup(int i)
  {
    // Returns EntityRegistry.findByCode for the int code.
    return CompatUtils.getFlag() > 0 ? EntityRegistry.findByCode(i) : null;
  }

  public static int maxHeight()
  {
    // Reads the static GameBoard.scrollLimit.
    return CompatUtils.getFlag() > 0 ? GameBoard.scrollLimit : 0;
  }

  public static int measure(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).length() : 0;
  }

  public static float measureText(Object object, Object object2)
  {
    // Paint.measureText returns the width in pixels for the paint's text size and typeface, as a
    // float; a null string throws NullPointerException under the guard.
    return CompatUtils.getFlag() > 0 ? ((Paint) object).measureText((String) object2) : 0.0F;
  }

  public static String nameOf(Object object)
  {
    // File.getName gives only the last path element: a File for /a/b/c.png gives c.png.
    return CompatUtils.getFlag() > 0 ? ((File) object).getName() : null;
  }

  public static Object newArray(Object object, Object object2)
  {
    // Array.newInstance with a dimensions array builds a multi-dimensional array: int.class with
    // {3, 4} gives an int[3][4]. An empty dimensions array throws IllegalArgumentException.
    return CompatUtils.getFlag() > 0 ? Array.newInstance((Class) object, (int[]) object2) : null;
  }

  public static BitmapFont newBuffer()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  public static BitmapWrapper nextBitmap()
  {
    return CompatUtils.getFlag() > 0 ? BoardView.tileImage : null;
  }

  public static byte nextByte()
  {
    // Casting a random int to byte keeps its low 8 bits, so the result spans -128 to 127: 300
    // would become 44.
    return CompatUtils.getFlag() > 0 ? (byte) MathUtil.rng.nextInt() : (byte) 0;
  }

  public static Paint nextHandle()
  {
    // Creates a new Paint with default settings on each call; a skipped call gives null.
    return CompatUtils.getFlag() > 0 ? new Paint() : null;
  }

  public static int nextIndex()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.nextIndex() : 0;
  }

  public static int nextRandom()
  {
    // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, never negative and never MAX_VALUE
    // itself. nextRoll, random, randomInt and randomTick draw from the same shared MathUtil.rng,
    // so each call advances it, and a skipped call does not.
    return CompatUtils.getFlag() > 0 ? MathUtil.rng.nextInt(Integer.MAX_VALUE) : 0;
  }

  public static int nextRoll()
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.rng.nextInt(Integer.MAX_VALUE) : 0;
  }

  public static String normalize(Object object)
  {
    // Passes the string to MathUtil.fixText; normalizeText and resolveText make the same call.
    return CompatUtils.getFlag() > 0 ? MathUtil.fixText((String) object) : null;
  }

  public static int normalizeAngle(int i)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.normalizeAngle(i) : 0;
  }

  public static String normalizeText(Object object)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.fixText((String) object) : null;
  }

  public static void notifyClose(Object object)
  {
    // Calls exit on the screen; releaseScreen makes the same call.
    if (CompatUtils.getFlag() > 0)
    {
      ((GameEngine) object).exit();
    }
  }

  public static void notifyState(Object object, byte by)
  {
    // Calls sendFlag on the CommandSender with the byte; like the other send forwards, a skipped
    // call sends nothing and returns no sign of it.
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).sendFlag(by);
    }
  }

  /**
   * Returns TimeFormatter.offsetTable; offsets returns a BoardView's counts array, both without
   * copying.
   */
  public static int[] offsetTable()
  {
    return CompatUtils.getFlag() > 0 ? TimeFormatter.offsetTable : null;
  }

  public static int[] offsets(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BoardView) object).counts : null;
  }

  public static void onHitCreature(Object object)
  {
    // Calls onHit on the Creature.
    if (CompatUtils.getFlag() > 0)
    {
      ((Creature) object).onHit();
    }
  }

  public static void openMenu(int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Writes MenuScreen.menuIndex directly; when the guard fails, the old index stays.
      MenuScreen.menuIndex = i;
    }
  }

  public static Uri parseUri(Object object)
  {
    // Uri.parse does not validate the string, so any text gives a Uri, but a null string throws
    // NullPointerException.
    return CompatUtils.getFlag() > 0 ? Uri.parse((String) object) : null;
  }

  public static TextElement pick(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((GameEngine) object).centerElement : null;
  }

  public static void playSound(Object object, boolean bl, float f)
  {
    // Calls playRandomSfx on the SoundPlayer with the flag and the float.
    if (CompatUtils.getFlag() > 0)
    {
      ((SoundPlayer) object).playRandomSfx(bl, f);
    }
  }

  public static void playSoundPool(Object object, Object object2, float f, float f2, int i, int i2, float f3)
  {
    // SoundPool.play takes a sound id, left and right volume from 0.0 to 1.0, a priority, a loop
    // count where 0 plays once and -1 repeats forever, and a rate from 0.5 to 2.0. The stream id
    // it returns is dropped here.
    if (CompatUtils.getFlag() > 0)
    {
      ((SoundPool) object).play((Integer) object2, f, f2, i, i2, f3);
    }
  }

  public static int pow(int i, int i2)
  {
    // The double result is cast to int: pow(2, 10) gives 1024, pow(2, -1) gives 0 because 0.5
    // truncates, and pow(2, 31) clamps to 2147483647.
    return CompatUtils.getFlag() > 0 ? (int) Math.pow(i, i2) : 0;
  }

  public static void printStackTrace(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void pushMenu(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((PopupMenu) object).layout();
    }
  }

  public static void put(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static int random()
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.rng.nextInt(Integer.MAX_VALUE) : 0;
  }

  public static int randomInt()
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.rng.nextInt(Integer.MAX_VALUE) : 0;
  }

  public static int randomTick()
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.rng.nextInt(Integer.MAX_VALUE) : 0;
  }

  public static String readString(Object object)
  {
    // Parcel.readString reads the next string at the parcel's current position and moves past it,
    // so reads must follow the order of the writes.
    return CompatUtils.getFlag() > 0 ? ((Parcel) object).readString() : null;
  }

  public static String readString(Object object, Object object2)
  {
    // With two arguments, the string comes from a Bundle by key through
    // BundleUtils.getStringExtra.
    return CompatUtils.getFlag() > 0 ? BundleUtils.getStringExtra((Bundle) object, (String) object2) : null;
  }

  public static void record(double d)
  {
    if (CompatUtils.getFlag() > 0)
    {
      Double.doubleToLongBits(d);
    }
  }

  public static void register(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // With one argument, the Level goes to WidgetGroup.addToStart; the two-argument register
      // appends to a NamedSyncVector instead.
      WidgetGroup.addToStart((Level) object);
    }
  }

  public static void register(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((NamedSyncVector) object).addElement(object2);
    }
  }

  public static void releaseScreen(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((GameEngine) object).exit();
    }
  }

  public static void removeAllElements(Object object)
  {
    // Vector.removeAllElements sets the size to 0 but keeps the capacity, so the vector can be
    // refilled without growing again.
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).removeAllElements();
    }
  }

  public static void removeFrom(Object object, Object object2)
  {
    // Hashtable.remove drops the key's entry and discards the old value; a key that is absent
    // changes nothing, and a null key throws NullPointerException.
    if (CompatUtils.getFlag() > 0)
    {
      ((Hashtable) object).remove(object2);
    }
  }

  public static void removeKey(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void reportError(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void reportStateError(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void requestLogin(Object object, Object object2)
  {
    // Sends the string through the CommandSender's sendString.
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).sendString((String) object2);
    }
  }

  public static void resetColor(Object object)
  {
    // Sets colour 0 on the CanvasRenderer held in the painter's canvas field, the renderer
    // GameSurface puts there in its constructor.
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).canvas.setColor(0);
    }
  }

  public static int resolve(Object object)
  {
    // Typeface.getStyle returns the style bits: 0 normal, 1 bold, 2 italic, 3 bold italic.
    return CompatUtils.getFlag() > 0 ? ((Typeface) object).getStyle() : 0;
  }

  public static String resolveText(Object object)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.fixText((String) object) : null;
  }

  public static void restoreClip(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      Painter.restoreOrigin((Painter) object);
    }
  }

  public static RelativeLayout rootView()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.rootLayout : null;
  }

  public static void runKnockback(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // The argument reaches Actor2.callAlignToTarget uncast.
      Actor2.callAlignToTarget(object);
    }
  }

  public static boolean sameKey(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? object.equals(object2) : false;
  }

  public static void saveState(Object object)
  {
    // Calls commit on the Painter.
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).commit();
    }
  }

  public static void scheduleDraw(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // The Integer is unboxed for GameScreen.scheduleDraw, so null throws NullPointerException.
      GameScreen.scheduleDraw((Integer) object);
    }
  }

  public static int screenCenter()
  {
    // Integer division truncates: a height of 1281 gives 640, the same as 1280.
    return CompatUtils.getFlag() > 0 ? GameView.screenHeight / 2 : 0;
  }

  public static int screenHeight()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenHeight : 0;
  }

  public static int screenWidth()
  {
    return CompatUtils.getFlag() > 0 ? GameView.screenWidth : 0;
  }

  public static void sendRequest(Object object, byte by, byte by2, Object object2)
  {
    // Sends two bytes and a string through the CommandSender's sendTextValue, in that order.
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).sendTextValue(by, by2, (String) object2);
    }
  }

  public static void setFrame(Object object, int i)
  {
    // Calls playByIndex on the SoundPlayer with the int.
    if (CompatUtils.getFlag() > 0)
    {
      ((SoundPlayer) object).playByIndex(i);
    }
  }

  public static void setPose(Object object, Object object2)
  {
    // Copies into the first Frame from the second, so the argument order sets the direction of the
    // copy.
    if (CompatUtils.getFlag() > 0)
    {
      ((Frame) object).copyFrom((Frame) object2);
    }
  }

  public static void setRotation(Object object, int i)
  {
    // Writes the renderer's rotation field directly; setSkew writes its skew field the same way.
    if (CompatUtils.getFlag() > 0)
    {
      ((CanvasRenderer) object).rotation = i;
    }
  }

  public static void setScreen(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Sets the screen GameSurface updates and draws without running init or enter, unlike
      // GameSurface.show; a null here leaves GameSurface with nothing to update or draw.
      MainMenuScreen.owner = (GameEngine) object;
    }
  }

  public static void setScreen(Screen object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // A Screen-typed argument binds here at compile time and sets Screen.current, not
      // MainMenuScreen.owner; the same Screen typed as Object goes to the other overload instead.
      Screen.current = object;
    }
  }

  public static void setSkew(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((CanvasRenderer) object).skew = i;
    }
  }

  public static void setTextSize(Object object, int i)
  {
    // TextView.setTextSize with one number uses scaled pixels, so the size on screen follows the
    // user's font-scale setting.
    if (CompatUtils.getFlag() > 0)
    {
      ((TextView) object).setTextSize(i);
    }
  }

  public static void setValue(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Stores the int under the string key through Settings.putInt.
      Settings.putInt((String) object, i);
    }
  }

  public static void setVolume(Object object, float f, float f2)
  {
    // MediaPlayer.setVolume takes left and right scalars from 0.0 to 1.0.
    if (CompatUtils.getFlag() > 0)
    {
      ((MediaPlayer) object).setVolume(f, f2);
    }
  }

  public static void showDialog(Object object, Object object2, Object object3)
  {
    // Sends the two strings through the CommandSender's sendStringPair.
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).sendStringPair((String) object2, (String) object3);
    }
  }

  public static void showLabel(int i, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Calls the static BoardRenderer.showLabel with the two ints.
      BoardRenderer.showLabel(i, i2);
    }
  }

  public static void showTarget(Object object, int i, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((MainActivity) object).setMode(i, (InputBox) object2);
    }
  }

  public static String slice(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String sliceShorts(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String sliceTable(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static SlotTable slotOf(Object object)
  {
    // Reads the Bullet's slot field.
    return CompatUtils.getFlag() > 0 ? ((Bullet) object).slot : null;
  }

  public static int[] slotTimes()
  {
    // Returns the GameBoard.rowOffsets array itself.
    return CompatUtils.getFlag() > 0 ? GameBoard.rowOffsets : null;
  }

  public static int slotX(BoardView boardView)
  {
    // Reads the BoardView's originX field; the Frame overload reads x.
    return CompatUtils.getFlag() > 0 ? boardView.originX : 0;
  }

  public static int slotX(Frame frame)
  {
    return CompatUtils.getFlag() > 0 ? frame.x : 0;
  }

  public static void spawnEffect(int i, Object object, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // The three-argument form passes the int, the Creature and the int in order to Bullet.spawn.
      Bullet.spawn(i, (Creature) object, i2);
    }
  }

  public static void spawnEffect(int i, int i2, Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      Bullet.spawn((Integer) object, i, i2, (Integer) object2);
    }
  }

  public static String[] split(Object object, Object object2, int i)
  {
    // String.split takes a regular expression, so "." splits on every character and must be
    // escaped as "\\."; the limit matters: "a,b,c" split on "," with limit 2 gives "a" and "b,c",
    // and a limit of 0 drops trailing empty strings. splitString and splitText are identical.
    return CompatUtils.getFlag() > 0 ? ((String) object).split((String) object2, i) : null;
  }

  public static String[] splitString(Object object, Object object2, int i)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).split((String) object2, i) : null;
  }

  public static String[] splitText(Object object, Object object2, int i)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).split((String) object2, i) : null;
  }

  public static int spriteX(Object object)
  {
    // Reads the Sprite's x field.
    return CompatUtils.getFlag() > 0 ? ((Sprite) object).x : 0;
  }

  public static void storeText(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static DataInputStream streamOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).input : null;
  }

  public static void submit(Object object, Object object2, int i, Object object3)
  {
    // The third argument is unboxed as an Integer for sendStringIntInt, so null throws
    // NullPointerException.
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).sendStringIntInt((String) object2, i, (Integer) object3);
    }
  }

  public static String substring(Object object, int i, int i2)
  {
    // The end index is exclusive: "hello" with 1 and 3 gives "el"; an end past the length throws
    // StringIndexOutOfBoundsException under the guard.
    return CompatUtils.getFlag() > 0 ? ((String) object).substring(i, i2) : null;
  }

  public static int swipeSound()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.SOUND_ID_21 : 0;
  }

  public static int tapSound()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.SOUND_ID_20 : 0;
  }

  public static int textLength(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).length() : 0;
  }

  public static int tick()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static int tickCount()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static int titleIdOf(Object object)
  {
    // Reads the TextElement's textIntId field, as getSlotIndex does.
    return CompatUtils.getFlag() > 0 ? ((TextElement) object).textIntId : 0;
  }

  public static BitmapWrapper toBitmap(Object object, int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromBytes((byte[]) object, i, i2) : null;
  }

  public static Display toDisplay(Object object)
  {
    // WindowManager.getDefaultDisplay gives the display the window manager is bound to.
    return CompatUtils.getFlag() > 0 ? ((WindowManager) object).getDefaultDisplay() : null;
  }

  public static String toDisplayText(Object object)
  {
    // String.valueOf turns null into the text null, so this does not throw on a null argument.
    return CompatUtils.getFlag() > 0 ? String.valueOf(object) : null;
  }

  public static int toSoundBuffer(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  public static String unpackAt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int unwrapInt(Object object)
  {
    // Unboxing a null Integer throws NullPointerException; a skipped call returns 0 for any
    // argument.
    return CompatUtils.getFlag() > 0 ? ((Integer) object).intValue() : 0;
  }

  public static void update()
  {
    if (CompatUtils.getFlag() > 0)
    {
      // Calls the static SpriteEngine.update with no arguments.
      SpriteEngine.update();
    }
  }

  public static void updateLanding(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      // The argument reaches Walker.runUpdateIdle uncast.
      Walker.runUpdateIdle(object);
    }
  }

  public static boolean verify(Object object, Object object2) throws SignatureException
  {
    // Signature.verify throws SignatureException if the Signature was not initialized for
    // verifying; a skipped call returns false, the same answer as a failed check.
    return CompatUtils.getFlag() > 0 ? ((Signature) object).verify((byte[]) object2) : false;
  }

  public static int widthOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  public static int wrapAngle(int i)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.normalizeAngle(i) : 0;
  }

  public static short wrapShort(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TileData) object).value : (short) 0;
  }

  public static void write(Object object, byte by)
  {
    // Writes one byte through the CommandSender's writeByte.
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).writeByte(by);
    }
  }

  public static void writeBytes(Object object, Object object2) throws IOException
  {
    // DataOutputStream.write(byte[]) writes the whole array and may throw IOException, which
    // leaves this method only when the guard passes.
    if (CompatUtils.getFlag() > 0)
    {
      ((DataOutputStream) object).write((byte[]) object2);
    }
  }

  public static boolean isClosed(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).closed : false;
  }

  public static boolean isEmpty(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).closed : false;
  }

  public static boolean isValid(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).connected : false;
  }

  public static int codecId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CodecState) object).hash : 0;
  }

  /**
   * Reads the Creature's id field.
   */
  public static int creatureId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).id : 0;
  }

  public static int typeCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CodecState) object).code : 0;
  }

  public static void appendByte(Object object, byte by)
  {
    // StringBuilder has no byte overload, so the byte widens to int and is written as signed
    // decimal digits: -1 appends the two characters - and 1.
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuilder) object).append(by);
    }
  }

  public static void handle(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void log(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void logException(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static void report(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  public static boolean flagB()
  {
    // Reads the static MainMenuScreen.soundEnabled flag.
    return CompatUtils.getFlag() > 0 ? MainMenuScreen.soundEnabled : false;
  }

  public static String decodeE(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String strings(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String textAt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }}
