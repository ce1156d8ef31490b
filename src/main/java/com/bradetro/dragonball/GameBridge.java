package com.bradetro.dragonball;

import game.CommandSender;
import game.CompatUtils;
import game.Frame;
import game.Observer;

import java.io.IOException;

/**
 * Static forwards used by CommandSender: each method runs one cast-and-call or field read, and only
 * while CompatUtils.getFlag() is positive. When the guard fails nothing is called and the type's
 * default comes back (null, 0 or false). Arguments are typed Object and cast inside the guarded
 * branch.
 */
public class GameBridge
{
  public static String asString(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((StringBuilder) object).toString() : null;
  }

  public static Observer createEnvelope(Object object, byte by) throws IOException
  {
    return CompatUtils.getFlag() > 0 ? ((CommandSender) object).createEnvelope(by) : null;
  }

  public static int getDifficulty(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).difficulty : 0;
  }

  public static boolean isGuest(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).guest : false;
  }

  public static boolean isInvincible(Object object)
  {
    return CompatUtils.getFlag() > 0 ? ((Frame) object).invincible : false;
  }
}
