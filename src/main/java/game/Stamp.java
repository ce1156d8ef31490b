/*
 * Holds a single public long time value, with no methods.
 */
package game;

public class Stamp {
    public long time;
}
