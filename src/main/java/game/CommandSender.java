/*
 * Builds and sends client messages. Most public methods create an Observer with a signed byte
 * code, write their fields in a fixed order through writer helpers on its data output, and often
 * log text decoded from lookupTable. The message then goes to one of several send helpers along
 * with a handle, and is released or closed. The handle comes from handleOf and its aliases, which
 * return the instance's handle field only while a guard flag is negative. A few methods overwrite
 * that field, or the pending, currentHandle or callback field, for the length of one send.
 * Exceptions are mostly caught and reported inside each method, and some methods add an outer
 * catch that passes any remaining throwable through rethrow unchanged.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;
import app.data.CallGate;
import java.io.IOException;
import app.dispatch.ModuleHelper;
import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;
import com.bradetro.dragonball.GameBridge;
import app.data.DataUtils;
import app.dispatch.Dispatcher;
import app.crypto.CryptoHelper;
import java.io.DataOutputStream;

/**
 * No constructor is declared, so getInstance uses the default one. Each instance field then takes
 * its initializer: handle from createHandle, pending and currentHandle from emptyHandle, and
 * callback from emptyCallback.
 */
public class CommandSender {

    public static boolean active = false;
    public static final int TIER_SIZE = 100;
    public static long sessionStart;
    public static long sessionEnd;
    public static long lastUpdate;
    public static long tick;

    /**
     * Written only by getInstance and read only through currentInstance, so a non-negative
     * FlowFlags guard flag hides it even after it has been set.
     */
    protected static CommandSender instance;

    /**
     * Encoded text shared by every log message in the class. A caller passes it to a decoder with
     * a start offset, a length and a key; for example, (0, 23, 989) covers entries 0 through 22.
     * The ranges used by successive calls follow one another without overlap, so inserting entries
     * anywhere but the end shifts the offsets of every later call.
     */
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
     * Created once per instance. handleOf and its eight aliases return this field, and
     * writeEntries, sendLogAlt, runReportAlt, queryHandleA and queryHandleB overwrite it around a
     * send.
     */
    Handle handle = CallDispatcher.createHandle();

    // Yields the sender's handle only while the dispatcher's guard flag is negative.
    public static Handle handleOf(Object obj) {
	// obj is cast to CommandSender without a check. Once the flag is negative, any other type
	// throws ClassCastException. While the flag is zero or positive the cast is never reached and
	// null comes back.
	return CallDispatcher.guardFlag() < 0 ? ((CommandSender) obj).handle : null;
    }

    // The other send methods reach the handle under these names.
    public static Handle connectionOf(Object obj) { return handleOf(obj); }
    /**
     * Each alias returns the same field, so which name a send method uses makes no difference to
     * the handle it passes.
     */
    public static Handle getConnection(Object obj) { return handleOf(obj); }
    public static Handle getGame(Object obj) { return handleOf(obj); }
    public static Handle getTarget(Object obj) { return handleOf(obj); }
    public static Handle target(Object obj) { return handleOf(obj); }
    public static Handle channelOf(Object obj) { return handleOf(obj); }
    public static Handle sourceOf(Object obj) { return handleOf(obj); }
    public static Handle tag(Object obj) { return handleOf(obj); }

    // ... and the string table under these.
    public static short[] table() { return getLookupTable(); }
    /**
     * This no-argument tag returns the table, while tag(Object) returns the handle. Java picks
     * between them by argument count, so writeElements' tag() gets text and pollOptions' tag(this)
     * gets a handle.
     */
    public static short[] tag() { return getLookupTable(); }
    public static short[] getPrefix() { return getLookupTable(); }
    public static short[] encodedText() { return getLookupTable(); }
    public static short[] keys() { return getLookupTable(); }
    public static short[] stringPool() { return getLookupTable(); }
    public static short[] stringTable() { return getLookupTable(); }

