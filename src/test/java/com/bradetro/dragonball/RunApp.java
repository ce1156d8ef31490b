package com.bradetro.dragonball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.bradetro.dragonball.ShadowGameSurface.BitmapHolder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts MainActivity and runs an input script: mvn -B test -Dtest=RunApp -Dapp.script=PATH.
 * Commands, one a line (# starts a comment): wait N, posted N (until N frames have been posted),
 * key CODE, keydown CODE, keyup CODE, tap X Y, drag X1 Y1 X2 Y2 STEPS, text STRING, save NAME,
 * buy PRODUCT (no shop in the
 * program starts a purchase: the billing client asked directly), result (the billing stand-in's buy
 * screen answers), pause, resume (the activity stopped and started again), music (the music player's
 * state), drop (the game server stand-in closes the connections), back, finish, destroy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private Activity activity;
    private BitmapHolder holder;
    private ActivityController<? extends Activity> controller;
    private stubs.GameServer server;
    private stubs.BillingStandIn billing;

    @Test
    public void run() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            System.out.println("thread " + t.getName() + " died: " + e);
            e.printStackTrace(System.out);
        });
        String path = System.getProperty("app.script");
        List<String> script = path == null ? List.of("wait 60", "save start")
                : Files.readAllLines(Path.of(path));
        // The game server's stand-in, on the port that src/main/assets/server.properties names.
        server = new stubs.GameServer(GameHarness.serverPort());
        GameHarness.display();
        billing = GameHarness.billing();
        // By name, so the test sources compile while the pom still leaves MainActivity out.
        controller = Robolectric.buildActivity(
                Class.forName("com.bradetro.dragonball.MainActivity").asSubclass(Activity.class)).setup();
        activity = controller.get();
        holder = GameHarness.start(activity);
        System.out.println("started, surface " + holder.width + "x" + holder.height
                + ", callbacks " + holder.callbacks().size());
        int errors = 0;
        for (String raw : script) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                System.out.println(line + ": " + command(line));
            } catch (Exception e) {
                errors++;
                System.out.println(line + ": FAILED " + e);
                e.printStackTrace(System.out);
            }
        }
        holder.closed = true;
        System.out.println("frames posted " + holder.posted() + ", finishing " + activity.isFinishing());
        ShadowActivity sa = shadowOf(activity);
        for (Intent i; (i = sa.getNextStartedActivity()) != null; ) System.out.println("started activity " + describe(i));
        for (Intent i; (i = sa.getNextStartedService()) != null; ) System.out.println("started service " + describe(i));
        if (sa.getLastIntentSenderRequest() != null)
            System.out.println("intent sender request " + sa.getLastIntentSenderRequest().requestCode);
        System.out.println("bound services " + shadowOf(activity.getApplication()).getBoundServiceConnections().size());
        System.out.println("billing service calls " + billing.calls + ", purchases accepted "
                + game.BillingClient.instance.purchases);
        System.out.println("server requests " + server.requests);
        server.close();
        Assert.assertEquals("script commands that failed", 0, errors);
    }

    private String command(String line) throws Exception {
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "wait":
                int before = holder.posted();
                GameHarness.waitFrames(Integer.parseInt(a[1]));
                return (holder.posted() - before) + " frames posted";
            case "posted":
                int wanted = Integer.parseInt(a[1]);
                for (int i = 0; i < 300 && holder.posted() < wanted; i++) Thread.sleep(1);
                return holder.posted() + " frames posted";
            case "key":
                return "down " + GameHarness.key(activity, KeyEvent.ACTION_DOWN, num(a[1]))
                        + ", up " + GameHarness.key(activity, KeyEvent.ACTION_UP, num(a[1]));
            case "keydown":
                return "handled " + GameHarness.key(activity, KeyEvent.ACTION_DOWN, num(a[1]));
            case "keyup":
                return "handled " + GameHarness.key(activity, KeyEvent.ACTION_UP, num(a[1]));
            case "back":
                return "down " + GameHarness.key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
                        + ", up " + GameHarness.key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
                        + ", finishing " + activity.isFinishing();
            case "tap": {
                long t = SystemClock.uptimeMillis();
                boolean d = GameHarness.touch(activity, t, MotionEvent.ACTION_DOWN, num(a[1]), num(a[2]));
                GameHarness.waitFrames(2); // a finger rests for a moment, so the screens' update sees it
                boolean u = GameHarness.touch(activity, t, MotionEvent.ACTION_UP, num(a[1]), num(a[2]));
                return "down " + d + ", up " + u;
            }
            case "drag": {
                float x1 = num(a[1]), y1 = num(a[2]), x2 = num(a[3]), y2 = num(a[4]);
                int steps = Math.max(1, num(a[5]));
                long t = SystemClock.uptimeMillis();
                GameHarness.touch(activity, t, MotionEvent.ACTION_DOWN, x1, y1);
                for (int i = 1; i <= steps; i++) {
                    Thread.sleep(16);
                    GameHarness.touch(activity, t, MotionEvent.ACTION_MOVE,
                            x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
                }
                GameHarness.touch(activity, t, MotionEvent.ACTION_UP, x2, y2);
                return steps + " moves";
            }
            case "text": {
                EditText box = editText();
                if (box == null) return "no EditText focused or visible";
                box.requestFocus();
                box.append(line.substring(4).strip());
                ShadowLooper.idleMainLooper();
                return "typed into " + box.getClass().getName() + ", now \"" + box.getText() + "\"";
            }
            case "save": {
                Bitmap f = holder.frame();
                if (f == null) return "no frame posted yet";
                return "saved " + GameHarness.save(f, a[1]) + " " + f.getWidth() + "x" + f.getHeight()
                        + ", " + GameHarness.nonBackground(f) + " non-background pixels";
            }
            case "buy": // the first commit has no shop: the billing client asked as one would ask it
                return "response " + game.BillingClient.instance.buy(a[1]);
            case "result": // the billing stand-in's buy screen answers the last buy request
                shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
                        billing.answerCode(), billing.answer());
                return "answered " + billing.answerCode() + ", purchases accepted " + game.BillingClient.instance.purchases;
            case "pause": // the activity leaves the screen (paused and stopped), as a Home press does
                controller.pause().stop();
                return "stopped, " + music();
            case "resume":
                controller.restart().resume();
                return "resumed, " + music();
            case "music":
                return music();
            case "drop": // the game server's stand-in closes every client's connection
                server.drop();
                return "dropped";
            case "finish":
                activity.finish();
                ShadowLooper.idleMainLooper();
                return "finishing " + activity.isFinishing();
            case "destroy":
                controller.pause().stop().destroy();
                return "destroyed " + activity.isDestroyed();
            default:
                return "unknown command";
        }
    }

    private static int num(String s) { return Integer.parseInt(s); }

    /** The program's music player, as Robolectric's media shadow sees it. */
    private static String music() {
        android.media.MediaPlayer p = game.SoundManager.players == null ? null : game.SoundManager.players[game.SoundPlayer.musicId];
        return "music " + (p == null ? "none" : p.isPlaying() ? "playing" : "not playing");
    }

    /** The focused EditText, else the first one shown. */
    private EditText editText() {
        View focus = activity.getCurrentFocus();
        if (focus instanceof EditText) return (EditText) focus;
        List<EditText> boxes = GameHarness.views(activity.getWindow().getDecorView(), EditText.class);
        for (EditText e : boxes) if (e.isFocused()) return e;
        for (EditText e : boxes) if (e.isShown()) return e;
        return null;
    }

    private static String describe(Intent i) {
        return "action=" + i.getAction() + " data=" + i.getDataString() + " component=" + i.getComponent()
                + " package=" + i.getPackage() + " extras=" + i.getExtras();
    }
}
