/*
 * Holds a public short array of sprites, a kind byte and a saved flag.
 */
package game;

public class Entry {
    public short[] sprites;
    public byte kind;
    public boolean saved;
}
