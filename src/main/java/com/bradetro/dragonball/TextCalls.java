package com.bradetro.dragonball;

/**
 * Static forwards in GameUtils' style: each member runs its call only while
 * CallDispatcher.getFlagG() is negative; otherwise null comes back. Arguments are typed Object and
 * cast inside the guarded branch.
 */
public class TextCalls
{
  public static String bufferToString(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((StringBuffer) object).toString() : null;
  }

  public static String builderToString(Object object)
  {
    return CallDispatcher.getFlagG() < 0 ? ((StringBuilder) object).toString() : null;
  }
}
