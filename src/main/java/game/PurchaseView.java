/*
 * Represents one row in a shared list of timed entries and draws it in one of three layouts.
 * refreshRows maintains the list returned by Base64Decoder.getEntries(): it replaces an entry with
 * the same id, drops entries whose progress has reached a nonzero goal, and trims one entry when
 * the list exceeds twenty. draw picks a font from the style value and places a title line and a
 * detail line at fixed offsets from (x, y). The time text comes from the cached elapsedSeconds, so
 * updateElapsed must run before draw for it to be current.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class PurchaseView implements Notifier {
    public static String prefixText = "Time ";
    public static String suffixText = " left";
    /**
     * The decode calls in this class read from this table. Their second and third arguments give a
     * start and a length, and together they cover entries 0 through 21 without overlap: 0–8, 9–11,
     * 12, 13–14, 15, 16, 17, 18 and 19–21.
     */
    private static final short[] shortValues = new short[]{615, 561, 604, 628, 610, 610, 624, 630, 628, 2583, 2583, 2583, 679, 1325, 1317, 1942, 1342, 1907, 2666, 385, 385, 385};
    public static NamedSyncVector sharedVector = new NamedSyncVector(
            CompatUtils.decode(getShortValues(), 0, 9, 529));
    public long timestamp;
    public String title;
    public String[] labels;
    public String[] columns;
    public int rowCount;
    public int align;
    public int padding;
    public byte weight;
    public byte style;
    public int layoutMode;
    public int scale;
    private int elapsedSeconds;
    public int id;
    public byte type;
    public int progress;
    public int target;

    /**
     * Returns the table only while BillingUtils.getFlag() is zero or below, otherwise null, so
     * every decode call depends on that flag.
     */
    public static short[] getShortValues() {
        return BillingUtils.getFlag() <= 0 ? shortValues : null;
    }

    /**
     * Yields the cached seconds only when CompatUtils.getFlag() is positive, otherwise 0.
     */
    public static int elapsedOf(Object view) {
        return CompatUtils.getFlag() > 0 ? ((PurchaseView) view).elapsedSeconds : 0;
    }

    /**
     * Ids are compared through CallDispatcher.getId. With a match, the old entry is swapped out in
     * place, or the new one goes to the front when toFront is true. With no match, position only
     * matters as -1 (append) versus anything else (insert at the front).
     */
    public static void refreshRows(PurchaseView purchaseView, int position, boolean toFront) {
        NamedSyncVector namedSyncVector;
        int index = 0;
        // Entries whose progress reached their target are dropped while looking for one with the same id
        while (index < ModuleHelper.size(Base64Decoder.getEntries())) {
            PurchaseView other = (PurchaseView) CallDispatcher.elementAt(Base64Decoder.getEntries(), index);
            if (CallDispatcher.getId(other) == CallDispatcher.getId(purchaseView)) {
                ModuleHelper.removeElement(Base64Decoder.getEntries(), other);
                namedSyncVector = Base64Decoder.getEntries();
                if (!toFront) {
                    CallDispatcher.insertAt(namedSyncVector, purchaseView, index);
                    return;
                }
                CallDispatcher.insertAt(namedSyncVector, purchaseView, 0);
                return;
            }
            int target = BillingUtils.getGoal(other);
            if (target != 0 && ModuleHelper.getProgress(other) == target) {
                ModuleHelper.removeElement(Base64Decoder.getEntries(), other);
                // The index is not advanced, because removal shifts the next entry into the
                // current slot.
                continue;
            }
            ++index;
        }
        // This point is reached only when no entry shared the id. The matching branches return
        // earlier and skip the size trim.
        if (position == -1) {
            CallGate.addElement(Base64Decoder.getEntries(), purchaseView);
        } else {
            CallDispatcher.insertAt(Base64Decoder.getEntries(), purchaseView, 0);
        }
        // Trim the last entry once the list grows past 20
        if (ModuleHelper.size(Base64Decoder.getEntries()) > 20) {
            namedSyncVector = Base64Decoder.getEntries();
            // Only one entry is removed. For example, with 20 entries and an insert at the front,
            // the size becomes 21 and the last entry drops, leaving 20.
            CompatUtils.removeAt(namedSyncVector, ModuleHelper.size(namedSyncVector) - 1);
        }
    }

    @Override
    public void onEvent(int event, Object payload) {
    }

    /**
     * Style values 0, 1 and 2 choose a font, and any other value keeps
     * CallDispatcher.getDefaultFont(). The layouts are separate checks on getType: 0, 1 and 2 each
     * draw a title at y+1 and a second line at y+11, 3 pixels in from x, and other types draw
     * nothing.
     */
    public void draw(Painter painter, int x, int y) {
        BitmapFont bitmapFont = CallDispatcher.getDefaultFont();
        byte fontStyle = Forwards.getStyle(this);
        if (fontStyle == 0) {
            bitmapFont = CompatUtils.getPrimaryFont();
        } else if (fontStyle == 1) {
            bitmapFont = Forwards.getDefaultFont();
        } else if (fontStyle == 2) {
            bitmapFont = Base64Decoder.getFont();
        }
        if (Base64Decoder.getType(this) == 0) {
            String string = Base64Decoder.getTitle(this);
            int textX = x + 3;
            int textY = y + 1;
            ModuleHelper.drawString(bitmapFont, painter, string, textX, textY, 0);
            BitmapFont lineFont;
            StringBuilder lineBuilder;
            String suffix;
            // Both modes start the second line with the first entry of getLines. A decoded suffix
            // is appended only when more than one line exists; mode 0 takes it from entries 9–11
            // and other modes from entries 19–21.
            if (Base64Decoder.getMode(this) == 0) {
                lineFont = CallDispatcher.getLabelFont();
                lineBuilder = new StringBuilder();
                Base64Decoder.append(lineBuilder, ModuleHelper.getLines(this)[0]);
                suffix = ModuleHelper.getLines(this).length > 1 ? StringDecryptor.decode(PurchaseView.getShortValues(), 9, 3, 2617) : Forwards.getEmptyString();
            } else {
                lineFont = CompatUtils.getSecondaryFont();
                lineBuilder = new StringBuilder();
                Base64Decoder.append(lineBuilder, ModuleHelper.getLines(this)[0]);
                suffix = ModuleHelper.getLines(this).length > 1 ? Base64Decoder.decode(PurchaseView.getShortValues(), 19, 3, 431) : Forwards.getEmptyString();
            }
            Base64Decoder.append(lineBuilder, suffix);
            ModuleHelper.drawString(lineFont, painter, CallDispatcher.asString(lineBuilder), textX, y + 11, 0);
            BitmapFont timeFont = CallDispatcher.getLabelFont();
            StringBuilder timeBuilder = new StringBuilder();
            Base64Decoder.append(timeBuilder, Forwards.formatElapsed(PurchaseView.elapsedOf(this)));
            Base64Decoder.append(timeBuilder, GameUtils.decode(PurchaseView.getShortValues(), 12, 1, 647));
            Base64Decoder.append(timeBuilder, CallDispatcher.getSuffixText());
            // Right-aligned against the panel width
            ModuleHelper.drawString(timeFont, painter, CallDispatcher.asString(timeBuilder), BillingUtils.getWidth(BillingUtils.getPanel()) + x - 3, textY, 1);
        }
        // Builds the title followed by progress and goal, separated by decoded pieces from entries
        // 13–16. The time line is placed below the title rather than right-aligned.
        if (Base64Decoder.getType(this) == 1) {
            StringBuilder stringBuilder = new StringBuilder();
            Base64Decoder.append(stringBuilder, Base64Decoder.getTitle(this));
            Base64Decoder.append(stringBuilder, ModuleHelper.decode(PurchaseView.getShortValues(), 13, 2, 1293));
            CallGate.append(stringBuilder, ModuleHelper.getProgress(this));
            Base64Decoder.append(stringBuilder, CompatUtils.decode(PurchaseView.getShortValues(), 15, 1, 1977));
            CallGate.append(stringBuilder, BillingUtils.getGoal(this));
            Base64Decoder.append(stringBuilder, GameUtils.decode(PurchaseView.getShortValues(), 16, 1, 1303));
            String string = CallDispatcher.asString(stringBuilder);
            int textX = x + 3;
            ModuleHelper.drawString(bitmapFont, painter, string, textX, y + 1, 0);
            BitmapFont timeFont = BillingUtils.getFont();
            StringBuilder timeBuilder = new StringBuilder();
            Base64Decoder.append(timeBuilder, CallDispatcher.getPrefixText());
            Base64Decoder.append(timeBuilder, StringDecryptor.decode(PurchaseView.getShortValues(), 17, 1, 1875));
            Base64Decoder.append(timeBuilder, Forwards.formatElapsed(PurchaseView.elapsedOf(this)));
            Base64Decoder.append(timeBuilder, CompatUtils.decode(PurchaseView.getShortValues(), 18, 1, 2634));
            Base64Decoder.append(timeBuilder, CallDispatcher.getSuffixText());
            ModuleHelper.drawString(timeFont, painter, CallDispatcher.asString(timeBuilder), textX, y + 11, 0);
        }
        if (Base64Decoder.getType(this) == 2) {
            String string = Base64Decoder.getTitle(this);
            int textX = x + 3;
            ModuleHelper.drawString(bitmapFont, painter, string, textX, y + 1, 0);
            ModuleHelper.drawString(BillingUtils.getFont(), painter, GameUtils.getStatusText(), textX, y + 11, 0);
        }
    }

    /**
     * The start time is compared in seconds: with now = 125,400 ms and a start of 100,
     * elapsedSeconds becomes 125 − 100 = 25. A zero start time leaves the previous value
     * untouched.
     */
    public void updateElapsed() {
        if (ModuleHelper.getStartTime(this) != 0L) {
            long now = CompatUtils.currentTimeMillis();
            this.elapsedSeconds = (int) (now / 1000L - ModuleHelper.getStartTime(this));
        }
    }
}
