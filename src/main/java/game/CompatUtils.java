/*
 * Gathers static forwards that each read one field, return one constant, or make one cast-and-call
 * into game, Android or Java classes, so callers can pass arguments typed as Object. Each guarded
 * method tests getFlag() > 0 first; because getFlag returns 1 the call always runs, and the null,
 * 0 or false branch is kept for a guard that fails. Arguments are cast inside the guarded branch,
 * so an argument of the wrong runtime type throws ClassCastException there. No state is kept here:
 * every value read or written lives in other classes' fields.
 */
package game;

import android.os.SystemClock;
import java.security.MessageDigest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.dispatch.MainMenuScreen;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Random;
import java.util.TimerTask;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;
import app.crypto.InputBox;
import app.crypto.StringDecryptor;
import com.bradetro.dragonball.MainActivity;
import java.io.DataInputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.util.Vector;

/**
 * Static forwards in GameUtils' style; each runs its call only behind its guard flag.
 */
public class CompatUtils
{
  /**
   * Returns the constant 1, as does each parameterless int method from here through state; none of
   * them reads any state.
   */
  public static int availableCount()
  {
    return 1;
  }

  public static int checkMode()
  {
    return 1;
  }

  public static int checkState()
  {
    return 1;
  }

  public static int depth()
  {
    return 1;
  }

  public static int gateOpen()
  {
    return 1;
  }

  public static int gateValue()
  {
    return 1;
  }

  public static int getCheckValue()
  {
    return 1;
  }

  public static int getDirectionMode()
  {
    return 1;
  }

  /**
   * Every guarded method in this class tests getFlag() > 0, and BuilderUtils guards on it too;
   * since it returns 1 each forward runs. Returning 0 or less would turn all of them into no-ops
   * that give null, 0 or false.
   */
  public static int getFlag()
  {
    return 1;
  }

  public static int getFlags()
  {
    return 1;
  }

  public static int getFontFlag()
  {
    return 1;
  }

  public static int getOutputFlag()
  {
    return 1;
  }

  public static int getPhase()
  {
    return 1;
  }

  public static int getSize()
  {
    return 1;
  }

  public static int getStateB()
  {
    return 1;
  }

  public static int getStatus()
  {
    return 1;
  }

  public static int getUpdateFlag()
  {
    return 1;
  }

  /**
   * Constant 1 like its neighbours; within this class only getFlag serves as a guard.
   */
  public static int guard()
  {
    return 1;
  }

  public static int guardCode()
  {
    return 1;
  }

  public static int guardCounter()
  {
    return 1;
  }

  public static int guardD()
  {
    return 1;
  }

  public static int guardLevel()
  {
    return 1;
  }

  public static int guardValue()
  {
    return 1;
  }

  public static int isTouchUpEnabled()
  {
    return 1;
  }

  public static int jobIndex()
  {
    return 1;
  }

  public static int ready()
  {
    return 1;
  }

  public static int state()
  {
    return 1;
  }

  /**
   * Uses StringBuffer.append(Object), which appends String.valueOf of the second argument, so a
   * null appends the text null; returns the same buffer, or null when the guard fails.
   */
  public static Object append(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((StringBuffer) object).append(object2) : null;
  }

