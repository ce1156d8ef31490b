/*
 * Builds, places, draws and drives a text bubble window with optional scrolling, paged text and a
 * row of icons. create and createPanel size a window from the screen width and the wrapped text,
 * then register it in a popup list. showDialog, showList and showMessage set up a single scrolling
 * page, a list of pages, or a message that waits for the current popup. draw renders the bubble,
 * the speaker glyph, each text line with per-line font and alignment fields, a countdown line and
 * the icons. update repositions the window and counts down its timers, tick turns keys and pointer
 * drags into scrolling and command focus, and onEvent reacts to codes 1000, 1001 and 8000. They
 * share static state: scrollOffset, the two timestamps, currentPopup, pendingPopup, the pending
 * message pair, scrollEngine, modalActive and inputDelay.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class PopupWindow extends Scene
    implements Notifier
{
    public static BitmapWrapper blankIcon;
    public static int layoutMode;
    public static PopupWindow current;
    public int layout;
    public int timeout;
    public int scroll;
    public int padding;
    public Object owner;
    public int lineHeight;
    public static final String NEXT_LABEL = "Next";
    public static final String EMPTY_LABEL = "";
    public static BitmapWrapper fullIcon;

    /**
     * Shorts read only as slices, picked by a start index and a count, and passed with a third
     * number to helpers whose results are used as strings. The slices used in this class run from
     * index 0 to 54 and cover all 55 entries without overlap, so a new slice needs entries
     * appended to the table.
     */
    private static final short lookupTable[] = {
        2199, 2194, 2194, 2294, 2182, 2201, 2182, 2905, 2838, 2829, 
        2836, 2836, 1453, 1462, 1455, 1455, 1223, 1228, 1221, 1232, 
        1177, 1156, 1225, 1198, 1195, 1195, 1231, 1215, 1184, 1215, 
        809, 870, 893, 868, 868, 1701, 1726, 1703, 1703, 1756, 
        1756, 2159, 2040, 673, 1437, 442, 805, 1168, 1168, 2051, 
        3071, 2348, 2896, 2371, 606
    };

    /**
     * Every string helper call in this class reads the table through here. When
     * GameUtils2.getLookupState() is zero or above, those helpers receive null instead of the
     * table.
     */
    public static short[] getLookup()
    {
        if(GameUtils2.getLookupState() < 0)
            return lookupTable;
        else
            return null;
    }

    /**
     * Static accessor that casts obj to PopupWindow, so obj must be one. It returns the drag base
     * only while CallDispatcher.getDepth() is zero or below, and 0 otherwise. Because tick treats
     * 0 as "no drag started", a failed check makes every drag restart from the current pointer
     * position.
     */
    public static int getLastValue(Object obj)
    {
        if(CallDispatcher.getDepth() <= 0)
            return ((PopupWindow)(obj)).lastValue;
        else
            return 0;
    }

    /**
     * Returns the upper icon row count only while BillingUtils.checkDepth() is at most 0. With a 0
     * result the icon loops in draw run no passes, so the upper row is not drawn.
     */
    public static int getRightCount(Object obj)
    {
        if(BillingUtils.checkDepth() <= 0)
            return ((PopupWindow)(obj)).rightCount;
        else
            return 0;
    }

    /**
     * Uses a strict test (below zero) on the same helper that getRightCount tests with "at most
     * zero". When the helper returns exactly 0, the upper row still draws but this returns 0, so
     * no lower-row filled icons are drawn.
     */
    public static int getExtraCount(Object obj)
    {
        if(BillingUtils.checkDepth() < 0)
            return ((PopupWindow)(obj)).extraCount;
        else
            return 0;
    }

    /**
     * Returns the icon that draw last chose (full or empty) only while Forwards.guard() is
     * negative, and null otherwise.
     */
    public static BitmapWrapper getIcon(Object obj)
    {
        if(Forwards.guard() < 0)
            return ((PopupWindow)(obj)).icon;
        else
            return null;
    }

    /**
     * Unlike the accessors, the scroll is applied only when CompatUtils.checkState() is positive.
     * Otherwise the key press that tick consumed has no effect.
     */
    public static void applyScroll(Object obj, int i)
    {
        if(CompatUtils.checkState() > 0)
            ((PopupWindow)(obj)).scrollBy(i);
    }

    /**
     * Returns the lower icon row count while Forwards.guard() is negative, and 0 otherwise. draw
     * uses this count both as the loop bound and to centre the lower row.
     */
    public static int getLeftCount(Object obj)
    {
        if(Forwards.guard() < 0)
            return ((PopupWindow)(obj)).leftCount;
        else
            return 0;
    }

    /**
     * Returns the glyph id passed to create as j while GameUtils2.getLookupState() is at most
     * zero. draw skips the glyph when the result is 0, so a 0 flag and a failed check look the
     * same.
     */
    public static int getFlags(Object obj)
    {
        if(GameUtils2.getLookupState() <= 0)
            return ((PopupWindow)(obj)).flags;
        else
            return 0;
    }

    /**
     * Returns the page array while ModuleHelper.getStateCheck() is negative, and null otherwise.
     * onEvent reads .length on the result without a null test.
     */
    public static String[] getLines(Object obj)
    {
        if(ModuleHelper.getStateCheck() < 0)
            return ((PopupWindow)(obj)).lines;
        else
            return null;
    }

    /**
     * The width of 100 is only a starting value: create and createPanel recompute it from the
     * screen width before wrapping text. All counts and flags start cleared, so draw shows no
     * icons until iconCount is set elsewhere.
     */
    public PopupWindow()
    {
        width = 100;
        closing = false;
        ready = false;
        iconCount = 0;
        activeIconCount = 0;
        leftCount = 0;
        rightCount = 0;
        extraCount = 0;
        isDirty = false;
        hoverIndex = 0;
        lastValue = 0;
    }

    /**
     * Makes a bubble for text s with timer i, speaker fighter and glyph flag j. The width is
     * chosen in priority order, and the last matching rule wins. Example: a 480-wide portrait
     * screen gives 480 - 30 - 0 = 450, capped to 320. A text shorter than 10 gives 64. A 128-wide
     * screen always ends at 128, whatever the text length.
     */
    public static PopupWindow create(String s, int i, Fighter fighter, int j)
    {
        // Adds two strings, built from table slices, to BillingUtils through addLine. The second
        // string depends on whether the player has a handle.
        BillingUtils.addLine(Forwards.decodeShorts(getLookup(), 0, 7, 2262));
        BillingUtils.addLine(ModuleHelper.getHandle(Forwards.getPlayer()) != null ? Forwards.decodeShorts(getLookup(), 7, 5, 2936) : GameUtils2.unpack(getLookup(), 12, 4, 1475));
        // The static delay blocks onEvent code 8000 until update has counted it down from 10 to 0,
        // so the new page cannot be advanced during its first ten updates.
        inputDelay = 10;
        PopupWindow popupwindow = new PopupWindow();
        int k = CallGate.getScreenWidth();
        Controller controller = GameUtils.getBoard();
        int l;
        // The pad is subtracted only in landscape, where the board takes part of the screen width.
        if(ModuleHelper.isLandscape(controller))
            l = BillingUtils.getPadValue(controller);
        else
            l = 0;
        k -= 30;
        popupwindow.width = k - l;
        if(popupwindow.width > 320)
            popupwindow.width = 320;
        if(CallGate.getTextLength(s) < 10)
            popupwindow.width = 64;
        if(CallGate.getScreenWidth() == 128)
            popupwindow.width = 128;
        // Wraps at the final width minus 10, so the width rules above must run first. The wrapped
        // array drives the height formula below.
        String as[] = popupwindow.wrappedLines = Forwards.wrapText(CompatUtils.getDefaultFont(), s, GameUtils.getWidth(popupwindow) - 10);
        popupwindow.timer = i;
        popupwindow.source = fighter;
        popupwindow.flags = j;
        Frame.activeFrame = popupwindow;
        int i1 = CompatUtils.getTopPadding(popupwindow);
        // Three lines and a top padding of 0 give 3*12 + 15 + 10 = 61 pixels. The cap keeps at
        // least 80 pixels of the screen clear, so a 240-high screen allows at most 160.
        int i2 = popupwindow.height = as.length * 12 + (15 - i1) + 10;
        int j2 = ModuleHelper.getScreenHeight();
        if(i2 > j2 - 80)
            popupwindow.height = j2 - 80;
        popupwindow.offsetX = 10;
        if(ModuleHelper.isLandscape(GameUtils.getBoard()))
            popupwindow.offsetX = 0;
        CallGate.addTo(CompatUtils.getPopupList(), popupwindow);
        modalActive = false;
        // The fighter null test guards the id lookup. Only a speaker with id 5 marks the popup as
        // modal and opens a dialog on the current screen.
        if(fighter != null && Forwards.getId(fighter) == 5)
        {
            modalActive = true;
            ModuleHelper.showDialogAt(Forwards.getCurrentScreen(), Forwards.getEmptyString(), 1);
        }
        // The height from the wrapped-line formula is replaced here by the content height plus 15.
        // create's final height therefore comes from CallDispatcher.getContentHeight, while
        // createPanel keeps the formula result.
        popupwindow.height = CallDispatcher.getContentHeight(popupwindow) + 15;
        // Both timestamps get the same instant, so the countdown line in draw measures its first
        // one-second step from creation.
        long l2 = CallDispatcher.now();
        lastResetTime = l2;
        lastTime = l2;
        return popupwindow;
    }

    /**
     * Shows s as a single page inside a scroll engine, for text taller than the bubble. The screen
     * is disabled beforehand only when the speaker's id is not 5 and BillingUtils flags the
     * screen.
     */
    public static void showDialog(String s, int i, Fighter fighter)
    {
        String as[] = {
            s
        };
        if(Forwards.getId(fighter) != 5)
        {
            Screen screen = Forwards.getCurrentScreen();
            if(BillingUtils.isFlagged(screen))
                screen.enabled = false;
        }
        // Frame.busy stays true until onEvent receives 1001, which also clears pendingPopup and
        // scrollEngine.
        Frame.busy = true;
        PopupWindow popupwindow = GameUtils.newPopup(as[0], i, fighter);
        pendingPopup = popupwindow;
        popupwindow.bottomGap = 5;
        int j = CallGate.getScreenWidth() / 2;
        PopupWindow current = CallDispatcher.getCurrent();
        // Centres horizontally using the width of the popup returned by
        // CallDispatcher.getCurrent(). For a 480-wide screen and a width of 320: 240 - 160 - 1 =
        // 79.
        popupwindow.x = j - GameUtils.getWidth(current) / 2 - 1;
        int k = ModuleHelper.getScreenHeight();
        PopupWindow current1 = CallDispatcher.getCurrent();
        // Places the bottom edge 20 pixels above the screen bottom. For a 320-high screen and
        // content height 100, y = 200.
        current.y = k - 20 - CallDispatcher.getContentHeight(current1);
        current1.index = 0;
        current1.lines = as;
        ScrollEngine scrollengine = scrollEngine = new ScrollEngine();
        PopupWindow current2 = CallDispatcher.getCurrent();
        // The engine gets the line count, a 12-pixel line height, the left edge, the first row
        // position (top minus line offset plus 12), the width plus 2 and the content height minus
        // 25 as the visible area. draw and tick then take the scroll position from this shared
        // engine.
        GameUtils2.startScroll(scrollengine, CompatUtils.getLines(current2).length, 12, GameUtils2.getLeft(current2), CallGate.getTop(current2) - CompatUtils.getLineOffset(current2) + 12, GameUtils.getWidth(current2) + 2, CallDispatcher.getContentHeight(current2) - 25, true, 1);
        CompatUtils.refreshView(GameUtils2.getRoot());
    }

    /**
     * Always stores the message and speaker first. When no popup is current, it shows the message
     * at once with the value 100000 and clears the pair. Otherwise the pair is left in the
     * statics.
     */
    public static void showMessage(String s, Fighter fighter)
    {
        pendingMessage = s;
        pendingFighter = fighter;
        if(GameUtils2.getCurrentPopup() == null)
        {
            ModuleHelper.showMessageAt(s, 100000, fighter);
            pendingMessage = null;
            pendingFighter = null;
            return;
        } else
        {
            return;
        }
    }

    /**
     * Splits s into pages on a separator from the table and shows the first page. The rest are
     * shown one at a time through onEvent code 8000, which the centre command below sends.
     */
    public static void showList(String s, int i, Fighter fighter)
    {
        StringBuilder stringbuilder = new StringBuilder();
        GameUtils2.append(stringbuilder, GameUtils.unpack(getLookup(), 16, 6, 1188));
        GameUtils2.append(stringbuilder, s);
        // Logs the table prefix followed by the full text through BillingUtils.addLine.
        BillingUtils.addLine(CallDispatcher.buildString(stringbuilder));
        String as[] = CallGate.splitText(s, CallGate.unpackAt(getLookup(), 22, 1, 1219), 0);
        Frame.busy = true;
        PopupWindow popupwindow = GameUtils.newPopup(as[0], i, fighter);
        currentPopup = popupwindow;
        popupwindow.index = 0;
        popupwindow.lines = as;
        String s1 = Forwards.getNextLabel();
        // A single page gets an empty centre label, because there is no next page.
        if(as.length == 1)
            s1 = BillingUtils.getEmpty();
        // The command carries code 8000 and the current popup as its target. onEvent treats that
        // code as "advance to the next page".
        GameUtils2.getCurrentPopup().centerCommand = new TextElement(s1, GameUtils2.getCurrentPopup(), 8000, null);
        // The command is placed 35 pixels left of the screen centre and 35 pixels above the
        // bottom.
        BillingUtils.getRootOf(GameUtils2.getCurrentPopup()).x = CallGate.getScreenWidth() / 2 - 35;
        BillingUtils.getRootOf(GameUtils2.getCurrentPopup()).y = ModuleHelper.getScreenHeight() - 35;
        CompatUtils.refreshView(GameUtils2.getRoot());
    }

    /**
     * Moves by whole 12-pixel lines: i = 1 adds 12, and i = -1 subtracts 12. The result is clamped
     * to 0 first and then to Forwards.maxScroll(this). Example: offset 24 with i = -3 gives -12,
     * which becomes 0.
     */
    private void scrollBy(int i)
    {
        scrollOffset = GameUtils2.getScrollOffset() + i * 12;
        if(scrollOffset < 0)
            scrollOffset = 0;
        int j = GameUtils2.getScrollOffset();
        int k = Forwards.maxScroll(this);
        if(j > k)
            scrollOffset = k;
    }

    /**
     * Builds the same bubble as create, but takes no glyph flag and keeps the height from the
     * wrapped-line formula, capped at screen height minus 80. It also sets the same static delay
     * and timestamps.
     */
    public static PopupWindow createPanel(String s, int i, Fighter fighter)
    {
        BillingUtils.addLine(ModuleHelper.unpackAt(getLookup(), 23, 7, 1263));
        BillingUtils.addLine(ModuleHelper.getHandle(Forwards.getPlayer()) != null ? GameUtils.unpack(getLookup(), 30, 5, 776) : CompatUtils.decodeAt(getLookup(), 35, 4, 1739));
        inputDelay = 10;
        PopupWindow popupwindow = new PopupWindow();
        int j = CallGate.getScreenWidth();
        Controller controller = GameUtils.getBoard();
        int k;
        if(ModuleHelper.isLandscape(controller))
            k = BillingUtils.getPadValue(controller);
        else
            k = 0;
        j -= 30;
        popupwindow.width = j - k;
        if(popupwindow.width > 320)
            popupwindow.width = 320;
        if(CallGate.getTextLength(s) < 10)
            popupwindow.width = 64;
        if(CallGate.getScreenWidth() == 128)
            popupwindow.width = 128;
        String as[] = popupwindow.wrappedLines = Forwards.wrapText(CompatUtils.getDefaultFont(), s, GameUtils.getWidth(popupwindow) - 10);
        popupwindow.timer = i;
        popupwindow.source = fighter;
        Frame.activeFrame = popupwindow;
        int l = CompatUtils.getTopPadding(popupwindow);
        int i1 = popupwindow.height = as.length * 12 + (15 - l) + 10;
        int k1 = ModuleHelper.getScreenHeight();
        if(i1 > k1 - 80)
            popupwindow.height = k1 - 80;
        popupwindow.offsetX = 10;
        if(ModuleHelper.isLandscape(GameUtils.getBoard()))
            popupwindow.offsetX = 0;
        CallGate.addTo(CompatUtils.getPopupList(), popupwindow);
        modalActive = false;
        if(fighter != null && Forwards.getId(fighter) == 5)
        {
            modalActive = true;
            ModuleHelper.showDialogAt(Forwards.getCurrentScreen(), Forwards.getEmptyString(), 1);
        }
        long l2 = CallDispatcher.now();
        lastResetTime = l2;
        lastTime = l2;
        return popupwindow;
    }

    public static int getIndex(Object obj)
    {
        if(GameUtils.getStatus() < 0)
            return ((PopupWindow)(obj)).index;
        else
            return 0;
    }

    /**
     * Handles three independent codes in sequence. Codes 1000 and 1001 do their work and then
     * return at the 8000 test, because i differs from 8000.
     */
    @Override
    public void onEvent(int i, Object obj)
    {
        // Code 1000 passes obj, which must be a String, as the target's text. An exception is only
        // logged, so release and resetState still run after a failed update.
        if(i == 1000)
        {
            try
            {
                GameUtils2.setText(GameUtils2.getTarget(), (String)obj);
            }
            catch(Exception exception)
            {
                CallGate.logError(exception);
            }
            CallDispatcher.release(GameUtils2.getTarget());
            ModuleHelper.resetState();
        }
        // Code 1001 ends a showDialog session. It drops the shared scroll engine and pending
        // popup, re-enables the current screen and clears busy. When the game is active, it also
        // resets the screen's popup menu state and gives its layout a timer of 10.
        if(i == 1001)
        {
            scrollEngine = null;
            Frame.activeFrame = null;
            pendingPopup = null;
            Forwards.getCurrentScreen().enabled = true;
            Frame.busy = false;
            if(GameUtils.isActive())
            {
                PopupMenu popupmenu = BillingUtils.getNode(Forwards.getCurrentScreen());
                popupmenu.state = 0;
                ModuleHelper.getLayout(popupmenu).timer = 10;
            }
        }
        // Page advances are ignored while inputDelay is above zero.
        if(i != 8000 || ModuleHelper.getInputDelay() > 0)
            return;
        PopupWindow popupwindow = GameUtils2.getCurrentPopup();
        int j = getIndex(popupwindow) + 1;
        String as[] = getLines(popupwindow);
        // After the last page (for example 3 pages and index 2, giving j = 3), the popup closes
        // and input returns to the screen.
        if(j >= as.length)
        {
            Frame.activeFrame = null;
            currentPopup = null;
            Forwards.getCurrentScreen().enabled = true;
            Frame.busy = false;
            String s = CompatUtils.getRootText();
            // If a root text exists, it is shown with the pending speaker and the pending pair is
            // cleared. This return skips the menu item reset below.
            if(s != null)
            {
                ModuleHelper.showMessageAt(s, 100000, GameUtils2.getPendingFighter());
                pendingMessage = null;
                pendingFighter = null;
                return;
            }
            if(GameUtils.isActive())
            {
                BillingUtils.getNode(Forwards.getCurrentScreen()).state = 0;
                // Only items whose isSet value is exactly 10000000 get their timer set to 10.
                for(int k = 0; k < ModuleHelper.getItemCount(GameUtils.getItems(BillingUtils.getNode(Forwards.getCurrentScreen()))); k++)
                {
                    Actor3 popupitem = (Actor3)CallDispatcher.getItem(GameUtils.getItems(BillingUtils.getNode(Forwards.getCurrentScreen())), k);
                    if(CallDispatcher.isSet(popupitem) == 10000000)
                        ((Actor3)CallDispatcher.getItem(GameUtils.getItems(BillingUtils.getNode(Forwards.getCurrentScreen())), k)).timer = 10;
                }

                return;
            }
        } else
        {
            // The next page becomes a new popup with the old timer and speaker. It receives the
            // same page array and the same centre command, so one 8000 command keeps stepping
            // through every page.
            PopupWindow popupwindow1 = GameUtils.newPopup(as[j], CompatUtils.getTimer(popupwindow), ModuleHelper.getSource(popupwindow));
            popupwindow1.index = j;
            PopupWindow popupwindow2 = GameUtils2.getCurrentPopup();
            popupwindow1.lines = getLines(popupwindow2);
            popupwindow1.centerCommand = BillingUtils.getRootOf(popupwindow2);
            currentPopup = popupwindow1;
            return;
        }
    }

    /**
     * Draws the text rows shifted up by i pixels. It mirrors the row loop in draw, but with fewer
     * font codes, no +12 row shift and a white rule row. At the end, the painter is translated by
     * the two values read on entry.
     */
    public void drawLines(Painter painter, int i)
    {
        int j = GameUtils2.getLeft(this);
        int k = CallGate.getTop(this);
        int l = GameUtils.getWidth(this);
        int i1 = BillingUtils.getHeightOf(painter);
        int j1 = Forwards.getCanvasOffsetY(painter);
        GameUtils2.translate(painter, 0, -i);
        // When the left or top edge is not positive and the cursor is off, nothing is drawn. This
        // return comes after the translate above.
        if((j <= 0 || k <= 0) && !ModuleHelper.isCursorOn(BillingUtils.getRoot()))
            return;
        // The font code is declared outside the loop. A code read from one row therefore stays in
        // force for every following row until another row sets a new code, and it starts at -1 for
        // the default font.
        int k1 = -1;
        for(int l1 = 0; ; l1++)
        {
            String as[] = CompatUtils.getLines(this);
            if(l1 >= as.length)
                break;
            // A row matching this two-entry slice is drawn as a white element 10 pixels in from
            // the left, 20 pixels narrower than the bubble and raised 6 pixels.
            if(GameUtils2.stringEquals(as[l1], GameUtils2.unpack(getLookup(), 39, 2, 1777)))
            {
                CompatUtils.setColor(painter, 0xffffff);
                ModuleHelper.drawText(painter, j + 10, CallGate.getTop(this) + CompatUtils.getTopPadding(this) + l1 * 12 - 6, l - 20, 1);
            } else
            {
                BitmapFont paint = GameUtils.getPaint();
                String as1[] = CompatUtils.getLines(this);
                String s = as1[l1];
                int i2;
                if(GameUtils2.stringEquals(as1[l1], Forwards.decodeShorts(getLookup(), 41, 1, 2067)))
                {
                    // Field 1 is the font code. With 4 fields, field 2 is the alignment and field
                    // 3 the text. With 3 fields, field 2 is the text and the alignment stays 2.
                    // Fewer than 2 fields would fail at the index read.
                    String as2[] = CallGate.splitText(CompatUtils.getLines(this)[l1], GameUtils2.unpack(getLookup(), 42, 1, 1924), 0);
                    if(as2.length == 3)
                        s = as2[2];
                    if(as2.length == 4)
                    {
                        s = as2[3];
                        i2 = ModuleHelper.parseInt(as2[2]);
                    } else
                    {
                        i2 = 2;
                    }
                    k1 = ModuleHelper.parseInt(as2[1]);
                } else
                {
                    i2 = 2;
                }
                // Codes 0, 1 and 2 pick specific fonts, and -1 picks the default paint. Any other
                // code keeps the default paint chosen at the top of the row.
                switch(k1)
                {
                case 0: // '\0'
                    paint = GameUtils2.getPaintB();
                    break;

                case 1: // '\001'
                    paint = Forwards.getDefaultFont();
                    break;

                default:
                    if(k1 == 2)
                        paint = CompatUtils.getPaintA();
                    break;

                case -1: 
                    paint = GameUtils.getPaint();
                    break;
                }
                if(GameUtils2.stringEquals(CompatUtils.getLines(this)[l1], GameUtils.unpack(getLookup(), 43, 1, 669)))
                {
                    // The row's second field is split once more. Its field 1 seeds the counter,
                    // and its field 2 is the text shown after the counter value.
                    String as3[] = CallGate.splitText(CallGate.splitText(CompatUtils.getLines(this)[l1], BillingUtils.decodeAt(getLookup(), 44, 1, 1441), 0)[1], GameUtils2.unpack(getLookup(), 45, 1, 388), 1);
                    // Countdown value steps down once per second
                    if(BillingUtils.getExtraRowsCheck(this) == 0)
                    {
                        selectedIndex = ModuleHelper.parseInt(as3[1]);
                    } else
                    {
                        long l2 = CallDispatcher.now();
                        lastTime = l2;
                        if(l2 - ModuleHelper.getLastTime() >= 1000L)
                        {
                            lastResetTime = l2;
                            selectedIndex = BillingUtils.getExtraRowsCheck(this) - 1;
                        }
                    }
                    // The row shows the current counter from BillingUtils.getExtraRowsCheck, then
                    // a separator, then the text field, centred on the bubble.
                    StringBuilder stringbuilder = new StringBuilder();
                    CallGate.appendInt(stringbuilder, BillingUtils.getExtraRowsCheck(this));
                    GameUtils2.append(stringbuilder, ModuleHelper.unpackAt(getLookup(), 46, 1, 773));
                    GameUtils2.append(stringbuilder, as3[2]);
                    s = CallDispatcher.buildString(stringbuilder);
                    int j2 = GameUtils2.getLeft(this);
                    int k2 = GameUtils.getWidth(this) / 2;
                    int l2 = CallGate.getTop(this);
                    int i3 = CompatUtils.getTopPadding(this);
                    int j3 = CompatUtils.getLineOffset(this);
                    ModuleHelper.drawTextAt(paint, painter, s, k2 + j2, l2 + i3 + l1 * 12 - j3, i2);
                } else
                {
                    // Alignment 2 centres on the bubble middle, and alignment 1 anchors 5 pixels
                    // in from the right edge. Any other alignment value draws nothing for the row.
                    // The row y is top + padding + row*12 - lineOffset: top 100, padding 15, row 2
                    // and offset 0 give 139.
                    if(i2 == 2)
                    {
                        int j2 = GameUtils2.getLeft(this);
                        ModuleHelper.drawTextAt(paint, painter, s, GameUtils.getWidth(this) / 2 + j2, CallGate.getTop(this) + CompatUtils.getTopPadding(this) + l1 * 12 - CompatUtils.getLineOffset(this), i2);
                    }
                    if(i2 == 1)
                    {
                        int j2 = GameUtils2.getLeft(this) + GameUtils.getWidth(this) - 5;
                        int k2 = CallGate.getTop(this) + CompatUtils.getTopPadding(this) + l1 * 12 - CompatUtils.getLineOffset(this);
                        ModuleHelper.drawTextAt(paint, painter, s, j2, k2, i2);
                    }
                }
            }
        }

        ModuleHelper.resetClip(painter);
        GameUtils2.translate(painter, i1, j1);
    }

    /**
     * Translates by the negated painter offsets and fills the whole screen. It then draws the root
     * view frame and, when present, the root command in one header slot and the next command with
     * the footer in another.
     */
    public void drawTitle(Painter painter)
    {
        GameUtils2.translate(painter, -BillingUtils.getHeightOf(painter), -Forwards.getCanvasOffsetY(painter));
        ModuleHelper.fillRect(painter, 0, 0, CallGate.getScreenWidth(), ModuleHelper.getScreenHeight());
        GameUtils.drawFrame(ModuleHelper.getRootView(), painter);
        TextElement textelement = BillingUtils.getRootOf(this);
        if(textelement != null)
            ModuleHelper.drawHeader(ModuleHelper.getRootView(), painter, null, textelement, null);
        TextElement textelement1 = ModuleHelper.getNext(this);
        if(textelement1 != null)
            ModuleHelper.drawHeader(ModuleHelper.getRootView(), painter, textelement1, null, CallGate.getFooter(this));
    }

    @Override
    public void draw(Painter painter)
    {
        // Skips all drawing when the status key is both enabled and ready.
        if(Forwards.isEnabled(BillingUtils.getStatusKey()) && BillingUtils.isReadyKey(BillingUtils.getStatusKey()))
            return;
        ModuleHelper.resetClip(painter);
        int i = GameUtils2.getLeft(this);
        int j = CallGate.getTop(this);
        int k = GameUtils.getWidth(this) + 2;
        int l = CallDispatcher.getContentHeight(this);
        // Same visibility rule as drawLines: a bubble at a non-positive edge is drawn only while
        // the cursor is on.
        if((i <= 0 || j <= 0) && !ModuleHelper.isCursorOn(BillingUtils.getRoot()))
            return;
        // The bubble is drawn 2 pixels wider than the window width and as tall as the content
        // height, in white.
        Forwards.drawBubble(painter, i, j, k, l, 0xffffff, false);
        Fighter fighter = ModuleHelper.getSource(this);
        // The speaker's face glyph is drawn 14 pixels in from the left at the top edge, anchored
        // bottom-left, so it sits above the bubble.
        if(fighter != null)
            CallGate.drawTextGlyph(painter, GameUtils2.getFaceId(fighter), GameUtils2.getLeft(this) + 14, CallGate.getTop(this), 0, Forwards.getBottomLeft());
        int i1 = getFlags(this);
        if(i1 != 0)
        {
            int j1 = GameUtils2.getLeft(this);
            CallGate.drawTextGlyph(painter, i1, k / 2 + j1, CallGate.getTop(this) + CallDispatcher.getContentHeight(this) - 15, 0, Forwards.getCenter());
        }
        // With a scroll engine, the body is clipped to the content height minus 16 and shifted by
        // the engine's target position. The clip is restored at the end of draw.
        if(BillingUtils.getScrollEngine() != null)
        {
            int j1 = l - 16;
            ModuleHelper.fillRect(painter, i, j, k, j1);
            GameUtils2.pushClip(painter);
            Forwards.setClip(painter, i, j, k, j1);
            GameUtils2.translate(painter, 0, -Forwards.getTargetPos(BillingUtils.getScrollEngine()));
        }
        int k1;
        int l1;
        // In icon mode, the painter offsets are saved before the clip and shift by the shared
        // scrollOffset. They are restored right after the row loop.
        if(GameUtils2.hasIcon(this))
        {
            k1 = BillingUtils.getHeightOf(painter);
            l1 = Forwards.getCanvasOffsetY(painter);
            int i2 = j + 1;
            int j2 = l - 17;
            ModuleHelper.fillRect(painter, i, i2, k, j2);
            GameUtils2.pushClip(painter);
            Forwards.setClip(painter, i, i2, k, j2);
            GameUtils2.translate(painter, 0, -GameUtils2.getScrollOffset());
        } else
        {
            k1 = 0;
            l1 = 0;
        }
        // As in drawLines, the font code carries over between rows and starts at -1.
        int i2 = -1;
        for(int j2 = 0; ; j2++)
        {
            String as[] = CompatUtils.getLines(this);
            if(j2 >= as.length)
                break;
            // A row matching this slice is drawn in black, 10 pixels in and 6 pixels lower than
            // the row baseline.
            if(GameUtils2.stringEquals(as[j2], CallGate.unpackAt(getLookup(), 47, 2, 1213)))
            {
                CompatUtils.setColor(painter, 0);
                ModuleHelper.drawText(painter, i + 10, CallGate.getTop(this) + CompatUtils.getTopPadding(this) + j2 * 12 + 6, k - 20, 1);
            } else
            {
                BitmapFont canvas2 = BillingUtils.getCanvasA();
                String as1[] = CompatUtils.getLines(this);
                String s = as1[j2];
                int k2;
                if(GameUtils2.stringEquals(as1[j2], GameUtils2.unpack(getLookup(), 49, 1, 2175)))
                {
                    String as2[] = CallGate.splitText(CompatUtils.getLines(this)[j2], StringDecryptor.decode(getLookup(), 50, 1, 2947), 0);
                    if(as2.length == 3)
                        s = as2[2];
                    if(as2.length == 4)
                    {
                        s = as2[3];
                        k2 = ModuleHelper.parseInt(as2[2]);
                    } else
                    {
                        k2 = 2;
                    }
                    i2 = ModuleHelper.parseInt(as2[1]);
                } else
                {
                    k2 = 2;
                }
                // Codes -1 to 5, 7 and 8 each select a font. Code 6 and any other value keep the
                // font already chosen for the row.
                switch(i2)
                {
                case -1: 
                    canvas2 = BillingUtils.getCanvasA();
                    break;

                case 0: // '\0'
                    canvas2 = CallDispatcher.getCanvasB();
                    break;

                case 1: // '\001'
                    canvas2 = Forwards.getDefaultFont();
                    break;

                case 2: // '\002'
                    canvas2 = ModuleHelper.getPaintTwo();
                    break;

                case 3: // '\003'
                    canvas2 = CompatUtils.getDefaultFont();
                    break;

                case 4: // '\004'
                    canvas2 = CallGate.getPaintFour();
                    break;

                case 5: // '\005'
                    canvas2 = BillingUtils.getPaintFive();
                    break;

                case 7: // '\007'
                    canvas2 = CompatUtils.getPaintA();
                    break;

                case 8: // '\b'
                    canvas2 = CompatUtils.getPaintB();
                    break;

                default:
                    break;
                }
                if(GameUtils2.stringEquals(CompatUtils.getLines(this)[j2], Forwards.decodeShorts(getLookup(), 51, 1, 2320)))
                {
                    String as3[] = CallGate.splitText(CallGate.splitText(CompatUtils.getLines(this)[j2], GameUtils2.unpack(getLookup(), 52, 1, 2924), 0)[1], GameUtils.unpack(getLookup(), 53, 1, 2429), 1);
                    // Countdown value steps down once per second
                    if(BillingUtils.getExtraRowsCheck(this) == 0)
                    {
                        selectedIndex = ModuleHelper.parseInt(as3[1]);
                    } else
                    {
                        long l2 = CallDispatcher.now();
                        lastTime = l2;
                        if(l2 - ModuleHelper.getLastTime() >= 1000L)
                        {
                            lastResetTime = l2;
                            selectedIndex = BillingUtils.getExtraRowsCheck(this) - 1;
                        }
                    }
                    StringBuilder stringbuilder = new StringBuilder();
                    CallGate.appendInt(stringbuilder, BillingUtils.getExtraRowsCheck(this));
                    GameUtils2.append(stringbuilder, CompatUtils.decodeAt(getLookup(), 54, 1, 638));
                    GameUtils2.append(stringbuilder, as3[2]);
                    s = CallDispatcher.buildString(stringbuilder);
                    int l2 = GameUtils2.getLeft(this);
                    int i3 = GameUtils.getWidth(this) / 2 + l2;
                    // Rows here sit 12 pixels lower than in drawLines, because the row position
                    // adds 12.
                    int j3 = CallGate.getTop(this) + CompatUtils.getTopPadding(this) + j2 * 12 - CompatUtils.getLineOffset(this) + 12;
                    ModuleHelper.drawTextAt(canvas2, painter, s, i3, j3, k2);
                } else
                {
                    if(k2 == 2)
                    {
                        int l2 = GameUtils2.getLeft(this);
                        ModuleHelper.drawTextAt(canvas2, painter, s, GameUtils.getWidth(this) / 2 + l2, CallGate.getTop(this) + CompatUtils.getTopPadding(this) + j2 * 12 - CompatUtils.getLineOffset(this) + 12, k2);
                    }
                    if(k2 == 1)
                    {
                        int l2 = GameUtils2.getLeft(this) + GameUtils.getWidth(this) - 5;
                        int i3 = CallGate.getTop(this) + CompatUtils.getTopPadding(this) + j2 * 12 - CompatUtils.getLineOffset(this) + 12;
                        ModuleHelper.drawTextAt(canvas2, painter, s, l2, i3, k2);
                    }
                }
            }
        }

        if(GameUtils2.hasIcon(this))
        {
            GameUtils2.translate(painter, k1, l1);
            CallGate.restoreClip(painter);
        }
        // Example with 7 icons: the upper row (rightCount) gets (7+1)/2 = 4 and the lower row gets
        // 3. Each row is centred: width 322 and left 79 give a first x of 161 + 79 - 40 = 200,
        // then steps of 20. The upper row sits 17 pixels above the bubble bottom and the lower row
        // 8 pixels above it.
        byte byte0 = GameUtils.getIconCount(this);
        if(byte0 > 4)
        {
            // More than four icons are split over two rows
            leftCount = byte0 - (rightCount = (byte0 + 1) / 2);
            for(int j2 = 0; ; j2++)
            {
                int k2 = getRightCount(this);
                if(j2 >= k2)
                    break;
                BitmapWrapper bitmapwrapper = CallDispatcher.getBlankIcon();
                GameUtils2.drawImage(painter, bitmapwrapper, k / 2 + i - k2 * 20 / 2 + j2 * 20 + BillingUtils.getImageOffset(bitmapwrapper), j + l - 17, 3);
            }

            for(int j2 = 0; ; j2++)
            {
                int k2 = getLeftCount(this);
                if(j2 >= k2)
                    break;
                BitmapWrapper bitmapwrapper1 = CallDispatcher.getBlankIcon();
                GameUtils2.drawImage(painter, bitmapwrapper1, k / 2 + i - k2 * 20 / 2 + j2 * 20 + BillingUtils.getImageOffset(bitmapwrapper1), j + l - 8, 3);
            }

            // Filled icons are drawn over the blank ones.
            byte byte1 = GameUtils2.getActiveIconCount(this);
            if(byte1 > 0)
            {
                icon = BillingUtils.getFullIcon();
                int j2 = getRightCount(this);
                // When the active count fills the upper row, the rest go on the lower row. For
                // example, 6 active out of 4 upper leaves extraCount = 2.
                if(byte1 >= j2)
                {
                    extraCount = byte1 - j2;
                    for(int k2 = 0; ; k2++)
                    {
                        int l2 = getRightCount(this);
                        if(k2 >= l2)
                            break;
                        BitmapWrapper bitmapwrapper2 = getIcon(this);
                        GameUtils2.drawImage(painter, bitmapwrapper2, k / 2 + i - l2 * 20 / 2 + k2 * 20 + BillingUtils.getImageOffset(bitmapwrapper2), j + l - 17, 3);
                    }

                    for(int k2 = 0; k2 < getExtraCount(this); k2++)
                    {
                        // Lower-row positions whose overall index reaches the icon limit switch
                        // the shared icon to empty. Because the field keeps that value, every
                        // later icon in the loop also draws empty.
                        if(getRightCount(this) + k2 >= GameUtils.getIconLimit())
                            icon = CompatUtils.getEmptyIcon();
                        BitmapWrapper bitmapwrapper3 = getIcon(this);
                        GameUtils2.drawImage(painter, bitmapwrapper3, k / 2 + i - getLeftCount(this) * 20 / 2 + k2 * 20 + BillingUtils.getImageOffset(bitmapwrapper3), j + l - 8, 3);
                    }

                } else
                {
                    for(int k2 = 0; k2 < GameUtils2.getActiveIconCount(this); k2++)
                    {
                        BitmapWrapper bitmapwrapper4 = getIcon(this);
                        GameUtils2.drawImage(painter, bitmapwrapper4, k / 2 + i - getRightCount(this) * 20 / 2 + k2 * 20 + BillingUtils.getImageOffset(bitmapwrapper4), j + l - 17, 3);
                    }

                }
            }
        } else
        {
            // Four or fewer icons form a single centred row 13 pixels above the bottom, with
            // blanks first and full icons drawn over the first active ones.
            for(int j2 = 0; ; j2++)
            {
                byte byte2 = GameUtils.getIconCount(this);
                if(j2 >= byte2)
                    break;
                BitmapWrapper bitmapwrapper5 = CallDispatcher.getBlankIcon();
                GameUtils2.drawImage(painter, bitmapwrapper5, k / 2 + i - byte2 * 20 / 2 + j2 * 20 + BillingUtils.getImageOffset(bitmapwrapper5), j + l - 13, 3);
            }

            if(GameUtils2.getActiveIconCount(this) > 0)
            {
                for(int j2 = 0; j2 < GameUtils2.getActiveIconCount(this); j2++)
                {
                    BitmapWrapper bitmapwrapper6 = BillingUtils.getFullIcon();
                    GameUtils2.drawImage(painter, bitmapwrapper6, k / 2 + i - GameUtils.getIconCount(this) * 20 / 2 + j2 * 20 + BillingUtils.getImageOffset(bitmapwrapper6), j + l - 13, 3);
                }

            }
        }
        if(BillingUtils.getScrollEngine() != null)
            CallGate.restoreClip(painter);
        // The title and commands are drawn last, on top of the clipped body.
        BillingUtils.drawTitle(this, painter);
    }

    /**
     * Runs once per frame. It takes screen input away while a scroll engine is active, places the
     * window and counts down its timers. It also decides whether to pass itself to the two
     * addLayout calls at the end.
     */
    @Override
    public void update()
    {
        if(BillingUtils.getScrollEngine() != null)
        {
            Forwards.getCurrentScreen().enabled = false;
            GameUtils.updateScroll(BillingUtils.getScrollEngine());
        } else
        {
            Forwards.getCurrentScreen().enabled = true;
        }
        // In landscape, the window is centred above the board's y position. In portrait, the
        // bottom sits 5 pixels above the screen bottom when no command element exists, and 20
        // pixels above it otherwise. Example: screen height 320, commands present, content height
        // 61: y = 320 - 20 - 61 = 239.
        boolean flag = ModuleHelper.isLandscape(GameUtils.getBoard());
        bottomGap = 0;
        int i;
        if(flag)
        {
            x = CallGate.getScreenWidth() / 2 - GameUtils.getWidth(this) / 2 - 1;
            i = BillingUtils.getPosY(GameUtils.getBoard());
        } else
        if(CallDispatcher.getPopupAt(BillingUtils.getStatusKey()) == null && Forwards.getLeftElement(BillingUtils.getStatusKey()) == null && CallGate.getFlags(BillingUtils.getStatusKey()) == null && BillingUtils.getRootOf(this) == null && ModuleHelper.getNext(this) == null)
        {
            x = CallGate.getScreenWidth() / 2 - GameUtils.getWidth(this) / 2 - 1;
            i = ModuleHelper.getScreenHeight() - 5;
        } else
        {
            bottomGap = 5;
            x = CallGate.getScreenWidth() / 2 - GameUtils.getWidth(this) / 2 - 1;
            i = ModuleHelper.getScreenHeight() - 20;
        }
        y = i - CallDispatcher.getContentHeight(this);
        // The timer and inputDelay each drop by one per update and stop at 0. Once the timer
        // reaches 0, the test below no longer returns early.
        int j = CompatUtils.getTimer(this);
        if(j > 0)
        {
            j--;
            timer = j;
        }
        int k = ModuleHelper.getInputDelay();
        if(k > 0)
        {
            k--;
            inputDelay = k;
        }
        // slideOffset is set to one less than the top padding while the padding is above 1. A
        // padding of 15 reaches 1 after 14 updates.
        int l = CompatUtils.getTopPadding(this);
        if(l > 1)
        {
            l--;
            slideOffset = l;
        }
        Fighter fighter = ModuleHelper.getSource(this);
        PopupWindow popupwindow;
        // Timer 0 always leads to the addLayout calls. Without a speaker, the method returns while
        // the timer runs. With a speaker, it returns only while the timer runs and this window is
        // the top popup. A speaker popup with no top popup, or below another one, goes on to the
        // addLayout calls.
        if((fighter == null || (popupwindow = CallGate.getTopPopup()) == null || popupwindow == this) && ((fighter == null || CallGate.getTopPopup() != null) && CompatUtils.getTimer(this) != 0))
            return;
        ModuleHelper.addLayout(GameUtils2.getLayerList(), this);
        ModuleHelper.addLayout(CompatUtils.getPopupList(), this);
    }

    /**
     * Handles input once per frame. In icon mode, keys and drags scroll the text. With a scroll
     * engine, keys move the engine. It then focuses commands on key presses, and skips the command
     * keys while the engine is being touched.
     */
    public void tick()
    {
        if(GameUtils2.hasIcon(this))
        {
            boolean aflag[] = BillingUtils.getKeys();
            // Each key flag is cleared when used, so one press scrolls exactly one 12-pixel line.
            if(aflag[8])
            {
                aflag[8] = false;
                applyScroll(this, 1);
            }
            boolean aflag1[] = BillingUtils.getKeys();
            if(aflag1[2])
            {
                aflag1[2] = false;
                applyScroll(this, -1);
            }
            if(CompatUtils.containsPoint(GameUtils2.getLeft(this), 0, GameUtils.getWidth(this) + 2, CallDispatcher.getContentHeight(this)))
            {
                // Dragging scrolls the text by the pointer movement
                if(ModuleHelper.isTouchDown())
                {
                    // A zero lastValue means no drag is in progress, so the current pointer value
                    // becomes the base. The offset then moves by base minus current. Example: base
                    // 200 and pointer 180 add 20 and set the base to 180. The result is clamped
                    // between 0 and the maximum scroll.
                    if(getLastValue(this) == 0)
                        lastValue = GameUtils2.getScrollBaseNow();
                    int i = getLastValue(this);
                    int j = GameUtils2.getScrollBaseNow();
                    int k = i - j;
                    hoverIndex = k;
                    if(k != 0)
                    {
                        scrollOffset = k + GameUtils2.getScrollOffset();
                        lastValue = j;
                    }
                    if(GameUtils2.getScrollOffset() < 0)
                        scrollOffset = 0;
                    int l = GameUtils2.getScrollOffset();
                    int i1 = Forwards.maxScroll(this);
                    if(l > i1)
                        scrollOffset = i1;
                } else
                {
                    // Releasing resets the base, so the next drag does not jump by the distance
                    // moved while up.
                    lastValue = 0;
                }
            }
        }
        if(BillingUtils.getScrollEngine() != null)
        {
            // Touching stops the engine's own motion before the key steps below are applied.
            if(CallDispatcher.isTouched())
                GameUtils.stopPopup(BillingUtils.getScrollEngine());
            boolean aflag2[] = CompatUtils.getFlagsArray();
            // These key steps read CompatUtils.getFlagsArray() and move the engine 12 pixels. Up
            // clamps at 0 and down clamps at ModuleHelper.getScrollMax.
            if(aflag2[2])
            {
                ScrollEngine scrollengine = BillingUtils.getScrollEngine();
                if((scrollengine.scrollY = CallDispatcher.getScrollPos(scrollengine) - 12) < 0)
                    scrollengine.scrollY = 0;
            }
            if(aflag2[8])
            {
                BillingUtils.getKeys()[8] = false;
                ScrollEngine scrollengine1 = BillingUtils.getScrollEngine();
                int speed = scrollengine1.scrollY = CallDispatcher.getScrollPos(scrollengine1) + 12;
                int limit = ModuleHelper.getScrollMax(scrollengine1);
                if(speed > limit)
                    scrollengine1.scrollY = limit;
            }
        }
        // Key 5 or an update on the screen's flags element focuses the first command that exists,
        // in the order root, next, footer. If none exists, nothing is focused.
        if(BillingUtils.getKeys()[5] || Forwards.canUpdateIfPresent(CallGate.getFlags(BillingUtils.getCurrentScreen())))
        {
            BillingUtils.getKeys()[5] = false;
            GameEngine.focusIndex = -1;
            TextElement textelement = BillingUtils.getRootOf(this);
            if(textelement == null)
            {
                textelement = ModuleHelper.getNext(this);
                if(textelement == null)
                {
                    textelement = CallGate.getFooter(this);
                    if(textelement != null)
                        CallDispatcher.setFocus(textelement);
                } else
                {
                    CallDispatcher.setFocus(textelement);
                }
            } else
            {
                CallDispatcher.setFocus(textelement);
            }
        }
        ScrollEngine scrollengine2 = BillingUtils.getScrollEngine();
        // While the engine is being touched, the next and footer commands below are not handled.
        if(scrollengine2 != null && Forwards.isTouchActive(scrollengine2))
            return;
        TextElement textelement1 = ModuleHelper.getNext(this);
        if(textelement1 != null)
        {
            boolean aflag3[] = BillingUtils.getKeys();
            // Key 12, key 5 or the element's own update activates the next command. It also clears
            // both main menu flags and the focus index.
            if(aflag3[12] || aflag3[5] || Forwards.canUpdateIfPresent(textelement1))
            {
                boolean aflag4[] = BillingUtils.getKeys();
                aflag4[12] = false;
                aflag4[5] = false;
                MainMenuScreen.menuOpen = false;
                MainMenuScreen.menuLocked = false;
                CallDispatcher.setFocus(ModuleHelper.getNext(this));
                GameEngine.focusIndex = -1;
            }
        }
        TextElement textelement2 = CallGate.getFooter(this);
        // Key 13 or the footer's own update focuses the footer, with the same menu resets as the
        // next command.
        if(textelement2 != null && (BillingUtils.getKeys()[13] || Forwards.canUpdateIfPresent(textelement2)))
        {
            BillingUtils.getKeys()[13] = false;
            MainMenuScreen.menuOpen = false;
            MainMenuScreen.menuLocked = false;
            CallDispatcher.setFocus(CallGate.getFooter(this));
            GameEngine.focusIndex = -1;
        }
    }

    /**
     * Shared by every popup: pixel scroll offset for icon mode, changed by scrollBy and drags and
     * clamped between 0 and the maximum scroll.
     */
    public static int scrollOffset;
    /**
     * Times from CallDispatcher.now(). create sets both, and the countdown rows in draw and
     * drawLines refresh them.
     */
    public static long lastTime;
    public static long lastResetTime;
    /**
     * The page popup that onEvent advances. showList and each page step set it, and the last page
     * clears it.
     */
    public static PopupWindow currentPopup;
    /**
     * Set by showDialog and cleared by onEvent code 1001.
     */
    public static PopupWindow pendingPopup;
    /**
     * Message and speaker saved by showMessage while another popup is current. They are cleared
     * once shown.
     */
    public static String pendingMessage;
    public static Fighter pendingFighter;
    /**
     * Created by showDialog. While it is non-null, update disables screen input and draw clips to
     * the engine's position.
     */
    public static ScrollEngine scrollEngine;
    /**
     * True only while the last window created by create or createPanel has a speaker with id 5.
     */
    public static boolean modalActive;
    public static int iconLimit;
    /**
     * Static frame count, set to 10 on creation and decremented by update. onEvent ignores code
     * 8000 until it reaches 0.
     */
    public static int inputDelay;
    public static int defaultLines = 7;
    /**
     * Written by update from the top padding minus one, while the padding is above 1.
     */
    public int slideOffset;
    public int y;
    BitmapWrapper icon;
    public int height;
    /**
     * Zero-based number of the page this popup shows within lines.
     */
    int index;
    /**
     * Frames left before update stops returning early. update decrements it and stops at 0.
     */
    public int timer;
    /**
     * Countdown value that the countdown rows seed from their text and then step down.
     */
    public int selectedIndex;
    /**
     * 0 when no command element exists, 5 when one does. showDialog also sets 5.
     */
    public int bottomGap;
    public String wrappedLines[];
    public int mode;
    public Fighter source;
    /**
     * Page array shared by every page popup of one showList call.
     */
    String lines[];
    public TextElement centerCommand;
    public TextElement leftCommand;
    public TextElement rightCommand;
    public int x;
    public int offsetX;
    /**
     * Glyph id from create's j, drawn centred near the bubble bottom when non-zero.
     */
    private int flags;
    public int width;
    boolean closing;
    public boolean ready;
    /**
     * Total icon slots and filled icons. draw splits the slots into two rows when there are more
     * than 4.
     */
    public byte iconCount;
    public byte activeIconCount;
    /**
     * Lower and upper row sizes and lower-row filled count, all recomputed by draw each frame.
     */
    int leftCount;
    int rightCount;
    int extraCount;
    public boolean isDirty;
    /**
     * Last drag delta, in pointer units, from tick.
     */
    int hoverIndex;
    /**
     * Pointer value at the previous drag step. 0 means no drag is active.
     */
    int lastValue;

        // The largest scroll offset: the text height beyond the frame.
        public int maxScroll()
        {
            return scroll;
        }
}
