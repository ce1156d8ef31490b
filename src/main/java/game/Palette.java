/*
 * Shared static colour array and size integer, null and zero by default.
 */
package game;

public class Palette {
    public static int[] COLORS;
    public static int SIZE;
}
