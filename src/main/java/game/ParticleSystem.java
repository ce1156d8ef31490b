/*
 * Keeps a list of coloured trails launched from one origin. The constructor and spawn append
 * trails, each with a random palette colour and a starting offset that grows by a fixed step per
 * trail. draw removes trails whose offset has fallen below -200 and draws each trail. The static
 * accessors return fields only while a global state or mode check passes, otherwise null or zero.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import app.dispatch.ModuleHelper;

import java.util.Random;
import java.util.Vector;

public class ParticleSystem {
    int originX, originY, spacing = 1, count = 360;
    Random random = null;
    Vector trails = new Vector();
    int[] palette = { 16711680, 16776960, 65280, 16777215, 255, 65535, 15790320, 12632256 };

    public ParticleSystem(int x, int y, int s, int c) {
        random = new Random();
        originX = x;
        originY = y;
        spacing = s;
        count = c;
        for (int i = 0; i < c; i ++) {
            Vector target = trails(this);
            int offsetMajor = (GameUtils2.wrap(GameUtils.nextInt(random(this)) % 8) + 3);
            int color = palette(this)[GameUtils2.wrap(GameUtils.nextInt(random(this)) % palette(this).length)];
            // Starting offsets step by s: with s equal to 5, the fourth trail (i = 3) starts at
            // 15.
            ModuleHelper.addElement(target, new Trail(x, y, offsetMajor, i * s, color));
        }
    }

    public static int trailValue(Object ctx) {
        // This returns 0 when the state is not negative, and 0 is never below -200, so draw then
        // removes nothing.
        return GameUtils.getState() < 0 ? ((Trail) ctx).offset : 0;
    }

    public static int[] palette(Object ctx) {
        return CallDispatcher.getMode() <= 0 ? ((ParticleSystem) ctx).palette : null;
    }

    public static Random random(Object ctx) {
        return CompatUtils.getSize() > 0 ? ((ParticleSystem) ctx).random : null;
    }

    public static Vector trails(Object ctx) {
        return GameUtils.getState() < 0 ? ((ParticleSystem) ctx).trails : null;
    }

    public void draw(Painter painter) {
        for (int i = 0; i < ModuleHelper.size(trails(this)); i ++) {
            Trail trail = ((Trail)CallDispatcher.get(trails(this), i));
            // Trails that have moved far enough off are dropped
            if (trailValue(trail) < -200) {
                // The post-decrement makes the next pass revisit this index, which now holds the
                // following trail. The removed trail is still drawn once below.
                ModuleHelper.removeAt(trails(this), i --);
            }
            GameUtils.draw(trail, painter);
        }
    }

    /** Moves the origin to x, y and adds c trails there, the first at offset a, each next b further. */
    public void spawn(int x, int y, int a, int b, int c) {
        originX = x;
        originY = y;
        for (int i = 0; i < c; i ++) {
            int color = palette(this)[GameUtils2.wrap(GameUtils.nextInt(random(this)) % palette(this).length)];
            ModuleHelper.addElement(trails(this), new Trail(x, y, GameUtils2.wrap(GameUtils.nextInt(random(this)) % 8) + 3, a + i * b, color));
        }
    }
}
