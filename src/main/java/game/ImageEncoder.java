/*
 * Its encode method returns null for any bitmap it is given.
 */
package game;

public class ImageEncoder {
    public static byte[] encode(BitmapWrapper arg) {
        return null;
    }
}
