/*
 * Runs a sign-in screen with two text fields and a set of soft-key and touch commands. The
 * constructor places both fields and every command, then fills the fields from stored preferences.
 * onEvent routes the command ids those elements carry to login, menu building, preference writes
 * and screen changes. onTick and update run each frame: they relabel or lock the fields, count
 * down, animate a scroll value, choose which command pair sits on the soft keys, and move focus by
 * key or pointer. loadSavedLogin, validateInput and login form the sending path, in which the
 * fields' text goes to the command sender and is stored after it. Many reads of instance state go
 * through static accessors that return the field only when a helper's guard code is in range, and
 * 0 or null otherwise.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.MainMenuScreen;
import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Acts as the Notifier for its own commands: each TextElement built with this as listener delivers
 * its id to onEvent.
 */
public class MainScene extends GameEngine implements Notifier {
  public static String extraLabel = "Extra";
  public static String exitLabel = "Exit";
  public static String exitConfirmText = "Exit the game?";
  public static String switchLabel;
  public static String resetText = "Reset";
  public static String emptySecondText = "Password empty";
    public boolean expanded;
    public static final String EMPTY_FIRST_TEXT = "Account empty";
    public static final String RETRY_LABEL = "Retry";
    public static final String SECOND_CAPTION = "Password";
    public static final String SUBMIT_LABEL = "Login";
    /**
     * Starts as Boolean.FALSE rather than null, so unboxing it before any assignment does not
     * throw.
     */
    public static Boolean lastCode = Boolean.FALSE;
    public static final String FIRST_CAPTION = "Account";
    public static final String HELP_TEXT = "Help text";
    public static final String LINK_LABEL = "Link";
    public static boolean visible;
    public static BitmapWrapper mainText;
    public static short STAT_02;
    public static boolean FLAG_01;
    public static String title;
    public static boolean ready;
    public Object hoverTimer;
    public static final String LEFT_LABEL = "Menu";
    public static final String OPTIONS_LABEL = "Options";
    public static String confirmLabel = "Confirm";
    public static String tooShortText = "Account too short";
    public static String footerPrefix = "Footer";
    public static final String CLOSE_LABEL = "Close";
    public static final String INVALID_NAME_TEXT = "Invalid name";
    public static final String KEY_SUFFIX = "_key";
    public static final String MASK_LABEL = "Password";
    public static String statusText;
    public static boolean gameOver;
    public static boolean dirty;
    public static boolean paused;
    public static BitmapWrapper bitmap;
    public static boolean optionShown;
    public static boolean hintShown;
    /**
     * Written by onTick each time the countdown steps down by one.
     */
    public static long lastTickTime;
    /**
     * Cleared by onTick when the automatic login starts.
     */
    public static boolean pendingStart;
    /**
     * Holds the value one below what GameUtils.countdownValue() returned on the last one-second
     * step.
     */
    public static short countdown;
    /**
     * Assigned only inside onTick's countdown test, and only when the countdown is above zero,
     * because && skips the time read otherwise.
     */
    public static long currentTime;
    public static boolean done;
    // Encoded string table, read through the decodeString helpers
    private static final short[] encodedTable = {1741, 6215, 1763, 1706, 1762, 1765, 1790, 1766, 1763, 1764, 1775, 2014, 741,
            750, 739, 741, 749, 838, 836, 836, 1255, 1270, 1252, 1252, 500, 488, 488, 492, 422, 435, 435, 498, 507, 499,
            511, 494, 499, 498, 507, 499, 498, 496, 501, 498, 505, 434, 511, 499, 497, 674, 676, 690, 677, 662, 696,
            521, 533, 521, 533, 521, 2431, 2428, 2404, 2388, 2401, 2418, 2403, 2427, 2426, 2416, 729, 730, 706, 754,
            711, 724, 709, 733, 732, 726, 2393, 2395, 2395, 2979, 2994, 2976, 2976, 2074, 1774, 1295, 1284, 1302, 1394,
            711, 716, 734, 697, 675, 680, 698, 732, 679, 684, 702, 735, 926, 917, 903, 999, 2862, 2853, 2871, 2900,
            1509, 597, 622, 582, 589, 598, 515, 623, 588, 580, 586, 589, 1890, 1889, 1913, 1865, 1916, 1903, 1918, 1894,
            1895, 1901, 1413, 1411, 1429, 1410, 1457, 1439, 681, 696, 682, 682, 664, 694, 408, 388, 408, 388, 408, 2916,
            2918, 2918, 570, 555, 569, 569, 458, 460, 474, 461, 415, 478, 464, 386, 415, 1987, 1989, 2003, 1988, 2039,
            2009, 1808, 1810, 1810, 301, 316, 302, 302, 257, 283, 292, 263, 271, 257, 262, 328, 346, 341, 328, 1343,
            1337, 1327, 1336, 1291, 1317, 499, 1145, 1151, 1129, 1150, 1068, 1073, 1068, 1297, 1345, 1360, 1346, 1346,
            1292, 1297, 1646, 1640, 1662, 1641, 1626, 1652, 1658, 1660, 1642, 1661, 1614, 1632, 564, 552, 564, 552, 564,
            2474, 3077, 3081, 1637, 3114, 2703, 2709, 2555, 1894, 1916, 2406, 2413, 2400, 2406, 2414, 2852, 2854, 2854,
            2631, 2646, 2628, 2628, 3058, 3065, 3060, 3058, 3066, 846, 844, 844, 1315, 1343, 1332, 1346, 862, 834, 841,
            828, 1802, 1870, 1874, 1870, 1874, 1870, 3072, 3100, 3100, 3096, 3154, 3143, 3143, 3078, 3087, 3079, 3083,
            3098, 3079, 3078, 3087, 3079, 3078, 3076, 3073, 3078, 3085, 3142, 3083, 3079, 3077, 1332, 1320, 1315, 1360,
            1237, 2539, 858, 832};
    public static int[] stepTable = {0, 8, 2, 6, 9};
    String titleText;
    String subtitleText;
    /**
     * Moved by updateCursor towards cursorTarget and set to -50 by resetCursor.
     */
    int cursorY;
    public boolean optionEnabled = false;
    public boolean editing = false;
    public String inputText = Forwards.getEmptyString();
    String extraText = Forwards.getEmptyString();
    String lastInput = Forwards.getEmptyString();
    public boolean waiting = false;
    /**
     * -1 keeps hints off: onTick calls nextTip only when this is 0 or more, so nothing in the
     * shown code advances it from -1.
     */
    int tipIndex = -1;
    public boolean autoLogin = false;
    /**
     * Together with the next three fields, this drives the back-and-forth scroll animation in
     * onTick; see the worked trace there.
     */
    int scrollStep = 2;
    int scrollSpeed = 0;
    int scrollOffset = -40;
    int scrollDirection = 1;
    /**
     * The constructor stores the same expression again later; the compact layout reads this
     * initial value before that happens.
     */
    int panelTop = CallGate.screenCenter() - 30;
    int cursorTarget;
    /**
     * Field width: 160 on screens at least 200 wide, otherwise 140.
     */
    int fieldWidth;
    TextElement platformCommand;
    int infoY;
    /**
     * The first input field, created in the constructor and emptied by switchAccount.
     */
    public DialogView primaryField;
    public DialogView secondaryField;
    /**
     * Which field has focus: 0 for the first, 1 for the second. update and loadSavedLogin keep it
     * in that range.
     */
    int selectedIndex;
    TextElement leftCommand;
    TextElement optionCommand;
    TextElement confirmCommand;
    TextElement switchCommand;
    TextElement menuCommand;
    int boxWidth;
    int boxHeight;
    int boxBottom;
    int fieldBottom;
    int boxX;
    public int boxY;
    TextElement submitCommand;
    TextElement linkCommand;

