package game;

/**
 * Reads the acknowledgement delay that CommandSender.sendAck checks before sending.
 */
public class GameApp
{
  public static int remaining()
  {
    return BaNanaObject.delaySeconds;
  }
}
