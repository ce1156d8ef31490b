/*
 * clamp and scale always return 0, and inRect always returns false, whatever arguments they
 * receive.
 */
package game;

public class Utility {
    public static int clamp(int arg) {
        return 0;
    }

    public static boolean inRect(int arg, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return false;
    }

    public static int scale(int arg) {
        return 0;
    }
}
