/*
 * Holds public duration and type ints, alongside a clear method taking no arguments.
 */
package game;

public class Effect {
    public int duration;
    public int type;

    public void clear() {
    }
}
