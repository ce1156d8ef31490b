/*
 * Holds a single public byte field, zero on a new instance.
 */
package game;

public class DataFile {
    public byte version;
}
