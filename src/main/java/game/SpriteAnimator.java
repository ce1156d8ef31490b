/*
 * Drives a homing sprite bound to a Frame. Each update reads the frame's creature, or failing that
 * its target frame, as the aim, eases two coordinates toward it in fixed point and counts down a
 * step budget. Once the budget is spent, or earlier when the tracked point falls inside a box
 * extending a quarter of the aim's size each way, it calls resetIfReady, which unhooks the
 * animator from its frame. Most position reads go through static helpers that take this, while the
 * fields receive computed results and carried fractions. draw turns the remaining offset into an
 * angle slot that selects both sprite and width.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

/**
 * Moves a sprite toward its target and resets once it arrives.
*/
public class SpriteAnimator {
    public static int[] indexes;

	/**
	 * 25 entries repeating 0, 1, 2, 1 and ending on 0.
	 */
	public static final byte[] STEP_PATTERN = {0,1,2,1,0,1,2,1,0,1,2,1,0,1,2,1,0,1,2,1,0,1,2,1,0};
	/**
	 * 18 ascending boundaries running from 0 to 370.
	 */
	public static final int[]  OFFSETS = {0,15,37,52,75,105,127,142,165,195,217,232,255,285,307,322,345,370};
	/**
	 * 16 entries.
	 */
	public static final int[]  WIDTHS  = {0,0,0,7,6,6,6,2,2,3,3,4,5,5,5,1};
	public Frame               frame;
	public Entry               entry;
	public int                 spanX;
	public int  targetY;
	public int subY;
	public int subX;
	public int                   step       = 0;
	public int   frameY;
	public int   targetX;
	public int                  frameX;
	public int                  spanY;

	public SpriteAnimator( Frame unit, Entry registry ) 
	{
		this.frame = unit;
		this.entry = registry;
	}

  /**
   * Does nothing unless ModuleHelper.getShortLength() is negative; the argument must be a
   * SpriteAnimator or the cast throws.
   */
  public static void resetIfReady(Object obj) {
    if (ModuleHelper.getShortLength() < 0){
    	 ((SpriteAnimator)obj).reset();
    }
  }

  /**
   * Finds the first adjacent pair in CompatUtils.getOffsets() whose inclusive range holds value.
   * For example, with boundaries 0, 15, 37, 52, a value of 40 returns 2, while 15 returns 0
   * because both ends count. It returns 0 when nothing matches or when the match lies at index 16
   * or above.
   */
  public static int findStep(int value) {
    int result = 0;
    int j = 0;
    while (true) {
      int[] offsets = CompatUtils.getOffsets();
      if (j >= offsets.length - 1) {
        return result;
      }
      if (value >= offsets[j] && value <= offsets[j + 1]) {
        break;
      }
      j++;
    }
    if (j < 16) {
      result =  j;
    }
    return result;
  }
	/**
	 * Clears the frame's animator link first, so the frame stops referring to this object, then
	 * zeroes all eight motion fields before clearing and, if valid, releasing the frame.
	 */
	private void reset() {
		Frame player = CallGate.getFrame(this);
		player.animator = null;
    frameX = 0;
    spanY = 0;
    spanX = 0;
    targetX = 0;
    frameY = 0;
    subY = 0;
    targetY = 0;
    subX = 0;
    BillingUtils.clear(player);
    Frame target = CallGate.getFrame(this);
    if (CompatUtils.isValid(target)){
    	ModuleHelper.release( target );
    }
	}

