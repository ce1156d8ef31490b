/*
 * Holds a single public name string with no behaviour of its own.
 */
package app.data;

public class NamedRecord {
    public String name;
}
