/*
 * Holds a single public text string with no behaviour of its own.
 */
package app.data;

public class TextRecord {
    public String text;
}
