/*
 * A character-creation screen in which the player types a name in a text field, picks a row and a
 * column, and sees three animated sprites for that choice on a preview board. The constructor
 * builds the name field and the OK and Back buttons, and onStart picks a random selection and
 * refreshes the board. After that, update reads key and tap input each frame to move the menu
 * cursor and the row and column selections, and draw renders the matching preview. Button presses
 * arrive in onEvent, which checks the name length and submits it, or leaves for the menu screen.
 * The static tile tables and object lists are read from numbered resources, one slot for each id
 * byte passed in.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.DataInputStream;
import java.io.InputStream;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Implements Notifier because each TextElement made here is given this screen as its target, with
 * an id that onEvent switches on.
 */
public class GameScreen4 extends GameEngine implements Notifier {
    public static final String BACK_LABEL = "Back";
    public static int panelX;
    public static int panelWidth;
    public static int panelHeight;
    public static final String NAME_TOO_LONG_TEXT = "Name too long";
    public int index;
    public Object touchTimer;
    public ItemList items;
    public static final String NAME_TOO_SHORT_TEXT = "Name too short";
    public static NamedSyncVector usedKeys = new NamedSyncVector("");
    /**
     * Three slots, one for each id byte loaded by initTables, which sizes each inner array to
     * match that slot's tile data.
     */
    public static int[][] colorData = new int[3][];
    public static boolean loaded;
    public static final String OK_LABEL = "OK";
    public static final String NO_LABEL = "No";
    /**
     * A one-pixel bitmap built from a single-element pixel array at 1 by 1, used to mark the
     * selected slot.
     */
    public static BitmapWrapper selectedSlotImage = CompatUtils.fromIntArray(new int[] { -2013265920 }, 1, 1, true);
    public static int[] speeds = new int[3];
    public static int[] levels = new int[3];
    public static final String NAME_EMPTY_TEXT = "Name empty";
    public static int[][] tileData = new int[3][];
    /**
     * Kept as char, so each count read as a 16-bit value is stored unsigned.
     */
    public static char[] rowCounts = new char[3];
    public static NamedSyncVector[] objectLists = new NamedSyncVector[3];
    public static BitmapWrapper arrowImage = AimTracker.placeholder(16, 0xffffd000);
    // Encoded string data, read back through the decode helpers with offset, length and key
    private static final short[] encodedTable = {2746, 2914, 2750, 2812, 2792, 2812, 2800, 2785, 2750, 1025, 1091, 1111, 1091,
            1103, 1118, 1025, 1091, 1103, 1118, 1146, 1103, 1100, 1090, 1099, 1350, 1386, 1403, 1375, 1390, 1382, 1403,
            1383, 1386, 1407, 1390, 1317, 1405, 1352, 1406, 1401, 1401, 1346, 1407, 1390, 1382, 1360, 1386, 1366, 1323,
            1950, 2012, 2000, 1985, 2035, 2000, 2002, 2010, 2038, 1987, 2014, 1988, 2015, 2005, 1950, 397, 467, 461,
            452, 739, 673, 685, 700, 654, 685, 687, 679, 651, 702, 675, 697, 674, 680, 739, 652, 722, 716, 709, 2767};
    public static boolean ready;
    /**
     * Frame counter advanced by onTick and wrapped back to 0 once it passes 30; animFrame is
     * derived from it.
     */
    int tick;
    public static DialogView pendingItem;
    /**
     * Either 0 or 1, used as the first index into the game data table, so the preview sprites
     * alternate between two poses.
     */
    int animFrame;
    public static int selectedRow;
    public static int selectedCol;
    public static int menuIndex;
    public static char[] columnCounts = new char[3];
    public static String confirmText = "Confirm";
    /**
     * The three menu rows, in order: index 0 edits the name, 1 picks the row and 2 picks the
     * column, matching the menuIndex checks in update and draw.
     */
    public static String[] menuLabels = {"Name", "Row", "Column"};
    public static int panelY;
    /**
     * baseX and baseY anchor the preview sprites and their shadow, and gapY moves them all down by
     * the same amount.
     */
    int scrollOffset = 0;
    /**
     * The small-screen branch of the constructor moves baseY down by 15 and shrinks gapY by 15, so
     * with these defaults they become 365 and 30 when the accessors pass their guard.
     */
    int baseX = 168;
    int baseY = 350;
    int gapY = 45;
    public static GameScreen4 instance;

