/*
 * Runs an item-browsing screen that shows five item slots per page over a panel, with page arrows,
 * three bottom buttons, a description area for the selected slot and two gauges. The constructor
 * loads the images and computes layout coordinates into static fields; init then sets the item
 * list and the first page, and refreshItems fills the five-entry offsets array with the item ids
 * of the current page. Each frame, update turns touch and key input into cursor, page, scroll and
 * button actions. onTick animates scrollTick, resolves selectedItem from offsets and recomputes
 * the gauge sizes, and draw paints from that shared state. Many fields and all private actions are
 * reached through static accessors that take the screen as an Object and act only when an external
 * state check passes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Accessors that take an Object cast it straight to GameScreen, so callers must pass a screen
 * instance; the class's own methods pass this.
 */
public class GameScreen extends GameEngine {
    public static int[] buttonStates = new int[3];
    public boolean paused;
    public static int drawFrame;
    public static SpriteSheet sprites;
    public static SpriteSheet emptySprites;
    public static boolean altMode;
    static BitmapWrapper nextPageImage;
    static BitmapWrapper cursorImage;
    static BitmapWrapper emptySlotOverlay;
    static BitmapWrapper middleButtonImage;
    static BitmapWrapper modeLabelImage;
    static BitmapWrapper rightButtonImage;
    static BitmapWrapper leftButtonImage;
    static BitmapWrapper gaugeBackImage;
    static BitmapWrapper gaugeFrameImage;
    static BitmapWrapper progressFrameImage;
    static BitmapWrapper progressFillImage;
    public static int boxWidth;
    public static int infoY;
    public static int menuY;
    public static int titleX;
    public static int rowHeight;
    static BitmapWrapper backgroundImage;
    public static int boxHeight;
    public static int cursorY;
    static BitmapWrapper listBgImage;
    static BitmapWrapper prevPageImage;
    static BitmapWrapper[] iconStrip;
    public static int leftX;
    public static int centerX;
    /**
     * Vertical scroll of the selected item's command popup in pixels. scrollBy and dragging keep
     * it between 0 and the value Forwards.maxScroll gives for that popup, and moving the cursor
     * resets it to 0.
     */
    public static int scrollOffset;
    /**
     * Animation counter that onTick raises in steps of 4 up to 80; selectItem, moveCursor and
     * refreshState reset it to 0, and the constructor starts it at 80.
     */
    public static int scrollTick;
    public static int hintY;
    /**
     * Corners of the previous-page arrow, a middle marker and the next-page arrow, in that order;
     * checkInput hit-tests entries 0 and 2 and draw places the arrows there.
     */
    static int[][] arrowPositions;
    /**
     * Top-left corners of the five item slots, indexed like offsets and selectedIndex.
     */
    static int[][] slotPositions;
    public static NamedSyncVector primaryItems;
    public static NamedSyncVector secondaryItems;
    /**
     * Set through setGauge; onTick divides it by the full item count to size the top progress
     * fill.
     */
    static int gaugeCurrent;
    static int gaugeMax;
    public static GameScreen instance;
    public static SpriteSheet smallIcon;
    public static SpriteSheet mediumIcon;
    public static SpriteSheet tinyIcon;
    /**
     * Set true by the constructor and init, and set by refreshState to the negation of alt mode.
     */
    public static boolean dirty;
    /**
     * Packed values decoded by slice, given as start, length and an extra integer, into the image
     * paths loaded by the constructor and the text fragments used in draw; entries from index 238
     * on serve draw.
     */
    private static final short[] encodedValues = {834, 799, 780, 777, 780, 799, 834, 860, 858, 835, 797, 771, 778, 417, 508,
            495, 490, 495, 508, 417, 445, 416, 510, 480, 489, 2973, 3008, 3027, 3030, 3027, 3008, 2973, 2944, 2945,
            2972, 3010, 3036, 3029, 2435, 2526, 2509, 2504, 2509, 2526, 2435, 2460, 2434, 2524, 2498, 2507, 2550, 2475,
            2488, 2493, 2488, 2475, 2550, 2536, 2551, 2473, 2487, 2494, 1020, 929, 946, 951, 946, 929, 1020, 993, 1021,
            931, 957, 948, 589, 528, 515, 518, 515, 528, 589, 595, 597, 588, 530, 524, 517, 2447, 2514, 2497, 2500,
            2497, 2514, 2447, 2452, 2446, 2512, 2510, 2503, 3141, 3096, 3083, 3086, 3083, 3096, 3141, 3167, 3140, 3098,
            3076, 3085, 3191, 3114, 3129, 3132, 3129, 3114, 3191, 3182, 3190, 3112, 3126, 3135, 2442, 2519, 2500, 2497,
            2500, 2519, 2442, 3239, 3321, 3303, 3310, 2577, 2636, 2655, 2650, 2655, 2636, 2577, 2575, 2570, 2576, 2638,
            2640, 2649, 2185, 2260, 2247, 2242, 2247, 2260, 2185, 2199, 2195, 2184, 2262, 2248, 2241, 1659, 1574, 1589,
            1584, 1589, 1574, 1659, 1637, 1634, 1658, 1572, 1594, 1587, 2812, 2721, 2738, 2743, 2738, 2721, 2812, 2786,
            2795, 2813, 2723, 2749, 2740, 2364, 2401, 2418, 2423, 2418, 2401, 2364, 2338, 2346, 2365, 2403, 2429, 2420,
            3106, 3199, 3180, 3177, 3180, 3199, 3106, 3135, 3133, 3107, 3197, 3171, 3178, 716, 657, 642, 647, 642, 657,
            716, 721, 722, 717, 659, 653, 644, 2677, 2600, 2619, 2622, 2619, 2600, 2677, 2664, 2664, 2676, 2602, 2612,
            2621, 290, 280, 320, 1293, 1348, 1349, 1284};
    public static int[] slotPositionsHelper = new int[0];
    public static int[] slotCountsHelper = new int[0];
    /**
     * Item ids of the five slots on the current page, rewritten in place by refreshItems, with -1
     * for a slot past the end of the list. Its length fixes the slot count used by moveCursor and
     * draw.
     */
    static int[] offsets = {-2, -1, 0, 1, 2};
    /**
     * Width in pixels of the top progress fill, computed in onTick and used by draw as the width
     * of the fill rectangle.
     */
    int gaugePercent;
    Item selectedItem;
    /**
     * Slot index 0 to 4 on the current page; it starts at 0 here, is set to 2 by init and is set
     * to 0 by refreshState.
     */
    int selectedIndex = 0;
    /**
     * Pointer movement of the most recent drag step; it is positive when the reading decreases.
     */
    int deltaCount = 0;
    /**
     * Reference reading of Base64Decoder.getTick() during a drag. 0 means no drag is in progress,
     * so the next drag step records a fresh start.
     */
    int lastCount = 0;
    /**
     * Pressed flags for the previous and next arrows. draw adds each flag to its arrow's y, so a
     * held arrow sinks by one pixel.
     */
    int[] arrowPressed;
    /**
     * Vertical lift of the selected slot, driven by onTick; it stays at 0 or below, and draw adds
     * it to the slot's y, so lower values move the slot up on screen.
     */
    int itemCount;
    /**
     * Bottom edge of the selected item's vertical gauge; the fill is drawn from dialogY minus
     * itemGauge down to dialogY.
     */
    int dialogY;
    /**
     * Height in pixels of that gauge fill, recomputed in onTick.
     */
    int itemGauge;
    /**
     * Current page, counted from 1; refreshItems starts reading at item (viewMode - 1) * 5.
     */
    int viewMode;
    /**
     * Number of five-item pages: the item count divided by 5, rounded up.
     */
    int pageCount;

