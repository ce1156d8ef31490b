package game;

import com.android.billingclient.api.Forwards;

import app.data.CallGate;

public class Tile 
{
    public int row;
    public byte kind;
    public int column;
    public int index;

    public Frame slot;

    public Creature creature;

    public SlotTable table;

    public boolean enabled;

    /**
     * Looks up this tile's entry by its index and returns the entry's value.
     */
    public int resolveValue()
    {
        // The position comes from CallGate.indexOf(this), not the index field. An out-of-range
        // result throws ArrayIndexOutOfBoundsException.
        return Forwards.getImageId(GameUtils2.getEntries(Forwards.getTable(this))[CallGate.indexOf(this)]);
    }

}
