/*
 * Plain holder of frame sizes, flags, four short arrays and two short grids, plus a shared static
 * array.
 */
package game;

public class FrameData {
  public int chance;
    public static FrameData[] table;
    public int count;
    public short flags;
    public short rows;
    public short cols;
    public short[] tableA;
    public short[] tableB;
    public short[] tableC;
    public short[] tableD;
    public short[][] cellsA;
    public short[][] cellsB;
}
