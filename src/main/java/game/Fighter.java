/*
 * Represents one character on the map as a Frame subclass. Each update picks a move animation and
 * then hands off to the base class, and each draw pass paints the character's body, name label and
 * selection marker. The constructor records grid and start positions and binds a Cell when index
 * is not -1. For cellIndex 51 it keeps id as mode, which getMode later uses to index the frame
 * indices in drawBack and render. Both draw methods set action, which getAction hands back as the
 * vertical lift of the slot sprite that render draws and advances through the moveFrame chosen in
 * update. The static fields fighters, blocked and next are shared by every instance, and render is
 * where blocked is cleared and next is written.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Base-class state such as flag, id, category, moveFrame, slotIndex, facing and frame comes from
 * Frame; this class sets those fields directly rather than through accessors.
 */
public class Fighter extends Frame {
    public static boolean triggerEnabled = true;
    public int stepCount;
    public int startY;
    public int startX;
    public int gridY;
    public int gridX;
    public int selectedSlot;
    public static NamedSyncVector fighters = new NamedSyncVector("");
    public static SpriteSheet markerSheet;
    public static int effectId;
    public static int frameCount;

    public static Cell[] cells;
    public static boolean blocked;
    public static int next;
    /**
     * Shared by the three log messages built in this class. The decode calls receive argument
     * pairs (0, 12), (12, 9) and (21, 14), which, read as start and length, tile all 35 entries
     * end to end with no overlap.
     */
    private static final short[] encodedTable = {2359, 2345, 2362, 2425, 2360, 2351, 2360, 2349, 2360, 2347, 2404,
            2425, 256, 273, 261, 300, 261, 273, 324, 345, 324, 1707, 1708, 1762, 1712, 1699, 1762, 1713, 1703, 1697,
            1709, 1708, 1702, 1791, 1762};
    /**
     * Read together with compass_dirY by index, the four pairs are the diagonal steps (1,1),
     * (-1,-1), (1,-1) and (-1,1).
     */
    private static int[] compass_dirX = {1, -1, 1, -1};
    private static int[] compass_dirY = {1, -1, -1, 1};
    /**
     * Set to 60 for code-3 tokens and to 65 on the other paths that reach the end of drawBack or
     * the body branch of render; getAction returns it as the lift subtracted from the slot
     * sprite's y.
     */
    int action;
    public int[] slots;
    /**
     * Countdown value: setState assigns it, update lowers it by one per elapsed second and clamps
     * it at 0, and render shows it as text for code-50 and code-51 tokens.
     */
    public int ticks;
    /**
     * Time of the last countdown step; update compares it with the current clock to decide whether
     * a full 1000 ms has passed.
     */
    public long lastTime;
    public long currentTime;
    public int counter;
    public boolean dirty;
    public boolean cache = true;
    public int index;
    /**
     * Stays null when the constructor gets index -1, because the cell table is only read in the
     * other case.
     */
    public Cell cell;
    /**
     * For cellIndex 51 this holds the constructor's id; setState overwrites it. getMode reads it
     * as an index into the frame-indices array, so it must stay within that array's length.
     */
    int mode;

