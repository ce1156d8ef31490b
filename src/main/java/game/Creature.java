/*
 * Models one creature in the game world: fields hold its position, movement deltas, timers, status
 * flags and animation frame lists, and static collections hold shared registries and a number
 * table that the decode helpers turn into names. The full constructor copies the spawn data,
 * registers the creature unless typeId is 70, records its type key and picks frame lists from the
 * frame index. update() drives each tick. It spawns effects, then switches on GameUtils2.getKind
 * to wander, fall, bob, return or replay the hurt sequence, while act() and updateFrames() handle
 * patrol movement and attacks. draw() and paintSelf() render the sprite, a status value, a shadow
 * and a health bar. prepare(), loadTable() and trimPool() load and free sprite sheets in the
 * shared skills array, which is indexed by ModuleHelper.getFrameIndex.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * The StatusSource methods getX, getY, getWidth, getHeight, isIdle and refresh all delegate to
 * shared helpers, so the public fields x, y, width and height are not what they report.
 */
public class Creature implements StatusSource {
    public int maxHp;
    public int offset;
    public int kind;
    public int x;
    public int y;
    public int width;
    public int weight;
    public int tick;
    public int range;
    public int power;
    public short pendingValue;
    public boolean pendingSet;
    public int moveType;
    public int mapY;
    public int mapX;
    public int mapWidth;
    public int mapHeight;
    public int localSheetY;
    public int localSheetX;
    public int layerIndex;
    public short hp;
    public int hold;
    public int height;
    public int health;
    public int group;
    public int frameIndex;
    public int frameCount;
    public int elapsed;
    public int distribution;
    public int dirSign;
    public int dashState;
    public short code;
    public Frame cell;
    public int actionTimer;
    /**
     * Filled by register(), which adds a creature only when contains reports it absent.
     */
    public static NamedSyncVector spawned = new NamedSyncVector("");
    public static NamedSyncTable frameTables = new NamedSyncTable("");
    public static SkillInfo[] skillTable;
    /**
     * Only shortTable() reads this table. Every decode call passes a start, a length and a key,
     * and the slices used in this class run back to back: 0+7, 7+6, 13+31, 44+8, 52+8, 60+8, 68+5,
     * 73+5 and 78+8, which covers all 86 entries. It must stay declared above labelsA, labelsB and
     * picture, because static initializers run top to bottom and those three read it during class
     * loading.
     */
    private static final short[] shortData = {2768, 2781, 2767, 2760, 2801, 2771, 2782, 1507, 1512, 1530, 1472, 1506, 1519,
            2164, 2102, 2106, 2098, 2101, 2066, 2102, 2106, 2108, 2110, 2164, 2102, 2082, 2063, 2110, 2083, 2095, 2094,
            2089, 2110, 2153, 2111, 2102, 2100, 2105, 2067, 2059, 2165, 2091, 2101, 2108, 958, 901, 935, 938, 901, 935,
            958, 941, 2509, 2550, 2516, 2521, 2550, 2516, 2509, 2526, 2578, 2576, 2589, 2687, 2582, 2587, 2658, 2687,
            2768, 2738, 2704, 2717, 2768, 2007, 1948, 1945, 1932, 1945, 2987, 3053, 3049, 3043, 2986, 3060, 3050, 3043};
    /**
     * Like labelsB and picture below, this is built at class load from a slice of shortData, so
     * all three depend on CallDispatcher.mode() being below zero at that moment.
     */
    public static NamedSyncVector labelsA = new NamedSyncVector(CallGate.decode(shortTable(), 0, 7, 2748));
    public static NamedSyncVector labelsB = new NamedSyncVector(StringDecryptor.decode(shortTable(), 7, 6, 1421));
    public static BitmapWrapper picture = Forwards.fromPath(CallGate.decode(shortTable(), 13, 31, 2139));
    /**
     * Written by showStatus and read by draw through pendingShortOf while statusFlag is set.
     */
    short pendingShort;
    public int timer;
    public boolean hasTarget;
    /**
     * settle() uses this as its step counter: it resets it to 0 and stops after 10 drops.
     */
    int subState;
    /**
     * Position in the current frame list for playFrames and updateFrames. Both target setters
     * reset it to 0 so a new action starts its animation from the first frame.
     */
    int cursor;
    /**
     * dx and dy hold movement and also act as counters. Depending on the state, dx counts idle
     * ticks, fall speed or the attack stage (0 or 1), and updateFrames counts animation steps in
     * dy.
     */
    public int dx;
    public int dy;
    /**
     * setTarget* writes 0 (close) or 1 (far). In the falling branch of update it instead counts
     * down from 16 while airborne.
     */
    public int moveMode;
    public int extraCounter;
    public int phase;
    public int count;
    public int sheetWidth;
    public int sheetHeight;
    public boolean rising;
    public long lastTick;
    public boolean marked;
    /**
     * Index of the sprite frame that draw() passes to GameUtils2.drawFrame, read through frameOf.
     */
    int frame;
    /**
     * counter and done drive the vertical bob in update case 5: counter counts ticks to 10 and
     * done flips direction.
     */
    int counter;
    boolean done;
    public int tag;
    public int flags;
    public int item;
    public boolean canMove;
    public boolean canDraw;
    public Frame targetCell;
    boolean moving;
    /**
     * Added to the Y coordinate when drawing, so the bob moves only the image and not the position
     * fields.
     */
    int bobOffset;
    int bobTicks;
    public long startTime;
    public Frame hitSource;
    public Creature targetCreature;
    public int pause;
    /**
     * Set by showStatus and cleared by clearStatus. While it is true, draw shows pendingShort
     * instead of the sprite frame.
     */
    boolean statusFlag;
    public boolean alive = false;
    public int direction = 1;
    public int verticalDir = 1;
    public NamedSyncVector names;
    public boolean enabled;
    public boolean needsPath;
    /**
     * Default frame lists. The full constructor replaces them per creature class, and loadTable
     * overwrites all six from a parsed table.
     */
    public int[] framesA;
    public int[] framesB;
    public int[] framesC;
    public int[] framesD;
    public int[] framesE;
    public int[] framesF;
    byte[] dirs;
    public boolean locked;
    /**
     * Six rows of eight entries. loadTable swaps in the parsed table and splits its rows into
     * framesA to framesF.
     */
    int[][] tables;
    /**
     * Cleared by loadTable, so each creature parses its frame table at most once.
     */
    boolean needsTables;
    public boolean shielded;
    public boolean charmed;
    public boolean silenced;
    public boolean rooted;
    public boolean hidden;
    public int level;
    public int id;
    public int typeId;
    public int state;
    public byte mode;
    /**
     * spawnX, destX and startX (and the Y trio) receive the same constructor coordinate, so a new
     * creature has no pending move and its start point equals its spawn point.
     */
    public short spawnX;
    public int destX;
    public int startX;
    public short spawnY;
    public int destY;
    public int startY;
    public int action;
    public int bonus;
    public byte side;
    public boolean finished;
    /**
     * Starting point for settle() and paintSelf(). It begins at the spawn point and settle()
     * rewrites it.
     */
    public int homeX;
    public int homeY;