  /**
   * Removes every element of the Vector, leaving size 0; clearAll and drainQueue have the same
   * effect.
   */
  public static void clear(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).clear();
    }
  }

  /**
   * Casts the first argument to short[] and hands it, with the three ints unchanged, to
   * StringDecryptor.decodeShorts; every decode-style method below makes this same call whatever
   * its name.
   */
  public static String copyChars(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Wall-clock milliseconds since the Unix epoch; the value jumps if the device clock is changed,
   * so uptimeMillis suits measuring intervals.
   */
  public static long currentMillis()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Same decodeShorts call as copyChars; null only when the guard fails.
   */
  public static String decode(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decodeAt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decodeChunk(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decodeRange(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decodeSegment(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Same name and call as the static StringDecryptor.decodeShorts, only behind the guard.
   */
  public static String decodeShorts(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decodeSlice(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars; BuilderUtils.decodeString makes the same call under the same guard.
   */
  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decodeTyped(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decodeWords(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decrypt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decryptSegment(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decryptString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Forwards the Painter, the four ints and the flag to TileSlot.draw in the order received.
   */
  public static void drawSlot(Object object, Object object2, int i, int i2, int i3, int i4, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((TileSlot) object).draw((Painter) object2, i, i2, i3, i4, bl);
    }
  }

  /**
   * Builds a BitmapWrapper from an int array through BitmapWrapper.fromIntArray; createBitmap
   * makes the identical call.
   */
  public static BitmapWrapper fromIntArray(Object object, int i, int i2, boolean bl)
  {
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromIntArray((int[]) object, i, i2, bl) : null;
  }

  /**
   * MotionEvent.getActionMasked strips the pointer-index bits, so a second finger going down reads
   * as ACTION_POINTER_DOWN whichever pointer it is.
   */
  public static int getActionMasked(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MotionEvent) object).getActionMasked() : 0;
  }

  /**
   * Two overloads share this name: an argument whose static type is Frame selects the Frame
   * version below, which returns an int; any other static type lands here and is cast to
   * BitmapWrapper.
   */
  public static Object getBitmapOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).bitmap : null;
  }

  /**
   * Chosen at compile time only for a static type of Frame; returns its w field, not a bitmap.
   */
  public static int getBitmapOf(Frame frame)
  {
    return CompatUtils.getFlag() > 0 ? frame.w : 0;
  }

  /**
   * Reads the Sprite's clip field.
   */
  public static SoundClip getClip(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Sprite) object).clip : null;
  }

  /**
   * Reads Creature.direction; getSide reads the same creature's side field.
   */
  public static int getDirection(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).direction : 0;
  }

  /**
   * Reads CursorAnimator.frameCount.
   */
  public static int getFrameCount(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CursorAnimator) object).frameCount : 0;
  }

  /**
   * Reads BitmapFont.label.
   */
  public static TextLabel getLabel(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapFont) object).label : null;
  }

  /**
   * Returns the PopupWindow's lines array itself, so writes into the returned array reach the
   * popup's field.
   */
  public static String[] getLines(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).lines : null;
  }

  /**
   * Passes the int array and the six ints to BitmapWrapper.readPixels in the order received.
   */
  public static void getPixels(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((BitmapWrapper) object).readPixels((int[]) object2, i, i2, i3, i4, i5, i6);
    }
  }

  /**
   * Reads Ripple.radius.
   */
  public static int getRadius(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).radius : 0;
  }

  public static int getSide(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).side : 0;
  }

  /**
   * Reads PopupMenu.top; getBottom further down reads the same menu's scroll field, not a bottom
   * edge.
   */
  public static int getTopY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupMenu) object).top : 0;
  }

  /**
   * Casts the view to TextView and the event to KeyEvent before handing them, with the int between
   * them, to InputBox.handleKeyEvent.
   */
  public static void handleKeyEvent(Object object, Object object2, int i, Object object3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((InputBox) object).handleKeyEvent((TextView) object2, i, (KeyEvent) object3);
    }
  }

  /**
   * Reads Level.done; isFinished is the same read.
   */
  public static boolean isDone(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Level) object).done : false;
  }

  /**
   * String.equals: the first argument must be a non-null String or the call throws
   * NullPointerException, while a null second argument just yields false. areEqual, isSame,
   * isSameName, sameText, sameValue, textEquals and equalsText do the same.
   */
  public static boolean isEqual(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Reads SocketConnection.listener; getStatusTarget returns the same field.
   */
  public static Listener listenerOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).listener : null;
  }

  /**
   * System.nanoTime has an arbitrary origin, so only the difference between two readings means
   * anything.
   */
  public static long nanoTime()
  {
    return CompatUtils.getFlag() > 0 ? System.nanoTime() : 0L;
  }

  /**
   * AssetManager.openFd opens an asset for file-descriptor access and throws an IOException when
   * the name is missing; the asset has to be stored uncompressed. The exception is declared, not
   * caught.
   */
  public static AssetFileDescriptor openFd(Object object, Object object2) throws IOException
  {
    return CompatUtils.getFlag() > 0 ? ((AssetManager) object).openFd((String) object2) : null;
  }

  /**
   * Blocks until exactly i2 bytes fill the array from offset i; if the stream ends first
   * DataInputStream throws EOFException, so no partial result comes back.
   */
  public static void readFully(Object object, Object object2, int i, int i2) throws IOException
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((DataInputStream) object).readFully((byte[]) object2, i, i2);
    }
  }

  /**
   * Another copyChars-style decodeShorts forward.
   */
  public static String readString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Casts to NamedSyncVector and removes the element at index i.
   */
  public static void removeElementAt(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((NamedSyncVector) object).removeElementAt(i);
    }
  }

  /**
   * Identical to copyChars.
   */
  public static String slice(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String sliceText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String unpack(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Runs one Level.update on the given level.
   */
  public static void update(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Level) object).update();
    }
  }

  /**
   * SystemClock.uptimeMillis counts from boot and pauses in deep sleep; it does not move when the
   * wall clock is changed.
   */
  public static long uptimeMillis()
  {
    return CompatUtils.getFlag() > 0 ? SystemClock.uptimeMillis() : 0L;
  }

  /**
   * Returns Scene.keyTwo typed as Object, while actors, getPopupList and sceneObjects return the
   * other Scene key vectors as NamedSyncVector.
   */
  public static Object actorList()
  {
    return CompatUtils.getFlag() > 0 ? Scene.keyTwo : null;
  }

  /**
   * Scene.keyOne.
   */
  public static NamedSyncVector actors()
  {
    return CompatUtils.getFlag() > 0 ? Scene.keyOne : null;
  }

  /**
   * Returns the CanvasRenderer.CENTER constant; the parameterless getFrame returns the same one.
   */
  public static int alphaFlags()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.CENTER : 0;
  }

  /**
   * Boxes both ints with Integer.valueOf before NamedSyncTable.put, so applyHit(t, 7, 40) calls
   * put with Integer 7 as key and Integer 40 as value.
   */
  public static void applyHit(Object object, int i, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((NamedSyncTable) object).put(Integer.valueOf(i), Integer.valueOf(i2));
    }
  }

  /**
   * Same String.equals forward as isEqual.
   */
  public static boolean areEqual(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Stores the engine in the static MainMenuScreen.owner, replacing any earlier one; setScreen and
   * BufferUtils.bindPlayer make the same assignment and defaultMode reads it back.
   */
  public static void beginAction(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      MainMenuScreen.owner = (GameEngine) object;
    }
  }

  /**
   * Calls SoundPlayer.stopAll on the given player.
   */
  public static void clearItems(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((SoundPlayer) object).stopAll();
    }
  }

  /**
   * Calls the static WidgetGroup.clearAll; no argument is needed.
   */
  public static void clearScreen()
  {
    if (CompatUtils.getFlag() > 0)
    {
      WidgetGroup.clearAll();
    }
  }

  /**
   * Subtracts the renderer's clip top from its clip bottom; a clip from y = 20 to y = 300 gives
   * 280.
   */
  public static int clipHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CanvasRenderer) object).getClipBottom() - ((CanvasRenderer) object).getClipTop() : 0;
  }

  /**
   * Closes the Observer; closeQuietly, release and releasePacket make the same call and none of
   * them wraps it in a try.
   */
  public static void close(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Observer) object).close();
    }
  }

  /**
   * Same Observer.close call as close.
   */
  public static void closeQuietly(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Observer) object).close();
    }
  }

  /**
   * Narrows Build.VERSION.SDK_INT to a byte, keeping its low eight bits; levels up to 127 pass
   * unchanged, so API level 30 gives 30.
   */
  public static byte codeA()
  {
    return CompatUtils.getFlag() > 0 ? (byte) Build.VERSION.SDK_INT : 0;
  }

  /**
   * Returns BoardRenderer2.current; getCurrentBoard returns BoardRenderer2.secondary instead.
   */
  public static BoardRenderer2 activeRenderer()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer2.current : null;
  }

  /**
   * Casts the second argument to String before appending; a null String still appends the text
   * null.
   */
  public static void appendString(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((StringBuffer) object).append((String) object2);
    }
  }

  /**
   * Same append as appendString but returns the buffer, which is the first argument itself.
   */
  public static StringBuffer appendTo(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((StringBuffer) object).append((String) object2) : null;
  }

  /**
   * Forwards the int to MathUtil.atanFromTan.
   */
  public static int atanIndex(int i)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.atanFromTan(i) : 0;
  }

  /**
   * Returns GameBoard.iconB.
   */
  public static BitmapWrapper blankIcon()
  {
    return CompatUtils.getFlag() > 0 ? GameBoard.iconB : null;
  }

  /**
   * Reads BoardView.bubble.
   */
  public static ChatBubble bubbleOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BoardView) object).bubble : null;
  }

  /**
   * Reads Cell.index.
   */
  public static int cellIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Cell) object).index : 0;
  }

  /**
   * Same Vector.clear as clear.
   */
  public static void clearAll(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).clear();
    }
  }

  /**
   * Socket.close also closes the socket's streams and has no effect on a socket already closed;
   * the IOException is declared, not caught.
   */
  public static void closeSocket(Object object) throws IOException
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Socket) object).close();
    }
  }

  /**
   * String.concat throws NullPointerException when the second argument is null, so both must be
   * non-null Strings; concat of ab and cd gives abcd.
   */
  public static String concat(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).concat((String) object2) : null;
  }

  /**
   * Vector.contains tests with equals, so an equal but distinct object matches; listContains is
   * identical.
   */
  public static boolean contains(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((Vector) object).contains(object2) : false;
  }

  /**
   * Forwards to MathUtil.cosFromQuarter; cosOf makes the same call.
   */
  public static int cos(int i)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.cosFromQuarter(i) : 0;
  }

  /**
   * Same MathUtil.cosFromQuarter call as cos.
   */
  public static int cosOf(int i)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.cosFromQuarter(i) : 0;
  }

  /**
   * Returns the decodeShorts string; the one-argument decodeText at the end of the class returns a
   * hash instead.
   */
  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String decryptText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * CanvasRenderer.anchorBottom, the same value drawFlags returns.
   */
  public static int getDrawFlags()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.anchorBottom : 0;
  }

  /**
   * Returns the current wall-clock time in milliseconds, not a difference between two times.
   */
  public static long getDuration()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Returns PopupWindow.blankIcon.
   */
  public static BitmapWrapper getEmptyIcon()
  {
    return CompatUtils.getFlag() > 0 ? PopupWindow.blankIcon : null;
  }

  /**
   * Returns MainScene.emptySecondText.
   */
  public static String getEmptySecondText()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.emptySecondText : null;
  }

  /**
   * Calls firstElement on the NamedSyncVector; findActor makes the same call.
   */
  public static Object getEntry(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((NamedSyncVector) object).firstElement() : null;
  }

  /**
   * Returns the live app.crypto.GameView.keyStates array, the same reference BufferUtils.getKeys
   * hands out; removeKey writes into it.
   */
  public static boolean[] getFlagsArray()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.keyStates : null;
  }

  /**
   * CanvasRenderer.TOP_RIGHT, also returned by getTopRightAnchor.
   */
  public static int getFlipFlagB()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.TOP_RIGHT : 0;
  }

  /**
   * BitmapFont.presetFont08, the same preset getDefaultFont returns.
   */
  public static BitmapFont getFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  /**
   * The parameterless getFrame returns CanvasRenderer.CENTER, while getFrame(Object) below reads a
   * Fighter's frame.
   */
  public static int getFrame()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.CENTER : 0;
  }

  /**
   * Reads Fighter.frame.
   */
  public static int getFrame(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Fighter) object).frame : 0;
  }

  /**
   * FrameData.tableC; getFrameIds returns the same array, while getFrameXs and getCells return
   * tableD.
   */
  public static short[] getFrameArray(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((FrameData) object).tableC : null;
  }

  /**
   * Overloaded on the argument's static type: a Missile yields its FrameData, a Bitmap2 yields its
   * TileData array.
   */
  public static FrameData getFrameData(Missile missile)
  {
    return CompatUtils.getFlag() > 0 ? missile.frameData : null;
  }

  /**
   * Reads Bitmap2.tiles, as getTileSetArray does for an Object argument.
   */
  public static TileData[] getFrameData(Bitmap2 bitmap2)
  {
    return CompatUtils.getFlag() > 0 ? bitmap2.tiles : null;
  }

  /**
   * Actor4.DIRECTION_FRAMES, the same array getDistTable returns.
   */
  public static int[] getFrameDelays()
  {
    return CompatUtils.getFlag() > 0 ? Actor4.DIRECTION_FRAMES : null;
  }

  /**
   * Same tableC array as getFrameArray.
   */
  public static short[] getFrameIds(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((FrameData) object).tableC : null;
  }

  /**
   * Actor4.FRAME_CYCLE, also returned by getDirTable.
   */
  public static byte[] getFrameOrder()
  {
    return CompatUtils.getFlag() > 0 ? Actor4.FRAME_CYCLE : null;
  }

  /**
   * Returns Frame.flag, a boolean.
   */
  public static boolean getFrameWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).flag : false;
  }

  /**
   * Returns FrameData.tableD.
   */
  public static short[] getFrameXs(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((FrameData) object).tableD : null;
  }

  /**
   * Reads the static ChatBubble.graphicsMode.
   */
  public static int getGraphicsMode()
  {
    return CompatUtils.getFlag() > 0 ? ChatBubble.graphicsMode : 0;
  }

  /**
   * Returns AnimatedSprite.width as stored, without halving it.
   */
  public static int getHalfWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((AnimatedSprite) object).width : 0;
  }

  /**
   * Spelled game.GameView because this class also reaches app.crypto.GameView by its full name;
   * written without a package, GameView here would mean game.GameView.
   */
  public static int[] getIconIds()
  {
    return CompatUtils.getFlag() > 0 ? game.GameView.iconIds : null;
  }

  /**
   * Reads Shot.index.
   */
  public static int getIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Shot) object).index : 0;
  }

  /**
   * Returns MainScene.INVALID_NAME_TEXT.
   */
  public static String getInvalidText()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.INVALID_NAME_TEXT : null;
  }

  /**
   * Returns DialogItem.size; getCode reads the same field.
   */
  public static int getItemId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((DialogItem) object).size : 0;
  }

  /**
   * Reads selectedKey from the shared ChoiceDialog.instance.
   */
  public static int getKey()
  {
    return CompatUtils.getFlag() > 0 ? ChoiceDialog.instance.selectedKey : 0;
  }

  /**
   * Reads BoardRenderer.styleIndex.
   */
  public static int getLabelStyle()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.styleIndex : 0;
  }

  /**
   * Reads BoardRenderer.labelTimer.
   */
  public static int getLabelTimer()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.labelTimer : 0;
  }

  /**
   * GameScreen5.cameraX; getMenuPad, getOffset, getOffsetX(), getOriginX, getScrollX,
   * getThreshold, getBaseX(), getCameraX and getCenterX return the same field.
   */
  public static int getLeftBound()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Reads Level.spawnLimit.
   */
  public static int getLimit(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Level) object).spawnLimit : 0;
  }

  /**
   * Returns GameEngine.rowHeight, unlike lineHeight, which returns buttonHeight.
   */
  public static int getLineHeight()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.rowHeight : 0;
  }

  /**
   * Reads PopupWindow.offsetX.
   */
  public static int getLineOffset(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).offsetX : 0;
  }

  /**
   * Returns MainScene.LINK_LABEL.
   */
  public static String getLinkLabel()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.LINK_LABEL : null;
  }

  /**
   * Returns Actor.repeats.
   */
  public static int getLoopStart(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor) object).repeats : 0;
  }

  /**
   * Three getMode overloads: no argument reads SpriteEngine.mode, an Actor yields animationMode
   * and a Level yields mode; the choice is fixed at compile time by the argument's static type.
   */
  public static int getMode()
  {
    return CompatUtils.getFlag() > 0 ? SpriteEngine.mode : 0;
  }

  /**
   * Reads Actor.animationMode.
   */
  public static int getMode(Actor actor)
  {
    return CompatUtils.getFlag() > 0 ? actor.animationMode : 0;
  }

  /**
   * Reads Level.mode.
   */
  public static int getMode(Level level)
  {
    return CompatUtils.getFlag() > 0 ? level.mode : 0;
  }

  /**
   * Returns CanvasRenderer.FLAG_2.
   */
  public static int getMaskE()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.FLAG_2 : 0;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getMenuPad()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Returns GameScreen5.xOffset, not cameraX.
   */
  public static int getMinX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.xOffset : 0;
  }

  /**
   * Creature.spawned; getCreatures returns the same vector.
   */
  public static NamedSyncVector getMobs()
  {
    return CompatUtils.getFlag() > 0 ? Creature.spawned : null;
  }

  /**
   * Reads Actor3.text; nameOf is identical.
   */
  public static String getName(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor3) object).text : null;
  }

  /**
   * Reads Heartbeat.nextSendTime as a long.
   */
  public static long getNextSendTime()
  {
    return CompatUtils.getFlag() > 0 ? Heartbeat.nextSendTime : 0L;
  }

  /**
   * Wall-clock milliseconds, like currentMillis.
   */
  public static long getNowMillis()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Unit.lock; getUnitList returns the same vector.
   */
  public static NamedSyncVector getObjectListId()
  {
    return CompatUtils.getFlag() > 0 ? Unit.lock : null;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getOffset()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Without an argument this returns cameraX; getOffsetX(Object) below returns a Ripple's array
   * instead.
   */
  public static int getOffsetX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Returns the Ripple's offsetX int array, not a camera position.
   */
  public static int[] getOffsetX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).offsetX : null;
  }

  /**
   * Returns Actor4.ANGLE_STEPS.
   */
  public static int[] getOffsets()
  {
    return CompatUtils.getFlag() > 0 ? Actor4.ANGLE_STEPS : null;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getOriginX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Returns the creature's targetCreature.
   */
  public static Creature getOwner(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).targetCreature : null;
  }

  /**
   * Reads Ripple.id.
   */
  public static int getOwnerId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).id : 0;
  }

  /**
   * GameEngine.buttonHeight, as lineHeight, footerMargin and getButtonHeight return.
   */
  public static int getPadding()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.buttonHeight : 0;
  }

  /**
   * Reads heightPixels from the display metrics of app.crypto.GameView.resources; the value
   * follows the current orientation.
   */
  public static int getScreenHeight()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.resources.getDisplayMetrics().heightPixels : 0;
  }

  /**
   * Reads GameScreen.scrollOffset; getScrollValue reads TextScroller's field of the same name.
   */
  public static int getScrollPos()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen.scrollOffset : 0;
  }

  /**
   * Reads TextScroller.scrollOffset.
   */
  public static int getScrollValue()
  {
    return CompatUtils.getFlag() > 0 ? TextScroller.scrollOffset : 0;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getScrollX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Returns BitmapFont.presetFont13, a font and not a Paint; getPaintB returns presetFont14.
   */
  public static BitmapFont getPaintA()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont13 : null;
  }

  public static BitmapFont getPaintB()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont14 : null;
  }

  /**
   * The return type is Integer, so ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE is boxed and the
   * failed-guard branch can be null.
   */
  public static Integer getParams()
  {
    return CompatUtils.getFlag() > 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : null;
  }

  /**
   * game.GameView.frame; getProgress returns the same field.
   */
  public static int getPhaseId()
  {
    return CompatUtils.getFlag() > 0 ? game.GameView.frame : 0;
  }

  /**
   * Reads state from the static Frame.player; a null player makes this throw NullPointerException.
   */
  public static int getPlayerState()
  {
    return CompatUtils.getFlag() > 0 ? Frame.player.state : 0;
  }

  /**
   * GameScreen4.arrowImage, the same image getArrowImage returns.
   */
  public static BitmapWrapper getPointerImage()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.arrowImage : null;
  }

  /**
   * Returns Scene.keyThree.
   */
  public static NamedSyncVector getPopupList()
  {
    return CompatUtils.getFlag() > 0 ? Scene.keyThree : null;
  }

  /**
   * Reads PopupWindow.owner.
   */
  public static Object getPopupOwner(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).owner : null;
  }

  /**
   * Returns BoardRenderer.portraitBitmap.
   */
  public static BitmapWrapper getPortrait()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.portraitBitmap : null;
  }

  /**
   * Reads Frame.y.
   */
  public static int getPosY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).y : 0;
  }

  /**
   * Returns BitmapFont.presetFont09.
   */
  public static BitmapFont getPrimaryFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont09 : null;
  }

  /**
   * Same game.GameView.frame read as getPhaseId.
   */
  public static int getProgress()
  {
    return CompatUtils.getFlag() > 0 ? game.GameView.frame : 0;
  }

  /**
   * Returns MainScene.resetText.
   */
  public static String getResetText()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.resetText : null;
  }

  /**
   * Returns PopupWindow.pendingMessage.
   */
  public static String getRootText()
  {
    return CompatUtils.getFlag() > 0 ? PopupWindow.pendingMessage : null;
  }

  /**
   * Reads TextBuffer.rows.
   */
  public static int getRows(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TextBuffer) object).rows : 0;
  }

  /**
   * Returns BoardRenderer2.secondary, as pendingBoard and getCurrentBoard do.
   */
  public static BoardRenderer2 getSecondaryBoard()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer2.secondary : null;
  }

  /**
   * Returns BitmapFont.presetFont24.
   */
  public static BitmapFont getSecondaryFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont24 : null;
  }

  /**
   * Returns Item.separator.
   */
  public static String getSeparatorTwo()
  {
    return CompatUtils.getFlag() > 0 ? Item.separator : null;
  }

  /**
   * Reads SpriteSheet.height.
   */
  public static int getSheetHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SpriteSheet) object).height : 0;
  }

  /**
   * Returns game.GameView.groupSizes.
   */
  public static int[] getSizeTable()
  {
    return CompatUtils.getFlag() > 0 ? game.GameView.groupSizes : null;
  }

  /**
   * Creature.skillTable, the same array getSkills returns, so both callers share one table.
   */
  public static SkillInfo[] getSkillInfos()
  {
    return CompatUtils.getFlag() > 0 ? Creature.skillTable : null;
  }

  public static SkillInfo[] getSkills()
  {
    return CompatUtils.getFlag() > 0 ? Creature.skillTable : null;
  }

  /**
   * Returns Frame.type.
   */
  public static int getSlotCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).type : 0;
  }

  /**
   * Reads Frame.slotData.
   */
  public static Slot getSlotData(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).slotData : null;
  }

  /**
   * Reads CursorAnimator.fracY.
   */
  public static int getSmoothingY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CursorAnimator) object).fracY : 0;
  }

  /**
   * Returns WidgetGroup.START.
   */
  public static WidgetGroup getStartGroup()
  {
    return CompatUtils.getFlag() > 0 ? WidgetGroup.START : null;
  }

  /**
   * Reads BattleUnit.gameState; it plays no part in the guard.
   */
  public static int getState()
  {
    return CompatUtils.getFlag() > 0 ? BattleUnit.gameState : 0;
  }

  /**
   * MessageDialog.cancelButton; elementFor reads the same field.
   */
  public static TextElement getStatusLabel(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MessageDialog) object).cancelButton : null;
  }

  public static Listener getStatusTarget(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).listener : null;
  }

  /**
   * Returns Frame.state.
   */
  public static int getStatusValue(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).state : 0;
  }

  /**
   * Returns Enemy.scratch.
   */
  public static int[] getSteps()
  {
    return CompatUtils.getFlag() > 0 ? Enemy.scratch : null;
  }

  /**
   * Returns TimerOverlay.suffix.
   */
  public static String getSuffix()
  {
    return CompatUtils.getFlag() > 0 ? TimerOverlay.suffix : null;
  }

  /**
   * Returns BitmapFont.presetFont16.
   */
  public static BitmapFont getSymbolFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont16 : null;
  }

  /**
   * Reads AnimatedSprite.targetX.
   */
  public static int getTargetX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((AnimatedSprite) object).targetX : 0;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getThreshold()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Reads AutoPlayer.tick.
   */
  public static int getTick()
  {
    return CompatUtils.getFlag() > 0 ? AutoPlayer.tick : 0;
  }

  /**
   * Bitmap2.tiles, as getFrameData(Bitmap2) but accepting an Object.
   */
  public static TileData[] getTileSetArray(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bitmap2) object).tiles : null;
  }

  /**
   * Returns AnimatedSprite.startX.
   */
  public static int getTileX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((AnimatedSprite) object).startX : 0;
  }

  /**
   * Without an argument getTimer reads GameScreen.scrollTick; with one it reads PopupWindow.timer.
   */
  public static int getTimer()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen.scrollTick : 0;
  }

  /**
   * Reads PopupWindow.timer.
   */
  public static int getTimer(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).timer : 0;
  }

  /**
   * Returns PopupWindow.slideOffset.
   */
  public static int getTopPadding(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).slideOffset : 0;
  }

  /**
   * CanvasRenderer.TOP_RIGHT, as getFlipFlagB returns.
   */
  public static int getTopRightAnchor()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.TOP_RIGHT : 0;
  }

  /**
   * Only the pointer's x coordinate from app.crypto.GameView; valueB returns the same.
   */
  public static int getTouchPos()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.pointerX : 0;
  }

  /**
   * Returns Actor.phase.
   */
  public static int getType(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor) object).phase : 0;
  }

  /**
   * Same Unit.lock vector as getObjectListId.
   */
  public static NamedSyncVector getUnitList()
  {
    return CompatUtils.getFlag() > 0 ? Unit.lock : null;
  }

  /**
   * NamedSyncTable.get; parseTable and CallProxy.lookup make the same call.
   */
  public static Object getValue(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((NamedSyncTable) object).get(object2) : null;
  }

  /**
   * Reads Creature.width.
   */
  public static int getWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).width : 0;
  }

  /**
   * Returns SpriteAnimator.WIDTHS.
   */
  public static int[] getWidths()
  {
    return CompatUtils.getFlag() > 0 ? SpriteAnimator.WIDTHS : null;
  }

  /**
   * Passes the four ints and then the current pointer x and y to MathUtil.inRect; inRange,
   * isInRange, isInside, matchHit and containsPoint make the identical call.
   */
  public static boolean inRect(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(i, i2, i3, i4, app.crypto.GameView.pointerX, app.crypto.GameView.pointerY) : false;
  }

  /**
   * handle is overloaded, and the argument's static type, TextElement or DialogView, picks which
   * refresh runs.
   */
  public static void handle(TextElement textElement)
  {
    if (CompatUtils.getFlag() > 0)
    {
      textElement.refresh();
    }
  }

  /**
   * Calls DialogView.refresh, like markDirty.
   */
  public static void handle(DialogView dialogView)
  {
    if (CompatUtils.getFlag() > 0)
    {
      dialogView.refresh();
    }
  }

  /**
   * Passes the engine to ReplyDispatcher.switchTo.
   */
  public static void handleInput(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ReplyDispatcher.switchTo((GameEngine) object);
    }
  }

  /**
   * Calls CommandSender.refreshA.
   */
  public static void handleTimeout(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).refreshA();
    }
  }

  /**
   * Calls Trail.update on the given trail.
   */
  public static void handleVisible(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Trail) object).update();
    }
  }

  /**
   * String.hashCode, computed as s[0]·31^(n−1)+…+s[n−1] with int overflow; ab gives 97·31+98 =
   * 3105.
   */
  public static int hashOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).hashCode() : 0;
  }

  /**
   * Takes the window token from the view and passes it, with the int as flags, to
   * hideSoftInputFromWindow.
   */
  public static void hideSoftInput(Object object, Object object2, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((InputMethodManager) object).hideSoftInputFromWindow(((View) object2).getWindowToken(), i);
    }
  }

  /**
   * Same pointer test as inRect.
   */
  public static boolean inRange(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(i, i2, i3, i4, app.crypto.GameView.pointerX, app.crypto.GameView.pointerY) : false;
  }

  /**
   * Calls ChatBubble.loadResources.
   */
  public static void initResources()
  {
    if (CompatUtils.getFlag() > 0)
    {
      ChatBubble.loadResources();
    }
  }

  /**
   * Calls MathUtil.initTables; cos, sin and atanIndex also forward to MathUtil.
   */
  public static void initThread()
  {
    if (CompatUtils.getFlag() > 0)
    {
      MathUtil.initTables();
    }
  }

  /**
   * The overloads read the active field of a Frame or a Unit; isAlive and isValid(Frame) read
   * Frame.active too.
   */
  public static boolean isActive(Frame frame)
  {
    return CompatUtils.getFlag() > 0 ? frame.active : false;
  }

  /**
   * Reads Unit.active.
   */
  public static boolean isActive(Unit unit)
  {
    return CompatUtils.getFlag() > 0 ? unit.active : false;
  }

  /**
   * Same Frame.active read as isActive(Frame), but accepting an Object.
   */
  public static boolean isAlive(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).active : false;
  }

  /**
   * app.crypto.GameView.touchMode; isCompactMode is the same read.
   */
  public static boolean isCompact()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.touchMode : false;
  }

  /**
   * Same touchMode read as isCompact.
   */
  public static boolean isCompactMode()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.touchMode : false;
  }

  /**
   * Reads GameSettings.enabled.
   */
  public static boolean isEnabled()
  {
    return CompatUtils.getFlag() > 0 ? GameSettings.enabled : false;
  }

  /**
   * Same Level.done read as isDone.
   */
  public static boolean isFinished(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Level) object).done : false;
  }

  /**
   * Returns Actor.flip as an int, not a boolean.
   */
  public static int isFlipped(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor) object).flip : 0;
  }

  /**
   * A DialogView yields its isFocused field; a Unit yields engaged.
   */
  public static boolean isFocused(DialogView dialogView)
  {
    return CompatUtils.getFlag() > 0 ? dialogView.isFocused : false;
  }

  /**
   * Reads Unit.engaged.
   */
  public static boolean isFocused(Unit unit)
  {
    return CompatUtils.getFlag() > 0 ? unit.engaged : false;
  }

  /**
   * Returns Item.kind, an int.
   */
  public static int isGateClosed(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Item) object).kind : 0;
  }

  /**
   * Same pointer test as inRect.
   */
  public static boolean isInRange(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(i, i2, i3, i4, app.crypto.GameView.pointerX, app.crypto.GameView.pointerY) : false;
  }

  /**
   * Same pointer test as inRect.
   */
  public static boolean isInside(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(i, i2, i3, i4, app.crypto.GameView.pointerX, app.crypto.GameView.pointerY) : false;
  }

  /**
   * Returns Unit.done.
   */
  public static boolean isLeaving(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Unit) object).done : false;
  }

  /**
   * Returns ScrollEngine.pressed.
   */
  public static boolean isLocked(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((ScrollEngine) object).pressed : false;
  }

  /**
   * Reads MainMenuScreen.animating.
   */
  public static boolean isMoving()
  {
    return CompatUtils.getFlag() > 0 ? MainMenuScreen.animating : false;
  }

  /**
   * Passes the camera position and screen width and height as the first four inRect arguments and
   * the given point as the last two; sameRange passes 0, 0 instead of the camera.
   */
  public static boolean isOnScreen(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(GameScreen5.cameraX, GameScreen5.cameraY, app.crypto.GameView.screenWidth, app.crypto.GameView.screenHeight, i, i2) : false;
  }

  /**
   * Calls isConnected on the object SocketConnection.getInstanceA returns.
   */
  public static boolean isOnline()
  {
    return CompatUtils.getFlag() > 0 ? SocketConnection.getInstanceA().isConnected() : false;
  }

  /**
   * Returns Unit.mirrored.
   */
  public static boolean isPlayer(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Unit) object).mirrored : false;
  }

  /**
   * Forwards to GameData.isReady.
   */
  public static boolean isReady()
  {
    return CompatUtils.getFlag() > 0 ? GameData.isReady() : false;
  }

  /**
   * Same String.equals forward as isEqual.
   */
  public static boolean isSame(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Same String.equals forward as isEqual.
   */
  public static boolean isSameName(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Returns Notice.scheduled.
   */
  public static boolean isSuppressed()
  {
    return CompatUtils.getFlag() > 0 ? Notice.scheduled : false;
  }

  /**
   * Reads app.crypto.GameView.tablet.
   */
  public static boolean isTablet()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.tablet : false;
  }

  /**
   * Reads app.crypto.GameView.pointerPressed.
   */
  public static boolean isTouchActive()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.pointerPressed : false;
  }

  /**
   * Reads Frame.active.
   */
  public static boolean isValid(Frame frame)
  {
    return CompatUtils.getFlag() > 0 ? frame.active : false;
  }

  /**
   * Returns the wrapped Bitmap, not a boolean; toNative, pixels and getBitmapOf(Object) read the
   * same field.
   */
  public static Bitmap isValid(BitmapWrapper bitmapWrapper)
  {
    return CompatUtils.getFlag() > 0 ? bitmapWrapper.bitmap : null;
  }

  /**
   * A Creature yields alive; a Frame yields shown.
   */
  public static boolean isVisible(Creature creature)
  {
    return CompatUtils.getFlag() > 0 ? creature.alive : false;
  }

  /**
   * Reads Frame.shown.
   */
  public static boolean isVisible(Frame frame)
  {
    return CompatUtils.getFlag() > 0 ? frame.shown : false;
  }

  /**
   * Returns the Locale.CHINA constant.
   */
  public static Locale keyA()
  {
    return CompatUtils.getFlag() > 0 ? Locale.CHINA : null;
  }

  /**
   * KeyFactory.getInstance throws NoSuchAlgorithmException when no installed provider supports the
   * named algorithm; the exception is declared, not caught.
   */
  public static KeyFactory keyFactoryFor(Object object) throws NoSuchAlgorithmException
  {
    return CompatUtils.getFlag() > 0 ? KeyFactory.getInstance((String) object) : null;
  }

  /**
   * Reads Forecast.info; BufferUtils.getChannel reads the same field.
   */
  public static ItemInfo keyOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Forecast) object).info : null;
  }

  /**
   * Returns MainScene.lastTickTime.
   */
  public static long lastSample()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.lastTickTime : 0L;
  }

  /**
   * Reads BoardView.lastRateTime.
   */
  public static long lastTickOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BoardView) object).lastRateTime : 0L;
  }

  /**
   * Returns GameEngine.buttonHeight.
   */
  public static int lineHeight()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.buttonHeight : 0;
  }

  /**
   * Same Vector.contains as contains.
   */
  public static boolean listContains(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((Vector) object).contains(object2) : false;
  }

  /**
   * GameScreen.boxHeight; screenWidth returns boxWidth.
   */
  public static int listHeight()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen.boxHeight : 0;
  }

  /**
   * Hands the int and the String to SoundManager.loadSound and returns its int result; 0 when the
   * guard fails.
   */
  public static int loadSoundId(int i, Object object)
  {
    return CompatUtils.getFlag() > 0 ? SoundManager.loadSound(i, (String) object) : 0;
  }

  /**
   * Hashtable.get throws NullPointerException for a null key and returns null for a key that is
   * absent.
   */
  public static Object lookup(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((Hashtable) object).get(object2) : null;
  }

  /**
   * Calls DialogView.refresh.
   */
  public static void markDirty(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((DialogView) object).refresh();
    }
  }

  /**
   * Same pointer test as inRect.
   */
  public static boolean matchHit(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(i, i2, i3, i4, app.crypto.GameView.pointerX, app.crypto.GameView.pointerY) : false;
  }

  /**
   * String.matches must match the whole string, so abc against b is false while a.c is true; a
   * malformed pattern throws PatternSyntaxException.
   */
  public static boolean matches(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).matches((String) object2) : false;
  }

  /**
   * ScheduledEvent.minute; secondOf reads second.
   */
  public static int minuteOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((ScheduledEvent) object).minute : 0;
  }

  /**
   * Integer.hashCode(int) returns its argument unchanged, so mixSeed(42) is 42.
   */
  public static int mixSeed(int i)
  {
    return CompatUtils.getFlag() > 0 ? Integer.hashCode(i) : 0;
  }

  /**
   * Reads MainActivity.mode.
   */
  public static int modeIndex()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.mode : 0;
  }

  /**
   * Same Actor3.text read as getName.
   */
  public static String nameOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor3) object).text : null;
  }

  /**
   * Returns BillingRecord.nameTwo.
   */
  public static String nameTwo()
  {
    return CompatUtils.getFlag() > 0 ? BillingRecord.nameTwo : null;
  }

  /**
   * Random.nextInt(n) gives 0 to n−1, so nextInt(r, 6) yields 0 to 5; n must be positive or
   * IllegalArgumentException is thrown. BufferCalls.nextInt makes the same call.
   */
  public static int nextInt(Object object, int i)
  {
    return CompatUtils.getFlag() > 0 ? ((Random) object).nextInt(i) : 0;
  }

  /**
   * Calls Item.buildPopup on the given item.
   */
  public static void notifyChanged(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Item) object).buildPopup();
    }
  }

  /**
   * Wall-clock milliseconds, like currentMillis.
   */
  public static long now()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Wall-clock milliseconds, like currentMillis.
   */
  public static long nowMillis()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Calls the static MainScene.openGuestLogin.
   */
  public static void openGuestLogin()
  {
    if (CompatUtils.getFlag() > 0)
    {
      MainScene.openGuestLogin();
    }
  }

  /**
   * Calls the static MainScene.openLoginPage.
   */
  public static void openLoginPage()
  {
    if (CompatUtils.getFlag() > 0)
    {
      MainScene.openLoginPage();
    }
  }

  /**
   * Calls MainScene.saveOptions on the given scene.
   */
  public static void openOptions(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((MainScene) object).saveOptions();
    }
  }

  /**
   * Returns SocketClient.getOutputStream as a DataOutputStream.
   */
  public static DataOutputStream outputOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketClient) object).getOutputStream() : null;
  }

  /**
   * GameState.randomInt with both bounds passed unchanged; randomBetween, randomInt, randomRange
   * and valueBetween make the same call.
   */
  public static int packRange(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  /**
   * Returns the shared Palette.COLORS array.
   */
  public static int[] palette()
  {
    return CompatUtils.getFlag() > 0 ? Palette.COLORS : null;
  }

  /**
   * app.crypto.GameView.screenHeight; nextId returns screenWidth.
   */
  public static int getTrim()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.screenHeight : 0;
  }

  /**
   * Returns app.crypto.GameView.screenWidth.
   */
  public static int nextId()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.screenWidth : 0;
  }

  /**
   * Returns Host.instance.
   */
  public static Host nextScreen()
  {
    return CompatUtils.getFlag() > 0 ? Host.instance : null;
  }

  /**
   * Calls Listener.setEnabled with the flag.
   */
  public static void notifyFast(Object object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Listener) object).setEnabled(bl);
    }
  }

  /**
   * Same NamedSyncTable.get as getValue.
   */
  public static Object parseTable(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((NamedSyncTable) object).get(object2) : null;
  }

  /**
   * Same BoardRenderer2.secondary as getSecondaryBoard.
   */
  public static BoardRenderer2 pendingBoard()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer2.secondary : null;
  }

  /**
   * Reads BitmapWrapper.bitmap.
   */
  public static Bitmap pixels(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).bitmap : null;
  }

  /**
   * Plays sound i at SoundPlayer.DEFAULT_VOLUME through SoundManager.playSound; no other volume
   * can be passed here.
   */
  public static void play(int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      SoundManager.playSound(i, SoundPlayer.DEFAULT_VOLUME);
    }
  }

  /**
   * Calls CommandSender.sendRequest on the given sender.
   */
  public static void playSound(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).sendRequest();
    }
  }

  /**
   * Calls Painter.flushNative.
   */
  public static void prepare(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).flushNative();
    }
  }

  /**
   * Returns MainScene.primaryField.
   */
  public static DialogView primaryItem(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MainScene) object).primaryField : null;
  }

  /**
   * Calls GameEngine.onPause on the given engine.
   */
  public static void pushState(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((GameEngine) object).onPause();
    }
  }

  /**
   * Same GameState.randomInt forward as packRange.
   */
  public static int randomBetween(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  /**
   * Same GameState.randomInt forward as packRange.
   */
  public static int randomInt(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  /**
   * Same GameState.randomInt forward as packRange.
   */
  public static int randomRange(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  /**
   * DataInputStream.read returns how many bytes it placed, possibly fewer than i2, or −1 at end of
   * stream, so callers must loop for a full count. The catch turns a checked IOException into an
   * undeclared rethrow through sneakyThrow.
   */
  public static int readInto(Object object, Object object2, int i, int i2)
  {
    try
    {
      return CompatUtils.getFlag() > 0 ? ((DataInputStream) object).read((byte[]) object2, i, i2) : 0;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns; the throw in front only tells the compiler that the method ends
      // here.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * readInt reads four bytes as a big-endian int, so bytes 00 00 01 00 give 256; EOFException
   * comes if fewer than four remain and is rethrown unchecked as in readInto.
   */
  public static int readLength(Object object)
  {
    try
    {
      return CompatUtils.getFlag() > 0 ? ((DataInputStream) object).readInt() : 0;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads Rect.top.
   */
  public static int rectTop(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Rect) object).top : 0;
  }

  /**
   * Same Observer.close call as close.
   */
  public static void release(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Observer) object).close();
    }
  }

  /**
   * Same Observer.close call as close.
   */
  public static void releasePacket(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Observer) object).close();
    }
  }

  /**
   * Vector.removeElementAt shifts later elements down one, so removing index 1 from [a, b, c]
   * leaves [a, c]; an index outside 0..size−1 throws ArrayIndexOutOfBoundsException. removeShot,
   * setState and setVectorCount make this same call.
   */
  public static void removeAt(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).removeElementAt(i);
    }
  }

  /**
   * Clears one entry of the shared app.crypto.GameView.keyStates array; i must lie inside the
   * array or ArrayIndexOutOfBoundsException is thrown.
   */
  public static void removeKey(int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      app.crypto.GameView.keyStates[i] = false;
    }
  }

  /**
   * Same removeElementAt as removeAt.
   */
  public static void removeShot(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).removeElementAt(i);
    }
  }

  /**
   * Returns Observer.byteIn as an InputStream.
   */
  public static InputStream wrapInput(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Observer) object).byteIn : null;
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable, checked or not, leaves
    // unchanged and the RuntimeException return type is never produced.
    throw (T) thrown;
  }

  /**
   * System.gc only asks the VM for a collection; it may run one later or not at all.
   */
  public static void refresh()
  {
    if (CompatUtils.getFlag() > 0)
    {
      System.gc();
    }
  }

  /**
   * With an argument, refresh calls Fighter.reset instead.
   */
  public static void refresh(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Fighter) object).reset();
    }
  }

  /**
   * Calls BoardRenderer2.refresh on the given board.
   */
  public static void refreshView(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((BoardRenderer2) object).refresh();
    }
  }

  /**
   * Activity.requestWindowFeature must run before setContentView, so requestFeature has to come
   * before setupLayout or Android throws an exception.
   */
  public static void requestFeature(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Activity) object).requestWindowFeature(i);
    }
  }

  /**
   * Calls the static TextScroller.reset.
   */
  public static void reset()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TextScroller.reset();
    }
  }

  /**
   * Calls AnimatedSprite.updateFrames.
   */
  public static void resetFrames(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((AnimatedSprite) object).updateFrames();
    }
  }

  /**
   * Calls SoundPlayer.resetSoundState.
   */
  public static void resetSelection(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((SoundPlayer) object).resetSoundState();
    }
  }

  /**
   * Passes origin 0, 0 and the screen width and height as the rectangle, and the given point last.
   */
  public static boolean sameRange(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(0, 0, app.crypto.GameView.screenWidth, app.crypto.GameView.screenHeight, i, i2) : false;
  }

  /**
   * Same String.equals forward as isEqual.
   */
  public static boolean sameText(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Same String.equals forward as isEqual.
   */
  public static boolean sameValue(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Stores the text through BillingClient.save into its key field, which handleResult later passes
   * to SignatureVerifier.verifyPurchaseData; until this runs that key is null. The second argument
   * must be a String.
   */
  public static void saveString(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((BillingClient) object).save((String) object2);
    }
  }

  /**
   * Scene.keyFour; entries returns the same vector.
   */
  public static NamedSyncVector sceneObjects()
  {
    return CompatUtils.getFlag() > 0 ? Scene.keyFour : null;
  }

  /**
   * Returns app.crypto.GameView.density as an int.
   */
  public static int screenSize()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.density : 0;
  }

  /**
   * Returns GameScreen.boxWidth, not the display width.
   */
  public static int screenWidth()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen.boxWidth : 0;
  }

  /**
   * Calls ScrollEngine.center with i.
   */
  public static void scrollTo(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((ScrollEngine) object).center(i);
    }
  }

  /**
   * Reads ScheduledEvent.second.
   */
  public static int secondOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((ScheduledEvent) object).second : 0;
  }

  /**
   * Returns the current wall-clock milliseconds.
   */
  public static long seed()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Calls TextElement.refresh, as handle(TextElement) does.
   */
  public static void sendAction(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((TextElement) object).refresh();
    }
  }

  /**
   * Sets the color of the Painter's canvas from the whole int; setColor and fillBackground make
   * the same call.
   */
  public static void setAlpha(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).canvas.setColor(i);
    }
  }

  /**
   * Calls View.setClickable with the flag.
   */
  public static void setClickable(Object object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((View) object).setClickable(bl);
    }
  }

  /**
   * Same canvas setColor as setAlpha.
   */
  public static void setColor(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).canvas.setColor(i);
    }
  }

  /**
   * Replaces the static MainScene.title with the given String.
   */
  public static void setDefaultTitle(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      MainScene.title = (String) object;
    }
  }

  /**
   * Calls setNoDelay on the client with the flag; the Notifier overload below sets a GameEngine's
   * ready field instead.
   */
  public static void setEnabled(SocketClient object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((SocketClient) object).setNoDelay(bl);
    }
  }

  /**
   * Casts the Notifier to GameEngine, so it must be a GameEngine at run time or ClassCastException
   * is thrown.
   */
  public static void setEnabled(Notifier object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((GameEngine) object).ready = bl;
    }
  }

  /**
   * Calls View.setFocusable with the flag.
   */
  public static void setFocusable(Object object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((View) object).setFocusable(bl);
    }
  }

  /**
   * Calls SnapshotBuilder.withCount with i and drops whatever it returns.
   */
  public static void setIntValue(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((SnapshotBuilder) object).withCount(i);
    }
  }

  /**
   * Casts the second argument to Uri and sets it as the Intent's data.
   */
  public static void setIntentData(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Intent) object).setData((Uri) object2);
    }
  }

  /**
   * Passes i to View.setOverScrollMode.
   */
  public static void setMode(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((View) object).setOverScrollMode(i);
    }
  }

  /**
   * MediaPlayer.seekTo takes a position in milliseconds, so 1500 seeks to one and a half seconds.
   */
  public static void setOption(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((MediaPlayer) object).seekTo(i);
    }
  }

  /**
   * Same MainMenuScreen.owner assignment as beginAction.
   */
  public static void setScreen(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      MainMenuScreen.owner = (GameEngine) object;
    }
  }

  /**
   * Removes the element at i from the Vector rather than storing a state.
   */
  public static void setState(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).removeElementAt(i);
    }
  }

  /**
   * Casts the second argument to String and passes it to Listener.setStatus.
   */
  public static void setStatus(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Listener) object).setStatus((String) object2);
    }
  }

  /**
   * Removes the single element at index i; the Vector's size drops by one and is not set to i.
   */
  public static void setVectorCount(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).removeElementAt(i);
    }
  }

  /**
   * Calls Activity.setContentView with the view; run requestFeature first.
   */
  public static void setupLayout(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Activity) object).setContentView((View) object2);
    }
  }

  /**
   * Reads app.crypto.GameView.running.
   */
  public static boolean shouldContinue()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.running : false;
  }

  /**
   * Calls TextDialog.showMessage, exactly as showMessage does.
   */
  public static void showError(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TextDialog.showMessage((String) object);
    }
  }

  /**
   * Calls InputMethodManager.showSoftInput with the view and the int flags.
   */
  public static void showInput(Object object, Object object2, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((InputMethodManager) object).showSoftInput((View) object2, i);
    }
  }

  /**
   * Same TextDialog.showMessage call as showError.
   */
  public static void showMessage(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TextDialog.showMessage((String) object);
    }
  }

  /**
   * Forwards to MathUtil.sinFromSine.
   */
  public static int sin(int i)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.sinFromSine(i) : 0;
  }

  /**
   * Length of SpriteEngine.table; a null table makes this throw NullPointerException.
   */
  public static int slotCount()
  {
    return CompatUtils.getFlag() > 0 ? SpriteEngine.table.length : 0;
  }

  /**
   * Calls Level.playEffect with i first, i2 and i3 as third and fourth arguments and 0 for the
   * other three.
   */
  public static void spawnEffect(int i, int i2, int i3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      Level.playEffect(i, 0, i2, i3, 0, 0);
    }
  }

  /**
   * Reads Sprite.y.
   */
  public static int spriteY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Sprite) object).y : 0;
  }

  /**
   * MainActivity.instance; getActivity and defaultContext return the same object.
   */
  public static MainActivity taskArg()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.instance : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String textAt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Same String.equals forward as isEqual.
   */
  public static boolean textEquals(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Returns TextView.BufferType.EDITABLE.
   */
  public static TextView.BufferType textStyle()
  {
    return CompatUtils.getFlag() > 0 ? TextView.BufferType.EDITABLE : null;
  }

  /**
   * Identical to copyChars.
   */
  public static String texts(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Returns BoardRenderer.tiles.
   */
  public static int[] tiles()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.tiles : null;
  }

  /**
   * Returns BitmapFont.presetFont07.
   */
  public static BitmapFont titleFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont07 : null;
  }

  /**
   * Looks the short up with ItemRegistry.findChannel.
   */
  public static ChannelSpec toChannel(short s)
  {
    return CompatUtils.getFlag() > 0 ? ItemRegistry.findChannel(s) : null;
  }

  /**
   * Reads BitmapWrapper.bitmap.
   */
  public static Bitmap toNative(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).bitmap : null;
  }

  /**
   * Only casts the argument to ItemInfo[]; an array of another type throws ClassCastException.
   */
  public static ItemInfo[] toShortTable(Object object)
  {
    return CompatUtils.getFlag() > 0 ? (ItemInfo[]) object : null;
  }

  /**
   * Widens BattleUnit.unitType from short to int, keeping its sign.
   */
  public static int unitCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BattleUnit) object).unitType : 0;
  }

  /**
   * Reads GameBoard.targetPos.
   */
  public static int valueA()
  {
    return CompatUtils.getFlag() > 0 ? GameBoard.targetPos : 0;
  }

  /**
   * Pointer x, as getTouchPos returns.
   */
  public static int valueB()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.pointerX : 0;
  }

  /**
   * Same GameState.randomInt forward as packRange.
   */
  public static int valueBetween(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? GameState.randomInt(i, i2) : 0;
  }

  /**
   * Reads the static Frame.visible.
   */
  public static boolean codeB()
  {
    return CompatUtils.getFlag() > 0 ? Frame.visible : false;
  }

  /**
   * Same pointer test as inRect.
   */
  public static boolean containsPoint(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? MathUtil.inRect(i, i2, i3, i4, app.crypto.GameView.pointerX, app.crypto.GameView.pointerY) : false;
  }

  /**
   * Same BitmapWrapper.fromIntArray call as fromIntArray.
   */
  public static BitmapWrapper createBitmap(Object object, int i, int i2, boolean bl)
  {
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromIntArray((int[]) object, i, i2, bl) : null;
  }

  /**
   * Wall-clock milliseconds, like currentMillis.
   */
  public static long currentTicks()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Wall-clock milliseconds, like currentMillis.
   */
  public static long currentTime()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Wall-clock milliseconds, like currentMillis.
   */
  public static long currentTimeMillis()
  {
    return CompatUtils.getFlag() > 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Returns the MainActivity instance typed as Context.
   */
  public static Context defaultContext()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.instance : null;
  }

  /**
   * Returns TextElement.DEFAULT_HEIGHT.
   */
  public static int defaultHeight()
  {
    return CompatUtils.getFlag() > 0 ? TextElement.DEFAULT_HEIGHT : 0;
  }

  /**
   * Reads MainMenuScreen.owner, which beginAction and setScreen assign.
   */
  public static GameEngine defaultMode()
  {
    return CompatUtils.getFlag() > 0 ? MainMenuScreen.owner : null;
  }

  /**
   * Calls PopupWindow.tick once.
   */
  public static void dismiss(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((PopupWindow) object).tick();
    }
  }

  /**
   * Forwards the int, four Strings and a Bundle to BillingService.startRestore and returns its
   * reply Bundle. BillingClient.service stays null until onServiceConnected, so passing it before
   * then throws NullPointerException.
   */
  public static Bundle dispatchBuyWithBundle(Object object, int i, Object object2, Object object3, Object object4, Object object5, Object object6)
  {
    return CompatUtils.getFlag() > 0 ? ((BillingService) object).startRestore(i, (String) object2, (String) object3, (String) object4, (String) object5, (Bundle) object6) : null;
  }

  /**
   * Vector.removeAllElements, the same effect as clear.
   */
  public static void drainQueue(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).removeAllElements();
    }
  }

  /**
   * Passes the Painter to GameWorld.drawWorld.
   */
  public static void drawBackground(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      GameWorld.drawWorld((Painter) object);
    }
  }

  /**
   * Canvas.drawBitmap draws the bitmap with its top-left corner at (f, f2); the Paint may be null
   * for default drawing.
   */
  public static void drawBitmap(Object object, Object object2, float f, float f2, Object object3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Canvas) object).drawBitmap((Bitmap) object2, f, f2, (Paint) object3);
    }
  }

  /**
   * CanvasRenderer.anchorBottom, as getDrawFlags returns.
   */
  public static int drawFlags()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.anchorBottom : 0;
  }

  /**
   * Calls Item.updateEntries with the Painter and the two ints.
   */
  public static void drawItemName(Object object, Object object2, int i, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Item) object).updateEntries((Painter) object2, i, i2);
    }
  }

  /**
   * Calls CanvasRenderer.drawLine with the four ints in order.
   */
  public static void drawLine(Object object, int i, int i2, int i3, int i4)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((CanvasRenderer) object).drawLine(i, i2, i3, i4);
    }
  }

  /**
   * Passes the Bitmap and three ints to CanvasRenderer.drawBitmapAt.
   */
  public static void drawNativeBitmap(Object object, Object object2, int i, int i2, int i3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((CanvasRenderer) object).drawBitmapAt((Bitmap) object2, i, i2, i3);
    }
  }

  /**
   * Calls PopupWindow.drawLines with the Painter and the int.
   */
  public static void drawPopup(Object object, Object object2, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((PopupWindow) object).drawLines((Painter) object2, i);
    }
  }

  /**
   * Draws an arc with Canvas.drawArc: i is the start angle and i2 the sweep, both in degrees
   * clockwise from the three o'clock position; bl true closes the arc through the center as a
   * wedge.
   */
  public static void drawRoundRectOn(Object object, Object object2, int i, int i2, boolean bl, Object object3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Canvas) object).drawArc((RectF) object2, i, i2, bl, (Paint) object3);
    }
  }

  /**
   * Same cancelButton read as getStatusLabel.
   */
  public static TextElement elementFor(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MessageDialog) object).cancelButton : null;
  }

  /**
   * Returns BoardRenderer.endCol; endRow returns endRow.
   */
  public static int endCol()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.endCol : 0;
  }

  /**
   * Returns BoardRenderer.endRow.
   */
  public static int endRow()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.endRow : 0;
  }

  /**
   * Same Scene.keyFour as sceneObjects.
   */
  public static NamedSyncVector entries()
  {
    return CompatUtils.getFlag() > 0 ? Scene.keyFour : null;
  }

  /**
   * Same String.equals forward as isEqual.
   */
  public static boolean equalsText(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).equals(object2) : false;
  }

  /**
   * Sets the canvas color only; no fill is drawn here.
   */
  public static void fillBackground(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Painter) object).canvas.setColor(i);
    }
  }

  /**
   * Same firstElement call as getEntry.
   */
  public static Object findActor(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((NamedSyncVector) object).firstElement() : null;
  }

  /**
   * Passes the String and the byte to RecordStore.cachedEntry.
   */
  public static CacheEntry findEntry(Object object, byte by)
  {
    return CompatUtils.getFlag() > 0 ? RecordStore.cachedEntry((String) object, by) : null;
  }

  /**
   * Calls Level.markDone.
   */
  public static void finish(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Level) object).markDone();
    }
  }

  /**
   * BitmapFont.presetFont18; fontB and fontC return presetFont19 and presetFont20.
   */
  public static BitmapFont fontA()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont18 : null;
  }

  public static BitmapFont fontB()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont19 : null;
  }

  public static BitmapFont fontC()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont20 : null;
  }

  /**
   * Returns GameEngine.buttonHeight.
   */
  public static int footerMargin()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.buttonHeight : 0;
  }

  /**
   * Reads GameScreen5.tickA.
   */
  public static int frameCount()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.tickA : 0;
  }

  /**
   * Returns GameEngine.previous.
   */
  public static GameEngine getActiveScreen()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.previous : null;
  }

  /**
   * Same MainActivity.instance as taskArg.
   */
  public static MainActivity getActivity()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.instance : null;
  }

  /**
   * Returns app.crypto.GameView.activity, a separate field from MainActivity.instance.
   */
  public static Activity getActivityRef()
  {
    return CompatUtils.getFlag() > 0 ? app.crypto.GameView.activity : null;
  }

  /**
   * Returns EntityRegistry.sharedVector.
   */
  public static NamedSyncVector getActors()
  {
    return CompatUtils.getFlag() > 0 ? EntityRegistry.sharedVector : null;
  }

  /**
   * Paint.Align.CENTER draws text centered on its x coordinate.
   */
  public static Paint.Align getAlignCenter()
  {
    return CompatUtils.getFlag() > 0 ? Paint.Align.CENTER : null;
  }

  /**
   * Returns Actor4.anchor.
   */
  public static int getAlpha(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor4) object).anchor : 0;
  }

  /**
   * Combines anchorTop and FLAG_4 with bitwise OR into one anchor mask.
   */
  public static int getAnchor()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.anchorTop | CanvasRenderer.FLAG_4 : 0;
  }

  /**
   * Reads GameScreen5.animPos.
   */
  public static int getAnimPos()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.animPos : 0;
  }

  /**
   * ARGB_8888 stores each pixel in four bytes, so a 100×100 bitmap needs 40,000 bytes.
   */
  public static Bitmap.Config getArgbConfig()
  {
    return CompatUtils.getFlag() > 0 ? Bitmap.Config.ARGB_8888 : null;
  }

  /**
   * Same GameScreen4.arrowImage as getPointerImage.
   */
  public static BitmapWrapper getArrowImage()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen4.arrowImage : null;
  }

  /**
   * Reads TileData.low.
   */
  public static int getBaseOffset(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((TileData) object).low : 0;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getBaseX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Returns CursorAnimator.posX typed as Object.
   */
  public static Object getBaseX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CursorAnimator) object).posX : null;
  }

  /**
   * Bitmap.getHeight in pixels.
   */
  public static int getBitmapHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bitmap) object).getHeight() : 0;
  }

  /**
   * Returns Enemy.imgPlate.
   */
  public static BitmapWrapper getBoardBitmap()
  {
    return CompatUtils.getFlag() > 0 ? Enemy.imgPlate : null;
  }

  /**
   * Returns BitmapFont.presetFont32.
   */
  public static BitmapFont getBoldFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont32 : null;
  }

  /**
   * Returns PopupMenu.scroll.
   */
  public static int getBottom(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupMenu) object).scroll : 0;
  }

  /**
   * CanvasRenderer.BOTTOM_CENTER, also returned by getDepth().
   */
  public static int getBottomCenterAnchor()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.BOTTOM_CENTER : 0;
  }

  /**
   * Combines anchorBottom and FLAG_8 with bitwise OR.
   */
  public static int getBottomRightAnchor()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.anchorBottom | CanvasRenderer.FLAG_8 : 0;
  }

  /**
   * Returns ChatBubble.bubbleFill.
   */
  public static BitmapWrapper getBubbleFill()
  {
    return CompatUtils.getFlag() > 0 ? ChatBubble.bubbleFill : null;
  }

  /**
   * Returns GameEngine.buttonHeight.
   */
  public static int getButtonHeight()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.buttonHeight : 0;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getCameraX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Same tableD array as getFrameXs.
   */
  public static short[] getCells(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((FrameData) object).tableD : null;
  }

  /**
   * Same cameraX read as getLeftBound.
   */
  public static int getCenterX()
  {
    return CompatUtils.getFlag() > 0 ? GameScreen5.cameraX : 0;
  }

  /**
   * Reads Ripple.curY.
   */
  public static int getCenterY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).curY : 0;
  }

  /**
   * Same DialogItem.size read as getItemId.
   */
  public static int getCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((DialogItem) object).size : 0;
  }

  /**
   * Returns MainActivity.assets, an AssetManager such as openFd expects.
   */
  public static AssetManager getConfigValue()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.assets : null;
  }

  /**
   * Same Creature.spawned vector as getMobs.
   */
  public static NamedSyncVector getCreatures()
  {
    return CompatUtils.getFlag() > 0 ? Creature.spawned : null;
  }

  /**
   * Returns BoardRenderer2.secondary, not current.
   */
  public static BoardRenderer2 getCurrentBoard()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer2.secondary : null;
  }

  /**
   * Returns IntentLauncher.currentTask.
   */
  public static TimerTask getCurrentTask()
  {
    return CompatUtils.getFlag() > 0 ? IntentLauncher.currentTask : null;
  }

  /**
   * Returns StatusPanel.yPosition.
   */
  public static int getCursorX()
  {
    return CompatUtils.getFlag() > 0 ? StatusPanel.yPosition : 0;
  }

  /**
   * Returns BitmapFont.defaultText.
   */
  public static String getDefaultCharset()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.defaultText : null;
  }

  /**
   * Returns Enemy.tickB.
   */
  public static int getDefaultColor()
  {
    return CompatUtils.getFlag() > 0 ? Enemy.tickB : 0;
  }

  /**
   * Same presetFont08 as getFont.
   */
  public static BitmapFont getDefaultFont()
  {
    return CompatUtils.getFlag() > 0 ? BitmapFont.presetFont08 : null;
  }

  /**
   * Returns Controller.defaultSlot.
   */
  public static Frame getDefaultSlot()
  {
    return CompatUtils.getFlag() > 0 ? Controller.defaultSlot : null;
  }

  /**
   * Without an argument getDepth returns CanvasRenderer.BOTTOM_CENTER; with one it reads
   * Forecast.tier.
   */
  public static int getDepth()
  {
    return CompatUtils.getFlag() > 0 ? CanvasRenderer.BOTTOM_CENTER : 0;
  }

  /**
   * Reads Forecast.tier.
   */
  public static int getDepth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Forecast) object).tier : 0;
  }

  /**
   * Same Actor4.FRAME_CYCLE as getFrameOrder.
   */
  public static byte[] getDirTable()
  {
    return CompatUtils.getFlag() > 0 ? Actor4.FRAME_CYCLE : null;
  }

  /**
   * Same Actor4.DIRECTION_FRAMES as getFrameDelays.
   */
  public static int[] getDistTable()
  {
    return CompatUtils.getFlag() > 0 ? Actor4.DIRECTION_FRAMES : null;
  }

  /**
   * Returns GameScreen6.duration.
   */
  public static int getDivisor(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((GameScreen6) object).duration : 0;
  }

  /**
   * Shares its name with the four-int decodeText but returns the String's hashCode, the same value
   * hashOf gives.
   */
  public static int decodeText(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((String) object).hashCode() : 0;
  }
}