    /**
     * Loads the images and computes layout from screen metrics, so the image and position
     * accessors return null until a screen has been built; getInstance builds one when
     * BillingUtils.getInstance() reports none.
     */
    public GameScreen() {
        dirty = true;
        // Each image comes from Forwards.fromPath applied to a string decoded from its own slice
        // of encodedValues; the three sprite sheets wrap the first three images with 28, 30 and 11
        // pixel frames.
        BitmapWrapper smallIconImage = Forwards.fromPath(BillingUtils.decodeString(getEncodedValues(), 0, 13, 877));
        BitmapWrapper mediumIconImage = Forwards.fromPath(Base64Decoder.decodeString(getEncodedValues(), 13, 12, 398));
        BitmapWrapper tinyIconImage = Forwards.fromPath(Base64Decoder.decodeString(getEncodedValues(), 25, 13, 2994));
        smallIcon = new SpriteSheet(smallIconImage, 28, 28);
        mediumIcon = new SpriteSheet(mediumIconImage, 30, 30);
        tinyIcon = new SpriteSheet(tinyIconImage, 11, 11);
        backgroundImage = Forwards.fromPath(ModuleHelper.decodeString(getEncodedValues(), 38, 12, 2476));
        prevPageImage = Forwards.fromPath(Base64Decoder.decodeString(getEncodedValues(), 50, 12, 2521));
        nextPageImage = Forwards.fromPath(Forwards.decodeShorts(getEncodedValues(), 62, 12, 979));
        listBgImage = Forwards.fromPath(ModuleHelper.decodeString(getEncodedValues(), 74, 13, 610));
        cursorImage = Forwards.fromPath(CallGate.decodeString(getEncodedValues(), 87, 12, 2464));
        emptySlotOverlay = Forwards.fromPath(StringDecryptor.decodeString(getEncodedValues(), 99, 12, 3178));
        middleButtonImage = Forwards.fromPath(BillingUtils.decodeString(getEncodedValues(), 111, 12, 3160));
        // Seven images that draw indexes by item kind. Each path is a decoded prefix, the number i
        // + 7 and a decoded suffix, so the numbers 7 through 13 are used.
        iconStrip = new BitmapWrapper[7];
        for (int i = 0; i < 7; i++) {
            BitmapWrapper[] icons = getIconStrip();
            StringBuilder sb = new StringBuilder();
            Base64Decoder.appendText(sb, CallGate.decodeString(getEncodedValues(), 123, 7, 2469));
            CallGate.appendInt(sb, i + 7);
            Base64Decoder.appendText(sb, CallGate.decodeString(getEncodedValues(), 130, 4, 3209));
            icons[i] = Forwards.fromPath(CallDispatcher.buildString(sb));
        }
        modeLabelImage = Forwards.fromPath(BillingUtils.decodeString(getEncodedValues(), 134, 13, 2622));
        rightButtonImage = Forwards.fromPath(CallGate.decodeString(getEncodedValues(), 147, 13, 2214));
        leftButtonImage = Forwards.fromPath(ModuleHelper.decodeString(getEncodedValues(), 160, 13, 1620));
        listBgImage = Forwards.fromPath(CompatUtils.decodeString(getEncodedValues(), 173, 13, 2771));
        gaugeFrameImage = Forwards.fromPath(Forwards.decodeShorts(getEncodedValues(), 186, 13, 2323));
        progressFrameImage = Forwards.fromPath(CompatUtils.decodeString(getEncodedValues(), 199, 13, 3085));
        progressFillImage = Forwards.fromPath(Base64Decoder.decodeString(getEncodedValues(), 212, 13, 739));
        gaugeBackImage = Forwards.fromPath(BillingUtils.decodeString(getEncodedValues(), 225, 13, 2650));

        // Fixed size of the info box in pixels.
        boxWidth = 200;
        boxHeight = 219;

        // Half the panel width plus 20 pixels to the left of Base64Decoder.screenWidth(); a panel
        // 320 pixels wide puts it 180 pixels left of that value.
        leftX = Base64Decoder.screenWidth() - (Base64Decoder.panelHeight() + 40) / 2;
        int screenCenter = CallGate.screenCenter();
        int listHeight = CompatUtils.listHeight();
        // top is where a list of listHeight pixels starts when centred on screenCenter; for
        // example, a centre of 240 and a height of 200 give 140.
        int top = screenCenter - listHeight / 2;
        centerX = top;
        int panelX = Forwards.getLeftX();
        int panelWidth = Base64Decoder.panelHeight();
        menuY = panelX + panelWidth - 81;
        titleX = top + 29;
        rowHeight = 120;
        scrollTick = 80;
        int halfPanelWidth = panelWidth / 2;
        int halfCursorWidth = CallGate.widthOf(getCursorImage()) / 2;
        int baseY = Utils.baseY();
        int panelHeight = CompatUtils.listHeight();
        int halfPanelHeight = panelHeight / 2;
        int left = Forwards.getLeftX();
        int width = Base64Decoder.panelHeight();
        // The middle marker is centred by subtracting half the cursor width from the panel centre;
        // it reads cursorImage, so it must be computed after the images are loaded.
        int[] middleArrow = {halfPanelWidth + panelX - halfCursorWidth, halfPanelHeight + baseY + 33};
        int[] rightArrow = {left + width - 41, baseY + panelHeight - 42};
        arrowPositions = new int[][]{{panelX + 34, top + listHeight - 42}, middleArrow, rightArrow};
        int halfWidth = width / 2;
        // Slots are 28 pixels wide, matching the smallIcon frames, so the right-hand slots
        // subtract 28 to mirror the left-hand ones: slot 3 mirrors slot 1 at 57 pixels from the
        // edge, and slot 4 mirrors slot 0 at 25. For a panel at 0 with width 320, the x values are
        // 25, 57, 146, 235 and 267.
        int[] fourthSlot = {left + width - 57 - 28, baseY + panelHeight - 62};
        // The slots form an arc 82, 62, 102, 62 and 82 pixels above the panel bottom, with the
        // centred middle slot raised highest.
        slotPositions = new int[][]{{left + 25, baseY + panelHeight - 82}, {left + 57, baseY + panelHeight - 62},
                {halfWidth + left - 14, baseY + panelHeight - 102}, fourthSlot,
                {left + width - 25 - 28, baseY + panelHeight - 82}};
        arrowPressed = new int[]{0, 0};
        itemCount = 0;
        cursorY = left + 73;
        infoY = panelHeight / 2 + baseY + 5;
        hintY = baseY + panelHeight - 22;
        // Three x positions 80 pixels apart, centred 8 pixels left of the panel centre; for a
        // panel at 0 with width 320, they are 72, 152 and 232.
        slotPositionsHelper = new int[]{width / 2 + left - 8 - 80, width / 2 + left - 8, width / 2 + left - 8 + 80};
        slotCountsHelper = new int[]{0, 0, 0};
        // The gauge background is drawn at Base64Decoder.topY() + 10, so the gauge bottom lies 70
        // pixels below that point.
        dialogY = Base64Decoder.topY() + 10 + 70;
        itemGauge = 0;
        // Both lists start empty, named with Forwards.getEmptyString(); init later replaces
        // primaryItems.
        primaryItems = new NamedSyncVector(Forwards.getEmptyString());
        secondaryItems = new NamedSyncVector(Forwards.getEmptyString());
        // Page 1 of 2 until init or refreshState recounts the pages.
        viewMode = 1;
        pageCount = 2;
    }

