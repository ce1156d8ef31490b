/*
 * A Unit drops from near the top of the screen onto a ground line, stays there for a set number of
 * steps, then rises off screen and hands itself to a list through ModuleHelper.enqueue. The
 * constructor finds and snaps the ground line, loads the frames it needs into the shared array
 * from GameUtils2.getFrames and may set the clicked flag. Each update call advances one step,
 * branching on BillingUtils.isEntering or CompatUtils.isLeaving and on whether
 * ModuleHelper.getPhase is below 3. draw and drawAura only read that state, while update also
 * moves the player or slot frame and the GameScreen5 camera.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Unit 
{
    public int direction;
    /**
     * Text table read in slices of (offset, length, key) by several decoders: 0/9 names the lock,
     * and the rest is split into log text and bitmap paths. It is declared above lock because
     * static initializers run in source order, so the table is filled before lock's initializer
     * reads it through getShortData.
     */
    private static final short[] shortData = {2374, 2404, 2389, 2396, 2389, 2368, 2399, 2370, 2372, 845, 860, 853, 860, 841, 854, 843, 845, 825, 865, 804, 825, 515, 602, 542, 515, 1242, 1166, 1155, 1162, 1183, 1223, 1242, 1281, 1386, 1381, 1400, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 1968, 964, 902, 906, 898, 901, 930, 902, 906, 908, 910, 964, 902, 914, 959, 910, 915, 927, 926, 921, 910, 985, 911, 902, 906, 914, 905, 906, 914, 991, 906, 965, 923, 901, 908, 2908, 2846, 2834, 2842, 2845, 2874, 2846, 2834, 2836, 2838, 2908, 2846, 2826, 2855, 2838, 2827, 2823, 2822, 2817, 2838, 2881, 2839, 2846, 2834, 2826, 2833, 2834, 2826, 2887, 2833, 2909, 2819, 2845, 2836, 2654, 2588, 2576, 2584, 2591, 2616, 2588, 2576, 2582, 2580, 2654, 2585, 2590, 2589, 2580, 2655, 2561, 2591, 2582, 896, 962, 974, 966, 961, 998, 962, 974, 968, 970, 896, 962, 982, 1019, 970, 983, 987, 986, 989, 970, 925, 971, 962, 974, 982, 973, 974, 982, 2689, 2783, 2753, 2760};
    /**
     * Shared by every Unit; its name comes from the first nine entries of shortData.
     */
    public static NamedSyncVector lock = new NamedSyncVector(BillingUtils.decodeName(getShortData(), 0, 9, 2352));
    
    /**
     * True while the unit is still moving towards its ground line; update clears it when the unit
     * settles or finishes.
     */
    public boolean active;
    /**
     * Set once the unit has landed within 50 pixels of its target; drawAura draws only when this
     * is true and the phase is 3 or more.
     */
    boolean attacking;
    /**
     * Makes the landing impact in phase 3 and above happen only once per unit.
     */
    boolean spawned;
    boolean facingLeft;
    public int timer;
    
    public static BitmapWrapper[] bitmaps = new BitmapWrapper[5];
    /**
     * Filled lazily by the constructor and drawn by drawAura.
     */
    public static BitmapWrapper sharedBitmap;
    
    /**
     * Cycles 0, 1, 2, 3 and back to 0, one value per update call.
     */
    int animFrame;
    /**
     * Counts steps spent parked at y = -80 in phase 3 and above before the unit is enqueued.
     */
    int attackTimer;
    
    public boolean done;
    /**
     * Set in the constructor only when the unit spawns inside the visible span with a context
     * present; leaving then plays a sound at step 14.
     */
    private boolean clicked;
    public int level;
    public int lane;
    public int posX;
    public int posY;
    /**
     * Ground line found at construction; the per-step target comes from GameUtils.getTargetY
     * instead.
     */
    public int groundY;
    public int slotIndex;
    /**
     * Single counter shared by the entering and leaving stages; its thresholds (10, 30, 12, 14,
     * 20) pick the sub-step in update and the frame in draw.
     */
    int stepCount;
    
    /**
     * Pixels per step while falling in phase 3 and above; starts at 1 and grows at random.
     */
    int speed;
    
    public boolean mirrored;
    public int variant;
    
    public boolean engaged;

    /**
     * Vertical position starts at 5 whatever y is passed; y only seeds groundY before the search
     * below replaces it.
     */
    public Unit(int x, int y, int lane, int variant, int level, boolean mirrored, int charIndex) 
    {
        this.clicked = false;
        this.speed = 1;
        this.posX = x;
        this.posY = 5;
        this.groundY = y;
        
        // Logs the spawn spot and level through BillingUtils.log; text pieces come from shortData
        // slices.
        StringBuilder sb1 = new StringBuilder();
        GameUtils2.appendText(sb1, GameUtils2.decodeText(getShortData(), 9, 12, 793));
        CallGate.appendInt(sb1, x);
        GameUtils2.appendText(sb1, GameUtils2.decodeText(getShortData(), 21, 4, 547));
        CallGate.appendInt(sb1, y);
        GameUtils2.appendText(sb1, StringDecryptor.decrypt(getShortData(), 25, 7, 1274));
        CallGate.appendInt(sb1, level);
        BillingUtils.log(CallDispatcher.builderToString(sb1));
        this.lane = lane;
        this.level = level;
        this.mirrored = mirrored;
        this.variant = variant;
        this.slotIndex = charIndex;
        this.stepCount = 0;
        
        // Lower the ground line step by step until the spot is accepted, snapping it to the 24-pixel grid
        for (int i = 0; i < 100; i++)
        {
            // Up to 100 tries; if no try passes inBounds, groundY keeps the last value from
            // getTargetY plus 12 and no snapping is done.
            groundY = GameUtils.getTargetY(this) + 12;
            if (BillingUtils.inBounds(x, groundY, 2))
            {
                int floorY = GameUtils.getTargetY(this);
                // Snaps down to a multiple of 24, e.g. floorY 50 gives 50 % 24 = 2 and groundY 48;
                // Java's % keeps the dividend's sign, so a negative value snaps towards zero.
                if (floorY % 24 != 0)
                    groundY = floorY - floorY % 24;
                break;
            }
        }
        
        // Logs the ground line that was chosen.
        StringBuilder sb = new StringBuilder();
        GameUtils2.appendText(sb, GameUtils.decodeString(getShortData(), 32, 4, 1368));
        CallGate.appendInt(sb, GameUtils.getTargetY(this));
        GameUtils2.appendText(sb, StringDecryptor.decrypt(getShortData(), 36, 62, 1949));
        BillingUtils.log(CallDispatcher.builderToString(sb));
        this.engaged = true;
        
        // Phase 3 and above replaces the searched ground line with target plus 4 and needs frames
        // 3 and 4 plus the shared aura bitmap; each is created only while its slot is still null.
        if (ModuleHelper.getPhase(this) > 2)
        {
            groundY = GameUtils.getTargetY(this) + 4;
            BitmapWrapper[] bitmaps2 = GameUtils2.getFrames();
            if (bitmaps2[3] == null)
                bitmaps2[3] = GameUtils.createBitmap(GameUtils.decodeString(getShortData(), 98, 34, 1003));
            
            bitmaps2 = GameUtils2.getFrames();
            if (bitmaps2[4] == null)
                bitmaps2[4] = GameUtils.createBitmap(StringDecryptor.decrypt(getShortData(), 132, 34, 2931));
            
            if (BillingUtils.getBitmap() == null)
                sharedBitmap = GameUtils.createBitmap(CompatUtils.decodeString(getShortData(), 166, 19, 2673));
        }
        else
        {
            // Lower phases load one frame per character index, from a path built from a prefix,
            // charIndex + 1 and a suffix, again only when that slot is empty.
            BitmapWrapper[] bitmaps2 = GameUtils2.getFrames();
            if (bitmaps2[charIndex] == null)
            {
                StringBuilder sb2 = new StringBuilder();
                GameUtils2.appendText(sb2, GameUtils.decodeString(getShortData(), 185, 28, 943));
                CallGate.appendInt(sb2, charIndex + 1);
                GameUtils2.appendText(sb2, GameUtils2.decodeText(getShortData(), 213, 4, 2735));
                bitmaps2[charIndex] = Forwards.fromPath(CallDispatcher.builderToString(sb2));
            }
        }
        
        int spawnScreenX = CompatUtils.getBaseX();
        // Both bounds are exclusive: with base 0 and span 240, x = 240 does not count as on
        // screen.
        if (x > spawnScreenX && x < spawnScreenX + CallGate.getSpan() && GameUtils.getTargetY(this) > 100)
        {
            // A screen lock or an empty context leaves clicked false, so no sound is played later.
            boolean hasContext = !GameUtils.isEmpty(GameUtils2.getContext());
            if (hasContext && !Forwards.isScreenLocked(GameUtils2.getContext()))
            {
                this.clicked = true;
                CallGate.activate(GameUtils2.getContext());
            }
        }
    }

    public void update()
    {
        // While focused in phase 3 and above, and not parked at -80, fires bullet type 1 on about
        // one call in three: at the unit's y at the first entering step, or 16 pixels lower with a
        // last argument of 1 while leaving.
        if (ModuleHelper.getPhase(this) > 2 && CompatUtils.isFocused(this))
        {
            int yPos = ModuleHelper.getPosY(this);
            if (yPos != -80)
            {
                if (BillingUtils.isEntering(this) && getStepCount(this) == 0)
                {
                    if (CallGate.nextRandom() % 3 == 0)
                        Forwards.spawnBullet(1, ModuleHelper.getPosX(this), yPos, 1, 0);
                }
                else if (CompatUtils.isLeaving(this))
                {
                    if (CallGate.nextRandom() % 3 == 0)
                        Forwards.spawnBullet(1, ModuleHelper.getPosX(this), yPos + 16, 1, 1);
                }
            }
        }
        
        // Reads through the accessor, so a positive gate value restarts the cycle at 0.
        this.animFrame = getAnimFrame(this) + 1;
        if (this.animFrame > 3)
            this.animFrame = 0;
        
        if (BillingUtils.isEntering(this))
        {
            this.active = true;
            int battleState = Forwards.getLane(this);
            // Any nonzero lane value makes the unit face left; the same value is reused below as
            // battleState.
            this.facingLeft = battleState != 0;
            
            if (ModuleHelper.getPhase(this) < 3)
            {
                // Ease towards the target, at least one pixel per step
                int targetY = GameUtils.getTargetY(this);
                int currentY = ModuleHelper.getPosY(this);
                // Eases by one eighth of the gap: target 200 and current 120 give 80 >> 3 = 10, so
                // posY becomes 130. Once the gap drops below 8, dy is 0, the step is 1 and active
                // goes false, so the last pixels are covered one at a time. A negative gap also
                // gives a step of 1.
                int dy = (targetY - currentY) >> 3;
                int step = dy < 1 ? 1 : dy;
                if (dy < 1)
                    this.active = false;
                this.posY = currentY + step;
            }
            else
            {
                // On about half the calls the fall speed grows by 1, so the drop speeds up. If the
                // gap is smaller than the speed, the unit lands exactly on target, e.g. target
                // 300, current 295 and speed 6 give posY 300.
                if (CallGate.nextRandom() % 2 == 0)
                    this.speed = getSpeed(this) + 1;
                
                int targetY = GameUtils.getTargetY(this);
                int currentY = ModuleHelper.getPosY(this);
                int step = getSpeed(this);
                if (targetY - currentY < step)
                {
                    this.posY = targetY;
                    this.active = false;
                }
                else
                {
                    this.posY = currentY + step;
                }
            }
            
            // In lane 1 the player's frame rides 30 pixels above the unit in pose 4, and the
            // camera follows it with the screen unlocked.
            if (CompatUtils.isPlayer(this) && battleState == 1)
            {
                if (GameUtils2.isValidSlot(Forwards.getPlayer()))
                {
                    Forwards.getPlayer().x = ModuleHelper.getPosX(this);
                    Forwards.getPlayer().y = ModuleHelper.getPosY(this) - 30;
                    Forwards.getPlayer().pose = 4;
                    GameScreen5.cameraX = ModuleHelper.getPosX(this) - GameUtils.cameraOffsetX();
                    GameScreen5.cameraY = ModuleHelper.getPosY(this) - CallGate.cameraOffsetY();
                    Forwards.getCurrentScreen().locked = false;
                }
            }
            
            // The same carrying is done for a non-player slot frame, without moving the camera.
            if (BillingUtils.findSlot(BillingUtils.slotIndexOf(this)) != null)
            {
                if (!CompatUtils.isPlayer(this) && Forwards.getLane(this) == 1)
                {
                    Frame slot = BillingUtils.findSlot(BillingUtils.slotIndexOf(this));
                    if (GameUtils2.isValidSlot(slot))
                    {
                        Frame kSlot = BillingUtils.findSlot(BillingUtils.slotIndexOf(this));
                        kSlot.x = ModuleHelper.getPosX(this);
                        kSlot.y = ModuleHelper.getPosY(this) - 30;
                        kSlot.pose = 4;
                    }
                }
            }
            
            // Landing counts only within 50 pixels of target and where inBounds accepts the spot
            // with margin 2.
            if (GameUtils.abs(ModuleHelper.getPosY(this) - GameUtils.getTargetY(this)) < 50)
            {
                if (BillingUtils.inBounds(ModuleHelper.getPosX(this), ModuleHelper.getPosY(this), 2))
                {
                    this.attacking = true;
                    if (ModuleHelper.getPhase(this) < 3)
                    {
                        // Lower phases snap to the 24-pixel grid on every landed step and finish
                        // after eleven landed steps (stepCount above 10), setting done and
                        // clearing engaged and active.
                        CompatUtils.resetSelection(GameUtils2.getContext());
                        int snapY = ModuleHelper.getPosY(this);
                        if (snapY % 24 != 0)
                            this.posY = snapY - snapY % 24;
                        
                        this.stepCount = getStepCount(this) + 1;
                        if (this.stepCount > 10)
                        {
                            this.stepCount = 0;
                            this.engaged = false;
                            this.done = true;
                            this.active = false;
                        }
                        
                        // In lane 1 the carried frame is hidden once landed and the unit stops
                        // facing left.
                        if (Forwards.getLane(this) == 1)
                        {
                            Frame slot;
                            if (CompatUtils.isPlayer(this))
                            {
                                slot = Forwards.getPlayer();
                                slot.shown = false;
                            }
                            else if (BillingUtils.findSlot(BillingUtils.slotIndexOf(this)) != null)
                            {
                                slot = BillingUtils.findSlot(BillingUtils.slotIndexOf(this));
                                slot.shown = false;
                            }
                            this.facingLeft = false;
                        }
                    }
                    else
                    {
                        // Phase 3 and above pins the unit to target, fires impact bullet 92 at x +
                        // 4, target + 14 and sets a 10-step screen shake once, then finishes after
                        // 31 landed steps.
                        int landY = GameUtils.getTargetY(this);
                        this.posY = landY;
                        if (!isSpawned(this))
                        {
                            Forwards.spawnBullet(92, ModuleHelper.getPosX(this) + 4,
                                landY + 14, 1, 0);
                            GameScreen5.shakeTimer = 10;
                            this.spawned = true;
                        }
                        
                        this.stepCount = getStepCount(this) + 1;
                        if (this.stepCount > 30)
                        {
                            this.stepCount = 0;
                            this.engaged = false;
                            this.done = true;
                            this.active = false;
                        }
                        
                        if (Forwards.getLane(this) == 1)
                        {
                            Frame slot;
                            if (CompatUtils.isPlayer(this))
                            {
                                slot = Forwards.getPlayer();
                                slot.shown = false;
                            }
                            else if (BillingUtils.findSlot(BillingUtils.slotIndexOf(this)) != null)
                            {
                                slot = BillingUtils.findSlot(BillingUtils.slotIndexOf(this));
                                slot.shown = false;
                            }
                            this.facingLeft = false;
                        }
                    }
                }
            }
        }
        else if (CompatUtils.isLeaving(this))
        {
            // While leaving, the unit stays put for 30 steps and then climbs.
            this.stepCount = getStepCount(this) + 1;
            if (this.stepCount > 30)
            {
                // Rise off screen, at most 30 pixels per step
                int targetY = GameUtils.getTargetY(this);
                int currentY = ModuleHelper.getPosY(this);
                // Climbs one eighth of the distance above target plus 24, capped at 30: at target
                // 200 and current 200 it moves (24 >> 3) = 3 up, and at current -50 the raw value
                // is 274 >> 3 = 34, cut to 30.
                int dy = (targetY + 24 - currentY) >> 3;
                if (dy > 30)
                    dy = 30;
                this.posY = currentY - dy;
                this.active = true;
            }
            else
            {
                // The sound plays only at step 14 and only for a unit that set clicked at spawn.
                if (this.stepCount == 14 && isClicked(this))
                {
                    GameUtils2.playSound(GameUtils2.getContext());
                }
                
                // In lane 0, each waiting step hides the frame, sets pose 3 unless its kind is 14
                // and shifts it 3 pixels left. From step 13 on the next block also runs and shows
                // it again at the unit's spot, so the frame is hidden only for steps 1 to 12 and
                // the unit ends facing left.
                if (getStepCount(this) > 0)
                {
                    int battleState2 = Forwards.getLane(this);
                    if (battleState2 == 0)
                    {
                        if (CompatUtils.isPlayer(this))
                        {
                            Forwards.getPlayer().shown = false;
                            if (GameUtils2.getKind(Forwards.getPlayer()) != 14)
                                Forwards.getPlayer().pose = 3;
                            Forwards.getPlayer().shiftX = -3;
                        }
                        else if (BillingUtils.findSlot(BillingUtils.slotIndexOf(this)) != null)
                        {
                            Frame slot = BillingUtils.findSlot(BillingUtils.slotIndexOf(this));
                            slot.shown = false;
                            if (GameUtils2.getKind(BillingUtils.findSlot(BillingUtils.slotIndexOf(this))) != 14)
                                BillingUtils.findSlot(BillingUtils.slotIndexOf(this)).pose = 3;
                            BillingUtils.findSlot(BillingUtils.slotIndexOf(this)).shiftX = -3;
                        }
                        this.facingLeft = false;
                    }
                }
                
                if (getStepCount(this) > 12)
                {
                    int battleState2 = Forwards.getLane(this);
                    if (battleState2 == 0)
                    {
                        if (CompatUtils.isPlayer(this))
                        {
                            Forwards.getPlayer().shown = true;
                        }
                        else if (BillingUtils.findSlot(BillingUtils.slotIndexOf(this)) != null)
                        {
                            Frame kSlot = BillingUtils.findSlot(BillingUtils.slotIndexOf(this));
                            kSlot.x = ModuleHelper.getPosX(this);
                            kSlot.y = ModuleHelper.getPosY(this);
                            Frame slot = BillingUtils.findSlot(BillingUtils.slotIndexOf(this));
                            slot.shown = true;
                        }
                        this.facingLeft = true;
                    }
                }
            }
            
            // The camera follows a leaving player unit in lane 0, while lane 1 locks the current
            // screen.
            boolean isPlayerSlot = CompatUtils.isPlayer(this);
            if (isPlayerSlot)
            {
                int battleState3 = Forwards.getLane(this);
                if (battleState3 == 0)
                {
                    GameScreen5.cameraX = ModuleHelper.getPosX(this) - GameUtils.cameraOffsetX();
                    GameScreen5.cameraY = ModuleHelper.getPosY(this) - CallGate.cameraOffsetY();
                }
                if (battleState3 == 1)
                    Forwards.getCurrentScreen().locked = true;
            }
            
            // At -80 or above the top, lane 0 unpauses the game for a player unit and sets
            // Frame.pending, or enqueues a non-player slot frame onto the player slot.
            if (ModuleHelper.getPosY(this) <= -80)
            {
                if (isPlayerSlot && Forwards.getLane(this) == 0)
                {
                    GameFlags.paused = false;
                    Frame.pending = true;
                }
                
                if (!isPlayerSlot && BillingUtils.findSlot(BillingUtils.slotIndexOf(this)) != null)
                {
                    if (Forwards.getLane(this) == 0)
                    {
                        ModuleHelper.enqueue(BillingUtils.playerSlot(),
                            BillingUtils.findSlot(BillingUtils.slotIndexOf(this)));
                    }
                }
                
                // Phase 3 and above parks at -80 and waits 81 more calls (attackTimer above 80)
                // before enqueueing; the -80 check near the top of update stops bullets while
                // parked.
                if (ModuleHelper.getPhase(this) >= 3)
                {
                    this.posY = -80;
                    this.attackTimer = getAttackTimer(this) + 1;
                    if (this.attackTimer > 80)
                    {
                        this.attackTimer = 0;
                        ModuleHelper.enqueue(CompatUtils.getUnitList(), this);
                    }
                }
                else
                {
                    ModuleHelper.enqueue(CompatUtils.getUnitList(), this);
                }
            }
        }
        
        // In lower phases, while focused near the target, an effect Actor of type 19 is spawned 20
        // pixels under the target on about one call in five.
        if (CompatUtils.isFocused(this) && ModuleHelper.getPhase(this) < 3)
        {
            if (GameUtils.abs(ModuleHelper.getPosY(this) - GameUtils.getTargetY(this)) <= 50)
            {
                if (CallGate.nextRandom() % 5 == 0)
                {
                    Actor kEffect = new Actor(19, ModuleHelper.getPosX(this),
                        GameUtils.getTargetY(this) + 20, 2, 1, -1);
                    ModuleHelper.spawn(kEffect);
                }
            }
        }
    }

    public void draw(Painter g)
    {
        if (!Forwards.isLoading())
        {
            int drawBaseX = ModuleHelper.getPosX(this);
            int screenX = CompatUtils.getBaseX();
            // The bounds are inclusive here, unlike the spawn check in the constructor: x equal to
            // base or base plus span is still drawn.
            if (drawBaseX < screenX || drawBaseX > screenX + CallGate.getSpan())
                return;
            
            Bitmap2 bitmap = CallDispatcher.getBitmapTable()[GameUtils2.getBitmapIndex(this)];
            int phase = ModuleHelper.getPhase(this);
            int xOffset;
            int drawBaseY;
            
            // Per-phase sprite offsets: phase 0 uses (15, 40), phase 1 (7, 55), phase 2 (18, 52),
            // and any other phase (0, 0).
            if (phase == 0)
            {
                xOffset = 15;
                drawBaseY = 40;
            }
            else
            {
                drawBaseY = 0;
                xOffset = 0;
            }
            if (phase == 1)
            {
                xOffset = 7;
                drawBaseY = 55;
            }
            if (phase == 2)
            {
                drawBaseY = 52;
                xOffset = 18;
            }
            
            if (isFacingLeft(this))
            {
                if (phase < 3)
                {
                    // The extra sprite sits xOffset to the right and unflipped for direction 1, or
                    // to the left with flip 2 otherwise. For example phase 1, direction 0 and x
                    // 100 give spawnX 93 and y 55 above posY.
                    short spriteId = CallGate.wrapShort(CompatUtils.getFrameData(bitmap)[Forwards.getGameDataTable()[0][0][0]]);
                    int direction = CallDispatcher.getDirection(this);
                    int spawnX = (direction != 1 ? -xOffset : xOffset) + drawBaseX;
                    int spawnY = ModuleHelper.getPosY(this) - drawBaseY;
                    int flip = direction == 1 ? 0 : 2;
                    
                    CallGate.drawSprite(g, spriteId, spawnX, spawnY, flip,
                        CallGate.getColorMode());
                }
            }
            
            int currentPhase = ModuleHelper.getPhase(this);
            BitmapWrapper bm;
            int bw;
            int bh;
            int xFlip;
            int xPos;
            int yPos;
            int depth;
            // In phase 3 and above, frame 3 is drawn alone at the unit's spot during entering
            // steps 0 to 10 and leaving steps 20 and up. Otherwise frame 4 is drawn 11 pixels back
            // from the facing side and 2 pixels lower.
            if (currentPhase >= 3)
            {
                if (BillingUtils.isEntering(this))
                {
                    if (getStepCount(this) <= 10)
                    {
                        BitmapWrapper[] bitmaps2 = GameUtils2.getFrames();
                        bm = bitmaps2[3];
                        bw = BillingUtils.widthOf(bitmaps2[3]);
                        bh = CallGate.heightOf(GameUtils2.getFrames()[3]);
                        // Flip 2 is used for direction 1, the reverse of the extra sprite's rule
                        // above.
                        xFlip = CallDispatcher.getDirection(this) == 1 ? 2 : 0;
                        GameUtils2.drawSprite(g, bm, 0, 0, bw, bh, xFlip,
                            ModuleHelper.getPosX(this), ModuleHelper.getPosY(this), CompatUtils.getDepth());
                        return;
                    }
                    
                    BitmapWrapper[] bitmaps2 = GameUtils2.getFrames();
                    bm = bitmaps2[4];
                    bw = BillingUtils.widthOf(bitmaps2[4]);
                    bh = CallGate.heightOf(GameUtils2.getFrames()[4]);
                    int direction = CallDispatcher.getDirection(this);
                    xFlip = direction == 1 ? 2 : 0;
                    xPos = direction == 1 ?
                        ModuleHelper.getPosX(this) - 11 : ModuleHelper.getPosX(this) + 11;
                    yPos = ModuleHelper.getPosY(this) + 2;
                    depth = CompatUtils.getDepth();
                }
                else
                {
                    if (getStepCount(this) >= 20)
                    {
                        BitmapWrapper[] bitmaps2 = GameUtils2.getFrames();
                        bm = bitmaps2[3];
                        bw = BillingUtils.widthOf(bitmaps2[3]);
                        bh = CallGate.heightOf(GameUtils2.getFrames()[3]);
                        xFlip = CallDispatcher.getDirection(this) == 1 ? 2 : 0;
                        GameUtils2.drawSprite(g, bm, 0, 0, bw, bh, xFlip,
                            ModuleHelper.getPosX(this), ModuleHelper.getPosY(this), CompatUtils.getDepth());
                        return;
                    }
                    
                    BitmapWrapper[] bitmaps2 = GameUtils2.getFrames();
                    bm = bitmaps2[4];
                    bw = BillingUtils.widthOf(bitmaps2[4]);
                    bh = CallGate.heightOf(GameUtils2.getFrames()[4]);
                    int direction = CallDispatcher.getDirection(this);
                    xFlip = direction == 1 ? 2 : 0;
                    xPos = direction == 1 ?
                        ModuleHelper.getPosX(this) - 11 : ModuleHelper.getPosX(this) + 11;
                    yPos = ModuleHelper.getPosY(this) + 2;
                    depth = CompatUtils.getDepth();
                }
            }
            else
            {
                // Lower phases draw the frame indexed by the phase number itself.
                BitmapWrapper[] bitmaps2 = GameUtils2.getFrames();
                bm = bitmaps2[currentPhase];
                bw = BillingUtils.widthOf(bitmaps2[currentPhase]);
                bh = CallGate.heightOf(GameUtils2.getFrames()[ModuleHelper.getPhase(this)]);
                xFlip = CallDispatcher.getDirection(this) == 1 ? 2 : 0;
                xPos = ModuleHelper.getPosX(this);
                yPos = ModuleHelper.getPosY(this);
                depth = CompatUtils.getDepth();
            }
            GameUtils2.drawSprite(g, bm, 0, 0, bw, bh, xFlip,
                xPos, yPos, depth);
        }
    }

    public void drawAura(Painter g)
    {
        // The aura is drawn at the target line plus 20, not at the unit, so it stays on the ground
        // while the unit moves.
        if (ModuleHelper.getPhase(this) > 2 && isAttacking(this))
        {
            BitmapWrapper bm = BillingUtils.getBitmap();
            int sx = ModuleHelper.getPosX(this);
            int sy = GameUtils.getTargetY(this) + 20;
            int depth = CompatUtils.getDepth();
            GameUtils2.drawOverlay(g, bm, sx, sy, depth);
        }
    }
    
    public static void register(Unit unit)
    {
        // Adds to the same list that update enqueues finished units onto.
        CallGate.add(CompatUtils.getUnitList(), unit);
    }
    
    // The accessors below read fields only while the helper's gate check is negative
    public static boolean isFacingLeft(Object o)
    {
        return GameUtils.checkGate() >= 0 ? false : ((Unit) o).facingLeft;
    }

    public static boolean isAttacking(Object o)
    {
        return CallDispatcher.checkGate() >= 0 ? false : ((Unit) o).attacking;
    }

    public static int getStepCount(Object o)
    {
        return ModuleHelper.checkGate() >= 0 ? 0 : ((Unit) o).stepCount;
    }
    
    public static int getAttackTimer(Object o)
    {
        return ModuleHelper.checkGate() >= 0 ? 0 : ((Unit) o).attackTimer;
    }

    public static int getSpeed(Object o)
    {
        return GameUtils2.checkGate() >= 0 ? 0 : ((Unit) o).speed;
    }
    
    public static boolean isClicked(Object o)
    {
        return GameUtils2.checkGate() >= 0 ? false : ((Unit) o).clicked;
    }

    /**
     * Unlike the other accessors, this one reads the field when the gate value is zero too, and
     * returns 0 only for positive values.
     */
    public static int getAnimFrame(Object o)
    {
        return StringDecryptor.checkGate() > 0 ? 0 : ((Unit) o).animFrame;
    }

    public static boolean isSpawned(Object o)
    {
        return ModuleHelper.checkGate() >= 0 ? false : ((Unit) o).spawned;
    }

    /**
     * Returns null when the gate value is zero or more, so each decoder call above gets no table
     * in that case.
     */
    public static short[] getShortData() {
        return ModuleHelper.checkGate() >= 0 ? null : shortData;
    }
}
