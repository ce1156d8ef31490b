/*
 * Drives one enemy creature through numbered phases: each update() first probes the ground below
 * the actor, then dispatches on phase to easing toward the start point (0–2), attacking (3), a
 * rise-and-fall leap (4), knockback (5), a drop (6) or nothing (7). setTargetCreature,
 * setTargetCell and setTargets pick an attack and switch the phase; updateFrames then plays the
 * animation for the stored mode and, at fixed frame indices, fires bullets, clears target cells or
 * starts a screen shake. Most field reads go through static accessors that return the field only
 * while a global state value is in a given range, and otherwise return 0, false or null. draw
 * renders the sprite and a health bar, and after a landing or blast it spawns outward-moving
 * debris pairs over 50 calls. initStats and initRender build a sheet path from decoded table
 * segments plus the stage number, then load the sheet and its image.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Actor2 extends Creature {
    /**
     * Set from the delay argument of showStatus.
     */
    public short totalDefense;
    public int textWidth;
    public int textHeight;
    /**
     * Zeroed by clearCounter only when the state index is non-zero.
     */
    public int rest;
    /**
     * 0 when an attack setter snapped the actor beside its target, 1 when the target was out of
     * reach; reset() and refresh() set it back to 0.
     */
    public int moveState;
    /**
     * Raised by showStatus and lowered by clearStatus.
     */
    public boolean isSpeedActive;
    /**
     * Zeroed on every tick spent in phases 4, 5 and 6.
     */
    public int frameTimer;
    public static int VAL_02;
    public static int VAL_01;
    public static BitmapWrapper SPEC_01;
    public static ItemList LIST_01;
    public static SpriteSheet infoSheet = new SpriteSheet();
    /**
     * Column used for the ground probe; moveAlongPath sets it to the current x on every call.
     */
    public int homeX;
    /**
     * Probe row that moveAlongPath walks down in 24-pixel steps and then snaps to a multiple of
     * 24.
     */
    public int targetY;
    public int spriteA;
    public int spriteB;
    /**
     * Set to 50 when refresh ends a knockback.
     */
    public int cooldown;
    public Creature targetCreature;
    /**
     * Set by reset(); getY and the idle animation choice read the lock through CallGate.isLocked.
     */
    public boolean locked;
    public int[] stepsA = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
    public int[] yOffsets = {37, 37, 37, 38, 38, 38, 39, 39, 40, 40, 40, 39, 39, 39, 38, 38, 38};
    public int[] spacing = {1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
    public int[] frameSeq = {1, 1, 2, 2, 3, 3, 2};
    public int[] animA = {0, 0, 34, 34, 35, 35, 36, 36, 2, 2, 1, 1};
    public int[] animB = {0, 0, 0, 4, 4, 6, 6, 9, 9, 10, 10, 13, 13, 15, 15, 17, 17, 19, 19, 21, 21, 23, 23};
    public int[] animC = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8, 25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2, 1, 1};
    public int[] animD = {37, 37, 5, 5, 7, 7, 11, 11, 14, 14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24};
    public int[] animE = {37, 37, 37, 38, 38, 5, 5, 7, 7, 11, 11, 27, 27, 29, 29, 31, 31, 33, 33, 38, 38};
    public int[] animF = {8, 8, 9, 9, 10, 10, 12, 12};
    public int[] animG = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8, 25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2, 1, 1};
    // Encoded string data, read through the decode helpers.
    private static final short[] decodeTable = {549, 615, 619, 611, 612, 579, 615, 619,
            621, 623, 549, 633, 610, 619, 622, 613, 637, 584, 611, 621, 548, 634, 612, 621,
            1904, 1831, 549, 623, 620, 620, 623, 617, 638, 622, 619, 638, 619, 549, 1981,
            2038, 2035, 2022, 2035, 3251, 3321, 3322, 3322, 3321, 3327, 3304, 3320, 3325,
            3304, 3325, 3251, 3245, 3244, 3245, 3251, 3317, 3313, 3323, 3250, 3308, 3314,
            3323, 3211, 3292, 2913, 2859, 2856, 2856, 2859, 2861, 2874, 2858, 2863, 2874,
            2863, 2913, 2518, 2461, 2456, 2445, 2456, 3142, 3084, 3087, 3087, 3084, 3082,
            3101, 3085, 3080, 3101, 3080, 3142, 3160, 3161, 3161, 3142, 3072, 3076, 3086,
            3143, 3097, 3079, 3086};
    /**
     * Filled with {-1, 1} by the constructor.
     */
    byte[] signs;
    public static BitmapWrapper glyphs;
    public static SpriteSheet sheet;
    /**
     * Starts the debris burst in draw; set by a fall landing or by frame 13 of blast mode, and
     * cleared after 50 debris pairs.
     */
    private boolean triggered;
    /**
     * Parallel to targets: indices[i] goes with targets[i] to setCell and spawnBullet, so it must
     * be at least as long as targets.
     */
    int[] indices;
    /**
     * Number of 24-pixel probes made in the current moveAlongPath call, capped at 10.
     */
    int stepCount;
    /**
     * Speed for the leap: it grows by 1 per tick while rising and by 2 per tick while falling, and
     * is zeroed between the two.
     */
    int counter;
    /**
     * Sprite frame id picked by playFrames and passed to drawCreature.
     */
    int frameValue;
    /**
     * Position inside the current frame array; the attack modes compare it with fixed frame
     * numbers.
     */
    int frameIndex;
    /**
     * Added to y when the sprite is drawn.
     */
    int offsetY;
    /**
     * True while rising in phase 4.
     */
    boolean tracking;
    /**
     * True while falling in phase 4.
     */
    boolean blocked;
    /**
     * Lets moveAlongPath keep probing downward.
     */
    boolean stepping;
    /**
     * Set only for spawnMode 2.
     */
    public boolean forced;
    /**
     * Debris pairs spawned so far in the current burst.
     */
    int pendingCount;
    /**
     * Attack kind from setTargets: updateFrames handles 0, 1, 2 and 7, and setTargets itself acts
     * on 3 and 4.
     */
    byte mode;
    /**
     * Cells or slots aimed at by the current attack; modes 0, 1 and 2 read targets[0], so the
     * array must not be empty there.
     */
    Frame[] targets;
    public boolean active;
    public boolean enabled;
    public boolean visible;
    public boolean alive;

    /**
     * x is shifted 20 px right of posX and startX takes that shifted value, so the easing in
     * phases 0–2 aims at the shifted point. spawnMode 0 registers through GameUtils, 1 and 2
     * through Forwards.addSpawned (2 also sets forced), and any other value registers nowhere.
     * Every actor starts in phase 2.
     */
    public Actor2(int kind, short posX, short posY, int group, int health, int power, int spawnMode) {
        signs = new byte[]{-1, 1};
        locked = false;
        visible = true;
        alive = true;
        startX = x = posX + 20;
        y = posY;
        startY = posY;
        this.kind = kind;
        this.health = health;
        this.power = power;
        this.group = group;
        if (spawnMode == 0) {
            GameUtils.register(this);
        }

        if (spawnMode == 1) {
            Forwards.addSpawned(this);
        }

        if (spawnMode == 2) {
            Forwards.addSpawned(this);
            forced = true;
        }

        phase = 2;
    }

    /**
     * Phase 7 reaches this through callResetPath, and it does nothing.
     */
    private void resetPath() {
    }

    /**
     * Plays the idle frames (the locked variant when locked), then closes a quarter of the
     * remaining gap to the start point on each axis. With x=100 and startX=140, x becomes 110,
     * then 117 and 122. Integer division makes the step 0 once the gap is under 4 px, so the actor
     * stops there.
     */
    private void syncPosition() {
        BillingUtils.playAnimation(this,
                CallGate.isLocked(this) ? ModuleHelper.getLockedIdleFrames(this) : GameUtils.getIdleFrames(this));
        int i = BillingUtils.getX(this);
        int j = BillingUtils.getStartX(this);
        if (i != j || CallDispatcher.getY(this) != GameUtils.getStartY(this)) {
            x = i + (j - i) / 4;
            int k = CallDispatcher.getY(this);
            y = k + (GameUtils.getStartY(this) - k) / 4;
        }
    }

    /**
     * Runs every tick before the phase switch. Nothing happens unless targetY is positive and the
     * point (x, targetY) is not solid. An empty tile turns stepping on; a non-empty but non-solid
     * tile moves the probe to the current position and turns stepping off. The loop then lowers
     * targetY by 24 until it hits a solid point, or until 10 probes (240 px) have been made.
     */
    private void moveAlongPath() {
        byte tileSize = GameUtils.getTileSize();
        int i = homeX = BillingUtils.getX(this);
        stepCount = 0;
        int j = GameUtils.getTargetY(this);
        if (j > 0 && !BillingUtils.isSolid(i, j, 2)) {
            if (GameUtils2.getTile(CallGate.getHomeX(this) / tileSize, GameUtils.getTargetY(this) / tileSize) == 0) {
                stepping = true;
            } else if (GameUtils2.getTile(CallGate.getHomeX(this) / tileSize, GameUtils.getTargetY(this) / tileSize) != 0
                    && !BillingUtils.isSolid(CallGate.getHomeX(this), GameUtils.getTargetY(this), 2)) {
                homeX = BillingUtils.getX(this);
                targetY = CallDispatcher.getY(this);
                stepping = false;
            }
            int nextY;
            do {
                if (!isStepping(this)) {
                    return;
                }
                int count = getStepCount(this);
                if (count >= 10) {
                    return;
                }
                count++;
                stepCount = count;
                nextY = targetY = GameUtils.getTargetY(this) + 24;
            } while (!BillingUtils.isSolid(CallGate.getHomeX(this), nextY, 2));
            // Snaps the probe row down to a 24-pixel boundary; for example 98 becomes 96. This
            // runs only after the loop finds a solid point.
            int k = GameUtils.getTargetY(this);
            if (k % 24 != 0) {
                targetY = k - k % 24;
            }
        }
    }

    /**
     * Used in phases 0 and 1. It eases toward the start point like syncPosition, and on every
     * fifth tick it also spawns effect 167.
     */
    private void alignToTarget() {
        BillingUtils.playAnimation(this,
                CallGate.isLocked(this) ? ModuleHelper.getLockedIdleFrames(this) : GameUtils.getIdleFrames(this));

        if (CallGate.getTick() % 5 == 0) {
            // The effect spot is random within the body width around x, and within the lower half
            // of the body measured from getTop.
            GameUtils.spawnEffect(167,
                    SceneHelper.randomRange(BillingUtils.getX(this) - ModuleHelper.getBodyWidth(this) / 2,
                            BillingUtils.getX(this) + ModuleHelper.getBodyWidth(this) / 2),
                    SceneHelper.randomRange(GameUtils.getTop(this) + SceneHelper.getBodyHeight(this) / 2,
                            GameUtils.getTop(this) + SceneHelper.getBodyHeight(this)), 1);
        }

        int i = BillingUtils.getX(this);
        int j = BillingUtils.getStartX(this);
        if (i != j || CallDispatcher.getY(this) != GameUtils.getStartY(this)) {
            x = i + (j - i) / 4;
            int k = CallDispatcher.getY(this);
            y = k + (GameUtils.getStartY(this) - k) / 4;
        }
    }

    /**
     * Draws the marker at (homeX, startY). It then sets the clip to the camera view, widened by
     * the shake offset above and below, so a shaken sprite is not cut off.
     */
    private void paintInfo(Painter painter) {
        GameUtils2.drawImage(painter, CallDispatcher.getMarkerImage(), CallGate.getHomeX(this),
                GameUtils.getStartY(this), 3);
        ModuleHelper.setClip(painter, SceneHelper.getCameraX(),
                CallGate.getCameraY() - GameUtils2.getShakeOffset(), ModuleHelper.getScreenWidth(),
                ModuleHelper.getScreenHeight() + GameUtils2.getShakeOffset() * 2);
    }

    /**
     * Phase 4 has two parts. Rising raises y by a counter that grows by 1 each tick, so after n
     * ticks the actor has risen n(n+1)/2 px. Once y reaches -500, it switches to falling from the
     * rest column.
     */
    private void updateScroll() {
        if (isTracking(this)) {
            int i = counter = getCounter(this) + 1;
            y = CallDispatcher.getY(this) - i;
            BillingUtils.playAnimation(this, ModuleHelper.getRiseFrames(this));
            if (CallDispatcher.getY(this) <= -500) {
                tracking = false;
                blocked = true;
                counter = 0;
            }
        }

        if (isBlocked(this)) {
            x = BillingUtils.getRestX(this);
            // Falling speed grows by 2 each tick. On landing, y is clamped to startY, the screen
            // shakes for 10, and triggered starts the debris burst in draw.
            y = (counter = getCounter(this) + 2) + CallDispatcher.getY(this);
            BillingUtils.playAnimation(this, SceneHelper.getFallFrames(this));
            int i = CallDispatcher.getY(this);
            int j = GameUtils.getStartY(this);
            if (i > j) {
                y = j;
                blocked = false;
                counter = 0;
                phase = 2;
                World.shakeTime = 10;
                triggered = true;
            }
        }
    }

    /**
     * Each static call/get helper casts the Object to Actor2, so it must be given an Actor2. It
     * runs or reads only while the global value it checks is in range; otherwise it does nothing
     * or returns 0, false or null.
     */
    public static void callAlignToTarget(Object _this) {
        if (CallDispatcher.getActorRow() < 0) ((Actor2) _this).alignToTarget();
    }

    public static byte getMode(Object _this) {
        return GameUtils2.getActorCol() < 0 ? ((Actor2) _this).mode : (byte) 0;
    }

    /**
     * Returns null while getStateMap is negative; every decode call in initStats, initRender and
     * the static block passes this result.
     */
    public static short[] getDecodeTable() {
        return SceneHelper.getStateMap() >= 0 ? decodeTable : null;
    }

    public static int getStepCount(Object _this) {
        return Forwards.guard() <= 0 ? ((Actor2) _this).stepCount : 0;
    }

    public static void callUpdateScroll(Object _this) {
        if (CallDispatcher.getActorRow() <= 0) ((Actor2) _this).updateScroll();
    }

    public static void callMoveAlongPath(Object _this) {
        if (ModuleHelper.getModuleState() <= 0) ((Actor2) _this).moveAlongPath();
    }

    public static void callSyncPosition(Object _this) {
        if (CallDispatcher.getActorRow() < 0) ((Actor2) _this).syncPosition();
    }

    public static int getOffsetY(Object _this) {
        return SceneHelper.getStateMap() > 0 ? ((Actor2) _this).offsetY : 0;
    }

    public static boolean isTracking(Object _this) {
        return Forwards.guard() < 0 ? ((Actor2) _this).tracking : false;
    }

    public static Frame[] getTargets(Object _this) {
        return GameUtils.getPowerUpState() <= 0 ? ((Actor2) _this).targets : null;
    }

    public static void callResetPath(Object _this) {
        if (CallDispatcher.getActorRow() <= 0) ((Actor2) _this).resetPath();
    }

    public static boolean getTriggered(Object _this) {
        return ModuleHelper.getModuleState() < 0 ? ((Actor2) _this).triggered : false;
    }

    public static int getFrameValue(Object _this) {
        return GameUtils2.getActorCol() < 0 ? ((Actor2) _this).frameValue : 0;
    }

    public static boolean isStepping(Object _this) {
        return GameUtils.getPowerUpState() < 0 ? ((Actor2) _this).stepping : false;
    }

    public static int getCounter(Object _this) {
        return GameUtils.getPowerUpState() < 0 ? ((Actor2) _this).counter : 0;
    }

    public static boolean isBlocked(Object _this) {
        return StringDecryptor.getState() < 0 ? ((Actor2) _this).blocked : false;
    }

    public static int getFrameIndex(Object _this) {
        return BillingUtils.getHorizontalDirection() <= 0 ? ((Actor2) _this).frameIndex : 0;
    }

    public static void callPaintInfo(Object _this, Object painter) {
        if (CallDispatcher.getActorRow() <= 0) ((Actor2) _this).paintInfo((Painter) painter);
    }

    public static int[] getIndices(Object _this) {
        return ModuleHelper.getModuleState() <= 0 ? ((Actor2) _this).indices : null;
    }

    public static int getPendingCount(Object _this) {
        return CallDispatcher.getActorRow() < 0 ? ((Actor2) _this).pendingCount : 0;
    }

    /**
     * Starts the phase 4 rise, like setTargets with mode 3.
     */
    public void setTracking() {
        phase = 4;
        tracking = true;
    }

    @Override
    public void setTargetCreature(Creature t) {
        targetCreature = t;
        alive = true;
        targetCell = null;
        dx = 0;
        dy = 0;
        phase = 3;
        frameIndex = 0;
        int i = BillingUtils.getX(t);
        int j = BillingUtils.getX(this);
        direction = i <= j ? -1 : 1;
        int k = CallDispatcher.getY(t);
        if (GameUtils.abs(i - j) < SceneHelper.getReachX(this) * 2
                && GameUtils.abs(k - CallDispatcher.getY(this)) < BillingUtils.getReachY(this) * 2) {
            x = BillingUtils.getX(this) >= i ? i + SceneHelper.getReachX(this) : i - SceneHelper.getReachX(this);
            moveState = 0;
        } else {
            moveState = 1;
        }
    }

    @Override
    public void setTargetCell(Frame q) {
        alive = true;
        targetCreature = null;
        targetCell = q;
        dx = 0;
        dy = 0;
        phase = 3;
        frameIndex = 0;
        int i = CallGate.getSlotX(q);
        int j = BillingUtils.getX(this);
        direction = i <= j ? -1 : 1;
        int k = GameUtils2.getSlotY(q);
        if (GameUtils.abs(i - j) < SceneHelper.getReachX(this) * 2
                && GameUtils.abs(k - CallDispatcher.getY(this)) < BillingUtils.getReachY(this) * 2) {
            x = BillingUtils.getX(this) >= i ? i + SceneHelper.getReachX(this) : i - SceneHelper.getReachX(this);
            moveState = 0;
        } else {
            moveState = 1;
        }
    }

    @Override
    public void playFrames(int[] frames) {
        if ((frameIndex = getFrameIndex(this) + 1) > frames.length - 1) {
            frameIndex = 0;
        }
        frameValue = frames[getFrameIndex(this)];
    }

    @Override
    public void updateFrames() {
        int i = -1;
        if (getMode(this) == 7) {
            // Summon mode 7 caps the index at 8 before playing. Every fourth tick it spawns effect
            // 70, 15 px ahead and 40 px above the feet.
            if (getFrameIndex(this) > 8) {
                frameIndex = 8;
            }
            BillingUtils.playAnimation(this, GameUtils2.getSummonFrames(this));
            if (CallGate.getTick() % 4 == 0) {
                int j = BillingUtils.getX(this);
                GameUtils.spawnEffect(70, (SceneHelper.getFacing(this) == 1 ? 15 : -15) + j,
                        CallDispatcher.getY(this) - 40, 1);
            }
        }

        if (getMode(this) == 0) {
            int j = getFrameIndex(this);
            int k[] = GameUtils2.getSummonFrames(this);
            if (j == k.length - 1) {
                phase = 2;
            }
            direction = BillingUtils.getX(this) >= CallGate.getSlotX(getTargets(this)[0]) ? -1 : 1;
            BillingUtils.playAnimation(this, k);
            // At frame 8 it fires one bullet per target, from 45 px ahead and 30 px up, each with
            // its matching index.
            if (getFrameIndex(this) == 8) {
                for (int i1 = 0; i1 < getTargets(this).length; i1++) {
                    int j1 = BillingUtils.getX(this);
                    BillingUtils.spawnBullet((SceneHelper.getFacing(this) == 1 ? 45 : -45) + j1,
                            CallDispatcher.getY(this) - 30, true, getIndices(this)[i1], 0, getTargets(this)[i1], 24);
                }

            }
        }

        if (getMode(this) == 1) {
            int l = getFrameIndex(this);
            boolean flag = CallGate.isLocked(this);
            int i1 = flag ? SceneHelper.getLockedCastFrames(this).length : CallDispatcher.getCastFrames(this).length;
            if (l == --i1) {
                phase = 2;
            }
            direction = BillingUtils.getX(this) >= CallGate.getSlotX(getTargets(this)[0]) ? -1 : 1;

            BillingUtils.playAnimation(this,
                    flag ? SceneHelper.getLockedCastFrames(this) : CallDispatcher.getCastFrames(this));

            int j1 = BillingUtils.getX(this);
            Frame[] list = getTargets(this);
            // Cast mode closes a quarter of the gap to the first target on every call, the same
            // easing as syncPosition.
            x = j1 + (CallGate.getSlotX(list[0]) - j1) / 4;
            int k1 = CallDispatcher.getY(this);
            y = k1 + (GameUtils2.getSlotY(list[0]) - k1) / 4;

            // At frame 18 each target cell is reset through setCell, and effect 102 appears on it.
            if (getFrameIndex(this) == 18) {
                for (int l1 = 0; l1 < getTargets(this).length; l1++) {
                    GameUtils.setCell(getTargets(this)[l1], getIndices(this)[l1], 0, false, false);
                    Frame[] current = getTargets(this);
                    GameUtils.spawnEffect(102, CallGate.getSlotX(current[l1]), GameUtils2.getSlotY(current[l1]), 1);
                }

            }
        }

        if (getMode(this) == 2) {
            int i2 = getFrameIndex(this);
            boolean flag1 = CallGate.isLocked(this);

            int i1 = flag1 ? GameUtils2.getLockedBlastFrames(this).length : GameUtils2.getBlastFrames(this).length;

            if (i2 == --i1) {
                phase = 2;
            }
            // i is -1 here, so the blast faces right only when the first target lies strictly to
            // the right.
            direction = BillingUtils.getX(this) < CallGate.getSlotX(getTargets(this)[0]) ? 1 : i;

            BillingUtils.playAnimation(this,
                    flag1 ? GameUtils2.getLockedBlastFrames(this) : GameUtils2.getBlastFrames(this));

            // At frame 13 of the blast, the screen shakes for 10, the debris burst is armed, and
            // all target cells are reset at once.
            if (getFrameIndex(this) == 13) {
                World.shakeTime = 10;
                triggered = true;
                for (int j2 = 0; j2 < getTargets(this).length; j2++) {
                    GameUtils.setCell(getTargets(this)[j2], getIndices(this)[j2], 0, false, false);
                }

            }
        }
    }

    /**
     * Any mode below 3, negative ones included, enters phase 3, as mode 7 does. Mode 3 starts the
     * rise. Mode 4 resets every target cell at once and leaves the phase unchanged. Modes 5 and 6
     * are only stored. frameIndex is zeroed so each attack starts at its first frame.
     */
    public void setTargets(Frame[] targets, int[] indices, byte mode) {
        this.targets = targets;
        this.indices = indices;
        this.mode = mode;
        frameIndex = 0;
        if (mode < 3) {
            phase = 3;
        }

        if (mode == 3) {
            tracking = true;
            phase = 4;
        }

        if (mode == 4) {
            for (int i = 0; i < getTargets(this).length; i++) {
                GameUtils.setCell(getTargets(this)[i], getIndices(this)[i], 0, false, false);
            }

        }
        if (mode == 7) {
            phase = 3;
        }
    }

    @Override
    public int getHeight() {
        return 60;
    }

    @Override
    public int getX() {
        return BillingUtils.getX(this);
    }

    @Override
    public void update() {
        if (SceneHelper.canUpdate(this)) {
            callMoveAlongPath(this);
            switch (GameUtils2.getPhase(this)) {
                case 0:
                case 1:
                    callAlignToTarget(this);
                    break;
                case 2:
                    callSyncPosition(this);
                    break;
                case 3:
                    CallDispatcher.runAttack(this);
                    break;
                case 4:
                    frameTimer = 0;
                    callUpdateScroll(this);
                    break;
                case 5:
                    frameTimer = 0;
                    CallGate.runKnockback(this);
                    break;
                case 6: {
                    frameTimer = 0;
                    // Phase 6 is a drop that reuses dx as a speed growing by 1 per tick. From
                    // y=100 with startY=103, y goes 101, then 103, where it clamps and hands over
                    // to knockback (phase 5).
                    int i = y = (dx = CallGate.getDx(this) + 1) + CallDispatcher.getY(this);
                    int j = GameUtils.getStartY(this);
                    if (i >= j) {
                        y = j;
                        dx = 0;
                        phase = 5;
                    }
                    break;
                }
                case 7:
                    callResetPath(this);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    boolean isBig() {
        int i = ModuleHelper.getKind(this);
        if (i >= 58 && i <= 65) {
            return true;
        }
        return i == 67 || i == 68;
    }

    @Override
    public void showStatus(short delay) {
        isSpeedActive = true;
        totalDefense = delay;
    }

    public void initStats() {
        sheet = null;
        sheet = new SpriteSheet();
        StringBuilder sb = new StringBuilder();
        GameUtils2.append(sb, GameUtils2.decode(getDecodeTable(), 24, 2, 1887));
        CallGate.appendInt(sb, ModuleHelper.getStageNumber());
        GameUtils2.append(sb, BillingUtils.decode(getDecodeTable(), 26, 12, 522));
        CallGate.appendInt(sb, 101);
        GameUtils2.append(sb, StringDecryptor.decode(getDecodeTable(), 38, 5, 1938));
        String s1 = CallDispatcher.asString(sb);
        // Any load failure is reported with this actor's kind. Width and height are still read
        // from whatever sheet SceneHelper then holds.
        try {
            GameUtils2.loadSheet(SceneHelper.getSheet(), s1);
            SceneHelper.getSheet().image = GameUtils.loadImage(GameUtils2.decode(getDecodeTable(), 43, 23, 3228));
        } catch (Exception exception) {
            BillingUtils.reportError(Forwards.getCommandSender(), ModuleHelper.getKind(this));
        }
        SpriteSheet loaded = SceneHelper.getSheet();
        textWidth = CallGate.getWidth(loaded);
        textHeight = SceneHelper.getHeight(loaded);
    }

    @Override
    public boolean isIdle() {
        int i = GameUtils2.getPhase(this);
        return i == 0 || i == 1;
    }

    @Override
    public int getWidth() {
        return 40;
    }

    @Override
    public int getY() {
        return CallGate.isLocked(this) ? CallDispatcher.getY(this) - 20
                : CallDispatcher.getY(this) - 60;
    }

    @Override
    public void onHit() {
    }

    @Override
    public void lockMove() {
        active = false;
    }

    @Override
    public void clearCounter() {
        if (CallDispatcher.getStateIndex(this) != 0) rest = 0;
    }

    @Override
    public void lockDraw() {
        enabled = false;
    }

    @Override
    public void reset() {
        locked = true;
        health = 0;
        phase = 1;
        dx = -3;
        dy = -SceneHelper.getFacing(this);
        moveState = 0;
    }

    @Override
    public void act() {
    }

    @Override
    public void prepareFrame() {
    }

    @Override
    public boolean canAct() {
        return GameUtils2.isShielded(this) || ModuleHelper.getShieldTime(this) > 0;
    }

    @Override
    public boolean inRange() {
        boolean flag = false;
        int i = BillingUtils.getX(this);
        int j = SceneHelper.getCameraX();
        if (i >= j && i <= j + ModuleHelper.getScreenWidth()) {
            int k = CallDispatcher.getY(this);
            int l = CallGate.getCameraY();
            if (k >= l && k <= l + ModuleHelper.getScreenHeight() + 30 && GameUtils2.getPhase(this) != 0) {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public boolean hasSprite() {
        return GameUtils2.getPhase(this) != 0;
    }

    /**
     * Same path building as initStats, but with 100 between the segments. Phase 2 is set even when
     * loading fails.
     */
    public void initRender() {
        sheet = null;
        sheet = new SpriteSheet();
        StringBuilder sb = new StringBuilder();
        GameUtils2.append(sb, Forwards.decodeShorts(getDecodeTable(), 66, 2, 3236));
        CallGate.appendInt(sb, ModuleHelper.getStageNumber());
        GameUtils2.append(sb, BillingUtils.decode(getDecodeTable(), 68, 12, 2894));
        CallGate.appendInt(sb, 100);
        GameUtils2.append(sb, Forwards.decodeShorts(getDecodeTable(), 80, 5, 2553));
        String s1 = CallDispatcher.asString(sb);
        try {
            GameUtils2.loadSheet(SceneHelper.getSheet(), s1);
            SceneHelper.getSheet().image = GameUtils.loadImage(BillingUtils.decode(getDecodeTable(), 85, 23, 3177));
        } catch (Exception exception) {
            BillingUtils.reportError(Forwards.getCommandSender(), ModuleHelper.getKind(this));
        }
        phase = 2;
        SpriteSheet loaded = SceneHelper.getSheet();
        textWidth = CallGate.getWidth(loaded);
        textHeight = SceneHelper.getHeight(loaded);
    }

    @Override
    public void refresh() {
        if (GameUtils2.getPhase(this) == 5) {
            phase = 2;
            moveState = 0;
            dy = 0;
            dx = 0;
            cooldown = 50;
        }
    }

    @Override
    public void clearStatus() {
        isSpeedActive = false;
    }

    @Override
    public void draw(Painter g) {
        if (SceneHelper.getSheet() != null) {
            if (SceneHelper.shouldDrawInfo(this) && GameUtils2.getPhase(this) != 0) {
                callPaintInfo(this, g);
            }
            GameUtils2.translate(g, 0, GameUtils2.getShakeOffset());
            SpriteSheet cr = SceneHelper.getSheet();
            int i = getFrameValue(this);
            int j = BillingUtils.getX(this);
            int k = CallDispatcher.getY(this);
            GameUtils2.drawCreature(cr, g, i, j, getOffsetY(this) + k,
                    SceneHelper.getFacing(this) == 1 ? 0 : 1, 2);
            GameUtils2.translate(g, 0, -GameUtils2.getShakeOffset());
            // The bar width is health*50/maxHealth, computed in long so the product cannot
            // overflow. Health 30 of 120 gives 12 px of red inside a 54x8 black frame. A zero
            // width hides the bar, and maxHealth must be non-zero.
            int j1 = (int) (ModuleHelper.getHealth(this) * 50L / CallGate.getMaxHealth(this));
            if (j1 != 0) {
                SceneHelper.setColor(g, 0);
                ModuleHelper.fillRect(g, BillingUtils.getX(this) - 27, CallDispatcher.getY(this) - 112, 54, 8);
                SceneHelper.setColor(g, 0xff0000);
                ModuleHelper.fillRect(g, BillingUtils.getX(this) - 25, CallDispatcher.getY(this) - 110, j1, 4);
            }
            // Each draw while triggered adds one debris pair, 50*pendingCount px to each side and
            // 25 px below y. The kind is 19 after a blast and 22 otherwise. After the 50th pair,
            // spread ±2500 px, the burst ends.
            if (getTriggered(this)) {
                pendingCount = getPendingCount(this) + 1;
                int k1 = getMode(this) != 2 ? 22 : 19;
                int i2 = BillingUtils.getX(this);
                Actor actor = new Actor(k1, getPendingCount(this) * 50 + i2, CallDispatcher.getY(this) + 25, 2, 1, -1);
                ModuleHelper.addActor(actor);
                k1 = getMode(this) != 2 ? 22 : 19;
                Actor a1 = new Actor(k1, BillingUtils.getX(this) - getPendingCount(this) * 50,
                        CallDispatcher.getY(this) + 25, 2, 1, -1);
                ModuleHelper.addActor(a1);
                if (getPendingCount(this) == 50) {
                    pendingCount = 0;
                    triggered = false;
                }
            }
        }
    }

    static {
        // Runs once at class load and loads glyphs from a path decoded from the first 24 table
        // entries.
        glyphs = Forwards.fromPath(BillingUtils.decode(getDecodeTable(), 0, 24, 522));
    }
}
