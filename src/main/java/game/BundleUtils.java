/*
 * Reads an integer code and a text value out of Android Bundle and Intent extras. It falls back to
 * fixed defaults and logs a message when the container is null, the extra is absent or the stored
 * value has the wrong type. getIntExtra and getStringExtra each look the value up under a key
 * produced from the shared encoded table. getIntentExtras packs a code and a text into a Snapshot
 * through a SnapshotBuilder. Every lookup key and log message comes from that one table, reached
 * through getEncodedData, so all methods depend on what that accessor returns.
 */
package game;

import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Utility class to get intent data.
 */
public final class BundleUtils {

    /**
     * Evaluated once when the class is initialized, from the value Forwards.getVersionCode returns
     * passed through CompatUtils.mixSeed.
     */
    public static final int hashSeed = CompatUtils.mixSeed(Forwards.getVersionCode());

    /**
     * Returns 6 when the bundle is null or the extra holds a non-Integer, 0 when the extra is
     * absent, and otherwise the stored int. For example, a bundle whose extra holds Integer 3
     * yields 3, while one holding the String "3" is logged and yields 6.
     */
    public static int getIntExtra(Bundle data, String tag) {
        int result;
        if (data == null) {
            BillingUtils.log(tag, CompatUtils.decryptString(getEncodedData(), 0, 32, 1734));
            result = 6;
        } else {
            Object o = CallDispatcher.getExtraValue(data, ModuleHelper.decryptKey(getEncodedData(), 32, 13, 2547));
            if (o == null) {
                CallGate.logError(tag, GameUtils2.decryptString(getEncodedData(), 45, 63, 1493));
                result = 0;
            } else if (o instanceof Integer) {
                result = CallGate.unwrapInt((Integer) o);
            } else {
                // The value's type name goes into the log message so a wrong-typed extra can be
                // traced; when the formatted name has length 0, a fixed message is logged instead
                // of the concatenation.
                String typeName = GameUtils.formatType(BillingUtils.classNameOf(o));
                BillingUtils.log(tag, CallGate.lengthOf(typeName) != 0 ? CompatUtils.concat(CompatUtils.decryptString(getEncodedData(), 108, 42, 880), typeName) : new String(BillingUtils.decryptString(getEncodedData(), 150, 42, 1395)));
                result = 6;
            }
        }
        return result;
    }

    /**
     * A null intent yields a snapshot with code 6 and a fixed text. Otherwise the intent's extras
     * are read once for the code and once for the text, both tagged with debugTag.
     */
    public static Snapshot getIntentExtras(Intent data, String debugTag) {
        Snapshot response;
        if (data == null) {
            BillingUtils.log(Forwards.decodeShorts(getEncodedData(), 192, 13, 478), CallGate.decryptText(getEncodedData(), 205, 16, 2614));
            SnapshotBuilder outBundle = GameUtils.newHolder();
            CompatUtils.setIntValue(outBundle, 6);
            CallDispatcher.setStringValue(outBundle, GameUtils.decryptRange(getEncodedData(), 221, 27, 1014));
            response = BillingUtils.buildSnapshot(outBundle);
        } else {
            SnapshotBuilder outBundle = GameUtils.newHolder();
            CompatUtils.setIntValue(outBundle, GameUtils.readInt(CallGate.getExtras(data), debugTag));
            CallDispatcher.setStringValue(outBundle, CallGate.readString(CallGate.getExtras(data), debugTag));
            response = BillingUtils.buildSnapshot(outBundle);
        }
        return response;
    }

    public static void debugTrace(String tag, String msg) {
        if (GameUtils2.isLoggable(tag, 2)) {
        }
    }

    public static void verboseTrace(String tag, String msg) {
        if (GameUtils2.isLoggable(tag, 5)) {
        }
    }

    /**
     * Follows the same decision path as getIntExtra, but for text: a null bundle, an absent extra
     * and a non-String value all return what Forwards.getEmptyString gives, and only a stored
     * String is passed through unchanged.
     */
    public static String getStringExtra(Bundle data, String tag) {
        String result;
        if (data == null) {
            BillingUtils.log(tag, CallGate.decryptText(getEncodedData(), 248, 32, 2604));
            result = Forwards.getEmptyString();
        } else {
            Object o = CallDispatcher.getExtraValue(data, ModuleHelper.decryptKey(getEncodedData(), 280, 13, 2626));
            if (o == null) {
                CallGate.logError(tag, StringDecryptor.decryptString(getEncodedData(), 293, 63, 962));
                result = Forwards.getEmptyString();
            } else if (o instanceof String) {
                result = (String) o;
            } else {
                String typeName = GameUtils.formatType(BillingUtils.classNameOf(o));
                BillingUtils.log(tag, CallGate.lengthOf(typeName) != 0 ? CompatUtils.concat(BillingUtils.decryptString(getEncodedData(), 356, 35, 2655), typeName) : new String(CallGate.decryptText(getEncodedData(), 391, 35, 2488)));
                result = Forwards.getEmptyString();
            }
        }
        return result;
    }

