/*
 * Draws one line of text in a clipped box, centering it when it fits and scrolling it when it is
 * wider. Static fields keep the scroll state between calls and restart it when the reported width
 * or text stops matching the string being drawn. reset clears the offset, the counter and the
 * wrapped flag.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class TextScroller {
    public static int scrollOffset = 0;
    public static boolean wrapped = false;
    public static int tickCount = 0;
    public static int textWidth = 0;
    public static String currentText = "";

    public static void drawText(Painter c, String str, int x, int y, int width, int height, BitmapFont font) {
        int lineWidth;
        int align = 0;
        // Any change of string or measured width starts the new text unscrolled, with its counter
        // cleared.
        if (Forwards.getScrollerTextWidth() != Base64Decoder.measureText(font, str) || !CompatUtils.sameText(DateText.getCurrentText(), str)) {
            currentText = str;
            scrollOffset = 0;
            textWidth = Base64Decoder.measureText(font, str);
            wrapped = false;
            tickCount = 0;
        }
        ModuleHelper.drawBackground(c, x, y, width, height);
        Base64Decoder.flush(c);
        // The clip keeps scrolled text inside the box until restoreClip runs after drawing.
        Forwards.setClip(c, x, y, width, height);
        if (Forwards.getScrollerTextWidth() > width) {
            x -= CompatUtils.getScrollValue();
        } else {
            // Text that fits is drawn with alignment 2 at the box middle; x 100 with width 80
            // draws at 140.
            x += width / 2;
            align = 2;
        }
        ModuleHelper.drawText(font, c, str, x, y, align);
        BillingUtils.restoreClip(c);
        CallGate.flushCanvas(c);
        ModuleHelper.resetState(c);
        lineWidth = Forwards.getScrollerTextWidth();
        if (lineWidth > width) {
            if (!CallGate.hasScrollMode()) {
                tickCount = BillingUtils.nextCounter() + 1;
                // Scrolling starts only after more than 50 ticks; at the end of the line the
                // offset becomes -(width - 30), so with width 100 it is -70 and the text re-enters
                // 70 pixels to the right.
                if (tickCount > 50) {
                    scrollOffset = CompatUtils.getScrollValue() + 1;
                    if (scrollOffset >= lineWidth) {
                        tickCount = 0;
                        scrollOffset = -(width - 30);
                        wrapped = true;
                    }
                }
                return;
            }
            int offset = CompatUtils.getScrollValue();
            if (offset < 0) {
                // A negative offset moves toward zero by half of width plus offset; -40 with width
                // 100 gives -40 + 30 = -10.
                scrollOffset = offset + ((width + offset) >> 1);
            }
            if (CompatUtils.getScrollValue() > 0) {
                scrollOffset = 0;
            }
            if (CompatUtils.getScrollValue() == 0) {
                tickCount = BillingUtils.nextCounter() + 1;
                // Only an exact count of 50 at offset zero clears the counter and the wrapped
                // flag.
                if (tickCount == 50) {
                    tickCount = 0;
                    wrapped = false;
                }
            }
        }
    }

    public static void reset() {
        scrollOffset = 0;
        tickCount = 0;
        wrapped = false;
    }
}
