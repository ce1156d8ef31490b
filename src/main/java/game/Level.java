/*
 * Runs a timed effect at a level position, choosing its behaviour from a selector read through
 * CompatUtils.getMode. Selectors 0 to 2 animate a single clip and push a target position toward a
 * limit, while selector 3 spawns and cycles a list of Sprite particles. onTick does setup or
 * spawning, update advances state each frame, and render draws. Each path goes through a static
 * call* wrapper that casts the Object back to Level and runs the private method only when its
 * guard check passes. The paths share the fields tick, speed, target, blocked, soundClip and
 * sprites.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Level {
    public static int effectKind;
    public static int effectSize;
    /**
     * Packed values handed out by encodedOrNull; the slices starting at 0, 19 and 24 are decoded
     * into the sprite list name and the two parts of the bitmap path.
     */
    private static final short[] encodedData = {2870, 2837, 2837, 2838, 2832, 2823, 2870, 2845, 2839, 2899, 2853, 2838,
            2832, 2870, 2837, 2837, 2870, 2845, 2839, 1889, 1835, 1889, 1835, 1809, 2284, 2226, 2220, 2213};
    /**
     * Each row holds three shorts except the last, which holds two.
     */
    public static short[][] frameData = {{68, 264, 4}, {30, 120, 4}, {66, 280, 4}, {0, 0, 1}, {111, 68, 2},
            {90, 68, 2}, {125, 68, 2}, {47, 282, 6}, {0, 0}};
    public int width;
    public int height;
    public int cellSize;
    public int originX;
    public int originY;
    public int mode;
    public int direction;
    public long startTime;
    public boolean blocked;
    public boolean done;
    /**
     * The list name comes from decoding the first 19 packed values with key 2931.
     */
    NamedSyncVector sprites = new NamedSyncVector(StringDecryptor.decode(encodedOrNull(), 0, 19, 2931));
    public byte[] buffer = new byte[10];
    public int lastIndex = -1;
    public int tick = 0;
    public int spawnTimer;
    public int spawnLimit;
    public SoundClip soundClip;
    public int speed;
    public int target;

    public Level(int width, int height, int cellSize, int originX, int originY, int mode) {
        this.width = width;
        this.height = height;
        this.cellSize = cellSize;
        this.originX = originX;
        this.originY = originY;
        this.mode = mode;
        // Mode 0 starts with direction 2; every other mode starts with 0.
        this.direction = mode == 0 ? 2 : 0;
        this.startTime = CallDispatcher.now();
        this.blocked = false;
        this.done = false;
        // Registration comes after every field is assigned, so CallGate receives a fully set up
        // level.
        CallGate.register(this);
    }

    // The static call* methods forward to the instance method only while their guard allows it.
    public static void callSpawn(Object o) {
        if (CallDispatcher.guard() <= 0) {
            ((Level) o).onTickSpawn();
        }
    }

    public static void callRenderSprites(Object o, Object g) {
        if (GameUtils.guard() <= 0) {
            ((Level) o).renderSprites((Painter) g);
        }
    }

    public static void callRender0(Object o, Object g) {
        if (GameUtils.guard() <= 0) {
            ((Level) o).render0((Painter) g);
        }
    }

    public static void callUpdateSprites(Object o) {
        // Unlike the other wrappers, this one runs its method only when the guard is above zero.
        if (CompatUtils.guard() > 0) {
            ((Level) o).updateSprites();
        }
    }

    public static void callSetup(Object o, int m) {
        if (StringDecryptor.guard() <= 0) {
            ((Level) o).onTickSetup(m);
        }
    }

    public static void callUpdate0(Object o) {
        if (CallDispatcher.guard() <= 0) {
            ((Level) o).update0();
        }
    }

    public void markDone() {
        done = true;
    }

    public void update() {
        // tick becomes one more than the value BillingUtils.getTick reports for this level.
        tick = BillingUtils.getTick(this) + 1;
        int selector = CompatUtils.getMode(this);
        // Selectors outside 0 to 3 leave the level unchanged for this frame.
        if (selector == 0 || selector == 1 || selector == 2) {
            callUpdate0(this);
        } else if (selector == 3) {
            callUpdateSprites(this);
        }
    }

    private void update0() {
        cellSize = Base64Decoder.getCellSize();
        originX = ModuleHelper.getPosition(this);
        // Finishing does not end this method; speed and target are still updated below.
        if (BillingUtils.getTick(this) > ModuleHelper.getDuration(this)) {
            CompatUtils.finish(this);
        }
        speed = CallGate.getSpeed(this) + 1;
        // Speed is clamped at 15, so a read value of 15 gives 16 and is cut back to 15.
        if (speed > 15) {
            speed = 15;
        }
        int position = ModuleHelper.getPosition(this);
        int currentSpeed = CallGate.getSpeed(this);
        int limit = CompatUtils.getLimit(this);
        // The target is position plus speed when that stays under the limit, otherwise the limit.
        // For example, position 40, speed 10 and limit 45 give 50, which is not below 45, so
        // target is 45 and blocked is set unless the level is locked.
        if (position + currentSpeed < limit) {
            target = position + currentSpeed;
        } else {
            target = limit;
            if (!BillingUtils.isLocked(this)) {
                blocked = true;
                int effectId = GameUtils.getEffectId(this);
                // An effect id of -1 means no effect is played.
                if (effectId != -1) {
                    CallDispatcher.playEffect(effectId, 0, CallDispatcher.levelX(this), BillingUtils.levelY(this),
                            GameUtils.getFacing(this), 0);
                }
            }
        }
    }

    private void updateSprites() {
        for (int i = 0; i < ModuleHelper.size(getSprites(this)); i++) {
            Sprite s = (Sprite) CallDispatcher.elementAt(getSprites(this), i);
            BillingUtils.refresh(s);
            if (CallDispatcher.getEndTick(s) == ModuleHelper.getStartTick(s)) {
                CallGate.emitAt(CallGate.spriteX(s), CompatUtils.spriteY(s), BillingUtils.getEffectKind(), BillingUtils.getEffectSize());
            }
            // A sprite restarts after its elapsed ticks exceed frame count times 3 minus 1, one
            // full pass at three ticks per frame. With 4 frames it restarts once 12 ticks have
            // passed.
            if (CallDispatcher.getEndTick(s) - ModuleHelper.getStartTick(s) > Forwards.getFrameCount(CompatUtils.getClip(s)) * 3 - 1) {
                s.endTick = 0;
                if (GameUtils.getEffectId(this) == 0) {
                    s.frame = Base64Decoder.random(5);
                    // Even indices are moved left of the base and odd indices right, which spreads
                    // the particles.
                    int dir = (i % 2 == 0) ? -1 : 1;
                    int baseX = CallDispatcher.levelX(this);
                    s.x = baseX + dir * Base64Decoder.random(Forwards.getFrameData()[5][0] / 2);
                    int baseY = BillingUtils.levelY(this);
                    // The random vertical offset is subtracted, so particles land at or above the
                    // base y.
                    s.y = baseY - Base64Decoder.random(Forwards.getFrameData()[5][1] / 2);
                }
            }
        }
        // Here the level finishes once the tick reaches the duration, one tick earlier than the
        // strict test in update0.
        if (BillingUtils.getTick(this) >= ModuleHelper.getDuration(this)) {
            CompatUtils.finish(this);
        }
    }

    public static NamedSyncVector getSprites(Object o) {
        // Returns null instead of the list when the guard is above zero.
        return Forwards.guard() <= 0 ? ((Level) o).sprites : null;
    }

    public void render(Painter g) {
        try {
            // Nothing is drawn once the level is done or before its tick turns non-negative.
            // Exceptions thrown while drawing are caught and dropped below.
            if (CompatUtils.isDone(this) || BillingUtils.getTick(this) < 0) return;
            int selector = CompatUtils.getMode(this);
            if (selector == 0 || selector == 1 || selector == 2) {
                callRender0(this, g);
            } else if (selector == 3) {
                callRenderSprites(this, g);
            }
        } catch (Exception e) {
        }
    }

    private void render0(Painter g) {
        SoundClip clip = Base64Decoder.getClip(this);
        if (clip != null) {
            // Each clip frame is shown for five ticks. For example, tick 23 with a 4-frame clip
            // gives 23 / 5 = 4, and 4 % 4 = 0.
            Forwards.play(clip, (BillingUtils.getTick(this) / 5) % Forwards.getFrameCount(clip), CallDispatcher.levelX(this), BillingUtils.levelY(this), 0, 33, g);
        }
    }

    private void renderSprites(Painter g) {
        for (int i = 0; i < ModuleHelper.size(getSprites(this)); i++) {
            Sprite s = (Sprite) CallDispatcher.elementAt(getSprites(this), i);
            int tick = CallDispatcher.getEndTick(s) - ModuleHelper.getStartTick(s);
            // Sprites whose end tick is behind their start tick are not drawn.
            if (tick <= -1) continue;
            SoundClip clip = CompatUtils.getClip(s);
            if (clip != null) {
                // Each frame lasts three ticks; an elapsed count of 7 with 4 frames shows frame 2.
                Forwards.play(clip, (tick / 3) % Forwards.getFrameCount(clip), CallGate.spriteX(s), CompatUtils.spriteY(s), 0, 3, g);
            }
        }
    }

    public void onTick() {
        // The position and mode are passed to ModuleHelper before the selector chooses setup or
        // spawning.
        ModuleHelper.updateAt(CallDispatcher.levelX(this), BillingUtils.levelY(this), CompatUtils.getMode(this));
        int selector = CompatUtils.getMode(this);
        if (selector == 0 || selector == 1 || selector == 2) {
            callSetup(this, selector);
        } else if (selector == 3) {
            callSpawn(this);
        }
    }

    private void onTickSetup(int m) {
        if (m == 0) {
            // Modes 0, 1 and 2 take clip ids 4, 5 and 6; any other value keeps the current clip.
            soundClip = new SoundClip(4);
        } else if (m == 1) {
            soundClip = new SoundClip(5);
        } else if (m == 2) {
            soundClip = new SoundClip(6);
        }
        spawnTimer = 100;
        // The spawn limit scales with the screen: a width of 240 gives 240 / 3 + 10 = 90.
        spawnLimit = ModuleHelper.getScreenWidth() / 3 + 10;
        speed = 10;
        target = 0;
        blocked = false;
    }

    private void onTickSpawn() {
        int spawnCount = CompatUtils.randomBetween(3, 5);
        spawnTimer = 90;
        for (int i = 0; i < spawnCount; ++i) {
            Sprite s = new Sprite();
            // These default offsets are replaced when the effect id is 0. Only those sprites get
            // clip 7, so the rest keep a null clip and renderSprites skips them.
            s.x = CallDispatcher.levelX(this) + BillingUtils.randomOffset(4);
            s.y = BillingUtils.levelY(this) + BillingUtils.randomOffset(5);
            if (GameUtils.getEffectId(this) == 0) {
                s.frame = Base64Decoder.random(5);
                int dir = (i % 2 == 0) ? -1 : 1;
                int baseX = CallDispatcher.levelX(this);
                s.x = baseX + dir * Base64Decoder.random(Forwards.getFrameData()[5][0] / 2);
                int baseY = BillingUtils.levelY(this);
                s.y = baseY - Base64Decoder.random(Forwards.getFrameData()[5][1] / 2);
                s.clip = new SoundClip(7);
            }
            CallGate.addElement(getSprites(this), s);
        }
    }

    public static void reportError(int level, int blockSize, int colorTable){
        try{
            Base64Decoder.random(3);
        }catch (Exception e){}
    }

    public static short[] encodedOrNull(){
        // Returns the packed values only when the guard is above zero, otherwise null.
        return CompatUtils.guard() > 0 ? encodedData : null;
    }

    public static BitmapWrapper loadBitmap(int n) {
        BitmapWrapper bmp = null;
        // A negative n skips loading and returns null.
        if (n >= 0) {
            StringBuilder urlBuilder = new StringBuilder();
            // The path is made of a decoded prefix, the number n and a decoded suffix.
            Base64Decoder.append(urlBuilder, CallGate.decode(encodedOrNull(), 19, 5, 1870));
            CallGate.append(urlBuilder, n);
            Base64Decoder.append(urlBuilder, ModuleHelper.decode(encodedOrNull(), 24, 4, 2242));
            String path = CallDispatcher.asString(urlBuilder);
            try {
                // Load failures are caught, so the caller receives null.
                bmp = GameUtils.loadImage(path);
            } catch (Exception e) {
            }
        }
        return bmp;
    }

    /** Plays effect animation id once at x, y. */
    public static void playEffect(int id, int mode, int x, int y, int facing, int flags) {
        // Only id, x and y reach MovingActor.spawn, with 1 as the final argument; mode, facing and
        // flags are not passed on.
        MovingActor.spawn(id, x, y, 1);
    }
}
