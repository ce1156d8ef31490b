/*
 * Drives one board element each frame. update() refreshes a ready flag, recomputes a rate once a
 * second, runs a timed show/hide cycle and fills a two-line bubble from step progress, and spawns
 * an effect and a sound while a step is pending. render() draws the board's icon, a title label,
 * one image per completed step and a cycling selection icon. Both methods read step counts,
 * positions and a per-row size table through static helpers rather than through fields. The
 * showing flag and hideTimer link the visibility checks to the 20-frame hide countdown.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class BoardView extends Fighter implements Notifier {
    public int count;
    public int maxState;
    public static final String COMPLETE_LABEL = "Complete";
	public static final String EMPTY_LABEL = "";
	/**
	 * Passed to the decode helpers with an offset, a length and a key: entries 0 to 31 feed the
	 * tile image path, and the single entries at 32 and 33 feed the two progress separators.
	 */
	private static final short[] encodedShorts = {1435, 1497, 1493, 1501, 1498, 1533, 1497, 1493, 1491, 1489, 1435, 1497, 1485, 1504, 1489, 1484, 1472, 1473, 1478, 1489, 1414, 1488, 1500, 1493, 1472, 1488, 1493, 1473, 1434, 1476, 1498, 1491, 2314, 1446};
	/**
	 * Loaded at class initialisation, so shortData() runs before any instance exists.
	 */
	public static BitmapWrapper tileImage = Forwards.fromPath(CallGate.decode(shortData(), 0, 32,
	1460));
	public static boolean enabled = true;
	public ChatBubble bubble;
	boolean showing;
	/**
	 * Number of step positions to show, scaled in update() from the position array by
	 * currentStep/totalSteps.
	 */
	int visibleCount = 0;
	/**
	 * Frames the bubble has been visible; it is reset when it reaches 20.
	 */
	int hideTimer = 0;
	public String title;
	public String subtitle;
	public int originX;
	public int originY;
	public int cellWidth;
	public int cellHeight;
	public int rate;
	public int lastStep;
	public int columns;
	public int rows;
	public int gap;
	public boolean locked;
	public boolean pendingMove;
	public boolean finished;
	public int[] values;
	public int[] counts;
	public long lastRateTime;
	public long lastUpdateTime;

	public BoardView(int type, int x, int y, int width, int height, int mode) {
		super(type, x, y, width, height, mode);
		// The bubble is created up front with its text element bound back to this board, then
		// registered so the static helpers can reach it through bubbleOf.
		bubble = new ChatBubble(Forwards.getEmptyString(), 0, 0);
		bubble.element = new TextElement(null, this, 1, null);
		ModuleHelper.registerBubble(CompatUtils.bubbleOf(this));
	}

	/**
	 * Reports showing only while flagState() is zero or below, and hidden otherwise; the argument
	 * is cast, so anything that is not a BoardView throws ClassCastException.
	 */
	public static boolean isShowing(Object board) {
		return ModuleHelper.flagState() <= 0 ? ((BoardView)board).showing : false;
	}

	/**
	 * Uses the same gate as isShowing; it returns 0 when the flag is positive, so the countdown
	 * restarts on the next increment.
	 */
	public static int hideTimerOf(Object board) {
		return ModuleHelper.flagState() <= 0 ? ((BoardView)board).hideTimer : 0;
	}

	public static short[] shortData() {
		// Returns null instead of the array when guard() is positive; callers pass the result
		// straight to decode.
		return Forwards.guard() <= 0 ? encodedShorts : null;
	}

	@Override
	public void onEvent(int event, Object eventTarget) {
		// Only event 1 is handled; all other events are ignored.
		if (event == 1) {
			CallGate.notifyState(Forwards.getCommandSender(), (byte) 1);
		}
	}

	// Updates per frame
	@Override
	public void update() {
		CompatUtils.bubbleOf(this).ready = BillingUtils.isReady();

		long now = CompatUtils.nowMillis();
		this.lastUpdateTime = now;
		// lastUpdateTime is refreshed every frame, but rate only once at least 1000 ms have passed
		// since lastTickOf.
		if (now - CompatUtils.lastTickOf(this) >= 1000L) {
			// Rate is the state minus one, clamped at 0: state 0 gives -1 and is stored as 0,
			// while state 3 gives 2.
			int nextRate = this.rate = GameUtils.getState(this) - 1;
			this.lastRateTime = now;
			if (nextRate < 0) {
				this.rate = 0;
			}
		}

		// When paused, state 0 unlocks the board and shows the bubble; when running, state 0 shows
		// it only while steps remain.
		if (CallDispatcher.isPaused(this)) {
			if (GameUtils.getState(this) == 0) {
				this.locked = false;
				this.showing = true;
			}
		} else if (CallDispatcher.currentStep(this) < CallDispatcher.totalSteps(this)
						   && GameUtils.getState(this) == 0) {
			this.showing = true;
		}

		// hideTimer counts 1 to 20; on reaching 20 it resets, the bubble hides and notification 2
		// is sent.
		if (isShowing(this)) {
			this.hideTimer = hideTimerOf(this) + 1;
			if (this.hideTimer == 20) {
				this.hideTimer = 0;
				this.showing = false;
				GameUtils.notifyFighter(Forwards.getCommandSender(), (byte)2);
			}
		}

		// Scales the position count by progress, with multiplication before integer division: 10
		// positions at step 3 of 5 gives 10*3/5 = 6. A non-null array requires totalSteps to be
		// non-zero.
		int[] positions = BillingUtils.valuesOf(this);
		int count;
		if (positions != null) {
			count = positions.length;
			int step = CallDispatcher.currentStep(this);
			count = count * step / CallDispatcher.totalSteps(this);
		} else {
			count = 0;
		}
		this.visibleCount = count;

		if (CompatUtils.isActive(this)) {
			// pendingMove is cleared on each active frame; only the pending-step block further
			// down sets it again.
			this.pendingMove = false;
			int state = GameUtils.getState(this);
			// Covers a non-negative state with steps remaining or paused, or any pending step.
			// Line one becomes "step<sep>total", or empty while paused, and line two the state
			// name.
			if(
			(
			state >= 0 && CallDispatcher.currentStep(this) < CallDispatcher.totalSteps(this) ||
			state >= 0 && CallDispatcher.isPaused(this)
			) || CallDispatcher.hasPendingStep(this)
			)
			{
				String[] description = new String[2];
				String anotherDesp;
				if(!CallDispatcher.isPaused(this))
				{
					StringBuilder abstringBuilder = new StringBuilder();
					CallGate.appendInt(abstringBuilder, CallDispatcher.currentStep(this));
					Base64Decoder.appendText(abstringBuilder,CompatUtils.decode(shortData(), 32,1,
					2341
					));
					CallGate.appendInt(abstringBuilder,CallDispatcher.totalSteps(this));
					anotherDesp = CallDispatcher.buildString(abstringBuilder);
				}
				else
				{
					anotherDesp =CallGate.emptyLabel();
				}
				description[0] = anotherDesp;
				description[1] = GameUtils.stateName(GameUtils.getState(this));
				int posX = CallGate.slotX(this);
				int posY = Base64Decoder.slotY(this);
				int[][] scoreBoard = Base64Decoder.tableData();
				int[] playerSheet = scoreBoard[BillingUtils.tableIndex(this)];
				int tankHeight = playerSheet[4];
				// Places the bubble 20 px above the sprite top, taking the height from column 4 of
				// this board's row in the size table.
				ModuleHelper.layoutBubble(CompatUtils.bubbleOf(this), description, posX, posY - 20 - tankHeight);
			}
			else if(CallDispatcher.currentStep(this) == CallDispatcher.totalSteps(this) &&
			!CallDispatcher.isPaused(this))
			{
				String[] description = new String[2];
				description[0] = ModuleHelper.defaultLabel();
				StringBuilder abstringBuilder = new StringBuilder();
				CallGate.appendInt(abstringBuilder, CallDispatcher.currentStep(this));
				Base64Decoder.appendText(abstringBuilder,CallGate.decode(shortData(), 33,1,
						1417
				));
				CallGate.appendInt(abstringBuilder,CallDispatcher.totalSteps(this));
				String anotherDesp = CallDispatcher.buildString(abstringBuilder);
				description[1] = anotherDesp;
				int posX = CallGate.slotX(this);
				int posY = Base64Decoder.slotY(this);
				int[][] scoreBoard = Base64Decoder.tableData();
				int[] playerSheet = scoreBoard[BillingUtils.tableIndex(this)];
				int tankHeight = playerSheet[4];
				ModuleHelper.layoutBubble(CompatUtils.bubbleOf(this), description, posX, posY - 20 - tankHeight);
			}

		}

		int currentState = GameUtils.getState(this);
		if(
				(
						currentState >= 0 && CallDispatcher.currentStep(this) < CallDispatcher.totalSteps(this) ||
						currentState >= 0 && CallDispatcher.isPaused(this)
				)
		)
		{
			// Overwrites the bubble's last line in place with the current state name, so the text
			// follows state changes even on frames where no layout ran.
			String[] description = GameUtils.linesOf(CompatUtils.bubbleOf(this));
			description[description.length - 1] = GameUtils.stateName(currentState);
		}

		if(CallDispatcher.hasPendingStep(this))
		{
			// While a step is pending, the bubble is not ready. Effect 98 goes at the newest step
			// (index step-1, so step must be at least 1), centred by half of column 3 and raised
			// by column 4.
			CompatUtils.bubbleOf(this).ready = false;
			int slotX = CallGate.slotX(this);
			int[] playerWold = BillingUtils.valuesOf(this);
			int step = CallDispatcher.currentStep(this);
			int stepOffset = playerWold[step - 1];
			int[][] sheet = Base64Decoder.tableData();
			int sheetRow = BillingUtils.tableIndex(this);

			GameUtils.spawnEffect(98, slotX + stepOffset - sheet[sheetRow][3] / 2,
					Base64Decoder.slotY(this) + CallGate.offsets(this)[step - 1] - sheet[sheetRow][4], 1);

			int currentStep = CallDispatcher.currentStep(this);
			this.lastStep = currentStep - 1;
			// Plays the sound on even ticks only, so every other frame.
			if(CallGate.tick() % 2 == 0)
			{
				int soundId = Base64Decoder.soundId();
				CompatUtils.play(soundId);
			}
			// Reaching maxState restores the ready flag and flags a pending move.
			if(CallDispatcher.currentStep(this) == GameUtils.maxState(this))
			{
				CompatUtils.bubbleOf(this).ready = true;
				this.pendingMove = true;
				this.finished = false;
			}

		}
		// The base update runs last, after this board's own state is settled.
		super.update();

	}

	// Draws per frame
	@Override
	public void render(Painter canvas) {

		String label;
		int tankPosX;
		int tankPosY, tableRow;

		tableRow = BillingUtils.tableIndex(this);
		// Row 0 draws nothing at all, including labels and step images.
		if(tableRow == 0)
		{
			return;
		}

		tankPosX = CallGate.slotX(this);
		tankPosY = Base64Decoder.slotY(this);

		CallGate.drawIcon(canvas, tableRow, tankPosX, tankPosY,
				0,
				CompatUtils.alphaFlags());
		// The owner gets a marker and a label 20 px above the sprite; everyone else gets only the
		// label, 17 px above.
		if(ModuleHelper.ownerOf(Forwards.getPlayer()) != null &&
		CallGate.isOwner(ModuleHelper.ownerOf(Forwards.getPlayer()),this)
		)
		{
			Base64Decoder.drawBitmapPart(canvas, Forwards.getMarkerSheet(), 0,0,9,6,0,
					CallGate.slotX(this),Base64Decoder.slotY(this) - Base64Decoder.tableData()[BillingUtils.tableIndex(this)][4] - 1,
					CompatUtils.drawFlags() | Base64Decoder.renderFlags()					);
			label = Forwards.getTitle(this);
			if (label != null) {
				CallDispatcher.drawLabel(CallGate.labelPaint(), canvas,
						label,
						CallGate.slotX(this) + 0,
						Base64Decoder.slotY(this) - Base64Decoder.tableData()[BillingUtils.tableIndex(this)][4] -
								20,
						2, CallDispatcher.labelColor());
			}
		}
		else
		{
			label = Forwards.getTitle(this);
			if (label != null) {
				CallDispatcher.drawLabel(CallGate.labelPaint(), canvas,
						label,
						CallGate.slotX(this) + 0,
						Base64Decoder.slotY(this) - Base64Decoder.tableData()[BillingUtils.tableIndex(this)][4] -
								17,
						2, CallDispatcher.labelColor());
			}
		}

		// A failing slot stops the row but the selection marker is still drawn.
		int stateIndex = 0;
		// Image i sits at x from values[i] and y from offsets[i], centred with the same table
		// columns as the pending-step effect in update().
		while (true) {
			try
			{
				if (stateIndex >= CallDispatcher.currentStep(this))
					break;
				BitmapWrapper ballImg = CallGate.nextBitmap();
				int posX = CallGate.slotX(this) + BillingUtils.valuesOf(this)[stateIndex] - Base64Decoder.tableData()[BillingUtils.tableIndex(this)][3] / 2;
				int posY = Base64Decoder.slotY(this) + CallGate.offsets(this)[stateIndex] - Base64Decoder.tableData()[BillingUtils.tableIndex(this)][4];

				Base64Decoder.drawImage(canvas, ballImg, posX, posY, 0);
				stateIndex++;
			}
			catch(Exception e)
			{
				break;
			}
		}

		int selectedSlots = CallDispatcher.selectedSlot(this);
		// The icon is drawn only when a slot is selected, a move frame exists and the phase is 0;
		// every other path returns without drawing.
		if(selectedSlots >= 0)
		{
			int varKey = 0;
			SlotTable baseTable = Forwards.getMoveFrame(this);
			if(baseTable != null)
			{
				int phase = GameUtils.phase(this);
				if(phase != varKey)
				{
					return;
				}
				else
				{
					Slot[] container = Base64Decoder.slotsOf(baseTable);
					int ballSpriteID = Forwards.getImageId(container[selectedSlots]);
					int slotPosX = CallGate.slotX(this);
					int slotOffset = Base64Decoder.slotOffset(container[selectedSlots]);
					int tankIndex = BillingUtils.tableIndex(this);
					int[][] gunDimens = Base64Decoder.tableData();
					int tankWidthCenter = gunDimens[tankIndex][3] / 2;
					int slotPosY = Base64Decoder.slotY(this);
					int slotExtent = CallDispatcher.slotExtent(container[selectedSlots]);
					int bottomAnchor = Forwards.getAnchorBottom();
					int renderFlags = Base64Decoder.renderFlags();
					// The icon sits 5 px right of the sprite centre plus the slot offset, and 15
					// px above the slot extent, anchored at the bottom.
					int iconX = slotPosX + slotOffset + tankWidthCenter + 5;
					int iconY = slotPosY - 15 + slotExtent;
					CallGate.drawIcon(canvas,ballSpriteID,iconX,iconY,0,renderFlags|bottomAnchor);
					// Advances the selection to the next slot every other tick.
					if(CallGate.tick() % 2 == 0)
					{
						this.selectedSlot = CallDispatcher.selectedSlot(this) + 1;
						Slot[] slots = Base64Decoder.slotsOf(Forwards.getMoveFrame(this));
						// Wraps after the last slot: with 3 slots the sequence is 0, 1, 2, 0.
						if(this.selectedSlot >= slots.length)
						{
							this.selectedSlot = 0;
						}
					}
					return;
				}
			}
			else
			{
				return;
			}
		}
		else
		{
			return;
		}

	}
}
