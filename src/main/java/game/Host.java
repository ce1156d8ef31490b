package game;

import app.dispatch.MainMenuScreen;
import com.android.billingclient.api.Forwards;

/**
 * The host of the login screen, missing from the first commit and written from its callers: the
 * screen the login soft key (MainScene 2008) enters and the login waits on
 * (CompatUtils.nextScreen, CallGate.getNextScreen), and the listener of the commands the login
 * screen and TimeFormatter send it (CallDispatcher.getHost, Forwards.getHost, titleText): 888393 the
 * login screen's left command, 8885 back to the login screen, 8882 the close command of its
 * dialogs and plain messages, 888395 the title text.
 */
public class Host extends GameEngine implements Notifier {
    public static final Host instance = new Host();
    boolean picking;

    static {
        // The board the login screen's menu opens on (MainScene.buildMenu, GameUtils.getMenuId), and
        // the shared board state its update and cancel read (BillingUtils.sharedState).
        if (GameBoard.current == null) {
            GameBoard.current = new GameBoard();
        }
        if (BoardRenderer2.current == null) {
            BoardRenderer2.current = new BoardRenderer2();
        }
    }

    /**
     * Entered by the login soft key once both fields are saved: the login screen's own check runs
     * and, when it passes, its confirmation comes up with its two buttons as this screen's soft keys.
     */
    @Override
    public void onEnter() {
        if (picking) {
            // Back from the title grid with its pick: stored where GameView.loadTitle reads the
            // saved title, applied by it, then the login screen (again the screen a grid or dialog
            // comes back to).
            picking = false;
            previous = MainMenuScreen.current;
            Forwards.putInt(app.dispatch.ModuleHelper.decodeKey(GameView.getEncodedTable(), 37, 8, 2351),
                    app.data.CallGate.getLevel());
            Forwards.commit();
            GameView.loadTitle();
            back();
            return;
        }
        MainScene login = MainMenuScreen.current;
        leftElement = null;
        rightElement = new TextElement(MessageDialog.cancelLabel, this, 8885, null);
        app.data.CallGate.autoSubmit(login);
        MessageDialog confirm = MessageDialog.peekInstance();
        if (confirm != null && confirm.visible && Screen.current == confirm) {
            leftElement = confirm.okButton;
            rightElement = confirm.cancelButton;
        }
    }

    @Override
    public void onEvent(int id, Object data) {
        switch (id) {
            case 888393:
                // The left command: the title grid, which comes back to the screen it was opened on.
                previous = this;
                picking = true;
                ReplyDispatcher.switchTo(new GridMenu());
                return;
            case 888395:
                MainScene.title = (String) data;
                back();
                return;
            case 8882:
                // Close: a message over another screen goes away; in front of this screen the
                // login screen comes back.
                if (MainMenuScreen.owner != this) {
                    app.dispatch.ModuleHelper.closeDialog();
                    return;
                }
                back();
                return;
            case 8885:
                back();
                return;
            default:
                return;
        }
    }

    /** Leaves the login screen (the exit, MainActivity.checkState). */
    public void leave(Object screen) {
        ((GameEngine) screen).exit();
    }

    /** Closes what is open over the login screen and puts the login screen back. */
    static void back() {
        Screen.current = null;
        MainScene.statusText = null; // the login panel is drawn again (MainScene.draw skips it under a status)
        app.dispatch.ModuleHelper.closeDialog();
        MainScene login = MainMenuScreen.current;
        if (login != null) {
            login.waiting = false;
            ReplyDispatcher.switchTo(login);
        }
    }
}
