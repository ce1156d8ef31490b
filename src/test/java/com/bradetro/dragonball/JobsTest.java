package com.bradetro.dragonball;

import static com.bradetro.dragonball.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import app.dispatch.MainMenuScreen;
import com.bradetro.dragonball.ShadowGameSurface.BitmapHolder;
import game.CommandSender;
import game.GameBoard;
import game.GameScreen4;
import game.MainScene;
import game.MenuScreen2;
import game.Notice;
import game.PurchaseView;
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

/**
 * The jobs in the order a player meets them, on one running program: the activity is started once
 * (the program keeps its state in statics, as on a device) and each test carries on from the last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JobsTest {
    private static GameServer server;
    private static Activity activity;
    private static BitmapHolder holder;

    private static void started() throws Exception {
        if (activity != null) return;
        server = new GameServer(GameHarness.serverPort());
        GameHarness.display();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        holder = GameHarness.start(activity);
    }

    /** Frees the server's port for the next test class in this JVM. */
    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    /** The splash runs on the render thread, then the login screen is in place and drawn. */
    @Test
    public void j01StartShowsSplashThenLogin() throws Exception {
        started();
        assertTrue("frames posted", waitFor(() -> holder.posted() > 0, 60));
        assertTrue("login screen after the splash", waitFor(() -> MainMenuScreen.owner instanceof MainScene, 300));
        GameHarness.waitFrames(5);
        Bitmap frame = holder.frame();
        assertTrue("the login frame is drawn", GameHarness.nonBackground(frame) > 0);
        MainScene login = MainMenuScreen.current;
        for (game.DialogView field : new game.DialogView[] {login.primaryField, login.secondaryField}) {
            assertTrue("field on screen", field.y + field.height < frame.getHeight());
            assertEquals("field filled", 0xFFFFFFFF, frame.getPixel(field.x + field.width / 2, field.y + field.height / 2));
        }
    }

    /**
     * The display's size is divided once, by the first rule that fits it in either
     * orientation, and the drawing unit is that divisor.
     */
    @Test
    public void j01bLargeDisplaysAreScaledOnce() throws Exception {
        started();
        int[][] found = new int[2][];
        ShadowGameSurface.betweenFrames(() -> {
            app.crypto.GameView view = app.crypto.GameView.instance;
            int[][] sizes = {{960, 1280}, {2560, 1920}};
            for (int i = 0; i < sizes.length; i++) {
                game.Painter.unit = 1;
                app.crypto.GameView.dispatchSize(view, sizes[i][0], sizes[i][1]);
                found[i] = new int[] {game.Painter.unit, app.crypto.GameView.screenWidth, app.crypto.GameView.screenHeight};
            }
            game.Painter.unit = 1;
            app.crypto.GameView.dispatchSize(view, holder.width, holder.height);
        });
        assertEquals("portrait 960 x 1280", "[4, 240, 320]", java.util.Arrays.toString(found[0]));
        assertEquals("2560 x 1920", "[4, 640, 480]", java.util.Arrays.toString(found[1]));
    }

    /** A tap on a field opens the native box over it; what is typed there comes back on Enter. */
    @Test
    public void j03TypedTextReachesTheField() throws Exception {
        started();
        game.DialogView field = MainMenuScreen.current.primaryField;
        type(field, "typed01");
        assertEquals("typed01", field.text);
    }

    /** A tap on the field, the text typed into the native box it opens, Enter. */
    private static void type(game.DialogView field, String text) throws InterruptedException {
        assertTrue("typed " + text, GameHarness.type(activity, field, text));
    }

    /** The native box shows what is being typed in it over its yellow ground. */
    @Test
    public void j03bTheBoxShowsItsText() throws Exception {
        started();
        app.crypto.InputBox box = GameHarness.openBox(activity, MainMenuScreen.current.secondaryField);
        assertTrue("box shown", box != null && box.isShown());
        Bitmap drawn = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        activity.runOnUiThread(() -> {
            box.requestFocus();
            box.append("WWWW");
            box.draw(new android.graphics.Canvas(drawn));
            box.getText().clear();
        });
        assertTrue("text on the box", GameHarness.countPixels(drawn, p -> p != android.graphics.Color.YELLOW && p != 0) > 20);
        assertTrue("closed on Enter", GameHarness.closeBox(activity));
        // The account field takes the focus back, as j03 left it.
        type(MainMenuScreen.current.primaryField, "typed01");
    }

    /** The client connects to the server setting, exchanges keys and its XOR stream is read back. */
    @Test
    public void j05ConnectsAndSendsThroughTheStream() throws Exception {
        started();
        SocketConnection connection = SocketConnection.getInstanceA();
        assertTrue("connected", waitFor(() -> connection.connected, 150));
        CommandSender.getInstance().sendStringPair("first", "second");
        assertTrue("the server decoded the request",
                waitFor(() -> server.requests.contains("-29/10" + hex("first") + hex("second")), 150));
    }

    /** A known account with a wrong password is sent back to the login screen, no longer waiting. */
    @Test
    public void j06WrongPasswordReturnsToLogin() throws Exception {
        started();
        server.account("rival", "secret");
        ShadowGameSurface.betweenFrames(() -> MainMenuScreen.current.waiting = true);
        CommandSender.getInstance().sendFiveStrings("rival", "wrong", "", null, null);
        assertTrue("back on the login screen", waitFor(() -> !MainMenuScreen.current.waiting, 150));
        assertTrue(MainMenuScreen.owner instanceof MainScene);
    }

    /** The two-field form goes to the server and its answer is shown in a message box. */
    @Test
    public void j07TwoFieldFormIsAnswered() throws Exception {
        started();
        sendPairForm("north", "gate");
        assertTrue("the server got the pair",
                waitFor(() -> server.requests.contains("-29/10" + hex("north") + hex("gate")), 150));
        assertTrue("the answer is shown", waitFor(() -> MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).contains("north"), 150));
    }

    /** The two-field form filled in and confirmed (its event 2), between two frames. */
    private static void sendPairForm(String first, String second) throws InterruptedException {
        ShadowGameSurface.betweenFrames(() -> {
            MenuScreen2 form = new MenuScreen2();
            form.firstItem.text = first;
            form.secondItem.text = second;
            form.onEvent(2, null);
        });
    }

    /** An answer with a word wider than the message box is broken inside the word, no letter lost. */
    @Test
    public void j07bALongWordIsBrokenWithoutLoss() throws Exception {
        started();
        String word = "northgatesouthgateeastgatewestgatenorthgatesouthgateeastgatewestgate";
        ShadowGameSurface.betweenFrames(() -> MainMenuScreen.activeDialog = null);
        sendPairForm(word, "gate");
        assertTrue("the answer is shown", waitFor(() -> MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).contains("north"), 150));
        assertTrue(String.join("|", MainMenuScreen.activeDialog.lines), String.join("", MainMenuScreen.activeDialog.lines).contains(word));
    }

    /**
     * The Login soft key with the account empty: the login screen's own check shows its message
     * and nothing is sent; a tap on its close command closes it and the login screen is back.
     */
    @Test
    public void j04EmptyAccountIsRefused() throws Exception {
        started();
        MainScene login = MainMenuScreen.current;
        int sent = server.requests.size();
        // (a box opens when its field takes the focus: j03 left it on the account field)
        type(login.secondaryField, "secret");
        type(login.primaryField, "");
        tapSoftKey(true);
        assertTrue("a message is shown", waitFor(() -> MainMenuScreen.activeDialog != null, 60));
        GameHarness.waitFrames(10);
        assertEquals(sent, server.requests.size());
        GameHarness.tap(activity, ShadowGameSurface.width / 2, ShadowGameSurface.height - 10);
        assertTrue("closed, the login screen back", waitFor(() -> MainMenuScreen.activeDialog == null
                && MainMenuScreen.owner == login, 30));
    }

    /** Taps the left (or right) soft key at the bottom of the screen, as a finger does. */
    private static void tapSoftKey(boolean left) throws InterruptedException {
        GameHarness.tap(activity, left ? 20 : ShadowGameSurface.width - 20, ShadowGameSurface.height - 10);
    }

    /** Presses and releases a key. */
    private static void press(int code) throws InterruptedException {
        GameHarness.press(activity, code, 3);
    }

    private static int menuEntry(int i) {
        return ((game.TextElement) GameBoard.current.currentList.elementAt(i)).textIntId;
    }

    /**
     * The menu command under the panel opens the login menu; down to the sound entry and fire
     * run it (the setting is stored, the host takes the login screen back), and the menu then
     * offers the other sound entry.
     */
    @Test
    public void j02aMenuEntryRuns() throws Exception {
        started();
        assertTrue(waitFor(() -> MainMenuScreen.owner instanceof MainScene, 300));
        game.TextElement menu = MainScene.getMenuCommand(MainMenuScreen.current);
        GameHarness.tap(activity, menu.x + 20, menu.y + 10);
        assertTrue("the menu opens", waitFor(() -> GameBoard.current.active && !GameBoard.current.isAnimating(), 150));
        int sound = menuEntry(4);
        for (int i = 0; i < 4; i++) press(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        press(android.view.KeyEvent.KEYCODE_ENTER);
        assertTrue("back on the login screen", waitFor(() -> !GameBoard.current.active
                && MainMenuScreen.owner instanceof MainScene, 150));
        GameHarness.tap(activity, menu.x + 20, menu.y + 10);
        assertTrue(waitFor(() -> GameBoard.current.active && !GameBoard.current.isAnimating(), 150));
        assertEquals(sound == 10041 ? 10042 : 10041, menuEntry(4));
        // The last entry (Cancel) closes the menu.
        for (int i = 0; i < 5; i++) press(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        press(android.view.KeyEvent.KEYCODE_ENTER);
        assertTrue("closed", waitFor(() -> !GameBoard.current.active && MainMenuScreen.owner instanceof MainScene, 150));
    }

    /** The title command opens the grid of titles; a tap on a cell picks it, in effect on the login screen, and the grid opens on it next time. */
    @Test
    public void j02dTitleGridPick() throws Exception {
        started();
        game.TextElement title = MainScene.getLeftCommand(MainMenuScreen.current);
        GameHarness.tap(activity, title.x + 20, title.y + 10);
        assertTrue("the grid", waitFor(() -> MainMenuScreen.owner instanceof game.GridMenu, 60));
        game.TextElement[] cells = game.GridMenu.getSlots(MainMenuScreen.owner);
        assertEquals(MainActivity.titles.length, cells.length);
        assertTrue("the upper row on the screen", cells[0].y >= 0);
        GameHarness.waitFrames(3);
        GameHarness.tap(activity, cells[3].x + 20, cells[3].y + 10);
        assertTrue("back on the login screen", waitFor(() -> MainMenuScreen.owner instanceof MainScene, 60));
        assertEquals(3, game.MenuScreen.selection);
        assertEquals("the pick in effect", MainActivity.titles[3], MainScene.title);
        GameHarness.tap(activity, title.x + 20, title.y + 10);
        assertTrue(waitFor(() -> MainMenuScreen.owner instanceof game.GridMenu, 60));
        assertEquals("the grid's cursor on the choice", 3, game.GridMenu.getCursor(MainMenuScreen.owner));
        GameHarness.waitFrames(3);
        GameHarness.tap(activity, cells[3].x + 20, cells[3].y + 10);
        assertTrue(waitFor(() -> MainMenuScreen.owner instanceof MainScene, 60));
    }

    /** A notice the server pushes is shown, counts down each frame and ends. */
    @Test
    public void j08aNoticeShowsAndCountsDown() throws Exception {
        started();
        server.push(GameServer.NOTICE, GameServer.fields("Raid", "Gate opens", (short) 40));
        assertTrue("shown", waitFor(() -> Notice.active && "Raid".equals(Notice.getTitle()), 150));
        assertEquals("Gate opens", Notice.getText());
        assertTrue("counted down and ended", waitFor(() -> !Notice.active && Notice.timer == 0, 150));
    }

    /** A text dialog the server pushes is shown; a timed one replaces it and closes itself. */
    @Test
    public void j08bPushedTextDialogIsShown() throws Exception {
        started();
        server.push(GameServer.DIALOG, GameServer.fields((byte) 0, "Welcome back"));
        assertTrue(waitFor(() -> MainMenuScreen.activeDialog != null
                && String.join(" ", MainMenuScreen.activeDialog.lines).contains("Welcome back"), 150));
        server.push(GameServer.DIALOG, GameServer.fields((byte) 1, "Bye"));
        assertTrue("the timed text closes", waitFor(() -> MainMenuScreen.activeDialog == null, 300));
    }

    /** The quest list keeps one row per quest id. */
    @Test
    public void j08cQuestListKeepsOneRowPerId() throws Exception {
        started();
        byte[] quest = GameServer.fields(7, (byte) 1, (byte) 0, "Find the key", (byte) 1, "In the cellar",
                (short) 1, (short) 3, 0);
        server.push(GameServer.QUEST_LIST, GameServer.fields((byte) 2, quest, quest));
        // Read as one copy: the reply thread fills the list meanwhile.
        assertTrue(waitFor(() -> {
            Object[] rows = PurchaseView.sharedVector.toArray();
            return rows.length == 1 && "Find the key".equals(((PurchaseView) rows[0]).title);
        }, 150));
    }

    /**
     * Login soft key, then OK on the confirmation: the login goes out, the password is stored
     * encoded and a new account goes to character creation.
     */
    @Test
    public void j09LoginFromTheFieldsOpensCreation() throws Exception {
        started();
        MainScene login = MainMenuScreen.current;
        type(login.secondaryField, "secret");
        type(login.primaryField, "player01@mail.com");
        tapSoftKey(true);
        assertTrue("the confirmation's OK on the left soft key",
                waitFor(() -> MainMenuScreen.owner == game.Host.instance && game.Host.instance.leftElement != null, 60));
        tapSoftKey(true);
        assertTrue("the login request", waitFor(() -> {
            synchronized (server.requests) {
                return server.requests.stream().anyMatch(r -> r.startsWith("-29/01" + hex("player01@mail.com") + hex("secret")));
            }
        }, 150));
        assertTrue("character creation", waitFor(() -> MainMenuScreen.owner instanceof GameScreen4, 150));
        assertTrue("the password is not stored as typed", !game.AppStarter.prefs.getAll().containsValue("secret"));
    }

    private static String hex(String utf) {
        StringBuilder sb = new StringBuilder(String.format("%04x", utf.length()));
        for (char c : utf.toCharArray()) sb.append(String.format("%02x", (int) c));
        return sb.toString();
    }
}
