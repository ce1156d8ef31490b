/*
 * Holds one entry's code, rank, category, name and label, and stamps the current time from
 * BillingUtils.getTime whenever code and rank are set together. It also carries start and position
 * coordinates, plus the spacing and padding used for placement.
 */
package game;

import app.crypto.BillingUtils;

public class TimeRecord {
    public static TimeRecord current;
    public int code;
    public short rank;
    public short category;
    public int right;
    public int bottom = 1;
    public String name;
    public String label;
    public long timestamp;
    public short level = 1;
    public int positionX;
    public int positionY;
    public int spacing;
    public int padding;
    public int startX;
    public int startY;
    public byte flag = 0;
    public NamedSyncVector syncVector;
    private static final short[] shortValues = new short[]{(short)2723,(short)2736,(short)2742,(short)2716,(short)2747,(short)2739,(short)2746,(short)2805,(short)2742,(short)2749,
            (short)2748,(short)2736,(short)2747,(short)2721,(short)2727,(short)2720,(short)2746,(short)2747,(short)2738
    };


    public TimeRecord(int f, short p, String w, String t, int len,
               short tag  ) {
        // The sync vector is named from all 19 entries of the short table, which is read through
        // getShortValues.
        syncVector = new NamedSyncVector(GameUtils.
                fetchChars(getShortValues(), 0,19,
                        2773));
        code = f;
        category = p;
        name = w;
        label = t;
        rank = tag; timestamp = BillingUtils.getTime();
        right = len;
        // A length of zero or less becomes 1, so right starts at 1 or more.
        if (right <= 0 ) right = 1;
        startX = 0;
        startY = 0;
        flag = 0;
        padding = 4;
        spacing = 6;
    }

    public static short[] getShortValues() {
        // Returns null instead of the table when CompatUtils.getFlags() is zero or below.
        return  CompatUtils.getFlags() <= 0 ? null : shortValues;
    }

    public void setCodeAndRank(int f, short tag) {
        code = f;
        rank = tag; timestamp = BillingUtils.getTime();
    }
    /**
     * Unlike setCodeAndRank, this method and setPosition replace code without refreshing
     * timestamp.
     */
    public void setStart(int f, int tl, int tr) {
        code = f;
        startX = tl;
        startY = tr;
    }
    public void setPosition(int f, int tl, int tr) {
        code = f;
        positionX = tl;
        positionY = tr;
    }
}
