/*
 * Both draw and drawRect take a painter and paint nothing.
 */
package game;

public class Panel {
    public void draw(Painter arg) {
    }

    public void drawRect(int arg, int arg1, int arg2, int arg3, Painter arg4) {
    }
}
