/*
 * Holds an array of text lines in one public field, null until set.
 */
package game;

public class Script {
    public String[] lines;
}
