/*
 * Gives static entry points for drawing-buffer calls, the current board renderer, the marker
 * sprite sheet and fields of ripple objects, for callers that hold only Object references. Each
 * public method asks Forwards.guard before touching its target, so that one shared value decides
 * for every method here whether the real call runs or the default comes back.
 */
package com.android.billingclient.api;

import android.graphics.Canvas;

import app.crypto.StringDecryptor;

import game.AppStarter;
import game.BitmapWrapper;
import game.BoardRenderer2;
import game.CanvasRenderer;
import game.Fighter;
import game.Painter;
import game.Ripple;
import game.SpriteSheet;

/**
 * Static forwards for the drawing buffer and the ripple markers. Each method runs one cast-and-call
 * or field read behind the guard of {@link Forwards}; when the guard fails the type's
 * default comes back.
 */
public class BufferAccess
{
  public static String decodeBytes(short[] arrs, int i, int i2, int i3)
  {
    // Passes the array and the three ints unchanged to StringDecryptor.decodeShorts, the same
    // target Forwards.decodeShorts uses.
    return Forwards.guard() < 0 ? StringDecryptor.decodeShorts(arrs, i, i2, i3) : null;
  }

  public static void drawRect(Object object, int i, int i2, int i3, int i4)
  {
    if (Forwards.guard() < 0)
    {
      ((CanvasRenderer) object).fillRect(i, i2, i3, i4);
    }
  }

  public static void flush(Object object)
  {
    // Canvas.save pushes the current matrix and clip onto the canvas's save stack; the returned
    // save count is dropped, so a matching restore must come from the caller's own drawing code.
    if (Forwards.guard() < 0)
    {
      ((Canvas) object).save();
    }
  }

  public static BoardRenderer2 getCurrent()
  {
    return Forwards.guard() < 0 ? BoardRenderer2.current : null;
  }

  public static byte getMode(Object object)
  {
    return Forwards.guard() < 0 ? ((Ripple) object).state : (byte) 0;
  }

  public static int getShapeId(Object object)
  {
    return Forwards.guard() < 0 ? ((Ripple) object).shapeId : 0;
  }

  public static SpriteSheet getSpriteBitmap()
  {
    return Forwards.guard() < 0 ? Fighter.markerSheet : null;
  }

  public static boolean isReady()
  {
    // Returns whatever AppStarter.isModernApi reports, so readiness here depends only on that
    // check when the guard passes.
    return Forwards.guard() < 0 ? AppStarter.isModernApi() : false;
  }

  public static short lookupShort(int i)
  {
    // The int goes straight to Ripple.spriteOf, and its short result is returned unchanged.
    return Forwards.guard() < 0 ? Ripple.spriteOf(i) : (short) 0;
  }

  public static int originY(Object object)
  {
    return Forwards.guard() < 0 ? ((Painter) object).canvas.getOffsetY() : 0;
  }

  public static BitmapWrapper toBitmap(Object object)
  {
    try
    {
      // A non-String argument fails the cast with ClassCastException. Any throwable from the load,
      // checked or not, leaves through sneakyThrow unchanged.
      return Forwards.guard() < 0 ? BitmapWrapper.fromPath((String) object) : null;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing a
    // checked exception undeclared, and the erased cast lets the original throwable propagate. The
    // return type lets callers write throw sneakyThrow(...), which marks the path as ending.
    throw (T) thrown;
  }
}
