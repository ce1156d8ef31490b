/*
 * Public count and slot array; sort does nothing and total returns zero.
 */
package game;

public class Inventory {
    public int count;
    public int[] slots;

    public void sort() {
    }

    public int total() {
        return 0;
    }
}
