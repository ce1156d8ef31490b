/*
 * Holds a cursor's animation state: a frame table that advanceFrame steps through, fixed-point
 * movement toward a target, and two draw routines that add a random one-pixel bob. The static
 * accessors read the frame index and frame table only when a guard value is at most zero, and
 * return 0 or null otherwise. advanceFrame reads its data through those accessors. setFrames
 * replaces the table and loop bounds, but only for a positive count.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class CursorAnimator {
    public int spriteHeight;

    int frameIndex;

    public int offsetX;

    public short flags;
    public int fracX;
    public int pageTarget;
    public int deltaX;

    public int curY;
    public int fracY;
    public int deltaY;
    public int posX;

    /**
     * Stays -1 until setFrames is called with a count of at least 1.
     */
    public int frameCount = -1;
    public int loopStart = 0;
    public int loopEnd = 0;

    public int speed;

    public PopupMenu popupMenu = new PopupMenu();

    /**
     * The default table walks 0, 1, 2, 1, so the frames rise and fall before wrapping.
     */
    int[] frames = { 0, 1, 2, 1 };
    public int frame = CompatUtils.randomRange(0, 3);

    // Returns the frame index, or 0 when the guard check fails.
    public static int frameIndex(Object o) {
        return StringDecryptor.guardValue() <= 0 ? ((CursorAnimator) o).frameIndex : 0;
    }

    // Returns the frame table, or null when the guard check fails.
    public static int[] frames(Object o) {
        return BillingUtils.guardValue() <= 0 ? ((CursorAnimator) o).frames : null;
    }

    public void setFrames(int count, int[] arr, int start, int end) {
        // A count below 1 leaves the previous table and bounds in place.
        if (count < 1) {
            return;
        }
        frameCount = count;
        frames = arr;
        loopStart = start;
        loopEnd = end;
    }

    public void drawCursor() {

        int x = ModuleHelper.getCurrentX(this);
        int y = ModuleHelper.getCurrentY(this);

        // off is 1 when the remainder is 6 to 9 and 0 otherwise, so the cursor bobs by one pixel
        // at random.
        int off = CallGate.random() % 10 > 5 ? 1 : 0;

        y += 3;

        GameUtils.drawCursor(60, x, y + off, 1);
    }

    // Steps toward the target in fixed point: the high bits move the position, the low 4 bits are kept as fraction.
    public void moveTowardTarget() {

        int currentY = ModuleHelper.getCurrentY(this);
        int targetY = GameUtils2.getTargetY(this);
        if (currentY != targetY) {
            // Worked example: currentY 0 and targetY 10 give deltaY 40; with a smoothing term of
            // 0, stepY is 40, curY becomes 0 + (40 >> 4) = 2, and fracY keeps 40 & 0xf = 8.
            deltaY = (targetY - currentY) << 2;
            int stepY = deltaY + CompatUtils.getSmoothingY(this);
            curY = currentY + (stepY >> 4);
            fracY = stepY & 0xf;
        }

        int currentX = ModuleHelper.getCurrentX(this);
        int targetX = BillingUtils.getTargetX(this);
        if (currentX != targetX) {
            // Same scheme on the horizontal axis, but the new whole position is stored in
            // pageTarget.
            deltaX = (targetX - currentX) << 2;
            int stepX = deltaX + GameUtils.getSmoothingX(this);
            pageTarget = currentX + (stepX >> 4);
            fracX = stepX & 0xf;
        }
    }

    public void draw(Painter g) {

        // Without a frame count the sprite is a 32 by 32 default with a random one-pixel bob; a
        // positive frame count takes its size from the sprite and turns the bob off.
        int flipY = CallGate.random() % 10 > 5 ? 1 : 0;
        int spriteH = 32;
        int yOff = 32;
        int flipX = 0;

        if (CompatUtils.getFrameCount(this) > 0) {
            spriteH = Forwards.getSpriteHeight(this);
            yOff = GameUtils.getSpriteOffset(this);
            flipY = 0;
        }

        CallGate.drawSprite(g, CompatUtils.getBaseX(this), ModuleHelper.getBaseY(this),
                ModuleHelper.getCurrentX(this),
                ModuleHelper.getCurrentY(this) + 3 + flipY, spriteH, yOff,
                CallDispatcher.getMode(this) == 1 ? flipX : 2, Forwards.getCenter());
    }

    public void advanceFrame() {

        GameUtils.tick(this);

        // A new frame is taken only when the random remainder is 0, which slows the animation to
        // about one step in three calls.
        if (CallGate.random() % 3 == 0) {
            int[] frs = frames(this);
            int idx = frameIndex(this);
            frame = frs[idx];
            frameIndex = idx + 1;
        }

        // The index wraps after it passes the end. With a four-entry table, reading index 3 leaves
        // frameIndex at 4, which resets it to 0 before the next read.
        if (frameIndex(this) >= frames(this).length) {
            frameIndex = 0;
        }
    }

}
