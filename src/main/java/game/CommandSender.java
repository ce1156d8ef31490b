package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Sends game commands as PacketBuffers, each opening with a fixed opcode byte. Each send method
 * builds its buffer, dispatches it through this instance's handle and releases it in a finally
 * block.
 */
public class CommandSender {

    public static boolean active = false;
    public static long sessionStart;
    public static long sessionEnd;
    public static long lastUpdate;
    public static long tick;

    protected static CommandSender instance;

    private static final short[] lookupTable = { 1008, 1008, 1008, 1008, 1008, 1008, 1008, 1008, 1008, 1008, 1008, 1008, 942, 952,
                    943, 939, 948, 958, 952, 1008, 1008, 1021, 1021, 1049, 1049, 1049, 1782, 1770, 1767, 1791, 1763, 1780, 1670, 1776,
                    1781, 1670, 1782, 1770, 1767, 1791, 1763, 1780, 1640, 1662, 1653, 1663, 1563, 1640, 1655, 1652, 1660, 1658, 1653,
                    1542, 1563, 2828, 2818, 2826, 2820, 2891, 2831, 2818, 2824, 2819, 2891, 2826, 2824, 2847, 2818, 2820, 2821, 2891,
                    2902, 2891, 1491, 1473, 1501, 1428, 1496, 1489, 1498, 1428, 1501, 1498, 1488, 1484, 1489, 1428, 1417, 850, 796, 775,
                    799, 847, 850, 2407, 2405, 2348, 2411, 2425, 2405, 2348, 2413, 2415, 2424, 2405, 2403, 2402, 2353, 2348, 1999, 1926,
                    1947, 1930, 1922, 1999, 1926, 1931, 2002, 1999, 695, 693, 764, 699, 681, 693, 764, 687, 691, 764, 688, 681, 691, 690,
                    699, 764, 508, 490, 493, 493, 459, 510, 509, 418, 447, 1821, 1869, 1884, 1882, 1880, 1792, 1821, 807, 800, 824, 807,
                    826, 811, 878, 815, 813, 826, 807, 801, 800, 878, 883, 878, 1875, 1886, 1862, 1882, 1869, 1878, 1883, 1794, 1823,
                    1768, 1707, 1700, 1705, 1702, 1665, 1676, 1781, 1768, 1127, 1060, 1064, 1059, 1058, 1146, 1127, 2645, 2627, 2644,
                    2640, 2627, 2644, 2598, 2626, 2631, 2642, 2631, 906, 902, 900, 907, 896, 903, 908, 529, 515, 543, 598, 543, 530, 598,
                    2783, 2781, 2764, 2716, 2783, 2772, 2781, 2766, 2716, 2783, 2689, 2716, 2948, 2945, 2951, 2944, 3054, 2957, 2946,
                    2959, 2944, 3054, 2600, 2599, 2602, 2597, 2635, 2598, 2606, 2616, 2616, 2602, 2604, 2606, 602, 597, 601, 593, 521,
                    532, 957, 1018, 1016, 1011, 1017, 1016, 1007, 928, 957, 1517, 1445, 1452, 1444, 1471, 1520, 1386, 1353, 1345, 1359,
                    1352, 1286, 2161, 501, 420, 403, 391, 387, 403, 389, 386, 470, 420, 403, 401, 415, 389, 386, 403, 388, 470, 2958, 454,
                    557, 1768, 1772, 1760, 1766, 1764, 1665, 1778, 1774, 1780, 1779, 1762, 1764, 1665, 1746, 1736, 1755, 1732, 1692,
                    1665, 2555, 2537, 2549, 2492, 2544, 2553, 2546, 2492, 2543, 2536, 2542, 2492, 696, 686, 677, 687, 715, 682, 703, 703,
                    682, 680, 703, 715, 669, 680, 643, 650, 665, 726, 715, 715, 1949, 1921, 1932, 1940, 1928, 1951, 2029, 1932, 1945,
                    1945, 1932, 1934, 1926, 2029, 1923, 1949, 1934, 2955, 2967, 2970, 2946, 2974, 2953, 3035, 2970, 2959, 2959, 2970,
                    2968, 2960, 3035, 2955, 2967, 2970, 2946, 2974, 2953, 3035, 1582, 1570, 1571, 1579, 1572, 1599, 1568, 1576, 1645,
                    1568, 1576, 1571, 1592, 1648, 998, 936, 950, 933, 1019, 998, 455, 384, 402, 398, 455, 398, 393, 407, 402, 403, 455,
                    570, 545, 556, 573, 632, 564, 573, 566, 556, 632, 613, 632, 394, 399, 399, 459, 397, 409, 386, 398, 389, 399, 978,
                    976, 961, 917, 988, 984, 980, 978, 976, 917, 988, 977, 904, 917, 2455, 2465, 2474, 2464, 2532, 2471, 2476, 2469, 2480,
                    2532, 3017, 3002, 2988, 2981, 2988, 2986, 3005, 3017, 3002, 2978, 2976, 2981, 2981, 3017, 2339, 2337, 2352, 2404,
                    2346, 2339, 2347, 2343, 468, 454, 474, 435, 455, 475, 466, 464, 475, 435, 471, 466, 454, 466, 2712, 5138, 2710, 2783,
                    2699, 3068, 2705, 2712, 2783, 2699, 2710, 5182, 2706, 2783, 2705, 3068, 2705, 2712, 2783, 2737, 2730, 2738, 2754,
                    2783, 341, 257, 268, 261, 272, 328, 341, 2201, 2183, 2196, 2263, 2206, 2195, 2998, 3001, 2996, 3003, 3029, 2993, 3002,
                    3003, 2996, 2977, 2992, 683, 675, 683, 676, 675, 692, 710, 677, 682, 679, 680, 710, 1841, 1830, 1842, 1846, 1830, 1840,
                    1847, 1859, 1834, 1824, 1836, 1837, 1859, 2646, 2625, 2645, 2641, 2625, 2647, 2640, 2564, 2633, 2629, 2627, 2637,
                    2631, 2564, 2640, 2646, 2625, 2625, 1277, 1266, 1269, 1266, 1256, 1267, 1239, 1268, 1274, 1279, 1238, 1274, 1259,
                    2790, 2805, 2798, 2803, 2793, 2799, 2798, 2800, 2791, 2803, 2807, 2791, 2801, 2806, 2722, 2799, 2787, 2789, 2795,
                    2785, 2722, 2806, 2800, 2791, 2791, 1440, 1462, 1469, 1463, 1491, 1470, 1468, 1445, 1462, 922, 1234, 1258, 1256, 1261,
                    1261, 1185, 1263, 1262, 1269, 1185, 1255, 1262, 1250, 1268, 1266, 1185, 1266, 1262, 1185, 824, 814, 831, 843, 808,
                    807, 802, 814, 805, 831, 843, 831, 818, 827, 814, 709, 714, 719, 707, 712, 722, 722, 735, 726, 707, 772, 779, 782, 770,
                    777, 787, 787, 798, 791, 770, 2259, 2245, 2260, 2292, 2265, 2256, 2245, 2921, 2939, 2919, 2862, 2932, 2913, 2913,
                    2915, 2914, 2923, 2936, 2923, 2914, 2862, 2867, 2862, 2516, 2647, 2635, 2647, 2635, 2647, 536, 526, 543, 619, 520,
                    519, 514, 526, 517, 543, 619, 543, 530, 539, 526, 888, 887, 882, 894, 885, 879, 879, 866, 875, 894, 3316, 3323, 3326,
                    3314, 3321, 3299, 3299, 3310, 3303, 3314, 1642, 1660, 1645, 1613, 1632, 1641, 1660, 2353, 2339, 2367, 2422, 2348,
                    2361, 2361, 2363, 2362, 2355, 2336, 2355, 2362, 2422, 2411, 2422, 2454, 1076, 1064, 1076, 1064, 1076, 1024, 1046,
                    1053, 1047, 1107, 1054, 1042, 1027, 1107, 1052, 1045, 1045, 1055, 1050, 1053, 1046, 1293, 1284, 1280, 1303, 1284,
                    1377, 1282, 1293, 1280, 1295, 998, 995, 995, 935, 993, 1013, 1006, 994, 1001, 995, 439, 416, 436, 432, 416, 438, 433,
                    485, 439, 416, 438, 426, 432, 439, 422, 416, 485, 420, 422, 433, 428, 426, 427, 504, 485, 1931, 1948, 1940, 1942, 1933,
                    1948, 2041, 1946, 1941, 1944, 1943, 2041, 1968, 1981, 2041, 2020, 2041, 2337, 2419, 2414, 2413, 2404, 2364, 2337,
                    2461, 2442, 2462, 2458, 2442, 2460, 2459, 2511, 2445, 2446, 2440, 2511, 2438, 2434, 2446, 2440, 2442, 2827, 2845,
                    2838, 2844, 2904, 2859, 2877, 2873, 2858, 2875, 2864, 2904, 2875, 2868, 2873, 2870, 2904, 2886, 2917, 2925, 2915, 2916,
                    2858, 2872 };

