/*
 * Keeps ChannelSpec entries keyed by short channel id: register stores a spec under the id
 * Forwards.getChannelId gives, and findChannel reads CallDispatcher.registryTable(). The channels
 * table is named at class load from codes that shortCodes releases only while
 * StringDecryptor.gateValue() is negative, the opposite sign to the check in EffectRegistry.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.crypto.StringDecryptor;

public class ItemRegistry {
    public static java.util.Hashtable table = new java.util.Hashtable();
    private static final short[] codes = new short[] { 2258, 2255, 2270, 2262, 2203, 2255, 2270, 2262, 2251, 2263, 2266, 2255, 2270 };

    public static NamedSyncTable channels = new NamedSyncTable(CallGate.sliceTable(shortCodes(), 0, 13, 2235));

    public static short[] shortCodes() {
        return (StringDecryptor.gateValue() < 0) ? codes : null;
    }

    public static ChannelSpec findChannel(short id) {
        return (ChannelSpec)CompatUtils.lookup(CallDispatcher.registryTable(), new Short(id));
    }

    public static void register(ChannelSpec spec) {
        GameUtils2.putEntry(CallDispatcher.registryTable(), new Short(Forwards.getChannelId(spec)), spec);
    }
}
