/*
 * Animated projectile or effect object that lives in the shared scene object list. The spawn
 * overloads build a Bullet from a slot table chosen by a 1-based type and add it to that list.
 * update advances the animation frame and decides when to remove the bullet, and draw positions
 * and paints the current frame. Position comes either from coordinates fixed at spawn or, on each
 * draw, from an attached frame or creature. Most field reads go through static getters that return
 * the field only when a guard value allows it, and 0 or null otherwise.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Bullet extends Scene {
    public static SlotTable[] slotTables;
    Frame frame;
    Creature creature;
    /**
     * Base x and y; set by spawn, or overwritten on each draw while a frame or creature is
     * attached.
     */
    int originX;
    int offsetX;
    int offsetY;
    public SlotTable slot;
    /**
     * Animation passes left for a bullet without a timer; see the life path in update.
     */
    short life = (short) 0;
    int frameIndex;
    private int damage;
    /**
     * A nonzero value selects the looping, time-limited path in update; at 0 the life count
     * decides removal.
     */
    private long timer = 0L;
    /**
     * Extra vertical offset that draw adds to y.
     */
    int delay;

    @Override
    public void update() {
        long timerValue = getTimer(this);
        // The index is advanced before the bounds checks, so they compare the next index against
        // the frame count.
        int nextIndex = getFrameIndex(this) + 1;
        this.frameIndex = nextIndex;
        AnimFrame[] frames = GameUtils2.framesOf(CallGate.slotOf(this));
        if (timerValue != 0L) {
            // a timed bullet loops its animation until the timer has passed
            if (this.frameIndex >= frames.length) {
                // For example, with 4 frames the index goes 3 to 4 and is wrapped back to 0 here.
                this.frameIndex = 0;
            }

            if (CompatUtils.currentTime() - getTimer(this) > 0L) {
                app.dispatch.ModuleHelper.removeObject(CompatUtils.sceneObjects(), this);
            }
        } else if (this.frameIndex >= frames.length) {
            // otherwise each full animation pass uses up one life
            short remaining = (short) (getLife(this) - 1);
            // With life 3 the animation plays three times; life 0 and life 1 both give a single
            // pass, because -1 and 0 both fail the check below.
            this.life = remaining;
            if (this.life > 0) {
                this.frameIndex = 0;
            } else {
                app.dispatch.ModuleHelper.removeObject(CompatUtils.sceneObjects(), this);
            }
        }

        // This check runs only on ticks that are multiples of 11.
        if (CallGate.tickCount() % 11 == 0) {
            // drop the bullet once the frame it follows is no longer active
            Frame frame = getFrame(this);
            // A frame identical to the value returned by getPlayer() is exempt from the activity
            // check.
            if (frame != null && frame != Forwards.getPlayer()
                    && !CompatUtils.contains(BillingUtils.activeObjects(), getFrame(this))) {
                app.dispatch.ModuleHelper.removeObject(CompatUtils.sceneObjects(), this);
            }
        }

    }

    @Override
    public void draw(Painter painter) {
        // The counter is set before the stage check, so it is updated even when nothing is drawn.
        if (app.dispatch.ModuleHelper.modeValue() == 1) {
            GameState.counter = CallDispatcher.stageValue() + 1;
        }

        if (CallDispatcher.stageValue() < 11) {
            // follow the attached frame or creature, if any
            Frame frame = getFrame(this);
            if (frame != null) {
                this.originX = CallGate.frameX(frame);
                this.offsetY = GameUtils2.frameY(frame) + GameUtils2.baseOffsetY();
            }

            Creature creature = getCreature(this);
            // This check follows the frame check, so a creature overrides the frame's position
            // when both are set.
            if (creature != null) {
                this.originX = BillingUtils.creatureX(creature);
                this.offsetY = CallDispatcher.creatureY(creature) + GameUtils2.baseOffsetY();
            }

            AnimFrame[] frames = GameUtils2.framesOf(CallGate.slotOf(this));
            int index = getFrameIndex(this);
            // For example, originX 100, offsetX 0 and a frame x offset of -8 give x = 92.
            int x = getOriginX(this) + getOffsetX(this) + GameUtils2.frameOffsetX(frames[index]);
            int y = getOffsetY(this) + getDelay(this) + CallDispatcher.frameOffsetY(frames[index]);
            if (CompatUtils.isOnScreen(x, y)) {
                // The image id is fetched again for the current index, and the damage value is
                // passed on to drawImage.
                CallGate.drawImage(painter, Forwards.getImageId(GameUtils2.framesOf(CallGate.slotOf(this))[getFrameIndex(this)]), x, y, getDamage(this), 3);
            }
        }

    }

    /**
     * The cast throws ClassCastException unless the object is a Bullet.
     */
    public static Creature getCreature(Object object) {
        return StringDecryptor.guardValue() > 0 ? null : ((Bullet) object).creature;
    }

    public static Frame getFrame(Object object) {
        return ModuleHelper.guardValue() < 0 ? ((Bullet) object).frame : null;
    }

    /**
     * type is 1-based: type 1 selects slotTables()[0], and type 0 throws
     * ArrayIndexOutOfBoundsException. life is narrowed to short, so values above 32767 wrap.
     */
    public static void spawn(int type, Frame frame, int life) {
        Bullet bullet = new Bullet();
        bullet.slot = CallDispatcher.slotTables()[type - 1];
        bullet.frame = frame;
        bullet.life = (short) life;
        CallGate.addObject(CompatUtils.sceneObjects(), bullet);
    }

    /**
     * A fixed position: x goes to originX and y to offsetY, while offsetX stays 0.
     */
    public static void spawn(int type, int x, int y, int life) {
        Bullet bullet = new Bullet();
        bullet.slot = CallDispatcher.slotTables()[type - 1];
        bullet.originX = x;
        bullet.offsetY = y;
        bullet.life = (short) life;
        CallGate.addObject(CompatUtils.sceneObjects(), bullet);
    }

    /**
     * The same as the fixed-position overload, and it also stores damage for draw.
     */
    public static void spawn(int type, int x, int y, int life, int damage) {
        Bullet bullet = new Bullet();
        bullet.slot = CallDispatcher.slotTables()[type - 1];
        bullet.originX = x;
        bullet.offsetY = y;
        bullet.life = (short) life;
        bullet.damage = damage;
        CallGate.addObject(CompatUtils.sceneObjects(), bullet);
    }

    /**
     * The creature's position is copied on each draw.
     */
    public static void spawn(int type, Creature creature, int life) {
        Bullet bullet = new Bullet();
        bullet.slot = CallDispatcher.slotTables()[type - 1];
        bullet.creature = creature;
        bullet.life = (short) life;
        CallGate.addObject(CompatUtils.sceneObjects(), bullet);
    }

    /**
     * Each getter below tests a different guard and returns its field or a 0 fallback.
     */
    public static int getOffsetX(Object object) {
        return CallDispatcher.guardValue() > 0 ? 0 : ((Bullet) object).offsetX;
    }

    public static int getFrameIndex(Object object) {
        return GameUtils.guardValue() > 0 ? 0 : ((Bullet) object).frameIndex;
    }

    public static int getOffsetY(Object object) {
        return GameUtils.guardValue() < 0 ? ((Bullet) object).offsetY : 0;
    }

    public static long getTimer(Object object) {
        return StringDecryptor.guardValue() > 0 ? 0L : ((Bullet) object).timer;
    }

    public static int getOriginX(Object object) {
        return BillingUtils.guardValue() > 0 ? 0 : ((Bullet) object).originX;
    }

    public static int getDamage(Object object) {
        return CompatUtils.guardValue() >= 0 ? ((Bullet) object).damage : 0;
    }

    public static int getDelay(Object object) {
        return CallDispatcher.guardValue() < 0 ? ((Bullet) object).delay : 0;
    }

    public static short getLife(Object object) {
        return GameUtils2.guardValue() > 0 ? 0 : ((Bullet) object).life;
    }
}
