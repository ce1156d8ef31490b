/*
 * Draws game tiles by number, either from sprite sheets through a frame table or from per-tile
 * slot bitmaps. initTiles builds five sheet bitmaps when Forwards.getBitmaps() is null, and
 * loadTable reads frame rows from decoded bytes. loadSlot fills one slot from a file path or from
 * stored bytes, and falls back to a blank tile. Both tile draw methods try the sheet path first,
 * then the slot, and log any tile that has neither. Every name and path comes from slices of one
 * packed short array, which getEncodedData hands out only while StringDecryptor.getKeyState() is
 * negative.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class SpriteEngine {
    public static byte mode;
    public static int state;
    public static int disabledState = -1;

    public static SpriteEngine instance;
    public static BitmapWrapper[] bitmaps;
    public static int[][] table;
    public static TileSlot[] slots;
    public static byte[] rawBytes;
    public static short seed;
    /**
     * Read only through getEncodedData, as slices given by offset, length and key: 0–5, five
     * 13-entry slices from 5 to 70, then 70–87, 87–91, 91–108, 108–112, 112–117 and 117–125.
     */
    private static final short[] encodedData = {
        427, 406, 440, 420, 430, 349, 283, 287, 277, 349, 304, 283, 277, 322, 348, 258,
        284, 277, 1311, 1369, 1373, 1367, 1311, 1394, 1369, 1367, 1281, 1310, 1344, 1374,
        1367, 2008, 1950, 1946, 1936, 2008, 1973, 1950, 1936, 1989, 2009, 1927, 1945, 1936,
        1226, 1164, 1160, 1154, 1226, 1191, 1164, 1154, 1238, 1227, 1173, 1163, 1154, 2368,
        2310, 2306, 2312, 2368, 2349, 2310, 2312, 2395, 2369, 2335, 2305, 2312, 606, 546,
        540, 528, 541, 541, 568, 540, 528, 534, 532, 606, 546, 540, 528, 541, 541, 2042,
        1956, 1978, 1971, 2806, 2698, 2740, 2744, 2741, 2741, 2704, 2740, 2744, 2750, 2748,
        2806, 2698, 2740, 2744, 2741, 2741, 648, 726, 712, 705, 3164, 3170, 3182, 3171,
        3171, 1551, 1555, 1566, 1576, 1580, 1568, 1574, 1572
    };
    /**
     * The name comes from the first five entries of the packed array, so it is built during class
     * initialization.
     */
    public static NamedSyncVector names = new NamedSyncVector(
        BillingUtils.decodeName(getEncodedData(), 0, 5, 477));
    /**
     * Stays null until initBlank runs.
     */
    public static BitmapWrapper blankTile = null;

    /**
     * Each new instance registers itself with CallDispatcher, so reset registers a fresh engine
     * every time it is called.
     */
    public SpriteEngine() {
        CallDispatcher.register(this);
    }

    public static void draw(Painter g, int num, int tx, int ty, int x, int y, boolean useCache) {
        CallGate.drawTile(g, num, tx, ty, x, y);
    }

    public static void initBlank() {
        ModuleHelper.init();
        // Builds a 1x1 bitmap from a single int pixel value, with the trailing true flag passed on
        // to CompatUtils.fromIntArray.
        blankTile = CompatUtils.fromIntArray(new int[] { -2013265920 }, 1, 1, true);
    }

    public static void reset() {
        instance = null;
        instance = new SpriteEngine();
    }

    /**
     * Slots are counted only on ticks that are multiples of 1000. At tick 3000 with 250 filled
     * slots, all 250 are released, count becomes 250, and a fresh slot array is allocated if
     * GameUtils.isReady(). At tick 3001, count stays 0 and nothing happens.
     */
    public static void update() {
        int count = 0;
        if (CallGate.tick() % 1000 == 0) {
            for (int i = 0; i < ModuleHelper.getSlots().length; i++) {
                if (ModuleHelper.getSlots()[i] != null) {
                    count++;
                    GameUtils.releaseSlot(ModuleHelper.getSlots()[i]);
                }
            }
        }
        if (count > 200 && GameUtils.isReady()) {
            slots = new TileSlot[CompatUtils.slotCount()];
        }
    }

    /**
     * Both branches build a path from a prefix, the id and a suffix. A loaded slot returns early,
     * so ensureSlot at the end is reached only when the blank tile was stored.
     */
    public static void loadSlot(int id) {
        boolean needDownload = true;

        if (ModuleHelper.getMode() == 1) {
            StringBuilder sb = new StringBuilder();
            GameUtils2.appendText(sb, GameUtils2.decodeString(getEncodedData(), 70, 17, 625));
            CallGate.appendInt(sb, id);
            GameUtils2.appendText(sb,
                StringDecryptor.decrypt(getEncodedData(), 87, 4, 2004));

            // A null result means no bitmap at that path, and the slot then gets the blank tile.
            BitmapWrapper bw = Forwards.fromPath(CallDispatcher.toText(sb));
            if (bw != null) {
                ModuleHelper.getSlots()[id] = new TileSlot(bw, id);
                return;
            }
            ModuleHelper.getSlots()[id] =
                new TileSlot(Forwards.getBlankTile(), id);
        } else {
            StringBuilder sb = new StringBuilder();
            GameUtils2.appendText(sb, GameUtils2.decodeString(getEncodedData(), 91, 17, 2777));
            CallGate.appendInt(sb, id);
            GameUtils2.appendText(sb,
                Forwards.decodeShorts(getEncodedData(), 108, 4, 678));

            BitmapWrapper bw = Forwards.fromPath(CallDispatcher.toText(sb));
            if (bw != null) {
                needDownload = false;
                ModuleHelper.getSlots()[id] = new TileSlot(bw, id);
            } else {
                // The fallback key is the current mode, a fixed text and the id, used to look up
                // stored bytes.
                StringBuilder sb2 = new StringBuilder();
                CallGate.appendInt(sb2, ModuleHelper.getMode());
                GameUtils2.appendText(sb2,
                    StringDecryptor.decrypt(getEncodedData(), 112, 5, 3087));
                CallGate.appendInt(sb2, id);

                byte[] raw = BillingUtils.decodeBytes(CallDispatcher.toText(sb2));
                boolean bad = false;

                if (raw != null) {
                    // the stored length check guards against corrupt data
                    byte[] keys = BillingUtils.getKeyBytes();
                    if (keys != null) {
                        // The check is skipped when there are no key bytes. For example, 300
                        // stored bytes give 300 % 127 = 46, which must equal keys[id] or the data
                        // is not decoded.
                        bad = raw.length % 127 != keys[id];
                    }
                    if (!bad) {
                        BitmapWrapper bm = CallGate.decodeBitmap(raw, 0, raw.length);
                        if (bm != null) {
                            ModuleHelper.getSlots()[id] = new TileSlot(bm, id);
                            needDownload = false;
                        }
                    }
                }
            }

            // needDownload is still true here when neither the path nor the stored bytes gave a
            // bitmap.
            if (!needDownload) {
                return;
            }

            ModuleHelper.getSlots()[id] = new TileSlot(Forwards.getBlankTile(), id);
        }

        GameUtils2.ensureSlot(Forwards.getCommandSender(), id);
    }

    public static void resetSlots() {
        GameUtils.initSlotTable(GameUtils2.createSlotTable());
        // The slot array is sized by CompatUtils.slotCount(), and every entry starts as null until
        // loadSlot fills it.
        slots = new TileSlot[CompatUtils.slotCount()];
    }

    public void loadTable() {
        try {
            DataInputStream stream = new DataInputStream(
                new ByteArrayInputStream(
                    BillingUtils.decodeBytes(GameUtils2.decodeString(getEncodedData(), 117, 8, 1601))));

            // each row: sheet index, source x, source y, width, height
            int count = BillingUtils.readCount(stream);
            // The array is created through CallGate.newArray with dimensions count by 5, while the
            // loop below writes through GameUtils2.getTable().
            table = (int[][]) CallGate.newArray(GameUtils.arrayType(), new int[] { count, 5 });

            // The count is truncated to a short, so a count of 40000 becomes -25536 and no rows
            // are read.
            for (int i = 0; i < (short) count; i++) {
                GameUtils2.getTable()[i][0] = CallDispatcher.readValue(stream);
                GameUtils2.getTable()[i][1] = BillingUtils.readCount(stream);
                GameUtils2.getTable()[i][2] = BillingUtils.readCount(stream);
                GameUtils2.getTable()[i][3] = BillingUtils.readCount(stream);
                GameUtils2.getTable()[i][4] = BillingUtils.readCount(stream);
            }
        } catch (Exception e) {
            // Any read failure is only logged, which can leave rows unfilled after the point of
            // failure.
            CallGate.logError(e);
        }
    }

    public static void initTiles() {
        // Sheets are built only when Forwards.getBitmaps() reports none, and each one comes from
        // its own 13-entry slice of the packed data.
        if (Forwards.getBitmaps() == null) {
            bitmaps = new BitmapWrapper[] {
                GameUtils.createBitmap(
                    GameUtils2.decodeString(getEncodedData(), 5, 13, 370)),
                GameUtils.createBitmap(
                    ModuleHelper.decodePath(getEncodedData(), 18, 13, 1328)),
                GameUtils.createBitmap(
                    BillingUtils.decodeName(getEncodedData(), 31, 13, 2039)),
                GameUtils.createBitmap(
                    CallGate.decodeFileName(getEncodedData(), 44, 13, 1253)),
                GameUtils.createBitmap(
                    Forwards.decodeShorts(getEncodedData(), 57, 13, 2415))
            };

            ModuleHelper.init();
        }
    }

    /**
     * num must not be negative, since it indexes both the frame table and the slot array directly.
     */
    public static void draw(Painter g, int num, int x, int y, int transform, int anchor) {
        BitmapWrapper[] tiles = Forwards.getBitmaps();
        // With no sheets, the whole slot bitmap is drawn, from 0,0 at its full width and height.
        if (tiles == null) {
            TileSlot slot = ModuleHelper.getSlots()[num];
            if (slot == null) {
                BillingUtils.logMissing(num);
            } else {
                BitmapWrapper bw = GameUtils.getSlotBitmap(slot);
                GameUtils2.drawFrame(
                    g, bw, 0, 0, BillingUtils.widthOf(bw),
                    CallGate.heightOf(GameUtils.getSlotBitmap(slot)), transform, x, y, anchor);
            }
            return;
        }

        int[][] frames = GameUtils2.getTable();
        if (frames != null) {
            // The row's x and width must each be below the sheet width, and its y and height below
            // the sheet height, or drawing falls through to the slot.
            if (num < frames.length
                && frames[num][1] < BillingUtils.widthOf(tiles[frames[num][0]])
                && GameUtils2.getTable()[num][3] < BillingUtils.widthOf(Forwards.getBitmaps()[GameUtils2.getTable()[num][0]])
                && GameUtils2.getTable()[num][2] < CallGate.heightOf(Forwards.getBitmaps()[GameUtils2.getTable()[num][0]])
                && GameUtils2.getTable()[num][4] < CallGate.heightOf(Forwards.getBitmaps()[GameUtils2.getTable()[num][0]])) {
                BitmapWrapper[] current = Forwards.getBitmaps();
                int[] frame = GameUtils2.getTable()[num];
                // The method returns here even when the sheet entry is null, so that tile is
                // skipped silently.
                if (current[frame[0]] != null) {
                    GameUtils2.drawFrame(
                        g, current[frame[0]], frame[1], frame[2], frame[3], frame[4],
                        transform, x, y, anchor);
                }
                return;
            }
        } else if (BillingUtils.readState() == BillingUtils.disabledState()) {
            return;
        }

        TileSlot slot = ModuleHelper.getSlots()[num];
        if (slot != null) {
            CallGate.drawSlotSimple(slot, g, transform, x, y, anchor);
            return;
        }

        BillingUtils.logMissing(num);
    }

    /**
     * The frame picks a strip by source y = frame * width, offset by the table row's source
     * position when a sheet is used. For example, frame 2 with width 24 starts at y 48.
     */
    public static void drawTile(Painter g, int num, int frame, int x, int y, int width, int height, int transform, int anchor) {
        BitmapWrapper[] tiles = Forwards.getBitmaps();
        if (tiles == null) {
            // With no sheets, the strip starts at x 0 of the slot bitmap.
            TileSlot slot = ModuleHelper.getSlots()[num];
            if (slot == null) {
                BillingUtils.logMissing(num);
            } else {
                GameUtils2.drawFrame(
                    g, GameUtils.getSlotBitmap(slot), 0,
                    frame * width, width, height, transform, x, y, anchor);
            }
            return;
        }

        int[][] frames = GameUtils2.getTable();
        if (frames != null) {
            // Each coordinate in the row must be below 256, sheet index 4 is excluded, and the
            // sheet must be loaded; otherwise drawing falls through to the slot.
            if (num < frames.length && frames[num] != null
                && frames[num][1] < 256 && frames[num][3] < 256
                && frames[num][2] < 256 && frames[num][4] < 256
                && frames[num][0] != 4 && tiles[frames[num][0]] != null) {
                GameUtils2.drawFrame(
                    g, tiles[frames[num][0]], frames[num][1],
                    frames[num][2] + frame * width, width, height, transform, x, y, anchor);
                return;
            }
        } else if (BillingUtils.readState() == BillingUtils.disabledState()) {
            return;
        }

        TileSlot slot = ModuleHelper.getSlots()[num];
        if (slot == null) {
            BillingUtils.logMissing(num);
            return;
        }

        // The slot path passes frame, width and height on, so that GameUtils.drawSlot can pick the
        // strip itself.
        GameUtils.drawSlot(slot, g, transform, frame, x, y, width, height, anchor);
    }

    public static short[] getEncodedData() {
        // Callers pass the result straight to the decoders, so they receive null whenever the key
        // state is zero or more.
        if (StringDecryptor.getKeyState() < 0) {
            return encodedData;
        }

        return null;
    }
}
