/*
 * Plain holder grouping animation frames, a count and slots.
 */
package game;

public class SlotTable {
  public AnimFrame[] frames;
    public int count;
    public Slot[] slots;
}