    /**
     * The three id bytes 39, 40 and 41 pick the resources loaded into the three static slots. A
     * failure in either load is logged and construction goes on with whatever was filled.
     */
    public GameScreen4() {
        try {
            if (!BillingUtils.isReady()) {
                ModuleHelper.loadObjects(this, new byte[]{39, 40, 41});
            }
            GameHelper.loadTables(new byte[]{39, 40, 41});
        } catch (Exception e) {
            CallGate.logError(e);
        }
        // On screens 200 or fewer pixels wide, the view is reduced to 128 by 100 and centred
        // horizontally: a 176-wide screen gives an x offset of (176 - 128) / 2 = 24.
        if (CallGate.getScreenWidth() <= 200) {
            BillingUtils.setViewSize(128, 100);
            GameScreen5.xOffset = (CallGate.getScreenWidth() - 128) / 2;
            GameScreen5.yOffset = 10;
            baseY = getBaseY(this) + 15;
            gapY = getGapY(this) - 15;
        }
        selectedRow = 1;
        pendingItem = new DialogView();
        // The field width comes from the profile's saved item, and on narrow screens it is then
        // forced to 60.
        pendingItem.width = Forwards.getDialogViewWidth(GameState.getSavedItem(GameHelper.getProfile()));
        int sw = CallGate.getScreenWidth();
        if (sw < 200) Forwards.getPendingItem().width = 60;
        DialogView item = Forwards.getPendingItem();
        item.height = 26;
        if (sw < 200) {
            // On narrow screens the field sits inside the panel, 45 pixels right of its left edge
            // and 12 below its top.
            item.x = CallDispatcher.getPanelX() + 45;
            Forwards.getPendingItem().y = GameHelper.getPanelY() + 12;
        } else {
            // Centres the field horizontally: screen width 240 and field width 100 give x 70.
            item.x = sw / 2 - Forwards.getDialogViewWidth(item) / 2;
            item.y = 35;
        }
        // Only in key mode does the field start focused; in touch mode a tap on the name area
        // focuses it, as update shows.
        if (!CallDispatcher.isTouchMode()) Forwards.getPendingItem().isFocused = true;
        GameHelper.setCursor(Forwards.getPendingItem(), 0);
        // Records the key state at creation so later input on the field is judged against it;
        // onStart records it again.
        Forwards.getPendingItem().previousKeyState = CallGate.getKeyState();
        // Cut the saved text at the first occurrence of the decoded marker
        if (GameState.equalsText(CallDispatcher.getText(Forwards.getPendingItem()),
                GameState.decode(getEncodedTable(), 0, 1, 2810))) {
            // The field text becomes the saved text up to the index returned by searching it for
            // the second decoded marker.
            GameHelper.setText(Forwards.getPendingItem(),
                    CallGate.substring(CallDispatcher.getText(GameState.getSavedItem(GameHelper.getProfile())),
                    0,
                    Forwards.indexOf(CallDispatcher.getText(GameState.getSavedItem(GameHelper.getProfile())),
                    BillingUtils.decode(getEncodedTable(), 1, 1, 2850))));
        }
        // Row and column are set here again, after the field setup, so the constructor always ends
        // with row 1 and column 0.
        selectedRow = 1;
        selectedCol = 0;
        // The ids 8000 and 8001 are the ones onEvent switches on, for OK and Back.
        leftElement = new TextElement(CallGate.getOkLabel(), this, 8000, null);
        rightElement = new TextElement(CallDispatcher.getBackLabel(), this, 8001, null);
        // touchTimer holds a focus handler for the field only in key mode, and update clears it
        // whenever the menu cursor is on the row or column line.
        if (!CallDispatcher.isTouchMode()) touchTimer = BillingUtils.createFocusHandler(Forwards.getPendingItem());
    }

    /**
     * Handles button ids: 8000 is OK, 8001 is Back, and 10019 and 10020 are the Yes and No buttons
     * of the confirm dialog that Back may open.
     */
    @Override
    public void onEvent(int msgId, Object obj) {
        switch (msgId) {
            case 8000:
                // The name is checked in this order: empty, fewer than 5 characters, more than 15.
                // Lengths 5 through 15 pass, so "Hero" (4) is too short and a 16-character name is
                // too long.
                if (GameState.equalsText(CallDispatcher.getText(Forwards.getPendingItem()), Forwards.getEmptyString())) {
                    GameState.showMessage(GameState.getEmptyNameText());
                } else if (CallGate.textLength(CallDispatcher.getText(Forwards.getPendingItem())) < 5) {
                    GameState.showMessage(Forwards.getNameTooShortText());
                } else if (CallGate.textLength(CallDispatcher.getText(Forwards.getPendingItem())) > 15) {
                    GameState.showMessage(ModuleHelper.getTooLongText());
                } else {
                    // A loading indicator is shown before the submit. The role id sent is taken
                    // from the role table at the selected row and column, next to the name and the
                    // row index.
                    BillingUtils.showLoading();
                    CommandSender session = Forwards.getCommandSender();
                    String str = CallDispatcher.getText(Forwards.getPendingItem());
                    int index = CallGate.getSelectedRow();
                    CallGate.submit(session, str, index, GameState.getRoleTable()[index][CallDispatcher.getSelectedCol()]);
                }
                return;
            case 8001:
                // When the profile needs a confirm, Back only opens a dialog whose two buttons
                // report back here as 10019 and 10020; leaving happens in case 10019.
                if (BillingUtils.needsConfirm(GameHelper.getProfile())) {
                    BillingUtils.showConfirm(Renderer.getConfirmText(),
                            new TextElement(Forwards.getOkLabel(), this, 10019, null),
                            new TextElement(CallGate.getNoLabel(), this, 10020, null));
                    return;
                }
                // The menu screen is switched to before the current screen is removed.
                CallDispatcher.switchTo(CallDispatcher.getMenuScreen());
                CallDispatcher.removeScreen(GameState.getCurrentScreen());
                return;
            case 10019:
                // The confirmed exit does the same as a plain Back, and also closes the dialog
                // between the switch and the removal.
                CallDispatcher.switchTo(CallDispatcher.getMenuScreen());
                ModuleHelper.closeDialog();
                CallDispatcher.removeScreen(GameState.getCurrentScreen());
                return;
            case 10020:
                // No just closes the dialog and leaves the screen as it was.
                ModuleHelper.closeDialog();
                return;
            default:
                return;
        }
    }

    public static int[][] layoutTable = {{64, 30, 31}, {9, 29, 32}, {6, 27, 28}};

    public static int[] slotIndexes = {2, 13, 8};

    /**
     * Each entry is one less than the entry at the same index in slotIndexes: 1 and 2, 12 and 13,
     * 7 and 8.
     */
    public static int[] slotOffsets = {1, 12, 7};

