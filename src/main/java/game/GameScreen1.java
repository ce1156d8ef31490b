/*
 * Holds one static active flag, false until something sets it.
 */
package game;

public class GameScreen1 {
    public static boolean active;
}
