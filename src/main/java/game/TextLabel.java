/*
 * Wraps an anti-aliased Paint built from a named typeface and scaled by ModuleHelper.getUnit.
 * Measurements are divided by the same unit, so they come back in unscaled units.
 */
package game;

import android.graphics.Paint;
import android.graphics.Rect;

import com.android.billingclient.api.Forwards;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

public class TextLabel {
    private static final short[] table = {1344,1509};
    public static short[] getTable() {
        return CompatUtils.checkMode() > 0 ? table : null;
    }
    public Paint player;
    public int lineY;

    /**
     * The text size is unit × size; for example, unit 2 and size 12 give 24.
     */
    public TextLabel(String font, int size, int baseline) {
        Paint paint = new Paint();
        Forwards.setTypeface(player = paint, GameUtils.loadTypeface(GameUtils.getLoader(), font));
        Forwards.setTextSize(Forwards.getPlayerPaint(this), ModuleHelper.getUnit() * size);
        ModuleHelper.setBaseline(Forwards.getPlayerPaint(this), baseline);
        Forwards.setAntiAlias(Forwards.getPlayerPaint(this), true);
        lineY = baseline;
    }

    public void drawText(Painter g, String msg, int x, int y, int anchor) {
        // Draws 9 below the requested y, unscaled.
        Forwards.drawText(g, msg, x, y + 9, anchor, Forwards.getPlayerPaint(this));
    }

    public int getTextHeight() {
        Rect bounds = new Rect();
        // Measures only the first character of the two-entry decoded sample.
        String sample = GameUtils.decodeString(getTable(), 0, 2, 1410);
        Forwards.getTextBounds(Forwards.getPlayerPaint(this), sample, 0, 1, bounds);
        return GameUtils.rectHeight(bounds) / ModuleHelper.getUnit();
    }

    public int getTextWidth(String msg) {
        // The cast truncates toward zero after dividing by the unit.
        int measured = (int) (CallGate.measureText(Forwards.getPlayerPaint(this), msg) / ModuleHelper.getUnit());
        return measured;
    }
}
