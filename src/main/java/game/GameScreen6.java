/*
 * Runs one animated screen: a back and a front row of stars scroll left and wrap, and a sprite
 * slides right as a seconds counter grows or, once triggered, three pixels per frame. The
 * constructor places the stars, enter resets the flags and soft key, update advances all shared
 * fields each frame, and draw paints from them. onEvent drives a confirm dialog whose buttons call
 * back into it with ids 2 and 3. getNfcState picks state 0 or 1, which changes the colours, the
 * bitmap and the motion rules.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class GameScreen6 extends GameEngine implements Notifier {
    public static final String EVENT_TEXT = "Continue?";
    public static final String CANCEL_LABEL = "Cancel";

    /**
     * Sized for the initial count of 20; xsB and ysB are sized from getCount instead.
     */
    public int[] xs = new int[20];
    public int[] ys = new int[20];
    public int[] xsB;
    public int[] ysB;
    public int speed = 5;
    int count = 20;
    int baseX;
    boolean triggered;
    boolean finished;
    int targetY;
    public static GameScreen6 instance;
    public byte mode;
    public short duration;
    public long lastTime;
    public long currentTime;

    private static final short[] encoded = {2708, 2774, 2778, 2770, 2773, 2802, 2774, 2778, 2780, 2782, 2708, 2774, 2754,
            2799, 2782, 2755, 2767, 2766, 2761, 2782, 2697, 2783, 2781, 2766, 2767, 2771, 2782, 2761, 2792, 2771, 2770,
            2763, 2709, 2763, 2773, 2780, 2985, 3051, 3047, 3055, 3048, 3023, 3051, 3047, 3041, 3043, 2985, 3058, 3047,
            3059, 3048, 3041, 3047, 3051, 2984, 3062, 3048, 3041};

    /**
     * Built once at class load from the first 36 entries of encoded with key 2747; bitmapB uses
     * the 22 entries that follow with key 2950.
     */
    public static BitmapWrapper bitmapA = Forwards.fromPath(Forwards.decodeShorts(getShortValues(), 0, 36, 2747));

    public static BitmapWrapper bitmapB = Forwards.fromPath(CallGate.sliceShorts(getShortValues(), 36, 22, 2950));

    public short counter;

    /**
     * Rows are spread evenly by integer division done first, e.g. height 320 and count 20 give 16,
     * so row 3 sits at y 48.
     */
    public GameScreen6() {
        for (int i = 0; i < getCount(this); i++) {
            (Forwards.getXs(this))[i] = CompatUtils.randomInt(0, CallGate.getScreenWidth());
            (Base64Decoder.getYs(this))[i] = ModuleHelper.getTotalHeight() / getCount(this) * i;
        }
        xsB = new int[getCount(this)];
        ysB = new int[getCount(this)];
        for (int i = 0; i < getCount(this); i++) {
            (BillingUtils.getXsB(this))[i] = CompatUtils.randomInt(0, CallGate.getScreenWidth());
            (BillingUtils.getYsB(this))[i] = ModuleHelper.getTotalHeight() / getCount(this) * i;
        }
    }

    /**
     * Each accessor here returns the field only when its guardValue check passes, otherwise null,
     * false or 0.
     */
    public static short[] getShortValues() {
        return ModuleHelper.guardValue() <= 0 ? encoded : null;
    }

    public static boolean isTriggered(Object o) {
        return BillingUtils.guardValue() <= 0 ? ((GameScreen6) o).triggered : false;
    }

    public static int getTargetY(Object o) {
        return CompatUtils.guardValue() >= 0 ? ((GameScreen6) o).targetY : 0;
    }

    public static boolean isFinished(Object o) {
        return ModuleHelper.guardValue() < 0 ? ((GameScreen6) o).finished : false;
    }

    public static int getBaseX(Object o) {
        return StringDecryptor.guardValue() <= 0 ? ((GameScreen6) o).baseX : 0;
    }

    /**
     * Creates a screen when ModuleHelper holds none, but returns what ModuleHelper holds, not the
     * new instance field.
     */
    public static GameScreen6 getInstance() {
        if (ModuleHelper.getSharedInstance() == null) {
            instance = new GameScreen6();
        }
        return ModuleHelper.getSharedInstance();
    }

    public static int getCount(Object o) {
        return StringDecryptor.guardValue() <= 0 ? ((GameScreen6) o).count : 0;
    }

    @Override
    public void onEvent(int type, Object src) {
        switch (type) {
            case 1: {
                // Ids 2 and 3 route the dialog's two buttons back into onEvent as cases 2 and 3.
                BillingUtils.dispatch(CallGate.getEventKey(), new TextElement(Forwards.getOkLabel(), this, 2, null), new TextElement(CallGate.getEventTypeC(), this, 3, null));
                // The confirmation's buttons are this screen's soft keys while it is up (as the login's host puts them).
                leftElement = MessageDialog.getInstance().okButton;
                rightElement = MessageDialog.getInstance().cancelButton;
            }
            break;
            case 2: {
                // Confirming does nothing unless the player's event count is positive; otherwise
                // the dialog stays up.
                if (ModuleHelper.getEventCount(Forwards.getPlayer()) > 0) {
                    triggered = true;
                    ModuleHelper.reset();
                    leftElement = null;
                    rightElement = null;
                }
            }
            break;
            case 3: {
                ModuleHelper.reset();
                // The confirmation is gone: the screen's own key again.
                leftElement = new TextElement(CallDispatcher.getStartEvent(), this, 1, null);
                rightElement = null;
            }
            break;
        }
    }

    @Override
    public void update() {
        byte state = CallDispatcher.getNfcState(this);
        if (state == 0) {
            if (!isTriggered(this))
                targetY = CallGate.getScreenWidth() / 2 * Forwards.getCounter(this) / CompatUtils.getDivisor(this);
        } else {
            targetY = getTargetY(this) + 2;
        }

        GameSettings.enabled = false;

        // Moves baseX toward a quarter-width target by repeated halving, e.g. width 240 from 0
        // gives 15, then 28 on the next frame.
        baseX = (((CallGate.getScreenWidth() / 2 + getBaseX(this)) / 2 + getBaseX(this)) / 2 + getBaseX(this)) / 2;

        if (state == 1)
            baseX = 0;

        for (int i = 0; i < getCount(this); i++) {
            (Forwards.getXs(this))[i] -= BillingUtils.getSpeed(this) / 2;
            // A star wraps to the right edge once fully past x -20; back stars move at half speed.
            if ((Forwards.getXs(this))[i] < -20) {
                (Forwards.getXs(this))[i] = CallGate.getScreenWidth();
            }
        }

        for (int i = 0; i < getCount(this); i++) {
            (BillingUtils.getXsB(this))[i] -= BillingUtils.getSpeed(this);
            if ((BillingUtils.getXsB(this))[i] < -20) {
                (BillingUtils.getXsB(this))[i] = CallGate.getScreenWidth();
            }
        }
        // Speed rises by 1, or by 2 once triggered, only on ticks divisible by 3, and the check
        // below clamps it, e.g. 25 becomes 26 then is cut back to 25.
        if (CallGate.randomTick() % 3 == 0) {
            speed = (isTriggered(this) ? 2 : 1) + BillingUtils.getSpeed(this);
        }

        if (BillingUtils.getSpeed(this) > (isTriggered(this) ? 80 : 25)) {
            speed = isTriggered(this) ? 80 : 25;
        }

        currentTime = CompatUtils.currentMillis();
        // Advances counter at most once per second of elapsed millis; the short cast wraps past
        // 32767.
        if (currentTime - Base64Decoder.getLastTime(this) >= 1000L) {
            counter = (short) (Forwards.getCounter(this) + 1);
            lastTime = currentTime;
        }
        if (isTriggered(this))
            targetY = getTargetY(this) + 3;

        // Ends the run at half width plus 30, e.g. 150 on a 240 wide screen; enter clears finished
        // for the next run.
        if (getTargetY(this) >= CallGate.getScreenWidth() / 2 + 30 && !isFinished(this)) {
            finished = true;
            CompatUtils.playSound(Forwards.getCommandSender());
        }

        super.update();
    }

    @Override
    public void enter() {
        triggered = false;
        finished = false;
        // The start key is offered only in state 0 with a positive event count.
        if (ModuleHelper.getEventCount(Forwards.getPlayer()) > 0 && CallDispatcher.getNfcState(this) == 0) {
            leftElement = new TextElement(CallDispatcher.getStartEvent(), this, 1, null);
        } else {
            leftElement = null;
        }
        targetY = 0;
        super.enter();
    }

    @Override
    public void draw(Painter g2) {
        // Background
        CompatUtils.setColor(g2, CallDispatcher.getNfcState(this) == 0 ? 0x000000 : 0x2EA4FF);
        ModuleHelper.drawSprite(g2, 0, 0, CallGate.getScreenWidth(), ModuleHelper.getTotalHeight());
        // Back stars are drawn before the sprite and front stars after it, so the larger 18x3
        // stars pass over it; super.draw comes last and paints on top.
        for (int i = 0; i < getCount(this); i++) {
            // Star
            CompatUtils.setColor(g2, CallDispatcher.getNfcState(this) == 0 ? 0xE1DEDE : 0xA9FEFF);
            ModuleHelper.drawSprite(g2, (Forwards.getXs(this))[i], (Base64Decoder.getYs(this))[i], 10, 2);
        }

        if (CallDispatcher.getNfcState(this) == 0)
            Base64Decoder.drawTile(g2, BillingUtils.getBitmapA(), 0, 0, 72, 95, 7, getBaseX(this) + getTargetY(this), ModuleHelper.getTotalHeight() / 2, 3);
        if (CallDispatcher.getNfcState(this) == 1)
            Base64Decoder.drawTile(g2, Forwards.getBitmapB(), 0, 0, 0x90, 0x4f, 2, getBaseX(this) + getTargetY(this), ModuleHelper.getTotalHeight() / 2, 3);

        for (int i = 0; i < getCount(this); i++) {
            // Star
            CompatUtils.setColor(g2, CallDispatcher.getNfcState(this) == 0 ? 0xE3E3E3 : 0x72FDFF);
            ModuleHelper.drawSprite(g2, (BillingUtils.getXsB(this))[i], (BillingUtils.getYsB(this))[i], 18, 3);
        }
        super.draw(g2);
    }

    @Override
    public void exit() {
        super.exit();
    }


}
