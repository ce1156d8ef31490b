package game;

/**
 * One shot of a Missile: where it starts, and how far along its path it is.
 */
public class Shot {
    public int x;
    public int y;
    public int index;

    public Shot(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
