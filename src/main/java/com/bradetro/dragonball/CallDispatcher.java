/*
 * Gathers static one-step forwards into the game's classes and into Android and Java APIs, so
 * callers reach fields, singletons and methods through one class, mostly with Object-typed
 * arguments. Each forwarding member tests getFlagG(), which is declared here to return -1, so the
 * test passes and the cast-and-call or field read runs; the 0, 0L, false or null result, or the
 * skipped side effect, belongs to the other branch. A wrong runtime type fails with
 * ClassCastException at the cast, and a null passes the cast and throws NullPointerException
 * wherever the body dereferences it. The class holds no fields, so any call order that matters
 * comes from the target classes, such as giving a MediaPlayer its data source before preparing it.
 * Many members share one body under different names and can be swapped for each other.
 */
package com.bradetro.dragonball;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import app.crypto.InputBox;
import app.dispatch.MainMenuScreen;

import game.Actor;
import game.Actor2;
import game.Actor3;
import game.Actor4;
import game.AnimFrame;
import game.AnimatedSprite;
import game.AppStarter;
import game.AutoPlayer;
import game.BaseScene;
import game.BattleUnit;
import game.BillingRecord;
import game.BillingService;
import game.Bitmap2;
import game.BitmapFont;
import game.BitmapWrapper;
import game.BoardRenderer;
import game.BoardRenderer2;
import game.BoardView;
import game.Bounds;
import game.Bubble;
import game.Bullet;
import game.Callback2;
import game.CanvasRenderer;
import game.Cell;
import game.ChapterListView;
import game.ChatBubble;
import game.ChoiceDialog;
import game.CommandSender;
import game.Controller;
import game.Creature;
import game.CursorAnimator;
import game.DialogItem;
import game.DialogView;
import game.Enemy;
import game.Fighter;
import game.Forecast;
import game.Frame;
import game.FrameData;
import game.GameBoard;
import game.GameEngine;
import game.GameFlags;
import game.GameMode;
import game.GameScreen;
import game.GameScreen4;
import game.GameScreen5;
import game.GameScreen6;
import game.GameState;
import game.GameUtils;
import game.GridMenu;
import game.Handle;
import game.Item;
import game.ItemRegistry;
import game.Level;
import game.MainScene;
import game.MathUtil;
import game.MenuScreen2;
import game.MessageCodec;
import game.MessageDialog;
import game.Missile;
import game.MovingActor;
import game.NamedSyncVector;
import game.Notice;
import game.Notifier;
import game.Host;
import game.Observer;
import game.Painter;
import game.Particle;
import game.PopupMenu;
import game.PopupWindow;
import game.Position;
import game.PurchaseView;
import game.RenderThread;
import game.ReplyDispatcher;
import game.Screen;
import game.ScrollEngine;
import game.Shot;
import game.SkillInfo;
import game.Slot;
import game.SlotTable;
import game.SnapshotBuilder;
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
import game.TextDialog;
import game.TextElement;
import game.TextLabel;
import game.TimeFormatter;
import game.TimerIndicator;
import game.TimerOverlay;
import game.Unit;
import game.WidgetGroup;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.Labels;

/**
 * Static forwards in GameUtils' style: each member runs one cast-and-call or one field access, and
 * only while getFlagG() is negative; otherwise the type's default comes back. Arguments are typed
 * Object and cast inside the guarded branch.
 */
public class CallDispatcher
{
  /**
   * Returns the constant -1 without touching any other class; every no-argument int method from
   * here through state() does the same, as do getLevel(), getMode() and getState() further down.
   */
  public static int checkGate()
  {
    return -1;
  }

  public static int checkState()
  {
    return -1;
  }

  public static int focusState()
  {
    return -1;
  }

  public static int gateE()
  {
    return -1;
  }

  public static int getActorRow()
  {
    return -1;
  }

  public static int getDepth()
  {
    return -1;
  }

  public static int getDispatchState()
  {
    return -1;
  }

  public static int getFlagA()
  {
    return -1;
  }

  /**
   * Every guard in the class compares this result with zero, so while it stays -1 each guarded
   * branch runs; a result of zero or more would turn every forward into a no-op or a default
   * return.
   */
  public static int getFlagG()
  {
    return -1;
  }

  public static int getPhase()
  {
    return -1;
  }

  public static int getStateC()
  {
    return -1;
  }

  public static int guard()
  {
    return -1;
  }

  public static int guardB()
  {
    return -1;
  }

  public static int guardCode()
  {
    return -1;
  }

  public static int guardFlag()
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

  public static int level()
  {
    return -1;
  }

  public static int mode()
  {
    return -1;
  }

  public static int phase()
  {
    return -1;
  }

  public static int probeCall()
  {
    return -1;
  }

  public static int state()
  {
    return -1;
  }

  /**
   * Calls refresh() on a TextElement; dispatch(Object), dispose, releaseItem and runButton have
   * this exact body, so any of them can stand in for another.
   */
  public static void activate(Object object)
  {
    if (getFlagG() < 0)
    {
      ((TextElement) object).refresh();
    }
  }

  /**
   * Passes both ints to MathUtil.atan2Deg in the order received; atan2 and getAngle have the same
   * body, so argument order is the caller's responsibility in all three.
   */
  public static int angleOf(int i, int i2)
  {
    return getFlagG() < 0 ? MathUtil.atan2Deg(i, i2) : 0;
  }

  /**
   * Forwards the bitmap, byte and int to MessageCodec.tint; deriveImage makes the same call but
   * declares its third parameter as short.
   */
  public static BitmapWrapper applyOverlay(Object object, byte by, int i)
  {
    return getFlagG() < 0 ? MessageCodec.tint((BitmapWrapper) object, by, i) : null;
  }

  /**
   * The float and int reach Painter.tintBitmap unchanged; the null result belongs only to the
   * branch a non-negative getFlagG() would select.
   */
  public static BitmapWrapper applyTint(Object object, float f, int i)
  {
    return getFlagG() < 0 ? Painter.tintBitmap((BitmapWrapper) object, f, i) : null;
  }

