/*
 * Animates a sprite through a small state machine, and hands update and draw to Frame whenever
 * state is -1. init stores a start point and two parallel arrays, frames and sequence. update
 * steers an optional particle and overlay frame, slides a growing offset toward the target in
 * state 0, and in state 3 visits each stored frame in turn. onInput steps frameIndex through a
 * sequence and changes state at its last entry. draw picks one of two shared text buffers by
 * state, and those buffers are filled by loadPrimary and loadSecondary from the packed short
 * table.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class SpriteAnimator2 extends Frame{
    /**
     * Static, so all instances share it; each loadPrimary call replaces it with a new TextBuffer.
     */
    public static TextBuffer textBufferA;
    public static TextBuffer textBufferB;
    /**
     * Read only by index ranges as start, length and key. The eight ranges in the two load methods
     * cover indices 0 to 83 end to end, so adding or removing entries shifts every later range.
     */
    private static final short[] encodedStrings = {
            822, 865, 428, 486, 485, 485, 486, 480, 503, 487, 482, 503, 482, 428, 2398, 2325, 2320, 2309, 2320, 665,
            723, 720, 720, 723, 725, 706, 722, 727, 706, 727, 665, 647, 646, 644, 665, 735, 731, 721, 664, 710, 728,
            721, 567, 608, 2712, 2770, 2769, 2769, 2770, 2772, 2755, 2771, 2774, 2755, 2774, 2712, 1114, 1041, 1044,
            1025, 1044, 1967, 2021, 2022, 2022, 2021, 2019, 2036, 2020, 2017, 2036, 2017, 1967, 1969, 1968, 1971, 1967,
            2025, 2029, 2023, 1966, 2032, 2030, 2023
    };
    public int frameX;
    /**
     * Facing read before init changes facing; update restores it when the state 0 slide ends.
     */
    int initialFacing;
    /**
     * Set by onInput at frameIndex 11 in state 0; update's offset slide runs only while it is
     * true.
     */
    boolean hasTriggered;
    /**
     * The sequence value at the current frameIndex, which draw passes as the sprite index.
     */
    private int inputValue;
    int subIndex;
    /**
     * Horizontal offset from the sprite's X, changed by 30 per step toward the target and zeroed
     * on reset.
     */
    int spriteOffset;
    Frame overlay;
    public int frameY;
    Frame[] frames;
    /**
     * Parallel to frames: frames[i] is always applied with sequence[i], so sequence must be at
     * least as long as frames.
     */
    int[] sequence;
    Particle particle;
    int frameIndex = 0;
    public int[] rowsA = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 5, 5, 5, 5,
            5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
    public int[] rowsB = {0, 0, 6, 6, 7, 7, 8, 8, 9, 9, 9, 9, 9, 10, 10};
    public int[] rowsC = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7,
            8, 8, 9, 9, 10, 10, 11, 11, 12, 12};
    public int[] rowsD = {13, 13, 14, 14, 15, 15, 16, 16};
    /**
     * Holds the same array objects as rowsA to rowsD, so a write through tables[1][k] is also seen
     * in rowsB[k].
     */
    public int[][] tables = new int[][] {
            rowsA,
            rowsB,
            rowsC,
            rowsD
    };

    /**
     * -1 means idle, and both update and draw then fall through to Frame.
     */
    public byte state;

    {
        // Instance initializers run before the constructor body, so every new instance starts
        // idle.
        state = -1;
    }

    public SpriteAnimator2() {
        CallDispatcher.attach(this);
        Forwards.loadPrimary(this);
    }

    /**
     * initialFacing is captured before facing is reassigned, so it keeps the previous facing.
     * Example: x = 120 with current X 100 gives facing 1.
     */
    public void init(byte state, short x, short y, Frame[] frames, int[] sequence) {
        this.state = state;
        this.frameX = x;
        this.frameY = y;
        initialFacing = GameUtils2.getFacing(this);
        facing = x > CallGate.getX(this) ? 1 : -1;
        this.frames = frames;
        this.sequence = sequence;
    }

    /**
     * Joins three decoded pieces, with the separator between the first two and 'f' before the
     * third, then loads the text into buffer A. If load or parseValue throws, the value is not set
     * and the exception is dropped.
     */
    public void loadPrimary() {
        textBufferA = null;
        textBufferA = new TextBuffer();
        StringBuilder content = new StringBuilder();
        GameUtils2.appendText(content, CallGate.decodeRange(getEncodedStrings(), 0, 2, 793));
        CallGate.appendChar(content, ModuleHelper.getSeparator());
        GameUtils2.appendText(content, CallGate.decodeRange(getEncodedStrings(), 2, 12, 387));
        CallGate.appendChar(content, 'f');
        GameUtils2.appendText(content, Forwards.decodeShorts(getEncodedStrings(), 14, 5, 2417));
        String source = CallDispatcher.toText(content);
        try {
            GameUtils2.load(GameUtils2.getBufferA(), source);
            GameUtils2.getBufferA().value = GameUtils.parseValue(CallGate.decodeRange(getEncodedStrings(), 19, 23, 694));
        } catch (Exception ignored) {}
    }

    /**
     * Same steps as loadPrimary, with 'g' before the third piece and buffer B as the target.
     */
    public void loadSecondary() {
        textBufferB = null;
        textBufferB = new TextBuffer();
        StringBuilder content = new StringBuilder();
        GameUtils2.appendText(content, StringDecryptor.decodeRange(getEncodedStrings(), 42, 2, 536));
        CallGate.appendChar(content, ModuleHelper.getSeparator());
        GameUtils2.appendText(content, BillingUtils.decodeRange(getEncodedStrings(), 44, 12, 2743));
        CallGate.appendChar(content, 'g');
        GameUtils2.appendText(content, GameUtils.decodeRange(getEncodedStrings(), 56, 5, 1141));
        String source = CallDispatcher.toText(content);
        try {
            GameUtils2.load(CallGate.getBufferB(), source);
            CallGate.getBufferB().value = GameUtils.parseValue(GameUtils.decodeRange(getEncodedStrings(), 61, 23, 1920));
        } catch (Exception ignored) {}
    }

    @Override
    public void update() {
        Frame overlayFrame = getOverlay(this);
        if (overlayFrame != null) {
            Particle spark = getParticle(this);
            // An aged particle drifts toward this sprite and drags the overlay frame along;
            // a young one drifts toward the overlay frame.
            if (Forwards.getAge(spark) >= 30) {
                int sx = ModuleHelper.getX(spark);
                // Closes a quarter of the gap each update, truncated toward zero. Example: sx =
                // 100 and X = 180 gives 120, but a gap under 4 moves nothing.
                int nextX = spark.x = sx + (CallGate.getX(this) - sx) / 4;
                int sy = CallDispatcher.getY(spark);
                int nextY = spark.y = sy + (GameUtils2.getY(this) - sy) / 4;
                overlayFrame.targetX = nextX;
                overlayFrame.targetY = nextY;
                overlayFrame.positioned = true;
            } else {
                int sx = ModuleHelper.getX(spark);
                int fx = CallGate.getX(overlayFrame);
                // Direction is 1 when the particle is right of the overlay frame, else 0.
                spark.direction = sx > fx ? 1 : 0;
                spark.x = sx + (fx - sx) / 3;
                int sy = CallDispatcher.getY(spark);
                spark.y = sy + (GameUtils2.getY(overlayFrame) - sy) / 3;
            }
        }

        byte state = Forwards.getAnimatorState(this);
        if (state != -1) {
            if (state == 0 && isTriggered(this)) {
                // The slide advances only on even ticks.
                if (CallGate.tick() % 2 == 0) {
                    int offset = getSpriteOffset(this);
                    // Example: offset 0 with the target to the right gives 30, then 60, and so on.
                    spriteOffset = (Forwards.getTargetX(this) > CallGate.getX(this) ? 30 : -30) + offset;
                    Particle dust = new Particle(
                            103,
                            CallGate.getX(this) + getSpriteOffset(this),
                            GameUtils2.getY(this) + 20,
                            2, 1, -1
                    );
                    dust.direction = Forwards.getTargetX(this) > CallGate.getX(this) ? 0 : 1;
                    ModuleHelper.addParticle(dust);
                    int currentFacing = GameUtils2.getFacing(this);
                    // Once the offset passes the destination, reset and restore every frame.
                    if (currentFacing == 1 && CallGate.getX(this) + getSpriteOffset(this) >= Forwards.getTargetX(this) ||
                            currentFacing == -1 && CallGate.getX(this) + getSpriteOffset(this) <= Forwards.getTargetX(this)) {
                        hasTriggered = false;
                        this.state = -1;
                        spriteOffset = 0;
                        frameIndex = 0;
                        facing = getInitialFacing(this);
                        for (int i = 0; i < getFrames(this).length; i++) {
                            GameUtils.applyFrame(getFrames(this)[i], getSequence(this)[i], 0, false, false);
                        }
                    }
                }
            }

            // Move toward the current frame; when close to the destination, apply it and go to the next one.
            if (Forwards.getAnimatorState(this) == 3) {
                this.frameX = CallGate.getX(getFrames(this)[getSubIndex(this)]);
                this.frameY = GameUtils2.getY(getFrames(this)[getSubIndex(this)]);
                // Moves a third of the gap toward the current frame. Example: X = 90 and frameX =
                // 150 gives targetX = 110.
                targetX = CallGate.getX(this) + (frameX - CallGate.getX(this)) / 3;
                targetY = GameUtils2.getY(this) + (frameY - GameUtils2.getY(this)) / 3;
                if (CallGate.tick() % 5 == 0) {
                    ModuleHelper.addParticle(new Particle(19, CallGate.getX(this), GameUtils2.getY(this), 2, 1, -1));
                }
                // Snaps only when within 20 on both axes of getTargetX and getDestY.
                if (GameUtils.abs(CallGate.getX(this) - Forwards.getTargetX(this)) <= 20 &&
                        GameUtils.abs(GameUtils2.getY(this) - ModuleHelper.getDestY(this)) <= 20) {
                    targetX = Forwards.getTargetX(this);
                    targetY = ModuleHelper.getDestY(this);
                    GameUtils.applyFrame(getFrames(this)[getSubIndex(this)], getSequence(this)[getSubIndex(this)], 0, false, false);
                    subIndex = getSubIndex(this) + 1;
                    // After the last frame, the sprite returns to idle and subIndex restarts at 0.
                    if (subIndex == getFrames(this).length) {
                        this.state = -1;
                        subIndex = 0;
                    }
                }
            }

        } else {
            super.update();
        }
    }

    public void spawnOverlay(int type) {
        // The particle starts 20 below the sprite and is steered by update while overlay is
        // non-null.
        particle = new Particle(105, CallGate.getX(this), GameUtils2.getY(this) + 20, 2, 1, -1);
        ModuleHelper.addParticle(particle);
        // Uses the player itself when type matches the player's id, otherwise the frame from
        // frameFor.
        overlay = type == Forwards.getId(Forwards.getPlayer()) ? Forwards.getPlayer() : BillingUtils.frameFor(type);
    }

    @Override
    public void onInput(int[] sequence) {
        if (Forwards.getAnimatorState(this) == 0) {
            if (getFrameIndex(this) == 11) {
                hasTriggered = true;
                ModuleHelper.addParticle(new Particle(19, CallGate.getX(this), GameUtils2.getY(this) + 20, 2, 1, -1));
            }
            // In state 0 the last index moves to state 2 and returns without advancing, so the
            // wraparound below is not reached from it.
            if (getFrameIndex(this) >= sequence.length - 1) {
                state = 2;
                return;
            }
        }
        if (Forwards.getAnimatorState(this) == 1 && getFrameIndex(this) == sequence.length - 1) {
            // In state 1 the last index starts the state 3 walk, raising targetY by 15.
            state = 3;
            targetY = GameUtils2.getY(this) - 15;
        } else {
            frameIndex = getFrameIndex(this) + 1;
            // Wraps past the end. Example: length 4 and index 3 gives 4, which resets to 0.
            if (frameIndex > sequence.length - 1) {
                frameIndex = 0;
            }
            inputValue = sequence[getFrameIndex(this)];
        }
    }

    public static int getInputValue(Object instance) {
        // Returns the field only when guard() is zero or less, and 0 otherwise.
        return Forwards.guard() <= 0 ? ((SpriteAnimator2) instance).inputValue : 0;
    }

    @Override
    public void draw(Painter canvas) {
        if (Forwards.getAnimatorState(this) != -1) {
            BillingUtils.drawBody(this, canvas);
            // The canvas shift is undone after drawing, so every path through this branch must
            // keep both translate calls.
            GameUtils2.translate(canvas, 0, GameUtils2.getShift());
            // Indexes the frame table by state, so any state reaching draw must be within that
            // table's length.
            CallGate.setPose(this, GameUtils.getFrameTable(this)[Forwards.getAnimatorState(this)]);
            byte state = Forwards.getAnimatorState(this);
            // States 0 and 1 draw from buffer A and all others from buffer B. Mirror flag 0 is
            // used when facing is 1.
            if (state == 0 || state == 1) {
                GameUtils2.drawSprite(
                        GameUtils2.getBufferA(),
                        canvas,
                        getInputValue(this),
                        CallGate.getX(this),
                        GameUtils2.getY(this) + getFrameOffset(this),
                        GameUtils2.getFacing(this) == 1 ? 0 : 1,
                        2
                );
            } else {
                GameUtils2.drawSprite(
                        CallGate.getBufferB(),
                        canvas,
                        getInputValue(this),
                        CallGate.getX(this),
                        GameUtils2.getY(this) + getFrameOffset(this),
                        GameUtils2.getFacing(this) == 1 ? 0 : 1,
                        2
                );
            }
            GameUtils2.translate(canvas, 0, -GameUtils2.getShift());
        } else {
            super.draw(canvas);
        }
    }

    public static int getFrameOffset(Object instance) {
        // Casts to Frame rather than this class, so it reads offset from any Frame.
        return StringDecryptor.mode() <= 0 ? ((Frame) instance).offset : 0;
    }

    public static boolean isTriggered(Object instance) {
        return Forwards.guard() <= 0 ? ((SpriteAnimator2) instance).hasTriggered : false;
    }

    public static int[] getSequence(Object instance) {
        return CallDispatcher.level() <= 0 ? ((SpriteAnimator2) instance).sequence : null;
    }

    public static int getInitialFacing(Object instance) {
        // Unlike getSequence, this requires level() to be strictly negative and returns 0 at zero.
        return CallDispatcher.level() < 0 ? ((SpriteAnimator2) instance).initialFacing : 0;
    }

    public static Particle getParticle(Object instance) {
        return StringDecryptor.mode() < 0 ? ((SpriteAnimator2) instance).particle : null;
    }

    public static int getSubIndex(Object instance) {
        return GameUtils.counter() <= 0 ? ((SpriteAnimator2) instance).subIndex : 0;
    }

    public static Frame[] getFrames(Object instance) {
        // Returns null unless depth() is positive, and update then indexes the result directly.
        return CompatUtils.depth() > 0 ? ((SpriteAnimator2) instance).frames : null;
    }

    public static int getSpriteOffset(Object instance) {
        return GameUtils.counter() <= 0 ? ((SpriteAnimator2) instance).spriteOffset : 0;
    }

    public static short[] getEncodedStrings() {
        // Returns the table only while depth() is positive, and null otherwise.
        return CompatUtils.depth() > 0 ? encodedStrings : null;
    }

    public static Frame getOverlay(Object instance) {
        // update treats a null result the same as having no overlay and skips the particle
        // steering.
        return ModuleHelper.mode() < 0 ? ((SpriteAnimator2) instance).overlay : null;
    }

    public static int getFrameIndex(Object instance) {
        // Returns 0 unless depth() is positive, which onInput's index checks then see as the first
        // entry.
        return CompatUtils.depth() > 0 ? ((SpriteAnimator2) instance).frameIndex : 0;
    }

}
