/*
 * Plain holder of a title, a count and an array of game modes.
 */
package game;

public class Section {
    public int count;
    public GameMode[] modes;
    public String title;
}
