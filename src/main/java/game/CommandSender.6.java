package game;

import app.crypto.BillingUtils;
import app.data.CallGate;
import app.dispatch.ModuleHelper;
import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import java.io.IOException;

/**
 * Each method builds one Envelope under its own opcode byte, writes the payload in order, sends it
 * to target(this), and releases the envelope in finally, so it is released even when the write or
 * the send throws.
 */
public class CommandSender {

    public void sendSlot(final int muid) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) -104);
            BillingUtils.sendCode(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), muid);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            // mailEntry starts as null, so if the Envelope constructor throws, release is called
            // with null.
            CompatUtils.release(mailEntry);
        }
    }

    public void sendMode(final int code) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) -79);
            BillingUtils.sendCode(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), code);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendLevel(final int level) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) 18);
            BillingUtils.sendCode(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), level);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendScore(final int score) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) 77);
            BillingUtils.sendCode(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), score);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendRank(final int score) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) -30);
            // The constant 63 is written before the score, so the payload carries two values, and
            // the score comes second.
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), 63);
            BillingUtils.sendCode(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), score);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendPositionInfo(final int y, final int x) {
        Envelope mailEntry = null;
        try {
            // This message is the only one built through ModuleHelper.create rather than the
            // Envelope constructor.
            mailEntry = ModuleHelper.create((byte) 16);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), y);
            // y goes first with one writer and x second with another; the log text below shows x
            // before y, so its order differs from the payload's.
            _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), x);
            StringBuilder sb = new StringBuilder();
            GameUtils2.append(sb, CallGate.strings(table(), 503, 24, 2815));
            CallGate.appendInt(sb, x);
            GameUtils2.append(sb, CompatUtils.texts(table(), 527, 7, 373));
            CallGate.appendInt(sb, y);
            // The log is written before the send, so it appears even if the send then fails.
            BillingUtils.log(CallDispatcher.build(sb));
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendTriplet(final int a, final int b, final int c) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) 22);
            // The values are written in argument order, a then b then c; swapping the calls
            // changes the payload.
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), a);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), b);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), c);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendLabel(final String text) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) 17);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), text);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendLabels(final String a, final String b, final String c) {
        // The envelope is built outside the try, so a constructor failure reaches the caller
        // instead of the handler.
        Envelope mailEntry = new Envelope((byte) 114);
        try {
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), a);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), b);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), c);
            ModuleHelper.send(target(this), mailEntry);
        } catch (IOException ex) {
            BillingUtils.logError(ex);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendCode(final short code) {
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) -66);
            _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), code);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendCurrent() {
        // Nothing is sent when current() is null.
        if (GameUtils2.current() != null) {
            Envelope mailEntry = null;
            try {
                mailEntry = new Envelope((byte) 126);
                _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), GameUtils2.current());
                ModuleHelper.send(target(this), mailEntry);
            } catch (Exception exception) {
                CallGate.handle(exception);
            } finally {
                CompatUtils.release(mailEntry);
            }
        }
    }

    public void sendLog(final int eventCode) {
        StringBuilder sb = new StringBuilder();
        // The log is written before the try, so it happens even if building or sending the
        // envelope fails, and exceptions from logging are not caught here.
        GameUtils2.append(sb, GameUtils2.texts(table(), 534, 6, 2295));
        CallGate.appendInt(sb, eventCode);
        BillingUtils.log(CallDispatcher.build(sb));
        Envelope mailEntry = null;
        try {
            mailEntry = new Envelope((byte) 33);
            _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(mailEntry), eventCode);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }
}
