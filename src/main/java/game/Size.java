/*
 * Public width and height ints, zero until assigned.
 */
package game;

public class Size {
    public int height;
    public int width;
}
