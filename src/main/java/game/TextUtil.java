/*
 * join concatenates three strings in order; fromCode returns null for any code.
 */
package game;

public class TextUtil {
    public static String fromCode(int arg) {
        return null;
    }

    public static String join(String arg, String arg1, String arg2) {
        return arg + arg1 + arg2;
    }
}