    /**
     * Like most accessors below, this returns the field when an external check passes and null or
     * 0 otherwise; the checked value and the comparison differ from one accessor to the next, so
     * each must be read on its own.
     */
    public static int[][] getSlotPositions() {
        return CallDispatcher.phase() < 0 ? slotPositions : null;
    }

    public static int getDialogY(Object t) {
        return CompatUtils.jobIndex() >= 0 ? ((GameScreen) t).dialogY : 0;
    }

    public static int getSelectedIndex(Object t) {
        return CallDispatcher.phase() < 0 ? ((GameScreen) t).selectedIndex : 0;
    }

    public static int getItemCount(Object t) {
        return ModuleHelper.gameGate() < 0 ? ((GameScreen) t).itemCount : 0;
    }

    public static BitmapWrapper getNextPageImage() {
        return BillingUtils.gateState() <= 0 ? nextPageImage : null;
    }

    /**
     * Runs the private action when the check passes and does nothing otherwise; every private
     * action on this screen is reached only through a guarded wrapper like this one.
     */
    public static void guardedChangeMode(Object t, int direction) {
        if (BillingUtils.gateState() <= 0) {
            ((GameScreen) t).changeMode(direction);
        }
    }

    public static BitmapWrapper getMiddleButtonImage() {
        return CompatUtils.jobIndex() >= 0 ? middleButtonImage : null;
    }

    public static BitmapWrapper getBackgroundImage() {
        return Utils.runCount() <= 0 ? backgroundImage : null;
    }

    public static int[][] getArrowPositions() {
        return Forwards.guard() < 0 ? arrowPositions : null;
    }

    public static BitmapWrapper getProgressFrameImage() {
        return Utils.runCount() <= 0 ? progressFrameImage : null;
    }

    public static BitmapWrapper getGaugeBackImage() {
        return CallDispatcher.phase() <= 0 ? gaugeBackImage : null;
    }

    public static BitmapWrapper getProgressFillImage() {
        return Utils.runCount() < 0 ? progressFillImage : null;
    }

    public static BitmapWrapper getCursorImage() {
        return Base64Decoder.eventPhase() <= 0 ? cursorImage : null;
    }

    public static void guardedSelectItem(Object t, int index) {
        if (CompatUtils.jobIndex() >= 0) {
            ((GameScreen) t).selectItem(index);
        }
    }

    public static BitmapWrapper getEmptySlotOverlay() {
        return Base64Decoder.eventPhase() < 0 ? emptySlotOverlay : null;
    }

    public static void guardedMoveCursor(Object t, int direction) {
        if (StringDecryptor.gate() <= 0) {
            ((GameScreen) t).moveCursor(direction);
        }
    }

    public static int getItemGauge(Object t) {
        return ModuleHelper.gameGate() <= 0 ? ((GameScreen) t).itemGauge : 0;
    }

    public static BitmapWrapper getRightButtonImage() {
        return ModuleHelper.gameGate() < 0 ? rightButtonImage : null;
    }

    public static void guardedRefreshState(Object t) {
        if (Utils.runCount() <= 0) {
            ((GameScreen) t).refreshState();
        }
    }

    public static BitmapWrapper getLeftButtonImage() {
        return CallDispatcher.phase() < 0 ? leftButtonImage : null;
    }

    public static int getViewMode(Object t) {
        return CompatUtils.jobIndex() > 0 ? ((GameScreen) t).viewMode : 0;
    }

    public static int getLastCount(Object t) {
        return Base64Decoder.eventPhase() <= 0 ? ((GameScreen) t).lastCount : 0;
    }

    public static void guardedScrollBy(Object t, int steps) {
        if (StringDecryptor.gate() <= 0) {
            ((GameScreen) t).scrollBy(steps);
        }
    }

    public static Item getSelectedItem(Object t) {
        return ModuleHelper.gameGate() < 0 ? ((GameScreen) t).selectedItem : null;
    }

    public static void guardedCheckInput(Object t) {
        if (CallDispatcher.phase() <= 0) {
            ((GameScreen) t).checkInput();
        }
    }

    public static BitmapWrapper getModeLabelImage() {
        return Utils.runCount() < 0 ? modeLabelImage : null;
    }

    public static BitmapWrapper[] getIconStrip() {
        return CallDispatcher.phase() < 0 ? iconStrip : null;
    }

    public static int[] getArrowPressed(Object t) {
        return Base64Decoder.eventPhase() <= 0 ? ((GameScreen) t).arrowPressed : null;
    }

    public static int getGaugeCurrent() {
        return StringDecryptor.gate() < 0 ? gaugeCurrent : 0;
    }

    public static int getGaugePercent(Object t) {
        return Utils.runCount() <= 0 ? ((GameScreen) t).gaugePercent : 0;
    }

    /**
     * Every decode in the constructor and draw reads the table through here, so decoding depends
     * on the same CallDispatcher.phase() check as the slot accessors.
     */
    public static short[] getEncodedValues() {
        return CallDispatcher.phase() < 0 ? encodedValues : null;
    }

    public static int getPageCount(Object t) {
        return CallDispatcher.phase() < 0 ? ((GameScreen) t).pageCount : 0;
    }

    public static void guardedOnAction(Object t, int action) {
        if (Base64Decoder.eventPhase() < 0) {
            ((GameScreen) t).onAction(action);
        }
    }

    public static BitmapWrapper getPrevPageImage() {
        return ModuleHelper.gameGate() < 0 ? prevPageImage : null;
    }

