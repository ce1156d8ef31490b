/*
 * Pairs a length count with a short array of points; neither is checked against the other.
 */
package game;

public class ShapeData {
    public int length;
    public short[] points;
}
