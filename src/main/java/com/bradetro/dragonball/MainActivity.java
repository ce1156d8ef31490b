/*
 * Runs the game inside one Android activity. A static initializer builds the menu, hint, list and
 * title string arrays from slices of one shared short table. onCreate stores the asset manager and
 * an AppStarter, then initialises GameUtils and runs its launcher. Lifecycle, key and touch
 * callbacks hand off to helper classes: the menu, back and settings keys and some touches close
 * the input box, start a query and deactivate or confirm the dialogs of the primary and secondary
 * boards. State is shared through public static fields such as instance, mode, inputBox and the
 * layouts, and setMode, startQuery and handleMode update mode around work posted through
 * CallDispatcher.
 */
package com.bradetro.dragonball;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.io.DataInputStream;

import com.android.billingclient.api.Forwards;

import app.data.CallGate;

import app.dispatch.ModuleHelper;
import app.dispatch.MainMenuScreen;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;
import app.crypto.GameView;
import app.crypto.InputBox;

import game.CompatUtils;
import game.GameUtils;
import game.InitThread;
import game.QueryThread;
import game.ActivityHandler;
import game.Observer;
import game.GameUtils2;
import game.BoardRenderer2;
import game.AppStarter;
import game.TimeFormatter;
import game.ItemList;
import game.MessageDialog;
import game.MainScene;
import game.DialogView;

public class MainActivity extends Activity implements Runnable {
    public static String[][] labelTable;
    public static String[][] textTable;
    public static String[] labels;
    public static Object keyguardLock;

