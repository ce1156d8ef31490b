/*
 * A steering projectile. The constructor places it at a start point, finds a target through the
 * owner frame and sets its first heading toward that target. Each move call runs a set number of
 * steps. Each step adds a trail Shot, turns toward the target by a limited amount and advances the
 * position in fixed point. Once the projectile is within 20 units on both axes it calls tick,
 * which runs update. draw paints the trail and the body in layers that alternate by phase.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Missile
{
	/**
	 * Encoded character data, returned by getShortValues; slices of it are decoded into the label
	 * and into the text that update logs.
	 */
	private static final short[] shortValues = {1162, 1208, 1213, 1198, 1192, 1199, 2360, 2355, 2361, 2397, 2352, 2360, 2396};

	/**
	 * Whole-unit position; the fraction below one unit is kept in the low 10 bits of subX and
	 * subY.
	 */
	public int x;

	public int y;

	/**
	 * Velocity per step: speed times the cosine or sine of the heading, shifted right by 10.
	 */
	public int dx;

	public int dy;

	/**
	 * Heading in degrees, as given by atan2 and turned in steps of 15 by move.
	 */
	public int angle;

	/**
	 * Set from the frame lookup; move replaces it with speed plus 1024 while the projectile is not
	 * aimed and speed is below 8192.
	 */
	public int frameIndex;

	public Frame frame;

	public FrameData frameData;

	public BranchData branch;

	/**
	 * Step counter, raised by one in each step of move.
	 */
	int ticks;

	public NamedSyncVector label = new NamedSyncVector(BillingUtils.decodeString(getShortValues(), 0, 6, 0x4fc));

	/**
	 * Holds the offset to the target during steering, then the 10-bit fractional remainder after
	 * the position update.
	 */
	int subX = 0;

	int subY = 0;

	public boolean locked = false;

	public boolean visible = true;

	/**
	 * Uses findTarget first and falls back to findAlt when it returns null; the angle from the
	 * start point to that target is passed to setAngleTo.
	 */
	public Missile(Frame owner, int frameId, BranchData branchData, int startX, int startY)
	{
		branch = branchData;
		frame = owner;
		frameData = ModuleHelper.getFrameTable()[frameId];
		frameIndex = ModuleHelper.lookupFrame(frameData);
		x = startX;
		y = startY;
		Object missileTarget = CallGate.findTarget(owner);
		if(missileTarget == null)
		{
			missileTarget = CallGate.findAlt(owner);
		}
		int angleDeg = CallDispatcher.atan2(Forwards.getFrameX(missileTarget) - startX, CompatUtils.getPosY(missileTarget) - startY);
		Base64Decoder.setAngleTo(this, angleDeg);
	}

	public static int getSubX(Object target)
	{
		// Reads subX only while getDispatchState() is zero or below, otherwise 0; move reads
		// offsets through this accessor.
		return CallDispatcher.getDispatchState() <= 0 ? ((Missile)target).subX : 0;
	}

	public static void tick(Object missile)
	{
		// update runs only while getTickState() is zero or below.
		if(ModuleHelper.getTickState() <= 0)
		{
			((Missile)missile).update();
		}
	}

	public static short[] getShortValues()
	{
		return StringDecryptor.getFlag() <= 0 ? shortValues : null;
	}

	public static int getTicks(Object target)
	{
		// The gate here is strictly above 0, while getSubY accepts 0, so in mode 0 the ticks read
		// back as 0 and each step sets ticks to 1.
		return CompatUtils.getDirectionMode() > 0 ? ((Missile)target).ticks : 0;
	}

	public static int getSubY(Object missile)
	{
		return CompatUtils.getDirectionMode() >= 0 ? ((Missile)missile).subY : 0;
	}

	private void update()
	{
		// Logs the text decoded from entries starting at 6 of the table, then clears the current
		// frame's state.
		BillingUtils.logMessage(BillingUtils.decodeString(getShortValues(), 6, 7, 0x97D));
		if(!CallDispatcher.isValid(CallDispatcher.getCurrentFrame(this)))
		{
			int screenWidth = ModuleHelper.getX(this);
			int viewportLeft = CompatUtils.getThreshold();
			// The range check is inclusive: with threshold 100 and range 240, fire runs for x from
			// 100 to 340.
			if(screenWidth >= viewportLeft && screenWidth <= viewportLeft + CallGate.getRange())
			{
				Base64Decoder.fire(Base64Decoder.getFireMode());
			}
		}
		BillingUtils.checkFrame(CallDispatcher.getCurrentFrame(this));
		Frame frameA = CallDispatcher.getCurrentFrame(this);
		if(CompatUtils.isAlive(frameA))
		{
			ModuleHelper.resetFrame(frameA);
		}
		Frame frameB = CallDispatcher.getCurrentFrame(this);
		if(CallDispatcher.isValid(frameB))
		{
			frameB.paused = false;
			if(ModuleHelper.isReady(frameB) && CompatUtils.isAlive(frameB))
			{
				int kind = Base64Decoder.getKind(frameB);
				// Frames of kind 14 or 5 stay hidden.
				if(kind != 14 && kind != 5)
				{
					frameB.hidden = false;
				}
			}
			CompatUtils.applyHit(BillingUtils.getTable(), ModuleHelper.getX(this), ModuleHelper.getY(this));
		}
		// These fields are cleared whether or not the frame was valid.
		Frame frameC = CallDispatcher.getCurrentFrame(this);
		frameC.target = null;
		frameC.flag = false;
		frameC.cache = null;
		frameC.aux = null;
	}

	public void move()
	{
		int index = 0;
		if(ModuleHelper.isVisible(this))
		{
			Frame activeFrame = CallDispatcher.getCurrentFrame(this);
			Object target = CallGate.findTarget(activeFrame);
			// Without any target, the step loop is skipped and only tick runs.
			if(target != null || CallGate.findAlt(activeFrame) != null)
			{
				if(target == null)
				{
					target = CallGate.findAlt(activeFrame);
				}
				int stepIndex = 0;
				// Runs getCount(stepData) steps; it leaves only by return, so the tick call after
				// the loop is reached only when there is no target.
				while(true)
				{
					FrameData stepData = CompatUtils.getFrameData(this);
					if(stepIndex >= BillingUtils.getCount(stepData))
					{
						// Age the trail and drop shots whose animation has ended
						for(; index < ModuleHelper.getLength(ModuleHelper.getShots(this)); ++index)
						{
							Shot shot = (Shot)CallDispatcher.getElement(ModuleHelper.getShots(this), index);
							if((shot.index = CompatUtils.getIndex(shot) + 1) >= Forwards.getTableA(CompatUtils.getFrameData(this)).length)
							{
								CompatUtils.removeShot(ModuleHelper.getShots(this), index);
								// Stepping back keeps the element that shifts into this slot from
								// being skipped.
								--index;
							}
						}
						return;
					}
					// A trail Shot is added only when table A has entries.
					if(Forwards.getTableA(stepData).length > 0)
					{
						CallGate.addShot(ModuleHelper.getShots(this), new Shot(ModuleHelper.getX(this), ModuleHelper.getY(this)));
					}
					int targetX = Forwards.getFrameX(target);
					// Aims 10 units off the target's x, toward the frame's side: with frame value
					// 200 and target x 150, the aim point is 160.
					if(CallDispatcher.getValue(CallDispatcher.getCurrentFrame(this)) > targetX)
					{
						targetX += 10;
					}
					else
					{
						targetX += -10;
					}
					subX = targetX - ModuleHelper.getX(this);
					// Aims at the target's vertical middle: its y minus half its height.
					subY = CompatUtils.getPosY(target) - CallDispatcher.getSizeY(target) / 2 - ModuleHelper.getY(this);
					ticks = getTicks(this) + 1;
					// Close enough to the target: hit it and finish
					if(GameUtils.abs(getSubX(this)) < 20 && GameUtils.abs(getSubY(this)) < 20)
					{
						// The alternate frame, if alive, is drawn before the hit is finished.
						Frame shadowFrame = CallGate.findAlt(CallDispatcher.getCurrentFrame(this));
						if(shadowFrame != null && CompatUtils.isAlive(shadowFrame))
						{
							GameUtils.drawFrame(shadowFrame, BillingUtils.getFrameLength(shadowFrame), 0, CompatUtils.getFrameWidth(shadowFrame), ModuleHelper.getFrameSize(shadowFrame));
						}
						tick(this);
						return;
					}
					int desiredAngle = CallDispatcher.atan2(getSubX(this), getSubY(this));
					turn:
					{
						// If the heading is off by 90 degrees or more and the target lies within
						// 64 units (squared distance 4096), break turn leaves angle unchanged.
						if(Base64Decoder.angleDelta(desiredAngle - Forwards.getAngle(this)) >= 90)
						{
							int offsetX = getSubX(this);
							int offsetY = getSubY(this);
							// Target is behind but near: keep the current heading
							if(offsetX * offsetX + offsetY * offsetY <= 4096)
							{
								break turn;
							}
						}
						if(Base64Decoder.angleDelta(desiredAngle - Forwards.getAngle(this)) >= 15)
						{
							// Example: current 350, desired 10 gives a difference of -340, below
							// -180, so the turn is +15 to 365 before normalizeAngle.
							int currentAngle = Forwards.getAngle(this);
							// Turn at most 15 degrees per step, towards the shorter side
							desiredAngle = CallGate.normalizeAngle(desiredAngle - currentAngle >= 0 && desiredAngle - currentAngle < 180 || desiredAngle - currentAngle < -180 ? currentAngle + 15 : currentAngle - 15);
						}
						angle = desiredAngle;
					}
					// While not aimed, the speed value plus 1024 goes into frameIndex, but only
					// while speed is below 8192.
					if(!GameUtils.isAimed(this))
					{
						int speedBoost = Base64Decoder.getSpeed(this);
						if(speedBoost < 8192)
						{
							frameIndex = speedBoost + 1024;
						}
					}
					// Velocity and position use 10 fractional bits
					dx = Base64Decoder.getSpeed(this) * CompatUtils.cosOf(Forwards.getAngle(this)) >> 10;
					dy = Base64Decoder.getSpeed(this) * BillingUtils.sinOf(Forwards.getAngle(this)) >> 10;
					int blendedX = getSubX(this) + Base64Decoder.getDriftX(this);
					// x uses the drift value while y uses dy. Example: blendedX 2600 moves x by 2
					// and leaves subX at 552.
					x = ModuleHelper.getX(this) + (blendedX >> 10);
					subX = blendedX & 0x3FF;
					int blendedY = dy + getSubY(this);
					y = ModuleHelper.getY(this) + (blendedY >> 10);
					subY = blendedY & 0x3FF;
					++stepIndex;
				}
			}
			tick(this);
		}
	}

	public void setAngle(int value)
	{
		angle = value;
		// Recomputes the velocity for the new heading with the same 10-bit scale as move.
		dx = Base64Decoder.getSpeed(this) * CompatUtils.cosOf(value) >> 10;
		dy = Base64Decoder.getSpeed(this) * BillingUtils.sinOf(value) >> 10;
	}

	public void draw(Painter canvas)
	{
		if(ModuleHelper.isVisible(this))
		{
			// The heading is mirrored, then turned into one index that selects both the sprite
			// direction and the distance value.
			int normalizedAngle = CallGate.angleIndex(360 - Forwards.getAngle(this));
			byte direction = CompatUtils.getDirTable()[normalizedAngle];
			int distance = CompatUtils.getDistTable()[normalizedAngle];
			int index;
			// The first pass draws only the newer half of the trail: with 7 shots, indices 3 to 6.
			index = ModuleHelper.getLength(ModuleHelper.getShots(this)) / 2;
			for(; index < ModuleHelper.getLength(ModuleHelper.getShots(this)); ++index)
			{
				Shot shot = (Shot)CallDispatcher.getElement(ModuleHelper.getShots(this), index);
				CallGate.drawSprite(canvas, CompatUtils.getFrameArray(CompatUtils.getFrameData(this))[CompatUtils.getIndex(shot)], Base64Decoder.getShotX(shot), CallDispatcher.getShotY(shot), 0, 3);
			}
			int phase = CallGate.getPhase();
			short[][] spriteTable = Base64Decoder.getSpriteTable(CompatUtils.getFrameData(this));
			// The same set index is used for the second table, so that table needs at least as
			// many sets.
			int spriteSetIndex = phase % spriteTable.length;
			CallGate.drawSprite(canvas, spriteTable[spriteSetIndex][direction], ModuleHelper.getX(this), ModuleHelper.getY(this), distance, 3);
			for(index = 0; index < ModuleHelper.getLength(ModuleHelper.getShots(this)); ++index)
			{
				Shot shot = (Shot)CallDispatcher.getElement(ModuleHelper.getShots(this), index);
				CallGate.drawSprite(canvas, Forwards.getTableA(CompatUtils.getFrameData(this))[CompatUtils.getIndex(shot)], Base64Decoder.getShotX(shot), CallDispatcher.getShotY(shot), 0, 3);
			}
			CallGate.drawSprite(canvas, CallDispatcher.getShortTable2(CompatUtils.getFrameData(this))[spriteSetIndex][direction], ModuleHelper.getX(this), ModuleHelper.getY(this), distance, 3);
			for(index = 0; index < ModuleHelper.getLength(ModuleHelper.getShots(this)); ++index)
			{
				Shot shot = (Shot)CallDispatcher.getElement(ModuleHelper.getShots(this), index);
				// Each shot's extra layer shows when a random value in 0 to 99 is below the draw
				// limit; phase parity picks cells or offsets.
				int randomValue = GameUtils.abs(CompatUtils.randomInt(ModuleHelper.getRandomSeed(), 100));
				FrameData frameData = CompatUtils.getFrameData(this);
				if(randomValue < Base64Decoder.getDrawLimit(frameData))
				{
					if(CallGate.getPhase() % 2 == 0)
					{
						CallGate.drawSprite(canvas, CompatUtils.getCells(frameData)[CompatUtils.getIndex(shot)], Base64Decoder.getShotX(shot), CallDispatcher.getShotY(shot), 0, 3);
					}
					else
					{
						CallGate.drawSprite(canvas, BillingUtils.getOffsets(frameData)[CompatUtils.getIndex(shot)], Base64Decoder.getShotX(shot), CallDispatcher.getShotY(shot), 0, 3);
					}
				}
			}
			// Runs last, after every sprite layer.
			CompatUtils.fillBackground(canvas, 0xFF0000);
		}
	}
}
