package com.bradetro.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dispatch.MainMenuScreen;
import game.FileLogger;
import game.GameBoard;
import game.Frame;
import game.MainScene;
import game.NameCodeTable;
import game.SoundManager;
import game.SoundPlayer;
import game.TextElement;
import stubs.GameServer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings, sound and local storage, across a restart of the activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsStorageTest {
    private static GameServer server;
    private ActivityController<MainActivity> controller;

    /** The program connects at its start; the stand-in keeps the link up (a lost link brings a message and the login screen back). */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new GameServer(GameHarness.serverPort());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    /** Starts the activity and runs it past the splash to the login screen. */
    private void start() throws InterruptedException {
        if (controller != null) controller.pause().stop().destroy();
        GameHarness.display();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        GameHarness.start(controller.get());
        for (int i = 0; i < 300 && !(MainMenuScreen.owner instanceof MainScene); i++) GameHarness.waitFrames(1);
        GameHarness.waitFrames(3);
    }

    /** The music toggle is offered in game, where the player's frame is in place. */
    private static void toggleMusic() {
        if (Frame.player == null) Frame.player = new Frame();
        SoundPlayer.getInstance().toggleSoundEnabled();
    }

    private static boolean musicPlaying() {
        return SoundManager.players[SoundPlayer.musicId].isPlaying();
    }

    /** From the start: the login screen's music plays; it pauses and resumes with the activity. */
    @Test
    public void loginMusicPlaysAndFollowsTheActivity() throws Exception {
        start();
        for (int id : SoundManager.ids) assertNotEquals(-1, id);
        assertTrue(musicPlaying());
        controller.pause().stop();
        assertFalse(musicPlaying());
        controller.restart().resume();
        assertTrue(musicPlaying());
    }

    /** Opens the login menu by a tap on its command, as a finger does; the sound entry it offers. */
    private int openMenu() throws InterruptedException {
        TextElement menu = MainScene.getMenuCommand(MainMenuScreen.current);
        long t = android.os.SystemClock.uptimeMillis();
        GameHarness.touch(controller.get(), t, MotionEvent.ACTION_DOWN, menu.x + 20, menu.y + 10);
        GameHarness.waitFrames(2);
        GameHarness.touch(controller.get(), t, MotionEvent.ACTION_UP, menu.x + 20, menu.y + 10);
        for (int i = 0; i < 150 && !(GameBoard.current.active && !GameBoard.current.isAnimating()); i++) GameHarness.waitFrames(1);
        return ((TextElement) GameBoard.current.currentList.elementAt(4)).textIntId;
    }

    private void press(int code) throws InterruptedException {
        GameHarness.press(controller.get(), code, 3);
    }

    /** The login menu's sound entry, picked by keys, is stored and read back after a restart: the menu then offers the other entry. */
    @Test
    public void menuSoundChoiceIsReadBackAfterRestart() throws Exception {
        start();
        int offered = openMenu();
        for (int n = 0; n < 8 && GameBoard.current.focusIndex < 4; n++) {
            int from = GameBoard.current.focusIndex;
            press(KeyEvent.KEYCODE_DPAD_DOWN);
            for (int i = 0; i < 60 && GameBoard.current.focusIndex == from; i++) GameHarness.waitFrames(1);
        }
        press(KeyEvent.KEYCODE_ENTER);
        for (int i = 0; i < 150 && GameBoard.current.active; i++) GameHarness.waitFrames(1);
        start();
        assertEquals(offered == 10041 ? 10042 : 10041, openMenu());
    }

    /** Turning music off stops it and the stored 0 keeps the login screen quiet after a restart; on again, it plays after the next. */
    @Test
    public void musicOffIsSavedAsOff() throws Exception {
        start();
        toggleMusic();
        assertFalse(musicPlaying());
        GameHarness.waitFrames(3);
        MainMenuScreen.soundEnabled = true;
        start();
        assertFalse(MainMenuScreen.soundEnabled);
        assertFalse(musicPlaying());
        toggleMusic();
        GameHarness.waitFrames(3);
        start();
        assertTrue(musicPlaying());
    }

    /** Files and the name-code table written before a restart are read back after it. */
    @Test
    public void storageSurvivesRestart() throws Exception {
        start();
        FileLogger.writeText("notes", "hello");
        NameCodeTable.table.addElement(new NameCodeTable("alpha", (byte) 7));
        NameCodeTable.save();
        NameCodeTable.table.removeAllElements();
        start();
        assertEquals("hello", FileLogger.readText("notes"));
        NameCodeTable.load();
        assertTrue(NameCodeTable.contains("alpha"));
        assertEquals(7, NameCodeTable.codeFromList("alpha"));
    }

    /** Missing files: no sound id, no bytes (-1 as the first byte). */
    @Test
    public void missingFilesGiveNoData() throws Exception {
        start();
        assertEquals(-1, SoundManager.loadSound(0, "none"));
        assertNull(FileLogger.readFile("none"));
        assertEquals(-1, FileLogger.readFirstByte("none"));
    }
}