    public Fighter(int index, int id, int x, int y, int cellIndex, int category) {
        // flag starts true for every fighter and is cleared only in the cellIndex 51 branch below.
        this.flag = true;
        this.index = index;
        this.category = category;
        StringBuilder builder = new StringBuilder();
        // The first log line is built from the first table slice plus this object's hash and is
        // written before any position or id field is assigned.
        Base64Decoder.appendString(builder, BillingUtils.decode(getEncodedTable(), 0, 12, 2393));
        CallGate.appendInt(builder, Base64Decoder.hashOf(this));
        BillingUtils.log(CallDispatcher.builderToString(builder));
        gridX = x;
        gridY = y;
        startX = x;
        startY = y;
        this.id = id;
        if (index != -1) {
            // cellIndex is used as an array index only here, so with index -1 it is never looked
            // up, although the checks below still compare it.
            cell = CallGate.getCells()[cellIndex];
        }
        // Fighters placed on cellIndex 23 or 42 start with stepCount 45; all others keep the
        // default 0.
        if (cellIndex == 23 || cellIndex == 42)
            stepCount = 45;
        // cellIndex 51 clears flag, copies id into mode and logs that id using the second table
        // slice.
        if (cellIndex == 51) {
            this.flag = false;
            this.mode = id;
            StringBuilder format = new StringBuilder();
            Base64Decoder.appendString(format, StringDecryptor.decode(getEncodedTable(), 12, 9, 356));
            CallGate.appendInt(format, id);
            BillingUtils.log(CallDispatcher.builderToString(format));
        }

        // The token read here is whatever BillingUtils.getToken returns for this object, which
        // need not be the cell stored above; a null token skips the sprite step.
        Cell token = BillingUtils.getToken(this);
        if (token != null) {
            // A null sprite is first replaced with Forwards.getEmptyString(), so toDisplayText
            // never receives null from this constructor and its result always overwrites
            // token.sprite.
            if (Forwards.getSprite(token) == null)
                token.sprite = Forwards.getEmptyString();
            token.sprite = CallGate.toDisplayText(Forwards.getSprite(token));
        }
    }

    /**
     * Returns the stored action only while DateText.getGuard() is negative; otherwise it returns
     * 0, which leaves the slot sprite in render unlifted. The cast throws ClassCastException for
     * any non-Fighter argument.
     */
    public static int getAction(Object obj) {
        return DateText.getGuard() < 0 ? ((Fighter) obj).action : 0;
    }

    public static short[] getEncodedTable() {
        // Returns the table only while guard() is negative; otherwise it returns null, and that
        // null is what gets passed to the decode calls.
        return Forwards.guard() < 0 ? encodedTable : null;
    }

    /**
     * Same guard pattern as getAction: while BillingUtils.getGuard() is not negative it returns 0,
     * which makes drawBack and render use the first frame index regardless of mode.
     */
    public static int getMode(Object obj) {
        return BillingUtils.getGuard() < 0 ? ((Fighter) obj).mode : 0;
    }

    /**
     * Every element of getFighters() is cast to Fighter, and any other type throws ClassCastException.
     * The size is read again on each pass.
     */
    public static void clearCells() {
        for (int i = 0; i < ModuleHelper.sizeOf(Forwards.getFighters()); i++) {
            Frame player = (Fighter) CallDispatcher.elementAt(Forwards.getFighters(), i);
            // A slotIndex of -1 makes render skip the slot sprite, since that drawing requires
            // slotIndex >= 0. Clearing moveFrame lets the next update choose a new one.
            player.moveFrame = null;
            player.slotIndex = -1;
        }
    }

    /**
     * The byte mode is widened to int. Setting lastTime and currentTime to the same instant means
     * the first countdown step in update comes a full second after this call.
     */
    public void setState(byte mode, int ticks) {
        this.mode = mode;
        lastTime = currentTime = CompatUtils.now();
        this.ticks = ticks;

        StringBuilder res = new StringBuilder();
        Base64Decoder.appendString(res, CallGate.decode(getEncodedTable(), 21, 14, 1730));
        // The ticks value is logged after assignment, so the message carries the new count read
        // back through BillingUtils.getTicks.
        CallGate.appendInt(res, BillingUtils.getTicks(this));
        BillingUtils.log(CallDispatcher.builderToString(res));
    }

    @Override
    public void reset() {
        // Frame.target is static, so clearing it on one fighter's reset clears it for every Frame.
        id = 15;
        Frame.target = null;
    }

