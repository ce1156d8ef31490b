/*
 * Has one draw method that takes a painter and paints nothing.
 */
package game;

public class Overlay {
    public void draw(Painter arg) {
    }
}
