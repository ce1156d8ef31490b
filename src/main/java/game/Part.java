/*
 * Holds three public integer coordinates x, y and z, defaulting to zero.
 */
package game;

public class Part {
    public int x;
    public int y;
    public int z;
}