  /**
   * StringBuilder.toString returns a new String holding the current contents, so later appends do
   * not change the returned value. build, buildKey, buildString, buildText, builderText,
   * builderToString, finish, toStringOf, toStringValue, toText and asText share this body.
   */
  public static String asString(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static int atan2(int i, int i2)
  {
    return getFlagG() < 0 ? MathUtil.atan2Deg(i, i2) : 0;
  }

  /**
   * Casts to StringBuffer, not StringBuilder; handing a StringBuilder here throws
   * ClassCastException even though both print the same way.
   */
  public static String bufferToString(Object object)
  {
    return getFlagG() < 0 ? ((StringBuffer) object).toString() : null;
  }

  public static String build(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String buildKey(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String buildString(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String buildText(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String builderText(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String builderToString(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  /**
   * Only returns the SoundPlayer.SOUND_ID_28 constant and plays nothing; callSoundB does the same
   * with SOUND_ID_22.
   */
  public static int callSound()
  {
    return getFlagG() < 0 ? SoundPlayer.SOUND_ID_28 : 0;
  }

  public static int callSoundB()
  {
    return getFlagG() < 0 ? SoundPlayer.SOUND_ID_22 : 0;
  }

  /**
   * Works as a numeric check through its side effect: the parsed long is discarded, so the only
   * outcome is whether NumberFormatException is thrown. For example "12" and "-7" pass, while
   * null, "", "12a" and "9223372036854775808" (one past Long.MAX_VALUE) throw.
   */
  public static void checkText(Object object)
  {
    if (getFlagG() < 0)
    {
      Long.parseLong((String) object);
    }
  }

  public static void clearAll()
  {
    if (getFlagG() < 0)
    {
      WidgetGroup.clearAll();
    }
  }

  /**
   * The argument reaches AppStarter.openStore uncast, so no ClassCastException can come from this
   * method; checking the type is left to openStore.
   */
  public static void applyMode(Object object, int i)
  {
    if (getFlagG() < 0)
    {
      AppStarter.openStore(object, i);
    }
  }

  /**
   * attach is overloaded on two unrelated parameter types, so the body is picked at compile time
   * and an uncast attach(null) does not compile because the call is ambiguous. This version closes
   * the client, the same as closeClient does for an Object argument.
   */
  public static void attach(SocketClient socketClient)
  {
    if (getFlagG() < 0)
    {
      socketClient.close();
    }
  }

  /**
   * Calls loadPrimary on the animator; apart from the name, this overload has nothing in common
   * with the SocketClient one.
   */
  public static void attach(SpriteAnimator2 spriteAnimator2)
  {
    if (getFlagG() < 0)
    {
      spriteAnimator2.loadPrimary();
    }
  }

  /**
   * sendCurrent takes no arguments, so this forward adds nothing to what the CommandSender sends.
   */
  public static void beginLogin(Object object)
  {
    if (getFlagG() < 0)
    {
      ((CommandSender) object).sendCurrent();
    }
  }

  /**
   * Overwrites the static MainMenuScreen.mainScene. A null argument passes the cast and is stored,
   * while a non-MainScene throws ClassCastException before the field changes.
   */
  public static void bindTo(Object object)
  {
    if (getFlagG() < 0)
    {
      MainMenuScreen.mainScene = (MainScene) object;
    }
  }

  /**
   * false is also the default of the other branch, so for this and every boolean forward a false
   * result alone does not show which branch ran.
   */
  public static boolean canTrigger()
  {
    return getFlagG() < 0 ? Fighter.triggerEnabled : false;
  }

  /**
   * Sets each entry of app.crypto.GameView.keyStates to false, which releases every tracked key at
   * once; an empty array stays as it is and a null one throws NullPointerException. This GameView
   * differs from game.GameView, which getBitmap and getMusicIds read.
   */
  public static void clearCache()
  {
    if (getFlagG() < 0)
    {
      Arrays.fill(app.crypto.GameView.keyStates, false);
    }
  }

  /**
   * Calls SoundManager.release() with nothing passed in; getPools and getAssets read fields of the
   * same class.
   */
  public static void clearQueue()
  {
    if (getFlagG() < 0)
    {
      SoundManager.release();
    }
  }

  /**
   * Calls onBack on the static MainMenuScreen.owner, which throws NullPointerException if owner
   * has not been set.
   */
  public static void clearStack()
  {
    if (getFlagG() < 0)
    {
      MainMenuScreen.owner.onBack();
    }
  }

  /**
   * Object-typed counterpart of attach(SocketClient): same close() call, with the cast done here.
   */
  public static void closeClient(Object object)
  {
    if (getFlagG() < 0)
    {
      ((SocketClient) object).close();
    }
  }

  public static void commitLayout()
  {
    if (getFlagG() < 0)
    {
      GameUtils.reloadLayout();
    }
  }

  /**
   * Returns SocketConnection.getInstanceA() typed as Handle, and lastHeader returns the same call
   * typed as SocketConnection. newHandle, emptyHandle, emptyCallback and noCallback use
   * getInstanceB() instead, so the A or B accessor, not the method name, decides which instance
   * comes back.
   */
  public static Handle createHandle()
  {
    return getFlagG() < 0 ? SocketConnection.getInstanceA() : null;
  }

  /**
   * Creature.y is also what getCreatureY, getMobY, getPosY(Creature), getY(Creature) and
   * getWidth(Creature) return.
   */
  public static int creatureY(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).y : 0;
  }

  /**
   * Returns MainMenuScreen.activeDialog typed as BaseScene; getCurrentDialog reads the same field
   * but hands it back as Object.
   */
  public static BaseScene current()
  {
    return getFlagG() < 0 ? MainMenuScreen.activeDialog : null;
  }

  public static Frame currentPlayerOrNull()
  {
    return getFlagG() < 0 ? Frame.player : null;
  }

  /**
   * Reads BoardView.stepCount, a different field from the count returned by totalSteps.
   */
  public static int currentStep(Object object)
  {
    return getFlagG() < 0 ? ((BoardView) object).stepCount : 0;
  }

  /**
   * Wall-clock milliseconds since the Unix epoch, which can jump when the device clock is changed.
   * currentTime(Object) ignores its argument, and getBaseTime, now and nowMillis return the same
   * value; elapsedMillis goes through TimeFormatter.currentMillis instead.
   */
  public static long currentTime()
  {
    return getFlagG() < 0 ? System.currentTimeMillis() : 0L;
  }

  public static long currentTime(Object object)
  {
    return getFlagG() < 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * BitmapFactory.decodeStream returns null when the data can't be decoded, so null does not prove
   * the guard failed. The stream is neither closed nor reset here and stays the caller's to close.
   */
  public static Bitmap decodeStream(Object object)
  {
    return getFlagG() < 0 ? BitmapFactory.decodeStream((InputStream) object) : null;
  }

  /**
   * Font presets by member: presetFont08 from defaultFont, fontRegular, getDefaultFont, getFont,
   * getNormalFont and getTextPaint; presetFont16 from defaultPaint, fontOutline, fontShadow,
   * getFontId, getLabel(), getLabelAlign, getTextAlign, getTextColor and labelColor; presetFont24
   * from getCanvasB, getLabelFont and getSmallFont; presetFont32 only from getTitleFont.
   */
  public static BitmapFont defaultFont()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static BitmapFont defaultPaint()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  /**
   * TextElement.DEFAULT_WIDTH is also what elementWidth and getPadding return.
   */
  public static int defaultWidth()
  {
    return getFlagG() < 0 ? TextElement.DEFAULT_WIDTH : 0;
  }

  /**
   * File.delete's boolean result is dropped, so to the caller a missing file or a failed delete
   * looks the same as a success.
   */
  public static void deleteFile(Object object)
  {
    if (getFlagG() < 0)
    {
      ((File) object).delete();
    }
  }

  /**
   * Same MessageCodec.tint target as applyOverlay, with the third argument declared as short.
   */
  public static BitmapWrapper deriveImage(Object object, byte by, short s)
  {
    return getFlagG() < 0 ? MessageCodec.tint((BitmapWrapper) object, by, s) : null;
  }

  public static void dispatch(Object object)
  {
    if (getFlagG() < 0)
    {
      ((TextElement) object).refresh();
    }
  }

  /**
   * Reads the TextElement's data field and casts it to Callback2 before calling onResult with the
   * two strings. A null data field throws NullPointerException, and any other type throws
   * ClassCastException.
   */
  public static void dispatch(Object object, Object object2, Object object3)
  {
    if (getFlagG() < 0)
    {
      ((Callback2) ((TextElement) object).data).onResult((String) object2, (String) object3);
    }
  }

  /**
   * The int and the three strings go to BillingService.querySkus in the order received, and its
   * Bundle is returned as is.
   */
  public static Bundle dispatchConsume(Object object, int i, Object object2, Object object3, Object object4)
  {
    return getFlagG() < 0 ? ((BillingService) object).querySkus(i, (String) object2, (String) object3, (String) object4) : null;
  }

  public static void dispose(Object object)
  {
    if (getFlagG() < 0)
    {
      ((TextElement) object).refresh();
    }
  }

  public static void drawBackground(Object object)
  {
    if (getFlagG() < 0)
    {
      Notice.draw((Painter) object);
    }
  }

  /**
   * The eight ints pass to CanvasRenderer.drawBitmapTransformed unchanged and in order; their
   * meaning is set by that method.
   */
  public static void drawBitmapTransformed(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (getFlagG() < 0)
    {
      ((CanvasRenderer) object).drawBitmapTransformed((Bitmap) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  /**
   * drawEnemy, drawEnemyBottom and drawEnemyTop call drawIcon, drawDecor and drawMarks on the same
   * Enemy; the order these layers reach the Painter is whatever order the caller uses.
   */
  public static void drawEnemy(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((Enemy) object).drawIcon((Painter) object2);
    }
  }

  public static void drawEnemyBottom(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((Enemy) object).drawDecor((Painter) object2);
    }
  }

  public static void drawEnemyTop(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((Enemy) object).drawMarks((Painter) object2);
    }
  }

  /**
   * drawLabel, drawString, drawStyledText, drawTextBlock and renderText share this body: the first
   * BitmapFont draws the text through drawTextOutline on the Painter at the three ints, and the
   * second BitmapFont goes in as the last argument.
   */
  public static void drawLabel(Object object, Object object2, Object object3, int i, int i2, int i3, Object object4)
  {
    if (getFlagG() < 0)
    {
      ((BitmapFont) object).drawTextOutline((Painter) object2, (String) object3, i, i2, i3, (BitmapFont) object4);
    }
  }

  /**
   * Takes one TextLabel and no second font, unlike the drawTextOutline forwards above.
   */
  public static void drawLabelText(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (getFlagG() < 0)
    {
      ((TextLabel) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  /**
   * The Painter comes last here, after three bitmaps and three ints, matching the parameter order
   * of the static TextElement.drawFrame.
   */
  public static void drawPanel(Object object, Object object2, Object object3, int i, int i2, int i3, Object object4)
  {
    if (getFlagG() < 0)
    {
      TextElement.drawFrame((BitmapWrapper) object, (BitmapWrapper) object2, (BitmapWrapper) object3, i, i2, i3, (Painter) object4);
    }
  }

  public static void drawString(Object object, Object object2, Object object3, int i, int i2, int i3, Object object4)
  {
    if (getFlagG() < 0)
    {
      ((BitmapFont) object).drawTextOutline((Painter) object2, (String) object3, i, i2, i3, (BitmapFont) object4);
    }
  }

  public static void drawStyledText(Object object, Object object2, Object object3, int i, int i2, int i3, Object object4)
  {
    if (getFlagG() < 0)
    {
      ((BitmapFont) object).drawTextOutline((Painter) object2, (String) object3, i, i2, i3, (BitmapFont) object4);
    }
  }

  /**
   * Takes an Android Paint rather than a BitmapFont, so this text goes through
   * CanvasRenderer.drawText and not through the bitmap-font path.
   */
  public static void drawText(Object object, Object object2, int i, int i2, int i3, Object object3)
  {
    if (getFlagG() < 0)
    {
      ((CanvasRenderer) object).drawText((String) object2, i, i2, i3, (Paint) object3);
    }
  }

  public static void drawTextBlock(Object object, Object object2, Object object3, int i, int i2, int i3, Object object4)
  {
    if (getFlagG() < 0)
    {
      ((BitmapFont) object).drawTextOutline((Painter) object2, (String) object3, i, i2, i3, (BitmapFont) object4);
    }
  }

  /**
   * Reads TimerIndicator.duration; durationValue and getDuration read Forecast.duration, and
   * getLimit reads Actor3.duration, so these are different fields with one name.
   */
  public static int durationOf(Object object)
  {
    return getFlagG() < 0 ? ((TimerIndicator) object).duration : 0;
  }

  public static int durationValue(Object object)
  {
    return getFlagG() < 0 ? ((Forecast) object).duration : 0;
  }

  public static long elapsedMillis()
  {
    return getFlagG() < 0 ? TimeFormatter.currentMillis() : 0L;
  }

  /**
   * Vector.elementAt takes indexes 0 to size()-1; for a three-element Vector, 3 or -1 throws
   * ArrayIndexOutOfBoundsException. getAt, getChild, getElement, getItem, getLine, itemAt and
   * listGet have this body.
   */
  public static Object elementAt(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  public static int elementWidth()
  {
    return getFlagG() < 0 ? TextElement.DEFAULT_WIDTH : 0;
  }

  /**
   * enterScreen, showAlert, switchScreen and switchTo all pass the GameEngine to
   * ReplyDispatcher.switchTo.
   */
  public static void enterScreen(Object object)
  {
    if (getFlagG() < 0)
    {
      ReplyDispatcher.switchTo((GameEngine) object);
    }
  }

  /**
   * Finishes MainActivity.instance, and exitTo ignores its argument and does the same.
   * Activity.finish() only requests the close, so code after this call keeps running.
   */
  public static void exit()
  {
    if (getFlagG() < 0)
    {
      MainActivity.instance.finish();
    }
  }

  public static void exitTo(Object object)
  {
    if (getFlagG() < 0)
    {
      MainActivity.instance.finish();
    }
  }

  public static String finish(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static void flushPending()
  {
    if (getFlagG() < 0)
    {
      Controller.flushPending();
    }
  }

  public static BitmapFont fontOutline()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  public static BitmapFont fontRegular()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static BitmapFont fontShadow()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  /**
   * PNG is lossless, so Bitmap.compress ignores the quality value when it is given this format.
   */
  public static Bitmap.CompressFormat format()
  {
    return getFlagG() < 0 ? Bitmap.CompressFormat.PNG : null;
  }

  /**
   * Reads AnimFrame.offsetY, whereas getFrameOffsetY reads Slot.offsetY from a different class.
   */
  public static int frameOffsetY(Object object)
  {
    return getFlagG() < 0 ? ((AnimFrame) object).offsetY : 0;
  }

  /**
   * Vector.get returns the same element as elementAt for a valid index and likewise throws
   * ArrayIndexOutOfBoundsException outside 0..size()-1.
   */
  public static Object get(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).get(i) : null;
  }

  /**
   * No lookup by id happens: firstElement returns index 0 and throws NoSuchElementException on an
   * empty Vector. getActorByKey is identical.
   */
  public static Object getActorById(Object object)
  {
    return getFlagG() < 0 ? ((Vector) object).firstElement() : null;
  }

  public static Object getActorByKey(Object object)
  {
    return getFlagG() < 0 ? ((Vector) object).firstElement() : null;
  }

  /**
   * Creature has four frame arrays: getFrameListOf returns framesA, getAltFrames framesB,
   * getCastFrames framesC and getNextFrame framesD. The field's own array comes back, so writing
   * into it changes the creature's data.
   */
  public static int[] getAltFrames(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).framesB : null;
  }

  public static int getAngle(int i, int i2)
  {
    return getFlagG() < 0 ? MathUtil.atan2Deg(i, i2) : 0;
  }

  /**
   * Returns MovingActor.tables; slotTables returns Bullet.slotTables, a separate array of the same
   * element type.
   */
  public static SlotTable[] getAnimationTables()
  {
    return getFlagG() < 0 ? MovingActor.tables : null;
  }

  /**
   * SoundManager.assets, a different field from MainActivity.assets, which initValue returns.
   */
  public static AssetManager getAssets()
  {
    return getFlagG() < 0 ? SoundManager.assets : null;
  }

  public static Object getAt(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  public static String getBackLabel()
  {
    return getFlagG() < 0 ? GameScreen4.BACK_LABEL : null;
  }

  public static long getBaseTime()
  {
    return getFlagG() < 0 ? System.currentTimeMillis() : 0L;
  }

  /**
   * Reads game.GameView.titleFont, which is declared as a BitmapWrapper.
   */
  public static BitmapWrapper getBitmap()
  {
    return getFlagG() < 0 ? game.GameView.titleFont : null;
  }

  /**
   * getBitmapTable, getBitmaps and getSprites all return the same Bitmap2.table array.
   */
  public static Bitmap2[] getBitmapTable()
  {
    return getFlagG() < 0 ? Bitmap2.table : null;
  }

  public static Bitmap2[] getBitmaps()
  {
    return getFlagG() < 0 ? Bitmap2.table : null;
  }

  public static BitmapWrapper getBlankIcon()
  {
    return getFlagG() < 0 ? PopupWindow.blankIcon : null;
  }

  /**
   * Color.blue keeps the low byte of an ARGB int, e.g. 0xFF336699 gives 0x99, which is 153.
   */
  public static int getBlue(int i)
  {
    return getFlagG() < 0 ? Color.blue(i) : 0;
  }

  public static BitmapWrapper getBubbleCorner()
  {
    return getFlagG() < 0 ? ChatBubble.bubbleCorner : null;
  }

  /**
   * String.getBytes() uses the platform default charset, UTF-8 on Android, so "é" becomes two
   * bytes; toBytes has the same body.
   */
  public static byte[] getBytes(Object object)
  {
    return getFlagG() < 0 ? ((String) object).getBytes() : null;
  }

  /**
   * Returns the CanvasRenderer's canvas field directly; nativeCanvas is identical.
   */
  public static Canvas getCanvas(Object object)
  {
    return getFlagG() < 0 ? ((CanvasRenderer) object).canvas : null;
  }

  public static BitmapFont getCanvasB()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont24 : null;
  }

  public static int[] getCastFrames(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).framesC : null;
  }

  /**
   * Returns Fighter.cells; for a single Cell, getCellY reads row, getFirstSlot reads index and
   * getThirdSlot reads span.
   */
  public static Cell[] getCellTable()
  {
    return getFlagG() < 0 ? Fighter.cells : null;
  }

  public static int getCellY(Object object)
  {
    return getFlagG() < 0 ? ((Cell) object).row : 0;
  }

  public static Object getChild(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  public static Forecast[] getChildren(Object object)
  {
    return getFlagG() < 0 ? ((Item) object).children : null;
  }

  public static NamedSyncVector getCodecStates(Object object)
  {
    return getFlagG() < 0 ? ((ChapterListView) object).pages : null;
  }

  public static int getContentHeight(Object object)
  {
    return getFlagG() < 0 ? ((PopupWindow) object).height : 0;
  }

  /**
   * ScrollEngine fields by member: getContentSize reads padX, getOffset offset, getPos currentPos,
   * getScrollPos scrollY and getFracA fracA.
   */
  public static int getContentSize(Object object)
  {
    return getFlagG() < 0 ? ((ScrollEngine) object).padX : 0;
  }

  public static int getCount(Object object)
  {
    return getFlagG() < 0 ? ((Item) object).count : 0;
  }

  public static int getCreatureY(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).y : 0;
  }

  /**
   * PopupWindow.current, a different static field from PopupWindow.currentPopup, which getPopup
   * returns.
   */
  public static PopupWindow getCurrent()
  {
    return getFlagG() < 0 ? PopupWindow.current : null;
  }

  public static Object getCurrentDialog()
  {
    return getFlagG() < 0 ? MainMenuScreen.activeDialog : null;
  }

  public static Frame getCurrentFrame(Object object)
  {
    return getFlagG() < 0 ? ((Missile) object).frame : null;
  }

  public static Screen getCurrentScreen()
  {
    return getFlagG() < 0 ? Screen.current : null;
  }

  public static BitmapWrapper getCursorBitmap()
  {
    return getFlagG() < 0 ? BoardRenderer.cursorBitmap : null;
  }

  public static BitmapFont getDefaultFont()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static int getDefaultHeight(Object object)
  {
    return getFlagG() < 0 ? ((Actor4) object).extentY : 0;
  }

  public static BitmapWrapper getDefaultIcon()
  {
    return getFlagG() < 0 ? DialogView.defaultIcon : null;
  }

  public static String getDefaultText()
  {
    return getFlagG() < 0 ? MenuScreen2.defaultText : null;
  }

  /**
   * Returns the static InputBox.boxHeight.
   */
  public static int getDelay()
  {
    return getFlagG() < 0 ? InputBox.boxHeight : 0;
  }

  public static ChoiceDialog getDialog()
  {
    return getFlagG() < 0 ? ChoiceDialog.instance : null;
  }

  public static int getDirection(Object object)
  {
    return getFlagG() < 0 ? ((Unit) object).direction : 0;
  }

  public static int getDrawCount()
  {
    return getFlagG() < 0 ? GameScreen5.drawCount : 0;
  }

  public static int getDuration(Object object)
  {
    return getFlagG() < 0 ? ((Forecast) object).duration : 0;
  }

  public static int getDx(Object object)
  {
    return getFlagG() < 0 ? ((Sprite) object).dx : 0;
  }

  public static int getDy(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).dy : 0;
  }

  public static Object getElement(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  public static String getEmptyFirstText()
  {
    return getFlagG() < 0 ? MainScene.EMPTY_FIRST_TEXT : null;
  }

  public static WidgetGroup getEndGroup()
  {
    return getFlagG() < 0 ? WidgetGroup.END : null;
  }

  public static int getEndTick(Object object)
  {
    return getFlagG() < 0 ? ((Sprite) object).endTick : 0;
  }

  /**
   * Bundle.get returns null for a key that is absent, so null here can mean either a missing key
   * or the default branch.
   */
  public static Object getExtraValue(Object object, Object object2)
  {
    return getFlagG() < 0 ? ((Bundle) object).get((String) object2) : null;
  }

  public static String getFallbackText()
  {
    return getFlagG() < 0 ? MenuScreen2.fallbackText : null;
  }

  public static int getFirstSlot(Object object)
  {
    return getFlagG() < 0 ? ((Cell) object).index : 0;
  }

  public static BitmapFont getFont()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static BitmapFont getFontId()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  public static int getFracA(Object object)
  {
    return getFlagG() < 0 ? ((ScrollEngine) object).fracA : 0;
  }

  public static int getFracY(Object object)
  {
    return getFlagG() < 0 ? ((Controller) object).fracY : 0;
  }

  public static int[] getFrameListOf(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).framesA : null;
  }

  public static int getFrameOffsetY(Object object)
  {
    return getFlagG() < 0 ? ((Slot) object).offsetY : 0;
  }

  /**
   * Returns the controller's int[][] itself; changes to its rows are seen by everything else that
   * holds the grid.
   */
  public static int[][] getGrid(Object object)
  {
    return getFlagG() < 0 ? ((Controller) object).grid : null;
  }

  public static int getGroundY(Object object)
  {
    return getFlagG() < 0 ? ((AnimatedSprite) object).groundY : 0;
  }

  public static int getHeight(Object object)
  {
    return getFlagG() < 0 ? ((TextElement) object).height : 0;
  }

  public static int getHold(Object object)
  {
    return getFlagG() < 0 ? ((AnimatedSprite) object).waitTicks : 0;
  }

  /**
   * Host.instance typed as Notifier; titleText returns the same reference.
   */
  public static Notifier getHost()
  {
    return getFlagG() < 0 ? Host.instance : null;
  }

  public static int getIconOffset(Object object)
  {
    return getFlagG() < 0 ? ((TextElement) object).offsetX : 0;
  }

  public static int getId(Object object)
  {
    return getFlagG() < 0 ? ((PurchaseView) object).id : 0;
  }

  public static int[] getIndexes()
  {
    return getFlagG() < 0 ? SpriteAnimator.indexes : null;
  }

  public static Object getItem(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  public static int getItemHeight(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).height : 0;
  }

  public static String getItemId(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).text : null;
  }

  public static String getItemText(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).text : null;
  }

  public static String getItemValue(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).text : null;
  }

  public static String[] getKeyNames()
  {
    return getFlagG() < 0 ? MainActivity.labels : null;
  }

  /**
   * getKind is overloaded on SkillInfo and Item; the first returns SkillInfo.type, the second
   * Item.kind, both with (byte) 0 as the default.
   */
  public static byte getKind(SkillInfo skillInfo)
  {
    return getFlagG() < 0 ? skillInfo.type : (byte) 0;
  }

  public static byte getKind(Item item)
  {
    return getFlagG() < 0 ? item.kind : (byte) 0;
  }

  public static BitmapFont getLabel()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  public static String getLabel(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).text : null;
  }

  public static BitmapFont getLabelAlign()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  public static BitmapFont getLabelFont()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont24 : null;
  }

  /**
   * A Boolean, so there are three states; null can be an unset field or the default branch, and
   * unboxing a null result into a boolean throws NullPointerException.
   */
  public static Boolean getLastCode()
  {
    return getFlagG() < 0 ? MainScene.lastCode : null;
  }

  public static int getLayoutType(Object object)
  {
    return getFlagG() < 0 ? ((BoardRenderer2) object).state : 0;
  }

  /**
   * Constant -1 like the methods at the top; the board level itself comes from getStageLevel,
   * which reads GameBoard.level.
   */
  public static int getLevel()
  {
    return -1;
  }

  public static int getStageLevel()
  {
    return getFlagG() < 0 ? GameBoard.level : 0;
  }

  public static int getLimit(Object object)
  {
    return getFlagG() < 0 ? ((Actor3) object).duration : 0;
  }

  public static Object getLine(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  /**
   * Returns MainActivity.keyguardLock as Object. releaseToken casts its argument to
   * KeyguardManager.KeyguardLock, so this value can go to it only if the field holds that type.
   */
  public static Object getLock()
  {
    return getFlagG() < 0 ? MainActivity.keyguardLock : null;
  }

  public static BitmapWrapper getLogo()
  {
    return getFlagG() < 0 ? MainScene.mainText : null;
  }

  public static int getMapHeight()
  {
    return getFlagG() < 0 ? BoardRenderer.mapHeight : 0;
  }

  public static BitmapWrapper getMarkerImage()
  {
    return getFlagG() < 0 ? BoardRenderer.markerBitmap : null;
  }

  public static int getMaxStep(Object object)
  {
    return getFlagG() < 0 ? ((Position) object).delay : 0;
  }

  public static int getMaxValue(Object object)
  {
    return getFlagG() < 0 ? ((Item) object).max : 0;
  }

  public static String getMenuButtonLabel()
  {
    return getFlagG() < 0 ? MainScene.LEFT_LABEL : null;
  }

  public static GameEngine getMenuScreen()
  {
    return getFlagG() < 0 ? MainMenuScreen.current : null;
  }

  public static String getMillionSuffix()
  {
    return getFlagG() < 0 ? MathUtil.millionSuffix : null;
  }

  public static int getMobY(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).y : 0;
  }

  /**
   * The no-argument form returns the constant -1; getMode(Object) below reads
   * CursorAnimator.flags.
   */
  public static int getMode()
  {
    return -1;
  }

  public static int getMode(Object object)
  {
    return getFlagG() < 0 ? ((CursorAnimator) object).flags : 0;
  }

  public static int[] getMusicIds()
  {
    return getFlagG() < 0 ? game.GameView.musicIds : null;
  }

  public static int[] getNextFrame(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).framesD : null;
  }

  public static byte getNfcState(Object object)
  {
    return getFlagG() < 0 ? ((GameScreen6) object).mode : (byte) 0;
  }

  public static BitmapFont getNormalFont()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static int getOffset(Object object)
  {
    return getFlagG() < 0 ? ((ScrollEngine) object).offset : 0;
  }

  public static int getOffsetY(Object object)
  {
    return getFlagG() < 0 ? ((TextElement) object).offsetY : 0;
  }

  public static String getOkLabel()
  {
    return getFlagG() < 0 ? MessageDialog.okText : null;
  }

  public static String getOptionLabel()
  {
    return getFlagG() < 0 ? MainScene.OPTIONS_LABEL : null;
  }

  public static String[] getOptions(Object object)
  {
    return getFlagG() < 0 ? ((TextElement) object).labels : null;
  }

  public static SpriteSheet getOwner(Object object)
  {
    return getFlagG() < 0 ? ((SkillInfo) object).tableData : null;
  }

  public static int getPadding()
  {
    return getFlagG() < 0 ? TextElement.DEFAULT_WIDTH : 0;
  }

  public static int getPanelHeight()
  {
    return getFlagG() < 0 ? GameScreen4.panelHeight : 0;
  }

  public static int getPanelWidth()
  {
    return getFlagG() < 0 ? GameScreen4.panelWidth : 0;
  }

  public static int getPanelX()
  {
    return getFlagG() < 0 ? GameScreen4.panelX : 0;
  }

  public static int getPanelY(Object object)
  {
    return getFlagG() < 0 ? ((BoardRenderer2) object).offsetY : 0;
  }

  /**
   * Returns Controller.menu without clearing it, so the same PopupMenu is still referenced
   * afterward.
   */
  public static PopupMenu getPending(Object object)
  {
    return getFlagG() < 0 ? ((Controller) object).menu : null;
  }

  public static int getPlayerX()
  {
    return getFlagG() < 0 ? Frame.playerX : 0;
  }

  public static SoundPool[] getPools()
  {
    return getFlagG() < 0 ? SoundManager.pools : null;
  }

  public static PopupWindow getPopup()
  {
    return getFlagG() < 0 ? PopupWindow.currentPopup : null;
  }

  /**
   * Returns GameEngine.centerElement; resolve reads rightElement from the same class.
   */
  public static TextElement getPopupAt(Object object)
  {
    return getFlagG() < 0 ? ((GameEngine) object).centerElement : null;
  }

  public static int getPos(Object object)
  {
    return getFlagG() < 0 ? ((ScrollEngine) object).currentPos : 0;
  }

  /**
   * getPosY is overloaded: the Creature form returns y, and the SpriteAnimator form returns subY.
   */
  public static int getPosY(Creature creature)
  {
    return getFlagG() < 0 ? creature.y : 0;
  }

  public static int getPosY(SpriteAnimator spriteAnimator)
  {
    return getFlagG() < 0 ? spriteAnimator.subY : 0;
  }

  public static String getPrefix()
  {
    return getFlagG() < 0 ? TimerOverlay.prefix : null;
  }

  public static String getPrefixText()
  {
    return getFlagG() < 0 ? PurchaseView.prefixText : null;
  }

  /**
   * AppStarter.prefs; putPreference writes through AppStarter.editor, a separate field.
   */
  public static SharedPreferences getPrefs()
  {
    return getFlagG() < 0 ? AppStarter.prefs : null;
  }

  public static int getPrimaryCost(Object object)
  {
    return getFlagG() < 0 ? ((DialogItem) object).size : 0;
  }

  public static Object getQueue()
  {
    return getFlagG() < 0 ? PopupMenu.queue : null;
  }

  public static int getRespawnY()
  {
    return getFlagG() < 0 ? BoardRenderer.respawnY : 0;
  }

  public static String getRetryLabel()
  {
    return getFlagG() < 0 ? MainScene.RETRY_LABEL : null;
  }

  public static int getRight(Object object)
  {
    return getFlagG() < 0 ? ((Bubble) object).right : 0;
  }

  public static ScrollEngine getScrollEngine()
  {
    return getFlagG() < 0 ? ChapterListView.scrollEngine : null;
  }

  public static int getScrollPos(Object object)
  {
    return getFlagG() < 0 ? ((ScrollEngine) object).scrollY : 0;
  }

  public static String getSecondCaption()
  {
    return getFlagG() < 0 ? MainScene.SECOND_CAPTION : null;
  }

  public static String getSecondId()
  {
    return getFlagG() < 0 ? ChoiceDialog.secondLabel : null;
  }

  public static int getSelectedCol()
  {
    return getFlagG() < 0 ? GameScreen4.selectedCol : 0;
  }

  public static String getSeparator()
  {
    return getFlagG() < 0 ? Item.separator : null;
  }

  /**
   * getSystemService returns null for an unknown service name, and the result is untyped, so the
   * caller must cast it to the manager it expects.
   */
  public static Object getService(Object object, Object object2)
  {
    return getFlagG() < 0 ? ((Context) object).getSystemService((String) object2) : null;
  }

  public static SpriteSheet getSheet(Object object)
  {
    return getFlagG() < 0 ? ((SkillInfo) object).tableData : null;
  }

  public static int getSheetType(Object object)
  {
    return getFlagG() < 0 ? ((SpriteSheet) object).flags : 0;
  }

  /**
   * Returns FrameData.cellsB; getSpriteSheet returns cellsA from the same object.
   */
  public static short[][] getShortTable2(Object object)
  {
    return getFlagG() < 0 ? ((FrameData) object).cellsB : null;
  }

  public static int getShotY(Object object)
  {
    return getFlagG() < 0 ? ((Shot) object).y : 0;
  }

  public static int getSideX(Object object)
  {
    return getFlagG() < 0 ? ((BoardRenderer2) object).offsetX : 0;
  }

  public static int getSize(Object object)
  {
    return getFlagG() < 0 ? ((Actor3) object).size : 0;
  }

  public static int getSizeY(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).height : 0;
  }

  public static int getSlotIndex(Object object)
  {
    return getFlagG() < 0 ? ((Fighter) object).slotIndex : 0;
  }

  public static int getSlotY(Object object)
  {
    return getFlagG() < 0 ? ((Slot) object).y : 0;
  }

  /**
   * Returns the GameScreen.buttonStates array itself, not a copy.
   */
  public static int[] getSlots()
  {
    return getFlagG() < 0 ? GameScreen.buttonStates : null;
  }

  public static BitmapFont getSmallFont()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont24 : null;
  }

