/*
 * Holds one bitmap shared by all buttons, each button's own id, and press.
 */
package game;

public class GameButton {
    public static BitmapWrapper IMAGE;
    public int id;

    public void press() {
    }
}
