/*
 * Wraps a single public array of strings, with no methods.
 */
package game;

public class TextList {
    public String[] lines;
}
