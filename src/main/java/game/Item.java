/*
 * Models a game item that holds identity and sub-type fields, a text popup, a list of short-lived
 * effect entries and a ten-step frame cycle. setup fills the identity fields and then notifies
 * CompatUtils. buildPopup assembles a label from the item description and its named children,
 * grouped by depth, and passes it to CallDispatcher.setMessage; setMessage stores a name and lays
 * text out into the popup through prepareInfo. updateEntries spawns, advances and draws effect
 * entries, while drawFrame steps frameCursor and draws through either the creature's skill owner
 * or the item's frame. The static accessors framesOf, frameCursorOf, cooldownOf and getShortTable
 * return their value only when a helper's gate value has the tested sign, and null or zero
 * otherwise.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Game item: identity fields, an info popup, spawned effect entries
 * and a looping frame animation.
 */
public class Item {
    public int turnCount;
    public int count;
    public static String separator = ", ";
    public static NamedSyncVector all = new NamedSyncVector("");
    public Frame frame;
    public int id;
    public String name;
    public String tag;
    public int level;
    public byte state;
    public byte status;
    public PopupWindow popup;
    public NamedSyncVector entries;
    public int rarity;
    public byte kind;
    public byte valueA;
    public byte valueB;
    public byte extra;
    public int price;
    public int value;
    public int max;
    public Creature creature;
    public Forecast[] children;
    // Animation frame data
    public int[] frames;        // frame index sequence
    public int frameCursor;     // current animation step
    /**
     * drawFrame sets this to BillingUtils.now() plus 1500 each time it enqueues the creature, so
     * requests are spaced at least 1500 clock units apart.
     */
    long cooldownUntil;  // earliest time for the next load request

    /**
     * buildPopup reads this table in slices through getShortTable, each read giving a start
     * offset, a length and a key.
     */
    private static final short[] shortTable = {
            0xa3f,0xa49,0xa03,0xa49,0x145,0x162,0x162,0x82c,0x85a,0x810,0x85a,0x814,0x85a,0x80b,0x80b,0x281,
            0x281,0x93a,0x380,0x3f6,0xc13,0xc5e,0xc13,0x632,0x644,0x60e,0x644,0x60a,0x644,0x615,0x615,0x8c3,
            0x8af,0x895,0x8cd,0x80c};

    public Item() {
        // Five 0 steps followed by five 1 steps, so as drawFrame advances the cursor once per
        // call, each value stays on screen for five calls.
        frames = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
        frameCursor = 0;
        entries = new NamedSyncVector(Forwards.getEmptyString());
    }

    /**
     * Gives the frames array only while Forwards.guard() is negative, and null otherwise.
     */
    public static int[] framesOf(Object o) {
        return Forwards.guard() < 0 ? ((Item) o).frames : null;
    }

    /**
     * Gives the cursor while CompatUtils.gateOpen() is zero or more, and 0 otherwise.
     */
    public static int frameCursorOf(Object o) {
        return CompatUtils.gateOpen() >= 0 ? ((Item) o).frameCursor : 0;
    }

    /**
     * Like getShortTable, this returns the stored value only while GameUtils.gateOpenLong() is
     * negative, and 0 otherwise.
     */
    public static long cooldownOf(Object o) {
        return GameUtils.gateOpenLong() < 0 ? ((Item) o).cooldownUntil : 0L;
    }

    public static short[] getShortTable() {
        return GameUtils.gateOpenLong() < 0 ? shortTable : null;
    }

