/*
 * Holds a row, column and depth triple, with no behavior.
 */
package game;

public class Position2 {
    public int row;

    public int column;

    public int depth;
}
