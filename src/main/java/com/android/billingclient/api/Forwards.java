/*
 * Gathers static one-line entry points that let callers holding plain Object references reach game
 * objects, Android views and graphics, Java streams and collections, and static game state. Every
 * public method other than guard first tests guard() < 0, and guard returns -1, so as written
 * every guarded call runs and the default branch is not taken. The class keeps no state of its
 * own: everything read or changed lives in the target objects and the static fields each method
 * names. Stream readers that can throw checked exceptions either declare them or pass them through
 * sneakyThrow.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradetro.dragonball.MainActivity;

import app.crypto.GameView;
import app.crypto.InputBox;
import app.crypto.StringDecryptor;
import app.dispatch.MainMenuScreen;

import game.Actor;
import game.Actor3;
import game.AnimatedSprite;
import game.AppStarter;
import game.AutoPlayer;
import game.BaseScene;
import game.BattleUnit;
import game.BitmapFont;
import game.BitmapWrapper;
import game.BoardRenderer;
import game.BoardView;
import game.Bullet;
import game.CanvasRenderer;
import game.Cell;
import game.ChannelSpec;
import game.ChapterListView;
import game.ChatBubble;
import game.CommandSender;
import game.Controller;
import game.Creature;
import game.CursorAnimator;
import game.DataBlock;
import game.DialogView;
import game.Enemy;
import game.FileLogger;
import game.Fighter;
import game.Frame;
import game.FrameData;
import game.FrameRenderer;
import game.GameBoard;
import game.GameData;
import game.GameEngine;
import game.GameScreen;
import game.GameScreen4;
import game.GameScreen6;
import game.GameState;
import game.Item;
import game.ItemInfo;
import game.Level;
import game.MainScene;
import game.MapObject;
import game.MenuScreen2;
import game.MessageDialog;
import game.Missile;
import game.NameCodeTable;
import game.NamedSyncTable;
import game.NamedSyncVector;
import game.Notice;
import game.Notifier;
import game.Host;
import game.ObfuscatedStrings;
import game.Observer;
import game.Painter;
import game.Particle;
import game.ParticleSystem;
import game.PopupWindow;
import game.Position;
import game.PurchaseView;
import game.RecordCreator;
import game.Ripple;
import game.Screen;
import game.ScheduledEvent;
import game.ScrollEngine;
import game.Slot;
import game.SlotTable;
import game.SocketConnection;
import game.SoundClip;
import game.SoundManager;
import game.SoundPlayer;
import game.SpriteAnimator2;
import game.SpriteEngine;
import game.SpriteSheet;
import game.StatusPanel;
import game.TextElement;
import game.TextLabel;
import game.TextScroller;
import game.Tile;
import game.TileSlot;
import game.TimeText;
import game.TimerIndicator;
import game.Trail;
import game.Unit;
import game.Walker;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Every method here runs exactly one cast-and-call or field read, and only when its guard
 * comparison on the class's own flag value holds. When the guard fails, nothing is called and the
 * type's default comes back: null, 0, 0L, 0.0F, 0.0 or false. Arguments are typed Object and cast
 * only inside the guarded branch; a wrong type or a null receiver throws only when the guard
 * passes.
 */
public class Forwards
{
  public static int guard()
  {
    // Every other method compares this value against zero, so returning zero or more here would
    // turn every method into a no-op that returns its default.
    return -1;
  }

  public static boolean[] getFlags(Object object)
  {
    // Returns the board's own flags array, not a copy, so writing into the result changes the
    // board's state directly.
    return Forwards.guard() < 0 ? ((GameBoard) object).flags : null;
  }

