/*
 * Plain field holder; effect frames set only imageId, offsetX and offsetY.
 */
package game;

public class Slot {
    public int extent;
    public int y;
    public int offsetY;
    public int offsetX;
    public int imageId;
    public int count;
    public boolean occupied;
}
