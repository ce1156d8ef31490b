/*
 * Holds one shared static array of Level objects, null by default.
 */
package game;

public class Levels {
    public static Level[] ALL;
}
