package com.bradetro.dragonball;

import static com.bradetro.dragonball.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import app.dispatch.MainMenuScreen;
import com.bradetro.dragonball.ShadowGameSurface.BitmapHolder;
import game.MainScene;
import game.ReplyDispatcher;
import game.SocketConnection;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.GameServer;

/** The message dialog and a dropped link, on one program driven by taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessageLinkTest {
    /**
     * Static so that the one program started by started() is shared by every test in the class.
     */
    private static GameServer server;
    private static Activity activity;
    private static BitmapHolder holder;

    private static void started() throws Exception {
        // Only the first call builds anything; later tests reuse the running activity and whatever
        // screen the previous test left.
        if (activity != null) return;
        server = new GameServer(GameHarness.serverPort());
        GameHarness.display();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        holder = GameHarness.start(activity);
        assertTrue("login screen", waitFor(() -> MainMenuScreen.owner instanceof MainScene, 300));
        GameHarness.waitFrames(5);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Guarded because no test may have called started(), leaving the server null.
        if (server != null) server.close();
    }

    /** The right soft key's help text: a framed panel across the screen with its line drawn on it; Enter closes it. */
    @Test
    public void b1HelpShowsAsPanelWithText() throws Exception {
        started();
        GameHarness.tap(activity, holder.width - 30, holder.height - 12);
        // The lost-connection text is excluded so that a leftover connection message is not taken
        // for the help dialog.
        assertTrue("help dialog", waitFor(() -> MainMenuScreen.activeDialog != null
                && !String.join(" ", MainMenuScreen.activeDialog.lines).equals(ReplyDispatcher.lostText), 60));
        GameHarness.waitFrames(3);
        Bitmap f = holder.frame();
        // With a height of 320, y is 262, 20 rows above the panel's bottom at 282; the 80-row
        // panel spans rows 202 to 281, which the loop below scans.
        int fill = 0xFFDAC9B4, y = holder.height - 38 - 80 + 60; // panel bottom 38 above the screen's
        assertEquals("panel's left part", fill, f.getPixel(100, y));
        assertEquals("panel's right part", fill, f.getPixel(holder.width - 100, y));
        int text = 0;
        for (int py = holder.height - 118; py < holder.height - 38; py++)
            for (int px = 100; px < holder.width - 100; px++)
                if (f.getPixel(px, py) == 0xFFFFFFFF) text++;
        // Counts pure white pixels inside the panel, 100 pixels in from each side, as evidence
        // that a line of text was drawn on the fill.
        assertTrue("text pixels on the panel: " + text, text > 20);
        // Its close command is the fire key's (and sits in the middle of the soft-key bar).
        GameHarness.press(activity, android.view.KeyEvent.KEYCODE_ENTER, 0);
        assertTrue("closed", waitFor(() -> MainMenuScreen.activeDialog == null, 30));
        // The login scene owns input again once the dialog is gone.
        assertTrue(MainMenuScreen.owner == MainMenuScreen.current);
    }

    /** Logged in, the server closes the link: the program shows its lost-connection message and the login screen. */
    @Test
    public void a1DroppedLinkLeadsBackToLogin() throws Exception {
        started();
        server.account("dropped01@mail.com", "secret", "Dropped");
        MainScene login = MainMenuScreen.current;
        assertTrue("account typed", GameHarness.type(activity, login.primaryField, "dropped01@mail.com"));
        assertTrue("password typed", GameHarness.type(activity, login.secondaryField, "secret"));
        GameHarness.tap(activity, 20, holder.height - 10); // Login soft key
        // The Host confirmation is recognised by its left command element being set, not only by
        // its being the owner.
        assertTrue("confirmation", waitFor(() -> MainMenuScreen.owner == game.Host.instance
                && game.Host.instance.leftElement != null, 60));
        GameHarness.tap(activity, 20, holder.height - 10); // its OK
        assertTrue("in play", waitFor(() -> MainMenuScreen.owner instanceof game.GameScreen5, 300));
        GameHarness.waitFrames(20); // a link up for longer than 500 ms
        server.drop();
        // Compares against an empty string so that a failure reports the dialog text actually
        // shown, or null when there is none.
        assertEquals("lost-connection message", "", waitFor(() -> MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).equals(ReplyDispatcher.lostText), 150)
                ? "" : "now " + (MainMenuScreen.activeDialog == null ? null : String.join(" ", MainMenuScreen.activeDialog.lines)));
        assertTrue("login screen", MainMenuScreen.owner == MainMenuScreen.current);
        GameHarness.tap(activity, holder.width / 2, holder.height - 10); // the message's Close
        assertTrue("message closed", waitFor(() -> MainMenuScreen.activeDialog == null, 60));
        GameHarness.waitFrames(3);
        // A white pixel 5 rows into the account field's centre shows the form was redrawn once the
        // message was closed.
        assertEquals("the login form drawn again", 0xFFFFFFFF,
                holder.frame().getPixel(login.primaryField.x + login.primaryField.width / 2, login.primaryField.y + 5));
    }
}
