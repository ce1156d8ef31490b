package app.dispatch;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import app.crypto.StringDecryptor;
import game.Actor;
import game.Actor3;
import game.AnimatedSprite;
import game.BaseScene;
import game.BitmapFont;
import game.BitmapWrapper;
import game.CanvasRenderer;
import game.ChatBubble;
import game.CodecState;
import game.Creature;
import game.EntityRegistry;
import game.Fighter;
import game.GameScreen6;
import game.Item;
import game.MessageDialog;
import game.Missile;
import game.Observer;
import game.Painter;
import game.PopupMenu;
import game.PopupWindow;
import game.Position;
import game.SoundManager;
import game.SpriteSheet;
import game.StatusSource;
import game.TextDialog;
import game.TextElement;
import game.TileSlot;
import game.TimeRecord;
import game.TimerOverlay;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.Signature;
import java.util.Vector;
import unnamed.Labels;

/**
 * Static forwards used across the game: each member does one cast-and-call or one field read
 * behind the getFlagD() guard and gives the type's default when the guard fails.
 */
public class ModuleHelper
{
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

  public static int getFlag()
  {
    return -1;
  }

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

  public static void activate()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      AutoPlayer.pickTarget();
    }
  }

  public static void add(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).add(object2);
    }
  }

  public static void addActor(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      EntityRegistry.addActor((Actor) object);
    }
  }

  public static void addActor(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addBubble(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ChatBubble.register((ChatBubble) object);
    }
  }

  public static void addEffect(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      EntityRegistry.addActor((Actor) object);
    }
  }

  public static void addElement(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addLayout(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).addElement(object2);
    }
  }

  public static void addParticle(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      EntityRegistry.addActor((Actor) object);
    }
  }

  public static void addView(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((ViewGroup) object).addView((View) object2);
    }
  }

  public static void appendException(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((StringBuilder) object).append(object2);
    }
  }

  public static void applyVisibility(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((View) object).setVisibility(i);
    }
  }

  public static String asString(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? String.valueOf(object) : null;
  }

  public static void attach(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((GameEngine) object).exit();
    }
  }

  public static int canvasMetric(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CanvasRenderer) object).getClipTop() : 0;
  }

  public static void clearPointer()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  public static void clearSlot(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Vector) object).removeElement(object2);
    }
  }

  public static void clearState()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static Enemy.updateStates()->void */;
    }
  }

  public static void clearTouch()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameView.pointerPressed = false;
    }
  }

  public static void clipRect(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Canvas) object).clipRect(i, i2, i3, i4);
    }
  }

  public static void closeDialog()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */;
    }
  }

  public static void closeQuietly(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst FileOutputStream.close()->void */;
    }
  }

  public static int countEntries(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  public static Bitmap createBitmap(Object object, int i, int i2, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? Bitmap.createBitmap((int[]) object, i, i2, (Bitmap.Config) object2) : null;
  }

  public static Object creator()
  {
    return ModuleHelper.getFlagD() < 0 ? Bundle.CREATOR : null;
  }

  public static TimeRecord currentRecord()
  {
    return ModuleHelper.getFlagD() < 0 ? TimeRecord.current : null;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeBytes(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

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

  public static String defaultLabel()
  {
    return ModuleHelper.getFlagD() < 0 ? BoardView.COMPLETE_LABEL : null;
  }

  public static String defaultString()
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.EMPTY : null;
  }

  public static int density()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.density : 0;
  }

  public static void dispatch(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Handle) object).addObserver((Observer) object2);
    }
  }

  public static void dispatch(Object object, Object object2, Object object3, Object object4, Object object5)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      GameEngine.drawSoftKeys((Painter) object2, (TextElement) object3, (TextElement) object4, (TextElement) object5);
    }
  }

  public static int dispatchAcknowledge(Object object, int i, Object object2, Object object3, Object object4)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).getPurchases(i, (String) object2, (String) object3, (Bundle) object4) : 0;
  }

  public static Bundle dispatchBuy(Object object, int i, Object object2, Object object3, Object object4, Object object5)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).startPurchase(i, (String) object2, (String) object3, (String) object4, (Bundle) object5) : null;
  }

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

  public static Bundle dispatchGetBuyIntent(Object object, int i, Object object2, Object object3, Object object4)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).getBuyIntent(i, (String) object2, (String) object3, (Bundle) object4) : null;
  }

  public static Bundle dispatchGetPurchases(Object object, int i, Object object2, Object object3, Object object4, Object object5)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BillingService) object).startSubscription(i, (String) object2, (String) object3, (String) object4, (String) object5) : null;
  }

  public static int displayHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.screenHeight : 0;
  }

  public static void drawArc(Object object, int i, int i2, int i3, int i4, int i5, int i6)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((CanvasRenderer) object).drawArc(i, i2, i3, i4, i5, i6);
    }
  }

  public static void drawAt(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object2).drawBitmap((BitmapWrapper) object, GameView.screenWidth / 2, i, 3);
    }
  }

  public static void drawAt(Object object, Object object2, int i, int i2, int i3, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).drawBitmapAt((BitmapWrapper) object2, i, i2, i3, bl);
    }
  }

  public static void drawBackdrop(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  public static void drawBackground(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

  public static void drawBar(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).fillRegion(i, i2, i3, i4);
    }
  }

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

  public static void drawHiddenOverlay(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst ChapterListView.draw(Painter)->void */;
    }
  }

  public static void drawIcon(int i, int i2, Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static Message.obtain(Handler,int,Object)->Message */;
    }
  }

  public static void drawLabel(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void drawLine(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Painter.drawLine(int,int,int,int)->void */;
    }
  }

  public static void drawLine(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void drawMarker(Object object, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static BoardRenderer.drawSpriteAt(Painter,int,int,int)->void */;
    }
  }

  public static void drawMarker(Object object, int i, int i2, int i3, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname PopupMenu.draw(Painter,int,int,int)->void */;
    }
  }

  public static void drawPanel(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst Painter.drawBitmap(BitmapWrapper,int,int,int)->void */;
    }
  }

  public static void drawPopupAt(Object object, Object object2, int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst PopupMenu.draw(Painter,int,int,int)->void */;
    }
  }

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
      TODO /* byname PopupMenu.draw(Painter,int,int,int)->void */;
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
      TODO /* inst Painter.drawGrid(int,int,int,int)->void */;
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
      TODO /* inst Painter.drawBitmap(BitmapWrapper,int,int,int)->void */;
    }
  }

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
      TODO /* static SpriteEngine.update()->void */;
    }
  }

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

  public static Creature findCreature(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).targetCreature : null;
  }

  public static Frame findSlotNear(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Creature) object).targetCell : null;
  }

  public static void flush()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      System.gc();
    }
  }

  public static void flush(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).commit();
    }
  }

  public static void flushNative(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Canvas) object).restore();
    }
  }

  public static int frameIndex(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TileSlot) object).lastUse : 0;
  }

  public static Vector getActiveList()
  {
    return ModuleHelper.getFlagD() < 0 ? BattleUnit.vectorA : null;
  }

  public static Actor3 getActor(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupMenu) object).actor : null;
  }

  public static Object getAlertIcon()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getApiLevel()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getBaseScale(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field FrameData.cols:short */ : 0;
  }

  public static int getBaseX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Position.height:int */ : 0;
  }

  public static int getBaseY()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Object getBaseY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field CursorAnimator.curY:int */ : null;
  }

  public static String getBillionSuffix()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* new String() */ : null;
  }

  public static BitmapWrapper getBitmap(int i)
  {
    return ModuleHelper.getFlagD() < 0 ? Level.loadBitmap(i) : null;
  }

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
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Actor2.getWidth()->int */ : 0;
  }

  public static Object getBubbleFrame()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Build.getFingerprintedPartitions()->List<Build.Partition> */ : null;
  }

  public static int getBubbleHeight(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ChatBubble) object).bubbleHeight : 0;
  }

  public static int getBufferSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).bufferSize : 0;
  }

  public static Object getButton()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static GameEngine getButtonStyle()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.owner : null;
  }

  public static GameEngine getCanvas()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.owner : null;
  }

  public static int getCenterX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Unit.animFrame:int */ : 0;
  }

  public static int getCenterY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Unit.animFrame:int */ : 0;
  }

  public static int getCharge(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Creature.getX()->int */ : 0;
  }

  public static String[][] getColumnNames()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* no candidate */ : null;
  }

  public static MainActivity getContext()
  {
    return ModuleHelper.getFlagD() < 0 ? MainActivity.instance : null;
  }

  public static int getCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((StatusSource) object).getCount() : 0;
  }

  public static Creature getCreature(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Item) object).creature : null;
  }

  public static Object getCurrent(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname MediaPlayer.getCurrentPosition()->int */ : null;
  }

  public static int getCurrentX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field CursorAnimator.curY:int */ : 0;
  }

  public static int getCurrentY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field CursorAnimator.curY:int */ : 0;
  }

  public static int getDelay(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field PopupMenu.gap:int */ : 0;
  }

  public static int getDeltaX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Ripple.getX()->int */ : 0;
  }

  public static int getDestY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field SpriteAnimator2.frameIndex:int */ : 0;
  }

  public static int getDuration(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Level.cellSize:int */ : 0;
  }

  public static int getEventCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname Snapshot.getCount()->int */ : 0;
  }

  public static Object getFirstCaption()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static BitmapFont getFont()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* no candidate */ : null;
  }

  public static int getFrac(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field SpriteAnimator.frameX:int */ : 0;
  }

  public static int getFrac2(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field SpriteAnimator.frameX:int */ : 0;
  }

  public static int getFrame(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Controller.frameCounter:int */ : 0;
  }

  public static Frame getFrame(Object object, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst SpriteSheet.findFrameByType(byte)->Frame */ : null;
  }

  public static Object getFrameDataList()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static int getFrameIndex(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.frame:int */ : 0;
  }

  public static Slot2 getFrameOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Item) object).frame : null;
  }

  public static Object getFrameSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname AnimatedSprite.getSize()->int */ : null;
  }

  public static Object getFrameTable()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static Object getFrameX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field Actor2.frameValue:int */ : null;
  }

  public static Object getFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field SpriteAnimator.frame:Frame */ : null;
  }

  public static Object getHandle(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field CommandSender.handle:Handle */ : null;
  }

  public static int getHealth(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Creature.getX()->int */ : 0;
  }

  public static Object getHeldObject(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Actor.findByCode(int)->SpriteSheet */ : null;
  }

  public static Object getHelpText()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getHp(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Creature.getX()->int */ : 0;
  }

  public static BitmapWrapper getIconBitmap()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* new BitmapWrapper() */ : null;
  }

  public static Object getIconRes()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static long getInfoCount()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Locale.getISOCountries()->String[] */ : 0L;
  }

  public static int getInputDelay()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static DialogView getItem(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).item : null;
  }

  public static int getItemCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field ChapterListView.itemCount:int */ : 0;
  }

  public static String[] getItems(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupMenu) object).items : null;
  }

  public static Object getKey(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field TextElement.bitmapA:BitmapWrapper */ : null;
  }

  public static int getKind(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Creature.getX()->int */ : 0;
  }

  public static Object getLabel()
  {
    return ModuleHelper.getFlagD() < 0 ? Labels.getLabel() : null;
  }

  public static TextElement getLabelElement(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TimerOverlay) object).labelElement : null;
  }

  public static int getLabelHeight(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst TextLabel.getTextHeight()->int */ : 0;
  }

  public static Object getLandingFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.framesA:int[] */ : null;
  }

  public static BitmapFont getLargeFont()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* no candidate */ : null;
  }

  public static int getLastTime()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameWorld.currentTimeMillis()->long */ : 0;
  }

  public static Object getLayout(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname PopupMenu.layout()->void [result type differs] */ : null;
  }

  public static int getLayoutMode()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getLength(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname AssetFileDescriptor.getLength()->long */ : 0;
  }

  public static int getLimit()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getLimit(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).limit : 0;
  }

  public static int getLimitA(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field ScrollEngine.bounceBoost:int */ : 0;
  }

  public static String[] getLines(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* no candidate */ : null;
  }

  public static int getLoad(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst AnimatedSprite.getX()->int */ : 0;
  }

  public static ObjectList getLoadedKeys()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : null;
  }

  public static Object getLockedIdleFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Actor2.locked:boolean */ : null;
  }

  public static String getMenuLabel()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Labels.getLabel()->String */ : null;
  }

  public static int getMirrorAxis()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int getMode()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static TextElement getNext(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field PopupWindow.centerCommand:TextElement */ : null;
  }

  public static int[] getOffsetY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Ripple.offsetX:int[] */ : null;
  }

  public static int getOriginY()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static Object getOutlinePaint()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getPadding(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).padding : 0;
  }

  public static Object getPaint()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getPaint(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CanvasRenderer) object).paint : null;
  }

  public static Canvas2 getPaintTwo()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getPanelImage()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getPendingCount(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.count:int */ : 0;
  }

  public static int getPhase()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getPhase(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Unit.animFrame:int */ : 0;
  }

  public static Object getPoolState()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static BoardRenderer.isDropState()->boolean */ : null;
  }

  public static int getPosX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Unit.posX:int */ : 0;
  }

  public static int getPosY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Unit.posX:int */ : 0;
  }

  public static int getPosition(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Level.cellSize:int */ : 0;
  }

  public static Position[] getPositions()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* no candidate */ : null;
  }

  public static int getPrefix()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getPrice(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Item.children:Forecast[] */ : 0;
  }

  public static int getProgress(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Object.hashCode()->int */ : 0;
  }

  public static Object getRandom()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Math.random()->double */ : null;
  }

  public static int getRandomSeed()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Math.random()->double */ : 0;
  }

  public static int getRangeX()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getRangeY()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getRefreshRate(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname Display.getRefreshRate()->float [result type differs] */ : 0;
  }

  public static int getRepeats(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Actor) object).repeats : 0;
  }

  public static int getResourceIndex()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static MainActivity.nextIndex()->int */ : 0;
  }

  public static Object getRiseFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.framesA:int[] */ : null;
  }

  public static Item getRootItem(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field MainScene.primaryField:Item */ : null;
  }

  public static GameEngine getRootView()
  {
    return ModuleHelper.getFlagD() < 0 ? MainMenuScreen.owner : null;
  }

  public static Object getRotation(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Actor.active:boolean */ : null;
  }

  public static String[] getRowNames()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Locale.getISOCountries()->String[] */ : null;
  }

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
    return ModuleHelper.getFlagD() < 0 ? TODO /* field ScrollEngine.maxOffset:int */ : 0;
  }

  public static int getSecondSlot(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Cell.column:int */ : 0;
  }

  public static int[] getSecondaryFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.framesA:int[] */ : null;
  }

  public static Object getSelectedButton(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).selectedButton : null;
  }

  public static char getSeparator()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static System.lineSeparator()->String */ : '\0';
  }

  public static Object getShadowImage()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static GameScreen6 getSharedInstance()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameScreen6.getInstance()->GameScreen6 */ : null;
  }

  public static Object getSheetId()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static BoardRenderer.hasActiveId()->boolean */ : null;
  }

  public static int getShieldTime(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Creature.getX()->int */ : 0;
  }

  public static Object getShots(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Missile.angle:int */ : null;
  }

  public static TextElement getSideElement(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((BaseScene) object).sideElement : null;
  }

  public static Object getSlotImage()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object getSlots()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static Fighter getSource(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((PopupWindow) object).source : null;
  }

  public static int getSpanX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst AnimatedSprite.getX()->int */ : 0;
  }

  public static int[] getSpecialCodes()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Process.getExclusiveCores()->int[] */ : null;
  }

  public static Object getSprite(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname Creature.isSprite()->boolean */ : null;
  }

  public static int[] getSpriteFramesC(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.framesA:int[] */ : null;
  }

  public static Object getSpriteSheet()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getStageNumber()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getStartTick(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Sprite.endTick:int */ : 0;
  }

  public static int getStartTime(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field PurchaseView.timestamp:long */ : 0;
  }

  public static int getStep(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Ripple.step:int */ : 0;
  }

  public static int getStride(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((CodecState) object).stride : 0;
  }

  public static Object getStyleStroke()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getTargetX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Controller.baseX:int */ : 0;
  }

  public static int getTargetY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field Ripple.targetX:int [type differs] */ : 0;
  }

  public static TextBuffer getTextBuffer()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Build.getFingerprintedPartitions()->List<Build.Partition> */ : null;
  }

  public static Object getThirdSprites()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static TileSlot[] getTileSlots()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* no candidate */ : null;
  }

  public static int getTimeout()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static String getTitleText()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* new String() */ : null;
  }

  public static Object getTooLongText()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int getTotalHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Process.getTotalMemory()->long */ : 0;
  }

  public static short getType(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.typeId:int */ : (short) 0;
  }

  public static int getUnit()
  {
    return ModuleHelper.getFlagD() < 0 ? Painter.unit : 0;
  }

  public static int getVectorSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Vector.size()->int */ : 0;
  }

  public static int getVersion()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Runtime.version()->Runtime.Version */ : 0;
  }

  public static int getViewHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getViewWidth()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int getViewportHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static Object getWalkFrames(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.framesA:int[] */ : null;
  }

  public static Object getWindowRef(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Activity.getWindow()->Window */ : null;
  }

  public static int getX(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Object.hashCode()->int */ : 0;
  }

  public static int getY(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Object.hashCode()->int */ : 0;
  }

  public static void handleApproach(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static MainActivity.handleObserver(PacketBuffer)->void */;
    }
  }

  public static boolean hasIcon(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((TextDialog) object).ready : false;
  }

  public static boolean hasTarget()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AutoPlayer.findTarget()->boolean */ : false;
  }

  public static int[] idList()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Process.getExclusiveCores()->int[] */ : null;
  }

  public static boolean inBounds(int i, int i2, Object object, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static SignatureVerifier.verifyPurchaseData(String,String,String,String)->boolean */ : false;
  }

  public static int indexOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.action:int */ : 0;
  }

  public static void init()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static MathUtil.initTables()->void */;
    }
  }

  public static void initModule()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static MathUtil.initTables()->void */;
    }
  }

  public static void initVerify(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Signature) object).initVerify((PublicKey) object2);
    }
  }

  public static boolean isActive(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname StatusSource.isActive()->boolean [result type differs] */ : false;
  }

  public static boolean isBlocked(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.alive:boolean */ : false;
  }

  public static boolean isBusy()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isBusy(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname Actor2.isBusy()->boolean */ : false;
  }

  public static boolean isComplete(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Actor.contains(String)->boolean */ : false;
  }

  public static boolean isCursorInRect(int i, int i2, int i3, int i4)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* no candidate */ : false;
  }

  public static boolean isCursorOn(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field ChapterListView.cursor:int */ : false;
  }

  public static boolean isDead(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field BattleUnit.flagA:boolean */ : false;
  }

  public static boolean isDragging()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isFlagged(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname CodecState.isFlagged()->boolean */ : false;
  }

  public static boolean isHighlighted()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isIdle()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isLandscape(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Controller.done:boolean */ : false;
  }

  public static boolean isLooping(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Actor.active:boolean */ : false;
  }

  public static boolean isPaused()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isPaused(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field AnimatedSprite.paused:boolean */ : false;
  }

  public static boolean isReady()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isReady(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field AnimatedSprite.ready:boolean */ : false;
  }

  public static boolean isSelectable(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname TextView.isTextSelectable()->boolean */ : false;
  }

  public static boolean isSelected(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Actor3.active:boolean */ : false;
  }

  public static boolean isShowing(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((MessageDialog) object).awaitingResult : false;
  }

  public static boolean isStateless(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field BattleUnit.flagA:boolean */ : false;
  }

  public static boolean isStunned(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.alive:boolean */ : false;
  }

  public static boolean isTargetable(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field Creature.hasTarget:boolean */ : false;
  }

  public static boolean isTouchDown()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static boolean isVisible(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Missile) object).visible : false;
  }

  public static String labelG()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Labels.getLabel()->String */ : null;
  }

  public static String labelI()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Labels.getLabel()->String */ : null;
  }

  public static String labelSuffix()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Labels.getLabel()->String */ : null;
  }

  public static void layoutBubble(Object object, Object object2, int i, int i2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname GameBoard.layout(NamedSyncVector,int,int)->void */;
    }
  }

  public static int limit()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int listSize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname File.list()->String[] */ : 0;
  }

  public static void loadObjects(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst GameScreen4.loadAss2(byte[])->void */;
    }
  }

  public static String loadSegment(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static void loadSheet(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst SpriteSheet.readSheet(DataInputStream)->void */;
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
    return ModuleHelper.getFlagD() < 0 ? TODO /* field FrameData.cols:short */ : 0;
  }

  public static int modeValue()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int moduleValueA()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameUtils.keyCheck()->int */ : 0;
  }

  public static int name()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static GameView.getPlatformName()->String */ : 0;
  }

  public static Object nameTable()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static TextElement newRightElement(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* field BaseScene.bottomElement:TextElement */ : null;
  }

  public static void nextStep()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static EntityRegistry.stepAll()->void */;
    }
  }

  public static String normalize(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static BitmapWrapper.normalizePath(String)->String */ : null;
  }

  public static void notifySlow(Object object, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst Listener.setActive(boolean)->void */;
    }
  }

  public static void notifyTouched(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Object.notify()->void */;
    }
  }

  public static long nowMillis()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static TimeFormatter.currentMillis()->long */ : 0L;
  }

  public static long nowTicks()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0L;
  }

  public static FileInputStream openInput(Object object, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ContextWrapper) object).openFileInput((String) object2) : null;
  }

  public static Object ownerOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname Display.getOwnerUid()->int */ : null;
  }

  public static Object panelImage()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static int parseInt(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? Integer.parseInt((String) object) : 0;
  }

  public static int parseMode(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Byte.parseByte(String)->byte */ : 0;
  }

  public static void playSound(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      SoundManager.playSound((int) object, (float) object2);
    }
  }

  public static byte readByte(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((DataInputStream) object).readByte() : (byte) 0;
  }

  public static byte readByte(int i)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname DataInputStream.readByte()->byte */ : (byte) 0;
  }

  public static int readIntPreference(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname DataInputStream.readInt()->int */ : 0;
  }

  public static String readName(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String readPreference(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname FileInputStream.read()->int */ : null;
  }

  public static byte readType(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Observer) object).type : (byte) 0;
  }

  public static int readValue(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname FileInputStream.read()->int */ : 0;
  }

  public static void refresh()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static BoardRenderer.refreshState()->void */;
    }
  }

  public static void refreshBoard(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst GameEngine.init()->void */;
    }
  }

  public static void register(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst BitmapFont.getLineHeight()->int */;
    }
  }

  public static void registerBubble(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* no candidate */;
    }
  }

  public static void registerEvent(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static Arrays.binarySearch(Object[],Object)->int */;
    }
  }

  public static void release()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      SoundManager.release();
    }
  }

  public static void release(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Canvas.release()->void */;
    }
  }

  public static void remove(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Bundle.remove(String)->void */;
    }
  }

  public static void removeAt(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst Vector.remove(2 overloads) */;
    }
  }

  public static void removeElement(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname NamedSyncVector.removeElement(Object)->boolean */;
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
      TODO /* byname Bundle.remove(String)->void */;
    }
  }

  public static void removeFromList(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Bundle.remove(String)->void */;
    }
  }

  public static void removeObject(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Bundle.remove(String)->void */;
    }
  }

  public static void removeView(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Bundle.remove(String)->void */;
    }
  }

  public static void requestRedraw(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* no candidate */;
    }
  }

  public static void requestRepaint()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static Process.getStartRequestedElapsedRealtime()->long */;
    }
  }

  public static void reset()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static BattleUnit.reset()->void */;
    }
  }

  public static void resetAt(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst GameBoard.applyMotion()->void */;
    }
  }

  public static void resetClip(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst Painter.getClipHeight()->int */;
    }
  }

  public static void resetFrame(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname AnimatedSprite.reset()->void */;
    }
  }

  public static void resetState()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static BattleUnit.reset()->void */;
    }
  }

  public static void resetState(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname AnimatedSprite.reset()->void [result type differs] */;
    }
  }

  public static void restore(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Canvas.restore()->void */;
    }
  }

  public static void resume()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */;
    }
  }

  public static Object reverse(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((StringBuilder) object).reverse() : null;
  }

  public static Object rightElementOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field BranchData.right:PlayerStats[] */ : null;
  }

  public static int rowCount()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Thread.activeCount()->int */ : 0;
  }

  public static int screenHeight()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static int screenWidth()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static void sendEvent(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* no candidate */;
    }
  }

  public static void sendMessage(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static Arrays.binarySearch(T[],T,Comparator<? super T>)->int */;
    }
  }

  public static Object sentinel()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : null;
  }

  public static Object separator()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static System.lineSeparator()->String */ : null;
  }

  public static void setBaseline(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Paint.set(Paint)->void */;
    }
  }

  public static void setBgColor(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst View.setX(float)->void */;
    }
  }

  public static void setByte(Object object, byte by)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Bundle.getByte(String)->byte */;
    }
  }

  public static void setClip(Object object, int i, int i2, int i3, int i4)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Painter) object).setClip(i, i2, i3, i4);
    }
  }

  public static void setFrame(Object object, int i, int i2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Vector.set(int,E)->E */;
    }
  }

  public static void setFrames(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((AnimatedSprite) object).setFrames((int[]) object2);
    }
  }

  public static void setLabelOf(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Forecast.label()->String */;
    }
  }

  public static void setPaintColor(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname CanvasRenderer.setColor(int)->void */;
    }
  }

  public static void setPlayer(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Paint.set(Paint)->void */;
    }
  }

  public static void setSize(Object object, int i, int i2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Bundle.putSize(String,Size)->void */;
    }
  }

  public static void setState(Object object, boolean bl)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname Item.setState(byte)->void */;
    }
  }

  public static void showDialogAt(Object object, Object object2, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static AnimationUtils.loadInterpolator(Resources,Resources.Theme,int)->Interpolator */;
    }
  }

  public static void showMessageAt(Object object, int i, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static PopupWindow.showDialog(String,int,Fighter)->void */;
    }
  }

  public static boolean showsIcon()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AppStarter.isModernApi()->boolean */ : false;
  }

  public static int size(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((Vector) object).size() : 0;
  }

  public static int sizeOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst Vector.size()->int */ : 0;
  }

  public static String sliceAt(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static Object slots()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Calendar.getAvailableLocales()->Locale[] */ : null;
  }

  public static void spawn(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst Actor.advance()->void */;
    }
  }

  public static int storagePrefix()
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */ : 0;
  }

  public static void switchServer()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */;
    }
  }

  public static void sync()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static AnimationUtils.currentAnimationTimeMillis()->long */;
    }
  }

  public static void tick()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static Heartbeat.tick()->void */;
    }
  }

  public static void tickStart(Object object)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* inst Creature.act()->void */;
    }
  }

  public static byte[] toByteArray(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ByteArrayOutputStream) object).toByteArray() : null;
  }

  public static byte[] toBytes(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? ((ByteArrayOutputStream) object).toByteArray() : null;
  }

  public static File toFile(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* new File(String) */ : null;
  }

  public static Item toItem(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field MessageDialog.item:DialogView [type differs] */ : null;
  }

  public static Object toKey(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* byname-field TimerIndicator.key:int */ : null;
  }

  public static int typeOf(Object object)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* static Character.getType(2 overloads) */ : 0;
  }

  public static String unpackAt(Object object, int i, int i2, int i3)
  {
    return ModuleHelper.getFlagD() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static void updateAt(int i, int i2, int i3)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname ScheduledEvent.update(int,boolean)->void */;
    }
  }

  public static void updateInput()
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* static SpriteEngine.update()->void */;
    }
  }

  public static Object wrapKeyguard(Object object, Object object2)
  {
    return ModuleHelper.getFlagD() < 0 ? TODO /* inst KeyguardManager.newKeyguardLock(String)->KeyguardManager.KeyguardLock */ : null;
  }

  public static void writeBundle(Object object, Object object2, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Bundle) object).writeToParcel((Parcel) object2, i);
    }
  }

  public static void writeByte(Object object, int i)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      TODO /* byname ByteArrayOutputStream.writeBytes(byte[])->void [result type differs] */;
    }
  }

  public static void writeString(Object object, Object object2)
  {
    if (ModuleHelper.getFlagD() < 0)
    {
      ((Parcel) object).writeString((String) object2);
    }
  }

  public static int getDisplayWidth()
  {
    return ModuleHelper.getFlagD() < 0 ? GameView.resources.getDisplayMetrics().widthPixels : 0;
  }
}
