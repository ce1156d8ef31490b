package com.bradetro.dragonball;

import static com.bradetro.dragonball.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import app.dispatch.MainMenuScreen;
import game.BoardRenderer;
import game.Bubble;
import game.ChoiceDialog;
import game.Frame;
import game.GameBoard;
import game.GameScreen5;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.GameServer;

/** From the start: log in, tap the character the server placed on the map, and answer its dialogs by taps and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {
    private static GameServer server;
    private static Activity activity;

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    /** Presses and releases a key (between two frames, GameHarness.key), then lets two frames pass. */
    private static void press(int code) throws InterruptedException {
        GameHarness.press(activity, code, 2);
    }

    /** A tap on the field, the text typed into the native box it opens, Enter. */
    private static void type(game.DialogView field, String text) throws InterruptedException {
        assertTrue("typed " + text, GameHarness.type(activity, field, text));
    }

    /** Taps the character's area on the screen (the camera follows the player). */
    private static void tapCharacter(Bubble area) throws InterruptedException {
        GameHarness.tap(activity, area.left + 12 - GameScreen5.cameraX, area.top + 12 - GameScreen5.cameraY);
    }

    private static long talks() {
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.startsWith("126/")).count();
        }
    }

    private static boolean shown(String text) {
        game.TextDialog dialog = MainMenuScreen.activeDialog;
        return dialog != null && String.join(" ", dialog.lines).contains(text);
    }

    /**
     * A tap on the character walks the player to it and talks (126); each talk opens the server's
     * next dialog: text, timed text, a form (the left soft key leaves it), a menu (down, fire picks;
     * the pick goes back and is answered).
     */
    @Test
    public void j11TalkOnTheMapFormCancelledAndMenuPickAnswered() throws Exception {
        server = new GameServer(GameHarness.serverPort());
        server.account("talker01@mail.com", "secret", "Talker");
        GameHarness.display();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameHarness.start(activity);
        assertTrue("login screen", waitFor(() -> MainMenuScreen.owner instanceof game.MainScene, 300));
        type(MainMenuScreen.current.primaryField, "talker01@mail.com");
        type(MainMenuScreen.current.secondaryField, "secret");
        GameHarness.tap(activity, 20, ShadowGameSurface.height - 10); // Login soft key
        assertTrue("confirmation", waitFor(() -> MainMenuScreen.owner == game.Host.instance
                && game.Host.instance.leftElement != null, 60));
        GameHarness.tap(activity, 20, ShadowGameSurface.height - 10); // its OK
        assertTrue("the map with the character", waitFor(() -> MainMenuScreen.owner instanceof GameScreen5
                && Bubble.registry.size() == 1, 300));
        Bubble area = (Bubble) Bubble.registry.elementAt(0);

        tapCharacter(area);
        assertTrue("walked to it and talked", waitFor(() -> talks() == 1 && shown("stand-in"), 300));
        assertEquals(area.top / BoardRenderer.tileSize, Frame.player.y / BoardRenderer.tileSize);
        tapCharacter(area);
        assertTrue("timed text", waitFor(() -> talks() == 2 && MainMenuScreen.activeDialog != null, 150));
        assertTrue("timed text closed", waitFor(() -> MainMenuScreen.activeDialog == null, 300));

        tapCharacter(area);
        assertTrue("the form is shown", waitFor(() -> MainMenuScreen.owner instanceof ChoiceDialog, 150));
        press(KeyEvent.KEYCODE_SOFT_LEFT);
        assertTrue("cancel leaves the form", waitFor(() -> MainMenuScreen.owner instanceof GameScreen5, 60));

        tapCharacter(area);
        assertTrue("the menu opens", waitFor(() -> GameBoard.current != null && GameBoard.current.active
                && !GameBoard.current.isAnimating(), 150));
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("second entry", waitFor(() -> GameBoard.current.focusIndex == 1, 60));
        press(KeyEvent.KEYCODE_ENTER);
        assertTrue("the pick went back", waitFor(() -> server.requests.contains("37/00000002"), 150));
        assertTrue("the pick is answered", waitFor(() -> shown("Option 2"), 300));
        assertEquals(false, GameBoard.current.active);
        // Messages do not close by a tap or key yet (issue 41); put it away for the next test class.
        ShadowGameSurface.betweenFrames(() -> MainMenuScreen.activeDialog = null);
    }
}
