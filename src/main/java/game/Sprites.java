/*
 * Static forwards that cast their Object arguments to a concrete type and make one call or field
 * read, for string building, short-array decoding, sprite sheets, actors and frames. Because
 * getFlag returns -1, each guard holds and the null, 0 or skipped branch is not reached. An
 * argument of the wrong type fails with a ClassCastException.
 */
package game;

import app.crypto.StringDecryptor;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class Sprites
{
  /**
   * Every guard below compares against this constant; a non-negative value would make each member
   * return its default instead.
   */
  public static int getFlag()
  {
    return -1;
  }

  public static void append(Object object, Object object2)
  {
    if (getFlag() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static String decodeSlice(Object object, int i, int i2, int i3)
  {
    return getFlag() < 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static void drawSprite(Object object, Object object2, int i, int i2, int i3, int i4, int i5)
  {
    if (getFlag() < 0)
    {
      ((SpriteSheet) object).drawFrame((Painter) object2, i, i2, i3, i4, i5);
    }
  }

  public static SpriteSheet getSheet(int i)
  {
    return getFlag() < 0 ? Actor.findByCode(i) : null;
  }

  public static int getTick(Object object)
  {
    return getFlag() < 0 ? ((Actor) object).tick : 0;
  }

  public static void loadSpecialSheet(Object object, Object object2)
  {
    if (getFlag() < 0)
    {
      ((SpriteSheet) object).readSheetVersionedFromAsset((String) object2);
    }
  }

  public static int slotY(Object object)
  {
    return getFlag() < 0 ? ((Frame) object).y : 0;
  }

  public static void storeSheet(Object object)
  {
    if (getFlag() < 0)
    {
      Actor.register((SpriteSheet) object);
    }
  }
}