  public static void playWalkerFrames(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Walker) object).playFrames((int[]) object2);
    }
  }

  public static void drawBodyAlt(Object object, Object object2, Object object3)
  {
    if (Forwards.guard() < 0)
    {
      ((Enemy) object).drawBodyAlt((Painter) object2, (BitmapWrapper) object3);
    }
  }

  public static int indexOf(Object object, int i)
  {
    // A char argument widens to int and picks this overload, which searches for a single code
    // point; for "a=b" and '=' the result is 1. A miss gives -1, and the fallback 0 cannot be told
    // apart from a match at index 0.
    return Forwards.guard() < 0 ? ((String) object).indexOf(i) : 0;
  }

  public static short getCode(Object object)
  {
    return Forwards.guard() < 0 ? ((TimerIndicator) object).code : (short) 0;
  }

  public static void setMaxLength(Object object, int i)
  {
    if (Forwards.guard() < 0)
    {
      ((DialogView) object).setMaxLength(i);
    }
  }

  public static int getInputBoxIndex(Object object)
  {
    return Forwards.guard() < 0 ? ((InputBox) object).index : 0;
  }

  public static Handler getHandler()
  {
    // The static MainActivity.instance is read at call time and handed to the static getHandler,
    // so the result follows whichever activity instance is current.
    return Forwards.guard() < 0 ? MainActivity.getHandler(MainActivity.instance) : null;
  }

  public static void setText(Object object, Object object2, Object object3)
  {
    if (Forwards.guard() < 0)
    {
      ((EditText) object).setText((CharSequence) object2, (TextView.BufferType) object3);
    }
  }

  public static Notifier getHost()
  {
    return Forwards.guard() < 0 ? Host.instance : null;
  }

  public static String getTitle(Object object)
  {
    return Forwards.guard() < 0 ? ((BoardView) object).title : null;
  }

  public static int getSoundId25()
  {
    return Forwards.guard() < 0 ? SoundPlayer.SOUND_ID_25 : 0;
  }

  public static void loadPrimary(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((SpriteAnimator2) object).loadPrimary();
    }
  }

  public static String getNextLabel()
  {
    return Forwards.guard() < 0 ? PopupWindow.NEXT_LABEL : null;
  }

  public static int getTargetPos(Object object)
  {
    return Forwards.guard() < 0 ? ((ScrollEngine) object).targetPos : 0;
  }

  public static void commit()
  {
    if (Forwards.guard() < 0)
    {
      // There is no receiver argument: this always commits through the static AppStarter.editor,
      // the same editor putInt writes into.
      AppStarter.editor.commit();
    }
  }

  public static int read(Object object, Object object2) throws IOException
  {
    // Fills at most the array's length and returns the count actually read, or -1 at end of file.
    // An empty array reads nothing and returns 0, the same value as the fallback.
    return Forwards.guard() < 0 ? ((FileInputStream) object).read((byte[]) object2) : 0;
  }

  public static void drawDecor(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Enemy) object).drawDecor((Painter) object2);
    }
  }

  public static int intValue(Object object)
  {
    // Unboxing a null Integer throws NullPointerException; toInt below does the same work.
    return Forwards.guard() < 0 ? ((Integer) object).intValue() : 0;
  }

  public static int round(float f)
  {
    // Math.round on a float adds one half and floors, so 2.5f gives 3, -2.5f gives -2 and NaN
    // gives 0.
    return Forwards.guard() < 0 ? Math.round(f) : 0;
  }

  public static TextElement getTopElement(Object object)
  {
    return Forwards.guard() < 0 ? ((BaseScene) object).topElement : null;
  }

  public static int getSoundId2()
  {
    return Forwards.guard() < 0 ? SoundPlayer.SOUND_ID_2 : 0;
  }

  public static boolean containsKey(Object object, Object object2)
  {
    // Hashtable rejects a null key, so a null second argument throws NullPointerException instead
    // of returning false.
    return Forwards.guard() < 0 ? ((Hashtable) object).containsKey(object2) : false;
  }

  public static int getFrameX(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).x : 0;
  }

  public static boolean isEnabled(Object object)
  {
    // The null test runs before the cast, so a null screen reads as not enabled; isScreenLocked
    // has no such test and throws on null.
    return Forwards.guard() < 0 && object != null ? ((Screen) object).enabled : false;
  }

  public static short[][] getFrameData()
  {
    // Returns the shared two-dimensional array itself, so edits to any row are seen by every other
    // reader of Level.frameData.
    return Forwards.guard() < 0 ? Level.frameData : null;
  }

  public static boolean isWalkerVisible(Object object)
  {
    return Forwards.guard() < 0 ? ((Walker) object).visible : false;
  }

  public static boolean isWalking()
  {
    return Forwards.guard() < 0 ? AutoPlayer.walking : false;
  }

  public static int getGroupIndex(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).groupIndex : 0;
  }

  public static String getCurrencySuffix()
  {
    return Forwards.guard() < 0 ? ChapterListView.currencySuffix : null;
  }

  public static boolean isAutoActive()
  {
    return Forwards.guard() < 0 ? AutoPlayer.autoActive : false;
  }

  public static String getFrameName(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).name : null;
  }

  public static int getType(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).type : 0;
  }

  public static String getOkLabel()
  {
    return Forwards.guard() < 0 ? GameScreen4.OK_LABEL : null;
  }

  public static SpriteSheet getMarkerSheet()
  {
    return Forwards.guard() < 0 ? Fighter.markerSheet : null;
  }

  public static BitmapWrapper getBitmapB()
  {
    return Forwards.guard() < 0 ? GameScreen6.bitmapB : null;
  }

  public static DataBlock[] getBlocks(Object object)
  {
    return Forwards.guard() < 0 ? ((SpriteSheet) object).blocks : null;
  }

  public static BitmapWrapper[] getIconFaces()
  {
    return Forwards.guard() < 0 ? FrameRenderer.iconFaces : null;
  }

  public static NamedSyncTable getFrameTables()
  {
    return Forwards.guard() < 0 ? Creature.frameTables : null;
  }

  public static void spawnBullet(int i, int i2, int i3, int i4, int i5)
  {
    if (Forwards.guard() < 0)
    {
      // This five-int overload is distinct from the (int, Object, int) overload further down, and
      // which one runs is fixed at compile time by the argument types.
      Bullet.spawn(i, i2, i3, i4, i5);
    }
  }

  public static NamedSyncVector getWaitingEvents()
  {
    return Forwards.guard() < 0 ? ScheduledEvent.waiting : null;
  }

  public static void drawMapObject(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((MapObject) object).draw((Painter) object2);
    }
  }

  public static void sendReset(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((CommandSender) object).sendReset();
    }
  }

  public static void refreshB(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((CommandSender) object).refreshB();
    }
  }

  public static int getFrameCount(SoundClip object)
  {
    // The two getFrameCount overloads are chosen at compile time by the argument's static type. A
    // bare null argument matches both, so it fails to compile.
    return Forwards.guard() < 0 ? ((SoundClip) object).frames : 0;
  }

  public static int getFrameCount(SpriteSheet object)
  {
    // Counts entries in the frames array, so a sheet whose frames field is null throws
    // NullPointerException even though the sheet itself is not null.
    return Forwards.guard() < 0 ? ((SpriteSheet) object).frames.length : 0;
  }

  public static SlotTable getTable(Object object)
  {
    return Forwards.guard() < 0 ? ((Tile) object).table : null;
  }

  public static int indexOf(Object object, Object object2)
  {
    // Searches for a whole substring: an empty needle matches at 0, and a non-String needle fails
    // the cast before any search.
    return Forwards.guard() < 0 ? ((String) object).indexOf((String) object2) : 0;
  }

  public static void readSheetLegacy(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((SpriteSheet) object).readSheetLegacy((DataInputStream) object2);
    }
  }

  public static byte[] getKeyBytes(Object object)
  {
    return Forwards.guard() < 0 ? ((SocketConnection) object).keyBytes : null;
  }

  public static void putInt(Object object, int i)
  {
    if (Forwards.guard() < 0)
    {
      // The key is cast to String; the value is staged on the shared editor and reaches commit
      // only when commit is called.
      AppStarter.editor.putInt((String) object, i);
    }
  }

  public static String getItemInfoName(Object object)
  {
    return Forwards.guard() < 0 ? ((ItemInfo) object).name : null;
  }

  public static int getAnchorBottom()
  {
    return Forwards.guard() < 0 ? CanvasRenderer.anchorBottom : 0;
  }

  public static int getWidth(Object object)
  {
    return Forwards.guard() < 0 ? ((Bitmap) object).getWidth() : 0;
  }

  public static void setTextSize(Object object, int i)
  {
    if (Forwards.guard() < 0)
    {
      ((Paint) object).setTextSize(i);
    }
  }

  public static void drawRect(Object object, int i, int i2, int i3, int i4, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Canvas) object).drawRect(i, i2, i3, i4, (Paint) object2);
    }
  }

  public static int readInt(Object object)
  {
    try
    {
      // Reads four bytes big-endian, so 00 00 01 02 gives 258. An EOFException or other
      // IOException is rethrown through sneakyThrow although this method declares none.
      return Forwards.guard() < 0 ? ((DataInputStream) object).readInt() : 0;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public static void writeUTF(Object object, Object object2) throws IOException
  {
    if (Forwards.guard() < 0)
    {
      ((DataOutputStream) object).writeUTF((String) object2);
    }
  }

  public static boolean isControllerVisible(Object object)
  {
    return Forwards.guard() < 0 ? ((Controller) object).visible : false;
  }

  public static int getPanelPosY()
  {
    return Forwards.guard() < 0 ? StatusPanel.posY : 0;
  }

  public static int getOffsetY(Object object)
  {
    // Reads the renderer's offsetY field directly, whereas getCanvasOffsetY goes through a Painter
    // and calls its canvas's getOffsetY.
    return Forwards.guard() < 0 ? ((CanvasRenderer) object).offsetY : 0;
  }

  public static int getDialogViewIndex(Object object)
  {
    return Forwards.guard() < 0 ? ((DialogView) object).index : 0;
  }

  public static void compress(Object object, Object object2, int i, Object object3)
  {
    if (Forwards.guard() < 0)
    {
      ((Bitmap) object).compress((Bitmap.CompressFormat) object2, i, (OutputStream) object3);
    }
  }

  public static int maxScroll(Object object)
  {
    return Forwards.guard() < 0 ? ((PopupWindow) object).maxScroll() : 0;
  }

  public static boolean isLoading()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.loading : false;
  }

  public static Thread getReadThread(Object object)
  {
    return Forwards.guard() < 0 ? ((SocketConnection) object).readThread : null;
  }

  public static String[] wrapText(Object object, Object object2, int i)
  {
    return Forwards.guard() < 0 ? ((BitmapFont) object).wrapText((String) object2, i) : null;
  }

  public static int getBubbleWidth(Object object)
  {
    return Forwards.guard() < 0 ? ((ChatBubble) object).bubbleWidth : 0;
  }

  public static void setTextColor(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((TextView) object).setTextColor((Integer) object2);
    }
  }

  public static void enforceInterface(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Parcel) object).enforceInterface((String) object2);
    }
  }

  public static String getSprite(Object object)
  {
    return Forwards.guard() < 0 ? ((Cell) object).sprite : null;
  }

  public static int getNoticeTimer()
  {
    return Forwards.guard() < 0 ? Notice.timer : 0;
  }

  public static byte getAnimatorState(Object object)
  {
    return Forwards.guard() < 0 ? ((SpriteAnimator2) object).state : (byte) 0;
  }

  public static SlotTable getMoveFrame(Object object)
  {
    // moveFrame is cast to SlotTable, so a value of any other runtime type throws
    // ClassCastException here; null passes through as null.
    return Forwards.guard() < 0 ? (SlotTable) ((Frame) object).moveFrame : null;
  }

  public static void render(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Level) object).render((Painter) object2);
    }
  }

  public static int getDuration(Object object)
  {
    return Forwards.guard() < 0 ? ((ScrollEngine) object).duration : 0;
  }

  public static void write(Object object, Object object2, int i, int i2)
  {
    if (Forwards.guard() < 0)
    {
      ((ByteArrayOutputStream) object).write((byte[]) object2, i, i2);
    }
  }

  public static String getSource(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).source : null;
  }

  public static CommandSender getCommandSender()
  {
    return Forwards.guard() < 0 ? CommandSender.getInstance() : null;
  }

  public static int getVersionCode()
  {
    return Forwards.guard() < 0 ? AppStarter.versionCode : 0;
  }

  public static int getRowHeight(Object object)
  {
    return Forwards.guard() < 0 ? ((GameBoard) object).rowHeight : 0;
  }

  public static void setTextAlign(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Paint) object).setTextAlign((Paint.Align) object2);
    }
  }

  public static short readShort(Object object)
  {
    try
    {
      // Reads two bytes as a signed big-endian short, so FF FE gives -2. Failures leave through
      // sneakyThrow like readInt.
      return Forwards.guard() < 0 ? ((DataInputStream) object).readShort() : (short) 0;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public static short[] getSecondShorts(Object object)
  {
    return Forwards.guard() < 0 ? ((DataBlock) object).secondShorts : null;
  }

  public static void addSpawned(Object object)
  {
    if (Forwards.guard() < 0)
    {
      // Any object is appended to the end of the static spawned collection, with no type check and
      // no duplicate check.
      Creature.spawned.addElement(object);
    }
  }

  public static int getCenter()
  {
    return Forwards.guard() < 0 ? CanvasRenderer.CENTER : 0;
  }

  public static void setAntiAlias(Object object, boolean bl)
  {
    if (Forwards.guard() < 0)
    {
      ((Paint) object).setAntiAlias(bl);
    }
  }

  public static byte getStyle(Object object)
  {
    return Forwards.guard() < 0 ? ((PurchaseView) object).style : (byte) 0;
  }

  public static boolean isStarted()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.started : false;
  }

  public static boolean isAlertB()
  {
    return Forwards.guard() < 0 ? StatusPanel.alertB : false;
  }

  public static double sin(double d)
  {
    // The angle is in radians, so sin(Math.PI / 2) returns 1.0.
    return Forwards.guard() < 0 ? Math.sin(d) : 0.0;
  }

  public static MenuScreen2 getMenuScreen2()
  {
    return Forwards.guard() < 0 ? MenuScreen2.instance : null;
  }

  public static Frame getPlayer()
  {
    return Forwards.guard() < 0 ? Frame.player : null;
  }

  public static Screen getCurrentScreen()
  {
    return Forwards.guard() < 0 ? Screen.current : null;
  }

  public static int getLeftX()
  {
    return Forwards.guard() < 0 ? GameScreen.leftX : 0;
  }

  public static void setFocusableInTouchMode(Object object, boolean bl)
  {
    if (Forwards.guard() < 0)
    {
      ((View) object).setFocusableInTouchMode(bl);
    }
  }

  public static void save(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((Canvas) object).save();
    }
  }

  public static Paint getPlayerPaint(Object object)
  {
    return Forwards.guard() < 0 ? ((TextLabel) object).player : null;
  }

  public static byte getText46()
  {
    return Forwards.guard() < 0 ? ObfuscatedStrings.text46 : (byte) 0;
  }

  public static boolean isScreenLocked(Object object)
  {
    return Forwards.guard() < 0 ? ((Screen) object).locked : false;
  }

  public static int getTickCounter(Object object)
  {
    return Forwards.guard() < 0 ? ((SoundPlayer) object).tickCounter : 0;
  }

  public static int[][][] getGameDataTable()
  {
    return Forwards.guard() < 0 ? GameData.TABLE : null;
  }

  public static int getItemCount(Object object)
  {
    return Forwards.guard() < 0 ? ((ScrollEngine) object).itemCount : 0;
  }

  public static void append(Object object, boolean bl)
  {
    // Appends the literal text "true" or "false" to the builder.
    if (Forwards.guard() < 0)
    {
      ((StringBuilder) object).append(bl);
    }
  }

  public static Object createRecord(Object object, Object object2)
  {
    // The parcel cast happens before the call, and whatever createRecord builds comes back untyped
    // as Object.
    return Forwards.guard() < 0 ? ((RecordCreator) object).createRecord((Parcel) object2) : null;
  }

  public static AssetManager getAssets(Object object)
  {
    return Forwards.guard() < 0 ? ((Activity) object).getAssets() : null;
  }

  public static void leave(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Host) object).leave(object2);
    }
  }

  public static boolean isTouchActive(Object object)
  {
    return Forwards.guard() < 0 ? ((ScrollEngine) object).touchActive : false;
  }

  public static File newFile(Object object, Object object2)
  {
    // With a null parent File the child string is used alone as the path; a null child throws
    // NullPointerException.
    return Forwards.guard() < 0 ? new File((File) object, (String) object2) : null;
  }

  public static MessageDialog getMessageDialog()
  {
    return Forwards.guard() < 0 ? MessageDialog.getInstance() : null;
  }

  public static int getMapWidth()
  {
    return Forwards.guard() < 0 ? BoardRenderer.mapWidth : 0;
  }

  public static void updateStatus(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((CommandSender) object).updateStatus();
    }
  }

  public static boolean isTicking()
  {
    return Forwards.guard() < 0 ? SoundManager.ticking : false;
  }

  public static int getLastTile()
  {
    return Forwards.guard() < 0 ? BoardRenderer.lastTile : 0;
  }

  public static boolean canUpdateIfPresent(Object object)
  {
    // Does the same as canUpdate further down, but a null element returns false instead of
    // throwing.
    return Forwards.guard() < 0 && object != null ? ((TextElement) object).canUpdate() : false;
  }

  public static void setSingleLine(Object object, boolean bl)
  {
    if (Forwards.guard() < 0)
    {
      ((TextView) object).setSingleLine(bl);
    }
  }

  public static short[] getFirstShorts(Object object)
  {
    return Forwards.guard() < 0 ? ((DataBlock) object).firstShorts : null;
  }

  public static int getShiftX(Object object)
  {
    return Forwards.guard() < 0 ? ((BattleUnit) object).shiftX : 0;
  }

  public static int getKind(MapObject object)
  {
    // The parameter is already typed MapObject, so no cast happens and a wrong type is rejected at
    // compile time; null still throws on the field read.
    return Forwards.guard() < 0 ? object.kind : 0;
  }

  public static String getOptionsLabel()
  {
    return Forwards.guard() < 0 ? MainScene.OPTIONS_LABEL : null;
  }

  public static int getFlag1()
  {
    return Forwards.guard() < 0 ? CanvasRenderer.FLAG_1 : 0;
  }

  public static int getLane(Object object)
  {
    return Forwards.guard() < 0 ? ((Unit) object).lane : 0;
  }

  public static void writeUTFString(Object object, String string) throws IOException
  {
    if (Forwards.guard() < 0)
    {
      ((DataOutputStream) object).writeUTF(string);
    }
  }

  public static void writeShort(Object object, int i) throws IOException
  {
    if (Forwards.guard() < 0)
    {
      ((DataOutputStream) object).writeShort(i);
    }
  }

  public static void runReport(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((CommandSender) object).runReport();
    }
  }

  public static String[] getMenuHints()
  {
    return Forwards.guard() < 0 ? MainActivity.menuHints : null;
  }

  public static boolean isGameStarted()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.gameStarted : false;
  }

  public static void playCreatureFrames(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Creature) object).playFrames((int[]) object2);
    }
  }

  public static boolean isPaused()
  {
    return Forwards.guard() < 0 ? GameView.paused : false;
  }

  public static String getLeftLabel()
  {
    return Forwards.guard() < 0 ? MainScene.LEFT_LABEL : null;
  }

  public static void setTypeface(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Paint) object).setTypeface((Typeface) object2);
    }
  }

  public static int getImageId(Object object)
  {
    return Forwards.guard() < 0 ? ((Slot) object).imageId : 0;
  }

  public static int getSpriteHeight(Object object)
  {
    return Forwards.guard() < 0 ? ((CursorAnimator) object).spriteHeight : 0;
  }

  public static boolean containsName(Object object)
  {
    return Forwards.guard() < 0 ? BattleUnit.containsName((String) object) : false;
  }

  public static void sendFiveStrings(Object object, Object object2, Object object3, Object object4, Object object5, Object object6)
  {
    if (Forwards.guard() < 0)
    {
      ((CommandSender) object).sendFiveStrings((String) object2, (String) object3, (String) object4, (String) object5, (String) object6);
    }
  }

  public static boolean actorContains(Object object)
  {
    return Forwards.guard() < 0 ? Actor.contains((String) object) : false;
  }

  public static int getPointerCount(Object object)
  {
    // Counts the pointers active in this motion event; any event delivered by the platform reports
    // at least one.
    return Forwards.guard() < 0 ? ((MotionEvent) object).getPointerCount() : 0;
  }

  public static void drawText(Object object, Object object2, int i, int i2, int i3, int i4, Object object3)
  {
    if (Forwards.guard() < 0)
    {
      // The seven-argument drawText goes to the static TextScroller.drawText with the Painter
      // first and the BitmapFont last. The five- and six-argument overloads below target Canvas
      // and Painter instead.
      TextScroller.drawText((Painter) object, (String) object2, i, i2, i3, i4, (BitmapFont) object3);
    }
  }

  public static byte getValueB(Object object)
  {
    return Forwards.guard() < 0 ? ((Item) object).valueB : (byte) 0;
  }

  public static int getTileSlotIndex(Object object)
  {
    return Forwards.guard() < 0 ? ((TileSlot) object).index : 0;
  }

  public static void act(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((Creature) object).act();
    }
  }

  public static DialogView getPendingItem()
  {
    return Forwards.guard() < 0 ? GameScreen4.pendingItem : null;
  }

  public static int getId(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).id : 0;
  }

  public static short[] getTableA(Object object)
  {
    return Forwards.guard() < 0 ? ((FrameData) object).tableA : null;
  }

  public static boolean nameCodeTableContains(Object object)
  {
    return Forwards.guard() < 0 ? NameCodeTable.contains((String) object) : false;
  }

  public static BitmapWrapper getBubbleArrow()
  {
    return Forwards.guard() < 0 ? ChatBubble.bubbleArrow : null;
  }

  public static int getTargetX(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).targetX : 0;
  }

  public static void spawn(Object object, int i, int i2, int i3, int i4, int i5)
  {
    if (Forwards.guard() < 0)
    {
      ((ParticleSystem) object).spawn(i, i2, i3, i4, i5);
    }
  }

  public static int getAngle(Object object)
  {
    return Forwards.guard() < 0 ? ((Missile) object).angle : 0;
  }

  public static ArrayList<String> createStringArrayList(Object object)
  {
    // Reads a count followed by that many strings from the parcel's current position; a stored
    // negative count makes it return null.
    return Forwards.guard() < 0 ? ((Parcel) object).createStringArrayList() : null;
  }

  public static int getFrameIndex(Actor object)
  {
    return Forwards.guard() < 0 ? ((Actor) object).frameIndex : 0;
  }

  public static int getAge(Particle object)
  {
    return Forwards.guard() < 0 ? ((Particle) object).age : 0;
  }

  public static NamedSyncVector getNamesB()
  {
    return Forwards.guard() < 0 ? Actor.NAMES_B : null;
  }

  public static String decodeShorts(short[] arrs, int i, int i2, int i3)
  {
    return Forwards.guard() < 0 ? StringDecryptor.decodeShorts(arrs, i, i2, i3) : null;
  }

  public static int getSoundId18()
  {
    return Forwards.guard() < 0 ? SoundPlayer.SOUND_ID_18 : 0;
  }

  public static boolean isCreatureLocked(Object object)
  {
    return Forwards.guard() < 0 ? ((Creature) object).locked : false;
  }

  public static void setRequestedOrientation(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Activity) object).setRequestedOrientation((Integer) object2);
    }
  }

  public static void draw(Object object, Object object2, int i, int i2, int i3)
  {
    if (Forwards.guard() < 0)
    {
      ((Trail) object).draw((Painter) object2, i, i2, i3);
    }
  }

  public static String readUTF(Object object)
  {
    try
    {
      // Reads a two-byte length and then modified UTF-8 text, so it pairs with writeUTF; errors
      // pass through sneakyThrow.
      return Forwards.guard() < 0 ? ((DataInputStream) object).readUTF() : null;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public static void advance(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((Actor) object).advance();
    }
  }

  public static DataOutputStream dataOutput(Object object)
  {
    return Forwards.guard() < 0 ? ((Observer) object).dataOutput() : null;
  }

  public static void onEvent(Object object, int i, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((GameBoard) object).onEvent(i, object2);
    }
  }

  public static Observer createEnvelope(Object object, byte by) throws IOException
  {
    // Unlike the stream readers above, this declares IOException, so callers must catch or declare
    // it.
    return Forwards.guard() < 0 ? ((CommandSender) object).createEnvelope(by) : null;
  }

  public static String getBuildModel()
  {
    return Forwards.guard() < 0 ? android.os.Build.MODEL : null;
  }

  public static void scheduleDraw(Object object)
  {
    if (Forwards.guard() < 0)
    {
      GameScreen.scheduleDraw((Integer) object);
    }
  }

  public static boolean isAimed()
  {
    return Forwards.guard() < 0 ? AutoPlayer.aimed : false;
  }

  public static String getVersionCodeString()
  {
    // Converts the int to its decimal text, so 42 becomes "42".
    return Forwards.guard() < 0 ? String.valueOf(AppStarter.versionCode) : null;
  }

  public static short getChannelId(Object object)
  {
    return Forwards.guard() < 0 ? ((ChannelSpec) object).channelId : (short) 0;
  }

  public static BitmapWrapper getMarkerBitmap()
  {
    return Forwards.guard() < 0 ? BoardRenderer.markerBitmap : null;
  }

  public static long getLastTime(Object object)
  {
    return Forwards.guard() < 0 ? ((Actor3) object).lastTime : 0L;
  }

  public static int getSubRowOffset(Object object)
  {
    return Forwards.guard() < 0 ? ((ChapterListView) object).subRowOffset : 0;
  }

  public static int getSoundId1()
  {
    return Forwards.guard() < 0 ? SoundPlayer.SOUND_ID_1 : 0;
  }

  public static TextElement getLeftElement(Object object)
  {
    return Forwards.guard() < 0 ? ((GameEngine) object).leftElement : null;
  }

  public static void startQuery(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((MainActivity) object).startQuery();
    }
  }

  public static String getNameTooShortText()
  {
    return Forwards.guard() < 0 ? GameScreen4.NAME_TOO_SHORT_TEXT : null;
  }

  public static String getEmptyString()
  {
    return Forwards.guard() < 0 ? StringDecryptor.EMPTY : null;
  }

  public static int getSpriteIndex(Object object)
  {
    return Forwards.guard() < 0 ? ((Actor) object).spriteIndex : 0;
  }

  public static void initBlank()
  {
    if (Forwards.guard() < 0)
    {
      SpriteEngine.initBlank();
    }
  }

  public static int getScrollY(Object object)
  {
    return Forwards.guard() < 0 ? ((ChapterListView) object).scrollY : 0;
  }

  public static int getHeight(Object object)
  {
    // Reads the same Creature height field as getCreatureHeight.
    return Forwards.guard() < 0 ? ((Creature) object).height : 0;
  }

  public static void setOnLoadCompleteListener(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((SoundPool) object).setOnLoadCompleteListener((SoundPool.OnLoadCompleteListener) object2);
    }
  }

  public static void spawnBullet(int i, Object object, int i2)
  {
    if (Forwards.guard() < 0)
    {
      // Here the middle argument is cast to Frame, and the two ints travel on either side of it in
      // the order received.
      Bullet.spawn(i, (Frame) object, i2);
    }
  }

  public static int getCounter(Object object)
  {
    return Forwards.guard() < 0 ? ((GameScreen6) object).counter : 0;
  }

  public static int getCreatureState(Object object)
  {
    return Forwards.guard() < 0 ? ((Creature) object).state : 0;
  }

  public static void drawTextElement(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((TextElement) object).draw((Painter) object2);
    }
  }

  public static void setClip(Object object, int i, int i2, int i3, int i4)
  {
    if (Forwards.guard() < 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  public static int getCreatureHeight(Object object)
  {
    return Forwards.guard() < 0 ? ((Creature) object).height : 0;
  }

  public static TextElement getOkButton(Object object)
  {
    return Forwards.guard() < 0 ? ((MessageDialog) object).okButton : null;
  }

  public static int getFocusIndex(Object object)
  {
    return Forwards.guard() < 0 ? ((GameBoard) object).focusIndex : 0;
  }

  public static Frame[] getFrames(Object object)
  {
    return Forwards.guard() < 0 ? ((SpriteSheet) object).frames : null;
  }

  public static String getMenuLabel()
  {
    return Forwards.guard() < 0 ? SoundPlayer.MENU_LABEL : null;
  }

  public static int getTextWidth(Object object, Object object2)
  {
    return Forwards.guard() < 0 ? ((TextLabel) object).getTextWidth((String) object2) : 0;
  }

  public static Object elementAt(Object object, int i)
  {
    // The index must lie between 0 and size minus 1, or Vector throws
    // ArrayIndexOutOfBoundsException.
    return Forwards.guard() < 0 ? ((Vector) object).elementAt(i) : null;
  }

  public static int toInt(Object object)
  {
    return Forwards.guard() < 0 ? ((Integer) object).intValue() : 0;
  }

  public static void fillRegion(Object object, int i, int i2, int i3, int i4)
  {
    if (Forwards.guard() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  public static void initTiles()
  {
    if (Forwards.guard() < 0)
    {
      SpriteEngine.initTiles();
    }
  }

  public static byte[] getBytes(Object object, Object object2) throws UnsupportedEncodingException
  {
    // The charset is looked up by name, and an unknown name throws the declared
    // UnsupportedEncodingException. Under "UTF-8", the text "é" gives two bytes.
    return Forwards.guard() < 0 ? ((String) object).getBytes((String) object2) : null;
  }

  public static int[] getSoundIds()
  {
    return Forwards.guard() < 0 ? SoundManager.ids : null;
  }

  public static void writeByte(Object object, int i) throws IOException
  {
    if (Forwards.guard() < 0)
    {
      ((DataOutputStream) object).writeByte(i);
    }
  }

  public static int getDialogViewWidth(Object object)
  {
    return Forwards.guard() < 0 ? ((DialogView) object).width : 0;
  }

  public static int getCreatureX(Object object)
  {
    return Forwards.guard() < 0 ? ((Creature) object).x : 0;
  }

  public static NamedSyncVector getUsedKeys()
  {
    return Forwards.guard() < 0 ? GameScreen4.usedKeys : null;
  }

  public static void run(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((Runnable) object).run();
    }
  }

  public static void loadSprites()
  {
    if (Forwards.guard() < 0)
    {
      BoardRenderer.loadSprites();
    }
  }

  public static NamedSyncVector getFighters()
  {
    return Forwards.guard() < 0 ? Fighter.fighters : null;
  }

  public static int getBottomLeft()
  {
    return Forwards.guard() < 0 ? CanvasRenderer.BOTTOM_LEFT : 0;
  }

  public static void removeAllElements(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((Vector) object).removeAllElements();
    }
  }

  public static void drawText(Object object, Object object2, int i, int i2, Object object3)
  {
    if (Forwards.guard() < 0)
    {
      ((Canvas) object).drawText((String) object2, i, i2, (Paint) object3);
    }
  }

  public static void play(SoundClip object, int i, int i2, int i3, int i4, int i5, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((SoundClip) object).play(i, i2, i3, i4, i5, (Painter) object2);
    }
  }

  public static void drawFrame(SpriteSheet object, int i, int i2, int i3, int i4, int i5, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((SpriteSheet) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static BitmapWrapper fromPath(Object object)
  {
    try
    {
      // Same load as BufferAccess.toBitmap: a non-String argument fails the cast, and any failure
      // is rethrown through sneakyThrow.
      return Forwards.guard() < 0 ? BitmapWrapper.fromPath((String) object) : null;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public static void getTextBounds(Object object, Object object2, int i, int i2, Object object3)
  {
    if (Forwards.guard() < 0)
    {
      ((Paint) object).getTextBounds((String) object2, i, i2, (Rect) object3);
    }
  }

  public static boolean isMenuOpen()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.menuOpen : false;
  }

  public static void sendCurrent(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((CommandSender) object).sendCurrent();
    }
  }

  public static BitmapWrapper[] getBitmaps()
  {
    return Forwards.guard() < 0 ? SpriteEngine.bitmaps : null;
  }

  public static int getAnchorTop()
  {
    return Forwards.guard() < 0 ? CanvasRenderer.anchorTop : 0;
  }

  public static void appendLine(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      FileLogger.appendLine((String) object2);
    }
  }

  public static NamedSyncVector getAllItems()
  {
    return Forwards.guard() < 0 ? Item.all : null;
  }

  public static int getSoundId15()
  {
    return Forwards.guard() < 0 ? SoundPlayer.SOUND_ID_15 : 0;
  }

  public static void setIndex(Object object, int i)
  {
    if (Forwards.guard() < 0)
    {
      ((DialogView) object).setIndex(i);
    }
  }

  public static int getSlotCount()
  {
    return Forwards.guard() < 0 ? Enemy.slotCount : 0;
  }

  public static IBinder getWindowToken(Object object)
  {
    // Returns null when the view is not attached to a window.
    return Forwards.guard() < 0 ? ((View) object).getWindowToken() : null;
  }

  public static NamedSyncVector getLabelsA()
  {
    return Forwards.guard() < 0 ? Creature.labelsA : null;
  }

  public static void release(Object object)
  {
    // Frees the player's native resources, so the same MediaPlayer must not be used again
    // afterwards.
    if (Forwards.guard() < 0)
    {
      ((MediaPlayer) object).release();
    }
  }

  public static int getCanvasOffsetY(Object object)
  {
    // The same chained read as BufferAccess.originY: a Painter whose canvas field is null throws
    // NullPointerException.
    return Forwards.guard() < 0 ? ((Painter) object).canvas.getOffsetY() : 0;
  }

  public static Screen currentScreen()
  {
    return Forwards.guard() < 0 ? Screen.current : null;
  }

  public static Signature getSignatureInstance(Object object) throws NoSuchAlgorithmException
  {
    // Throws the declared NoSuchAlgorithmException when no installed provider supports the named
    // algorithm. The returned Signature is new and must still be initialized before use.
    return Forwards.guard() < 0 ? Signature.getInstance((String) object) : null;
  }

  public static int getTargetY(Object object)
  {
    return Forwards.guard() < 0 ? ((AnimatedSprite) object).targetY : 0;
  }

  public static void drawBubble(Object object, int i, int i2, int i3, int i4, int i5, boolean bl)
  {
    if (Forwards.guard() < 0)
    {
      // The Painter is cast before the static ChatBubble.drawBubble call, and the five ints and
      // the flag are passed through in order.
      ChatBubble.drawBubble((Painter) object, i, i2, i3, i4, i5, bl);
    }
  }

  public static void init(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((GameEngine) object).init();
    }
  }

  public static String getAltLabel()
  {
    return Forwards.guard() < 0 ? SoundPlayer.ALT_LABEL : null;
  }

  public static int[] getXs(Object object)
  {
    return Forwards.guard() < 0 ? ((GameScreen6) object).xs : null;
  }

  public static void clearFocus(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((View) object).clearFocus();
    }
  }

  public static int getY(Object object)
  {
    return Forwards.guard() < 0 ? ((Position) object).y : 0;
  }

  public static void onTick(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((GameEngine) object).onTick();
    }
  }

  public static BitmapWrapper getBlankTile()
  {
    return Forwards.guard() < 0 ? SpriteEngine.blankTile : null;
  }

  public static void spawnEffects(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((Item) object).spawnEffects();
    }
  }

  public static MapObject template(short s)
  {
    return Forwards.guard() < 0 ? MapObject.template(s) : null;
  }

  public static void cancel(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((TimerTask) object).cancel();
    }
  }

  public static void drawText(Object object, Object object2, int i, int i2, int i3, Object object3)
  {
    // This six-argument drawText hands the text, three ints and a Paint to the Painter, whereas
    // the five-argument overload draws straight onto a Canvas.
    if (Forwards.guard() < 0)
    {
      ((Painter) object).drawText((String) object2, i, i2, i3, (Paint) object3);
    }
  }

  public static void drawOffset(Object object, Object object2, int i, int i2)
  {
    if (Forwards.guard() < 0)
    {
      ((Actor) object).drawOffset((Painter) object2, i, i2);
    }
  }

  public static BitmapFont getDefaultFont()
  {
    return Forwards.guard() < 0 ? BitmapFont.defaultFont : null;
  }

  public static String formatElapsed(int i)
  {
    return Forwards.guard() < 0 ? TimeText.formatElapsed(i) : null;
  }

  public static void buildArrays(int i)
  {
    if (Forwards.guard() < 0)
    {
      // Fetches the SoundPlayer singleton on every call and passes the int to its buildArrays.
      SoundPlayer.getInstance().buildArrays(i);
    }
  }

  public static int getScrollerTextWidth()
  {
    return Forwards.guard() < 0 ? TextScroller.textWidth : 0;
  }

  public static boolean isAwaitingResult(Object object)
  {
    return Forwards.guard() < 0 ? ((MessageDialog) object).awaitingResult : false;
  }

  public static ChannelSpec getChannel(Object object)
  {
    return Forwards.guard() < 0 ? ((Ripple) object).channel : null;
  }

  public static int readShortAsInt(Object object) throws IOException
  {
    // The signed short widens with sign extension, so FF FE gives -2, not 65534. Unlike readShort,
    // this declares IOException instead of using sneakyThrow.
    return Forwards.guard() < 0 ? ((DataInputStream) object).readShort() : 0;
  }

  public static boolean canUpdate(Object object)
  {
    // Has no null test, so a null element throws NullPointerException; canUpdateIfPresent returns
    // false for null instead.
    return Forwards.guard() < 0 ? ((TextElement) object).canUpdate() : false;
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Works the same way as the BufferAccess helper: T is inferred as RuntimeException, so
    // readInt, readShort, readUTF and fromPath can rethrow checked failures undeclared.
    throw (T) thrown;
  }
}
