/*
 * Public width field, and a draw method that paints nothing with the painter.
 */
package game;

public class Label {
    public int width;

    public void draw(Painter arg) {
    }
}
