/*
 * Every member but guard and getPhase tests guard() < 0 before its work, and guard returns -1, so
 * each forward runs its cast and call or field read and never takes its default branch. Callers
 * hand in Object, and the member casts it to the type it needs: an object of another type throws
 * ClassCastException at the cast, and where a member calls a method or reads a field on the cast
 * object, a null one throws NullPointerException. The members with no object argument read static
 * fields such as BoardRenderer.tileSize or ProfileData.current as they stand at the call.
 */
package game;

import app.crypto.StringDecryptor;
import app.dispatch.MainMenuScreen;
import app.crypto.GameView;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class GameHelper
{
  /**
   * Returns -1 on every call, so each guard() < 0 test in this class passes; any value of zero or
   * more would send every member to its default return instead.
   */
  public static int guard()
  {
    return -1;
  }

  public static int getPhase()
  {
    return -1;
  }

  public static int abs(int i)
  {
    return guard() < 0 ? MathUtil.abs(i) : 0;
  }

  /**
   * object must be a StringBuilder; a null object2 still casts, and StringBuilder appends the text
   * null for it.
   */
  public static void append(Object object, Object object2)
  {
    if (guard() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return guard() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  /**
   * Through Frame.setSpeed the hit is i + i2: hp 10 hit by 3 and 4 falls to 3, and hp 5 falls to 0
   * rather than -2; bl and bl2 set the frame's flag and shown.
   */
  public static void attackSlot(Object object, int i, int i2, boolean bl, boolean bl2)
  {
    if (guard() < 0)
    {
      ((Frame) object).setSpeed(i, i2, bl, bl2);
    }
  }

  public static void clearKeys()
  {
    if (guard() < 0)
    {
      // Resets every element of GameView.keyStates to false; GameScreen5.update calls clearKeys at
      // the end of its step, before its stick updates.
      Arrays.fill(GameView.keyStates, false);
    }
  }

  public static void drawFrame(Object object, Object object2, int i, int i2, int i3, int i4, int i5)
  {
    if (guard() < 0)
    {
      ((SpriteSheet) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static void drawImage(Object object, Object object2, int i, int i2, int i3)
  {
    if (guard() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawItem(Object object, Object object2)
  {
    if (guard() < 0)
    {
      ((DialogView) object).draw((Painter) object2);
    }
  }

  public static void drawPanel(Object object, int i, int i2, int i3, int i4, Object object2)
  {
    if (guard() < 0)
    {
      ((FrameRenderer) object).drawFrame(i, i2, i3, i4, (Painter) object2);
    }
  }

  public static int getDamage(Object object)
  {
    return guard() < 0 ? ((Creature) object).bonus : 0;
  }

  public static int getFloorY(Object object)
  {
    return guard() < 0 ? ((Walker) object).floorY : 0;
  }

  public static int getFrameIndex(Object object)
  {
    return guard() < 0 ? ((Walker) object).currentFrame : 0;
  }

  /**
   * The byte read is TileData.high, which GameScreen5.draw adds to a sprite's y below its cell.
   */
  public static byte getFrameY(Object object)
  {
    return guard() < 0 ? ((TileData) object).high : (byte) 0;
  }

  public static int getHp(Object object)
  {
    return guard() < 0 ? ((Frame) object).hp : 0;
  }

  public static int getLayer(Object object)
  {
    return guard() < 0 ? ((MapObject) object).layer : 0;
  }

  public static BitmapWrapper getMarkerImage()
  {
    return guard() < 0 ? BoardRenderer.markerBitmap : null;
  }

  public static int getMoveMode(Object object)
  {
    return guard() < 0 ? ((Creature) object).moveMode : 0;
  }

  public static int getObjectValue(Object object)
  {
    return guard() < 0 ? ((MapObject) object).value : 0;
  }

  public static int getOffsetY()
  {
    return guard() < 0 ? GameScreen5.shakeOffset : 0;
  }

  public static int getPanelY()
  {
    return guard() < 0 ? GameScreen4.panelY : 0;
  }

  public static int getPause(Object object)
  {
    return guard() < 0 ? ((Creature) object).pause : 0;
  }

  public static int getPosition(Object object)
  {
    return guard() < 0 ? ((Creature) object).direction : 0;
  }

  public static int[] getPrimaryFrames(Object object)
  {
    return guard() < 0 ? ((Walker) object).aniFrames2 : null;
  }

  public static ProfileData getProfile()
  {
    return guard() < 0 ? ProfileData.current : null;
  }

  public static GameEngine getRoot()
  {
    return guard() < 0 ? MainMenuScreen.owner : null;
  }

  public static SpriteSheet getSheet()
  {
    return guard() < 0 ? Walker.infoSheet : null;
  }

  public static SkillInfo getSkillOf(Object object)
  {
    return guard() < 0 ? ((Creature) object).getSkills() : null;
  }

  public static int getSlotY(Object object)
  {
    return guard() < 0 ? ((Frame) object).y : 0;
  }

  public static int getStartY(Object object)
  {
    return guard() < 0 ? ((Creature) object).startY : 0;
  }

  public static int getStatus(Object object)
  {
    return guard() < 0 ? ((Frame) object).state : 0;
  }

  /**
   * Reads the same field, BoardRenderer.tileSize, as getTileSize, so the two always agree.
   */
  public static byte getTick()
  {
    return guard() < 0 ? BoardRenderer.tileSize : (byte) 0;
  }

  public static int getTierSize()
  {
    return guard() < 0 ? CommandSender.TIER_SIZE : 0;
  }

  /**
   * i and i2 pass to BoardRenderer.cellValue in that order, unchanged.
   */
  public static int getTile(int i, int i2)
  {
    return guard() < 0 ? BoardRenderer.cellValue(i, i2) : 0;
  }

  public static byte getTileSize()
  {
    return guard() < 0 ? BoardRenderer.tileSize : (byte) 0;
  }

  public static String getTitle()
  {
    return guard() < 0 ? MainScene.title : null;
  }

  public static int getVerticalStep(Object object)
  {
    return guard() < 0 ? ((Creature) object).verticalDir : 0;
  }

  public static boolean isAlly(Object object)
  {
    return guard() < 0 ? ((Creature) object).charmed : false;
  }

  public static boolean isEngaged(Object object)
  {
    return guard() < 0 ? ((Walker) object).marked : false;
  }

  /**
   * A caller must catch or declare the IOException this method declares; object must be a String.
   */
  public static BitmapWrapper loadImage(Object object) throws IOException
  {
    return guard() < 0 ? TimeFormatter.decodeBitmap((String) object) : null;
  }

  public static void loadSheet(Object object, Object object2)
  {
    if (guard() < 0)
    {
      ((SpriteSheet) object).readSheetFromAsset((String) object2);
    }
  }

  /**
   * object must be a byte[], handed to GameScreen4.initTables as is.
   */
  public static void loadTables(Object object)
  {
    if (guard() < 0)
    {
      GameScreen4.initTables((byte[]) object);
    }
  }

  /**
   * object must be a String; the InputStream AssetLoader.open returns comes back as is.
   */
  public static InputStream openResource(Object object)
  {
    return guard() < 0 ? AssetLoader.open((String) object) : null;
  }

  public static void requestImage(Object object, int i)
  {
    if (guard() < 0)
    {
      ((CommandSender) object).sendRequest(i);
    }
  }

  public static void resetState(Object object)
  {
    if (guard() < 0)
    {
      ((Creature) object).reset();
    }
  }

  /**
   * Stores i in DialogView.selection as given, without calling any DialogView method.
   */
  public static void setCursor(Object object, int i)
  {
    if (guard() < 0)
    {
      ((DialogView) object).selection = i;
    }
  }

  public static void setText(Object object, Object object2)
  {
    if (guard() < 0)
    {
      ((DialogView) object).setText((String) object2);
    }
  }

  /**
   * The four ints pass to MovingActor.spawn in order, unchanged.
   */
  public static void spawnEffect(int i, int i2, int i3, int i4)
  {
    if (guard() < 0)
    {
      MovingActor.spawn(i, i2, i3, i4);
    }
  }

  public static void translate(Object object, int i, int i2)
  {
    if (guard() < 0)
    {
      ((Painter) object).translate(i, i2);
    }
  }
}
