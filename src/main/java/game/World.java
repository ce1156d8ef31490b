/*
 * Shares one static int, shakeTime, across the game package.
 */
package game;

public class World {
    public static int shakeTime;
}