    public MainScene() {
        // The remainder of the time modulo 9 gives 0 to 8 for non-negative times. Values 5 and 6
        // are folded into 4, so SpriteEngine.mode never ends at 5 or 6; for example, a remainder
        // of 6 becomes 4.
        byte mode = (byte) (CompatUtils.currentTime() % 9L);
        SpriteEngine.mode = mode;
        if (mode == 5 || mode == 6) {
            SpriteEngine.mode = 4;
        }
        BillingUtils.setFlags(true, -1, -1);
        // Seeds both ticks. onTick later sets tickA to 100 again when it passes three screen
        // widths plus 100.
        GameScreen5.tickA = 100;
        GameScreen5.tickB = 200;
        // Taller viewports put the cursor target 80 above centre instead of 65. For example, a
        // centre of 160 gives 80 or 95.
        cursorTarget = ModuleHelper.getViewportHeight() > 200 ? CallGate.screenCenter() - 80
                : CallGate.screenCenter() - 65;
        CallDispatcher.bindTo(this);
        fieldWidth = CallGate.screenWidth() >= 200 ? 160 : 140;
        // platformCommand is still null here, so the accessor returns null whichever way its guard
        // goes, and the command is always created.
        if (getPlatformCommand(this) == null) {
            TextElement platform = new TextElement(
                    Forwards.decodeShorts(getEncodedTable(), 0, 11, 1674), this, 13, null);
            platformCommand = platform;
            platform.x = CallGate.screenWidth() - 75;
            // In mode 1 without touch, the command sits 20 pixels above the bottom. Otherwise it
            // sits near the top at y 8, or at y 25 on tablets (2 or 19, plus 6).
            if (CompatUtils.modeIndex() == 1 && !CallDispatcher.isCompact()) {
                platform.y = ModuleHelper.getViewportHeight() - 20;
            } else {
                int top;
                if (CompatUtils.isTablet()) {
                    top = 19;
                } else {
                    top = 2;
                }
                top += 6;
                platform.y = top;
            }
        }
        // Short viewports of 160 or less pin the info row at y 20 instead of deriving it from the
        // centre and margin.
        infoY = CallGate.screenCenter() - CallGate.getMarginY() - 5;
        if (ModuleHelper.getViewportHeight() <= 160) {
            infoY = 20;
        }
        DialogView first = new DialogView();
        primaryField = first;
        int height = CallGate.screenCenter();
        int margin = CallGate.getMarginY();
        // For example, a centre of 160 and a margin of 20 put the field at y 131, with a height of
        // 22. The y is later replaced by the panel layout.
        first.y = height - margin - 9;
        first.width = getFieldWidth(this);
        first.height = margin + 2;
        first.focused = true;
        // The first field goes in at child index 0 and the second at index 2; primaryItem and
        // getRootItem read the fields back for the rest of the class.
        GameUtils.addChild(first, 0);
        DialogView primary = CompatUtils.primaryItem(this);
        StringBuilder builder = new StringBuilder();
        GameUtils2.appendText(builder, GameUtils2.labelPrefix());
        GameUtils2.appendText(builder, GameUtils.decodeString(getEncodedTable(), 11, 1, 2033));
        GameUtils2.appendText(builder, ModuleHelper.labelSuffix());
        primary.label = CallDispatcher.toStringValue(builder);
        DialogView second = new DialogView();
        secondaryField = second;
        // The second field sits 4 above the centre until draw moves it 55 below panelTop.
        second.y = CallGate.screenCenter() - 4;
        GameUtils.addChild(second, 2);
        DialogView secondary = ModuleHelper.getRootItem(this);
        secondary.width = getFieldWidth(this);
        secondary.height = CallGate.getMarginY() + 2;
        // This adds 35 to whatever getInfoY returns. When ModuleHelper's guard is not negative,
        // the accessor yields 0 and infoY becomes exactly 35. Otherwise it is the value from
        // 115–117 plus 35, for example height 320 (centre 160) and margin 20 give 135, then 170.
        infoY = getInfoY(this) + 35;
        // The default is on. A stored 1 keeps it on, 2 turns it off, and any other stored value
        // leaves the default.
        optionEnabled = true;
        int savedOption = ModuleHelper.readIntPreference(GameUtils2.decodeString(getEncodedTable(), 12, 5, 646));
        if (savedOption == 1) {
            optionEnabled = true;
        } else if (savedOption == 2) {
            optionEnabled = false;
        }
        // Each field first gets a stored preference and is then set again from subtitleText and
        // titleText. The later call for each field decides its text.
        GameUtils.setText(CompatUtils.primaryItem(this),
                ModuleHelper.readPreference(CallGate.decodeString(getEncodedTable(), 17, 3, 807)));
        GameUtils.setText(ModuleHelper.getRootItem(this),
                ModuleHelper.readPreference(CallGate.decodeString(getEncodedTable(), 20, 4, 1175)));
        GameUtils.setText(CompatUtils.primaryItem(this), getSubtitleText(this));
        GameUtils.setText(ModuleHelper.getRootItem(this), getTitleText(this));
        selectedIndex = 0;
        // The full left label is used only on screens wider than 200; narrower screens get the
        // default title.
        String leftLabel = CallGate.screenWidth() > 200 ? Forwards.getLeftLabel()
                : GameUtils.getDefaultTitle();
        // This command is sent to the host rather than to this scene, with the same id that
        // switchServer dispatches.
        leftCommand = new TextElement(leftLabel, Forwards.getHost(), 888393, null);
        // The ids below map to onEvent: 2001 flips optionEnabled, 2002 validates input, 10021
        // closes, and 2003 builds the menu.
        optionCommand = new TextElement(CallDispatcher.getOptionLabel(), this, 2001, null);
        confirmCommand = new TextElement(BillingUtils.getConfirmLabel(), this, 2002, null);
        switchCommand = new TextElement(GameUtils2.getSwitchLabel(), this, 10021, null);
        TextElement menu = new TextElement(CallDispatcher.getMenuButtonLabel(), this, 2003, null);
        menuCommand = menu;
        // The menu is only an interim right key; the end of the constructor replaces it with the
        // link command.
        rightElement = menu;
        // On touch layouts the left and menu commands straddle the centre, 8 pixels to either
        // side. On viewports 200 or taller they drop to 110 below the panel top.
        if (CallDispatcher.isCompact()) {
            TextElement left = getLeftCommand(this);
            int screenWidth = CallGate.screenWidth();
            left.x = screenWidth / 2 + 8;
            menu.x = screenWidth / 2 - CallDispatcher.getPadding() - 8;
            if (ModuleHelper.getViewportHeight() >= 200) {
                int top = getPanelTop(this);
                left.y = top + 110;
                menu.y = top + 110;
            }
            TextElement switchButton = getSwitchCommand(this);
            int halfBase = CallGate.screenWidth();
            // The switch and confirm commands take the same two slots as link and submit: 3 right
            // of centre, and 84 left of it.
            switchButton.x = halfBase / 2 + 3;
            switchButton.y = getPanelTop(this) + 110;
            TextElement confirm = getConfirmCommand(this);
            confirm.x = halfBase / 2 - 84;
            confirm.y = BillingUtils.getCommandY(menu);
        }
        boxWidth = 170;
        // The box is 10 taller when the scene reports expanded.
        boxHeight = CallDispatcher.isExpanded(this) ? 110 : 100;
        boxBottom = GameUtils2.getLowerBound() - 85;
        DialogView firstItem = CompatUtils.primaryItem(this);
        int firstY = BillingUtils.getItemY(firstItem);
        fieldBottom = firstY - 15;
        int width = CallGate.screenWidth();
        // Screens up to 184 wide use a 152 box, wider ones use 184. For a width of 240, x = 120 -
        // 92 = 28; for 176, x = 88 - 76 = 12.
        int boxSize = 184 >= width ? 152 : 184;
        int x = boxX = width / 2 - boxSize / 2;
        int top = CallGate.screenCenter() - 30;
        panelTop = top;
        // On screens 200 wide or more the box starts 30 above the panel top; on narrower ones it
        // starts 30 above the first field's earlier y.
        boxY = CallGate.screenWidth() >= 200 ? top - 30 : firstY - 30;
        // This replaces the y set when the field was created. With x 28 the field starts at 38.
        firstItem.x = x + 10;
        firstItem.y = top + 20;
        // Submit (2008) stores both fields and changes screen; link (1003) shows the help text.
        // Both sit on the left command's row.
        TextElement submit = new TextElement(CallDispatcher.getSubmitLabel(), this, 2008, null);
        submitCommand = submit;
        submit.x = CallGate.screenWidth() / 2 - 84;
        submit.y = BillingUtils.getCommandY(getLeftCommand(this));
        TextElement link = new TextElement(CompatUtils.getLinkLabel(), this, 1003, null);
        linkCommand = link;
        link.x = CallGate.screenWidth() / 2 + 3;
        link.y = BillingUtils.getCommandY(getLeftCommand(this));
        // The last assignments decide the starting soft keys: submit on the left and link on the
        // right.
        leftElement = getSubmitCommand(this);
        rightElement = link;
    }

