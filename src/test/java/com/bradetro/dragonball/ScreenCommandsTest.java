package com.bradetro.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.dispatch.MainMenuScreen;
import game.GameBoard;
import game.MainScene;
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

/** The login screen's own commands that leave the game's screens: links and exit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
// Legacy graphics gives this class its own sandbox, so it starts from a fresh program, not from
// the state that JobsTest leaves behind.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScreenCommandsTest {
    private static Activity activity;
    private static GameServer server;

    private static void started() throws Exception {
        if (activity != null) return;
        // The link is up, so no lost-connection message comes over the menu and takes its keys.
        server = new GameServer(GameHarness.serverPort());
        GameHarness.display();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameHarness.start(activity);
        for (int i = 0; i < 300 && !(MainMenuScreen.owner instanceof MainScene); i++) GameHarness.waitFrames(1);
        GameHarness.waitFrames(5);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    private static void press(int code) throws InterruptedException {
        GameHarness.press(activity, code, 3);
    }

    /** The login menu's link entry (the Menu command, down to it, fire) opens its address in a viewer. */
    @Test
    public void a1LinkEntryOpensViewer() throws Exception {
        started();
        game.TextElement menu = MainScene.getMenuCommand(MainMenuScreen.current);
        long t = SystemClock.uptimeMillis();
        GameHarness.touch(activity, t, MotionEvent.ACTION_DOWN, menu.x + 20, menu.y + 10);
        GameHarness.waitFrames(2);
        GameHarness.touch(activity, t, MotionEvent.ACTION_UP, menu.x + 20, menu.y + 10);
        for (int i = 0; i < 150 && !(GameBoard.current.active && !GameBoard.current.isAnimating()); i++) GameHarness.waitFrames(1);
        for (int i = 0; i < 3; i++) {
            int focus = GameBoard.current.focusIndex;
            press(KeyEvent.KEYCODE_DPAD_DOWN); // each key's effect before the next (one key a frame)
            for (int f = 0; f < 60 && GameBoard.current.focusIndex == focus; f++) GameHarness.waitFrames(1);
        }
        press(KeyEvent.KEYCODE_ENTER);
        Intent intent = null;
        for (int i = 0; i < 90 && (intent = shadowOf(activity).getNextStartedActivity()) == null; i++) GameHarness.waitFrames(1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("http"));
    }

    /** Back on the login screen without a saved session finishes the activity. */
    @Test
    public void a2BackWithoutSavedSessionFinishes() throws Exception {
        started();
        GameHarness.key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
