package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;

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
        return _u6e8u6e3u6e6u6df.getImageId(GameUtils2.getEntries(_u6e8u6e3u6e6u6df.getTable(this))[CallGate.indexOf(this)]);
    }

}
