/*
 * Moves a map creature toward targets, lets it drop onto the floor below, and draws it with a
 * health bar and outward particle trails. The state number in frameIndex chooses what update does
 * on each tick. States 0 and 1 drift idly, 2 eases toward a target, 3 approaches, 5 lands, 6 falls
 * and 7 calls an empty hook. setTargetCell and setTargetCreature enter state 3, refresh turns
 * state 5 back into 2, and reset enters state 1. Static wrappers take the walker as Object and
 * read a field or run a private method only when a helper's guard value passes, otherwise
 * returning 0, false or null.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Walker extends Creature {
    /**
     * Set true by showStatus and false by clearStatus.
     */
    public boolean health;
    public static int resourceIndex;
   public static SpriteSheet infoSheet = new SpriteSheet();
   public static SpriteSheet sheet;
   // Encoded text, read back by offset, length and key.
   private static final short[] STRING_TABLE = new short[]{(short)388, (short)454, (short)458, (short)450, (short)453, (short)482, (short)454, (short)458, (short)460, (short)462, (short)388, (short)472, (short)451, (short)458, (short)463, (short)452, (short)476, (short)489, (short)450, (short)460, (short)389, (short)475, (short)453, (short)460, (short)1784, (short)1722, (short)1718, (short)1726, (short)1721, (short)1694, (short)1722, (short)1718, (short)1712, (short)1714, (short)1784, (short)1722, (short)1710, (short)1667, (short)1714, (short)1711, (short)1699, (short)1698, (short)1701, (short)1714, (short)1765, (short)1715, (short)1722, (short)1720, (short)1717, (short)1695, (short)1671, (short)1785, (short)1703, (short)1721, (short)1712, (short)1749, (short)1666, (short)1079, (short)1149, (short)1150, (short)1150, (short)1149, (short)1147, (short)1132, (short)1148, (short)1145, (short)1132, (short)1145, (short)1079, (short)1037, (short)1094, (short)1091, (short)1110, (short)1091, (short)1951, (short)2005, (short)2006, (short)2006, (short)2005, (short)2003, (short)1988, (short)2004, (short)2001, (short)1988, (short)2001, (short)1951, (short)1921, (short)1920, (short)1928, (short)1951, (short)2009, (short)2013, (short)2007, (short)1950, (short)1984, (short)2014, (short)2007};
   /**
    * Runs during class initialisation and decodes the table slice at offset 0, length 24.
    * STRING_TABLE is declared above, so it is already filled when getStringTable reads it here.
    */
   public static BitmapWrapper firstTypeface = Forwards.fromPath(BillingUtils.decode(getStringTable(), 0, 24, 427));
   /**
    * Uses the slice at offset 24, length 31, which ends at offset 55, where initSheet's first
    * slice begins.
    */
   public static BitmapWrapper secondTypeface = Forwards.fromPath(CallGate.decode(getStringTable(), 24, 31, 1751));
   public int floorY;
   /**
    * True when the tile under the walker is empty. While it stays true, the loop in selectNext
    * keeps stepping floorY down.
    */
   boolean pathLocked;
   /**
    * Counts the downward steps in selectNext. Each call resets it to 0, and the loop stops once it
    * reaches 10.
    */
   int retries;
   /**
    * Position in the current frame array. playFrames advances it and wraps it back to 0.
    */
   int animIndex;
   int currentFrame;
   int labelOffsetY;
   /**
    * Advanced once per draw while lifebar is set. Particles sit dotPhase × 50 pixels out, and
    * reaching 50 ends the effect.
    */
   int dotPhase;
   Frame[] chainSlots;
   int[] chainFrames;
   /**
    * Values 3 and 4 select the sequences in updateFrames. Value 2 picks particle id 19 in draw.
    */
   byte chainState;
   private boolean lifebar;
   public Creature actor;
   public int lifebarWidth;
   public boolean visible;
   public boolean marked;
   public int lastX;
   public boolean pathDirty = true;
   public boolean noTarget = true;
   public int[] aniFrames1;
   public int[] aniFrames2;
   public int[] aniFrames3;
   public int[] aniFrames4;
   public int[] aniFrames5;
   byte[] directionTable;
   public boolean available;
   public int startX;
   public int startY;

   public Walker(int kind, short x, short y, int id, int layerIndex, int elapsed, int variant) {
      // Frame sequences where most values repeat three times, so each frame is held for three
      // ticks.
      this.aniFrames1 = new int[]{0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1};
      this.aniFrames2 = new int[]{0, 0, 0, 2, 2, 2, 3, 3, 3, 4, 4, 4};
      this.aniFrames3 = new int[]{0, 0, 0, 4, 4, 4, 5, 5, 5, 6, 6, 6};
      this.aniFrames4 = new int[]{0, 0, 0, 7, 7, 7, 8, 8, 8, 9, 9, 9, 10, 10, 10, 11, 11};
      this.aniFrames5 = new int[]{1, 1, 7, 7};
      this.directionTable = new byte[]{(byte)-1, (byte)1};
      this.available = false;
      this.kind = kind;
      // The 20-pixel shift is applied before the start position is copied, so x = 100 gives mapX
      // and startX of 120.
      this.mapX = x + 20;
      this.mapY = y;
      this.startX = this.mapX;
      this.startY = this.mapY;
      this.elapsed = elapsed;
      this.layerIndex = layerIndex;
      this.id = id;
      BillingUtils.register(this);
      // A new walker starts in state 2, so update runs uiState first.
      this.frameIndex = 2;
   }

   /**
    * Each wrapper casts self to Walker only inside the branch that passes the guard. Passing a
    * non-Walker there throws ClassCastException.
    */
   public static boolean isPathLocked(Object self) {
      return GameHelper.guard() < 0?((Walker)self).pathLocked:false;
   }

   public static void runUpdateIdle(Object self) {
      if(ModuleHelper.guard() < 0) {
         ((Walker)self).updateIdle();
      }

   }

   /**
    * Unlike most wrappers, this one runs only when the guard value is positive.
    */
   public static void runUiState(Object self) {
      if(RenderHelper.guard() > 0) {
         ((Walker)self).uiState();
      }

   }

   public static int getAnimIndex(Object self) {
      return RenderHelper.guard() >= 0?((Walker)self).animIndex:0;
   }

   public static int getRetries(Object self) {
      return StringDecryptor.guard() < 0?((Walker)self).retries:0;
   }

   public static int getDotPhase(Object self) {
      return ModuleHelper.guard() < 0?((Walker)self).dotPhase:0;
   }

   public static int getCurrentFrame(Object self) {
      return WorldHelper.guard() <= 0?((Walker)self).currentFrame:0;
   }

   public static boolean hasLifebar(Object self) {
      return GameHelper.guard() < 0?((Walker)self).lifebar:false;
   }

   public static byte getChainState(Object self) {
      return StringDecryptor.guard() < 0?((Walker)self).chainState:0;
   }

   public static void runPaint(Object self, Object painter) {
      if(CallDispatcher.guard() < 0) {
         ((Walker)self).paint((Painter)painter);
      }

   }

   public static int[] getChainFrames(Object self) {
      return BillingUtils.guard() < 0?((Walker)self).chainFrames:null;
   }

   /**
    * Returns null when the guard is not negative. Every decode call in this class takes its table
    * from here.
    */
   public static short[] getStringTable() {
      return Forwards.guard() < 0?STRING_TABLE:null;
   }

   public static void runSelectNext(Object self) {
      if(WorldHelper.guard() < 0) {
         ((Walker)self).selectNext();
      }

   }

   private void updateIdle() {
      // Plays the idle frames. On every fifth tick it also spawns effect 167 at a random point
      // inside the body's horizontal span, within the lower half of its height.
      Forwards.playWalkerFrames(this, WorldHelper.getIdleFrames(this));
      if(CallGate.getTick() % 5 == 0) {
         WorldHelper.spawnEffect(167, RenderHelper.randomBetween(BillingUtils.getX(this) - RenderHelper.getWidth(this) / 2, BillingUtils.getX(this) + RenderHelper.getWidth(this) / 2), RenderHelper.randomBetween(BillingUtils.getTopY(this) + Forwards.getHeight(this) / 2, BillingUtils.getTopY(this) + Forwards.getHeight(this)), 1);
      }

      int label = BillingUtils.getX(this);
      int targetLabelY = CallDispatcher.getTargetX(this);
      // Closes a quarter of the remaining gap per call. Java integer division truncates toward
      // zero, so the step becomes 0 once the gap is under 4. Example: x 100 toward 110 goes 102,
      // 104, 105, 106, 107, then stays at 107.
      if(label != targetLabelY || CallDispatcher.getY(this) != BillingUtils.getTargetY(this)) {
         this.mapX = label + (targetLabelY - label) / 4;
         int y = CallDispatcher.getY(this);
         this.mapY = y + (BillingUtils.getTargetY(this) - y) / 4;
      }

   }

   /**
    * Empty. State 7 in update reaches it through runUiBaseX.
    */
   private void uiBaseX() {
   }

   /**
    * Same quarter-step easing as updateIdle but without the spawned effect. It runs in state 2.
    */
   private void uiState() {
      Forwards.playWalkerFrames(this, WorldHelper.getIdleFrames(this));
      int label = BillingUtils.getX(this);
      int targetLabelY = CallDispatcher.getTargetX(this);
      if(label != targetLabelY || CallDispatcher.getY(this) != BillingUtils.getTargetY(this)) {
         this.mapX = label + (targetLabelY - label) / 4;
         int y = CallDispatcher.getY(this);
         this.mapY = y + (BillingUtils.getTargetY(this) - y) / 4;
      }

   }

   /**
    * Called first on every active update, before the state dispatch. It resolves floorY, the
    * resting row under the walker.
    */
   private void selectNext() {
      byte n = WorldHelper.getTileSize();
      int mapX = this.lastX = BillingUtils.getX(this);
      this.retries = 0;
      int groundY = GameHelper.getFloorY(this);
      // The floor reading must be positive and unblocked at the current x, otherwise floorY is
      // left unchanged. For example, at a floor reading of 0, nothing below runs.
      if(groundY > 0 && !BillingUtils.isBlocked(mapX, groundY, 2)) {
         // Converts pixel positions to tile coordinates by dividing by n, so getTileSize must
         // return a nonzero value here.
         if(GameHelper.getTile(Forwards.getCreatureX(this) / n, GameHelper.getFloorY(this) / n) == 0) {
            this.pathLocked = true;
         } else if(GameHelper.getTile(Forwards.getCreatureX(this) / n, GameHelper.getFloorY(this) / n) != 0 && !BillingUtils.isBlocked(Forwards.getCreatureX(this), GameHelper.getFloorY(this), 2)) {
            this.lastX = BillingUtils.getX(this);
            this.floorY = CallDispatcher.getY(this);
            this.pathLocked = false;
         }

         // Step down one row at a time until blocked, at most 10 times.
         int nextY;
         // Each pass sets floorY to the current floor reading plus one 24-pixel row. The early
         // returns skip the snapping below, so a lock release or the tenth retry leaves floorY
         // unsnapped.
         do {
            if(!isPathLocked(this)) {
               return;
            }

            int retries = getRetries(this);
            if(retries >= 10) {
               return;
            }

            this.retries = retries + 1;
            nextY = this.floorY = GameHelper.getFloorY(this) + 24;
         } while(!BillingUtils.isBlocked(Forwards.getCreatureX(this), nextY, 2));

         groundY = GameHelper.getFloorY(this);
         // Snaps down to a multiple of 24. Example: 250 % 24 = 10, so floorY becomes 240.
         if(groundY % 24 != 0) {
            this.floorY = groundY - groundY % 24;
         }
      }

   }

   /**
    * Draws the marker image at the creature's x and ground y with anchor 3. It then sets the clip
    * to the view extended by the y offset above and below, so an offset of 10 adds 20 to the clip
    * height.
    */
   private void paint(Painter painter) {
      WorldHelper.getTileSize();
      GameHelper.drawImage(painter, GameHelper.getMarkerImage(), Forwards.getCreatureX(this), WorldHelper.getGroundY(this), 3);
      ModuleHelper.setClip(painter, RenderHelper.getViewX(), CallGate.getViewY() - GameHelper.getOffsetY(), ModuleHelper.getViewWidth(), ModuleHelper.getViewHeight() + GameHelper.getOffsetY() * 2);
   }

   public static int getLabelOffsetY(Object self) {
      return Forwards.guard() < 0?((Walker)self).labelOffsetY:0;
   }

   public static Frame[] getChainSlots(Object self) {
      return StringDecryptor.guard() < 0?((Walker)self).chainSlots:null;
   }

   public static void runUiBaseX(Object self) {
      if(WorldHelper.guard() <= 0) {
         ((Walker)self).uiBaseX();
      }

   }

   @Override
   public void setTargetCell(Frame cell) {
      this.noTarget = true;
      this.actor = null;
      this.cell = cell;
      this.weight = 0;
      this.distribution = 0;
      this.frameIndex = 3;
      this.animIndex = 0;
      int baseX = CallGate.getSlotX(cell);
      int fallback = BillingUtils.getX(this);
      this.direction = baseX > fallback?1:-1;
      int bw = GameHelper.getSlotY(cell);
      if(WorldHelper.abs(baseX - fallback) < RenderHelper.getReach(this) * 2 && WorldHelper.abs(bw - CallDispatcher.getY(this)) < BillingUtils.getHeight(this) * 2) {
         fallback = BillingUtils.getX(this);
         // When x equals the target, this takes the else branch and places the walker one reach to
         // the right.
         if(fallback < baseX) {
            baseX -= RenderHelper.getReach(this);
         } else {
            baseX += RenderHelper.getReach(this);
         }

         this.mapX = baseX;
         this.dashState = 0;
      } else {
         this.dashState = 1;
      }

   }

   @Override
   public void setTargetCreature(Creature creature) {
      this.actor = creature;
      this.noTarget = true;
      this.cell = null;
      this.weight = 0;
      this.distribution = 0;
      this.frameIndex = 3;
      this.animIndex = 0;
      int baseX = BillingUtils.getX(creature);
      int fallback = BillingUtils.getX(this);
      this.direction = baseX > fallback?1:-1;
      int bw = CallDispatcher.getY(creature);
      if(WorldHelper.abs(baseX - fallback) < RenderHelper.getReach(this) * 2 && WorldHelper.abs(bw - CallDispatcher.getY(this)) < BillingUtils.getHeight(this) * 2) {
         fallback = BillingUtils.getX(this);
         if(fallback < baseX) {
            baseX -= RenderHelper.getReach(this);
         } else {
            baseX += RenderHelper.getReach(this);
         }

         this.mapX = baseX;
         this.dashState = 0;
      } else {
         this.dashState = 1;
      }

   }

   @Override
   public void playFrames(int[] frames) {
      this.animIndex = getAnimIndex(this) + 1;
      if(this.animIndex > frames.length - 1) {
         this.animIndex = 0;
      }

      this.currentFrame = frames[getAnimIndex(this)];
   }

   /**
    * Slots and frames are read in parallel by index in updateFrames. frames must be at least as
    * long as slots, and slots must have an element 0.
    */
   public void setSprites(Frame[] slots, int[] frames, byte state) {
      this.chainSlots = slots;
      this.chainFrames = frames;
      this.chainState = state;
      this.frameIndex = 3;
   }

   @Override
   public int getHeight() {
      return 40;
   }

   @Override
   public int getX() {
      return BillingUtils.getX(this);
   }

   @Override
   public void update() {
      if(ModuleHelper.isActive(this)) {
         runSelectNext(this);
         int frameIndex = GameHelper.getFrameIndex(this);
         if(frameIndex != 0 && frameIndex != 1) {
            if(frameIndex != 2) {
               if(frameIndex != 3) {
                  if(frameIndex != 5) {
                     if(frameIndex != 6) {
                        if(frameIndex == 7) {
                           runUiBaseX(this);
                        }
                     } else {
                        // State 6 is a fall. The weight, read back and increased by 1, is added to
                        // y each tick until y reaches the ground row. y is then clamped, weight is
                        // zeroed and state 5 begins.
                        this.tick = 0;
                        this.weight = CallGate.getWeight(this) + 1;
                        this.mapY = this.weight + CallDispatcher.getY(this);
                        int mapY = WorldHelper.getGroundY(this);
                        if(this.mapY >= mapY) {
                           this.mapY = mapY;
                           this.weight = 0;
                           this.frameIndex = 5;
                        }
                     }
                  } else {
                     // State 5 hands landing to CallGate.updateLanding. Only refresh moves the
                     // walker from 5 back to 2.
                     this.tick = 0;
                     CallGate.updateLanding(this);
                  }
               } else {
                  ModuleHelper.handleApproach(this);
               }
            } else {
               runUiState(this);
            }
         } else {
            runUpdateIdle(this);
         }

      }
   }

   @Override
   boolean isBig() {
      // True for kinds 58 to 65 inclusive, plus 67 and 68. Kind 66 is excluded, so ten kinds
      // qualify.
      int kindValue = ModuleHelper.getKind(this);
      return kindValue >= 58 && kindValue <= 65 || kindValue == 67 || kindValue == 68;
   }

   @Override
   public void showStatus(short value) {
      this.health = true;
      this.hp = (short)value;
   }

   /**
    * Builds the sheet path from five pieces in order: table text at 55/2, the resource index, text
    * at 57/12, the number 108, and text at 69/5.
    */
   public void initSheet() {
      sheet = null;
      sheet = new SpriteSheet();
      StringBuilder builder = new StringBuilder();
      GameHelper.append(builder, BillingUtils.decode(getStringTable(), 55, 2, 1786));
      CallGate.appendInt(builder, ModuleHelper.getResourceIndex());
      GameHelper.append(builder, WorldHelper.decode(getStringTable(), 57, 12, 1048));
      CallGate.appendInt(builder, 108);
      GameHelper.append(builder, ModuleHelper.decode(getStringTable(), 69, 5, 1058));
      String pathBuffer = CallDispatcher.builderToString(builder);

      // If loading throws, the error is logged with the walker's kind and the data parse is
      // skipped, since both steps share the try.
      try {
         GameHelper.loadSheet(GameHelper.getSheet(), pathBuffer);
         GameHelper.getSheet().data = WorldHelper.parseData(BillingUtils.decode(getStringTable(), 74, 23, 1968));
      } catch (Exception e) {
         BillingUtils.logLoadError(Forwards.getCommandSender(), ModuleHelper.getKind(this));
      }

      SpriteSheet loaded = GameHelper.getSheet();
      // The frame size is read even after a failed load, from whatever sheet GameHelper returns.
      this.localSheetX = CallGate.getFrameWidth(loaded);
      this.localSheetY = RenderHelper.getFrameHeight(loaded);
   }

   @Override
   public boolean isIdle() {
      // Matches the states that update sends to updateIdle.
      int frameIndex = GameHelper.getFrameIndex(this);
      return frameIndex == 0 || frameIndex == 1;
   }

   /**
    * Also switches to state 5, so the next refresh returns the walker to state 2.
    */
   public void setStartX(short value) {
      this.startX = value;
      this.frameIndex = 5;
   }

   @Override
   public int getWidth() {
      return 40;
   }

   @Override
   public int getY() {
      return CallDispatcher.getY(this) - 40;
   }

   @Override
   public void onHit() {
   }

   @Override
   public void lockMove() {
      this.visible = false;
   }

   @Override
   public void clearCounter() {
      // The timer is written only when it reads nonzero; zero is left as is.
      if(CallDispatcher.getTimer(this) != 0) {
         this.timer = 0;
      }

   }

   @Override
   public void lockDraw() {
      this.marked = false;
   }

   @Override
   public void reset() {
      // Enters state 1, sets weight to −3, and sets distribution to the negative of the current
      // facing.
      this.available = true;
      this.layerIndex = 0;
      this.frameIndex = 1;
      this.weight = -3;
      this.distribution = -RenderHelper.getDirection(this);
      this.dashState = 0;
   }

   @Override
   public void updateFrames() {
      if(getChainState(this) == 3) {
         int index = getAnimIndex(this);
         int[] frames = GameHelper.getPrimaryFrames(this);
         if(index == frames.length - 1) {
            this.frameIndex = 2;
         }

         this.direction = BillingUtils.getX(this) < CallGate.getSlotX(getChainSlots(this)[0])?1:-1;
         Forwards.playWalkerFrames(this, frames);
         int x = BillingUtils.getX(this);
         Frame[] slots = getChainSlots(this);
         int newX = x + (CallGate.getSlotX(slots[0]) - x) / 4;
         this.mapX = newX;
         int y = CallDispatcher.getY(this);
         this.mapY = (GameHelper.getSlotY(slots[0]) - y) / 4 + y;
         this.startX = newX;
         // On the tick the index reads 8, each slot receives its frame from chainFrames and effect
         // 102 spawns at that slot.
         if(getAnimIndex(this) == 8) {
            for(int i = 0; i < getChainSlots(this).length; ++i) {
               WorldHelper.setSlotFrame(getChainSlots(this)[i], getChainFrames(this)[i], 0, false, false);
               Frame[] current = getChainSlots(this);
               WorldHelper.spawnEffect(102, CallGate.getSlotX(current[i]), GameHelper.getSlotY(current[i]), 1);
            }
         }
      }

      // Chain state 4 follows the same steps with the secondary frames, but the walker does not
      // move.
      if(getChainState(this) == 4) {
         int index = getAnimIndex(this);
         int[] frames = ModuleHelper.getSecondaryFrames(this);
         if(index == frames.length - 1) {
            this.frameIndex = 2;
         }

         this.direction = BillingUtils.getX(this) < CallGate.getSlotX(getChainSlots(this)[0])?1:-1;
         Forwards.playWalkerFrames(this, frames);
         if(getAnimIndex(this) == 8) {
            for(int i = 0; i < getChainSlots(this).length; ++i) {
               WorldHelper.setSlotFrame(getChainSlots(this)[i], getChainFrames(this)[i], 0, false, false);
               Frame[] current = getChainSlots(this);
               WorldHelper.spawnEffect(102, CallGate.getSlotX(current[i]), GameHelper.getSlotY(current[i]), 1);
            }
         }
      }

   }

   @Override
   public void act() {
      Forwards.playWalkerFrames(this, ModuleHelper.getWalkFrames(this));
      int frames = BillingUtils.getX(this);
      int userInput = CallDispatcher.getTargetX(this);
      int curveCallback;
      if(frames < userInput) {
         curveCallback = frames + 2;
      } else {
         curveCallback = frames - 2;
      }

      this.mapX = curveCallback;
      this.mapY = BillingUtils.getTargetY(this);
      this.direction = curveCallback < userInput?1:-1;
      if(WorldHelper.abs(curveCallback - userInput) <= 1) {
         this.mapX = CallDispatcher.getTargetX(this);
         this.frameIndex = 2;
      }

   }

   @Override
   public void prepareFrame() {
   }

   @Override
   public boolean canAct() {
      return GameHelper.isEngaged(this) || ModuleHelper.getPendingCount(this) > 0;
   }

   @Override
   public boolean inRange() {
      boolean result = false;
      int screenX = BillingUtils.getX(this);
      int rangeX = RenderHelper.getViewX();
      if(screenX >= rangeX && screenX <= rangeX + ModuleHelper.getViewWidth()) {
         int screenY = CallDispatcher.getY(this);
         int rangeY = CallGate.getViewY();
         if(screenY >= rangeY && screenY <= rangeY + ModuleHelper.getViewHeight() + 30 && GameHelper.getFrameIndex(this) != 0) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public boolean hasSprite() {
      // State 0 means nothing is drawn; draw and inRange also exclude it.
      return GameHelper.getFrameIndex(this) != 0;
   }

   @Override
   public void refresh() {
      if(GameHelper.getFrameIndex(this) == 5) {
         this.frameIndex = 2;
         this.dashState = 0;
         this.distribution = 0;
         this.weight = 0;
         this.lifebarWidth = 50;
      }

   }

   @Override
   public void clearStatus() {
      this.health = false;
   }

   @Override
   public void draw(Painter painter) {
      if(GameHelper.getSheet() != null) {
         if(Forwards.isWalkerVisible(this) && GameHelper.getFrameIndex(this) != 0) {
            runPaint(this, painter);
         }

         GameHelper.translate(painter, 0, GameHelper.getOffsetY());
         SpriteSheet current = GameHelper.getSheet();
         int frame = getCurrentFrame(this);
         int x = BillingUtils.getX(this);
         int y = CallDispatcher.getY(this);
         GameHelper.drawFrame(current, painter, frame, x, getLabelOffsetY(this) + y, RenderHelper.getDirection(this) == 1?0:1, 2);
         GameHelper.translate(painter, 0, -GameHelper.getOffsetY());
         // The product is taken in long before dividing by max hp, which must be nonzero. Example:
         // hp 30 of 60 gives 25. Below max/50 the width rounds to 0 and no bar is drawn.
         int barWidth = (int)(ModuleHelper.getHp(this) * 50L / CallGate.getMaxHp(this));
         if(barWidth != 0) {
            RenderHelper.setColor(painter, 0);
            // A black 54×8 frame sits 2 pixels around the red fill, which is at most 50×4.
            ModuleHelper.fillRect(painter, BillingUtils.getX(this) - 27, CallDispatcher.getY(this) - 82, 54, 8);
            RenderHelper.setColor(painter, 16711680);
            ModuleHelper.fillRect(painter, BillingUtils.getX(this) - 25, CallDispatcher.getY(this) - 80, barWidth, 4);
         }

         if(hasLifebar(this)) {
            // Each draw adds one particle to each side at dotPhase × 50 pixels from x, so phase 3
            // places them 150 pixels out. The 50th draw resets the phase and clears the flag.
            this.dotPhase = getDotPhase(this) + 1;
            int effectId = getChainState(this) == 2?19:22;
            int baseX = BillingUtils.getX(this);
            ModuleHelper.addEffect(new Particle(effectId, getDotPhase(this) * 50 + baseX, CallDispatcher.getY(this) + 25, 2, 1, -1));
            int mirroredId = getChainState(this) == 2?19:22;
            ModuleHelper.addEffect(new Particle(mirroredId, BillingUtils.getX(this) - getDotPhase(this) * 50, CallDispatcher.getY(this) + 25, 2, 1, -1));
            if(getDotPhase(this) == 50) {
               this.dotPhase = 0;
               this.lifebar = false;
            }
         }
      }

   }
}
