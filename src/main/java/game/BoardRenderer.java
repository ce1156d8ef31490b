/*
 * Loads, flags and draws a tile board. loadMap reads the grid size and one tile number per cell
 * from a stream named after the current code, and gives the cells a zeroed flags array of the same
 * length. loadLayer then marks cells whose tile matches a layer's values, and setCell needs those
 * loadMap arrays to exist first. Each frame, drawBoard and drawMarkers walk the visible cell
 * window and pick an image and an offset from each cell's flag bits. Images load lazily through
 * loadBitmaps and loadSprites, with names decoded from the string table that getShorts returns,
 * and showLabel arms a short label that drawLabel counts down.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.DataInputStream;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class BoardRenderer {
  public static int endCol;
  public static int endRow;
    public static int respawnY;
    public static int startRow;
    public static int labelTimer;
    public static int labelColor;
    public static byte styleIndex;
    public static int startCol;

    public static int mapWidth;
    public static boolean boardVisible;
    public static int cursorX;
    public static int cursorY;
    public static int targetX;
    public static int targetY;
    public static int moveRange;
    public static int lastTile = -1;
    public static String statusText = "";
    public static int selectedIndex = -1;
    public static int selectedId;
    public static int mapId;
    public static int homeMap;
    public static int respawnX;
    public static BitmapWrapper markerBitmap;
    /**
     * Cell size in pixels. The drawing code also passes a literal 24 as the source frame size, so
     * changing this value alone moves cells but does not resize the frames cut from the images.
     */
    public static byte tileSize = 24;
    public static int frameCount;
    public static byte direction = -1;
    public static int offsetX;
    public static int offsetY;
    public static int originX;
    public static int originY;
    public static int mapHeight;
    public static byte layerIndex;
    public static String[] layerNames;
    public static int[][] layerMasks;
    public static int[][][] layerTables;
    /**
     * Flag bits per cell, with the same indexing as tiles. drawBoard tests 0x10, 0x20, 0x80, 0x100
     * and 0x200, and drawMarkers tests 0x40.
     */
    public static int[] flags;
    public static BitmapWrapper[] sprites;
    public static BitmapWrapper specialBitmap;
    public static BitmapWrapper portraitBitmap;
    public static BitmapWrapper tileBitmap;
    public static BitmapWrapper cursorBitmap;
    /**
     * One tile number per cell, stored row-major (row times map width plus column). Zero becomes
     * index -1 after the minus one in drawBoard, which means an empty cell.
     */
    public static int[] tiles;
    public static int pixelWidth;
    public static int pixelHeight;

    // Encoded string table read by the decodeString helpers.
    private static final short[] STRING_TABLE = {1129, 1112, 1104, 2068, 2091, 2070, 2055, 2063, 2080, 2053, 2614, 2563, 2613,
            2610, 2610, 2569, 2612, 2597, 2605, 884, 822, 826, 818, 821, 786, 822, 826, 828, 830, 884, 822, 802, 783,
            830, 803, 815, 814, 809, 830, 873, 831, 825, 820, 821, 828, 885, 811, 821, 828, 488, 465, 508, 500, 507,
            509, 490, 605, 528, 533, 605, 542, 539, 533, 538, 518, 604, 514, 540, 533, 1034, 1096, 1116, 1096, 1092,
            1109, 1034, 2640, 2571, 2600, 2590, 2571, 2586, 2573, 2640, 2568, 2571, 2585, 2641, 2575, 2577, 2584, 2705,
            2762, 2793, 2783, 2762, 2779, 2764, 2705, 2762, 2761, 2762, 2776, 2704, 2766, 2768, 2777, 2909, 2822, 2853,
            2835, 2822, 2839, 2816, 2909, 2821, 2822, 2817, 2908, 2818, 2844, 2837, 1820, 1863, 1892, 1874, 1863, 1878,
            1857, 1820, 1860, 1863, 1856, 1917, 1821, 1859, 1885, 1876, 423, 508, 479, 489, 508, 493, 506, 423, 511,
            508, 507, 454, 442, 422, 504, 486, 495, 3099, 3136, 3099, 3207, 3218, 3213, 3283, 3277, 3268, 2488, 2629,
            2311, 2396, 2311, 2202, 2454, 2504, 2518, 2527, 2729, 2802, 2729, 1811, 1869, 1875, 1882, 2182};

    public static NamedSyncVector vecAlpha = new NamedSyncVector(ModuleHelper.decodeString(getShorts(), 0, 3, 1055));
    public static NamedSyncVector vecBeta = new NamedSyncVector(CompatUtils.decodeString(getShorts(), 3, 7, 2146));
    public static NamedSyncVector vecGamma = new NamedSyncVector(CallGate.decodeString(getShorts(), 10, 9, 2624));
    public static BitmapWrapper[] bitmapCache = new BitmapWrapper[8];
    public static BitmapWrapper backgroundBitmap;
    public static NamedSyncVector vecDelta;
    public static BitmapWrapper overlayBitmap;
    public static int drawScale;
    private static int[] highlightColors;
    public static int labelY;

    static {
        for (int i = 0; i < 3; i++) {
        }
        backgroundBitmap = Forwards.fromPath(StringDecryptor.decodeString(getShorts(), 19, 30, 859));
        vecDelta = new NamedSyncVector(CompatUtils.decodeString(getShorts(), 49, 7, 414));
        overlayBitmap = Forwards.fromPath(CompatUtils.decodeString(getShorts(), 56, 13, 626));
        drawScale = 2;
        // The two ints are packed RGB values.
        highlightColors = new int[]{5257738, 8807192};
        labelY = 0;
    }

    /**
     * True unless the current code is 54, 55, 56, 57 or 138.
     */
    public static boolean isNotMenu() {
        int c = GameUtils.currentCode();
        return c != 54 && c != 55 && c != 56 && c != 57 && c != 138;
    }

    /**
     * slotX, slotWidth, slotY and slotOffset keep the intermediate values from the last
     * shifted-slot cell that drawBoard drew.
     */
    private static int slotX;


    private static int slotWidth;


    private static int slotY;


    private static int slotOffset;


    public static int[] idsA = {21, 22, 23, 39, 40, 41};


    public static int[] idsB = {21, 22, 23, 24, 25, 26};


    public static int[] rowOffsets = {0, 7, 14};


    public static int pendingCount;


    public static int pendingIndex = -1;


    /**
     * Nothing is drawn while loading. Otherwise the background layer goes first, then each visible
     * cell, then the two outermost columns when the view is scrolled near either edge. The column
     * index i is multiplied into x and the row index j into y, so the cell index is columns * j +
     * i. Per cell, flag 0x100 hides it; 0x20 and 0x80 draw an animated 24-pixel frame; tile mode
     * 13 draws markers or stops; 0x10 draws with a horizontal squeeze; 0x200 draws the tile one
     * pixel lower; anything else draws a plain marker.
     */
    public static final void drawBoard(Painter graphics) {
        if (!Forwards.isLoading()) {
            GameUtils.drawLayer(BillingUtils.layerId(), graphics, 1);
            for (int i = CallDispatcher.startRow(); i < CompatUtils.endRow(); i++) {
                for (int j = BillingUtils.startCol(); j < CompatUtils.endCol(); j++) {
                    // Column 0 and the last column are skipped here and drawn by the two edge
                    // loops after the main pass.
                    if (i != 0) {
                        int columns = Forwards.getMapWidth();
                        if (i != columns - 1) {
                            // Subtracting one turns a stored 0 into -1, which each branch below
                            // treats as no tile to draw.
                            int n = CompatUtils.tiles()[columns * j + i] - 1;
                            if ((GameUtils2.flagAt(i, j) & 0x100) != 256) {
                                BitmapWrapper bitmap;
                                int srcY;
                                int drawX;
                                int drawY;
                                if ((GameUtils2.flagAt(i, j) & 0x20) == 32) {
                                    bitmap = CallGate.getSpecialBitmap();
                                    // % binds tighter than >>, so frame%8 (0..7) halved gives
                                    // source rows 0..3, each shown for two frames. For example,
                                    // frame 13 gives 5>>1 = 2, so srcY is 48.
                                    srcY = (CallGate.getFrame() % 8 >> 1) * 24;
                                    byte size = GameUtils.getTileSize();
                                    drawX = i * size;
                                    drawY = j * size;
                                } else {
                                    if ((GameUtils2.flagAt(i, j) & 0x80) != 128) {
                                        int current = GameUtils2.currentTile();
                                        // In tile mode 13 the method either draws marker 0 for
                                        // every non-empty cell, or returns at once when the
                                        // feature is off. That return also skips the edge-column
                                        // passes below.
                                        if (current == 13) {
                                            if (BillingUtils.isEnabled()) {
                                                if (n != -1) {
                                                    ModuleHelper.drawMarker(graphics, 0, i, j);
                                                }
                                                continue;
                                            }
                                            return;
                                        }
                                        // In mode 2 an offset cell gets its one-pixel top strip
                                        // and its frame one pixel lower. Control then falls
                                        // through to the branches below, which may draw the tile
                                        // again.
                                        if (current == 2 && (GameUtils2.flagAt(i, j) & 0x200) == 512 && n != -1) {
                                            byte size = GameUtils.getTileSize();
                                            GameUtils2.drawFrame(graphics, n, i * size, j * size, 24, 1);
                                            byte nextSize = GameUtils.getTileSize();
                                            GameUtils2.drawFrame(graphics, n, i * nextSize, nextSize * j + 1, 24, 24);
                                        }
                                        int frameX;
                                        int frameY;
                                        if ((GameUtils2.flagAt(i, j) & 0x10) == 16) {
                                            // Shifted slot: position is scaled relative to the slot width
                                            int screenX = slotX = GameUtils.getTileSize() * i - CompatUtils.getScrollX();
                                            int slotLeft = GameUtils.getSlotWidth();
                                            int slotSpan = slotWidth = screenX - slotLeft;
                                            byte size = GameUtils.getTileSize();
                                            int shiftedX = slotY = (slotOffset = slotSpan * (size - 2) / size) + slotLeft;
                                            frameX = CompatUtils.getScrollX() + shiftedX;
                                            frameY = j * GameUtils.getTileSize();
                                        } else {
                                            // Cells without 0x200 get a plain marker and skip the
                                            // frame draw at the end of the loop.
                                            if ((GameUtils2.flagAt(i, j) & 0x200) != 512) {
                                                if (n != -1) {
                                                    ModuleHelper.drawMarker(graphics, n, i, j);
                                                }
                                                continue;
                                            }
                                            if (n == -1) {
                                                continue;
                                            }
                                            byte size = GameUtils.getTileSize();
                                            // A one-pixel-high strip at the cell's top edge, then
                                            // the full 24-pixel frame starting one pixel lower.
                                            GameUtils2.drawFrame(graphics, n, i * size, j * size, 24, 1);
                                            byte nextSize = GameUtils.getTileSize();
                                            frameX = i * nextSize;
                                            frameY = nextSize * j + 1;
                                        }
                                        GameUtils2.drawFrame(graphics, n, frameX, frameY, 24, 24);
                                        continue;
                                    }
                                    bitmap = CompatUtils.getPortrait();
                                    srcY = (CallGate.getFrame() % 8 >> 1) * 24;
                                    byte size = GameUtils.getTileSize();
                                    drawX = i * size;
                                    drawY = j * size;
                                }
                                GameUtils2.drawTile(graphics, bitmap, 0, srcY, 24, 24, 0, drawX, drawY, 0);
                            }
                        }
                    }
                }
            }
            // When scrolled within one tile of the left edge, column 0 shows column 1's tile
            // (index +1) for every visible row.
            if (CompatUtils.getScrollX() < 24) {
                for (int j = BillingUtils.startCol(); j < CompatUtils.endCol(); j++) {
                    int n = CompatUtils.tiles()[Forwards.getMapWidth() * j + 1] - 1;
                    if (n != -1) {
                        ModuleHelper.drawMarker(graphics, n, 0, j);
                    }
                }
            }
            // Past the scroll limit, the last column is filled with the tile from column
            // mapWidth-2, drawn one column to the right.
            if (CompatUtils.getScrollX() > CallGate.getScrollLimit()) {
                int n = Forwards.getMapWidth() - 2;
                for (int j = BillingUtils.startCol(); j < CompatUtils.endCol(); j++) {
                    int m = CompatUtils.tiles()[Forwards.getMapWidth() * j + n] - 1;
                    if (m != -1) {
                        ModuleHelper.drawMarker(graphics, m, n + 1, j);
                    }
                }
            }
        }
    }

    /**
     * Draws the cells flagged 0x40 only while BillingUtils.isEnabled is false, then draws the
     * label. The image depends on tile mode: 5 uses the marker bitmap, 8 the cursor bitmap, and
     * any other mode the tile bitmap.
     */
    public static final void drawMarkers(Painter graphics) {
        if (!BillingUtils.isEnabled()) {
            for (int i = CallDispatcher.startRow(); i < CompatUtils.endRow(); i++) {
                for (int j = BillingUtils.startCol(); j < CompatUtils.endCol(); j++) {
                    if ((GameUtils2.flagAt(i, j) & 0x40) == 64) {
                        int current = GameUtils2.currentTile();
                        BitmapWrapper bitmap;
                        if (current == 5) {
                            bitmap = Forwards.getMarkerBitmap();
                        } else if (current == 8) {
                            bitmap = CallDispatcher.getCursorBitmap();
                        } else {
                            bitmap = GameUtils.getTileBitmap();
                        }
                        // Outside selection mode, two static copies at 1 and 3 pixels above the
                        // cell sit under the animated copy.
                        if (!BillingUtils.isSelectionMode()) {
                            byte size = GameUtils.getTileSize();
                            GameUtils2.drawTile(graphics, bitmap, 0, 0, 24, 24, 0, i * size, size * j - 1, 0);
                            byte nextSize = GameUtils.getTileSize();
                            GameUtils2.drawTile(graphics, bitmap, 0, 0, 24, 24, 0, i * nextSize, nextSize * j - 3, 0);
                        }
                        int frame = CallGate.getFrame();
                        byte size = GameUtils.getTileSize();
                        // frame%8 >> 2 gives source row 0 or 1, each held for four frames, and
                        // this copy is drawn 12 pixels above the cell.
                        GameUtils2.drawTile(graphics, bitmap, 0, (frame % 8 >> 2) * 24, 24, 24, 0, i * size,
                                size * j - 12, 0);
                        // In selection mode with no label showing, each flagged cell in the scan
                        // sets labelY to its own height, so the last one wins. The colour defaults
                        // to 16777215 (0xFFFFFF) and changes for label styles 2, 4 and 7.
                        if (CompatUtils.getLabelTimer() == 0 && BillingUtils.isSelectionMode()) {
                            labelY = GameUtils.getTileSize() * j - 12;
                            int color = 16777215;
                            int style = CompatUtils.getLabelStyle();
                            if (style == 2) {
                                color = 10871287;
                            } else if (style == 4) {
                                color = 8111470;
                            } else if (style == 7) {
                                color = 5693125;
                            }
                            // The new timer is the current timer plus 15 ticks, and drawLabel uses
                            // one tick per call.
                            CallGate.showLabel(color, CompatUtils.getLabelTimer() + 15);
                        }
                    }
                }
            }
            CallGate.drawLabel(graphics);
        }
    }

    /**
     * The layer number is 1-based, so layer 1 reads row 0 of the mask tables. Every cell is
     * checked against every entry of that row, costing cells times entries. The value comes from
     * GameUtils.maskTable and the flag from GameUtils2.getMaskTable.
     */
    public static void loadLayer(int layer) {
        int rows = GameUtils.rowCount();
        byte size = GameUtils.getTileSize();
        // pixelWidth uses the column count and pixelHeight the rowCount, each multiplied by the
        // tile size.
        pixelWidth = Forwards.getMapWidth() * size;
        pixelHeight = rows * size;

        try {
            int index = layer - 1;
            for (int i = 0; i < Forwards.getMapWidth() * GameUtils.rowCount(); i++) {
                int j = 0;
                while (true) {
                    int[][] masks = GameUtils2.getMaskTable();
                    if (j >= masks[index].length) {
                        break;
                    }
                    CallDispatcher.setCell(i, GameUtils.maskTable()[index][j], masks[index][j]);
                    j++;
                }
            }
        } catch (Exception exception) {
            // A bad layer number (for example 0, giving index -1) or arrays that are too short
            // land here. The error is logged and the tile state is set again, and any flags
            // already applied are kept.
            CallGate.logError(exception);

            GameUtils2.setTileState(GameUtils2.tileState());
        }
    }

    /**
     * Rounds a pixel coordinate down to its cell's edge. With size 24, 50 gives 48. Integer
     * division truncates toward zero, so -5 gives 0.
     */
    public static final int snapX(int value) {
        byte size = GameUtils.getTileSize();
        return size * (value / size);
    }

    public static final int snapY(int value) {
        byte size = GameUtils.getTileSize();
        return size * (value / size);
    }

    /**
     * The stream name is the decoded prefix followed by GameUtils.currentCode(). The (char) casts
     * read width and height as unsigned 16-bit values (0..65535). The tiles array takes its length
     * from the stream but is filled for width times rowCount cells. The flags array matches the
     * tiles length and starts at all zero.
     */
    public static void loadMap(int mapId) {
        StringBuilder stringBuilder = new StringBuilder();
        GameUtils2.appendText(stringBuilder, StringDecryptor.decodeString(getShorts(), 69, 7, 1061));
        CallGate.appendInt(stringBuilder, GameUtils.currentCode());
        DataInputStream dataInputStream = new DataInputStream(GameUtils.openStream(CallDispatcher.buildString(stringBuilder)));
        try {
            mapWidth = (char) Forwards.readShort(dataInputStream);
            mapHeight = (char) Forwards.readShort(dataInputStream);
            tiles = new int[CompatUtils.readLength(dataInputStream)];
            for (int j = 0; j < Forwards.getMapWidth() * GameUtils.rowCount(); j++) {
                CompatUtils.tiles()[j] = (char) Forwards.readShort(dataInputStream);
            }
            flags = new int[CompatUtils.tiles().length];
        } finally {
            try {
                dataInputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Each image loads only if its getter reports null, so repeated calls do not reload.
     * ModuleHelper.refresh runs every time.
     */
    public static final void loadBitmaps() {
        if (CallGate.getSpecialBitmap() == null) {
            specialBitmap = GameUtils.loadBitmap(StringDecryptor.decodeString(getShorts(), 76, 15, 2687));
        }
        if (CompatUtils.getPortrait() == null) {
            portraitBitmap = GameUtils.loadBitmap(ModuleHelper.decodeString(getShorts(), 91, 16, 2750));
        }
        if (GameUtils.getTileBitmap() == null) {
            tileBitmap = GameUtils.loadBitmap(ModuleHelper.decodeString(getShorts(), 107, 15, 2930));
        }
        if (Forwards.getMarkerBitmap() == null) {
            markerBitmap = GameUtils.loadBitmap(StringDecryptor.decodeString(getShorts(), 122, 16, 1843));
        }
        if (CallDispatcher.getCursorBitmap() == null) {
            cursorBitmap = GameUtils.loadBitmap(BillingUtils.decodeString(getShorts(), 138, 17, 392));
        }
        ModuleHelper.refresh();
    }

    /**
     * Probes for a per-tile image named after currentTile. If it loads, the numbered images are
     * loaded one per slot, and the probe image itself is not kept. If it fails, a single strip
     * image is tried, and drawSprite treats a one-element array as frames stacked vertically. If
     * neither loads, sprites is left as it was.
     */
    public static void loadSprites() {
        int i = 0;
        StringBuilder builder = new StringBuilder();
        GameUtils2.appendText(builder, ModuleHelper.decodeString(getShorts(), 155, 3, 3124));
        CallGate.appendInt(builder, GameUtils2.currentTile());
        GameUtils2.appendText(builder, BillingUtils.decodeString(getShorts(), 158, 6, 3235));
        if (GameUtils.loadBitmap(CallDispatcher.buildString(builder)) != null) {
            StringBuilder messageBuilder = new StringBuilder();
            GameUtils2.appendText(messageBuilder, BillingUtils.decodeString(getShorts(), 164, 1, 2496));
            CallGate.appendInt(messageBuilder, ModuleHelper.getSpriteCount());
            GameUtils2.appendText(messageBuilder, Forwards.decodeShorts(getShorts(), 165, 1, 2609));
            CallGate.appendInt(messageBuilder, GameUtils2.currentTile());
            CallDispatcher.showMessage(CallDispatcher.buildString(messageBuilder));

            // Room for up to 100 images. The loop below fills whatever array
            // BillingUtils.getSprites returns.
            sprites = new BitmapWrapper[100];

            while (true) {
                BitmapWrapper[] loaded = BillingUtils.getSprites();
                if (i >= loaded.length) {
                    return;
                }
                StringBuilder pathBuilder = new StringBuilder();
                GameUtils2.appendText(pathBuilder, CompatUtils.decodeString(getShorts(), 166, 3, 2344));
                CallGate.appendInt(pathBuilder, GameUtils2.currentTile());
                GameUtils2.appendText(pathBuilder, CompatUtils.decodeString(getShorts(), 169, 1, 2238));
                // File numbers are 1-based, so slot 0 is loaded from number 1.
                int next = i + 1;
                CallGate.appendInt(pathBuilder, next);
                GameUtils2.appendText(pathBuilder, BillingUtils.decodeString(getShorts(), 170, 4, 2488));
                loaded[i] = GameUtils.loadBitmap(CallDispatcher.buildString(pathBuilder));
                i = next;
            }
        }
        StringBuilder singleBuilder = new StringBuilder();
        GameUtils2.appendText(singleBuilder, ModuleHelper.decodeString(getShorts(), 174, 3, 2694));
        CallGate.appendInt(singleBuilder, GameUtils2.currentTile());
        GameUtils2.appendText(singleBuilder, Forwards.decodeShorts(getShorts(), 177, 4, 1853));
        BitmapWrapper bitmap = GameUtils.loadBitmap(CallDispatcher.buildString(singleBuilder));
        if (bitmap != null) {
            CallDispatcher.showMessage(Forwards.decodeShorts(getShorts(), 181, 1, 2210));
            (sprites = new BitmapWrapper[1])[0] = bitmap;
        }
    }


    /**
     * Commits the tile only when the last-tile getter disagrees with the current tile, then stores
     * that tile in lastTile.
     */
    public static void refreshState() {
        ModuleHelper.refresh();
        if (Forwards.getLastTile() != GameUtils2.currentTile()) {
            GameUtils2.commitTile();
            lastTile = GameUtils2.currentTile();
        }
    }


    /**
     * Only the first matching value ORs the flag in. An empty values array leaves the cell
     * unchanged.
     */
    public static void applyFlagIfMatch(int pos, int[] values, int flag) {
        for (int i = 0; i < values.length; i++) {
            if (CompatUtils.tiles()[pos] == values[i]) {
                CallGate.flags()[pos] |= flag;
                break;
            }
        }
    }

    /**
     * Converts pixels to a cell: x/size + (y/size)*width. With size 24 and width 40, (50, 30) is
     * cell 2 + 40 = 42. Returns true only if every bit of flag is set, and false on any exception,
     * such as an index outside the array.
     */
    public static final boolean hasFlag(int x, int y, int flag) {
        try {
            int[] values = CallGate.flags();
            byte size = GameUtils.getTileSize();
            return ((values[x / size + y / size * Forwards.getMapWidth()] & flag) == flag);
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Uses the same pixel-to-cell mapping as hasFlag. It returns 1000 when the lookup throws,
     * which lets callers tell a failed lookup apart from real flag bits.
     */
    public static final int flagValue(int x, int y) {
        try {
            int[] values = CallGate.flags();
            byte size = GameUtils.getTileSize();
            return values[x / size + y / size * Forwards.getMapWidth()];
        } catch (Exception exception) {
            return 1000;
        }
    }

    /**
     * Takes cell column and row, not pixels, and returns 1000 when the lookup throws.
     */
    public static final int cellValue(int col, int row) {
        try {
            return CallGate.flags()[Forwards.getMapWidth() * row + col];
        } catch (Exception exception) {
            return 1000;
        }
    }

    /**
     * Unlike hasFlag there is no catch here, so a point outside the flags array throws.
     */
    public static final void setFlag(int x, int y, int flag) {
        int[] values = CallGate.flags();
        byte size = GameUtils.getTileSize();
        values[x / size + y / size * Forwards.getMapWidth()] |= flag;
    }

    /**
     * Clears only the given bits with AND NOT. Other bits on the cell stay. Out-of-range points
     * throw.
     */
    public static final void clearFlag(int x, int y, int flag) {
        int[] values = CallGate.flags();
        byte size = GameUtils.getTileSize();
        values[x / size + y / size * Forwards.getMapWidth()] &= ~flag;
    }

    /**
     * With a single strip image, frame index is cut from source y index*size. With several images,
     * index picks the image and size is not used.
     */
    public static final void drawSprite(Painter graphics, int index, int x, int y, int size, int option) {
        BitmapWrapper[] loaded;
        if ((loaded = BillingUtils.getSprites()) != null) {
            if (loaded.length == 1) {
                GameUtils2.drawTile(graphics, loaded[0], 0, index * size, size, size, 0, x, y, 0);
            } else {
                GameUtils2.drawTileAt(graphics, loaded[index], x, y, 0);
            }
        }
    }

    /**
     * The same as drawSprite, but the position is a cell and the frame size is the tile size. For
     * example, with size 24, index 3 of a strip reads source y 72.
     */
    public static final void drawSpriteAt(Painter graphics, int index, int col, int row) {
        BitmapWrapper[] loaded;
        if ((loaded = BillingUtils.getSprites()) != null) {
            if (loaded.length == 1) {
                BitmapWrapper sprite = loaded[0];
                byte size = GameUtils.getTileSize();
                GameUtils2.drawTile(graphics, sprite, 0, index * size, size, size, 0, col * size, row * size, 0);
            } else {
                BitmapWrapper sprite = loaded[index];
                byte size = GameUtils.getTileSize();
                GameUtils2.drawTileAt(graphics, sprite, col * size, size * row, 0);
            }
        }
    }

    /**
     * Linear scan of the active list. Returns the first unit with the code, or null if none
     * matches.
     */
    public static BattleUnit findUnit(int code) {
        for (int i = 0; i < ModuleHelper.sizeOf(ModuleHelper.getActiveList()); i++) {
            BattleUnit unit = (BattleUnit) CallDispatcher.getAt(ModuleHelper.getActiveList(), i);
            if (CompatUtils.unitCode(unit) == code)
                return unit;
        }
        return null;
    }

    /**
     * Codes 156, 330, 334 and 345 are never stacked, and neither is any code while the current
     * code is 54 to 59 or 103. Otherwise the unit list is counted, and three or more units with
     * the code give true.
     */
    public static boolean isStackedUnit(int code) {
        if (code == 156 || code == 330 || code == 345) {
            return false;
        }
        if (code == 334) {
            return false;
        }
        int current;
        if ((current = GameUtils.currentCode()) == 54 || current == 55 || current == 56 || current == 57 || current == 58 || current == 59 || current == 103) {
            return false;
        }
        int count = 0;
        for (int i = 0; i < ModuleHelper.sizeOf(CallDispatcher.getUnits()); i++) {
            BattleUnit unit = (BattleUnit) CallDispatcher.getAt(CallDispatcher.getUnits(), i);
            if (CompatUtils.unitCode(unit) == code)
                count++;
        }
        return (count > 2);
    }

    public static boolean isSpecialUnit() {
        int c;
        return ((c = GameUtils.currentCode()) == 39 || c == 40 || c == 41);
    }

    /**
     * True only for current codes 45, 46 and 48.
     */
    public static boolean isDropState() {
        int c;
        return ((c = GameUtils.currentCode()) == 45 || c == 46 || c == 48);
    }

    /**
     * Always true when online. Offline, it is true only for the listed current codes.
     */
    public static boolean isBlocked() {
        if (!BillingUtils.isOnline()) {
            int c;
            if ((c = GameUtils.currentCode()) != 45 && c != 46 && c != 48 && c != 51 && c != 52 && c != 103 && c != 112 && c != 113 && c != 115 && c != 117 && c != 118 && c != 119 && c != 120 && c != 121 && c != 125 && c != 129 && c != 130)
                return false;
        }
        return true;
    }

    /**
     * False when there is no current record, otherwise compares the record's code with the current
     * code.
     */
    public static boolean matchesRecord() {
        TimeRecord entry;
        return ((entry = ModuleHelper.currentRecord()) != null && GameUtils.currentCode() == CallGate.codeOf(entry));
    }

    /**
     * The list is fetched again on every step of the scan. An empty list gives false.
     */
    public static boolean hasActiveId() {
        for (int i = 0; ; i++) {
            int[] ids = ModuleHelper.idList();
            if (i >= ids.length) {
                return false;
            }
            if (GameUtils.currentCode() == ids[i]) {
                return true;
            }
        }
    }

    // Returns the encoded string table, or null when the guard value is positive.
    public static short[] getShorts() {
        // When the guard is positive, every decodeString caller receives null instead of the
        // table.
        return BillingUtils.guardValue() <= 0 ? STRING_TABLE : null;
    }

    public static void showLabel(int color, int timer) {
        labelColor = color;
        labelTimer = timer;
    }

    /** While its timer runs, the label (statusText) in its colour at labelY, centred on the view; one tick a frame. */
    public static void drawLabel(Painter g) {
        // The timer counts down one per call, so a 15-tick label stays for 15 draws. The colour is
        // made fully opaque with 0xFF000000.
        if (labelTimer > 0) {
            labelTimer--;
            g.canvas.setColor(0xFF000000 | labelColor);
            BitmapFont.defaultFont.drawText(g, statusText, GameScreen5.cameraX + CallGate.getScreenWidth() / 2, labelY, 1);
        }
    }

    /** The map's background (mode 1, under the cells) or overlay image at the view window's corner. */
    public static void drawLayer(int layer, Painter g, int mode) {
        BitmapWrapper image = mode == 1 ? backgroundBitmap : overlayBitmap;
        if (image != null) {
            g.drawBitmap(image, startRow * tileSize, startCol * tileSize, 20);
        }
    }

    /** Gives the cell the layer's flag when its tile has the layer's value (loadLayer). */
    public static void setCell(int cell, int value, int flag) {
        // There is no bounds check, so cell must be below the length of both arrays, which loadMap
        // sizes the same.
        if (tiles[cell] == value) {
            flags[cell] |= flag;
        }
    }
}
