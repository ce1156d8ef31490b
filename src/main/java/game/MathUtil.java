/*
 * Provides fixed-point trigonometry on whole-degree angles, number formatting with magnitude
 * suffixes, string splitting and replacement, random helpers, a text substitution pass, a two-line
 * info overlay and a timeout check. The sine table holds values for 0 to 90 degrees scaled by
 * 1024, and initTables derives the cosine and tangent tables from it, so it must run before
 * cosFromQuarter or atanFromTan read them. Each table is reached through a getter that returns it
 * or null depending on an outside guard value. The separators, the thousands suffix, the info
 * labels and the substitution pairs all come from slices of the short table, each read at a fixed
 * offset and length with its own key. Shared state is limited to these static tables, the public
 * flags, the random source and the sync vector.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.util.Random;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class MathUtil {
    /**
     * formatNumber and formatCompact get their million and billion suffixes from getMillionSuffix
     * and getBillionSuffix, not by reading these two fields.
     */
    public static String millionSuffix = "M";
    public static final String BILLION_SUFFIX = "B";
    /** The boolean field. */
    public static boolean stateFlag;
    /** Tangent table (scaled by 1024), filled by initTables. */
    private static int[] tanTable;
    /** The boolean field. */
    public static boolean modeFlag;
    /** Cosine table (scaled by 1024), filled by initTables. */
    private static short[] cosTable;
    /** Encoded string data. */
    private static final short[] encodedStrings = {1159, 2657, 2633, 2638, 2631, 2632, 1046, 1086, 1081, 1072, 1087, 3046, 3023,
            3008, 3017, 3009, 1590, 1669, 1561, 1552, 1567, 2955, 2872, 2980, 2989, 2978, 3057, 3032, 3031, 3038, 3030,
            459, 508, 487, 484, 488, 1366, 1377, 1402, 1401, 1397, 1375, 1395, 1392, 1383, 1404, 3266, 3317, 3310, 3309,
            3297, 3310, 2078, 2089, 2098, 2097, 2109, 2098, 649, 677, 678, 689, 682, 2514, 2533, 2558, 2480, 2557, 2545,
            965, 1010, 1001, 935, 1002, 998, 1689, 1717, 1718, 1697, 1722, 3425, 4828, 3076, 3153, 3077, 3097, 4822,
            3103, 1147, 7110, 1310, 1355, 1311, 1283, 7116, 1285, 1195, 1034, 1169, 1224, 1180, 1152, 6735, 1158, 2384,
            2428, 2431, 2408, 1916, 1872, 1875, 1860, 864, 855, 847, 835, 2905, 2933, 2868, 2934, 2724, 1855, 1811,
            1874, 1808, 1730, 465, 486, 510, 498, 2599, 2590, 2566, 2587, 2590, 2215, 2206, 2182, 2203, 2206, 728, 765,
            751, 765, 741, 1672, 1713, 1705, 1776, 1716, 1713, 1545, 1584, 1576, 1649, 1589, 1584, 403, 438, 420, 438,
            430, 2921, 2886, 2890, 5528, 2884, 1735, 1768, 1764, 6198, 1770, 1742, 1766, 1760, 1767, 1762, 1145, 1110,
            1047, 1114, 6792, 1108, 1315, 1292, 1357, 1280, 7122, 1294, 2862, 2822, 2816, 2823, 2818, 1493, 1530, 1526,
            1534, 1520, 2685, 2642, 2654, 2646, 2648, 1946, 1970, 1972, 1971, 1974, 1898, 6635, 1878, 1887, 1816, 1868,
            1872, 6559, 1878, 1505, 7008, 1501, 1492, 1427, 1479, 1499, 6932, 1501, 2610, 5299, 2574, 2567, 2624, 2929,
            5317, 2580, 2214, 2188, 2176, 2184, 299, 257, 269, 261, 832, 872, 870, 876, 3296, 3283, 3281, 3283, 3266,
            3287, 3036, 3055, 3053, 3055, 3070, 3051, 1704, 1693, 1691, 1689, 1674, 1689, 2758, 2796, 2790, 2796, 2785,
            2786, 2809, 1719, 1693, 1687, 1693, 1680, 1683, 1672, 2105, 2074, 2049, 2078, 2068, 2078, 2068, 1977, 1929,
            1940, 1943, 1922, 2664, 2648, 2629, 2630, 2643, 2382, 2427, 2400, 2416, 2413, 1404, 1365, 7167, 1361, 1298,
            1344, 7137, 1372, 1365, 495, 454, 8044, 450, 385, 467, 8050, 463, 454, 740, 717, 7271, 713, 650, 734, 706,
            7181, 708, 282, 275, 8121, 279, 340, 262, 8103, 282, 275, 2603, 2594, 5256, 2598, 2661, 2615, 5270, 2603,
            2594, 3295, 3318, 4700, 3314, 3249, 3301, 3321, 4662, 3327, 2338, 2321, 2324, 2329, 2323, 970, 1017, 1020,
            1009, 1019, 1338, 1303, 1309, 1292, 1311, 817, 770, 835, 775, 778, 768, 1719, 1668, 1733, 1665, 1676, 1670,
            3018, 3047, 3053, 3068, 3055, 262, 309, 372, 69, 441, 311, 1136, 1091, 1026, 1331, 1231, 1089, 533, 568,
            562, 547, 560, 3010, 3040, 3045, 3048, 3042, 2345, 2315, 2318, 2307, 2313, 2244, 2281, 2275, 2275, 2273,
            2221, 2191, 2254, 2186, 2183, 2189, 1774, 1740, 1677, 1737, 1732, 1742, 1874, 1919, 1909, 1909, 1911, 1012,
            982, 919, 678, 858, 980, 2469, 2439, 2502, 2295, 2315, 2437, 1358, 1379, 1385, 1385, 1387, 1492, 1520, 1532,
            1445, 1513, 1382, 1514, 595, 631, 635, 546, 622, 737, 621, 2067, 2236, 2096, 2975, 2971, 2967, 3022, 2946,
            2829, 2945, 1675, 1679, 1667, 1754, 1686, 1561, 1685, 525, 642, 526, 730, 766, 754, 711, 616, 740, 2314,
            2350, 2338, 2427, 2327, 2488, 2356, 1112, 1271, 1147, 1826, 1808, 1823, 1797, 1808, 840, 890, 885, 879, 890,
            3288, 3309, 3327, 3309, 3298, 1954, 6475, 1950, 1994, 1959, 1799, 1950, 1746, 6203, 1774, 1722, 1751, 1655,
            1774, 2192, 5753, 2220, 2296, 2204, 5731, 2214, 5711, 2202, 2254, 2179, 2051, 2202, 1943, 6526, 1963, 2047,
            1970, 1842, 1963, 1597, 6356, 1537, 1621, 1553, 6350, 2941, 3017, 2908, 2825, 2891, 5514, 2896, 2825, 2891,
            5514, 2896, 2773, 2657, 2804, 2721, 2787, 5154, 2808, 2721, 2787, 5154, 2808, 298, 414, 267, 350, 266, 414,
            267, 1035, 1068, 1073, 1072, 2113, 2150, 2171, 2170, 3042, 3011, 3039, 3032, 661, 736, 690, 687, 686, 1141,
            1024, 1106, 1103, 1102, 409, 440, 420, 419, 1497, 1534, 1400, 1506, 2320, 2359, 2481, 2347, 1483, 1514,
            1526, 1521, 2916, 2893, 5607, 2889, 2826, 2936, 5625, 2884, 2893, 1659, 1618, 6392, 1622, 1557, 1639, 6374,
            1627, 1618, 2429, 2388, 6142, 2384, 2323, 2375, 2395, 6036, 2397, 316, 277, 8127, 273, 338, 256, 8097, 284,
            277, 2764, 2789, 5199, 2785, 2722, 2800, 5201, 2796, 2789, 455, 494, 8004, 490, 425, 509, 481, 7982, 487,
            2645, 2682, 2679, 2678, 2504, 2535, 2538, 2539, 740, 709, 710, 713, 3317, 3270, 3268, 3270, 3287, 3266,
            1417, 1466, 1464, 1466, 1451, 1470, 3180, 3161, 3167, 3165, 3150, 3165, 499, 465, 465, 460, 471, 2927, 2893,
            2893, 2896, 2891, 3118, 3093, 3089, 3091, 3091, 799, 812, 811, 825, 778, 781, 1490, 1525, 1510, 2553, 2515,
            2527, 2519, 2520, 2525, 2521, 2525, 729, 755, 767, 759, 760, 765, 761, 765, 2769, 2805, 2800, 2805, 2807,
            2815, 2801, 2811, 2658, 2664, 2660, 2668, 2659, 2662, 2658, 2662, 3074, 3080, 3076, 3084, 3075, 3078, 3074,
            3078, 3075, 3079, 3074, 3079, 3077, 3085, 3075, 3081, 1891, 1865, 1861, 1869, 542, 564, 568, 560, 1231,
            1255, 1257, 1251, 2887, 2893, 2881, 2889, 2639, 2629, 2633, 2625, 739, 747, 741, 751, 774, 810, 824, 814,
            805, 800, 804, 2972, 2992, 2978, 2996, 3007, 3002, 3006, 2076, 2104, 2084, 2098, 2105, 2106, 2102, 2690,
            2750, 2615, 2751, 2806, 2706, 2918, 2935, 2744, 2737, 2806, 2718, 5239, 2806, 2693, 2743, 2744, 1825, 1821,
            1940, 1820, 1877, 1841, 1733, 1748, 1819, 1810, 1877, 1853, 6612, 1877, 1830, 1812, 1819, 1377, 7048, 1289,
            1389, 1177, 1160, 1351, 1358, 1027, 1087, 1084, 1073, 1058, 1136, 1078, 1084, 1073, 1058, 1077, 1067, 1047,
            1044, 1049, 1034, 1112, 1054, 1044, 1049, 1034, 1053, 3188, 3144, 3147, 3142, 3157, 2138, 2174, 5800, 2091,
            2152, 5804, 2174, 2091, 2144, 2273, 2149, 2147, 2091, 2144, 2147, 2146, 1098, 1134, 6840, 1083, 1144, 6844,
            1134, 1083, 1136, 1265, 1141, 1139, 1083, 1136, 1139, 1138, 2083, 2055, 5841, 2130, 2065, 5845, 2055, 1566,
            1596, 1591, 1586, 1584, 1652, 1565, 1592, 1588, 1592, 993, 963, 968, 973, 975, 907, 994, 967, 971, 967, 497,
            468, 472, 468, 461, 495, 484, 481, 483, 423, 462, 491, 487, 491, 1881, 1915, 1904, 1909, 1911, 1843, 1882,
            1919, 1907, 1919, 2522, 2559, 2547, 2559, 1322, 1286, 1292, 1286, 1289, 1292, 1288, 1300, 1286, 1303, 1303,
            1288, 1727, 1683, 1689, 1683, 1692, 1689, 1693, 1665, 1683, 1666, 1666, 1693, 1723, 1668, 1668, 1685, 1671,
            1691, 1695, 1690, 1685, 1695, 1685, 1689, 1975, 3089, 3085, 1919, 776, 788, 1979, 1393, 1158, 1178, 3154,
            3161, 3156, 3154, 3162, 3089, 3186, 3166, 3167, 3141, 3139, 3166, 3165, 3165, 3156, 3139, 3084, 3089, 2646,
            2653, 2640, 2646, 2654, 2581, 2680, 2644, 2629, 2568, 2581};
    /** Sine table for 0..90 degrees, scaled by 1024. */
    private static short[] sinTable = {0, 0x12, 0x24, 0x36, 0x47, 0x59, 0x6b, 0x7d,
    		0x8f, 0xa0, 0xb2, 0xc3, 0xd5, 0xe6, 0xf8, 0x109, 0x11a, 0x12b,
    		0x13c, 0x14d, 0x15e, 0x16f, 0x180, 0x190, 0x1a0, 0x1b1, 0x1c1,
    		0x1d1, 0x1e1, 0x1f0, 0x200, 0x20f, 0x21f, 0x22e, 0x23d, 0x24b,
    		0x25a, 0x268, 0x276, 0x284, 0x292, 0x2a0, 0x2ad, 0x2ba, 0x2c7,
    		0x2d4, 0x2e1, 0x2ed, 0x2f9, 0x305, 0x310, 0x31c, 0x327, 0x332,
    		0x33c, 0x347, 0x351, 0x35b, 0x364, 0x36e, 0x377, 0x380, 0x388,
    		0x390, 0x398, 0x3a0, 0x3a7, 0x3af, 0x3b5, 0x3bc, 0x3c2, 0x3c8,
    		0x3ce, 0x3d3, 0x3d8, 0x3dd, 0x3e2, 0x3e6, 0x3ea, 0x3ed, 0x3f0,
    		0x3f3, 0x3f6, 0x3f8, 0x3fa, 0x3fc, 0x3fe, 0x3ff, 0x3ff, 0x400, 0x400
    };

    /** The random field. */
    public static Random rng = new Random();
    /** The sync vector field. */
    public static NamedSyncVector syncVector = new NamedSyncVector(Forwards.getEmptyString());

    /**
     * Gets the encoded string data.
     *
     * @return the encoded string data
     */
    static public short[] getCharTable() {
    	// The table is returned only while the guard value is zero or below; otherwise every
    	// decode call in this class receives null.
    	return StringDecryptor.guardValue() <= 0 ? encodedStrings : null;
    }
    /**
     * Gets the sine table.
     *
     * @return the sine table
     */
    static public short[] getSineTable() {
    	// Unlike the other getters, this one returns the sine table when the guard is zero or
    	// above. Callers index the result directly, so a null here makes them throw
    	// NullPointerException.
    	return CompatUtils.guardValue() >= 0 ? sinTable : null;
    }
    /**
     * Gets the cosine table filled by initTables.
     *
     * @return the cosine table
     */
    static public short[] getQuarterCos() {
    	// Returns the cosine table only for a negative guard. Before initTables runs, the field
    	// itself is still null.
    	return ModuleHelper.guardValue() < 0 ? cosTable : null;
    }
    /**
     * Gets the tan table.
     *
     * @return the tan table
     */
    static public int[] getTanTable() {
    	// Returns the tangent table only for a negative guard. initTables and atanFromTan both
    	// write or read through this getter.
    	return StringDecryptor.guardValue() < 0 ? tanTable : null;
    }

    
    /**
     * In rect.
     *
     * @param x the rectangle x coordinate
     * @param y the rectangle y coordinate
     * @param w the rectangle width
     * @param h the rectangle height
     * @param px the point x coordinate
     * @param py the point y coordinate
     * @return true, if the point is inside the rectangle
     */
    static public boolean inRect(int x, int y, int w, int h, int px, int py) {
    	// Both edges are inclusive, so the box spans w + 1 columns. For example, with x = 10 and w
    	// = 5, px values 10 through 15 all pass.
    	return px >= x && px <= x + w && py >= y && py <= y + h;
    }
    /**
     * Gets the token.
     *
     * @param s the string to tokenize
     * @param delim the delimiter string
     * @param count the index at which the first token of s is stored
     * @return the string array of tokens
     */
    static public String[] getToken(String s, String delim, int count) {
    String[] result;
    	// Only the first delimiter is located here. The rest of the string is handed to
    	// CallGate.splitString with count + 1, so later tokens land at higher indexes.
    	int index = Forwards.indexOf(s, delim);
    	if (index >= 0) {
    		// Skips the delimiter's full length so the remainder starts right after it. For "a,b"
    		// with count 0 this passes "b" at index 1, and "a" is stored in slot 0 below.
    		result = CallGate.splitString(BillingUtils.substringFrom(s, index + CallGate.length(delim)), delim, count + 1);
    	} else {
    		// With no delimiter left, this is the last token. The array is sized so its final
    		// slot, count, holds it, and earlier slots are filled by the callers above in the
    		// chain.
    		result = new String[count + 1]; // +1 to account for this token
    		index = CallGate.length(s);
    	}
    	// Runs after the array exists in both branches. It stores the text before the delimiter,
    	// or the whole string when none was found.
    	result[count] = CallGate.substring(s, 0, index);
    	return result;
    }

    /**
     * Distance.
     *
     * @param x0 first point x coordinate
     * @param y0 first point y coordinate
     * @param x1 second point x coordinate
     * @param y1 second point y coordinate
     * @return the int distance from (x0, y0) to (x1, y1)
     */
    public static int distance(int x0, int y0, int x1, int y1) {
        int distX = x0 - x1;
        int distY = y0 - y1;
        // The sum of squares is an int and wraps once it passes 2147483647, for example with both
        // differences at 40000. For (0,0) to (3,4), 25 is passed to GameUtils.sqrt.
        return GameUtils.sqrt(distX*distX + distY*distY);
    }

    /**
     * Formats a number with a billion or million suffix and one decimal digit;
     * values below a million are printed as they are.
     *
     * @param num the num to format
     * @return the formatted number as string
     */
    public static String formatNumber(long num) {
        String str;
        long frac;
        String result;
        StringBuilder builder;
        // Splits the value into whole billions and one truncated tenths digit; no rounding is
        // done. Negative values fall through to the plain branch below.
        if (num >= 1000000000L) {
            str = ModuleHelper.getBillionSuffix();
            // Worked case: 2,345,000,000 % 1,000,000,000 = 345,000,000, and dividing by
            // 100,000,000 gives tenths 3 with whole part 2.
            frac = num % 1000000000L / 100000000L;
            long rounded = num / 1000000000L;
            StringBuilder head = new StringBuilder();
            BillingUtils.appendLong(head, rounded);
            Base64Decoder.appendString(head, Forwards.getEmptyString());
            result = CallDispatcher.builderToString(head);
            // A zero tenths digit drops the separator, so both 2,000,000,000 and 2,050,000,000
            // print the whole part followed directly by the suffix.
            if (frac <= 0L) {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
            } else {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                // The one-character separator sits between the whole part and the tenths digit.
                Base64Decoder.appendString(builder, Forwards.decodeShorts(getCharTable(), 0, 1, 1195));
                BillingUtils.appendLong(builder, frac);
            }
        } else {
            // Values under one million, including all negative ones, are printed in full with no
            // suffix.
            if (num < 1000000L) {
                StringBuilder plain = new StringBuilder();
                BillingUtils.appendLong(plain, num);
                Base64Decoder.appendString(plain, Forwards.getEmptyString());
                return CallDispatcher.builderToString(plain);
            }
            str = CallDispatcher.getMillionSuffix();
            // Same scheme in millions: 1,250,000 gives tenths 250,000 / 100,000 = 2 and whole part
            // 1.
            frac = num % 1000000L / 100000L;
            long rounded = num / 1000000L;
            StringBuilder head = new StringBuilder();
            BillingUtils.appendLong(head, rounded);
            Base64Decoder.appendString(head, Forwards.getEmptyString());
            result = CallDispatcher.builderToString(head);
            if (frac <= 0L) {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
            } else {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                Base64Decoder.appendString(builder, Forwards.decodeShorts(getCharTable(), 0, 1, 1195));
                BillingUtils.appendLong(builder, frac);
            }
        }
        // The suffix is appended last in both the billion and the million branches. The plain
        // branch has already returned before this point.
        Base64Decoder.appendString(builder, str);
        return CallDispatcher.builderToString(builder);
    }

    /**
     * Applies a fixed list of text replacements when the mode is 7 and the
     * stored string is missing or shorter than 10 characters.
     *
     * @param s the original text
     * @return the text with the replacements applied
     */
    public static String fixText(String s) {
        String result = s;
        // The substitution pass runs only in mode 7. It also needs the player to be missing, or
        // the player's string to be null or shorter than 10 characters; otherwise s is returned
        // unchanged.
        if (CompatUtils.getMode() == 7) {
	        // Null checks run left to right, so BillingUtils.getString is reached only with a
	        // non-null player, and the length check only with a non-null string.
	        if (Forwards.getPlayer() == null
	         || BillingUtils.getString(Forwards.getPlayer()) == null
	         || Base64Decoder.length(BillingUtils.getString(Forwards.getPlayer())) < 10) {
	            // Each rule takes three consecutive table slices: the text to look for, the text
	            // to replace, and its replacement. Here those are offsets 1, 6 and 11, each 5
	            // long. The searched text and the replaced text are separate slices.
	            if (Forwards.indexOf(s, CallGate.decodeString(getCharTable(), 1, 5, 2598)) != -1)
	                result = Base64Decoder.replace(s, CompatUtils.decodeString(getCharTable(), 6, 5, 1105),
	                        Forwards.decodeShorts(getCharTable(), 11, 5, 2990));
	            // From here on, each check reads the running result, so a rule can see and act on
	            // the output of the rules before it. Reordering them can change the final text.
	            if (Forwards.indexOf(result, BillingUtils.decodeString(getCharTable(), 16, 5, 1649)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 21, 5, 3020),
	                        Base64Decoder.decodeString(getCharTable(), 26, 5, 3001));
	            if (Forwards.indexOf(result, Forwards.decodeShorts(getCharTable(), 31, 5, 393)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 36, 5, 1300),
	                        GameUtils.decodeString(getCharTable(), 41, 5, 1298));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 46, 6, 3200)) != -1)
	                result = Base64Decoder.replace(result, GameUtils.decodeString(getCharTable(), 52, 6, 2140),
	                        CallGate.decodeString(getCharTable(), 58, 5, 708));
	            if (Forwards.indexOf(result, CompatUtils.decodeString(getCharTable(), 63, 6, 2448)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 69, 6, 903),
	                        BillingUtils.decodeString(getCharTable(), 75, 5, 1748));
	            if (Forwards.indexOf(result, BillingUtils.decodeString(getCharTable(), 80, 8, 3185)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 88, 8, 1387),
	                        StringDecryptor.decodeString(getCharTable(), 96, 8, 1256));
	            if (Forwards.indexOf(result, ModuleHelper.decodeString(getCharTable(), 104, 4, 2333)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 108, 4, 1841),
	                        StringDecryptor.decodeString(getCharTable(), 112, 4, 802));
	            if (Forwards.indexOf(result, CompatUtils.decodeString(getCharTable(), 116, 5, 2836)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 121, 5, 1906),
	                        GameUtils.decodeString(getCharTable(), 126, 4, 403));
	            if (Forwards.indexOf(result, ModuleHelper.decodeString(getCharTable(), 130, 5, 2687)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 135, 5, 2303),
	                        Base64Decoder.decodeString(getCharTable(), 140, 5, 668));
	            if (Forwards.indexOf(result, BillingUtils.decodeString(getCharTable(), 145, 6, 1744)) != -1)
	                result = Base64Decoder.replace(result, GameUtils.decodeString(getCharTable(), 151, 6, 1617),
	                        Forwards.decodeShorts(getCharTable(), 157, 5, 471));
	            if (Forwards.indexOf(result, GameUtils.decodeString(getCharTable(), 162, 5, 2855)) != -1)
	                result = Base64Decoder.replace(result, Forwards.decodeShorts(getCharTable(), 167, 5, 1673),
	                        CompatUtils.decodeString(getCharTable(), 172, 5, 1667));
	            if (Forwards.indexOf(result, Base64Decoder.decodeString(getCharTable(), 177, 6, 1079)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 183, 6, 1389),
	                        CallGate.decodeString(getCharTable(), 189, 5, 2915));
	            if (Forwards.indexOf(result, ModuleHelper.decodeString(getCharTable(), 194, 5, 1435)) != -1)
	                result = Base64Decoder.replace(result, Base64Decoder.decodeString(getCharTable(), 199, 5, 2611),
	                        Forwards.decodeShorts(getCharTable(), 204, 5, 2007));
	            if (Forwards.indexOf(result, GameUtils.decodeString(getCharTable(), 209, 9, 1848)) != -1)
	                result = Base64Decoder.replace(result, ModuleHelper.decodeString(getCharTable(), 218, 9, 1459),
	                        CallGate.decodeString(getCharTable(), 227, 8, 2656));
	            if (Forwards.indexOf(result, BillingUtils.decodeString(getCharTable(), 235, 4, 2285)) != -1)
	                result = Base64Decoder.replace(result, ModuleHelper.decodeString(getCharTable(), 239, 4, 352),
	                        Forwards.decodeShorts(getCharTable(), 243, 4, 781));
	            if (Forwards.indexOf(result, GameUtils.decodeString(getCharTable(), 247, 6, 3254)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 253, 6, 2954),
	                        BillingUtils.decodeString(getCharTable(), 259, 6, 1788));
	            if (Forwards.indexOf(result, CompatUtils.decodeString(getCharTable(), 265, 7, 2701)) != -1)
	                result = Base64Decoder.replace(result, Base64Decoder.decodeString(getCharTable(), 272, 7, 1788),
	                        Base64Decoder.decodeString(getCharTable(), 279, 7, 2165));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 286, 5, 2043)) != -1)
	                result = Base64Decoder.replace(result, ModuleHelper.decodeString(getCharTable(), 291, 5, 2602),
	                        CallGate.decodeString(getCharTable(), 296, 5, 2306));
	            if (Forwards.indexOf(result, StringDecryptor.decodeString(getCharTable(), 301, 9, 1330)) != -1)
	                result = Base64Decoder.replace(result, BillingUtils.decodeString(getCharTable(), 310, 9, 417),
	                        GameUtils.decodeString(getCharTable(), 319, 9, 682));
	            if (Forwards.indexOf(result, Base64Decoder.decodeString(getCharTable(), 328, 9, 372)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 337, 9, 2629),
	                        StringDecryptor.decodeString(getCharTable(), 346, 9, 3217));
	            if (Forwards.indexOf(result, GameUtils.decodeString(getCharTable(), 355, 5, 2416)) != -1)
	                result = Base64Decoder.replace(result, ModuleHelper.decodeString(getCharTable(), 360, 5, 920),
	                        GameUtils.decodeString(getCharTable(), 365, 5, 1406));
	            if (Forwards.indexOf(result, CompatUtils.decodeString(getCharTable(), 370, 6, 867)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 376, 6, 1765),
	                        CompatUtils.decodeString(getCharTable(), 382, 5, 2958));
	            if (Forwards.indexOf(result, Forwards.decodeShorts(getCharTable(), 387, 6, 340)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 393, 6, 1058),
	                        ModuleHelper.decodeString(getCharTable(), 399, 5, 593));
	            if (Forwards.indexOf(result, Base64Decoder.decodeString(getCharTable(), 404, 5, 2945)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 409, 5, 2410),
	                        Forwards.decodeShorts(getCharTable(), 414, 5, 2176));
	            if (Forwards.indexOf(result, ModuleHelper.decodeString(getCharTable(), 419, 6, 2286)) != -1)
	                result = Base64Decoder.replace(result, Forwards.decodeShorts(getCharTable(), 425, 6, 1709),
	                        BillingUtils.decodeString(getCharTable(), 431, 5, 1814));
	            if (Forwards.indexOf(result, BillingUtils.decodeString(getCharTable(), 436, 6, 951)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 442, 6, 2534),
	                        ModuleHelper.decodeString(getCharTable(), 448, 5, 1290));
	            if (Forwards.indexOf(result, ModuleHelper.decodeString(getCharTable(), 453, 7, 1413)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 460, 7, 514),
	                        CompatUtils.decodeString(getCharTable(), 467, 3, 2143));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 470, 7, 3054)) != -1)
	                result = Base64Decoder.replace(result, Base64Decoder.decodeString(getCharTable(), 477, 7, 1786),
	                        Base64Decoder.decodeString(getCharTable(), 484, 3, 609));
	            if (Forwards.indexOf(result, GameUtils.decodeString(getCharTable(), 487, 6, 651)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 493, 7, 2395),
	                        ModuleHelper.decodeString(getCharTable(), 500, 3, 1044));
	            if (Forwards.indexOf(result, CompatUtils.decodeString(getCharTable(), 503, 5, 1905)) != -1)
	                result = Base64Decoder.replace(result, StringDecryptor.decodeString(getCharTable(), 508, 5, 795),
	                        StringDecryptor.decodeString(getCharTable(), 513, 5, 3212));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 518, 7, 2026)) != -1)
	                result = Base64Decoder.replace(result, BillingUtils.decodeString(getCharTable(), 525, 7, 1690),
	                        ModuleHelper.decodeString(getCharTable(), 532, 6, 2264));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 538, 7, 2286)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 545, 7, 2015),
	                        CallGate.decodeString(getCharTable(), 552, 6, 1653));
	            if (Forwards.indexOf(result, Base64Decoder.decodeString(getCharTable(), 558, 11, 2857)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 569, 11, 2689),
	                        Base64Decoder.decodeString(getCharTable(), 580, 7, 382));
	            if (Forwards.indexOf(result, Forwards.decodeShorts(getCharTable(), 587, 4, 1118)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 591, 4, 2068),
	                        CallGate.decodeString(getCharTable(), 595, 4, 2989));
	            if (Forwards.indexOf(result, Forwards.decodeShorts(getCharTable(), 599, 5, 704)) != -1)
	                result = Base64Decoder.replace(result, GameUtils.decodeString(getCharTable(), 604, 5, 1056),
	                        Forwards.decodeShorts(getCharTable(), 609, 4, 470));
	            if (Forwards.indexOf(result, CompatUtils.decodeString(getCharTable(), 613, 4, 1420)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 617, 4, 2373),
	                        GameUtils.decodeString(getCharTable(), 621, 4, 1412));
	            if (Forwards.indexOf(result, Forwards.decodeShorts(getCharTable(), 625, 9, 2858)) != -1)
	                result = Base64Decoder.replace(result, Base64Decoder.decodeString(getCharTable(), 634, 9, 1589),
	                        GameUtils.decodeString(getCharTable(), 643, 9, 2355));
	            if (Forwards.indexOf(result, StringDecryptor.decodeString(getCharTable(), 652, 9, 370)) != -1)
	                result = Base64Decoder.replace(result, GameUtils.decodeString(getCharTable(), 661, 9, 2690),
	                        CompatUtils.decodeString(getCharTable(), 670, 9, 393));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 679, 4, 2579)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 683, 4, 2446),
	                        Base64Decoder.decodeString(getCharTable(), 687, 4, 672));
	            if (Forwards.indexOf(result, Base64Decoder.decodeString(getCharTable(), 691, 6, 3235)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 697, 6, 1503),
	                        CallGate.decodeString(getCharTable(), 703, 6, 3128));
	            if (Forwards.indexOf(result, ModuleHelper.decodeString(getCharTable(), 709, 5, 446)) != -1)
	                result = Base64Decoder.replace(result, BillingUtils.decodeString(getCharTable(), 714, 5, 2850),
	                        StringDecryptor.decodeString(getCharTable(), 719, 5, 3196));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 724, 3, 862)) != -1)
	                result = Base64Decoder.replace(result, CompatUtils.decodeString(getCharTable(), 727, 3, 888),
	                        Base64Decoder.decodeString(getCharTable(), 730, 3, 1415));
	            if (Forwards.indexOf(result, Forwards.decodeShorts(getCharTable(), 733, 8, 2482)) != -1)
	                result = Base64Decoder.replace(result, GameUtils.decodeString(getCharTable(), 741, 8, 658),
	                        Forwards.decodeShorts(getCharTable(), 749, 8, 2714));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 757, 8, 2569)) != -1)
	                result = Base64Decoder.replace(result, Forwards.decodeShorts(getCharTable(), 765, 8, 3177),
	                        BillingUtils.decodeString(getCharTable(), 773, 8, 3176));
	            if (Forwards.indexOf(result, BillingUtils.decodeString(getCharTable(), 781, 4, 1832)) != -1)
	                result = Base64Decoder.replace(result, Forwards.decodeShorts(getCharTable(), 785, 4, 597),
	                        ModuleHelper.decodeString(getCharTable(), 789, 4, 1154));
	            if (Forwards.indexOf(result, GameUtils.decodeString(getCharTable(), 793, 4, 2860)) != -1)
	                result = Base64Decoder.replace(result, ModuleHelper.decodeString(getCharTable(), 797, 4, 2596),
	                        StringDecryptor.decodeString(getCharTable(), 801, 4, 654));
	            if (Forwards.indexOf(result, BillingUtils.decodeString(getCharTable(), 805, 7, 843)) != -1)
	                result = Base64Decoder.replace(result, GameUtils.decodeString(getCharTable(), 812, 7, 3025),
	                        Forwards.decodeShorts(getCharTable(), 819, 7, 2135));
	            if (Forwards.indexOf(result, CallGate.decodeString(getCharTable(), 826, 17, 2774)) != -1)
	                result = Base64Decoder.replace(result, Forwards.decodeShorts(getCharTable(), 843, 17, 1909),
	                        CompatUtils.decodeString(getCharTable(), 860, 8, 1321));
	            if (Forwards.indexOf(result, GameUtils.decodeString(getCharTable(), 868, 11, 1104)) != -1)
	                result = Base64Decoder.replace(result, Base64Decoder.decodeString(getCharTable(), 879, 11, 1144),
	                        ModuleHelper.decodeString(getCharTable(), 890, 5, 3111));
	            if (Forwards.indexOf(result, Base64Decoder.decodeString(getCharTable(), 895, 16, 2059)) != -1)
	                result = Base64Decoder.replace(result, BillingUtils.decodeString(getCharTable(), 911, 16, 1051),
	                        CompatUtils.decodeString(getCharTable(), 927, 7, 2162));
	            if (Forwards.indexOf(result, Forwards.decodeShorts(getCharTable(), 934, 10, 1625)) != -1)
	                result = Base64Decoder.replace(result, Forwards.decodeShorts(getCharTable(), 944, 10, 934),
	                        Forwards.decodeShorts(getCharTable(), 954, 4, 437));
	            if (Forwards.indexOf(result, StringDecryptor.decodeString(getCharTable(), 958, 10, 394)) != -1)
	                result = Base64Decoder.replace(result, CallGate.decodeString(getCharTable(), 968, 10, 1822),
	                        BillingUtils.decodeString(getCharTable(), 978, 4, 2462));
	            // This is the last rule, ending at offset 1018. formatCompact starts reading its
	            // separators exactly there, so resizing any slice shifts every later offset in
	            // this class.
	            if (Forwards.indexOf(result, ModuleHelper.decodeString(getCharTable(), 982, 12, 1383)) != -1)
	                result = Base64Decoder.replace(result, BillingUtils.decodeString(getCharTable(), 994, 12, 1778),
	                        CallGate.decodeString(getCharTable(), 1006, 12, 1780));
	        }
        }
        // When the mode or player conditions fail, this is the original reference s.
        return result;
    }

    /**
     * Does nothing.
     *
     * @param s the s
     */
    public static void placeholder_backup(String s) {
    }

    /**
     * Formats a number with a billion, million or thousand suffix and up to
     * two decimal digits; values below ten thousand are printed as they are.
     *
     * @param num the num
     * @return the compact formatted string
     */
    public static String formatCompact(long num) {
        StringBuilder builder;
        // Each magnitude keeps two truncated decimal places, drops one trailing zero, and uses
        // thresholds of a billion, a million and ten thousand.
        if (num >= 1000000000L) {
            String str = ModuleHelper.getBillionSuffix();
            // The hundredths lie in 0..99. For example, 1,234,000,000 gives 234,000,000 /
            // 10,000,000 = 23.
            long frac = num % 1000000000L / 10000000L;
            long rounded = num / 1000000000L;
            StringBuilder head = new StringBuilder();
            BillingUtils.appendLong(head, rounded);
            Base64Decoder.appendString(head, Forwards.getEmptyString());
            String result = CallDispatcher.builderToString(head);
            // Two-digit fractions use a one-character piece before them. A trailing zero is
            // removed once, so 1,500,000,000 yields fraction 50, then 5, printed after whole part
            // 1.
            if (frac >= 10L) {
                if (frac % 10L == 0L)
                    frac /= 10L;
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                Base64Decoder.appendString(builder, Base64Decoder.decodeString(getCharTable(), 1018, 1, 1947));
                BillingUtils.appendLong(builder, frac);
            } else if (frac <= 0L) {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
            } else {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                // The two-character piece occupies offsets 1019 and 1020. The one-character piece
                // above comes from offset 1018.
                Base64Decoder.appendString(builder, Base64Decoder.decodeString(getCharTable(), 1019, 2, 3133));
                BillingUtils.appendLong(builder, frac);
            }
            Base64Decoder.appendString(builder, str);
        } else if (num >= 1000000L) {
            String str = CallDispatcher.getMillionSuffix();
            // Millions use the same scheme: 3,070,000 gives 70,000 / 10,000 = 7, which goes to the
            // two-character branch.
            long frac = num % 1000000L / 10000L;
            long rounded = num / 1000000L;
            StringBuilder head = new StringBuilder();
            BillingUtils.appendLong(head, rounded);
            Base64Decoder.appendString(head, Forwards.getEmptyString());
            String result = CallDispatcher.builderToString(head);
            if (frac >= 10L) {
                if (frac % 10L == 0L)
                    frac /= 10L;
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                Base64Decoder.appendString(builder, Base64Decoder.decodeString(getCharTable(), 1021, 1, 1875));
                BillingUtils.appendLong(builder, frac);
            } else if (frac <= 0L) {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
            } else {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                Base64Decoder.appendString(builder, CompatUtils.decodeString(getCharTable(), 1022, 2, 804));
                BillingUtils.appendLong(builder, frac);
            }
            Base64Decoder.appendString(builder, str);
        } else {
            // Values from 1,000 to 9,999, and all negative values, are printed in full. The
            // thousands suffix starts at 10,000.
            if (num < 10000L) {
                StringBuilder plain = new StringBuilder();
                BillingUtils.appendLong(plain, num);
                Base64Decoder.appendString(plain, Forwards.getEmptyString());
                return CallDispatcher.builderToString(plain);
            }
            // For thousands, 12,340 gives 340 / 10 = 34 and whole part 12, which goes to the
            // one-character branch.
            long frac = num % 1000L / 10L;
            long rounded = num / 1000L;
            StringBuilder head = new StringBuilder();
            BillingUtils.appendLong(head, rounded);
            Base64Decoder.appendString(head, Forwards.getEmptyString());
            String result = CallDispatcher.builderToString(head);
            if (frac >= 10L) {
                if (frac % 10L == 0L)
                    frac /= 10L;
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                Base64Decoder.appendString(builder, GameUtils.decodeString(getCharTable(), 1024, 1, 1943));
                BillingUtils.appendLong(builder, frac);
            } else if (frac <= 0L) {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
            } else {
                builder = new StringBuilder();
                Base64Decoder.appendString(builder, result);
                Base64Decoder.appendString(builder, CompatUtils.decodeString(getCharTable(), 1026, 2, 1194));
                BillingUtils.appendLong(builder, frac);
            }
            // The thousands suffix comes from the table at offset 1025, not from a getter like the
            // other two magnitudes. It sits between the one-character piece at 1024 and the
            // two-character piece at 1026.
            Base64Decoder.appendString(builder, ModuleHelper.decodeString(getCharTable(), 1025, 1, 1306));
        }
        // The billion and million branches append their suffixes inside the branch, so every path
        // meets here with a finished builder.
        return CallDispatcher.builderToString(builder);
    }

    /**
     * Inits the cosine and tangent tables from the sine table.
     */
    public static void initTables() {
        // There are 91 entries, for 0 through 90 degrees inclusive, matching the length of the
        // sine table.
        cosTable = new short[91];
        tanTable = new int[91];
        for (int i = 0; i <= 90; i++) {
            // The tables are fetched through their guarded getters on every pass. All three must
            // return arrays during this call, or the indexing below throws NullPointerException.
            short[] quarter = MathUtil.getQuarterCos();
            short[] sine = MathUtil.getSineTable();
            // The cosine of i is taken as the sine of 90 - i. For example, the cosine at 60
            // degrees equals the sine at 30 degrees, 0x200 = 512.
            quarter[i] = sine[90 - i];
            // Only at 90 degrees is the cosine entry 0, since the sine at 0 is 0. That slot gets
            // Integer.MAX_VALUE instead of dividing by zero.
            if (quarter[i] == 0)
                MathUtil.getTanTable()[i] = Integer.MAX_VALUE;
            else
                MathUtil.getTanTable()[i] = (sine[i] << 10) / quarter[i];
        }
    }
    
    /**
     * Replace all.
     *
     * @param s the string in which replacements will be done
     * @param a the original string to be changed
     * @param b the string that will replace the original
     * @return the replaced string
     */
    public static String replaceAll(String s, String a, String b) {
    StringBuffer sbf;
    int last, next, offset;
    	// The parameter a must not be empty. With a zero offset, each search would restart at the
    	// same index if indexOf behaves like String.indexOf.
    	next = Forwards.indexOf(s, a);
    	sbf = new StringBuffer();
    	offset = CallGate.length(a);
    	last = 0;
    	// Matches do not overlap, because the next search starts after the whole previous match.
    	// If indexOf behaves like String.indexOf, replacing "aa" with "x" in "aaa" gives "xa".
    	while (next != -1) {
    		CompatUtils.appendString(sbf, CallGate.substring(s, last, next));
    		CompatUtils.appendString(sbf, b);
    		last = next + offset;
    		next = GameUtils.indexOf(s, a, last);
    	}
    	// Appends the text after the last match, or the whole string when a never occurs.
    	CompatUtils.appendString(sbf, CallGate.substring(s, last, CallGate.length(s)));
    	return CallDispatcher.bufferToString(sbf);
    }

    /**
     * Draws two info lines.
     *
     * @param g the painter to draw on
     */
    public static void drawInfo(Painter g) {
        BitmapFont f;
        f = CallDispatcher.getFont();
        StringBuilder builder = new StringBuilder();
        // The label comes from an 18-character slice at offset 1028 and is followed by
        // ModuleHelper's count.
        Base64Decoder.appendString(builder, BillingUtils.decodeString(getCharTable(), 1028, 18, 3121));
        BillingUtils.appendLong(builder, ModuleHelper.getInfoCount());
        // The first line is drawn at x 3, y 55. The second line below is drawn 20 pixels lower, at
        // y 75.
        ModuleHelper.drawString(f, g, CallDispatcher.builderToString(builder), 3, 55, 0);
        f = CallDispatcher.getFont();
        StringBuilder builder2 = new StringBuilder();
        // The second label comes from an 11-character slice at offset 1046, and the count this
        // time comes from CallGate.
        Base64Decoder.appendString(builder2, GameUtils.decodeString(getCharTable(), 1046, 11, 2613));
        BillingUtils.appendLong(builder2, CallGate.getInfoCount());
        ModuleHelper.drawString(f, g, CallDispatcher.builderToString(builder2), 3, 75, 0);
    }

    /**
     * Abs.
     *
     * @param i the original number
     * @return the absolute value
     */
    public static int abs(int i) {
        // Zero takes the negation path and stays 0. As with Math.abs, Integer.MIN_VALUE negates to
        // itself and stays negative.
        if (i > 0) return i; else return -i;
    }

    /**
     * Finds the first angle whose tangent table entry reaches the value.
     *
     * @param i the tangent scaled by 1024
     * @return the angle in degrees, or 0 if none is found
     */
    public static final int atanFromTan(int i) {
        // A linear search over 91 entries returns the smallest angle whose tangent is at least i.
        // For i = 1024 it returns 45, since the entry at 44 is (711 << 10) / 737 = 987.
        for (int angle = 0; angle <= 90; angle++) {
            // Any i of 0 or below matches the entry at angle 0, so negative tangents map to 0
            // degrees.
            if (MathUtil.getTanTable()[angle] >= i)
                return angle;
        }
        return 0;
    }

    /**
     * Cosine from the quarter table.
     *
     * @param i the angle
     * @return the cosine of the angle scaled by 1024
     */
    public static final int cosFromQuarter(int i) {
    // The cosine is positive from 0 to 90 and from 270 to 360, and negative between them.
    int result, angle;
        // The quarter table covers only 0..90, so each quadrant is folded into it. This requires
        // the normalized angle to lie in 0..359.
        angle = CallGate.normalizeAngle(i);
        // Worked case: 120 degrees lands in the second branch and reads slot 60, giving -512.
        if (angle >= 0 && angle < 90)
            result = MathUtil.getQuarterCos()[angle];
        else if (angle >= 90 && angle < 180)
            result = -MathUtil.getQuarterCos()[180 - angle];
        else if (angle >= 180 && angle < 270)
            result = -MathUtil.getQuarterCos()[angle - 180];
        else
            result = MathUtil.getQuarterCos()[360 - angle];
        return result;
    }

    /**
     * Normalize angle.
     *
     * @param i the angle
     * @return the angle between 0 and 360
     */
    public static final int normalizeAngle(int i) {
        // Only one wrap is applied in each direction, so inputs from -360 to 719 come back as
        // 0..359.
        if (i >= 360)
            i -= 360;
        if (i < 0)
            i += 360;
        return i;
    }

    /**
     * Random int.
     *
     * @param max the max bound
     * @return the int between 0 and max (exclusive)
     */
    public static int randomInt(int max) {
        // Both the draw and the bound are delegated to CompatUtils.nextInt, using the shared
        // random source from ModuleHelper.
        return CompatUtils.nextInt(ModuleHelper.getRandom(), max);
    }

    /**
     * Random.
     *
     * @param max the divisor
     * @return a non-zero random remainder of division by max
     */
    public static int random(int max) {
        int i;
        i = 0;
        // The loop draws again until the remainder is non-zero, so 0 is never returned. max must
        // not be 0, since % by zero throws ArithmeticException. In Java the remainder takes the
        // sign of the drawn value.
        while (i == 0)
            i = GameUtils.nextInt(ModuleHelper.getRandom()) % max;
        return i;
    }

    /**
     * Sine from the sine table.
     *
     * @param i the angle
     * @return the sine of the angle scaled by 1024
     */
    public static final int sinFromSine(int i) {
    int result, angle;
        // Uses the same quadrant folding as cosFromQuarter, but the sine is positive in the first
        // two quadrants and negative in the last two.
        angle = CallGate.normalizeAngle(i);
        // Worked cases: 150 reads slot 30 for 512, and 200 reads slot 20 for -350.
        if (angle >= 0 && angle < 90)
            result = MathUtil.getSineTable()[angle];
        else if (angle >= 90 && angle < 180)
            result = MathUtil.getSineTable()[180 - angle];
        else if (angle >= 180 && angle < 270)
            result = -MathUtil.getSineTable()[angle - 180];
        else
            result = -MathUtil.getSineTable()[360 - angle];
        return result;
    }

    /**
     * Isqrt.
     *
     * @param i the original number
     * @return the integer square root of the number
     */
    public static int isqrt(int i) {
    int last, current;
        // Zero and negative inputs return 0 without entering the loop.
        if (i > 0) {
            // The first estimate is half of i, rounded up, so it is never 0 for a positive i and
            // the division below is safe.
            last = (i+1)/2;
            while (true) {
                // Each step averages the estimate with i divided by it, using integer halves. Both
                // halves are truncated separately.
                current = last/2 + i/(2*last);
                // The loop stops once two successive estimates differ by at most one, and the
                // newer estimate is returned.
                if (Base64Decoder.abs(last - current) <= 1)
                        break;
                last = current;
            }
            return current;
        }
        return 0;
    }

    /**
     * Atan2 deg.
     *
     * @param x the x coordinate
     * @param y the y coordinate
     * @return the corresponding angle for x and y
     */
    public static final int atan2Deg(int x, int y) {
    int i;
        // When x is 0 the ratio is undefined, so the angle is fixed. It is 90 for positive y and
        // 270 for y of zero or below, including the origin.
        if (x != 0) {
            // The ratio is y/x scaled by 1024 and made positive, so atanIndex sees only a
            // first-quadrant value. The quadrant is restored below from the signs of x and y.
            i = CompatUtils.atanIndex(Base64Decoder.abs(
                (y << 10) / x));
            // The second quadrant mirrors the angle to 180 - i, the third adds 180, and the
            // fourth, with x at or above 0 and y below 0, gives 360 - i.
            if (y >= 0 && x < 0)
                i = 180 - i;
            if (y < 0 && x < 0)
                i += 180;
            if (y < 0 && x >= 0)
                i = 360 - i;
        } else
            if (y > 0)
                i = 90;
            else
                i = 270;
        return i;
    }

    /**
     * Pow.
     *
     * @param a the a
     * @param b the b
     * @return the int value resulting from a^b operation
     */
    public static int pow(int a, int b) {
    int i, result;
    	// Uses repeated multiplication, so any b of 0 or below returns 1. For example, pow(3, 4) =
    	// 81. Results past the int range wrap.
    	result = 1;
        for (i = 0; i < b; i++) {
            result *= a;
        }
        return result;
    }
    
    /**
	 * Moves i a random step towards goal.
	 *
	 * @param i the i
	 * @param goal the goal
	 * @return the int
	 */
	public static int approach(int i, int goal) {
    	// The random draw is skipped when i already equals goal, so a zero bound is never passed.
    	// The bound is the signed gap goal - i.
    	if (i != goal)
    		i += CompatUtils.nextInt(ModuleHelper.getRandom(), goal - i);
    	return i;
    }

    /**
     * Check timeouts.
     */
    public static void checkTimeouts() {
        // Both stored times are compared against the same base time, read once, so the two checks
        // use one consistent reference.
        long currentTime = CallDispatcher.getBaseTime();
        // When the primary time is more than 5000 units past the base time, the command sender is
        // passed to handleTimeout.
        if (BillingUtils.getPrimaryTime() - currentTime > 5000)
            CompatUtils.handleTimeout(Forwards.getCommandSender());
        // This check is independent of the first one, so a single call can trigger both the
        // timeout handler and refreshB.
        if (BillingUtils.getSecondaryTime() - currentTime > 5000)
            Forwards.refreshB(Forwards.getCommandSender());
    }
}
