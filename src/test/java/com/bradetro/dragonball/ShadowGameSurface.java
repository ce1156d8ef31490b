package com.bradetro.dragonball;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** SurfaceView shadow whose holder draws into a Bitmap and keeps the last posted frame. */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {
    /** Surface size for holders made from now on (-Dapp.width / -Dapp.height). */
    public static int width = Integer.getInteger("app.width", 480);
    public static int height = Integer.getInteger("app.height", 320);

    private BitmapHolder holder;

    /** Held by the render thread from lockCanvas to unlockCanvasAndPost: one frame's update and draw. */
    private static final ReentrantLock FRAME = new ReentrantLock();

    /** Frames posted by any holder, and when the last one was (System.nanoTime). */
    static final java.util.concurrent.atomic.AtomicInteger POSTS = new java.util.concurrent.atomic.AtomicInteger();
    static volatile long lastPost;

    /**
     * Runs a test's action between two frames, where the program handles its own input, so that
     * the render thread never sees a screen change half made.
     */
    public static void betweenFrames(Runnable action) throws InterruptedException {
        if (!FRAME.tryLock(5, TimeUnit.SECONDS)) throw new AssertionError("the render thread stopped inside a frame");
        try {
            action.run();
        } finally {
            FRAME.unlock();
        }
    }

    @Implementation
    protected synchronized SurfaceHolder getHolder() {
        if (holder == null) holder = new BitmapHolder(width, height);
        return holder;
    }

    /** The bitmap-backed holder of a view (needs this shadow in @Config). */
    public static BitmapHolder holderOf(SurfaceView view) {
        return (BitmapHolder) view.getHolder();
    }

    public static class BitmapHolder implements SurfaceHolder {
        public final int width, height;
        public final Bitmap bitmap;
        private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
        private Bitmap last;
        private int posted;
        private Surface surface;
        public volatile boolean closed;

        BitmapHolder(int w, int h) {
            width = w;
            height = h;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        /** Calls surfaceCreated then surfaceChanged(RGBA_8888, w, h) on every callback. */
        public void create() {
            for (Callback c : callbacks) c.surfaceCreated(this);
            for (Callback c : callbacks) c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
        }

        /** Last posted frame (a copy), or null before the first post. */
        public synchronized Bitmap frame() { return last; }

        public synchronized int posted() { return posted; }

        public List<Callback> callbacks() { return callbacks; }

        @Override public void addCallback(Callback c) { if (!callbacks.contains(c)) callbacks.add(c); }
        @Override public void removeCallback(Callback c) { callbacks.remove(c); }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) {}
        @Override public void setFixedSize(int w, int h) {}
        @Override public void setSizeFromLayout() {}
        @Override public void setFormat(int format) {}
        @Override public void setKeepScreenOn(boolean on) {}

        @Override public Canvas lockCanvas() {
            if (closed) return null;
            FRAME.lock();
            return new Canvas(bitmap);
        }

        @Override public Canvas lockCanvas(Rect dirty) {
            Canvas c = lockCanvas();
            if (c != null && dirty != null) c.clipRect(dirty);
            return c;
        }

        @Override public Canvas lockHardwareCanvas() { return lockCanvas(); }

        @Override public void unlockCanvasAndPost(Canvas canvas) {
            try {
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                synchronized (this) {
                    last = copy;
                    posted++;
                }
                POSTS.incrementAndGet();
                lastPost = System.nanoTime();
            } finally {
                FRAME.unlock();
            }
        }

        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, width, height); }

        @Override public synchronized Surface getSurface() {
            if (surface == null) surface = new Surface();
            return surface;
        }
    }
}
