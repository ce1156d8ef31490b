package com.bradetro.dragonball;

import static com.bradetro.dragonball.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import app.dispatch.MainMenuScreen;
import game.GameScreen5;
import game.CommandSender;
import game.Creature;
import game.Frame;
import game.MovingActor;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.GameServer;

/** Battle from the map: the server's monster in the world, an attack and a skill by keys, answered with damage and figures. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest {
    private static GameServer server;

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    private static void key(Activity activity, int code) throws InterruptedException {
        GameHarness.press(activity, code, 0);
    }

    @Test
    public void j08FightToTheEnd() throws Exception {
        server = new GameServer(GameHarness.serverPort());
        server.account("fighter", "secret", "Fighter");
        GameHarness.display();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameHarness.start(activity);
        CommandSender.getInstance().sendFiveStrings("fighter", "secret", "", null, null);
        assertTrue("monster placed", waitFor(() -> Creature.spawned.size() == 1 && Frame.player != null
                && Frame.player.maxHp == 100, 300));
        Creature monster = (Creature) Creature.spawned.elementAt(0);
        assertEquals(30, monster.hp);
        assertEquals(8 * 24, monster.x);
        assertTrue("map screen", waitFor(() -> MainMenuScreen.owner instanceof GameScreen5, 150));

        // Fire is out of reach three cells away; one step right, then fire: 10 damage, the monster
        // strikes back for 4 (shown over the player) and becomes the player's target.
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        GameHarness.waitFrames(10);
        synchronized (server.requests) {
            assertTrue("nothing in reach, nothing sent", server.requests.stream().noneMatch(r -> r.startsWith("54/")));
        }
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("moved", waitFor(() -> Frame.player.x == 6 * 24, 60));
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("hit", waitFor(() -> monster.hp == 20 && Frame.player.hp == 96 && Frame.player.counter == 4, 150));
        assertTrue(Frame.player.targets.contains(monster));

        // The skill (key 1), the player its caster: 20 damage for 10 ki; the monster falls and the
        // fight ends with its gold and experience.
        key(activity, KeyEvent.KEYCODE_1);
        assertTrue("the skill's effect plays, from the server's effect table", waitFor(() -> !MovingActor.effects.isEmpty()
                && ((MovingActor) MovingActor.effects.elementAt(0)).table == MovingActor.tables[0], 30));
        assertTrue("end of fight", waitFor(() -> Creature.spawned.isEmpty(), 150));
        assertTrue(waitFor(() -> Frame.player.gold == 115, 60));
        assertEquals(20, Frame.player.exp);
        assertEquals(40, Frame.player.ki);
        assertEquals(96, Frame.player.hp);
        assertTrue(!Frame.player.targets.contains(monster));
        assertTrue(server.requests.contains("54/07"));
        assertTrue(server.requests.contains("-4/0107" + String.format("%08x", Frame.player.id)));
    }
}
