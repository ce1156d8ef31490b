/*
 * Forwards calls and field reads for the rest of the game through static methods that take their
 * targets as Object and cast them inside a guard. The four decode methods run only while
 * CompatUtils.getFlag() is positive. Every other guarded member runs only while guardValue() is
 * negative, and since guardValue always returns -1, those branches always run. A failed guard
 * yields null, 0, false, or no action. A target of the wrong runtime type throws
 * ClassCastException at the cast, and a null target whose field is read or whose method is called
 * throws NullPointerException.
 */
package game;

import android.graphics.Typeface;
import app.dispatch.MainMenuScreen;
import com.bradetro.dragonball.MainActivity;
import java.io.DataInputStream;
import java.io.IOException;
import android.media.MediaPlayer;
import app.crypto.StringDecryptor;

/**
 * Static forwards in GameUtils' style; each runs its call only behind its guard flag.
 */
public class Base64Decoder
{
  /**
   * Always returns -1 and reads no state, so a caller comparing it with zero always takes the
   * negative branch.
   */
  public static int eventPhase()
  {
    return -1;
  }

  /**
   * Constant -1, like eventPhase; nothing in this class changes it.
   */
  public static int getModeA()
  {
    return -1;
  }

  /**
   * This is the guard for every member below except the decode group. It always returns -1, so
   * each "guardValue() < 0" test is true and the forwarded call or read always happens. Returning
   * zero or more here would turn all those members into no-ops or default-returning stubs.
   */
  public static int guardValue()
  {
    return -1;
  }

  /**
   * Passes the short array and three ints unchanged to StringDecryptor.decodeShorts and returns
   * its string. Unlike the rest of the class, it is gated on CompatUtils.getFlag() being positive,
   * so it returns null when that flag is zero or negative. The array is cast before the call, so
   * an argument that is not a short[] throws ClassCastException.
   */
  public static String decode(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Same forward and same positive-flag gate as decode; decodeString and decodeText below differ
   * from it only by name.
   */
  public static String decodeSmall(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeString(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static String decodeText(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Delegates to MathUtil.abs. A failed guard returns 0, which a caller cannot tell apart from the
   * result for an input of 0.
   */
  public static int abs(int i)
  {
    return Base64Decoder.guardValue() < 0 ? MathUtil.abs(i) : 0;
  }

  /**
   * Identical to abs: the argument goes straight to MathUtil.abs with no arithmetic of its own.
   */
  public static int angleDelta(int i)
  {
    return Base64Decoder.guardValue() < 0 ? MathUtil.abs(i) : 0;
  }

  /**
   * Appends object2 to the StringBuilder as a String. A second argument of any other type throws
   * ClassCastException, while null passes the cast and StringBuilder.append(String) then appends
   * the four characters null.
   */
  public static void append(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  /**
   * Same append as append(Object, Object); appendText and appendTo below are copies of it too.
   */
  public static void appendString(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void appendText(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void appendTo(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  /**
   * Draws the whole bitmap through Painter.drawBitmap, passing the three ints through unchanged.
   * drawImage, drawSimple and drawGlyph forward in exactly the same way.
   */
  public static void drawBitmap(Object object, Object object2, int i, int i2, int i3)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  /**
   * Closes the DataInputStream when the guard passes. An IOException from close is not caught and
   * reaches the caller, as the throws clause shows; closeStream performs the same call.
   */
  public static void closeQuietly(Object object) throws IOException
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((DataInputStream) object).close();
    }
  }

  public static void closeStream(Object object) throws IOException
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((DataInputStream) object).close();
    }
  }

  public static int code(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((BattleUnit) object).unitType : 0;
  }

  /**
   * Passes eight ints in order to Painter.drawBitmapRegion, with no reordering or clipping, so the
   * caller's argument order must match drawBitmapRegion's. drawRegion, drawSlice and the drawTile
   * ending in an int are identical.
   */
  public static void drawFrame(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawImage(Object object, Object object2, int i, int i2, int i3)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawParticle(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((ParticleSystem) object).draw((Painter) object2);
    }
  }

  public static void drawRegion(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawSimple(Object object, Object object2, int i, int i2, int i3)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawSlice(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawTile(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  /**
   * This overload is chosen when the last argument is a boolean. It goes to TileSlot.draw, with
   * the painter as second argument, instead of Painter.drawBitmapRegion; an int in that position
   * selects the other drawTile.
   */
  public static void drawTile(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean bl)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((TileSlot) object).draw((Painter) object2, i, i2, i3, i4, i5, i6, i7, bl);
    }
  }

  /**
   * Calls Painter.flushNative; beginLayer below performs the same call.
   */
  public static void flush(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).flushNative();
    }
  }

  public static int getAction(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((AnimatedSprite) object).action : 0;
  }

  public static SoundClip getClip(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Level) object).soundClip : null;
  }

  public static int getDirection(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).direction : 0;
  }

