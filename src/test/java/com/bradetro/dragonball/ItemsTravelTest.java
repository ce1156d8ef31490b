package com.bradetro.dragonball;

import static com.bradetro.dragonball.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.dispatch.MainMenuScreen;
import com.android.billingclient.api.Forwards;
import game.BoardRenderer;
import game.CommandSender;
import game.CompatUtils;
import game.GameScreen;
import game.GameScreen6;
import game.Item;
import game.ReplyDispatcher;
import game.Utils;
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

/** The items browser and travel, on one running program whose account has a character. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ItemsTravelTest {
    private static GameServer server;
    private static Activity activity;
    private static ShadowGameSurface.BitmapHolder holder;

    /** Starts the program and logs in; the server enters the character and sends its items. */
    private static void inPlay() throws Exception {
        if (activity != null) return;
        server = new GameServer(GameHarness.serverPort());
        server.account("packer", "secret", "Packer");
        GameHarness.display();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        holder = GameHarness.start(activity);
        CommandSender.getInstance().sendFiveStrings("packer", "secret", "", null, null);
        assertTrue("items listed", waitFor(() -> Item.all.size() == 3, 300));
    }

    /** Frees the server's port for the next test class in this JVM. */
    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    private static int level(int id) {
        for (Object o : Item.all.toArray()) if (((Item) o).id == id) return ((Item) o).level;
        return -1;
    }

    private static void key(int code) throws InterruptedException {
        GameHarness.press(activity, code, 0);
    }

    /**
     * From the map: the left soft key opens the items screen over the map, its own left soft key
     * lists the page and selects the first item (its description in its popup), the direction keys
     * move through the list, using one consumes it, the right soft key goes back to the map.
     */
    @Test
    public void j09ItemsFromTheMap() throws Exception {
        inPlay();
        GameScreen screen = app.dispatch.MainMenuScreen.gameView;
        assertTrue("map", waitFor(() -> app.dispatch.MainMenuScreen.owner instanceof game.GameScreen5, 150));
        key(android.view.KeyEvent.KEYCODE_SOFT_LEFT);
        assertTrue("items screen", waitFor(() -> app.dispatch.MainMenuScreen.owner == screen, 60));
        key(android.view.KeyEvent.KEYCODE_SOFT_LEFT);
        assertTrue("an item selected", waitFor(() -> GameScreen.getSelectedItem(screen) != null, 60));
        assertEquals(1, GameScreen.getSelectedItem(screen).id);
        // Its description, drawn in the screen's panel, is in its popup.
        assertTrue(String.join(" ", game.PopupWindow.getLines(GameScreen.getSelectedItem(screen).popup)).contains("Item 1"));
        key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("next item", waitFor(() -> GameScreen.getSelectedItem(screen).id == 2, 60));
        key(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue("back to the first", waitFor(() -> GameScreen.getSelectedItem(screen).id == 1, 60));
        // A tap on the middle (use) button, drawn at the screen's button row.
        int scale = app.dispatch.ModuleHelper.getScale();
        GameHarness.tap(activity, (GameScreen.slotPositionsHelper[1] + 5) * scale, (GameScreen.hintY + 5) * scale);
        assertTrue("one used", waitFor(() -> level(1) == 2, 150));
        assertTrue(server.requests.contains("127/010001"));
        // The reloaded list replaces the shown one: the two listed items, not four.
        assertEquals(2, GameScreen.secondaryItems.size());
        key(android.view.KeyEvent.KEYCODE_SOFT_RIGHT);
        assertTrue("map again", waitFor(() -> app.dispatch.MainMenuScreen.owner instanceof game.GameScreen5, 60));
    }

    /** Using an item the server does not have shows its message. */
    @Test
    public void j10UnknownItemShowsMessage() throws Exception {
        inPlay();
        ShadowGameSurface.betweenFrames(() -> Utils.openItem(Forwards.getCommandSender(), 1, 99));
        assertTrue("message shown", waitFor(() -> MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).contains(ReplyDispatcher.noItemText), 150));
    }

    /** A notice the server sends is drawn over the map (top centre) until its ticks run out. */
    @Test
    public void j11NoticeOverTheMap() throws Exception {
        inPlay();
        assertTrue("map", waitFor(() -> MainMenuScreen.owner instanceof game.GameScreen5 && !game.Notice.active, 150));
        int scale = app.dispatch.ModuleHelper.getScale(), x = holder.width / 2, y = 30 * scale;
        GameHarness.waitFrames(2);
        int before = holder.frame().getPixel(x, y);
        server.push(GameServer.NOTICE, GameServer.fields("Raid", "Gate opens", (short) 40));
        assertTrue("shown", waitFor(() -> game.Notice.active, 150));
        GameHarness.waitFrames(2);
        assertTrue("drawn over the map", holder.frame().getPixel(x, y) != before);
        assertTrue("ticked away", waitFor(() -> !game.Notice.active, 150));
        GameHarness.waitFrames(2);
        assertEquals(before, holder.frame().getPixel(x, y));
    }

    /**
     * From the map: a tap on its centre soft key lists the server's quests; the list's left soft
     * key opens the chapter list, whose confirm (the same key) asks for a chapter (-46); the server
     * starts it as a new quest and sends a countdown, drawn over the list at its top right and
     * ticking each second.
     */
    @Test
    public void j11QuestsChaptersAndTimer() throws Exception {
        inPlay();
        // The message j10 left takes the keys first: Enter closes it (pressed again if a loaded
        // machine's frame let the press pass before the message read it).
        for (int i = 0; i < 3 && MainMenuScreen.activeDialog != null; i++) {
            key(android.view.KeyEvent.KEYCODE_ENTER);
            waitFor(() -> MainMenuScreen.activeDialog == null, 60);
        }
        assertTrue("message closed", MainMenuScreen.activeDialog == null);
        assertTrue("map", waitFor(() -> MainMenuScreen.owner instanceof game.GameScreen5, 150));
        GameHarness.tap(activity, holder.width / 2, holder.height - 10 * app.dispatch.ModuleHelper.getScale());
        assertTrue("quest list", waitFor(() -> MainMenuScreen.owner == game.QuestList.instance, 60));
        GameHarness.waitFrames(2);
        android.graphics.Bitmap firstRow = android.graphics.Bitmap.createBitmap(holder.frame(), 0, 0, holder.width / 2, 20);
        assertTrue("its row drawn", GameHarness.countPixels(firstRow, c -> (c & 0xffffff) != 0) > 50);
        key(android.view.KeyEvent.KEYCODE_SOFT_LEFT);
        // Open with the server's two chapters laid out (each layout replaces the engine).
        assertTrue("chapters open", waitFor(() -> game.QuestList.instance.chapters != null
                && game.ChapterListView.scrollEngine != null && game.ChapterListView.scrollEngine.totalSize == 2, 60));
        GameHarness.waitFrames(2);
        game.ScrollEngine rows = game.ChapterListView.scrollEngine;
        // A tap in the second row's middle: the rows start at the list's top (the engine's fourth value).
        GameHarness.tap(activity, holder.width / 2, (rows.duration + rows.itemSize * 3 / 2) * app.dispatch.ModuleHelper.getScale());
        key(android.view.KeyEvent.KEYCODE_SOFT_LEFT);
        assertTrue("chapter 2 asked", waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("-46/0202")), 150));
        assertTrue("timer shown", waitFor(() -> game.BoardRenderer2.current.pending instanceof game.TimerOverlay, 150));
        game.TimerOverlay timer = (game.TimerOverlay) game.BoardRenderer2.current.pending;
        int left = game.TimerOverlay.remainingOf(timer);
        assertTrue("ticking", waitFor(() -> game.TimerOverlay.remainingOf(timer) < left, 90));
        assertEquals("the box 55 px from the screen's right", app.crypto.GameView.screenWidth - 55,
                game.TimerOverlay.leftOf(timer) + game.TimerOverlay.widthOf(timer));
        assertEquals(2, game.Base64Decoder.getEntries().size());
        key(android.view.KeyEvent.KEYCODE_SOFT_RIGHT);
        assertTrue("map again", waitFor(() -> MainMenuScreen.owner instanceof game.GameScreen5, 60));
    }

    /** The travel screen's ship arrives after its duration; arrival asks for and enters the next map, once. */
    @Test
    public void j12TravelEntersNextMapOnce() throws Exception {
        inPlay();
        GameScreen6 travel = GameScreen6.getInstance();
        travel.duration = 1;
        ShadowGameSurface.betweenFrames(() -> ReplyDispatcher.switchTo(travel));
        assertTrue("next map entered", waitFor(() -> BoardRenderer.mapId == 2, 300));
        GameHarness.waitFrames(30);
        assertEquals(1, server.requests.stream().filter(r -> r.equals("-29/0d")).count());
    }
}
