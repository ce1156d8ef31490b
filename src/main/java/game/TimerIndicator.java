/*
 * Draws a timer's icon and, while its time is running, a colored overlay that shrinks as the run
 * proceeds; once the age reaches the duration it clears active instead. Age comes from the current
 * time minus the start time, and a blinking timer alternates the overlay color with the frame
 * counter.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class TimerIndicator {
    public int key;

    public short code;

    public GameMode mode;

    public String label;

    public int duration;

    public int size;

    public int elapsed;

    public int startX;

    public int startY;

    public short minCode;

    public short maxCode;

    public long startTime;

    public boolean active = false;

    public long endTime;

    public void draw(int x, int y, Painter painter) {
        CallGate.drawImage(painter, Forwards.intValue(BillingUtils.imageKey(this)), x, y, 0, Forwards.getCenter());
        long age = CompatUtils.nowMillis() - GameUtils2.startTimeOf(this);
        if (age < CallDispatcher.durationOf(this)) {
            CompatUtils.setColor(painter, 2721889);
            // With the frame count taken modulo 6, frames 3 to 5 of each cycle use the second
            // color.
            if (BillingUtils.isBlinking(this) && CallGate.frameTick() % 6 > 2)
                CompatUtils.setColor(painter, 876862);
            // Overlay shrinks from the top of the 20x20 icon as the time runs out
            int offset = (int)(age * 20L / CallDispatcher.durationOf(this));
            // Example: duration 4000 and age 1000 give offset 5, so the rectangle starts at y - 5
            // and is 15 high.
            ModuleHelper.drawRect(painter, x - 10, y - 10 + offset, 20, 20 - offset);
        } else {
            // The icon has already been drawn this frame; only the overlay is skipped once the
            // duration is reached.
            this.active = false;
        }
    }
}
