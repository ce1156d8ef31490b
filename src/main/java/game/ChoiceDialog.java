/*
 * Builds and runs a modal choice dialog: a wrapped message above a vertical list of entry rows,
 * with a left and a right soft-key element. open stores the code, then lays out text, rows and
 * soft keys through layout before Forwards.init, so code must be set first. update moves the
 * highlighted row by key or touch, draw paints bubble, message lines and rows, and onEvent checks
 * that every row has a value before passing the rows to the command sender. When there is exactly
 * one row and the key reads 5 or 3, input goes through a separate MessageDialog whose item value
 * replaces the row's value.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class ChoiceDialog extends GameEngine implements Notifier {
    public static String secondLabel = "Cancel";
    /**
     * Key of the highlighted row, refreshed whenever the selection moves outside compact mode.
     */
    public int selectedKey;
    public static String firstLabel = "OK";
    public static String incompleteHint = "Please complete the entry";

	public static ChoiceDialog instance;

	String[] lines;
	public DialogView[] items;

	String text;
	public MessageDialog dialog;
	int code;

	/**
	 * Index of the highlighted row; update keeps it between 0 and rows minus one by wrapping.
	 */
	int selectedIndex;

	private int listX;
	private int listY;
	/**
	 * Width of the dialog box despite its name; layout derives it from screen width and caps it.
	 */
	private int height;
	private int listHeight;

	/**
	 * Encoded bytes passed to StringDecryptor.decrypt in layout with offset 0, length 7 and key
	 * 1988.
	 */
	private static final short[] encoded = {1968, 1965, 1968, 1960, 1953, 2041, 2020};

	private void layout(String msg) {
		text = msg;
		// Box width is screen width minus 20, capped at 320: a 480-wide screen gives 460, then
		// 320.
		height = CallGate.getScreenWidth() - 20;
		if (height > 320) {
			height = 320;
		}

		StringBuilder sb = new StringBuilder();
		Base64Decoder.appendTo(sb, StringDecryptor.decrypt(getEncoded(),
				0,
				7,
				1988));
		Base64Decoder.appendTo(sb, msg);
		// Logs the decrypted prefix followed by the message before any layout is computed.
		BillingUtils.log(CallDispatcher.toText(sb));
		// wrap text
		String[] array = Forwards.wrapText(
				CallDispatcher.getFont(), msg, getHeight(this) - 20);
		lines = array;

		// Centers the box horizontally, e.g. (480 - 320) / 2 = 80.
		listX = (CallGate.getScreenWidth() - getHeight(this)) / 2;
		// The row count comes from the code stored by open, so open must assign code before
		// calling setText.
		items = new DialogView[getCode(this)];
		// Each row takes 35, plus 40 of padding, plus 20 per extra message line: 2 rows and 3
		// lines give 70 + 40 + 40 = 150.
		listHeight = items.length * 35 + 40
				+ (array.length - 1) * 20;
		// Anchors the box above the bottom of the screen, leaving 40 plus the extra line height
		// below it.
		listY = ModuleHelper.getScreenHeight() - listHeight
				- 40 - (array.length - 1) * 20;

		// assign items
		for (int i = 0; i < Base64Decoder.getItems(this).length; i++) {
			Base64Decoder.getItems(this)[i] = new DialogView();
			Base64Decoder.getItems(this)[i].type = Forwards.getEmptyString();
			Base64Decoder.getItems(this)[i].x = getListX(this) + 10;
			// Rows start 35 below the box top, pushed down by extra message lines, then stacked 35
			// apart.
			Base64Decoder.getItems(this)[i].y = getListY(this) + 35
					+ (getLines(this).length - 1) * 20
					+ i
					* 35;
			Base64Decoder.getItems(this)[i].width = getHeight(this) - 20;
			Base64Decoder.getItems(this)[i].gap = CallGate.getPadding() + 2;

			// Row 0 starts highlighted only outside compact mode, and its key seeds selectedKey.
			if (CallDispatcher.isCompact()) {
				Base64Decoder.getItems(this)[0].selected = false;
			} else {
				Base64Decoder.getItems(this)[0].selected = true;
			}
			if (!CallDispatcher.isCompact()) {
				selectedKey = BillingUtils.getItemKey(Base64Decoder
						.getItems(this)[0]);
			}
		}

		TextElement elem = new TextElement(BillingUtils.getFirstId(),
				this,
				1,
				null);
		leftElement = elem;

		elem = new TextElement(CallDispatcher.getSecondId(),
				this,
				2,
				null);
		rightElement = elem;
		// In compact mode both soft keys sit just under the box, placed either side of the screen
		// center.
		if (CallDispatcher.isCompact()) {
			int width = CallGate.getScreenWidth();
			TextElement e = elem;
			e.offsetY = width / 2 + 18;

			TextElement other = Forwards.getLeftElement(this);
			other.offsetY = width / 2 - 85;
			e.top = other.top = getListY(this) + getListHeight(this)
					+ 5;
		}
	}

	public static ChoiceDialog getInstance() {
		// Creates a new dialog only when the dispatcher reports none; the returned object comes
		// from the dispatcher, not from the field just assigned.
		if (CallDispatcher.getDialog() == null) {
			instance = new ChoiceDialog();
		}
		return CallDispatcher.getDialog();
	}

	@Override
	public void onEvent(int type, Object src) {
		// Event 1 starts the begin action and reinitializes the engine through GameUtils.init.
		if (type == 1) {
			CompatUtils.beginAction(BillingUtils
					.getBeginCode());
			GameUtils.init(this);
		}
		if (type == 2) {
			int key = CompatUtils.getKey();
			// One row with key 5 or 3: the value is read from the message dialog's item, and null
			// or empty shows the hint and stops before sending.
			if ((key == 5 && Base64Decoder
					.getItems(this).length == 1)
					|| (key == 3 && Base64Decoder
							.getItems(this).length == 1)) {
				// single entry: take its value from the message dialog
				if (CallDispatcher.getItemValue(ModuleHelper.toItem(Base64Decoder
						.getDialog(this))) == null
						|| CompatUtils.isEqual(
								CallDispatcher.getItemValue(ModuleHelper.toItem(Base64Decoder
										.getDialog(this))),
								Forwards.getEmptyString())) {
					CompatUtils.showMessage(BillingUtils.getIncompleteHint());
					return;
				}
				GameUtils.bindItem(
						Base64Decoder.getItems(this)[0],
						CallDispatcher
								.getItemValue(ModuleHelper.toItem(Base64Decoder
										.getDialog(this))));
				sendItems(Forwards.getCommandSender(), Base64Decoder
						.getItems(this));
			} else {
				// every item must have a value before sending
				for (int i = 0; i < Base64Decoder.getItems(this).length; i++) {
					if (CallDispatcher.getItemValue(Base64Decoder
							.getItems(this)[i]) == null
							|| CompatUtils.isEqual(
									CallDispatcher.getItemValue(Base64Decoder
											.getItems(this)[i]),
									Forwards.getEmptyString())) {
						CompatUtils.showMessage(BillingUtils.getIncompleteHint());
						return;
					}
				}
				sendItems(Forwards.getCommandSender(), Base64Decoder
						.getItems(this));
			}
			CompatUtils.beginAction(BillingUtils
					.getBeginCode());
		}
	}

	public static int getCode(Object o) {
		// Returns the stored code only when Forwards.guard() is at most zero, else 0; the other
		// static getters follow the same pattern with their own checks.
		return Forwards.guard() <= 0 ? ((ChoiceDialog) o).code
				: 0;
	}

	public static int getHeight(Object o) {
		return CallDispatcher.getMode() < 0 ? ((ChoiceDialog) o).height
				: 0;
	}

	public static int getSelectedIndex(Object o) {
		return StringDecryptor.getState() < 0 ? ((ChoiceDialog) o).selectedIndex
				: 0;
	}

	public static short[] getEncoded() {
		return GameUtils.getFlagA() < 0 ? encoded
				: null;
	}

	public static void setText(Object o, Object o1) {
		if (StringDecryptor.getState() < 0) {
			((ChoiceDialog) o).layout((String) o1);
		}
	}

	public static void sendItems(Object o, Object o1) {
		if (CompatUtils.getStatus() >= 0) {
			((CommandSender) o).writeElements((DialogView[]) o1);
		}
	}

	public static int getListY(Object o) {

		return StringDecryptor.getState() < 0 ? ((ChoiceDialog) o).listY
				: 0;
	}

	public static int getListHeight(Object o) {
		return GameUtils.getFlagA() <= 0 ? ((ChoiceDialog) o).listHeight
				: 0;
	}

	public static String[] getLines(Object o) {
		return Forwards.guard() <= 0 ? ((ChoiceDialog) o).lines
				: null;
	}

	public static int getListX(Object o) {
		return ModuleHelper.getLayoutFlag() <= 0 ? ((ChoiceDialog) o).listX
				: 0;
	}

	public static String getText(Object o) {
		return BillingUtils.getIndex() < 0 ? ((ChoiceDialog) o).text
				: (String) null;
	}

	/**
	 * Open the dialog 通知显示对话框
	 * 
	 * @param code
	 *            code
	 * @param msg
	 *            message
	 */
	public void open(int code, String msg) {
		this.code = code;
		setText(this, msg);
		Forwards.init(this);
	}

	@Override
	public void onShow() {
		Forwards.onTick(BillingUtils
				.getModeCode());

		for (int i = 0; i < Base64Decoder.getItems(this).length; i++) {
			BillingUtils
					.attach(Base64Decoder.getItems(this)[i]);
		}
	}

	@Override
	public void onBack() {
		int key = CompatUtils.getKey();
		if ((key == 5 && Base64Decoder
				.getItems(this).length == 1)
				|| (key == 3 && Base64Decoder
						.getItems(this).length == 1)) {
			// Single-row input opens a MessageDialog that shows the dialog text and is keyed to
			// the row's key; its item is inserted at index 0.
			this.dialog = new MessageDialog();
			MessageDialog.message = getText(this);
			DialogView item = ModuleHelper.toItem(dialog);
			item.type = CallDispatcher
					.getItemKey(Base64Decoder.getItems(this)[0]);
			dialog.type = Forwards.getEmptyString();
			dialog.visible = true;
			GameUtils.insertItem(item, 0);

			if (CallDispatcher.isCompact()) {
				BillingUtils
						.sendItem(ModuleHelper.toItem(Base64Decoder.getDialog(this)));
			}
		} else {
			// Resets the highlight so the next open starts on the first row.
			selectedIndex = 0;
			super.onBack();
		}
	}

	public void clearInstance() {
		instance = null;
	}

	@Override
	public void draw(Painter g) {
		BillingUtils.beginPaint(
				BillingUtils.getModeCode(), g);
		Forwards.drawBubble(g,
				getListX(this),
				getListY(this),
				getHeight(this),
				getListHeight(this),
				-1,
				true);

		// draw message
		for (int i = 0; i < getLines(this).length; i++) {
			// Message lines are centered on the screen midline, 20 apart, starting 15 below the
			// box top.
			ModuleHelper.drawLine(Base64Decoder
					.getFont(), g, getLines(this)[i],
					CallGate.getScreenWidth() / 2,
					getListY(this) + 15 + i * 20, 2);
		}

		for (int i = 0; i < Base64Decoder.getItems(this).length; i++) {
			GameUtils
					.drawItem(Base64Decoder.getItems(this)[i], g);
		}
		super.draw(g);
	}

	@Override
	public void update() {
		boolean[] key = BillingUtils.getKeys();
		if (key[2]) {
			// Moving up past row 0 wraps to the last row: with 3 rows, 0 becomes -1 and then 2.
			selectedIndex = getSelectedIndex(this) - 1;
			if (selectedIndex < 0) {
				selectedIndex = Base64Decoder.getItems(this).length - 1;
			}
		} else if (key[8]) {
			selectedIndex = getSelectedIndex(this) + 1;
			if (selectedIndex > Base64Decoder.getItems(this).length - 1) {
				selectedIndex = 0;
			}

		}

		if (key[2]
				|| key[8]) {
			// Touch state is cleared before hit testing and again after super.update.
			ModuleHelper.clearTouch();
			// mark the selected item
			for (int i = 0; i < Base64Decoder.getItems(this).length; i++) {
				if (getSelectedIndex(this) == i) {
					Base64Decoder.getItems(this)[i].selected = true;
					if (!CallDispatcher.isCompact()) {
						selectedKey = BillingUtils
								.getItemKey(Base64Decoder
										.getItems(this)[i]);
					}
				} else
					Base64Decoder.getItems(this)[i].selected = false;

				// A touch inside a row's bounds overrides the key-driven index and ends the loop,
				// so later rows keep their previous highlight.
				if (CallDispatcher.isEnabled()
						&& CompatUtils.matchHit(BillingUtils
								.getX(Base64Decoder.getItems(this)[i]),
								BillingUtils
										.getY(Base64Decoder.getItems(this)[i]),
								Forwards.getDialogViewWidth(Base64Decoder
										.getItems(this)[i]),
								CallDispatcher.getItemHeight(Base64Decoder
										.getItems(this)[i]))) {
					selectedIndex = i;
					break;
				}
			}
		}
		super.update();
		ModuleHelper.clearTouch();
	}

}
