/*
 * Static forwards let callers pass Object arguments that are cast here before a call into game,
 * Android or java.io code. Every guarded member tests getFlagD(), which returns -1, so the
 * condition getFlagD() < 0 holds on each call and the forward runs; the 0, false or null branch is
 * not taken. No state is kept in this class. Members read and write static fields of other
 * classes, such as GameView.pointerPressed, GameView.keyStates, MainMenuScreen.activeDialog and
 * GameScreen6.instance, so their effects are seen by every other user of those fields. A wrong
 * argument type fails with ClassCastException at the cast.
 */
package app.dispatch;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import app.crypto.GameView;
import app.crypto.InputBox;
import app.crypto.StringDecryptor;
import com.bradetro.dragonball.MainActivity;
import game.Host;
import game.Bounds;
import game.Actor;
import game.Actor2;
import game.Actor3;
import game.Actor4;
import game.AimTracker;
import game.AnimatedSprite;
import game.AppStarter;
import game.AutoPlayer;
import game.BaseScene;
import game.BattleUnit;
import game.BillingClient;
import game.BillingService;
import game.BitmapFont;
import game.BitmapWrapper;
import game.BoardRenderer;
import game.BoardRenderer2;
import game.BoardView;
import game.CanvasRenderer;
import game.Cell;
import game.ChapterListView;
import game.ChatBubble;
import game.CodecState;
import game.CommandSender;
import game.Controller;
import game.Creature;
import game.CursorAnimator;
import game.DialogView;
import game.Enemy;
import game.EntityRegistry;
import game.Entry;
import game.Fighter;
import game.Frame;
import game.FrameData;
import game.FrameRenderer;
import game.GameBoard;
import game.GameEngine;
import game.GameScreen;
import game.GameScreen4;
import game.GameScreen5;
import game.GameScreen6;
import game.Handle;
import game.Item;
import game.Level;
import game.Listener;
import game.MainScene;
import game.MathUtil;
import game.MessageDialog;
import game.Missile;
import game.NamedSyncVector;
import game.Notice;
import game.Notifier;
import game.Observer;
import game.Painter;
import game.Particle;
import game.PopupMenu;
import game.PopupWindow;
import game.Position;
import game.ProfileData;
import game.PurchaseView;
import game.Ripple;
import game.Screen;
import game.ScrollEngine;
import game.SoundManager;
import game.SoundPlayer;
import game.Sprite;
import game.SpriteAnimator;
import game.SpriteAnimator2;
import game.SpriteEngine;
import game.SpriteSheet;
import game.StatusPanel;
import game.StatusSource;
import game.TextBuffer;
import game.TextDialog;
import game.TextElement;
import game.TextLabel;
import game.TileSlot;
import game.TimeFormatter;
import game.TimeRecord;
import game.TimerOverlay;
import game.Unit;
import game.Walker;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

/**
 * Static forwards used across the game: each member does one cast-and-call or one field read
 * behind the getFlagD() guard and gives the type's default when the guard fails.
 */
public class ModuleHelper
{
  /**
   * Returns the constant -1 and reads no state; every int gate from here to state() does the same,
   * so any test against one has a fixed result.
   */
  public static int checkGate()
  {
    return -1;
  }

  public static int checkState()
  {
    return -1;
  }

  public static int flagState()
  {
    return -1;
  }

  public static int gameGate()
  {
    return -1;
  }

  public static int gateB()
  {
    return -1;
  }

  public static int gateValue()
  {
    return -1;
  }

  public static int getDebugLevel()
  {
    return -1;
  }

  /**
   * This is the ModuleHelper gate, separate from the CompatUtils.getFlag() that DataUtils and
   * Dispatcher test.
   */
  public static int getFlag()
  {
    return -1;
  }

  /**
   * Returns -1, so the getFlagD() < 0 test in each forward below passes and the call or read is
   * carried out.
   */
  public static int getFlagD()
  {
    return -1;
  }

  public static int getLayoutFlag()
  {
    return -1;
  }

  public static int getLevel()
  {
    return -1;
  }

  public static int getLoadState()
  {
    return -1;
  }

  public static int getMask()
  {
    return -1;
  }

  public static int getModuleState()
  {
    return -1;
  }

  public static int getSdkFlag()
  {
    return -1;
  }

  public static int getShortLength()
  {
    return -1;
  }

  public static int getState()
  {
    return -1;
  }

  public static int getStateA()
  {
    return -1;
  }

  public static int getStateCheck()
  {
    return -1;
  }

  public static int getTickState()
  {
    return -1;
  }

  public static int getTimerState()
  {
    return -1;
  }

  public static int guard()
  {
    return -1;
  }

  public static int guardA()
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

  public static int guardMode()
  {
    return -1;
  }

  public static int guardValue()
  {
    return -1;
  }

  public static int level()
  {
    return -1;
  }

  public static int mode()
  {
    return -1;
  }

  public static int runningGate()
  {
    return -1;
  }

  public static int state()
  {
    return -1;
  }

