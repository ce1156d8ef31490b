/*
 * Transforms a string by turning it into bytes with a charset, mixing them with a repeating key
 * decoded from DATA, passing the result through GameUtils2.encode with argument 2, and reversing
 * the text. Any exception is swallowed, and decode then returns null.
 */
package unnamed;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.dispatch.ModuleHelper;

import game.CompatUtils;
import game.GameUtils;
import game.GameUtils2;

public class Decoder {
    private static final short[] DATA = new short[]{1283, 1301, 1299, 1282, 1301, 1284, 1295, 1280, 1282, 1305, 1286, 1297, 1284, 1301, 1405, 1300, 1285, 1309, 1280, 1333, 1320, 1312, 1343, 1314, 1316, 1283, 1301, 1308, 1301, 1299, 1284, 1283, 1285, 1299, 1299, 1301, 1283, 1283};
    public static String decode(String input) {
        String result = null;

        try {
            byte[] bytes = Forwards.getBytes(input, GameUtils.charsetName());
            // getShortTable returns null unless CompatUtils.guardValue() is positive, and any
            // exception that follows ends in a null result.
            byte[] key = Forwards.getBytes(CompatUtils.decodeString(getShortTable(), 0, 38, 1360), GameUtils.charsetName());
            byte[] mixed = new byte[bytes.length];

            // XOR with the repeating key, then shift each byte by 5
            for (int i = 0; i < bytes.length; ++i) {
                // The key repeats: with a 3-byte key, i = 4 uses key[1]. The byte cast wraps sums
                // past 127 into negative values.
                mixed[i] = (byte) ((bytes[i] ^ key[i % key.length]) + 5);
            }

            input = GameUtils2.encode(mixed, 2);
            result = CallDispatcher.asString(app.dispatch.ModuleHelper.reverse(new StringBuilder(input)));
        } catch (Exception e) {
        }

        return result;
    }

    public static short[] getShortTable() {
        return CompatUtils.guardValue() > 0 ? DATA : null;
    }
}
