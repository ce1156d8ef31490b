package game;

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
 * Generated skeleton (wrappers.py --stub): each member does one cast-and-call or field read
 * behind a flag guard, as in GameUtils. Replace every TODO.
 */
public class CompatUtils
{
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

  public static BoardRenderer2 activeRenderer()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Thread.activeCount()->int */ : null;
  }

  public static Object actorList()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Creature.findActor2()->Actor2 */ : null;
  }

  public static NamedSyncVector actors()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int alphaFlags()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object append(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((StringBuffer) object).append(object2) : null;
  }

  public static void appendString(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst StringBuffer.append(3 overloads) */;
    }
  }

  public static Object appendTo(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst StringBuffer.append(3 overloads) */ : null;
  }

  public static void applyHit(Object object, int i, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static BoardRenderer.applyFlagIfMatch(int,int[],int)->void */;
    }
  }

  public static int atanIndex(int i)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field Actor3.index:int */ : 0;
  }

  public static void beginAction(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Creature.onBegin()->void */;
    }
  }

  public static Bitmap blankIcon()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object bubbleOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field BoardView.bubble:ChatBubble */ : null;
  }

  public static int cellIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Cell.index:int */ : 0;
  }

  public static void clear(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Vector) object).clear();
    }
  }

  public static void clearAll(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Vector.clear()->void */;
    }
  }

  public static void clearItems(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Bundle.clear()->void */;
    }
  }

  public static void clearScreen()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static Fighter.clearCells()->void */;
    }
  }

  public static int clipHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Painter.getClipHeight()->int */ : 0;
  }

  public static void closeSocket(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Socket.close()->void */;
    }
  }

  public static Object concat(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Canvas.concat(Matrix)->void */ : null;
  }

  public static boolean contains(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Rect.contains(Rect)->boolean */ : false;
  }

  public static boolean containsPoint(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : false;
  }

  public static String copyChars(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int cos(int i)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Actor4.indexForAngle(int)->int */ : 0;
  }

  public static int cosOf(int i)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Math.cos(double)->double */ : 0;
  }

  public static BitmapWrapper createBitmap(Object object, int i, int i2, boolean bl)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static BitmapWrapper.fromIntArray(int[],int,int,boolean)->BitmapWrapper */ : null;
  }

  public static long currentMillis()
  {
    return CompatUtils.getFlag() > 0 ? TimeFormatter.currentMillis() : 0L;
  }

  public static Object currentTicks()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static long currentTime()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameWorld.currentTimeMillis()->long */ : 0L;
  }

  public static long currentTimeMillis()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameWorld.currentTimeMillis()->long */ : 0L;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeAt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeChunk(Object object, int i, int i2, int i3)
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

  public static String decodeShorts(Object object, int i, int i2, int i3)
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

  public static int decodeText(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Byte.decode(String)->Byte */ : 0;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeTyped(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeWords(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decrypt(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptSegment(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decryptString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static Context defaultContext()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int defaultHeight()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Object defaultMode()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Locale.getDefault()->Locale */ : null;
  }

  public static void dismiss(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname InputBox.dismissAll()->void */;
    }
  }

  public static Bundle dispatchBuyWithBundle(Object object, int i, Object object2, Object object3, Object object4, Object object5, Object object6)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static void drainQueue(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Collection.parallelStream()->Stream<E> */;
    }
  }

  public static void drawBackground(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static Notice.draw(Painter)->void */;
    }
  }

  public static void drawBitmap(Object object, Object object2, float f, float f2, Object object3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Canvas.drawBitmap(Bitmap,Rect,Rect,Paint)->void */;
    }
  }

  public static int drawFlags()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static void drawItemName(Object object, Object object2, int i, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Item.drawFrame(Painter,int,int)->void */;
    }
  }

  public static void drawLine(Object object, int i, int i2, int i3, int i4)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Painter.drawLine(int,int,int,int)->void */;
    }
  }

  public static void drawNativeBitmap(Object object, Object object2, int i, int i2, int i3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname PopupMenu.draw(Painter,int,int,int)->void */;
    }
  }

  public static void drawPopup(Object object, Object object2, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst PopupWindow.drawLines(Painter,int)->void */;
    }
  }

  public static void drawRoundRectOn(Object object, Object object2, int i, int i2, boolean bl, Object object3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname TileSlot.draw(Painter,int,int,int,int)->void */;
    }
  }

  public static void drawSlot(Object object, Object object2, int i, int i2, int i3, int i4, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((TileSlot) object).draw((Painter) object2, i, i2, i3, i4, bl);
    }
  }

  public static TextElement elementFor(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field TimerOverlay.valueElement:TextElement */ : null;
  }

  public static int endCol()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int endRow()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object entries()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static boolean equalsText(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst String.equals(Object)->boolean */ : false;
  }

  public static void fillBackground(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static Arrays.fill(5 overloads) */;
    }
  }

  public static Object findActor(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field PopupMenu.actor:Actor3 */ : null;
  }

  public static CacheEntry findEntry(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static RecordStore.getEntry(String,NamedSyncTable)->CacheEntry */ : null;
  }

  public static void finish(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Level.markDone()->void */;
    }
  }

  public static Object fontA()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Typeface.getSystemFontMap()->Map<String,Typeface> */ : null;
  }

  public static Object fontB()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Typeface.getSystemFontMap()->Map<String,Typeface> */ : null;
  }

  public static Object fontC()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Typeface.getSystemFontMap()->Map<String,Typeface> */ : null;
  }

  public static int footerMargin()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int frameCount()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Thread.activeCount()->int */ : 0;
  }

  public static BitmapWrapper fromIntArray(Object object, int i, int i2, boolean bl)
  {
    return CompatUtils.getFlag() > 0 ? BitmapWrapper.fromIntArray((int[]) object, i, i2, bl) : null;
  }

  public static Object getActionMasked(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((MotionEvent) object).getActionMasked() : null;
  }

  public static Object getActiveScreen()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Thread.activeCount()->int */ : null;
  }

  public static MainActivity getActivity()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* new MainActivity() */ : null;
  }

  public static Object getActivityRef()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getActors()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Paint.Align getAlignCenter()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static Object getAlpha(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Actor4.active:boolean */ : null;
  }

  public static int getAnchor()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getAnimPos()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object getArgbConfig()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getArrowImage()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getBaseOffset(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname CanvasRenderer.getOffsetX()->int */ : 0;
  }

  public static int getBaseX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Object getBaseX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field CursorAnimator.curY:int */ : null;
  }

  public static int getBitmapHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst Bitmap.getHeight()->int */ : 0;
  }

  public static Object getBitmapOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapWrapper) object).bitmap : null;
  }

  public static Object getBoardBitmap()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Build.getFingerprintedPartitions()->List<Build.Partition> */ : null;
  }

  public static BitmapFont getBoldFont()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int getBottom(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field PopupMenu.gap:int */ : 0;
  }

  public static int getBottomCenterAnchor()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getBottomRightAnchor()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Typeface2 getBubbleFill()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Build.getFingerprintedPartitions()->List<Build.Partition> */ : null;
  }

  public static int getButtonHeight()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getCameraX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object getCells(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field FrameData.cellsA:short[][] */ : null;
  }

  public static int getCenterX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getCenterY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst Ripple.getX()->int */ : 0;
  }

  public static SoundClip getClip(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Sprite) object).clip : null;
  }

  public static int getCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst Object.hashCode()->int */ : 0;
  }

  public static Object getConfigValue()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getCreatures()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static BoardRenderer2 getCurrentBoard()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getCurrentTask()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getCursorX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static String getDefaultCharset()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* new String() */ : null;
  }

  public static Object getDefaultColor()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Locale.getDefault()->Locale */ : null;
  }

  public static Canvas2 getDefaultFont()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Locale.getDefault()->Locale */ : null;
  }

  public static Object getDefaultSlot()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Locale.getDefault()->Locale */ : null;
  }

  public static int getDepth()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getDepth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field BranchData.depth:int */ : 0;
  }

  public static Object getDirTable()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static int getDirection(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).direction : 0;
  }

  public static Object getDistTable()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static int getDivisor(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field GameScreen6.baseX:int */ : 0;
  }

  public static int getDrawFlags()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static long getDuration()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0L;
  }

  public static BitmapWrapper getEmptyIcon()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* new BitmapWrapper() */ : null;
  }

  public static Object getEmptySecondText()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getEntry(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field NamedSyncVector.name:String */ : null;
  }

  public static boolean[] getFlagsArray()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int getFlipFlagB()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static BitmapFont getFont()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int getFrame()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getFrame(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Fighter.action:int */ : 0;
  }

  public static Object getFrameArray(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Vector.toArray()->Object[] */ : null;
  }

  public static int getFrameCount(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((CursorAnimator) object).frameCount : 0;
  }

  public static Object getFrameData(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field Missile.frameData:FrameData [type differs] */ : null;
  }

  public static Object getFrameDelays()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static short[] getFrameIds(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field FrameData.tableA:short[] */ : null;
  }

  public static Object getFrameOrder()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static Object getFrameWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field BattleUnit.frameWidth:int */ : null;
  }

  public static Object getFrameXs(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field FrameData.cellsA:short[][] */ : null;
  }

  public static int getGraphicsMode()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getHalfWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst AnimatedSprite.getX()->int */ : 0;
  }

  public static Object getIconIds()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static int getIndex(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field Actor3.index:int */ : 0;
  }

  public static String getInvalidText()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* new String() */ : null;
  }

  public static int getItemId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field DialogItem.size:int */ : 0;
  }

  public static int getKey()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static TextLabel getLabel(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((BitmapFont) object).label : null;
  }

  public static int getLabelStyle()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getLabelTimer()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getLeftBound()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getLimit(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Level.spawnLimit:int */ : 0;
  }

  public static int getLineHeight()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getLineOffset(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field PopupWindow.offsetX:int */ : 0;
  }

  public static String[] getLines(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).lines : null;
  }

  public static String getLinkLabel()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Labels.getLabel()->String */ : null;
  }

  public static int getLoopStart(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Actor.animationMode:int */ : 0;
  }

  public static int getMaskE()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static StringDecryptor.computeMask()->int */ : 0;
  }

  public static int getMenuPad()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getMinX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Object getMobs()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getMode()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getMode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field Level.mode:int [type differs] */ : 0;
  }

  public static String getName(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Actor3.text:String */ : null;
  }

  public static int getNextSendTime()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameWorld.currentTimeMillis()->long */ : 0;
  }

  public static long getNowMillis()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static TimeFormatter.currentMillis()->long */ : 0L;
  }

  public static Object getObjectListId()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static BoardRenderer.hasActiveId()->boolean */ : null;
  }

  public static int getOffset()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getOffsetX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object getOffsetX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Ripple.offsetX:int[] */ : null;
  }

  public static int[] getOffsets()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Process.getExclusiveCores()->int[] */ : null;
  }

  public static int getOriginX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Object getOwner(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Creature.dirs:byte[] */ : null;
  }

  public static Object getOwnerId(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Ripple.id:int */ : null;
  }

  public static int getPadding()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Canvas2 getPaintA()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Canvas2 getPaintB()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getParams()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getPhaseId()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static void getPixels(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((BitmapWrapper) object).readPixels((int[]) object2, i, i2, i3, i4, i5, i6);
    }
  }

  public static int getPlayerState()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object getPointerImage()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getPopupList()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getPopupOwner(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field PopupWindow.centerCommand:TextElement */ : null;
  }

  public static My getPortrait()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Build.getFingerprintedPartitions()->List<Build.Partition> */ : null;
  }

  public static int getPosY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst Object.hashCode()->int */ : 0;
  }

  public static BitmapFont getPrimaryFont()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int getProgress()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getRadius(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Ripple) object).radius : 0;
  }

  public static Object getResetText()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static String getRootText()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* new String() */ : null;
  }

  public static Object getRows(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field AnimatedSprite.rowsA:int[] */ : null;
  }

  public static int getScreenHeight()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getScrollPos() /* also used as a real value: not a constant */
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getScrollValue() /* also used as a real value: not a constant */
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getScrollX()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static BoardRenderer2 getSecondaryBoard()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static BitmapFont getSecondaryFont()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static Object getSeparatorTwo()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static System.lineSeparator()->String */ : null;
  }

  public static int getSheetHeight(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field Creature.sheetHeight:int */ : 0;
  }

  public static int getSide(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Creature) object).side : 0;
  }

  public static Object getSizeTable()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static SkillInfo[] getSkillInfos()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static SkillInfo[] getSkills()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int getSlotCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field Actor.slot:Slot2 */ : 0;
  }

  public static Object getSlotData(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Intent.getData()->Uri */ : null;
  }

  public static int getSmoothingY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field CursorAnimator.curY:int */ : 0;
  }

  public static Object getStartGroup()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Process.getStartElapsedRealtime()->long */ : null;
  }

  public static int getState()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object getStatusLabel(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field MessageDialog.cancelButton:TextElement */ : null;
  }

  public static Object getStatusTarget(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field SocketConnection.statusCode:int */ : null;
  }

  public static Object getStatusValue(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field BillingRecord.status:short */ : null;
  }

  public static Object getSteps()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static Object getSuffix()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static BitmapFont getSymbolFont()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : null;
  }

  public static int getTargetX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field AnimatedSprite.targetX:int */ : 0;
  }

  public static int getThreshold()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getTick()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static TilePart[] getTileSetArray(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Bitmap2.tiles:TileData[] */ : null;
  }

  public static int getTileX(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst AnimatedSprite.getX()->int */ : 0;
  }

  public static int getTimer()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getTimer(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupWindow) object).timer : 0;
  }

  public static int getTopPadding(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field PopupWindow.activeIconCount:byte */ : 0;
  }

  public static int getTopRightAnchor()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getTopY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((PopupMenu) object).top : 0;
  }

  public static int getTouchPos()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getTrim()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getType(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Actor.animationMode:int */ : 0;
  }

  public static Object getUnitList()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static BoardRenderer.isSpecialUnit()->boolean */ : null;
  }

  public static Object getValue(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst Hashtable.get(Object)->V */ : null;
  }

  public static int getWidth(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Creature.sheetWidth:int */ : 0;
  }

  public static Object getWidths()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static void handle(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname GameScreen.handleKeys()->void */;
    }
  }

  public static void handleInput(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname GameScreen4.handleInput()->void */;
    }
  }

  public static void handleKeyEvent(Object object, Object object2, int i, Object object3)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((InputBox) object).handleKeyEvent((TextView) object2, i, (KeyEvent) object3);
    }
  }

  public static void handleTimeout(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* no candidate */;
    }
  }

  public static void handleVisible(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static MainActivity.handleObserver(PacketBuffer)->void */;
    }
  }

  public static int hashOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst String.hashCode()->int */ : 0;
  }

  public static void hideSoftInput(Object object, Object object2, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst InputMethodManager.hideSoftInputFromInputMethod(IBinder,int)->void */;
    }
  }

  public static boolean inRange(Object object, int i, int i2, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : false;
  }

  public static boolean inRect(int i, int i2, int i3, int i4)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* no candidate */ : false;
  }

  public static void initResources()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static ChatBubble.loadResources()->void */;
    }
  }

  public static void initThread()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static Thread.currentThread()->Thread */;
    }
  }

  public static boolean isActive(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname-field Unit.active:boolean [type differs] */ : false;
  }

  public static boolean isAlive(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Thread.isAlive()->boolean */ : false;
  }

  public static boolean isCompact()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isCompactMode()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isDone(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Level) object).done : false;
  }

  public static boolean isEnabled()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isEqual(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? MessageDigest.isEqual((byte[]) object, (byte[]) object2) : false;
  }

  public static boolean isFinished(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Level.blocked:boolean */ : false;
  }

  public static Object isFlipped(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Actor.flip:int */ : null;
  }

  public static boolean isFocused(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Thread.holdsLock(Object)->boolean */ : false;
  }

  public static int isGateClosed(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Item.cooldownUntil:long */ : 0;
  }

  public static boolean isInRange(int i, int i2, int i3, Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static SignatureVerifier.verifyPurchaseData(String,String,String,String)->boolean */ : false;
  }

  public static boolean isInside(int i, int i2, int i3, Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static SignatureVerifier.verifyPurchaseData(String,String,String,String)->boolean */ : false;
  }

  public static boolean isLeaving(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Unit.active:boolean */ : false;
  }

  public static boolean isLocked(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Thread.holdsLock(Object)->boolean */ : false;
  }

  public static boolean isMoving()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isOnScreen(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Canvas.setScreenDensity(int)->void */ : false;
  }

  public static boolean isOnline()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isPlayer(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Unit.active:boolean */ : false;
  }

  public static boolean isReady()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isSame(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst String.contains(CharSequence)->boolean */ : false;
  }

  public static boolean isSameName(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst String.contains(CharSequence)->boolean */ : false;
  }

  public static boolean isSuppressed()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isTablet()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isTouchActive()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static BoardRenderer.hasActiveId()->boolean */ : false;
  }

  public static Object isValid(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field BitmapWrapper.bitmap:Bitmap */ : null;
  }

  public static boolean isVisible(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Thread.holdsLock(Object)->boolean */ : false;
  }

  public static Object keyA()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : null;
  }

  public static KeyFactory keyFactoryFor(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* new KeyFactory(String) */ : null;
  }

  public static Object keyOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static String.valueOf(Object)->String */ : null;
  }

  public static int lastSample()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int lastTickOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Fighter.ticks:int */ : 0;
  }

  public static int lineHeight()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static boolean listContains(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname AssetManager.list(String)->String[] */ : false;
  }

  public static int listHeight()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Listener listenerOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((SocketConnection) object).listener : null;
  }

  public static int loadSoundId(int i, Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static SoundManager.loadSound(int,String)->int */ : 0;
  }

  public static Object lookup(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.loadAnimation(Context,int)->Animation */ : null;
  }

  public static void markDirty(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* no candidate */;
    }
  }

  public static boolean matchHit(int i, int i2, int i3, Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static SignatureVerifier.verifyPurchaseData(String,String,String,String)->boolean */ : false;
  }

  public static boolean matches(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst String.matches(String)->boolean */ : false;
  }

  public static int minuteOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field ScheduledEvent.minute:int */ : 0;
  }

  public static int mixSeed(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Actor4.indexForAngle(int)->int */ : 0;
  }

  public static int modeIndex()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static MainActivity.nextIndex()->int */ : 0;
  }

  public static Object nameOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static String.valueOf(Object)->String */ : null;
  }

  public static String nameTwo()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameView.getPlatformName()->String */ : null;
  }

  public static long nanoTime()
  {
    return CompatUtils.getFlag() > 0 ? System.nanoTime() : 0L;
  }

  public static int nextId()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static MainActivity.nextIndex()->int */ : 0;
  }

  public static int nextInt(Object object, int i)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Random.nextInt(int)->int */ : 0;
  }

  public static Object nextScreen()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static MainActivity.nextIndex()->int */ : null;
  }

  public static void notifyChanged(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Object.notify()->void */;
    }
  }

  public static void notifyFast(Object object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Listener.setActive(boolean)->void */;
    }
  }

  public static long now()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0L;
  }

  public static long nowMillis()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static TimeFormatter.currentMillis()->long */ : 0L;
  }

  public static AssetFileDescriptor openFd(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? ((AssetManager) object).openFd((String) object2) : null;
  }

  public static void openGuestLogin()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static FileLogger.logFiles()->void */;
    }
  }

  public static void openLoginPage()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static FileLogger.logFiles()->void */;
    }
  }

  public static void openOptions(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst MainScene.saveOptions()->void */;
    }
  }

  public static Object outputOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst SocketClient.getOutputStream()->DataOutputStream */ : null;
  }

  public static Object packRange(int i, Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static TextUtils.packRangeInLong(int,int)->long */ : null;
  }

  public static Object palette()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static Object parseTable(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst Hashtable.get(Object)->V */ : null;
  }

  public static BoardRenderer2 pendingBoard()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object pixels(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field BitmapWrapper.bitmap:Bitmap */ : null;
  }

  public static void play(int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname MenuScreen2.playSound()->void */;
    }
  }

  public static void playSound(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname MenuScreen2.playSound()->void */;
    }
  }

  public static void prepare(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Object.clone()->Object */;
    }
  }

  public static Item primaryItem(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field MainScene.primaryField:Item */ : null;
  }

  public static void pushState(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Display.getState()->int */;
    }
  }

  public static int randomBetween(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static BoardRenderer.cellValue(int,int)->int */ : 0;
  }

  public static int randomInt(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Resources.getInteger(int)->int */ : 0;
  }

  public static int randomRange(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static BoardRenderer.cellValue(int,int)->int */ : 0;
  }

  public static void readFully(Object object, Object object2, int i, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((DataInputStream) object).readFully((byte[]) object2, i, i2);
    }
  }

  public static int readInto(Object object, Object object2, int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname DataInputStream.read(byte[],int,int)->int */ : 0;
  }

  public static int readLength(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst FilterInputStream.read()->int */ : 0;
  }

  public static String readString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int rectTop(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Rect.top:int */ : 0;
  }

  public static void refresh()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static BoardRenderer.refreshState()->void */;
    }
  }

  public static void refresh(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Fighter.reset()->void */;
    }
  }

  public static void refreshView(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname BattleUnit.refresh()->void */;
    }
  }

  public static void release(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Canvas.release()->void */;
    }
  }

  public static void removeAt(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Vector.remove(2 overloads) */;
    }
  }

  public static void removeElementAt(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((NamedSyncVector) object).removeElementAt(i);
    }
  }

  public static void removeKey(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* no candidate */;
    }
  }

  public static void removeShot(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Bundle.remove(String)->void */;
    }
  }

  public static void requestFeature(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Activity.requestWindowFeature(int)->boolean */;
    }
  }

  public static void reset()
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static BattleUnit.reset()->void */;
    }
  }

  public static void resetFrames(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst AnimatedSprite.reset()->void */;
    }
  }

  public static void resetSelection(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname AnimatedSprite.reset()->void */;
    }
  }

  public static boolean sameRange(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Bitmap.sameAs(Bitmap)->boolean */ : false;
  }

  public static boolean sameText(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst String.contains(CharSequence)->boolean */ : false;
  }

  public static boolean sameValue(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Bitmap.sameAs(Bitmap)->boolean */ : false;
  }

  public static void saveString(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Canvas.save(int)->int */;
    }
  }

  public static Object sceneObjects()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object screenSize()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int screenWidth()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static void scrollTo(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Object.equals(Object)->boolean */;
    }
  }

  public static int secondOf(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field ScheduledEvent.second:int */ : 0;
  }

  public static long seed()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0L;
  }

  public static void sendAction(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Intent.getAction()->String */;
    }
  }

  public static void setAlpha(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname CanvasRenderer.setAlpha(int)->void */;
    }
  }

  public static void setClickable(Object object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Paint.set(Paint)->void */;
    }
  }

  public static void setColor(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Object.equals(Object)->boolean */;
    }
  }

  public static void setDefaultTitle(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* no candidate */;
    }
  }

  public static void setEnabled(Object object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Object.equals(Object)->boolean */;
    }
  }

  public static void setFocusable(Object object, boolean bl)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Paint.set(Paint)->void */;
    }
  }

  public static void setIntValue(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Object.equals(Object)->boolean */;
    }
  }

  public static void setIntentData(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst Intent.setData(Uri)->Intent */;
    }
  }

  public static void setMode(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst TextView.setJustificationMode(int)->void */;
    }
  }

  public static void setOption(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Socket.getOption(SocketOption<T>)->T */;
    }
  }

  public static void setScreen(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* no candidate */;
    }
  }

  public static void setState(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Item.setState(byte)->void */;
    }
  }

  public static void setStatus(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname Item.setStatus(byte)->void */;
    }
  }

  public static void setVectorCount(Object object, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static SnapshotBuilder.assignCount(Object,int)->int */;
    }
  }

  public static void setupLayout(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst MainActivity.setupView(GameView)->void */;
    }
  }

  public static boolean shouldContinue()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static void showError(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* byname TextDialog.show()->void */;
    }
  }

  public static void showInput(Object object, Object object2, int i)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* inst InputMethodManager.showSoftInput(View,int)->boolean */;
    }
  }

  public static void showMessage(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static MainActivity.logMessage(String)->void */;
    }
  }

  public static int sin(int i)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Math.sin(double)->double */ : 0;
  }

  public static String slice(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String sliceText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static int slotCount()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Thread.activeCount()->int */ : 0;
  }

  public static void spawnEffect(Object object, int i, int i2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      TODO /* static Bullet.spawn(int,Frame,int)->void */;
    }
  }

  public static int spriteY(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field Sprite.clip:SoundClip */ : 0;
  }

  public static Object taskArg()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static boolean textEquals(Object object, Object object2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst String.equals(Object)->boolean */ : false;
  }

  public static Object textStyle()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object tiles()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static Object titleFont()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static Typeface.getSystemFontMap()->Map<String,Typeface> */ : null;
  }

  public static ChannelSpec toChannel(short s)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname FileInputStream.getChannel()->FileChannel */ : null;
  }

  public static Object toNative(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field BitmapWrapper.bitmap:Bitmap */ : null;
  }

  public static Object toShortTable(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* byname Integer.shortValue()->short */ : null;
  }

  public static int unitCode(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* field BattleUnit.unitType:short */ : 0;
  }

  public static String unpack(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static void update(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Level) object).update();
    }
  }

  public static long uptimeMillis()
  {
    return CompatUtils.getFlag() > 0 ? SystemClock.uptimeMillis() : 0L;
  }

  public static int valueA() /* also used as a real value: not a constant */
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int valueB()
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Object valueBetween(int i, int i2)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* static AutoPlayer.isAt(int,int)->boolean */ : null;
  }

  public static InputStream wrapInput(Object object)
  {
    return CompatUtils.getFlag() > 0 ? TODO /* inst Observer.dataInput()->DataInputStream */ : null;
  }

}