  public static int getDy(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Sprite) object).dy : 0;
  }

  /**
   * Returns Fighter.slots itself rather than a copy, so writes into the returned array change the
   * fighter's own array.
   */
  public static int[] getFrameIndices(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Fighter) object).slots : null;
  }

  /**
   * Reads Frame.direction, the same field that getDirection(Object) reads.
   */
  public static int getFrameSign(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).direction : 0;
  }

  public static int getFrameY(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).y : 0;
  }

  public static int getHeight(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).height : 0;
  }

  public static int getIdleTicks(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((ChatBubble) object).idleTicks : 0;
  }

  public static int getItemId(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Item) object).id : 0;
  }

  /**
   * Returns the ChoiceDialog's own items array; getDialog below reads its dialog field.
   */
  public static DialogView[] getItems(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((ChoiceDialog) object).items : null;
  }

  public static MessageDialog getDialog(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((ChoiceDialog) object).dialog : null;
  }

  /**
   * Half the screen width by integer division, so an odd width rounds down: 481 gives 240.
   * screenWidth() returns the same value.
   */
  public static int centerX()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.screenWidth / 2 : 0;
  }

  /**
   * Indexes SoundManager.players with SoundPlayer.musicId. A musicId outside the array's bounds
   * throws ArrayIndexOutOfBoundsException, and an empty slot comes back as null.
   */
  public static MediaPlayer currentPlayer()
  {
    return Base64Decoder.guardValue() < 0 ? SoundManager.players[SoundPlayer.musicId] : null;
  }

  public static BitmapWrapper defaultBitmap()
  {
    return Base64Decoder.guardValue() < 0 ? TextElement.mDisabledBmp : null;
  }

  public static int defaultSoundId()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.SOUND_ID_8 : 0;
  }

  /**
   * Returns SoundPlayer.getInstance(), as getItems() and getFireMode() do.
   */
  public static SoundPlayer eventId()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.getInstance() : null;
  }

  public static int frameIndex()
  {
    return Base64Decoder.guardValue() < 0 ? GameEngine.frameCounter : 0;
  }

  public static BitmapWrapper getBitmapType()
  {
    return Base64Decoder.guardValue() < 0 ? AnimatedSprite.typefaceA : null;
  }

  public static void drawGlyph(Object object, Object object2, int i, int i2, int i3)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static int getCellSize()
  {
    return Base64Decoder.guardValue() < 0 ? GameScreen5.shakeOffset : 0;
  }

  public static int getCursorY()
  {
    return Base64Decoder.guardValue() < 0 ? StatusPanel.subY : 0;
  }

  /**
   * Calls a static helper rather than a Painter method: the painter and the four ints go to
   * TimeFormatter.drawBox.
   */
  public static void drawPanel(Object object, int i, int i2, int i3, int i4)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      TimeFormatter.drawBox((Painter) object, i, i2, i3, i4);
    }
  }

  /**
   * This no-argument overload reads the static AutoPlayer.phase, while getDirection(Object) reads
   * a frame's field.
   */
  public static int getDirection()
  {
    return Base64Decoder.guardValue() < 0 ? AutoPlayer.phase : 0;
  }

  public static BitmapWrapper getImgSmall()
  {
    return Base64Decoder.guardValue() < 0 ? Enemy.imgIcon : null;
  }

  public static BitmapWrapper getImgAux()
  {
    return Base64Decoder.guardValue() < 0 ? Enemy.imgExtra : null;
  }

  public static void drawEnemyOwn(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Enemy) object).drawState((Painter) object2);
    }
  }

  /**
   * Hands the painter to the static Notice.draw; isEnabled reads that class's active flag.
   */
  public static void drawHud(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      Notice.draw((Painter) object);
    }
  }

  public static int getDriftX(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Missile) object).dx : 0;
  }

  public static int getFlags()
  {
    return Base64Decoder.guardValue() < 0 ? CanvasRenderer.FLAG_1 : 0;
  }

  /**
   * Draws a region of the SpriteSheet's bitmap field instead of a BitmapWrapper argument, and a
   * sheet whose bitmap is null passes null on. drawBitmapPart is identical, and drawSpriteAt draws
   * the whole sheet bitmap.
   */
  public static void drawSprite(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmapRegion(((SpriteSheet) object2).bitmap, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawBitmapPart(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmapRegion(((SpriteSheet) object2).bitmap, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static void drawSpriteAt(Object object, Object object2, int i, int i2, int i3)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).drawBitmap(((SpriteSheet) object2).bitmap, i, i2, i3);
    }
  }

  /**
   * The object is the font, object2 is the painter and object3 is the text; the three ints follow
   * unchanged into BitmapFont.drawText.
   */
  public static void drawItem(Object object, Object object2, Object object3, int i, int i2, int i3)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((BitmapFont) object).drawText((Painter) object2, (String) object3, i, i2, i3);
    }
  }

  public static void beginLayer(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).flushNative();
    }
  }

  public static Frame findSlot(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).targetFrame : null;
  }

  public static int getCellX(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Cell) object).column : 0;
  }

  public static MessageDialog getKeyState()
  {
    return Base64Decoder.guardValue() < 0 ? MessageDialog.getInstance() : null;
  }

  /**
   * Returns the constant 5 behind the guard, or 0 when the guard fails.
   */
  public static int getKey()
  {
    return Base64Decoder.guardValue() < 0 ? 5 : 0;
  }

  public static boolean checkFlag()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.pointerPressed : false;
  }

  public static boolean canProceed()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.touchMode : false;
  }

  /**
   * Constant -1 with no guard, the same value guardValue returns.
   */
  public static int checkGate()
  {
    return -1;
  }

  public static SoundPlayer getItems()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.getInstance() : null;
  }

  public static SoundPlayer getFireMode()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.getInstance() : null;
  }

  /**
   * Calls playBase64Sound on the cast SoundPlayer.
   */
  public static void fire(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((SoundPlayer) object).playBase64Sound();
    }
  }

  /**
   * Returns BitmapFont.presetFont08, as getNormalFont, plainFont and getTable do; getHighlightFont
   * and defaultFont return presetFont09.
   */
  public static BitmapFont getFont()
  {
    return Base64Decoder.guardValue() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static BitmapFont getHighlightFont()
  {
    return Base64Decoder.guardValue() < 0 ? BitmapFont.presetFont09 : null;
  }

  public static BitmapFont defaultFont()
  {
    return Base64Decoder.guardValue() < 0 ? BitmapFont.presetFont09 : null;
  }

  public static NamedSyncVector getEntries()
  {
    return Base64Decoder.guardValue() < 0 ? PurchaseView.sharedVector : null;
  }

  /**
   * getChance and getDrawLimit both read FrameData.chance.
   */
  public static int getChance(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((FrameData) object).chance : 0;
  }

  public static int getDrawLimit(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((FrameData) object).chance : 0;
  }

  public static void drawFrameAt(Object object, Object object2, int i, int i2, int i3, int i4, int i5)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((TextBuffer) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static int[] getDeltas()
  {
    return Base64Decoder.guardValue() < 0 ? Enemy.deltas : null;
  }

  public static int getDefaultInt()
  {
    return Base64Decoder.guardValue() < 0 ? BoardRenderer.offsetY : 0;
  }

  public static int getKind(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).category : 0;
  }

  /**
   * The failed-guard default here is 0L because the field read is a long.
   */
  public static long getLastTime(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((GameScreen6) object).lastTime : 0L;
  }

  public static int getLayout(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Fighter) object).facing : 0;
  }

  public static int getLevel(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((ProfileData) object).value : 0;
  }

  public static BitmapWrapper getLogo()
  {
    return Base64Decoder.guardValue() < 0 ? MainScene.mainText : null;
  }

  /**
   * The unqualified GameView resolves to the game package's class, not app.crypto.GameView, which
   * the pointer and screen getters read. The same applies to getPanel and getVersionCodes.
   */
  public static int getStep()
  {
    return Base64Decoder.guardValue() < 0 ? GameView.frame : 0;
  }

  /**
   * This Object overload reads Frame.state, as getState(Object) and getStatus do.
   */
  public static int getStep(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).state : 0;
  }

  public static BitmapWrapper getPanel()
  {
    return Base64Decoder.guardValue() < 0 ? GameView.titleFont : null;
  }

  public static MenuScreen2 getMenu()
  {
    return Base64Decoder.guardValue() < 0 ? MenuScreen2.instance : null;
  }

  public static int getMenuSize(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((PopupMenu) object).width : 0;
  }

  public static int getMobState(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Creature) object).state : 0;
  }

  public static int getMode(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((PurchaseView) object).layoutMode : 0;
  }

  public static int getMotionType(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).type : 0;
  }

  public static BitmapFont getNormalFont()
  {
    return Base64Decoder.guardValue() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static Notifier getNotifier(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((TextElement) object).mNotifier : null;
  }

  public static int getObjectY(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).y : 0;
  }

  public static int getOffset(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Actor4) object).offsetX : 0;
  }

  public static TextDialog getOpenDialog()
  {
    return Base64Decoder.guardValue() < 0 ? MainMenuScreen.activeDialog : null;
  }

  public static PopupMenu getTarget()
  {
    return Base64Decoder.guardValue() < 0 ? PopupMenu.target : null;
  }

  public static String getTitle(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((PurchaseView) object).title : null;
  }

  public static byte getType(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((PurchaseView) object).type : (byte) 0;
  }

  public static Typeface loadTypeface()
  {
    return Base64Decoder.guardValue() < 0 ? TimeFormatter.fontHandle : null;
  }

  public static BitmapFont plainFont()
  {
    return Base64Decoder.guardValue() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static int getPlayerCount(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).counter : 0;
  }

  public static MediaPlayer[] getPlayers()
  {
    return Base64Decoder.guardValue() < 0 ? SoundManager.players : null;
  }

  /**
   * getPointerY, getPressY and getTick all return app.crypto.GameView.pointerY.
   */
  public static int getPointerY()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.pointerY : 0;
  }

  public static int getPressY()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.pointerY : 0;
  }

  /**
   * isTouching, justPressed and checkFlag read pointerPressed, while isPressed and canProceed read
   * touchMode.
   */
  public static boolean isTouching()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.pointerPressed : false;
  }

  public static boolean isPressed()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.touchMode : false;
  }

  public static boolean justPressed()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.pointerPressed : false;
  }

  public static int getTotalWidth()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.screenWidth : 0;
  }

  public static int getTick()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.pointerY : 0;
  }

  public static int panelHeight()
  {
    return Base64Decoder.guardValue() < 0 ? GameScreen.boxWidth : 0;
  }

  public static int screenWidth()
  {
    return Base64Decoder.guardValue() < 0 ? app.crypto.GameView.screenWidth / 2 : 0;
  }

  /**
   * mouseX reads GameScreen.cursorY and mouseY reads GameScreen.hintY; both values are returned as
   * stored.
   */
  public static int mouseX()
  {
    return Base64Decoder.guardValue() < 0 ? GameScreen.cursorY : 0;
  }

  public static int mouseY()
  {
    return Base64Decoder.guardValue() < 0 ? GameScreen.hintY : 0;
  }

  public static int topY()
  {
    return Base64Decoder.guardValue() < 0 ? GameScreen.infoY : 0;
  }

  public static int getPosX(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Controller) object).baseX : 0;
  }

  public static int getShotX(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Shot) object).x : 0;
  }

  public static int getSize(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Creature) object).width : 0;
  }

  /**
   * Returns the SlotTable's slots array itself, as slotsOf does, so element changes are seen by
   * the table.
   */
  public static Slot[] getSlotArray(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((SlotTable) object).slots : null;
  }

  public static Slot[] slotsOf(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((SlotTable) object).slots : null;
  }

  public static int getSlotX(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Slot) object).offsetX : 0;
  }

  public static int slotOffset(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Slot) object).offsetX : 0;
  }

  public static int getSpeed(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Missile) object).frameIndex : 0;
  }

  /**
   * Passes the angle unchanged to Missile.setAngle; no wrapping happens here.
   */
  public static void setAngleTo(Object object, int i)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Missile) object).setAngle(i);
    }
  }

  public static Frame getSprite(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Actor3) object).slot : null;
  }

  public static int[] getSpriteFrames(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((AnimatedSprite) object).rowIndexes : null;
  }

  public static int[] getSpriteFramesB(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((AnimatedSprite) object).columnIndexes : null;
  }

  public static short[][] getSpriteTable(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((FrameData) object).cellsA : null;
  }

  public static short[][] getSprites(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((FrameData) object).cellsA : null;
  }

  /**
   * Constant -1 with no guard, whereas stage() reads Level.effectKind.
   */
  public static int getStage()
  {
    return -1;
  }

  public static int stage()
  {
    return Base64Decoder.guardValue() < 0 ? Level.effectKind : 0;
  }

  /**
   * The no-argument getState returns -1, and the Object overload reads Frame.state.
   */
  public static int getState()
  {
    return -1;
  }

  public static int getState(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).state : 0;
  }

  public static int getStatus(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).state : 0;
  }

  public static BitmapFont getTable()
  {
    return Base64Decoder.guardValue() < 0 ? BitmapFont.presetFont08 : null;
  }

  public static int getTargetType(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Bounds) object).state : 0;
  }

  public static int getTargetY(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).y : 0;
  }

  /**
   * Returns MainActivity.titles itself, so every caller shares the one array.
   */
  public static String[] getTitles()
  {
    return Base64Decoder.guardValue() < 0 ? MainActivity.titles : null;
  }

  public static int[] getVersionCodes()
  {
    return Base64Decoder.guardValue() < 0 ? GameView.versionCodes : null;
  }

  public static int getY(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).y : 0;
  }

  public static int getYOffset()
  {
    return Base64Decoder.guardValue() < 0 ? BoardRenderer.offsetY : 0;
  }

  /**
   * Writes the static BoardRenderer.offsetY, which getYOffset and getDefaultInt read, so while the
   * guard holds a later read returns i.
   */
  public static void setOffsetY(int i)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      BoardRenderer.offsetY = i;
    }
  }

  /**
   * Uses java.lang.Math.abs, not MathUtil: -7 gives 7, and Integer.MIN_VALUE stays negative
   * because its magnitude does not fit in an int.
   */
  public static int offsetFor(int i)
  {
    return Base64Decoder.guardValue() < 0 ? Math.abs(i) : 0;
  }

  public static int[] getYs(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((GameScreen6) object).ys : null;
  }

  public static boolean isActive(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((ChatBubble) object).active : false;
  }

  public static boolean isReachable(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((ChatBubble) object).active : false;
  }

  public static boolean isBusy(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).paused : false;
  }

  /**
   * Reads the static Notice.active flag.
   */
  public static boolean isEnabled()
  {
    return Base64Decoder.guardValue() < 0 ? Notice.active : false;
  }

  /**
   * isMusicOn and isSoundOn both read MainMenuScreen.soundEnabled, so the two always agree.
   */
  public static boolean isMusicOn()
  {
    return Base64Decoder.guardValue() < 0 ? MainMenuScreen.soundEnabled : false;
  }

  public static boolean isSoundOn()
  {
    return Base64Decoder.guardValue() < 0 ? MainMenuScreen.soundEnabled : false;
  }

  public static boolean isPaused()
  {
    return Base64Decoder.guardValue() < 0 ? GameFlags.paused : false;
  }

  /**
   * This overload takes an Actor4 directly, so no cast is made, but a null actor still throws on
   * the field read.
   */
  public static boolean isReady(Actor4 object)
  {
    return Base64Decoder.guardValue() < 0 ? object.active : false;
  }

  /**
   * The Handle is cast to SocketConnection, so a Handle of any other class throws
   * ClassCastException; the result comes from isConnected().
   */
  public static boolean isReady(Handle object)
  {
    return Base64Decoder.guardValue() < 0 ? ((SocketConnection) object).isConnected() : false;
  }

  public static boolean hasContent(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((TextElement) object).enabled : false;
  }

  public static boolean hasOffset(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Creature) object).alive : false;
  }

  public static boolean shouldUpdate(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((AnimatedSprite) object).ready : false;
  }

  public static boolean needsUpdate(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Fighter) object).dirty : false;
  }

  /**
   * Passes both ints straight to BoardRenderer.cellValue, which decides what each one means.
   */
  public static int getTile(int i, int i2)
  {
    return Base64Decoder.guardValue() < 0 ? BoardRenderer.cellValue(i, i2) : 0;
  }

  public static int getValue(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Item) object).value : 0;
  }

  /**
   * Returns the fighter's hashCode; the failed-guard default of 0 is also a legal hash value.
   */
  public static int hashOf(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Fighter) object).hashCode() : 0;
  }

  public static String labelEnabled()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.labelEnabled : null;
  }

  public static String labelMusicOff()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.labelMusicOff : null;
  }

  public static String titleA()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.menuTitle : null;
  }

  public static String msgA()
  {
    return Base64Decoder.guardValue() < 0 ? TimeFormatter.defaultTitleText : null;
  }

  /**
   * String.length counts UTF-16 code units, so a character outside the Basic Multilingual Plane
   * counts as 2.
   */
  public static int length(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((String) object).length() : 0;
  }

  public static BitmapWrapper loadBitmap(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((CacheEntry) object).bitmap : null;
  }

  public static NamedSyncVector loadedEntries()
  {
    return Base64Decoder.guardValue() < 0 ? NameCodeTable.cache : null;
  }

  public static NamedSyncVector primaryList()
  {
    return Base64Decoder.guardValue() < 0 ? GameScreen.secondaryItems : null;
  }

  /**
   * Prints the throwable's stack trace to standard error; nothing is rethrown.
   */
  public static void logError(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Throwable) object).printStackTrace();
    }
  }

  /**
   * Asks the font for the width of the string; measureText and stringWidth make the same call.
   */
  public static int measureText(Object object, Object object2)
  {
    return Base64Decoder.guardValue() < 0 ? ((BitmapFont) object).measureWidth((String) object2) : 0;
  }

  public static int stringWidth(Object object, Object object2)
  {
    return Base64Decoder.guardValue() < 0 ? ((BitmapFont) object).measureWidth((String) object2) : 0;
  }

  public static void playSoundById(int i, float f)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      SoundManager.playSound(i, f);
    }
  }

  /**
   * Forwards the bound to MathUtil.randomInt; a failed guard returns 0 without drawing a number.
   */
  public static int random(int i)
  {
    return Base64Decoder.guardValue() < 0 ? MathUtil.randomInt(i) : 0;
  }

  /**
   * Calls GameWorld.reset with no arguments.
   */
  public static void refresh()
  {
    if (Base64Decoder.guardValue() < 0)
    {
      GameWorld.reset();
    }
  }

  public static int renderFlags()
  {
    return Base64Decoder.guardValue() < 0 ? CanvasRenderer.FLAG_1 : 0;
  }

  /**
   * String.replace with CharSequence arguments replaces every literal occurrence from left to
   * right, with no regular expressions: replacing aa with b in aaa gives ba.
   */
  public static String replace(Object object, Object object2, Object object3)
  {
    return Base64Decoder.guardValue() < 0 ? ((String) object).replace((CharSequence) object2, (CharSequence) object3) : null;
  }

  /**
   * Passes the cast path string to BitmapWrapper.normalizePath and returns its result.
   */
  public static String resolvePath(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? BitmapWrapper.normalizePath((String) object) : null;
  }

  public static void restoreCanvas(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      Painter.restoreOrigin((Painter) object);
    }
  }

  /**
   * Calls Painter.translate with (i, i2), the same body as translate below.
   */
  public static void setAlpha(Object object, int i, int i2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).translate(i, i2);
    }
  }

  public static void translate(Object object, int i, int i2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((Painter) object).translate(i, i2);
    }
  }

  /**
   * Stores the cast string in the static TimeFormatter.localeKey; null passes the cast and is
   * stored as it is.
   */
  public static void setLocale(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      TimeFormatter.localeKey = (String) object;
    }
  }

  /**
   * Calls MediaPlayer.stop directly; an IllegalStateException thrown by stop is not caught here.
   */
  public static void stopPlayer(Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((MediaPlayer) object).stop();
    }
  }

  /**
   * Puts object2 as key and object3 as value into the NamedSyncTable; neither is cast.
   */
  public static void store(Object object, Object object2, Object object3)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((NamedSyncTable) object).put(object2, object3);
    }
  }

  /**
   * Returns Frame.TABLE itself, so callers share and can change one table.
   */
  public static int[][] tableData()
  {
    return Base64Decoder.guardValue() < 0 ? Frame.TABLE : null;
  }

  public static int[] typeTable()
  {
    return Base64Decoder.guardValue() < 0 ? TimeFormatter.typeTable : null;
  }

  public static int slotY(Object object)
  {
    return Base64Decoder.guardValue() < 0 ? ((Frame) object).y : 0;
  }

  /**
   * Runs Enemy.updateStates once per call; tickEnemiesAlt calls Enemy.clampCounter instead.
   */
  public static void tickEnemies()
  {
    if (Base64Decoder.guardValue() < 0)
    {
      Enemy.updateStates();
    }
  }

  public static void tickEnemiesAlt()
  {
    if (Base64Decoder.guardValue() < 0)
    {
      Enemy.clampCounter();
    }
  }

  /**
   * Delegates to MathUtil.normalizeAngle; a failed guard returns 0 rather than the input.
   */
  public static int wrapDegrees(int i)
  {
    return Base64Decoder.guardValue() < 0 ? MathUtil.normalizeAngle(i) : 0;
  }

  /**
   * Loads the cast string into the TextBuffer through its load method.
   */
  public static void writeText(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      ((TextBuffer) object).load((String) object2);
    }
  }

  /**
   * soundId and soundIdC through soundIdF each return one SoundPlayer constant, and defaultSoundId
   * returns SOUND_ID_8.
   */
  public static int soundId()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.SOUND_ID_4 : 0;
  }

  public static int soundIdC()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.SOUND_ID_19 : 0;
  }

  public static int soundIdD()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.SOUND_ID_27 : 0;
  }

  public static int soundIdE()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.SOUND_ID_30 : 0;
  }

  public static int soundIdF()
  {
    return Base64Decoder.guardValue() < 0 ? SoundPlayer.SOUND_ID_2B : 0;
  }

  /**
   * Posts the two ints and the object unchanged to TextElement.postEvent.
   */
  public static void pushEvent(int i, int i2, Object object)
  {
    if (Base64Decoder.guardValue() < 0)
    {
      TextElement.postEvent(i, i2, object);
    }
  }

  /**
   * Makes the same read as getOpenDialog: MainMenuScreen.activeDialog.
   */
  public static TextDialog noticeTarget()
  {
    return Base64Decoder.guardValue() < 0 ? MainMenuScreen.activeDialog : null;
  }

  /**
   * With a non-null dialog, its text is replaced; with a null dialog, TextDialog.showMessage shows
   * the string instead. The guard is evaluated again in the else branch, so with guardValue at -1
   * a null dialog always reaches showMessage, and a failed guard does nothing.
   */
  public static void showNotice(Object object, Object object2)
  {
    if (Base64Decoder.guardValue() < 0 && object != null)
    {
      ((TextDialog) object).setText((String) object2);
    }
    else if (Base64Decoder.guardValue() < 0)
    {
      TextDialog.showMessage((String) object2);
    }
  }
}
