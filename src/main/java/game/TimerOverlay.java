/*
 * Shows a countdown box near the top-right of the screen that loses one step per second. init must
 * run first: it stores the text and both text elements, gives them a shared typeface, font id and
 * handle, starts the clock and sets the step count from the measured text. tick places the box and
 * its label, reports the elapsed milliseconds and takes off one step each second. draw paints the
 * bubble, the text and the count, with a different layout in compact mode.
 */
package game;

import android.graphics.Typeface;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class TimerOverlay implements Notifier {
  public static String suffix = "Remaining ";
    public static String prefix = "Time ";
    public String[] texts;
    public TextElement labelElement;
    public TextElement valueElement;

    private int x, y;
    private int w = 120;
    private int cellH;
    /**
     * Remaining countdown steps, decremented at most once per tick once a second has elapsed.
     */
    private int total;
    /**
     * startTime marks the start of the current one-second step, and nowTime is the time read by
     * the latest tick.
     */
    long startTime;
    long nowTime;
    private static final short[] shortValues = new short[]{
            (short)1103,(short)1113,(short)1118,(short)1118,(short)1036,(short)1025,(short)1036,(short)1088,(short)1101,(short)1119,(short)1112,(short)1041,(short)1036,(short)3159
    };
    /**
     * Events are ignored; the countdown advances only through onTick and tick.
     */
    @Override public void onEvent(int id, Object data) {}

    public void init(String word, TextElement mainText, TextElement secondText) {
        texts = new String[]{word};
        cellH = 29;

        labelElement = mainText;
        valueElement = secondText;
        Typeface typeface = Base64Decoder.loadTypeface();
        mainText.typeface = typeface;
        secondText.typeface = typeface;
        mainText.handle = secondText.handle = CallGate.nextHandle();
        mainText.fontId = BillingUtils.getFontId(typeface);
        CallGate.getCell(this).fontId = BillingUtils.getFontId(ModuleHelper.getKey(mainText));
        ModuleHelper.getLabelElement(this).sizeValue = CallGate.resolve(ModuleHelper.getKey(mainText));
        CallGate.getCell(this).sizeValue = CallGate.resolve(ModuleHelper.getKey(mainText));
        startTime = CompatUtils.getNowMillis();
        // countdown length derived from the text, at least 15 steps
        total = CallGate.measure(GameUtils.getTexts(this)[0]);
        // For example, a measure of 60 gives 20 steps, while 30 gives 10, which is raised to 15.
        total = total/3;
        if (total < 15) total = 15;
        CompatUtils.refresh();
    }

    public void tick() {
        if (GameUtils.getTexts(this) == null) return;
        int outer = CallGate.getScreenWidth();
        int i = widthOf(this);

        // default left/top (fallback)
        x = outer - 5 - i;
        y = 45;

        // If there's enough space, place timer at top
        if ((outer - 50) > (155 + i)) {
            x = outer - 55 - i;
            y = 5;
        }

        // set label X/Y using the resolved x/y above
        TextElement label = ModuleHelper.getLabelElement(this);
        // The label sits 35 px left of the box's left edge, level with its top.
        label.x = leftOf(this) - 35;
        label.y = topOf(this);

        nowTime = CompatUtils.getNowMillis();
        StringBuilder sb = new StringBuilder();
        Base64Decoder.append(sb, CompatUtils.copyChars(getShortValues(), 0, 13, 1068));
        // The text sent to setText on each tick ends with the milliseconds elapsed in the current
        // step.
        long diff = lastTickOf(this) - startTimeOf(this);
        BillingUtils.appendLong(sb, diff);
        BillingUtils.setText(CallDispatcher.build(sb));

        // one countdown step per elapsed second
        if (lastTickOf(this) - startTimeOf(this) >= 1000L) {
            // Restarting from now, rather than adding 1000, drops any overshoot, and only one step
            // is taken per tick.
            startTime = CompatUtils.getNowMillis();
            total = remainingOf(this) - 1;
        }

        // Pending is cleared on every tick that sees the remaining count at exactly zero.
        if (remainingOf(this) == 0){ BillingUtils.getStore().pending = null;}
    }

    public static long lastTickOf(Object o) {
        // When StringDecryptor.getState() is positive, the tick time reads as 0.
        return (StringDecryptor.getState() > 0) ? 0L : ((TimerOverlay)o).nowTime;
    }

    public void draw(Painter g) {
        // background box, 10 px taller when not in compact mode
        Forwards.drawBubble(g, leftOf(this), topOf(this), widthOf(this), rowHeightOf(this) + (!CallDispatcher.isCompact() ? 10 : 0), 16777215, false);

        String[] localArray = GameUtils.getTexts(this);
        if (localArray != null) {
            String itemText = localArray[0];
            int rowHeight = rowHeightOf(this);
            boolean isC = CallDispatcher.isCompact();

            // item text, vertically centred in the row
            Forwards.drawText(
                    g,
                    itemText,
                    leftOf(this) + 5,
                    topOf(this) + (rowHeight / 2) - (isC ? 4 : 6),
                    widthOf(this) - 10,
                    rowHeight,
                    BillingUtils.getColor()
            );

            // Compact mode draws the label element with the bare count beneath it; the other mode
            // draws a prefixed count.
            if (CallDispatcher.isCompact()) {
                Forwards.drawTextElement(ModuleHelper.getLabelElement(this), g);

                BitmapFont bp = CallGate.loadFont();
                StringBuilder sb = new StringBuilder();
                CallGate.formatIntList(sb, remainingOf(this));
                Base64Decoder.append(sb, Forwards.getEmptyString());
                String txt = CallDispatcher.build(sb);

                // remaining count centred below the label
                TextElement label = ModuleHelper.getLabelElement(this);
                // dx is the label's horizontal centre: an offset of 100 and a width of 40 give
                // 120, and a y offset of 10 with a height of 20 gives a textY of 35.
                int dx = (GameUtils.getOffsetX(label) + (CallDispatcher.getWidthOf(label) / 2));
                int labelHeight = BillingUtils.getHeightOf(label);
                int textY = CallDispatcher.getOffsetY(label) + labelHeight + 5;
                CallDispatcher.drawStyledText(bp, g, txt, dx, textY, 2, CallDispatcher.getTextColor());

            } else {

                // non-compact behavior
                String remText;

                BitmapFont font = ModuleHelper.getFont();

                StringBuilder sb = new StringBuilder();
                // The lead-in text comes from CallDispatcher.getPrefix when CompatUtils.isEnabled,
                // and otherwise from CompatUtils.getSuffix.
                if(CompatUtils.isEnabled()) {
                    Base64Decoder.append(sb, CallDispatcher.getPrefix());
                }
                else {
                    Base64Decoder.append(sb, CompatUtils.getSuffix());
                }
                CallGate.formatIntList(sb, remainingOf(this));
                Base64Decoder.append(sb, Forwards.decodeShorts(getShortValues(), 13, 1,
                        3198));
                remText = CallDispatcher.build(sb);
                // Centred on the box: left 305 and width 120 give x 365, and top 5 plus a row
                // height of 29 gives y 34.
                int drawX = leftOf(this) + (widthOf(this) / 2);
                int drawY = topOf(this) + rowHeightOf(this);
                ModuleHelper.drawText(font, g, remText, drawX, drawY, 2);

            }
        }
    }

    /**
     * Each accessor returns its field unless its check on an outside state value matches, in which
     * case it yields 0 or null.
     */
    public static int topOf(Object o) { return (GameUtils.phase() > 0) ? 0 : ((TimerOverlay)o).y; }
    public static int leftOf(Object o) { return (ModuleHelper.level() > 0) ? 0 : ((TimerOverlay)o).x; }
    public static int widthOf(Object o) { return (CompatUtils.getFlags() < 0) ? 0 : ((TimerOverlay)o).w; }
    public static int rowHeightOf(Object o) { return (BillingUtils.offset() >= 0) ? 0 : ((TimerOverlay)o).cellH; }
    public static short[] getShortValues() { return (CompatUtils.getFlags() < 0) ? null : shortValues; }
    public static int remainingOf(Object o) { return (CompatUtils.getFlags() < 0) ? 0 : ((TimerOverlay)o).total; }
    public static long startTimeOf(Object o) { return (CompatUtils.getFlags() < 0) ? 0L : ((TimerOverlay)o).startTime; }

    public void onTick() {
        tick();
    }
}
