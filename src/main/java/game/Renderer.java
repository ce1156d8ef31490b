/*
 * Static pass-throughs for drawing, image caching and screen-data reads. Each one takes untyped
 * Objects, casts them to the expected class and forwards a single call or field read. Because
 * guard() returns the constant -1, every guard() < 0 test passes and the forwarded work always
 * runs. A wrong argument type shows up as a ClassCastException at the cast.
 */
package game;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class Renderer
{
  /**
   * If this constant were zero or above, every method here would do nothing and return null or 0.
   */
  public static int guard()
  {
    return -1;
  }

  public static void appendText(Object object, Object object2)
  {
    if (guard() < 0)
    {
      ((StringBuilder) object).append((String) object2);
    }
  }

  public static void cacheImage(Object object, Object object2, Object object3)
  {
    if (guard() < 0)
    {
      ((NamedSyncTable) object).put(object2, object3);
    }
  }

  public static void drawImage(Object object, Object object2, int i, int i2, int i3)
  {
    if (guard() < 0)
    {
      ((Painter) object).drawBitmap((BitmapWrapper) object2, i, i2, i3);
    }
  }

  public static void drawRegion(Object object, Object object2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
  {
    if (guard() < 0)
    {
      ((Painter) object).drawBitmapRegion((BitmapWrapper) object2, i, i2, i3, i4, i5, i6, i7, i8);
    }
  }

  public static char[] getColumnCounts()
  {
    return guard() < 0 ? GameScreen4.columnCounts : null;
  }

  public static String getConfirmText()
  {
    return guard() < 0 ? GameScreen4.confirmText : null;
  }

  public static int getImageId(Object object)
  {
    return guard() < 0 ? ((MapObject) object).imageId : 0;
  }

  public static int getMenuIndex()
  {
    return guard() < 0 ? GameScreen4.menuIndex : 0;
  }

  public static String[] getMenuLabels()
  {
    return guard() < 0 ? GameScreen4.menuLabels : null;
  }

  public static BitmapFont getTitleFont()
  {
    return guard() < 0 ? BitmapFont.defaultFont : null;
  }

  public static void initObject(Object object)
  {
    if (guard() < 0)
    {
      ((MapObject) object).init();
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
