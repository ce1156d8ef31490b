/*
 * Pairs a boolean on flag with an int value, with no methods.
 */
package game;

public class Toggle {
    public boolean on;
    public int value;
}
