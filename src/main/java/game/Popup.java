/*
 * Static count and showing flag, per-instance kind and width; create returns null.
 */
package game;

public class Popup {
    public static int COUNT;
    public static boolean SHOWING;
    public byte kind;
    public int width;

    public static Popup create(String arg, int arg1, PopupListener arg2) {
        return null;
    }
}