    /**
     * Fills the defaults only. Unlike the full constructor, it does not register the creature,
     * record a type key or choose frame lists by class.
     */
    public Creature() {
        names = new NamedSyncVector(GameUtils2.decode(shortTable(), 44, 8, 968));
        enabled = true;
        needsPath = true;
        framesA = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
        framesB = new int[]{1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        framesC = new int[]{1, 1, 2, 2, 3, 3, 2};
        framesD = new int[]{4, 5, 6};
        framesE = new int[]{7, 8, 9};
        framesF = new int[]{0};
        dirs = new byte[]{-1, 1};
        locked = false;
        tables = new int[][]{{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}};
        needsTables = true;
    }

    public Creature(int id, boolean shielded, boolean charmed, boolean silenced, boolean rooted, boolean hidden,
            int typeId, int level, int state, byte mode, int bonus, short x, short y, byte action, byte side) {
        // Takes its name from slice 52..60 through CompatUtils.decodeText, while the no-argument
        // constructor uses slice 44..52 and GameUtils2.decode.
        names = new NamedSyncVector(CompatUtils.decodeText(shortTable(), 52, 8, 2491));
        enabled = true;
        needsPath = true;
        framesA = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
        framesB = new int[]{1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        framesC = new int[]{1, 1, 2, 2, 3, 3, 2};
        framesD = new int[]{4, 5, 6};
        framesE = new int[]{7, 8, 9};
        framesF = new int[]{0};
        dirs = new byte[]{-1, 1};
        locked = false;
        tables = new int[][]{{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}};
        needsTables = true;
        this.shielded = shielded;
        this.charmed = charmed;
        this.silenced = silenced;
        this.rooted = rooted;
        this.hidden = hidden;
        this.level = level;
        this.id = id;
        this.typeId = typeId;
        this.state = state;
        this.mode = mode;
        spawnX = x;
        destX = x;
        startX = x;
        spawnY = y;
        destY = y;
        startY = y;
        this.action = action;
        // typeId 70 skips registration with CallDispatcher and GameUtils2, so such a creature is
        // not tracked there.
        if (typeId != 70) {
            CallDispatcher.register(this);
            GameUtils2.track(this);
        }
        // The key is typeId followed by the text from Forwards.getEmptyString(). When
        // CallDispatcher.isLoaded rejects it, a second builder rebuilds the same key and stores it
        // in the loaded-names vector that isNameLoaded scans.
        StringBuilder builder = new StringBuilder();
        CallGate.appendInt(builder, typeId);
        GameUtils2.appendText(builder, Forwards.getEmptyString());
        if (!CallDispatcher.isLoaded(CallDispatcher.toText(builder))) {
            NamedSyncVector loaded = BillingUtils.getLoadedNames();
            StringBuilder keyBuilder = new StringBuilder();
            CallGate.appendInt(keyBuilder, typeId);
            GameUtils2.appendText(keyBuilder, Forwards.getEmptyString());
            CallGate.storeText(loaded, CallDispatcher.toText(keyBuilder));
        }
        this.bonus = bonus;
        this.side = side;
        finished = false;
        homeX = x;
        homeY = y;
        // Picks frame lists by frame index: special is index 76, walker is 73 or above but not 76,
        // and big is 58-65, 67 or 68. Each check passes through a global gate, and when a gate
        // fails the creature falls through to the default lists, which match the field
        // initializers.
        if (isSpecialOf(this)) {
            framesA = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2};
            framesB = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2};
            framesC = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2};
            framesD = new int[]{3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5};
            framesE = new int[]{3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5};
        } else if (isWalkerOf(this)) {
            framesA = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
            framesB = new int[]{1, 1, 1, 1, 2, 2, 2, 2, 1, 1, 1, 1, 3, 3, 3, 3};
            framesC = new int[]{1, 1, 2, 2, 1, 1, 3, 3};
            framesD = new int[]{4, 4, 4, 5, 5, 5, 6, 6, 6, 6, 6};
            framesE = new int[]{7, 7, 7, 8, 8, 8, 9, 9, 9, 9, 9};
        } else if (isBigOf(this)) {
            framesA = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
            framesB = new int[]{2, 2, 3, 3, 2, 2, 4, 4, 2, 2, 3, 3, 2, 2, 4, 4};
            framesC = new int[]{2, 2, 3, 3, 2, 2, 4, 4};
            framesD = new int[]{5, 6, 7, 8, 9, 10, 11, 12};
            framesE = new int[]{5, 12, 13, 14};
        } else {
            framesA = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
            framesB = new int[]{1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
            framesC = new int[]{1, 1, 2, 2, 3, 3, 2};
            framesD = new int[]{4, 5, 6};
            framesE = new int[]{7, 8, 9};
        }
        // Trace line made of the text from slice 60..68 followed by the id.
        StringBuilder logBuilder = new StringBuilder();
        GameUtils2.appendText(logBuilder, ModuleHelper.decode(shortTable(), 60, 8, 2655));
        CallGate.appendInt(logBuilder, id);
        BillingUtils.trace(CallDispatcher.toText(logBuilder));
    }

    /**
     * Every xxxOf(Object) helper casts its argument to Creature and returns the field or
     * private-method result only when its global reading passes its test; otherwise it returns
     * false or 0, and the void ones do nothing. The tests differ (<= 0, < 0, >= 0, > 0), so the
     * same creature can pass one helper and fail another.
     */
    public static boolean doneOf(Object obj) {
        return StringDecryptor.getCount() <= 0 ? ((Creature) obj).done : false;
    }

    public static boolean isSpecialOf(Object obj) {
        return GameUtils2.getMode() <= 0 ? ((Creature) obj).isSpecial() : false;
    }

    public static boolean needsTablesOf(Object obj) {
        return GameUtils2.getMode() < 0 ? ((Creature) obj).needsTables : false;
    }

    public static int cursorOf(Object obj) {
        return Forwards.guard() <= 0 ? ((Creature) obj).cursor : 0;
    }

    public static int bobOffsetOf(Object obj) {
        return CallDispatcher.mode() <= 0 ? ((Creature) obj).bobOffset : 0;
    }

    /**
     * The hurt update runs only while GameUtils2.getMode() is below zero, a stricter test than the
     * <= 0 used by isSpecialOf.
     */
    public static void updateHurtOf(Object obj) {
        if (GameUtils2.getMode() < 0) {
            ((Creature) obj).updateHurt();
        }
    }

    public static boolean isWalkerOf(Object obj) {
        return CompatUtils.getPhase() >= 0 ? ((Creature) obj).isTall() : false;
    }

    public static int subStateOf(Object obj) {
        return Forwards.guard() < 0 ? ((Creature) obj).subState : 0;
    }

    public static boolean movingOf(Object obj) {
        return GameHelper.getPhase() < 0 ? ((Creature) obj).moving : false;
    }

    /**
     * Paints only when CompatUtils.getPhase() is above zero, whereas isWalkerOf accepts zero as
     * well.
     */
    public static void paintOf(Object obj, Object obj2) {
        if (CompatUtils.getPhase() > 0) {
            ((Creature) obj).paintSelf((Painter) obj2);
        }
    }

    public static boolean isBigOf(Object obj) {
        return GameHelper.getPhase() < 0 ? ((Creature) obj).isBig() : false;
    }

    public static int bobTicksOf(Object obj) {
        return StringDecryptor.getCount() < 0 ? ((Creature) obj).bobTicks : 0;
    }

    public static void settleOf(Object obj) {
        if (CallDispatcher.mode() <= 0) {
            ((Creature) obj).settle();
        }
    }

    public static boolean usesTableOf(Object obj) {
        return CallDispatcher.mode() <= 0 ? ((Creature) obj).usesTable() : false;
    }

    public static boolean statusOf(Object obj) {
        return GameUtils2.getMode() < 0 ? ((Creature) obj).statusFlag : false;
    }

    public static void wanderOf(Object obj) {
        if (BillingUtils.getPhase() < 0) {
            ((Creature) obj).wander();
        }
    }

    /**
     * Linear scan of CompatUtils.getCreatures() that returns the first Walker, or null when none
     * is found. findAnimated and findActor2 follow the same pattern for their types.
     */
    public static Walker findWalker() {
        for (int i = 0; i < ModuleHelper.size(CompatUtils.getCreatures()); i++) {
            Creature creature = (Creature) CallDispatcher.getItem(CompatUtils.getCreatures(), i);
            if (creature instanceof Walker) {
                return (Walker) creature;
            }
        }
        return null;
    }

    public static AnimatedSprite findAnimated() {
        for (int i = 0; i < ModuleHelper.size(CompatUtils.getCreatures()); i++) {
            Creature creature = (Creature) CallDispatcher.getItem(CompatUtils.getCreatures(), i);
            if (creature instanceof AnimatedSprite) {
                return (AnimatedSprite) creature;
            }
        }
        return null;
    }

    public static Actor2 findActor2() {
        for (int i = 0; i < ModuleHelper.size(CompatUtils.getCreatures()); i++) {
            Creature creature = (Creature) CallDispatcher.getItem(CompatUtils.getCreatures(), i);
            if (creature instanceof Actor2) {
                return (Actor2) creature;
            }
        }
        return null;
    }

    /**
     * The byte is used directly as a list index without a scan. The result is null whenever the
     * creature at that index is not a Packet.
     */
    public static Packet findPacket(byte b) {
        Creature creature = (Creature) CallDispatcher.getItem(CompatUtils.getCreatures(), b);
        return creature instanceof Packet ? (Packet) creature : null;
    }