    // Rethrows any throwable unchanged; the return type lets callers write "throw rethrow(e)".
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail. A checked throwable therefore
        // leaves callers that declare no throws clause, and no value is ever returned.
        throw (T) thrown;
    }

    // Yields the encoded string table only while the decryptor's guard flag is negative.
    public static short[] getLookupTable() {
        // Every log message reads the table through this method or one of its seven aliases, so
        // all of them are gated by the same StringDecryptor flag.
        return StringDecryptor.guardFlag() < 0 ? lookupTable : null;
    }

    // Yields the shared instance only while the guard flag is negative.
    public static CommandSender currentInstance() {
        return FlowFlags.guardFlag() < 0 ? instance : null;
    }

    /**
     * Returns an unsent code -30 message whose body starts with data. The caller must send and
     * release it. An IOException from the write reaches the caller. sendRank builds the same code
     * by hand, with 63 as this leading byte.
     */
    public static Observer createPacket(byte data) throws IOException {
        Observer pb = new Observer((byte) -30);

        Forwards.writeByte(Forwards.dataOutput(pb), data);
        return pb;
    }

    /**
     * A new instance is created whenever currentInstance yields null, and that also happens while
     * the FlowFlags flag is zero or positive. In that state each call allocates a fresh
     * CommandSender, stores it in instance, and still returns null.
     */
    public static CommandSender getInstance() {
        if (currentInstance() == null) {
            CommandSender.instance = new CommandSender();
        }

        return currentInstance();
    }

    /**
     * Sends code -103 with data1, then data2 only when data1 is non-zero. data1 = 0 gives a
     * one-byte body; data1 = 3 with data2 = 7 gives the two bytes 3 and 7. The log line shows both
     * values either way.
     */
    public void sendCommand(byte data1, byte data2) {
        try {
            Observer pb = null;

            try {
                pb = new Observer((byte) -103);
                Forwards.writeByte(Forwards.dataOutput(pb), data1);
                StringBuilder builder = new StringBuilder();
                // The log text is table range 0–22, then data1, then range 23–25, then data2. It
                // is built before the conditional write, so it is logged even if dispatch later
                // fails.
                GameUtils2.appendText(builder, GameUtils2.decodeString(CommandSender.getLookupTable(), 0, 23, 989));
                CallGate.appendNumber(builder, data1);
                GameUtils2.appendText(builder, ModuleHelper.decodeString(CommandSender.getLookupTable(), 23, 3, 1081));
                CallGate.appendNumber(builder, data2);
                BillingUtils.log(CallDispatcher.buildString(builder));
                if (data1 != 0) {
                    Forwards.writeByte(Forwards.dataOutput(pb), data2);
                }

                // handleOf(this) passes null here unless the dispatcher guard flag is negative.
                ModuleHelper.dispatch(CommandSender.handleOf(this), pb);
            } catch (Exception exception) {
                // Exceptions from building or dispatching stop here and are not passed on. The
                // outer catch sees only throwables that are not Exceptions, plus anything thrown
                // by this reporter or by release.
                CallGate.handleException(exception);
            } finally {
                // This runs on every path. If the Observer constructor threw, pb is still null
                // when it is passed here.
                CompatUtils.release(pb);
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only lets the compiler see that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The fixed log message is written before the message is built. Code -59 then always carries
     * two bytes followed by data3 through BillingUtils.writeInt.
     */
    public void sendIntValue(byte data1, byte data2, int data3) {
        try {
            BillingUtils.log(CallGate.decodeString(CommandSender.getLookupTable(), 26, 16, 1702));
            Observer pb = null;

            try {
                pb = new Observer((byte) -59);
                Forwards.writeByte(Forwards.dataOutput(pb), data1);
                Forwards.writeByte(Forwards.dataOutput(pb), data2);
                BillingUtils.writeInt(Forwards.dataOutput(pb), data3);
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
     * Same layout as sendIntValue but with code 7 and no log line. The third field is a short
     * written by Forwards.writeShort.
     */
    public void sendShortValue(byte data1, byte data2, short data3) {
        try {
            Observer pb = null;

            try {
                pb = new Observer((byte) 7);
                Forwards.writeByte(Forwards.dataOutput(pb), data1);
                Forwards.writeByte(Forwards.dataOutput(pb), data2);
                Forwards.writeShort(Forwards.dataOutput(pb), data3);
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
     * Code -46 starts with data1. data2 and data3 follow only when data1 is 2 or 4, and only then
     * is data3 logged. data1 = 1 sends a single byte; data1 = 4 sends 4, data2 and the string.
     */
    public void sendTextValue(byte data1, byte data2, String data3) {
        try {
            Observer pb = null;

            try {
                pb = new Observer((byte) -46);
                Forwards.writeByte(Forwards.dataOutput(pb), data1);
                if (data1 == 2 || data1 == 4) {
                    Forwards.writeByte(Forwards.dataOutput(pb), data2);
                    Forwards.writeUTF(Forwards.dataOutput(pb), data3);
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
     * Returns without sending when the player's code is 14. Otherwise it sends three bytes, and
     * adds itemId as a short only when modeType is -1; modeType 0 with itemId 55 sends the three
     * bytes alone.
     */
    public void sendExtended(byte actionType, byte tabType, byte modeType, short itemId) {
        try {
            if (GameUtils2.getCode(Forwards.getPlayer()) != 14) {
                Observer packetBuffer = null;

	        try {
		    // 0xd5 is 213, which narrows to -43 as a signed byte. The other methods here write
		    // codes as signed literals, so compare against -43 when checking whether codes
		    // collide.
		    packetBuffer = new Observer((byte) 0xd5);

		    Forwards.writeByte(Forwards.dataOutput(packetBuffer), actionType);
		    Forwards.writeByte(Forwards.dataOutput(packetBuffer), tabType);
		    Forwards.writeByte(Forwards.dataOutput(packetBuffer), modeType);

		    if (modeType == -1) {
		        Forwards.writeShort(Forwards.dataOutput(packetBuffer), itemId);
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
	/**
	 * Send a dual-argument command (command 0, 1, 2, or 4).
	 */
	public void sendDualCommand(byte command, int arg1, byte arg2, int arg3)
	{
		// The opening log line is built outside the inner try. A failure while decoding or logging
		// therefore skips the send and goes to rethrow instead of being reported.
		try
		{
			// Log the command being sent
			StringBuilder sb = new StringBuilder();
			
			Base64Decoder.append(sb, Forwards.decodeShorts(table(), 55, 19, 2923));
			CallGate.appendValue(sb, command);
			BillingUtils.log(CallDispatcher.finish(sb));

			Observer buffer = null;
			
			try
			{
				// The command checks are separate ifs, but each tests a different value, so at
				// most one branch adds fields. Any command not listed, such as 3, sends only the
				// command byte. For command 2 the detail log is written before arg2 and arg3.
				buffer = new Observer((byte) -86);

				// Write command byte
				Forwards.writeByte(Forwards.dataOutput(buffer), command);
				
				// For commands 0 and 1, write first arg as int
				if (command == 0 || command == 1)
				{
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg1);
				}
				
				// For command 2, write arg2 as byte and arg3 as int
				if (command == 2)
				{
					// Log details for command 2
					StringBuilder logSb = new StringBuilder();
					
					Base64Decoder.append(logSb, Base64Decoder.decodeText(table(), 74, 15, 1460));
					CallGate.appendValue(logSb, arg2);
					
					Base64Decoder.append(logSb, StringDecryptor.decrypt(table(), 89, 6, 882));
					CallGate.appendValue(logSb, arg3);
					BillingUtils.log(CallDispatcher.finish(logSb));
					
					Forwards.writeByte(Forwards.dataOutput(buffer), arg2);
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg3);
				}
				
				// For command 4, write arg2 as byte
				if (command == 4)
				{
					Forwards.writeByte(Forwards.dataOutput(buffer), arg2);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				// The exception ends here. release in the finally still runs with whatever buffer
				// holds, null if the constructor threw.
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send an extended command with up to 5 arguments (command 0, 1, 2, 3, 4, 5).
	 */
	public void sendExtendedCommand(byte command, int arg1, byte arg2, int arg3, int arg4)
	{
		// Unlike sendDualCommand, the first log line is built inside the inner try, so a decode or
		// log failure is reported by CallGate.report and nothing is sent.
		try
		{
			Observer buffer = null;
			
			try
			{
				// Log the command with arg1
				StringBuilder sb = new StringBuilder();
				
				Base64Decoder.append(sb, CompatUtils.decryptText(table(), 95, 15, 2316));
				CallGate.appendValue(sb, command);
				
				Base64Decoder.append(sb, BillingUtils.decryptText(table(), 110, 10, 2031));
				CallGate.appendValue(sb, arg1);
				BillingUtils.log(CallDispatcher.finish(sb));

				// Worked example: command 3, arg1 = 500, arg2 = 2, arg3 = 9 gives code -100, then
				// 3, then 500 through writeShort, the byte 2, and 9 through BillingUtils.writeInt.
				buffer = new Observer((byte) -100);

				// Write command byte
				Forwards.writeByte(Forwards.dataOutput(buffer), command);
				
				// Command 0: write arg1 (int), arg2 (byte), arg3, arg4 (ints)
				if (command == 0)
				{
					// arg1 uses writeShort while arg3 and arg4 use BillingUtils.writeInt; keep each
					// field on its own writer so the layout does not change.
					Forwards.writeShort(Forwards.dataOutput(buffer), arg1);
					Forwards.writeByte(Forwards.dataOutput(buffer), arg2);
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg3);
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg4);
					
					// Log command 0 details
					StringBuilder logSb = new StringBuilder();
					
					Base64Decoder.append(logSb, CallGate.decodeSegment(table(), 120, 16, 732));
					CallGate.appendValue(logSb, arg4);
					BillingUtils.log(CallDispatcher.finish(logSb));
				}
				
				// Commands 1 and 2: write arg1 as int
				if (command == 1 || command == 2)
				{
					// The call is Forwards.writeShort, the same writer used for arg1 in commands
					// 0, 3 and 5.
					Forwards.writeShort(Forwards.dataOutput(buffer), arg1);
				}
				
				// Command 3: write arg1 (int), arg2 (byte), arg3 (int)
				if (command == 3)
				{
					Forwards.writeShort(Forwards.dataOutput(buffer), arg1);
					Forwards.writeByte(Forwards.dataOutput(buffer), arg2);
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg3);
				}
				
				// Command 4: write arg2 and arg3 as bytes
				if (command == 4)
				{
					// arg3 is an int but goes through writeByte, the writer also used for arg2.
					// Command 4 writes no arg1. Command 0 logs only arg4, while command 4 logs
					// both arg2 and arg3.
					Forwards.writeByte(Forwards.dataOutput(buffer), arg2);
					Forwards.writeByte(Forwards.dataOutput(buffer), arg3);
					
					// Log command 4 details
					StringBuilder logSb = new StringBuilder();
					
					Base64Decoder.append(logSb, Forwards.decodeShorts(table(), 136, 9, 415));
					CallGate.appendValue(logSb, arg2);
					
					Base64Decoder.append(logSb, GameUtils.decryptSegment(table(), 145, 7, 1853));
					CallGate.appendValue(logSb, arg3);
					BillingUtils.log(CallDispatcher.finish(logSb));
				}
				
				// Command 5: write arg1 as int
				if (command == 5)
				{
					Forwards.writeShort(Forwards.dataOutput(buffer), arg1);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send an indexed command with optional count (message 6).
	 */
	public void sendIndexedCommand(byte command, int index, int count)
	{
		// count is written only when above 1. A count of 1, 0 or a negative value sends just the
		// command byte and the index short; index 12 with count 3 adds a second short holding 3.
		try
		{
			Observer buffer = null;
			
			try
			{
				// The expression is the constant 6.
				buffer = new Observer((byte) (16 - 10));

				Forwards.writeByte(Forwards.dataOutput(buffer), command);
				Forwards.writeShort(Forwards.dataOutput(buffer), index);
				
				// Only write count if it's greater than 1
				if (count > 1)
				{
					Forwards.writeShort(Forwards.dataOutput(buffer), count);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send a triple-argument command (command 0, 1, 2).
	 */
	public void sendTripleCommand(byte command, int arg1, int arg2, int arg3)
	{
		// All three args are logged whatever the command, before the inner try, so a logging
		// failure is rethrown and nothing is sent.
		try
		{
			// Log the command
			StringBuilder sb = new StringBuilder();
			
			Base64Decoder.append(sb, StringDecryptor.decrypt(table(), 152, 16, 846));
			CallGate.appendValue(sb, command);
			
			Base64Decoder.append(sb, GameUtils.decryptSegment(table(), 168, 9, 1855));
			CallGate.appendValue(sb, arg1);
			
			Base64Decoder.append(sb, ModuleHelper.decryptRange(table(), 177, 9, 1736));
			CallGate.appendValue(sb, arg2);
			
			Base64Decoder.append(sb, CompatUtils.decryptText(table(), 186, 7, 1095));
			CallGate.appendValue(sb, arg3);
			BillingUtils.log(CallDispatcher.finish(sb));

			Observer buffer = null;
			
			try
			{
				// Command 0 adds arg1 as an int. Commands 1 and 2 add arg2 then arg3 as ints, and
				// arg1 is not written. Any other command sends only the command byte.
				buffer = new Observer((byte) -57);

				Forwards.writeByte(Forwards.dataOutput(buffer), command);
				
				// Command 0: write arg1 as int
				if (command == 0)
				{
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg1);
				}
				
				// Commands 1, 2: write arg2, arg3 as ints
				if (command == 1 || command == 2)
				{
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg2);
					BillingUtils.writeInt(Forwards.dataOutput(buffer), arg3);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send raw bytes (command 1).
	 */
	public void sendBytes(byte command, int length, byte[] data)
	{
		// Only command 1 adds length as an int. If data is non-null, data.length follows as a
		// short, then the bytes themselves. For a 5-byte array the body after the command is
		// length, the short 5, and the 5 bytes; with null data the short and bytes are both
		// absent. length and data.length are written independently.
		try
		{
			Observer buffer = null;
			
			try
			{
				BillingUtils.log(Forwards.decodeShorts(table(), 193, 11, 2566));

				buffer = new Observer((byte) -110);

				Forwards.writeByte(Forwards.dataOutput(buffer), command);
				
				// For command 1, write length and data
				if (command == 1)
				{
					BillingUtils.writeInt(Forwards.dataOutput(buffer), length);
					
					if (data != null)
					{
						int dataLength = data.length;
						Forwards.writeShort(Forwards.dataOutput(buffer), dataLength);
						// Copies dataLength bytes from offset 0, so the whole array is written
						// after its count.
						CallDispatcher.copy(Forwards.dataOutput(buffer), data, 0, dataLength);
					}
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send items (command 1).
	 */
	public void sendItems(byte command, NamedSyncVector items)
	{
		// Command 1 sends a byte count, then one type-code byte per element. Any other command
		// sends only the command byte.
		try
		{
			BillingUtils.log(Forwards.decodeShorts(table(), 204, 7, 1001));

			Observer buffer = null;
			
			try
			{
				buffer = new Observer((byte) -81);

				Forwards.writeByte(Forwards.dataOutput(buffer), command);
				
				// For command 1, write item count and each item's type
				if (command == 1)
				{
					Forwards.writeByte(Forwards.dataOutput(buffer), ModuleHelper.sizeOf(items));
					
					// sizeOf is re-evaluated on every pass. Each element is fetched twice, once
					// for the write and once for its log line, and one log line is produced per
					// element.
					for (int i = 0; i < ModuleHelper.sizeOf(items); i++)
					{
						// An element that is not a CodecState makes this cast throw
						// ClassCastException. The inner catch reports it and the message is not
						// dispatched.
						CodecState item = (CodecState) CallDispatcher.itemAt(items, i);
						Forwards.writeByte(Forwards.dataOutput(buffer), CallGate.typeCode(item));
						
						// Log the type being written
						StringBuilder logSb = new StringBuilder();
						
						Base64Decoder.append(logSb, StringDecryptor.decrypt(table(), 211, 7, 630));
						
						CodecState logItem = (CodecState) CallDispatcher.itemAt(items, i);
						CallGate.appendValue(logSb, CallGate.typeCode(logItem));
						BillingUtils.log(CallDispatcher.finish(logSb));
					}
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

    /**
     * Sends code -85 with c through ModuleHelper.writeChar. This group, through sendStringIntInt,
     * sends with ModuleHelper.sendPacket and connectionOf, reports with CallGate.logException, and
     * frees with CompatUtils.releasePacket.
     */
    public void sendChar(char c) {
        // These log steps sit outside any try, so a failure here reaches the caller unchanged and
        // no packet is built.
        StringBuilder logMsg = new StringBuilder();
        BuilderUtils.appendString(logMsg, CallGate.decodeString(stringTable(), 218, 12, 2748));
        BuilderUtils.appendChar(logMsg, c);
        BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));
        Observer packet = null;
        try {
            packet = new Observer((byte) -85);
            ModuleHelper.writeChar(Forwards.dataOutput(packet), c);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    /**
     * i goes out first through BillingUtils.writeShort, then b as a byte, under code -49. Only i
     * is logged.
     */
    public void sendIntByte(int i, byte b) {
        StringBuilder logMsg = new StringBuilder();
        BuilderUtils.appendString(logMsg, ModuleHelper.decodeString(stringTable(), 230, 10, 3022));
        CallGate.appendInt(logMsg, i);
        BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));
        Observer packet = null;
        try {
            packet = new Observer((byte) -49);
            BillingUtils.writeShort(Forwards.dataOutput(packet), i);
            Forwards.writeByte(Forwards.dataOutput(packet), b);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    /**
     * The packet is created before the try, so a constructor failure reaches the caller, and
     * releasePacket in the finally always gets a non-null packet. i is written with the byte
     * writer.
     */
    public void sendIntInt(int i, int j) {
        Observer packet = new Observer((byte) 127);
        try {
            Forwards.writeByte(Forwards.dataOutput(packet), i);
            // -1 means there is no second value to write
            if (j != -1)
                Forwards.writeShort(Forwards.dataOutput(packet), j);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    /**
     * type 0 adds name and type 2 adds colorId through BillingUtils.writeShort. Any other type
     * sends only the type byte. The argument that does not match the type is not written, so type
     * 0 with colorId 5 never sends the 5.
     */
    public void sendIntStringInt(int type, String name, int colorId) {
        Observer packet = null;

        try {
            BillingUtils.debugLog(StringDecryptor.decodeString(stringTable(), 240, 12, 2667));
            packet = new Observer((byte) -51);
            Forwards.writeByte(Forwards.dataOutput(packet), type);

            if (type == 0)
                Forwards.writeUTF(Forwards.dataOutput(packet), name);

            if (type == 2)
                BillingUtils.writeShort(Forwards.dataOutput(packet), colorId);

            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    /**
     * Code -96 with author, then pmFlag. No log line.
     */
    public void sendStringByte(String author, byte pmFlag) {
        Observer packet = null;
        try {
            packet = new Observer((byte) -96);
            Forwards.writeUTF(Forwards.dataOutput(packet), author);
            Forwards.writeByte(Forwards.dataOutput(packet), pmFlag);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    /**
     * The short comes before the string, the reverse of the parameter order. text "hi" with i = 3
     * gives the short 3, then "hi".
     */
    public void sendStringInt(String text, int i) {
        Observer packet = null;
        try {
            packet = new Observer((byte) -72);
            BillingUtils.writeShort(Forwards.dataOutput(packet), i);
            Forwards.writeUTF(Forwards.dataOutput(packet), text);
            ModuleHelper.sendPacket(connectionOf(this), packet);
        } catch (Exception e) {
            CallGate.logException(e);
        } finally {
            CompatUtils.releasePacket(packet);
        }
    }

    /**
     * Code -28 starts with the constant byte 2, then playerName, then i and j each as a byte. The
     * log line shows all three values after the writes.
     */
    public void sendStringIntInt(String playerName, int i, int j) {
        Observer packet = new Observer((byte) -28);
        try {
            Forwards.writeByte(Forwards.dataOutput(packet), 2);
            Forwards.writeUTF(Forwards.dataOutput(packet), playerName);
            Forwards.writeByte(Forwards.dataOutput(packet), i);
            Forwards.writeByte(Forwards.dataOutput(packet), j);
            StringBuilder logMsg = new StringBuilder();
            BuilderUtils.appendString(logMsg, Forwards.decodeShorts(stringTable(), 252, 6, 564));
            BuilderUtils.appendString(logMsg, playerName);
            BuilderUtils.appendString(logMsg, ModuleHelper.decodeString(stringTable(), 258, 9, 925));
            CallGate.appendInt(logMsg, i);
            BuilderUtils.appendString(logMsg, CompatUtils.decodeString(stringTable(), 267, 6, 1485));
            CallGate.appendInt(logMsg, j);
            BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));
        } catch (Exception e) {
            CallGate.logException(e);
        }
        // The send sits after the catch, so it runs even when a write or the log step threw. In
        // that case it sends whatever fields had been written.
        ModuleHelper.sendPacket(connectionOf(this), packet);
    }

    /**
     * The log joins s1, s2 and s3 with one-entry separators. b is sent but not logged.
     */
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
            // The packet comes from createEnvelope with 0 rather than a direct Observer. Failure
            // handling matches sendFiveStrings.
            Observer packet = Forwards.createEnvelope(this, (byte) 0);
            Forwards.writeUTF(Forwards.dataOutput(packet), s1);
            Forwards.writeUTF(Forwards.dataOutput(packet), s2);
            Forwards.writeUTF(Forwards.dataOutput(packet), s3);
            Forwards.writeByte(Forwards.dataOutput(packet), b);
            ModuleHelper.sendPacket(connectionOf(this), packet);
            CompatUtils.releasePacket(packet);
        } catch (IOException e) {
            BillingUtils.printException(e);
        }
    }

    /**
     * Only password, repeatPassword and, conditionally, pin are written. name appears only in the
     * log line, after three fixed table pieces, and none of password, repeatPassword, pin or email
     * is logged.
     */
    public void sendFiveStrings(String password, String repeatPassword,
            String pin, String email, String name) {
        StringBuilder logMsg = new StringBuilder();
        BuilderUtils.appendString(logMsg, StringDecryptor.decodeString(stringTable(), 281, 17, 502));
        BuilderUtils.appendString(logMsg, Forwards.decodeShorts(stringTable(), 298, 1, 2990));
        BuilderUtils.appendString(logMsg, StringDecryptor.decodeString(stringTable(), 299, 1, 486));
        BuilderUtils.appendString(logMsg, name);
        BillingUtils.debugLog(CallDispatcher.builderToString(logMsg));

        try {
            Observer packet = Forwards.createEnvelope(this, (byte) 1);
            Forwards.writeUTF(Forwards.dataOutput(packet), password);
            Forwards.writeUTF(Forwards.dataOutput(packet), repeatPassword);

            // The pin and the extra trailing string are written only for a non-null pin that
            // differs from getEmptyString(). Otherwise the packet ends after the repeated password.
            if (pin != null && !CompatUtils.areEqual(pin, Forwards.getEmptyString())) {
                Forwards.writeUTF(Forwards.dataOutput(packet), pin);
                // This trailing string comes from a single table entry, not from any parameter.
                Forwards.writeUTF(Forwards.dataOutput(packet),
                        BillingUtils.decodeString(stringTable(), 300, 1, 588));
            }

            ModuleHelper.sendPacket(connectionOf(this), packet);
            CompatUtils.releasePacket(packet);
        } catch (IOException e) {
            BillingUtils.printException(e);
        }
    }

    /**
     * Set to true by writeEntries when it falls back to a new handle. Nothing in this class clears
     * it.
     */
    public static boolean usedFallback;


    /**
     * Code 42 carries the nine strings in parameter order and nothing else. It is handed on
     * through ModuleHelper.register with sourceOf(this).
     */
    public void writeRow(String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14, String text15) {
        Observer tmpP = null;
        try {
            tmpP = new Observer((byte)42);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text7);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text8);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text9);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text10);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text11);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text12);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text13);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text14);
            Forwards.writeUTF(Forwards.dataOutput(tmpP), text15);
            ModuleHelper.register(sourceOf(this), tmpP);
        } catch (Exception e) {
            CallGate.handle(e);
        } finally {
            CompatUtils.release(tmpP);
        }
    }


    /**
     * Code -111 carries a short count, then each entry's name from GameUtils.nameOf. The log shows
     * the count first, then one line per name.
     */
    public void writeEntries(NamedSyncVector library) {
        Observer tmpP = null;
        try {
            StringBuilder builder = new StringBuilder();
            GameUtils2.append(builder, GameUtils.decode(stringPool(), 301, 19, 1697));
            CallGate.append(builder, ModuleHelper.sizeOf(library));
            BillingUtils.log(CallDispatcher.build(builder));
            tmpP = new Observer((byte) -111);
            Forwards.writeShort(Forwards.dataOutput(tmpP), ModuleHelper.sizeOf(library));
            // An empty list skips the loop and sends only the count 0.
            if (ModuleHelper.sizeOf(library) > 0) {
                for (int i = 0; i < ModuleHelper.sizeOf(library); i++) {
                    StringBuilder entryBuilder = new StringBuilder();
                    GameUtils2.append(entryBuilder, GameUtils2.decode(stringPool(), 320, 12, 2460));
                    GameUtils2.append(entryBuilder, GameUtils.nameOf((NameCodeTable) CallDispatcher.elementAt(library, i)));
                    BillingUtils.log(CallDispatcher.build(entryBuilder));
                    // Each entry is cast to NameCodeTable. The name is computed again for the
                    // write, from the same index used by the log line.
                    Forwards.writeUTF(Forwards.dataOutput(tmpP), GameUtils.nameOf((NameCodeTable) CallDispatcher.elementAt(library, i)));
                }
            }
            // The chosen handle goes into the instance field before register so that
            // sourceOf(this) hands it over. The current handle is used when GameUtils2.isUsable
            // holds and CallGate.isValid does not; otherwise a new handle is used and usedFallback
            // is raised.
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


    /**
     * Mode 0 only logs. For other modes the lists decide the message. Both non-empty gives code -4
     * for mode 1 or 67 for mode 2. Only anchor non-empty gives code 54, only items non-empty gives
     * code -60, and neither gives no message.
     */
    public void writeMerged(NamedSyncVector anchor, NamedSyncVector items, int mode) {
        try {
            StringBuilder builder = new StringBuilder();
            GameUtils2.append(builder, CallGate.decode(stringPool(), 332, 20, 747));
            CallGate.append(builder, ModuleHelper.sizeOf(items));
            BillingUtils.log(CallDispatcher.build(builder)); if (mode != 0) {
                Observer packet = null;
                // Worked example: mode 2 with two creatures in anchor and items [slot, null] gives
                // the byte 2, two creature id bytes, a put of the slot's id, and a put of -1.
                if (ModuleHelper.sizeOf(anchor) > 0 && ModuleHelper.sizeOf(items) > 0) {
                    if (mode == 1) { packet = new Observer((byte) -4); }
                    else if (mode == 2) { packet = new Observer((byte) 67);
                    } else { packet = null; }
                    Forwards.writeByte(Forwards.dataOutput(packet), ModuleHelper.sizeOf(anchor));
                    for (int i = 0; i < ModuleHelper.sizeOf(anchor); i++) { Creature whatever = (Creature) CallDispatcher.elementAt(anchor, i); Forwards.writeByte(Forwards.dataOutput(packet), CallGate.creatureId(whatever)); }
                    for (int i = 0; i < ModuleHelper.sizeOf(items); i++) { Frame slot = (Frame) CallDispatcher.elementAt(items, i);
                            // A null slot still adds one entry, -1, so each position in items
                            // gives exactly one put.
                            if (slot != null) { BillingUtils.put(Forwards.dataOutput(packet), Forwards.getId(slot)); }
                            else { BillingUtils.put(Forwards.dataOutput(packet), -1); } } }
                else if (ModuleHelper.sizeOf(anchor) > 0) {
                    BillingUtils.log(Forwards.decodeShorts(stringPool(), 352, 17, 1997));
                    // No count byte comes first in this branch. A resting creature is written as
                    // the byte -1 followed by its id through put; any other creature is written as
                    // its id byte alone.
                    packet = new Observer((byte) 54); for (int i = 0; i < ModuleHelper.sizeOf(anchor); i++) {
                        Creature whatever = (Creature) CallDispatcher.elementAt(anchor, i); if (!GameUtils.isResting(whatever)) {
                            Forwards.writeByte(Forwards.dataOutput(packet), CallGate.creatureId(whatever));
                        } else { Forwards.writeByte(Forwards.dataOutput(packet), -1); BillingUtils.put(Forwards.dataOutput(packet), CallGate.creatureId(whatever)); } } }
                else if (ModuleHelper.sizeOf(items) > 0) {
                    // Items only: one put per slot id, with no count before them.
                    BillingUtils.log(Forwards.decodeShorts(stringPool(), 369, 21, 3067)); packet = new Observer((byte) -60); for (int i = 0; i < ModuleHelper.sizeOf(items); i++) { Frame slot = (Frame) CallDispatcher.elementAt(items, i);
                        BillingUtils.put(Forwards.dataOutput(packet), Forwards.getId(slot)); } }
                // packet is still null when both lists are empty, so register is skipped.
                if (packet != null) {
                    ModuleHelper.register(sourceOf(this), packet);
                }
            }
        } catch (Exception e) {} }


    /**
     * deviceCount is logged before level, but level is written first as a short, then deviceCount
     * as a byte, under code 32.
     */
    public void writeCode(short level, byte deviceCount) {
        StringBuilder builder = new StringBuilder();
        GameUtils2.append(builder, Forwards.decodeShorts(stringPool(), 390, 14, 1613));
        CallGate.append(builder, deviceCount);
        GameUtils2.append(builder, Forwards.decodeShorts(stringPool(), 404, 6, 966));
        CallGate.append(builder, level); BillingUtils.log(CallDispatcher.build(builder)); Observer tmpP = null;
        try {tmpP = new Observer((byte)32);
            Forwards.writeShort(Forwards.dataOutput(tmpP), level);
            Forwards.writeByte(Forwards.dataOutput(tmpP), deviceCount); ModuleHelper.register(sourceOf(this), tmpP);
        }catch (Exception e)
        {
            CallGate.handle(e);
        }
        finally {
            CompatUtils.release(tmpP);
        }
    }


    /**
     * Begins the message dialog before anything is built, then sends code 13 with one codec id
     * byte per non-null element and no count. [a, null, b] gives two bytes. A null array throws
     * inside the try and is handled there.
     */
    public void writeParts(CodecState[] snippets) {
        ModuleHelper.begin(Forwards.getMessageDialog());
        Observer tmpP = null;
        try {tmpP = new Observer((byte)13);
            for (int i = 0; i < snippets.length; i++) {CodecState codec = snippets[i];
                if (codec != null) {
                    Forwards.writeByte(Forwards.dataOutput(tmpP), CallGate.codecId(snippets[i]));}
            }
            ModuleHelper.register(sourceOf(this), tmpP);}catch (Exception e)
        {
            CallGate.handle(e);
        }
        finally {
            CompatUtils.release(tmpP);
        }}
    /**
     * Holds a handle only while sendShort dispatches, and is reset to the empty handle afterwards.
     * If that dispatch throws, the reset does not run and the handle stays set.
     */
    Handle pending = CallDispatcher.emptyHandle();

    /**
     * Code -125 carries a count, then each item as a string produced by CallDispatcher.encodeItem.
     * Both log calls use tag(), the table overload.
     */
    public void writeElements(DialogView[] items) {
        Observer packet = null;
        try {
            BillingUtils.log(CallGate.textAt(tag(), 410, 11, 487));
            packet = new Observer((byte) -125);
            StringBuilder builder = new StringBuilder();
            GameUtils2.append(builder, GameUtils.labelAt(tag(), 421, 12, 600));
            CallGate.appendInt(builder, items.length);
            BillingUtils.log(CallDispatcher.buildString(builder));
            // The count passes through the byte writer, so the array length is written with the
            // same call used for single-byte fields.
            Forwards.writeByte(Forwards.dataOutput(packet), items.length);
            for (int index = 0; index < items.length; index++) {
                Forwards.writeUTF(Forwards.dataOutput(packet), CallDispatcher.encodeItem(items[index]));
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            // Runs on every path. If the Observer constructor threw, packet is still null when
            // it reaches release.
            CompatUtils.release(packet);
        }
    }

    /**
     * second is sent only when positive. 0 or any negative value, -1 included, gives a one-byte
     * body. The Observer is built outside the try, so a constructor failure reaches the caller.
     */
    public void sendTwoBytes(byte first, byte second) {
        Observer packet = new Observer((byte) -127);
        try {
            Forwards.writeByte(Forwards.dataOutput(packet), first);
            if (second > 0) {
                Forwards.writeByte(Forwards.dataOutput(packet), second);
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * id -1 means no id. Any other value, 0 included, follows the code byte through
     * BillingUtils.writeId. The fixed log line is written before the try.
     */
    public void sendByteOptionalInt(byte code, int id) {
        Observer packet = null;
        BillingUtils.log(CompatUtils.textAt(tag(), 433, 10, 491));
        try {
            packet = new Observer((byte) -80);
            Forwards.writeByte(Forwards.dataOutput(packet), code);
            if (id != -1) {
                BillingUtils.writeId(Forwards.dataOutput(packet), id);
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * value goes out as a single short under code -32. The log line is built outside the try.
     */
    public void sendShort(short value) {
        Observer packet = null;
        StringBuilder builder = new StringBuilder();
        GameUtils2.append(builder, BillingUtils.lookup(tag(), 443, 14, 949));
        CallGate.appendInt(builder, value);
        BillingUtils.log(CallDispatcher.buildString(builder));
        try {
            packet = new Observer((byte) -32);
            Forwards.writeShort(Forwards.dataOutput(packet), value);
            // Takes the current handle when GameUtils2.isValid holds and CallGate.isEmpty does
            // not, and the empty handle otherwise. It is reset once dispatch returns normally.
            pending = (GameUtils2.isValid(BillingUtils.currentHandle())
                    ? (CallGate.isEmpty(BillingUtils.currentHandle()) ? CallDispatcher.emptyHandle() : BillingUtils.currentHandle())
                    : CallDispatcher.emptyHandle());
            ModuleHelper.dispatch(handleOf(this), packet);
            pending = CallDispatcher.emptyHandle();
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * Writes the bytes one at a time with no length prefix. An empty array sends only code -113,
     * and a null array throws inside the try and is reported.
     */
    public void sendByteArray(byte[] bytes) {
        Observer packet = null;
        try {
            packet = new Observer((byte) -113);
            for (int index = 0; index < bytes.length; index++) {
                Forwards.writeByte(Forwards.dataOutput(packet), bytes[index]);
            }
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * Code 53 with one string and no log. sendNamedString (code 44) and sendText (code -71) have
     * the same body.
     */
    public void sendString(String content) {
        Observer packet = null;
        try {
            packet = new Observer((byte) 53);
            Forwards.writeUTF(Forwards.dataOutput(packet), content);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * The log line includes content and is built inside the try, so a logging failure is reported
     * and nothing is sent.
     */
    public void sendNamedString(String content) {
        Observer packet = null;
        try {
            StringBuilder builder = new StringBuilder();
            GameUtils2.append(builder, BillingUtils.lookup(tag(), 457, 10, 2500));
            GameUtils2.append(builder, content);
            BillingUtils.log(CallDispatcher.buildString(builder));
            packet = new Observer((byte) 44);
            Forwards.writeUTF(Forwards.dataOutput(packet), content);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * The log line starts with the player's source text. value goes out as a short under code 34.
     */
    public void sendIntText(int value) {
        Observer packet = null;
        StringBuilder builder = new StringBuilder();
        GameUtils2.append(builder, Forwards.getSource(Forwards.getPlayer()));
        GameUtils2.append(builder, CompatUtils.textAt(tag(), 467, 14, 3049));
        CallGate.appendInt(builder, value);
        BillingUtils.log(CallDispatcher.buildString(builder));
        try {
            packet = new Observer((byte) 34);
            Forwards.writeShort(Forwards.dataOutput(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    public void sendText(String value) {
        Observer packet = null;
        try {
            packet = new Observer((byte) -71);
            Forwards.writeUTF(Forwards.dataOutput(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * value is passed to the byte writer under code -76, after a fixed log line.
     */
    public void sendSmallInt(int value) {
        Observer packet = null;
        BillingUtils.log(GameUtils2.wordAt(tag(), 481, 8, 2372));
        try {
            packet = new Observer((byte) -76);
            Forwards.writeByte(Forwards.dataOutput(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * Uses BillingUtils.writeId, the same writer sendByteOptionalInt uses for its id, under code
     * -118.
     */
    public void sendNumber(int value) {
        Observer packet = null;
        BillingUtils.log(BillingUtils.lookup(tag(), 489, 14, 403));
        try {
            packet = new Observer((byte) -118);
            BillingUtils.writeId(Forwards.dataOutput(packet), value);
            ModuleHelper.dispatch(handleOf(this), packet);
        } catch (Exception exception) {
            CallGate.handleError(exception);
        } finally {
            CompatUtils.release(packet);
        }
    }

    /**
     * This group, through sendLog, sends with ModuleHelper.send and target(this) and reports with
     * CallGate.handle. sendSlot, sendMode, sendLevel and sendScore differ only in code: -104, -79,
     * 18 and 77. Each carries one value written by BillingUtils.sendCode.
     */
    public void sendSlot(final int muid) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) -104);
            BillingUtils.sendCode(Forwards.dataOutput(mailEntry), muid);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            // mailEntry starts as null, so if the Observer constructor throws, release is called
            // with null.
            CompatUtils.release(mailEntry);
        }
    }

    public void sendMode(final int code) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) -79);
            BillingUtils.sendCode(Forwards.dataOutput(mailEntry), code);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendLevel(final int level) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) 18);
            BillingUtils.sendCode(Forwards.dataOutput(mailEntry), level);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendScore(final int score) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) 77);
            BillingUtils.sendCode(Forwards.dataOutput(mailEntry), score);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    /**
     * Same shape as sendScore plus a leading byte 63, under code -30, the code createPacket also
     * builds.
     */
    public void sendRank(final int score) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) -30);
            Forwards.writeByte(Forwards.dataOutput(mailEntry), 63);
            BillingUtils.sendCode(Forwards.dataOutput(mailEntry), score);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    /**
     * y is written as a byte before x as a short, but the log shows x before y. Logging happens
     * after the writes, so a log failure is reported and the message is not sent.
     */
    public void sendPositionInfo(final int y, final int x) {
        Observer mailEntry = null;
        try {
            // This message is the only one built through ModuleHelper.create rather than the
            // Observer constructor.
            mailEntry = ModuleHelper.create((byte) 16);
            Forwards.writeByte(Forwards.dataOutput(mailEntry), y);
            Forwards.writeShort(Forwards.dataOutput(mailEntry), x);
            StringBuilder sb = new StringBuilder();
            GameUtils2.append(sb, CallGate.strings(table(), 503, 24, 2815));
            CallGate.appendInt(sb, x);
            GameUtils2.append(sb, CompatUtils.texts(table(), 527, 7, 373));
            CallGate.appendInt(sb, y);
            BillingUtils.log(CallDispatcher.build(sb));
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    /**
     * Three values through the byte writer, in argument order, under code 22.
     */
    public void sendTriplet(final int a, final int b, final int c) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) 22);
            Forwards.writeByte(Forwards.dataOutput(mailEntry), a);
            Forwards.writeByte(Forwards.dataOutput(mailEntry), b);
            Forwards.writeByte(Forwards.dataOutput(mailEntry), c);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    public void sendLabel(final String text) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) 17);
            Forwards.writeUTF(Forwards.dataOutput(mailEntry), text);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    /**
     * The Observer is built before the try, so a constructor failure reaches the caller. Only
     * IOException is caught, and release runs in the finally on every path past construction.
     */
    public void sendLabels(final String a, final String b, final String c) {
        Observer mailEntry = new Observer((byte) 114);
        try {
            Forwards.writeUTF(Forwards.dataOutput(mailEntry), a);
            Forwards.writeUTF(Forwards.dataOutput(mailEntry), b);
            Forwards.writeUTF(Forwards.dataOutput(mailEntry), c);
            ModuleHelper.send(target(this), mailEntry);
        } catch (IOException ex) {
            BillingUtils.logError(ex);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    /**
     * One short under code -66.
     */
    public void sendCode(final short code) {
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) -66);
            Forwards.writeShort(Forwards.dataOutput(mailEntry), code);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

    /**
     * Sends nothing when GameUtils2.current() is null. current() is called again for the write, so
     * the string written is whatever it returns at that moment.
     */
    public void sendCurrent() {
        if (GameUtils2.current() != null) {
            Observer mailEntry = null;
            try {
                mailEntry = new Observer((byte) 126);
                Forwards.writeUTF(Forwards.dataOutput(mailEntry), GameUtils2.current());
                ModuleHelper.send(target(this), mailEntry);
            } catch (Exception exception) {
                CallGate.handle(exception);
            } finally {
                CompatUtils.release(mailEntry);
            }
        }
    }

    /**
     * The log line with eventCode is built outside the try, then eventCode goes out as a short
     * under code 33.
     */
    public void sendLog(final int eventCode) {
        StringBuilder sb = new StringBuilder();
        GameUtils2.append(sb, GameUtils2.texts(table(), 534, 6, 2295));
        CallGate.appendInt(sb, eventCode);
        BillingUtils.log(CallDispatcher.build(sb));
        Observer mailEntry = null;
        try {
            mailEntry = new Observer((byte) 33);
            Forwards.writeShort(Forwards.dataOutput(mailEntry), eventCode);
            ModuleHelper.send(target(this), mailEntry);
        } catch (Exception exception) {
            CallGate.handle(exception);
        } finally {
            CompatUtils.release(mailEntry);
        }
    }

   /**
    * Returns at once while GameApp.remaining() is above zero. Otherwise sends code -20 with extra
    * as a short. sendAck() with no argument is a separate overload without this check.
    */
   public void sendAck(int extra) {
      try {
         if (GameApp.remaining() > 0) {
            return;
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }

      Observer packet = null;

      try {
         packet = new Observer((byte)-20);
         Forwards.writeShort(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
         // Reached only after a send that did not throw, so a failed send leaves delaySeconds
         // unchanged.
         BaNanaObject.delaySeconds = 60;
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * Code 50 with no body.
    */
   public void sendClose() {
      Observer packet = null;

      try {
         packet = new Observer((byte)50);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * Any exception from put or send is dropped without a report. sendFlag(byte) is a separate
    * overload that dispatches code -34; Java picks by argument type, so an int argument comes
    * here.
    */
   public void sendFlag(int extra) {
      Observer packet = new Observer((byte)-78);

      try {
         BillingUtils.put(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
         CompatUtils.release(packet);
      } catch (Exception e) {
         // failures are ignored here
      }

   }

   /**
    * The fixed text goes through BillingUtils.send inside the try, before the message is built, so
    * a failure there is logged and nothing is sent. sendRequest() with no argument is a separate
    * overload.
    */
   public void sendRequest(int extra) {
      Observer packet = null;

      try {
         BillingUtils.send(GameUtils2.decrypt(encodedText(), 540, 11, 3061));
         packet = new Observer((byte)-54);
         BillingUtils.put(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * The text step is outside the message try, so any failure there is rethrown and the message is
    * skipped.
    */
   public void sendReport(int extra) {
      try {
         StringBuilder builder = new StringBuilder();
         GameUtils2.appendString(builder, GameUtils2.decrypt(encodedText(), 551, 12, 742));
         CallGate.appendInt(builder, extra);
         BillingUtils.send(CallDispatcher.toText(builder));
      } catch (Throwable e) {
         throw rethrow(e);
      }

      Observer packet = null;

      try {
         packet = new Observer((byte)-50);
         BillingUtils.put(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * Forwards.commit runs first. If it throws, the throwable is rethrown and no message is built.
    */
   public void sendLogAlt(int extra) {
      try {
         Forwards.commit();
      } catch (Throwable e) {
         throw rethrow(e);
      }

      Observer packet = null;

      try {
         StringBuilder builder = new StringBuilder();
         GameUtils2.appendString(builder, CompatUtils.decrypt(encodedText(), 563, 13, 1891));
         CallGate.appendInt(builder, extra);
         BillingUtils.send(CallDispatcher.toText(builder));
         packet = new Observer((byte)-67);
         BillingUtils.put(Forwards.dataOutput(packet), extra);
         // the current handle is only used while this packet is sent
         this.handle = GameUtils2.hasValue(BillingUtils.getHandle()) && !CallGate.isActive(BillingUtils.getHandle()) ? BillingUtils.getHandle() : CallDispatcher.noCallback();
         // handle is set to noCallback only after a send that returns normally. If send throws,
         // the chosen handle stays in the field.
         ModuleHelper.send(getGame(this), packet);
         this.handle = CallDispatcher.noCallback();
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * The fixed text is sent before the try, then extra goes out as a byte under code -91.
    */
   public void sendSave(int extra) {
      try {
         BillingUtils.send(StringDecryptor.decryptC(encodedText(), 576, 18, 2596));
      } catch (Throwable e) {
         throw rethrow(e);
      }

      Observer packet = null;

      try {
         packet = new Observer((byte)-91);
         Forwards.writeByte(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * Built by CallDispatcher.forMessage with 10 rather than the Observer constructor; extra
    * follows as a byte.
    */
   public void sendReady(int extra) {
      Observer packet = null;

      try {
         packet = CallDispatcher.forMessage(this, (byte)10);
         Forwards.writeByte(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * Same helper as sendReady, with 41, and extra written through put.
    */
   public void sendUpdate(int extra) {
      Observer packet = null;

      try {
         packet = CallDispatcher.forMessage(this, (byte)41);
         BillingUtils.put(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * extra as a byte under code 11.
    */
   public void sendDone(int extra) {
      Observer packet = null;

      try {
         packet = new Observer((byte)11);
         Forwards.writeByte(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * Sends code 21 with first as a byte, and drops exceptions. sendPair(byte, byte) is a separate
    * overload that dispatches code -40; Java picks it for two byte arguments.
    */
   public void sendPair(int first, int second) {
      Observer packet = new Observer((byte)21);

      try {
         Forwards.writeByte(Forwards.dataOutput(packet), first);
         ModuleHelper.send(getGame(this), packet);
         CompatUtils.release(packet);
      } catch (Exception e) {
         // failures are ignored here
      }

   }

   /**
    * extra as a short under code 27.
    */
   public void sendShortAlt(short extra) {
      Observer packet = null;

      try {
         packet = new Observer((byte)27);
         Forwards.writeShort(Forwards.dataOutput(packet), extra);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

   /**
    * The fixed text is sent before the try, then code -39 goes out with no body.
    */
   public void sendReset() {
      try {
         BillingUtils.send(BillingUtils.decryptB(encodedText(), 594, 13, 1179));
      } catch (Throwable e) {
         throw rethrow(e);
      }

      Observer packet = null;

      try {
         packet = new Observer((byte)-39);
         ModuleHelper.send(getGame(this), packet);
      } catch (Exception e) {
         CallGate.log(e);
      } finally {
         CompatUtils.release(packet);
      }

   }

    /**
     * This group, through sendCloseAlt, sends with Dispatcher.send and getConnection(this),
     * reports with DataUtils.report, and frees with EnvelopePool.release.
     */
    public void sendMarker(byte b) {
        Observer envelope = null;
        try {
            CryptoHelper.log(GameUtils2.decode(stringTable(), 607, 7, 2720));
            envelope = new Observer((byte) 125);
            Forwards.writeByte(Forwards.dataOutput(envelope), b);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * Uses code -34 and the one-byte body that sendFlag(byte) also uses, but goes through
     * Dispatcher.send. Its log line is outside the try.
     */
    public void sendMarkerAlt(byte b) {
        CryptoHelper.log(GameHelper.decode(stringTable(), 614, 18, 2690));
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -34);
            Forwards.writeByte(Forwards.dataOutput(envelope), b);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * Built by GameBridge.createEnvelope with 16, then the two strings in order.
     */
    public void sendStringPair(String str, String str2) {
        Observer envelope = null;
        try {
            envelope = GameBridge.createEnvelope(this, (byte) 16);
            Forwards.writeUTF(Forwards.dataOutput(envelope), str);
            Forwards.writeUTF(Forwards.dataOutput(envelope), str2);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * Sends an exp and gold update only when the listed conditions hold. It may also reduce the
     * player's hp as a side effect.
     */
    public void updateStatus() {
        StringBuilder sb = new StringBuilder();
        GameUtils2.append(sb, GameUtils2.decode(stringTable(), 632, 9, 1523));
        DataUtils.appendInt(sb, DataUtils.getExp(Forwards.getPlayer()));
        GameUtils2.append(sb, Dispatcher.decode(stringTable(), 641, 1, 950));
        DataUtils.appendInt(sb, GameUtils2.getGold(Forwards.getPlayer()));
        CryptoHelper.log(GameBridge.asString(sb));
        // goldTaken is the gold change since the last sync; gold 350 with synced gold 300 gives
        // 50.
        int expGained = DataUtils.getExp(Forwards.getPlayer());
        int jujuPower = GameUtils2.getPower(Forwards.getPlayer());
        int goldTaken = GameUtils2.getGold(Forwards.getPlayer())
                - DataUtils.getSyncedGold(Forwards.getPlayer());
        // A message goes out only when all of these hold: not paused; exp differs from power or
        // gold changed; not locked; not busy; gold above zero; and the player is not a guest.
        // Otherwise the method only logs.
        if (!Dispatcher.isPaused() && ((expGained - jujuPower != 0 || goldTaken != 0) && !DataUtils.isLocked() && !GameUtils2.isBusy(Forwards.getPlayer()) && GameUtils2.getGold(Forwards.getPlayer()) > 0) && !GameBridge.isGuest(Forwards.getPlayer())) {
            try {
                // The synced exp, gold, stamina and ki are stored before the send. A failed send
                // still counts them as synced, and the next call measures goldTaken from them.
                Observer envelope = new Observer((byte) -7);
                Forwards.getPlayer().syncedExp = DataUtils.getExp(Forwards.getPlayer());
                Forwards.getPlayer().syncedGold = GameUtils2.getGold(Forwards.getPlayer());
                Forwards.getPlayer().syncedStamina = GameUtils2.getStamina(Forwards.getPlayer());
                Forwards.getPlayer().syncedKi = GameUtils2.getKi(Forwards.getPlayer());
                // Divides exp and gold by the tier size with integer division and compares the
                // quotients. With a tier size of 100, exp 250 and gold 299 both give 2, so the
                // flag byte is 1 and damage may apply. Exp 250 with gold 310 gives 2 and 3, so the
                // flag byte is 0.
                if (GameUtils2.compare(DataUtils.getExp(Forwards.getPlayer()) / GameHelper.getTierSize(), GameUtils2.getGold(Forwards.getPlayer()) / GameHelper.getTierSize()) == 0) {
                    Forwards.writeByte(Forwards.dataOutput(envelope), 1);
                    if (GameUtils2.isAlive(Forwards.getPlayer())) {
                        if (!GameBridge.isInvincible(Forwards.getPlayer())) {
                            Frame frame = Forwards.getPlayer();
                            // lose a hundredth of the maximum, twice as much in mode 1
                            frame.hp = GameHelper.getHp(frame) - (DataUtils.getMaxHp(Forwards.getPlayer()) / 100) * (GameBridge.getDifficulty(Forwards.getPlayer()) == 1 ? 2 : 1);
                        }
                        // Worked example: max hp 950, hp 5, difficulty 1 gives 950 / 100 = 9,
                        // doubled to 18, so hp becomes -13 and is clamped to 0 here.
                        if (GameHelper.getHp(Forwards.getPlayer()) < 0) {
                            Forwards.getPlayer().hp = 0;
                        }
                        // Runs for any living player in this branch, even when invincibility
                        // skipped the damage.
                        CryptoHelper.getDisplay().refresh = true;
                        CryptoHelper.getDisplay().refreshCount = 0;
                    }
                } else {
                    Forwards.writeByte(Forwards.dataOutput(envelope), 0);
                }
                // Exp goes as a short in both branches. Gold follows only when it changed since
                // the last sync, so the body is the flag and exp, or the flag, exp and gold.
                Forwards.writeShort(Forwards.dataOutput(envelope), DataUtils.getExp(Forwards.getPlayer()));
                if (goldTaken != 0) {
                    Forwards.writeShort(Forwards.dataOutput(envelope), GameUtils2.getGold(Forwards.getPlayer()));
                }
                Dispatcher.send(getConnection(this), envelope);
                // Set one tick past the current tick, and only after a send that did not throw.
                GameScreen5.nextSyncTick = Dispatcher.currentTick() + 1;
                EnvelopePool.release(envelope);
            } catch (Exception exc) {
                DataUtils.report(exc);
            }
        }
    }

    /**
     * The log line shows b. b then goes out alone under code -45.
     */
    public void sendTagged(byte b) {
        StringBuilder sb = new StringBuilder();
        GameUtils2.append(sb, DataUtils.decode(stringTable(), 642, 19, 1153));
        DataUtils.appendInt(sb, b);
        CryptoHelper.log(GameBridge.asString(sb));
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -45);
            Forwards.writeByte(Forwards.dataOutput(envelope), b);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * i goes through CryptoHelper.writeInt under code 37.
     */
    public void sendIndex(int i) {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) 37);
            CryptoHelper.writeInt(Forwards.dataOutput(envelope), i);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * No-argument overload: GameBridge.createEnvelope with 13, sent with nothing added.
     */
    public void sendRequest() {
        Observer envelope = null;
        try {
            envelope = GameBridge.createEnvelope(this, (byte) 13);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * Code -114 with no body. Unlike sendAck(int), there is no remaining() check.
     */
    public void sendAck() {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -114);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * Code -15 with no body.
     */
    public void sendPing() {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -15);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

    /**
     * Code -38 with no body.
     */
    public void sendCloseAlt() {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -38);
            Dispatcher.send(getConnection(this), envelope);
        } catch (Exception exc) {
            DataUtils.report(exc);
        } finally {
            EnvelopePool.release(envelope);
        }
    }

	/**
	 * refreshB writes stampA and refreshA writes stampB, each from CallDispatcher.nowMillis in a
	 * finally, so they update even when the send fails.
	 */
	public static long stampA;
	public static long stampB;

	/**
	 * Code -120 with no body. Exceptions are dropped silently.
	 */
	public void refreshA() {

		Observer buffer = null;
		try {
			buffer = new Observer((byte) -120);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (Exception e) {
		} finally {
			stampB = CallDispatcher.nowMillis();
			CompatUtils.closeQuietly(buffer);
		}
	}

	public void refreshB() {
		Observer buffer = null;
		try {
			buffer = new Observer((byte) -121);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (Exception e) {
		} finally {
			stampA = CallDispatcher.nowMillis();
			CompatUtils.closeQuietly(buffer);
		}
	}

	/**
	 * Code 24 with the single byte 0. Exceptions are dropped.
	 */
	public void sendZeroHeader() {
		final Observer buffer = new Observer((byte) 24);
		try {
			Forwards.writeByte(Forwards.dataOutput(buffer), 0);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	/**
	 * When findIndex of one decoded text is not -1, TimeFormatter.offset is set from findIndex of
	 * a second decoded text, so the value stored is not the one tested.
	 */
	public void runReport() {

		BillingUtils.log(CompatUtils.decodeText(keys(), 661, 15, 875));

		if (ModuleHelper.findIndex(BillingUtils
				.decodeB(keys(), 676, 10, 678)) != -1) {
			TimeFormatter.offset = ModuleHelper.findIndex(BillingUtils
					.decodeB(keys(), 686, 10, 871));
		}

		// Only IOException is caught here; any other exception leaves the method.
		try {

			BillingUtils.log(CompatUtils.decodeText(keys(), 696, 7,
					2208));

			// Field order after the envelope: codeA, dataA, the constant false, flagB, dataB,
			// codeB, flagC, then one device string. runReportAlt writes the same order, so the two
			// must change together.
			final Observer buffer = Forwards.createEnvelope(this, (byte) 2);
			Forwards.writeByte(Forwards.dataOutput(buffer), CompatUtils.codeA());
			Forwards.writeByte(
							Forwards.dataOutput(buffer), ModuleHelper.dataA());

			final StringBuilder buf = new StringBuilder();
			GameUtils2
					.appendText(
							buf,
							StringDecryptor
									.decodeD(
											keys(),
											703, 16, 2830));
			// Only dataA appears in the log line. The other fields are written unlogged.
			CallGate.appendTo(buf, ModuleHelper.dataA());

			BillingUtils.log(CallDispatcher.toText(buf));

			ModuleHelper.setFlag(Forwards.dataOutput(buffer),
					false);
			BillingUtils.appendField(Forwards.dataOutput(buffer),
					CallGate.flagB());
			BillingUtils.appendField(Forwards.dataOutput(buffer),
					ModuleHelper.dataB());
			ModuleHelper.setFlag(
					Forwards.dataOutput(buffer),
					CompatUtils.codeB());
			ModuleHelper.setFlag(Forwards.dataOutput(buffer),
					CallDispatcher.flagC());

			final DataOutputStream output = Forwards
					.dataOutput(buffer);
			// The final string is the build model followed by two decoded table pieces, written as
			// a single UTF field.
			final StringBuilder tailText = new StringBuilder();
			GameUtils2.appendText(tailText, Forwards.getBuildModel());
			GameUtils2
					.appendText(
							tailText,
							CompatUtils.decodeText(keys(),
									719, 1, 2472));
			GameUtils2.appendText(tailText, Forwards
							.decodeShorts(keys(),
									720, 5, 2661));
			Forwards.writeUTF(output,
					CallDispatcher.toText(tailText));

			// Sent through channelOf(this). closeQuietly is inside the try, so it is skipped when
			// an IOException occurs.
			ModuleHelper.send(channelOf(this), buffer);
			CompatUtils.closeQuietly(buffer);
		} catch (final IOException e) {
			BillingUtils.handleError(e);
		}
	}

	/**
	 * One byte under code 112.
	 */
	public void writeFlag(byte value) {
		Observer buffer = null;
		try {
			buffer = new Observer((byte) 112);
			Forwards.writeByte(Forwards.dataOutput(buffer), value);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	/**
	 * Builds the same message as runReport, but from different table ranges. It is sent to
	 * BillingUtils.currentSession() held in handle, and handle is set to the empty callback
	 * afterwards.
	 */
	public void runReportAlt() {

		BillingUtils.log(Forwards
				.decodeShorts(keys(), 725, 15, 587));

		if (ModuleHelper.findIndex(CallGate
				.decodeE(keys(), 740, 10, 795)) != -1) {
			TimeFormatter.offset = ModuleHelper.findIndex(StringDecryptor
					.decodeD(keys(), 750, 10, 3223));
		}

		try {

			BillingUtils.log(Forwards
					.decodeShorts(keys(), 760, 7, 1561));

			final Observer buffer = Forwards.createEnvelope(this, (byte) 2);
			Forwards
					.writeByte(Forwards.dataOutput(buffer), CompatUtils.codeA());
			Forwards.writeByte(
							Forwards.dataOutput(buffer), ModuleHelper.dataA());

			final StringBuilder buf = new StringBuilder();
			GameUtils2
					.appendText(
							buf,
							ModuleHelper
									.decodeC(
											keys(),
											767, 16, 2390));
			CallGate.appendTo(buf, ModuleHelper.dataA());

			BillingUtils.log(CallDispatcher.toText(buf));

			ModuleHelper.setFlag(Forwards.dataOutput(buffer),
					false);
			BillingUtils.appendField(Forwards.dataOutput(buffer),
					CallGate.flagB());
			BillingUtils.appendField(Forwards.dataOutput(buffer),
					ModuleHelper.dataB());
			ModuleHelper.setFlag(
					Forwards.dataOutput(buffer),
					CompatUtils.codeB());
			ModuleHelper.setFlag(Forwards.dataOutput(buffer),
					CallDispatcher.flagC());

			final DataOutputStream output = Forwards
					.dataOutput(buffer);
			final StringBuilder tailText = new StringBuilder();
			GameUtils2.appendText(tailText, Forwards.getBuildModel());
			GameUtils2
					.appendText(
							tailText,
							ModuleHelper.decodeC(keys(),
									783, 1, 2538));
			GameUtils2.appendText(tailText, CallGate
							.decodeE(keys(),
									784, 5, 1030));
			Forwards.writeUTF(output,
					CallDispatcher.toText(tailText));

			// The field is passed directly instead of through channelOf(this), so the guard flag
			// check in handleOf does not apply to this send.
			handle = BillingUtils.currentSession();
			ModuleHelper.send(handle, buffer);
			handle = CallDispatcher.emptyCallback();

			CompatUtils.closeQuietly(buffer);
		} catch (final IOException e) {
			BillingUtils.handleError(e);
		}
	}

	/**
	 * Logs a fixed text, then sends code -33 with no body.
	 */
	public void runSafeA() {

		BillingUtils
				.log(GameUtils.decodeF(
						keys(), 789, 16, 1139));

		Observer buffer = null;
		try {
			buffer = new Observer((byte) -33);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}

	}

	/**
	 * Code -105 with no body.
	 */
	public void runSafeB() {

		Observer buffer = null;
		try {
			buffer = new Observer((byte) -105);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	/**
	 * handle takes the current session when it is ready and not closed, and the empty callback
	 * otherwise. channelOf(this) then passes it while the guard flag is negative, and handle is
	 * reset after a send that returns normally.
	 */
	public void queryHandleA() {

		Observer buffer = null;
		try {
			buffer = new Observer((byte) -87);

			handle = GameUtils2.isReady(BillingUtils.currentSession())
					&& !CallGate.isClosed(BillingUtils.currentSession()) ? BillingUtils.currentSession()
					: CallDispatcher.emptyCallback();

			ModuleHelper.send(channelOf(this), buffer);
			handle = CallDispatcher.emptyCallback();
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	/**
	 * Same handle handling as queryHandleA, with the message built by CallDispatcher.newBuffer
	 * with 8.
	 */
	public void queryHandleB() {

		Observer buffer = null;
		try {
			buffer = CallDispatcher.newBuffer(this, (byte) 8);

			handle = GameUtils2.isReady(BillingUtils.currentSession())
					&& !CallGate.isClosed(BillingUtils.currentSession()) ? BillingUtils.currentSession()
					: CallDispatcher.emptyCallback();

			ModuleHelper.send(channelOf(this), buffer);
			handle = CallDispatcher.emptyCallback();
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}
    /**
     * Set to true by sendPayload when the primary handle is not usable. Nothing in this class
     * clears it.
     */
    public static boolean sessionActive;
    /**
     * A second handle field, separate from handle. pollOptions, connect and sendPayload set it
     * around dispatch, yet tag(this) still returns handle, not this field.
     */
    Handle currentHandle = CallDispatcher.emptyHandle();

    /**
     * The envelope comes from CallDispatcher.obtainEnvelope with 6. currentHandle is reset only
     * after a dispatch that returns normally.
     */
    public void pollOptions() {
        Observer envelope = null;
        try {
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

    /**
     * Same as pollOptions with 7.
     */
    public void connect() {
        Observer envelope = null;
        try {
            envelope = CallDispatcher.obtainEnvelope(this, (byte) 7);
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

    /**
     * There is no try, so an exception from construction or dispatch reaches the caller.
     */
    public void sendEmpty() {
        Observer m = new Observer((byte) -23);
        ModuleHelper.dispatch(tag(this), m);
        CompatUtils.release(m);
    }

    /**
     * Code -34 with one byte. Any exception is dropped.
     */
    public void sendFlag(byte flag) {
        Observer message = new Observer((byte) -34);
        try {
            Forwards.writeByte(Forwards.dataOutput(message), flag);
            ModuleHelper.dispatch(tag(this), message);
            CompatUtils.release(message);
        } catch (Exception e) {
            // swallow
        }
    }

    /**
     * Code -40 with a then b.
     */
    public void sendPair(byte a, byte b) {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -40);
            Forwards.writeByte(Forwards.dataOutput(envelope), a);
            Forwards.writeByte(Forwards.dataOutput(envelope), b);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * Returns an unsent code -29 message that starts with type. The caller must send and release
     * it, and an IOException from the write reaches the caller.
     */
    public Observer createEnvelope(byte type) throws IOException {
        Observer msg = new Observer((byte) -29);
        Forwards.writeByte(Forwards.dataOutput(msg), type);
        return msg;
    }

    /**
     * One-argument overload: code -41 with cmd. It is unrelated to sendCommand(byte, byte) and its
     * code -103.
     */
    public void sendCommand(byte cmd) {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -41);
            Forwards.writeByte(Forwards.dataOutput(envelope), cmd);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * total goes through BillingUtils.writeInt under code 76.
     */
    public void sendCount(int total) {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) 76);
            BillingUtils.writeInt(Forwards.dataOutput(envelope), total);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * value is written only for type 1 or 2. Type 0 or 3 sends only the type byte. The log line is
     * written before the try.
     */
    public void sendValue(byte type, int value) {
        BillingUtils.log(Forwards.decodeShorts(stringPool(), 815, 10, 903));
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -99);
            Forwards.writeByte(Forwards.dataOutput(envelope), type);
            if (type == 1 || type == 2) {
                BillingUtils.writeInt(Forwards.dataOutput(envelope), value);
            }
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * Logs a fixed text, then sends code -55 with no body.
     */
    public void resetSession() {
        BillingUtils.log(BillingUtils.format(stringPool(), 805, 10, 1345));
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -55);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * The log line with type is built outside the try.
     */
    public void sendPayload(byte type, NamedSyncVector list) {
        StringBuilder builder = new StringBuilder();
        Base64Decoder.append(builder, CallGate.decodeText(stringPool(), 825, 25, 453));
        CallGate.appendByte(builder, type);
        BillingUtils.log(CallDispatcher.asText(builder));
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -74);
            Forwards.writeByte(Forwards.dataOutput(envelope), type);
            // With type 2 and a non-null list, a short count follows, then each element cast to
            // String, passed through encodeString and written with writeUTFString. Type 2 with a
            // null list sends only the type byte.
            if (type == 2 && list != null) {
                Forwards.writeShort(Forwards.dataOutput(envelope), ModuleHelper.sizeOf(list));
                for (int i = 0; i < ModuleHelper.sizeOf(list); i++) {
                    Forwards.writeUTFString(Forwards.dataOutput(envelope),
                            CallDispatcher.encodeString((String) CallDispatcher.elementAt(list, i)));
                }
            }
            // sessionActive is raised only on this fallback path. currentHandle is reset after a
            // dispatch that returns normally.
            if (Base64Decoder.isReady(BillingUtils.primaryHandle()) && !CallGate.isBlocked(BillingUtils.primaryHandle())) {
                this.currentHandle = BillingUtils.primaryHandle();
            } else {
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

    /**
     * Code -16 with no body.
     */
    public void shutdown() {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -16);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * Code 29 with no body.
     */
    public void ping() {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) 29);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

    /**
     * Code -107 with no body.
     */
    public void disconnect() {
        Observer envelope = null;
        try {
            envelope = new Observer((byte) -107);
            ModuleHelper.dispatch(tag(this), envelope);
        } catch (Exception e) {
            CallGate.handleError(e);
        } finally {
            CompatUtils.release(envelope);
        }
    }

	// starts out as the empty callback
	Handle callback = CallDispatcher.emptyCallback();
	
	// log, then send an int and a byte
	public void writeIntAndByte(int value, byte b)
	{
		// value and b are logged between two table pieces before any message exists, outside the
		// try.
		StringBuilder builder = new StringBuilder();
		GameUtils2.append(builder, GameUtils2.substringPart(getPrefix(), 850, 17, 2009));
		CallGate.appendValue(builder, value);
		GameUtils2.append(builder, Forwards.decodeShorts(getPrefix(), 867, 7, 2305));
		CallGate.appendValue(builder, b);
		BillingUtils.log(CallDispatcher.builderText(builder));
	
		Observer msg = null; 
		try
		{ 
			// 200 narrows to -56 as a signed byte. This last group writes codes above 127 and
			// relies on the cast to wrap them by subtracting 256.
			msg = new Observer((byte)200);
			BillingUtils.writeInt(Forwards.dataOutput(msg), value);
			Forwards.writeByte(Forwards.dataOutput(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			// This group frees messages with CompatUtils.close instead of release or closeQuietly.
			CompatUtils.close(msg);
		}
	}
	
	// send the byte 64, an int and a short
	public void writeIntAndShort(int value, short sh)
	{		
		Observer msg = null; 
		try
		{ 
			// 226 wraps to -30, the code createPacket and sendRank use, and 64 sits where those
			// put their first byte.
			msg = new Observer((byte)226);
			Forwards.writeByte(Forwards.dataOutput(msg), (byte) 64);
			BillingUtils.writeInt(Forwards.dataOutput(msg), value);
			Forwards.writeShort(Forwards.dataOutput(msg), sh);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	
	// create a message holding a byte, without sending it
	public Observer createEnvelopeAlt(byte b) throws IOException
	{
		Observer msg;
		// 228 wraps to -28, the code sendStringIntInt uses. The message is returned unsent, as
		// with createEnvelope.
		msg = new Observer((byte)228);
		Forwards.writeByte(Forwards.dataOutput(msg), b);
		return msg;
	}
	
	// send a byte
	public void writeByte(byte b)
	{
		Observer msg = null;
		try
		{ 
			// 148 wraps to -108.
			msg = new Observer((byte)148);
			Forwards.writeByte(Forwards.dataOutput(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	
	// send a byte
	public void sendByte(byte b)
	{
		// 212 wraps to -44.
		Observer msg = null;
		try
		{ 
			// Send a byte
			msg = new Observer((byte)212);
			Forwards.writeByte(Forwards.dataOutput(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);		
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			// close the message
			CompatUtils.close(msg);
		}

	}
	
	/**
     * Log then send byte
     * @param b the byte to send
     */
	public void logAndSendByte(byte b)
	{
		// 193 wraps to -63. The fixed log line comes before the try.
		BillingUtils.log(CompatUtils.slice(getPrefix(), 874, 17, 2543));
		
		Observer msg = null;
		try
		{ 
			msg = new Observer((byte)193);
			Forwards.writeByte(Forwards.dataOutput(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	// send the pending text, with the current callback set while dispatching
	public void flushPending()
	{
		Observer msg = null;		 
		
		// Nothing is sent when pendingText is null. pendingText is read again for the write, so
		// the value written is the one at that moment.
		if (GameUtils2.pendingText() != null)
		{
			try
			{ 
				msg = new Observer((byte)126);
				Forwards.writeUTF(Forwards.dataOutput(msg), GameUtils2.pendingText());
				// callback is set here as the handle fields are in other methods, but
				// getTarget(this) still passes the handle field. callback is reset only after a
				// dispatch that returns normally.
				callback = (GameUtils2.isReady(BillingUtils.currentCallback()) && !CallGate.isBlocked(BillingUtils.currentCallback())) ? BillingUtils.currentCallback() : CallDispatcher.emptyCallback();
				ModuleHelper.dispatch(getTarget(this), msg);
				callback = CallDispatcher.emptyCallback();
			}
			catch(Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.close(msg);
			}
		}
	}
	
	// send a byte
	public void sendSignal(byte b)
	{		 
		Observer msg = null;		
		
		try
		{ 
			// 194 wraps to -62.
			msg = new Observer((byte)194);
			Forwards.writeByte(Forwards.dataOutput(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	
	// log and send a string
	public void logAndSendString(String s)
	{
		// s is logged outside the try, then sent alone under 209, which wraps to -47.
		StringBuilder builder = new StringBuilder();
		GameUtils2.append(builder, BillingUtils.slice(getPrefix(), 891, 17, 2936));
		GameUtils2.append(builder, s);
		
		BillingUtils.log(CallDispatcher.builderText(builder));
				
		Observer msg = null; 
		try
		{ 
			msg = new Observer((byte)209);
			Forwards.writeUTF(Forwards.dataOutput(msg), s); 
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}			
	}
	
	// send a string
	public void sendStringAlt(String s)
	{ 
		Observer msg = null; 
		try
		{
			// Code 66 with one string and no log.
			msg = new Observer((byte)66);
			Forwards.writeUTF(Forwards.dataOutput(msg), s);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}	
	}
	// log, then send a string followed by the byte 1
	public void sendStringFlagged(String s)
	{
		// 155 wraps to -101. The body is s followed by the constant byte 1.
		BillingUtils.log(BillingUtils.slice(getPrefix(), 908, 7, 2826));
	
		Observer msg = null; 
		try
		{ 
			msg = new Observer((byte)155);
			Forwards.writeUTF(Forwards.dataOutput(msg), s);	

			Forwards.writeByte(Forwards.dataOutput(msg), (byte) 1);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}	
	}
}
