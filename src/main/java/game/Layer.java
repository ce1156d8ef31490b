/*
 * A shared static int and a per-instance public depth field, both zero initially.
 */
package game;

public class Layer {
    public static int VAL_01;
    public int depth;
}