    // Moves one page back (direction 0) or forward, recomputing the page count first
    private void changeMode(int direction) {
        // newPage defaults to 1. Because page 1 returns early when going back, the default
        // survives only when viewMode is 0 or less, which sends the screen to page 1.
        int newPage = 1;
        int fullPages;
        int extraPage;
        // Page count is the item count divided by 5, plus one for a partial page: 12 items give 2
        // full pages plus 1, so 3 pages, while 10 items give exactly 2. Alt mode counts
        // Forwards.getAllItems(); otherwise Base64Decoder.primaryList() is counted.
        if (CallGate.isAltMode()) {
            fullPages = ModuleHelper.size(Forwards.getAllItems()) / 5;
            if (ModuleHelper.size(Forwards.getAllItems()) % 5 > 0) {
                extraPage = 1;
            } else {
                extraPage = 0;
            }
        } else {
            fullPages = ModuleHelper.size(Base64Decoder.primaryList()) / 5;
            if (ModuleHelper.size(Base64Decoder.primaryList()) % 5 > 0) {
                extraPage = 1;
            } else {
                extraPage = 0;
            }
        }
        // This keeps the bounds checked below in step with the list as it is now.
        pageCount = extraPage + fullPages;
        int page = getViewMode(this);
        int candidate;
        if (direction == 0) {
            if (page == 1) {
                return;
            }
            candidate = page - 1;
            if (candidate >= 1) {
                newPage = candidate;
            }
        } else {
            // Going forward, newPage starts as the last page, and on the last page nothing
            // happens. If the current page is beyond a shrunken count, say page 4 of 3, page + 1
            // exceeds the limit and the screen jumps to page 3.
            newPage = getPageCount(this);
            if (page == newPage) {
                return;
            }
            candidate = page + 1;
            if (candidate <= newPage) {
                newPage = candidate;
            }
        }
        // viewMode is written and BillingUtils.refresh(this) is called only when the page actually
        // changes.
        if (newPage != page) {
            viewMode = newPage;
            BillingUtils.refresh(this);
        }
    }

    /**
     * Selects a slot on the current page and restarts the scrollTick animation; unlike moveCursor,
     * it leaves scrollOffset unchanged.
     */
    private void selectItem(int index) {
        selectedIndex = index;
        scrollTick = 0;
    }

    /**
     * Handles the three bottom buttons by the index checkInput passes. 0 resets the view through
     * refreshState. 1 opens the selected item with Utils.openItem using its id, and does nothing
     * without a selection. 2 passes the key code to CompatUtils.handleInput. Every index, known or
     * not, ends by scheduling a draw with the current frame index.
     */
    private void onAction(int action) {
        if (action == 0) {
            guardedRefreshState(this);
        } else if (action == 1) {
            if (getSelectedItem(this) != null) {
                Utils.openItem(Forwards.getCommandSender(), 1,
                        Base64Decoder.getItemId(getSelectedItem(this)));
            }
        } else if (action == 2) {
            CompatUtils.handleInput(BillingUtils.getKeyCode());
        }
        Forwards.scheduleDraw(Base64Decoder.frameIndex());
    }

    // Direction 0 selects the next slot, anything else the previous one; wraps across pages
    private void moveCursor(int direction) {
        // On slot 4 of page 1 of 3, direction 0 gives 5, which moves to slot 0 of page 2; on slot
        // 4 of the last page, it stays on slot 4. Direction 1 on slot 0 of page 2 gives slot 4 of
        // page 1, and on page 1 it stays at slot 0.
        int current = getSelectedIndex(this);
        int page = getViewMode(this);
        int next;
        if (direction == 0) {
            next = current + 1;
        } else {
            next = current - 1;
        }
        // The slot count is the length of offsets, which is 5.
        int[] slots = getOffsets();
        int nextPage;
        if (next >= slots.length) {
            if (page < getPageCount(this)) {
                nextPage = page + 1;
                next = 0;
            } else {
                next = slots.length - 1;
                nextPage = page;
            }
        } else {
            nextPage = page;
        }
        // nextPage still equals page here, because the overflow branch never leaves next negative,
        // so the decrement gives the previous page.
        if (next < 0) {
            if (page > 1) {
                next = slots.length - 1;
                nextPage--;
            } else {
                next = 0;
            }
        }
        // A new slot resets the description scroll and restarts scrollTick.
        if (next != current) {
            selectedIndex = next;
            scrollOffset = 0;
            scrollTick = 0;
        }
        // BillingUtils.refresh is called only when the move crossed a page boundary.
        if (nextPage != page) {
            viewMode = nextPage;
            BillingUtils.refresh(this);
        }
    }

    /**
     * Each step moves the description by 12 pixels: key 8 passes 1 and key 2 passes -1. The new
     * value is built from CompatUtils.getScrollPos(), clamped at 0 and then capped at the maximum
     * for the selected item's popup.
     */
    private void scrollBy(int steps) {
        if ((scrollOffset = CompatUtils.getScrollPos() + steps * 12) < 0) {
            scrollOffset = 0;
        }
        int pos = CompatUtils.getScrollPos();
        // The cap comes from the popup CallGate.findPopup returns for the current selection, so it
        // follows the item being shown.
        int max = Forwards.maxScroll(CallGate.findPopup(getSelectedItem(this)));
        if (pos > max) {
            scrollOffset = max;
        }
    }

    /**
     * The values are static, so they apply to whichever screen is shown; onTick reads gaugeCurrent
     * on its next run.
     */
    public static void setGauge(int current, int max) {
        gaugeCurrent = current;
        gaugeMax = max;
    }

    /**
     * Replaces secondaryItems with a new empty list, then walks the full item list and appends
     * each non-null item whose Forwards.getValueB is 1 to the list Base64Decoder.primaryList()
     * returns. The same value 1 makes draw mark a slot with frame 8.
     */
    public static void rebuildItems() {
        secondaryItems = new NamedSyncVector(Forwards.getEmptyString());
        for (int i = 0; i < ModuleHelper.size(Forwards.getAllItems()); i++) {
            Item item = (Item) CallDispatcher.getAt(Forwards.getAllItems(), i);
            if (item != null && Forwards.getValueB(item) == 1) {
                CallGate.addToList(Base64Decoder.primaryList(), item);
            }
        }
    }

    /**
     * Returns to page 1 and slot 0, recounts the pages, calls BillingUtils.refresh and restarts
     * scrollTick; it is reached from bottom button 0 and key 12. With alt mode off, dirty and
     * showSecond are both true and pages are counted over Forwards.getAllItems(); in alt mode they
     * are counted over Base64Decoder.primaryList().
     */
    private void refreshState() {
        // extraPage starts at 1 and drops to 0 when the count divides evenly, so 11 items give 3
        // pages and 10 give 2.
        int extraPage = 1;
        boolean showSecond = dirty = !CallGate.isAltMode();
        viewMode = 1;
        selectedIndex = 0;
        int fullPages;
        if (showSecond) {
            fullPages = ModuleHelper.size(Forwards.getAllItems()) / 5;
            if (ModuleHelper.size(Forwards.getAllItems()) % 5 <= 0) {
                extraPage = 0;
            }
        } else {
            fullPages = ModuleHelper.size(Base64Decoder.primaryList()) / 5;
            if (ModuleHelper.size(Base64Decoder.primaryList()) % 5 <= 0) {
                extraPage = 0;
            }
        }
        pageCount = fullPages + extraPage;
        BillingUtils.refresh(this);
        scrollTick = 0;
    }