  public static int getSmallSize()
  {
    return getFlagG() < 0 ? TextElement.smallSize : 0;
  }

  public static int getSpecial(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).tag : 0;
  }

  public static short[][] getSpriteSheet(Object object)
  {
    return getFlagG() < 0 ? ((FrameData) object).cellsA : null;
  }

  public static Bitmap2[] getSprites()
  {
    return getFlagG() < 0 ? Bitmap2.table : null;
  }

  public static String getStartEvent()
  {
    return getFlagG() < 0 ? GameScreen6.EVENT_TEXT : null;
  }

  public static int getState()
  {
    return -1;
  }

  /**
   * Returns DialogView.height, the same field that getItemHeight and measureHeight read; the
   * no-argument getState() is the -1 constant.
   */
  public static int getState(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).height : 0;
  }

  public static int getStateIndex(Object object)
  {
    return getFlagG() < 0 ? ((Actor2) object).moveState : 0;
  }

  public static String getStatusText()
  {
    return getFlagG() < 0 ? MainScene.statusText : null;
  }

  public static int getStep(Object object)
  {
    return getFlagG() < 0 ? ((Position) object).step : 0;
  }

  /**
   * Pairs with setStyle, which passes a Paint.Style such as this FILL value to Paint.setStyle.
   */
  public static Paint.Style getStyleFill()
  {
    return getFlagG() < 0 ? Paint.Style.FILL : null;
  }

  public static int getSubStep(Object object)
  {
    return getFlagG() < 0 ? ((Frame) object).counter : 0;
  }

  public static String getSubmitLabel()
  {
    return getFlagG() < 0 ? MainScene.SUBMIT_LABEL : null;
  }

  public static String getSuffixText()
  {
    return getFlagG() < 0 ? PurchaseView.suffixText : null;
  }

  public static BitmapWrapper getTargetImage()
  {
    return getFlagG() < 0 ? Enemy.imgIcon : null;
  }

  public static int getTargetState(Object object)
  {
    return getFlagG() < 0 ? ((Bounds) object).state : 0;
  }

  public static int getTargetX(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).destX : 0;
  }

  public static String getText(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).text : null;
  }

  public static BitmapFont getTextAlign()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  public static BitmapFont getTextColor()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  public static BitmapFont getTextPaint()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static int getThirdSlot(Object object)
  {
    return getFlagG() < 0 ? ((Cell) object).span : 0;
  }

  public static int getTick()
  {
    return getFlagG() < 0 ? StatusPanel.frameTick : 0;
  }

  public static int getTimer(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).timer : 0;
  }

  public static BitmapFont getTitleFont()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont32 : null;
  }

  public static int getTurnCount(Object object)
  {
    return getFlagG() < 0 ? ((Item) object).turnCount : 0;
  }

  public static Vector getUnits()
  {
    return getFlagG() < 0 ? BattleUnit.units : null;
  }

  public static int getValue(Object object)
  {
    return getFlagG() < 0 ? ((Frame) object).x : 0;
  }

  /**
   * getWidth(Creature) returns the creature's y field, the same value as getY(Creature).
   * getWidth(TextElement) and getWidthOf return textColor.
   */
  public static int getWidth(Creature creature)
  {
    return getFlagG() < 0 ? creature.y : 0;
  }

  public static int getWidth(TextElement textElement)
  {
    return getFlagG() < 0 ? textElement.textColor : 0;
  }

  public static int getWidthOf(Object object)
  {
    return getFlagG() < 0 ? ((TextElement) object).textColor : 0;
  }

  public static int getY(Creature creature)
  {
    return getFlagG() < 0 ? creature.y : 0;
  }

  /**
   * getY has three overloads: Creature gives y, Actor gives spriteY and Particle gives y.
   */
  public static int getY(Actor actor)
  {
    return getFlagG() < 0 ? actor.spriteY : 0;
  }

  public static int getY(Particle particle)
  {
    return getFlagG() < 0 ? particle.y : 0;
  }

  /**
   * Dereferences MainMenuScreen.current before reading autoLogin, so it throws
   * NullPointerException if no menu screen has been set.
   */
  public static boolean hasAutoLogin()
  {
    return getFlagG() < 0 ? MainMenuScreen.current.autoLogin : false;
  }

  public static boolean hasBackground(Object object)
  {
    return getFlagG() < 0 ? ((TextElement) object).pendingFlag : false;
  }

  public static boolean hasFlag(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).marked : false;
  }

  public static boolean hasPendingStep(Object object)
  {
    return getFlagG() < 0 ? ((BoardView) object).pendingMove : false;
  }

  public static boolean hasSprite(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).hasSprite() : false;
  }

  public static int heightOf(Object object)
  {
    return getFlagG() < 0 ? ((PopupWindow) object).height : 0;
  }

  /**
   * Integer.parseInt turns "12" into 12 and "-3" into -3; null, "", "1.5" or "2147483648" throw
   * NumberFormatException rather than giving the 0 default.
   */
  public static int indexOf(Object object)
  {
    return getFlagG() < 0 ? Integer.parseInt((String) object) : 0;
  }

  public static void init(Object object, int i, int i2)
  {
    if (getFlagG() < 0)
    {
      ((InputBox) object).setup(i, i2);
    }
  }

  public static AssetManager initValue()
  {
    return getFlagG() < 0 ? MainActivity.assets : null;
  }

  /**
   * Vector.insertElementAt accepts 0..size(); for a three-element Vector, index 1 puts the new
   * element at 1 and shifts the old 1 and 2 to 2 and 3, index 3 appends, and 4 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void insertAt(Object object, Object object2, int i)
  {
    if (getFlagG() < 0)
    {
      ((Vector) object).insertElementAt(object2, i);
    }
  }

  /**
   * The app.crypto.GameView flags by member: tapped from isActive, isAutoSelect, isTouching,
   * wasClicked and wasTapped; touchMode from isCompact, isEnabled, isInteractive, isTouchActive
   * and isTouchMode; pointerPressed from isPointerPressed and isTouched.
   */
  public static boolean isActive()
  {
    return getFlagG() < 0 ? app.crypto.GameView.tapped : false;
  }

  public static boolean isAutoSelect()
  {
    return getFlagG() < 0 ? app.crypto.GameView.tapped : false;
  }

  public static boolean isCached(Object object, int i)
  {
    return getFlagG() < 0 ? ((Frame) object).isCached(i) : false;
  }

  public static boolean isCompact()
  {
    return getFlagG() < 0 ? app.crypto.GameView.touchMode : false;
  }

  /**
   * Calls getInstanceA() and reads connected, so a null instance throws NullPointerException.
   */
  public static boolean isConnected()
  {
    return getFlagG() < 0 ? SocketConnection.getInstanceA().connected : false;
  }

  public static boolean isDebug()
  {
    return getFlagG() < 0 ? SocketConnection.debugMode : false;
  }

  /**
   * TextUtils.isEmpty is true for null and "", and false for " " because whitespace counts as
   * content.
   */
  public static boolean isEmpty(Object object)
  {
    return getFlagG() < 0 ? TextUtils.isEmpty((String) object) : false;
  }

  public static boolean isEnabled()
  {
    return getFlagG() < 0 ? app.crypto.GameView.touchMode : false;
  }

  /**
   * isEnabledKey and isValid both return Frame.active.
   */
  public static boolean isEnabledKey(Object object)
  {
    return getFlagG() < 0 ? ((Frame) object).active : false;
  }

  public static boolean isExpanded(Object object)
  {
    return getFlagG() < 0 ? ((MainScene) object).expanded : false;
  }

  public static boolean isInteractive()
  {
    return getFlagG() < 0 ? app.crypto.GameView.touchMode : false;
  }

  public static boolean isLoaded(Object object)
  {
    return getFlagG() < 0 ? Creature.isNameLoaded((String) object) : false;
  }

  public static boolean isMirrorEnabled()
  {
    return getFlagG() < 0 ? BattleUnit.mirrorEnabled : false;
  }

  /**
   * isPaused is overloaded: the no-argument form reads GameFlags.paused, and the Object form reads
   * BoardView.locked.
   */
  public static boolean isPaused()
  {
    return getFlagG() < 0 ? GameFlags.paused : false;
  }

  public static boolean isPaused(Object object)
  {
    return getFlagG() < 0 ? ((BoardView) object).locked : false;
  }

  public static boolean isPlaying()
  {
    return getFlagG() < 0 ? AutoPlayer.playing : false;
  }

  public static boolean isPointerPressed()
  {
    return getFlagG() < 0 ? app.crypto.GameView.pointerPressed : false;
  }

  public static boolean isReady()
  {
    return getFlagG() < 0 ? GameBoard.ready : false;
  }

  public static boolean isSafeMode()
  {
    return getFlagG() < 0 ? TimeFormatter.safeMode : false;
  }

  /**
   * Despite the boolean-sounding name, returns the int Actor3.count.
   */
  public static int isSet(Object object)
  {
    return getFlagG() < 0 ? ((Actor3) object).count : 0;
  }

  public static boolean isTouchActive()
  {
    return getFlagG() < 0 ? app.crypto.GameView.touchMode : false;
  }

  public static boolean isTouchMode()
  {
    return getFlagG() < 0 ? app.crypto.GameView.touchMode : false;
  }

  public static boolean isTouched()
  {
    return getFlagG() < 0 ? app.crypto.GameView.pointerPressed : false;
  }

  public static boolean isTouching()
  {
    return getFlagG() < 0 ? app.crypto.GameView.tapped : false;
  }

  public static boolean isTracked(Object object)
  {
    return getFlagG() < 0 ? ((ChatBubble) object).tracked : false;
  }

  public static boolean isValid(Object object)
  {
    return getFlagG() < 0 ? ((Frame) object).active : false;
  }

  public static boolean isWinCheck()
  {
    return getFlagG() < 0 ? MessageDialog.winCheck : false;
  }

  public static Object itemAt(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  public static BitmapFont labelColor()
  {
    return getFlagG() < 0 ? BitmapFont.presetFont16 : null;
  }

  public static String labelMusic()
  {
    return getFlagG() < 0 ? SoundPlayer.labelMusicOn : null;
  }

  public static String labelOn()
  {
    return getFlagG() < 0 ? SoundPlayer.labelOn : null;
  }

  public static SocketConnection lastHeader()
  {
    return getFlagG() < 0 ? SocketConnection.getInstanceA() : null;
  }

  public static long lastTime(Object object)
  {
    return getFlagG() < 0 ? ((Creature) object).lastTick : 0L;
  }

  public static int[] lengthTable()
  {
    return getFlagG() < 0 ? TimeFormatter.lengthTable : null;
  }

  public static int levelX(Object object)
  {
    return getFlagG() < 0 ? ((Level) object).originX : 0;
  }

  public static Object listGet(Object object, int i)
  {
    return getFlagG() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  /**
   * SoundPool.load reads the sound from the FileDescriptor at the given offset and length and
   * returns a sound ID at once while decoding continues in the background, so playing that ID
   * before loading completes gives silence.
   */
  public static int loadSound(Object object, Object object2, long l, long l2, int i)
  {
    return getFlagG() < 0 ? ((SoundPool) object).load((FileDescriptor) object2, l, l2, i) : 0;
  }

  public static Frame lookup(Object object)
  {
    return getFlagG() < 0 ? ((Actor3) object).frame : null;
  }

  public static int makeColor(int i, int i2, int i3)
  {
    return getFlagG() < 0 ? Color.rgb(i, i2, i3) : 0;
  }

  public static int measureHeight(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).height : 0;
  }

  public static int musicId()
  {
    return getFlagG() < 0 ? SoundPlayer.musicId : 0;
  }

  public static String nameZero()
  {
    return getFlagG() < 0 ? BillingRecord.nameZero : null;
  }

  public static Canvas nativeCanvas(Object object)
  {
    return getFlagG() < 0 ? ((CanvasRenderer) object).canvas : null;
  }

  public static Handle newHandle()
  {
    return getFlagG() < 0 ? SocketConnection.getInstanceB() : null;
  }

  public static Handle emptyHandle()
  {
    return getFlagG() < 0 ? SocketConnection.getInstanceB() : null;
  }

  public static Handle emptyCallback()
  {
    return getFlagG() < 0 ? SocketConnection.getInstanceB() : null;
  }

  public static Handle noCallback()
  {
    return getFlagG() < 0 ? SocketConnection.getInstanceB() : null;
  }

  public static long now()
  {
    return getFlagG() < 0 ? System.currentTimeMillis() : 0L;
  }

  public static long nowMillis()
  {
    return getFlagG() < 0 ? System.currentTimeMillis() : 0L;
  }

  public static void onSurfaceReady(Object object)
  {
    if (getFlagG() < 0)
    {
      ((RenderThread) object).start();
    }
  }

  public static void openExtra()
  {
    if (getFlagG() < 0)
    {
      MainScene.openExtra();
    }
  }

  public static void paintBubble(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((ChatBubble) object).draw((Painter) object2);
    }
  }

  public static void paintFrame(Object object, Object object2, int i, int i2, int i3, int i4, int i5, boolean bl)
  {
    if (getFlagG() < 0)
    {
      ((ChatBubble) object).paintRect((Painter) object2, i, i2, i3, i4, i5, bl);
    }
  }

  /**
   * Returns Controller.current without removing anything.
   */
  public static Controller peekQueue()
  {
    return getFlagG() < 0 ? Controller.current : null;
  }

  public static void playEffect(int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (getFlagG() < 0)
    {
      Level.playEffect(i, i2, i3, i4, i5, i6);
    }
  }

  public static void playMusic(Object object)
  {
    if (getFlagG() < 0)
    {
      SoundPlayer.play((SoundPlayer) object);
    }
  }

  /**
   * Handler.post queues the Runnable and returns at once; it runs later on the handler's looper
   * thread. A non-Runnable argument throws ClassCastException here, and a null
   * MainActivity.instance is passed to getHandler.
   */
  public static void post(Object object)
  {
    if (getFlagG() < 0)
    {
      MainActivity.getHandler(MainActivity.instance).post((Runnable) object);
    }
  }

  public static String prefixA()
  {
    return getFlagG() < 0 ? TimeFormatter.localeKey : null;
  }

  public static String prefixB()
  {
    return getFlagG() < 0 ? TimeFormatter.titlePrefix : null;
  }

  /**
   * System.gc() is only a request, and the runtime may skip or defer the collection.
   */
  public static void prepare()
  {
    if (getFlagG() < 0)
    {
      System.gc();
    }
  }

  /**
   * MediaPlayer.prepare blocks until the player is ready and must follow setDataSource; calling it
   * in the wrong state throws IllegalStateException, and I/O failures surface as the declared
   * IOException.
   */
  public static void prepare(MediaPlayer mediaPlayer) throws IOException 
  {
    if (getFlagG() < 0)
    {
      mediaPlayer.prepare();
    }
  }

  /**
   * The GameBoard overload calls applyMotion; the three prepare overloads share only the name.
   */
  public static void prepare(GameBoard gameBoard)
  {
    if (getFlagG() < 0)
    {
      gameBoard.applyMotion();
    }
  }

  public static void prepareFont()
  {
    if (getFlagG() < 0)
    {
      BitmapFont.presetFont08.loadTexture();
    }
  }

  /**
   * The argument reaches GridMenu.loadMenu uncast, leaving type checks to that method.
   */
  public static void prepareMenu(Object object)
  {
    if (getFlagG() < 0)
    {
      GridMenu.loadMenu(object);
    }
  }

  /**
   * commit writes the preference synchronously on the calling thread, and its boolean success
   * result is not returned to the caller.
   */
  public static void putPreference(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      AppStarter.editor.putString((String) object, (String) object2).commit();
    }
  }

  /**
   * Parcel.readInt reads at the current data position and advances it by four bytes, so reads must
   * follow the same order as the writeInt calls that built the parcel.
   */
  public static int readInt(Object object)
  {
    return getFlagG() < 0 ? ((Parcel) object).readInt() : 0;
  }

  /**
   * Returns 0..255, e.g. a 0xFF byte gives 255; end of stream throws EOFException rather than
   * returning the 0 default.
   */
  public static int readUnsignedByte(Object object) throws IOException 
  {
    return getFlagG() < 0 ? ((DataInputStream) object).readUnsignedByte() : 0;
  }

  /**
   * Reads two bytes big-endian as a signed short, e.g. 0xFF then 0xFE gives -2; fewer than two
   * bytes left throws EOFException.
   */
  public static short readValue(Object object) throws IOException 
  {
    return getFlagG() < 0 ? ((DataInputStream) object).readShort() : (short) 0;
  }

  public static void register(Creature creature)
  {
    if (getFlagG() < 0)
    {
      Creature.register(creature);
    }
  }

  /**
   * Replaces the static SpriteEngine.instance, so the previously registered engine is no longer
   * reachable through it; null is stored as is.
   */
  public static void register(SpriteEngine spriteEngine)
  {
    if (getFlagG() < 0)
    {
      SpriteEngine.instance = spriteEngine;
    }
  }

  public static Hashtable registryTable()
  {
    return getFlagG() < 0 ? ItemRegistry.table : null;
  }

  public static void release(Object object)
  {
    if (getFlagG() < 0)
    {
      ((PopupMenu) object).release();
    }
  }

  public static void releaseItem(Object object)
  {
    if (getFlagG() < 0)
    {
      ((TextElement) object).refresh();
    }
  }

  /**
   * reenableKeyguard undoes an earlier disableKeyguard on the same lock.
   */
  public static void releaseToken(Object object)
  {
    if (getFlagG() < 0)
    {
      ((KeyguardManager.KeyguardLock) object).reenableKeyguard();
    }
  }

  public static void removeScreen(Object object)
  {
    if (getFlagG() < 0)
    {
      ((GameEngine) object).exit();
    }
  }

  /**
   * Hands the Canvas to CanvasRenderer.setCanvas; getCanvas and nativeCanvas read the renderer's
   * canvas field.
   */
  public static void render(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((CanvasRenderer) object).setCanvas((Canvas) object2);
    }
  }

  public static void renderText(Object object, Object object2, Object object3, int i, int i2, int i3, Object object4)
  {
    if (getFlagG() < 0)
    {
      ((BitmapFont) object).drawTextOutline((Painter) object2, (String) object3, i, i2, i3, (BitmapFont) object4);
    }
  }

  public static void resetPlayers(Object object)
  {
    if (getFlagG() < 0)
    {
      SoundPlayer.init((AssetManager) object);
    }
  }

  public static TextElement resolve(Object object)
  {
    return getFlagG() < 0 ? ((GameEngine) object).rightElement : null;
  }

  public static Object resolveRipple(Object object)
  {
    return getFlagG() < 0 ? ((BoardRenderer2) object).pending : null;
  }

  /**
   * Color.colorToHSV fills the first three entries of the float array with hue, saturation and
   * value, e.g. 0xFFFF0000 gives {0, 1, 1}; an array shorter than three throws.
   */
  public static void rgbToHsv(int i, Object object)
  {
    if (getFlagG() < 0)
    {
      Color.colorToHSV(i, (float[]) object);
    }
  }

  /**
   * Canvas.rotate turns the drawing matrix by the given degrees around the pivot point and affects
   * every later draw on that canvas until it is restored.
   */
  public static void rotate(Object object, float f, int i, int i2)
  {
    if (getFlagG() < 0)
    {
      ((Canvas) object).rotate(f, i, i2);
    }
  }

  public static void runAttack(Object object)
  {
    if (getFlagG() < 0)
    {
      ((Actor2) object).updateFrames();
    }
  }

  public static void runButton(Object object)
  {
    if (getFlagG() < 0)
    {
      ((TextElement) object).refresh();
    }
  }

  /**
   * Forwards the argument uncast to MainActivity.cancelTask.
   */
  public static void scheduleTask(Object object)
  {
    if (getFlagG() < 0)
    {
      MainActivity.cancelTask(object);
    }
  }

  public static int selectedSlot(Object object)
  {
    return getFlagG() < 0 ? ((BoardView) object).selectedSlot : 0;
  }

  public static void setCell(int i, int i2, int i3)
  {
    if (getFlagG() < 0)
    {
      BoardRenderer.setCell(i, i2, i3);
    }
  }

  /**
   * Sets the MediaPlayer source to the given offset and byte length within the FileDescriptor;
   * this must come before prepare(MediaPlayer).
   */
  public static void setDataSource(Object object, Object object2, long l, long l2) throws IOException 
  {
    if (getFlagG() < 0)
    {
      ((MediaPlayer) object).setDataSource((FileDescriptor) object2, l, l2);
    }
  }

  /**
   * Only ever sets highlighted to true; nothing in this class sets it back.
   */
  public static void setFocus(Object object)
  {
    if (getFlagG() < 0)
    {
      ((TextElement) object).highlighted = true;
    }
  }

  /**
   * The first argument is unused; the string is written to the static MessageDialog.message,
   * shared by every caller.
   */
  public static void setMessage(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      MessageDialog.message = (String) object2;
    }
  }

  /**
   * Overload with three arguments that calls Item.setMessage on the given item instead of the
   * static field.
   */
  public static void setMessage(Object object, Object object2, Object object3)
  {
    if (getFlagG() < 0)
    {
      ((Item) object).setMessage((String) object2, (String) object3);
    }
  }

  public static void setPending(Object object, boolean bl)
  {
    if (getFlagG() < 0)
    {
      ((InputBox) object).setPressed(bl);
    }
  }

  public static void setStringValue(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((SnapshotBuilder) object).withLabel((String) object2);
    }
  }

  public static void setStyle(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((Paint) object).setStyle((Paint.Style) object2);
    }
  }

  public static Vector sheetList()
  {
    return getFlagG() < 0 ? Actor.sheets : null;
  }

  /**
   * show and showDialog pass the same string and three TextElements to setContent, on a TextDialog
   * and a MessageDialog respectively.
   */
  public static void show(Object object, Object object2, Object object3, Object object4, Object object5)
  {
    if (getFlagG() < 0)
    {
      ((TextDialog) object).setContent((String) object2, (TextElement) object3, (TextElement) object4, (TextElement) object5);
    }
  }

  public static void showAlert(Object object)
  {
    if (getFlagG() < 0)
    {
      ReplyDispatcher.switchTo((GameEngine) object);
    }
  }

  public static void showDialog(Object object, Object object2, Object object3, Object object4, Object object5)
  {
    if (getFlagG() < 0)
    {
      ((MessageDialog) object).setContent((String) object2, (TextElement) object3, (TextElement) object4, (TextElement) object5);
    }
  }

  /**
   * System.out on Android goes to logcat under the System.out tag rather than to any on-screen
   * message.
   */
  public static void showMessage(Object object)
  {
    if (getFlagG() < 0)
    {
      System.out.println((String) object);
    }
  }

  /**
   * size and sizeOf both return Vector.size(), so 0 can mean either an empty Vector or the default
   * branch.
   */
  public static int size(Object object)
  {
    return getFlagG() < 0 ? ((Vector) object).size() : 0;
  }

  public static int sizeOf(Object object)
  {
    return getFlagG() < 0 ? ((Vector) object).size() : 0;
  }

  public static int slotExtent(Object object)
  {
    return getFlagG() < 0 ? ((Slot) object).extent : 0;
  }

  public static SlotTable[] slotTables()
  {
    return getFlagG() < 0 ? Bullet.slotTables : null;
  }

  public static int stageValue()
  {
    return getFlagG() < 0 ? GameState.counter : 0;
  }

  /**
   * Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK on the
   * Intent, or Android throws AndroidRuntimeException.
   */
  public static void startActivity(Object object, Object object2)
  {
    if (getFlagG() < 0)
    {
      ((Context) object).startActivity((Intent) object2);
    }
  }

  public static int startRow()
  {
    return getFlagG() < 0 ? BoardRenderer.startRow : 0;
  }

  /**
   * Thread.start may be called once per thread; a second call throws IllegalThreadStateException.
   */
  public static void startThread(Object object)
  {
    if (getFlagG() < 0)
    {
      ((Thread) object).start();
    }
  }

  public static void switchScreen(Object object)
  {
    if (getFlagG() < 0)
    {
      ReplyDispatcher.switchTo((GameEngine) object);
    }
  }

  public static void switchTo(Object object)
  {
    if (getFlagG() < 0)
    {
      ReplyDispatcher.switchTo((GameEngine) object);
    }
  }

  /**
   * Clears the static Notice.active flag and does nothing else.
   */
  public static void timerExpired()
  {
    if (getFlagG() < 0)
    {
      Notice.active = false;
    }
  }

  public static Notifier titleText()
  {
    return getFlagG() < 0 ? Host.instance : null;
  }

  public static byte[] toBytes(Object object)
  {
    return getFlagG() < 0 ? ((String) object).getBytes() : null;
  }

  public static String toStringOf(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String toStringValue(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String toText(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static String asText(Object object)
  {
    return getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }

  public static int totalSteps(Object object)
  {
    return getFlagG() < 0 ? ((BoardView) object).count : 0;
  }

  public static byte typeOf(Object object)
  {
    return getFlagG() < 0 ? ((GameMode) object).category : (byte) 0;
  }

  /**
   * Returns the same BattleUnit.units Vector as getUnits.
   */
  public static Vector units()
  {
    return getFlagG() < 0 ? BattleUnit.units : null;
  }

  public static void unregister(Object object)
  {
    if (getFlagG() < 0)
    {
      ((AppStarter) object).unregister();
    }
  }

  public static boolean wasClicked()
  {
    return getFlagG() < 0 ? app.crypto.GameView.tapped : false;
  }

  public static boolean wasTapped()
  {
    return getFlagG() < 0 ? app.crypto.GameView.tapped : false;
  }

  /**
   * Passes the text and the int to BitmapFont.splitLines and returns its NamedSyncVector
   * unchanged.
   */
  public static NamedSyncVector wrapLines(Object object, Object object2, int i)
  {
    return getFlagG() < 0 ? ((BitmapFont) object).splitLines((String) object2, i) : null;
  }

  public static void writeBytes(Object object, Object object2) throws IOException 
  {
    if (getFlagG() < 0)
    {
      ((OutputStream) object).write((byte[]) object2);
    }
  }

  public static void writeInt(Object object, int i)
  {
    if (getFlagG() < 0)
    {
      ((Parcel) object).writeInt(i);
    }
  }

  /**
   * Writes len bytes starting at off, e.g. off 2 and len 3 write indexes 2, 3 and 4; off plus len
   * beyond the array length throws IndexOutOfBoundsException.
   */
  public static void copy(Object object, Object object2, int i, int i2) throws IOException 
  {
    if (getFlagG() < 0)
    {
      ((OutputStream) object).write((byte[]) object2, i, i2);
    }
  }

  /**
   * Returns DialogView.text unchanged, with no encoding step.
   */
  public static String encodeItem(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).text : null;
  }

  /**
   * String.toString returns the same String object, so this is a cast that throws
   * ClassCastException for non-String input.
   */
  public static String encodeString(Object object)
  {
    return getFlagG() < 0 ? ((String) object).toString() : null;
  }

  public static boolean flagC()
  {
    return getFlagG() < 0 ? CommandSender.sessionActive : false;
  }

  /**
   * forMessage, newBuffer and obtainEnvelope each call CommandSender.createEnvelope with the byte
   * and let its IOException propagate.
   */
  public static Observer forMessage(Object object, byte by) throws IOException 
  {
    return getFlagG() < 0 ? ((CommandSender) object).createEnvelope(by) : null;
  }

  public static Observer newBuffer(Object object, byte by) throws IOException 
  {
    return getFlagG() < 0 ? ((CommandSender) object).createEnvelope(by) : null;
  }

  public static Observer obtainEnvelope(Object object, byte by) throws IOException 
  {
    return getFlagG() < 0 ? ((CommandSender) object).createEnvelope(by) : null;
  }

  /**
   * Reads DialogView.type, unlike getItemId, getItemText and getItemValue, which read text.
   */
  public static String getItemKey(Object object)
  {
    return getFlagG() < 0 ? ((DialogView) object).type : null;
  }
}