    /**
     * Shared table from which every lookup key and log message in this class is produced. Call
     * sites pass it with different numeric arguments, so editing entries can alter several keys
     * and messages at once.
     */
    private static final short[] encodedData = {1683, 1704, 1699, 1726, 1718, 1699, 1701, 1714, 1699, 1698, 1766, 1704, 1715, 1706, 1706, 1766, 1700, 1715, 1704, 1698, 1706, 1699, 1766, 1716, 1699, 1701, 1699, 1711, 1712, 1699, 1698, 1767, 2465, 2486, 2464, 2467, 2492, 2493, 2464, 2486, 2476, 2480, 2492, 2487, 2486, 1458, 1456, 1441, 1415, 1456, 1446, 1445, 1466, 1467, 1446, 1456, 1430, 1466, 1457, 1456, 1427, 1447, 1466, 1464, 1431, 1440, 1467, 1457, 1465, 1456, 1533, 1532, 1525, 1458, 1466, 1441, 1525, 1467, 1440, 1465, 1465, 1525, 1447, 1456, 1446, 1445, 1466, 1467, 1446, 1456, 1525, 1462, 1466, 1457, 1456, 1529, 1525, 1460, 1446, 1446, 1440, 1464, 1468, 1467, 1458, 1525, 1434, 1438, 805, 798, 789, 776, 768, 789, 787, 772, 789, 788, 848, 772, 777, 768, 789, 848, 790, 799, 770, 848, 786, 773, 798, 788, 796, 789, 848, 770, 789, 771, 768, 799, 798, 771, 789, 848, 787, 799, 788, 789, 842, 848, 1318, 1309, 1302, 1291, 1283, 1302, 1296, 1287, 1302, 1303, 1363, 1287, 1290, 1283, 1302, 1363, 1301, 1308, 1281, 1363, 1297, 1286, 1309, 1303, 1311, 1302, 1363, 1281, 1302, 1280, 1283, 1308, 1309, 1280, 1302, 1363, 1296, 1308, 1303, 1302, 1353, 1363, 412, 439, 434, 434, 439, 432, 441, 406, 443, 434, 430, 443, 428, 2673, 2649, 2626, 2582, 2648, 2627, 2650, 2650, 2582, 2655, 2648, 2626, 2643, 2648, 2626, 2583, 951, 920, 982, 927, 920, 898, 915, 900, 920, 919, 922, 982, 915, 900, 900, 921, 900, 982, 921, 917, 917, 899, 900, 900, 915, 914, 984, 2681, 2626, 2633, 2644, 2652, 2633, 2639, 2648, 2633, 2632, 2572, 2626, 2649, 2624, 2624, 2572, 2638, 2649, 2626, 2632, 2624, 2633, 2572, 2654, 2633, 2639, 2633, 2629, 2650, 2633, 2632, 2573, 2566, 2567, 2560, 2583, 2565, 2589, 2575, 2567, 2577, 2577, 2563, 2565, 2567, 933, 935, 950, 902, 935, 928, 951, 933, 911, 935, 945, 945, 931, 933, 935, 900, 944, 941, 943, 896, 951, 940, 934, 942, 935, 1002, 1003, 994, 933, 941, 950, 994, 940, 951, 942, 942, 994, 944, 935, 945, 946, 941, 940, 945, 935, 994, 929, 941, 934, 935, 1006, 994, 931, 945, 945, 951, 943, 939, 940, 933, 994, 909, 905, 2570, 2609, 2618, 2599, 2607, 2618, 2620, 2603, 2618, 2619, 2687, 2603, 2598, 2607, 2618, 2687, 2617, 2608, 2605, 2687, 2619, 2618, 2621, 2602, 2616, 2687, 2610, 2618, 2604, 2604, 2622, 2616, 2618, 2661, 2687, 2541, 2518, 2525, 2496, 2504, 2525, 2523, 2508, 2525, 2524, 2456, 2508, 2497, 2504, 2525, 2456, 2526, 2519, 2506, 2456, 2524, 2525, 2522, 2509, 2527, 2456, 2517, 2525, 2507, 2507, 2521, 2527, 2525, 2434, 2456};

    /**
     * Returns null instead of the table whenever BillingUtils.probeState reports a positive value,
     * and every caller in this class passes the result on without checking it.
     */
    public static short[] getEncodedData() {
        if (BillingUtils.probeState() > 0) return null;
        return encodedData;
    }
}