    public static int[] getOffsets() {
        return BillingUtils.gateState() <= 0 ? offsets : null;
    }

    /**
     * Stores a new screen in the static instance field when BillingUtils.getInstance() reports
     * none, then returns what BillingUtils.getInstance() reports.
     */
    public static GameScreen getInstance() {
        if (BillingUtils.getInstance() == null) {
            instance = new GameScreen();
        }
        return BillingUtils.getInstance();
    }

    /**
     * Runs from update while touch is active. While the pointer is pressed, it hit-tests the five
     * slots, the two page arrows and the three bottom buttons; otherwise it clears every pressed
     * flag. Separately, it turns dragging over the list area into description scrolling.
     */
    private void checkInput() {
        if (Base64Decoder.isPressed()) {
            // Each slot is a 30 by 30 box at its slotPositions corner; a click on a slot other
            // than the selected one selects it.
            for (int i = 0; i < 5; i++) {
                int[][] slots = getSlotPositions();
                if (CompatUtils.inRect(slots[i][0], slots[i][1], 30, 30) && Base64Decoder.isPressed()
                        && CallDispatcher.wasClicked() && i != getSelectedIndex(this)) {
                    guardedSelectItem(this, i);
                }
            }
            int[][] arrows = getArrowPositions();
            // Arrow hit boxes are 20 by 20 and start 5 pixels above and left of the arrow corner.
            // A fresh press sets the flag that makes draw lower the arrow; a completed click turns
            // the page (direction 0, back, for the left arrow) and clears the flag.
            if (CompatUtils.inRect(arrows[0][0] - 5, arrows[0][1] - 5, 20, 20)) {
                if (Base64Decoder.justPressed()) {
                    getArrowPressed(this)[0] = 1;
                }
                if (Base64Decoder.isPressed() && CallDispatcher.wasClicked()) {
                    guardedChangeMode(this, 0);
                    getArrowPressed(this)[0] = 0;
                }
            }
            int[][] arrows1 = getArrowPositions();
            if (CompatUtils.inRect(arrows1[2][0] - 5, arrows1[2][1] - 5, 20, 20)) {
                if (Base64Decoder.justPressed()) {
                    getArrowPressed(this)[1] = 1;
                }
                if (Base64Decoder.isPressed() && CallDispatcher.wasClicked()) {
                    guardedChangeMode(this, 1);
                    getArrowPressed(this)[1] = 0;
                }
            }
            // Bottom buttons sit at the x values from Utils.barOffsets() and share the y from
            // Base64Decoder.mouseY(), the same coordinates draw uses; the button index i is the
            // action passed to onAction. CallDispatcher.getSlots() holds their pressed flags,
            // which draw adds to each button's y.
            int i = 0;
            while (true) {
                int[] buttonXs = Utils.barOffsets();
                if (i >= buttonXs.length) {
                    break;
                }
                if (CompatUtils.inRect(buttonXs[i] - 5, Base64Decoder.mouseY() - 5, 20, 20)) {
                    if (Base64Decoder.justPressed()) {
                        CallDispatcher.getSlots()[i] = 1;
                    }
                    if (Base64Decoder.isPressed() && CallDispatcher.wasClicked()) {
                        guardedOnAction(this, i);
                        CallDispatcher.getSlots()[i] = 0;
                    }
                }
                i++;
            }
        } else {
            // With nothing pressed, all three button flags and both arrow flags drop back to 0, so
            // a press that slides off a control does not leave it drawn lowered.
            int[] buttonPressed = CallDispatcher.getSlots();
            buttonPressed[0] = 0;
            buttonPressed[1] = 0;
            buttonPressed[2] = 0;
            int[] pressed = getArrowPressed(this);
            pressed[0] = 0;
            pressed[1] = 0;
        }
        // Dragging inside the list area scrolls the item description
        if (CompatUtils.inRect(Base64Decoder.mouseX(), 0, CompatUtils.screenWidth(),
                Base64Decoder.topY() + CompatUtils.getTimer())) {
            // Each drag step compares the current Base64Decoder.getTick() reading with the
            // previous one: a previous reading of 300 and a current one of 290 give a delta of 10,
            // which adds 10 pixels to the scroll and moves the reference to 290. The result is
            // then clamped to 0 and to the selected popup's maximum.
            if (ModuleHelper.isDragging()) {
                // lastCount 0 marks the first step of a drag, so that step takes the current
                // reading as its reference and scrolls by 0.
                if (getLastCount(this) == 0) {
                    lastCount = Base64Decoder.getTick();
                }
                int previous = getLastCount(this);
                int current = Base64Decoder.getTick();
                int delta = previous - current;
                deltaCount = delta;
                if (delta != 0) {
                    scrollOffset = delta + CompatUtils.getScrollPos();
                    lastCount = current;
                }
                if (CompatUtils.getScrollPos() < 0) {
                    scrollOffset = 0;
                }
                int pos = CompatUtils.getScrollPos();
                int max = Forwards.maxScroll(CallGate.findPopup(getSelectedItem(this)));
                if (pos > max) {
                    scrollOffset = max;
                }
            } else {
                // Ending the drag resets the reference, so the next drag does not jump by the
                // distance moved in between.
                lastCount = 0;
            }
        }
    }

    public static BitmapWrapper getGaugeFrameImage() {
        return ModuleHelper.gameGate() < 0 ? gaugeFrameImage : null;
    }

    public static BitmapWrapper getListBgImage() {
        return ModuleHelper.gameGate() < 0 ? listBgImage : null;
    }

    /**
     * Prepares the screen for a new item list. It stores the list as primaryItems, sets the
     * origin, goes to page 1 with the middle slot selected, calls BillingUtils.refresh, marks the
     * screen dirty and resets CompatUtils. Pages are counted over items in alt mode and over
     * Base64Decoder.primaryList() otherwise; 7 items give 1 + 1 = 2 pages.
     */
    public void init(NamedSyncVector items, int x, int y) {
        int extraPage = 1;
        primaryItems = items;
        BillingUtils.setOrigin(x, y);
        viewMode = 1;
        // Slot 2 is the middle, highest slot of the arc.
        selectedIndex = 2;
        BillingUtils.refresh(this);
        dirty = true;
        CompatUtils.reset();
        if (CallGate.isAltMode()) {
            int fullPages = ModuleHelper.size(items) / 5;
            pageCount = (ModuleHelper.size(items) % 5 <= 0 ? 0 : extraPage) + fullPages;
        } else {
            int fullPages = ModuleHelper.size(Base64Decoder.primaryList()) / 5;
            pageCount = (ModuleHelper.size(Base64Decoder.primaryList()) % 5 <= 0 ? 0 : extraPage) + fullPages;
        }
    }

