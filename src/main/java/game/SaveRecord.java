/*
 * Holds a kind byte and a name; typeOf returns 0 for any argument.
 */
package game;

public class SaveRecord {
    public byte kind;
    public String name;

    public static void reset() {
    }

    public static byte typeOf(String arg) {
        return (byte) 0;
    }
}