    /**
     * For each id byte, opens the resource named by a decoded prefix followed by the id's number,
     * then reads three shorts: column count, row count and tile count. It then reads columns times
     * rows tile values. Index i goes straight into the three-slot static arrays, so the input
     * holds at most three ids.
     */
    public static void initTables(byte[] partner) {
        for (int i = 0; i < partner.length; i++) {
            StringBuilder sb = new StringBuilder();
            Renderer.appendText(sb, ModuleHelper.decode(getEncodedTable(), 2, 7, 2705));
            CallGate.appendNumber(sb, partner[i]);
            DataInputStream dis = new DataInputStream(GameHelper.openResource(CallDispatcher.builderText(sb)));
            // The cast to char turns a negative short into its unsigned value, so these counts are
            // never negative.
            Renderer.getColumnCounts()[i] = (char) Forwards.readShort(dis);
            GameState.getRowCounts()[i] = (char) Forwards.readShort(dis);
            GameState.getTileData()[i] = new int[GameState.readShort(dis)];
            for (int j = 0; j < Renderer.getColumnCounts()[i] * GameState.getRowCounts()[i]; j++) {
                GameState.getTileData()[i][j] = Forwards.readShort(dis);
            }
            // The colour slot is made the same length as the tile slot just filled, with all
            // entries 0.
            BillingUtils.getColorData()[i] = new int[GameState.getTileData()[i].length];
        }
    }

    /**
     * Creates a screen when GameState reports none, and returns whatever GameState.getScreen()
     * then gives.
     */
    public static GameScreen4 getInstance() {
        if (GameState.getScreen() == null) instance = new GameScreen4();
        return GameState.getScreen();
    }

    /**
     * Runs only when BillingUtils.isReady() is false. Each id's resource starts with a record
     * count, followed by records of three shorts each: object id, tile x and tile y. Any exception
     * logs once and stops every remaining id, so later slots stay as they were.
     */
    public void loadObjectLists(byte[] partner) {
        if (!BillingUtils.isReady()) {
            try {
                for (int i = 0; i < partner.length; i++) {
                    StringBuilder sb = new StringBuilder();
                    Renderer.appendText(sb, GameState.decode(getEncodedTable(), 9, 15, 1070));
                    CallGate.appendNumber(sb, partner[i]);
                    InputStream in = GameHelper.openResource(CallDispatcher.builderText(sb));
                    DataInputStream dis = new DataInputStream(in);
                    short count = BillingUtils.readShort(dis);
                    NamedSyncVector[] lists = GameState.getObjectLists();
                    // A fresh named list replaces slot i, so loading an id again drops the objects
                    // loaded before.
                    NamedSyncVector list = new NamedSyncVector(ModuleHelper.decode(getEncodedTable(), 24, 25, 1291));
                    lists[i] = list;
                    for (int j = 0; j < count; j++) {
                        // All three shorts are read before the template check, so a record whose
                        // id has no template is skipped without shifting the stream for the next
                        // one.
                        short id = BillingUtils.readShort(dis);
                        short tileX = BillingUtils.readShort(dis);
                        short tileY = BillingUtils.readShort(dis);
                        if (Forwards.template(id) != null) {
                            MapObject template = Forwards.template(id);
                            // The new object copies its image id, kind, value and layer from the
                            // template, so each placed object carries its own copy of those
                            // fields.
                            MapObject newObject = new MapObject();
                            newObject.id = id;
                            newObject.imageId = (short) Renderer.getImageId(template);
                            newObject.kind = Forwards.getKind(template);
                            newObject.value = GameHelper.getObjectValue(template);
                            byte tileSize = GameHelper.getTileSize();
                            // Tile coordinates become pixels by multiplying by the tile size: tile
                            // x 5 with size 16 gives x 80.
                            newObject.x = tileX * tileSize;
                            newObject.y = tileSize * tileY;
                            newObject.layer = (byte) GameHelper.getLayer(template);
                            CallGate.addItem(GameState.getObjectLists()[i], newObject);
                            NamedSyncTable cache = CallGate.getImageCache();
                            StringBuilder keyBuilder = new StringBuilder();
                            // The cache key is the image id turned to text, with the empty string
                            // appended, so image 12 uses the key "12".
                            CallGate.appendNumber(keyBuilder, Renderer.getImageId(newObject));
                            Renderer.appendText(keyBuilder, Forwards.getEmptyString());
                            // Each image id is loaded only once. Later objects that share the id
                            // find the key in the cache and skip straight to the used-key step.
                            if (!Forwards.containsKey(cache, CallDispatcher.builderText(keyBuilder))) {
                                try {
                                    StringBuilder pathBuilder = new StringBuilder();
                                    // First try: a path made of one decoded prefix, the image id
                                    // and a decoded suffix, loaded by Forwards.fromPath. Any
                                    // exception moves to the second path below.
                                    Renderer.appendText(pathBuilder,
                                            Forwards.decodeShorts(getEncodedTable(), 49, 15, 1969));
                                    CallGate.appendNumber(pathBuilder, Renderer.getImageId(newObject));
                                    Renderer.appendText(pathBuilder, CallGate.decode(getEncodedTable(), 64, 4, 419));
                                    BitmapWrapper image = Forwards.fromPath(CallDispatcher.builderText(pathBuilder));
                                    NamedSyncTable targetCache = CallGate.getImageCache();
                                    StringBuilder cacheKey = new StringBuilder();
                                    CallGate.appendNumber(cacheKey, Renderer.getImageId(newObject));
                                    Renderer.appendText(cacheKey, Forwards.getEmptyString());
                                    Renderer.cacheImage(targetCache, CallDispatcher.builderText(cacheKey), image);
                                } catch (Exception e) {
                                    // Second try: another decoded prefix and suffix around the
                                    // same image id, loaded through GameHelper.loadImage.
                                    StringBuilder pathBuilder = new StringBuilder();
                                    Renderer.appendText(pathBuilder,
                                            Forwards.decodeShorts(getEncodedTable(), 68, 15, 716));
                                    CallGate.appendNumber(pathBuilder, Renderer.getImageId(newObject));
                                    Renderer.appendText(pathBuilder,
                                            StringDecryptor.decode(getEncodedTable(), 83, 4, 674));
                                    BitmapWrapper image = GameHelper.loadImage(CallDispatcher.builderText(pathBuilder));
                                    // When the second load gives null, a one-pixel image is cached
                                    // in its place and the image is requested by id through the
                                    // command sender.
                                    if (image == null) {
                                        // Placeholder 1x1 image until the real one is fetched
                                        image = GameState.createImage(new int[]{-2013265920}, 1, 1, true);
                                        GameHelper.requestImage(Forwards.getCommandSender(),
                                                Renderer.getImageId(newObject));
                                    }
                                    NamedSyncTable targetCache = CallGate.getImageCache();
                                    StringBuilder cacheKey = new StringBuilder();
                                    CallGate.appendNumber(cacheKey, Renderer.getImageId(newObject));
                                    Renderer.appendText(cacheKey, Forwards.getEmptyString());
                                    Renderer.cacheImage(targetCache, CallDispatcher.builderText(cacheKey), image);
                                }
                                // The key is added to loadedKeys only on this first load, so that
                                // list holds one entry for each image id.
                                NamedSyncVector loadedKeys = ModuleHelper.getLoadedKeys();
                                StringBuilder loadedKey = new StringBuilder();
                                CallGate.appendNumber(loadedKey, Renderer.getImageId(newObject));
                                Renderer.appendText(loadedKey, Forwards.getEmptyString());
                                CallGate.addItem(loadedKeys, CallDispatcher.builderText(loadedKey));
                            }
                            StringBuilder usedKey = new StringBuilder();
                            CallGate.appendNumber(usedKey, Renderer.getImageId(newObject));
                            Renderer.appendText(usedKey, Forwards.getEmptyString());
                            // usedKeys gets the key only when it is not already present, so
                            // repeated image ids across slots and records add it once.
                            if (!Forwards.containsName(CallDispatcher.builderText(usedKey))) {
                                NamedSyncVector usedKeys = Forwards.getUsedKeys();
                                StringBuilder usedKeyText = new StringBuilder();
                                CallGate.appendNumber(usedKeyText, Renderer.getImageId(newObject));
                                Renderer.appendText(usedKeyText, Forwards.getEmptyString());
                                CallGate.addItem(usedKeys, CallDispatcher.builderText(usedKeyText));
                            }
                            // Each object is initialised after its image is cached, whichever load
                            // path supplied the image.
                            Renderer.initObject(newObject);
                        }
                    }
                }
            } catch (Exception e) {
                CallGate.logError(e);
            }
        }
    }

