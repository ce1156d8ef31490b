/*
 * Holds one public int length and nothing else.
 */
package game;

public class Track {
    public int length;
}
