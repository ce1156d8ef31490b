package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class CommandSender {

    public static boolean usedFallback;
    Callback handle = CallDispatcher.newHandle();


    public void writeRow(String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14, String text15) {
        PacketBuffer tmpP = null;
        try {
            tmpP = new PacketBuffer((byte)42);
            // The nine strings are written in argument order, and that order is the packet layout.
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text7);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text8);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text9);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text10);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text11);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text12);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text13);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text14);
            _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), text15);
            ModuleHelper.register(sourceOf(this), tmpP);
        } catch (Exception e) {
            CallGate.handle(e);
        } finally {
            // tmpP is still null here if the constructor threw.
            CompatUtils.release(tmpP);
        }
    }


    public void writeEntries(NamedSyncVector library) {
        PacketBuffer tmpP = null;
        try {
            StringBuilder builder = new StringBuilder();
            GameUtils2.append(builder, GameUtils.decode(stringPool(), 301, 19, 1697));
            CallGate.append(builder, ModuleHelper.sizeOf(library));
            BillingUtils.log(CallDispatcher.build(builder));
            tmpP = new PacketBuffer((byte) -111);
            // The count goes before the names so the receiver knows how many names to read. An
            // empty library still sends a zero count and no names.
            _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), ModuleHelper.sizeOf(library));
            if (ModuleHelper.sizeOf(library) > 0) {
                for (int i = 0; i < ModuleHelper.sizeOf(library); i++) {
                    StringBuilder entryBuilder = new StringBuilder();
                    GameUtils2.append(entryBuilder, GameUtils2.decode(stringPool(), 320, 12, 2460));
                    GameUtils2.append(entryBuilder, GameUtils.nameOf((NamedEntry) CallDispatcher.elementAt(library, i)));
                    BillingUtils.log(CallDispatcher.build(entryBuilder));
                    _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), GameUtils.nameOf((NamedEntry) CallDispatcher.elementAt(library, i)));
                }
            }
            // A new handle replaces the current one when it is not usable or is already valid.
            // Nothing in this class clears usedFallback, and it is static, so once set it stays
            // set for every instance.
            if (GameUtils2.isUsable(BillingUtils.currentHandle()) && !CallGate.isValid(BillingUtils.currentHandle())) { handle = BillingUtils.currentHandle(); }
            else { handle = CallDispatcher.newHandle();
                usedFallback = true; }
            ModuleHelper.register(sourceOf(this), tmpP);
            // the handle is only kept for the send above
            handle = CallDispatcher.newHandle();
        } catch (Exception e) {
            CallGate.handle(e);
        } finally {
            CompatUtils.release(tmpP);
        }
    }


    public void writeMerged(NamedSyncVector anchor, NamedSyncVector items, int mode) {
        try {
            StringBuilder builder = new StringBuilder();
            GameUtils2.append(builder, CallGate.decode(stringPool(), 332, 20, 747));
            CallGate.append(builder, ModuleHelper.sizeOf(items));
            BillingUtils.log(CallDispatcher.build(builder)); if (mode != 0) {
                PacketBuffer packet = null;
                // Mode 1 or 2 chooses the packet type only when both lists are non-empty. The
                // anchor ids come first, then one entry per item.
                if (ModuleHelper.sizeOf(anchor) > 0 && ModuleHelper.sizeOf(items) > 0) {
                    if (mode == 1) { packet = new PacketBuffer((byte) -4); }
                    else if (mode == 2) { packet = new PacketBuffer((byte) 67);
                    } else { packet = null; }
                    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), ModuleHelper.sizeOf(anchor));
                    for (int i = 0; i < ModuleHelper.sizeOf(anchor); i++) { Creature whatever = (Creature) CallDispatcher.elementAt(anchor, i); _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), CallGate.creatureId(whatever)); }
                    for (int i = 0; i < ModuleHelper.sizeOf(items); i++) { Slot2 slot = (Slot2) CallDispatcher.elementAt(items, i);
                            // A null slot writes -1 in its place, so every item index still takes
                            // exactly one entry.
                            if (slot != null) { BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), _u6e8u6e3u6e6u6df._ۣ۟ۧۧۧ(slot)); }
                            else { BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), -1); } } }
                else if (ModuleHelper.sizeOf(anchor) > 0) {
                    BillingUtils.log(_u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(stringPool(), 352, 17, 1997));
                    packet = new PacketBuffer((byte) 54); for (int i = 0; i < ModuleHelper.sizeOf(anchor); i++) {
                        // A resting creature takes two entries, -1 and then its id, while any
                        // other creature takes only its id, so entry length varies per creature.
                        Creature whatever = (Creature) CallDispatcher.elementAt(anchor, i); if (!GameUtils.isResting(whatever)) {
                            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), CallGate.creatureId(whatever));
                        } else { _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), -1); BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), CallGate.creatureId(whatever)); } } }
                else if (ModuleHelper.sizeOf(items) > 0) {
                    BillingUtils.log(_u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(stringPool(), 369, 21, 3067)); packet = new PacketBuffer((byte) -60); for (int i = 0; i < ModuleHelper.sizeOf(items); i++) { Slot2 slot = (Slot2) CallDispatcher.elementAt(items, i);
                        BillingUtils.put(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packet), _u6e8u6e3u6e6u6df._ۣ۟ۧۧۧ(slot)); } }
                // Packet stays null when both lists are empty, so nothing is sent then. A mode of
                // 0 also sends nothing.
                if (packet != null) {
                    ModuleHelper.register(sourceOf(this), packet);
                }
            }
        } catch (Exception e) {} }


    public void writeCode(short level, byte deviceCount) {
        StringBuilder builder = new StringBuilder();
        GameUtils2.append(builder, _u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(stringPool(), 390, 14, 1613));
        CallGate.append(builder, deviceCount);
        GameUtils2.append(builder, _u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(stringPool(), 404, 6, 966));
        CallGate.append(builder, level); BillingUtils.log(CallDispatcher.build(builder)); PacketBuffer tmpP = null;
        try {tmpP = new PacketBuffer((byte)32);
            // Level goes before deviceCount on the wire, the reverse of the order in the log line
            // above.
            _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), level);
            _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), deviceCount); ModuleHelper.register(sourceOf(this), tmpP);
        }catch (Exception e)
        {
            CallGate.handle(e);
        }
        finally {
            CompatUtils.release(tmpP);
        }
    }


    public void writeParts(CodecState[] snippets) {
        // This runs outside the try, so an exception here is not passed to CallGate.handle.
        ModuleHelper.begin(_u6e8u6e3u6e6u6df._ۢۥ۠۠());
        PacketBuffer tmpP = null;
        try {tmpP = new PacketBuffer((byte)13);
            for (int i = 0; i < snippets.length; i++) {CodecState codec = snippets[i];
                // Null entries are skipped and no count is written, so the receiver may get fewer
                // ids than snippets.length.
                if (codec != null) {
                    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(tmpP), CallGate.codecId(snippets[i]));}
            }
            ModuleHelper.register(sourceOf(this), tmpP);}catch (Exception e)
        {
            CallGate.handle(e);
        }
        finally {
            CompatUtils.release(tmpP);
        }}

}
