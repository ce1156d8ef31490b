/*
 * Holds a public two-dimensional integer array of cells, with no behaviour.
 */
package game;

public class Grid {
    public int[][] cells;
}
