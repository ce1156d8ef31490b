/*
 * Public holder of two boolean flags and an int progress counter.
 */
package game;

public class ResourceState {
    public boolean done;
    public int progress;
    public boolean ready;
}
