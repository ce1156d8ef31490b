package app.dispatch;

import app.crypto.StringDecryptor;

import game.CompatUtils;
import game.GameEngine;
import game.GameFlags;
import game.Handle;
import game.Observer;

/**
 * Static forwards used by CommandSender: each method runs one cast-and-call or field read, and only
 * while CompatUtils.getFlag() is positive. When the guard fails nothing is called and the type's
 * default comes back (null, 0 or false). Arguments are typed Object and cast inside the guarded
 * branch.
 */
public class Dispatcher
{
  public static int currentTick()
  {
    return CompatUtils.getFlag() > 0 ? GameEngine.frameCounter : 0;
  }

  public static String decode(Object object, int i, int i2, int i3)
  {
    return CompatUtils.getFlag() > 0 ? StringDecryptor.decodeShorts((short[]) object, i, i2, i3) : null;
  }

  public static boolean isPaused()
  {
    return CompatUtils.getFlag() > 0 ? GameFlags.paused : false;
  }

  public static void send(Object object, Object object2)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Handle) object).addObserver((Observer) object2);
    }
  }
}