    /**
     * Every decode call in the class passes this table. Outside the guard range, null is passed
     * instead.
     */
    public static short[] getEncodedTable() {
        return GameUtils2.guardCode() < 0 ? encodedTable : null;
    }

    /**
     * Each accessor below casts its argument to MainScene, so passing another type throws
     * ClassCastException when the guard lets the read through.
     */
    public static TextElement getSubmitCommand(Object o) {
        return Forwards.guard() <= 0 ? ((MainScene) o).submitCommand : null;
    }

    public static int getBoxX(Object o) {
        return GameUtils.guardCode() < 0 ? ((MainScene) o).boxX : 0;
    }

    public static int getCursorY(Object o) {
        return ModuleHelper.guardCode() <= 0 ? ((MainScene) o).cursorY : 0;
    }

    /**
     * Unlike most accessors here, this one needs a positive guard code. With 0 returned, onTick
     * multiplies the speed by 0 and the offset stops moving.
     */
    public static int getScrollDirection(Object o) {
        return CompatUtils.guardCode() > 0 ? ((MainScene) o).scrollDirection : 0;
    }

    public static TextElement getLinkCommand(Object o) {
        return GameUtils2.guardCode() <= 0 ? ((MainScene) o).linkCommand : null;
    }

    /**
     * When the guard fails, the call does nothing and the user sees no message.
     */
    public static void callValidateInput(Object o) {
        if (Forwards.guard() <= 0) {
            ((MainScene) o).validateInput();
        }
    }

    public static int getTipIndex(Object o) {
        return BillingUtils.guardCode() <= 0 ? ((MainScene) o).tipIndex : 0;
    }

    public static TextElement getConfirmCommand(Object o) {
        return ModuleHelper.guardCode() <= 0 ? ((MainScene) o).confirmCommand : null;
    }

    /**
     * This needs a positive guard, unlike getSubtitleText, which needs a guard code of 0 or below.
     */
    public static String getTitleText(Object o) {
        return CompatUtils.guardCode() > 0 ? ((MainScene) o).titleText : null;
    }

    public static int getCursorTarget(Object o) {
        return Forwards.guard() < 0 ? ((MainScene) o).cursorTarget : 0;
    }

    public static int getScrollOffset(Object o) {
        return Forwards.guard() <= 0 ? ((MainScene) o).scrollOffset : 0;
    }

    /**
     * The check here is >= 0, so a guard code of exactly 0 passes for both this and the other >=
     * accessors.
     */
    public static TextElement getPlatformCommand(Object o) {
        return CompatUtils.guardCode() >= 0 ? ((MainScene) o).platformCommand : null;
    }

    public static TextElement getSwitchCommand(Object o) {
        return StringDecryptor.guardCode() <= 0 ? ((MainScene) o).switchCommand : null;
    }

    public static int getScrollSpeed(Object o) {
        return CallDispatcher.guardCode() <= 0 ? ((MainScene) o).scrollSpeed : 0;
    }

    public static int getScrollStep(Object o) {
        return CompatUtils.guardCode() >= 0 ? ((MainScene) o).scrollStep : 0;
    }

    public static int getFieldWidth(Object o) {
        return StringDecryptor.guardCode() < 0 ? ((MainScene) o).fieldWidth : 0;
    }

    public static TextElement getMenuCommand(Object o) {
        return GameUtils.guardCode() < 0 ? ((MainScene) o).menuCommand : null;
    }

    public static void callBuildMenu(Object o) {
        if (BillingUtils.guardCode() < 0) {
            ((MainScene) o).buildMenu();
        }
    }

    public static TextElement getLeftCommand(Object o) {
        return CallDispatcher.guardCode() < 0 ? ((MainScene) o).leftCommand : null;
    }

    /**
     * The account is cast to String, so onEvent must pass the text read from the first field.
     */
    public static void callLogin(Object o, Object account) {
        if (GameUtils.guardCode() < 0) {
            ((MainScene) o).login((String) account);
        }
    }

    private void nextTip() {
        // Advances and wraps. With three hints, index 2 becomes 3, reaches the length, and goes
        // back to 0.
        if ((tipIndex = getTipIndex(this) + 1) >= Forwards.getMenuHints().length) {
            tipIndex = 0;
        }
        Screen current = CallDispatcher.getCurrentScreen();
        MessageDialog dialog = Forwards.getMessageDialog();
        // The hint is shown only when the message dialog is both the current screen and showing;
        // otherwise only the index moves.
        if (current == dialog && ModuleHelper.isShowing(dialog)) {
            CallDispatcher.setMessage(dialog, Forwards.getMenuHints()[getTipIndex(this)]);
        }
    }

    public static int getSelectedIndex(Object o) {
        return Forwards.guard() <= 0 ? ((MainScene) o).selectedIndex : 0;
    }

    public static void callNextTip(Object o) {
        if (GameUtils.guardCode() < 0) {
            ((MainScene) o).nextTip();
        }
    }

    public static int getInfoY(Object o) {
        return ModuleHelper.guardCode() < 0 ? ((MainScene) o).infoY : 0;
    }

    public static int getPanelTop(Object o) {
        return CompatUtils.guardCode() >= 0 ? ((MainScene) o).panelTop : 0;
    }

    public static String getSubtitleText(Object o) {
        return GameUtils.guardCode() <= 0 ? ((MainScene) o).subtitleText : null;
    }

