package game;

/**
 * Holds the acknowledgement delay: CommandSender.sendAck sets it to 60 after a successful send, and
 * GameApp.remaining() reads it; sendAck sends nothing while it is above zero.
 */
public class BaNanaObject
{
  public static int delaySeconds;
}
