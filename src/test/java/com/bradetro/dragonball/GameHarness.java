package com.bradetro.dragonball;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import com.bradetro.dragonball.ShadowGameSurface.BitmapHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Shared helpers for starting the game under Robolectric and looking at its frames. */
public final class GameHarness {
    private GameHarness() {}

    /** The port of the game server setting that the program reads (src/main/assets/server.properties). */
    public static int serverPort() throws IOException {
        java.util.Properties settings = new java.util.Properties();
        try (java.io.InputStream in = new java.io.FileInputStream("src/main/assets/server.properties")) {
            settings.load(in);
        }
        return Integer.parseInt(settings.getProperty("port").trim());
    }

    /**
     * Makes the display (mdpi, landscape) the size of the surface bitmap and lets Robolectric's
     * media player take the shipped sound files (as 100 ms clips); call before building.
     */
    public static void display() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        int w = ShadowGameSurface.width, h = ShadowGameSurface.height;
        RuntimeEnvironment.setQualifiers("w" + w + "dp-h" + h + "dp-" + (w > h ? "land" : "port") + "-mdpi");
    }

    /** Serves the billing stand-in for the billing client's bind; call before building. */
    public static stubs.BillingStandIn billing() {
        stubs.BillingStandIn standIn = new stubs.BillingStandIn();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new android.content.Intent(game.BillingClient.BIND).setPackage(game.BillingClient.SERVICE), new android.content.ComponentName("stubs", "BillingStandIn"), standIn);
        return standIn;
    }

    /** Focuses the first SurfaceView, gives it its bitmap holder and calls surfaceCreated/surfaceChanged. */
    public static BitmapHolder start(Activity activity) {
        List<SurfaceView> views = views(activity.getWindow().getDecorView(), SurfaceView.class);
        if (views.isEmpty()) throw new IllegalStateException("no SurfaceView in the activity");
        // A device gives the first focusable view the focus; Robolectric's window leaves it unset.
        views.get(0).requestFocus();
        BitmapHolder holder = ShadowGameSurface.holderOf(views.get(0));
        holder.create();
        ShadowLooper.idleMainLooper();
        return holder;
    }

    /** Lets n frames (at least 33 ms each) pass, running the main looper between them. */
    public static void waitFrames(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            ShadowLooper.idleMainLooper();
            int posts = ShadowGameSurface.POSTS.get();
            Thread.sleep(33);
            // A loaded machine's frame takes longer: while the render thread runs, each counted
            // frame is one it posted (up to 2 s).
            for (int t = 0; t < 400 && ShadowGameSurface.POSTS.get() == posts
                    && System.nanoTime() - ShadowGameSurface.lastPost < 1_000_000_000L; t++) {
                Thread.sleep(5);
                ShadowLooper.idleMainLooper();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets frames pass, up to the given number, until the condition holds; whether it holds. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, int frames) throws InterruptedException {
        for (int i = 0; i < frames && !condition.getAsBoolean(); i++) waitFrames(1);
        return condition.getAsBoolean();
    }

    /** All views of a type under root, depth first. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(views(g.getChildAt(i), type));
        }
        return out;
    }

    public static boolean key(Activity activity, int action, int code) throws InterruptedException {
        // On a device a key press leaves touch mode and, when the focused native box has been
        // removed, the first focusable view takes the focus; Robolectric's window leaves none.
        if (activity.getCurrentFocus() == null) {
            views(activity.getWindow().getDecorView(), SurfaceView.class).get(0).requestFocusFromTouch();
        }
        long t = SystemClock.uptimeMillis();
        return dispatchBetweenFrames(() -> activity.dispatchKeyEvent(new KeyEvent(t, t, action, code, 0)));
    }

    /** A key pressed and released, then n frames. */
    public static void press(Activity activity, int code, int frames) throws InterruptedException {
        key(activity, KeyEvent.ACTION_DOWN, code);
        key(activity, KeyEvent.ACTION_UP, code);
        waitFrames(frames);
    }

    public static boolean touch(Activity activity, long downTime, int action, float x, float y) throws InterruptedException {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        boolean r = dispatchBetweenFrames(() -> activity.dispatchTouchEvent(e));
        e.recycle();
        return r;
    }

    /**
     * Hands an input event to the program between two frames, as a press lasts longer than a frame
     * on a device: a key flag or a press set while a screen's update runs could be cleared by that
     * update before it is read. Runs the main looper after it.
     */
    private static boolean dispatchBetweenFrames(java.util.function.BooleanSupplier dispatch) throws InterruptedException {
        boolean[] r = new boolean[1];
        ShadowGameSurface.betweenFrames(() -> r[0] = dispatch.getAsBoolean());
        ShadowLooper.idleMainLooper();
        return r[0];
    }

    /** A finger down, two frames, then up: a tap as a user gives it. */
    public static void tap(Activity activity, int x, int y) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        touch(activity, t, MotionEvent.ACTION_DOWN, x, y);
        waitFrames(2);
        touch(activity, t, MotionEvent.ACTION_UP, x, y);
        waitFrames(5);
    }

    /** Taps a field, types into the native box that opens over it and presses Enter; false if no box came or went. */
    public static boolean type(Activity activity, game.DialogView field, String text) throws InterruptedException {
        app.crypto.InputBox box = openBox(activity, field);
        if (box == null) return false;
        box.requestFocus();
        box.getText().clear();
        box.append(text);
        return closeBox(activity) && text.equals(field.text);
    }

    /** Taps a field and waits for the native box over it to be shown and laid out; null if none came. */
    public static app.crypto.InputBox openBox(Activity activity, game.DialogView field) throws InterruptedException {
        tap(activity, field.x + 20, field.y + 10);
        for (int i = 0; i < 60 && (MainActivity.inputBox == null || !MainActivity.inputBox.isShown()
                || MainActivity.inputBox.getWidth() == 0); i++) waitFrames(1);
        return MainActivity.inputBox;
    }

    /** Enter on the open native box; false if the box did not go. */
    public static boolean closeBox(Activity activity) throws InterruptedException {
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        for (int i = 0; i < 60 && MainActivity.inputBox != null; i++) waitFrames(1);
        return MainActivity.inputBox == null;
    }

    public static int countPixels(Bitmap b, IntPredicate argb) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (argb.test(b.getPixel(x, y))) n++;
        return n;
    }

    /** Pixels that differ from the top-left pixel: 0 means a blank frame. */
    public static int nonBackground(Bitmap b) {
        int bg = b.getPixel(0, 0);
        return countPixels(b, p -> p != bg);
    }

    public static File save(Bitmap b, String name) throws IOException {
        File f = new File("target/frames/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