  /**
   * Takes no argument; the choice of target is left entirely to AutoPlayer.pickTarget and its own
   * static state.
   */
  public static void activate()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      AutoPlayer.pickTarget();
    }
  }

  /**
   * Vector.add appends object2 at the end and accepts null and duplicates; the boolean result is
   * discarded.
   */
  public static void add(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).add(object2);
    }
  }

  /**
   * Registers the actor with the shared EntityRegistry; addEffect, addParticle and spawn make the
   * same call.
   */
  public static void addActor(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      EntityRegistry.addActor((Actor) object);
    }
  }

  /**
   * Despite sharing its name with the one-argument form, this overload only appends to the given
   * Vector and never touches EntityRegistry.
   */
  public static void addActor(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  /**
   * Same ChatBubble.register call as registerBubble; a non-ChatBubble argument fails the cast
   * before anything is registered.
   */
  public static void addBubble(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ChatBubble.register((ChatBubble) object);
    }
  }

  /**
   * Identical to addActor(Object): the effect must be an Actor or the cast throws
   * ClassCastException.
   */
  public static void addEffect(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      EntityRegistry.addActor((Actor) object);
    }
  }

  /**
   * Vector.addElement is synchronized and appends at the tail; duplicates are kept, so adding the
   * same object twice gives two entries.
   */
  public static void addElement(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  /**
   * Same tail append as addElement; the layout object is stored exactly as given.
   */
  public static void addLayout(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  /**
   * Particles go into the same EntityRegistry as actors, through addActor.
   */
  public static void addParticle(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      EntityRegistry.addActor((Actor) object);
    }
  }

  /**
   * ViewGroup.addView throws IllegalStateException if the child already has a parent, so detach it
   * first with removeView.
   */
  public static void addView(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((ViewGroup) object).addView((View) object2);
    }
  }

  /**
   * StringBuilder.append(Object) appends String.valueOf(object2), so a null exception is written
   * as the text null.
   */
  public static void appendException(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((StringBuilder) object).append(object2);
    }
  }

  /**
   * The int goes to View.setVisibility unchanged, so callers pass View.VISIBLE, View.INVISIBLE or
   * View.GONE.
   */
  public static void applyVisibility(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((View) object).setVisibility(i);
    }
  }

  /**
   * String.valueOf(Object) turns a null argument into the text null, so the result is non-null
   * whenever the guard passes.
   */
  public static String asString(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? String.valueOf(object) : null;
  }

  /**
   * Calls GameEngine.exit() on the argument; nothing is attached.
   */
  public static void attach(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((GameEngine) object).exit();
    }
  }

  /**
   * Reads the top edge of the current clip from CanvasRenderer.getClipTop() on each call.
   */
  public static int canvasMetric(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CanvasRenderer) object).getClipTop() : 0;
  }

  /**
   * Clears the shared touch flag, so isTouchDown returns false right after; clearTouch, endUpdate,
   * sync, tick and updateInput do exactly the same.
   */
  public static void clearPointer()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  /**
   * Vector.removeElement removes only the first element equal to object2, leaving later duplicates
   * in place.
   */
  public static void clearSlot(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElement(object2);
    }
  }

  /**
   * Delegates to AutoPlayer.updateTarget; no state of this class is cleared.
   */
  public static void clearState()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      AutoPlayer.updateTarget();
    }
  }

  /**
   * Same single assignment as clearPointer.
   */
  public static void clearTouch()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  /**
   * Canvas.clipRect intersects with the current clip, so it can only shrink the drawable area;
   * save and restore are needed to widen it again.
   */
  public static void clipRect(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Canvas) object).clipRect(i, i2, i3, i4);
    }
  }

  /**
   * Only the static reference is dropped; the dialog object itself is not closed or notified here.
   */
  public static void closeDialog()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      MainMenuScreen.activeDialog = null;
    }
  }

  /**
   * An IOException from close() is declared and passed on to the caller, not swallowed.
   */
  public static void closeQuietly(Object object) throws IOException
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((OutputStream) object).close();
    }
  }

  /**
   * Vector.size() counts every element, nulls included; countEntries, getItemCount, getLength,
   * getVectorSize, listSize, size, sizeOf and getCount(Vector) all return this value.
   */
  public static int countEntries(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  /**
   * Bitmap.createBitmap needs colors.length of at least width times height, e.g. a 4 by 3 bitmap
   * needs 12 ARGB ints.
   */
  public static Bitmap createBitmap(Object object, int i, int i2, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? Bitmap.createBitmap((int[]) object, i, i2, (Bitmap.Config) object2) : null;
  }

  /**
   * Returns the Parcelable creator that rebuilds a Bundle from a Parcel; it pairs with
   * writeBundle.
   */
  public static Parcelable.Creator creator()
  {
    return ModuleHelper.getFlagD() < 0 ? Bundle.CREATOR : null;
  }

  /**
   * Reads the static TimeRecord.current on each call, so it reflects whatever was assigned last.
   */
  public static TimeRecord currentRecord()
  {
    return ModuleHelper.getFlagD() < 0 ? TimeRecord.current : null;
  }

  /**
   * Passes the array and three ints to StringDecryptor.decodeShorts unchanged; the argument must
   * be a short[] or the cast fails.
   */
  public static String decode(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * The argument is cast to short[], not byte[]; otherwise the same forward as decode.
   */
  public static String decodeBytes(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Same decodeShorts forward as decode, with arguments passed in the same order.
   */
  public static String decodeChunk(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeKey(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodePath(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSegment(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSlice(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Same decodeShorts forward as decode; decryptKey, decryptSegment and decryptRange are identical
   * too.
   */
  public static String decrypt(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptKey(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptSegment(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Returns the BoardView.COMPLETE_LABEL constant as it is.
   */
  public static String defaultLabel()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardView.COMPLETE_LABEL : null;
  }

  /**
   * Returns the StringDecryptor.EMPTY field; sentinel() returns the same field.
   */
  public static String defaultString()
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.EMPTY : null;
  }

  /**
   * Reads GameView.density as an int; dataA narrows the same value to a byte.
   */
  public static int density()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.density : 0;
  }

  /**
   * Adds the observer to the handle; send, sendPacket and register(Object, Object) make the
   * identical call.
   */
  public static void dispatch(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Handle) object).addObserver((Observer) object2);
    }
  }

  /**
   * The first argument is ignored; the painter and three TextElements go to the static
   * GameEngine.drawSoftKeys, as in drawButtons, drawElements and drawHeader.
   */
  public static void dispatch(Object object, Object object2, Object object3, Object object4, Object object5)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameEngine.drawSoftKeys((Painter) object2, (TextElement) object3, (TextElement) object4, (TextElement) object5);
    }
  }

  /**
   * Returns the int from BillingService.getPurchases, passing the int, two strings and the bundle
   * in that order.
   */
  public static int dispatchAcknowledge(Object object, int i, Object object2, Object object3, Object object4)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).getPurchases(i, (String) object2, (String) object3, (Bundle) object4) : 0;
  }

  /**
   * Returns the Bundle from startPurchase, passing the int, three strings and an extras bundle in
   * that order.
   */
  public static Bundle dispatchBuy(Object object, int i, Object object2, Object object3, Object object4, Object object5)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).startPurchase(i, (String) object2, (String) object3, (String) object4, (Bundle) object5) : null;
  }

  /**
   * Sends event i with payload object2 to the Notifier; dispatchEvent(Object, int, Object) does
   * the same.
   */
  public static void dispatchCommand(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Notifier) object).onEvent(i, object2);
    }
  }

  public static void dispatchEvent(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Notifier) object).onEvent(i, object2);
    }
  }

  /**
   * object2 is ignored and no Notifier is used: the string itself becomes the payload for
   * Host.instance.onEvent, so Host.instance must be set before this runs.
   */
  public static void dispatchEvent(String object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      Host.instance.onEvent(i, object);
    }
  }

  /**
   * Returns the Bundle from BillingService.getBuyIntent for the given int, two strings and extras
   * bundle.
   */
  public static Bundle dispatchGetBuyIntent(Object object, int i, Object object2, Object object3, Object object4)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).getBuyIntent(i, (String) object2, (String) object3, (Bundle) object4) : null;
  }

  /**
   * Calls startSubscription, not a purchase query, passing four strings after the int.
   */
  public static Bundle dispatchGetPurchases(Object object, int i, Object object2, Object object3, Object object4, Object object5)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).startSubscription(i, (String) object2, (String) object3, (String) object4, (String) object5) : null;
  }

  /**
   * Reads GameView.screenHeight; getScreenHeight, getTotalHeight, getViewportHeight, limit and
   * screenHeight return the same field.
   */
  public static int displayHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenHeight : 0;
  }

  /**
   * Six ints go straight to CanvasRenderer.drawArc in the given order.
   */
  public static void drawArc(Object object, int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((CanvasRenderer) object).drawArc(i, i2, i3, i4, i5, i6);
    }
  }

  /**
   * The bitmap comes first and the painter last; x is half the screen width, e.g. 360 on a
   * 720-pixel screen, y is i, and the anchor value 3 goes to drawBitmap.
   */
  public static void drawAt(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object2).drawBitmap((BitmapWrapper) object, GameView.screenWidth / 2, i, 3);
    }
  }

  /**
   * Here the painter comes first and the bitmap second, the reverse of drawAt(Object, int,
   * Object).
   */
  public static void drawAt(Object object, Object object2, int i, int i2, int i3, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).drawBitmapAt((BitmapWrapper) object2, i, i2, i3, bl);
    }
  }

  /**
   * Only sets the painter clip and draws nothing; drawBackground, drawMarker with four ints,
   * drawTile and setClip do the same.
   */
  public static void drawBackdrop(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  public static void drawBackground(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  /**
   * Calls Painter.fillRegion; drawPanel, drawSprite, drawText with four ints, fillBar and fillRect
   * make the identical call.
   */
  public static void drawBar(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  /**
   * Eight ints and the flag go unchanged to drawBitmapRegionEx, which defines their meaning.
   */
  public static void drawBitmapRegion(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).drawBitmapRegionEx((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8, bl);
    }
  }

  public static void drawButtons(Object object, Object object2, Object object3, Object object4, Object object5)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameEngine.drawSoftKeys((Painter) object2, (TextElement) object3, (TextElement) object4, (TextElement) object5);
    }
  }

  public static void drawElements(Object object, Object object2, Object object3, Object object4, Object object5)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameEngine.drawSoftKeys((Painter) object2, (TextElement) object3, (TextElement) object4, (TextElement) object5);
    }
  }

  /**
   * Draws the string with the BitmapFont onto the painter; drawLabel, drawLine with font
   * arguments, drawString, drawText with font arguments and drawTextAt are identical.
   */
  public static void drawGlyphs(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void drawHeader(Object object, Object object2, Object object3, Object object4, Object object5)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameEngine.drawSoftKeys((Painter) object2, (TextElement) object3, (TextElement) object4, (TextElement) object5);
    }
  }

  /**
   * Calls the ChapterListView's onDraw with the painter, so it draws whatever that view holds.
   */
  public static void drawHiddenOverlay(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((ChapterListView) object).onDraw((Painter) object2);
    }
  }

  /**
   * Draws the shared TextDialog.icon with anchor value 20; the painter is the last argument, after
   * the two coordinates.
   */
  public static void drawIcon(int i, int i2, Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).drawBitmap(TextDialog.icon, i, i2, 20);
    }
  }

  public static void drawLabel(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  /**
   * Draws with the shared CanvasRenderer.outlinePaint, so colour changes made to that Paint
   * through getOutlinePaint or getPaint() also apply to this line.
   */
  public static void drawLine(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Canvas) object).drawLine(i, i2, i3, i4, CanvasRenderer.outlinePaint);
    }
  }

  public static void drawLine(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  /**
   * Passes the painter and three ints to the static BoardRenderer.drawSpriteAt.
   */
  public static void drawMarker(Object object, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      BoardRenderer.drawSpriteAt((Painter) object, i, i2, i3);
    }
  }

  public static void drawMarker(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  public static void drawPanel(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  /**
   * The two ints are swapped: the popup receives i2 before i, then i3.
   */
  public static void drawPopupAt(Object object, Object object2, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((PopupMenu) object).draw((Painter) object2, i2, i, i3);
    }
  }

  /**
   * Draws an outline through Painter.drawRect, unlike the fillRegion forwards.
   */
  public static void drawRect(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).drawRect(i, i2, i3, i4);
    }
  }

  public static void drawSprite(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  public static void drawString(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void drawText(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  public static void drawText(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void drawTextAt(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void drawTile(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  /**
   * Sets focusable in touch mode; setState sets plain focusability and notifyTouched requests
   * focus.
   */
  public static void enableFocus(Object object, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((View) object).setFocusableInTouchMode(bl);
    }
  }

  public static void endUpdate()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  /**
   * Appends at the tail of the Vector, so elements are read back in the order they were added.
   */
  public static void enqueue(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void fillBar(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  public static void fillRect(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  /**
   * Returns the creature's stored targetCreature field; no search is done.
   */
  public static Creature findCreature(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).targetCreature : null;
  }

  /**
   * Returns the creature's targetCell Frame field directly; nothing is searched.
   */
  public static Frame findSlotNear(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).targetCell : null;
  }

  /**
   * System.gc() only suggests a collection to the runtime; init and refresh make the same call.
   */
  public static void flush()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      System.gc();
    }
  }

  /**
   * Calls Painter.commit on the argument; the no-argument flush requests garbage collection
   * instead.
   */
  public static void flush(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).commit();
    }
  }

  /**
   * restoreToCount(1) pops every save back to the initial canvas state, discarding all nested
   * clips and transforms at once.
   */
  public static void flushNative(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Canvas) object).restoreToCount(1);
    }
  }

  /**
   * Reads the slot's lastUse field.
   */
  public static int frameIndex(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TileSlot) object).lastUse : 0;
  }

  /**
   * Hands out the shared BattleUnit.vectorA itself, so a caller's changes are seen by every other
   * reader of that field.
   */
  public static Vector getActiveList()
  {
    return ModuleHelper.getFlagD() < 0 ? BattleUnit.vectorA : null;
  }

  /**
   * Returns the popup's actor field, typed as Actor3.
   */
  public static Actor3 getActor(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupMenu) object).actor : null;
  }

  public static BitmapWrapper getAlertIcon()
  {
    return ModuleHelper.getFlagD() < 0 ? Ripple.bitmapA : null;
  }

  /**
   * Build.VERSION.SDK_INT is the device's API level and stays fixed for the life of the process.
   */
  public static int getApiLevel()
  {
    return ModuleHelper.getFlagD() < 0 ? Build.VERSION.SDK_INT : 0;
  }

  /**
   * Returns FrameData.count, not a scale computed here.
   */
  public static int getBaseScale(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((FrameData) object).count : 0;
  }

  public static int getBaseX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Position) object).originX : 0;
  }

  /**
   * Reads the static StatusPanel.posX field, although the name says Y.
   */
  public static int getBaseY()
  {
    return ModuleHelper.getFlagD() < 0 ? StatusPanel.posX : 0;
  }

  /**
   * Returns the animator's frame typed as Object, so callers must cast it.
   */
  public static Object getBaseY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CursorAnimator) object).frame : null;
  }

  public static String getBillionSuffix()
  {
    return ModuleHelper.getFlagD() < 0 ? MathUtil.BILLION_SUFFIX : null;
  }

  /**
   * Delegates to Level.loadBitmap with the index unchanged.
   */
  public static BitmapWrapper getBitmap(int i)
  {
    return ModuleHelper.getFlagD() < 0 ? Level.loadBitmap(i) : null;
  }

  /**
   * Reads the bitmap of one TextElement, unlike the static TextElement bitmaps returned by
   * getBitmapB, getBitmapC, getIconBitmap and getIconRes.
   */
  public static BitmapWrapper getBitmap(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TextElement) object).bitmapA : null;
  }

  public static BitmapWrapper getBitmapB()
  {
    return ModuleHelper.getFlagD() < 0 ? TextElement.mTextBackgroundBmp : null;
  }

  public static BitmapWrapper getBitmapC()
  {
    return ModuleHelper.getFlagD() < 0 ? TextElement.mPressedBmp : null;
  }

  public static int getBodyWidth(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).width : 0;
  }

  public static BitmapWrapper getBubbleFrame()
  {
    return ModuleHelper.getFlagD() < 0 ? ChatBubble.bubbleFrame : null;
  }

  public static int getBubbleHeight(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ChatBubble) object).bubbleHeight : 0;
  }

  /**
   * Reads CodecState.bufferSize; getLimit(Object), getPadding and getStride read sibling fields of
   * the same state object.
   */
  public static int getBufferSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).bufferSize : 0;
  }

  /**
   * Takes index 4 of FrameRenderer.iconFaces, so the array needs at least five entries or
   * ArrayIndexOutOfBoundsException is thrown.
   */
  public static BitmapWrapper getButton()
  {
    return ModuleHelper.getFlagD() < 0 ? FrameRenderer.iconFaces[4] : null;
  }

  /**
   * Returns MainMenuScreen.owner, the same field as getRootView.
   */
  public static GameEngine getButtonStyle()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.owner : null;
  }

  /**
   * Returns FrameRenderer.panel; getPanelImage and panelImage return the same field.
   */
  public static FrameRenderer getCanvas()
  {
    return ModuleHelper.getFlagD() < 0 ? FrameRenderer.panel : null;
  }

  /**
   * Same Unit.posX read as getPosX; getCenterY matches getPosY.
   */
  public static int getCenterX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Unit) object).posX : 0;
  }

  public static int getCenterY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Unit) object).posY : 0;
  }

  /**
   * Reads Creature.pause; getLoad, getPendingCount and getShieldTime read the same field.
   */
  public static int getCharge(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).pause : 0;
  }

  /**
   * Returns the MainActivity.textTable array reference, so writes into it change the shared table.
   */
  public static String[][] getColumnNames()
  {
    return ModuleHelper.getFlagD() < 0 ? MainActivity.textTable : null;
  }

  /**
   * Returns BillingClient.instance; no Android Context is involved.
   */
  public static BillingClient getContext()
  {
    return ModuleHelper.getFlagD() < 0 ? BillingClient.instance : null;
  }

  public static Creature getCreature(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Item) object).creature : null;
  }

  public static Frame getCurrent(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).targetFrame : null;
  }

  /**
   * Reads CursorAnimator.pageTarget as the x value.
   */
  public static int getCurrentX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CursorAnimator) object).pageTarget : 0;
  }

  public static int getCurrentY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CursorAnimator) object).curY : 0;
  }

  public static int getDelay(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupMenu) object).countdown : 0;
  }

  public static int getDeltaX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Ripple) object).stepX : 0;
  }

  public static int getDestY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((SpriteAnimator2) object).frameY : 0;
  }

  /**
   * Returns Level.spawnLimit as the duration.
   */
  public static int getDuration(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Level) object).spawnLimit : 0;
  }

  /**
   * Reads Frame.eventCount.
   */
  public static int getEventCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).eventCount : 0;
  }

  public static String getFirstCaption()
  {
    return ModuleHelper.getFlagD() < 0 ? MainScene.FIRST_CAPTION : null;
  }

  public static BitmapFont getFont()
  {
    return ModuleHelper.getFlagD() < 0 ? BitmapFont.defaultFont : null;
  }

  public static int getFrac(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((SpriteAnimator) object).spanY : 0;
  }

  public static int getFrac2(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((SpriteAnimator) object).frameX : 0;
  }

  /**
   * Reads the Controller's own frameCounter, separate from GameEngine.frameCounter read by
   * Dispatcher.currentTick.
   */
  public static int getFrame(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Controller) object).frameCounter : 0;
  }

  /**
   * Indexes the sheet's frames array, so i must lie from 0 to frames.length - 1 or
   * ArrayIndexOutOfBoundsException is thrown.
   */
  public static Frame getFrame(Object object, int i)
  {
    return ModuleHelper.getFlagD() < 0 ? ((SpriteSheet) object).frames[i] : null;
  }

  /**
   * This and getFrameTable return the same static FrameData.table array.
   */
  public static FrameData[] getFrameDataList()
  {
    return ModuleHelper.getFlagD() < 0 ? FrameData.table : null;
  }

  /**
   * Reads Creature.typeId; indexOf(Creature) returns the same field.
   */
  public static int getFrameIndex(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).typeId : 0;
  }

  public static Frame getFrameOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Item) object).frame : null;
  }

  /**
   * Returns the Frame's visible flag, a boolean rather than a size.
   */
  public static boolean getFrameSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).visible : false;
  }

  public static FrameData[] getFrameTable()
  {
    return ModuleHelper.getFlagD() < 0 ? FrameData.table : null;
  }

  public static int getFrameX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).x : 0;
  }

  public static Entry getFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((SpriteAnimator) object).entry : null;
  }

  /**
   * Follows the Frame's link field one step.
   */
  public static Frame getHandle(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).link : null;
  }

  public static int getHealth(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).health : 0;
  }

  /**
   * Returns Frame.cache typed as Object; callers cast it to the stored type.
   */
  public static Object getHeldObject(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).cache : null;
  }

  public static String getHelpText()
  {
    return ModuleHelper.getFlagD() < 0 ? MainScene.HELP_TEXT : null;
  }

  public static int getHp(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).hp : 0;
  }

  public static BitmapWrapper getIconBitmap()
  {
    return ModuleHelper.getFlagD() < 0 ? TextElement.mDisabledBmp : null;
  }

  public static BitmapWrapper getIconRes()
  {
    return ModuleHelper.getFlagD() < 0 ? TextElement.mFocusedBmp : null;
  }

  /**
   * Runtime.freeMemory() is the free part of the current heap in bytes, not the maximum heap, and
   * changes from call to call.
   */
  public static long getInfoCount()
  {
    return ModuleHelper.getFlagD() < 0 ? Runtime.getRuntime().freeMemory() : 0;
  }

  public static int getInputDelay()
  {
    return ModuleHelper.getFlagD() < 0 ? PopupWindow.inputDelay : 0;
  }

  /**
   * Returns MessageDialog.item; toItem reads the same field.
   */
  public static DialogView getItem(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).item : null;
  }

  public static int getItemCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  /**
   * Returns the popup's items array; getLines(PopupMenu) reads the same field.
   */
  public static String[] getItems(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupMenu) object).items : null;
  }

  /**
   * Returns the element's Typeface, whatever the name says.
   */
  public static Typeface getKey(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TextElement) object).typeface : null;
  }

  public static int getKind(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).kind : 0;
  }

  /**
   * Reads LOADING_LABEL from game.GameView, not from the app.crypto.GameView imported at the top.
   */
  public static String getLabel()
  {
    return ModuleHelper.getFlagD() < 0 ? game.GameView.LOADING_LABEL : null;
  }

  public static TextElement getLabelElement(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TimerOverlay) object).labelElement : null;
  }

  /**
   * The value is computed by TextLabel.getTextHeight, not read from a field.
   */
  public static int getLabelHeight(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TextLabel) object).getTextHeight() : 0;
  }

  public static int[] getLandingFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((AnimatedSprite) object).rowsA : null;
  }

  /**
   * Same BitmapFont.defaultFont as getFont and getPaintTwo; no separate large font is kept.
   */
  public static BitmapFont getLargeFont()
  {
    return ModuleHelper.getFlagD() < 0 ? BitmapFont.defaultFont : null;
  }

  /**
   * PopupWindow.lastTime is returned as a long.
   */
  public static long getLastTime()
  {
    return ModuleHelper.getFlagD() < 0 ? PopupWindow.lastTime : 0;
  }

  public static PopupMenu getLayout(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupMenu) object).target : null;
  }

  public static int getLayoutMode()
  {
    return ModuleHelper.getFlagD() < 0 ? PopupWindow.layoutMode : 0;
  }

  public static int getLength(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  /**
   * Reads BoardRenderer.pixelWidth; getMirrorAxis returns the same field.
   */
  public static int getLimit()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardRenderer.pixelWidth : 0;
  }

  public static int getLimit(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).limit : 0;
  }

  /**
   * Reads ScrollEngine.maxPos; getScrollMax reads maxOffset, a different field.
   */
  public static int getLimitA(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ScrollEngine) object).maxPos : 0;
  }

  public static int getLoad(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).pause : 0;
  }

  /**
   * Hands out GameScreen4.usedKeys directly.
   */
  public static NamedSyncVector getLoadedKeys()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen4.usedKeys : null;
  }

  public static int[] getLockedIdleFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor2) object).animA : null;
  }

  public static String getMenuLabel()
  {
    return ModuleHelper.getFlagD() < 0 ? MainScene.LINK_LABEL : null;
  }

  public static int getMirrorAxis()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardRenderer.pixelWidth : 0;
  }

  /**
   * Reads SpriteEngine.mode; modeValue is identical.
   */
  public static int getMode()
  {
    return ModuleHelper.getFlagD() < 0 ? SpriteEngine.mode : 0;
  }

  /**
   * Returns the popup's rightCommand element.
   */
  public static TextElement getNext(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupWindow) object).rightCommand : null;
  }

  public static int[] getOffsetY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Ripple) object).offsetY : null;
  }

  public static int getOriginY()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen5.cameraY : 0;
  }

  /**
   * Same static outlinePaint as getPaint(); changing it affects drawLine with four ints.
   */
  public static Paint getOutlinePaint()
  {
    return ModuleHelper.getFlagD() < 0 ? CanvasRenderer.outlinePaint : null;
  }

  public static int getPadding(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).padding : 0;
  }

  public static Paint getPaint()
  {
    return ModuleHelper.getFlagD() < 0 ? CanvasRenderer.outlinePaint : null;
  }

  /**
   * Returns the renderer's own paint, distinct from the static outlinePaint.
   */
  public static Paint getPaint(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CanvasRenderer) object).paint : null;
  }

  public static BitmapFont getPaintTwo()
  {
    return ModuleHelper.getFlagD() < 0 ? BitmapFont.defaultFont : null;
  }

  public static FrameRenderer getPanelImage()
  {
    return ModuleHelper.getFlagD() < 0 ? FrameRenderer.panel : null;
  }

  public static int getPendingCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).pause : 0;
  }

  public static int getPhase()
  {
    return ModuleHelper.getFlagD() < 0 ? StatusPanel.counter : 0;
  }

  /**
   * Reads Unit.level as the phase; the no-argument getPhase reads StatusPanel.counter instead.
   */
  public static int getPhase(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Unit) object).level : 0;
  }

  public static int getPoolState()
  {
    return ModuleHelper.getFlagD() < 0 ? SoundManager.SOUND_ID : 0;
  }

  public static int getPosX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Unit) object).posX : 0;
  }

  public static int getPosY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Unit) object).posY : 0;
  }

  /**
   * Reads Level.target.
   */
  public static int getPosition(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Level) object).target : 0;
  }

  /**
   * Returns the AimTracker.touchSamples array itself.
   */
  public static Position[] getPositions()
  {
    return ModuleHelper.getFlagD() < 0 ? AimTracker.touchSamples : null;
  }

  public static String getPrefix()
  {
    return ModuleHelper.getFlagD() < 0 ? MainScene.confirmLabel : null;
  }

  public static int getPrice(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Item) object).price : 0;
  }

  /**
   * Returns the shared MathUtil.rng, so draws made through it advance the same sequence used
   * elsewhere.
   */
  public static Random getRandom()
  {
    return ModuleHelper.getFlagD() < 0 ? MathUtil.rng : null;
  }

  /**
   * Each call draws one nextInt() from the shared generator, shifting the sequence that later
   * MathUtil.rng users see.
   */
  public static int getRandomSeed()
  {
    return ModuleHelper.getFlagD() < 0 ? MathUtil.rng.nextInt() : 0;
  }

  /**
   * Reads GameScreen5.viewWidth; getViewWidth is identical and getRangeY and getViewHeight read
   * viewHeight.
   */
  public static int getRangeX()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen5.viewWidth : 0;
  }

  public static int getRangeY()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen5.viewHeight : 0;
  }

  public static int getRefreshRate(Object object)
  {
    // The float refresh rate is truncated toward zero, e.g. 59.94 gives 59.
    return ModuleHelper.getFlagD() < 0 ? (int) ((Display) object).getRefreshRate() : 0;
  }

  public static int getRepeats(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor) object).repeats : 0;
  }

  public static int getResourceIndex()
  {
    return ModuleHelper.getFlagD() < 0 ? Walker.resourceIndex : 0;
  }

  public static int[] getRiseFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor2) object).animB : null;
  }

  public static DialogView getRootItem(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MainScene) object).secondaryField : null;
  }

  public static GameEngine getRootView()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.owner : null;
  }

  /**
   * Returns the actor's flip field.
   */
  public static int getRotation(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor) object).flip : 0;
  }

  public static String[] getRowNames()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen4.menuLabels : null;
  }

  /**
   * Reads Painter.unit; getUnit returns the same field.
   */
  public static int getScale()
  {
    return ModuleHelper.getFlagD() < 0 ? Painter.unit : 0;
  }

  public static int getScreenHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenHeight : 0;
  }

  public static int getScreenWidth()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenWidth : 0;
  }

  public static int getScrollMax(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ScrollEngine) object).maxOffset : 0;
  }

  /**
   * Reads Cell.column.
   */
  public static int getSecondSlot(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Cell) object).column : 0;
  }

  public static int[] getSecondaryFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Walker) object).aniFrames2 : null;
  }

  public static Object getSelectedButton(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).selectedButton : null;
  }

  /**
   * Returns File.separatorChar; separator() returns the same separator as a String.
   */
  public static char getSeparator()
  {
    return ModuleHelper.getFlagD() < 0 ? File.separatorChar : '\0';
  }

  /**
   * Same GameScreen4.selectedSlotImage as getSlotImage.
   */
  public static BitmapWrapper getShadowImage()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen4.selectedSlotImage : null;
  }

  /**
   * Returns null after reset() clears GameScreen6.instance, until something assigns it again.
   */
  public static GameScreen6 getSharedInstance()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen6.instance : null;
  }

  /**
   * Returns Walker.secondTypeface, a BitmapWrapper.
   */
  public static BitmapWrapper getSheetId()
  {
    return ModuleHelper.getFlagD() < 0 ? Walker.secondTypeface : null;
  }

  public static int getShieldTime(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).pause : 0;
  }

  /**
   * Returns the Missile's label field as a NamedSyncVector.
   */
  public static NamedSyncVector getShots(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Missile) object).label : null;
  }

  /**
   * Reads BaseScene.sideElement; newRightElement and rightElementOf return the same field and
   * create nothing.
   */
  public static TextElement getSideElement(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BaseScene) object).sideElement : null;
  }

  public static BitmapWrapper getSlotImage()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen4.selectedSlotImage : null;
  }

  /**
   * Returns SpriteEngine.slots; getTileSlots and slots return the same array.
   */
  public static TileSlot[] getSlots()
  {
    return ModuleHelper.getFlagD() < 0 ? SpriteEngine.slots : null;
  }

  public static Fighter getSource(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupWindow) object).source : null;
  }

  public static int getSpanX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).width : 0;
  }

  public static int[] getSpecialCodes()
  {
    return ModuleHelper.getFlagD() < 0 ? BattleUnit.codesA : null;
  }

  /**
   * Returns the Entry's sprites short array directly.
   */
  public static short[] getSprite(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Entry) object).sprites : null;
  }

  public static int[] getSpriteFramesC(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((AnimatedSprite) object).rowsB : null;
  }

  public static SpriteSheet getSpriteSheet()
  {
    return ModuleHelper.getFlagD() < 0 ? Fighter.markerSheet : null;
  }

  public static int getStageNumber()
  {
    return ModuleHelper.getFlagD() < 0 ? Level.effectKind : 0;
  }

  /**
   * Reads Sprite.life as the start tick.
   */
  public static int getStartTick(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Sprite) object).life : 0;
  }

  /**
   * Returns PurchaseView.timestamp as a long.
   */
  public static long getStartTime(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PurchaseView) object).timestamp : 0;
  }

  public static int getStep(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Ripple) object).step : 0;
  }

  public static int getStride(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).stride : 0;
  }

  /**
   * Returns Paint.Style.STROKE, for use with Paint.setStyle.
   */
  public static Paint.Style getStyleStroke()
  {
    return ModuleHelper.getFlagD() < 0 ? Paint.Style.STROKE : null;
  }

  public static int getTargetX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Controller) object).posX : 0;
  }

  public static TextBuffer getTextBuffer()
  {
    return ModuleHelper.getFlagD() < 0 ? AnimatedSprite.textBuffer : null;
  }

  public static int[] getThirdSprites()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen4.slotOffsets : null;
  }

  public static TileSlot[] getTileSlots()
  {
    return ModuleHelper.getFlagD() < 0 ? SpriteEngine.slots : null;
  }

  /**
   * Returns InputBox.posY as the timeout.
   */
  public static int getTimeout()
  {
    return ModuleHelper.getFlagD() < 0 ? InputBox.posY : 0;
  }

  public static String getTitleText()
  {
    return ModuleHelper.getFlagD() < 0 ? ChapterListView.TITLE_TEXT : null;
  }

  public static String getTooLongText()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen4.NAME_TOO_LONG_TEXT : null;
  }

  public static int getTotalHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenHeight : 0;
  }

  public static int getUnit()
  {
    return ModuleHelper.getFlagD() < 0 ? Painter.unit : 0;
  }

  public static int getVectorSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  /**
   * Reads AppStarter.versionCode; name() and storagePrefix() return the same int.
   */
  public static int getVersion()
  {
    return ModuleHelper.getFlagD() < 0 ? AppStarter.versionCode : 0;
  }

  public static int getViewHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen5.viewHeight : 0;
  }

  public static int getViewWidth()
  {
    return ModuleHelper.getFlagD() < 0 ? GameScreen5.viewWidth : 0;
  }

  public static int getViewportHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenHeight : 0;
  }

  public static int[] getWalkFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).framesA : null;
  }

  /**
   * Activity.getWindow() returns the activity's window, which setSize can then flag.
   */
  public static Window getWindowRef(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Activity) object).getWindow() : null;
  }

  /**
   * Calls the walker's act() once.
   */
  public static void handleApproach(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Walker) object).act();
    }
  }

  public static boolean hasIcon(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TextDialog) object).ready : false;
  }

  public static boolean hasTarget()
  {
    return ModuleHelper.getFlagD() < 0 ? StatusPanel.alertA : false;
  }

  public static int[] idList()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardRenderer.idsA : null;
  }

  /**
   * Tests the current pointer position, GameView.pointerX and pointerY, against the four ints
   * through MathUtil.inRect; isCursorInRect is identical.
   */
  public static boolean inBounds(int i, int i2, int i3, int i4)
  {
    return ModuleHelper.getFlagD() < 0 ? MathUtil.inRect(i, i2, i3, i4, GameView.pointerX, GameView.pointerY) : false;
  }

  public static void init()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      System.gc();
    }
  }

  /**
   * Pauses the SoundPlayer singleton; resume() undoes this.
   */
  public static void initModule()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      SoundPlayer.getInstance().pause();
    }
  }

  /**
   * Signature.initVerify must run before update and verify on that Signature; InvalidKeyException
   * propagates for an unusable key.
   */
  public static void initVerify(Object object, Object object2) throws InvalidKeyException
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Signature) object).initVerify((PublicKey) object2);
    }
  }

  public static boolean isBlocked(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).rooted : false;
  }

  public static boolean isBusy()
  {
    return ModuleHelper.getFlagD() < 0 ? TimeFormatter.busy : false;
  }

  /**
   * Reads GameView.keyStates[i]; an i outside the array throws ArrayIndexOutOfBoundsException.
   * isFlagged is identical.
   */
  public static boolean isBusy(int i)
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.keyStates[i] : false;
  }

  public static boolean isComplete(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ProfileData) object).flagA : false;
  }

  public static boolean isCursorInRect(int i, int i2, int i3, int i4)
  {
    return ModuleHelper.getFlagD() < 0 ? MathUtil.inRect(i, i2, i3, i4, GameView.pointerX, GameView.pointerY) : false;
  }

  public static boolean isCursorOn(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupWindow) object).ready : false;
  }

  public static boolean isDead(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).dead : false;
  }

  public static boolean isDragging()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.dragging : false;
  }

  public static boolean isFlagged(int i)
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.keyStates[i] : false;
  }

  public static boolean isHighlighted()
  {
    return ModuleHelper.getFlagD() < 0 ? AutoPlayer.flip : false;
  }

  /**
   * Returns MainMenuScreen.loading as it is.
   */
  public static boolean isIdle()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.loading : false;
  }

  public static boolean isLandscape(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Controller) object).visible : false;
  }

  public static boolean isLooping(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor) object).active : false;
  }

  /**
   * Reads the static MainScene.paused; the one-argument overload reads a GameScreen's own paused
   * field.
   */
  public static boolean isPaused()
  {
    return ModuleHelper.getFlagD() < 0 ? MainScene.paused : false;
  }

  public static boolean isPaused(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((GameScreen) object).paused : false;
  }

  public static boolean isReady()
  {
    return ModuleHelper.getFlagD() < 0 ? Enemy.flagA : false;
  }

  public static boolean isSelectable(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BoardRenderer2) object).selectable : false;
  }

  public static boolean isSelected(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor3) object).active : false;
  }

  public static boolean isShowing(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).awaitingResult : false;
  }

  public static boolean isStateless(Object object)
  {
    // True only when the unit's state equals 0, e.g. state 2 gives false.
    return ModuleHelper.getFlagD() < 0 ? ((BattleUnit) object).state == 0 : false;
  }

  public static boolean isStunned(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).locked : false;
  }

  public static boolean isTargetable(Object object)
  {
    // Returns Creature.alive as the targetable flag.
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).alive : false;
  }

  public static boolean isTouchDown()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.pointerPressed : false;
  }

  public static String labelG()
  {
    return ModuleHelper.getFlagD() < 0 ? SoundPlayer.labelOff : null;
  }

  public static String labelI()
  {
    return ModuleHelper.getFlagD() < 0 ? SoundPlayer.labelMode : null;
  }

  public static String labelSuffix()
  {
    return ModuleHelper.getFlagD() < 0 ? MainScene.KEY_SUFFIX : null;
  }

  /**
   * Passes the line array and two ints to ChatBubble.layoutLines.
   */
  public static void layoutBubble(Object object, Object object2, int i, int i2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((ChatBubble) object).layoutLines((String[]) object2, i, i2);
    }
  }

  public static int limit()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenHeight : 0;
  }

  public static int listSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  /**
   * The byte array goes unchanged to GameScreen4.loadObjectLists.
   */
  public static void loadObjects(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((GameScreen4) object).loadObjectLists((byte[]) object2);
    }
  }

  public static String loadSegment(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Reads the sheet with format byte 0; loadSheetInFormat passes the caller's byte instead.
   */
  public static void loadSheet(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((SpriteSheet) object).readSheet((DataInputStream) object2, (byte) 0);
    }
  }

  public static void loadSheetInFormat(Object object, Object object2, byte by)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((SpriteSheet) object).readSheet((DataInputStream) object2, by);
    }
  }

  public static int lookupFrame(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((FrameData) object).flags : 0;
  }

  public static int modeValue()
  {
    return ModuleHelper.getFlagD() < 0 ? SpriteEngine.mode : 0;
  }

  public static int moduleValueA()
  {
    return ModuleHelper.getFlagD() < 0 ? SoundPlayer.lastSoundId : 0;
  }

  public static int name()
  {
    return ModuleHelper.getFlagD() < 0 ? AppStarter.versionCode : 0;
  }

  /**
   * Returns the MainActivity.labels array itself.
   */
  public static String[] nameTable()
  {
    return ModuleHelper.getFlagD() < 0 ? MainActivity.labels : null;
  }

  public static TextElement newRightElement(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BaseScene) object).sideElement : null;
  }

  /**
   * Calls TimeFormatter.showNotice.
   */
  public static void nextStep()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TimeFormatter.showNotice();
    }
  }

  /**
   * String.trim strips leading and trailing characters up to U+0020, e.g. "  ab " gives "ab"; a
   * null argument throws NullPointerException.
   */
  public static String normalize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((String) object).trim() : null;
  }

  public static void notifySlow(Object object, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Listener) object).setActive(bl);
    }
  }

  public static void notifyTouched(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((View) object).requestFocus();
    }
  }

  /**
   * Wall-clock time, which can jump when the clock is changed; nowTicks uses uptime instead.
   */
  public static long nowMillis()
  {
    return ModuleHelper.getFlagD() < 0 ? System.currentTimeMillis() : 0;
  }

  /**
   * SystemClock.uptimeMillis counts from boot and stops during deep sleep, so it suits measuring
   * intervals.
   */
  public static long nowTicks()
  {
    return ModuleHelper.getFlagD() < 0 ? SystemClock.uptimeMillis() : 0;
  }

  /**
   * Context.openFileInput opens a private app file by name; FileNotFoundException propagates when
   * it is missing.
   */
  public static FileInputStream openInput(Object object, Object object2) throws FileNotFoundException
  {
    return ModuleHelper.getFlagD() < 0 ? ((Context) object).openFileInput((String) object2) : null;
  }

  public static Object ownerOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).animator : null;
  }

  public static FrameRenderer panelImage()
  {
    return ModuleHelper.getFlagD() < 0 ? FrameRenderer.panel : null;
  }

  /**
   * Integer.parseInt throws NumberFormatException on input such as "12a" or an empty string;
   * parseMode is identical.
   */
  public static int parseInt(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? Integer.parseInt((String) object) : 0;
  }

  public static int parseMode(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? Integer.parseInt((String) object) : 0;
  }

  /**
   * The first argument is ignored; sound i plays through SoundManager.playPlayer with
   * SoundPlayer.DEFAULT_VOLUME and true.
   */
  public static void playSound(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      SoundManager.playPlayer(i, SoundPlayer.DEFAULT_VOLUME, true);
    }
  }

  /**
   * The try block lets the checked IOException from readByte leave this method, which declares
   * none, by way of sneakyThrow.
   */
  public static byte readByte(Object object)
  {
    try
    {
      return ModuleHelper.getFlagD() < 0 ? ((DataInputStream) object).readByte() : 0;
    }
    catch (Throwable thrown)
    {
      // The throw keyword satisfies the compiler's need for a return; sneakyThrow itself throws
      // and never returns a value.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A missing key gives 0, the same value as the guard-fail branch; indexOf(String) and findIndex
   * use -1 so a missing key can be told apart.
   */
  public static int readIntPreference(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? AppStarter.prefs.getInt((String) object, 0) : 0;
  }

  public static String readName(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * A missing key gives null.
   */
  public static String readPreference(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? AppStarter.prefs.getString((String) object, null) : null;
  }

  /**
   * Returns Observer.type as a byte; typeOf returns the same field widened to int, so a type of -1
   * stays -1.
   */
  public static byte readType(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Observer) object).type : (byte) 0;
  }

  /**
   * DataInputStream.readInt reads four bytes, high byte first, e.g. 00 00 01 02 gives 258;
   * EOFException is thrown if fewer remain.
   */
  public static int readValue(Object object) throws IOException
  {
    return ModuleHelper.getFlagD() < 0 ? ((DataInputStream) object).readInt() : 0;
  }

  public static void refresh()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      System.gc();
    }
  }

  /**
   * Calls GameScreen4.loadSelectedBoard on the given screen.
   */
  public static void refreshBoard(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((GameScreen4) object).loadSelectedBoard();
    }
  }

  public static void registerBubble(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ChatBubble.register((ChatBubble) object);
    }
  }

  public static void registerEvent(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void release()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      SoundManager.release();
    }
  }

  /**
   * Calls Frame.destroy; the no-argument release releases SoundManager instead.
   */
  public static void release(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Frame) object).destroy();
    }
  }

  public static void remove(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElement(object2);
    }
  }

  /**
   * removeElementAt shifts later elements down by one, and i must lie from 0 to size minus 1;
   * removeElementAt(Object, int) is identical.
   */
  public static void removeAt(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElementAt(i);
    }
  }

  public static void removeElement(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElement(object2);
    }
  }

  public static void removeElementAt(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElementAt(i);
    }
  }

  public static void removeFrom(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElement(object2);
    }
  }

  public static void removeFromList(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElement(object2);
    }
  }

  public static void removeObject(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElement(object2);
    }
  }

  public static void removeView(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((ViewGroup) object).removeView((View) object2);
    }
  }

  /**
   * Only sets the DialogView's dirty flag; the redraw happens wherever that flag is read.
   */
  public static void requestRedraw(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((DialogView) object).dirty = true;
    }
  }

  /**
   * postInvalidate may be called from any thread and schedules a redraw of GameView.instance on
   * the UI thread.
   */
  public static void requestRepaint()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.instance.postInvalidate();
    }
  }

  public static void reset()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameScreen6.instance = null;
    }
  }

  /**
   * Calls GameBoard.cancel.
   */
  public static void resetAt(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((GameBoard) object).cancel();
    }
  }

  /**
   * Resets the clip to the whole screen, from 0,0 with GameView.screenWidth and screenHeight.
   */
  public static void resetClip(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).setClip(0, 0, GameView.screenWidth, GameView.screenHeight);
    }
  }

  public static void resetFrame(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Frame) object).reset();
    }
  }

  /**
   * Sets every entry of GameView.keyStates to false, so isBusy(int) and isFlagged read false for
   * all keys afterwards.
   */
  public static void resetState()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      Arrays.fill(GameView.keyStates, false);
    }
  }

  /**
   * Canvas.restore pops one save; calling it more times than save throws.
   */
  public static void restore(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Canvas) object).restore();
    }
  }

  public static void resume()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      SoundPlayer.getInstance().resume();
    }
  }

  /**
   * StringBuilder.reverse changes the builder in place and returns that same builder, e.g. abc
   * becomes cba.
   */
  public static Object reverse(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((StringBuilder) object).reverse() : null;
  }

  public static TextElement rightElementOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BaseScene) object).sideElement : null;
  }

  public static int rowCount()
  {
    return ModuleHelper.getFlagD() < 0 ? GameBoard.rows : 0;
  }

  public static int screenHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenHeight : 0;
  }

  public static int screenWidth()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenWidth : 0;
  }

  /**
   * Unboxes to an int, so a null argument throws NullPointerException and a non-Integer throws
   * ClassCastException.
   */
  public static void sendEvent(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TextElement.eventId = (Integer) object;
    }
  }

  /**
   * Message.obtain takes a pooled Message with this handler as target, what i and obj object2;
   * sendMessage queues it at the end.
   */
  public static void sendMessage(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Handler) object).sendMessage(Message.obtain((Handler) object, i, object2));
    }
  }

  public static String sentinel()
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.EMPTY : null;
  }

  public static String separator()
  {
    return ModuleHelper.getFlagD() < 0 ? File.separator : null;
  }

  /**
   * Only sets the Paint colour, the same as setPaintColor.
   */
  public static void setBaseline(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Paint) object).setColor(i);
    }
  }

  public static void setBgColor(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((View) object).setBackgroundColor(i);
    }
  }

  /**
   * Forwards the byte to CommandSender.sendFlag.
   */
  public static void setByte(Object object, byte by)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((CommandSender) object).sendFlag(by);
    }
  }

  public static void setClip(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  /**
   * Both ints are narrowed to short, so values outside -32768 to 32767 wrap, e.g. 40000 becomes
   * -25536.
   */
  public static void setFrame(Object object, int i, int i2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Frame) object).setPoint((short) i, (short) i2);
    }
  }

  /**
   * The int array goes to AnimatedSprite.playFrames.
   */
  public static void setFrames(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((AnimatedSprite) object).playFrames((int[]) object2);
    }
  }

  /**
   * Overwrites the static MainScene.statusText; a non-String argument fails the cast.
   */
  public static void setLabelOf(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      MainScene.statusText = (String) object;
    }
  }

  public static void setPaintColor(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Paint) object).setColor(i);
    }
  }

  /**
   * object2 is ignored; MediaPlayer.start() needs a prepared player or it throws
   * IllegalStateException.
   */
  public static void setPlayer(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((MediaPlayer) object).start();
    }
  }

  /**
   * Window.setFlags(flags, mask) changes only the bits set in the mask, so flags 0 with a mask
   * clears exactly those bits.
   */
  public static void setSize(Object object, int i, int i2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Window) object).setFlags(i, i2);
    }
  }

  public static void setState(Object object, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((View) object).setFocusable(bl);
    }
  }

  /**
   * Passes the string and int to Screen.showDialog.
   */
  public static void showDialogAt(Object object, Object object2, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Screen) object).showDialog((String) object2, i);
    }
  }

  /**
   * Passes the string, the int and the Fighter to the static PopupWindow.showList.
   */
  public static void showMessageAt(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      PopupWindow.showList((String) object, i, (Fighter) object2);
    }
  }

  public static boolean showsIcon()
  {
    return ModuleHelper.getFlagD() < 0 ? Notice.scheduled : false;
  }

  public static int size(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  public static int sizeOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  public static String sliceAt(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static TileSlot[] slots()
  {
    return ModuleHelper.getFlagD() < 0 ? SpriteEngine.slots : null;
  }

  public static void spawn(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      EntityRegistry.addActor((Actor) object);
    }
  }

  public static int storagePrefix()
  {
    return ModuleHelper.getFlagD() < 0 ? AppStarter.versionCode : 0;
  }

  /**
   * Calls MainScene.switchServer.
   */
  public static void switchServer()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      MainScene.switchServer();
    }
  }

  public static void sync()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  public static void tick()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  /**
   * Calls Creature.updateFrames.
   */
  public static void tickStart(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Creature) object).updateFrames();
    }
  }

  /**
   * ByteArrayOutputStream.toByteArray returns a new copy of the bytes written so far; toBytes is
   * identical.
   */
  public static byte[] toByteArray(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ByteArrayOutputStream) object).toByteArray() : null;
  }

  public static byte[] toBytes(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ByteArrayOutputStream) object).toByteArray() : null;
  }

  /**
   * Only casts; no file is opened or checked.
   */
  public static File toFile(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? (File) object : null;
  }

  public static DialogView toItem(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).item : null;
  }

  /**
   * Returns the dialog's cancelButton element.
   */
  public static TextElement toKey(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).cancelButton : null;
  }

  public static int typeOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Observer) object).type : 0;
  }

  public static String unpackAt(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Passes the three ints in order to BoardRenderer.setFlag.
   */
  public static void updateAt(int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      BoardRenderer.setFlag(i, i2, i3);
    }
  }

  public static void updateInput()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  /**
   * newKeyguardLock takes the string as the lock's tag.
   */
  public static KeyguardManager.KeyguardLock wrapKeyguard(Object object, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? ((KeyguardManager) object).newKeyguardLock((String) object2) : null;
  }

  /**
   * Bundle.writeToParcel with flags i; creator() returns the matching reader.
   */
  public static void writeBundle(Object object, Object object2, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Bundle) object).writeToParcel((Parcel) object2, i);
    }
  }

  /**
   * Only the low 8 bits are written, e.g. 300 is stored as 44.
   */
  public static void writeByte(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((ByteArrayOutputStream) object).write(i);
    }
  }

  /**
   * Parcel.writeString writes a null string as a null marker, which reads back as null.
   */
  public static void writeString(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Parcel) object).writeString((String) object2);
    }
  }

  /**
   * Width in pixels from GameView.resources display metrics, which can differ from
   * GameView.screenWidth.
   */
  public static int getDisplayWidth()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.resources.getDisplayMetrics().widthPixels : 0;
  }

  /**
   * A missing key yields -1; findIndex is identical but takes an Object cast to String.
   */
  public static int indexOf(String string)
  {
    return ModuleHelper.getFlagD() < 0 ? AppStarter.prefs.getInt(string, -1) : 0;
  }

  /**
   * Returns typeId directly, like getFrameIndex.
   */
  public static int indexOf(Creature creature)
  {
    return ModuleHelper.getFlagD() < 0 ? creature.typeId : 0;
  }

  public static int findIndex(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? AppStarter.prefs.getInt((String) object, -1) : 0;
  }

  public static void send(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Handle) object).addObserver((Observer) object2);
    }
  }

  public static void sendPacket(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Handle) object).addObserver((Observer) object2);
    }
  }

  /**
   * Each call builds a new Observer with the given type byte, which send, sendPacket, dispatch or
   * register can then attach to a Handle.
   */
  public static Observer create(byte by)
  {
    return ModuleHelper.getFlagD() < 0 ? new Observer(by) : null;
  }

  /**
   * DataOutputStream.writeBoolean writes one byte, 1 for true and 0 for false.
   */
  public static void setFlag(Object object, boolean bl) throws IOException
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((DataOutputStream) object).writeBoolean(bl);
    }
  }

  /**
   * DataOutputStream.writeChar writes two bytes, high byte first.
   */
  public static void writeChar(Object object, char c) throws IOException
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((DataOutputStream) object).writeChar(c);
    }
  }

  /**
   * Narrows GameView.density to a byte, so values above 127 wrap, e.g. 200 becomes -56.
   */
  public static byte dataA()
  {
    return ModuleHelper.getFlagD() < 0 ? (byte) GameView.density : 0;
  }

  /**
   * Reads MainMenuScreen.musicOn, separate from soundEnabled.
   */
  public static boolean dataB()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.musicOn : false;
  }

  /**
   * Calls MessageDialog.layout.
   */
  public static void begin(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((MessageDialog) object).layout();
    }
  }

  public static String decodeC(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptRange(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Reads BoardRenderer.frameCount.
   */
  public static int getSpriteCount()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardRenderer.frameCount : 0;
  }

  public static String[] getLines(PopupMenu object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.items : null;
  }

  public static String[] getLines(PurchaseView object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.labels : null;
  }

  public static int getCount(Vector object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.size() : 0;
  }

  /**
   * For a Ripple the count is its weight field, unrelated to getCount(Vector).
   */
  public static int getCount(Ripple object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.weight : 0;
  }

  /**
   * Reads Creature.health, the same field as getHealth.
   */
  public static int getProgress(Creature object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.health : 0;
  }

  public static int getProgress(PurchaseView object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.progress : 0;
  }

  public static int getTargetY(Controller object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.posY : 0;
  }

  public static int getTargetY(Ripple object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.targetY : 0;
  }

  /**
   * Returns Creature.code as a short.
   */
  public static short getType(Creature object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.code : 0;
  }

  public static int getType(Frame object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.type : 0;
  }

  public static int getX(Actor object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.spriteX : 0;
  }

  public static int getX(Position object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.x : 0;
  }

  public static int getX(Frame object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.x : 0;
  }

  /**
   * Reads Bounds.originX.
   */
  public static int getX(Bounds object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.originX : 0;
  }

  public static int getX(Missile object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.x : 0;
  }

  public static int getX(Particle object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.x : 0;
  }

  public static int getY(Actor4 object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.y : 0;
  }

  public static int getY(Missile object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.y : 0;
  }

  public static int getY(PopupMenu object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.y : 0;
  }

  public static boolean isActive(GameBoard object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.active : false;
  }

  /**
   * Returns Walker.available as the active flag.
   */
  public static boolean isActive(Walker object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.available : false;
  }

  public static boolean isReady(BoardRenderer2 object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.ready : false;
  }

  /**
   * Returns Frame.active as the ready flag.
   */
  public static boolean isReady(Frame object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.active : false;
  }

  public static boolean isVisible(BoardRenderer2 object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.visible : false;
  }

  public static boolean isVisible(Missile object)
  {
    return ModuleHelper.getFlagD() < 0 ? object.visible : false;
  }

  /**
   * Calls the static Painter.restoreOrigin with the painter.
   */
  public static void resetState(Painter painter)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      Painter.restoreOrigin(painter);
    }
  }

  /**
   * Calls the sprite's own reset.
   */
  public static void resetState(AnimatedSprite animatedSprite)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      animatedSprite.reset();
    }
  }

  /**
   * Appends to the static BitmapFont.registered Vector with no cast, so any object is accepted.
   */
  public static void register(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      BitmapFont.registered.addElement(object);
    }
  }

  public static void register(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Handle) object).addObserver((Observer) object2);
    }
  }

  /**
   * Returns StatusPanel.font, a BitmapWrapper, as the terrain image.
   */
  public static BitmapWrapper getTerrainImage()
  {
    return ModuleHelper.getFlagD() < 0 ? StatusPanel.font : null;
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the checked
    // throwable is thrown unchanged at runtime.
    throw (T) thrown;
  }
}
