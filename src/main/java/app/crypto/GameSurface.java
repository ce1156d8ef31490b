package app.crypto;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;

import app.dispatch.MainMenuScreen;

import game.CanvasRenderer;
import game.GameEngine;
import game.Painter;
import game.ReplyDispatcher;

/**
 * The game view the activity shows: it keeps the key and pointer state the screens poll, and
 * each frame of the render thread updates and draws the current screen (MainMenuScreen.owner)
 * and the dialog and server menu in front of it (MainMenuScreen.activeDialog, GameBoard.current).
 */
public class GameSurface extends GameView {
    final Painter painter = new Painter();
    /** A release not yet seen by a frame: the next frame's update sees it as the tap, once. */
    static final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();

    public GameSurface(Context context) {
        super(context);
        painter.canvas = renderer;
    }

    /**
     * Puts the splash screen in place; the login screen that onResume sets as current follows it.
     */
    @Override
    public void onStart() {
        // The splash counts its steps from the first (an activity started again in the same process
        // finds the last splash's count).
        game.GameView.resetFrame();
        show(new game.GameView());
    }

    public static void show(GameEngine screen) {
        screen.init();
        screen.enter();
    }

    public void update() {
        GameEngine.frameCounter++;
        // A release is a tap for the one frame that follows it; a finger still down is no new tap.
        tapped = released.getAndSet(false);
        ReplyDispatcher.poll();
        game.Notice.tick();
        // The countdown the server sent, over whatever screen is in front (TimerOverlay clears it at 0).
        Object overlay = game.BoardRenderer2.current == null ? null : game.BoardRenderer2.current.pending;
        if (overlay instanceof game.TimerOverlay) {
            game.GameUtils.tickTimer(overlay);
        }
        GameEngine screen = MainMenuScreen.owner;
        if (screen == null) {
            return;
        }
        // The splash gives way to the current screen once its intro (step 30) has run.
        if (screen instanceof game.GameView && game.GameView.frame > 30 && MainMenuScreen.current != null) {
            show(MainMenuScreen.current);
            return;
        }
        screen.onTick();
        // A dialog in front takes the soft keys first (its update clears the flags it uses).
        game.TextDialog dialog = MainMenuScreen.activeDialog;
        if (dialog != null) {
            dialog.update();
        }
        // An open server menu takes the keys and touches before the screen (its update clears them).
        game.GameBoard board = game.GameBoard.current;
        if (board != null && board.active) {
            board.update();
            board.tick();
        }
        screen.update();
    }

    public void draw(Canvas canvas) {
        GameEngine screen = MainMenuScreen.owner;
        if (screen != null) {
            renderer.setCanvas(canvas);
            screen.draw(painter);
            game.TextDialog dialog = MainMenuScreen.activeDialog;
            game.GameBoard board = game.GameBoard.current;
            if (board != null && board.active) {
                board.draw(painter);
            }
            if (dialog != null) {
                dialog.draw(painter);
            }
            Object overlay = game.BoardRenderer2.current == null ? null : game.BoardRenderer2.current.pending;
            if (overlay instanceof game.TimerOverlay) {
                ((game.TimerOverlay) overlay).draw(painter);
            }
        }
    }

    /** The game fills the display; in the ScrollView its height would otherwise be unspecified. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        setMeasuredDimension(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    protected void onTouch(CanvasRenderer canvasRenderer) {
    }

    @Override
    protected void onTouchDown(int x, int y) {
        sample(x, y);
        pointerX = x;
        pointerY = y;
        pointerPressed = true;
    }

    @Override
    protected void onTouchMove(int x, int y) {
        sample(x, y);
        pointerX = x;
        pointerY = y;
        dragging = true;
    }

    /** The pointer's last positions, oldest first, that the stick (AimTracker) checks for a steady drag. */
    static void sample(int x, int y) {
        game.Position[] samples = game.AimTracker.touchSamples;
        System.arraycopy(samples, 1, samples, 0, samples.length - 1);
        samples[samples.length - 1] = new game.Position(x, y);
    }

    @Override
    protected void onTouchUp(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerPressed = false;
        dragging = false;
        released.set(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int index = keyIndex(keyCode);
        if (index < 0) {
            return super.onKeyDown(keyCode, event);
        }
        keyStates[index] = true;
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return keyIndex(keyCode) >= 0 || super.onKeyUp(keyCode, event);
    }

    /**
     * The index in keyStates: 2 up, 8 down, 4 left, 6 right, 5 fire, 12 and 13 the soft keys; the
     * digit keys give their own number. -1 for a key the screens do not read.
     */
    static int keyIndex(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return 2;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 8;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 4;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 6;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return 5;
            case KeyEvent.KEYCODE_SOFT_LEFT:
                return 12;
            case KeyEvent.KEYCODE_SOFT_RIGHT:
                return 13;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return keyCode - KeyEvent.KEYCODE_0;
        }
        return -1;
    }
}
