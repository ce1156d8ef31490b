/*
 * Shares one static bitmap, and its three instance methods have empty bodies.
 */
package game;

public class TextBox {
    public static BitmapWrapper IMAGE;

    public void draw(Painter arg) {
    }

    public void setColor(int arg) {
    }

    public void setText(String arg) {
    }
}
