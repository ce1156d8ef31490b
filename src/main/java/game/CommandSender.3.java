package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class CommandSender {

    public void sendChar(char c) {
        // The log line is built and written before the packet, so it appears even when sending
        // fails.
        StringBuilder logMsg = new StringBuilder();
        BuilderUtils.appendString(logMsg, CallGate.decodeString(stringTable(), 218, 12, 2748));
        BuilderUtils.appendChar(logMsg, c);
        BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));
        // Declared null outside the try so the finally can release it. If the constructor throws,
        // releasePacket receives null.
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) -85);
            ModuleHelper.writeChar(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), c);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so callers cannot tell whether the send
            // happened.
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    public void sendIntByte(int i, byte b) {
        StringBuilder logMsg = new StringBuilder();
        BuilderUtils.appendString(logMsg, ModuleHelper.decodeString(stringTable(), 230, 10, 3022));
        CallGate.appendInt(logMsg, i);
        BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) -49);
            BillingUtils.writeShort(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), i);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), b);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    public void sendIntInt(int i, int j) {
        // The buffer is built before the try, so the finally does not cover a failing constructor.
        PacketBuffer packet = new PacketBuffer((byte) 127);
        try {
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), i);
            // -1 means there is no second value to write
            if (j != -1)
                _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), j);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    public void sendIntStringInt(int type, String name, int colorId) {
        PacketBuffer packet = null;

        try {
            BillingUtils.debugLog(StringDecryptor.decodeString(stringTable(), 240, 12, 2667));
            packet = new PacketBuffer((byte) -51);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), type);

            // Type 0 carries the name and type 2 the color as a short. Any other type sends the
            // type value alone.
            if (type == 0)
                _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), name);

            if (type == 2)
                BillingUtils.writeShort(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), colorId);

            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    public void sendStringByte(String author, byte pmFlag) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) -96);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), author);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), pmFlag);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    public void sendStringInt(String text, int i) {
        PacketBuffer packet = null;
        try {
            packet = new PacketBuffer((byte) -72);
            // The int is written before the text, the reverse of the parameter order.
            BillingUtils.writeShort(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), i);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), text);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    public void sendStringIntInt(String playerName, int i, int j) {
        PacketBuffer packet = new PacketBuffer((byte) -28);
        try {
            // A fixed 2 is written before the name, ahead of both int arguments.
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), 2);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), playerName);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), i);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), j);
            StringBuilder logMsg = new StringBuilder();
            BuilderUtils.appendString(logMsg, _u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(stringTable(), 252, 6, 564));
            BuilderUtils.appendString(logMsg, playerName);
            BuilderUtils.appendString(logMsg, ModuleHelper.decodeString(stringTable(), 258, 9, 925));
            CallGate.appendInt(logMsg, i);
            BuilderUtils.appendString(logMsg, CompatUtils.decodeString(stringTable(), 267, 6, 1485));
            CallGate.appendInt(logMsg, j);
            BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));
        } catch (Exception e) {
            CallGate.logException(e);
        }
        // The send runs after the catch, so the packet goes out even if a write or log step above
        // threw. This packet is never released here.
        ModuleHelper.sendPacket(connectionOf(this), packet);
    }

    public void sendThreeStringsByte(String s1, String s2, String s3, byte b) {
        StringBuilder logMsg = new StringBuilder();
        BuilderUtils.appendString(logMsg, BuilderUtils.decodeString(stringTable(), 273, 6, 1318));
        BuilderUtils.appendString(logMsg, s1);
        BuilderUtils.appendString(logMsg, StringDecryptor.decodeString(stringTable(), 279, 1, 2129));
        BuilderUtils.appendString(logMsg, s2);
        BuilderUtils.appendString(logMsg, ModuleHelper.decodeString(stringTable(), 280, 1, 469));
        BuilderUtils.appendString(logMsg, s3);
        BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));

        try {
            // The packet comes from _ۣۣۤ۠ with 0 rather than a direct PacketBuffer. Failure
            // handling matches sendFiveStrings.
            PacketBuffer packet = _u6e8u6e3u6e6u6df._ۣۣۤ۠(this, (byte) 0);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), s1);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), s2);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), s3);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), b);
            ModuleHelper.sendPacket(connectionOf(this), packet);
            CompatUtils.releasePacket(packet);
        } catch (IOException e) {
            BillingUtils.printException(e);
        }
    }

    public void sendFiveStrings(String password, String repeatPassword,
            String pin, String email, String name) {
        StringBuilder logMsg = new StringBuilder();
        // The log line carries only fixed text and the name, never the passwords or pin.
        BuilderUtils.appendString(logMsg, StringDecryptor.decodeString(stringTable(), 281, 17, 502));
        BuilderUtils.appendString(logMsg, _u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(stringTable(), 298, 1, 2990));
        BuilderUtils.appendString(logMsg, StringDecryptor.decodeString(stringTable(), 299, 1, 486));
        BuilderUtils.appendString(logMsg, name);
        BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));

        try {
            // Only IOException is caught, so the release below runs only after a successful send.
            // Other exceptions reach the caller.
            PacketBuffer packet = _u6e8u6e3u6e6u6df._ۣۣۤ۠(this, (byte) 1);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), password);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), repeatPassword);

            // The pin and the extra trailing string are written only for a non-null pin that
            // differs from _ۣۣۦ۟ۨ(). Otherwise the packet ends after the repeated password.
            if (pin != null && !CompatUtils.areEqual(pin, _u6e8u6e3u6e6u6df._ۣۦ۟ۨ())) {
                _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), pin);
                _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet),
                        BillingUtils.decodeString(stringTable(), 300, 1, 588));
            }

            ModuleHelper.sendPacket(connectionOf(this), packet);
            CompatUtils.releasePacket(packet);
        } catch (IOException e) {
            BillingUtils.printException(e);
        }
    }
}
