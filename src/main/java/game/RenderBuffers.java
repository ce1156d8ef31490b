/*
 * Shared static scratch storage: widths, heights, positions, flags, pixel rows and columns, and
 * buffers, each array sized for three entries.
 */
package game;

public class RenderBuffers {
    public static int[] widthBuf = new int[3];
    public static int[] heightBuf = new int[3];
    public static int[] xBuf = new int[3];
    public static int[] yBuf = new int[3];
    public static int[] flagBuf = new int[3];
    public static int[][] pixelRows = new int[3][];
    public static int[][] pixelCols = new int[3][];
    public static NamedSyncVector[] buffers = new NamedSyncVector[3];
}