    @Override
    public void update() {
        // Only tokens with code 51 run the countdown; other fighters leave ticks and lastTime
        // untouched here.
        if (DateText.getCode(BillingUtils.getToken(this)) == 51) {
            long now = CompatUtils.now();
            currentTime = now;
            // count down once per second
            if (now - BillingUtils.getLastTime(this) >= 1000L) {
                // With ticks 3 and a last step at 5000 ms, a call at 6200 ms sets ticks to 2 and
                // lastTime to 6200. Because lastTime becomes now rather than lastTime + 1000, a
                // late frame pushes every later step back. When ticks is already 0, it becomes -1
                // and is then clamped back to 0.
                int remaining = ticks = BillingUtils.getTicks(this) - 1;
                lastTime = now;
                if (remaining < 0) {
                    ticks = 0;
                }
            }
        }
        // A needed refresh runs before the move is chosen, so the choice below sees the refreshed
        // state.
        if (Base64Decoder.needsUpdate(this)) {
            CompatUtils.refresh(this);
        }
        // The labeled block lets the early choices leave the selection logic with break while
        // still reaching super.update below.
        chooseMove:
        {
            // A new move is chosen only when no moveFrame is active; an active one keeps playing
            // until something clears it, such as clearCells.
            if (Forwards.getMoveFrame(this) == null) {
                // This branch applies only when the player's type is 9 or 10 and findIndex on the
                // player's slot data is positive.
                if (Forwards.getType(Forwards.getPlayer()) >= 9
                        && Forwards.getType(Forwards.getPlayer()) <= 10
                        && CallGate.findIndex(CompatUtils.getSlotData(Forwards.getPlayer())) > 0) {
                    int idx = CallGate.findIndex(CompatUtils.getSlotData(Forwards.getPlayer()));
                    // Maps the found index to a token code: 1 and 2 give 9, 3 and 4 give 10, and 5
                    // and 6 give 11. Index 0 is never reached because idx must be positive, and an
                    // idx above 6 throws ArrayIndexOutOfBoundsException.
                    byte[] vals = {-1, 9, 9, 10, 10, 11, 11};

                    if (vals[idx] == DateText.getCode(BillingUtils.getToken(this))) {
                        // When the player has no token, cell table entry 57 becomes the move and
                        // playback starts at slot 0.
                        if (BillingUtils.getTokenAt(Forwards.getPlayer()) == null) {
                            moveFrame = CallDispatcher.getCellTable()[57];
                            slotIndex = 0;
                            break chooseMove;
                        }
                        // When the player's token index plus one equals the length of its
                        // character array, that is, it sits at the last position, entry 62 is
                        // chosen. At any other position moveFrame stays null, but the break below
                        // still skips the fallback choice.
                        if (BillingUtils.getTokenAt(Forwards.getPlayer()) != null
                                && CallDispatcher.indexOf(BillingUtils.getTokenAt(Forwards.getPlayer())) + 1
                                == DateText.toCharArray(BillingUtils.getTokenAt(Forwards.getPlayer())).length) {
                            moveFrame = CallDispatcher.getCellTable()[62];
                            slotIndex = 0;
                        }
                        break chooseMove;
                    }
                }
                // The result of getEffects is discarded; only the call itself happens here.
                BillingUtils.getEffects();
                // kc is compared with this fighter's token code in both branches below; when it
                // matches neither branch, nothing is chosen this update.
                byte kc = CallGate.nextByte();
                // A null token at getPlayer() resets slotIndex without choosing a moveFrame.
                if (BillingUtils.getTokenAt(Forwards.getPlayer()) == null
                        && kc == DateText.getCode(BillingUtils.getToken(this))) {
                    // slotIndex is reset to 0 with moveFrame still null, so render draws no slot
                    // sprite, because that drawing needs a moveFrame.
                    slotIndex = 0;
                } else if (BillingUtils.getTokenAt(Forwards.getPlayer()) != null
                        && kc == DateText.getCode(BillingUtils.getToken(this))) {
                    // Entry 98 is assigned in either outcome of the index test, and playback
                    // restarts at slot 0.
                    moveFrame = CallDispatcher.indexOf(BillingUtils.getTokenAt(Forwards.getPlayer())) + 1
                            == DateText.toCharArray(BillingUtils.getTokenAt(Forwards.getPlayer())).length
                            ? CallDispatcher.getCellTable()[98]
                            : CallDispatcher.getCellTable()[98];
                    slotIndex = 0;
                }
            }
        }

        // super.update runs after the choice above, so the base class sees any moveFrame set in
        // this call.
        super.update();
        // DateText.getKind() is a global value, not a per-fighter one, so it governs facing for
        // every fighter alike.
        if (DateText.getKind() == 51) {
            // face the player
            if (CallGate.getX(this) > CallGate.getX(Forwards.getPlayer()))
                this.facing = -1;
            else
                this.facing = 1;

            // For tokens with an even code, frame alternates between 0 and 1 on each update; any
            // frame value other than 1 becomes 1.
            if (DateText.getCode(BillingUtils.getToken(this)) % 2 == 0) {
                if (CompatUtils.getFrame(this) == 1)
                    this.frame = 0;
                else
                    this.frame = 1;
            }
        }
    }

