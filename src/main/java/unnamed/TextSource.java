/*
 * get() takes nothing and returns null on every call.
 */
package unnamed;

public class TextSource {
    public static String get() {
        return null;
    }
}
