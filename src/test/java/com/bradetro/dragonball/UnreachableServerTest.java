package com.bradetro.dragonball;

import static com.bradetro.dragonball.GameHarness.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.dispatch.MainMenuScreen;
import game.ReplyDispatcher;
import game.SocketConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The program started with no game server on the setting's port. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnreachableServerTest {
    /**
     * The refused connection is reported at once (not after the 20 s wait) and is no longer waited
     * on; the message's Close closes it.
     */
    @Test
    public void refusedConnectionIsReportedAtOnce() throws Exception {
        GameHarness.display();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowGameSurface.BitmapHolder holder = GameHarness.start(activity);
        SocketConnection connection = SocketConnection.getInstanceA();
        assertTrue("the lost-connection message", waitFor(() -> !connection.connecting
                && MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).equals(ReplyDispatcher.lostText), 150));
        GameHarness.tap(activity, holder.width / 2, holder.height - 10); // the message's Close
        assertTrue("message closed", waitFor(() -> MainMenuScreen.activeDialog == null, 60));
    }
}
