/*
 * Its load method returns null for any string argument passed in.
 */
package game;

public class ImageLoader {
    public static BitmapWrapper load(String arg) {
        return null;
    }
}
