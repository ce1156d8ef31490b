package com.bradetro.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dispatch.MainMenuScreen;
import game.AppStarter;
import game.FileLogger;
import game.Frame;
import game.MainScene;
import game.NameCodeTable;
import game.SoundManager;
import game.SoundPlayer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings and sound (J13) and local storage (J14), across a restart of the activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsStorageTest {
    private ActivityController<MainActivity> controller;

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

    /** J13 from the start: the login screen's music plays; it pauses and resumes with the activity. */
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

    /** J13: the login menu's commands 10042 and 10041 write 1 and then 0 to one setting. */
    @Test
    public void menuCommandsWriteOneSetting() throws Exception {
        start();
        Map<String, ?> before = new HashMap<>(AppStarter.prefs.getAll());
        ShadowGameSurface.betweenFrames(() -> MainMenuScreen.current.onEvent(10042, null));
        GameHarness.waitFrames(3);
        Set<String> added = new HashSet<>(AppStarter.prefs.getAll().keySet());
        added.removeAll(before.keySet());
        assertEquals(1, added.size());
        String key = added.iterator().next();
        assertEquals(1, AppStarter.prefs.getInt(key, -1));
        ShadowGameSurface.betweenFrames(() -> MainMenuScreen.current.onEvent(10041, null));
        GameHarness.waitFrames(3);
        assertEquals(0, AppStarter.prefs.getInt(key, -1));
    }

    /** J13: turning music off stops it and the stored 0 keeps the login screen quiet after a restart; on again, it plays after the next. */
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

    /** J14: files and the name-code table written before a restart are read back after it. */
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