    /**
     * tick runs 1, 2, up to 30, then resets to 0 on the next step. animFrame is 0 when tick % 15
     * is below 5 and 1 otherwise: tick 3 gives 0, tick 7 gives 1, and tick 17 (17 % 15 = 2) gives
     * 0.
     */
    @Override
    public void onTick() {
        if ((tick = getTick(this) + 1) > 30) tick = 0;
        if (getTick(this) % 15 < 5) {
            animFrame = 0;
        } else {
            animFrame = 1;
        }
        BillingUtils.updateInput(Forwards.getPendingItem());
        // The name field loses focus whenever the menu cursor is off the name line.
        if (Renderer.getMenuIndex() != 0) Forwards.getPendingItem().isFocused = false;
    }

    @Override
    public void onStart() {
        // These flags are reset and any dialog closed before super.onStart runs.
        GameScreen1.active = false;
        GameHelper.getRoot().needTransition = false;
        ModuleHelper.closeDialog();
        super.onStart();
        // A random row and column are chosen on each start, replacing the 1 and 0 set by the
        // constructor, and the board is refreshed to match.
        selectedRow = GameState.randomInt(0, 3);
        selectedCol = GameState.randomInt(0, 3);
        ModuleHelper.refreshBoard(this);
        ArcSlashEntity.needsRefresh = false;
        DialogView pScore1 = Forwards.getPendingItem();
        // The field's key state is taken again so that input held when the screen starts is
        // measured from this point.
        if (pScore1 != null) {
            pScore1.previousKeyState = CallGate.getKeyState();
        }
    }

    /**
     * Fills the game board from the selected row's slot: the cell array is given that slot's tile
     * count and each tile value is copied in, then colours, speed, levels and board size are taken
     * from the same slot.
     */
    public void loadSelectedBoard() {
        GameBoard.cells = new int[GameState.getTileData()[CallGate.getSelectedRow()].length];
        for (int i = 0; i < GameState.getTileData()[CallGate.getSelectedRow()].length; i++) {
            GameState.getBoardCells()[i] = GameState.getTileData()[CallGate.getSelectedRow()][i];
        }
        GameBoard.colors = BillingUtils.getColorData()[CallGate.getSelectedRow()];
        GameBoard.speed = CallGate.getSpeeds()[CallGate.getSelectedRow()];
        GameBoard.startLevel = CallGate.getLevels()[CallGate.getSelectedRow()];
        GameBoard.level = CallGate.getLevels()[CallGate.getSelectedRow()];
        GameBoard.columns = Renderer.getColumnCounts()[CallGate.getSelectedRow()];
        GameBoard.rows = GameState.getRowCounts()[CallGate.getSelectedRow()];
        // This later assignment replaces the level set just above, so the level becomes
        // columnOffsets[row] + 1: row 0 gives 1, row 1 gives 5 and row 2 gives 9.
        GameBoard.level = getColumnOffsets(this)[CallGate.getSelectedRow()] + 1;
        Forwards.loadSprites();
        // The sprites are loaded before the column offset is set and the board is placed at baseX
        // and baseY.
        BillingUtils.setColumnOffset(getColumnOffsets(this)[CallGate.getSelectedRow()]);
        BillingUtils.placeBoard(false, getBaseX(this), getBaseY(this));
    }

