/*
 * Holds an item's name, slot and count, with no behavior.
 */
package game;

public class ItemInfo {

    public String name;

    public int slot;

    public int count;
}
