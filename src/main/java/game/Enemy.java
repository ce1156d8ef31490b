/*
 * Holds one group of animated scenery or enemy elements whose layout and motion depend on an
 * integer kind, together with static routines that add groups to the shared list from
 * GameUtils.enemyList() and walk that list to update and draw them. The constructor fills parallel
 * per-element arrays (positions, steps, tick counters, animation variants, flags) for its kind.
 * update() advances those arrays once per call, and the draw methods read the same arrays to
 * choose bitmap rows and positions. Images and several counters are static, so every instance
 * shares them, and an image is decoded again whenever its getter reports null. Most field reads go
 * through static getters that return the field only when an external state check passes, and 0 or
 * null otherwise.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Enemy {
  public static int[] deltas;
    public static int slotCount;
    public static int modeLeft;
    public static int modeRight;
    public static final int STEP_BIG = 32;
    /**
     * Shared encoded table. Each load passes a start offset, a length and a key to a decoding
     * helper. The slices used in this class sit end to end: offset 241 with length 11 is followed
     * by 252 with length 12, and then by 264.
     */
    private static final short[] encodedShorts = {2468, 2448, 2453, 2546, 2455, 2484, 2484, 2487, 2481, 2470, 1503, 1437, 1425, 1433, 1438, 1465, 1437, 1425, 1431, 1429, 1503, 1437, 1417, 1444, 1429, 1416, 1412, 1413, 1410, 1429, 1474, 1428, 1415, 1425, 1412, 1429, 1410, 1473, 1502, 1408, 1438, 1431, 3223, 3285, 3289, 3281, 3286, 3313, 3285, 3289, 3295, 3293, 3223, 3285, 3265, 3308, 3293, 3264, 3276, 3277, 3274, 3293, 3210, 3292, 3279, 3289, 3276, 3293, 3274, 3210, 3222, 3272, 3286, 3295, 1272, 1205, 1200, 1272, 1204, 1215, 1206, 1210, 1274, 1187, 1189, 1208, 1209, 1254, 1273, 1191, 1209, 1200, 470, 411, 414, 470, 410, 401, 408, 404, 468, 397, 395, 406, 407, 459, 471, 393, 407, 414, 1797, 1864, 1869, 1797, 1881, 1858, 1859, 1882, 1796, 1882, 1860, 1869, 2170, 2103, 2098, 2170, 2099, 2108, 2087, 2096, 2148, 2171, 2085, 2107, 2098, 1929, 1988, 1985, 1929, 1984, 1999, 2004, 1987, 1940, 1928, 2006, 1992, 1985, 2737, 2812, 2809, 2737, 2797, 2815, 2801, 2736, 2798, 2800, 2809, 3257, 3316, 3313, 3257, 3322, 3319, 3317, 3319, 3311, 3256, 3302, 3320, 3313, 2992, 3069, 3064, 2992, 3059, 3070, 3068, 3070, 3046, 2989, 2993, 3055, 3057, 3064, 2569, 2628, 2625, 2569, 2634, 2631, 2629, 2631, 2655, 2581, 2568, 2646, 2632, 2625, 2382, 2307, 2310, 2382, 2317, 2304, 2306, 2304, 2328, 2389, 2383, 2321, 2319, 2310, 2676, 2617, 2620, 2676, 2615, 2618, 2616, 2618, 2594, 2670, 2677, 2603, 2613, 2620, 792, 853, 848, 792, 835, 834, 846, 850, 835, 793, 839, 857, 848, 442, 503, 498, 442, 504, 480, 500, 443, 485, 507, 498, 3241, 3300, 3297, 3241, 3307, 3315, 3303, 3255, 3240, 3318, 3304, 3297, 1634, 1583, 1578, 1634, 1568, 1592, 1580, 1663, 1635, 1597, 1571, 1578, 1206, 1239, 1234, 1234, 1206, 1235, 1232, 1232, 1235, 1237, 1218, 1206, 2603, 2662, 2659, 2603, 2658, 2667, 2659, 2613, 2602, 2676, 2666, 2659, 2359, 2426, 2431, 2359, 2430, 2423, 2431, 2344, 2358, 2408, 2422, 2431};

    /**
     * Static, so building a kind 9 or kind 10 group replaces this array for every instance; its
     * length becomes 20 or 30.
     */
    public static int[] scratch;
    /**
     * The image fields are static and shared by all instances. A constructor decodes an image only
     * when the matching getter returns null, so later groups of the same kind reuse it.
     */
    public static BitmapWrapper imgBody;
    public static BitmapWrapper imgHead;
    public static BitmapWrapper imgTail;
    public static BitmapWrapper imgIcon;
    private static BitmapWrapper imgAlt;
    private static BitmapWrapper imgGlow;
    private static BitmapWrapper imgBar;
    private static BitmapWrapper imgEdge;
    public static BitmapWrapper imgCore;
    public static BitmapWrapper imgExtra;
    /**
     * Set by kind 14 and never cleared in this class.
     */
    public static boolean flagA;
    /**
     * Set at random by kind 13, together with spawnDelay, which gets a value picked from the range
     * 2 to 5.
     */
    public static boolean sideFlag;
    public static int spawnDelay;
    /**
     * Plate images are managed by loadImages, which clears them while the player state is 1 or the
     * game is paused. plateW records the width of the loaded plate.
     */
    public static BitmapWrapper imgPlate;
    public static BitmapWrapper imgPlate2;
    public static int plateW;
    /**
     * Written by clampCounter: one less than GameUtils.startIndex(), or reset to 0.
     */
    public static int counterB;
    public static int tickA;
    public static int tickB;
    /**
     * These three statics are built once when the class loads, from the first three slices of the
     * table (offsets 0, 10 and 42).
     */
    public static NamedSyncVector nameList = new NamedSyncVector(GameUtils.decodeArray(encodedShorts(), 0, 10, 2514));
    public static BitmapWrapper nameImage = Forwards.fromPath(CallGate.decodeText(encodedShorts(), 10, 32, 1520));
    public static BitmapWrapper hintImage = Forwards.fromPath(CallGate.decodeText(encodedShorts(), 42, 32, 3256));
    /**
     * Frame-to-row lookup for kind 4. update steps a frame index from 0 to 5 through this table,
     * so the drawn row goes 0, 1, 2, 1, 0, 0 and repeats.
     */
    int[] cycle = { 0, 1, 2, 1, 0, 0 };
    /**
     * The per-element arrays below are parallel and indexed by element. Kinds 0, 1, 2, 4, 5, 6, 7,
     * 11 and 12 size them by size, and kinds 9 and 10 size them by count. A kind leaves the arrays
     * it does not allocate null.
     */
    int[] stepY;
    int[] xs;
    int[] ys;
    /**
     * Single-mover state used by kind 8. mode picks the entry edge and direction, speed is the
     * pixels moved per update, phase is the orientation argument passed to drawRegion, and
     * moveX/moveY is the position.
     */
    private int mode;
    private int speed;
    private int phase;
    /**
     * Set by spawn(). drawScore passes spawnX as the colour and adds spawnY to every element's y.
     */
    int spawnX;
    int spawnY;
    private int moveX;
    private int moveY;
    /**
     * The kind 8 mover stays still until update sets this, and initMove clears it again.
     */
    boolean triggered;
    int[] stepX;
    /**
     * Trigger period for kind 8, from 100 to 300. The mover starts whenever
     * CallGate.getFrameTick() is a multiple of it.
     */
    private int range;
    /**
     * Marks elements that matched BillingUtils.isCloseTo in update. A flipped element stops moving
     * and follows its own timed path before it respawns.
     */
    boolean[] flipped;
    int[] modes;
    int[] frames;
    /**
     * Element count for kinds 9 and 10, fixed at 20 and 30.
     */
    int count;
    int[] variants;
    /**
     * Stores the constructor argument. Dispatch elsewhere in the class reads the kind through
     * CallGate.getEnemyType(this).
     */
    public int kind;
    int[] ticks;
    boolean[] reversing;
    /**
     * Kind 8 animation counters. altState counts updates from 0 to 2, and subState flips between 0
     * and 1 each time altState wraps.
     */
    private int altState;
    private int subState;
    private int size;
    public int counter = 0;

    // Per-kind setup of images and element arrays.
    public Enemy(int type) {
        // Every branch below returns directly except the random paths of kinds 13 and 14. Those
        // break out of the switch, so only they reach CallDispatcher.clearAll() at the end.
        kind = type;
        switch (type) {
            case 0:
            case 12: {
                // Each image comes from its own slice of the table and is decoded only when its
                // getter returns null, so building more groups reuses a loaded image.
                if (BillingUtils.getImgBody() == null) {
                    imgBody = GameUtils.toTypeface(Forwards.decodeShorts(encodedShorts(), 241, 11, 405));
                }
                if (BillingUtils.getImgHead() == null) {
                    imgHead = GameUtils.toTypeface(Forwards.decodeShorts(encodedShorts(), 252, 12, 3206));
                }
                if (BillingUtils.getImgTail() == null) {
                    imgTail = GameUtils.toTypeface(BillingUtils.decodeBody(encodedShorts(), 264, 12, 1613));
                }
                // Element count scales with screen width. At a width of 480 the count is picked
                // between 160 and 240.
                int s = CallGate.getScreenWidth();
                size = CompatUtils.randomInt(s / 3, s / 2);
                xs = new int[size];
                ys = new int[size];
                stepY = new int[size];
                stepX = new int[size];
                modes = new int[size];
                ticks = new int[size];
                variants = new int[size];
                reversing = new boolean[size];
                flipped = new boolean[size];
                int i = 0;
                // The loop bound comes through getSize, so the elements are filled only when that
                // getter's check passes. The array reads likewise depend on their getters
                // returning the arrays.
                while (i < getSize(this)) {
                    // Positions are in world coordinates, offset by the view origin, and reach 100
                    // pixels below the screen and 300 pixels past its right edge. That lets
                    // elements enter from outside the view.
                    getYs(this)[i] = CompatUtils.randomInt(-10, ModuleHelper.getScreenHeight() + 100) + CallGate.getOriginY();
                    getXs(this)[i] = CompatUtils.randomInt(-10, CallGate.getScreenWidth() + 300) + CompatUtils.getOriginX();
                    getTicks(this)[i] = CompatUtils.randomInt(0, 1);
                    // update adds stepX to y and stepY to x. These values therefore make each
                    // element fall 12 pixels and move 12 pixels left on every update.
                    getStepY(this)[i] = -12;
                    getStepX(this)[i] = 12;
                    // The mode decides which draw method shows the element: drawMarks draws mode 2
                    // with the head or body image, and drawState (kind 0) draws the other modes
                    // with the tail image.
                    getModes(this)[i] = CompatUtils.randomInt(1, 3);
                    boolean[] rev = getReversing(this);
                    rev[i] = false;
                    // reversing is true only for mode 2 elements at even indices and false for all
                    // others.
                    if (getModes(this)[i] == 2) {
                        if (i % 2 == 0) {
                            rev[i] = true;
                        }
                    }
                    getFlipped(this)[i] = false;
                    // Variant starts at 1 or 2. In update, a flipped element respawns once its
                    // variant is pushed past 1.
                    getVariants(this)[i] = CompatUtils.randomInt(1, 2);
                    ++i;
                }
                return;
            }
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 11: {
                // Picks one image per kind. The first test reads the argument directly, and the
                // rest read the kind through CallGate.getEnemyType.
                if (type == 1) {
                    imgAlt = GameUtils.toTypeface(CompatUtils.decodeTyped(encodedShorts(), 159, 13, 3222));
                }
                if (CallGate.getEnemyType(this) == 2) {
                    imgAlt = GameUtils.toTypeface(CompatUtils.decodeTyped(encodedShorts(), 172, 14, 2975));
                }
                if (CallGate.getEnemyType(this) == 5) {
                    imgAlt = GameUtils.toTypeface(ModuleHelper.decodeChunk(encodedShorts(), 186, 14, 2598));
                }
                if (CallGate.getEnemyType(this) == 6) {
                    imgAlt = GameUtils.toTypeface(Forwards.decodeShorts(encodedShorts(), 200, 14, 2401));
                }
                if (CallGate.getEnemyType(this) == 7) {
                    imgAlt = GameUtils.toTypeface(StringDecryptor.decodeSecret(encodedShorts(), 214, 14, 2651));
                }
                if (CallGate.getEnemyType(this) == 11) {
                    imgAlt = GameUtils.toTypeface(CompatUtils.decodeTyped(encodedShorts(), 228, 13, 823));
                }
                // Kinds 1 to 7 draw a count from 15 to 25, while kind 11 fixes it at 100.
                size = CompatUtils.randomInt(15, 25);
                if (CallGate.getEnemyType(this) == 11) {
                    size = 100;
                }
                int n = getSize(this);
                xs = new int[n];
                ys = new int[n];
                stepY = new int[n];
                stepX = new int[n];
                ticks = new int[n];
                variants = new int[n];
                flipped = new boolean[n];
                int i = 0;
                while (i < getSize(this)) {
                    // Unlike kind 0, positions span the level width from ModuleHelper.getLimit()
                    // and the map height, with no view-origin offset.
                    getXs(this)[i] = CompatUtils.randomInt(-10, ModuleHelper.getLimit() + 10);
                    getYs(this)[i] = CompatUtils.randomInt(0, CallDispatcher.getMapHeight());
                    getVariants(this)[i] = CompatUtils.randomInt(0, 1);
                    getTicks(this)[i] = CompatUtils.randomInt(0, 1);
                    // Because update swaps the axes, stepY here is horizontal drift from -3 to 3,
                    // and stepX is downward speed from 1 to 4 pixels per update.
                    getStepY(this)[i] = CompatUtils.randomInt(-3, 3);
                    getStepX(this)[i] = CompatUtils.randomInt(1, 4);
                    if (CallGate.getEnemyType(this) == 11) {
                        // Kind 11 uses three variants, which matches the divisor of 3 in drawBody.
                        // The other kinds split their image into four rows.
                        getVariants(this)[i] = CompatUtils.randomInt(0, 2);
                        getStepY(this)[i] = GameUtils.pick(CompatUtils.randomInt(1, 3));
                        getStepX(this)[i] = GameUtils.pick(CompatUtils.randomInt(1, 3));
                    }
                    ++i;
                }
                return;
            }
            case 3: {
                // Kind 3 only sets the shared MainMenuScreen.started flag and allocates no arrays,
                // so its update and draw calls do nothing.
                MainMenuScreen.started = true;
                return;
            }
            case 4: {
                // Kind 4 leaves stepX, stepY and flipped null. Its variants stay 0 until the first
                // frame advance in update.
                size = CompatUtils.randomInt(5, 10);
                if (Base64Decoder.getImgSmall() == null) {
                    imgIcon = GameUtils.toTypeface(BillingUtils.decodeBody(encodedShorts(), 148, 11, 2718));
                }
                int n = getSize(this);
                xs = new int[n];
                ys = new int[n];
                variants = new int[n];
                ticks = new int[n];
                frames = new int[n];
                int i = 0;
                while (i < getSize(this)) {
                    getXs(this)[i] = CompatUtils.randomInt(0, CallGate.getScreenWidth());
                    getYs(this)[i] = CompatUtils.randomInt(0, 50);
                    // Starting frame by index: 0→0, 1→3, 2→0, 3→1, 4→0, 5→3, 9→1.
                    if (i % 2 == 0) {
                        getFrames(this)[i] = 0;
                    } else if (i % 3 == 0) {
                        getFrames(this)[i] = 1;
                    } else if (i % 4 == 0) {
                        getFrames(this)[i] = 2;
                    } else {
                        getFrames(this)[i] = 3;
                    }
                    // Random starting ticks from 0 to 10 make elements reach update's advance
                    // threshold on different updates.
                    getTicks(this)[i] = CompatUtils.randomInt(0, 10);
                    ++i;
                }
                return;
            }
            case 8: {
                // Sets the trigger period first, because update computes the frame tick modulo
                // range and needs it nonzero.
                range = CompatUtils.randomInt(100, 300);
                if (getImgGlow() == null) {
                    imgGlow = GameUtils.toTypeface(Base64Decoder.decodeSmall(encodedShorts(), 110, 12, 1834));
                }
                if (getImgBar() == null) {
                    imgBar = GameUtils.toTypeface(CompatUtils.decodeTyped(encodedShorts(), 122, 13, 2133));
                }
                if (getImgEdge() == null) {
                    imgEdge = GameUtils.toTypeface(Forwards.decodeShorts(encodedShorts(), 135, 13, 1958));
                }
                // Starts untriggered, then places the mover at an edge through resetMovement and
                // initMove. It moves only after update sets triggered.
                triggered = false;
                resetMovement(this);
                return;
            }
            case 9: {
                if (GameUtils.getImgCore() == null) {
                    imgCore = GameUtils.toTypeface(Forwards.decodeShorts(encodedShorts(), 74, 18, 1239));
                }
                if (Base64Decoder.getImgAux() == null) {
                    imgExtra = GameUtils.toTypeface(StringDecryptor.decodeSecret(encodedShorts(), 92, 18, 505));
                }
                // Twenty elements, each with its own stepY. The static scratch array is replaced
                // as a side effect.
                count = 20;
                xs = new int[20];
                ys = new int[20];
                scratch = new int[20];
                stepY = new int[20];
                int i = 0;
                while (i < getCount(this)) {
                    getXs(this)[i] = GameUtils.pick(CompatUtils.randomInt(0, CallGate.getScreenWidth()));
                    getYs(this)[i] = GameUtils.pick(CompatUtils.randomInt(10, 80));
                    // The step goes into the shared CompatUtils.getSteps() array, which drawDecor
                    // reads to choose between the core and the auxiliary image. It is also copied
                    // into this group's stepY for movement.
                    CompatUtils.getSteps()[i] = GameUtils.pick(CompatUtils.randomInt(1, 3));
                    getStepY(this)[i] = CompatUtils.getSteps()[i];
                    ++i;
                }
                return;
            }
            case 10: {
                // Thirty elements, in two bands of fifteen with different heights and speeds.
                count = 30;
                xs = new int[30];
                ys = new int[30];
                scratch = new int[30];
                stepY = new int[30];
                int t = 0;
                int i = 0;
                while (i < getCount(this)) {
                    getXs(this)[i] = GameUtils.pick(CompatUtils.randomInt(0, CallGate.getScreenWidth())) + CompatUtils.getOriginX();
                    // t counts from 1. Elements 15 to 29 therefore take the lower band (y 20 to
                    // 60) with step 10, and elements 0 to 14 take the upper band (y 0 to 20) with
                    // step 7.
                    if (++t > getCount(this) / 2) {
                        getYs(this)[i] = GameUtils.pick(CompatUtils.randomInt(20, 60));
                        CompatUtils.getSteps()[i] = 10;
                    } else {
                        getYs(this)[i] = GameUtils.pick(CompatUtils.randomInt(0, 20));
                        CompatUtils.getSteps()[i] = 7;
                    }
                    // Integer division gives the speeds: step 10 yields 10/2-2 = 3 pixels per
                    // update, and step 7 yields 7/2-2 = 1.
                    getStepY(this)[i] = CompatUtils.getSteps()[i] / 2 - 2;
                    ++i;
                }
                return;
            }
            case 13: {
                // Random gate: only when the pick is 0 does kind 13 set its side and delay and go
                // on to clearAll. Otherwise the constructor returns with nothing changed.
                if (GameUtils.pick(CompatUtils.randomInt(0, 2)) == 0) {
                    if (GameUtils.pick(CompatUtils.randomInt(0, 2)) == 0) {
                        sideFlag = true;
                    } else {
                        sideFlag = false;
                    }
                    spawnDelay = GameUtils.pick(CompatUtils.randomInt(2, 5));
                    break;
                }
                return;
            }
            case 14: {
                // Same gate for kind 14. On success it raises flagA and reaches clearAll.
                if (GameUtils.pick(CompatUtils.randomInt(0, 2)) == 0) {
                    flagA = true;
                    break;
                }
                return;
            }
            default: {
                return;
            }
        }
        // Reached only through the breaks of kinds 13 and 14.
        CallDispatcher.clearAll();
    }

    /**
     * Returns the shared image only while CallDispatcher.getStateC() is below zero, and null
     * otherwise. The constructor treats null as not loaded and decodes the image again.
     */
    public static BitmapWrapper getImgBar() {
        if (CallDispatcher.getStateC() < 0) {
            return imgBar;
        }
        return null;
    }

    /**
     * Same pattern, gated on ModuleHelper.getStateA() below zero.
     */
    public static BitmapWrapper getImgGlow() {
        if (ModuleHelper.getStateA() < 0) {
            return imgGlow;
        }
        return null;
    }

    /**
     * Gated on BillingUtils.getStateD() being zero or below, so this one also passes at exactly
     * zero.
     */
    public static BitmapWrapper getImgEdge() {
        if (BillingUtils.getStateD() <= 0) {
            return imgEdge;
        }
        return null;
    }

    /**
     * Gated on ModuleHelper.getStateA() below zero. drawState and drawMarks pass this result to
     * their draw helpers.
     */
    public static BitmapWrapper getImgAlt() {
        if (ModuleHelper.getStateA() < 0) {
            return imgAlt;
        }
        return null;
    }

    /**
     * Creates a kind 10 group and records the coordinates before adding it to the shared list.
     * drawScore later uses x as the colour and y as a vertical offset.
     */
    public static void spawn(int x, int y) {
        Enemy e = new Enemy(10);
        e.spawnX = x;
        e.spawnY = y;
        CallGate.add(GameUtils.enemyList(), e);
    }

    /**
     * Logs a decoded prefix followed by the kind. When BillingUtils.isDebug() is true, it stops
     * there and adds nothing to the list.
     */
    public static void spawnType(int type) {
        StringBuilder b = new StringBuilder();
        Base64Decoder.appendText(b, CallGate.decodeText(encodedShorts(), 276, 12, 1174));
        CallGate.appendInt(b, type);
        BillingUtils.log(CallDispatcher.toStringOf(b));
        if (BillingUtils.isDebug()) {
            return;
        }
        Enemy enemy = new Enemy(type);
        CallGate.add(GameUtils.enemyList(), enemy);
    }

    /**
     * Clears the pending count kept in BoardRenderer.
     */
    public static void resetCounter() {
        BoardRenderer.pendingCount = 0;
    }

    /**
     * Passes each listed group to BillingUtils.updateEnemy. The list size is read again on every
     * pass, so entries added during the loop are visited too.
     */
    public static void resetAll() {
        int i = 0;
        while (i < ModuleHelper.listSize(GameUtils.enemyList())) {
            BillingUtils.updateEnemy((Enemy)CallDispatcher.get(GameUtils.enemyList(), i));
            ++i;
        }
    }

    /**
     * Scrolls the shared slot offsets. It does nothing while the player state is 1, while paused,
     * or when there are no slots.
     */
    public static void updateStates() {
        if (CompatUtils.getPlayerState() == 1 || GameUtils.isPaused()) {
            return;
        }
        if (Forwards.getSlotCount() <= 0) {
            return;
        }
        int edge;
        // The wrap target is the level limit when the two modes match, and otherwise the right
        // edge of the current view.
        if (BillingUtils.getModeL() == BillingUtils.getModeR()) {
            edge = ModuleHelper.getLimit();
        } else {
            edge = CompatUtils.getOriginX() + CallGate.getScreenWidth();
        }
        int step = 0;
        while (step < Forwards.getSlotCount()) {
            // Slot i moves left by i+1 pixels per call, so slot 0 moves 1 and slot 2 moves 3. With
            // a max distance of 200, an offset that drops below -200 is placed at edge + 100.
            int i = step + 1;
            int[] offsets = CompatUtils.getOffsets();
            offsets[step] -= i;
            if (offsets[step] < -GameUtils.maxDistance()) {
                offsets[step] = edge + 100;
            }
            step = i;
        }
    }

    /**
     * Walks the shared list and hands each group to CallDispatcher.drawEnemy. The sibling methods
     * below do the same with other draw helpers.
     */
    public static void drawAll(Painter c) {
        int i = 0;
        while (i < ModuleHelper.listSize(GameUtils.enemyList())) {
            CallDispatcher.drawEnemy((Enemy)CallDispatcher.get(GameUtils.enemyList(), i), c);
            ++i;
        }
    }

    /**
     * Same walk, drawing each group through Base64Decoder.drawEnemyOwn.
     */
    public static void drawAllEnemies(Painter c) {
        int i = 0;
        while (i < ModuleHelper.listSize(GameUtils.enemyList())) {
            Base64Decoder.drawEnemyOwn((Enemy)CallDispatcher.get(GameUtils.enemyList(), i), c);
            ++i;
        }
    }

    /**
     * Same walk, drawing each group through CallDispatcher.drawEnemyTop.
     */
    public static void drawSprites(Painter c) {
        int i = 0;
        while (i < ModuleHelper.listSize(GameUtils.enemyList())) {
            CallDispatcher.drawEnemyTop((Enemy)CallDispatcher.get(GameUtils.enemyList(), i), c);
            ++i;
        }
    }

    /**
     * Same walk, drawing each group through Forwards.drawDecor.
     */
    public static void renderBuffers(Painter c) {
        int i = 0;
        while (i < ModuleHelper.listSize(GameUtils.enemyList())) {
            Forwards.drawDecor((Enemy)CallDispatcher.get(GameUtils.enemyList(), i), c);
            ++i;
        }
    }

    /**
     * Same walk, drawing each group through CallDispatcher.drawEnemyBottom.
     */
    public static void renderBars(Painter c) {
        int i = 0;
        while (i < ModuleHelper.listSize(GameUtils.enemyList())) {
            CallDispatcher.drawEnemyBottom((Enemy)CallDispatcher.get(GameUtils.enemyList(), i), c);
            ++i;
        }
    }

    /**
     * Reports whether any listed group is of kind 0 or 12. It stops at the first match and returns
     * false for an empty list.
     */
    public static boolean hasBossType() {
        boolean found = false;
        int i = 0;
        while (i < ModuleHelper.listSize(GameUtils.enemyList())) {
            int t = CallGate.getEnemyType((Enemy)CallDispatcher.get(GameUtils.enemyList(), i));
            if (t == 0) {
                found = true;
                break;
            } else if (t == 12) {
                found = true;
                break;
            }
            ++i;
        }
        return found;
    }

    // Picks a side to enter from and a start position just off screen.
    private void initMove() {
        // startX and startY are the view origin. Vertical entries therefore pick an x inside the
        // view, 50 pixels in from each side.
        int startX = CompatUtils.getOriginX();
        int startY = CallGate.getOriginY();
        // Speed is picked from 3 to 5 pixels per update. Clearing triggered makes the mover wait
        // for the next trigger tick after every reset.
        mode = CompatUtils.randomInt(1, 5);
        triggered = false;
        speed = CompatUtils.randomInt(3, 5);
        switch (getMode(this)) {
            // Mode 4 starts 50 pixels below the map, and update moves it up until it passes -50.
            case 4: {
                moveX = CompatUtils.randomInt(startX + 50, startX + (CallGate.getScreenWidth() - 50));
                moveY = CallDispatcher.getMapHeight() + 50;
                phase = 0;
                // A pick of 0 keeps phase 0, and any other pick switches it to 2. drawIcon uses
                // the phase as the transform and to choose bar and edge offsets.
                if (CompatUtils.randomInt(0, 2) == 0) break;
                phase = 2;
                break;
            }
            // Mode 3 starts 50 pixels above the top, and update moves it down until it passes 50
            // below the map height.
            case 3: {
                moveX = CompatUtils.randomInt(startX + 50, startX + (CallGate.getScreenWidth() - 50));
                moveY = -50;
                phase = 0;
                if (CompatUtils.randomInt(0, 2) == 0) break;
                phase = 2;
                break;
            }
            // Mode 2 starts 50 pixels past the level limit and moves left with phase 2. Its y lies
            // within the screen height minus 100, measured from the origin.
            case 2: {
                moveX = ModuleHelper.getLimit() + 50;
                moveY = CompatUtils.randomInt(startY, ModuleHelper.getScreenHeight() - 100 + startY);
                phase = 2;
                break;
            }
            // Mode 1 starts at x = -50 and moves right with phase 0, until it passes the limit
            // plus 50.
            case 1: {
                moveX = -50;
                moveY = CompatUtils.randomInt(startY, ModuleHelper.getScreenHeight() - 100 + startY);
                phase = 0;
                break;
            }
        }
    }

    /**
     * Example: if startIndex is -40 and getStepBig returns 32, counterB becomes -41, which is
     * below -32, so it resets to 0. At -20 it would stay at -21.
     */
    public static void clampCounter() {
        if (CompatUtils.getPlayerState() == 1 || GameUtils.isPaused()) return;
        if (!ModuleHelper.isReady()) return;
        counterB = GameUtils.startIndex() - 1;
        if (counterB >= -BillingUtils.getStepBig()) return;
        counterB = 0;
    }

    /**
     * Draws the board bitmap once per slot, pairing offsets[i], which updateStates scrolls, with
     * deltas[i]. It skips all drawing when any precondition fails.
     */
    public static void drawHighlights(Painter c) {
        if (CompatUtils.getPlayerState() == 1) return;
        if (GameUtils.isPaused()) return;
        if (Forwards.getSlotCount() == 0) return;
        if (CompatUtils.getBoardBitmap() == null) return;
        int i = 0;
        while (i < Forwards.getSlotCount()) {
            ModuleHelper.drawAt(c, CompatUtils.getBoardBitmap(), CompatUtils.getOffsets()[i], Base64Decoder.getDeltas()[i], 3, false);
            ++i;
        }
    }

    /**
     * Tiles the target image from startIndex up to the limit in steps of getStepBig. Example with
     * a step of 32, origin 0 and start -70: -70 and -38 are skipped, and -6, 26, 58 and onward are
     * drawn.
     */
    public static void drawTargets(Painter c) {
        if (CompatUtils.getPlayerState() == 1) return;
        if (GameUtils.isPaused()) return;
        if (!ModuleHelper.isReady()) return;
        if (CallDispatcher.getTargetImage() == null) return;
        int i = GameUtils.startIndex();
        while (i < ModuleHelper.getLimit()) {
            if (i >= CompatUtils.getOriginX() - BillingUtils.getStepBig()) {
                ModuleHelper.drawAt(c, CallDispatcher.getTargetImage(), i, CompatUtils.getDefaultColor(), 0, false);
            }
            i += BillingUtils.getStepBig();
        }
    }

    /**
     * Keeps the plate images in step with game state. Both are cleared while the player state is 1
     * or paused, the first is loaded while slots exist and the board bitmap is missing, and the
     * second is loaded once ready and the target image is missing.
     */
    public static void loadImages() {
        if (CompatUtils.getPlayerState() == 1 || GameUtils.isPaused()) {
            imgPlate = null;
            imgPlate2 = null;
            return;
        }
        if (Forwards.getSlotCount() > 0) {
            if (CompatUtils.getBoardBitmap() == null) {
                BitmapWrapper plate = Forwards.fromPath(Base64Decoder.decodeSmall(encodedShorts(), 288, 12, 2564));
                imgPlate = plate;
                // Width is read from the freshly loaded plate, so plateW only changes when a new
                // plate is loaded.
                plateW = CallGate.getBitmapWidth(plate);
            }
        } else {
            imgPlate = null;
        }
        if (!ModuleHelper.isReady()) {
            imgPlate2 = null;
            return;
        }
        if (CallDispatcher.getTargetImage() == null) {
            imgPlate2 = Forwards.fromPath(Base64Decoder.decodeSmall(encodedShorts(), 300, 12, 2328));
        }
        // Reached only when ModuleHelper.isReady() is true.
        tickB = 287;
    }

    /**
     * Like every per-instance getter below, returns the field only when its external check passes
     * (here getStateC() below zero), and 0 otherwise. The argument is cast to Enemy, so any other
     * object type throws ClassCastException.
     */
    public static int getPhase(Object o) {
        int n = 0;
        if (CallDispatcher.getStateC() < 0) {
            n = ((Enemy)o).phase;
        }
        return n;
    }

    public static int getSpawnX(Object o) {
        int n = 0;
        if (StringDecryptor.getStateE() < 0) {
            n = ((Enemy)o).spawnX;
        }
        return n;
    }

    public static int getSpawnY(Object o) {
        int n = 0;
        if (ModuleHelper.getStateA() < 0) {
            n = ((Enemy)o).spawnY;
        }
        return n;
    }

    /**
     * update and drawIcon switch on this value, so a failed check gives 0 and matches no movement
     * case.
     */
    public static int getMode(Object o) {
        int n = 0;
        if (Forwards.guard() < 0) {
            n = ((Enemy)o).mode;
        }
        return n;
    }

    public static int getAltState(Object o) {
        int n = 0;
        if (Forwards.guard() <= 0) {
            n = ((Enemy)o).altState;
        }
        return n;
    }

    public static int getSubState(Object o) {
        int n = 0;
        if (Base64Decoder.getModeA() < 0) {
            n = ((Enemy)o).subState;
        }
        return n;
    }

    public static int getRange(Object o) {
        int n = 0;
        if (GameUtils.accessLevel() <= 0) {
            n = ((Enemy)o).range;
        }
        return n;
    }

    public static int getMoveX(Object o) {
        int n = 0;
        if (StringDecryptor.getStateE() <= 0) {
            n = ((Enemy)o).moveX;
        }
        return n;
    }

    public static int getMoveY(Object o) {
        int n = 0;
        if (Base64Decoder.getModeA() <= 0) {
            n = ((Enemy)o).moveY;
        }
        return n;
    }

    public static boolean isTriggered(Object o) {
        boolean b = false;
        if (StringDecryptor.getStateE() <= 0) {
            b = ((Enemy)o).triggered;
        }
        return b;
    }

    public static int[] getCycle(Object o) {
        int[] array = null;
        if (GameUtils.accessLevel() <= 0) {
            array = ((Enemy)o).cycle;
        }
        return array;
    }

    public static int[] getXs(Object o) {
        int[] array = null;
        if (ModuleHelper.getStateA() <= 0) {
            array = ((Enemy)o).xs;
        }
        return array;
    }

    public static int[] getYs(Object o) {
        int[] array = null;
        if (BillingUtils.getStateD() < 0) {
            array = ((Enemy)o).ys;
        }
        return array;
    }

    /**
     * Unlike most getters, this needs getStateB() above zero. The constructor and update index the
     * result directly, so they rely on this check passing.
     */
    public static int[] getStepY(Object o) {
        int[] array = null;
        if (CompatUtils.getStateB() > 0) {
            array = ((Enemy)o).stepY;
        }
        return array;
    }

    public static int[] getStepX(Object o) {
        int[] array = null;
        if (GameUtils.accessLevel() <= 0) {
            array = ((Enemy)o).stepX;
        }
        return array;
    }

    /**
     * Also needs getStateB() above zero, and the result is indexed directly by the constructor and
     * the draw methods.
     */
    public static int[] getModes(Object o) {
        int[] array = null;
        if (CompatUtils.getStateB() > 0) {
            array = ((Enemy)o).modes;
        }
        return array;
    }

    public static int[] getFrames(Object o) {
        int[] array = null;
        if (StringDecryptor.getStateE() < 0) {
            array = ((Enemy)o).frames;
        }
        return array;
    }

    public static int[] getVariants(Object o) {
        int[] array = null;
        if (CallDispatcher.getStateC() <= 0) {
            array = ((Enemy)o).variants;
        }
        return array;
    }

    /**
     * Passes at getStateB() of zero or above, a wider range than getStepY and getModes.
     */
    public static int[] getTicks(Object o) {
        int[] array = null;
        if (CompatUtils.getStateB() >= 0) {
            array = ((Enemy)o).ticks;
        }
        return array;
    }

    /**
     * Loop bound for the size-based kinds. A failed check returns 0, so those loops then run zero
     * times.
     */
    public static int getSize(Object o) {
        int n = 0;
        if (BillingUtils.getStateD() <= 0) {
            n = ((Enemy)o).size;
        }
        return n;
    }

    /**
     * Loop bound for kinds 9 and 10, gated on getModeA() below zero.
     */
    public static int getCount(Object o) {
        int n = 0;
        if (Base64Decoder.getModeA() < 0) {
            n = ((Enemy)o).count;
        }
        return n;
    }

    public static boolean[] getReversing(Object o) {
        boolean[] array = null;
        if (ModuleHelper.getStateA() < 0) {
            array = ((Enemy)o).reversing;
        }
        return array;
    }

    public static boolean[] getFlipped(Object o) {
        boolean[] array = null;
        if (Base64Decoder.getModeA() <= 0) {
            array = ((Enemy)o).flipped;
        }
        return array;
    }

    public static int getSpeed(Object o) {
        int n = 0;
        if (Base64Decoder.getModeA() < 0) {
            n = ((Enemy)o).speed;
        }
        return n;
    }

    /**
     * Runs initMove on the given group only when getModeA() is zero or below. Otherwise the kind 8
     * mover keeps its old mode and position.
     */
    public static void resetMovement(Object o) {
        if (Base64Decoder.getModeA() <= 0) {
            ((Enemy)o).initMove();
        }
    }

    /**
     * Every decode call in this class reads the table through here, so all decodes receive null
     * unless getStateC() is below zero.
     */
    public static short[] encodedShorts() {
        short[] shortArray = null;
        if (CallDispatcher.getStateC() < 0) {
            shortArray = encodedShorts;
        }
        return shortArray;
    }

    /**
     * Advances the group by one step according to its kind. Kinds without a case, such as 3, do
     * nothing.
     */
    public void update() {
        switch (CallGate.getEnemyType(this)) {
            default: {
                return;
            }
            case 13: {
                // Kinds 13 and 14 hold no element arrays and delegate their per-step work to
                // Base64Decoder.
                Base64Decoder.tickEnemies();
                break;
            }
            case 14: {
                Base64Decoder.tickEnemiesAlt();
                break;
            }
            case 12:
            case 0: {
                int i = 0;
                while (i < getSize(this)) {
                    // Elements split by index modulo 3: every third element can wrap past the
                    // bottom, and the others can become flipped.
                    int r = i % 3;
                    // Kind 12 never flips its elements. For kind 0, the test compares x with y
                    // shifted by Base64Decoder.getDefaultInt(), within a tolerance of 2.
                    if (r != 0 && CallGate.getEnemyType(this) != 12
                            && BillingUtils.isCloseTo(getXs(this)[i], getYs(this)[i] - Base64Decoder.getDefaultInt(), 2)) {
                        getFlipped(this)[i] = true;
                    }
                    // Falling below the view's bottom sends the element to a random x and up to
                    // 100 pixels above the view top.
                    if (r == 0 && getYs(this)[i] > ModuleHelper.getScreenHeight() + CallGate.getOriginY()) {
                        getXs(this)[i] = CompatUtils.randomInt(-10, CallGate.getScreenWidth() + 300) + CompatUtils.getOriginX();
                        getYs(this)[i] = CompatUtils.randomInt(-100, 0) + CallGate.getOriginY();
                    }
                    boolean[] flip = getFlipped(this);
                    if (!flip[i]) {
                        getYs(this)[i] += getStepX(this)[i];
                        getXs(this)[i] += getStepY(this)[i];
                    }
                    // Trace for a flipped element starting with tick 0 and variant 1: the tick
                    // reaches 3 on the third update, the variant becomes 2, and since that exceeds
                    // 1 the element unflips and respawns above the view.
                    if (flip[i]) {
                        int[] arrn = getTicks(this);
                        arrn[i]++;
                        if (arrn[i] > 2) {
                            int[] arrn2 = getVariants(this);
                            arrn2[i]++;
                            arrn[i] = 0;
                            if (arrn2[i] > 1) {
                                arrn2[i] = 0;
                                flip[i] = false;
                                getXs(this)[i] = CompatUtils.randomInt(-10, CallGate.getScreenWidth() + 300) + CompatUtils.getOriginX();
                                getYs(this)[i] = CompatUtils.randomInt(-100, 0) + CallGate.getOriginY();
                            }
                        }
                    }
                    ++i;
                }
                break;
            }
            case 11:
            case 7:
            case 6:
            case 5:
            case 2:
            case 1: {
                int i = 0;
                while (i < getSize(this)) {
                    // Same modulo-3 split as kinds 0 and 12. Here the flip test applies to every
                    // kind in this group.
                    int r = i % 3;
                    if (r != 0) {
                        int tx = getXs(this)[i];
                        int ty = getYs(this)[i];
                        // On stage 15 the flip test shifts y by 10 before comparing it with x.
                        if (BillingUtils.isCloseTo(tx, (Base64Decoder.getStage() == 15 ? 10 : 0) + ty, 2)) {
                            getFlipped(this)[i] = true;
                        }
                    }
                    // Every third element leaving the bottom of the map wraps to a random x and up
                    // to 50 pixels above the top.
                    if (r == 0 && getYs(this)[i] > CallDispatcher.getMapHeight()) {
                        getXs(this)[i] = CompatUtils.randomInt(-10, ModuleHelper.getLimit() + 50);
                        getYs(this)[i] = CompatUtils.randomInt(-50, 0);
                    }
                    if (!getFlipped(this)[i]) {
                        int j = 0;
                        // Each active unit pushes the element 10 pixels sideways if it lies inside
                        // an 80-pixel box around the unit's centre. Several overlapping units add
                        // their pushes.
                        while (j < ModuleHelper.listSize(CompatUtils.getObjectListId())) {
                            Unit obj = (Unit)CallDispatcher.get(CompatUtils.getObjectListId(), j);
                            if (obj != null && CompatUtils.isActive(obj)) {
                                int[] xArr = getXs(this);
                                int lx = xArr[i];
                                int ox = ModuleHelper.getCenterX(obj);
                                if (lx < ox + 80 && xArr[i] > ox - 80) {
                                    int[] yArr = getYs(this);
                                    int ly = yArr[i];
                                    int oy = ModuleHelper.getCenterY(obj);
                                    if (ly < oy + 80) {
                                        int ly2 = yArr[i];
                                        oy -= 80;
                                        if (ly2 > oy) {
                                            // Push the element sideways, away from the object.
                                            int old = xArr[i];
                                            xArr[i] = (xArr[i] < ox ? -10 : 10) + old;
                                        }
                                    }
                                }
                            }
                            ++j;
                        }
                        // Axes are swapped as in the constructor: stepX is added to y and stepY to
                        // x.
                        getYs(this)[i] += getStepX(this)[i];
                        getXs(this)[i] += getStepY(this)[i];
                        int[] arrn = getTicks(this);
                        arrn[i]++;
                        int type = CallGate.getEnemyType(this);
                        // Kind 11 wraps variants after 2 and the others after 3, matching
                        // drawBody's three or four rows. Kind 11 never increments variants here,
                        // so its elements keep their starting row.
                        int speedDiv = type == 11 ? 3 : 4;
                        // The animation advances once the tick passes 2, or 4 for kind 2, so kind
                        // 2 animates more slowly. The tick is reset each time, so it stays at most
                        // 4 while unflipped.
                        if (arrn[i] > (type != 2 ? 2 : 4)) {
                            if (type != 11) {
                                getVariants(this)[i]++;
                            }
                            arrn[i] = 0;
                            int[] arrn2 = getVariants(this);
                            if (arrn2[i] > --speedDiv) {
                                arrn2[i] = 0;
                            }
                        }
                    } else {
                        // A flipped element waits until its tick reaches exactly 100. This is
                        // reachable because the unflipped path leaves the tick at 4 or less, and
                        // when reached the element respawns above the map and unflips.
                        int[] arrn = getTicks(this);
                        arrn[i]++;
                        if (arrn[i] == 100) {
                            arrn[i] = 0;
                            getXs(this)[i] = CompatUtils.randomInt(-10, ModuleHelper.getLimit() + 50);
                            getYs(this)[i] = CompatUtils.randomInt(-50, 0);
                            getFlipped(this)[i] = false;
                        }
                    }
                    ++i;
                }
                break;
            }
            case 10: {
                int i = 0;
                // Scrolls each element left by its stepY, which is 3 or 1.
                while (i < getCount(this)) {
                    int[] arrn = getXs(this);
                    int old = arrn[i];
                    int[] steps = getStepY(this);
                    arrn[i] = old - steps[i];
                    // Example with width 480, origin 0 and step 3: once x drops below -3, it jumps
                    // to 483, just off the right edge.
                    if (arrn[i] < -steps[i] + CompatUtils.getOriginX()) {
                        arrn[i] = CallGate.getScreenWidth() + steps[i] + CompatUtils.getOriginX();
                    }
                    ++i;
                }
                break;
            }
            case 9: {
                int i = 0;
                // Scrolls left like kind 10, but in screen coordinates with no origin offset, and
                // it picks a new speed on each wrap.
                while (i < getCount(this)) {
                    int[] arrn = getXs(this);
                    int old = arrn[i];
                    int[] steps = getStepY(this);
                    arrn[i] = old - steps[i];
                    if (arrn[i] < -steps[i]) {
                        // The new step is written to the shared array as well, so drawDecor's
                        // choice of image can change after each wrap.
                        CompatUtils.getSteps()[i] = GameUtils.pick(CompatUtils.randomInt(1, 3));
                        int[] steps2 = getStepY(this);
                        steps2[i] = CompatUtils.getSteps()[i];
                        int[] arrn2 = getXs(this);
                        int w = CallGate.getScreenWidth();
                        arrn2[i] = steps2[i] + w;
                    }
                    ++i;
                }
                break;
            }
            case 8: {
                // altState cycles 0, 1, 2. Each wrap toggles subState, so the bar and edge rows
                // change every third update.
                altState = getAltState(this) + 1;
                if (altState == 3) {
                    altState = 0;
                    subState = getSubState(this) + 1;
                    if (subState > 1) {
                        subState = 0;
                    }
                }
                // Triggers once every range frame ticks. Later ticks keep triggered true until
                // initMove clears it at an edge.
                if (CallGate.getFrameTick() % getRange(this) == 0) {
                    triggered = true;
                }
                if (!isTriggered(this)) break;
                // Moves in the direction set by initMove. Once the mover passes 50 pixels beyond
                // the far side, it re-enters from a new random edge.
                switch (getMode(this)) {
                    case 1: {
                        moveX = getMoveX(this) + getSpeed(this);
                        if (moveX <= ModuleHelper.getLimit() + 50) break;
                        resetMovement(this);
                        break;
                    }
                    case 2: {
                        moveX = getMoveX(this) - getSpeed(this);
                        if (moveX >= -50) break;
                        resetMovement(this);
                        break;
                    }
                    case 3: {
                        moveY = getMoveY(this) + getSpeed(this);
                        if (moveY <= CallDispatcher.getMapHeight() + 50) break;
                        resetMovement(this);
                        break;
                    }
                    case 4: {
                        moveY = getMoveY(this) - getSpeed(this);
                        if (moveY >= -50) break;
                        resetMovement(this);
                        break;
                    }
                }
                break;
            }
            case 4: {
                int i = 0;
                while (i < getSize(this)) {
                    // Each element's tick counts to 11, then its frame advances and wraps after 5.
                    // The drawn row is looked up in cycle, so frame 3 shows row 1.
                    int[] arrn = getTicks(this);
                    arrn[i]++;
                    if (arrn[i] > 10) {
                        int[] arrn2 = getFrames(this);
                        arrn2[i]++;
                        arrn[i] = 0;
                        if (arrn2[i] > 5) {
                            arrn2[i] = 0;
                        }
                        getVariants(this)[i] = getCycle(this)[arrn2[i]];
                    }
                    ++i;
                }
                break;
            }
        }
    }

    /**
     * Draws every third element inside the view as one horizontal strip of the image. With a
     * 64-pixel-high image and divisor 4, each strip is 16 pixels high, and variant 2 starts at y
     * 32.
     */
    public void drawBody(Painter c, BitmapWrapper img) {
        int divisor = 4;
        if (CallGate.getEnemyType(this) == 11) {
            divisor = 3;
        }
        int i = 0;
        while (i < getSize(this)) {
            if (i % 3 == 0) {
                int[] xArr = getXs(this);
                // Elements outside the current view rectangle, measured from the origin, are
                // skipped.
                if (xArr[i] >= CompatUtils.getOriginX() && xArr[i] <= CallGate.getScreenWidth() + CompatUtils.getOriginX()) {
                    int[] yArr = getYs(this);
                    if (yArr[i] >= CallGate.getOriginY() && yArr[i] <= ModuleHelper.getScreenHeight() + CallGate.getOriginY()) {
                        Base64Decoder.drawRegion(c, img, 0, CallGate.getBitmapHeight(img) / divisor * getVariants(this)[i], BillingUtils.getCanvasWidth(img), CallGate.getBitmapHeight(img) / divisor, 0, getXs(this)[i], getYs(this)[i], 0);
                    }
                }
            }
            ++i;
        }
    }

    /**
     * Same strip drawing as drawBody, for the elements whose index is not a multiple of 3.
     */
    public void drawBodyAlt(Painter c, BitmapWrapper img) {
        int divisor = 4;
        if (CallGate.getEnemyType(this) == 11) {
            divisor = 3;
        }
        int i = 0;
        while (i < getSize(this)) {
            if (i % 3 != 0) {
                int[] xArr = getXs(this);
                if (xArr[i] >= CompatUtils.getOriginX() && xArr[i] <= CallGate.getScreenWidth() + CompatUtils.getOriginX()) {
                    int[] yArr = getYs(this);
                    if (yArr[i] >= CallGate.getOriginY() && yArr[i] <= ModuleHelper.getScreenHeight() + CallGate.getOriginY()) {
                        Base64Decoder.drawRegion(c, img, 0, CallGate.getBitmapHeight(img) / divisor * getVariants(this)[i], BillingUtils.getCanvasWidth(img), CallGate.getBitmapHeight(img) / divisor, 0, getXs(this)[i], getYs(this)[i], 0);
                    }
                }
            }
            ++i;
        }
    }

    /**
     * Kinds 1 to 11 in the shared group are drawn through CallGate.drawOverlayFrame with the
     * kind's alternate image. Kind 0 draws its non-mode-2 elements with the tail image, and kind
     * 12 draws nothing here.
     */
    public void drawState(Painter c) {
        switch (CallGate.getEnemyType(this)) {
            case 11:
            case 7:
            case 6:
            case 5:
            case 2:
            case 1: {
                CallGate.drawOverlayFrame(this, c, getImgAlt());
                break;
            }
            case 0: {
                CompatUtils.getOriginX();
                CallGate.getOriginY();
                CompatUtils.setColor(c, 10742731);
                int i = 0;
                while (i < getSize(this)) {
                    if (getModes(this)[i] != 2) {
                        int[] a = getXs(this);
                        if (a[i] >= CompatUtils.getOriginX() && a[i] <= CallGate.getScreenWidth() + CompatUtils.getOriginX()) {
                            int[] b = getYs(this);
                            if (b[i] >= CallGate.getOriginY() && b[i] <= ModuleHelper.getScreenHeight() + CallGate.getOriginY()) {
                                Base64Decoder.drawSimple(c, BillingUtils.getImgTail(), a[i], b[i], 0);
                            }
                        }
                    }
                    ++i;
                }
                return;
            }
        }
    }

    /**
     * For kind 13, the HUD is drawn here only while Forwards.isStarted() is false. drawIcon draws
     * it when the value is true.
     */
    public void drawMarks(Painter c) {
        switch (CallGate.getEnemyType(this)) {
            default: {
                return;
            }
            case 13: {
                if (!Forwards.isStarted()) {
                    Base64Decoder.drawHud(c);
                }
                return;
            }
            case 11:
            case 7:
            case 6:
            case 5:
            case 2:
            case 1: {
                Forwards.drawBodyAlt(this, c, getImgAlt());
                return;
            }
            case 12:
            case 0: {
                CompatUtils.getOriginX();
                CallGate.getOriginY();
                int i = 0;
                while (i < getSize(this)) {
                    // Only mode 2 elements are drawn here, and only inside the view.
                    if (getModes(this)[i] == 2) {
                        int[] a = getXs(this);
                        if (a[i] >= CompatUtils.getOriginX() && a[i] <= CallGate.getScreenWidth() + CompatUtils.getOriginX()) {
                            int[] b = getYs(this);
                            if (b[i] >= CallGate.getOriginY() && b[i] <= ModuleHelper.getScreenHeight() + CallGate.getOriginY()) {
                                // A flipped element shows a 13×10 strip of the body image at row
                                // variant × 10, lifted 10 pixels. Otherwise the head image is
                                // drawn whole.
                                if (getFlipped(this)[i]) {
                                    Base64Decoder.drawRegion(c, BillingUtils.getImgBody(), 0, getVariants(this)[i] * 10, 13, 10, 0, a[i], b[i] - 10, 0);
                                } else {
                                    Base64Decoder.drawSimple(c, BillingUtils.getImgHead(), a[i], b[i], 0);
                                }
                            }
                        }
                    }
                    ++i;
                }
                return;
            }
        }
    }

    /**
     * Draws the kind 8 mover and, for kind 13, the HUD once Forwards.isStarted() is true. All
     * other kinds draw nothing.
     */
    public void drawIcon(Painter c) {
        switch (CallGate.getEnemyType(this)) {
            default: {
                return;
            }
            case 13: {
                if (Forwards.isStarted()) {
                    Base64Decoder.drawHud(c);
                    break;
                }
                break;
            }
            case 8: {
                int gi;
                BitmapWrapper b = getImgGlow();
                // Glow is drawn at full width, with a height from GameUtils.getPlateOffset, using
                // the mover's phase as the transform.
                Base64Decoder.drawRegion(c, b, 0, 0, CallGate.getBitmapWidth(b), GameUtils.getPlateOffset(getImgGlow()), getPhase(this), getMoveX(this), getMoveY(this), 3);
                switch (getMode(this)) {
                    case 1:
                    case 2: {
                        gi = getPhase(this);
                        // Horizontal movers draw an 8-pixel-high bar strip chosen by subState. It
                        // is placed 25 pixels left for phase 0 and 25 right otherwise.
                        int plateExtraOffset = gi == 0 ? -25 : 25;
                        Base64Decoder.drawRegion(c, getImgBar(), 0, getSubState(this) * 8, 20, 8, gi, getMoveX(this) + plateExtraOffset, getMoveY(this) + 5, 3);
                        break;
                    }
                    default: {
                        gi = getPhase(this);
                        // Vertical movers draw an 18-pixel-high edge strip chosen by subState. It
                        // is placed 11 pixels right for phase 0, 11 left otherwise, and 22 pixels
                        // lower.
                        int gemOffset = gi == 0 ? 11 : -11;
                        Base64Decoder.drawRegion(c, getImgEdge(), 0, getSubState(this) * 18, 8, 18, gi, getMoveX(this) + gemOffset, getMoveY(this) + 22, 3);
                    }
                }
                break;
            }
        }
    }

    public void drawDecor(Painter c) {
        // Shifts the canvas by the negation of the offsets reported by the two helpers before
        // drawing.
        Base64Decoder.translate(c, -BillingUtils.getTranslateX(c), -Forwards.getCanvasOffsetY(c));
        if (CallGate.getEnemyType(this) == 4) {
            int i = 0;
            while (i < getSize(this)) {
                // Kind 4 draws each element as a 16×16 tile from the small image, at row variant ×
                // 16.
                Base64Decoder.drawRegion(c, Base64Decoder.getImgSmall(), 0, getVariants(this)[i] * 16, 16, 16, 0, getXs(this)[i], getYs(this)[i], 0);
                ++i;
            }
        }
        if (CallGate.getEnemyType(this) == 9) {
            CompatUtils.setColor(c, 16777215);
            int i = 0;
            while (i < getCount(this)) {
                // Kind 9 draws elements whose shared step is 1 with the core image, and the others
                // with the auxiliary image.
                Base64Decoder.drawSimple(c, CompatUtils.getSteps()[i] == 1 ? GameUtils.getImgCore() : Base64Decoder.getImgAux(), getXs(this)[i], getYs(this)[i], 3);
                ++i;
            }
        }
    }

    /**
     * Only kind 10 draws here. The colour comes from spawnX, which spawn() sets.
     */
    public void drawScore(Painter c) {
        if (CallGate.getEnemyType(this) != 10) return;
        CompatUtils.setColor(c, getSpawnX(this));
        int i = 0;
        while (true) {
            int n = getCount(this);
            if (i >= n) {
                return;
            }
            // Elements 0 to 14 (the upper band) use the first palette image and 15 to 29 the
            // warning image. All are shifted down by spawnY.
            Base64Decoder.drawSimple(c, i < n / 2 ? CallGate.getPaletteA() : CallGate.getImgWarn(), getXs(this)[i], getYs(this)[i] + getSpawnY(this), 0);
            ++i;
        }
    }
}
