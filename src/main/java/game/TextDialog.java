/*
 * Shows a message panel anchored to the bottom of the screen. Text is wrapped to the screen width
 * minus side padding, and the panel grows taller for long messages. Optional command elements are
 * placed in a row near the bottom. show and showTimed register the dialog as
 * MainMenuScreen.activeDialog. showTimed sets an expiry time that update checks on each call,
 * closing the dialog once that time has passed.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;

public class TextDialog extends BaseScene {
    public static BitmapWrapper icon;
    public static String timedText = "Notice";

    /**
     * Defaults to 35. The constructor lowers it to 10 on screens 176 wide or narrower and raises
     * it to 80 on screens wider than 320.
     */
    private int padding = 35;

    public String[] lines;
    public boolean ready;
    int height;

    /**
     * -1 means no automatic close; update returns early in that case.
     */
    long expireTime = -1;

    public TextDialog() {
        int sw = CallGate.screenWidth();
        if (sw <= 176) {
            padding = 10;
        }
        if (sw > 320) {
            padding = 80;
        }
    }

    // Returns the padding, or 0 when the guard check fails.
    public static int padding(Object o) {
        return CallDispatcher.guardValue() <= 0 ? ((TextDialog) o).padding : 0;
    }

    public static long expireTime(Object o) {
        // Unlike padding, these accessors need a strictly negative guard value and return 0
        // otherwise.
        boolean active = GameUtils2.guardValue() < 0;
        return active ? ((TextDialog) o).expireTime : 0L;
    }

    public static int height(Object o) {
        boolean active = GameUtils2.guardValue() < 0;
        return active ? ((TextDialog) o).height : 0;
    }

    public void setContent(String text, TextElement u, TextElement m,
            TextElement d) {
        // Example: a 240-wide screen with padding 35 wraps at 240 - (70 + 20) = 150 pixels.
        int wrapWidth = CallGate.screenWidth() - (padding(this) * 2 + 20);
        lines = Forwards.wrapText(CompatUtils.getFont(), text, wrapWidth);

        bottomElement = u;
        topElement = m;
        sideElement = d;

        // Up to four lines use a fixed height of 80. Five lines at a line height of 16 give 5 * 16
        // + 20 = 100.
        height = 80;
        if (lines.length >= 5) {
            height = lines.length * GameUtils.lineHeight(CompatUtils.getFont()) + 20;
        }

        // The elements are placed only in interactive mode, each 50 pixels above the bottom. The
        // first sits 73 pixels left of center, the second 35 pixels left of center, and the last 5
        // pixels right of center.
        if (CallDispatcher.isInteractive()) {
            if (u != null) {
                TextElement pos = BillingUtils.newLeftElement(this);
                pos.x = CallGate.screenWidth() / 2 - 68 - 5;
                pos.y = ModuleHelper.screenHeight() - 50;
            }

            if (d != null) {
                TextElement pos = ModuleHelper.newRightElement(this);
                pos.x = CallGate.screenWidth() / 2 + 5;
                pos.y = ModuleHelper.screenHeight() - 50;
            }

            if (m != null) {
                TextElement pos = Forwards.getTopElement(this);
                pos.x = CallGate.screenWidth() / 2 - 35;
                pos.y = ModuleHelper.screenHeight()
                        - 50;
            }
        }

        // Clears ready and any pending expiry, so a reused dialog does not close on an old timer.
        ready = false;
        expireTime = -1;
    }

    /**
     * Rewraps and resizes only, leaving the elements, ready and the expiry as they were.
     */
    public void setText(String text) {
        int wrapWidth = CallGate.screenWidth() - (padding(this) * 2 + 20);
        lines = Forwards.wrapText(CompatUtils.getFont(), text, wrapWidth);

        height = 80;
        if (lines.length >= 5) {
            height = lines.length * GameUtils.lineHeight(CompatUtils.getFont()) + 20;
        }
    }

    public void show() {
        MainMenuScreen.activeDialog = this;
        // A dialog shown this way stays open until something closes it.
        expireTime = -1;
    }

    /**
     * A plain message: its one command (fire, or a tap on it) is the close command the login
     * screen's dialogs send to the host (8882, MainScene.autoSubmit).
     */
    public static void showMessage(String text) {
        TextDialog dialog = new TextDialog();
        dialog.setContent(text, null, new TextElement(CallGate.getCloseLabel(),
                Forwards.getHost(), 8882, null), null);
        dialog.show();
    }

    // Shows the dialog and closes it automatically after five seconds.
    public void showTimed() {
        CallDispatcher.show(this, GameUtils.getDialogType(), null, null, null);
        MainMenuScreen.activeDialog = this;

        // update compares the current time against this value, so the dialog closes on the first
        // update more than 5000 ms later.
        expireTime = CallDispatcher.currentTime() + 5000L;
    }

    @Override
    public void draw(Painter g) {
        ModuleHelper.drawBackdrop(g, 0, 0, CallGate.screenWidth(), ModuleHelper.screenHeight());

        // While the menu is open only the backdrop is drawn, and the panel, text and elements are
        // skipped.
        if (Forwards.isMenuOpen()) {
            return;
        }

        int panelH = height(this);
        // The panel's bottom edge sits 38 pixels above the screen bottom. For example, a screen
        // 320 high with a panel 80 high puts the top at y 202.
        int y = ModuleHelper.screenHeight() - panelH - 38;
        int panelX = padding(this);
        int panelW = CallGate.screenWidth() - panelX * 2;

        BillingUtils.drawPanel(ModuleHelper.getPanelImage(), panelX, y, panelW, panelH, g);

        // Center the text block vertically inside the panel.
        y += (height(this) - GameUtils.getLines(this).length * GameUtils.lineHeight(CompatUtils.getFont())) / 2 - 2;

        if (ModuleHelper.hasIcon(this)) {
            // With an icon, the text moves down 8 pixels and the icon is drawn 12 pixels above the
            // first line.
            y += 8;
            ModuleHelper.drawIcon(GameUtils2.getIcon(), y - 12, g);
        }

        for (int i = 0; i < GameUtils.getLines(this).length; i++) {
            ModuleHelper.drawText(CallDispatcher.getTextPaint(),
                    g, GameUtils.getLines(this)[i], GameUtils2.getIcon(), y, 2);
            y += GameUtils.lineHeight(CompatUtils.getFont());
        }

        super.draw(g);
    }

    @Override
    public void update() {
        // The base update runs first, whether or not a timer is set.
        super.update();

        if (expireTime(this) == -1) {
            return;
        }

        if (CallDispatcher.currentTime() > expireTime(this)) {
            ModuleHelper.closeDialog();
        }
    }

}
