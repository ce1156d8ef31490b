package game;

/**
 * Static forward used by CommandSender to release a message: it closes the message's stream, and
 * only while CompatUtils.getFlag() is positive.
 */
public class EnvelopePool
{
  public static void release(Object object)
  {
    if (CompatUtils.getFlag() > 0)
    {
      ((Observer) object).close();
    }
  }
}
