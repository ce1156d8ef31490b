package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class CommandSender {
    public static boolean sessionActive;
    Handle currentHandle = CallDispatcher.emptyHandle();

    public void pollOptions() {
        // Starts as null so the finally block still reaches release, with null, when
        // obtainEnvelope throws.
        Envelope envelope = null;
        try {
            // pollOptions and connect differ only in the byte passed here, 6 against 7.
            envelope = CallDispatcher.obtainEnvelope(this, (byte) 6);
            // the primary handle is only used while this envelope is dispatched
            currentHandle = Base64Decoder.isReady(BillingUtils.primaryHandle()) && !CallGate.isBlocked(BillingUtils.primaryHandle())
                    ? BillingUtils.primaryHandle()
                    : CallDispatcher.emptyHandle();
            ModuleHelper.dispatch(tag(this), envelope);
            currentHandle = CallDispatcher.emptyHandle();
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void connect() {
        Envelope envelope = null;
        try {
            envelope = CallDispatcher.obtainEnvelope(this, (byte) 7);
            // This uses the same handle rule as pollOptions: the primary handle only while it is
            // ready and not blocked, cleared again after dispatch.
            currentHandle = Base64Decoder.isReady(BillingUtils.primaryHandle()) && !CallGate.isBlocked(BillingUtils.primaryHandle())
                    ? BillingUtils.primaryHandle()
                    : CallDispatcher.emptyHandle();
            ModuleHelper.dispatch(tag(this), envelope);
            currentHandle = CallDispatcher.emptyHandle();
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void sendEmpty() {
        // There is no body and no try block, so anything thrown by the dispatch reaches the caller
        // instead of CallGate.handleError.
        Envelope m = new Envelope((byte) -23);
        ModuleHelper.dispatch(tag(this), m);
        CompatUtils.release(m);
    }

    public void sendFlag(byte flag) {
        Envelope message = new Envelope((byte) -34);
        try {
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(message), flag);
            ModuleHelper.dispatch(tag(this), message);
            CompatUtils.release(message);
        } catch (Exception e) {
            // swallow
        }
    }

    public void sendPair(byte a, byte b) {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -40);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), a);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), b);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * Builds the envelope but neither dispatches nor releases it, so the caller owns it and must
     * release it.
     */
    public Envelope createEnvelope(byte type) throws IOException {
        Envelope msg = new Envelope((byte) -29);
        _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), type);
        return msg;
    }

    public void sendCommand(byte cmd) {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -41);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), cmd);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void sendCount(int total) {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) 76);
            BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), total);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void sendValue(byte type, int value) {
        BillingUtils.log(_u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(stringPool(), 815, 10, 903));
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -99);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), type);
            // Only types 1 and 2 carry the int value. Any other type sends just the type byte, and
            // value is ignored.
            if (type == 1 || type == 2) {
                BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), value);
            }
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void resetSession() {
        BillingUtils.log(BillingUtils.format(stringPool(), 805, 10, 1345));
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -55);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void sendPayload(byte type, NamedSyncVector list) {
        StringBuilder builder = new StringBuilder();
        Base64Decoder.append(builder, CallGate.decodeText(stringPool(), 825, 25, 453));
        CallGate.appendByte(builder, type);
        BillingUtils.log(CallDispatcher.asText(builder));
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -74);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), type);
            // The string list is written only for type 2 with a non-null list, as a count followed
            // by each element. Every element must be a String, or the cast throws and nothing is
            // dispatched.
            if (type == 2 && list != null) {
                _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope), ModuleHelper.sizeOf(list));
                // The size is read again on each pass, so the list must keep its length while it
                // is written or the count written above will not match the elements.
                for (int i = 0; i < ModuleHelper.sizeOf(list); i++) {
                    _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(envelope),
                            CallDispatcher.encodeString((String) CallDispatcher.elementAt(list, i)));
                }
            }
            if (Base64Decoder.isReady(BillingUtils.primaryHandle()) && !CallGate.isBlocked(BillingUtils.primaryHandle())) {
                this.currentHandle = BillingUtils.primaryHandle();
            } else {
                // Only this path sets sessionActive, and nothing in this class clears it, so it
                // stays true once a payload was sent without the primary handle.
                sessionActive = true;
                this.currentHandle = CallDispatcher.emptyHandle();
            }
            ModuleHelper.dispatch(tag(this), envelope);
            this.currentHandle = CallDispatcher.emptyHandle();
        } catch (Exception e) {

            CallGate.handleError(e);
        } finally {

            CompatUtils.release(envelope);
        }
    }

    public void shutdown() {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -16);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void ping() {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) 29);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    public void disconnect() {
        Envelope envelope = null;
        try {
            envelope = new Envelope((byte) -107);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }
}