    /**
     * Draws the name label above the fighter. It returns early when loading, dead, invisible or in
     * status 15, or when the token is null. action changes only on paths that reach the end: 60
     * for code 3 and 65 for the fall-through case. Codes 4, 50, 51 and 6 return without touching
     * it.
     */
    public void drawBack(Painter canvas) {
        // The default label lift is 15; only code 47 raises it to 47, and only in the branch for
        // kinds other than 51.
        int offset = 15;
        if (Forwards.isLoading()
                || CallGate.isDead(this)
                || !CompatUtils.isVisible(this)
                || Base64Decoder.getStatus(this) == 15)
            return;

        Cell token = BillingUtils.getToken(this);
        if (token == null)
            return;

        int code = DateText.getCode(token);
        int newAction;
        // Code 3 labels sit 5 pixels above the style offset when the player's current object is
        // adjacent and 3 pixels above it otherwise.
        if (code == 3) {
            if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                    && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)) {
                CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                        Forwards.getSprite(BillingUtils.getToken(this)), CallGate.getX(this),
                        Base64Decoder.getY(this) - BillingUtils.getBaseY(this)
                                - DateText.getOffset(BillingUtils.getDefaultStyle()) - 5,
                        2, CallDispatcher.getTextAlign());
            } else {
                CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                        Forwards.getSprite(BillingUtils.getToken(this)), CallGate.getX(this),
                        Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - 3
                                - DateText.getOffset(BillingUtils.getDefaultStyle()),
                        2, CallDispatcher.getTextAlign());
            }
            newAction = 60;
        } else {
            if (code == 4)
                return;
            // For codes 50 and 51, the sprite id in the tile slot picked by
            // segments[getMode(this)] is subtracted from the label y, and a null slot or sprite
            // counts as 0. Null frame indices skip the label entirely.
            if (code == 50 || code == 51) {
                int[] segments = Base64Decoder.getFrameIndices(this);
                if (segments == null)
                    return;
                TileSlot[] tempSlots = ModuleHelper.getTileSlots();
                int modeIndex = getMode(this);
                int temp;
                if (tempSlots[segments[modeIndex]] != null
                        && DateText.getSpriteSlot(tempSlots[segments[modeIndex]]) != null) {
                    temp = CallGate.getSpriteId(DateText.getSpriteSlot(tempSlots[segments[modeIndex]]));
                } else {
                    temp = 0;
                }
                if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                        && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)) {
                    CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                            Forwards.getSprite(BillingUtils.getToken(this)), CallGate.getX(this),
                            Base64Decoder.getY(this) - BillingUtils.getBaseY(this)
                                    - DateText.getOffset(BillingUtils.getDefaultStyle()) - temp,
                            2, CallDispatcher.getTextAlign());
                    return;
                }
                // -8 and +16 net to +8, so the non-adjacent label lands 8 pixels lower than the
                // adjacent one; with y 100, baseY 20, style offset 4 and temp 10, the label y is
                // 66 adjacent and 74 otherwise.
                CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                        Forwards.getSprite(BillingUtils.getToken(this)), CallGate.getX(this),
                        Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - 8
                                - DateText.getOffset(BillingUtils.getDefaultStyle()) - temp + 16,
                        2, CallDispatcher.getTextAlign());
                return;
            }
            // Code 6 labels sit 16 pixels up when adjacent and 8 pixels up otherwise.
            if (code == 6) {
                if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                        && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)) {
                    CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                            Forwards.getSprite(BillingUtils.getToken(this)), CallGate.getX(this),
                            Base64Decoder.getY(this) - BillingUtils.getBaseY(this)
                                    - DateText.getOffset(BillingUtils.getDefaultStyle()) - 16,
                            2, CallDispatcher.getTextAlign());
                    return;
                }
                CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                        Forwards.getSprite(BillingUtils.getToken(this)), CallGate.getX(this),
                        Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - 8
                                - DateText.getOffset(BillingUtils.getDefaultStyle()),
                        2, CallDispatcher.getTextAlign());
                return;
            }
            // Kind 51 skips this label, and kind 113 suppresses the draw in both branches, yet
            // both still fall through and set action to 65.
            if (DateText.getKind() != 51) {
                if (code == 47)
                    offset = 47;
                if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                        && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)) {
                    if (DateText.getKind() != 113)
                        CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                                Forwards.getSprite(BillingUtils.getToken(this)), CallGate.getX(this),
                                Base64Decoder.getY(this) - BillingUtils.getBaseY(this)
                                        - DateText.getOffset(BillingUtils.getDefaultStyle()) - offset,
                                2, CallDispatcher.getTextAlign());
                } else {
                    token = BillingUtils.getToken(this);
                    // The non-adjacent gap reads the code from a fresh token: 40 pixels for code
                    // 47, otherwise 8.
                    int gap = DateText.getCode(token) == 47 ? 40 : 8;
                    if (DateText.getKind() != 113)
                        CallDispatcher.drawLabel(CallGate.getFontRef(), canvas,
                                Forwards.getSprite(token), CallGate.getX(this),
                                Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - gap
                                        - DateText.getOffset(BillingUtils.getDefaultStyle()),
                                2, CallDispatcher.getTextAlign());
                }
            }
            newAction = 65;
        }
        this.action = newAction;
    }

    /**
     * Uses the same early-return tests as drawBack. A non-zero phase hands drawing to Frame.render
     * and skips everything below, including the slot sprite.
     */
    @Override
    public void render(Painter canvas) {
        if (Forwards.isLoading()
                || CallGate.isDead(this)
                || !CompatUtils.isVisible(this)
                || Base64Decoder.getStatus(this) == 15)
            return;

        if (DateText.getPhase(this) != 0) {
            super.render(canvas);
            return;
        }
        Cell token = BillingUtils.getToken(this);
        if (token == null)
            return;

        int code = DateText.getCode(token);
        // Sprite index 3 from the shared sheet is drawn under every token whose code is not 4, 50
        // or 51.
        if (code != 4 && code != 51 && code != 50)
            Base64Decoder.drawSpriteAt(canvas, ModuleHelper.getSpriteSheet(),
                    CallGate.getX(this), Base64Decoder.getY(this), 3);

        token = BillingUtils.getToken(this);
        int current = DateText.getCode(token);
        // Code 3 draws tile 265. The marker is drawn only when the player's current object is
        // adjacent and no target is set, 4 pixels below the top point, and action is set to 60.
        if (current == 3) {
            int tileX = CallGate.getX(this);
            int tileY = Base64Decoder.getY(this);
            int drawFlags = CompatUtils.getDrawFlags();
            CallGate.drawTile(canvas, 265, tileX, tileY, 0, Base64Decoder.getFlags() | drawFlags);
            if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                    && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)
                    && Base64Decoder.getTarget() == null) {
                Base64Decoder.drawSprite(canvas, Forwards.getMarkerSheet(), 0, 0, 9, 6, 0,
                        CallGate.getX(this),
                        Base64Decoder.getY(this) - BillingUtils.getBaseY(this) + 4,
                        CompatUtils.getDrawFlags() | Base64Decoder.getFlags());
            }
            this.action = 60;
        } else if (current != 4) {
            if (current != 50 && current != 51) {
                // Code 6 draws tile 545 five pixels lower, a marker 9 pixels above the top point
                // under the same adjacency and target test, and the stage level as text. It leaves
                // action unchanged.
                if (current == 6) {
                    CallGate.drawTile(canvas, 545, CallGate.getX(this), Base64Decoder.getY(this) + 5, 0,
                            CompatUtils.getDrawFlags() | Base64Decoder.getFlags());
                    if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                            && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)
                            && Base64Decoder.getTarget() == null) {
                        Base64Decoder.drawSprite(canvas, Forwards.getMarkerSheet(), 0, 0, 9, 6, 0,
                                CallGate.getX(this),
                                Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - 9,
                                CompatUtils.getDrawFlags() | Base64Decoder.getFlags());
                    }
                    BitmapFont font = Base64Decoder.getFont();
                    StringBuilder builder = new StringBuilder();
                    CallGate.appendInt(builder, CallDispatcher.getStageLevel());
                    Base64Decoder.appendString(builder, Forwards.getEmptyString());
                    ModuleHelper.drawText(font, canvas, CallDispatcher.builderToString(builder),
                            CallGate.getX(this),
                            Base64Decoder.getY(this) - BillingUtils.getBaseY(this) + 19
                                    - DateText.getOffset(BillingUtils.getDefaultStyle()),
                            2);
                } else {
                    // body drawn from three bitmap parts
                    int first = CallDispatcher.getFirstSlot(token);
                    int second = ModuleHelper.getSecondSlot(token);
                    int third = CallDispatcher.getThirdSlot(token);
                    Bitmap2[] b1 = CallDispatcher.getBitmaps();
                    Bitmap2 b = b1[first];
                    Bitmap2 b2 = b1[second];
                    Bitmap2 b3 = b1[third];
                    // A layout of 1 draws the three parts unflipped; any other value takes the
                    // mirrored branch, which subtracts the x offsets and draws with arguments 2
                    // and 24 instead of 0 and 0.
                    int layout = Base64Decoder.getLayout(this);
                    TileData[] parts = CompatUtils.getTileSetArray(b);
                    // Indexed as tileMap[frame][part], where part is 0 to 2. Element [0] chooses
                    // the tile in that part's set, [1] is added to x and [2] is subtracted from y.
                    // For example, {4, 3, 10} draws parts[4] at x + 3 + its base offset and y - 10
                    // + its height.
                    int[][][] tileMap = Forwards.getGameDataTable();
                    if (layout == 1) {
                        int temp = CompatUtils.getFrame(this);
                        // The frame is read again before each part, but nothing between the reads
                        // changes it, so all three parts use the same frame row.
                        CallGate.drawTile(canvas, CallGate.getSpriteIdOf(parts[tileMap[temp][0][0]]),
                                CallGate.getX(this) + tileMap[temp][0][1]
                                        + CompatUtils.getBaseOffset(parts[tileMap[temp][0][0]]),
                                Base64Decoder.getY(this) - tileMap[temp][0][2]
                                        + DateText.getHeight(parts[tileMap[temp][0][0]]),
                                0, 0);

                        TileData[] parts2 = CompatUtils.getTileSetArray(b2);
                        int temp2 = CompatUtils.getFrame(this);
                        CallGate.drawTile(canvas, CallGate.getSpriteIdOf(parts2[tileMap[temp2][1][0]]),
                                CallGate.getX(this) + tileMap[temp2][1][1]
                                        + CompatUtils.getBaseOffset(parts2[tileMap[temp2][1][0]]),
                                Base64Decoder.getY(this) - tileMap[temp2][1][2]
                                        + DateText.getHeight(parts2[tileMap[temp2][1][0]]),
                                0, 0);

                        TileData[] parts3 = CompatUtils.getTileSetArray(b3);
                        int temp3 = CompatUtils.getFrame(this);
                        CallGate.drawTile(canvas, CallGate.getSpriteIdOf(parts3[tileMap[temp3][2][0]]),
                                CallGate.getX(this) + tileMap[temp3][2][1]
                                        + CompatUtils.getBaseOffset(parts3[tileMap[temp3][2][0]]),
                                Base64Decoder.getY(this) - tileMap[temp3][2][2]
                                        + DateText.getHeight(parts3[tileMap[temp3][2][0]]),
                                0, 0);
                    } else {
                        // mirrored
                        int temp = CompatUtils.getFrame(this);
                        // Here the x offset and base offset are subtracted, so an entry offset of
                        // 3 puts the part 3 pixels left of x instead of right.
                        CallGate.drawTile(canvas, CallGate.getSpriteIdOf(parts[tileMap[temp][0][0]]),
                                CallGate.getX(this) - tileMap[temp][0][1]
                                        - CompatUtils.getBaseOffset(parts[tileMap[temp][0][0]]),
                                Base64Decoder.getY(this) - tileMap[temp][0][2]
                                        + DateText.getHeight(parts[tileMap[temp][0][0]]),
                                2, 24);

                        TileData[] parts2 = CompatUtils.getTileSetArray(b2);
                        int temp2 = CompatUtils.getFrame(this);
                        CallGate.drawTile(canvas, CallGate.getSpriteIdOf(parts2[tileMap[temp2][1][0]]),
                                CallGate.getX(this) - tileMap[temp2][1][1]
                                        - CompatUtils.getBaseOffset(parts2[tileMap[temp2][1][0]]),
                                Base64Decoder.getY(this) - tileMap[temp2][1][2]
                                        + DateText.getHeight(parts2[tileMap[temp2][1][0]]),
                                2, 24);

                        TileData[] parts3 = CompatUtils.getTileSetArray(b3);
                        int temp3 = CompatUtils.getFrame(this);
                        CallGate.drawTile(canvas, CallGate.getSpriteIdOf(parts3[tileMap[temp3][2][0]]),
                                CallGate.getX(this) - tileMap[temp3][2][1]
                                        - CompatUtils.getBaseOffset(parts3[tileMap[temp3][2][0]]),
                                Base64Decoder.getY(this) - tileMap[temp3][2][2]
                                        + DateText.getHeight(parts3[tileMap[temp3][2][0]]),
                                2, 24);
                    }
                    // The marker offset is 15, or 47 for code 47, and is reduced by 8 before use,
                    // so the marker sits at top - 7 or top - 39. It is drawn with the literal
                    // flags 33 rather than the combined draw flags.
                    if (DateText.getKind() != 51) {
                        int offset;
                        if (DateText.getCode(BillingUtils.getToken(this)) == 47)
                            offset = 47;
                        else
                            offset = 15;

                        if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                                && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)) {
                            if (Base64Decoder.getTarget() == null) {
                                SpriteSheet sheet = Forwards.getMarkerSheet();
                                int x = CallGate.getX(this);
                                int top = Base64Decoder.getY(this) - BillingUtils.getBaseY(this);
                                offset -= 8;
                                Base64Decoder.drawSprite(canvas, sheet, 0, 0, 9, 6, 0, x, top - offset, 33);
                            }
                        } else {
                            DateText.getCode(BillingUtils.getToken(this));
                        }
                    }
                    // Only this body branch of render sets action to 65; the code 50/51 branch
                    // below leaves action unchanged.
                    this.action = 65;
                }
            } else if (Base64Decoder.getFrameIndices(this) != null) {
                // Only code 50 runs the effect timeline, and only while canTrigger() holds. next
                // always becomes the global frame plus one.
                if (current == 50 && CallDispatcher.canTrigger()) {
                    next = BillingUtils.getFrame() + 1;
                    // Particle type 19 spawns within 50 pixels sideways when nextRandom() % 3 is
                    // 0, and type 18 spawns within 5 sideways and up to 90 above when it is % 15
                    // that is 0.
                    if (CallGate.nextRandom() % 3 == 0)
                        ModuleHelper.addParticle(new Particle(19,
                                CallGate.getX(this) + CompatUtils.randomBetween(-50, 50),
                                Base64Decoder.getY(this), 2, 1, -1));
                    if (CallGate.nextRandom() % 15 == 0)
                        ModuleHelper.addParticle(new Particle(18,
                                CallGate.getX(this) + CompatUtils.randomBetween(-5, 5),
                                Base64Decoder.getY(this) + CompatUtils.randomBetween(-90, 0),
                                2, 1, -1));
                    // Both timeline steps test for exact frame values, so a frame that skips 100
                    // or 110 never spawns the effect or clears blocked. At 110, blocked is cleared
                    // for all fighters and the token's line is set to 4.
                    if (BillingUtils.getFrame() == 100) {
                        CompatUtils.spawnEffect(BillingUtils.getEffects(),
                                CallGate.getX(this), Base64Decoder.getY(this));
                    }
                    if (BillingUtils.getFrame() == 110) {
                        Fighter.blocked = false;
                        BillingUtils.getToken(this).line = 4;
                    }
                }
                TileSlot[] tileSlots = ModuleHelper.getTileSlots();
                int[] segments = Base64Decoder.getFrameIndices(this);
                int modeIndex = getMode(this);
                int i;
                // Computes the same slot sprite id that drawBack uses for its label offset; here i
                // lowers both the marker and the label.
                if (tileSlots[segments[modeIndex]] != null
                        && DateText.getSpriteSlot(tileSlots[segments[modeIndex]]) != null) {
                    i = CallGate.getSpriteId(DateText.getSpriteSlot(tileSlots[segments[modeIndex]]));
                } else {
                    i = 0;
                }

                int imageSlot = Base64Decoder.getFrameIndices(this)[getMode(this)];
                int x = CallGate.getX(this);
                // jitter the sprite sideways
                CallGate.drawTile(canvas, imageSlot, CompatUtils.randomBetween(-1, 1) + x,
                        Base64Decoder.getY(this), 0,
                        CompatUtils.getDrawFlags() | Base64Decoder.getFlags());
                BitmapFont font;
                String text;
                int labelX;
                int labelY;
                if (ModuleHelper.getCurrent(Forwards.getPlayer()) != null
                        && CallGate.isAdjacent(ModuleHelper.getCurrent(Forwards.getPlayer()), this)) {
                    // -9 + 16 nets to +7, so the marker sits at top + 7 - i.
                    if (Base64Decoder.getTarget() == null)
                        Base64Decoder.drawSprite(canvas, Forwards.getMarkerSheet(), 0, 0, 9, 6, 0,
                                CallGate.getX(this),
                                Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - 9 + 16 - i,
                                CompatUtils.getDrawFlags() | Base64Decoder.getFlags());
                    font = Base64Decoder.getFont();
                    // The text is the countdown from ticks, so code-51 fighters show their
                    // remaining count once update has lowered it.
                    text = DateText.getName(BillingUtils.getTicks(this));
                    labelX = CallGate.getX(this);
                    labelY = Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - 16;
                } else {
                    font = Base64Decoder.getFont();
                    text = DateText.getName(BillingUtils.getTicks(this));
                    labelX = CallGate.getX(this);
                    labelY = Base64Decoder.getY(this) - BillingUtils.getBaseY(this) - 8;
                }
                // The final y is labelY - style offset - i - 4. With top 80, style offset 4 and i
                // 10, this gives 46 when adjacent, from a labelY of 64, and 54 otherwise, from a
                // labelY of 72.
                CallDispatcher.drawLabel(font, canvas, text, labelX,
                        labelY - DateText.getOffset(BillingUtils.getDefaultStyle()) - 20 - i + 16,
                        2, CallDispatcher.getLabelAlign());
            }
        }

        // The slot index is captured before the advance below, so this call draws the current slot
        // and the next call draws the following one.
        int slotIndex = CallDispatcher.getSlotIndex(this);
        if (slotIndex >= 0) {
            SlotTable slot = Forwards.getMoveFrame(this);
            if (slot != null && DateText.getPhase(this) == 0) {
                Slot[] slotArray = Base64Decoder.getSlotArray(slot);
                int sprite = Forwards.getImageId(slotArray[slotIndex]);
                int x = CallGate.getX(this);
                int slotX = Base64Decoder.getSlotX(slotArray[slotIndex]);
                int y = Base64Decoder.getY(this);
                int slotY = CallDispatcher.getSlotY(slotArray[slotIndex]);
                // The lift is the action set by drawBack or an earlier render pass (60 or 65), or
                // 0 when getAction's guard is not negative.
                int lift = getAction(this);
                int flags = Forwards.getAnchorBottom();
                CallGate.drawTile(canvas, sprite, x + slotX, slotY + y - lift, 0,
                        Base64Decoder.getFlags() | flags);
                // advance the slot animation every other tick, wrapping at the end
                if (CallGate.nextRandom() % 2 == 0
                        && (this.slotIndex = CallDispatcher.getSlotIndex(this) + 1)
                        >= Base64Decoder.getSlotArray(Forwards.getMoveFrame(this)).length)
                    this.slotIndex = 0;
            }
        }
    }

}
