/*
 * Holds a shared static flag array and integer; start() does nothing.
 */
package game;

public class Stage {
    public static boolean[] FLAGS;
    public static int VAL_01;

    public void start() {
    }
}
