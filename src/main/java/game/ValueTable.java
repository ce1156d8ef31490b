/*
 * Wraps one public int array, values, with no methods.
 */
package game;

public class ValueTable {
    public int[] values;
}
