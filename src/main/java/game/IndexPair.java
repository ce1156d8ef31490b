/*
 * Mutable holder pairing an int index with a byte kind.
 */
package game;

public class IndexPair {
    public int index;
    public byte kind;
}
