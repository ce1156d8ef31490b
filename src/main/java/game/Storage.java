/*
 * write takes a byte array and returns without using it.
 */
package game;

public class Storage {
    public static void write(byte[] arg) {
    }
}