    @Override
    public void onEvent(int id, Object data) {
        // Id 13 is the platform command; every other id takes the first branch.
        if (id != 13) {
            if (id != 2008) {
                // 4000 comes from the confirm button of the dialog that validateInput shows; it
                // logs in with the first field's text.
                if (id == 4000) {
                    callLogin(this, CallDispatcher.getItemText(CompatUtils.primaryItem(this)));
                    return;
                }
                if (id == 10021) {
                    CallGate.notifyClose(this);
                    return;
                }
                // Both entries write an int preference and then send 8885 to the host, the id the
                // menu's cancel entry also uses.
                if (id == 10041) {
                    Forwards.putInt(BillingUtils.decodeString(getEncodedTable(), 70, 10, 693), 0);
                    ModuleHelper.dispatchCommand(CallDispatcher.getHost(), 8885, null);
                    return;
                }
                if (id == 10042) {
                    Forwards.putInt(Forwards.decodeShorts(getEncodedTable(), 60, 10, 2323), 1);
                    ModuleHelper.dispatchCommand(CallDispatcher.getHost(), 8885, null);
                    return;
                }
                switch (id) {
                    case 1000:
                        // If opening the link throws, the exception is logged and resetState still
                        // runs afterwards.
                        try {
                            GameUtils2.openLink(GameUtils2.getContext(), (String) data);
                        } catch (Exception e) {
                            CallGate.logError(e);
                        }
                        ModuleHelper.resetState();
                        return;
                    case 1001:
                        ModuleHelper.resetState();
                        editing = false;
                        return;
                    case 1002:
                        {
                            // Pending work is flushed before the stored account is read under a
                            // key built from a table piece plus the key suffix.
                            GameUtils.flushPending();
                            StringBuilder builder = new StringBuilder();
                            GameUtils2.appendText(builder,
                                    StringDecryptor.decodeString(getEncodedTable(), 49, 6, 727));
                            CallGate.appendText(builder, CallGate.getKeySuffix());
                            String account = ModuleHelper.readPreference(CallDispatcher.toStringValue(builder));
                            // A stored, non-empty account logs in at once with an empty second
                            // text and flag 1. Otherwise the server is asked through requestLogin.
                            if (account != null && !CompatUtils.sameText(account, Forwards.getEmptyString())) {
                                GameUtils.getLoginScene().autoLogin = true;
                                Forwards.commit();
                                Forwards.runReport(Forwards.getCommandSender());
                                GameUtils2.sendLogin(Forwards.getCommandSender(), account,
                                        Forwards.getEmptyString(),
                                        ModuleHelper.decodeString(getEncodedTable(), 55, 5, 571), (byte) 1);
                                return;
                            }
                            CallGate.requestLogin(Forwards.getCommandSender(), Forwards.getEmptyString());
                            return;
                        }
                    case 1003:
                        CompatUtils.showMessage(ModuleHelper.getHelpText());
                        return;
                    // This is the one case that breaks instead of returning, so control falls
                    // through to enterScreen at the end of the branch.
                    case 1004:
                        CallDispatcher.openExtra();
                        break;
                    case 1005:
                        try {
                            GameUtils2.openLink(GameUtils2.getContext(),
                                    GameUtils.decodeString(getEncodedTable(), 24, 25, 412));
                            return;
                        } catch (Exception e) {
                            CallGate.logError(e);
                            return;
                        }
                    default:
                        switch (id) {
                            case 2001:
                                // The flip reads the state through BillingUtils.isOptionEnabled,
                                // so the new value is the opposite of what that call reports.
                                if (BillingUtils.isOptionEnabled(this)) {
                                    optionEnabled = false;
                                    return;
                                }
                                optionEnabled = true;
                                return;
                            case 2002:
                                callValidateInput(this);
                                return;
                            case 2003:
                                callBuildMenu(this);
                                return;
                            case 2004:
                                CompatUtils.openOptions(this);
                                return;
                            // Ids not listed anywhere in this handler are ignored.
                            default:
                                return;
                        }
                }
            } else {
                // Submit stores both fields' text encoded before deciding where to go. Offline, it
                // switches screens and returns; online, it falls through to enterScreen.
                CallDispatcher.putPreference(StringDecryptor.decodeString(getEncodedTable(), 80, 3, 2360),
                        GameUtils.encodeValue(CallDispatcher.getItemText(CompatUtils.primaryItem(this))));
                CallDispatcher.putPreference(CallGate.decodeString(getEncodedTable(), 83, 4, 3027),
                        GameUtils.encodeValue(CallDispatcher.getItemText(ModuleHelper.getRootItem(this))));
                if (!CompatUtils.isOnline()) {
                    GameUtils2.switchTo(CompatUtils.nextScreen());
                    return;
                }
            }
            // This is reached only by 1004 and by an online submit.
            CallDispatcher.enterScreen(CompatUtils.nextScreen());
        } else {
            // Platform modes: 1 switches server, 2 switches account, 3 and 5 open the login page,
            // 6 opens the guest login, and other values do nothing.
            int platformMode = CompatUtils.modeIndex();
            if (platformMode != 1) {
                if (platformMode != 2) {
                    if (platformMode != 3 && platformMode != 5) {
                        if (platformMode == 6) {
                            CompatUtils.openGuestLogin();
                        }
                    } else {
                        CompatUtils.openLoginPage();
                    }
                } else {
                    BillingUtils.switchAccount();
                }
            } else {
                ModuleHelper.switchServer();
            }
        }
    }

