package com.bradetro.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import app.dispatch.MainMenuScreen;
import game.ReplyDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The login screen's own commands that leave the game's screens: links (J15) and exit (J17). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
// Legacy graphics gives this class its own sandbox, so it starts from a fresh program, not from
// the state that JobsTest leaves behind.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ScreenCommandsTest {
    private Activity start() {
        GameHarness.display();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** J15: the link command opens the address in a viewer. */
    @Test
    public void linkCommandOpensViewer() {
        Activity activity = start();
        MainMenuScreen.current.onEvent(1000, "http://localhost/help");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/help", intent.getDataString());
    }

    /** J17: Back on the login screen without a saved session finishes the activity. */
    @Test
    public void exitWithoutSavedSessionFinishes() {
        Activity activity = start();
        ReplyDispatcher.switchTo(MainMenuScreen.current);
        GameHarness.key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
