package com.bradetro.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import game.CommandSender;
import game.Creature;
import game.Frame;
import game.NamedSyncVector;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.GameServer;

/** J8 battle: the server's monster in the world, attacks and a skill answered with damage and figures. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest {
    private static GameServer server;

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
    }

    private static boolean waitFor(BooleanSupplier condition, int frames) throws InterruptedException {
        for (int i = 0; i < frames && !condition.getAsBoolean(); i++) GameHarness.waitFrames(1);
        return condition.getAsBoolean();
    }

    /** Sends the program's attack message (CommandSender.writeMerged) on the given monster, with casters for a skill. */
    private static void attack(Creature monster, Frame... casters) throws InterruptedException {
        NamedSyncVector monsters = new NamedSyncVector("");
        monsters.addElement(monster);
        NamedSyncVector frames = new NamedSyncVector("");
        for (Frame f : casters) frames.addElement(f);
        ShadowGameSurface.betweenFrames(() -> CommandSender.getInstance().writeMerged(monsters, frames, 1));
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

        // An attack: 10 damage, the monster strikes back for 4; it becomes the player's target.
        attack(monster);
        assertTrue("hit", waitFor(() -> monster.hp == 20 && Frame.player.hp == 96, 150));
        assertTrue(Frame.player.targets.contains(monster));
        assertEquals(4, Frame.player.counter);

        // A skill with the player as caster: 20 damage for 10 ki; the monster falls and the fight
        // ends with its gold and experience.
        attack(monster, Frame.player);
        assertTrue("end of fight", waitFor(() -> Creature.spawned.isEmpty(), 150));
        assertTrue(waitFor(() -> Frame.player.gold == 115, 60));
        assertEquals(20, Frame.player.exp);
        assertEquals(40, Frame.player.ki);
        assertEquals(96, Frame.player.hp);
        assertTrue(!Frame.player.targets.contains(monster));
        assertTrue(server.requests.contains("54/07"));
    }
}
