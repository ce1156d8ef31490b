/*
 * Drives touch scrolling for a list or grid on one axis at a time, with momentum, easing,
 * rubber-band dragging and tap-to-select. configure sets the sizes and limits, getFlags is called
 * once per input frame to turn touch samples into position changes and a selection result, and
 * update is called each frame to apply the leftover momentum and ease the shown positions toward
 * the scroll positions. The input methods and update share the momentum value, the three-sample
 * touch history, the press position and the drag frame count. The engine's own fields are read
 * back through static helpers on other classes rather than directly.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;

public class ScrollEngine {
    public int scrollY;
    /**
     * Momentum in hundredths of a position unit per update; update adds a hundredth of it to the
     * position and decays it, and a new press clears it.
     */
    private int bounceBoost;
    public int currentPos;
    public int deltaA;
    public int deltaB;
    public int fracB;
    /**
     * When true, configure computes the vertical limit maxPos from the item count; when false it
     * computes the horizontal limit maxOffset.
     */
    public boolean looping = true;
    public boolean pressed;
    public boolean touchActive;
    /**
     * Despite its name this holds the touch position captured at press time; it is overwritten
     * with -1000 once a held press has been turned into a selection or a tap was handled.
     */
    private int flingVelocity;
    /**
     * Last three touch samples, newest at index 0; a press fills all three with the press position
     * so the first delta and the release speed start at zero.
     */
    private int[] history = new int[3];
    public int maxPos;
    public int offset;
    public int offsetTarget;
    /**
     * fracA and fracB keep the low 4 bits of the fixed-point easing sum between updates, so
     * sub-unit progress is not lost.
     */
    public int fracA;
    public int maxOffset;
    public int padX;
    public int pad;
    /**
     * Index of the item under the finger, or -1 when nothing is selected.
     */
    public int snapTarget;
    /**
     * Number of input frames the current press has lasted; more than 5 counts as a long hold.
     */
    private int dragCount;

    public int targetPos;
    public int totalSize;
    public int itemSize;
    public int itemCount;
    public int viewSize;
    public int duration;

    /**
     * The static accessors return the field, or call the method, only when the named guard is
     * negative (non-positive for the ModuleHelper ones); otherwise they return 0 or null.
     */
    public static int flingVelocityOf(Object o) {
        return GameUtils.guard() < 0 ? ((ScrollEngine) o).flingVelocity : 0;
    }

    public static int bounceBoostOf(Object o) {
        return GameUtils.guard() < 0 ? ((ScrollEngine) o).bounceBoost : 0;
    }

    public static StreamFlags dragFlagsOf(Object o) {
        return CallDispatcher.guard() < 0 ? ((ScrollEngine) o).getDragFlags() : null;
    }

    public static StreamFlags gatedFlagsOf(Object o, boolean z) {
        return ModuleHelper.guard() <= 0 ? ((ScrollEngine) o).getGatedFlags(z) : null;
    }

    public static int dragCountOf(Object o) {
        return Forwards.guard() < 0 ? ((ScrollEngine) o).dragCount : 0;
    }

    public static int[] historyOf(Object o) {
        return ModuleHelper.guard() <= 0 ? ((ScrollEngine) o).history : null;
    }

    /**
     * Arguments in order are total item count, item size, view size, duration, horizontal padding,
     * vertical padding, the looping flag and items per row. Only one of the two limits is written;
     * the other keeps its earlier value.
     */
    public void configure(int i, int i2, int i3, int i4, int i5, int i6, boolean z, int i7) {
        this.viewSize = i3;
        this.duration = i4;
        this.itemSize = i2;
        this.totalSize = i;
        this.padX = i5;
        this.pad = i6;
        this.looping = z;
        this.itemCount = i7;
        if (z) {
            // Rows rounded up times item size minus padding; for 10 items, 3 per row, size 20 and
            // padding 5 this is 20 * 3 + 20 - 5 = 75. itemCount must be nonzero here or the
            // division throws ArithmeticException.
            this.maxPos = ((this.itemSize * (i / this.itemCount)) + (i % this.itemCount != 0 ? this.itemSize : 0)) - i6;
        } else {
            this.maxOffset = (this.itemCount * this.itemSize) - i5;
        }
        // A limit the helpers report as negative, as when content is smaller than the view, is
        // zeroed so scrolling clamps to 0.
        if (ModuleHelper.getLimitA(this) < 0) {
            this.maxPos = 0;
        }
        if (GameUtils2.getLimitB(this) < 0) {
            this.maxOffset = 0;
        }
    }

    /**
     * Call once per frame after the input step; momentum is applied only while no touch is active,
     * and easing is skipped during a touch so dragging moves the shown position directly.
     */
    public void update() {
        int bounceBoostOf = bounceBoostOf(this);
        if (!(bounceBoostOf == 0 || Forwards.isTouchActive(this))) {
            if (GameUtils2.isVertical(this)) {
                // Position moves by a hundredth of the momentum and is clamped to 0 and the limit;
                // the eased target is only synced when the result is inside that range.
                this.currentPos = CallDispatcher.getPos(this) + (bounceBoostOf / 100);
                if (this.currentPos < 0) {
                    this.currentPos = 0;
                } else {
                    int limitA = ModuleHelper.getLimitA(this);
                    if (this.currentPos > limitA) {
                        this.currentPos = limitA;
                    } else {
                        this.targetPos = this.currentPos;
                    }
                }
            } else {
                this.offset = CallDispatcher.getOffset(this) + (bounceBoostOf / 100);
                if (this.offset < 0) {
                    this.offset = 0;
                } else {
                    int limitB = GameUtils2.getLimitB(this);
                    if (this.offset > limitB) {
                        this.offset = limitB;
                    } else {
                        this.offsetTarget = this.offset;
                    }
                }
            }
            // Momentum decays by a tenth each frame with truncation and stops below 100 in
            // magnitude; 1000 gives moves of 10, 9, 8, 7, 6, 5, 4, 3, 3, 2 and then stops.
            this.bounceBoost = (bounceBoostOf * 9) / 10;
            if (this.bounceBoost < 100 && this.bounceBoost > -100) {
                this.bounceBoost = 0;
            }
        }
        // Ease the shown positions toward the scroll positions in fixed point (4 fraction bits).
        int posA = GameUtils.getPosA(this);
        int offset = CallDispatcher.getOffset(this);
        if (posA != offset && !Forwards.isTouchActive(this)) {
            // The gap times 4 in 1/16 units adds a quarter of the gap per frame plus the carried
            // fraction; from 0 toward 10 with no fraction this gives 40, so the target moves to 2
            // and fraction 8 carries over.
            this.deltaA = (offset - posA) << 2;
            int fracA = this.deltaA + CallDispatcher.getFracA(this);
            this.offsetTarget = posA + (fracA >> 4);
            this.fracA = fracA & 15;
        }
        int otherPos = Forwards.getTargetPos(this);
        int pos = CallDispatcher.getPos(this);
        if (otherPos != pos && !Forwards.isTouchActive(this)) {
            // The same quarter-step easing for the vertical position, keeping its own fraction in
            // fracB.
            this.deltaB = (pos - otherPos) << 2;
            int fracB = this.deltaB + GameUtils.getFracB(this);
            this.targetPos = otherPos + (fracB >> 4);
            this.fracB = fracB & 15;
        }
    }

    /**
     * Vertical engines use the grid-aware handler with finger-following selection off; the rest
     * use the single-row horizontal handler.
     */
    public StreamFlags getFlags() {
        return GameUtils2.isVertical(this) ? gatedFlagsOf(this, false) : dragFlagsOf(this);
    }

    /**
     * With z true the selection follows the finger while dragging and a press does not clear it.
     * The result reports the current selection, whether a selection was made on release, and
     * whether a touch is still active.
     */
    private StreamFlags getGatedFlags(boolean z) {
        boolean z2;
        boolean z3 = false;
        int left = BillingUtils.getLeft(this);
        int top = Forwards.getDuration(this);
        int contentSize = CallDispatcher.getContentSize(this);
        int bottom = CallGate.getBottom(this);
        if (GameUtils2.canUpdate()) {
            // A new press only starts inside the view rectangle and when no touch is already
            // active; pressed records whether momentum was still running when the finger came
            // down.
            if (!Forwards.isTouchActive(this) && ModuleHelper.isCursorInRect(left, top, contentSize, bottom)) {
                int length = historyOf(this).length;
                for (int i = 0; i < length; i++) {
                    historyOf(this)[i] = GameUtils2.getTouchPos();
                }
                this.flingVelocity = GameUtils2.getTouchPos();
                this.touchActive = true;
                if (!z) {
                    this.snapTarget = -1;
                }
                this.pressed = bounceBoostOf(this) != 0;
                this.bounceBoost = 0;
            } else if (Forwards.isTouchActive(this)) {
                // On each held frame after the fifth, if the finger is still exactly at the press
                // position, the hold selects the item under it.
                this.dragCount = dragCountOf(this) + 1;
                if (this.dragCount > 5) {
                    int flingVelocityOf = flingVelocityOf(this);
                    int touchPos = GameUtils2.getTouchPos();
                    if (flingVelocityOf == touchPos) {
                        if (!CompatUtils.isLocked(this)) {
                            this.flingVelocity = -1000;
                            int dragSteps = Forwards.getItemCount(this);
                            if (dragSteps > 1) {
                                int pos = CallDispatcher.getPos(this);
                                int step = BillingUtils.getStep(this);
                                // Row times items per row plus column; with position 40, touch
                                // 100, top 20 and step 30 the row is 4, and with 3 per row that
                                // gives 12 before the column from the horizontal offset is added.
                                this.snapTarget = (((pos + touchPos) - top) / step) * dragSteps;
                                this.snapTarget += ((CallDispatcher.getOffset(this) + CompatUtils.getTouchPos()) - left) / step;
                            } else {
                                this.snapTarget = (CallDispatcher.getPos(this) + touchPos) - top;
                                this.snapTarget /= BillingUtils.getStep(this);
                            }
                        }
                    }
                }
                int touchPos2 = GameUtils2.getTouchPos();
                // Delta since the previous sample; any movement clears the selection unless z
                // makes it follow the finger.
                int touchPos3 = touchPos2 - historyOf(this)[0];
                if (z) {
                    this.snapTarget = CallDispatcher.getPos(this) + touchPos2;
                    this.snapTarget = (this.snapTarget - top) / BillingUtils.getStep(this);
                } else if (!(touchPos3 == 0 || CallGate.getSnapState(this) == -1)) {
                    this.snapTarget = -1;
                }
                // Shift the history down one slot before storing the new sample, so index 2 always
                // holds the oldest of the three.
                for (contentSize = historyOf(this).length - 1; contentSize > 0; contentSize--) {
                    historyOf(this)[contentSize] = historyOf(this)[contentSize - 1];
                }
                historyOf(this)[0] = GameUtils2.getTouchPos();
                // The scroll position tracks the finger directly, clamped to 0 and to the limit.
                this.currentPos = CallDispatcher.getPos(this) - touchPos3;
                if (this.currentPos < 0) {
                    this.currentPos = 0;
                }
                contentSize = CallDispatcher.getPos(this);
                bottom = ModuleHelper.getLimitA(this);
                if (contentSize > bottom) {
                    this.currentPos = bottom;
                }
                contentSize = Forwards.getTargetPos(this);
                // When the eased target is already past either end, the drag delta is halved,
                // giving a rubber-band feel at the edges.
                if (contentSize < 0 || contentSize > bottom) {
                    touchPos3 /= 2;
                }
                this.targetPos = contentSize - touchPos3;
            }
        }
        // Release handling runs when the touch ends while a press is active; it always ends the
        // touch and resets the hold count.
        if (CallDispatcher.isTouching() && Forwards.isTouchActive(this)) {
            contentSize = GameUtils2.getTouchPos();
            bottom = historyOf(this)[0];
            MainMenuScreen.animating = false;
            // Movement of at least 20 since the last sample or from the press point, or the locked
            // state, counts as a drag; otherwise it is a tap.
            if (GameUtils.abs(contentSize - bottom) >= 20 || GameUtils.abs(GameUtils2.getTouchPos() - flingVelocityOf(this)) >= 20 || CompatUtils.isLocked(this)) {
                bottom = CallGate.getSnapState(this);
                if (bottom == -1 || dragCountOf(this) <= 5) {
                    if (bottom == -1 && !CompatUtils.isLocked(this)
                            || z && bottom != -1 && !CompatUtils.isLocked(this)) {
                        contentSize = Forwards.getTargetPos(this);
                        if (contentSize < 0) {
                            this.currentPos = 0;
                        } else {
                            bottom = ModuleHelper.getLimitA(this);
                            if (contentSize > bottom) {
                                this.currentPos = bottom;
                            } else {
                                int touchPos4 = GameUtils2.getTouchPos();
                                contentSize = historyOf(this)[0];
                                int i2 = historyOf(this)[0];
                                bottom = historyOf(this)[1];
                                int i3 = historyOf(this)[1];
                                int i4 = historyOf(this)[2];
                                // The three differences telescope to touch minus the oldest
                                // sample; a sum of 15 gives momentum -1000, -15 gives 1000, and
                                // anything from -10 to 10 gives none.
                                touchPos4 = ((touchPos4 - contentSize) + (i2 - bottom)) + (i3 - i4);
                                // Only a fast release keeps momentum, at a fixed strength.
                                this.bounceBoost = -(touchPos4 > 10 ? 10 : touchPos4 < -10 ? -10 : 0) * 100;
                            }
                        }
                    }
                    z2 = false;
                } else {
                    // A selection held longer than 5 frames and then dragged is kept and reported
                    // as changed.
                    this.dragCount = 0;
                    z2 = true;
                }
            } else {
                // A tap stops momentum, snaps the position to the eased target and selects the
                // item under the finger, using the same row and column formula as a long hold.
                this.bounceBoost = 0;
                contentSize = Forwards.getTargetPos(this);
                this.currentPos = contentSize;
                this.flingVelocity = -1000;
                bottom = Forwards.getItemCount(this);
                if (bottom > 1) {
                    contentSize += GameUtils2.getTouchPos();
                    int step2 = BillingUtils.getStep(this);
                    contentSize = ((contentSize - top) / step2) * bottom;
                    contentSize += ((CallDispatcher.getOffset(this) + CompatUtils.getTouchPos()) - left) / step2;
                } else {
                    contentSize += GameUtils2.getTouchPos();
                    contentSize -= top;
                    contentSize /= BillingUtils.getStep(this);
                }
                this.snapTarget = contentSize;
                this.dragCount = 0;
                z2 = true;
            }
            // The animating flag on the menu screen is cleared on every release, as it also is at
            // the start of this block.
            this.touchActive = false;
            this.dragCount = 0;
            MainMenuScreen.animating = false;
            z3 = z2;
        }
        // A fresh result object is built on every call; changed is true only on the frame a
        // release makes or keeps a selection.
        StreamFlags streamFlags = new StreamFlags();
        streamFlags.index = CallGate.getSnapState(this);
        streamFlags.changed = z3;
        streamFlags.dragging = Forwards.isTouchActive(this);
        return streamFlags;
    }

    /**
     * Horizontal counterpart of the grid handler using offset, offsetTarget and the other touch
     * coordinate; selection here is a single column index with no rows.
     */
    private StreamFlags getDragFlags() {
        boolean z = false;
        int left = BillingUtils.getLeft(this);
        int top = Forwards.getDuration(this);
        int contentSize = CallDispatcher.getContentSize(this);
        int bottom = CallGate.getBottom(this);
        if (GameUtils2.canUpdate()) {
            if (!Forwards.isTouchActive(this) && ModuleHelper.isCursorInRect(left, top, contentSize, bottom)) {
                int length = historyOf(this).length;
                for (int i = 0; i < length; i++) {
                    historyOf(this)[i] = CompatUtils.getTouchPos();
                }
                this.flingVelocity = CompatUtils.getTouchPos();
                this.touchActive = true;
                // Unlike the vertical handler, a press always clears the selection.
                this.snapTarget = -1;
                this.pressed = bounceBoostOf(this) != 0;
                this.bounceBoost = 0;
            } else if (Forwards.isTouchActive(this)) {
                this.dragCount = dragCountOf(this) + 1;
                if (this.dragCount > 5) {
                    int flingVelocityOf = flingVelocityOf(this);
                    int touchPos = CompatUtils.getTouchPos();
                    if (flingVelocityOf == touchPos) {
                        if (!CompatUtils.isLocked(this)) {
                            this.flingVelocity = -1000;
                            // Column under the finger, counted from the left edge in whole steps.
                            this.snapTarget = (touchPos + CallDispatcher.getOffset(this)) - left;
                            this.snapTarget /= BillingUtils.getStep(this);
                        }
                    }
                }
                int touchPos2 = CompatUtils.getTouchPos() - historyOf(this)[0];
                if (!(touchPos2 == 0 || CallGate.getSnapState(this) == -1)) {
                    this.snapTarget = -1;
                }
                for (contentSize = historyOf(this).length - 1; contentSize > 0; contentSize--) {
                    historyOf(this)[contentSize] = historyOf(this)[contentSize - 1];
                }
                historyOf(this)[0] = CompatUtils.getTouchPos();
                this.offset = CallDispatcher.getOffset(this) - touchPos2;
                if (this.offset < 0) {
                    this.offset = 0;
                }
                contentSize = CallDispatcher.getOffset(this);
                bottom = GameUtils2.getLimitB(this);
                if (contentSize > bottom) {
                    this.offset = bottom;
                }
                contentSize = GameUtils.getPosA(this);
                // Rubber-band halving when the eased offset is outside 0 and the horizontal limit.
                if (contentSize < 0 || contentSize > bottom) {
                    touchPos2 /= 2;
                }
                this.offsetTarget = contentSize - touchPos2;
            }
        }
        if (CallDispatcher.isTouching() && Forwards.isTouchActive(this)) {
            contentSize = CompatUtils.getTouchPos();
            bottom = historyOf(this)[0];
            MainMenuScreen.animating = false;
            // Same drag-or-tap test and fling calculation as the vertical handler, without the
            // finger-following case.
            if (GameUtils.abs(contentSize - bottom) >= 20 || GameUtils.abs(CompatUtils.getTouchPos() - flingVelocityOf(this)) >= 20 || CompatUtils.isLocked(this)) {
                bottom = CallGate.getSnapState(this);
                if (bottom == -1 || dragCountOf(this) <= 5) {
                    if (bottom == -1 && !CompatUtils.isLocked(this)) {
                        contentSize = GameUtils.getPosA(this);
                        if (contentSize < 0) {
                            this.offset = 0;
                        } else {
                            bottom = GameUtils2.getLimitB(this);
                            if (contentSize > bottom) {
                                this.offset = bottom;
                            } else {
                                int touchPos3 = CompatUtils.getTouchPos();
                                contentSize = historyOf(this)[0];
                                int i2 = historyOf(this)[0];
                                bottom = historyOf(this)[1];
                                int i3 = historyOf(this)[1];
                                int i4 = historyOf(this)[2];
                                touchPos3 = ((touchPos3 - contentSize) + (i2 - bottom)) + (i3 - i4);
                                // Only a fast release keeps momentum, at a fixed strength.
                                this.bounceBoost = -(touchPos3 > 10 ? 10 : touchPos3 < -10 ? -10 : 0) * 100;
                            }
                        }
                    }
                    z = false;
                } else {
                    this.dragCount = 0;
                    z = true;
                }
            } else {
                this.bounceBoost = 0;
                this.offset = GameUtils.getPosA(this);
                this.flingVelocity = -1000;
                // The tap selects the column under the finger after the offset is snapped to its
                // eased value.
                this.snapTarget = (this.offset + CompatUtils.getTouchPos()) - left;
                this.snapTarget /= BillingUtils.getStep(this);
                this.dragCount = 0;
                z = true;
            }
            this.touchActive = false;
            this.dragCount = 0;
            MainMenuScreen.animating = false;
        }
        StreamFlags streamFlags = new StreamFlags();
        streamFlags.index = CallGate.getSnapState(this);
        streamFlags.changed = z;
        streamFlags.dragging = Forwards.isTouchActive(this);
        return streamFlags;
    }

    /**
     * Scrolls so the item at position i sits in the middle of the view; with i 200, view 100 and
     * step 20 the position becomes 200 - 40 = 160, then it is clamped to 0 and the limit. Only the
     * scroll position changes, so update eases the shown position toward it.
     */
    public void center(int i) {
        if (GameUtils2.isVertical(this)) {
            this.currentPos = i - ((CallGate.getBottom(this) - BillingUtils.getStep(this)) / 2);
            if (this.currentPos < 0) {
                this.currentPos = 0;
            }
            i = CallDispatcher.getPos(this);
            int limitA = ModuleHelper.getLimitA(this);
            if (i > limitA) {
                this.currentPos = limitA;
                return;
            }
            return;
        }
        this.offset = i - ((CallDispatcher.getContentSize(this) - BillingUtils.getStep(this)) / 2);
        if (this.offset < 0) {
            this.offset = 0;
        }
        i = CallDispatcher.getOffset(this);
        int limitB = GameUtils2.getLimitB(this);
        if (i > limitB) {
            this.offset = limitB;
        }
    }

    /**
     * Zeroes positions, easing fractions, limits and padding; momentum, touch state, history and
     * sizes from configure are left as they are, so configure must run again to restore the
     * limits.
     */
    public void reset() {
        this.offset = 0;
        this.currentPos = 0;
        this.offsetTarget = 0;
        this.targetPos = 0;
        this.deltaA = 0;
        this.deltaB = 0;
        this.fracA = 0;
        this.fracB = 0;
        this.maxOffset = 0;
        this.maxPos = 0;
        this.padX = 0;
        this.pad = 0;
    }
}
