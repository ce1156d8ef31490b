/*
 * Public static fields hold menu, scene, dialog, image and sound state that other classes read and
 * write directly. ModuleHelper clears activeDialog in closeDialog, hands out owner through
 * getButtonStyle and getRootView, and reads loading in isIdle and musicOn in dataB. The
 * constructor and the static methods have empty bodies, so all shared state lives in the fields.
 */
package app.dispatch;

import android.content.Context;
import game.BitmapWrapper;
import game.GameEngine;
import game.GameScreen;
import game.Layer;
import game.MainScene;
import game.MessageDialog;
import game.Painter;
import game.Scene;
import game.TextDialog;

public class MainMenuScreen {
    public static boolean resumed;
    public static int[] ARR_01;
    public static int[] ARR_02;
    public static int[] ARR_03;
    public static boolean FLAG_05;
    public static boolean FLAG_06;
    public static boolean FLAG_07;
    public static boolean FLAG_08;
    public static BitmapWrapper[] IMAGES;
    public static BitmapWrapper[][] IMAGE_GRID;
    public static BitmapWrapper TYPE_01;
    public static int VAL_01;
    public static int VAL_02;
    public static int VAL_03;
    /**
     * Set to null by ModuleHelper.closeDialog, so readers then see no open dialog.
     */
    public static TextDialog activeDialog;
    public static boolean animating;
    public static boolean consumed;
    public static MainScene current;
    public static boolean gameStarted;
    public static GameScreen gameView;
    public static Layer layer;
    public static boolean loading;
    public static MainScene mainScene;
    public static boolean menuLocked;
    public static boolean menuOpen;
    public static boolean musicOn;
    /**
     * Returned unchanged by both ModuleHelper.getButtonStyle and getRootView.
     */
    public static GameEngine owner;
    public static MessageDialog pendingAction;
    public static Scene scene;
    public static boolean showMenu;
    public static boolean showOptions;
    /** Music is on until a stored setting says otherwise (read at the splash, GameView.update). */
    public static boolean soundEnabled = true;
    public static boolean started;
    public int[] colors;
    public Painter painter;

    public MainMenuScreen(Context arg) {
    }

    public static void closeFrame(Painter arg) {
    }

    /**
     * Returns null, so a caller that dereferences the result gets a NullPointerException.
     */
    public static MainMenuScreen getInstance() {
        return null;
    }

    public static void init() {
    }

    public static void reset() {
    }

    public static void start() {
    }
}
