package app.crypto;

import app.dispatch.MainMenuScreen;

import game.CompatUtils;
import game.GameEngine;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Static forwards used by CommandSender: each method runs one cast-and-call or field read, and only
 * while CompatUtils.getFlag() is positive. When the guard fails nothing is called and the type's
 * default comes back (null, 0 or false). Arguments are typed Object and cast inside the guarded
 * branch.
 */
public class CryptoHelper
{
  public static GameEngine getDisplay()
  {
    return CompatUtils.getFlag() > 0 ? MainMenuScreen.owner : null;
  }

  public static void log(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      System.out.println((String) object);
    }
  }

  public static void writeInt(Object object, int i) throws IOException
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((DataOutputStream) object).writeInt(i);
    }
  }
}
