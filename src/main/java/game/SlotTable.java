package game;

/**
 * Holds an array of Slot entries with a separate integer count.
 */
public class SlotTable {
    public int count;
    public Slot[] slots;
}