    /**
     * Finds the item with the given code in the list, or returns null.
     */
    public static Item findItem(NamedSyncVector list, int targetId) {
        // This is a linear scan that skips a null list and null slots. The first item whose
        // GameUtils2 code equals targetId wins, so among duplicates the lowest index is returned.
        if (list != null) {
            for (int idx = 0; idx < ModuleHelper.sizeOf(list); idx++) {
                Item item = (Item) CallDispatcher.get(list, idx);
                if (item != null && GameUtils2.getCode(item) == targetId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Factory: create a frame with the given bounds.
     */
    public static Frame createFrame(int originX, int originY, int width, int height) {
        Frame frame = new Frame();
        // originX is stored in row and originY in col.
        frame.row = originX;
        frame.col = originY;
        frame.width = width;
        frame.height = height;
        return frame;
    }

    public void setup(int itemId, int itemLevel, int itemRarity, byte itemSubA, byte itemSubB, short creatureCode, String itemName, String itemTag, Frame itemFrame, Forecast[] itemChildren) {
        this.id = itemId;
        this.level = itemLevel;
        this.rarity = itemRarity;
        // itemSubA goes to kind and itemSubB goes to extra. valueA, valueB, price, value and max
        // are left unchanged.
        this.kind = (byte) itemSubA;
        this.extra = (byte) itemSubB;
        // A code of -1 creates no Creature and leaves any existing creature in place rather than
        // clearing it.
        if (creatureCode != -1) {
            this.creature = new Creature();
            this.creature.code = creatureCode;
        }
        this.name = itemName;
        this.tag = itemTag;
        this.frame = itemFrame;
        this.children = itemChildren;
        // This is called only after every field is assigned, so a listener sees the complete item.
        CompatUtils.notifyChanged(this);
    }

    /**
     * Fills the popup with the given text split into lines.
     */
    public void prepareInfo(PopupWindow info, String text) {
        // The width from CompatUtils.nextId() is stored as mode, and text wraps 8 units narrower;
        // for example, 200 gives a wrap width of 192.
        int rightX = info.mode = CompatUtils.nextId();
        info.layout = GameUtils2.getTurn();
        info.lines = Forwards.wrapText(BillingUtils.getPrimaryList(), text, rightX - 8);
        info.timeout = 10000000;
        info.owner = null;
        // Each wrapped line takes 12 units, so 5 lines give a height of 60.
        info.height = info.lines.length * 12;
        info.padding = GameUtils2.nowValue();
        info.lineHeight = 10;
        // Scroll is the amount the height exceeds the trim, with a floor of 0. For example, height
        // 60 with trim 80 gives -20, which becomes 0.
        info.scroll = info.height - CompatUtils.getTrim();
        if (info.scroll < 0) info.scroll = 0;
    }

    public void setState(byte isTouched) {
        this.state = (byte) isTouched;
        CompatUtils.notifyChanged(this);
    }

    public void setStatus(byte state) {
        this.status = (byte) state;
        CompatUtils.notifyChanged(this);
    }

    /**
     * Set sub-type fields.
     */
    public void setValues(byte a, byte b) {
        this.valueA = (byte) a;
        this.valueB = (byte) b;
    }

    /**
     * Build the info popup text, listing the named children grouped by depth.
     */
    public void buildPopup() {
        // Each call replaces the popup with a new PopupWindow, which discards any earlier layout.
        this.popup = new PopupWindow();
        StringBuilder sb1 = new StringBuilder();
        String label;
        // The label starts as the empty string, then a table slice, then GameUtils.describe(this),
        // then a second slice.
        GameUtils2.appendText(sb1, Forwards.getEmptyString());
        GameUtils2.appendText(sb1, BillingUtils.readText(getShortTable(), 0, 4, 0xa35));
        GameUtils2.appendText(sb1, GameUtils.describe(this));
        label = CallDispatcher.toText(sb1);
        StringBuilder sb3 = new StringBuilder();
        GameUtils2.appendText(sb3, label);
        GameUtils2.appendText(sb3, CompatUtils.readString(getShortTable(), 4, 3, 0x14f));
        label = CallDispatcher.toText(sb3);
        if (CallDispatcher.getChildren(this) != null) {
            // Depths are visited from 0 upward, and the loop stops at the first depth with no
            // named child. Children at depths 0 and 2 with none at 1 therefore list only depth 0.
            for (int tree = 0; ; tree++) {
                boolean hasAtDepth = false;
                for (int scan = 0; scan < CallDispatcher.getChildren(this).length; scan++) {
                    // Children whose name equals the empty string are ignored here and in the
                    // listing loop.
                    if (CompatUtils.equalsText(CallGate.getName(CallDispatcher.getChildren(this)[scan]), Forwards.getEmptyString()))
                        continue;
                    if (tree == CompatUtils.getDepth(CallDispatcher.getChildren(this)[scan])) {
                        hasAtDepth = true;
                        break;
                    }
                }
                if (!hasAtDepth) break;
                StringBuilder sbLabels;
                // The depth-0 header uses CallDispatcher's separator. Deeper headers use separator
                // two and end with the depth number from appendIndex.
                if (tree == 0) {
                    sbLabels = new StringBuilder();
                    GameUtils2.appendText(sbLabels, label);
                    GameUtils2.appendText(sbLabels, CompatUtils.readString(getShortTable(), 7, 8, 0x826));
                    GameUtils2.appendText(sbLabels, CallDispatcher.getSeparator());
                } else {
                    sbLabels = new StringBuilder();
                    GameUtils2.appendText(sbLabels, label);
                    GameUtils2.appendText(sbLabels, BillingUtils.readText(getShortTable(), 23, 8, 0x638));
                    GameUtils2.appendText(sbLabels, CompatUtils.getSeparatorTwo());
                    GameUtils2.appendText(sbLabels, ModuleHelper.readName(getShortTable(), 31, 4, 0x8e3));
                    CallGate.appendIndex(sbLabels, tree);
                }
                // Both header forms finish with the same slice before the children are appended.
                GameUtils2.appendText(sbLabels, GameUtils.readPrefix(getShortTable(), 15, 2, 0x2ac));
                label = CallDispatcher.toText(sbLabels);
                for (int nodeIdx = 0; nodeIdx < CallDispatcher.getChildren(this).length; nodeIdx++) {
                    String leaf = CallGate.getName(CallDispatcher.getChildren(this)[nodeIdx]);
                    if (CompatUtils.equalsText(leaf, Forwards.getEmptyString())) continue;
                    if (tree != CompatUtils.getDepth(CallDispatcher.getChildren(this)[nodeIdx]))
                        continue;
                    byte rank = BillingUtils.getRank(this);
                    String prefix = CompatUtils.readString(getShortTable(), 17, 1, 0x908);
                    // Because && binds tighter than ||, the alternate prefix applies when rank is
                    // non-zero and either the child is at depth 0, or valueB is non-zero and rank
                    // is at least the depth. With rank 2 and valueB non-zero, depths 0 to 2 get
                    // it; with valueB 0, only depth 0 does.
                    if (rank != 0 &&
                            (CompatUtils.getDepth(CallDispatcher.getChildren(this)[nodeIdx]) == 0 ||
                                    Forwards.getValueB(this) != 0 &&
                                    rank >= CompatUtils.getDepth(CallDispatcher.getChildren(this)[nodeIdx]))) {
                        prefix = StringDecryptor.readFlag(getShortTable(), 35, 1, 0x83d);
                    }
                    StringBuilder sbJunction = new StringBuilder();
                    GameUtils2.appendText(sbJunction, label);
                    GameUtils2.appendText(sbJunction, CompatUtils.readString(getShortTable(), 18, 2, 0x38a));
                    GameUtils2.appendText(sbJunction, prefix);
                    GameUtils2.appendText(sbJunction, BillingUtils.readText(getShortTable(), 20, 3, 0xc6f));
                    GameUtils2.appendText(sbJunction, leaf);
                    label = CallDispatcher.toText(sbJunction);
                }
            }
        }
        // The finished label is passed on together with CallGate.getLabel(this).
        CallDispatcher.setMessage(this, CallGate.getLabel(this), label);
    }

    /**
     * Advance each effect entry and draw it; entries past the last sprite frame are removed.
     */
    public void updateEntries(Painter g, int originX, int originY) {
        // Spawning runs first, so a new batch is advanced in this same call.
        Forwards.spawnEffects(this);
        for (int i = 0; i < ModuleHelper.sizeOf(BillingUtils.getEntries(this)); i++) {
            Position entry = (Position) CallDispatcher.get(BillingUtils.getEntries(this), i);
            if (entry == null) continue;
            int progress = CallDispatcher.getStep(entry);
            int maxProgress = CallDispatcher.getMaxStep(entry);
            // step rises by one per call up to maxStep, and the entry is drawn only once step
            // reaches maxStep. With maxStep 3, drawing starts on the third call.
            if (progress < maxProgress) { progress++; entry.step = progress; }
            if (CallDispatcher.getStep(entry) >= maxProgress) {
                // A random frame is chosen from randomInt()/3 modulo frames+1, so a result equal
                // to the frame count removes the entry. With 4 frames, 0 to 3 draw and 4 removes.
                int shift = CallGate.randomInt() / 3;
                SpriteSheet sheet = BillingUtils.getCanvas();
                int frames = Forwards.getFrameCount(sheet);
                int ref = shift % (frames + 1);
                entry.frame = ref;
                // Decrementing i makes the next pass revisit the slot that the following entry
                // shifted into.
                if (ref >= frames) { CompatUtils.removeAt(BillingUtils.getEntries(this), i); i--; }
                else Forwards.drawFrame(sheet, ref, originX + ModuleHelper.getBaseX(entry), originY + Forwards.getY(entry), 0, 3, g);
            }
        }
    }

    /**
     * Spawn a random number of effect entries when none are active and the turn values match.
     */
    public void spawnEffects() {
        // A batch is spawned only when the item's turn equals turnCount and no entries remain, so
        // batches never overlap.
        if (GameUtils2.getTurnOf(this) == CallDispatcher.getTurnCount(this) && ModuleHelper.sizeOf(BillingUtils.getEntries(this)) == 0) {
            int count = CompatUtils.randomBetween(1, 5);
            for (int slot = 0; slot < count; slot++) {
                Position e = new Position();
                e.originX = CompatUtils.randomBetween(5, 25);
                e.originY = CompatUtils.randomBetween(5, 25);
                // delay is scaled by the slot number, so slot 0 always gets 0. A random 4 at slot
                // 2 gives 8.
                e.delay = CompatUtils.randomBetween(0, 8) * slot;
                e.step = 0;
                // frame stays -1 until updateEntries picks one.
                e.frame = -1;
                CallGate.add(BillingUtils.getEntries(this), e);
            }
        }
    }

    /**
     * Draw the current animation frame.
     */
    public void drawFrame(Painter g, int centerX, int centerY) {
        // The cursor advances before drawing and wraps after the last index, so ten frames run 1
        // through 9, then 0.
        frameCursor = frameCursorOf(this) + 1;
        if (frameCursor > framesOf(this).length - 1) {
            frameCursor = 0;
        }

        // When the gate check returns 0, drawing goes through the skill owner found at the
        // creature's index. Otherwise, the item's frame lines are drawn.
        if (CompatUtils.isGateClosed(this) == 0) {
            SkillInfo[] siArray = CompatUtils.getSkillInfos();
            Creature s = ModuleHelper.getCreature(this);
            if (siArray[ModuleHelper.indexOf(s)] != null) {
                if (CallDispatcher.getOwner(siArray[ModuleHelper.indexOf(s)]) != null) {
                    GameUtils2.drawItem(CallDispatcher.getOwner(siArray[ModuleHelper.indexOf(s)]), g, framesOf(this)[frameCursorOf(this)], centerX, centerY, 0, 0);
                } else {
                    long cooldown = cooldownOf(this);
                    long nowMono = BillingUtils.now();
                    // Comparing by subtraction tests whether the cooldown has passed. While the
                    // owner is missing, the creature is enqueued at most once per 1500 units.
                    if (cooldown - nowMono < 0) {
                        cooldownUntil = nowMono + 1500;
                        GameUtils2.enqueue(s);
                    }
                }
            }
        } else {
            Frame f = ModuleHelper.getFrameOf(this);
            // When there is no frame, nothing is drawn.
            if (f != null) {
                GameUtils.drawLines(f, g, centerX, centerY, 1, framesOf(this)[frameCursorOf(this)], true);
            }
        }
    }

    /**
     * Draws the description the popup holds with the popup's own line drawing, in the clip the
     * caller set, moved up by the screen's scroll offset.
     */
    public void drawPanel(Painter g, android.graphics.Paint paint, Object tint) {
        int unit = ModuleHelper.getUnit();
        // Clip pixels are converted to units by integer division; for example, a clip left of 101
        // with a unit of 2 gives x 50. The top is shifted down 12 units.
        popup.x = g.canvas.getClipLeft() / unit;
        popup.y = g.canvas.getClipTop() / unit + 12;
        popup.width = (g.canvas.getClipRight() - g.canvas.getClipLeft()) / unit;
        popup.drawLines(g, CompatUtils.getScrollPos());
    }

    public String describe() {
        // This returns null until setup or setMessage has set a name.
        return name;
    }

    public void setMessage(String label, String text) {
        this.name = label;
        // popup must already exist, as buildPopup creates it, because prepareInfo writes to its
        // fields.
        prepareInfo(popup, text);
    }
}
