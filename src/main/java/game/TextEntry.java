/*
 * Data holder for a short length and two string arrays.
 */
package game;

public class TextEntry {
    public short length;
    public String[] lines;
    public String[] texts;
}
