/*
 * Holds two PlayerStats arrays with weight, depth and limit values, and has no behavior.
 */
package game;

public class BranchData {
    public int weight;

    public int depth;

    public PlayerStats[] right;

    public PlayerStats[] left;

    public int limit;
}