    /**
     * Stops at the first name equal under CompatUtils.textEquals and returns false for an empty
     * list.
     */
    public static boolean isNameLoaded(String s) {
        boolean found = false;
        for (int i = 0; i < ModuleHelper.size(BillingUtils.getLoadedNames()); i++) {
            if (CompatUtils.textEquals((String) CallDispatcher.getItem(BillingUtils.getLoadedNames(), i), s)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns null unless CallDispatcher.mode() is below zero, so every decode call in this class
     * receives null in that case.
     */
    public static short[] shortTable() {
        return CallDispatcher.mode() < 0 ? shortData : null;
    }

    public static int counterOf(Object obj) {
        return CallDispatcher.mode() <= 0 ? ((Creature) obj).counter : 0;
    }

    // Hurt state: plays the hurt frames, then either gets knocked back or recovers.
    private void updateHurt() {
        // When the creature is not locked and nextRandom() % 4 is 0, the frame changes. Table
        // sheets and special creatures pick a random entry from their list, walkers and the
        // default class toggle between frames 10 and 11, and big creatures set 1 unless already on
        // 1, then 15.
        if (!Forwards.isCreatureLocked(this) && CallGate.nextRandom() % 4 == 0) {
            if (usesTableOf(this)) {
                int[] altFrames = CallDispatcher.getAltFrames(this);
                frame = altFrames[CallGate.nextRandom() % altFrames.length];
            } else if (!isSpecialOf(this)) {
                if (isWalkerOf(this)) {
                    if (frameOf(this) == 10) {
                        frame = 11;
                    } else {
                        frame = 10;
                    }
                } else if (isBigOf(this)) {
                    if (frameOf(this) != 1) {
                        frame = 1;
                    } else {
                        frame = 15;
                    }
                } else if (frameOf(this) == 10) {
                    frame = 11;
                } else {
                    frame = 10;
                }
            } else {
                int[] special = CallGate.getFrameSet(this);
                frame = special[CallGate.nextRandom() % special.length];
            }
        }
        // Because && binds tighter than ||, the hurt ends when phase (speed minus 1) is at most 0
        // and either the sheet is table-based or special, or the class shows its last hurt frame:
        // 11 for walkers, 15 for big creatures and 11 for indices below 58.
        if ((phase = GameUtils2.getSpeed(this) - 1) <= 0 && (usesTableOf(this) || isSpecialOf(this)
                || isWalkerOf(this) && frameOf(this) == 11 || isBigOf(this) && frameOf(this) == 15
                || ModuleHelper.getFrameIndex(this) < 58 && frameOf(this) == 11)) {
            Frame attacker = GameUtils2.getAttacker(this);
            // Knockback happens when an attacker exists and CallGate.isReady passes, or when hp is
            // 0. dy becomes twice slotSize(attacker), for example 3 gives 6, and dx is set to -3.
            if (attacker != null && CallGate.isReady(this) || ModuleHelper.getHp(this) == 0) {
                action = 1;
                dy = GameUtils2.slotSize(attacker) << 1;
                dx = -3;
                moveMode = 0;
            } else {
                // Recovery sets action 5 and faces against slotSize(attacker). Within 24 units of
                // the attacker's slot position the creature uses action 2 instead, and all deltas
                // and phase are cleared.
                action = 5;
                if (attacker != null) {
                    direction = -GameUtils2.slotSize(attacker);
                    if (GameHelper.abs(BillingUtils.getX(this) - CallGate.getSlotPos(attacker)) < 24) {
                        action = 2;
                    }
                }
                moveMode = 0;
                dy = 0;
                dx = 0;
                phase = 0;
            }
            // Cleared on both paths, so the next hit has to supply a new source.
            hitSource = null;
        } else {
            // While still hurt, a creature whose skill kind is non-zero and which lies strictly
            // inside start ± halfSize is pushed by twice -push. For example, slotSize 2 gives push
            // -2 and destX = x + 4.
            SkillInfo[] skills = CompatUtils.getSkills();
            int index = ModuleHelper.getFrameIndex(this);
            if (CallDispatcher.getKind(skills[index]) != 0) {
                Frame attacker = GameUtils2.getAttacker(this);
                if (attacker != null) {
                    int push = -GameUtils2.slotSize(attacker);
                    int x = BillingUtils.getX(this);
                    int baseX = BillingUtils.getStartX(this);
                    if (x > baseX - CallGate.getHalfSize(skills[index])
                            && x < CallGate.getHalfSize(skills[index]) + baseX) {
                        destX = x - (push << 1);
                    }
                }
            }
        }
    }

    // Idle wandering: turns towards the target now and then and switches to walking after a while.
    private void wander() {
        // dx counts idle ticks: each pass stores CallGate.getDx(this) + 1. Kinds 4 and 5 wait past
        // level % 3 (level 5 gives 2), and kinds 0 to 3 wait past level % 10 + 10 (level 23 gives
        // 13). Other kinds do not count here. After the wait, action 5 is set only if neither a
        // slot nor a creature is within 80 units.
        Forwards.playCreatureFrames(this, CallGate.getDefaultFrames(this));
        byte kind = CallDispatcher.getKind(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)]);
        if (kind != 0 && kind != 1 && kind != 2 && kind != 3) {
            if ((kind == 4 || kind == 5)
                    && (dx = CallGate.getDx(this) + 1) > CallGate.getLevel(this) % 3) {
                Frame slot = ModuleHelper.findSlotNear(this);
                if (slot == null || GameHelper.abs(CallGate.getSlotPos(slot) - BillingUtils.getX(this)) > 80) {
                    Creature creature = ModuleHelper.findCreature(this);
                    if (creature == null
                            || GameHelper.abs(BillingUtils.getX(creature) - BillingUtils.getX(this)) > 80) {
                        action = 5;
                    }
                }
            }
        } else if ((dx = CallGate.getDx(this) + 1) > CallGate.getLevel(this) % 10 + 10) {
            Frame slot = ModuleHelper.findSlotNear(this);
            if (slot == null || GameHelper.abs(CallGate.getSlotPos(slot) - BillingUtils.getX(this)) > 80) {
                Creature creature = ModuleHelper.findCreature(this);
                if (creature == null
                        || GameHelper.abs(BillingUtils.getX(creature) - BillingUtils.getX(this)) > 80) {
                    action = 5;
                }
            }
        }
        // Turns towards the nearest slot, or failing that the nearest creature, with a chance of 1
        // in (dx % 20 + 10); dx 14 gives 1 in 24. An equal X faces left (-1).
        Frame slot = ModuleHelper.findSlotNear(this);
        if (slot != null && CallGate.nextRandom() % (CallGate.getDx(this) % 20 + 10) == 0) {
            if (CallGate.getSlotPos(slot) <= BillingUtils.getX(this)) {
                direction = -1;
            } else {
                direction = 1;
            }
        } else {
            Creature creature = ModuleHelper.findCreature(this);
            if (creature != null && CallGate.nextRandom() % (CallGate.getDx(this) % 20 + 10) == 0) {
                if (BillingUtils.getX(creature) <= BillingUtils.getX(this)) {
                    direction = -1;
                } else {
                    direction = 1;
                }
            }
        }
        // A remaining pause counts down by one per call and forces action 2. Because this runs
        // last, it overrides the action 5 that may have been set above during the same call.
        int remaining = GameHelper.getPause(this);
        if (remaining > 0) {
            remaining--;
            pause = remaining;
            action = 2;
        }
    }

    // Drops the creature down in steps of 24 until it stands on solid ground.
    private void settle() {
        // The tick byte serves as the tile size for the divCell grid lookups. homeX is snapped to
        // the current X and the step counter restarts every call.
        byte tile = GameHelper.getTick();
        int x = homeX = BillingUtils.getX(this);
        subState = 0;
        int groundY = BillingUtils.getHomeY(this);
        // Acts only when the home Y is positive and the point is not already near. An empty cell
        // below (divCell 0) starts the fall; otherwise home is reset to the current position and
        // moving is cleared, which makes the loop return at once.
        if (groundY > 0 && !BillingUtils.isNear(x, groundY, 2)) {
            if (GameUtils2.divCell(BillingUtils.getHomeX(this) / tile, BillingUtils.getHomeY(this) / tile) == 0) {
                moving = true;
            } else if (GameUtils2.divCell(BillingUtils.getHomeX(this) / tile, BillingUtils.getHomeY(this) / tile) != 0
                    && !BillingUtils.isNear(BillingUtils.getHomeX(this), BillingUtils.getHomeY(this), 2)) {
                homeX = BillingUtils.getX(this);
                homeY = CallDispatcher.getPosY(this);
                moving = false;
            }
            int nextY;
            // Each pass adds 24 to homeY until isNear succeeds. After 10 steps it returns without
            // the final rounding, so a creature that has not landed keeps an unaligned Y.
            do {
                if (!movingOf(this)) {
                    return;
                }
                int steps = subStateOf(this);
                if (steps >= 10) {
                    return;
                }
                steps++;
                subState = steps;
                nextY = homeY = BillingUtils.getHomeY(this) + 24;
            } while (!BillingUtils.isNear(BillingUtils.getHomeX(this), nextY, 2));
            // Rounds a landed Y down to a multiple of 24, for example 100 becomes 96.
            int landedY = BillingUtils.getHomeY(this);
            if (landedY % 24 != 0) {
                homeY = landedY - landedY % 24;
            }
        }
    }

    public static short pendingShortOf(Object obj) {
        return StringDecryptor.getCount() <= 0 ? ((Creature) obj).pendingShort : (short) 0;
    }

    /**
     * Regions are grid-aligned at (homeX / tile * tile, (homeY - 30) / tile * tile). With tile 24,
     * homeX 50 and homeY 100 that gives (48, 48), and half is 12. The region is 100 wide when the
     * cell under the left foot is empty and one tile wide otherwise.
     */
    private void paintSelf(Painter painter) {
        byte tile = GameHelper.getTick();
        int baseX = BillingUtils.getHomeX(this);
        int half = tile / 2;
        int column;
        if (!BillingUtils.isNear(baseX + half, BillingUtils.getHomeY(this) + 1, 4)) {
            if (GameUtils2.divCell((BillingUtils.getHomeX(this) - half) / tile,
                    (BillingUtils.getHomeY(this) + 1) / tile) == 0) {
                ModuleHelper.drawTile(painter, BillingUtils.getHomeX(this) / tile * tile,
                        (BillingUtils.getHomeY(this) - 30) / tile * tile, 100, 100);
                GameUtils2.drawBase(painter);
                Forwards.setClip(painter, BillingUtils.getHomeX(this) / tile * tile,
                        (BillingUtils.getHomeY(this) - 30) / tile * tile, 100, 100);
            } else if (GameUtils2.divCell((BillingUtils.getHomeX(this) + half) / tile,
                    (BillingUtils.getHomeY(this) + 1) / tile) != 0) {
                if (BillingUtils.isNear(BillingUtils.getHomeX(this) - half, BillingUtils.getHomeY(this) + 1, 8)) {
                    ModuleHelper.drawTile(painter, BillingUtils.getHomeX(this) / 24 * tile,
                            (BillingUtils.getHomeY(this) - 30) / tile * tile, tile, 100);
                    GameUtils2.drawBase(painter);
                    column = BillingUtils.getHomeX(this) / 24;
                    Forwards.setClip(painter, column * tile, (BillingUtils.getHomeY(this) - 30) / tile * tile,
                            tile, 100);
                }
            } else {
                ModuleHelper.drawTile(painter, BillingUtils.getHomeX(this) / tile * tile,
                        (BillingUtils.getHomeY(this) - 30) / tile * tile, tile, 100);
                GameUtils2.drawBase(painter);
                column = BillingUtils.getHomeX(this) / tile;
                Forwards.setClip(painter, column * tile, (BillingUtils.getHomeY(this) - 30) / tile * tile, tile,
                        100);
            }
        } else {
            ModuleHelper.drawTile(painter, BillingUtils.getHomeX(this) / tile * tile,
                    (BillingUtils.getHomeY(this) - 30) / tile * tile, tile, 100);
            GameUtils2.drawBase(painter);
            column = BillingUtils.getHomeX(this) / tile;
            Forwards.setClip(painter, column * tile, (BillingUtils.getHomeY(this) - 30) / tile * tile, tile, 100);
        }
        GameUtils2.drawSprite(painter, ModuleHelper.getSheetId(),
                BillingUtils.getHomeX(this), BillingUtils.getHomeY(this), 3);
        // The shadow is drawn when the right foot is near, either foot's cell is empty, or the
        // left foot is near within 8.
        if (BillingUtils.isNear(BillingUtils.getHomeX(this) + half, BillingUtils.getHomeY(this) + 1, 4)
                || GameUtils2.divCell((BillingUtils.getHomeX(this) - half) / tile,
                (BillingUtils.getHomeY(this) + 1) / tile) == 0
                || GameUtils2.divCell((BillingUtils.getHomeX(this) + half) / tile,
                (BillingUtils.getHomeY(this) + 1) / tile) == 0
                || BillingUtils.isNear(BillingUtils.getHomeX(this) - half, BillingUtils.getHomeY(this) + 1, 8)) {
            CallGate.drawShadow(painter);
        }
        // Restore the clip to the whole visible screen.
        ModuleHelper.drawTile(painter, CompatUtils.getCenterX(),
                CallGate.getCenterY() - GameUtils2.getCenterX(), ModuleHelper.getScreenWidth(),
                ModuleHelper.getScreenHeight() + GameUtils2.getCenterX() * 2);
    }

    public static int frameOf(Object obj) {
        return Forwards.guard() <= 0 ? ((Creature) obj).frame : 0;
    }

    /**
     * Clears any creature target, the deltas and the cursor, and sets action 3. A slot at the same
     * X faces left. When the slot is within twice the width and twice the height, destX stops one
     * width short on the near side (width 20, X 100, slot 130 gives destX 110) with moveMode 0;
     * otherwise moveMode 1.
     */
    public void setTargetCell(Frame slot) {
        this.needsPath = true;
        this.targetCreature = null;
        this.targetCell = slot;
        this.dx = 0;
        this.dy = 0;
        this.action = 3;
        this.cursor = 0;
        int slotX = CallGate.getSlotPos(slot);
        int currentX = BillingUtils.getX(this);
        this.direction = slotX > currentX ? 1 : -1;
        int slotY = GameUtils2.slotLimit(slot);
        if (GameHelper.abs(slotX - currentX) < CompatUtils.getWidth(this) * 2
                && GameHelper.abs(slotY - CallDispatcher.getPosY(this)) < BillingUtils.getHeight(this) * 2) {
            this.destX = BillingUtils.getX(this) < slotX ? slotX - CompatUtils.getWidth(this)
                    : CompatUtils.getWidth(this) + slotX;
            this.moveMode = 0;
        } else {
            this.moveMode = 1;
        }
    }

    /**
     * Mirrors setTargetCell for a creature target, clearing targetCell instead.
     */
    public void setTargetCreature(Creature creature) {
        this.targetCreature = creature;
        this.needsPath = true;
        this.targetCell = null;
        this.dx = 0;
        this.dy = 0;
        this.action = 3;
        this.cursor = 0;
        int targetX = BillingUtils.getX(creature);
        int currentX = BillingUtils.getX(this);
        this.direction = targetX > currentX ? 1 : -1;
        int targetY = CallDispatcher.getPosY(creature);
        if (GameHelper.abs(targetX - currentX) < CompatUtils.getWidth(this) * 2
                && GameHelper.abs(targetY - CallDispatcher.getPosY(this)) < BillingUtils.getHeight(this) * 2) {
            this.destX = BillingUtils.getX(this) < targetX ? targetX - CompatUtils.getWidth(this)
                    : CompatUtils.getWidth(this) + targetX;
            this.moveMode = 0;
        } else {
            this.moveMode = 1;
        }
    }

    /**
     * Wraps the cursor to 0 once it passes the last index: with three frames, cursor 3 plays
     * frames[0] and becomes 1. The reads go through cursorOf, so when its gate fails the first
     * frame repeats. An empty array throws.
     */
    public void playFrames(int[] frames) {
        if (cursorOf(this) > frames.length - 1) {
            cursor = 0;
        }
        int position = cursorOf(this);
        frame = frames[position];
        cursor = position + 1;
    }

    @Override
    public int getWidth() {
        // Width comes from CompatUtils, not from the width field.
        return CompatUtils.getWidth(this);
    }

    public SkillInfo getSkills() {
        // Indexes the shared skills array by frame index, so a frame index outside the array
        // throws.
        return CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)];
    }

    public boolean isSprite() {
        return this instanceof Walker || this instanceof Actor2 || this instanceof AnimatedSprite
                || this instanceof Packet;
    }

    boolean isTall() {
        // Covers index 73 and above except 76, which isSpecial claims.
        return ModuleHelper.getFrameIndex(this) >= 73 && !isSpecialOf(this);
    }

    boolean isSpecial() {
        return ModuleHelper.getFrameIndex(this) == 76;
    }

    @Override
    public int getX() {
        return BillingUtils.getX(this);
    }

    public void update() {
        // Upward bob step used only in case 5 of the switch below.
        int bobStep = 1;
        ModuleHelper.tickStart(this);
        // Effect 113 appears in about one tick in five while CallGate.isReadyNow holds, and
        // particle 41 in one in ten while CallGate.isTimed holds.
        if (CallGate.isReadyNow(this) && CallGate.nextRandom() % 5 == 0) {
            GameHelper.spawnEffect(113, BillingUtils.getX(this), CallDispatcher.getPosY(this), 1);
        }
        if (CallGate.isTimed(this) && CallGate.nextRandom() % 10 == 0) {
            ModuleHelper.addEffect(new Particle(41, BillingUtils.getX(this), CallDispatcher.getPosY(this), 3, 1, 1));
        }
        // For kinds other than 0 and 1, the chance per tick is 1 in (level * 2 + 15), so level 5
        // gives 1 in 25. A shot then goes from one width ahead of the facing side to every valid
        // entry with code 32 and status 0, and to the player under the same test. Each aim Frame
        // points at slotLimit minus half.
        if (!BillingUtils.isPaused()) {
            int currentState = GameUtils2.getKind(this);
            if (currentState != 1 && currentState != 0 && !BillingUtils.isPaused()
                    && CallGate.nextRandom() % (CallGate.getLevel(this) * 2 + 15) == 0) {
                for (int j = 0; j < ModuleHelper.size(BillingUtils.getEntries()); j++) {
                    Frame slot = (Frame) CallDispatcher.getItem(BillingUtils.getEntries(), j);
                    if (slot != null && CompatUtils.isValid(slot) && CompatUtils.getSlotCode(slot) == 32) {
                        Frame aim = new Frame();
                        aim.posA = CallGate.getSlotPos(slot);
                        aim.posB = GameUtils2.slotLimit(slot) - BillingUtils.getHalf(slot);
                        if (GameHelper.getStatus(slot) == 0) {
                            BillingUtils.spawnAt(BillingUtils.getX(this)
                                    + CompatUtils.getDirection(this) * CompatUtils.getWidth(this),
                                    CallDispatcher.getPosY(this), GameHelper.getPosition(this), -100, -100, aim, 25);
                        }
                    }
                }
                if (CompatUtils.isValid(Forwards.getPlayer())
                        && CompatUtils.getSlotCode(Forwards.getPlayer()) == 32) {
                    Frame aim = new Frame();
                    aim.posA = CallGate.getSlotPos(Forwards.getPlayer());
                    aim.posB = GameUtils2.slotLimit(Forwards.getPlayer())
                            - BillingUtils.getHalf(Forwards.getPlayer());
                    if (GameHelper.getStatus(Forwards.getPlayer()) == 0) {
                        BillingUtils.spawnAt(BillingUtils.getX(this)
                                + CompatUtils.getDirection(this) * CompatUtils.getWidth(this),
                                CallDispatcher.getPosY(this), GameHelper.getPosition(this), -100, -100, aim, 25);
                    }
                }
            }
        }
        if (CallDispatcher.getSpecial(this) != 0 && CallGate.nextRandom() % 5 == 0) {
            ModuleHelper.addEffect(new Particle(CallDispatcher.getSpecial(this),
                    BillingUtils.getX(this), CallDispatcher.getPosY(this) + 24, 3, 5, 1));
        }
        // The timer drops by one each time at least 1000 ms have passed since
        // CallDispatcher.lastTime. Starting at 2 it goes 1, 0, -1, and at -1 the creature dies
        // with the timer clamped to 0. lastTick is updated only on those steps.
        if (CallDispatcher.hasFlag(this)) {
            if (CallGate.nextRandom() % 5 == 0) {
                GameHelper.spawnEffect(113, BillingUtils.getX(this), CallDispatcher.getPosY(this), 1);
            }
            long now = CompatUtils.now();
            if (now - CallDispatcher.lastTime(this) >= 1000L) {
                int remaining = timer = CallDispatcher.getTimer(this) - 1;
                lastTick = now;
                if (remaining < 0) {
                    alive = false;
                    timer = 0;
                }
            }
            // The roll picks frame 10 when nextRandom() % 20 is 5 or less and frame 11 otherwise.
            // Big creatures use the reverse test to choose between frames 15 and 1.
            if (usesTableOf(this)) {
                int[] altFrames = CallDispatcher.getAltFrames(this);
                frame = altFrames[CallGate.nextRandom() % altFrames.length];
            } else if (!isSpecialOf(this)) {
                if (isWalkerOf(this)) {
                    if (CallGate.nextRandom() % 20 <= 5) {
                        frame = 10;
                    } else {
                        frame = 11;
                    }
                } else if (isBigOf(this)) {
                    if (CallGate.nextRandom() % 20 > 5) {
                        frame = 1;
                    } else {
                        frame = 15;
                    }
                } else if (CallGate.nextRandom() % 20 <= 5) {
                    frame = 10;
                } else {
                    frame = 11;
                }
            } else {
                int[] special = CallGate.getFrameSet(this);
                frame = special[CallGate.nextRandom() % special.length];
            }
        }
        // The remaining behaviour needs a loaded sheet. Frozen creatures also settle downwards
        // each tick.
        if (CallDispatcher.hasSprite(this)) {
            if (CallGate.isFrozen(this)) {
                settleOf(this);
            }
            if (CompatUtils.getOwner(this) != null
                    || CallGate.getHalfSize(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)]) == 0) {
                // A locked creature that is not in kind 3 hits the nearest slot, or else the
                // nearest creature, and then clears needsPath.
                if (GameUtils2.getKind(this) != 3 && Forwards.isCreatureLocked(this)) {
                    Frame slot = ModuleHelper.findSlotNear(this);
                    if (slot != null) {
                        GameHelper.attackSlot(slot, GameUtils2.getTarget(this), GameHelper.getDamage(this), false,
                                true);
                    } else {
                        Creature creature = ModuleHelper.findCreature(this);
                        if (creature != null) {
                            CallGate.onHitCreature(creature);
                        }
                    }
                    needsPath = false;
                }
                if (ModuleHelper.getCharge(this) > 0) {
                    Forwards.act(this);
                }
                // The tick's behaviour is chosen by GameUtils2.getKind.
                switch (GameUtils2.getKind(this)) {
                    case 1: {
                        // Falling clears all five status flags and moves by dx vertically and dy
                        // horizontally. In half the ticks dy moves one step towards zero (4
                        // becomes 3, -4 becomes -3); values -1, 0 and 1 stay unchanged.
                        shielded = false;
                        charmed = false;
                        silenced = false;
                        rooted = false;
                        hidden = false;
                        destY = CallDispatcher.getPosY(this) + CallGate.getDx(this);
                        if (CallGate.nextRandom() % 2 == 0) {
                            int fall = CallDispatcher.getDy(this);
                            if (fall > 1) {
                                fall--;
                                dy = fall;
                            } else if (fall < -1) {
                                fall++;
                                dy = fall;
                            }
                        }
                        destX = BillingUtils.getX(this) + CallDispatcher.getDy(this);
                        if (usesTableOf(this)) {
                            int[] altFrames = CallDispatcher.getAltFrames(this);
                            frame = altFrames[CallGate.nextRandom() % altFrames.length];
                        } else if (!isSpecialOf(this)) {
                            // Walkers and every non-big class use frame 11; only big non-walkers
                            // use frame 15.
                            if (isWalkerOf(this) || !isBigOf(this)) {
                                frame = 11;
                            } else {
                                frame = 15;
                            }
                        } else {
                            int[] special = CallGate.getFrameSet(this);
                            frame = special[CallGate.nextRandom() % special.length];
                        }
                        // On cooldown the creature resets. For allies, every creature sharing this
                        // level, this one included if listed, is removed, and k-- re-checks the
                        // index that the removal shifted. The break skips the rest of the falling
                        // logic.
                        if (CallGate.isCooldown(this)) {
                            finished = false;
                            if (GameHelper.isAlly(this)) {
                                for (int k = 0; k < ModuleHelper.size(CompatUtils.getCreatures()); k++) {
                                    if (CallGate.getLevel((Creature) CallDispatcher.getItem(CompatUtils.getCreatures(),
                                            k)) == CallGate.getLevel(this)) {
                                        CompatUtils.removeAt(CompatUtils.getCreatures(), k);
                                        k--;
                                    }
                                }
                            }
                            dx = 0;
                            dy = 0;
                            destY = 0;
                            destX = 0;
                            state = BillingUtils.getDefaultState(GameHelper.getSkillOf(this));
                            action = 0;
                            phase = 0;
                            break;
                        }
                        // Flag bit 2 at the current position reverses dx, capped at 4: 7 becomes
                        // -4, 3 becomes -3 and -2 becomes 2. It also starts the 16-tick air timer
                        // if none is running. Otherwise dx grows by one each tick.
                        if ((CallGate.getFlagBits(BillingUtils.getX(this), CallDispatcher.getPosY(this)) & 2) == 2) {
                            int rise = CallGate.getDx(this);
                            dx = rise > 4 ? -4 : -rise;
                            if (GameHelper.getMoveMode(this) == 0) {
                                moveMode = 16;
                            }
                        } else {
                            dx = CallGate.getDx(this) + 1;
                        }
                        // The air timer counts down, and finished is set on the tick it reaches 0.
                        int airTime = GameHelper.getMoveMode(this);
                        if (airTime > 0) {
                            airTime--;
                            moveMode = airTime;
                            if (airTime == 0) {
                                finished = true;
                            }
                        }
                        break;
                    }
                    // Wanders only when no special effect, flag, ready state or timer is active.
                    // Cases 3 and 4 use the same four checks.
                    case 2:
                        if (CallDispatcher.getSpecial(this) == 0 && !CallDispatcher.hasFlag(this)
                                && !CallGate.isReadyNow(this) && !CallGate.isTimed(this)) {
                            phase = 0;
                            wanderOf(this);
                        }
                        break;
                    case 3:
                        if (CallDispatcher.getSpecial(this) == 0 && !CallGate.isReadyNow(this)
                                && !CallGate.isTimed(this) && !CallDispatcher.hasFlag(this)) {
                            CallGate.clearTicks(this);
                        }
                        break;
                    case 4:
                        if (CallDispatcher.getSpecial(this) == 0 && !CallGate.isReadyNow(this)
                                && !CallGate.isTimed(this) && !CallDispatcher.hasFlag(this)) {
                            phase = 0;
                            // dx counts ticks until it exceeds level % 5 + 40 (level 7 gives 42).
                            // Then the creature lifts 2 units and switches to action 5.
                            if ((dx = CallGate.getDx(this) + 1) > CallGate.getLevel(this) % 5 + 40) {
                                destY = CallDispatcher.getPosY(this) - 2;
                                action = 5;
                                dx = 0;
                            }
                        }
                        break;
                    case 5:
                        if (CallDispatcher.getSpecial(this) == 0 && !CallGate.isReadyNow(this)
                                && !CallGate.isTimed(this)) {
                            // With the flag set and skill kind 4, the offset rises by bobStep each
                            // tick while done is false and falls by one while it is true. Every
                            // tenth tick flips done, so the offset runs 1 to 10 and back to 0.
                            // Without the flag the state resets.
                            if (CallDispatcher.hasFlag(this)) {
                                if (CallDispatcher.getKind(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)])
                                        == 4) {
                                    bobTicks = bobTicksOf(this) + 1;
                                    int ticks = counter = counterOf(this) + 1;
                                    int offset = bobOffsetOf(this);
                                    boolean sinking = doneOf(this);
                                    bobOffset = offset + (sinking ? -1 : bobStep);
                                    if (ticks == 10) {
                                        counter = 0;
                                        done = !sinking;
                                    }
                                }
                                break;
                            }
                            phase = 0;
                            GameHelper.resetState(this);
                        }
                        break;
                    case 6: {
                        phase = 0;
                        // dx works as fall speed here: destY gains 1, 2, 3 and so on, and on
                        // reaching the start Y it is clamped there, dx is cleared and action
                        // becomes 5.
                        int nextY = destY = (dx = CallGate.getDx(this) + 1) + CallDispatcher.getPosY(this);
                        int limitY = GameHelper.getStartY(this);
                        if (nextY >= limitY) {
                            destY = limitY;
                            dx = 0;
                            action = 5;
                        }
                        break;
                    }
                    case 7:
                        updateHurtOf(this);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    boolean usesTable() {
        SkillInfo[] skills = CompatUtils.getSkills();
        int index = ModuleHelper.getFrameIndex(this);
        // A table sheet is one whose type is 2. updateHurt, update and loadTable branch on this.
        return CallDispatcher.getSheet(skills[index]) != null
                && CallDispatcher.getSheetType(CallDispatcher.getSheet(skills[index])) == 2;
    }

    boolean isBig() {
        int index = ModuleHelper.getFrameIndex(this);
        // Ten indices count as big: 58 to 65, plus 67 and 68.
        return index >= 58 && index <= 65 || index == 67 || index == 68;
    }

    public void showStatus(short s) {
        // The status value replaces the sprite in draw until clearStatus runs.
        statusFlag = true;
        pendingShort = s;
    }

    @Override
    public boolean isIdle() {
        int kind = GameUtils2.getKind(this);
        // Kinds 0 and 1 count as idle, the same two kinds for which update skips its random
        // shooting.
        return kind == 0 || kind == 1;
    }

    @Override
    public int getHeight() {
        return BillingUtils.getHeight(this);
    }

    @Override
    public int getY() {
        return CallDispatcher.getPosY(this);
    }

    public void onHit() {
        // Only a living creature outside kind 3 reacts, with phase 4 and action 7. A creature with
        // a non-zero skill kind within 30 units of its start also steps 10 units against its
        // facing.
        if (ModuleHelper.getHp(this) > 0 && GameUtils2.getKind(this) != 3) {
            this.phase = 4;
            this.action = 7;
            if (CallDispatcher.getKind(GameHelper.getSkillOf(this)) != 0
                    && GameHelper.abs(BillingUtils.getX(this) - BillingUtils.getStartX(this)) < 30) {
                this.destX = BillingUtils.getX(this) - CompatUtils.getDirection(this) * 10;
            }
        }
    }

    public void lockMove() {
        this.canMove = false;
    }

    public void clearCounter() {
        if (CallDispatcher.getSpecial(this) != 0) {
            this.count = 0;
        }
    }

    public void lockDraw() {
        this.canDraw = false;
    }

    /**
     * Locks the creature and sets up a knockback opposite to its facing, using dx -3 as in
     * updateHurt.
     */
    public void reset() {
        this.locked = true;
        this.state = 0;
        this.action = 1;
        this.dx = -3;
        this.dy = -CompatUtils.getDirection(this);
        this.moveMode = 0;
    }

    public void updateFrames() {
        int[] frames;
        // moveMode 0 uses the frame set and any other value uses the frame list. While the cursor
        // is inside the list the frame advances, and in half those ticks a sound plays at volume
        // 0.05 if the creature lies between the center X and the center plus
        // CallGate.getRangeOf().
        if (GameHelper.getMoveMode(this) == 0) {
            frames = CallGate.getFrameSet(this);
        } else {
            frames = CallDispatcher.getFrameListOf(this);
        }
        if (cursorOf(this) < frames.length) {
            Forwards.playCreatureFrames(this, frames);
            int currentX = BillingUtils.getX(this);
            int centerX = CompatUtils.getCenterX();
            if (currentX >= centerX && currentX <= centerX + CallGate.getRangeOf()
                    && GameHelper.getMoveMode(this) == 0 && CallGate.nextRandom() % 2 == 0) {
                CallGate.playSound(GameUtils2.getSoundPool(), false, 0.05F);
            }
        }
        // dx works as a stage number: 0 winds up and fires, and 1 glides back to the start.
        int stage = CallGate.getDx(this);
        if (stage == 0) {
            Frame nearSlot = ModuleHelper.findSlotNear(this);
            int aimX = nearSlot != null ? CallGate.getSlotPos(nearSlot)
                    : BillingUtils.getX(ModuleHelper.findCreature(this));
            int aimY = nearSlot != null ? GameUtils2.slotLimit(nearSlot)
                    : CallDispatcher.getPosY(ModuleHelper.findCreature(this));
            // Non-walkers that stray outside start ± halfSize go straight to stage 1 (both sides
            // set dx to 1).
            if (!isWalkerOf(this)) {
                int playerX = BillingUtils.getX(this);
                int baseX = BillingUtils.getStartX(this);
                SkillInfo[] skills = CompatUtils.getSkills();
                int index = ModuleHelper.getFrameIndex(this);
                if (playerX > CallGate.getHalfSize(skills[index]) + baseX) {
                    this.dx = 1;
                }
                if (playerX < baseX - CallGate.getHalfSize(skills[index])) {
                    this.dx = 1;
                }
            }
            SkillInfo[] skills2 = CompatUtils.getSkills();
            int index2 = ModuleHelper.getFrameIndex(this);
            // Kinds 4 and 5 close a twentieth of the vertical gap per tick: aim 200 and Y 100 give
            // destY 105.
            if ((CallDispatcher.getKind(skills2[index2]) == 4 || CallDispatcher.getKind(skills2[index2]) == 5)
                    && !ModuleHelper.isBlocked(this)) {
                int playerY = CallDispatcher.getPosY(this);
                this.destY = (aimY - playerY) / 20 + playerY;
            }
            if ((this.dy = CallDispatcher.getDy(this) + 1) > frames.length - 1 || CallGate.getDx(this) == 1) {
                this.dx = 1;
                if (GameHelper.getMoveMode(this) == 0) {
                    Frame nearSlot2 = ModuleHelper.findSlotNear(this);
                    if (nearSlot2 != null) {
                        GameHelper.attackSlot(nearSlot2, GameUtils2.getTarget(this), GameHelper.getDamage(this),
                                false, true);
                    } else {
                        CallGate.onHitCreature(ModuleHelper.findCreature(this));
                    }
                } else if (ModuleHelper.findSlotNear(this) != null) {
                    BillingUtils.spawnAt(BillingUtils.getX(this)
                            + CompatUtils.getDirection(this) * CompatUtils.getWidth(this),
                            CallDispatcher.getPosY(this), GameHelper.getPosition(this),
                            GameUtils2.getTarget(this), GameHelper.getDamage(this),
                            ModuleHelper.findSlotNear(this),
                            BillingUtils.getProjectileType(GameHelper.getSkillOf(this)));
                } else {
                    // With no slot in reach, a temporary Frame carries the target creature's
                    // position, with posC -100, as the projectile target.
                    Frame proxy = new Frame();
                    Creature creature2 = ModuleHelper.findCreature(this);
                    proxy.posA = BillingUtils.getX(creature2);
                    proxy.posB = CallDispatcher.getPosY(creature2);
                    proxy.posC = -100;
                    BillingUtils.spawnAt(BillingUtils.getX(this)
                            + CompatUtils.getDirection(this) * CompatUtils.getWidth(this),
                            CallDispatcher.getPosY(this), GameHelper.getPosition(this),
                            GameUtils2.getTarget(this), GameHelper.getDamage(this), proxy,
                            BillingUtils.getProjectileType(GameHelper.getSkillOf(this)));
                }
                this.needsPath = false;
            }
            // Faces the aim point; an equal X faces left.
            this.direction = BillingUtils.getX(this) < aimX ? 1 : -1;
        } else if (stage == 1) {
            // Each tick closes a quarter of the gap to the start, for example X 140 and start 100
            // give 130. Integer division leaves a gap of 3 unchanged, which is why arrival accepts
            // anything under 5.
            if (CallDispatcher.getKind(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)]) != 0
                    && !ModuleHelper.isBlocked(this) && !CallGate.isOver(this) && !ModuleHelper.isStunned(this)) {
                int currentX = BillingUtils.getX(this);
                this.destX = currentX + (BillingUtils.getStartX(this) - currentX) / 4;
                int currentY = CallDispatcher.getPosY(this);
                this.destY = currentY + (GameHelper.getStartY(this) - currentY) / 4;
            }
            // The return ends only when both gaps are under 5 and the animation has played to its
            // last frame, after which the creature idles with action 2.
            if (GameHelper.abs(BillingUtils.getStartX(this) - BillingUtils.getX(this)) < 5
                    && GameHelper.abs(GameHelper.getStartY(this) - CallDispatcher.getPosY(this)) < 5
                    && cursorOf(this) == frames.length) {
                this.action = 2;
                this.dx = 0;
                this.dy = 0;
                this.cursor = 0;
            }
        }
    }

    public void act() {
        byte kind;
        try {
            // Knockback here uses eight times slotSize (the shift by 3) and dx -5, stronger than
            // in updateHurt, and the tick goes on below.
            if (CallGate.isReady(this)) {
                this.action = 1;
                this.dy = GameUtils2.slotSize(GameUtils2.getAttacker(this)) << 3;
                this.dx = -5;
                this.moveMode = 0;
            }
            if (CallGate.isOver(this)) {
                return;
            }
            if (ModuleHelper.isBlocked(this) || ModuleHelper.isStunned(this)) {
                Forwards.playCreatureFrames(this, CallGate.getDefaultFrames(this));
                return;
            }
            SkillInfo[] skills = CompatUtils.getSkills();
            int index = ModuleHelper.getFrameIndex(this);
            kind = CallDispatcher.getKind(skills[index]);
            // Kind 0 stands still: special creatures show a random default frame, others frame 0.
            if (kind == 0) {
                if (isSpecialOf(this)) {
                    int[] defaultFrames = CallGate.getDefaultFrames(this);
                    this.frame = defaultFrames[CallGate.nextRandom() % defaultFrames.length];
                    return;
                }
                this.frame = 0;
                return;
            }
            if (kind == 1 || kind == 2 || kind == 3) {
                // Speed 1 moves in only half the ticks, speed above 2 adds level % 2 (3 at level 5
                // gives 4), and speed 2 drops to 1 in half the ticks. Outside start ± halfSize the
                // creature turns around.
                int step = BillingUtils.getSpeedOf(skills[index]);
                if (step == 1) {
                    if (CallGate.nextRandom() % 2 == 1) {
                        return;
                    }
                } else if (step > 2) {
                    step = (byte) (step + CallGate.getLevel(this) % 2);
                } else if (CallGate.nextRandom() % 2 == 1) {
                    step = (byte) (step - 1);
                }
                int currentX = BillingUtils.getX(this);
                int newX = step * CompatUtils.getDirection(this) + currentX;
                this.destX = newX;
                int baseX = BillingUtils.getStartX(this);
                SkillInfo[] skills2 = CompatUtils.getSkills();
                if (newX > CallGate.getHalfSize(skills2[index]) + baseX) {
                    this.direction = -1;
                } else if (newX < baseX - CallGate.getHalfSize(skills2[index])) {
                    this.direction = 1;
                }
                // With the player's slot within 40 and the creature inside its range, it faces the
                // player, backs off 10 when closer than 20, and pauses for 20 ticks with action 2.
                if (GameHelper.abs(newX - CallGate.getSlotPos(Forwards.getPlayer())) < 40
                        && GameHelper.abs(BillingUtils.getX(this) - BillingUtils.getStartX(this))
                        < CallGate.getHalfSize(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)])) {
                    this.direction = BillingUtils.getX(this) > CallGate.getSlotPos(Forwards.getPlayer()) ? -1 : 1;
                    if (GameHelper.abs(BillingUtils.getX(this) - CallGate.getSlotPos(Forwards.getPlayer())) < 20) {
                        this.destX = BillingUtils.getX(this) - CompatUtils.getDirection(this) * 10;
                    }
                    this.action = 2;
                    this.pause = 20;
                }
                // Creatures wider than 30 use getNextFrame and narrower ones use the walk frames.
                Forwards.playCreatureFrames(this, CompatUtils.getWidth(this) > 30 ? CallDispatcher.getNextFrame(this)
                        : ModuleHelper.getWalkFrames(this));
                return;
            }
            if (kind == 4) {
                // In 7 of 10 rolls (rand % 10 of 3 to 9) the creature also moves vertically by
                // step times the vertical step. At either edge of start ± halfSize it turns and
                // pauses for 20 to 39 ticks.
                byte speedOf = BillingUtils.getSpeedOf(skills[index]);
                int levelOf = CallGate.getLevel(this);
                byte step = (byte) (speedOf + levelOf % 2);
                int newX = BillingUtils.getX(this) + CompatUtils.getDirection(this) * step;
                this.destX = newX;
                int rand = CallGate.nextRandom();
                if (rand % 10 > 2) {
                    int currentY = CallDispatcher.getPosY(this);
                    this.destY = step * GameHelper.getVerticalStep(this) + currentY;
                }
                int baseX = BillingUtils.getStartX(this);
                SkillInfo[] skills2 = CompatUtils.getSkills();
                if (newX > CallGate.getHalfSize(skills2[index]) + baseX) {
                    this.direction = -1;
                    this.action = 2;
                    this.pause = rand % 20 + 20;
                    this.dx = 0;
                } else if (newX < baseX - CallGate.getHalfSize(skills2[index])) {
                    this.direction = 1;
                    this.action = 2;
                    this.pause = rand % 20 + 20;
                    this.dx = 0;
                }
                int currentY = CallDispatcher.getPosY(this);
                int baseY = GameHelper.getStartY(this);
                // Above start Y + 24 the vertical direction becomes -1, and below start Y minus 20
                // to 29 it becomes 1.
                if (currentY > baseY + 24) {
                    this.verticalDir = -1;
                } else if (currentY < baseY - (rand % 10 + 20)) {
                    this.verticalDir = 1;
                }
                Forwards.playCreatureFrames(this, CallDispatcher.getNextFrame(this));
                return;
            }
            if (kind == 5) {
                byte speedOf = BillingUtils.getSpeedOf(skills[index]);
                int levelOf = CallGate.getLevel(this);
                byte step = (byte) (speedOf + levelOf % 2);
                int newX = BillingUtils.getX(this) + CompatUtils.getDirection(this) * step;
                this.destX = newX;
                int rand = CallGate.nextRandom();
                // Unlike kind 4, the vertical step adds (level + rand) % 2, so it can exceed the
                // horizontal step by one.
                byte verticalStep = (byte) (step + (levelOf + rand) % 2);
                if (rand % 10 > 2) {
                    int currentY = CallDispatcher.getPosY(this);
                    this.destY = verticalStep * GameHelper.getVerticalStep(this) + currentY;
                }
                int baseX = BillingUtils.getStartX(this);
                SkillInfo[] skills2 = CompatUtils.getSkills();
                if (newX > CallGate.getHalfSize(skills2[index]) + baseX) {
                    this.direction = -1;
                    this.action = 2;
                    this.pause = rand % 20 + 20;
                    this.dx = 0;
                } else if (newX < baseX - CallGate.getHalfSize(skills2[index])) {
                    this.direction = 1;
                    this.action = 2;
                    this.pause = rand % 20 + 20;
                    this.dx = 0;
                }
                int currentY = CallDispatcher.getPosY(this);
                int baseY = GameHelper.getStartY(this);
                if (currentY > baseY + 24) {
                    this.verticalDir = -1;
                } else if (currentY < baseY - (rand % 10 + 20)) {
                    this.verticalDir = 1;
                }
                // Near a point in front, the creature lands in 4 of 10 rolls (action 4, destY from
                // getNextStep), and it turns upward either way.
                if (BillingUtils.isNear(newX, currentY, 2)) {
                    if (CallGate.nextRandom() % 10 > 5) {
                        this.destY = GameUtils2.getNextStep(CallDispatcher.getPosY(this));
                        this.action = 4;
                        this.dx = 0;
                    }
                    this.verticalDir = -1;
                }
            }
        } catch (Exception e) {
        }
    }

    public void prepareFrame() {
        // The state selects the effect and its odds: state 0 gives effect 114 at 1 in 25, state 1
        // gives 132 at 1 in 4, and state 2 gives 131 at 1 in 7.
        if (Forwards.getCreatureState(this) == 0 && CallGate.nextRandom() % 25 == 0) {
            CallGate.spawnEffect(114, this, 1);
        }
        if (Forwards.getCreatureState(this) == 1 && CallGate.nextRandom() % 4 == 0) {
            CallGate.spawnEffect(132, this, 1);
        }
        if (Forwards.getCreatureState(this) == 2 && CallGate.nextRandom() % 7 == 0) {
            CallGate.spawnEffect(131, this, 1);
        }
    }

    public boolean canAct() {
        return GameUtils2.isActive(this) || ModuleHelper.getCharge(this) > 0;
    }

    public boolean inRange() {
        int currentX = BillingUtils.getX(this);
        int centerX = CompatUtils.getCenterX();
        // The screen box runs from the center X across one screen width and from the center Y down
        // a screen height plus 30. A creature also needs a skill, a sheet and a sheet frame, and a
        // kind other than 0.
        if (currentX < centerX || currentX > centerX + ModuleHelper.getScreenWidth()) {
            return false;
        }
        int currentY = CallDispatcher.getPosY(this);
        int centerY = CallGate.getCenterY();
        if (currentY < centerY || currentY > centerY + ModuleHelper.getScreenHeight() + 30) {
            return false;
        }
        SkillInfo[] skills = CompatUtils.getSkills();
        int index = ModuleHelper.getFrameIndex(this);
        return (skills[index] == null || CallDispatcher.getSheet(skills[index]) == null
                || BillingUtils.getFrameOf(CallDispatcher.getSheet(skills[index])) == null
                || GameUtils2.getKind(this) == 0) ? false : true;
    }

    public boolean hasSprite() {
        SkillInfo[] skills = CompatUtils.getSkills();
        int index = ModuleHelper.getFrameIndex(this);
        // The same sheet test as inRange, without the frame check or the screen bounds.
        return (skills[index] == null || CallDispatcher.getSheet(skills[index]) == null
                || GameUtils2.getKind(this) == 0) ? false : true;
    }

    public void prepare() {
        SkillInfo[] skills = CompatUtils.getSkills();
        int index = ModuleHelper.getFrameIndex(this);
        // An empty SpriteSheet is installed before loading, so later calls take the else branch
        // even when no data is found. The key is slice text followed by the frame index. A key
        // present in the name list loads sheet data and a bitmap from the key plus two suffixes;
        // otherwise it is logged as missing.
        if (CallDispatcher.getSheet(skills[index]) == null) {
            skills[index].tableData = new SpriteSheet();
            StringBuilder sb = new StringBuilder();
            GameUtils2.appendText(sb, CompatUtils.decodeText(shortTable(), 68, 5, 2815));
            CallGate.appendInt(sb, ModuleHelper.getFrameIndex(this));
            String key = CallDispatcher.toText(sb);
            if (GameUtils2.findText(BillingUtils.getNamesOf(Forwards.getEmptyString()), key) != null) {
                SpriteSheet sheet = CallDispatcher.getSheet(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)]);
                StringBuilder sheetName = new StringBuilder();
                GameUtils2.appendText(sheetName, key);
                GameUtils2.appendText(sheetName, CallGate.decode(shortTable(), 73, 5, 2040));
                CallGate.loadSheet(sheet, CallDispatcher.toText(sheetName));
                SpriteSheet sheet2 = CallDispatcher.getSheet(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)]);
                StringBuilder imageName = new StringBuilder();
                GameUtils2.appendText(imageName, key);
                GameUtils2.appendText(imageName, Forwards.decodeShorts(shortTable(), 78, 8, 2948));
                sheet2.bitmap = Forwards.fromPath(CallDispatcher.toText(imageName));
            } else {
                BillingUtils.logMissing(Forwards.getCommandSender(), ModuleHelper.getFrameIndex(this));
            }
            // Records the frame-index key in the labels vector whether or not the load succeeded.
            NamedSyncVector loaded = Forwards.getLabelsA();
            StringBuilder sb2 = new StringBuilder();
            CallGate.appendInt(sb2, ModuleHelper.getFrameIndex(this));
            GameUtils2.appendText(sb2, Forwards.getEmptyString());
            CallGate.storeText(loaded, CallDispatcher.toText(sb2));
        } else {
            // Sheet size is cached only on a call after the sheet exists, so the first call leaves
            // it unset.
            this.sheetWidth = CallGate.getSheetWidth(CallDispatcher.getSheet(skills[index]));
            this.sheetHeight = CompatUtils.getSheetHeight(CallDispatcher.getSheet(skills[index]));
        }
    }

    @Override
    public void refresh() {
        // Kind 5 stops in place and waits 50 ticks with action 2.
        if (GameUtils2.getKind(this) == 5) {
            this.action = 2;
            this.moveMode = 0;
            this.dy = 0;
            this.dx = 0;
            this.pause = 50;
        }
    }

    public void clearStatus() {
        this.statusFlag = false;
    }

    // Frees all loaded sprite sheets once ten or more are held.
    public void trimPool() {
        // count is not lowered as sheets are freed, so the count > 5 test passes for every loaded
        // sheet. prepare() rebuilds a freed sheet the next time it is called.
        int count = 0;
        for (int i = 0; i < CompatUtils.getSkills().length; i++) {
            if (CallDispatcher.getSheet(CompatUtils.getSkills()[i]) != null) {
                count++;
            }
        }
        if (count >= 10) {
            for (int i2 = 0; i2 < CompatUtils.getSkills().length; i2++) {
                if (CallDispatcher.getSheet(CompatUtils.getSkills()[i2]) != null && count > 5) {
                    CompatUtils.getSkills()[i2].tableData = null;
                }
            }
        }
    }

    public void loadTable() {
        // Runs once per creature and only for a loaded table sheet. The parsed table needs at
        // least six rows, or the row reads throw.
        if (needsTablesOf(this) && usesTableOf(this)
                && CallDispatcher.getSheet(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)]) != null) {
            NamedSyncTable entry = Forwards.getFrameTables();
            StringBuilder builder = new StringBuilder();
            CallGate.appendInt(builder, ModuleHelper.getFrameIndex(this));
            GameUtils2.appendText(builder, Forwards.getEmptyString());
            int[][] tables = (int[][]) CompatUtils.parseTable(entry, CallDispatcher.toText(builder));
            this.tables = tables;
            this.framesA = tables[0];
            this.framesB = tables[1];
            this.framesC = tables[2];
            this.framesD = tables[3];
            this.framesE = tables[4];
            this.framesF = tables[5];
            this.needsTables = false;
        }
    }

    public void draw(Painter painter) {
        // Frozen creatures in a kind other than 0 get the ground region and shadow painted before
        // the sprite.
        if (CallGate.isFrozen(this) && GameUtils2.getKind(this) != 0) {
            paintOf(this, painter);
        }
        // While in kind 1 with a positive move mode, one in three ticks skips drawing, which makes
        // the creature flicker.
        if (CompatUtils.isVisible(this) && (GameUtils2.getKind(this) != 1
                || GameHelper.getMoveMode(this) <= 0 || CallGate.nextRandom() % 3 != 0)) {
            GameUtils2.translate(painter, 0, GameUtils2.getCenterX());
            if (!statusOf(this)) {
                SpriteSheet sheet = CallDispatcher.getSheet(CompatUtils.getSkills()[ModuleHelper.getFrameIndex(this)]);
                int currentFrame = frameOf(this);
                int currentX = BillingUtils.getX(this);
                int currentY = CallDispatcher.getPosY(this);
                // Direction 1 draws unflipped and any other direction mirrors the frame. The bob
                // offset shifts only the image.
                GameUtils2.drawFrame(sheet, painter, currentFrame, currentX, bobOffsetOf(this) + currentY,
                        CompatUtils.getDirection(this) == 1 ? 0 : 1, 2);
            } else {
                CallGate.drawStatus(painter, pendingShortOf(this), BillingUtils.getX(this),
                        CallDispatcher.getPosY(this) + bobOffsetOf(this) - 14, 0, 3);
            }
            GameUtils2.translate(painter, 0, -GameUtils2.getCenterX());
            if (CallGate.getTargets(Forwards.getPlayer()) != null
                    && CallGate.containsTarget(CallGate.getTargets(Forwards.getPlayer()), this)
                    && GameUtils2.getKind(this) != 1) {
                // Health bar: ten steps, 6 pixels high each.
                int percent = (int) (ModuleHelper.getHp(this) * 100L / CallGate.getMaxHp(this)) / 10 - 1;
                if (percent < 0) {
                    percent = 0;
                }
                int step = percent > 9 ? 9 : percent;
                GameUtils2.drawRegion(painter, Forwards.getMarkerSheet(), 0, (9 - step) * 6, 9, 6, 0,
                        BillingUtils.getX(this),
                        CallDispatcher.getPosY(this) - BillingUtils.getHeight(this) - 10, 3);
            }
        }
    }

    public Result getResult() {
        // Returns null here, so callers must cope with a null result. inventory() and isMoving()
        // below likewise return null and false.
        return null;
    }

    public static Inventory inventory() {
        return null;
    }

    public boolean isMoving() {
        return false;
    }

    /** Lists the creature in the world once (the constructor both registers and tracks it). */
    public static void register(Creature creature) {
        if (!spawned.contains(creature)) {
            spawned.addElement(creature);
        }
    }
}
