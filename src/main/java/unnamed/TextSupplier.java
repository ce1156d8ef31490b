/*
 * Its static get() always returns null and reads no state.
 */
package unnamed;

public class TextSupplier {
    public static String get() {
        return null;
    }
}
