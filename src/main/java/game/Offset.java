/*
 * Holds one public short value that callers read and write directly.
 */
package game;

public class Offset {
    public short value;
}
