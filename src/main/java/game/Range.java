/*
 * Plain holder of a start and an end int, both public and unchecked.
 */
package game;

public class Range {
    public int end;
    public int start;
}
