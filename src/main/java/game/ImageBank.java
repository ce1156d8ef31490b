/*
 * Two shared static bitmap slots plus per-instance public count and size fields.
 */
package game;

public class ImageBank {
    public static BitmapWrapper ITEM_01;
    public static BitmapWrapper ITEM_02;
    public int count;
    public int size;
}