    @Override
    public void onTick() {
        // Steps at most once per second. For example, a value of 3 is stored as 2, and when a step
        // lands on 0 the login scene auto-submits.
        if (GameUtils.countdownValue() > 0
                && (currentTime = CompatUtils.currentTime()) - CompatUtils.lastSample() >= 1000L) {
            short remaining = (short) (GameUtils.countdownValue() - 1);
            countdown = remaining;
            if (remaining == 0) {
                CallGate.autoSubmit(GameUtils.getLoginScene());
            }
            lastTickTime = ModuleHelper.nowTicks();
        }
        // A saved login that is not expanded locks both fields. Otherwise only the first field's
        // label is rebuilt and editability is left as it is.
        if (BillingUtils.isSaved(this) && !CallDispatcher.isExpanded(this)) {
            DialogView first = CompatUtils.primaryItem(this);
            StringBuilder builder = new StringBuilder();
            GameUtils2.appendText(builder, GameUtils2.labelPrefix());
            GameUtils2.appendText(builder, BillingUtils.decodeString(getEncodedTable(), 87, 1, 2101));
            GameUtils2.appendText(builder, ModuleHelper.labelSuffix());
            first.label = CallDispatcher.toStringValue(builder);
            DialogView second = ModuleHelper.getRootItem(this);
            second.label = CallGate.getMaskLabel();
            DialogView firstAgain = CompatUtils.primaryItem(this);
            firstAgain.editable = false;
            second.editable = false;
            BillingUtils.markDirty(firstAgain);
        } else {
            DialogView first = CompatUtils.primaryItem(this);
            StringBuilder builder = new StringBuilder();
            GameUtils2.appendText(builder, GameUtils2.labelPrefix());
            GameUtils2.appendText(builder, GameUtils2.decodeString(getEncodedTable(), 88, 1, 1729));
            GameUtils2.appendText(builder, ModuleHelper.labelSuffix());
            first.label = CallDispatcher.toStringValue(builder);
            ModuleHelper.getRootItem(this).label = CallGate.getMaskLabel();
            BillingUtils.markDirty(CompatUtils.primaryItem(this));
        }
        BillingUtils.markDirty(ModuleHelper.getRootItem(this));
        // The entry count is re-read on every pass, so the loop follows any change in the list's
        // size.
        for (int i = 0; i < ModuleHelper.countEntries(CompatUtils.entries()); i++) {
            BillingUtils.drawEntry((Scene) CallDispatcher.getChild(CompatUtils.entries(), i));
        }
        // Runs on every tick while all five conditions hold, starting the login through the
        // command sender.
        if (CallDispatcher.hasAutoLogin() && !BillingUtils.isEnabled() && !GameUtils.isModalOpen()
                && !CallGate.isPaused() && !CompatUtils.isTouchActive()) {
            pendingStart = false;
            ModuleHelper.nextStep();
            CallDispatcher.beginLogin(Forwards.getCommandSender());
        }
        // tickA follows the frame count plus one and goes back to 100 past the limit. For a width
        // of 240 the limit is 820, so 821 becomes 100.
        if ((GameScreen5.tickA = CompatUtils.frameCount() + 1)
                > CallGate.screenWidth() * 3 + 100) {
            GameScreen5.tickA = 100;
        }
        // The animation, tips, field state and soft keys below are updated only when no popup is
        // active.
        if (GameUtils2.getActivePopup() == null) {
            CallGate.setValue(Forwards.decodeShorts(getEncodedTable(), 89, 4, 1347), 0);
            CallGate.setValue(Forwards.decodeShorts(getEncodedTable(), 93, 4, 651), 0);
            CallGate.setValue(ModuleHelper.decodeString(getEncodedTable(), 97, 4, 751), 0);
            GameUtils.registerSelf(this);
            CallGate.setValue(StringDecryptor.decodeString(getEncodedTable(), 101, 4, 747), 0);
            CallGate.setValue(CompatUtils.decodeString(getEncodedTable(), 105, 4, 978), 0);
            int speed = getScrollSpeed(this);
            if (speed >= 0) {
                int offset = getScrollOffset(this);
                int direction = getScrollDirection(this);
                // Starting from offset -40, speed 0, direction 1 and step 2, the offset moves -40,
                // -38, -34, -28, -20, -10, 2. At 2 it passes 0, the direction turns to -1, and the
                // speed drops from 14 to 10.
                int newOffset = scrollOffset = offset + direction * speed;
                int step = getScrollStep(this);
                int newSpeed = speed + direction * step;
                scrollSpeed = newSpeed;
                // On the way back the speed falls by 2 per tick. When it reaches 0 or below, the
                // direction turns positive again and the swing repeats.
                if (newSpeed <= 0) {
                    scrollDirection = direction * -1;
                }
                if (newOffset > 0) {
                    scrollDirection = getScrollDirection(this) * -1;
                    scrollSpeed = newSpeed - step * 2;
                }
            }
            CallGate.setValue(GameUtils.decodeString(getEncodedTable(), 109, 4, 2914), 0);
            // Tips rotate on every 100th tick, and only after something has set tipIndex to 0 or
            // more.
            if (getTipIndex(this) >= 0 && CallGate.tickCount() % 100 == 0) {
                callNextTip(this);
            }
            DialogView focusItem;
            if (BillingUtils.isSaved(this) && !CallDispatcher.isExpanded(this)) {
                focusItem = CompatUtils.primaryItem(this);
                focusItem.editable = false;
                ModuleHelper.getRootItem(this).editable = false;
            } else {
                DialogView first = CompatUtils.primaryItem(this);
                StringBuilder builder = new StringBuilder();
                GameUtils2.appendText(builder, GameUtils2.labelPrefix());
                GameUtils2.appendText(builder, GameUtils.decodeString(getEncodedTable(), 113, 1, 1482));
                GameUtils2.appendText(builder, ModuleHelper.labelSuffix());
                first.label = CallDispatcher.toStringValue(builder);
                ModuleHelper.getRootItem(this).label = CallGate.getMaskLabel();
                focusItem = CompatUtils.primaryItem(this);
            }
            BillingUtils.markDirty(focusItem);
            BillingUtils.markDirty(ModuleHelper.getRootItem(this));
            TextElement right;
            // Both arms of the compact test check the same thing. The pair depends only on
            // isExpanded: submit and link when not expanded, confirm and switch when expanded.
            if (CallDispatcher.isCompact() ? !CallDispatcher.isExpanded(this)
                    : !CallDispatcher.isExpanded(this)) {
                leftElement = getSubmitCommand(this);
                right = getLinkCommand(this);
            } else {
                leftElement = getConfirmCommand(this);
                right = getSwitchCommand(this);
            }
            rightElement = right;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void stopEditing() {
        // With a saved login, leaving edit mode submits straight away. Otherwise focus goes back
        // to the first field and the right key to the menu.
        if (BillingUtils.isSaved(this)) {
            CallGate.autoSubmit(this);
        } else {
            editing = false;
            ModuleHelper.getRootItem(this).focused = false;
            CompatUtils.primaryItem(this).focused = true;
            rightElement = getMenuCommand(this);
        }
    }

    protected void buildMenu() {
        // Entries are added in order: options (2004); extra (1004), only without a saved login;
        // help (1003); page (1005); one of 10041 or 10042; and cancel (8885), sent to the host.
        NamedSyncVector menu = new NamedSyncVector(CallGate.decodeString(getEncodedTable(), 114, 11, 547));
        CallGate.addEntry(menu, new TextElement(Forwards.getOptionsLabel(), this, 2004, null));
        if (!BillingUtils.isSaved(this)) {
            CallGate.addEntry(menu,
                    new TextElement(GameUtils2.getExtraLabel(), this, 1004, null));
        }
        CallGate.addEntry(menu,
                new TextElement(CompatUtils.getLinkLabel(), this, 1003, null));
        CallGate.addEntry(menu,
                new TextElement(ModuleHelper.getMenuLabel(), this, 1005, null));
        // 10041 is offered when the stored int is exactly 1; any other value offers 10042.
        CallGate.addEntry(menu,
                ModuleHelper.readIntPreference(GameUtils.decodeString(getEncodedTable(), 125, 10, 1806)) == 1
                ? new TextElement(GameUtils2.getExitLabel(), this, 10041, null)
                : new TextElement(CallDispatcher.getRetryLabel(), this, 10042, null));
        CallGate.addEntry(menu,
                new TextElement(GameUtils2.getCancelLabel(), Forwards.getHost(), 8885, null));
        BillingUtils.bindMenu(GameUtils.getMenuId(), menu, 0);
    }

    protected void login(String account) {
        // The screen is set around the commit and then moved to the next screen before the request
        // is sent.
        waiting = false;
        CallGate.setScreen(Forwards.currentScreen());
        Forwards.commit();
        CallGate.setScreen(CallGate.getNextScreen());
        // The second field's text is kept in lastInput before it is sent.
        lastInput = CallDispatcher.getItemText(ModuleHelper.getRootItem(this));
        CommandSender sender = Forwards.getCommandSender();
        String secondText = CallDispatcher.getItemText(ModuleHelper.getRootItem(this));
        StringBuilder builder = new StringBuilder();
        GameUtils2.appendText(builder, Forwards.decodeShorts(getEncodedTable(), 135, 6, 1520));
        CallGate.appendText(builder, CallGate.getKeySuffix());
        // Five strings go out: the account, the second field's text, two stored preferences, and a
        // fixed table piece.
        Forwards.sendFiveStrings(sender, account, secondText,
                ModuleHelper.readPreference(CallDispatcher.toStringValue(builder)),
                ModuleHelper.readPreference(ModuleHelper.decodeString(getEncodedTable(), 141, 6, 729)),
                CompatUtils.decodeString(getEncodedTable(), 147, 5, 426));
        // The account and the encoded second text are stored only after the request has been
        // handed to the sender.
        CallDispatcher.putPreference(Forwards.decodeShorts(getEncodedTable(), 152, 3, 2821), account);
        // The second field is read again here and stored encoded, unlike the account, which is
        // stored as passed in.
        CallDispatcher.putPreference(CallGate.decodeString(getEncodedTable(), 155, 4, 586),
                GameUtils.encodeValue(CallDispatcher.getItemText(ModuleHelper.getRootItem(this))));
    }

    @Override
    public void onShow() {
        // Focus starts on the first field. On touch layouts no field keeps focus, and the mode
        // reset and super.onShow run last.
        CallDispatcher.playMusic(GameUtils2.getMusicName());
        DialogView first = CompatUtils.primaryItem(this);
        first.focused = true;
        ModuleHelper.getRootItem(this).focused = false;
        if (CallDispatcher.isCompact()) {
            first.focused = false;
        }
        BillingUtils.setMode(0);
        super.onShow();
    }

    public void startEditing() {
        // State is reset and a message shown before edit mode turns on with the first field
        // focused.
        ModuleHelper.resetState();
        CompatUtils.showMessage(CompatUtils.getResetText());
        editing = true;
        ModuleHelper.getRootItem(this).focused = false;
        CompatUtils.primaryItem(this).focused = true;
    }

    public void loadSavedLogin() {
        StringBuilder builder = new StringBuilder();
        GameUtils2.appendText(builder, CompatUtils.decodeString(getEncodedTable(), 159, 9, 447));
        StringBuilder keyBuilder = new StringBuilder();
        GameUtils2.appendText(keyBuilder, CallGate.decodeString(getEncodedTable(), 168, 6, 1974));
        CallGate.appendText(keyBuilder, CallGate.getKeySuffix());
        // The first trace is a table piece followed by the value stored under another key plus the
        // key suffix.
        GameUtils2.appendText(builder, ModuleHelper.readPreference(CallDispatcher.toStringValue(keyBuilder)));
        BillingUtils.trace(CallDispatcher.toStringValue(builder));
        String account = ModuleHelper.readPreference(GameUtils2.decodeString(getEncodedTable(), 174, 3, 1905));
        String secondText = ModuleHelper.readPreference(ModuleHelper.decodeString(getEncodedTable(), 177, 4, 349));
        // autoLogin becomes true only when there is no stored account, a value exists under the
        // first suffixed key, and the value under the second suffixed key is not the empty string
        // by sameText.
        if (account == null || CompatUtils.sameText(account, Forwards.getEmptyString())) {
            StringBuilder firstKeyBuilder = new StringBuilder();
            GameUtils2.appendText(firstKeyBuilder, StringDecryptor.decodeString(getEncodedTable(), 213, 6, 1563));
            CallGate.appendText(firstKeyBuilder, CallGate.getKeySuffix());
            if (ModuleHelper.readPreference(CallDispatcher.toStringValue(firstKeyBuilder)) != null) {
                StringBuilder secondKeyBuilder = new StringBuilder();
                GameUtils2.appendText(secondKeyBuilder, CompatUtils.decodeString(getEncodedTable(), 219, 6, 1551));
                CallGate.appendText(secondKeyBuilder, CallGate.getKeySuffix());
                if (!CompatUtils.sameText(ModuleHelper.readPreference(CallDispatcher.toStringValue(secondKeyBuilder)),
                        Forwards.getEmptyString())) {
                    autoLogin = true;
                } else {
                    autoLogin = false;
                }
            } else {
                autoLogin = false;
            }
        } else {
            autoLogin = false;
        }
        StringBuilder flagBuilder = new StringBuilder();
        GameUtils2.appendText(flagBuilder, GameUtils.decodeString(getEncodedTable(), 181, 11, 360));
        Forwards.append(flagBuilder, BillingUtils.isSaved(this));
        BillingUtils.trace(CallDispatcher.toStringValue(flagBuilder));
        // With no stored account but a saved login, the account is taken from another suffixed key
        // and the second text becomes a fixed one-character table piece.
        if ((account == null || CompatUtils.sameText(account, Forwards.getEmptyString()))
                && BillingUtils.isSaved(this)) {
            StringBuilder savedKeyBuilder = new StringBuilder();
            GameUtils2.appendText(savedKeyBuilder, ModuleHelper.decodeString(getEncodedTable(), 192, 6, 1354));
            CallGate.appendText(savedKeyBuilder, CallGate.getKeySuffix());
            account = ModuleHelper.readPreference(CallDispatcher.toStringValue(savedKeyBuilder));
            secondText = GameUtils2.decodeString(getEncodedTable(), 198, 1, 402);
        }
        StringBuilder traceBuilder = new StringBuilder();
        GameUtils2.appendText(traceBuilder, CompatUtils.decodeString(getEncodedTable(), 199, 7, 1036));
        GameUtils2.appendText(traceBuilder, account);
        BillingUtils.trace(CallDispatcher.toStringValue(traceBuilder));
        // Nothing happens unless both values are non-null and the account is not empty.
        if (account != null && secondText != null && !CompatUtils.sameText(account, Forwards.getEmptyString())) {
            // An empty second text means the user must type it, so focus moves to the second field
            // and, without touch, its selection timer starts.
            if (CompatUtils.sameText(secondText, Forwards.getEmptyString())) {
                selectedIndex = 1;
                CompatUtils.primaryItem(this).focused = false;
                DialogView second = ModuleHelper.getRootItem(this);
                second.focused = true;
                if (!CallDispatcher.isCompact()) {
                    hoverTimer = BillingUtils.getSelectionTimer(second);
                }
            } else {
                Forwards.commit();
                // The last argument is 1 for a saved login and 0 otherwise. With no saved login,
                // the scene then notifies close.
                GameUtils2.sendLogin(Forwards.getCommandSender(), account, secondText,
                        CompatUtils.decodeString(getEncodedTable(), 225, 5, 518),
                        BillingUtils.isSaved(this) ? (byte) 1 : (byte) 0);
                if (GameUtils.isEnabledFlag(CallDispatcher.getLastCode())) {
                    GameUtils.flushPending();
                } else {
                    CompatUtils.showMessage(GameUtils2.getNextCode());
                }
                selectedIndex = 0;
                if (!BillingUtils.isSaved(this)) {
                    CallGate.notifyClose(this);
                }
            }
        }
    }

    // Moves the cursor halfway towards its target on each call
    public void updateCursor() {
        int target = getCursorTarget(this);
        int current = getCursorY(this);
        if (target != current) {
            // The difference is halved with an arithmetic shift, so negative gaps round towards
            // minus infinity. For a target of 80 from -50: 130 >> 1 = 65 gives 15, then 47, then
            // 63.
            cursorY = (target - current >> 1) + current;
        }
    }

    public void resetCursor() {
        // The value is negative, so the cursor starts above the target and approaches it from
        // there.
        cursorY = -50;
    }

    protected void validateInput() {
        // Checks run in order and stop at the first failure: first field empty, second field
        // empty, first text shorter than 5, then the name check.
        if (CompatUtils.sameText(CallDispatcher.getItemText(CompatUtils.primaryItem(this)),
                Forwards.getEmptyString())) {
            CompatUtils.showMessage(CallDispatcher.getEmptyFirstText());
        } else {
            // The label is set from the first field before the second field is checked, so it
            // changes even when a later check fails.
            ModuleHelper.setLabelOf(CallDispatcher.getItemText(CompatUtils.primaryItem(this)));
            if (CompatUtils.sameText(CallDispatcher.getItemText(ModuleHelper.getRootItem(this)),
                    Forwards.getEmptyString())) {
                CompatUtils.showMessage(CompatUtils.getEmptySecondText());
            } else if (CallGate.lengthOf(CallDispatcher.getItemText(CompatUtils.primaryItem(this)))
                    < 5) {
                CompatUtils.showMessage(BillingUtils.getTooShortText());
            } else {
                String error;
                int checkMode;
                try {
                    // If checkText does not throw, the text passes only with a length from 8 to 12
                    // and a match against either of two table pieces. For example, a 6-character
                    // text gets the invalid-name message.
                    CallDispatcher.checkText(CallDispatcher.getItemText(CompatUtils.primaryItem(this)));
                    error = CallGate.lengthOf(CallDispatcher.getItemText(CompatUtils.primaryItem(this)))
                            >= 8
                            && CallGate.lengthOf(CallDispatcher.getItemText(CompatUtils.primaryItem(this)))
                            <= 12
                            && (GameUtils2.matchText(CallDispatcher.getItemText(CompatUtils.primaryItem(this)),
                            CallGate.decodeString(getEncodedTable(), 230, 1, 2458))
                            || GameUtils2.matchText(CallDispatcher.getItemText(CompatUtils.primaryItem(this)),
                            CompatUtils.decodeString(getEncodedTable(), 231, 2, 3133))) ? null
                            : CallGate.getInvalidNameText();
                    checkMode = 1;
                } catch (Exception e) {
                    // If checkText throws, the text passes only when it contains both of two
                    // single-character pieces. checkMode 0 then chooses the suffix label in the
                    // dialog.
                    error = Forwards.indexOf(CallDispatcher.getItemText(CompatUtils.primaryItem(this)),
                            ModuleHelper.decodeString(getEncodedTable(), 233, 1, 1573)) != -1
                            && Forwards.indexOf(CallDispatcher.getItemText(CompatUtils.primaryItem(this)),
                            StringDecryptor.decodeString(getEncodedTable(), 234, 1, 3076)) != -1 ? null
                            : CompatUtils.getInvalidText();
                    checkMode = 0;
                }
                if (error != null) {
                    CompatUtils.showMessage(error);
                } else {
                    MessageDialog dialog = Forwards.getMessageDialog();
                    StringBuilder builder = new StringBuilder();
                    GameUtils2.appendText(builder, ModuleHelper.getPrefix());
                    StringBuilder typeBuilder;
                    String typeLabel;
                    // The dialog text is prefix, mode label with a table piece, the first field,
                    // the mask label, and then the second field.
                    if (checkMode == 1) {
                        typeBuilder = new StringBuilder();
                        typeLabel = GameUtils2.labelPrefix();
                    } else {
                        typeBuilder = new StringBuilder();
                        typeLabel = ModuleHelper.labelSuffix();
                    }
                    GameUtils2.appendText(typeBuilder, typeLabel);
                    GameUtils2.appendText(typeBuilder, Forwards.decodeShorts(getEncodedTable(), 235, 2, 2741));
                    GameUtils2.appendText(builder, CallDispatcher.toStringValue(typeBuilder));
                    GameUtils2.appendText(builder,
                            CallDispatcher.getItemText(CompatUtils.primaryItem(this)));
                    GameUtils2.appendText(builder, ModuleHelper.decodeString(getEncodedTable(), 237, 1, 2545));
                    GameUtils2.appendText(builder, CallGate.getMaskLabel());
                    GameUtils2.appendText(builder, ModuleHelper.decodeString(getEncodedTable(), 238, 2, 1884));
                    GameUtils2.appendText(builder,
                            CallDispatcher.getItemText(ModuleHelper.getRootItem(this)));
                    // Confirming sends command 4000, which onEvent routes to login with the
                    // first field's text. Closing uses 8882 on the shared listener.
                    CallDispatcher.showDialog(dialog, CallDispatcher.toStringValue(builder),
                            new TextElement(GameUtils2.getConfirmText(), this, 4000, null), null,
                            new TextElement(CallGate.getCloseLabel(), Forwards.getHost(), 8882,
                            null));
                }
                // This is set whenever the length check passes, whether or not a dialog or error
                // message was shown.
                MainMenuScreen.pendingAction = Forwards.getMessageDialog();
            }
        }
    }

    public void saveOptions() {
        String secondValue;
        // On: stores 1, then the first field and the second field, each scrambled and encoded.
        // Off: stores 2, empties one key, and makes the second value empty. The constructor tests
        // the same two values.
        if (BillingUtils.isOptionEnabled(this)) {
            Forwards.putInt(GameUtils.decodeString(getEncodedTable(), 240, 5, 2309), 1);
            CallDispatcher.putPreference(StringDecryptor.decodeString(getEncodedTable(), 245, 3, 2885),
                    GameUtils.encodeValue(BillingUtils.scramble(CallDispatcher.getItemText(CompatUtils.primaryItem(this)))));
            secondValue = GameUtils.encodeValue(BillingUtils.scramble(CallDispatcher.getItemText(ModuleHelper.getRootItem(this))));
        } else {
            Forwards.putInt(BillingUtils.decodeString(getEncodedTable(), 252, 5, 2961), 2);
            secondValue = Forwards.getEmptyString();
            CallDispatcher.putPreference(StringDecryptor.decodeString(getEncodedTable(), 257, 3, 815),
                    Forwards.getEmptyString());
        }
        // This write runs in both branches, with the scrambled second text or with empty.
        CallDispatcher.putPreference(BillingUtils.decodeString(getEncodedTable(), 248, 4, 2615), secondValue);
    }

    @Override
    public void draw(Painter painter) {
        CallGate.setValue(GameUtils.decodeString(getEncodedTable(), 260, 4, 1395), 1);
        CompatUtils.drawBackground(painter);
        CallGate.setValue(CompatUtils.decodeString(getEncodedTable(), 264, 4, 782), 2);
        // The logo goes 50 above the first field, and 5 lower on viewports of 220 or less.
        int logoY = BillingUtils.getItemY(CompatUtils.primaryItem(this)) - 50;
        if (ModuleHelper.getViewportHeight() <= 220) {
            logoY += 5;
        }
        CallDispatcher.drawTextBlock(GameUtils.getDefaultFont(), painter,
                CallGate.decodeString(getEncodedTable(), 268, 6, 1916), CallGate.screenWidth() - 2, 17, 1,
                CallDispatcher.getFontId());
        BitmapFont font;
        int textX;
        int textY;
        // In mode 1 without touch the second text block goes 15 above the bottom; otherwise it
        // goes at the top, right-aligned at width minus 2 like the first.
        if (CompatUtils.modeIndex() == 1 && !CallDispatcher.isCompact()) {
            font = GameUtils.getDefaultFont();
            textX = CallGate.screenWidth() - 2;
            textY = ModuleHelper.getViewportHeight() - 15;
        } else {
            font = GameUtils.getDefaultFont();
            textX = CallGate.screenWidth() - 2;
            textY = 2;
        }
        CallDispatcher.drawTextBlock(font, painter,
                GameUtils.decodeString(getEncodedTable(), 274, 25, 3176), textX, textY, 1, CallDispatcher.getFontId());
        // With a popup or status text active, neither the panel nor super.draw runs this frame.
        if (GameUtils2.getActivePopup() == null && CallDispatcher.getStatusText() == null) {
            if (CallDispatcher.getCurrentScreen() == null) {
                int panelWidth = CallGate.screenWidth() >= 200 ? 180 : 160;
                // The bubble is 180 wide on screens of 200 or more, otherwise 160, and always 105
                // tall, starting 10 above the panel top.
                Forwards.drawBubble(painter, getBoxX(this), getPanelTop(this) - 10, panelWidth, 105, -1, true);
                if (ModuleHelper.getViewportHeight() > 160) {
                    BitmapWrapper logo = CallDispatcher.getLogo();
                    if (logo != null) {
                        GameUtils2.drawBitmapPart(painter, logo, GameUtils2.getLowerBound(), logoY, 3);
                    }
                }
                CallGate.setValue(Forwards.decodeShorts(getEncodedTable(), 299, 4, 1380), 1);
                int width = CallGate.screenWidth();
                // The box x and both field positions are recalculated every frame, with the second
                // field 35 below the first.
                int boxSize = 184 >= width ? 152 : 184;
                int x = width / 2 - boxSize / 2;
                boxX = x;
                DialogView first = CompatUtils.primaryItem(this);
                first.x = x + 10;
                int top = getPanelTop(this);
                first.y = top + 20;
                DialogView second = ModuleHelper.getRootItem(this);
                second.x = x + 10;
                second.y = top + 55;
                GameUtils.drawItem(first, painter);
                GameUtils.drawItem(ModuleHelper.getRootItem(this), painter);
                // On touch screens the platform, title and menu commands stand where the constructor put them.
                if (CallDispatcher.isCompact()) {
                    for (TextElement command : new TextElement[] {getPlatformCommand(this), getLeftCommand(this), getMenuCommand(this)}) {
                        Forwards.drawTextElement(command, painter);
                    }
                }
                // Only screens narrower than 176 get captions 35 left of each field and a footer
                // centred 32 below the second field.
                if (CallGate.screenWidth() < 176) {
                    BitmapFont firstFont = GameUtils2.getSmallFont();
                    StringBuilder builder = new StringBuilder();
                    GameUtils2.appendText(builder, ModuleHelper.getFirstCaption());
                    GameUtils2.appendText(builder, Forwards.decodeShorts(getEncodedTable(), 303, 1, 1263));
                    String firstCaption = CallDispatcher.toStringValue(builder);
                    DialogView firstField = CompatUtils.primaryItem(this);
                    ModuleHelper.drawTextAt(firstFont, painter, firstCaption,
                            BillingUtils.getItemX(firstField) - 35,
                            BillingUtils.getItemY(firstField) + 7, 0);
                    BitmapFont secondFont = GameUtils2.getSmallFont();
                    StringBuilder secondBuilder = new StringBuilder();
                    GameUtils2.appendText(secondBuilder, CallDispatcher.getSecondCaption());
                    GameUtils2.appendText(secondBuilder, StringDecryptor.decodeString(getEncodedTable(), 304, 1, 2513));
                    String secondCaption = CallDispatcher.toStringValue(secondBuilder);
                    DialogView secondField = ModuleHelper.getRootItem(this);
                    ModuleHelper.drawTextAt(secondFont, painter, secondCaption,
                            BillingUtils.getItemX(secondField) - 35,
                            BillingUtils.getItemY(secondField) + 7, 0);
                    BitmapFont footerFont = GameUtils2.getSmallFont();
                    StringBuilder footerBuilder = new StringBuilder();
                    GameUtils2.appendText(footerBuilder, GameUtils.getFooterPrefix());
                    GameUtils2.appendText(footerBuilder, BillingUtils.decodeString(getEncodedTable(), 305, 2, 864));
                    GameUtils2.appendText(footerBuilder, Forwards.getVersionCodeString());
                    ModuleHelper.drawTextAt(footerFont, painter, CallDispatcher.toStringValue(footerBuilder),
                            CallGate.screenWidth() / 2,
                            BillingUtils.getItemY(ModuleHelper.getRootItem(this)) + 32, 2);
                }
            }
            super.draw(painter);
        }
    }

    @Override
    public void onBack() {
        // With a saved login, going back asks for confirmation through ids 10019 and 10020;
        // otherwise it leaves the scene and exits with the last code.
        if (BillingUtils.isSaved(GameUtils.getLoginScene())) {
            BillingUtils.showConfirm(GameUtils2.getConfirmId(),
                    new TextElement(Forwards.getOkLabel(), BillingUtils.getConfirmListener(), 10019, null),
                    new TextElement(CallGate.getCloseLabel(), BillingUtils.getConfirmListener(), 10020, null));
        } else {
            Forwards.leave(Forwards.getHost(), GameUtils.getLoginScene());
            CallDispatcher.exitTo(CallDispatcher.getLastCode());
        }
    }

    @Override
    public void update() {
        // Input is handled only while no menu is open.
        if (!Forwards.isMenuOpen()) {
            if (CallDispatcher.isCompact()) {
                TextElement platform = getPlatformCommand(this);
                // The platform command is null-checked, unlike the left and menu commands below.
                if (platform != null && Forwards.canUpdate(platform)) {
                    CallDispatcher.runButton(getPlatformCommand(this));
                }
                // The title and menu commands the constructor lays out under the panel run the same way.
                for (TextElement command : new TextElement[] {getLeftCommand(this), getMenuCommand(this)}) {
                    if (Forwards.canUpdate(command)) {
                        CallDispatcher.runButton(command);
                    }
                }
            }
            if (!CallDispatcher.isCompact()) {
                DialogView first = CompatUtils.primaryItem(this);
                // The selection timer follows the first field when it is focused, and the second
                // field otherwise.
                hoverTimer = BillingUtils.getSelectionTimer(!CompatUtils.isFocused(first)
                        ? ModuleHelper.getRootItem(this) : first);
            }
            boolean[] keys = BillingUtils.getKeyStates();
            // Up/down keys move the selection between the two fields
            if (keys[2] ? (selectedIndex = getSelectedIndex(this) - 1) < 0
                    : keys[8] && (selectedIndex = getSelectedIndex(this) + 1) > 1) {
                selectedIndex = 1;
            }
            if (keys[2] || keys[8]) {
                ModuleHelper.requestRepaint();
                // A saved login that is not expanded keeps the focus as it was, even though the
                // index changed.
                if (!BillingUtils.isSaved(this) || CallDispatcher.isExpanded(this)) {
                    int index = getSelectedIndex(this);
                    if (index == 1) {
                        CompatUtils.primaryItem(this).focused = false;
                        ModuleHelper.getRootItem(this).focused = true;
                    } else {
                        if (index == 0) {
                            CompatUtils.primaryItem(this).focused = true;
                        } else {
                            CompatUtils.primaryItem(this).focused = false;
                        }
                        ModuleHelper.getRootItem(this).focused = false;
                    }
                }
            }
            TextElement right;
            if (CallDispatcher.isCompact() ? !CallDispatcher.isExpanded(this)
                    : !CallDispatcher.isExpanded(this)) {
                leftElement = getSubmitCommand(this);
                right = getLinkCommand(this);
            } else {
                leftElement = getConfirmCommand(this);
                right = getSwitchCommand(this);
            }
            rightElement = right;
            // A pointer press tests the first field's rectangle before the second; a press outside
            // both leaves focus unchanged.
            if (CallDispatcher.isPointerPressed()
                    && (!BillingUtils.isSaved(this) || CallDispatcher.isExpanded(this))) {
                DialogView first = CompatUtils.primaryItem(this);
                DialogView focused;
                if (CompatUtils.isInRange(BillingUtils.getItemX(first),
                        BillingUtils.getItemY(first), Forwards.getDialogViewWidth(first),
                        CallDispatcher.getItemHeight(first))) {
                    selectedIndex = 0;
                    CompatUtils.primaryItem(this).focused = true;
                    focused = ModuleHelper.getRootItem(this);
                    focused.focused = false;
                } else {
                    DialogView second = ModuleHelper.getRootItem(this);
                    if (CompatUtils.isInRange(BillingUtils.getItemX(second),
                            BillingUtils.getItemY(second), Forwards.getDialogViewWidth(second),
                            CallDispatcher.getItemHeight(second))) {
                        selectedIndex = 1;
                        ModuleHelper.getRootItem(this).focused = true;
                        focused = CompatUtils.primaryItem(this);
                        focused.focused = false;
                    }
                }
            }
            // The parent update runs after the soft keys are chosen, and a repaint is then
            // requested.
            super.update();
            ModuleHelper.requestRepaint();
        }
    }

    public void start() {
    }

    public void stop() {
    }

    /** Platform mode 1: the grid of titles, as the login screen's title command opens it (888393). */
    public static void switchServer() {
        ModuleHelper.dispatchCommand(CallDispatcher.getHost(), 888393, null);
    }

    /** Platform mode 2: another account; the fields are emptied and the stored login with them. */
    public static void switchAccount() {
        // This reads the current login screen from MainMenuScreen.current, which must be set
        // before the call.
        MainScene login = MainMenuScreen.current;
        login.autoLogin = false;
        GameUtils.setText(login.primaryField, Forwards.getEmptyString());
        GameUtils.setText(login.secondaryField, Forwards.getEmptyString());
        // saveOptions then stores the emptied texts when the option is on, or writes empty values
        // when it is off.
        login.saveOptions();
    }

    /**
     * Menu entry 1004 before the login check that follows it. Its platform service is not in the
     * sources: a stand-in opening the game's page by the login screen's own link (1005).
     */
    public static void openExtra() {
        openLoginPage();
    }

    /**
     * Platform mode 6. The sign-in service is not in the sources: a stand-in taking the login
     * screen's saved login (1002), which without a stored account asks the server for one.
     */
  public static void openGuestLogin() {
      MainMenuScreen.current.onEvent(1002, null);
  }

    /** Platform modes 3 and 5: the page opens through the login screen's link (1005). */
  public static void openLoginPage() {
      MainMenuScreen.current.onEvent(1005, null);
  }
}
