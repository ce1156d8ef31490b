/*
 * Wraps game, Android and library calls in static helpers. Most helpers take their target as a
 * plain Object and cast it to the expected type. Each then reads a field, calls a method or
 * returns a static value of another class, but only when a sign test on a gate value passes. The
 * gate values come from CompatUtils.getFlag, Forwards.guard, BillingUtils.getFlagC,
 * ModuleHelper.getFlagD, StringDecryptor.getFlagE, GameUtils2.getFlagF, CallDispatcher.getFlagG
 * and the local keyCheck; when the test fails, getters return a default and actions do nothing.
 * The main local logic is text decoding: decryptShorts XORs a run of shorts with one key, and
 * decodeString(String) turns character pairs into bytes through an alphabet before XORing them
 * with a repeating key. A few helpers write shared state directly, such as GameView.keyStates,
 * MainMenuScreen.current and SpriteEngine.table, which other helpers here then read.
 */
package game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.MainActivity;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;
import app.data.NamedRecord;
import app.data.PurchaseResult;
import app.data.TextRecord;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.regex.Pattern;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;
import app.crypto.GameView;
import app.crypto.InputBox;

import org.json.JSONObject;

import unnamed.Decoder;

/**
 * Each wrapper's fallback follows its return type: null for references and arrays; 0, 0L, 0.0F,
 * (short) 0 or (byte) 0 for numbers; false for booleans. A void wrapper simply does nothing. The
 * cast to the expected type happens only inside the passing branch. So a wrong argument type
 * throws ClassCastException only when the gate passes, and with a failing gate the same call
 * quietly returns the fallback.
 */
public class GameUtils
{
  public static boolean enabled;

  public static String tagName()
  {
    // CompatUtils.getFlag gates appear here as both >= 0 and > 0, so the value 0 splits them. With
    // 0, tagName (>= 0) returns its string while shortValue (> 0) returns (short) 0. With a
    // positive flag both pass, and with a negative flag both fall back.
    return CompatUtils.getFlag() >= 0 ? ObfuscatedStrings.STR_01 : null;
  }