    /**
     * Shared input mode; within this class it is set to 2 by startQuery and back to 0 by
     * handleMode.
     */
    public static int mode;
    public static InputBox inputBox;
    /**
     * Cleared by checkState when BillingUtils reports this activity as available.
     */
    public boolean waiting;
    /**
     * Cleared by checkState when GameUtils2 reports the menu open.
     */
    public boolean dialogOpen;
    public static AppStarter appStarter;
    public static AssetManager assets;
    public static RelativeLayout rootLayout;
    public static RelativeLayout contentLayout;
    public static ScrollView scrollView;
    private Handler handler;
    /**
     * Set in onCreate before GameUtils.init runs, so code reached from there onward can see this
     * activity.
     */
    public static MainActivity instance;
    public static ItemList itemList;
    /**
     * Holds the last value returned by nextIndex; the static initializer resets it to 0.
     */
    public static int counter;
    public static final String[] menuItems;
    public static final String[] menuHints;
    /**
     * All three entries point to the same menuItems array, so a change made through one group
     * shows in every group.
     */
    public static final String[][] menuGroups;
    public static String[] listA;
    public static String[] listB;
    public static String[] listC;
    public static final String[][] listGroups;
    public static String[] titles;
    public static String[] titlesB;
    /**
     * The second and third entries share titlesB, so only the first group uses titles.
     */
    public static final String[][] titleGroups;
    public static String[] keyNames;
    public static String[] currentValues;
    public static String[] currentLabels;
    /**
     * Returns this activity's Handler only while ModuleHelper.getLoadState() is zero or below;
     * otherwise callers get null and must check for it.
     */
    public static Handler handlerOf(Object obj) {
        if (ModuleHelper.getLoadState() <= 0) {
            return ((MainActivity) obj).handler;
        }
        return null;
    }
    private static final short[] encodedShorts = {
        1050, 1030, 1067, 1050, 1045, 1028, 1067, 1094, 1089,
        1253, 1273, 1236, 1253, 1258, 1275, 1236, 1210, 1214,
        1211, 2197, 2185, 2212, 2197, 2202, 2187, 2212, 2248,
        2254, 2251, 502, 490, 455, 502, 505, 488, 455,
        416, 424, 424, 2890, 2902, 2939, 2890, 2885, 2900,
        2939, 2838, 2833, 2836, 2836, 937, 949, 920, 937,
        934, 951, 920, 1013, 1010, 2029, 2033, 2012, 2029,
        2018, 2035, 2012, 1970, 1974, 1971, 2919, 2939, 2902,
        2919, 2920, 2937, 2902, 2874, 2876, 2873, 1033, 1045,
        1080, 1033, 1030, 1047, 1080, 1119, 1111, 1111, 1726,
        1698, 1679, 1726, 1713, 1696, 1679, 1762, 1765, 1760,
        1760, 3171, 4748, 3165, 3085, 3103, 3096, 3085, 3139,
        3146, 4832, 3150, 990, 7473, 992, 944, 929, 933,
        928, 944, 1022, 1015, 7517, 1011, 908, 7523, 946,
        994, 1009, 1015, 1010, 994, 940, 933, 7439, 929,
        3157, 4794, 3179, 3131, 3107, 3115, 3115, 3131, 3189,
        3196, 4822, 3192, 3140, 4779, 3194, 3114, 3128, 3135,
        3130, 3130, 3114, 3172, 3181, 4807, 3177, 778, 776,
        793, 877, 895, 888, 877, 778, 776, 768,
        798, 256, 258, 275, 359, 374, 370, 375, 359,
        256, 258, 266, 276, 359, 1214, 1212, 1197, 1241,
        1226, 1228, 1225, 1241, 1214, 1212, 1204, 1194, 2062,
        2060, 2077, 2153, 2161, 2169, 2169, 2153, 2062, 2060,
        2052, 2074, 1223, 1221, 1236, 1184, 1202, 1205, 1200,
        1200, 1184, 1223, 1221, 1229, 1235, 2396, 2389, 2394,
        2384, 2386, 2369, 2392, 2356, 2395, 2386, 2356, 2387,
        2385, 2393, 2375, 2356, 2361, 2356, 2342, 2337, 2356,
        2387, 2385, 2393, 2375, 1401, 1387, 1283, 1290, 1285,
        1295, 1293, 1310, 1287, 1304, 1387, 1284, 1293, 1387,
        1292, 1294, 1286, 1304, 1387, 1382, 1387, 1402, 1406,
        1403, 1387, 1292, 1294, 1286, 1304, 1387, 2012, 2015,
        2009, 1982, 2001, 2008, 1982, 2009, 2011, 2003,
        1997, 1982, 1971, 1982, 1965, 1963, 1966, 1982,
        2009, 2011, 2003, 1997, 798, 777, 799, 791,
        793, 776, 892, 787, 794, 892, 795, 793,
        785, 783, 892, 881, 892, 868, 876, 876,
        892, 795, 793, 785, 783, 2366, 2365, 2350,
        2350, 2361, 2352, 2396, 2355, 2362, 2396, 2363,
        2361, 2353, 2351, 2396, 2385, 2396, 2382, 2377,
        2380, 2380, 2396, 2363, 2361, 2353, 2351, 1173,
        1173, 1161, 1175, 1175, 1175, 1159, 1265, 1257,
        1251, 2051, 2050, 2059, 2076, 2050, 2050, 2050,
        2066, 2148, 2172, 2166, 1589, 1590, 1598, 1577,
        1591, 1591, 1591, 1575, 1617, 1609, 1603, 2531,
        2531, 2542, 2553, 2535, 2535, 2535, 2551, 2433,
        2457, 2451, 2376, 2391, 2376, 2377, 2377, 2391,
        2377, 2377, 2377, 2393, 2351, 2359, 2365, 1523,
        1523, 1519, 1521, 1521, 1521, 1505, 1431, 1423,
        1413, 2897, 2896, 2905, 2894, 2896, 2896, 2896,
        2880, 2870, 2862, 2852, 1737, 1738, 1730, 1749,
        1739, 1739, 1739, 1755, 1709, 1717, 1727, 2307,
        2307, 2318, 2329, 2311, 2311, 2311, 2327, 2401,
        2425, 2419, 2002, 1997, 2003, 2010, 2010, 1997,
        2003, 2003, 2003, 1987, 1973, 1965, 1959, 1361,
        1375, 1347, 1373, 1359, 1371, 1352, 1374, 1456,
        1470, 1442, 1468, 1454, 1466, 1449, 1471, 1330,
        1333, 1323, 1326, 1327, 1284, 1334, 1342, 1327,
        1331, 1332, 1343, 3316, 3287, 3275, 3202, 3278,
        3152, 3276, 3269, 3202, 3286, 3274, 4687, 3202,
        3278, 4611, 3275, 3202, 3281, 3267, 3287, 3202,
        3223, 3202, 3269, 3275, 3136, 3291
    };
    /**
     * Gives the table only while GameUtils.getPhase() is zero or below and returns null otherwise,
     * so every decrypt call in this class depends on that phase.
     */
    public static short[] getEncodedShorts() {
        return GameUtils.getPhase() <= 0 ? encodedShorts : null;
    }
    static {
        // Each call reads a slice of the shared table given by offset, length and key. The slices
        // lie end to end: offset 0 with length 9 ends where offset 9 starts, and 9 plus 10 gives
        // the next offset, 19. A change to the table's length or order shifts every later offset.
        String s = GameUtils2.decrypt(getEncodedShorts(), 0, 9, (1150 - 10));
        String s2 = ModuleHelper.decrypt(getEncodedShorts(), 9, 10, (1168 - 5));
        String s3 = CompatUtils.decrypt(getEncodedShorts(), 19, 10, (2303 - 4));
        String s4 = GameUtils2.decrypt(getEncodedShorts(), 29, 10, (409 - 1));
        String s5 = CallGate.decrypt(getEncodedShorts(), 39, 11, (2853 - 1));
        menuItems = new String[]{s, s2, s3, s4, s5};
        String s6 = GameUtils.decrypt(getEncodedShorts(), 50, 9, (969 - 2));
        String s7 = CallGate.decrypt(getEncodedShorts(), 59, 10, (1929 - 6));
        String s8 = ModuleHelper.decrypt(getEncodedShorts(), 69, 10, (2834 - 9));
        String s9 = GameUtils.decrypt(getEncodedShorts(), 79, 10, (1130 - 3));
        String s10 = StringDecryptor.decrypt(getEncodedShorts(), 89, 11, (1748 - 4));
        menuHints = new String[]{s6, s7, s8, s9, s10};
        // menuGroups repeats menuItems three times, so menuHints is not part of any group.
        menuGroups = new String[][]{menuItems, menuItems, menuItems};
        String s11 = BillingUtils.decrypt(getEncodedShorts(), 100, 11, (3118 - 1));
        String s12 = CallGate.decrypt(getEncodedShorts(), 111, 12, (917 - 5));
        String s13 = GameUtils2.decrypt(getEncodedShorts(), 123, 12, (962 - 0));
        String s14 = CompatUtils.decrypt(getEncodedShorts(), 135, 12, (3104 - 5));
        String s15 = CallGate.decrypt(getEncodedShorts(), 147, 13, (3089 - 7));
        String s16 = ModuleHelper.decrypt(getEncodedShorts(), 160, 11, (849 - 4));
        String s17 = Forwards.decodeShorts(getEncodedShorts(), 171, 13, (341 - 14));
        String s18 = GameUtils.decrypt(getEncodedShorts(), 184, 12, (1278 - 5));
        String s19 = StringDecryptor.decrypt(getEncodedShorts(), 196, 12, (2125 - 4));
        String s20 = GameUtils2.decrypt(getEncodedShorts(), 208, 13, (1151 + 1));
        String s21 = ModuleHelper.decrypt(getEncodedShorts(), 221, 25, (2324 - 0));
        String s22 = GameUtils.decrypt(getEncodedShorts(), 246, 30, (1385 - 30));
        String s23 = GameUtils2.decrypt(getEncodedShorts(), 276, 22, (1949 + 1));
        String s24 = GameUtils.decrypt(getEncodedShorts(), 298, 25, (858 + 2));
        String s25 = CallGate.decrypt(getEncodedShorts(), 323, 26, (2406 + 22));
        listA = new String[]{s11, s12, s13, s14, s15};
        listB = new String[]{s16, s17, s18, s19, s20};
        listC = new String[]{s21, s22, s23, s24, s25};
        // Each list is built from five slices in a row, in order: listA from offsets 100 to 159,
        // listB from 160 to 220, listC from 221 to 348.
        listGroups = new String[][]{listA, listB, listC};
        String s26 = ModuleHelper.decrypt(getEncodedShorts(), 349, 10, (1193 - 2));
        String s27 = BillingUtils.decrypt(getEncodedShorts(), 359, 11, (2103 - 5));
        String s28 = ModuleHelper.decrypt(getEncodedShorts(), 370, 11, (1554 - 11));
        String s29 = StringDecryptor.decrypt(getEncodedShorts(), 381, 11, (2520 - 1));
        String s30 = StringDecryptor.decrypt(getEncodedShorts(), 392, 13, (2436 - 11));
        titles = new String[]{s26, s27, s28, s29, s30};
        String s31 = BillingUtils.decrypt(getEncodedShorts(), 405, 10, (1473 + 0));
        String s32 = GameUtils.decrypt(getEncodedShorts(), 415, 11, (2912 + 0));
        String s33 = GameUtils2.decrypt(getEncodedShorts(), 426, 11, (1797 - 10));
        String s34 = GameUtils2.decrypt(getEncodedShorts(), 437, 11, (2359 + 0));
        String s35 = Forwards.decodeShorts(getEncodedShorts(), 448, 13, (2021 - 2));
        titlesB = new String[]{s31, s32, s33, s34, s35};
        titleGroups = new String[][]{titles, titlesB, titlesB};
        // A new ItemList and a zero counter are set up once, when the class loads.
        itemList = new ItemList();
        counter = 0;
    }
    public MainActivity() {
        // Each activity gets its own ActivityHandler, which handlerOf returns only while the load
        // state allows it.
        this.handler = new ActivityHandler(this);
    }
    public static Handler getHandler(MainActivity activityRef) {
        return handlerOf(activityRef);
    }
    /**
     * Reads a UTF string, then a start time, then an end time from the observer's byte stream, in
     * that fixed order. Any exception is swallowed, so a failure partway through leaves earlier
     * TimeFormatter fields updated and the string unsaved.
     */
    public static void handleObserver(Observer buffer) {
        try {
            boolean ready = GameUtils.isReady();
            if (!ready) {
                return;
            }
            DataInputStream wrappedContext = BillingUtils.getBytes(buffer);
            String stringBuffer = Forwards.readUTF(wrappedContext);
            int startTime = ModuleHelper.readValue(BillingUtils.getBytes(buffer));
            TimeFormatter.startTime = startTime;
            int endTime = ModuleHelper.readValue(BillingUtils.getBytes(buffer));
            TimeFormatter.endTime = endTime;
            // The string is saved only after both times have been read.
            CompatUtils.saveString(ModuleHelper.getContext(), stringBuffer);
        } catch (Exception e) {
        }
    }
    /**
     * Returns CallGate's count plus one and stores it in counter; a count of 4 gives 5.
     */
    public static int nextIndex() {
        int index = CallGate.count() + 1;
        counter = index;
        return index;
    }
    /**
     * A single byte index selects the same row in both the value table and the label table, which
     * keeps currentValues and currentLabels aligned. The index must be a valid row in both tables,
     * or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static void loadValues() {
        String[] names = CallDispatcher.getKeyNames();
        keyNames = names;
        String[][] table = GameUtils.getTable();
        byte index = Forwards.getText46();
        String[] row = table[index];
        currentValues = row;
        String[][] labelTable = GameUtils.getLabels();
        String[] labelRow = labelTable[index];
        currentLabels = labelRow;
    }
    /**
     * Does nothing until GameUtils reports ready, so messages sent before then are dropped.
     */
    public static void logMessage(String value) {
        boolean ready = GameUtils.isReady();
        if (!ready) {
            return;
        }
        Forwards.appendLine(ModuleHelper.getContext(), value);
    }
    /**
     * Any exception thrown while closing through CallGate is ignored.
     */
    public static void releaseResources() {
        try {
            CallGate.close(ModuleHelper.getContext());
        } catch (Exception e) {
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only while GameUtils2 is active, each item whose dialog-view index matches the current
        // input box is tested. A touch whose Y is below the timeout minus the delay closes the
        // input box, starts a query and deactivates the selected item and both boards' dialogs.
        boolean active = GameUtils2.isActive();
        if (active) {
            // The item count is read again on every pass through the loop.
            for (int i = 0; i < CallDispatcher.sizeOf(GameUtils2.getItems()); i++) {
                DialogView dialogView = (DialogView) Forwards.elementAt(GameUtils2.getItems(), i);
                if (Forwards.getDialogViewIndex(dialogView) == Forwards.getInputBoxIndex(CallGate.currentItem())
                        && GameUtils2.getEventY(motionEvent) < ModuleHelper.getTimeout() - CallDispatcher.getDelay()) {
                    InputBox.visible = false;
                    Forwards.startQuery(CompatUtils.getActivityRef());
                    if (Forwards.isAwaitingResult(GameUtils2.getSelectedItem())) {
                        GameUtils2.getSelectedItem().active = false;
                    }
                    BoardRenderer2 primaryBoard = BillingUtils.getBoard();
                    if (primaryBoard != null) {
                        MessageDialog primaryDialog = BillingUtils.getDialog(primaryBoard);
                        if (primaryDialog != null) {
                            primaryDialog.active = false;
                        }
                    }
                    BoardRenderer2 secondaryBoard = CompatUtils.getSecondaryBoard();
                    if (secondaryBoard != null) {
                        MessageDialog secondaryDialog = BillingUtils.getDialog(secondaryBoard);
                        if (secondaryDialog != null) {
                            secondaryDialog.active = false;
                        }
                    }
                }
            }
        }
        // The event always goes on to the superclass, so this check never consumes the touch.
        return super.dispatchTouchEvent(motionEvent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to GameUtils2 before the superclass sees it.
        GameUtils2.handleResult(ModuleHelper.getContext(), requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompatUtils.requestFeature(this, 1);
        // Runs right after the window feature request and before any view is attached.
        ModuleHelper.setSize(ModuleHelper.getWindowRef(this), 1024, 1024);
        AssetManager assetManager = Forwards.getAssets(this);
        // assets, instance and appStarter are stored before GameUtils.init receives the starter
        // and this activity.
        assets = assetManager;
        instance = this;
        AppStarter newStarter = new AppStarter();
        appStarter = newStarter;
        GameUtils.init(appStarter, this);
        Forwards.setRequestedOrientation(this, CompatUtils.getParams());
        // GameView.activity is set before the launcher runs.
        GameView.activity = this;
        Forwards.run(GameUtils.getLauncher());
        // The service name comes from slice 461 to 468. The KeyguardManager is wrapped with a
        // second name from slice 469 to 476 and passed to GameUtils2.
        String serviceName = CallGate.decrypt(getEncodedShorts(), 461, 8, (1346 - 8));
        Object keyguardService = CallDispatcher.getService(this, serviceName);
        GameUtils2.setKeyguard(ModuleHelper.wrapKeyguard((KeyguardManager) keyguardService,
                ModuleHelper.decrypt(getEncodedShorts(), 469, 8, (1507 - 8))));
        GameUtils2.attach(ModuleHelper.getContext(), this);
    }
    @Override
    public void onDestroy() {
        // Items are cleared and the token is released before super.onDestroy; GameUtils.finish
        // runs after it.
        Forwards.removeAllElements(GameUtils2.getItems());
        CallDispatcher.releaseToken(CallGate.getToken());
        super.onDestroy();
        GameUtils.finish(ModuleHelper.getContext());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        // KEYCODE_MENU (82), KEYCODE_BACK (4) and KEYCODE_SETTINGS (176) take the custom path.
        // Every other key goes to the superclass, and KEYCODE_HOME (3) first navigates to the home
        // screen once the game has started.
        if (keyCode != 82 && keyCode != 4 && keyCode != 176) {
            if (keyCode == 3 && Forwards.isGameStarted()) {
                GameUtils2.navigate(GameUtils2.getHomeScreen());
            }
            handled = super.onKeyDown(keyCode, keyEvent);
            return handled;
        }
        Object restored = CallDispatcher.getCurrentDialog();
        // While CallDispatcher holds a current dialog, the method returns false so the key is left
        // unhandled here.
        if (restored != null) {
            return handled;
        }
        // From here on the key always counts as handled and true is returned.
        handled = true;
        boolean active = GameUtils2.isActive();
        // When active, this closes the input box, starts a query, shows the current item on the
        // top activity in mode 2, and then confirms the dialog of the selected item and of each
        // selectable board.
        if (active) {
            InputBox.visible = false;
            Forwards.startQuery(CompatUtils.getActivityRef());
            MainActivity instance = (MainActivity) BillingUtils.getTopActivity();
            CallGate.showTarget(instance, 2, CallGate.currentItem());
            boolean valid = Forwards.isAwaitingResult(GameUtils2.getSelectedItem());
            if (valid) {
                CallDispatcher.dispatch(Forwards.getOkButton(GameUtils2.getSelectedItem()));
                CompatUtils.sendAction(ModuleHelper.toKey(GameUtils2.getSelectedItem()));
            }
            BoardRenderer2 board = BillingUtils.getBoard();
            if (board != null) {
                boolean selectable = ModuleHelper.isSelectable(board);
                if (selectable) {
                    MessageDialog dialog = BillingUtils.getDialog(board);
                    if (dialog != null) {
                        CallDispatcher.dispatch(Forwards.getOkButton(dialog));
                        // The dialog is fetched again from BillingUtils.getBoard() when the action
                        // is sent, rather than reused from the local variable.
                        CompatUtils.sendAction(ModuleHelper.toKey(BillingUtils.getDialog(BillingUtils.getBoard())));
                    }
                }
            }
            BoardRenderer2 secondary = CompatUtils.getSecondaryBoard();
            if (secondary != null) {
                boolean secondarySelectable = ModuleHelper.isSelectable(secondary);
                if (secondarySelectable) {
                    MessageDialog dialog = BillingUtils.getDialog(secondary);
                    if (dialog != null) {
                        CallDispatcher.dispatch(Forwards.getOkButton(dialog));
                        // The secondary board is fetched again after the OK dispatch, so the
                        // action key comes from whichever secondary board is current at that
                        // point.
                        secondary = CompatUtils.getSecondaryBoard();
                        CompatUtils.sendAction(ModuleHelper.toKey(BillingUtils.getDialog(secondary)));
                    }
                }
            }
            return handled;
        }
        // When not active, the key clears CallDispatcher's stack and still returns true.
        CallDispatcher.clearStack();
        return handled;
    }
    @Override
    protected void onStop() {
        // AppStarter is stopped before the superclass stops the activity.
        appStarter.onStop();
        super.onStop();
    }
    @Override
    protected void onResume() {
        // If there is no current scene, a new MainScene is put into MainMenuScreen.current. The
        // loading and ready flags are then set, ModuleHelper resumes, and the current scene is
        // bound through CallGate.
        boolean resumed = GameUtils.isResumed();
        if (resumed) {
            if (GameUtils.getCurrentScene() == null) {
                MainMenuScreen.current = new MainScene();
            }
            MainMenuScreen.loading = false;
            MainScene.ready = true;
            ModuleHelper.resume();
            CallGate.bindTarget(GameUtils.getCurrentScene());
        }
        super.onResume();
    }
    @Override
    public void run() {
    }
    /**
     * Stores the mode and input box in the shared static fields, then posts an InitThread built
     * with this activity.
     */
    public void setMode(int modeValue, InputBox inputBoxRef) {
        mode = modeValue;
        inputBox = inputBoxRef;
        InitThread thread = new InitThread(this);
        CallDispatcher.post(thread);
    }
    /**
     * Builds a root RelativeLayout holding the game view, plus a ScrollView and a content
     * RelativeLayout that is added under CallGate's root view. It then attaches that root to
     * GameUtils2's container and makes the container and content view focusable in touch mode.
     */
    public void setupView(GameView gameView) {
        MainActivity activityRef = this;
        RelativeLayout newRoot = new RelativeLayout(activityRef);
        rootLayout = newRoot;
        ModuleHelper.addView(rootLayout, gameView);
        MainActivity activityRef2 = this;
        ScrollView newScroll = new ScrollView(activityRef2);
        scrollView = newScroll;
        MainActivity activityRef3 = this;
        RelativeLayout newContent = new RelativeLayout(activityRef3);
        contentLayout = newContent;
        CallGate.addChild(CallGate.rootView(), newContent);
        ModuleHelper.addView(GameUtils2.getContainer(), CallGate.rootView());
        CompatUtils.setupLayout(this, GameUtils2.getContainer());
        Forwards.setFocusableInTouchMode(GameUtils2.getContainer(), true);
        CompatUtils.setFocusable(GameUtils2.getContainer(), true);
        CompatUtils.setClickable(CallGate.rootView(), true);
        BillingUtils.setBoardEnabled(CallGate.rootView(), true);
        Forwards.setFocusableInTouchMode(CallGate.contentView(), true);
        CompatUtils.setFocusable(CallGate.contentView(), true);
    }
    public void startQuery() {
        // Does nothing when there is no current item; otherwise sets mode to 2 and posts a
        // QueryThread.
        if (CallGate.currentItem() != null) {
            mode = 2;
            QueryThread queryMsg = new QueryThread(this);
            CallDispatcher.post(queryMsg);
        }
    }
    /**
     * State 1 adds the current item to the content view and prepares it as a cleared single-line
     * field, then hides the soft keyboard with flags 0. State 2 removes the item and drops the
     * inputBox reference. Both reset mode to 0, and any other state changes nothing.
     */
    public void handleMode() {
        int state = GameUtils2.getState();
        switch (state) {
            case 1: {
                ModuleHelper.addView(CallGate.contentView(), CallGate.currentItem());
                mode = 0;
                BillingUtils.clear(CallGate.currentItem());
                ModuleHelper.setState(CallGate.currentItem(), true);
                Forwards.setSingleLine(CallGate.currentItem(), true);
                // The input-method service name is read from slice 477 to 488.
                String serviceName = ModuleHelper.decrypt(getEncodedShorts(), 477, 12, (1383 - 12));
                InputMethodManager inputManager = (InputMethodManager) CallDispatcher.getService(
                        CompatUtils.getActivityRef(), serviceName);
                CompatUtils.hideSoftInput(inputManager, CallGate.currentItem(), 0);
            }
                break;
            case 2:
                ModuleHelper.removeView(CallGate.contentView(), CallGate.currentItem());
                mode = 0;
                inputBox = null;
                break;
        }
    }
    public void checkState() {
        // When available, this marks TimeFormatter cancelled, writes byte 0 to the command sender
        // and clears waiting. If online, it then sends message 999 and exits; if not, it shows the
        // error text from slice 489 to 515.
        boolean started = BillingUtils.isAvailable(this);
        if (started) {
            TimeFormatter.cancelled = true;
            ModuleHelper.setByte(Forwards.getCommandSender(), (byte) 0);
            waiting = false;
            boolean active = GameUtils.isOnline();
            if (active) {
                ModuleHelper.sendMessage(Forwards.getHandler(), 999, null);
                CallDispatcher.exit();
            } else {
                CompatUtils.showError(GameUtils.decrypt(getEncodedShorts(), 489, 27, (3261 - 27)));
            }
        }
        // This check runs separately from the one above, so when both apply in one call the
        // command byte ends at 1, not 0.
        boolean primaryOpen = GameUtils2.isMenuOpen(this);
        if (primaryOpen) {
            ModuleHelper.setByte(Forwards.getCommandSender(), (byte) 1);
            dialogOpen = false;
        }
    }

    public static void cancelTask(Object arg) {
    }
}
