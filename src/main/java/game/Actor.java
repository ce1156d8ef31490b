/*
 * Runs one animated sprite instance: the constructors make sure the sprite sheet for the actor's
 * code is loaded once, and update, advance and draw then step and render its frames. A sheet is
 * loaded by building a resource name from slices of the short table, the version and the sheet
 * index, then probing that name with a stream before loading it. Each tick calls update, which
 * either hands codes 42 to 46 to the fixed two-frame sequences used by advance, or steps through
 * the sheet's frame table according to animationMode. At the end of the table, the repeat count
 * and tick limit decide whether the actor restarts, deactivates or is removed from the shared
 * actor list. Shared state is the static sheet list, the name lists and the short table, which the
 * static initializer must fill before anything reads it.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.InputStream;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Actor
{
    public static java.util.Vector sheets = new java.util.Vector();
    public Part[] parts;
    public int id;
    public static int effectType;
    private static final short[] shortTable;
    public static NamedSyncVector NAMES_A;
    public static NamedSyncVector NAMES_B;
    public static NamedSyncVector NAMES_C;
    /**
     * Anchor frame used by the third constructor; mode 4 copies its coordinates into spriteX and
     * spriteY on every update.
     */
    public Frame slot;
    public int spriteX;
    public int spriteY;
    public int animationMode;
    public int repeats;
    public int spriteIndex;
    public int flip;
    /**
     * Counts updates spent waiting at the end of a cycle, or between subIndex changes in mode 2;
     * it is compared with the tick limit and reset to 0 when it matches.
     */
    public int tick;
    public int lastValue;
    public int frameIndex;
    /**
     * Each frames array holds ten entries, five of one frame followed by five of the next, so
     * advance shows each frame for five calls before switching.
     */
    int[] frames0;
    int[] frames2;
    int[] frames4;
    int[] frames6;
    int[] frames8;
    public boolean active;
    /**
     * Set by the first update that finds a frame table, so the random starting frame is chosen
     * only once per actor.
     */
    private boolean locked;
    public int currentValue;
    public int step;
    public int lastIndex;
    /**
     * Set in mode 0 when the player comes near during the loop section, and cleared again at the
     * end of the frame table.
     */
    public boolean hit;
    public int phase;
    public int subIndex;
    
    public Actor() {
        super();
        this.active = true;
        this.phase = 0;
        this.subIndex = 0;
        this.frames0 = new int[] { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 };
        this.frames2 = new int[] { 2, 2, 2, 2, 2, 3, 3, 3, 3, 3 };
        this.frames4 = new int[] { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5 };
        this.frames6 = new int[] { 6, 6, 6, 6, 6, 7, 7, 7, 7, 7 };
        this.frames8 = new int[] { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9 };
        this.locked = false;
    }
    
    /**
     * Builds an actor at a fixed sprite position and records its code in the shared name lists;
     * the sheet is loaded here only if no sheet is stored for spriteIndex yet.
     */
    public Actor(final int spriteIndex, final int spriteX, final int spriteY, final int animationMode, final int repeats, final int flip) {
        super();
        this.active = true;
        this.phase = 0;
        this.subIndex = 0;
        this.frames0 = new int[] { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 };
        this.frames2 = new int[] { 2, 2, 2, 2, 2, 3, 3, 3, 3, 3 };
        this.frames4 = new int[] { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5 };
        this.frames6 = new int[] { 6, 6, 6, 6, 6, 7, 7, 7, 7, 7 };
        this.frames8 = new int[] { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9 };
        this.locked = false;
        this.spriteX = spriteX;
        this.spriteY = spriteY;
        this.spriteIndex = spriteIndex;
        this.animationMode = animationMode;
        this.repeats = repeats;
        this.flip = flip;
        if (Sprites.getSheet(spriteIndex) == null) {
            final SpriteSheet sheet = new SpriteSheet();
            sheet.sheetCode = spriteIndex;
            // codes 42 to 46 all load sheet 106
            int index;
            // Index 106 falls between 101 and 199, so codes 42 to 46 are always loaded with
            // loadSpecialSheet further down.
            if (spriteIndex >= 42 && spriteIndex <= 46) {
                index = 106;
            }
            else {
                index = spriteIndex;
            }
            // The resource name is the first table slice, then the version, then a second slice,
            // then the sheet index, then a closing slice; the order of the appends sets the name.
            final StringBuilder sb = new StringBuilder();
            Sprites.append(sb, StringDecryptor.decodeSlice(getShortTable(), 23, 2, 365));
            CallGate.append(sb, ModuleHelper.getVersion());
            Sprites.append(sb, BillingUtils.decodeSlice(getShortTable(), 25, 12, 342));
            CallGate.append(sb, index);
            Sprites.append(sb, Sprites.decodeSlice(getShortTable(), 37, 5, 2815));
            final String value = CallDispatcher.builderToString(sb);
            // The stream is opened only to test whether the resource exists and is closed at once;
            // a failed open leaves input null and takes the error branch.
            InputStream input = null;
            try {
                input = GameUtils.openStream(value);
            }
            catch (Exception ex) {}
            if (input != null) {
                try {
                    input.close();
                }
                catch (Exception ex) {}
                // Indices from 101 to 199 use the special loader, and every other index uses the
                // general one.
                if (index > 100 && index < 200) {
                    Sprites.loadSpecialSheet(sheet, value);
                }
                else {
                    CallGate.loadSheet(sheet, value);
                }
                // A second name, built from other slices around the same index, is turned into the
                // sheet's id after a successful load.
                final StringBuilder sb2 = new StringBuilder();
                Sprites.append(sb2, BillingUtils.decodeSlice(getShortTable(), 42, 12, 1928));
                CallGate.append(sb2, index);
                Sprites.append(sb2, BillingUtils.decodeSlice(getShortTable(), 54, 8, 1832));
                sheet.sheetId = Forwards.fromPath(CallDispatcher.builderToString(sb2));
            }
            else {
                BillingUtils.logError(Forwards.getCommandSender(), (short)index);
            }
            // The sheet is stored whether or not the stream opened, so it carries its code even
            // when no frames were loaded.
            Sprites.storeSheet(sheet);
            // Only newly loaded sheets add the actor's code, as text, to this list; the name is
            // built from the code plus the empty string.
            final NamedSyncVector errorLog = Forwards.getNamesB();
            final StringBuilder sb3 = new StringBuilder();
            CallGate.append(sb3, Forwards.getSpriteIndex(this));
            Sprites.append(sb3, Forwards.getEmptyString());
            CallGate.add(errorLog, CallDispatcher.builderToString(sb3));
        }
        // -1 in lastIndex and lastValue means nothing has been recorded yet; this constructor
        // steps by 1.
        this.lastIndex = -1;
        this.lastValue = -1;
        this.step = 1;
        final StringBuilder sb4 = new StringBuilder();
        CallGate.append(sb4, Forwards.getSpriteIndex(this));
        Sprites.append(sb4, Forwards.getEmptyString());
        // The code text is added to the name list only when it is not already there, so repeated
        // actors of one code leave one entry.
        if (!Forwards.actorContains(CallDispatcher.builderToString(sb4))) {
            final NamedSyncVector list = BillingUtils.nameList();
            final StringBuilder sb5 = new StringBuilder();
            CallGate.append(sb5, Forwards.getSpriteIndex(this));
            Sprites.append(sb5, Forwards.getEmptyString());
            CallGate.add(list, CallDispatcher.builderToString(sb5));
        }
    }
    
    /**
     * Builds an actor tied to a slot frame instead of a fixed position, with an explicit phase; it
     * loads the sheet the same way but does not touch the name lists.
     */
    public Actor(final int spriteIndex, final Frame slot, final int animationMode, final int repeats, final int flip, final byte phase) {
        super();
        this.active = true;
        this.subIndex = 0;
        this.frames0 = new int[] { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 };
        this.frames2 = new int[] { 2, 2, 2, 2, 2, 3, 3, 3, 3, 3 };
        this.frames4 = new int[] { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5 };
        this.frames6 = new int[] { 6, 6, 6, 6, 6, 7, 7, 7, 7, 7 };
        this.frames8 = new int[] { 8, 8, 8, 8, 8, 9, 9, 9, 9, 9 };
        this.locked = false;
        this.slot = slot;
        this.spriteIndex = spriteIndex;
        this.animationMode = animationMode;
        this.repeats = repeats;
        this.flip = flip;
        this.phase = phase;
        if (Sprites.getSheet(spriteIndex) == null) {
            final SpriteSheet sheet = new SpriteSheet();
            sheet.sheetCode = spriteIndex;
            // codes 42 to 46 all load sheet 106
            int index;
            if (spriteIndex >= 42 && spriteIndex <= 46) {
                index = 106;
            }
            else {
                index = spriteIndex;
            }
            // Same name layout as the first constructor, built from a different region of the
            // short table.
            final StringBuilder sb = new StringBuilder();
            Sprites.append(sb, BillingUtils.decodeSlice(getShortTable(), 62, 2, 2772));
            CallGate.append(sb, ModuleHelper.getVersion());
            Sprites.append(sb, GameUtils.decodeSlice(getShortTable(), 64, 12, 1324));
            CallGate.append(sb, index);
            Sprites.append(sb, GameUtils.decodeSlice(getShortTable(), 76, 5, 863));
            final String value = CallDispatcher.builderToString(sb);
            InputStream input = null;
            try {
                input = GameUtils.openStream(value);
            }
            catch (Exception ex) {}
            if (input != null) {
                try {
                    input.close();
                }
                catch (Exception ex) {}
                if (index > 100 && index < 200) {
                    Sprites.loadSpecialSheet(sheet, value);
                }
                else {
                    CallGate.loadSheet(sheet, value);
                }
                final StringBuilder sb2 = new StringBuilder();
                Sprites.append(sb2, BillingUtils.decodeSlice(getShortTable(), 81, 12, 2770));
                CallGate.append(sb2, index);
                Sprites.append(sb2, CompatUtils.decodeSlice(getShortTable(), 93, 8, 1128));
                sheet.sheetId = Forwards.fromPath(CallDispatcher.builderToString(sb2));
            }
            else {
                BillingUtils.logError(Forwards.getCommandSender(), (short)index);
            }
            Sprites.storeSheet(sheet);
        }
        // Unlike the first constructor, subIndex starts at -1 and the step is 4.
        this.lastIndex = -1;
        this.lastValue = -1;
        this.subIndex = -1;
        this.step = 4;
    }
    
    // the table is only handed out while the status value is negative
    public static short[] getShortTable() {
        if (Forwards.guard() < 0) {
            return shortTable;
        }
        return null;
    }
    
    /**
     * Each accessor below returns the actor's field only while a separate status value is below
     * zero, or at most zero for some of them; otherwise it returns null or false.
     */
    public static int[] getFrames4(final Object o) {
        if (StringDecryptor.getCounter() <= 0) {
            return ((Actor)o).frames4;
        }
        return null;
    }
    
    public static boolean activeOf(final Object o) {
        if (BillingUtils.getGate() <= 0) {
            return ((Actor)o).active;
        }
        return false;
    }
    
    public static boolean lockedOf(final Object o) {
        if (CallDispatcher.getLevel() < 0) {
            return ((Actor)o).locked;
        }
        return false;
    }
    
    public static int[] getFrames8(final Object o) {
        if (CallDispatcher.getLevel() < 0) {
            return ((Actor)o).frames8;
        }
        return null;
    }
    
    public static int[] getFrames6(final Object o) {
        if (ModuleHelper.getMask() < 0) {
            return ((Actor)o).frames6;
        }
        return null;
    }
    
    /**
     * Appends the sheet, then trims the list when it grows past 10 entries and the limit is not
     * 130; for example an eleventh sheet removes the five at the front, leaving six.
     */
    public static void register(final SpriteSheet spriteSheet) {
        CallGate.add(CallDispatcher.sheetList(), spriteSheet);
        if (GameUtils.getLimit() != 130 && ModuleHelper.size(CallDispatcher.sheetList()) > 10) {
            // Removing index 0 five times drops the first five entries, because each removal
            // shifts the rest forward.
            for (int i = 0; i < 5; ++i) {
                CompatUtils.removeAt(CallDispatcher.sheetList(), 0);
            }
        }
    }
    
    /**
     * Linear scan of the name list with sameText; it stops at the first match and returns false
     * for an empty list.
     */
    public static boolean contains(final String s) {
        boolean b = false;
        for (int i = 0; i < ModuleHelper.size(BillingUtils.nameList()); ++i) {
            if (CompatUtils.sameText((String)CallDispatcher.get(BillingUtils.nameList(), i), s)) {
                b = true;
                break;
            }
        }
        return b;
    }
    
    /**
     * Removes only the first sheet with a matching code; the break also stops the loop from
     * reading indices that shifted after the removal.
     */
    public static void removeByCode(final int n) {
        for (int i = 0; i < ModuleHelper.size(CallDispatcher.sheetList()); ++i) {
            final SpriteSheet spriteSheet = (SpriteSheet)CallDispatcher.get(CallDispatcher.sheetList(), i);
            if (GameUtils.getSheetCode(spriteSheet) == n) {
                ModuleHelper.remove(CallDispatcher.sheetList(), spriteSheet);
                break;
            }
        }
    }
    
    /**
     * Returns the first sheet whose code matches, or null when none does.
     */
    public static SpriteSheet findByCode(final int n) {
        SpriteSheet sheet = null;
        for (int i = 0; i < ModuleHelper.size(CallDispatcher.sheetList()); ++i) {
            final SpriteSheet spriteSheet = (SpriteSheet)CallDispatcher.get(CallDispatcher.sheetList(), i);
            if (GameUtils.getSheetCode(spriteSheet) == n) {
                sheet = spriteSheet;
                break;
            }
        }
        return sheet;
    }
    
    public static int[] getFrames0(final Object o) {
        if (Sprites.getFlag() < 0) {
            return ((Actor)o).frames0;
        }
        return null;
    }
    
    public static int[] getFrames2(final Object o) {
        if (Forwards.guard() < 0) {
            return ((Actor)o).frames2;
        }
        return null;
    }
    
    /**
     * Used for codes 42 to 46: the code chooses which ten-entry frames array supplies currentValue
     * at the current frame index.
     */
    public void advance() {
        final int code = Forwards.getSpriteIndex(this);
        if (code == 42) {
            this.currentValue = getFrames0(this)[Forwards.getFrameIndex(this)];
        }
        if (code == 43) {
            this.currentValue = getFrames2(this)[Forwards.getFrameIndex(this)];
        }
        if (code == 44) {
            this.currentValue = getFrames4(this)[Forwards.getFrameIndex(this)];
        }
        if (code == 45) {
            this.currentValue = getFrames6(this)[Forwards.getFrameIndex(this)];
        }
        if (code == 46) {
            this.currentValue = getFrames8(this)[Forwards.getFrameIndex(this)];
        }
        // The index wraps using the length of frames0; all five arrays have ten entries, so after
        // index 9 the next value is 10, which is past 9 and resets to 0.
        this.frameIndex = Forwards.getFrameIndex(this) + 1;
        if (this.frameIndex > getFrames0(this).length - 1) {
            this.frameIndex = 0;
        }
    }
    
    /**
     * Draws only when the actor is visible and its sheet and frame data exist, using the actor's
     * position, rotation and flip.
     */
    public void draw(final Painter canvas) {
        if (CallGate.isVisible(this) && Sprites.getSheet(Forwards.getSpriteIndex(this)) != null && BillingUtils.getFrameData(Sprites.getSheet(Forwards.getSpriteIndex(this))) != null) {
            Sprites.drawSprite(Sprites.getSheet(Forwards.getSpriteIndex(this)), canvas, GameUtils.getSheetIndex(this), ModuleHelper.getX(this), CallDispatcher.getY(this), ModuleHelper.getRotation(this), CompatUtils.isFlipped(this));
        }
    }
    
    public boolean isActive() {
        return activeOf(this);
    }
    
    /**
     * Same drawing as draw, but shifted by n horizontally and n2 vertically.
     */
    public void drawOffset(final Painter canvas, final int n, final int n2) {
        if (CallGate.isVisible(this) && BillingUtils.getFrameData(Sprites.getSheet(Forwards.getSpriteIndex(this))) != null) {
            Sprites.drawSprite(Sprites.getSheet(Forwards.getSpriteIndex(this)), canvas, GameUtils.getSheetIndex(this), ModuleHelper.getX(this) + n, CallDispatcher.getY(this) + n2, ModuleHelper.getRotation(this), CompatUtils.isFlipped(this));
        }
    }
    
    /**
     * Called once per tick; the path depends on the sprite code and animationMode, and any
     * exception removes the actor from the actor list.
     */
    public void update() {
        try {
            final int code = Forwards.getSpriteIndex(this);
            // The fixed two-frame codes skip the frame-table logic completely.
            if (code >= 42 && code <= 46) {
                Forwards.advance(this);
                return;
            }
            // With no sheet or no frame data there is nothing to step, so the tick is skipped.
            if (Sprites.getSheet(code) == null || BillingUtils.getFrameData(Sprites.getSheet(Forwards.getSpriteIndex(this))) == null) {
                return;
            }
            if (GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))) != null) {
                // First pass only: pick a random starting frame so several actors of one sheet do
                // not move in step; mode 1 keeps frame 0, and mode 0 is restricted to the range
                // from loop start to end index.
                if (!lockedOf(this)) {
                    this.locked = true;
                    final int n = GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length - 1;
                    if (n > 0 && CompatUtils.getMode(this) != 1) {
                        this.frameIndex = CompatUtils.randomRange(0, n);
                    }
                    if (CompatUtils.getMode(this) == 0) {
                        this.frameIndex = CompatUtils.randomRange(CompatUtils.getLoopStart(this), BillingUtils.getEndIndex(this));
                    }
                }
                switch (CompatUtils.getMode(this)) {
                    // Mode 4 follows its slot frame's position and steps forward until the index
                    // reaches the table length.
                    case 4: {
                        final Frame slot = GameUtils.getSlot(this);
                        this.spriteX = CallGate.slotX(slot);
                        this.spriteY = Sprites.slotY(slot);
                        if (Forwards.getFrameIndex(this) < GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length) {
                            this.frameIndex = Forwards.getFrameIndex(this) + 1;
                            break;
                        }
                        break;
                    }
                    case 0: {
                        // The test box is 100 by 100 and centred on the actor, for example from
                        // (150, 250) to (250, 350) for an actor at (200, 300), and it is checked
                        // against the player's position.
                        if (GameUtils.hitTest(ModuleHelper.getX(this) - 50, CallDispatcher.getY(this) - 50, 100, 100, CallGate.slotX(Forwards.getPlayer()), Sprites.slotY(Forwards.getPlayer()))) {
                            final int index = Forwards.getFrameIndex(this);
                            // Only a frame strictly inside the loop section jumps to the end index
                            // and sets hit.
                            if (index > CompatUtils.getLoopStart(this)) {
                                final int endIndex = BillingUtils.getEndIndex(this);
                                if (index < endIndex) {
                                    if (index < endIndex) {
                                        this.frameIndex = endIndex;
                                    }
                                    this.hit = true;
                                }
                            }
                        }
                        // When not looping, the frame runs up to the end index and goes back to
                        // loop start; for example with start 3 and end 8, frame 7 moves to 8 and
                        // is set to 3.
                        if (!ModuleHelper.isLooping(this)) {
                            this.frameIndex = Forwards.getFrameIndex(this) + 1;
                            if (this.frameIndex == BillingUtils.getEndIndex(this)) {
                                this.frameIndex = CompatUtils.getLoopStart(this);
                                break;
                            }
                            break;
                        }
                        else {
                            if (Forwards.getFrameIndex(this) < GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length) {
                                this.frameIndex = Forwards.getFrameIndex(this) + 1;
                            }
                            break;
                        }
                    }
                    case 1:
                    case 3: {
                        if (Forwards.getFrameIndex(this) < GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length) {
                            this.frameIndex = Forwards.getFrameIndex(this) + 1;
                        }
                        break;
                    }
                    // Mode 2 steps frames and picks a new random subIndex each time tick reaches
                    // the tick limit.
                    case 2: {
                        if (Forwards.getFrameIndex(this) < GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length) {
                            this.frameIndex = Forwards.getFrameIndex(this) + 1;
                        }
                        this.tick = Sprites.getTick(this) + 1;
                        if (this.tick == CallGate.getTickLimit(this)) {
                            this.tick = 0;
                            this.subIndex = CompatUtils.randomRange(0, 2);
                            break;
                        }
                        break;
                    }
                }
                // At the middle frame (for example frame 4 of a 9-entry table, since 9 / 2 is 4)
                // codes 62 to 65 spawn an effect at the actor's position.
                if (Forwards.getFrameIndex(this) == GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length / 2) {
                    final int code2 = Forwards.getSpriteIndex(this);
                    if (code2 == 62 || code2 == 63 || code2 == 64 || code2 == 65) {
                        CallGate.spawnEffect(ModuleHelper.getX(this), CallDispatcher.getY(this), BillingUtils.getEffectType(), BillingUtils.getEffectSize());
                    }
                }
                // The bounds check keeps currentValue from reading one past the table when the
                // index has reached its length.
                if (Forwards.getFrameIndex(this) <= GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length - 1) {
                    this.currentValue = GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this)))[Forwards.getFrameIndex(this)];
                }
            }
            // End-of-cycle handling runs once the index reaches the last entry of the table.
            if (Forwards.getFrameIndex(this) >= GameUtils.getFrameTable(Sprites.getSheet(Forwards.getSpriteIndex(this))).length - 1) {
                final int mode = CompatUtils.getMode(this);
                if (mode == 0 || mode == 3) {
                    this.active = false;
                }
                // A tick limit of -1 removes the actor as soon as its cycle ends.
                if (CallGate.getTickLimit(this) == -1) {
                    ModuleHelper.remove(CompatUtils.actorList(), this);
                }
                switch (CompatUtils.getMode(this)) {
                    case 2: {
                        this.frameIndex = 0;
                        break;
                    }
                    // Mode 4 loops forever when repeats is -1; otherwise each time tick reaches
                    // the limit it restarts and uses up one repeat, and at zero it clears frame 0
                    // of its slot for this code.
                    case 4: {
                        final int count = ModuleHelper.getRepeats(this);
                        if (count == -1) {
                            this.frameIndex = 0;
                            break;
                        }
                        this.tick = Sprites.getTick(this) + 1;
                        if (this.tick == CallGate.getTickLimit(this)) {
                            this.tick = 0;
                            this.repeats = count - 1;
                            this.frameIndex = 0;
                            if (this.repeats == 0) {
                                ModuleHelper.setFrame(GameUtils.getSlot(this), 0, Forwards.getSpriteIndex(this));
                                break;
                            }
                            break;
                        }
                        else {
                            break;
                        }
                    }
                    // Mode 1 deactivates on its last repeat; the case has no break, so it then
                    // continues into the default handling below.
                    case 1: {
                        if (ModuleHelper.getRepeats(this) == 1) {
                            this.active = false;
                        }
                    }
                    case 0:
                    default: {
                        this.hit = false;
                        // Repeats of -1 restart after tickLimit ticks without end. Otherwise each
                        // restart uses up one repeat: with repeats 2 and tick limit 3, three end
                        // ticks leave 1, and the next full pass plus three ticks leaves 0 and
                        // removes the actor.
                        final int count = ModuleHelper.getRepeats(this);
                        if (count == -1) {
                            this.tick = Sprites.getTick(this) + 1;
                            final int tickLimit = CallGate.getTickLimit(this);
                            if (this.tick == tickLimit) {
                                this.tick = 0;
                                this.frameIndex = 0;
                                // A new random subIndex is picked only when the tick limit is
                                // above 1.
                                if (tickLimit > 1) {
                                    this.subIndex = CompatUtils.randomRange(0, 2);
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        else {
                            this.tick = Sprites.getTick(this) + 1;
                            if (this.tick == CallGate.getTickLimit(this)) {
                                this.tick = 0;
                                this.repeats = count - 1;
                                this.frameIndex = 0;
                                if (this.repeats == 0) {
                                    ModuleHelper.remove(CompatUtils.actorList(), this);
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                    }
                }
            }
            else {
                // Any frame before the last one marks the actor active again.
                this.active = true;
            }
        }
        catch (Exception ex) {
            ModuleHelper.remove(CompatUtils.actorList(), this);
        }
    }
    
    static {
        // The table has to be assigned before the three lists below are built, because each list
        // name is read from it through getShortTable.
        shortTable = new short[] { 2546, 2497, 2530, 2530, 2496, 2533, 2544, 2533, 1686, 1708, 1665, 1683, 1684, 1701, 1670, 1670, 1051, 1059, 1032, 1050, 1064, 1035, 1035, 322, 277, 377, 307, 304, 304, 307, 309, 290, 306, 311, 290, 311, 377, 2768, 2715, 2718, 2699, 2718, 1959, 2029, 2030, 2030, 2029, 2027, 2044, 2028, 2025, 2044, 2025, 1959, 1799, 1857, 1861, 1871, 1798, 1880, 1862, 1871, 2811, 2732, 1283, 1353, 1354, 1354, 1353, 1359, 1368, 1352, 1357, 1368, 1357, 1283, 880, 827, 830, 811, 830, 2813, 2743, 2740, 2740, 2743, 2737, 2726, 2742, 2739, 2726, 2739, 2813, 1095, 1025, 1029, 1039, 1094, 1048, 1030, 1039 };
        // The three lists take their names from consecutive slices of the table: 8 entries from 0,
        // 8 from 8, and 7 from 16.
        Actor.NAMES_A = new NamedSyncVector(CallGate.decodeSlice(getShortTable(), 0, 8, 2436));
        Actor.NAMES_B = new NamedSyncVector(CompatUtils.decodeSlice(getShortTable(), 8, 8, 1760));
        Actor.NAMES_C = new NamedSyncVector(CompatUtils.decodeSlice(getShortTable(), 16, 7, 1133));
    }
}