    /**
     * Offsets for the three rows, used both for the board's level and for
     * BillingUtils.setColumnOffset.
     */
    int[] columnOffsets = {0, 4, 8};

    // Field accessors: each returns the field only while its guard check passes, else 0 or null
    public static int getTick(Object partner) {
        return GameHelper.guard() <= 0 ? ((GameScreen4) partner).tick : 0;
    }

    public static int getBaseX(Object partner) {
        return StringDecryptor.guard() <= 0 ? ((GameScreen4) partner).baseX : 0;
    }

    public static int getAnimFrame(Object partner) {
        return Forwards.guard() <= 0 ? ((GameScreen4) partner).animFrame : 0;
    }

    public static int getGapY(Object partner) {
        return ModuleHelper.guard() <= 0 ? ((GameScreen4) partner).gapY : 0;
    }

    public static int getBaseY(Object partner) {
        return Renderer.guard() < 0 ? ((GameScreen4) partner).baseY : 0;
    }

    public static short[] getEncodedTable() {
        return BillingUtils.guard() < 0 ? encodedTable : null;
    }

    public static int[] getColumnOffsets(Object partner) {
        return Renderer.guard() < 0 ? ((GameScreen4) partner).columnOffsets : null;
    }

    /**
     * Draws nothing while loading. Otherwise it draws in this order: layer-1 objects, the
     * background, the shadow and three preview sprites, layer-3 objects, the selection UI in
     * screen space, the name field, the title line, and last the base-class elements.
     */
    @Override
    public void draw(Painter partner) {
        if (!Forwards.isLoading()) {
            GameState.clearScreen(partner);
            // Shifts the canvas by the negative camera offset so objects are drawn at their map
            // pixel positions. The translation is undone further down before the UI is drawn.
            Renderer.translate(partner, -GameState.getOffsetX(), -CallGate.getOffsetY());
            if (!BillingUtils.isReady()) {
                for (int i = 0; i < ModuleHelper.listSize(GameState.getObjectLists()[CallGate.getSelectedRow()]); i++) {
                    MapObject rg = (MapObject) CallDispatcher.getAt(GameState.getObjectLists()[CallGate.getSelectedRow()], i);
                    if (Renderer.getImageId(rg) != -1 && GameHelper.getLayer(rg) == 1) {
                        Forwards.drawMapObject(rg, partner);
                    }
                }
            }
            CallDispatcher.drawBackground(partner);
            // Row spacing of the panel menu: 20 pixels on a 128-wide screen, 30 on any other
            // width.
            int botDisturb = CallGate.getScreenWidth() == 128 ? 20 : 30;
            int[][] roleTable = GameState.getRoleTable();
            int row = CallGate.getSelectedRow();
            // The first sprite depends on both row and column, through the role table. The second
            // and third depend only on the row.
            int monsterId1 = roleTable[row][CallDispatcher.getSelectedCol()];
            int monsterId2 = GameState.getSecondSprites()[row];
            int monsterId3 = ModuleHelper.getThirdSprites()[row];
            Renderer.drawImage(partner, ModuleHelper.getShadowImage(), getBaseX(this),
                    getBaseY(this) + getGapY(this), 3);
            Bitmap2[] injectSpr = CallDispatcher.getSprites();
            Bitmap2 spr1 = injectSpr[monsterId1];
            Bitmap2 spr2 = injectSpr[monsterId2];
            Bitmap2 spr3 = injectSpr[monsterId3];
            // Each sprite's entry in the game data table is indexed [animFrame][sprite
            // 0..2][field], where field 0 picks the frame, 1 is dx and 2 is dy. x is baseX + dx +
            // the frame's x offset, and y is gapY + the frame's y offset + baseY - dy. With baseX
            // 168, dx 10 and offset -4, x is 174.
            TileData[] frameArr1 = GameState.getFrames(spr1);
            int[][][] data = Forwards.getGameDataTable();
            int frame1 = getAnimFrame(this);
            short image1 = CallGate.getFrameImage(frameArr1[data[frame1][0][0]]);
            int x1 = getBaseX(this);
            int dx1 = data[frame1][0][1];
            byte offsetX1 = GameState.getFrameX(frameArr1[data[frame1][0][0]]);
            int y1 = getBaseY(this);
            int dy1 = data[frame1][0][2];
            byte offsetY1 = GameHelper.getFrameY(frameArr1[data[frame1][0][0]]);
            CallGate.drawFrame(partner, image1, x1 + dx1 + offsetX1, getGapY(this) + (offsetY1 + (y1 - dy1)), 0, 0);
            TileData[] frameArr2 = GameState.getFrames(spr2);
            int frame2 = getAnimFrame(this);
            short image2 = CallGate.getFrameImage(frameArr2[data[frame2][1][0]]);
            int x2 = getBaseX(this);
            int dx2 = data[frame2][1][1];
            byte offsetX2 = GameState.getFrameX(frameArr2[data[frame2][1][0]]);
            int y2 = getBaseY(this);
            int dy2 = data[frame2][1][2];
            byte offsetY2 = GameHelper.getFrameY(frameArr2[data[frame2][1][0]]);
            CallGate.drawFrame(partner, image2, x2 + dx2 + offsetX2, getGapY(this) + (offsetY2 + (y2 - dy2)), 0, 0);
            TileData[] frameArr3 = GameState.getFrames(spr3);
            int frame3 = getAnimFrame(this);
            short image3 = CallGate.getFrameImage(frameArr3[data[frame3][2][0]]);
            int x3 = getBaseX(this);
            int dx3 = data[frame3][2][1];
            byte offsetX3 = GameState.getFrameX(frameArr3[data[frame3][2][0]]);
            int y3 = getBaseY(this);
            int dy3 = data[frame3][2][2];
            byte offsetY3 = GameHelper.getFrameY(frameArr3[data[frame3][2][0]]);
            CallGate.drawFrame(partner, image3, x3 + dx3 + offsetX3, getGapY(this) + (offsetY3 + (y3 - dy3)), 0, 0);
            if (!BillingUtils.isReady()) {
                for (int i = 0; i < ModuleHelper.listSize(GameState.getObjectLists()[CallGate.getSelectedRow()]); i++) {
                    MapObject rg = (MapObject) CallDispatcher.getAt(GameState.getObjectLists()[CallGate.getSelectedRow()], i);
                    if (Renderer.getImageId(rg) != -1 && GameHelper.getLayer(rg) == 3) {
                        Forwards.drawMapObject(rg, partner);
                    }
                }
            }
            // Translates back by the canvas's current translation, so the panel and menu below are
            // drawn in screen coordinates.
            Renderer.translate(partner, -BillingUtils.getTranslateX(partner), -Forwards.getCanvasOffsetY(partner));
            int sw = CallGate.getScreenWidth();
            // Narrow-screen layout: a panel with three menu lines, and a second, smaller preview
            // of the three sprites below it.
            if (sw < 200) {
                GameHelper.drawPanel(ModuleHelper.getPanelImage(), CallDispatcher.getPanelX(),
                        GameHelper.getPanelY(), CallDispatcher.getPanelWidth(),
                        CallDispatcher.getPanelHeight(), partner);
                // The smaller preview always uses pose 0 of the data table, so it does not
                // animate. It is centred on the screen and placed 30 + 3 × row spacing below the
                // panel top.
                TileData[] frameArr1s = GameState.getFrames(spr1);
                int[][][] datas = Forwards.getGameDataTable();
                short smallImage1 = CallGate.getFrameImage(frameArr1s[datas[0][0][0]]);
                int centerX1 = CallGate.getScreenWidth() / 2;
                int smallDx1 = datas[0][0][1];
                byte smallOffsetX1 = GameState.getFrameX(frameArr1s[datas[0][0][0]]);
                int panelY1 = GameHelper.getPanelY();
                int menuOffset = botDisturb * 3;
                int smallDy1 = datas[0][0][2];
                byte smallOffsetY1 = GameHelper.getFrameY(frameArr1s[datas[0][0][0]]);
                CallGate.drawFrame(partner, smallImage1, centerX1 + smallDx1 + smallOffsetX1,
                        getGapY(this) + (smallOffsetY1 + (panelY1 + 30 + menuOffset - smallDy1)), 0, 0);
                TileData[] frameArr2s = GameState.getFrames(spr2);
                short smallImage2 = CallGate.getFrameImage(frameArr2s[datas[0][1][0]]);
                int centerX2 = CallGate.getScreenWidth() / 2;
                int smallDx2 = datas[0][1][1];
                byte smallOffsetX2 = GameState.getFrameX(frameArr2s[datas[0][1][0]]);
                int panelY2 = GameHelper.getPanelY();
                int smallDy2 = datas[0][1][2];
                byte smallOffsetY2 = GameHelper.getFrameY(frameArr2s[datas[0][1][0]]);
                CallGate.drawFrame(partner, smallImage2, centerX2 + smallDx2 + smallOffsetX2,
                        getGapY(this) + (smallOffsetY2 + (panelY2 + 30 + menuOffset - smallDy2)), 0, 0);
                TileData[] frameArr3s = GameState.getFrames(spr3);
                short smallImage3 = CallGate.getFrameImage(frameArr3s[datas[0][2][0]]);
                int centerX3 = CallGate.getScreenWidth() / 2;
                int smallDx3 = datas[0][2][1];
                byte smallOffsetX3 = GameState.getFrameX(frameArr3s[datas[0][2][0]]);
                int panelY3 = GameHelper.getPanelY();
                int smallDy3 = datas[0][2][2];
                byte smallOffsetY3 = GameHelper.getFrameY(frameArr3s[datas[0][2][0]]);
                CallGate.drawFrame(partner, smallImage3, centerX3 + smallDx3 + smallOffsetX3,
                        getGapY(this) + (smallOffsetY3 + (panelY3 + 30 + menuOffset - smallDy3)), 0, 0);
                for (int i = 0; i < Renderer.getMenuLabels().length; i++) {
                    if (Renderer.getMenuIndex() == i) {
                        BitmapWrapper arrow = GameState.getArrowImage();
                        int arrowX = CallDispatcher.getPanelX();
                        // The arrows blink: when the frame counter mod 7 is above 3 they shift by
                        // one pixel, the left arrow outward to the right and the right arrow to
                        // the left.
                        int blink = CallGate.getFrameCounter() % 7 > 3 ? 1 : 0;
                        int arrowY = GameHelper.getPanelY();
                        int rowOffset = i * botDisturb;
                        arrowX += 10;
                        Renderer.drawRegion(partner, arrow, 0, 0, 13, 16, 2, arrowX + blink,
                                arrowY + 35 + rowOffset, Forwards.getCenter());
                        Renderer.drawRegion(partner, GameState.getArrowImage(), 0, 0, 13, 16, 0,
                                CallDispatcher.getPanelX() + CallDispatcher.getPanelWidth() - 10
                                - (CallGate.getFrameCounter() % 7 > 3 ? 1 : 0),
                                GameHelper.getPanelY() + 35 + rowOffset, Forwards.getCenter());
                    }
                    // Labels sit 20 pixels into the panel, one row spacing apart, starting 30
                    // below the panel top.
                    ModuleHelper.drawText(CallDispatcher.getFont(), partner,
                            Renderer.getMenuLabels()[i], CallDispatcher.getPanelX() + 20,
                            GameHelper.getPanelY() + 30 + i * botDisturb, 0);
                }
                // The row name shares the second line (offset 1 × spacing) at x + 70, and the
                // column name shares the third at x + 55, beside the labels.
                ModuleHelper.drawText(CallDispatcher.getFont(), partner,
                        ModuleHelper.getRowNames()[CallGate.getSelectedRow()],
                        CallDispatcher.getPanelX() + 70, botDisturb * 1 + (GameHelper.getPanelY() + 30), 0);
                ModuleHelper.drawText(CallDispatcher.getFont(), partner,
                        ModuleHelper.getColumnNames()[CallGate.getSelectedRow()][CallDispatcher.getSelectedCol()],
                        CallDispatcher.getPanelX() + 55, GameHelper.getPanelY() + 30 + botDisturb * 2, 0);
            } else {
                int bottomY;
                int topY;
                // Wider-than-tall screens put the row slots at y 100 with the column slots 45
                // below; other screens use 110 and 60.
                if (sw > ModuleHelper.getScreenHeight()) {
                    bottomY = 45;
                    topY = 100;
                } else {
                    bottomY = 60;
                    topY = 110;
                }
                // Three slots are centred on the screen 78 pixels apart. On a 240-wide screen they
                // are at x 42, 120 and 198.
                for (int i = 0; i < 3; i++) {
                    if (i != CallGate.getSelectedRow()) {
                        Renderer.drawImage(partner, ModuleHelper.getSlotImage(),
                                CallGate.getScreenWidth() / 2 - 78 + i * 78, topY, 3);
                    } else {
                        // The arrow above the selected row slot is drawn only while the menu
                        // cursor is on the row line, 20 pixels above the slot, blinking by one
                        // pixel.
                        if (Renderer.getMenuIndex() == 1) {
                            BitmapWrapper arrow = GameState.getArrowImage();
                            int arrowX = CallGate.getScreenWidth() / 2;
                            int blink = CallGate.getFrameCounter() % 7 > 3 ? 1 : 0;
                            arrowX -= 78;
                            Renderer.drawRegion(partner, arrow, 0, 0, 13, 16, 4, arrowX + i * 78,
                                    topY - 20 + blink, Forwards.getCenter());
                        }
                        Renderer.drawImage(partner, CallGate.getSelectedSlotImage(),
                                CallGate.getScreenWidth() / 2 - 78 + i * 78, topY, 3);
                    }
                    ModuleHelper.drawText(CallDispatcher.getFont(), partner,
                            ModuleHelper.getRowNames()[i],
                            CallGate.getScreenWidth() / 2 - 78 + i * 78, topY - 5, 2);
                }
                for (int i = 0; i < 3; i++) {
                    if (i != CallDispatcher.getSelectedCol()) {
                        Renderer.drawImage(partner, ModuleHelper.getSlotImage(),
                                CallGate.getScreenWidth() / 2 - 78 + i * 78, topY + bottomY, 3);
                    } else {
                        if (Renderer.getMenuIndex() == 2) {
                            BitmapWrapper arrow = GameState.getArrowImage();
                            int arrowX = CallGate.getScreenWidth() / 2;
                            int blink = CallGate.getFrameCounter() % 7 > 3 ? 1 : 0;
                            arrowX -= 78;
                            Renderer.drawRegion(partner, arrow, 0, 0, 13, 16, 4, arrowX + i * 78,
                                    topY + bottomY - 20 + blink, Forwards.getCenter());
                        }
                        Renderer.drawImage(partner, CallGate.getSelectedSlotImage(),
                                CallGate.getScreenWidth() / 2 - 78 + i * 78, topY + bottomY, 3);
                    }
                    // Column labels come from the selected row's entry, so changing the row also
                    // changes the names shown for the columns.
                    ModuleHelper.drawText(CallDispatcher.getFont(), partner,
                            ModuleHelper.getColumnNames()[CallGate.getSelectedRow()][i],
                            CallGate.getScreenWidth() / 2 - 78 + i * 78, topY + bottomY - 5, 2);
                }
                // With the cursor on the name line, the blinking arrow sits at the horizontal
                // centre near the top, at y 20 or 21.
                if (Renderer.getMenuIndex() == 0) {
                    Renderer.drawRegion(partner, GameState.getArrowImage(), 0, 0, 13, 16, 4,
                            CallGate.getScreenWidth() / 2, (CallGate.getFrameCounter() % 7 > 3 ? 1 : 0) + 20,
                            Forwards.getCenter());
                }
            }
            GameHelper.drawItem(Forwards.getPendingItem(), partner);
            // The clip is reset to the full screen before the title is drawn, so nothing drawn
            // earlier limits it.
            ModuleHelper.setClip(partner, 0, 0, CallGate.getScreenWidth(), ModuleHelper.getScreenHeight());
            BitmapFont fix = Renderer.getTitleFont();
            StringBuilder addr = new StringBuilder();
            // The title line is the title, then a decoded separator, then the version code, drawn
            // at 5,5.
            Renderer.appendText(addr, GameHelper.getTitle());
            Renderer.appendText(addr, Forwards.decodeShorts(getEncodedTable(), 87, 1, 2799));
            Renderer.appendText(addr, Forwards.getVersionCodeString());
            CallDispatcher.drawString(fix, partner, CallDispatcher.builderText(addr), 5, 5, 0,
                    CallDispatcher.getFont());
            // super.draw runs last, so the base-class elements are drawn over this screen's
            // content.
            super.draw(partner);
        }
    }

