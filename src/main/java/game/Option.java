/*
 * A public enabled flag paired with an integer value, defaulting to false and zero.
 */
package game;

public class Option {
    public boolean enabled;
    public int value;
}
