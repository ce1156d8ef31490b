package com.bradetro.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import app.dispatch.MainMenuScreen;
import game.ChoiceDialog;
import game.CommandSender;
import game.GameBoard;
import game.Frame;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.GameServer;

/** J11: the server's form and menu, answered by keys; the pick goes back to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {
    private static GameServer server;

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    private static boolean waitFor(BooleanSupplier condition, int frames) throws InterruptedException {
        for (int i = 0; i < frames && !condition.getAsBoolean(); i++) GameHarness.waitFrames(1);
        return condition.getAsBoolean();
    }

    private static void press(Activity activity, int code) throws InterruptedException {
        GameHarness.key(activity, KeyEvent.ACTION_DOWN, code);
        GameHarness.key(activity, KeyEvent.ACTION_UP, code);
        GameHarness.waitFrames(2);
    }

    private static boolean shown(String text) {
        game.TextDialog dialog = MainMenuScreen.activeDialog;
        return dialog != null && String.join(" ", dialog.lines).contains(text);
    }

    /** Talking opens text, timed text, a form (left soft key leaves it) and a menu (down, fire picks). */
    @Test
    public void j11FormCancelledAndMenuPickAnswered() throws Exception {
        server = new GameServer(GameHarness.serverPort());
        server.account("talker", "secret", "Talker");
        GameHarness.display();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameHarness.start(activity);
        assertTrue("login screen", waitFor(() -> MainMenuScreen.owner instanceof game.MainScene, 300));
        CommandSender.getInstance().sendFiveStrings("talker", "secret", "", null, null);
        assertTrue("in play", waitFor(() -> Frame.player != null && "Talker".equals(Frame.player.name), 300));
        for (int i = 0; i < 3; i++) CommandSender.getInstance().sendCurrent();
        assertTrue("the form is shown", waitFor(() -> MainMenuScreen.owner instanceof ChoiceDialog, 150));
        // The timed text before it closes itself; until then it holds the keys.
        assertTrue("timed text closed", waitFor(() -> MainMenuScreen.activeDialog == null, 300));
        game.GameEngine under = game.GameEngine.previous;
        press(activity, KeyEvent.KEYCODE_SOFT_LEFT);
        assertTrue("cancel leaves the form", waitFor(() -> MainMenuScreen.owner == under, 60));

        CommandSender.getInstance().sendCurrent();
        assertTrue("the menu opens", waitFor(() -> GameBoard.current != null && GameBoard.current.active
                && !GameBoard.current.isAnimating(), 150));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_ENTER);
        assertTrue("the pick is answered", waitFor(() -> shown("Option 2"), 300));
        assertTrue("the pick went back", server.requests.contains("37/00000002"));
        assertEquals(false, GameBoard.current.active);
    }
}
