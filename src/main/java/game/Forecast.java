/*
 * Pairs an item description from a shared table with a duration and tier, and formats it as text.
 * The two-argument constructor normalizes the type code and picks the ItemInfo at that index.
 * describe joins the item name, an encoded separator and the duration text, while label joins the
 * name with a second encoded piece and the empty string. Both pieces come from shortCodes, which
 * hands them out only while CompatUtils.gateValue() is positive.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Forecast {
    public ItemInfo channel;
    public static short[][] itemTable;
    public byte tier;

    public ItemInfo info;

    private static final short[] codes = new short[] { 2114, 3121 };

    public int duration;

    public Forecast() {}

    /**
     * Example: Forecast(23, 2) becomes type 7 with duration 2000; other types keep their value and
     * index the table directly, so a type outside its bounds throws
     * ArrayIndexOutOfBoundsException.
     */
    public Forecast(int type, int value) {
        // Types 22 and 23 map onto 6 and 7 with the value given in seconds
        if (type == 22) {
            type = 6;
            value *= 1000;
        }
        if (type == 23) {
            type = 7;
            value *= 1000;
        }
        this.duration = value;
        this.info = CompatUtils.toShortTable(BillingUtils.itemTable())[type];
    }

    // Encoded text data, handed out only while the guard value allows it
    public static short[] shortCodes() {
        return (CompatUtils.gateValue() > 0) ? codes : null;
    }

    public String describe() {
        String name = Forwards.getItemInfoName(CompatUtils.keyOf(this));
        StringBuilder builder = new StringBuilder();
        CallGate.appendTo(builder, CallDispatcher.durationValue(this));
        GameUtils2.appendPart(builder, Forwards.getEmptyString());
        return GameUtils.joinText(name, CallGate.sliceTable(shortCodes(), 0, 1, 2145), CallDispatcher.buildString(builder));
    }

    public String label() {
        return GameUtils.joinText(Forwards.getItemInfoName(CompatUtils.keyOf(this)), StringDecryptor.sliceText(shortCodes(), 1, 1, 3093), Forwards.getEmptyString());
    }
}