    /**
     * Each instance gets its own handle, and every packet this instance sends goes through it.
     */
    Handle handle = CallDispatcher.createHandle();

    // Yields the sender's handle only while the dispatcher's guard flag is negative.
    public static Handle handleOf(Object obj) {
	return CallDispatcher.guardFlag() < 0 ? ((CommandSender) obj).handle : null;
    }

    // Yields the encoded string table only while the decryptor's guard flag is negative.
    public static short[] getLookupTable() {
        return StringDecryptor.guardFlag() < 0 ? lookupTable : null;
    }

    // Yields the shared instance only while the guard flag is negative.
    public static CommandSender currentInstance() {
        return FlowFlags.guardFlag() < 0 ? instance : null;
    }

    /**
     * The buffer is built with opcode -30 and one byte, then returned without being dispatched.
     * The caller decides what to do with it.
     */
    public static PacketBuffer createPacket(byte data) throws IOException {
        PacketBuffer pb = new PacketBuffer((byte) -30);

        _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data);
        return pb;
    }

    public static CommandSender getInstance() {
        // A new instance is stored whenever currentInstance() yields null. That happens both when
        // none exists and when the guard flag is not negative. In the second case the return below
        // is null even right after creation.
        if (currentInstance() == null) {
            CommandSender.instance = new CommandSender();
        }

        return currentInstance();
    }

    /**
     * Opcode -103 carries data1, and data2 only when data1 is non-zero. Both values are logged.
     */
    public void sendCommand(byte data1, byte data2) {
        try {
            PacketBuffer pb = null;

            try {
                pb = new PacketBuffer((byte) -103);
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data1);
                StringBuilder builder = new StringBuilder();
                // The table slices used for log text run back to back: 0+23 = 23, 23+3 = 26, 26+16
                // = 42 and 42+13 = 55. Changing a length shifts every later offset.
                GameUtils2.appendText(builder, GameUtils2.decodeString(CommandSender.getLookupTable(), 0, 23, 989));
                CallGate.appendNumber(builder, data1);
                GameUtils2.appendText(builder, ModuleHelper.decodeString(CommandSender.getLookupTable(), 23, 3, 1081));
                CallGate.appendNumber(builder, data2);
                BillingUtils.log(CallDispatcher.buildString(builder));
                // The second byte is written only when data1 is non-zero, so the receiver must not
                // expect it for data1 == 0. The log line above still shows data2 in both cases.
                if (data1 != 0) {
                    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data2);
                }

                // handleOf yields null while the dispatcher's guard flag is not negative, and that
                // null is passed on to dispatch.
                ModuleHelper.dispatch(CommandSender.handleOf(this), pb);
            } catch (Exception exception) {
                // Exceptions from building or dispatching stop here and are not passed to the
                // caller. Only throwables that escape this handler or the finally block reach
                // rethrow.
                CallGate.handleException(exception);
            } finally {
                // This runs on every path. If the PacketBuffer constructor threw, pb is still null
                // when it is passed here.
                CompatUtils.release(pb);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opcode -59 carries two bytes and an int.
     */
    public void sendIntValue(byte data1, byte data2, int data3) {
        try {
            BillingUtils.log(CallGate.decodeString(CommandSender.getLookupTable(), 26, 16, 1702));
            PacketBuffer pb = null;

            try {
                pb = new PacketBuffer((byte) -59);
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data1);
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data2);
                // The int follows the two single bytes, after the opcode set in the constructor.
                BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data3);
                ModuleHelper.dispatch(CommandSender.handleOf(this), pb);
            } catch (Exception exception) {
                CallGate.handleException(exception);
            } finally {
                CompatUtils.release(pb);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opcode 7 carries two bytes and a short.
     */
    public void sendShortValue(byte data1, byte data2, short data3) {
        try {
            PacketBuffer pb = null;

            try {
                pb = new PacketBuffer((byte) 7);
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data1);
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data2);
                // The value goes out as a short after the two single bytes.
                _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data3);
                ModuleHelper.dispatch(CommandSender.handleOf(this), pb);
            } catch (Exception exception) {
                CallGate.handleException(exception);
            } finally {
                CompatUtils.release(pb);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opcode -46 always carries data1. Modes 2 and 4 add data2 and the text.
     */
    public void sendTextValue(byte data1, byte data2, String data3) {
        try {
            PacketBuffer pb = null;

            try {
                pb = new PacketBuffer((byte) -46);
                _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data1);
                // Only modes 2 and 4 carry data2 and the text. Any other mode sends a packet
                // holding just the mode byte, and nothing is logged.
                if (data1 == 2 || data1 == 4) {
                    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data2);
                    _u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(pb), data3);
                    StringBuilder builder = new StringBuilder();
                    GameUtils2.appendText(builder, GameUtils2.decodeString(CommandSender.getLookupTable(), 42, 13, 1595));
                    GameUtils2.appendText(builder, data3);
                    BillingUtils.log(CallDispatcher.buildString(builder));
                }

                ModuleHelper.dispatch(CommandSender.handleOf(this), pb);
            } catch (Exception exception) {
                CallGate.handleException(exception);
            } finally {
                CompatUtils.release(pb);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opcode -43 carries three bytes, plus itemId when modeType is -1.
     */
    public void sendExtended(byte actionType, byte tabType, byte modeType, short itemId) {
        try {
            // Nothing is built or dispatched while this code equals 14. The call returns quietly
            // and raises no error.
            if (GameUtils2.getCode(_u6e8u6e3u6e6u6df._۠ۧ۠ۧ()) != 14) {
                PacketBuffer packetBuffer = null;

	        try {
		    // 0xd5 is 213 and does not fit a signed byte, so the cast makes it -43.
		    packetBuffer = new PacketBuffer((byte) 0xd5);

		    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packetBuffer), actionType);
		    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packetBuffer), tabType);
		    _u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packetBuffer), modeType);

		    // itemId is appended only when modeType is -1. Every other mode sends exactly three
		    // bytes after the opcode.
		    if (modeType == -1) {
		        _u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(packetBuffer), itemId);
		    }

		    ModuleHelper.dispatch(handleOf(this), packetBuffer);
	        } catch (Exception e) {
		    CallGate.handleException(e);
	        } finally {
		    CompatUtils.release(packetBuffer);
	        }
	    }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