    @Override
    public void onTick() {
        int roll;
        // Any exception while reading state ends the tick early, leaving itemCount and both gauges
        // as they were.
        try {
            // Adds 4 to the value read from CompatUtils.getTimer() and stores it in scrollTick,
            // capped at 80. From 0 this takes 20 ticks, and 78 becomes 82, which is capped to 80.
            // At 80 or more nothing is written.
            int timer = CompatUtils.getTimer();
            if (timer < 80) {
                timer += 4;
                scrollTick = timer;
                if (timer > 80) {
                    scrollTick = 80;
                }
            }
            // selectedItem is the item whose id sits in the selected offsets entry. It is looked
            // up in primaryList and, in alt mode, replaced by the lookup in the full list.
            selectedItem = Utils.findItem(Base64Decoder.primaryList(), getOffsets()[getSelectedIndex(this)]);
            if (CallGate.isAltMode()) {
                selectedItem = Utils.findItem(Forwards.getAllItems(), getOffsets()[getSelectedIndex(this)]);
            }
            Forwards.onTick(BillingUtils.getKeyCode());
            roll = CallGate.nextRoll();
        } catch (Exception exception) {
            return;
        }
        // Random lift of the selected slot
        if (roll % 10 < 6) {
            int parity = roll % 2;
            try {
                if (parity == 0) {
                    itemCount = getItemCount(this) - 1;
                }
            } catch (Exception exception) {
                return;
            }
        } else {
            try {
                itemCount = 0;
            } catch (Exception exception) {
                return;
            }
        }
        try {
            Item item = getSelectedItem(this);
            if (item != null) {
                // The percentage is computed before scaling, so integer division truncates it: a
                // value of 30 out of a maximum of 120 gives 25 percent, and a 60-pixel frame image
                // then gives a 15-pixel fill. A zero maximum throws, which the empty catch
                // absorbs, keeping the old sizes.
                itemGauge = Base64Decoder.getValue(item) * 100 / CallDispatcher.getMaxValue(item)
                        * Utils.heightOf(getGaugeFrameImage()) / 100;
                // The top bar uses the same scaling: gaugeCurrent 3 over 12 items is 25 percent,
                // which gives 35 pixels for a 140-pixel fill image. An empty full list also ends
                // in the empty catch, keeping the old gaugePercent.
                gaugePercent = getGaugeCurrent() * 100 / ModuleHelper.size(Forwards.getAllItems())
                        * CallGate.widthOf(getProgressFillImage()) / 100;
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onEnter() {
        GameScreen5.active = true;
        super.onEnter();
    }

    /**
     * Fills the shared offsets array with the item ids of the current page from the active list;
     * alt mode uses Forwards.getAllItems(). Entries past the end of the list become -1, and a null
     * item leaves its entry unchanged. Page 2 of 7 items reads items 5 and 6 into entries 0 and 1
     * and sets entries 2 to 4 to -1. A draw is scheduled afterwards.
     */
    public void refreshItems() {
        NamedSyncVector list = Base64Decoder.primaryList();
        if (CallGate.isAltMode()) {
            list = Forwards.getAllItems();
        }
        int start = (getViewMode(this) - 1) * 5;
        for (int i = start; i < start + 5; i++) {
            if (i >= ModuleHelper.size(list)) {
                // Writing through getOffsets() changes the one static array that moveCursor,
                // onTick and draw all read.
                getOffsets()[i - start] = -1;
            } else {
                Item item = (Item) CallDispatcher.getAt(list, i);
                if (item != null) {
                    getOffsets()[i - start] = Base64Decoder.getItemId(item);
                }
            }
        }
        CallGate.scheduleDraw(Base64Decoder.frameIndex());
    }

    /**
     * Paints in two guarded passes. The first draws the background, the top progress bar and the
     * three bottom buttons, plus the selected item's description, title, price, vertical gauge and
     * kind icon when there is a selection. The second draws the list area with the selected item's
     * command popup, the page arrows and the five slots.
     */
    @Override
    public void draw(Painter canvas) {
        try {
            BillingUtils.bindCanvas(BillingUtils.getKeyCode(), canvas);
            ModuleHelper.resetState(canvas);
            Base64Decoder.drawImage(canvas, getBackgroundImage(), Forwards.getLeftX(), Utils.baseY(), 0);

            // Progress bar at the top of the panel
            BitmapWrapper progressFrame = getProgressFrameImage();
            // The frame is centred on the panel horizontally and on Utils.baseY() + 1 vertically;
            // the fill sits 13 pixels right of and 5 pixels below the frame's corner.
            Base64Decoder.drawImage(canvas, progressFrame,
                    Forwards.getLeftX() + Base64Decoder.panelHeight() / 2 - CallGate.widthOf(progressFrame) / 2,
                    Utils.baseY() + 1 - Utils.heightOf(getProgressFrameImage()) / 2, 0);
            // The same rectangle, gaugePercent wide, is passed to ModuleHelper.drawBar and then to
            // Forwards.setClip before the fill image is drawn at its corner; this is where the
            // onTick width takes effect. saveState, clearCanvas and resetState afterwards close
            // the step.
            ModuleHelper.drawBar(canvas,
                    Forwards.getLeftX() + Base64Decoder.panelHeight() / 2
                    - CallGate.widthOf(getProgressFrameImage()) / 2 + 13,
                    Utils.baseY() + 1 - Utils.heightOf(getProgressFrameImage()) / 2 + 5,
                    getGaugePercent(this), Utils.heightOf(getProgressFrameImage()));
            Base64Decoder.restoreCanvas(canvas);
            Forwards.setClip(canvas,
                    Forwards.getLeftX() + Base64Decoder.panelHeight() / 2
                    - CallGate.widthOf(getProgressFrameImage()) / 2 + 13,
                    Utils.baseY() + 1 - Utils.heightOf(getProgressFrameImage()) / 2 + 5,
                    getGaugePercent(this), Utils.heightOf(getProgressFrameImage()));
            Base64Decoder.drawImage(canvas, getProgressFillImage(),
                    Forwards.getLeftX() + Base64Decoder.panelHeight() / 2
                    - CallGate.widthOf(getProgressFrameImage()) / 2 + 13,
                    Utils.baseY() + 1 - Utils.heightOf(getProgressFrameImage()) / 2 + 5,
                    0);
            CallGate.saveState(canvas);
            BillingUtils.clearCanvas(canvas);
            ModuleHelper.resetState(canvas);

            // Bottom buttons
            Base64Decoder.drawImage(canvas, getLeftButtonImage(), Utils.barOffsets()[0],
                    Base64Decoder.mouseY() + CallDispatcher.getSlots()[0], 0);
            // Each button is lowered by its pressed flag from CallDispatcher.getSlots(), which
            // checkInput sets to 1 on a fresh press.
            Base64Decoder.drawImage(canvas, getMiddleButtonImage(), Utils.barOffsets()[1],
                    Base64Decoder.mouseY() + CallDispatcher.getSlots()[1], 0);
            Base64Decoder.drawImage(canvas, getRightButtonImage(), Utils.barOffsets()[2],
                    Base64Decoder.mouseY() + CallDispatcher.getSlots()[2], 0);
            int buttonX;
            int pressOffset;
            int frame;
            int buttonY;
            BitmapWrapper modeLabel;
            // The branches differ only in frame: the 17 by 17 mode label shows frame 0 in alt mode
            // and frame 1 otherwise, drawn on the middle button and lowered with it.
            if (CallGate.isAltMode()) {
                modeLabel = getModeLabelImage();
                buttonX = Utils.barOffsets()[1];
                buttonY = Base64Decoder.mouseY();
                pressOffset = CallDispatcher.getSlots()[1];
                frame = 0;
            } else {
                modeLabel = getModeLabelImage();
                buttonX = Utils.barOffsets()[1];
                buttonY = Base64Decoder.mouseY();
                pressOffset = CallDispatcher.getSlots()[1];
                frame = 1;
            }
            Base64Decoder.drawFrame(canvas, modeLabel, 0, 0, 17, 17, frame, buttonX, buttonY + pressOffset, 0);

            if (getSelectedItem(this) != null) {
                // Description of the selected item
                ModuleHelper.drawBar(canvas, Forwards.getLeftX() + 30, Utils.baseY() + 13,
                        Base64Decoder.panelHeight() - 60, CompatUtils.listHeight() / 2);
                Base64Decoder.restoreCanvas(canvas);
                Forwards.setClip(canvas, Forwards.getLeftX() + 30, Utils.baseY() + 13,
                        Base64Decoder.panelHeight() - 60, CompatUtils.listHeight() / 2);
                CallGate.drawPanelSlot(getSelectedItem(this), canvas, ModuleHelper.getPaint(), CallGate.getSlotTint());
                CallGate.saveState(canvas);
                ModuleHelper.resetState(canvas);
                BillingUtils.clearCanvas(canvas);

                // Title: optional quantity prefix followed by the item's label
                BitmapFont font = CompatUtils.getFont();
                StringBuilder sb = new StringBuilder();
                String prefix;
                // The quantity prefix is built only for a positive quantity, from two decoded
                // fragments placed around the number; otherwise the title is the label alone.
                if (BillingUtils.getQuantity(getSelectedItem(this)) > 0) {
                    StringBuilder sb1 = new StringBuilder();
                    Base64Decoder.appendText(sb1, StringDecryptor.decodeString(getEncodedValues(), 238, 3, 366));
                    CallGate.appendInt(sb1, BillingUtils.getQuantity(getSelectedItem(this)));
                    Base64Decoder.appendText(sb1, Forwards.decodeShorts(getEncodedValues(), 241, 1, 1325));
                    prefix = CallDispatcher.buildString(sb1);
                } else {
                    prefix = Forwards.getEmptyString();
                }
                Base64Decoder.appendText(sb, prefix);
                Base64Decoder.appendText(sb, BillingUtils.getLabel(getSelectedItem(this)));
                String title = CallDispatcher.buildString(sb);
                int panelX = Forwards.getLeftX();
                ModuleHelper.drawText(font, canvas, title, Base64Decoder.panelHeight() / 2 + panelX,
                        Utils.baseY() + 15, 2);

                BitmapFont font1 = Utils.getFont();
                StringBuilder sb2 = new StringBuilder();
                // The price line is a decoded fragment followed by ModuleHelper.getPrice, drawn 30
                // pixels in from the panel edge and 2 pixels above Base64Decoder.topY().
                Base64Decoder.appendText(sb2, ModuleHelper.decodeString(getEncodedValues(), 242, 3, 1322));
                CallGate.appendInt(sb2, ModuleHelper.getPrice(getSelectedItem(this)));
                ModuleHelper.drawText(font1, canvas, CallDispatcher.buildString(sb2),
                        Forwards.getLeftX() + 30, Base64Decoder.topY() - 2, 0);

                // Vertical gauge of the selected item
                Base64Decoder.drawImage(canvas, getGaugeBackImage(), Forwards.getLeftX() + 36,
                        Base64Decoder.topY() + 10, 0);
                // The gauge fill rises from getDialogY: with dialogY at 300 and itemGauge at 15,
                // the 7-pixel-wide rectangle spans y 285 to 300. The frame image is then drawn
                // with that same rectangle set as the clip.
                int gaugeX = Forwards.getLeftX();
                int gaugeBottom = getDialogY(this);
                int gaugeFill = getItemGauge(this);
                ModuleHelper.drawBar(canvas, gaugeX + 36, gaugeBottom - gaugeFill, 7, gaugeFill);
                Base64Decoder.restoreCanvas(canvas);
                int gaugeX1 = Forwards.getLeftX();
                int gaugeBottom1 = getDialogY(this);
                int gaugeFill1 = getItemGauge(this);
                Forwards.setClip(canvas, gaugeX1 + 36, gaugeBottom1 - gaugeFill1, 7, gaugeFill1);
                Base64Decoder.drawImage(canvas, getGaugeFrameImage(), Forwards.getLeftX() + 36,
                        Base64Decoder.topY() + 10, 0);
                CallGate.saveState(canvas);
                BillingUtils.clearCanvas(canvas);
                ModuleHelper.resetState(canvas);
                // The icon is picked by the item's kind from the seven-entry strip; a kind outside
                // 0 to 6 throws and ends draw through the catch below.
                Base64Decoder.drawImage(canvas, getIconStrip()[CallDispatcher.getKind(getSelectedItem(this))],
                        Forwards.getLeftX() + 39 - 5 + 14, Base64Decoder.topY() + 12, 0);
            }
        } catch (Exception exception) {
            // Returning here skips the second pass, so after a failure above neither the list nor
            // the slots are drawn.
            return;
        }
        try {
            // The list area spans CompatUtils.screenWidth() + 5 pixels from Base64Decoder.mouseX()
            // and CompatUtils.getTimer() + 8 pixels down from Base64Decoder.topY(); its background
            // image is drawn only when an item is selected.
            ModuleHelper.drawBar(canvas, Base64Decoder.mouseX(), Base64Decoder.topY(),
                    CompatUtils.screenWidth() + 5, CompatUtils.getTimer() + 8);
            Base64Decoder.restoreCanvas(canvas);
            Forwards.setClip(canvas, Base64Decoder.mouseX(), Base64Decoder.topY(),
                    CompatUtils.screenWidth() + 5, CompatUtils.getTimer() + 8);
            if (getSelectedItem(this) != null) {
                Base64Decoder.drawImage(canvas, getListBgImage(), Base64Decoder.mouseX(), Base64Decoder.topY(), 0);
            }
            CallGate.saveState(canvas);
            BillingUtils.clearCanvas(canvas);
            ModuleHelper.resetState(canvas);
            ModuleHelper.drawBar(canvas, Base64Decoder.mouseX(), Base64Decoder.topY() + 1,
                    CompatUtils.screenWidth(), CompatUtils.getTimer() + 5);
            Base64Decoder.restoreCanvas(canvas);
            Forwards.setClip(canvas, Base64Decoder.mouseX(), Base64Decoder.topY() + 1,
                    CompatUtils.screenWidth(), CompatUtils.getTimer() + 5);
            // The popup is drawn only when it exists and CompatUtils.getPopupOwner returns a
            // non-null value, offset by the current scroll position.
            Item item = getSelectedItem(this);
            if (item != null) {
                PopupWindow commandList = CallGate.findPopup(item);
                if (commandList != null && CompatUtils.getPopupOwner(commandList) != null) {
                    CompatUtils.drawPopup(commandList, canvas, CompatUtils.getScrollPos());
                }
            }
            CallGate.saveState(canvas);

            // Page arrows
            if (!CallGate.isAltMode() && ModuleHelper.size(Base64Decoder.primaryList()) > 5
                    || CallGate.isAltMode()) {
                // Arrows appear in alt mode, or otherwise when the primary list needs more than
                // one page. The previous arrow is hidden on page 1 and the next arrow on the last
                // page, and each is lowered by its pressed flag.
                if (getViewMode(this) > 1) {
                    BitmapWrapper prevPage = getPrevPageImage();
                    int[][] arrows = getArrowPositions();
                    Base64Decoder.drawImage(canvas, prevPage, arrows[0][0], arrows[0][1] + getArrowPressed(this)[0], 0);
                }
                if (getViewMode(this) < getPageCount(this)) {
                    BitmapWrapper nextPage = getNextPageImage();
                    int[][] arrows = getArrowPositions();
                    Base64Decoder.drawImage(canvas, nextPage, arrows[2][0], arrows[2][1] + getArrowPressed(this)[1], 0);
                }
            }

            // Item slots
            for (int i = 0; i < getOffsets().length; i++) {
                int lift;
                int selectedShift;
                int emptyFrame;
                // The selected slot gets the cursor 10 pixels in and 19 pixels down from its
                // corner, and its item is raised by 10 pixels plus the onTick lift, so with a lift
                // of -2 it sits 12 pixels above its resting place. An empty selected slot uses
                // frame 1 of the empty sheet instead of 0.
                if (i == getSelectedIndex(this)) {
                    lift = getItemCount(this);
                    BitmapWrapper cursor = getCursorImage();
                    int[][] slots = getSlotPositions();
                    Base64Decoder.drawImage(canvas, cursor, slots[i][0] + 10, slots[i][1] + lift + 29 - 10, 0);
                    selectedShift = -10;
                    emptyFrame = 1;
                } else {
                    lift = 0;
                    selectedShift = 0;
                    emptyFrame = 0;
                }
                // The slot's item is found by the id in offsets; in alt mode the full list is
                // searched instead.
                Item slotItem = Utils.findItem(Base64Decoder.primaryList(), getOffsets()[i]);
                if (CallGate.isAltMode()) {
                    slotItem = Utils.findItem(Forwards.getAllItems(), getOffsets()[i]);
                }
                if (slotItem != null) {
                    SpriteSheet sprites = BillingUtils.newSprite();
                    byte kind = CallDispatcher.getKind(slotItem);
                    int[][] slots = getSlotPositions();
                    Forwards.drawFrame(sprites, kind, slots[i][0], slots[i][1] + lift + selectedShift, 0, 0, canvas);
                    // The count is drawn 14 pixels in from the slot corner, the centre of a
                    // 28-pixel slot.
                    int count = CallDispatcher.getCount(slotItem);
                    int[][] slots1 = getSlotPositions();
                    CallGate.drawCount(canvas, count, slots1[i][0] + 14, slots1[i][1] + 14 + lift + selectedShift, 0,
                            Forwards.getCenter());
                    int[][] slots2 = getSlotPositions();
                    CompatUtils.drawItemName(slotItem, canvas, slots2[i][0], slots2[i][1] + lift + selectedShift);
                    // A quantity of 0 adds the empty-slot overlay; frame 7 then marks the selected
                    // slot, and frame 8 marks items whose getValueB is 1.
                    if (BillingUtils.getQuantity(slotItem) == 0) {
                        BitmapWrapper overlay = getEmptySlotOverlay();
                        int[][] slots3 = getSlotPositions();
                        Base64Decoder.drawImage(canvas, overlay, slots3[i][0], slots3[i][1] + lift + selectedShift, 0);
                    }
                    if (i == getSelectedIndex(this)) {
                        SpriteSheet selectedSprites = BillingUtils.newSprite();
                        int[][] slots3 = getSlotPositions();
                        Forwards.drawFrame(selectedSprites, 7, slots3[i][0], slots3[i][1] + lift + selectedShift,
                                0, 0, canvas);
                    }
                    if (Forwards.getValueB(slotItem) == 1) {
                        SpriteSheet taggedSprites = BillingUtils.newSprite();
                        int[][] slots3 = getSlotPositions();
                        Forwards.drawFrame(taggedSprites, 8, slots3[i][0], slots3[i][1] + lift + selectedShift,
                                0, 0, canvas);
                    }
                } else {
                    // Empty slots are drawn one pixel up and one pixel left of the slot corner.
                    SpriteSheet emptySprites = BillingUtils.newEmptySprite();
                    int[][] slots = getSlotPositions();
                    Forwards.drawFrame(emptySprites, emptyFrame, slots[i][0] - 1,
                            slots[i][1] - 1 + lift + selectedShift, 0, 0, canvas);
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Handles one frame of input unless ModuleHelper.isIdle() is true. Touch goes to checkInput
     * only when touch is active, no result is awaited and the game is not paused, while keys are
     * handled either way. Each key flag is cleared before acting, so a press acts once: 8 and 2
     * scroll by +1 and -1 steps, 4 moves to the previous slot and 6 to the next, 13 passes the key
     * code to CompatUtils.handleInput like button 2, and 12 resets the view like button 0.
     */
    @Override
    public void update() {
        if (!ModuleHelper.isIdle()) {
            if (CallDispatcher.isTouchActive() && !Forwards.isAwaitingResult(Base64Decoder.getKeyState())
                    && !ModuleHelper.isPaused(Utils.pauseState())) {
                guardedCheckInput(this);
            }
            boolean[] keys = BillingUtils.getKeyStates();
            if (keys[8]) {
                keys[8] = false;
                guardedScrollBy(this, 1);
            }
            boolean[] keys1 = BillingUtils.getKeyStates();
            if (keys1[2]) {
                keys1[2] = false;
                guardedScrollBy(this, -1);
            }
            boolean[] keys2 = BillingUtils.getKeyStates();
            if (keys2[4]) {
                keys2[4] = false;
                guardedMoveCursor(this, 1);
            }
            boolean[] keys3 = BillingUtils.getKeyStates();
            if (keys3[6]) {
                keys3[6] = false;
                guardedMoveCursor(this, 0);
            }
            boolean[] keys4 = BillingUtils.getKeyStates();
            if (keys4[13]) {
                keys4[13] = false;
                CompatUtils.handleInput(BillingUtils.getKeyCode());
            }
            boolean[] keys5 = BillingUtils.getKeyStates();
            if (keys5[12]) {
                keys5[12] = false;
                guardedRefreshState(this);
            }
            ModuleHelper.tick();
        }
    }

    /**
     * Only records the frame number in the static drawFrame.
     */
    public static void scheduleDraw(int frame) {
        drawFrame = frame;
    }
}
