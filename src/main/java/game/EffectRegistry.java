/*
 * Keeps TimerIndicator objects keyed by short code: registerTimer stores a timer under the code
 * Forwards.getCode reports, and findTimer reads from the same GameUtils2.timerTable(). The timers
 * table is named at class load from codes that shortCodes releases only while
 * CompatUtils.gateValue() is positive.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.crypto.StringDecryptor;

public class EffectRegistry {
    private static final short[] codes = new short[] { 2817, 2820, 2844, 2846, 2843, 2843 };

    public static NamedSyncTable timers = new NamedSyncTable(StringDecryptor.sliceText(shortCodes(), 0, 6, 2903));

    public static void registerTimer(TimerIndicator timer) {
        GameUtils2.putEntry(GameUtils2.timerTable(), new Short(Forwards.getCode(timer)), timer);
    }

    public static short[] shortCodes() {
        return (CompatUtils.gateValue() > 0) ? codes : null;
    }

    public static TimerIndicator findTimer(short id) {
        return (TimerIndicator)CompatUtils.lookup(GameUtils2.timerTable(), new Short(id));
    }
}
