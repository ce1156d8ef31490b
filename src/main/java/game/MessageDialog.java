/*
 * Shared modal dialog that shows a DialogView item with two text buttons and sends the chosen
 * button to CallDispatcher. getInstance creates the dialog lazily. layout sizes and places the
 * buttons and the item box from the screen size, and draw paints that box only while
 * awaitingResult is set. onEvent receives button actions 8000 and 8001. setPendingAction, dismiss,
 * confirm and cancel set or clear awaitingResult, which also decides whether confirm and setResult
 * change the item's index. The static accessors read a field only when a guard call returns the
 * expected sign, and return 0 or null otherwise.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class MessageDialog extends Screen implements Notifier {
    public static boolean winCheck;
    public boolean visible;
    public String type;
    /**
     * Static, so showConfirm and setContent overwrite one text shared by every instance.
     */
    public static String message;
    public boolean active;
    public static String okText = "OK";
    public static String cancelLabel = "Cancel";
    int left;
    int top;
    int itemWidth;
    int itemHeight;
    public DialogView item;
    public Callback2 pendingAction;
    public String lastResult;
    public TextElement cancelButton;
    public TextElement okButton;
    public TextElement selectedButton = null;
    /**
     * Gates draw, confirm and the index update in setResult.
     */
    public boolean awaitingResult = false;

    private static MessageDialog instance;

    /**
     * Starts at 0, so the first click passes the one-second check whenever CompatUtils.now() is at
     * least 1000.
     */
    long lastClickTime = 0;

    // must be initialized before tag, which decrypts from it
    private static final short[] table = {1025, 1066, 1059, 1078, 1122, 2536, 2531, 2538, 2559, 1333, 1312, 1335, 1315,
            1322, 1335, 1320, 1381, 1318, 1325, 1316, 1329, 1381, 1399, 1604, 1617, 1606, 1618, 1627, 1606, 1625, 1556,
            1623, 1628, 1621, 1600, 1556, 1541};
    public static String tag = StringDecryptor.decrypt(getTable(), 0, 5, 1090);

    /**
     * Returns the table only when Forwards.guard() is negative and null otherwise, so every
     * decrypt call here depends on that guard.
     */
    public static short[] getTable() {
        return Forwards.guard() < 0 ? table : null;
    }
    /**
     * These readers cast their Object argument to MessageDialog. When the guard allows the read,
     * any other type throws ClassCastException; when it does not, they return 0 instead of the
     * field.
     */
    public static int leftOf(Object v) {
        return GameUtils.checkInstance() < 0 ? ((MessageDialog) v).left : 0;
    }
    public static long lastClickOf(Object v) {
        return CallDispatcher.getState() <= 0 ? ((MessageDialog) v).lastClickTime : 0L;
    }
    public static int topOf(Object v) {
        return GameUtils.checkInstance() < 0 ? ((MessageDialog) v).top : 0;
    }
    public static int widthOf(Object v) {
        return Forwards.guard() <= 0 ? ((MessageDialog) v).itemWidth : 0;
    }
    public static int heightOf(Object v) {
        return StringDecryptor.getKeyState() < 0 ? ((MessageDialog) v).itemHeight : 0;
    }
    public static MessageDialog peekInstance() {
        return GameUtils.checkInstance() < 0 ? instance : null;
    }
    /**
     * A new dialog is built and stored in instance whenever peekInstance returns null, which
     * includes every call where checkInstance() is not negative.
     */
    public static MessageDialog getInstance() {
        MessageDialog slot = peekInstance();
        if (slot == null) {
            slot = new MessageDialog();
            instance = slot;
        }
        return slot;
    }
    /**
     * Builds the item as a strip one screen wide and one line plus 2 tall. x is screenWidth/2 -
     * width/2, and width equals screenWidth, so a 480-wide screen gives x = 240 - 240 = 0.
     */
    public MessageDialog() {
        DialogView dv = new DialogView();
        item = dv;
        dv.label = CompatUtils.decodeString(getTable(), 5, 4, 2443);
        int width = dv.width = CallGate.screenWidth();
        dv.height = CallGate.lineHeight() + 2;
        dv.x = CallGate.screenWidth() / 2 - width / 2;
        dv.enabled = true;
        // Passes 0x28 (40) to the item as its maximum length.
        Forwards.setMaxLength(dv, 0x28);
    }
    @Override
    public void onEvent(int action, Object obj) {
        // The codes match those given to okButton (8000) and cancelButton (8001) in layout; any
        // other action is ignored.
        switch (action) {
            case 8000:
                BillingUtils.log(StringDecryptor.decrypt(getTable(), 23, 14, 1588));
                if (ModuleHelper.getSelectedButton(this) != null) {
                    long now = CompatUtils.now();
                    // ignore repeated clicks within one second
                    if (now - lastClickOf(this) >= 1000) {
                        lastClickTime = now;
                        // After dispatching the selected button with the item id and dialog id,
                        // the item is marked dirty and the status label goes back to the OK text.
                        CallDispatcher.dispatch(ModuleHelper.getSelectedButton(this), CallDispatcher.getItemId(ModuleHelper.getItem(this)), CallGate.dialogId(this));
                        CompatUtils.markDirty(ModuleHelper.getItem(this));
                        CompatUtils.getStatusLabel(this).text = BillingUtils.getOkText();
                    }
                }
                break;
            // Cancel always resets the item. The button is hidden and waiting ends only when the
            // item id equals the getEmptyString name.
            case 8001:
                BillingUtils.log(StringDecryptor.decrypt(getTable(), 9, 14, 1349));
                GameUtils2.resetItem(ModuleHelper.getItem(this));
                // The id is read after resetItem, so the comparison sees the reset item's id.
                String idVal = CallDispatcher.getItemId(ModuleHelper.getItem(this));
                String okName = Forwards.getEmptyString();
                if (CompatUtils.isSame(idVal, okName)) {
                    awaitingResult = false;
                    GameUtils.hide(ModuleHelper.getSelectedButton(this));
                }
                break;
        }
    }

    /**
     * The callback is kept only when the item id differs from the name returned by getEmptyString and no
     * call is current. Otherwise it is dropped and awaitingResult is left as it was.
     */
    public void setPendingAction(int tag, Callback2 callback, String returnValue) {
        // The status label and lastResult are updated whether or not the callback is kept.
        CompatUtils.getStatusLabel(this).text = BillingUtils.getOkText();
        lastResult = returnValue;
        // The index is set before the id is read, so the id check below sees the item after the
        // new index.
        Forwards.setIndex(ModuleHelper.getItem(this), tag);
        DialogView dv = ModuleHelper.getItem(this);
        String idVal = CallDispatcher.getItemId(dv);
        if (!CompatUtils.isSame(idVal, Forwards.getEmptyString()) && CallDispatcher.getCurrent() == null) {
            pendingAction = callback;
            awaitingResult = true;
        }
    }

    /**
     * Everything after lastResult runs only when no call is current. It first clears
     * awaitingResult on the dialog from GameUtils2.getDialog and on the dialogs of the top board
     * and the current board. It then sets this dialog's flag; because this comes last, the flag
     * stays set even if this dialog is one of those three.
     */
    public void dismiss(Callback2 callback, String note) {
        CompatUtils.getStatusLabel(this).text = BillingUtils.getOkText();
        lastResult = note;

        if (CallDispatcher.getCurrent() == null) {
            if (Forwards.isAwaitingResult(GameUtils2.getDialog())) {
                GameUtils2.getDialog().awaitingResult = false;
            }
            BoardRenderer2 top = BillingUtils.getTopBoard();
            if (top != null) {
                MessageDialog del = BillingUtils.getDialogOf(top);
                if (del != null && Forwards.isAwaitingResult(del)) {
                    del.awaitingResult = false;
                }
            }
            BoardRenderer2 cur = CompatUtils.getCurrentBoard();
            if (cur != null) {
                MessageDialog del = BillingUtils.getDialogOf(cur);
                if (del != null && Forwards.isAwaitingResult(del)) {
                    del.awaitingResult = false;
                }
            }
            awaitingResult = true;
            // A redraw is requested only in win-check mode.
            if (CallDispatcher.isWinCheck()) {
                ModuleHelper.requestRedraw(ModuleHelper.getItem(this));
            }
        }
    }

    /**
     * Both buttons are recreated and the selection is cleared on every call. draw reads left, top,
     * itemWidth and itemHeight, which are computed only here.
     */
    public void layout() {
        okButton = new TextElement(CallDispatcher.getOkLabel(), this, 8000, null, 0x01, ModuleHelper.screenHeight() - CompatUtils.getPadding() + 1);
        cancelButton = new TextElement(GameUtils.getCancelLabel(), this, 8001, null, CallGate.screenWidth() - 70, ModuleHelper.screenHeight() - CompatUtils.getPadding() + 1);
        selectedButton = null;

        DialogView dv = ModuleHelper.getItem(this);

        // Adds 10 of padding each way. An item 200 wide on a 480 screen gives itemWidth 210 and
        // left 240 - 105 = 135. The cancel button x is then 135 + 210 - 68 = 277.
        itemWidth = Forwards.getDialogViewWidth(dv) + 10;
        itemHeight = CallDispatcher.measureHeight(dv) + 10;
        left = CallGate.screenWidth() / 2 - itemWidth / 2;

        int y = BillingUtils.getItemY(dv);
        top = y;
        // msg is whatever Forwards.getOkButton returns for this dialog; it is moved with the box.
        TextElement msg = Forwards.getOkButton(this);
        msg.x = left;
        cancelButton.x = left + itemWidth - 0x44;

        // In win-check mode the item moves up 5, top moves up 20 and the box grows 30. The two
        // 68-wide buttons sit 10 apart around the centre, 30 above the bottom; on a 480 screen
        // they land at x 167 and 245.
        if (CallDispatcher.isWinCheck()) {
            dv.y = y - 0x05;
            top = top - 20;
            itemHeight = itemHeight + 30;
            msg.x = CallGate.screenWidth() / 2 - 0x44 - 5;
            cancelButton.x = CallGate.screenWidth() / 2 + 5;
            msg.y = ModuleHelper.screenHeight() - 30;
            cancelButton.y = ModuleHelper.screenHeight() - 30;
        }
    }

    public void draw(Painter graphics) {
        if (Forwards.isAwaitingResult(this)) {
            // The bubble starts 12 below top and is 100 taller than itemHeight.
            Forwards.drawBubble(graphics, leftOf(this), topOf(this) + 12, widthOf(this), heightOf(this) + 100, -1, true);
            GameUtils.drawItem(ModuleHelper.getItem(this), graphics);
        }
    }

    /**
     * The index changes only while awaiting, but the status label is always set: the OK text when
     * the item id equals getEmptyString, otherwise the cancel label.
     */
    public void setResult(int result) {
        if (Forwards.isAwaitingResult(this)) {
            Forwards.setIndex(ModuleHelper.getItem(this), result);
        }

        String idVal = CallDispatcher.getItemId(ModuleHelper.getItem(this));
        String okName = Forwards.getEmptyString();

        if (CompatUtils.isSame(idVal, okName)) {
            CompatUtils.getStatusLabel(this).text = BillingUtils.getOkText();
        } else {
            CompatUtils.getStatusLabel(this).text = GameUtils.getCancelLabel();
        }
    }

    /**
     * Does nothing unless awaiting. The item is refreshed before the visibility check. When the
     * item is visible, it dispatches like an OK click, resets the item state to the empty-string
     * name and shows the OK text, leaving awaitingResult set.
     */
    public void confirm() {
        DialogView dv;
        if (!Forwards.isAwaitingResult(this)) {
            return;
        }
        BillingUtils.refresh(ModuleHelper.getItem(this));

        dv = ModuleHelper.getItem(this);
        if (CallGate.isVisible(dv)) {
            dv.dirty = false;

            CallDispatcher.dispatch(ModuleHelper.getSelectedButton(this), CallDispatcher.getItemId(dv), CallGate.dialogId(this));
            GameUtils.setItemState(ModuleHelper.getItem(this), Forwards.getEmptyString());

            CompatUtils.getStatusLabel(this).text = BillingUtils.getOkText();
        }
    }

    /**
     * Resets the item state the same way confirm does, but without dispatching, and stops awaiting
     * so draw and confirm become no-ops.
     */
    public void cancel() {
        GameUtils.setItemState(ModuleHelper.getItem(this), Forwards.getEmptyString());
        awaitingResult = false;
    }

        // Shows the dialog over the current screen with the given text and its two buttons.
        public static void showConfirm(String text, TextElement ok, TextElement cancel) {
            // Works on the shared instance, so any earlier buttons on it are replaced.
            MessageDialog dialog = getInstance();
            message = text;
            dialog.okButton = ok;
            dialog.cancelButton = cancel;
            dialog.visible = true;
            Screen.current = dialog;
        }

    /**
     * Same as showConfirm, but on this instance instead of the shared one.
     */
    public void setContent(String text, TextElement ok, TextElement middle, TextElement cancel) {
        message = text;
        okButton = ok;
        cancelButton = cancel;
        visible = true;
        Screen.current = this;
    }
}
