package com.bradetro.dragonball;

import static com.bradetro.dragonball.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import app.dispatch.MainMenuScreen;
import game.BoardRenderer;
import game.Frame;
import game.GameScreen4;
import game.GameScreen5;
import game.GameScreen6;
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

/** Character creation, the map it enters and travel from it, on one running program, as a user drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CreationMapTest {
    private static GameServer server;
    private static Activity activity;

    /** Starts the program and logs in with a new account: the server sends the data tables, then creation opens. */
    private static void inCreation() throws Exception {
        if (activity != null) return;
        server = new GameServer(GameHarness.serverPort());
        server.startX = 3; // two cells left of the guide's spot (c3)
        GameHarness.display();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameHarness.start(activity);
        assertTrue("login screen", waitFor(() -> MainMenuScreen.owner instanceof MainScene, 300));
        MainScene login = MainMenuScreen.current;
        ShadowGameSurface.betweenFrames(() -> {
            login.primaryField.text = "maker01@mail.com";
            login.secondaryField.text = "secret";
        });
        GameHarness.tap(activity, 20, ShadowGameSurface.height - 10); // Login soft key
        assertTrue("confirmation", waitFor(() -> MainMenuScreen.owner == game.Host.instance
                && game.Host.instance.leftElement != null, 60));
        GameHarness.tap(activity, 20, ShadowGameSurface.height - 10); // its OK
        assertTrue("character creation", waitFor(() -> MainMenuScreen.owner instanceof GameScreen4, 300));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    private static void key(int code) throws InterruptedException {
        GameHarness.press(activity, code, 3);
    }

    /**
     * Presses the stick at (45, y), drags it 30 px right and 3 * dy down over three frames and
     * holds it there two more (a steady stick presses the keys); gives the press's down time.
     */
    private static long holdStick(int y, int dy) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        GameHarness.touch(activity, t, android.view.MotionEvent.ACTION_DOWN, 45, y);
        for (int i = 1; i <= 5; i++) {
            GameHarness.waitFrames(1);
            GameHarness.touch(activity, t, android.view.MotionEvent.ACTION_MOVE, 45 + 10 * Math.min(i, 3), y + dy * Math.min(i, 3));
        }
        return t;
    }

    private static long sent(String prefix) {
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.startsWith(prefix)).count();
        }
    }

    /** The creation screen's own check: OK with an empty name shows the screen's own message and sends nothing. */
    @Test
    public void c1EmptyNameIsRefused() throws Exception {
        inCreation();
        key(KeyEvent.KEYCODE_SOFT_LEFT);
        assertTrue("message", waitFor(() -> MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).contains(GameScreen4.NAME_EMPTY_TEXT), 60));
        GameHarness.waitFrames(10);
        assertEquals(0, sent("-28/"));
        // Fire closes it (its close command).
        GameHarness.press(activity, KeyEvent.KEYCODE_ENTER, 0);
        assertTrue("closed", waitFor(() -> MainMenuScreen.activeDialog == null, 30));
    }

    /** A name the server refuses (taken) ends the loading notice with the server's text; creation stays. */
    @Test
    public void c1bTakenNameIsAnsweredOnCreation() throws Exception {
        inCreation();
        server.account("other", "secret", "Taken1");
        GameHarness.tap(activity, 240, 50);
        assertTrue("the box is shown", waitFor(() -> MainActivity.inputBox != null && MainActivity.inputBox.isShown(), 60));
        MainActivity.inputBox.requestFocus();
        MainActivity.inputBox.append("Taken1");
        GameHarness.key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        GameHarness.waitFrames(3);
        key(KeyEvent.KEYCODE_SOFT_LEFT);
        assertTrue("server's answer shown", waitFor(() -> MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).contains("Name taken"), 150));
        assertTrue(MainMenuScreen.owner instanceof GameScreen4);
        ShadowGameSurface.betweenFrames(() -> {
            MainMenuScreen.activeDialog = null;
            GameScreen4.pendingItem.text = "";
        });
    }

    /**
     * The screen draws from the server's tables; keys and taps pick a row and a column, the name
     * is typed through the native box, OK sends it and the answer enters the map.
     */
    @Test
    public void c2CreationByKeysTapsAndTextEntersTheMap() throws Exception {
        inCreation();
        assertTrue("drawn", GameHarness.nonBackground(ShadowGameSurface.holderOf(
                GameHarness.views(activity.getWindow().getDecorView(), android.view.SurfaceView.class).get(0)).frame()) > 0);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("row picker", waitFor(() -> GameScreen4.menuIndex == 1, 30));
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("column picker", waitFor(() -> GameScreen4.menuIndex == 2, 30));
        int before = GameScreen4.selectedCol;
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("next column", waitFor(() -> GameScreen4.selectedCol == (before + 1) % 3, 30));
        GameHarness.tap(activity, 318, 105);
        assertTrue("row picked by a tap on its slot", waitFor(() -> GameScreen4.selectedRow == 2, 30));
        int col = GameScreen4.selectedCol;
        GameHarness.tap(activity, 240, 50);
        assertTrue("the box is shown", waitFor(() -> MainActivity.inputBox != null && MainActivity.inputBox.isShown(), 60));
        app.crypto.InputBox box = MainActivity.inputBox;
        box.requestFocus();
        box.append("Goku01");
        GameHarness.key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        GameHarness.waitFrames(3);
        key(KeyEvent.KEYCODE_SOFT_LEFT);
        String request = "-28/02" + String.format("%04x", 6) + "476f6b753031"
                + String.format("%02x%02x", 2, GameScreen4.layoutTable[2][col]);
        assertTrue("create request " + server.requests, waitFor(() -> sent(request) == 1, 150));
        assertTrue("the map entered", waitFor(() -> BoardRenderer.mapId == 1 && Frame.player != null
                && "Goku01".equals(Frame.player.name), 150));
    }

    /** The map screen shows the map and the player; keys and a tap move it one cell, each move is sent and answered; a drag on the stick walks it. */
    @Test
    public void c3KeysAndTapsMoveThePlayer() throws Exception {
        inCreation();
        assertTrue("map screen", waitFor(() -> MainMenuScreen.owner instanceof GameScreen5, 150));
        // The new character's guide walks it to its spot (100 px left of and 40 below the
        // character's area at cell (10, 4): cell (5, 5)); its arrow is drawn left of the player
        // and the follower above it, behind the way it faces.
        int size = BoardRenderer.tileSize;
        assertTrue("the guide walks the player", waitFor(() -> sent("16/050004") == 1 && sent("16/050005") == 1
                && Frame.player.x == 5 * size && Frame.target == null, 120));
        int x = Frame.player.x / size, y = Frame.player.y / size;
        ShadowGameSurface.BitmapHolder holder = ShadowGameSurface.holderOf(
                GameHarness.views(activity.getWindow().getDecorView(), android.view.SurfaceView.class).get(0));
        int sx = Frame.player.x - GameScreen5.cameraX, sy = Frame.player.y - GameScreen5.cameraY, scale = app.dispatch.ModuleHelper.getScale();
        assertTrue("the guide's arrow", waitFor(() -> holder.frame().getPixel((sx - 8) * scale, (sy + 8) * scale) == 0xffffd000, 30));
        assertTrue("the follower", waitFor(() -> holder.frame().getPixel((sx + 12 - 20) * scale, (sy - 37) * scale) == 0xff28c878, 60));
        assertEquals("the layer's flag on the player's cell", 0x20, BoardRenderer.flags[BoardRenderer.mapWidth * y + x]);
        assertEquals("the map's width in pixels", BoardRenderer.mapWidth * size, BoardRenderer.pixelWidth);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(waitFor(() -> Frame.player.x == (x + 1) * size, 90));
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(waitFor(() -> Frame.player.y == (y + 1) * size, 90));
        GameHarness.tap(activity, ShadowGameSurface.width - 10, ShadowGameSurface.height / 2);
        assertTrue("moves sent", waitFor(() -> sent(String.format("16/%02x%04x", y + 1, x + 2)) == 1, 150));
        assertEquals(1, sent(String.format("16/%02x%04x", y, x + 1)));
        assertTrue("answered and applied", waitFor(() -> Frame.player.x == (x + 2) * size && Frame.player.y == (y + 1) * size, 60));
        // The on-screen stick (bottom left): a drag held to the right walks the player right.
        long t = holdStick(275, 0);
        assertTrue("the stick walks right", waitFor(() -> Frame.player.x > (x + 2) * size, 60));
        GameHarness.touch(activity, t, android.view.MotionEvent.ACTION_UP, 75, 275);
        assertEquals("on its row", (y + 1) * size, Frame.player.y);
        // Held right and a little down (30 degrees), the stick still walks right.
        GameHarness.waitFrames(5);
        int before = Frame.player.x;
        t = holdStick(262, 6);
        assertTrue("the stick at 30 degrees walks right", waitFor(() -> Frame.player.x > before, 60));
        GameHarness.touch(activity, t, android.view.MotionEvent.ACTION_UP, 75, 280);
    }

    /**
     * The right soft key opens travel from the map; with a trip to speed up left, its
     * "Continue?" key asks, and OK speeds the ship up; the arrival asks for the next map, once, and
     * shows it. With none left (the code's own check) travel offers no such key.
     */
    @Test
    public void c4TravelFromTheMapArrivesOnTheNextMap() throws Exception {
        inCreation();
        assertTrue("map screen", waitFor(() -> MainMenuScreen.owner instanceof GameScreen5, 150));
        server.boosts = 0; // the next entry leaves none
        key(KeyEvent.KEYCODE_SOFT_RIGHT);
        assertTrue("travel screen", waitFor(() -> MainMenuScreen.owner instanceof GameScreen6, 30));
        GameScreen6 travel = (GameScreen6) MainMenuScreen.owner;
        assertTrue("continue key", travel.leftElement != null && travel.rightElement == null);
        GameHarness.tap(activity, 20, ShadowGameSurface.height - 10);
        assertTrue("the confirmation's OK and Cancel", waitFor(() -> travel.rightElement != null, 30));
        GameHarness.tap(activity, 20, ShadowGameSurface.height - 10);
        assertTrue("sped up", waitFor(() -> GameScreen6.isTriggered(travel) && travel.leftElement == null, 30));
        assertTrue("next map shown", waitFor(() -> BoardRenderer.mapId == 2 && MainMenuScreen.owner instanceof GameScreen5, 300));
        GameHarness.waitFrames(20);
        assertEquals(1, sent("-29/0d"));

        key(KeyEvent.KEYCODE_SOFT_RIGHT);
        assertTrue("travel screen", waitFor(() -> MainMenuScreen.owner instanceof GameScreen6, 30));
        assertEquals("no continue key", null, ((GameScreen6) MainMenuScreen.owner).leftElement);
    }
}
