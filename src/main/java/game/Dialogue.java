/*
 * Holds a public array of strings named lines, with no behaviour.
 */
package game;

public class Dialogue {
    public String[] lines;
}
