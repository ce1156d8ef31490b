/*
 * A SurfaceView base that a game subclass extends. The context constructor stores the context,
 * resources, refresh rate and density in static fields, reduces the pixel size to a logical
 * screen, and registers the view for surface callbacks. Touch events are divided by a scale factor
 * and routed through static dispatch helpers to the subclass's down, move and up hooks, each of
 * which runs only when its own state check allows it. When the surface is created, a fresh
 * RenderThread drives run(), which draws and posts frames paced to about 30 ms, and
 * surfaceDestroyed clears the shared running flag.
 */
package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;
import app.data.CallGate;
import app.dispatch.ModuleHelper;
import game.CanvasRenderer;
import game.CompatUtils;
import game.GameUtils;
import game.GameUtils2;
import game.Painter;
import game.RenderThread;
import game.TimeFormatter;

public abstract class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
  public static boolean tablet;
    public static boolean touchMode = true;
    public static boolean pointerPressed;
    public static boolean dragging;
    public static boolean[] keyStates = new boolean[16];
    public static int pointerX;
    public static boolean tapped;
    public static int pointerY;
    public static int screenWidth;
    public static int screenHeight;
    public static int density;
    public static Resources resources;
    public static Context appContext;
    public static Activity activity;
    public static int refreshRate;
    /**
     * Set by the context constructor to the view most recently built with it; the no-argument
     * constructor leaves it untouched.
     */
    public static GameView instance;
    public static boolean running;
    public static boolean initialized = false;
    public static boolean paused;

    /**
     * Assigned only by the context constructor, so isValid reports false for a view built without
     * a context.
     */
    public SurfaceHolder holder;
    public RenderThread renderThread;
    public Display display;
    /**
     * The same renderer goes to CallDispatcher.render and to onTouch on every draw, through
     * getTouchQueue.
     */
    protected CanvasRenderer renderer = new CanvasRenderer();
    int targetFps = 60;

    /**
     * Runs none of the setup below, so the statics, holder and render thread stay unset.
     */
    public GameView() {
        super(CompatUtils.defaultContext());
    }

    public GameView(Context context) {
        super(context);
        instance = this;
        resources = GameUtils.getResources(this);
        holder = GameUtils.getHolder(this);
        appContext = context;

        // This thread is not started here; surfaceCreated builds a new one and starts that
        // instead.
        renderThread = new RenderThread(this, this);
        display = CallGate.toDisplay(GameUtils.getDefaultDisplay(CompatUtils.defaultContext()));
        refreshRate = ModuleHelper.getRefreshRate(display);
        density = Forwards.round(GameUtils2.getRawDensity(this));
        // Sizes the logical screen and Painter.unit before any surface exists, unless
        // GameUtils2.checkSize() is positive.
        dispatchSize(this, ModuleHelper.getDisplayWidth(), CompatUtils.getScreenHeight());
        GameUtils2.setFocusableInTouchMode(this, true);
        GameUtils2.setFocusable(this, true);
        SurfaceHolder h = GameUtils.getHolder(this);
        // Registration routes the surface lifecycle to surfaceCreated and surfaceDestroyed below.
        CallGate.addCallback(h, this);
    }

    /**
     * Thirteen values that getPlatformName passes, all of them, with a fixed mask to
     * GameUtils2.decodeChars.
     */
    private static final short[] encodedPlatform = new short[]{
            1637, 1610, 1600, 1622, 1611, 1613, 1600, 1632, 1601, 1618, 1613, 1607, 1601
    };

    /**
     * getEncodedPlatform returns null when StringDecryptor.computeMask() is non-negative, and that
     * null is then passed on to decodeChars.
     */
    public static String getPlatformName() {
        return GameUtils2.decodeChars(getEncodedPlatform(), 0, 13, 1572);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // getTouchQueue yields null when ModuleHelper.checkState() is non-negative; dispatchTouch
        // tests the same state, so while it is unchanged onTouch is never handed that null.
        CallDispatcher.render(getTouchQueue(this), canvas);
        CanvasRenderer renderer = getTouchQueue(this);
        dispatchTouch(this, renderer);
        super.onDraw(canvas);
    }

    /**
     * The checks run in order and only the first match divides the size and sets Painter.unit:
     * 2560x1920 becomes 640x480, leaving unit 4.
     */
    private void configureScale(int width, int height) {
        if (width >= 1280 && height >= 960 || width >= 960 && height >= 1280) {
            width = width / 4;
            height = height / 4;
            Painter.unit = 4;
        } else if (width >= 720 && height >= 960 || width >= 960 && height >= 720) {
            width = width / 3;
            height = height / 3;
            Painter.unit = 3;
        } else if (width > 400 && height > 600 || width > 600 && height > 400) {
            width = width / 2;
            height = height / 2;
            Painter.unit = 2;
        }

        // The reduced size is the logical screen the screens lay out by.
        screenWidth = width;
        screenHeight = height;
        // The logical width and height are also copied into these two GameWorld fields.
        game.GameWorld.shotCount = width;
        game.GameWorld.ticks = height;

        // The font is reloaded each time configureScale runs.
        TimeFormatter.fontHandle = CallGate.loadFont(this, GameUtils.getFontSource());
    }

    /**
     * The target must be a GameView or the cast throws ClassCastException; the same holds for
     * every dispatch helper below.
     */
    public static void dispatchSize(Object target, int width, int height) {
        if (GameUtils2.checkSize() > 0) return;
        ((GameView) target).configureScale(width, height);
    }

    public static void dispatchTouch(Object target, Object queue) {
        if (ModuleHelper.checkState() >= 0) return;
        ((GameView) target).onTouch((CanvasRenderer) queue);
    }

    public static CanvasRenderer getTouchQueue(Object target) {
        if (ModuleHelper.checkState() >= 0) return null;
        return ((GameView) target).renderer;
    }

    public abstract void onStart();

    protected abstract void onTouch(CanvasRenderer canvasRenderer);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The return value tells Android whether the event was consumed; multi-touch events report
        // false.
        boolean pointer = true;
        // With two or more pointers, every event is handled as a release. The int cast applies
        // before the division, so x = 1079.7 with scale 3 gives 1079 / 3 = 359.
        if (Forwards.getPointerCount(event) > 1) {
            dispatchTouchUp(this,
                    (int) GameUtils.getX(event) / ModuleHelper.getScale(),
                    (int) GameUtils2.getY(event) / ModuleHelper.getScale());
            pointer = false;
        } else {
            // Actions other than down, move and up, such as cancel, do nothing and still return
            // true.
            switch (CompatUtils.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN:
                    dispatchTouchDown(this,
                            (int) GameUtils.getX(event) / ModuleHelper.getScale(),
                            (int) GameUtils2.getY(event) / ModuleHelper.getScale());
                    break;

                case MotionEvent.ACTION_MOVE:
                    dispatchTouchMove(this,
                            (int) GameUtils.getX(event) / ModuleHelper.getScale(),
                            (int) GameUtils2.getY(event) / ModuleHelper.getScale());
                    break;

                case MotionEvent.ACTION_UP:
                    dispatchTouchUp(this,
                            (int) GameUtils.getX(event) / ModuleHelper.getScale(),
                            (int) GameUtils2.getY(event) / ModuleHelper.getScale());
                    break;
            }
        }
        return pointer;
    }

    public static void dispatchTouchDown(Object target, int x, int y) {
        // Touch-down is gated on computeMask rather than checkState and proceeds only when that
        // value is negative.
        if (StringDecryptor.computeMask() >= 0)
            return;
        ((GameView) target).onTouchDown(x, y);
    }

    protected abstract void onTouchDown(int x, int y);

    public static void dispatchTouchMove(Object target, int x, int y) {
        if (ModuleHelper.checkState() >= 0) return;
        ((GameView) target).onTouchMove(x, y);
    }

    protected abstract void onTouchMove(int x, int y);

    public static void dispatchTouchUp(Object target, int x, int y) {
        // This test runs the other way: the release proceeds when isTouchUpEnabled() is zero or
        // positive.
        if (CompatUtils.isTouchUpEnabled() < 0)
            return;
        ((GameView) target).onTouchUp(x, y);
    }

    protected abstract void onTouchUp(int x, int y);

    /**
     * The array itself is returned, so a caller that writes into it changes what later decodes
     * produce.
     */
    public static short[] getEncodedPlatform() {
        if (StringDecryptor.computeMask() >= 0) return null;
        return encodedPlatform;
    }

    @Override
    public void run() {
        CompatUtils.initThread();

        // surfaceDestroyed sets this back to false.
        running = true;
        while (CompatUtils.shouldContinue()) {
            long start = CompatUtils.currentTime();

            // A null canvas skips drawing for this pass, but the loop still sleeps.
            Canvas canvas = GameUtils.lockCanvas(GameUtils.getSurfaceHolder(this));
            if (canvas != null) {
                GameUtils2.prepareFrame(this);
                GameUtils2.drawFrame(this, canvas);
                BillingUtils.unlockAndPost(GameUtils.getSurfaceHolder(this), canvas);
            }
            // A 12 ms frame sleeps 18 ms; a frame of 30 ms or more still sleeps 1 ms before the
            // next pass.
            long elapsed = CompatUtils.currentTime() - start;
            try {
                if (elapsed < 30) {
                    BillingUtils.sleepFor(30 - elapsed);
                    continue;
                }
                BillingUtils.sleepFor(1);
            } catch (Exception e) {
                // Interrupted sleeps are ignored.
            }
        }
    }

    public boolean isValid() {
        return holder != null;
    }

    public boolean isRunnable() {
        return true;
    }

    public String getAppVersion(Context context) {
        return GameUtils2.getAppVersion(context);
    }

    public void onStop() {
    }

    /**
     * The quotient and the remainder are added, not rounded: 1080 with scale 7 gives 154 + 2 =
     * 156. A scale of 0 throws ArithmeticException.
     */
    public int getHeightz() {
        int totalHeight = CompatUtils.getScreenHeight();
        int scale = ModuleHelper.getScale();
        int quotient = totalHeight / scale;
        int remainder = CompatUtils.getScreenHeight() % scale;
        return quotient + remainder;
    }

    /**
     * Same arithmetic as getHeightz: 1920 with scale 4 gives 480 + 0 = 480.
     */
    public int getWidthz() {
        int totalWidth = ModuleHelper.getDisplayWidth();
        int scale = ModuleHelper.getScale();
        int quotient = totalWidth / scale;
        int remainder = ModuleHelper.getDisplayWidth() % scale;
        return quotient + remainder;
    }

    public void setFullScreenMode(boolean fullScreen) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // When BillingUtils.isValid reports true for the current thread, no second thread is
        // created.
        if (BillingUtils.isValid(CallGate.getRenderThread(this)))
            return;

        // This replaces the unstarted thread from the constructor before it is started.
        renderThread = new RenderThread(this, this);
        GameUtils2.startThread(renderThread, true);

        CallDispatcher.onSurfaceReady(CallGate.getRenderThread(this));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the thread is neither joined nor waited on here.
        running = false;
    }
}
