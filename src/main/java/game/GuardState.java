package game;

/**
 * Static one-line forwards in GameUtils' form: each member runs one cast-and-call or field read
 * behind its guard and returns the type's default when the guard fails.
 */
public class GuardState
{
  public static int state()
  {
    return -1;
  }
}
