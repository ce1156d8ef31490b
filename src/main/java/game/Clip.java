/*
 * Exposes getWidth, which returns 0, and set, which keeps none of its four arguments.
 */
package game;

public class Clip {
    public int getWidth() {
        return 0;
    }

    public void set(int arg, int arg1, int arg2, int arg3) {
    }
}