	// moves toward the target and resets once inside the target's bounds or when no steps remain
	public void update() {
		Frame player = CallGate.getFrame(this);
    Creature creature = CallGate.getCreature(player);
    // With neither a creature nor a target frame there is nothing to aim at, so it tries to reset
    // and stops before reading any position.
    if ((creature == null) && (CallGate.getTarget(player) == null)) {
      resetIfReady(this);
      return;
    }
    // A creature takes priority over the target frame; in both cases frameY is a size value less a
    // quarter of the height or length.
    if (creature != null) {
      subY = BillingUtils.getCode(creature);
      frameY = CallDispatcher.getWidth(creature) - BillingUtils.getHeight(creature) / 4;
    } else {
      Frame other = CallGate.getTarget(player);
      if (other != null) {
        subY = CallGate.getCode(other);
        frameY = Base64Decoder.getTargetY(other) - BillingUtils.getLength(other) / 4;
      }
    }
    int creatureX = BillingUtils.getPosX(this);
    int creatureY = CallDispatcher.getPosY(this);
    int behindDx = creatureX - creatureY;
    int destY = GameUtils.getTargetX(this);
    int curY = GameUtils.getTargetY(this);
    int behindDy = destY - curY;
    // Both differences are signed, so opposite gaps can cancel and give a small or negative total.
    int behindTotal = behindDx + behindDy;
    int shift = 0;
    // A total below 60, including any negative one, gets shift 3 and closes half the gap per call;
    // anything else gets shift 4 and closes a quarter. For a gap of 40 and a zero carry, sumX is
    // 160, giving a move of 20 with shift 3 and 10 with shift 4.
    if (behindTotal < 60) {
      shift = 3;
    } else if (behindTotal < 30) {
      shift = 2;
    } else {
      shift = 4;
    }
    // Runs only while the two values differ; equal values leave subX as it was.
    if (creatureY != creatureX) {
      // snap when closer than 5, otherwise ease toward the target
      if ((behindDx > 0) && (behindDx < 5) || (behindDx < 0) && (behindDx > -5)) {
        subX = creatureX;
      } else {
        // The gap is scaled by 4 and kept in targetX, the carried fraction from getFrac is added,
        // and the low four bits go to spanY whatever the shift.
        int sumX = ( targetX = creatureX - creatureY << 2 ) + ModuleHelper.getFrac( this);
        subX = creatureY + ( sumX >> shift);
        spanY = sumX & 0xF;
      }
    }
    if (curY != destY) {
      // Same snap-or-ease rule for the vertical pair, using spanX, getFrac2 and frameX in place of
      // targetX, getFrac and spanY.
      if ((behindDy > 0) && (behindDy < 5) || (behindDy < 0) && (behindDy > -5)) {
        targetY = destY;
      } else {
        int sumY = ( spanX = destY - curY << 2 ) + ModuleHelper.getFrac2( this);
        targetY = curY + ( sumY >> shift);
        frameX = sumY & 0xF;
      }
    }
    
    
    int minX = 0;
    int maxX = 0;
    int minY = 0;
    int maxY = 0;
    // The arrival box is centred on creatureX and destY and reaches a quarter of the aim's width
    // and height each way; a width of 40 gives creatureX minus 10 to creatureX plus 10.
    if (creature != null) {
      int creatureWidth = CompatUtils.getWidth( creature);
      minX = creatureX - creatureWidth / 4;
      maxX = creatureX + creatureWidth / 4;
      int creatureHeight = BillingUtils.getHeight(creature);
      minY = destY - creatureHeight / 4;
      maxY = destY + creatureHeight / 4;
    } else {
      Frame other = CallGate.getTarget(player);
      if (other != null) {
        int otherWidth = BillingUtils.getSize(other);
        minX = creatureX - otherWidth / 4;
        maxX = creatureX + otherWidth / 4;
        int otherHeight = BillingUtils.getLength(other);
        minY = destY - otherHeight / 4;
        maxY = destY + otherHeight / 4;
      }
    }

   // A positive budget drops by one per call and the result is kept in step.
   int stepValue = GameUtils.getStep(this);
    if (stepValue > 0) {
      stepValue--;
      step = stepValue;
    }
    // While the budget read back is nonzero, any tracked coordinate outside the box keeps the
    // animator alive.
    if (GameUtils.getStep(this) != 0) {
      int curCenterX = CallDispatcher.getPosY(this);
      if (curCenterX < minX || curCenterX > maxX) {
        return;
      }
      int curCenterY = GameUtils.getTargetY(this);
      if (curCenterY < minY || curCenterY > maxY) {
        return;
      }
    }
    // Reached when the budget is zero or both coordinates sit inside the box, and the reset itself
    // is still subject to the resetIfReady check.
    resetIfReady(this);
	}

	// renders the projectile sprite at the current particle position
	public void draw(Painter g) {
		// The slot returned by BillingUtils.getSlot indexes both CallDispatcher.getIndexes() and
		// CompatUtils.getWidths(), so both arrays must cover every slot it can return.
		int step = BillingUtils.getSlot(CallDispatcher.getAngle(
			BillingUtils.getPosX(this) - CallDispatcher.getPosY(this),
			-(GameUtils.getTargetX(this) - GameUtils.getTargetY(this))));
		CallGate.drawSprite(g,
			ModuleHelper.getSprite(ModuleHelper.getFrames(this))[CallDispatcher.getIndexes()[step]],
			CallDispatcher.getPosY(this), GameUtils.getTargetY(this), CompatUtils.getWidths()[step], 3);
	}
}
