/*
 * Holds a name with an integer amount, and has no behavior.
 */
package game;

public class NamedValue {
    public int amount;

    public String name;
}
