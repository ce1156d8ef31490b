/*
 * Holds two static flags, paused and locked, both false until something sets them.
 */
package game;

public class GameFlags {
    public static boolean paused;
    public static boolean locked;
}
