package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

/**
 * Each send method builds one PacketBuffer with a leading command byte, writes its payload,
 * dispatches it and then releases the buffer. Exceptions inside the try go to
 * CallGate.handleError, so callers get no signal that a send failed.
 */
public class CommandSender {
    /**
     * Holds the empty handle except while sendShort is dispatching.
     */
    Callback pending = CallDispatcher.emptyHandle();

    public void writeElements(DialogView[] items) {
        PacketBuffer packet = null;
        try {
            BillingUtils.log(CallGate.textAt(tag(), 410, 11, 487));
            packet = new PacketBuffer((byte) -125);
            StringBuilder builder = new StringBuilder();
            GameUtils2.append(builder, GameUtils.labelAt(tag(), 421, 12, 600));
            CallGate.appendInt(builder, items.length);
            BillingUtils.log(CallDispatcher.buildString(builder));
            // The count goes ahead of the elements so the reader knows how many encoded items
            // follow. An empty array sends a count of 0 and no elements.
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), items.length);
            for (int index = 0; index < items.length; index++) {
                _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), CallDispatcher.encodeItem(items[index]));
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            // Runs on every path. If the PacketBuffer constructor threw, packet is still null when
            // it reaches release.
            CompatUtils.release(packet);
        }
    }

    public void sendTwoBytes(byte first, byte second) {
        // This buffer is created outside the try, so a failure in the constructor reaches the
        // caller instead of handleError.
        PacketBuffer packet = new PacketBuffer((byte) -127);
        try {
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), first);
            // The second byte is optional. A value of zero or below sends only the first byte.
            if (second > 0) {
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), second);
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendByteOptionalInt(byte code, int id) {
        PacketBuffer packet = null;
        // Logging happens before the try, so an exception from it is not passed to handleError.
        BillingUtils.log(CompatUtils.textAt(tag(), 433, 10, 491));
        try {
            packet = new PacketBuffer((byte) -80);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), code);
            // An id of -1 means no id, and the packet then carries only the code byte.
            if (id != -1) {
                BillingUtils.writeId(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), id);
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendShort(short value) {
        PacketBuffer packet = null;
        StringBuilder builder = new StringBuilder();
        GameUtils2.append(builder, BillingUtils.lookup(tag(), 443, 14, 949));
        CallGate.appendInt(builder, value);
        BillingUtils.log(CallDispatcher.buildString(builder));
        try {
            packet = new PacketBuffer((byte) -32);
            _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), value);
            // The current handle is used only when it is valid and not empty; otherwise pending
            // gets the empty handle.
            pending = (GameUtils2.isValid(BillingUtils.currentHandle())
                    ? (CallGate.isEmpty(BillingUtils.currentHandle()) ? CallDispatcher.emptyHandle() : BillingUtils.currentHandle())
                    : CallDispatcher.emptyHandle());
            ModuleHelper.dispatch(handleOf(this), packet);
            // pending is reset only after dispatch returns normally. If dispatch throws, it keeps
            // the handle set above.
            pending = CallDispatcher.emptyHandle();
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendByteArray(byte[] bytes) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) -113);
            for (int index = 0; index < _u6e8u6e3u6e6u6df.ۥۣۧۥ().length; index++) {
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), bytes[index]);
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendString(String content) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) 53);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), content);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendNamedString(String content) {
        PacketBuffer packet = null;
        try {
            StringBuilder builder = new StringBuilder();
            // The full content is logged as well as sent.
            GameUtils2.append(builder, BillingUtils.lookup(tag(), 457, 10, 2500));
            GameUtils2.append(builder, content);
            BillingUtils.log(CallDispatcher.buildString(builder));
            packet = new PacketBuffer((byte) 44);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), content);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendIntText(int value) {
        PacketBuffer packet = null;
        StringBuilder builder = new StringBuilder();
        GameUtils2.append(builder, _u6e8u6e3u6e6u6df._۟ۧۧۧ۟(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()));
        GameUtils2.append(builder, CompatUtils.textAt(tag(), 467, 14, 3049));
        CallGate.appendInt(builder, value);
        BillingUtils.log(CallDispatcher.buildString(builder));
        try {
            packet = new PacketBuffer((byte) 34);
            _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendText(String value) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) -71);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendSmallInt(int value) {
        PacketBuffer packet = null;
        BillingUtils.log(GameUtils2.wordAt(tag(), 481, 8, 2372));
        try {
            packet = new PacketBuffer((byte) -76);
            // The int goes through the same writer that the byte-sized fields use.
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendNumber(int value) {
        PacketBuffer packet = null;
        BillingUtils.log(BillingUtils.lookup(tag(), 489, 14, 403));
        try {
            packet = new PacketBuffer((byte) -118);
            BillingUtils.writeId(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }
}