    @Override
    public void update() {
        // Key 2 moves the menu cursor up and key 8 moves it down, each wrapping over the label
        // count: with three labels, up from 0 gives -1, which wraps to 2.
        if (BillingUtils.getKeys()[2] && (menuIndex = Renderer.getMenuIndex() - 1) < 0) {
            menuIndex = Renderer.getMenuLabels().length - 1;
        }
        if (BillingUtils.getKeys()[8] && (menuIndex = Renderer.getMenuIndex() + 1) >= Renderer.getMenuLabels().length) {
            menuIndex = 0;
        }
        // On the name line each frame sets up a focus handler (in key mode only) and passes input
        // to the field.
        if (Renderer.getMenuIndex() == 0) {
            if (!CallDispatcher.isTouchMode()) touchTimer = BillingUtils.createFocusHandler(Forwards.getPendingItem());
            BillingUtils.updateInput(Forwards.getPendingItem());
        }
        if (Renderer.getMenuIndex() == 1) {
            // On the row line, keys 4 and 6 step the row down or up, wrapping over the row names,
            // and each step refreshes the board because the preview depends on the row.
            if (BillingUtils.getKeys()[4]) {
                if ((selectedRow = CallGate.getSelectedRow() - 1) < 0) {
                    selectedRow = ModuleHelper.getRowNames().length - 1;
                }
                ModuleHelper.refreshBoard(this);
            }
            if (BillingUtils.getKeys()[6]) {
                if ((selectedRow = CallGate.getSelectedRow() + 1) > ModuleHelper.getRowNames().length - 1) {
                    selectedRow = 0;
                }
                ModuleHelper.refreshBoard(this);
            }
            touchTimer = null;
        }
        if (Renderer.getMenuIndex() == 2) {
            // On the column line the same keys step the column, wrapping over the length of the
            // first row's column-name list; the board is not refreshed for a key change here.
            if (BillingUtils.getKeys()[4] && (selectedCol = CallDispatcher.getSelectedCol() - 1) < 0) {
                selectedCol = ModuleHelper.getColumnNames()[0].length - 1;
            }
            if (BillingUtils.getKeys()[6] && (selectedCol = CallDispatcher.getSelectedCol() + 1)
                    > ModuleHelper.getColumnNames()[0].length - 1) {
                selectedCol = 0;
            }
            touchTimer = null;
        }
        // Tap handling: the name area is a 234-pixel-wide box from y 15 to 95, centred. The row
        // band starts at 80 (or 70 on wider-than-tall screens) and is 65 (or 45) high. The column
        // band follows it and is 65 high.
        if (CallDispatcher.wasTapped()) {
            int touchY = 110;
            int by1 = 60;
            if (CallGate.getScreenWidth() > ModuleHelper.getScreenHeight()) {
                touchY = 100;
                by1 = 40;
            }
            // Tapping the name area moves the cursor to the name line and focuses the field.
            if (GameState.isTapIn(CallGate.getScreenWidth() / 2 - 117, 15, 234, 80)) {
                menuIndex = 0;
                Forwards.getPendingItem().isFocused = true;
            }
            int centerX = CallGate.getScreenWidth() / 2;
            touchY -= 30;
            if (GameState.isTapIn(centerX - 117, touchY, 234, by1 + 5)) {
                menuIndex = 1;
                int oldRow = CallGate.getSelectedRow();
                // Each slot is 78 pixels wide, starting 117 pixels left of the center
                if ((selectedRow = (GameState.getTapX() - (CallGate.getScreenWidth() / 2 - 117)) / 78) < 0) {
                    selectedRow = 0;
                }
                int newRow = CallGate.getSelectedRow();
                String[] rowNames = ModuleHelper.getRowNames();
                // The band is 234 = 3 × 78 wide, so a tap on its right edge gives 3, which is
                // clamped here to the last index.
                if (newRow > rowNames.length - 1) selectedRow = rowNames.length - 1;
                // The board is refreshed only when the tapped row differs from the one before.
                if (oldRow != CallGate.getSelectedRow()) ModuleHelper.refreshBoard(this);
            }
            if (GameState.isTapIn(CallGate.getScreenWidth() / 2 - 117, touchY + by1 + 5, 234, 65)) {
                menuIndex = 2;
                int oldCol = CallDispatcher.getSelectedCol();
                // The column slot uses the same division and clamping as the row, limited by the
                // length of the first row's column-name list.
                if ((selectedCol = (GameState.getTapX() - (CallGate.getScreenWidth() / 2 - 117)) / 78) < 0) {
                    selectedCol = 0;
                }
                int newCol = CallDispatcher.getSelectedCol();
                String[][] columnNames = ModuleHelper.getColumnNames();
                if (newCol > columnNames[0].length - 1) selectedCol = columnNames[0].length - 1;
                if (oldCol != Renderer.getMenuIndex()) ModuleHelper.refreshBoard(this);
            }
        }
        // Keys and touch are cleared only after super.update(), so the base class still sees
        // this frame's input.
        super.update();
        GameHelper.clearKeys();
        ModuleHelper.clearTouch();
    }
}
