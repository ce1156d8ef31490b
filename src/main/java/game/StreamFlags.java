/*
 * Mutable flags; done starts false and index at -1.
 */
package game;

public class StreamFlags {
    public boolean dragging;
    public boolean changed;
    public boolean done = false;
    public int index = -1;
    public boolean locked;
}
