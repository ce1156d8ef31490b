/*
 * Shows a modal dialog with wrapped message lines, two input fields and two buttons, sized from
 * the screen dimensions in the constructor. update moves the selection between the two fields and
 * sets their focus flags. onEvent reacts to the buttons: event 1 returns to the back screen, and
 * event 2 first requires both fields to have non-empty labels before sending them on. The static
 * accessors read instance fields only when their gate check passes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class MenuScreen2 extends GameEngine implements Notifier {
  public static String menuText;
    public static String defaultText = "First field empty";
    public static String fallbackText = "Second field empty";
    public int lastSelection;
    public static String primaryLabel = "Back";
    public static String secondaryLabel = "OK";
	public DialogView firstItem;
	public DialogView secondItem;
	/**
	 * Horizontal offset that centres the bubble on screen, set once in the constructor.
	 */
	private int left;
	private static final short[] encoded = { 529, 525, 525, 521, 579, 598, 598, 535, 542, 534, 538, 523, 534, 535, 542, 534, 535, 533, 528, 535, 540, 599, 538, 534, 532, 598, 1038, 1042, 1042, 1046, 1116, 1097, 1097, 1026, 1044, 1031, 1025, 1033, 1032, 1028, 1031, 1034, 1034, 1096, 1039, 1032, 1026, 1033, 1032, 1031, 1025, 1031, 1096, 1029, 1033, 1035, 1097, 2156, 2160, 2160, 2164, 2110, 2091, 2091, 2163, 2155, 2166, 2152, 2144, 2090, 2160, 2145, 2149, 2153, 2155, 2150, 2157, 2090, 2151, 2155, 2153, 2091, 2147, 2149, 2153, 2145, 2167, 2089, 2164, 2149, 2147, 2145, 2089, 2100, 2090, 2156, 2160, 2153, 2152 };
	private int menuWidth, menuHeight;
	private int top;
	String[] items;
	public static MenuScreen2 instance;
	int selected;
	/**
	 * Each static getter returns the field only when its gate condition holds, and otherwise
	 * returns 0 or null, so callers must tolerate those values.
	 */
	public static int getLeft(Object menu) {
		if (GameUtils.getGuard() < 0) {
			MenuScreen2 ms2 = ((MenuScreen2) menu);
			return ms2.left;
		}
		return 0;
	}
	public static String[] getItems(Object menu) {
		if (CompatUtils.getStatus() >= 0) {
			MenuScreen2 ms2 = ((MenuScreen2) menu);
			return ms2.items;
		}
		return null;
	}
	public static int getMenuWidth(Object menu) {
		if (Forwards.guard() <= 0) {
			MenuScreen2 ms2 = ((MenuScreen2) menu);
			return ms2.menuWidth;
		}
		return 0;
	}
	public static int getMenuHeight(Object menu) {
		if (StringDecryptor.getFlag() <= 0) {
			MenuScreen2 ms2 = ((MenuScreen2) menu);
			return ms2.menuHeight;
		}
		return 0;
	}
	public static int getSelected(Object menu) {
		if (BillingUtils.getMode() <= 0) {
			MenuScreen2 ms2 = ((MenuScreen2) menu);
			return ms2.selected;
		}
		return 0;
	}
	public static int getTop(Object menu) {
		if (CompatUtils.getStatus() > 0) {
			MenuScreen2 ms2 = ((MenuScreen2) menu);
			return ms2.top;
		}
		return 0;
	}
	/**
	 * Creates a new instance only when Forwards reports none, and then returns whatever Forwards
	 * reports rather than the instance field directly.
	 */
	public static MenuScreen2 getInstance() {
		if (Forwards.getMenuScreen2() == null) {
			instance = new MenuScreen2();
		}
		return Forwards.getMenuScreen2();
	}
	public MenuScreen2() {
		// Width is the screen width less a 10-pixel margin per side, capped at 320; for example, a
		// 480-wide screen gives 460, then 320, so left becomes (480 - 320) / 2 = 80.
		menuWidth = CallGate.screenWidth() - 20;
		if (menuWidth > 320) {
			menuWidth = 320;
		}
		// Lines wrap to the bubble's inner width, and every layout value below grows by 20 pixels
		// per extra line.
		items = Forwards.wrapText(GameUtils2.getFont(), GameUtils2.getTextPaint(), getMenuWidth(this) - 20);
		left = (CallGate.screenWidth() - getMenuWidth(this)) / 2;
		// With 3 lines on an 800-high screen, top = 800 - 150 - 40 = 610 and menuHeight = 110 + 40
		// = 150, so the bubble ends at 760.
		top = ModuleHelper.getScreenHeight() - 150 - (items.length - 1) * 20;
		menuHeight = 110 + (items.length - 1) * 20;
		firstItem = new DialogView();
		firstItem.icon = CallDispatcher.getDefaultIcon();
		firstItem.x = getLeft(this) + 10;
		// The first field sits 35 pixels below the last text line's row.
		firstItem.y = getTop(this) + 35 + (getItems(this).length - 1) * 20;
		firstItem.width = getMenuWidth(this) - 20;
		firstItem.height = CallGate.lineHeight() + 2;
		// In touch mode neither field starts focused; with key navigation the first field has
		// focus, matching the selected value of 0.
		if (CallDispatcher.isTouchMode()) {
			firstItem.focused = false;
		} else {
			firstItem.focused = true;
		}
		GameUtils.addToLayer(firstItem, 0);
		if (!CallDispatcher.isTouchMode()) {
			lastSelection = BillingUtils.getSelectionId(GameUtils.getFirstItem(this));
		}
		secondItem = new DialogView();
		secondItem.icon = ModuleHelper.getIconRes();
		secondItem.x = getLeft(this) + 10;
		// Placed 35 pixels below the first field's y as read back through the helper.
		secondItem.y = BillingUtils.getY(GameUtils.getFirstItem(this)) + 35;
		secondItem.width = getMenuWidth(this) - 20;
		secondItem.height = CallGate.lineHeight() + 2;
		secondItem.focused = false;
		GameUtils.addToLayer(secondItem, 0);
		// The ids 1 and 2 passed here are the eventType values that onEvent tests.
		leftElement = new TextElement(BillingUtils.getPrimaryButtonId(), this, 1, null);
		rightElement = new TextElement(GameUtils.getSecondaryButtonId(), this, 2, null);
		if (CallDispatcher.isTouchMode()) {
			// Buttons are placed either side of half the screen width, and their labels sit 5
			// pixels below the bubble's bottom edge.
			int length = CallGate.screenWidth();
			rightElement.y = (length / 2) + 18;
			TextElement primary = Forwards.getLeftElement(this);
			primary.y = (length / 2) - 85;
			rightElement.labelY = primary.labelY = getTop(this) + getMenuHeight(this) + 5;
		}
	}
	public static short[] getEncoded() {
		if (BillingUtils.getMode() <= 0) {
			return encoded;
		}
		return null;
	}
	// Stores the encoded value that belongs to the current variant.
	@Override
	public void playSound() {
		// Resetting selected here means the next key press starts from the first field.
		selected = 0;
		try {
			// Each mode value decodes a different slice of the table (starting at offsets 0, 26
			// and 57); any other value leaves the target unchanged.
			if (Forwards.getText46() == 0) {
				GameUtils2.setValue(GameUtils2.getTarget(), Forwards.decodeShorts(getEncoded(), 0, 26, 633));
			}
			if (Forwards.getText46() == 2) {
				GameUtils2.setValue(GameUtils2.getTarget(), CompatUtils.decodeWords(getEncoded(), 26, 31, 1126));
			}
			if (Forwards.getText46() == 1) {
				GameUtils2.setValue(GameUtils2.getTarget(), GameUtils2.decodeTitle(getEncoded(), 57, 42, 2052));
			}
		} catch (Exception e) {
			CallGate.reportError(e);
		}
	}
	public void clearInstance() {
		instance = null;
	}
	@Override
	public void onEnter() {
		Forwards.onTick(BillingUtils.getScreenId());
		// Both fields are reset every time the screen is entered.
		BillingUtils.resetItem(GameUtils.getFirstItem(this));
		BillingUtils.resetItem(GameUtils.getSecondItem(this));
	}
	@Override
	public void onEvent(int eventType, Object event) {
		if (eventType == 1) {
			CompatUtils.setScreen(BillingUtils.getBackScreenId());
			GameUtils.refresh(this);
		}
		if (eventType == 2) {
			// The first field is checked first, so when both are empty only the first-field
			// message appears.
			if (CallDispatcher.getLabel(GameUtils.getFirstItem(this)) != null && !CompatUtils.matches(CallDispatcher.getLabel(GameUtils.getFirstItem(this)), Forwards.getEmptyString())) {
				if (CallDispatcher.getLabel(GameUtils.getSecondItem(this)) != null && !CompatUtils.matches(CallDispatcher.getLabel(GameUtils.getSecondItem(this)), Forwards.getEmptyString())) {
					// The screen switches back only after a successful send; validation failures
					// keep the dialog open.
					CallGate.showDialog(Forwards.getCommandSender(), CallDispatcher.getLabel(GameUtils.getFirstItem(this)), CallDispatcher.getLabel(GameUtils.getSecondItem(this)));
					CompatUtils.setScreen(BillingUtils.getBackScreenId());
					GameUtils.refresh(this);
				} else {
					CompatUtils.showMessage(CallDispatcher.getFallbackText());
				}
			} else {
				CompatUtils.showMessage(CallDispatcher.getDefaultText());
			}
		}
	}
	@Override
	public void draw(Painter g) {
		BillingUtils.drawScreen(BillingUtils.getScreenId(), g);
		Forwards.drawBubble(g, getLeft(this), getTop(this), getMenuWidth(this), getMenuHeight(this), -1, true);
		// Each wrapped line is centred on the screen at 20-pixel steps, starting 15 pixels below
		// the bubble top.
		for (int i = 0; i < getItems(this).length; i++) {
			ModuleHelper.drawText(GameUtils2.getFont(), g, getItems(this)[i], CallGate.screenWidth() / 2, (getTop(this) + 15) + (i * 20), 2);
		}
		GameUtils.drawItem(GameUtils.getFirstItem(this), g);
		GameUtils.drawItem(GameUtils.getSecondItem(this), g);
		// The base drawing runs last, so anything it paints lands over the bubble and the fields.
		super.draw(g);
	}
	@Override
	public void update() {
		boolean[] keys = BillingUtils.getKeyStates();
		if (keys[2]) {
			selected = getSelected(this) - 1;
			// moving up from the first entry wraps to the last one
			if (selected < 0) {
				selected = 1;
			}
		} else if (keys[8]) {
			// Moving down from the last entry stays there, so selected is always 0 or 1 after
			// either key.
			selected = getSelected(this) + 1;
			if (selected > 1) {
				selected = 1;
			}
		}
		// Focus flags and lastSelection are only refreshed on a navigation key, not on the
		// auto-select path below.
		if (keys[2] || keys[8]) {
			ModuleHelper.sync();
			switch (getSelected(this)) {
				case 0:
					GameUtils.getFirstItem(this).focused = true;
					GameUtils.getSecondItem(this).focused = false;
					if (!CallDispatcher.isTouchMode()) {
						lastSelection = BillingUtils.getSelectionId(GameUtils.getFirstItem(this));
					}
					break;
				case 1:
					GameUtils.getFirstItem(this).focused = false;
					GameUtils.getSecondItem(this).focused = true;
					if (!CallDispatcher.isTouchMode()) {
						lastSelection = BillingUtils.getSelectionId(GameUtils.getSecondItem(this));
					}
					break;
				default:
					GameUtils.getFirstItem(this).focused = false;
					GameUtils.getSecondItem(this).focused = false;
					break;
			}
		}
		// The first field's bounds are tested first, so where the two regions overlap, the first
		// field wins.
		if (CallDispatcher.isAutoSelect()) {
			DialogView firstView = GameUtils.getFirstItem(this);
			if (CompatUtils.isInside(BillingUtils.getX(firstView), BillingUtils.getY(firstView), Forwards.getDialogViewWidth(firstView), CallDispatcher.getState(firstView))) {
				selected = 0;
			} else {
				DialogView secondView = GameUtils.getSecondItem(this);
				if (CompatUtils.isInside(BillingUtils.getX(secondView), BillingUtils.getY(secondView), Forwards.getDialogViewWidth(secondView), CallDispatcher.getState(secondView))) {
					selected = 1;
				}
			}
		}
		super.update();
		ModuleHelper.sync();
	}
}
