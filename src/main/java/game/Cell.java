/*
 * Plain holder for a cell's position, texts and layout values; the two-argument constructor sets
 * only column and row.
 */
package game;

public class Cell {
    public int line;
    public String[] texts;
    public int step;
    public String sprite;
    public int index;
    public String label;
    public String[][] grid;
    public int column;
    public int row;
    public int span;

    public Cell() {
    }

    public Cell(int x, int y) {
        column = x;
        row = y;
    }
}