  public static int[] intArray()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.ARR_01 : null;
  }

  public static int unboxInt(Object object)
  {
    // The code reads Font.getSize on the argument. With a positive BillingUtils.getFlagC the
    // argument is never cast, so passing a non-Font, or null, returns 0 instead of throwing.
    return BillingUtils.getFlagC() <= 0 ? ((Font) object).getSize() : 0;
  }

  public static void releaseCanvas(Object object)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      // The wrapper returns nothing, so a caller cannot tell whether the ModuleHelper gate let the
      // call to EntityRegistry.runOnType4 through.
      EntityRegistry.runOnType4((Painter) object);
    }
  }

  public static String textValue()
  {
    return StringDecryptor.getFlagE() <= 0 ? ObfuscatedStrings.STR_02 : null;
  }

  public static short shortValue()
  {
    return CompatUtils.getFlag() > 0 ? Frame.STAT_01 : (short) 0;
  }

  public static int[] intArrayOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((ValueTable) object).values : null;
  }

  public static boolean prefBoolean(Object object, Object object2, boolean bl)
  {
    // SharedPreferences.getBoolean returns bl when the key is absent and throws ClassCastException
    // if the key holds a non-boolean value. A failing CompatUtils gate returns false rather than
    // bl, so in that case the caller's default is ignored.
    return CompatUtils.getFlag() > 0 ? ((SharedPreferences) object).getBoolean((String) object2, bl) : false;
  }

  public static Font fontValue()
  {
    return CallDispatcher.getFlagG() < 0 ? Font.FONT_01 : null;
  }

  public static void setKeyValue(Object object, Object object2, int i)
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      ((Frame) object).setKey((Actor) object2, i);
    }
  }

  public static BitmapWrapper typefaceValue()
  {
    return CompatUtils.getFlag() > 0 ? ImageBank.ITEM_01 : null;
  }

  public static boolean isRectHit(int i, int i2, int i3, int i4, int i5, int i6)
  {
    // keyCheck is evaluated afresh on every call, so each hit test also runs the
    // CompatUtils.decodeText call inside it. contains and hitTest pass the same six arguments to
    // MathUtil.inRect under other gates, so the three differ only in which gate value enables
    // them.
    return keyCheck() <= 0 ? MathUtil.inRect(i, i2, i3, i4, i5, i6) : false;
  }

  public static PopupWindow cellOf(Object object)
  {
    return Forwards.guard() <= 0 ? ((BoardRenderer2) object).popup : null;
  }

  public static int intOf(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Cell) object).column : 0;
  }

  public static void finishSession(Object object)
  {
    if (keyCheck() < 0)
    {
      ((SoundPlayer) object).stop();
    }
  }

  /**
   * Signature.update throws SignatureException unless the Signature was first set up with initSign
   * or initVerify. The whole byte array is fed in, so later verify or sign calls see these bytes
   * after anything fed earlier.
   */
  public static void updateSignature(Object object, Object object2) throws SignatureException
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((Signature) object).update((byte[]) object2);
    }
  }

  public static void sendIndex(Object object, int i)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      ((CommandSender) object).sendIndex(i);
    }
  }

  public static OutputStream openOutput(Object object) throws IOException
  {
    // HttpURLConnection.getOutputStream throws ProtocolException unless setDoOutput(true) was
    // called before connecting. The connection therefore has to be configured before this wrapper
    // is used.
    return BillingUtils.getFlagC() < 0 ? ((HttpURLConnection) object).getOutputStream() : null;
  }

  public static void addFrame(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BoardRenderer2) object).addFrame((Frame) object2);
    }
  }

  public static void setVolume(Object object, float f)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((SoundPlayer) object).setVolume(f);
    }
  }

  public static String textValueB()
  {
    return CallDispatcher.getFlagG() <= 0 ? ObfuscatedStrings.STR_03 : null;
  }

  public static int[] intArrayB()
  {
    return GameUtils2.getFlagF() <= 0 ? DialogView.ARR_02 : null;
  }

  public static boolean isReady(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((ResourceState) object).ready : false;
  }

  public static short shortValueB()
  {
    return CallDispatcher.getFlagG() <= 0 ? MainScene.STAT_02 : (short) 0;
  }

  public static int intFieldOf(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((SpriteSheet) object).count : 0;
  }

  public static BitmapWrapper typefaceOf(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ImageLoader.load((String) object) : null;
  }

  public static int intValueB()
  {
    return CompatUtils.getFlag() > 0 ? DialogView.VAL_01 : 0;
  }

  public static boolean boolValue()
  {
    return StringDecryptor.getFlagE() < 0 ? DialogView.FLAG_01 : false;
  }

  public static void writeByteValue(Object object, byte by)
  {
    if (BillingUtils.getFlagC() <= 0)
    {
      ((CommandSender) object).writeByte(by);
    }
  }

  public static Bubble partsOf(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((BoardRenderer2) object).bubble : null;
  }

  public static Intent putExtraInt(Object object, Object object2, int i)
  {
    // Intent.putExtra returns the same Intent for chaining, so with a passing gate the result is
    // the argument itself. With a failing BillingUtils gate the result is null, and the original
    // Intent is left without the extra.
    return BillingUtils.getFlagC() < 0 ? ((Intent) object).putExtra((String) object2, i) : null;
  }

  public static byte[] bytesOf(Object object, Object object2) throws UnsupportedEncodingException
  {
    // String.getBytes(String) looks the charset up by name and throws UnsupportedEncodingException
    // for an unknown name. toBytes repeats this call behind CallDispatcher.getFlagG() < 0, so when
    // getFlagG returns exactly 0 only this wrapper converts and toBytes returns null.
    return CallDispatcher.getFlagG() <= 0 ? ((String) object).getBytes((String) object2) : null;
  }

  public static int intValueC()
  {
    return CompatUtils.getFlag() > 0 ? DialogView.VAL_02 : 0;
  }

  public static BitmapWrapper typefaceValueB()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.TYPE_01 : null;
  }

  public static int intValueD(Object object)
  {
    return Forwards.guard() < 0 ? ((GameScreen4) object).index : 0;
  }

  public static int intValueE()
  {
    return Forwards.guard() < 0 ? GameEngine.VAL_03 : 0;
  }

  public static Object nextElement(Object object)
  {
    // Enumeration.nextElement throws NoSuchElementException once the enumeration is exhausted, so
    // callers must check hasMoreElements first. nextKey makes the same call behind
    // Forwards.guard() < 0.
    return CallDispatcher.getFlagG() <= 0 ? ((Enumeration) object).nextElement() : null;
  }

  public static int intValueF(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((SpriteSheet) object).columns : 0;
  }

  public static void setActorValue(Object object, Object object2)
  {
    if (keyCheck() < 0)
    {
      ((Frame) object).setActor((Creature) object2);
    }
  }

  public static void setCell(Object object, int i, int i2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((BoardRenderer2) object).setCell(i, i2);
    }
  }

  public static int rowValue(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor4) object).row : 0;
  }

  public static String textValueC()
  {
    return GameUtils2.getFlagF() < 0 ? ObfuscatedStrings.STR_04 : null;
  }

  public static BitmapWrapper specValue()
  {
    return ModuleHelper.getFlagD() < 0 ? Actor2.SPEC_01 : null;
  }

  public static boolean isOpenFlag(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Frame) object).isOpen() : false;
  }

  public static int frameCount(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Creature) object).frameCount : 0;
  }

  public static int keyCheck()
  {
    // The sign of this result decides every keyCheck-gated helper. The constant 0xffe54d0a has its
    // top bit set, so the XOR flips the sign bit of whatever CompatUtils.decodeText returns. A
    // non-negative decoded value gives a negative result, passing both < 0 and <= 0. A negative
    // decoded value gives a non-negative result. The result is 0 only when the decoded value
    // equals the constant itself, the one case where <= 0 passes and < 0 fails.
    return 0xffe54d0a ^ CompatUtils.decodeText("\u06e2\u06e2\u06e1");
  }

  public static boolean flagValue()
  {
    return CompatUtils.getFlag() >= 0 ? Scene.FLAG_02 : false;
  }

  public static Class intType()
  {
    // int.class is the same Class object as Integer.TYPE, so arrayType returns an identical value.
    // The two differ only in their gates: GameUtils2.getFlagF() < 0 here and CompatUtils.getFlag()
    // > 0 there.
    return GameUtils2.getFlagF() < 0 ? int.class : null;
  }

  public static int readBytes(Object object, Object object2) throws IOException
  {
    // DataInputStream.read(byte[]) may fill only part of the array and returns -1 at end of
    // stream. readFully further down instead keeps reading until the array is full, or throws
    // EOFException. The fallback 0 here reads as a zero-byte read, not as end of stream.
    return Forwards.guard() <= 0 ? ((DataInputStream) object).read((byte[]) object2) : 0;
  }

  public static int[] colorArray(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((MainMenuScreen) object).colors : null;
  }

  public static int flagOf(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((Frame) object).state : 0;
  }

  public static String[] stringArray()
  {
    return ModuleHelper.getFlagD() <= 0 ? ObfuscatedStrings.ARR_STR_01 : null;
  }

  public static int idOf(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Base) object).id : 0;
  }

  public static void setRect(Object object, int i, int i2, int i3, int i4)
  {
    if (keyCheck() < 0)
    {
      ((Bubble) object).setRect(i, i2, i3, i4);
    }
  }

  public static int intValueG()
  {
    return StringDecryptor.getFlagE() < 0 ? Particle.VAL_04 : 0;
  }

  public static String textValueD()
  {
    return CallDispatcher.getFlagG() <= 0 ? ObfuscatedStrings.STR_05 : null;
  }

  public static String textValueE()
  {
    return keyCheck() <= 0 ? ObfuscatedStrings.STR_06 : null;
  }

  public static int intValueH(Object object)
  {
    return Forwards.guard() < 0 ? ((ResourceState) object).progress : 0;
  }

  public static int intValueI()
  {
    return StringDecryptor.getFlagE() < 0 ? InputState.VAL_05 : 0;
  }

  public static int intValueJ(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Particle2) object).life : 0;
  }

  public static void recycleGroup(Object object)
  {
    if (keyCheck() < 0)
    {
      WidgetGroup.recycle((Widget) object);
    }
  }

  public static String[] stringArrayB(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Cell) object).texts : null;
  }

  public static String textValueF()
  {
    return CallDispatcher.getFlagG() < 0 ? ObfuscatedStrings.STR_07 : null;
  }

  public static void setPoint(Object object, short s, short s2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Frame) object).setPoint(s, s2);
    }
  }

  public static void tickTimer(Object object)
  {
    if (keyCheck() < 0)
    {
      ((TimerOverlay) object).onTick();
    }
  }

  public static void writeByteB(Object object, byte by)
  {
    if (keyCheck() < 0)
    {
      ((CommandSender) object).sendByte(by);
    }
  }

  public static String quote(Object object)
  {
    // Pattern.quote wraps the text so that every character matches literally. For example,
    // quote("a.b") gives \Qa.b\E, in which the dot no longer matches any character.
    return keyCheck() <= 0 ? Pattern.quote((String) object) : null;
  }

  public static String textValueG()
  {
    return BillingUtils.getFlagC() < 0 ? ObfuscatedStrings.STR_08 : null;
  }

  public static int intValueK()
  {
    return ModuleHelper.getFlagD() < 0 ? DialogView.VAL_06 : 0;
  }

  public static String nameOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((NameCodeTable) object).name : null;
  }

  public static boolean isTrue(Object object)
  {
    return keyCheck() <= 0 ? ((DialogView) object).visible : false;
  }

  public static Popup createPopup(Object object, int i, Object object2)
  {
    return CompatUtils.getFlag() >= 0 ? Popup.create((String) object, i, (PopupListener) object2) : null;
  }

  public static int intValueL()
  {
    return Forwards.guard() < 0 ? SoundPlayer.VAL_07 : 0;
  }

  public static int intValueM(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Frame) object).width : 0;
  }

  public static long longValue(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).startTime : 0L;
  }

  public static int intValueN(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((Frame) object).height : 0;
  }

  public static int intValueO(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Inventory) object).count : 0;
  }

  public static int intValueP(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BoardRenderer2) object).columns : 0;
  }

  public static BitmapWrapper gameScreenValue()
  {
    return GameUtils2.getFlagF() <= 0 ? DialogView.defaultIcon : null;
  }

  public static boolean flagB()
  {
    return BillingUtils.getFlagC() < 0 ? DialogView.FLAG_03 : false;
  }

  public static String textValueH()
  {
    return GameUtils2.getFlagF() < 0 ? ObfuscatedStrings.STR_09 : null;
  }

  public static String textValueI()
  {
    return GameUtils2.getFlagF() <= 0 ? ObfuscatedStrings.STR_10 : null;
  }

  public static void setTextLabel(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      ((Notifier) object).send((Observer) object2);
    }
  }

  public static void drawLinesCall(Object object, Object object2, Object object3, Object object4, int i, int i2, int i3)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      ((BoardRenderer2) object).drawTiles((Painter) object2, (Font) object3, (String) object4, i, i2, i3);
    }
  }

  public static ItemList actorList()
  {
    return StringDecryptor.getFlagE() <= 0 ? Actor2.LIST_01 : null;
  }

  public static boolean slotOccupied(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Slot) object).occupied : false;
  }

  public static int boardRows(Object object)
  {
    return keyCheck() < 0 ? ((BoardRenderer2) object).rows : 0;
  }

  public static String textValueJ()
  {
    return keyCheck() <= 0 ? ObfuscatedStrings.STR_11 : null;
  }

  public static boolean isPlaying()
  {
    return CompatUtils.getFlag() >= 0 ? Scene.FLAG_04 : false;
  }

  public static Scene menuScene()
  {
    return CompatUtils.getFlag() >= 0 ? MainMenuScreen.scene : null;
  }

  public static int gaugeValue(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Gauge) object).value : 0;
  }

  public static void copyFrame(Object object, Object object2)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((Frame) object).copyFrom((Frame) object2);
    }
  }

  public static void refreshView(Object object)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      ((BoardRenderer2) object).refresh();
    }
  }

  public static boolean codecLoaded()
  {
    return BillingUtils.getFlagC() < 0 ? TextCodec.LOADED : false;
  }

  public static int soundValue()
  {
    return BillingUtils.getFlagC() < 0 ? SoundPlayer.VAL_08 : 0;
  }

  public static void writeParcelable(Object object, Object object2, int i)
  {
    if (Forwards.guard() < 0)
    {
      ((Parcel) object).writeParcelable((Parcelable) object2, i);
    }
  }

  public static void setBoardEntry(Object object, int i, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((BoardRenderer2) object).setEntry(i, object2);
    }
  }

  public static int[][][] gameDataTable()
  {
    return StringDecryptor.getFlagE() < 0 ? GameData.TABLE : null;
  }

  public static void drawBoardOverlay(Object object, Object object2)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      ((BoardRenderer2) object).drawOverlay((Painter) object2);
    }
  }

  public static int animationFrame(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Animation) object).frame : 0;
  }

  public static int[] intArrayC()
  {
    return Forwards.guard() < 0 ? DialogView.ARR_03 : null;
  }

  public static String textValueK()
  {
    return keyCheck() <= 0 ? ObfuscatedStrings.STR_12 : null;
  }

  public static boolean framesOverlap(Object object, Object object2)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).overlaps((Frame) object2) : false;
  }

  public static ItemList actorItems(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor4) object).items : null;
  }

  public static void putStringArrayList(Object object, Object object2, Object object3)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((Bundle) object).putStringArrayList((String) object2, (ArrayList) object3);
    }
  }

  public static void writeIntCall(Object object, int i)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((CommandSender) object).sendNumber(i);
    }
  }

  public static void drawBoardCell(int i, int i2, int i3, int i4, int i5, int i6, Object object)
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      BoardRenderer2.drawCell(i, i2, i3, i4, i5, i6, (Painter) object);
    }
  }

  public static boolean flagE()
  {
    return CallDispatcher.getFlagG() < 0 ? MainMenuScreen.FLAG_05 : false;
  }

  public static void dialogAttach(Object object, Object object2)
  {
    if (keyCheck() <= 0)
    {
      ((DialogView) object).attach((Frame) object2);
    }
  }

  public static void setSpeedCall(Object object, int i, int i2, boolean bl, boolean bl2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Frame) object).setSpeed(i, i2, bl, bl2);
    }
  }

  public static int shapeLength(Object object)
  {
    return Forwards.guard() <= 0 ? ((ShapeData) object).length : 0;
  }

  public static int counterValue(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Counter) object).value : 0;
  }

  public static void sendTexts(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      ((CommandSender) object).writeRow((String) object2, (String) object3, (String) object4, (String) object5, (String) object6, (String) object7, (String) object8, (String) object9, (String) object10);
    }
  }

  public static void drawFrameOn(Object object, Object object2)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      ((Frame) object).draw((Painter) object2);
    }
  }

  public static ItemList bubbleItems(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bubble) object).items : null;
  }

  public static int frameDirection(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).direction : 0;
  }

  public static long frameEndTime(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Frame) object).endTime : 0L;
  }

  public static void setFramePosition(Object object, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Frame) object).setPosition(i, i2, i3);
    }
  }

  public static int popupCount()
  {
    return CallDispatcher.getFlagG() <= 0 ? Popup.COUNT : 0;
  }

  public static byte[] encodeImage(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ImageEncoder.encode((BitmapWrapper) object) : null;
  }

  public static void writeValueCall(Object object, int i)
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      ((CommandSender) object).sendSmallInt(i);
    }
  }

  public static Object removeKey(Object object, Object object2)
  {
    // HashMap.remove returns the value that was mapped, or null when the key was absent or mapped
    // to null. The failing-gate fallback is also null, so these cases cannot be told apart from
    // the result alone; containsKey further down can separate them.
    return StringDecryptor.getFlagE() < 0 ? ((HashMap) object).remove(object2) : null;
  }

  public static SurfaceHolder holderOf(Object object)
  {
    // holderOf and getSurfaceHolder both read the GameView.holder field. holderValue and getHolder
    // instead ask the SurfaceView for its holder through getHolder.
    return BillingUtils.getFlagC() <= 0 ? ((GameView) object).holder : null;
  }

  public static boolean isVisible(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((Settings) object).isEnabled() : false;
  }

  public static int frameLayer(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Frame) object).layer : 0;
  }

  public static int dialogValue()
  {
    return Forwards.guard() < 0 ? DialogView.VAL_09 : 0;
  }

  public static void releaseFrame(Object object)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      MainMenuScreen.closeFrame((Painter) object);
    }
  }

  public static boolean menuFlag()
  {
    return keyCheck() <= 0 ? MainMenuScreen.FLAG_06 : false;
  }

  public static boolean gameDataReady()
  {
    return keyCheck() < 0 ? GameData.isReady() : false;
  }

  public static void initWithContext(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Initializer) object).init((Context) object2);
    }
  }

  public static BitmapWrapper imageFromFile(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? TextCodec.imageFromFile((String) object) : null;
  }

  public static void resetAnimation(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((Animation) object).reset();
    }
  }

  public static String textValueL()
  {
    return keyCheck() < 0 ? ObfuscatedStrings.STR_13 : null;
  }

  public static Part[] actorParts(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor) object).parts : null;
  }

  public static short entryLength(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((TextEntry) object).length : (short) 0;
  }

  public static int countdownRemaining(Object object)
  {
    return keyCheck() < 0 ? ((Countdown) object).remaining : 0;
  }

  public static Intent setPackage(Object object, Object object2)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Intent) object).setPackage((String) object2) : null;
  }

  public static BitmapWrapper imageFromAsset(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? TextCodec.imageFromAsset((String) object) : null;
  }

  public static int tileColumn(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Tile) object).column : 0;
  }

  public static int dialogSelection(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((DialogView) object).selection : 0;
  }

  public static void updateGameData(int i, int i2, int i3)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      GameData.update(i, i2, i3);
    }
  }

  public static boolean frameActive(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Frame) object).active : false;
  }

  public static boolean dialogOpen(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((DialogView) object).open : false;
  }

  public static int labelWidth(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Label) object).width : 0;
  }

  public static WindowManager windowManager(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Activity) object).getWindowManager() : null;
  }

  public static String textValueM()
  {
    return StringDecryptor.getFlagE() <= 0 ? ObfuscatedStrings.STR_14 : null;
  }

  public static int rangeStart(Object object)
  {
    return Forwards.guard() <= 0 ? ((Range) object).start : 0;
  }

  public static int scaleValue(int i)
  {
    return Forwards.guard() < 0 ? Utility.scale(i) : 0;
  }

  public static void drawPanel(Object object, Object object2)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((Panel) object).draw((Painter) object2);
    }
  }

  public static void writeShortCall(Object object, short s)
  {
    if (Forwards.guard() <= 0)
    {
      ((CommandSender) object).sendShort(s);
    }
  }

  public static int lookupGameData(int i)
  {
    return CompatUtils.getFlag() >= 0 ? GameData.lookup(i) : 0;
  }

  public static byte bubbleType(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bubble) object).type : (byte) 0;
  }

  public static PackageManager packageManager(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Context) object).getPackageManager() : null;
  }

  public static DataFile openDataFile(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? DataFiles.open((String) object) : null;
  }

  public static String textValueN()
  {
    return GameUtils2.getFlagF() < 0 ? ObfuscatedStrings.STR_15 : null;
  }

  public static boolean jsonBool(Object object, Object object2)
  {
    return keyCheck() < 0 ? ((JSONObject) object).optBoolean((String) object2) : false;
  }

  public static BitmapWrapper dialogImageB()
  {
    return GameUtils2.getFlagF() <= 0 ? DialogView.IMAGE_02 : null;
  }

  public static int soundValueB()
  {
    return ModuleHelper.getFlagD() <= 0 ? SoundPlayer.VAL_09 : 0;
  }

  public static long frameDuration(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).duration : 0L;
  }

  public static String boardTitle(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((BoardRenderer2) object).title : null;
  }

  public static boolean isViewValid(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((GameView) object).isValid() : false;
  }

  public static void playSound(Object object)
  {
    if (Forwards.guard() <= 0)
    {
      ((SoundPlayer) object).play();
    }
  }

  public static int partX(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Part) object).x : 0;
  }

  public static boolean frameFlag()
  {
    return ModuleHelper.getFlagD() <= 0 ? Frame.FLAG_01 : false;
  }

  public static String[][] matrixValue()
  {
    return Forwards.guard() <= 0 ? ObfuscatedStrings.MATRIX_01 : null;
  }

  public static String textValueO()
  {
    return ModuleHelper.getFlagD() < 0 ? ObfuscatedStrings.STR_16 : null;
  }

  /**
   * Color.green takes bits 8 to 15 of an ARGB int: for 0xFF336699 it returns 0x66, that is 102.
   * getGreen makes the same call behind Forwards.guard() < 0.
   */
  public static int greenOf(int i)
  {
    return keyCheck() <= 0 ? Color.green(i) : 0;
  }

  public static int tileRow(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Tile) object).row : 0;
  }

  public static String textValueP()
  {
    return Forwards.guard() <= 0 ? ObfuscatedStrings.STR_17 : null;
  }

  public static String textValueQ()
  {
    return GameUtils2.getFlagF() < 0 ? ObfuscatedStrings.STR_18 : null;
  }

  public static void saveEntry(Object object)
  {
    if (BillingUtils.getFlagC() <= 0)
    {
      EntryStore.save((Entry) object);
    }
  }

  public static File[] filesOf(Object object)
  {
    // File.listFiles returns null when the path is not a directory or cannot be read, and an empty
    // array for an empty directory. The gate's own fallback is also null, so callers need a null
    // check before iterating. listFiles further down repeats this behind CompatUtils.getFlag() >=
    // 0.
    return GameUtils2.getFlagF() <= 0 ? ((File) object).listFiles() : null;
  }

  public static int[] menuArrayB()
  {
    return BillingUtils.getFlagC() <= 0 ? MainMenuScreen.ARR_02 : null;
  }

  public static String[] textListLines(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((TextList) object).lines : null;
  }

  public static boolean creatureAlive(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Creature) object).alive : false;
  }

  public static boolean menuFlagC()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.FLAG_07 : false;
  }

  public static int[] dialogArrayD()
  {
    return StringDecryptor.getFlagE() < 0 ? DialogView.ARR_04 : null;
  }

  public static int gameDataValue()
  {
    return keyCheck() < 0 ? GameData.VAL_01 : 0;
  }

  public static int creatureHealth(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Creature) object).health : 0;
  }

  public static BitmapWrapper gameDataImage()
  {
    return Forwards.guard() < 0 ? GameData.IMAGE : null;
  }

  public static void drawFrameRegion(Object object, Object object2, int i, int i2, int i3, int i4, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Frame) object).drawRegion((Painter) object2, i, i2, i3, i4, bl);
    }
  }

  public static void startStage(Object object)
  {
    if (keyCheck() <= 0)
    {
      ((Stage) object).start();
    }
  }

  public static int effectType(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Effect) object).type : 0;
  }

  public static Inventory creatureInventory()
  {
    return StringDecryptor.getFlagE() < 0 ? Creature.inventory() : null;
  }

  public static int partY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Part) object).y : 0;
  }

  public static ItemList boardItems(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((BoardRenderer2) object).items : null;
  }

  public static byte[] messageBytes(Object object)
  {
    // messageBytes and packetBytes both return Observer.toByteArray. A getFlagG of exactly 0
    // enables only this one, because packetBytes tests < 0.
    return CallDispatcher.getFlagG() <= 0 ? ((Observer) object).toByteArray() : null;
  }

  public static void sendStringCall(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((CommandSender) object).sendString((String) object2);
    }
  }

  public static boolean toggleOn(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Toggle) object).on : false;
  }

  public static void clearBoard(Object object)
  {
    if (Forwards.guard() <= 0)
    {
      ((BoardRenderer2) object).clear();
    }
  }

  public static Font fontB()
  {
    return CompatUtils.getFlag() > 0 ? Font.FONT_02 : null;
  }

  public static boolean bubbleContains(Object object, int i)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Bubble) object).contains(i) : false;
  }

  public static int stageValue()
  {
    return ModuleHelper.getFlagD() < 0 ? Stage.VAL_01 : 0;
  }

  public static ItemList dialogList()
  {
    return Forwards.guard() < 0 ? DialogView.LIST_01 : null;
  }

  public static int[] dialogArrayE()
  {
    return keyCheck() < 0 ? DialogView.ARR_05 : null;
  }

  public static int gameDataValueB()
  {
    return StringDecryptor.getFlagE() <= 0 ? GameData.VAL_02 : 0;
  }

  public static BitmapWrapper dialogImageC()
  {
    return Forwards.guard() <= 0 ? DialogView.IMAGE_03 : null;
  }

  public static int creatureLevel(Object object)
  {
    return Forwards.guard() <= 0 ? ((Creature) object).level : 0;
  }

  public static int hsvToColor(Object object)
  {
    // Color.HSVToColor reads hue from index 0 in degrees (0 to 360), and saturation and value from
    // indexes 1 and 2 (each 0 to 1). It returns a fully opaque ARGB colour; for {0, 1, 1} that is
    // 0xFFFF0000. An array shorter than three entries throws.
    return ModuleHelper.getFlagD() < 0 ? Color.HSVToColor((float[]) object) : 0;
  }

  public static Bundle buyIntent(Object object, int i, Object object2, Object object3, Object object4, Object object5, Object object6)
  {
    // This wrapper and dispatchPurchaseHistory pass the same six arguments to
    // BillingService.querySkuDetails and return its Bundle. They differ only in the gate, < 0 here
    // against <= 0 there, so a getFlagE of 0 enables only dispatchPurchaseHistory.
    return StringDecryptor.getFlagE() < 0
        ? ((BillingService) object).querySkuDetails(i, (String) object2, (List) object3, (String) object4, (String) object5, (String) object6) : null;
  }

  public static BitmapWrapper dialogImageD()
  {
    return CompatUtils.getFlag() > 0 ? DialogView.IMAGE_04 : null;
  }

  public static String joinText(Object object, Object object2, Object object3)
  {
    return CallDispatcher.getFlagG() <= 0 ? TextUtil.join((String) object, (String) object2, (String) object3) : null;
  }

  public static Position framePosition(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).getPosition() : null;
  }

  public static RelativeLayout.LayoutParams layoutParams(Object object)
  {
    // Two different InputBox fields are exposed: layoutParams here and params through layoutOf,
    // each under its own gate.
    return ModuleHelper.getFlagD() < 0 ? ((InputBox) object).layoutParams : null;
  }

  public static void clearEffect(Object object)
  {
    if (keyCheck() <= 0)
    {
      ((Effect) object).clear();
    }
  }

  public static void sendBroadcastCall(Object object, Object object2)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      ((Activity) object).sendBroadcast((Intent) object2);
    }
  }

  public static BitmapWrapper imageBankItem()
  {
    return keyCheck() < 0 ? ImageBank.ITEM_02 : null;
  }

  public static String textFromCode(int i)
  {
    return BillingUtils.getFlagC() <= 0 ? TextUtil.fromCode(i) : null;
  }

  public static long timeOf(Object object)
  {
    // Date.getTime counts milliseconds since the Unix epoch, so the fallback 0L reads as the epoch
    // itself rather than as a missing time.
    return Forwards.guard() < 0 ? ((Date) object).getTime() : 0L;
  }

  public static boolean dialogPressed(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((DialogView) object).isPressed() : false;
  }

  public static void stopParticle(Object object)
  {
    if (keyCheck() < 0)
    {
      ((Particle2) object).stop();
    }
  }

  public static TextBox menuTitleBox(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MenuPanel) object).titleBox : null;
  }

  public static void resetRecords()
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      SaveRecord.reset();
    }
  }

  public static String configValue()
  {
    return ModuleHelper.getFlagD() <= 0 ? Config.VALUE : null;
  }

  public static BitmapWrapper boardImage()
  {
    return StringDecryptor.getFlagE() < 0 ? BoardRenderer2.IMAGE_01 : null;
  }

  public static void attachFrameRef(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Frame) object).attach((FrameRef) object2);
    }
  }

  public static int rectHeight(Object object)
  {
    // Rect.height is bottom minus top and is not clamped, so a rect whose bottom lies above its
    // top has a negative height. For example, Rect(0, 10, 0, 4) yields -6.
    return CompatUtils.getFlag() > 0 ? ((Rect) object).height() : 0;
  }

  public static float touchX(Object object)
  {
    // MotionEvent.getX returns the first pointer's x in view coordinates as a float. getX further
    // down makes the same call behind CallDispatcher.getFlagG() <= 0.
    return BillingUtils.getFlagC() < 0 ? ((MotionEvent) object).getX() : 0.0F;
  }

  public static Track loadTrack(Object object)
  {
    return keyCheck() < 0 ? TextCodec.loadTrack((String) object) : null;
  }

  public static Actor slotActor(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((ActorSlot) object).actor : null;
  }

  public static int frameSpeed(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Frame) object).speed : 0;
  }

  public static int dialogValueC()
  {
    return keyCheck() < 0 ? DialogView.VAL_12 : 0;
  }

  public static int rangeEnd(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Range) object).end : 0;
  }

  public static void pressButton(Object object)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((GameButton) object).press();
    }
  }

  public static boolean removeElement(Object object, Object object2)
  {
    // Vector.removeElement deletes only the first element equal to the argument, compared with
    // equals, and shifts later elements down. It returns false when nothing matched, which is also
    // the failing-gate fallback.
    return StringDecryptor.getFlagE() <= 0 ? ((Vector) object).removeElement(object2) : false;
  }

  public static int[] dialogValues(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((DialogView) object).values : null;
  }

  public static WidgetGroup widgetGroup()
  {
    return GameUtils2.getFlagF() <= 0 ? WidgetGroup.INSTANCE : null;
  }

  public static int boardWidth(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((BoardRenderer2) object).width : 0;
  }

  public static void setPainterClip(Object object, int i, int i2, int i3, int i4)
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  public static ItemList dialogListB()
  {
    return CompatUtils.getFlag() > 0 ? DialogView.LIST_02 : null;
  }

  public static String[][] matrixValueB()
  {
    return GameUtils2.getFlagF() <= 0 ? MainActivity.textTable : null;
  }

  public static InputStream openAsset(Object object, Object object2) throws IOException
  {
    // AssetManager.open throws IOException when the asset is missing, and the caller owns the
    // returned stream and must close it. openStream(Object, Object) makes the same call behind
    // GameUtils2.getFlagF() < 0. The one-argument openAsset and openStream go through
    // AssetLoader.open instead.
    return CompatUtils.getFlag() > 0 ? ((AssetManager) object).open((String) object2) : null;
  }

  public static Layer menuLayer()
  {
    return CompatUtils.getFlag() >= 0 ? MainMenuScreen.layer : null;
  }

  public static void updateCreature(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Creature) object).update();
    }
  }

  public static BitmapWrapper dialogImageE()
  {
    return Forwards.guard() <= 0 ? DialogView.IMAGE_05 : null;
  }

  public static short positionX(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? (short) ((Position) object).x : (short) 0;
  }

  public static byte recordType(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? SaveRecord.typeOf((String) object) : (byte) 0;
  }

  public static boolean mainSceneFlag()
  {
    return Forwards.guard() <= 0 ? MainScene.FLAG_01 : false;
  }

  public static String textValueR()
  {
    return keyCheck() <= 0 ? ObfuscatedStrings.STR_19 : null;
  }

  public static byte entryKind(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Entry) object).kind : (byte) 0;
  }

  public static void removeFrame(Object object)
  {
    if (BillingUtils.getFlagC() <= 0)
    {
      ((Frame) object).remove();
    }
  }

  public static CommandSender session()
  {
    return BillingUtils.getFlagC() < 0 ? CommandSender.instance : null;
  }

  public static int toggleValue(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Toggle) object).value : 0;
  }

  public static void drawAnimation(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7)
  {
    if (Forwards.guard() <= 0)
    {
      ((Animation) object).draw((Painter) object2, i, i2, i3, i4, i5, i6, i7);
    }
  }

  public static BitmapWrapper[] menuImages()
  {
    return ModuleHelper.getFlagD() <= 0 ? MainMenuScreen.IMAGES : null;
  }

  public static byte popupKind(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Popup) object).kind : (byte) 0;
  }

  public static int actorValue()
  {
    return StringDecryptor.getFlagE() <= 0 ? Actor2.VAL_01 : 0;
  }

  public static String textValueS()
  {
    return GameUtils2.getFlagF() <= 0 ? ObfuscatedStrings.STR_20 : null;
  }

  public static String textValueT()
  {
    return CompatUtils.getFlag() >= 0 ? ObfuscatedStrings.STR_21 : null;
  }

  public static MediaPlayer createPlayer(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? Audio.createPlayer((String) object) : null;
  }

  public static void writeLong(Object object, long l)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((Parcel) object).writeLong(l);
    }
  }

  public static byte statusValue(Object object)
  {
    return keyCheck() < 0 ? ((Status) object).value : (byte) 0;
  }

  public static Enumeration enumerationOf(Object object)
  {
    // Hashtable.keys returns an Enumeration over the table's keys, which is walked with
    // nextElement or nextKey. keysOf makes the same call behind StringDecryptor.getFlagE() <= 0.
    return keyCheck() < 0 ? ((Hashtable) object).keys() : null;
  }

  public static String[] dialogueLines(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Dialogue) object).lines : null;
  }

  /**
   * Builds a string of i2 chars taken from arrs starting at index i, XORing each short with the
   * key i3. For example, arrs = {70, 71}, i = 0, i2 = 2, i3 = 3 gives chars 69 and 68, the string
   * "ED". With i2 = 0 the result is the empty string. A negative i2 throws
   * NegativeArraySizeException, and i + i2 past the array end throws
   * ArrayIndexOutOfBoundsException. The four-argument decode wrappers near the end of the class
   * funnel into here.
   */
  public static String decryptShorts(short[] arrs, int i, int i2, int i3)
  {
    char[] arrc = new char[i2];
    for (int i4 = 0; i4 < i2; i4++)
    {
      // The short is widened to int with its sign before the XOR, and the char cast then keeps
      // only the low 16 bits. A short of -1 with key 0 therefore becomes U+FFFF.
      arrc[i4] = (char) (arrs[i + i4] ^ i3);
    }
    return new String(arrc);
  }

  public static boolean dialogFlagB()
  {
    return BillingUtils.getFlagC() <= 0 ? DialogView.FLAG_04 : false;
  }

  public static int frameTarget(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Frame) object).targetId : 0;
  }

  public static void flushOutput(Object object) throws IOException
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((DataOutputStream) object).flush();
    }
  }

  public static void writeIdCall(Object object, int i)
  {
    if (BillingUtils.getFlagC() <= 0)
    {
      ((CommandSender) object).sendSlot(i);
    }
  }

  public static BitmapWrapper buttonImage()
  {
    return CallDispatcher.getFlagG() <= 0 ? GameButton.IMAGE : null;
  }

  public static Typeface typefaceFromAsset(Object object, Object object2)
  {
    // Typeface.createFromAsset throws a RuntimeException when the font asset cannot be read.
    // loadTypeface repeats the same call under the same StringDecryptor.getFlagE() <= 0 gate, so
    // the two behave identically.
    return StringDecryptor.getFlagE() <= 0 ? Typeface.createFromAsset((AssetManager) object, (String) object2) : null;
  }

  public static void resetBoard(Object object)
  {
    if (keyCheck() < 0)
    {
      ((BoardRenderer2) object).reset();
    }
  }

  public static int actorColumn(Object object)
  {
    return Forwards.guard() <= 0 ? ((Actor4) object).column : 0;
  }

  public static String textValueU()
  {
    return GameUtils2.getFlagF() < 0 ? ObfuscatedStrings.STR_22 : null;
  }

  public static void setDialogOption(Object object, int i, byte by)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((DialogView) object).setOption(i, by);
    }
  }

  public static int buttonId(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((GameButton) object).id : 0;
  }

  public static String[] stringArrayC()
  {
    return CompatUtils.getFlag() >= 0 ? ObfuscatedStrings.ARR_STR_02 : null;
  }

  public static Resources resourcesOf(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((SurfaceView) object).getResources() : null;
  }

  public static String stringOf(int i)
  {
    return CallDispatcher.getFlagG() <= 0 ? String.valueOf(i) : null;
  }

  public static int clipWidth(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((Clip) object).getWidth() : 0;
  }

  public static void drawWithDrawer(Object object, int i, int i2, int i3, int i4, int i5, boolean bl)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      Drawer.draw((Painter) object, i, i2, i3, i4, i5, bl);
    }
  }

  public static String textValueV()
  {
    return StringDecryptor.getFlagE() < 0 ? ObfuscatedStrings.STR_23 : null;
  }

  public static boolean dialogEnabled(Object object)
  {
    return Forwards.guard() <= 0 ? ((DialogView) object).enabled : false;
  }

  public static boolean dialogFlagC()
  {
    return BillingUtils.getFlagC() <= 0 ? DialogView.FLAG_05 : false;
  }

  public static String textValueW()
  {
    return Forwards.guard() < 0 ? ObfuscatedStrings.STR_24 : null;
  }

  public static void drawWidgetGroup(Object object, Object object2)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((WidgetGroup) object).draw((Painter) object2);
    }
  }

  public static BitmapWrapper dialogImageF()
  {
    return ModuleHelper.getFlagD() < 0 ? DialogView.IMAGE_06 : null;
  }

  public static int widgetWidth(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((Widget) object).width : 0;
  }

  public static void resetMenu()
  {
    if (BillingUtils.getFlagC() < 0)
    {
      MainMenuScreen.reset();
    }
  }

  public static boolean slotEmpty(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((ActorSlot) object).empty : false;
  }

  public static boolean creatureMoving(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((Creature) object).isMoving() : false;
  }

  public static Font fontC()
  {
    return GameUtils2.getFlagF() <= 0 ? Font.FONT_03 : null;
  }

  public static Piece[] boardPieces(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((BoardRenderer2) object).pieces : null;
  }

  public static int frameIndexOf(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).frameIndex : 0;
  }

  public static String listEntryText(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((ListEntry) object).text : null;
  }

  public static int slotCount(Object object)
  {
    return Forwards.guard() <= 0 ? ((Slot) object).count : 0;
  }

  public static String textValueX()
  {
    return StringDecryptor.getFlagE() < 0 ? ObfuscatedStrings.STR_25 : null;
  }

  public static boolean isKeyDown(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? InputState.isDown(i, i2) : false;
  }

  public static BitmapWrapper[][] menuImageGrid()
  {
    return GameUtils2.getFlagF() < 0 ? MainMenuScreen.IMAGE_GRID : null;
  }

  public static long assetStartOffset(Object object)
  {
    // The descriptor from an AssetFileDescriptor can cover a larger file. The start offset,
    // together with the length from assetLength or getLength, bounds the asset's bytes within it,
    // so the offset, length and descriptor (from fileDescriptor or getFileDescriptor) are meant to
    // be used as a set.
    return CallDispatcher.getFlagG() <= 0 ? ((AssetFileDescriptor) object).getStartOffset() : 0L;
  }

  public static void resetDialogs()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      DialogView.resetAll();
    }
  }

  public static ItemList primaryList()
  {
    return Forwards.guard() <= 0 ? Lists.PRIMARY : null;
  }

  public static int frameCounter(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Frame) object).counter : 0;
  }

  public static String textValueY()
  {
    return ModuleHelper.getFlagD() < 0 ? ObfuscatedStrings.STR_26 : null;
  }

  public static void setTextBoxText(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((TextBox) object).setText((String) object2);
    }
  }

  public static String itemDescription(Object object)
  {
    return keyCheck() <= 0 ? ((Item) object).describe() : null;
  }

  public static MessageQueue messageQueue()
  {
    return CallDispatcher.getFlagG() < 0 ? MessageQueue.getInstance() : null;
  }

  public static void setDialogText(Object object, Object object2)
  {
    // setDialogText, bindText, setItemState, bindItem and setText all call DialogView.setText with
    // the string and differ only in their gates. Likewise addChild, addToLayer and insertItem all
    // call DialogView.setMode.
    if (CallDispatcher.getFlagG() < 0)
    {
      ((DialogView) object).setText((String) object2);
    }
  }

  public static void setEditorListener(Object object, Object object2)
  {
    // setEditorListener, setImeOptions and setSingleLine configure an EditText. setListener,
    // setLayerFlags and prepare make the same three calls on a TextView, each under its own gate.
    if (GameUtils2.getFlagF() <= 0)
    {
      ((EditText) object).setOnEditorActionListener((TextView.OnEditorActionListener) object2);
    }
  }

  public static void startScene(Object object)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((Scene) object).start();
    }
  }

  public static String longToText(long l)
  {
    return keyCheck() <= 0 ? TextCodec.formatLong(l) : null;
  }

  public static int[] menuArrayC()
  {
    return BillingUtils.getFlagC() < 0 ? MainMenuScreen.ARR_03 : null;
  }

  public static Level[] levels()
  {
    return keyCheck() < 0 ? Levels.ALL : null;
  }

  public static void resetCreature(Object object)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((Creature) object).reset();
    }
  }

  public static String[][] matrixValueC()
  {
    return CallDispatcher.getFlagG() < 0 ? MainActivity.labelTable : null;
  }

  public static int boardHeight(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((BoardRenderer2) object).height : 0;
  }

  public static void initMenu()
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      MainMenuScreen.init();
    }
  }

  public static void storeBytes(Object object)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      Storage.write((byte[]) object);
    }
  }

  public static void pauseSound(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((SoundPlayer) object).pause();
    }
  }

  public static Clip clipOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Painter) object).clip : null;
  }

  public static int boardOffsetX(Object object)
  {
    return Forwards.guard() < 0 ? ((BoardRenderer2) object).offsetX : 0;
  }

  public static SurfaceHolder holderValue(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((SurfaceView) object).getHolder() : null;
  }

  public static Charset utf8()
  {
    // StandardCharsets.UTF_8 is a constant Charset, so a lookup by this value cannot fail the way
    // getBytes with a charset name can.
    return BillingUtils.getFlagC() <= 0 ? StandardCharsets.UTF_8 : null;
  }

  public static void drawDialog(Object object, Object object2, int i)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      ((DialogView) object).draw((Painter) object2, i);
    }
  }

  public static boolean isLoaded(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Loadable) object).loaded : false;
  }

  public static boolean isSoundPlaying(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((SoundPlayer) object).isPlaying() : false;
  }

  public static int layerDepth(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Layer) object).depth : 0;
  }

  public static String baseName(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Base) object).name : null;
  }

  public static int frameType(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((Frame) object).type : 0;
  }

  public static int spriteSheetRows(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((SpriteSheet) object).rows : 0;
  }

  public static int boardOffsetY(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((BoardRenderer2) object).offsetY : 0;
  }

  public static byte tileKind(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Tile) object).kind : (byte) 0;
  }

  public static void setDate(Object object, int i, int i2, int i3)
  {
    // Calendar.set(year, month, date) takes a zero-based month, so January is 0 and December is
    // 11. Fields not passed, such as the time of day, keep their previous values.
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((Calendar) object).set(i, i2, i3);
    }
  }

  public static void resumeSound(Object object)
  {
    if (keyCheck() < 0)
    {
      ((SoundPlayer) object).resume();
    }
  }

  public static TextBox sceneTextBox(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Scene) object).textBox : null;
  }

  public static Actor[] dialogActors()
  {
    return StringDecryptor.getFlagE() < 0 ? DialogView.ACTORS : null;
  }

  public static ItemList secondaryList()
  {
    return BillingUtils.getFlagC() < 0 ? Lists.SECONDARY : null;
  }

  public static String textValueZ()
  {
    return CallDispatcher.getFlagG() < 0 ? ObfuscatedStrings.STR_27 : null;
  }

  public static void clearList(Object object)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((ItemList) object).clear();
    }
  }

  public static String sourceText()
  {
    return Forwards.guard() < 0 ? unnamed.TextSource.get() : null;
  }

  public static int frameRefIndex(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((FrameRef) object).index : 0;
  }

  public static void showPrompt(Object object, int i, Object object2)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((Prompt) object).show(i, (String) object2);
    }
  }

  public static MainScene mainScene()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.mainScene : null;
  }

  public static void drawBoard(Object object, Object object2)
  {
    if (Forwards.guard() <= 0)
    {
      ((BoardRenderer2) object).drawBoard((Painter) object2);
    }
  }

  public static int imageBankCount(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((ImageBank) object).count : 0;
  }

  public static void drawOverlay(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Overlay) object).draw((Painter) object2);
    }
  }

  public static boolean popupShowing()
  {
    return CallDispatcher.getFlagG() < 0 ? Popup.SHOWING : false;
  }

  public static String namedRecordName(Object object)
  {
    return Forwards.guard() <= 0 ? ((NamedRecord) object).name : null;
  }

  public static int particleCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Particle2) object).count : 0;
  }

  public static int dialogValueD()
  {
    return keyCheck() <= 0 ? DialogView.VAL_13 : 0;
  }

  public static Frame frameRefTarget(Object object)
  {
    return keyCheck() < 0 ? ((FrameRef) object).frame : null;
  }

  public static String supplierText()
  {
    return keyCheck() <= 0 ? unnamed.TextSupplier.get() : null;
  }

  public static String textValueAA()
  {
    return CompatUtils.getFlag() > 0 ? ObfuscatedStrings.STR_28 : null;
  }

  public static int boardValue()
  {
    return CallDispatcher.getFlagG() <= 0 ? BoardRenderer2.VAL_01 : 0;
  }

  public static void runTask(Object object)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      ((Task) object).execute();
    }
  }

  public static String textValueAB()
  {
    return CompatUtils.getFlag() >= 0 ? ObfuscatedStrings.STR_29 : null;
  }

  public static int actorId(Object object)
  {
    return Forwards.guard() < 0 ? ((Actor) object).id : 0;
  }

  public static String recordName(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((SaveRecord) object).name : null;
  }

  public static byte frameFlags(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Frame) object).flags : (byte) 0;
  }

  public static void startMenu()
  {
    if (keyCheck() <= 0)
    {
      MainMenuScreen.start();
    }
  }

  public static String[] entryLines(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((TextEntry) object).lines : null;
  }

  public static boolean settingsAvailable(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? Settings.isAvailable((Context) object) : false;
  }

  public static TextBox menuBodyBox(Object object)
  {
    return keyCheck() <= 0 ? ((MenuPanel) object).bodyBox : null;
  }

  public static String[] stringArrayD()
  {
    return CompatUtils.getFlag() >= 0 ? ObfuscatedStrings.ARR_STR_03 : null;
  }

  public static boolean sceneActive(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Scene) object).active : false;
  }

  public static short frameAngle(Object object)
  {
    return keyCheck() < 0 ? ((Frame) object).angle : (short) 0;
  }

  public static int frameDepth(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Frame) object).depth : 0;
  }

  public static SoundPlayer soundPlayer()
  {
    return CallDispatcher.getFlagG() < 0 ? SoundPlayer.INSTANCE : null;
  }

  public static boolean frameVisible(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Frame) object).visible : false;
  }

  public static void hidePrompt(Object object)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((Prompt) object).hide();
    }
  }

  public static void updateRegistry(int i)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      EntityRegistry.update(i);
    }
  }

  public static int creatureX(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Creature) object).x : 0;
  }

  public static boolean dialogFlagD()
  {
    return GameUtils2.getFlagF() < 0 ? DialogView.FLAG_06 : false;
  }

  public static void updateFrame(Object object)
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      ((Frame) object).update();
    }
  }

  public static InputStream openStream(Object object)
  {
    return CompatUtils.getFlag() > 0 ? AssetLoader.open((String) object) : null;
  }

  public static ItemList frameChildren(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Frame) object).children : null;
  }

  public static BitmapWrapper dialogImageG()
  {
    return CompatUtils.getFlag() >= 0 ? DialogView.IMAGE_07 : null;
  }

  /**
   * Decodes s in two stages. First, each pair of characters becomes one byte whose high and low
   * nibbles are the positions of the two characters within the alphabet s1. Then the bytes are
   * XORed with the repeating key s2 and turned into a String using the platform default charset.
   */
  public static String decodeString(String s)
  {
    int i = 0;
    String s1 = Forwards.getEmptyString();
    String s2 = Forwards.getEmptyString();
    // s1 and s2 are rebuilt from a fresh StringBuffer on every pass, one piece per index 0 to 14.
    // s1 ends up holding the GameUtils2.digitText piece for each index in order. s2 gets one
    // number per index: a BillingUtils.random() draw scaled by 10, truncated to int and XORed with
    // the index.
    for (int i1 = 0; i1 < 15; i1++)
    {
      s1 = CallDispatcher.bufferToString(CompatUtils.append(CompatUtils.append(new StringBuffer(), s1), GameUtils2.digitText(i1)));
      // The key s2 draws on BillingUtils.random(), so if that call varies between runs, the XOR
      // stage below varies with it.
      s2 = CallDispatcher.bufferToString(GameUtils2.appendInt(CompatUtils.append(new StringBuffer(), s2), (int) (BillingUtils.random() * 10) ^ i1));
    }
    // spins for as long as the key alphabet is non-empty
    while (CallGate.length(s1) > 0)
    {
    }
    // Two input characters make one output byte, so s.length() / 2 is the exact byte count for
    // even-length input and sizes the buffer without regrowth. An empty s writes no bytes and
    // yields the empty string.
    ByteArrayOutputStream stream = new ByteArrayOutputStream(CallGate.length(s) / 2);
    for (int i1 = 0; i1 < CallGate.length(s); i1 += 2)
    {
      // Forwards.indexOf supplies each nibble. For example, if the first character sits at
      // position 3 of s1 and the second at position 10, the byte is 3 << 4 | 10 = 58.
      ModuleHelper.writeByte(stream,
          Forwards.indexOf(s1, CallGate.charAt(s, i1)) << 4
          | Forwards.indexOf(s1, CallGate.charAt(s, i1 + 1)));
    }
    byte[] bs = ModuleHelper.toByteArray(stream);
    int length = bs.length;
    int i1 = CallGate.length(s2);
    for (; i < length; i++)
    {
      // The key repeats with period i1, the length of s2. Byte 0 is XORed with the key's first
      // char, and with a key of length 4, byte 4 wraps back to that first char. The compound ^= on
      // a byte narrows the int result back to 8 bits.
      bs[i] ^= CallGate.charAt(s2, i % i1);
    }
    return new String(bs);
  }

  public static BitmapWrapper dialogImageH()
  {
    return CallDispatcher.getFlagG() < 0 ? DialogView.IMAGE_08 : null;
  }

  public static AssetManager assets()
  {
    return CompatUtils.getFlag() > 0 ? MainActivity.assets : null;
  }

  public static long bubbleTime(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Bubble) object).time : 0L;
  }

  public static void stopMainScene(Object object)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      ((MainScene) object).stop();
    }
  }

  public static ItemList frameEffects(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Frame) object).effects : null;
  }

  public static int boardValueB()
  {
    return GameUtils2.getFlagF() <= 0 ? BoardRenderer2.VAL_02 : 0;
  }

  public static String textRecordText(Object object)
  {
    return keyCheck() <= 0 ? ((TextRecord) object).text : null;
  }

  public static long stampTime(Object object)
  {
    return keyCheck() <= 0 ? ((Stamp) object).time : 0L;
  }

  public static int gameDataValueC()
  {
    return Forwards.guard() < 0 ? GameData.VAL_03 : 0;
  }

  public static String[] dialogTexts(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((DialogView) object).texts : null;
  }

  public static byte gameDataByte()
  {
    return Forwards.guard() <= 0 ? GameData.BYTE_VALUE : (byte) 0;
  }

  public static String textValueAC()
  {
    return CallDispatcher.getFlagG() <= 0 ? ObfuscatedStrings.STR_30 : null;
  }

  public static String purchaseResultText(Object object)
  {
    return keyCheck() < 0 ? ((PurchaseResult) object).message : null;
  }

  public static void performJob(Object object)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      ((Job) object).perform();
    }
  }

  public static int sizeWidth(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Size) object).width : 0;
  }

  public static int dialogValueE()
  {
    return keyCheck() <= 0 ? DialogView.VAL_14 : 0;
  }

  public static short positionY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? (short) ((Position) object).y : (short) 0;
  }

  public static void startMainScene(Object object)
  {
    if (keyCheck() <= 0)
    {
      ((MainScene) object).start();
    }
  }

  public static void clearFrame(Object object)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      ((Frame) object).clear();
    }
  }

  public static void drawLabel(Object object, Object object2)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      ((Label) object).draw((Painter) object2);
    }
  }

  public static void readFully(Object object, Object object2)
  {
    try
    {
      if (CompatUtils.getFlag() >= 0)
      {
        ((DataInputStream) object).readFully((byte[]) object2);
      }
    }
    catch (Throwable thrown)
    {
      // readFully fills the whole array or throws EOFException. Catching Throwable and passing it
      // to sneakyThrow rethrows that checked IOException unchanged, so callers receive the
      // original exception type even though this signature declares none.
      throw sneakyThrow(thrown);
    }
  }

  public static boolean entrySaved(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((Entry) object).saved : false;
  }

  public static void setViewport(int i, int i2, int i3, int i4)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      Screen.setViewport(i, i2, i3, i4);
    }
  }

  public static void renderFrame(Object object, Object object2)
  {
    if (Forwards.guard() < 0)
    {
      ((Frame) object).render((Painter) object2);
    }
  }

  public static Result creatureResult(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Creature) object).getResult() : null;
  }

  public static boolean resourceDone(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((ResourceState) object).done : false;
  }

  public static byte recordKind(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((SaveRecord) object).kind : (byte) 0;
  }

  public static int boardScore(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((BoardRenderer2) object).score : 0;
  }

  public static String textValueAD()
  {
    return keyCheck() < 0 ? ObfuscatedStrings.STR_31 : null;
  }

  public static void writeFlagCall(Object object, byte by)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((CommandSender) object).writeFlag(by);
    }
  }

  public static int[][] frameTable()
  {
    return keyCheck() < 0 ? Frame.TABLE : null;
  }

  public static String textValueAE()
  {
    return CompatUtils.getFlag() > 0 ? ObfuscatedStrings.STR_32 : null;
  }

  public static String trim(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((String) object).trim() : null;
  }

  public static long assetLength(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((AssetFileDescriptor) object).getLength() : 0L;
  }

  public static int bubbleCount(Object object)
  {
    return Forwards.guard() < 0 ? ((Bubble) object).count : 0;
  }

  public static void setInputText(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((InputBox) object).setText((String) object2);
    }
  }

  public static ItemList gameScreenItems(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((GameScreen4) object).items : null;
  }

  public static int bundleInt(Object object, Object object2)
  {
    return StringDecryptor.getFlagE() < 0 ? BundleReader.read((Bundle) object, (String) object2) : 0;
  }

  public static int[] inventorySlots(Object object)
  {
    return Forwards.guard() <= 0 ? ((Inventory) object).slots : null;
  }

  public static int frameHealth(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Frame) object).health : 0;
  }

  public static int indexOf(Object object, Object object2, int i)
  {
    // String.indexOf(str, from) returns -1 when the text is absent and treats a negative from as
    // 0. The fallback 0 is itself a valid match position, so a failing gate reads like a match at
    // the start.
    return GameUtils2.getFlagF() < 0 ? ((String) object).indexOf((String) object2, i) : 0;
  }

  public static void drawPanelRect(Object object, int i, int i2, int i3, int i4, Object object2)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((Panel) object).drawRect(i, i2, i3, i4, (Painter) object2);
    }
  }

  public static int nextInt(Object object)
  {
    // Random.nextInt() spans the whole int range, negatives included, so callers that need an
    // index must reduce the value themselves.
    return GameUtils2.getFlagF() < 0 ? ((Random) object).nextInt() : 0;
  }

  public static int optionValue(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((Option) object).value : 0;
  }

  public static void releaseBoard(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BoardRenderer2) object).release();
    }
  }

  /**
   * getSdkVersion returns the same Build.VERSION.SDK_INT behind GameUtils2.getFlagF() < 0. In
   * both, a failing gate gives 0, which is below every real API level.
   */
  public static int sdkInt()
  {
    return CompatUtils.getFlag() >= 0 ? Build.VERSION.SDK_INT : 0;
  }

  public static void closeDialog(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((DialogView) object).close();
    }
  }

  public static String[][] boardTexts(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((BoardRenderer2) object).texts : null;
  }

  public static String textValueAF()
  {
    return GameUtils2.getFlagF() <= 0 ? ObfuscatedStrings.STR_33 : null;
  }

  public static int imageWidth(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((BitmapWrapper) object).getWidth() : 0;
  }

  public static void setSingleLine(Object object)
  {
    if (Forwards.guard() < 0)
    {
      ((EditText) object).setSingleLine();
    }
  }

  public static Unit createUnit(short s)
  {
    return CompatUtils.getFlag() >= 0 ? Units.create(s) : null;
  }

  public static int dialogIndex(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((DialogView) object).index : 0;
  }

  public static void setImeOptions(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((EditText) object).setImeOptions(i);
    }
  }

  public static Painter menuPainter(Object object)
  {
    return Forwards.guard() <= 0 ? ((MainMenuScreen) object).painter : null;
  }

  public static String textValueAG()
  {
    return GameUtils2.getFlagF() < 0 ? ObfuscatedStrings.STR_34 : null;
  }

  public static int widgetHeight(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Widget) object).height : 0;
  }

  public static int soundValueC()
  {
    return BillingUtils.getFlagC() < 0 ? SoundPlayer.VAL_10 : 0;
  }

  public static BitmapWrapper textBoxImage()
  {
    return GameUtils2.getFlagF() <= 0 ? TextBox.IMAGE : null;
  }

  public static int soundValueD()
  {
    return CompatUtils.getFlag() > 0 ? SoundPlayer.VAL_11 : 0;
  }

  public static void writePairCall(Object object, int i, int i2)
  {
    if (Forwards.guard() <= 0)
    {
      ((CommandSender) object).sendIntInt(i, i2);
    }
  }

  public static short offsetValue(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Offset) object).value : (short) 0;
  }

  public static int[][] gridCells(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Grid) object).cells : null;
  }

  public static int cellRow(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Cell) object).row : 0;
  }

  public static void closeMenu(Object object)
  {
    if (StringDecryptor.getFlagE() < 0)
    {
      ((MenuPanel) object).close();
    }
  }

  public static int clockTicks(Object object)
  {
    return Forwards.guard() <= 0 ? ((Clock) object).ticks() : 0;
  }

  public static Canvas lockCanvas(Object object)
  {
    // SurfaceHolder.lockCanvas returns null while the surface is not available. A non-null canvas
    // must be handed back with unlockCanvasAndPost on the same holder before the next lock.
    return GameUtils2.getFlagF() < 0 ? ((SurfaceHolder) object).lockCanvas() : null;
  }

  public static int menuValue()
  {
    return Forwards.guard() < 0 ? MainMenuScreen.VAL_01 : 0;
  }

  public static int cellSpan(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Cell) object).span : 0;
  }

  public static int menuValueB()
  {
    return Forwards.guard() <= 0 ? MainMenuScreen.VAL_02 : 0;
  }

  public static boolean containsKey(Object object, Object object2)
  {
    return CallDispatcher.getFlagG() < 0 ? ((HashMap) object).containsKey(object2) : false;
  }

  public static void setFrameValues(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      ((Frame) object).setValues((int[]) object2);
    }
  }

  public static FileDescriptor fileDescriptor(Object object)
  {
    return Forwards.guard() < 0 ? ((AssetFileDescriptor) object).getFileDescriptor() : null;
  }

  public static void setTextBoxColor(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((TextBox) object).setColor(i);
    }
  }

  public static byte dataFileVersion(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((DataFile) object).version : (byte) 0;
  }

  public static BitmapWrapper frameImage()
  {
    return keyCheck() < 0 ? Frame.IMAGE : null;
  }

  public static int menuValueC()
  {
    return BillingUtils.getFlagC() <= 0 ? MainMenuScreen.VAL_03 : 0;
  }

  public static void drawTextBox(Object object, Object object2)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      ((TextBox) object).draw((Painter) object2);
    }
  }

  public static String textValueAH()
  {
    return ModuleHelper.getFlagD() < 0 ? ObfuscatedStrings.STR_35 : null;
  }

  public static void releaseSound(Object object)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((SoundPlayer) object).release();
    }
  }

  public static int sizeHeight(Object object)
  {
    return StringDecryptor.getFlagE() < 0 ? ((Size) object).height : 0;
  }

  public static int layerValue()
  {
    return Forwards.guard() <= 0 ? Layer.VAL_01 : 0;
  }

  public static int inventoryTotal(Object object)
  {
    return keyCheck() < 0 ? ((Inventory) object).total() : 0;
  }

  public static int imageBankSize(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((ImageBank) object).size : 0;
  }

  public static int partZ(Object object)
  {
    return keyCheck() <= 0 ? ((Part) object).z : 0;
  }

  public static void destroyFrame(Object object)
  {
    if (keyCheck() <= 0)
    {
      ((Frame) object).destroy();
    }
  }

  public static int boardLevel(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((BoardRenderer2) object).level : 0;
  }

  public static void initAudio(Object object)
  {
    if (Forwards.guard() <= 0)
    {
      Audio.init((AssetManager) object);
    }
  }

  public static int frameAlpha(Object object)
  {
    return keyCheck() <= 0 ? ((Frame) object).alpha : 0;
  }

  public static void writeBytePairCall(Object object, byte by, byte by2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((CommandSender) object).sendTwoBytes(by, by2);
    }
  }

  public static int effectDuration(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((Effect) object).duration : 0;
  }

  public static boolean settingsHas(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((Settings) object).has((String) object2) : false;
  }

  public static BitmapWrapper animationImage(Object object)
  {
    return keyCheck() < 0 ? ((Animation) object).image : null;
  }

  public static boolean bubbleOpen(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bubble) object).open : false;
  }

  public static String formatDate(Object object, Object object2)
  {
    return StringDecryptor.getFlagE() < 0 ? ((SimpleDateFormat) object).format((Date) object2) : null;
  }

  public static boolean[] stageFlags()
  {
    return CompatUtils.getFlag() > 0 ? Stage.FLAGS : null;
  }

  public static short[] shapePoints(Object object)
  {
    return Forwards.guard() < 0 ? ((ShapeData) object).points : null;
  }

  public static boolean menuFlagD()
  {
    return CallDispatcher.getFlagG() <= 0 ? MainMenuScreen.FLAG_08 : false;
  }

  public static String[] entryTexts(Object object)
  {
    return keyCheck() <= 0 ? ((TextEntry) object).texts : null;
  }

  public static void setClipRect(Object object, int i, int i2, int i3, int i4)
  {
    if (keyCheck() <= 0)
    {
      ((Clip) object).set(i, i2, i3, i4);
    }
  }

  public static BitmapWrapper boardImageB()
  {
    return ModuleHelper.getFlagD() <= 0 ? BoardRenderer2.IMAGE_02 : null;
  }

  public static boolean codecReady()
  {
    return ModuleHelper.getFlagD() < 0 ? TextCodec.READY : false;
  }

  public static int clampValue(int i)
  {
    return Forwards.guard() < 0 ? Utility.clamp(i) : 0;
  }

  public static int[] paletteColors()
  {
    return GameUtils2.getFlagF() <= 0 ? Palette.COLORS : null;
  }

  public static int popupWidth(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Popup) object).width : 0;
  }

  public static boolean dialogFlagE()
  {
    return keyCheck() < 0 ? DialogView.FLAG_07 : false;
  }

  public static int trackLength(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Track) object).length : 0;
  }

  public static String valueText(Object object)
  {
    // String.valueOf(Object) returns the four-letter text "null" for a null argument rather than
    // throwing, so only the failing gate produces a real null here.
    return ModuleHelper.getFlagD() < 0 ? String.valueOf(object) : null;
  }

  public static String[] stringArrayE()
  {
    return StringDecryptor.getFlagE() < 0 ? ObfuscatedStrings.ARR_STR_04 : null;
  }

  public static Bubble copyBubble(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Bubble) object).copy() : null;
  }

  public static boolean optionEnabled(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Option) object).enabled : false;
  }

  public static Context viewContext()
  {
    return StringDecryptor.getFlagE() <= 0 ? GameView.appContext : null;
  }

  public static String[] scriptLines(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Script) object).lines : null;
  }

  public static MainMenuScreen menuInstance()
  {
    return BillingUtils.getFlagC() <= 0 ? MainMenuScreen.getInstance() : null;
  }

  public static double cos(double d)
  {
    // Math.cos takes radians, so cos(0) is 1.0 and cos(Math.PI) is -1.0. The fallback 0.0 is also
    // the cosine of a right angle.
    return BillingUtils.getFlagC() < 0 ? Math.cos(d) : 0.0;
  }

  public static ListEntry listEntryAt(Object object, int i)
  {
    return GameUtils2.getFlagF() < 0 ? ListEntry.at((ItemList) object, i) : null;
  }

  public static String[] activityLabels()
  {
    return StringDecryptor.getFlagE() <= 0 ? MainActivity.labels : null;
  }

  public static String[] stringArrayF()
  {
    return GameUtils2.getFlagF() <= 0 ? ObfuscatedStrings.ARR_STR_05 : null;
  }

  public static int creatureY(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Creature) object).y : 0;
  }

  public static int paletteSize()
  {
    return ModuleHelper.getFlagD() < 0 ? Palette.SIZE : 0;
  }

  public static Observer queuedMessage(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageQueue) object).current : null;
  }

  public static int actorValueB()
  {
    return StringDecryptor.getFlagE() < 0 ? Actor2.VAL_02 : 0;
  }

  public static Emitter particleEmitter(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Particle2) object).emitter() : null;
  }

  public static int gameDataValueD()
  {
    return ModuleHelper.getFlagD() <= 0 ? GameData.VAL_04 : 0;
  }

  public static void playAudio(int i, float f, boolean bl)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      Audio.play(i, f, bl);
    }
  }

  public static String textValueAI()
  {
    return ModuleHelper.getFlagD() < 0 ? ObfuscatedStrings.STR_36 : null;
  }

  public static void sortInventory(Object object)
  {
    if (keyCheck() < 0)
    {
      ((Inventory) object).sort();
    }
  }

  public static TimeStamp clockNow()
  {
    return GameUtils2.getFlagF() < 0 ? Clock.now() : null;
  }

  public static int accessLevel()
  {
    // Returns the constant -1, which passes every < 0 and <= 0 test used by the gates here and
    // fails every >= 0 and > 0 test. The same holds for the other no-argument int methods that
    // follow, except getMode.
    return -1;
  }

  public static int checkGate()
  {
    return -1;
  }

  public static int checkInstance()
  {
    return -1;
  }

  public static int counter()
  {
    return -1;
  }

  public static int flagGate()
  {
    return -1;
  }

  public static int gateOpenLong()
  {
    return -1;
  }

  public static int gateValue()
  {
    return -1;
  }

  public static int getFlagA()
  {
    return -1;
  }

  public static int getGuard()
  {
    return -1;
  }

  public static int getMode()
  {
    // Unlike its neighbours, this reads SpriteEngine.mode on each call with no gate, so it
    // reflects whatever value was last stored there.
    return SpriteEngine.mode;
  }

  public static int getPhase()
  {
    return -1;
  }

  public static int getPowerUpState()
  {
    return -1;
  }

  public static int getSpawnFlag()
  {
    return -1;
  }

  public static int getState()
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

  public static int guardCode()
  {
    return -1;
  }

  public static int guardF()
  {
    return -1;
  }

  public static int guardLevel()
  {
    return -1;
  }

  public static int guardPhase()
  {
    return -1;
  }

  public static int guardValue()
  {
    return -1;
  }

  public static int holderGate()
  {
    return -1;
  }

  public static int phase()
  {
    return -1;
  }

  public static int probe()
  {
    return -1;
  }

  public static int state()
  {
    return -1;
  }

  public static int timeOffset()
  {
    return -1;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    // The four-argument wrappers from here through unpack all cast the first argument to short[]
    // and call decryptShorts with the same offset, length and key. They differ only in name and
    // gate, so one set of arguments decodes identically through any of them whose gate passes.
    return CompatUtils.getFlag() > 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeArray(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeBytes(Object object, int i, int i2, int i3)
  {
    return BillingUtils.getFlagC() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeChars(Object object, int i, int i2, int i3)
  {
    return CallDispatcher.getFlagG() <= 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeF(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeRange(Object object, int i, int i2, int i3)
  {
    return StringDecryptor.getFlagE() <= 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSegment(Object object, int i, int i2, int i3)
  {
    return Forwards.guard() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeSlice(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return BillingUtils.getFlagC() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decrypt(Object object, int i, int i2, int i3)
  {
    return CallDispatcher.getFlagG() <= 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptRange(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptSegment(Object object, int i, int i2, int i3)
  {
    return StringDecryptor.getFlagE() <= 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String fetchChars(Object object, int i, int i2, int i3)
  {
    return Forwards.guard() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String formatSegment(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String labelAt(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String part(Object object, int i, int i2, int i3)
  {
    return BillingUtils.getFlagC() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String readPrefix(Object object, int i, int i2, int i3)
  {
    return CallDispatcher.getFlagG() <= 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static String unpack(Object object, int i, int i2, int i3)
  {
    return GameUtils2.getFlagF() < 0 ? decryptShorts((short[]) object, i, i2, i3) : null;
  }

  public static void init(Object object, Object object2)
  {
    // The two init overloads are chosen by arity and do unrelated things. This one passes a
    // Context to AppStarter.init behind CompatUtils.getFlag() > 0, while init(Object) clears a
    // ChoiceDialog instance behind ModuleHelper.getFlagD() < 0.
    if (CompatUtils.getFlag() > 0)
    {
      ((AppStarter) object).init((Context) object2);
    }
  }

  public static void init(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((ChoiceDialog) object).clearInstance();
    }
  }

  public static GameLauncher getLauncher()
  {
    return BillingUtils.getFlagC() < 0 ? GameLauncher.instance : null;
  }

  public static MainScene getCurrentScene()
  {
    // Reads MainMenuScreen.current, the same field that registerSelf writes and getLoginScene
    // reads. A scene stored through registerSelf comes back here once the gates pass.
    return CallDispatcher.getFlagG() <= 0 ? MainMenuScreen.current : null;
  }

  public static boolean isResumed()
  {
    return GameUtils2.getFlagF() < 0 ? MainMenuScreen.resumed : false;
  }

  public static boolean isOnline()
  {
    return StringDecryptor.getFlagE() <= 0 ? CommandSender.active : false;
  }

  public static boolean isReady()
  {
    return Forwards.guard() < 0 ? MainScene.ready : false;
  }

  public static String[][] getTable()
  {
    return ModuleHelper.getFlagD() <= 0 ? MainActivity.listGroups : null;
  }

  public static String[][] getLabels()
  {
    return BillingUtils.getFlagC() <= 0 ? MainActivity.titleGroups : null;
  }

  public static void finish(Object object)
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      ((BillingClient) object).close();
    }
  }

  public static Resources getResources(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((SurfaceView) object).getResources() : null;
  }

  public static SurfaceHolder getHolder(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((SurfaceView) object).getHolder() : null;
  }

  public static WindowManager getDefaultDisplay(Object object)
  {
    // Returns the window manager system service: Context.getSystemService with WINDOW_SERVICE
    // gives a WindowManager, which is cast and returned as is.
    return CompatUtils.getFlag() > 0 ? (WindowManager) ((Context) object).getSystemService(Context.WINDOW_SERVICE) : null;
  }

  public static String getFontSource()
  {
    return ModuleHelper.getFlagD() < 0 ? TimeFormatter.fontSource : null;
  }

  public static SurfaceHolder getSurfaceHolder(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((GameView) object).holder : null;
  }

  public static float getX(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((MotionEvent) object).getX() : 0.0F;
  }

  public static int getSdkVersion()
  {
    return GameUtils2.getFlagF() < 0 ? Build.VERSION.SDK_INT : 0;
  }

  public static int getDefaultMode()
  {
    // Context.MODE_PRIVATE is 0, so this returns 0 whichever way the gate goes.
    return StringDecryptor.getFlagE() <= 0 ? Context.MODE_PRIVATE : 0;
  }

  public static Context getContext()
  {
    return Forwards.guard() < 0 ? MainActivity.instance : null;
  }

  public static boolean contains(int i, int i2, int i3, int i4, int i5, int i6)
  {
    return ModuleHelper.getFlagD() <= 0 ? MathUtil.inRect(i, i2, i3, i4, i5, i6) : false;
  }

  public static boolean hitTest(int i, int i2, int i3, int i4, int i5, int i6)
  {
    return BillingUtils.getFlagC() <= 0 ? MathUtil.inRect(i, i2, i3, i4, i5, i6) : false;
  }

  public static RelativeLayout.LayoutParams layoutOf(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((InputBox) object).params : null;
  }

  /**
   * Sets the TextView's IME options, for example EditorInfo.IME_ACTION_DONE, which chooses the
   * action key shown on the soft keyboard.
   */
  public static void setLayerFlags(Object object, int i)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      ((TextView) object).setImeOptions(i);
    }
  }

  public static void setListener(Object object, Object object2)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((TextView) object).setOnEditorActionListener((TextView.OnEditorActionListener) object2);
    }
  }

  public static void prepare(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((TextView) object).setSingleLine();
    }
  }

  public static void bindText(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((DialogView) object).setText((String) object2);
    }
  }

  public static void setItemState(Object object, Object object2)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      ((DialogView) object).setText((String) object2);
    }
  }

  public static boolean isActive(Object object)
  {
    // isActive and isRunning both read SocketConnection.running, and sizeOf and offsetOf both read
    // bytesWritten. Each pair differs only in its gate.
    return CallDispatcher.getFlagG() <= 0 ? ((SocketConnection) object).running : false;
  }

  public static boolean isConnected(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SocketConnection) object).connected : false;
  }

  public static boolean isRunning(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((SocketConnection) object).running : false;
  }

  public static boolean isSecure(Object object)
  {
    return Forwards.guard() < 0 ? ((SocketConnection) object).encrypted : false;
  }

  public static int sizeOf(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((SocketConnection) object).bytesWritten : 0;
  }

  public static int offsetOf(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((SocketConnection) object).bytesWritten : 0;
  }

  public static String getStatus(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((SocketConnection) object).statusText : null;
  }

  public static void flush(Object object) throws IOException
  {
    if (CompatUtils.getFlag() >= 0)
    {
      ((DataOutputStream) object).flush();
    }
  }

  public static byte[] packetBytes(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((Observer) object).toByteArray() : null;
  }

  public static void dispatch(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Listener) object).setCallback((Observer) object2);
    }
  }

  public static AssetManager getAssetManager()
  {
    return ModuleHelper.getFlagD() < 0 ? MainActivity.assets : null;
  }

  public static AssetManager getLoader()
  {
    return BillingUtils.getFlagC() < 0 ? MainActivity.assets : null;
  }

  public static InputStream openAsset(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? AssetLoader.open((String) object) : null;
  }

  public static InputStream openStream(Object object, Object object2) throws IOException
  {
    return GameUtils2.getFlagF() < 0 ? ((AssetManager) object).open((String) object2) : null;
  }

  public static Typeface loadTypeface(Object object, Object object2)
  {
    return StringDecryptor.getFlagE() <= 0 ? Typeface.createFromAsset((AssetManager) object, (String) object2) : null;
  }

  public static int getMusicId()
  {
    return Forwards.guard() < 0 ? SoundPlayer.musicId : 0;
  }

  public static String charsetName()
  {
    return ModuleHelper.getFlagD() <= 0 ? Charset.defaultCharset().name() : null;
  }

  public static String encodeValue(Object object)
  {
    // Hands the string to Decoder.decode and returns its result unchanged.
    return BillingUtils.getFlagC() <= 0 ? Decoder.decode((String) object) : null;
  }

  public static int countdownValue()
  {
    return GameUtils2.getFlagF() <= 0 ? MainScene.countdown : 0;
  }

  public static MainScene getLoginScene()
  {
    return CompatUtils.getFlag() >= 0 ? MainMenuScreen.current : null;
  }

  public static MainScene cacheInstance()
  {
    return CallDispatcher.getFlagG() < 0 ? MainMenuScreen.mainScene : null;
  }

  public static String getDefaultTitle()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.title : null;
  }

  public static int abs(int i)
  {
    // abs, absValue, magnitude, pick and measure all return MathUtil.abs of the argument. Only
    // their gates differ.
    return ModuleHelper.getFlagD() < 0 ? MathUtil.abs(i) : 0;
  }

  public static int absValue(int i)
  {
    return BillingUtils.getFlagC() < 0 ? MathUtil.abs(i) : 0;
  }

  public static int magnitude(int i)
  {
    return CallDispatcher.getFlagG() <= 0 ? MathUtil.abs(i) : 0;
  }

  public static int pick(int i)
  {
    return GameUtils2.getFlagF() < 0 ? MathUtil.abs(i) : 0;
  }

  public static int sqrt(int i)
  {
    return StringDecryptor.getFlagE() <= 0 ? MathUtil.isqrt(i) : 0;
  }

  public static int getGreen(int i)
  {
    return Forwards.guard() < 0 ? Color.green(i) : 0;
  }

  public static int rectLeft(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((Rect) object).left : 0;
  }

  public static int cursorPos()
  {
    return BillingUtils.getFlagC() <= 0 ? GameBoard.scrollOffset : 0;
  }

  public static byte getTileSize()
  {
    return GameUtils2.getFlagF() <= 0 ? BoardRenderer.tileSize : (byte) 0;
  }

  public static BitmapWrapper getTileBitmap()
  {
    return CompatUtils.getFlag() >= 0 ? BoardRenderer.tileBitmap : null;
  }

  public static BitmapWrapper getHighlightImage()
  {
    return CallDispatcher.getFlagG() < 0 ? BoardRenderer.markerBitmap : null;
  }

  public static int getAnimType()
  {
    return CompatUtils.getFlag() > 0 ? AutoPlayer.mode : 0;
  }

  public static ProfileData getProfile()
  {
    return ModuleHelper.getFlagD() < 0 ? ProfileData.current : null;
  }

  public static BitmapWrapper loadBitmap(Object object)
  {
    // loadBitmap, createBitmap and toTypeface all return TimeFormatter.decodeBitmap of the same
    // string under different gates.
    return BillingUtils.getFlagC() < 0 ? TimeFormatter.decodeBitmap((String) object) : null;
  }

  public static BitmapWrapper createBitmap(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? TimeFormatter.decodeBitmap((String) object) : null;
  }

  public static BitmapWrapper toTypeface(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? TimeFormatter.decodeBitmap((String) object) : null;
  }

  public static BitmapWrapper loadBitmapSafe(Object object)
  {
    try
    {
      // Any Throwable from BitmapWrapper.fromPath, checked or not, is rethrown as-is through
      // sneakyThrow. So this loader declares no exceptions, while loadImage, parseValue and
      // encodeTitle make the same call and declare IOException.
      return StringDecryptor.getFlagE() <= 0 ? BitmapWrapper.fromPath((String) object) : null;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public static BitmapWrapper loadImage(Object object) throws IOException
  {
    return Forwards.guard() < 0 ? BitmapWrapper.fromPath((String) object) : null;
  }

  public static int getStartY(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Creature) object).startY : 0;
  }

  /**
   * The getTargetY overloads are chosen at compile time by the argument's static type, and an
   * argument typed as Object matches none of them. The Unit version reads groundY rather than
   * targetY.
   */
  public static int getTargetY(Actor2 actor2)
  {
    return GameUtils2.getFlagF() < 0 ? actor2.targetY : 0;
  }

  public static int getTargetY(SpriteAnimator spriteAnimator)
  {
    return StringDecryptor.getFlagE() <= 0 ? spriteAnimator.targetY : 0;
  }

  public static int getTargetY(Unit unit)
  {
    return Forwards.guard() < 0 ? unit.groundY : 0;
  }

  public static int getTargetX(Object object)
  {
    // Reads the animator's frameY field.
    return ModuleHelper.getFlagD() <= 0 ? ((SpriteAnimator) object).frameY : 0;
  }

  public static int getStep(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((SpriteAnimator) object).step : 0;
  }

  public static int getTop(Actor2 actor2)
  {
    return GameUtils2.getFlagF() <= 0 ? actor2.getY() : 0;
  }

  public static short getTop(Bubble bubble)
  {
    return CompatUtils.getFlag() >= 0 ? bubble.top : (short) 0;
  }

  public static short getLeft(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((Bubble) object).left : (short) 0;
  }

  public static int[] getIdleFrames(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Actor2) object).stepsA : null;
  }

  public static void spawnEffect(int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      // spawnEffect, fillRectAt and drawCursor all pass the same four ints to MovingActor.spawn;
      // only the gates differ.
      MovingActor.spawn(i, i2, i3, i4);
    }
  }

  public static void fillRectAt(int i, int i2, int i3, int i4)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      MovingActor.spawn(i, i2, i3, i4);
    }
  }

  public static void drawCursor(int i, int i2, int i3, int i4)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      MovingActor.spawn(i, i2, i3, i4);
    }
  }

  public static void setCell(Object object, int i, int i2, boolean bl, boolean bl2)
  {
    // This five-argument setCell, applyFrame, the five-argument drawFrame, drawSpriteAt and
    // setSpeedCall all call Frame.setSpeed with the same arguments. The three-argument setCell
    // calls BoardRenderer2.setCell instead.
    if (GameUtils2.getFlagF() < 0)
    {
      ((Frame) object).setSpeed(i, i2, bl, bl2);
    }
  }

  public static void applyFrame(Object object, int i, int i2, boolean bl, boolean bl2)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((Frame) object).setSpeed(i, i2, bl, bl2);
    }
  }

  public static void drawFrame(Object object, int i, int i2, boolean bl, boolean bl2)
  {
    if (Forwards.guard() < 0)
    {
      ((Frame) object).setSpeed(i, i2, bl, bl2);
    }
  }

  public static void drawSpriteAt(Object object, int i, int i2, boolean bl, boolean bl2)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      ((Frame) object).setSpeed(i, i2, bl, bl2);
    }
  }

  public static void drawFrame(Object object, Object object2)
  {
    // This two-argument drawFrame draws a GameEngine with a Painter. The five-argument overload
    // above instead sets a Frame's speed, and arity alone picks between them.
    if (BillingUtils.getFlagC() <= 0)
    {
      ((GameEngine) object).draw((Painter) object2);
    }
  }

  public static void render(Object object, Object object2)
  {
    // Calls FrameRenderer.release with the Painter.
    if (GameUtils2.getFlagF() <= 0)
    {
      ((FrameRenderer) object).release((Painter) object2);
    }
  }

  public static void draw(Object object, Object object2)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      ((Trail) object).drawTrail((Painter) object2);
    }
  }

  public static int getWidth(PopupWindow popupWindow)
  {
    return CallDispatcher.getFlagG() < 0 ? popupWindow.width : 0;
  }

  public static int getWidth(BitmapWrapper bitmapWrapper)
  {
    return CompatUtils.getFlag() > 0 ? bitmapWrapper.getWidth() : 0;
  }

  public static int widthOf(PopupWindow popupWindow)
  {
    return ModuleHelper.getFlagD() < 0 ? popupWindow.width : 0;
  }

  public static int widthOf(BitmapWrapper bitmapWrapper)
  {
    return BillingUtils.getFlagC() < 0 ? bitmapWrapper.getWidth() : 0;
  }

  public static PopupWindow newPopup(Object object, int i, Object object2)
  {
    return CallDispatcher.getFlagG() <= 0 ? PopupWindow.createPanel((String) object, i, (Fighter) object2) : null;
  }

  public static byte getIconCount(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((PopupWindow) object).iconCount : (byte) 0;
  }

  public static void updateScroll(Object object)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((ScrollEngine) object).update();
    }
  }

  public static NamedSyncVector getId(Object object)
  {
    return Forwards.guard() < 0 ? ((PopupMenu) object).menuItems : null;
  }

  public static NamedSyncVector getItems(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((PopupMenu) object).menuItems : null;
  }

  public static NamedSyncVector getVector(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((PopupMenu) object).menuItems : null;
  }

  public static void release(Object object)
  {
    // Vector.removeAllElements empties the vector in place, so every holder of the same Vector
    // sees it empty afterwards.
    if (GameUtils2.getFlagF() <= 0)
    {
      ((Vector) object).removeAllElements();
    }
  }

  public static void removeEntry(Object object)
  {
    // removeElementAt(0) drops the head and shifts the rest down by one, costing time proportional
    // to the size. On an empty Vector it throws ArrayIndexOutOfBoundsException, so check isEmpty
    // first.
    if (CompatUtils.getFlag() >= 0)
    {
      ((Vector) object).removeElementAt(0);
    }
  }

  public static int getItemHeight(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((PopupMenu) object).height : 0;
  }

  public static int getMenuHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupMenu) object).height : 0;
  }

  public static long currentTime(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor3) object).startTime : 0L;
  }

  public static void unregister(int i)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      // Clears one entry of the shared GameView.keyStates array. An index outside 0 to length - 1
      // throws ArrayIndexOutOfBoundsException, but only when the gate passes.
      GameView.keyStates[i] = false;
    }
  }

  public static void clearKeys()
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      // clearKeys, resetInput, clearCanvas and flushFrame all fill the whole GameView.keyStates
      // array with false. Any one whose gate passes releases every key at once.
      Arrays.fill(GameView.keyStates, false);
    }
  }

  public static void resetInput()
  {
    if (GameUtils2.getFlagF() < 0)
    {
      Arrays.fill(GameView.keyStates, false);
    }
  }

  public static int getSelectedIndex()
  {
    return StringDecryptor.getFlagE() <= 0 ? GameEngine.selectedIndex : 0;
  }

  public static int currentKey()
  {
    return Forwards.guard() < 0 ? GameEngine.keyState : 0;
  }

  public static int getElementX(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((TextElement) object).x : 0;
  }

  public static int getOffsetX(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((TextElement) object).offsetX : 0;
  }

  public static int getFrame(Object object)
  {
    // getOffsetX, getFrame and orderOf all read TextElement.offsetX; only getElementX reads x.
    return GameUtils2.getFlagF() <= 0 ? ((TextElement) object).offsetX : 0;
  }

  public static int orderOf(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((TextElement) object).offsetX : 0;
  }

  public static int currentCode()
  {
    return CallDispatcher.getFlagG() < 0 ? BoardRenderer.mapId : 0;
  }

  public static int getSlotWidth()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.originX : 0;
  }

  public static int rowCount()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardRenderer.mapHeight : 0;
  }

  public static int[][] maskTable()
  {
    // The tile values each layer flags (loadLayer); GameUtils2.getMaskTable gives the flags.
    return BillingUtils.getFlagC() < 0 ? BoardRenderer.layerTables[0] : null;
  }

  public static void drawLayer(int i, Object object, int i2)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      BoardRenderer.drawLayer(i, (Painter) object, i2);
    }
  }

  public static BitmapFont getDefaultFont()
  {
    return GameUtils2.getFlagF() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static BitmapFont getPaint()
  {
    return StringDecryptor.getFlagE() <= 0 ? BitmapFont.presetFont12 : null;
  }

  public static BitmapFont fontGlyphs()
  {
    return Forwards.guard() < 0 ? BitmapFont.presetFont10 : null;
  }

  public static BitmapFont fontTable()
  {
    return ModuleHelper.getFlagD() <= 0 ? BitmapFont.presetFont11 : null;
  }

  public static int[] indexTable()
  {
    return BillingUtils.getFlagC() <= 0 ? TimeFormatter.indexTable : null;
  }

  public static File getDirectory()
  {
    return GameUtils2.getFlagF() <= 0 ? MainActivity.instance.getFilesDir() : null;
  }

  public static File[] listFiles(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((File) object).listFiles() : null;
  }

  public static byte[] toBytes(Object object, Object object2) throws UnsupportedEncodingException
  {
    return CallDispatcher.getFlagG() < 0 ? ((String) object).getBytes((String) object2) : null;
  }

  public static void addChild(Object object, int i)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((DialogView) object).setMode(i);
    }
  }

  public static void addToLayer(Object object, int i)
  {
    if (Forwards.guard() < 0)
    {
      ((DialogView) object).setMode(i);
    }
  }

  public static void insertItem(Object object, int i)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      ((DialogView) object).setMode(i);
    }
  }

  public static void bindItem(Object object, Object object2)
  {
    if (BillingUtils.getFlagC() <= 0)
    {
      ((DialogView) object).setText((String) object2);
    }
  }

  public static void setText(Object object, Object object2)
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      ((DialogView) object).setText((String) object2);
    }
  }

  public static void drawItem(Object object, Object object2)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      ((DialogView) object).draw((Painter) object2);
    }
  }

  public static void hide(Object object)
  {
    // The field is written directly with no method call, so this assignment itself runs no other
    // code.
    if (CallDispatcher.getFlagG() < 0)
    {
      ((TextElement) object).visible = false;
    }
  }

  public static Class arrayType()
  {
    return CompatUtils.getFlag() > 0 ? Integer.TYPE : null;
  }

  public static BitmapWrapper bitmapOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TileSlot) object).bitmap : null;
  }

  public static BitmapWrapper getSlotBitmap(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((TileSlot) object).bitmap : null;
  }

  public static int currentFrame(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((TileSlot) object).stamp : 0;
  }

  public static void releaseSlot(Object object)
  {
    if (GameUtils2.getFlagF() < 0)
    {
      ((TileSlot) object).clear();
    }
  }

  public static void drawSlot(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      ((TileSlot) object).draw((Painter) object2, i, i2, i3, i4, i5, i6, i7);
    }
  }

  public static byte[] bytesOf(Object object)
  {
    return Forwards.guard() < 0 ? MessageCodec.toBytes((BitmapWrapper) object) : null;
  }

  public static int cameraOffsetX()
  {
    return ModuleHelper.getFlagD() <= 0 ? GameScreen5.cameraOffsetX : 0;
  }

  public static void clearCanvas()
  {
    if (BillingUtils.getFlagC() <= 0)
    {
      Arrays.fill(GameView.keyStates, false);
    }
  }

  public static void flushFrame()
  {
    if (GameUtils2.getFlagF() <= 0)
    {
      Arrays.fill(GameView.keyStates, false);
    }
  }

  public static void flushPending()
  {
    if (CompatUtils.getFlag() >= 0)
    {
      // The only effect is setting MainScene.pendingStart to false.
      MainScene.pendingStart = false;
    }
  }

  public static void reloadLayout()
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      WidgetGroup.clearAll();
    }
  }

  public static void reset()
  {
    if (CompatUtils.getFlag() > 0)
    {
      Notice.reset();
    }
  }

  public static byte codeOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((NameCodeTable) object).code : (byte) 0;
  }

  public static byte expectedCode(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? NameCodeTable.codeFromTable((String) object) : (byte) 0;
  }

  public static GameEngine currentScreen()
  {
    return CallDispatcher.getFlagG() <= 0 ? MainMenuScreen.owner : null;
  }

  public static String describe(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Item) object).name : null;
  }

  public static Bundle dispatchPurchaseHistory(Object object, int i, Object object2, Object object3, Object object4, Object object5, Object object6)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((BillingService) object).querySkuDetails(i, (String) object2, (List<String>) object3, (String) object4, (String) object5, (String) object6) : null;
  }

  public static void drawLines(Object object, Object object2, int i, int i2, int i3, int i4, boolean bl)
  {
    if (Forwards.guard() < 0)
    {
      ((Frame) object).drawRegion((Painter) object2, i, i2, i3, i4, bl);
    }
  }

  public static void drawRectOutline(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      ((CanvasRenderer) object).strokeRect(i, i2, i3, i4);
    }
  }

  public static void drawStatus(Object object, Object object2, int i, int i2, int i3, int i4, boolean bl)
  {
    if (BillingUtils.getFlagC() <= 0)
    {
      ((Frame) object).drawStatus((Painter) object2, i, i2, i3, i4, bl);
    }
  }

  public static BitmapWrapper encodeTitle(Object object) throws IOException
  {
    return GameUtils2.getFlagF() <= 0 ? BitmapWrapper.fromPath((String) object) : null;
  }

  public static BitmapWrapper parseValue(Object object) throws IOException
  {
    return CompatUtils.getFlag() >= 0 ? BitmapWrapper.fromPath((String) object) : null;
  }

  public static NamedSyncVector enemyList()
  {
    return CallDispatcher.getFlagG() < 0 ? Enemy.nameList : null;
  }

  public static int startIndex()
  {
    return CompatUtils.getFlag() > 0 ? Enemy.counterB : 0;
  }

  public static int maxDistance()
  {
    return ModuleHelper.getFlagD() < 0 ? Enemy.plateW : 0;
  }

  public static BitmapWrapper getImgCore()
  {
    return BillingUtils.getFlagC() < 0 ? Enemy.imgCore : null;
  }

  public static int getPlateOffset(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((BitmapWrapper) object).getHeight() : 0;
  }

  public static boolean isPaused()
  {
    return GameUtils2.getFlagF() < 0 ? GameFlags.paused : false;
  }

  public static PopupWindow findItem(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((BoardRenderer2) object).popup : null;
  }

  public static boolean[] flagsArray()
  {
    return Forwards.guard() < 0 ? TimeFormatter.stepFlags : null;
  }

  public static String formatType(Object object)
  {
    // Class.getName gives the binary name, so a nested class appears as Outer$Inner and an int[]
    // as "[I".
    return ModuleHelper.getFlagD() <= 0 ? ((Class) object).getName() : null;
  }

  public static int getAngle(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Actor4) object).angle : 0;
  }

  public static int getScale(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Actor4) object).scale : 0;
  }

  public static NamedSyncVector getCells(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((Actor4) object).cells : null;
  }

  public static int getAngleOffset(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((Ripple) object).angleStep : 0;
  }

  public static int getIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).index : 0;
  }

  public static BitmapWrapper getLargeIcon()
  {
    return ModuleHelper.getFlagD() < 0 ? Ripple.bitmapB : null;
  }

  public static BitmapWrapper getHitIcon()
  {
    return BillingUtils.getFlagC() < 0 ? Ripple.bitmapC : null;
  }

  public static short getShapeKind(int i)
  {
    return CallDispatcher.getFlagG() <= 0 ? Ripple.spriteOf(i) : (short) 0;
  }

  public static int toPixels(int i)
  {
    // Converting to float and rounding returns i unchanged while its magnitude is at most 2^24.
    // Above that, float precision drops: 16777217 comes back as 16777216.
    return GameUtils2.getFlagF() < 0 ? Math.round((float) i) : 0;
  }

  public static Object getAttachedObject(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Frame) object).aux : null;
  }

  public static int getFrameIndex(Object object)
  {
    return Forwards.guard() < 0 ? ((Frame) object).frameIndex : 0;
  }

  public static int getHp(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((Frame) object).hp : 0;
  }

  public static int getStage(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Frame) object).state : 0;
  }

  public static boolean isLocked(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Frame) object).locked : false;
  }

  public static int getBaseX()
  {
    return CompatUtils.getFlag() >= 0 ? StatusPanel.offsetX : 0;
  }

  public static Controller getBoard()
  {
    return CallDispatcher.getFlagG() < 0 ? Controller.current : null;
  }

  public static int getBubbleX(ChatBubble chatBubble)
  {
    return CompatUtils.getFlag() > 0 ? chatBubble.bubbleX : 0;
  }

  public static int getBubbleX(Bubble bubble)
  {
    return ModuleHelper.getFlagD() < 0 ? bubble.left : 0;
  }

  public static int getBubbleY(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((ChatBubble) object).bubbleY : 0;
  }

  public static int getChatX(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((ChatBubble) object).bubbleX : 0;
  }

  public static int getChatY(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((ChatBubble) object).bubbleY : 0;
  }

  public static int getChatWidth(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((ChatBubble) object).bubbleWidth : 0;
  }

  public static int getMaxWidth(Object object)
  {
    return Forwards.guard() < 0 ? ((ChatBubble) object).maxWidth : 0;
  }

  public static String[] getLines(ChatBubble chatBubble)
  {
    return ModuleHelper.getFlagD() <= 0 ? chatBubble.lines : null;
  }

  public static String[] getLines(TextDialog textDialog)
  {
    return BillingUtils.getFlagC() <= 0 ? textDialog.lines : null;
  }

  public static String[] linesOf(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((ChatBubble) object).lines : null;
  }

  public static String getCancelLabel()
  {
    return CompatUtils.getFlag() >= 0 ? MessageDialog.cancelLabel : null;
  }

  public static CanvasRenderer getCanvas(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((Painter) object).canvas : null;
  }

  public static NamedSyncVector getCenterGroup()
  {
    return CompatUtils.getFlag() > 0 ? WidgetGroup.CENTER : null;
  }

  public static String getDialogType()
  {
    return ModuleHelper.getFlagD() < 0 ? TextDialog.timedText : null;
  }

  public static int getEffectId(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Level) object).mode : 0;
  }

  public static int getFacing(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Level) object).direction : 0;
  }

  public static short[] getExtras(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((SpriteSheet) object).extras : null;
  }

  public static FileDescriptor getFileDescriptor(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((AssetFileDescriptor) object).getFileDescriptor() : null;
  }

  public static long getStartOffset(Object object)
  {
    return Forwards.guard() < 0 ? ((AssetFileDescriptor) object).getStartOffset() : 0L;
  }

  public static long getLength(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((AssetFileDescriptor) object).getLength() : 0L;
  }

  public static DialogView getFirstItem(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((MenuScreen2) object).firstItem : null;
  }

  public static DialogView getSecondItem(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((MenuScreen2) object).secondItem : null;
  }

  public static String getSecondaryButtonId()
  {
    return CompatUtils.getFlag() >= 0 ? MenuScreen2.secondaryLabel : null;
  }

  /**
   * Calls MenuScreen2.clearInstance on the argument.
   */
  public static void refresh(Object object)
  {
    if (CallDispatcher.getFlagG() < 0)
    {
      ((MenuScreen2) object).clearInstance();
    }
  }

  public static String getFooterPrefix()
  {
    return CompatUtils.getFlag() > 0 ? MainScene.footerPrefix : null;
  }

  public static int getFracB(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ScrollEngine) object).fracB : 0;
  }

  public static int getPosA(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((ScrollEngine) object).currentPos : 0;
  }

  public static void stopPopup(Object object)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      ((ScrollEngine) object).reset();
    }
  }

  public static void syncTouch(Object object)
  {
    // Calls ScrollEngine.getFlags and discards the result, so only that call's own effects remain.
    if (GameUtils2.getFlagF() < 0)
    {
      ((ScrollEngine) object).getFlags();
    }
  }

  public static int getFrameSize(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((SoundClip) object).length : 0;
  }

  public static Frame[] getFrameTable(SpriteAnimator2 spriteAnimator2)
  {
    return Forwards.guard() < 0 ? spriteAnimator2.frames : null;
  }

  public static short[] getFrameTable(SpriteSheet spriteSheet)
  {
    return ModuleHelper.getFlagD() <= 0 ? spriteSheet.extras : null;
  }

  /**
   * getGamePhase, getLimit and currentCode all return BoardRenderer.mapId under different gates.
   */
  public static int getGamePhase()
  {
    return BillingUtils.getFlagC() <= 0 ? BoardRenderer.mapId : 0;
  }

  public static int getLimit()
  {
    return GameUtils2.getFlagF() <= 0 ? BoardRenderer.mapId : 0;
  }

  public static int getHomeMap()
  {
    return CompatUtils.getFlag() >= 0 ? BoardRenderer.homeMap : 0;
  }

  public static int getRespawnX()
  {
    return CallDispatcher.getFlagG() < 0 ? BoardRenderer.respawnX : 0;
  }

  public static String getStatusText()
  {
    return CompatUtils.getFlag() > 0 ? BoardRenderer.statusText : null;
  }

  public static byte getUnit()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardRenderer.tileSize : (byte) 0;
  }

  public static int getIconLimit()
  {
    return BillingUtils.getFlagC() < 0 ? PopupWindow.iconLimit : 0;
  }

  public static String getItemName(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((DialogItem) object).label : null;
  }

  public static int getSecondaryCost(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((DialogItem) object).size : 0;
  }

  public static int getMaxY(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((AnimatedSprite) object).groundY : 0;
  }

  public static GameBoard getMenuId()
  {
    return Forwards.guard() < 0 ? GameBoard.current : null;
  }

  public static int getSheetCode(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((SpriteSheet) object).sheetCode : 0;
  }

  public static int getSheetIndex(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Actor) object).currentValue : 0;
  }

  public static Frame getSlot(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((Actor) object).slot : null;
  }

  public static int getSmoothingX(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((CursorAnimator) object).fracX : 0;
  }

  public static int getSpriteOffset(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((CursorAnimator) object).offsetX : 0;
  }

  public static void tick(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((CursorAnimator) object).moveTowardTarget();
    }
  }

  public static int getState(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BoardView) object).rate : 0;
  }

  public static int maxState(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((BoardView) object).maxState : 0;
  }

  public static int phase(Object object)
  {
    return CallDispatcher.getFlagG() <= 0 ? ((Fighter) object).mode : 0;
  }

  public static String stateName(int i)
  {
    return GameUtils2.getFlagF() < 0 ? String.valueOf(i) : null;
  }

  public static String[] getTexts(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((TimerOverlay) object).texts : null;
  }

  public static int gridOf(Object object)
  {
    return Forwards.guard() < 0 ? ((GameBoard) object).columns : 0;
  }

  public static int heightOf(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((CacheEntry) object).count : 0;
  }

  public static int typeOf(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((CacheEntry) object).flags : 0;
  }

  public static CacheEntry lookup(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? RecordStore.readEntry((String) object) : null;
  }

  public static void initSlotTable(Object object)
  {
    if (CompatUtils.getFlag() >= 0)
    {
      // Stores the caller's array reference itself, so later edits through either reference are
      // seen by the other. A non-int[][] argument throws ClassCastException before the field
      // changes.
      SpriteEngine.table = (int[][]) object;
    }
  }

  public static boolean isActive()
  {
    return CallDispatcher.getFlagG() < 0 ? MainMenuScreen.menuOpen : false;
  }

  public static boolean isModalOpen()
  {
    return CompatUtils.getFlag() > 0 ? PopupWindow.modalActive : false;
  }

  public static boolean isAimed(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Missile) object).locked : false;
  }

  public static boolean isEmpty(Object object)
  {
    return BillingUtils.getFlagC() < 0 ? ((Vector) object).isEmpty() : false;
  }

  public static boolean isEnabledFlag(Object object)
  {
    // Unboxing a null Boolean throws NullPointerException, but only when the gate passes.
    return CallDispatcher.getFlagG() <= 0 ? ((Boolean) object).booleanValue() : false;
  }

  public static boolean isResting(Object object)
  {
    return GameUtils2.getFlagF() < 0 ? ((Creature) object).rooted : false;
  }

  public static Enumeration keysOf(Object object)
  {
    return StringDecryptor.getFlagE() <= 0 ? ((Hashtable) object).keys() : null;
  }

  public static Object nextKey(Object object)
  {
    return Forwards.guard() < 0 ? ((Enumeration) object).nextElement() : null;
  }

  public static byte kind(Object object)
  {
    return ModuleHelper.getFlagD() <= 0 ? ((BattleUnit) object).state : (byte) 0;
  }

  public static int lineHeight(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((BitmapFont) object).getLineHeight() : 0;
  }

  public static int measure(int i)
  {
    return GameUtils2.getFlagF() <= 0 ? MathUtil.abs(i) : 0;
  }

  public static SnapshotBuilder newHolder()
  {
    return CompatUtils.getFlag() >= 0 ? Snapshot.newBuilder() : null;
  }

  public static MediaPlayer newPlayer(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? SoundManager.loadPlayer((String) object) : null;
  }

  public static String normalize(Object object)
  {
    // String.trim strips characters at or below U+0020 from both ends, so "  ab " becomes "ab".
    // trim further up makes the same call behind CallDispatcher.getFlagG() <= 0.
    return CompatUtils.getFlag() > 0 ? ((String) object).trim() : null;
  }

  public static void notifyFighter(Object object, byte by)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((CommandSender) object).sendFlag(by);
    }
  }

  public static void pushEvent(Object object)
  {
    if (BillingUtils.getFlagC() < 0)
    {
      ((GameEngine) object).enter();
    }
  }

  public static void pushMode(Object object)
  {
    if (CallDispatcher.getFlagG() <= 0)
    {
      ((GameEngine) object).enter();
    }
  }

  public static int readInt(Object object, Object object2)
  {
    return GameUtils2.getFlagF() < 0 ? BundleUtils.getIntExtra((Bundle) object, (String) object2) : 0;
  }

  public static void register(Object object)
  {
    if (StringDecryptor.getFlagE() <= 0)
    {
      // Appends to Creature.labelsA with addElement, which accepts duplicates and null.
      Creature.labelsA.addElement(object);
    }
  }

  public static void registerSelf(Object object)
  {
    if (Forwards.guard() < 0)
    {
      // Overwrites MainMenuScreen.current, the field that getCurrentScene and getLoginScene read.
      // A non-MainScene argument throws ClassCastException before the field changes.
      MainMenuScreen.current = (MainScene) object;
    }
  }

  public static void registerTick(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() <= 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static int getBitmapOfFrame(Object object)
  {
    return BillingUtils.getFlagC() <= 0 ? ((Frame) object).h : 0;
  }

  public static int getPanelX(Object object)
  {
    return GameUtils2.getFlagF() <= 0 ? ((BoardRenderer2) object).offsetX : 0;
  }

  public static int getPanelHeight(Object object)
  {
    return CompatUtils.getFlag() >= 0 ? ((BoardRenderer2) object).height : 0;
  }

  public static Object getSelection(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((BoardRenderer2) object).pending : null;
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so nothing is converted at run time and the original
    // object is thrown. The RuntimeException return type only lets callers write throw
    // sneakyThrow(t), which tells the compiler the path ends; the method never returns normally.
    throw (T) thrown;
  }
}
