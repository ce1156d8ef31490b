/*
 * Plain holder for a screen point (x, y) with size, scale, offset and animation fields, all public
 * and mutable.
 */
package game;

public class Position {
    public int step;
    public int originY;
    public int originX;
    public int frame;
    public int delay;
    public int x;
    public int y;
    public int height;
    public int width;
    public int scale = 0;
    public int offset;
    public Position(int screenX, int screenY) {
        x = screenX;
        y = screenY;
    }
    public Position() {
        x = 0;
        y = 0;
    }

}
