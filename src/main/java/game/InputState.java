/*
 * A shared static int plus isDown, which returns false for any inputs.
 */
package game;

public class InputState {
    public static int VAL_05;

    public static boolean isDown(int arg, int arg1) {
        return false;
    }
}
