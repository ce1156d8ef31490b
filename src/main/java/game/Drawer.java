/*
 * Declares one static draw method taking a Painter, five ints and a boolean.
 */
package game;

public class Drawer {
    public static void draw(Painter arg, int arg1, int arg2, int arg3, int arg4, int arg5, boolean arg6) {
    }
}
