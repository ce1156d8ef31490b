/*
 * Base screen for the game: it holds per-screen lifecycle hooks plus static soft-key state shared
 * by every screen. The entry hooks run in a fixed order. init() resets shared modules and
 * registers this instance as MainMenuScreen.owner. Each frame, draw() paints the background and
 * hands the three soft-key elements to ModuleHelper. update() turns key flags into activation of
 * the left, centre or right element. hitTest() and drawSoftKeys() use the same bottom-bar
 * geometry: left at x 0, centre in the middle, right at the right edge.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;

public class GameEngine {
    public static int selection;
    public static int focusIndex;
    public static int VAL_03;
    public boolean ready;
    public int refreshCount;
    public boolean refresh;
    public boolean needTransition;
    public static GameEngine previous;
	public static int keyState;
	public static int frameCounter;
	/**
	 * Set to true by init(); nothing in this class clears it.
	 */
	public static boolean started = false;

	/**
	 * Fixed 8-pixel padding plus whatever GameUtils.measure derives from the screen size; computed
	 * once, when the class is loaded.
	 */
	public static int margin = 8 + GameUtils.measure(CompatUtils.screenSize());

	/**
	 * 68 in total, written as 32 + 36.
	 */
	public static int rowHeight = 32 + 36;
	public TextElement leftElement;
	public TextElement rightElement;
	/**
	 * Which soft key hitTest last matched: 0 left, 1 centre, 2 right, and -1 for none. Each branch
	 * of update() puts it back to -1 after handling a key.
	 */
	public static int selectedIndex = -1;
	/**
	 * 26 in total, written as 18 + 8.
	 */
	public static int buttonHeight = 18 + 8;
	public TextElement centerElement;

	public void onPause() {

	}

	public void onResume() {

	}

	/**
	 * Runs once when the screen is put in place, after init(): the entry hooks in this order.
	 */
	public void enter() {
		onStart();
		onEnter();
		onShow();
		playSound();
	}

	public void onStart() {
	}

	public void onEnter() {
	}

	public void onShow() {
	}

	public void playSound() {
	}

	// Runs when the screen is left.
	public void exit() {
	}

	public void onBack() {
	}

	// Runs every frame before update(), which handles the keys.
	public void onTick() {
	}

	/**
	 * Needs to run before enter(). It resets shared module state and layout before attaching the
	 * current engine, so the attach works on fresh state.
	 */
	public void init() {
		started = true;
		// Restarts the shared frame counter at 100 each time a screen initialises.
		frameCounter = 100;
		ModuleHelper.resetState();
		GameUtils.reloadLayout();
		GameEngine ar = BillingUtils.currentEngine();
		// BillingUtils.currentEngine() can return null, for example before any screen is active;
		// attaching is then skipped.
		if (ar != null) {
			ModuleHelper.attach(ar);
		}
		MainMenuScreen.owner = this;
		CompatUtils.setEnabled(Forwards.getHost(), true);
	}

	public void draw(Painter g) {
		// Undoes the canvas offset so the drawing below uses screen coordinates starting at 0,0.
		GameUtils2.translate(g, -BillingUtils.offsetX(g), -Forwards.getCanvasOffsetY(g));
		// The height is one pixel more than the display height, so the fill also covers the last
		// row.
		ModuleHelper.drawBackground(g, 0, 0, CallGate.displayWidth(), ModuleHelper.displayHeight() + 1);
		// Soft keys are dispatched only when nothing is pending, no scene is current and the
		// current key is not busy. Otherwise a dialog or scene draws its own.
		if (!Forwards.isAwaitingResult(GameUtils2.getPending()) && CallDispatcher.current() == null && !ModuleHelper.isBusy(GameUtils.currentKey())) {
			ModuleHelper.dispatch(ModuleHelper.getContext(), g, Forwards.getLeftElement(this), CallGate.pick(this), CallDispatcher.resolve(this));
		}
	}

	/**
	 * Checks centre (flag 5), then left (flag 12), then right (flag 13). Each branch runs if its
	 * flag is set or its element reports it can update. It clears the flag so the key fires once,
	 * resets the selection and releases MainMenuScreen.consumed. More than one branch can run in a
	 * single call.
	 */
	public void update() {
		if (BillingUtils.flags()[5] || Forwards.canUpdateIfPresent(CallGate.pick(BillingUtils.currentEngine()))) {
			BillingUtils.flags()[5] = false;
			selectedIndex = -1;
			MainMenuScreen.consumed = false;
			TextElement le = CallGate.pick(this);
			if (le != null) {
				CallDispatcher.activate(le);
			}
		}
		if (BillingUtils.flags()[12] || Forwards.canUpdateIfPresent(Forwards.getLeftElement(BillingUtils.currentEngine()))) {
			BillingUtils.flags()[12] = false;
			selectedIndex = -1;
			MainMenuScreen.consumed = false;
			TextElement le;
			// While a result is awaited, the left key goes to the pending dialog's OK button
			// instead of this screen's left element; if that button is null, nothing is activated.
			if (Forwards.isAwaitingResult(GameUtils2.getPending())) {
				if (Forwards.getOkButton(GameUtils2.getPending()) != null) {
					le = Forwards.getOkButton(GameUtils2.getPending());
					CallDispatcher.activate(le);
				}
			} else {
				le = Forwards.getLeftElement(this);
				if (le != null) {
					CallDispatcher.activate(le);
				}
			}
		}
		if (BillingUtils.flags()[13] || Forwards.canUpdateIfPresent(CallDispatcher.resolve(BillingUtils.currentEngine()))) {
			BillingUtils.flags()[13] = false;
			selectedIndex = -1;
			MainMenuScreen.consumed = false;
			TextElement le;
			// The right key likewise goes to the pending element while a result is awaited.
			if (Forwards.isAwaitingResult(GameUtils2.getPending())) {
				le = CompatUtils.elementFor(GameUtils2.getPending());
				if (le == null) {
					// Leaving here skips only the activation, since this is the last branch of
					// update().
					return;
				}
			} else {
				le = CallDispatcher.resolve(this);
				if (le == null) {
					return;
				}
			}
			CallDispatcher.activate(le);
		}
	}

	/**
	 * Reports whether le should be activated now. An element that has an order of 0 or more and a
	 * non-zero state is judged by Forwards.canUpdate alone. Otherwise le must be the soft key
	 * whose bar rectangle CompatUtils.inRect accepts, and GameUtils2.canActivate() and
	 * CallDispatcher.isActive() must both hold. A null le gives false.
	 */
	public static boolean hitTest(TextElement le) {
		if (le != null) {
			if (GameUtils.orderOf(le) >= 0 && BillingUtils.stateOf(le) != 0) {
				return Forwards.canUpdate(le);
			}
			// With a scene current, its own top, left and right elements are tested; otherwise
			// those of the current engine.
			BaseScene view = CallDispatcher.current();
			if (view != null) {
				// The centre rectangle starts at (displayWidth - width) >> 1, and its height of
				// lineHeight + 10 reaches 5 pixels past the bottom. With displayHeight 320 and
				// lineHeight 16, y is 299 and the rectangle runs to 325. selectedIndex is set even
				// when le is another element.
				if (Forwards.getTopElement(view) != null && CompatUtils.inRect(CallGate.displayWidth() - CallDispatcher.elementWidth() >> 1, ModuleHelper.displayHeight() - CompatUtils.lineHeight() - 5, CallDispatcher.elementWidth(), 10 + CompatUtils.lineHeight())) {
					selectedIndex = 1;
					if (le == Forwards.getTopElement(CallDispatcher.current()) && GameUtils2.canActivate() && CallDispatcher.isActive()) {
						return true;
					}
				}
				if (BillingUtils.elementOf(CallDispatcher.current()) != null && CompatUtils.inRect(0, ModuleHelper.displayHeight() - CompatUtils.lineHeight() - 5, CallDispatcher.elementWidth(), 10 + CompatUtils.lineHeight())) {
					selectedIndex = 0;
					if (le == BillingUtils.elementOf(CallDispatcher.current()) && GameUtils2.canActivate() && CallDispatcher.isActive()) {
						return true;
					}
				}
				if (ModuleHelper.rightElementOf(CallDispatcher.current()) != null && CompatUtils.inRect(CallGate.displayWidth() - CallDispatcher.elementWidth(), ModuleHelper.displayHeight() - CompatUtils.lineHeight() - 5, CallDispatcher.elementWidth(), 10 + CompatUtils.lineHeight())) {
					selectedIndex = 2;
					// The right key also matches the element of the pending dialog.
					if ((le == ModuleHelper.rightElementOf(CallDispatcher.current()) || le == CompatUtils.elementFor(GameUtils2.getPending())) && GameUtils2.canActivate() && CallDispatcher.isActive()) {
						return true;
					}
				}
			} else {
				if (le == Forwards.getLeftElement(BillingUtils.currentEngine()) && CompatUtils.inRect(0, ModuleHelper.displayHeight() - CompatUtils.lineHeight() - 5, CallDispatcher.elementWidth(), 10 + CompatUtils.lineHeight())) {
					selectedIndex = 0;
					if (GameUtils2.canActivate() && CallDispatcher.isActive()) {
						return true;
					}
				}
				if (le == CallDispatcher.resolve(BillingUtils.currentEngine()) && CompatUtils.inRect(CallGate.displayWidth() - CallDispatcher.elementWidth(), ModuleHelper.displayHeight() - CompatUtils.lineHeight() - 5, CallDispatcher.elementWidth(), 10 + CompatUtils.lineHeight())) {
					selectedIndex = 2;
					if (GameUtils2.canActivate() && CallDispatcher.isActive()) {
						return true;
					}
				}
				// The centre rectangle also matches whenever GameUtils2.peek() is non-null,
				// whatever le is.
				if ((le == CallGate.pick(BillingUtils.currentEngine()) || GameUtils2.peek() != null) && CompatUtils.inRect(CallGate.displayWidth() - CallDispatcher.elementWidth() >> 1, ModuleHelper.displayHeight() - CompatUtils.lineHeight() - 5, CallDispatcher.elementWidth(), 10 + CompatUtils.lineHeight())) {
					selectedIndex = 1;
					if (GameUtils2.canActivate() && CallDispatcher.isActive()) {
						return true;
					}
				}
			}
		}
		return false;
	}

    	// The soft-key bar: left at x 0, centre in the middle, right at the right edge, one line above the
    	// bottom, where hitTest looks for them.
    	public static void drawSoftKeys(Painter g, TextElement left, TextElement center, TextElement right) {
    		// Same y as the rectangles in hitTest. For displayHeight 320 and lineHeight 16, y is
    		// 299.
    		int y = ModuleHelper.displayHeight() - CompatUtils.lineHeight() - 5;
    		int width = CallDispatcher.elementWidth();
    		if (left != null) {
    			left.x = 0;
    			left.y = y;
    			left.draw(g);
    		}
    		if (center != null) {
    			// Subtraction binds tighter than the shift, so this centres the key. With
    			// displayWidth 240 and width 60, (240 - 60) >> 1 gives 90.
    			center.x = CallGate.displayWidth() - width >> 1;
    			center.y = y;
    			center.draw(g);
    		}
    		if (right != null) {
    			right.x = CallGate.displayWidth() - width;
    			right.y = y;
    			right.draw(g);
    		}
    	}
}
