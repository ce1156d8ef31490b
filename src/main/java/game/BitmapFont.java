/*
 * Loads and draws bitmap fonts whose glyph rectangles are read from a data stream as four ints per
 * character. When the ModuleHelper API-level check exceeds 1, a font instead wraps a TextLabel and
 * skips the glyph data. Drawing, measuring and line splitting all map each character to a glyph
 * through its position in charset, fall back to glyph 0 for unknown characters, and advance by
 * glyph width plus baseLine, so widths agree across methods. The texture is not loaded by the
 * constructor: loadTexture must run before bitmap glyphs are drawn. A shared short table and about
 * forty preset fonts are built during static initialization, in declaration order.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.DataInputStream;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

// BitmapFont: Genera fuentes a partir de una imagen.
// Cada carácter se dibuja como una región de la misma imagen, avanzando un offset
// calculado al dibujar el texto.
public class BitmapFont {
    /**
     * Static shared vector, created at class load before any preset font is constructed.
     */
    public static java.util.Vector registered = new java.util.Vector();

    /**
     * Shared table that defaultText, the presets and splitLines slice by offset, length and key
     * through the various decodeString helpers, reached through getGlyphTable. It is declared
     * ahead of every preset because Java runs static initializers in textual order, so it must
     * exist before the first preset constructor reads it.
     */
    private static final short[] encodedStrings = {2507, 2523, 2522, 2521, 2520, 2527, 2526, 2525, 2524, 2515, 2514, 2496, 2502,
            2497, 2518, 2508, 2484, 2516, 2501, 2503, 2519, 2517, 2500, 2480, 2486, 2448, 2454, 2506, 2475, 2504, 2511,
            2510, 2485, 2509, 2497, 2499, 2498, 2513, 2442, 2314, 2315, 5960, 2312, 5962, 2313, 5966, 5964, 5954, 5952,
            5958, 2280, 5956, 5978, 5976, 5982, 5980, 2441, 2440, 2447, 2298, 2446, 2306, 2307, 5968, 5974, 5970, 2305,
            5972, 5930, 5928, 5934, 5932, 2445, 2444, 2435, 2434, 2310, 2311, 5922, 2242, 5920, 2433, 2432, 2439, 2438,
            2437, 2436, 2328, 2329, 5924, 2334, 5926, 2335, 5946, 5944, 5950, 5948, 5938, 2122, 5936, 5942, 5940, 5898,
            5896, 2459, 2458, 2457, 2456, 2463, 2462, 2321, 2322, 5900, 2178, 5902, 2139, 5890, 5888, 5894, 5892, 5914,
            2461, 2451, 2450, 2326, 5912, 5916, 5906, 5918, 2449, 2460, 2474, 2346, 2347, 5961, 2344, 5963, 2281, 5979,
            5957, 5977, 5983, 5981, 2345, 5967, 5965, 5955, 5953, 5959, 2473, 2472, 2479, 2299, 2478, 2338, 2339, 5969,
            5975, 5971, 2337, 5973, 5931, 5929, 5935, 5933, 2477, 2476, 2467, 2466, 2342, 2343, 5923, 2243, 5921, 2465,
            2464, 2471, 2470, 2469, 2468, 2360, 2361, 5925, 2366, 5927, 2367, 5947, 5945, 5951, 5949, 5939, 2123, 5937,
            5943, 5941, 5899, 5897, 2491, 2490, 2489, 2488, 2495, 2494, 2353, 2354, 5901, 2179, 5903, 2116, 5891, 5889,
            5895, 5893, 5915, 2493, 2483, 2482, 2358, 5913, 5917, 5907, 5919, 2481, 2492, 964, 980, 981, 982, 983, 976,
            977, 978, 979, 988, 989, 975, 969, 974, 985, 963, 955, 987, 970, 968, 984, 986, 971, 959, 953, 927, 921,
            965, 932, 967, 960, 961, 954, 962, 974, 972, 973, 990, 901, 773, 772, 7495, 775, 7493, 774, 7489, 7491,
            7501, 7503, 7497, 743, 7499, 7509, 7511, 7505, 7507, 902, 903, 896, 757, 897, 781, 780, 7519, 7513, 7517,
            782, 7515, 7461, 7463, 7457, 7459, 898, 899, 908, 909, 777, 776, 7469, 717, 7471, 910, 911, 904, 905, 906,
            907, 791, 790, 7467, 785, 7465, 784, 7477, 7479, 7473, 7475, 7485, 581, 7487, 7481, 7483, 7429, 7431, 916,
            917, 918, 919, 912, 913, 798, 797, 7427, 653, 7425, 596, 7437, 7439, 7433, 7435, 7445, 914, 924, 925, 793,
            7447, 7443, 7453, 7441, 926, 915, 933, 805, 804, 7494, 807, 7492, 742, 7508, 7498, 7510, 7504, 7506, 806,
            7488, 7490, 7500, 7502, 7496, 934, 935, 928, 756, 929, 813, 812, 7518, 7512, 7516, 814, 7514, 7460, 7462,
            7456, 7458, 930, 931, 940, 941, 809, 808, 7468, 716, 7470, 942, 943, 936, 937, 938, 939, 823, 822, 7466,
            817, 7464, 816, 7476, 7478, 7472, 7474, 7484, 580, 7486, 7480, 7482, 7428, 7430, 948, 949, 950, 951, 944,
            945, 830, 829, 7426, 652, 7424, 587, 7436, 7438, 7432, 7434, 7444, 946, 956, 957, 825, 7446, 7442, 7452,
            7440, 958, 947, 515, 577, 597, 586, 579, 578, 600, 515, 600, 589, 580, 579, 577, 589, 627, 539, 627, 587,
            606, 585, 597, 514, 604, 578, 587, 3121, 3187, 3175, 3192, 3185, 3184, 3178, 3121, 3178, 3199, 3190, 3185,
            3187, 3199, 3137, 3113, 1523, 1511, 1528, 1521, 1520, 1514, 1457, 1533, 1526, 1531, 1522, 1514, 1526, 1523,
            1456, 1514, 1514, 1528, 682, 744, 764, 739, 746, 747, 753, 682, 753, 740, 749, 746, 744, 740, 730, 690, 743,
            730, 764, 736, 745, 745, 746, 754, 683, 757, 747, 738, 613, 551, 563, 556, 549, 548, 574, 613, 574, 555,
            546, 549, 551, 555, 533, 637, 552, 266, 286, 257, 264, 265, 275, 328, 261, 262, 277, 266, 258, 265, 258,
            261, 329, 275, 275, 257, 2872, 2938, 2926, 2929, 2936, 2937, 2915, 2872, 2915, 2934, 2943, 2936, 2938, 2934,
            2888, 2848, 2933, 2888, 2928, 2917, 2930, 2930, 2937, 2873, 2919, 2937, 2928, 1245, 1183, 1163, 1172, 1181,
            1180, 1158, 1245, 1158, 1171, 1178, 1181, 1183, 1171, 1197, 1221, 1168, 434, 422, 441, 432, 433, 427, 496,
            445, 446, 429, 434, 442, 433, 442, 445, 497, 427, 427, 441, 2916, 2854, 2866, 2861, 2852, 2853, 2879, 2916,
            2879, 2858, 2851, 2852, 2854, 2858, 2836, 2940, 2857, 2836, 2860, 2873, 2862, 2862, 2853, 2937, 2917, 2875,
            2853, 2860, 1091, 1025, 1045, 1034, 1027, 1026, 1048, 1091, 1048, 1037, 1028, 1027, 1025, 1037, 1075, 1115,
            1038, 1222, 1234, 1229, 1220, 1221, 1247, 1156, 1225, 1226, 1241, 1222, 1230, 1221, 1230, 1225, 1157, 1247,
            1247, 1229, 2995, 3057, 3045, 3066, 3059, 3058, 3048, 2995, 3048, 3069, 3060, 3059, 3057, 3069, 3011, 2987,
            3011, 3051, 3060, 3061, 3048, 3065, 2994, 3052, 3058, 3067, 854, 788, 768, 799, 790, 791, 781, 854, 781,
            792, 785, 790, 788, 792, 806, 846, 470, 450, 477, 468, 469, 463, 404, 472, 467, 478, 471, 463, 467, 470,
            405, 463, 463, 477, 667, 729, 717, 722, 731, 730, 704, 667, 704, 725, 732, 731, 729, 725, 747, 643, 726,
            747, 710, 721, 720, 666, 708, 730, 723, 2187, 2249, 2269, 2242, 2251, 2250, 2256, 2187, 2256, 2245, 2252,
            2251, 2249, 2245, 2299, 2195, 2246, 1485, 1497, 1478, 1487, 1486, 1492, 1423, 1474, 1473, 1490, 1485, 1477,
            1486, 1477, 1474, 1422, 1492, 1492, 1478, 1931, 1993, 2013, 1986, 1995, 1994, 2000, 1931, 2000, 1989, 1996,
            1995, 1993, 1989, 2043, 1939, 1990, 2043, 1990, 1992, 2001, 1985, 1930, 2004, 1994, 1987, 1555, 1617, 1605,
            1626, 1619, 1618, 1608, 1555, 1608, 1629, 1620, 1619, 1617, 1629, 1635, 1547, 1630, 2435, 2455, 2440, 2433,
            2432, 2458, 2497, 2444, 2447, 2460, 2435, 2443, 2432, 2443, 2444, 2496, 2458, 2458, 2440, 1531, 1465, 1453,
            1458, 1467, 1466, 1440, 1531, 1440, 1461, 1468, 1467, 1465, 1461, 1419, 1507, 1462, 1419, 1443, 1468, 1469,
            1440, 1457, 1530, 1444, 1466, 1459, 2467, 2529, 2549, 2538, 2531, 2530, 2552, 2467, 2552, 2541, 2532, 2531,
            2529, 2541, 2515, 2491, 2542, 2622, 2602, 2613, 2620, 2621, 2599, 2684, 2609, 2610, 2593, 2622, 2614, 2621,
            2614, 2609, 2685, 2599, 2599, 2613, 2893, 2831, 2843, 2820, 2829, 2828, 2838, 2893, 2838, 2819, 2826, 2829,
            2831, 2819, 2877, 2901, 2816, 2877, 2843, 2823, 2830, 2830, 2829, 2837, 2892, 2834, 2828, 2821, 1312, 1378,
            1398, 1385, 1376, 1377, 1403, 1312, 1403, 1390, 1383, 1376, 1378, 1390, 1360, 1336, 1389, 935, 947, 940,
            933, 932, 958, 997, 936, 939, 952, 935, 943, 932, 943, 936, 996, 958, 958, 940, 3170, 3104, 3124, 3115,
            3106, 3107, 3129, 3170, 3129, 3116, 3109, 3106, 3104, 3116, 3090, 3194, 3119, 3090, 3124, 3112, 3105, 3105,
            3106, 3130, 3171, 3133, 3107, 3114, 3251, 3313, 3301, 3322, 3315, 3314, 3304, 3251, 3304, 3325, 3316, 3315,
            3313, 3325, 3267, 3243, 3326, 2147, 2167, 2152, 2145, 2144, 2170, 2081, 2156, 2159, 2172, 2147, 2155, 2144,
            2155, 2156, 2080, 2170, 2170, 2152, 533, 599, 579, 604, 597, 596, 590, 533, 590, 603, 594, 597, 599, 603,
            613, 525, 600, 613, 600, 584, 597, 589, 596, 532, 586, 596, 605, 2965, 3031, 3011, 3036, 3029, 3028, 3022,
            2965, 3022, 3035, 3026, 3029, 3031, 3035, 3045, 2957, 3032, 980, 960, 991, 982, 983, 973, 918, 987, 984,
            971, 980, 988, 983, 988, 987, 919, 973, 973, 991, 375, 309, 289, 318, 311, 310, 300, 375, 300, 313, 304,
            311, 309, 313, 263, 367, 314, 263, 319, 298, 317, 317, 310, 362, 374, 296, 310, 319, 2467, 2529, 2549, 2538,
            2531, 2530, 2552, 2467, 2552, 2541, 2532, 2531, 2529, 2541, 2515, 2491, 2542, 1183, 1163, 1172, 1181, 1180,
            1158, 1245, 1168, 1171, 1152, 1183, 1175, 1180, 1175, 1168, 1244, 1158, 1158, 1172, 1076, 1142, 1122, 1149,
            1140, 1141, 1135, 1076, 1135, 1146, 1139, 1140, 1142, 1146, 1092, 1068, 1145, 1092, 1148, 1129, 1150, 1150,
            1141, 1077, 1131, 1141, 1148, 1297, 1363, 1351, 1368, 1361, 1360, 1354, 1297, 1354, 1375, 1366, 1361, 1363,
            1375, 1377, 1289, 1372, 593, 581, 602, 595, 594, 584, 531, 606, 605, 590, 593, 601, 594, 601, 606, 530, 584,
            584, 602, 2156, 2094, 2106, 2085, 2092, 2093, 2103, 2156, 2103, 2082, 2091, 2092, 2094, 2082, 2076, 2164,
            2081, 2076, 2085, 2092, 2080, 2102, 2096, 2157, 2099, 2093, 2084, 1368, 1306, 1294, 1297, 1304, 1305, 1283,
            1368, 1283, 1302, 1311, 1304, 1306, 1302, 1320, 1344, 1301, 3184, 3172, 3195, 3186, 3187, 3177, 3122, 3199,
            3196, 3183, 3184, 3192, 3187, 3192, 3199, 3123, 3177, 3177, 3195, 934, 996, 1008, 1007, 998, 999, 1021, 934,
            1021, 1000, 993, 998, 996, 1000, 982, 958, 1003, 982, 1020, 999, 1007, 998, 1002, 1020, 1018, 935, 1017,
            999, 1006, 2744, 2810, 2798, 2801, 2808, 2809, 2787, 2744, 2787, 2806, 2815, 2808, 2810, 2806, 2760, 2720,
            2805, 1932, 1944, 1927, 1934, 1935, 1941, 1998, 1923, 1920, 1939, 1932, 1924, 1935, 1924, 1923, 1999, 1941,
            1941, 1927, 417, 483, 503, 488, 481, 480, 506, 417, 506, 495, 486, 481, 483, 495, 465, 441, 416, 510, 480,
            489, 2894, 2828, 2840, 2823, 2830, 2831, 2837, 2894, 2837, 2816, 2825, 2830, 2828, 2816, 2878, 2902, 534,
            514, 541, 532, 533, 527, 596, 536, 531, 542, 535, 527, 531, 534, 597, 527, 527, 541, 505, 443, 431, 432,
            441, 440, 418, 505, 418, 439, 446, 441, 443, 439, 393, 481, 393, 436, 442, 419, 435, 487, 504, 422, 440,
            433, 3008, 2946, 2966, 2953, 2944, 2945, 2971, 3008, 2971, 2958, 2951, 2944, 2946, 2958, 2992, 3032, 2035,
            2023, 2040, 2033, 2032, 2026, 1969, 2045, 2038, 2043, 2034, 2026, 2038, 2035, 1968, 2026, 2026, 2040, 1868,
            1806, 1818, 1797, 1804, 1805, 1815, 1868, 1815, 1794, 1803, 1804, 1806, 1794, 1852, 1876, 1852, 1796, 1809,
            1798, 1798, 1805, 1873, 1869, 1811, 1805, 1796, 2242, 2176, 2196, 2187, 2178, 2179, 2201, 2242, 2201, 2188,
            2181, 2178, 2176, 2188, 2226, 2266, 844, 856, 839, 846, 847, 853, 782, 834, 841, 836, 845, 853, 841, 844,
            783, 853, 853, 839, 1436, 1502, 1482, 1493, 1500, 1501, 1479, 1436, 1479, 1490, 1499, 1500, 1502, 1490,
            1516, 1412, 1516, 1482, 1494, 1503, 1503, 1500, 1476, 1437, 1475, 1501, 1492, 1745, 1683, 1671, 1688, 1681,
            1680, 1674, 1745, 1674, 1695, 1686, 1681, 1683, 1695, 1697, 1737, 1006, 1018, 997, 1004, 1005, 1015, 940,
            992, 1003, 998, 1007, 1015, 1003, 1006, 941, 1015, 1015, 997, 1640, 1578, 1598, 1569, 1576, 1577, 1587,
            1640, 1587, 1574, 1583, 1576, 1578, 1574, 1560, 1648, 1560, 1568, 1589, 1570, 1598, 1641, 1591, 1577, 1568,
            2972, 3038, 3018, 3029, 3036, 3037, 3015, 2972, 3015, 3026, 3035, 3036, 3038, 3026, 3052, 2948, 2875, 2863,
            2864, 2873, 2872, 2850, 2937, 2869, 2878, 2867, 2874, 2850, 2878, 2875, 2936, 2850, 2850, 2864, 1196, 1262,
            1274, 1253, 1260, 1261, 1271, 1196, 1271, 1250, 1259, 1260, 1262, 1250, 1244, 1204, 1244, 1265, 1254, 1255,
            1197, 1267, 1261, 1252, 1110, 1044, 1024, 1055, 1046, 1047, 1037, 1110, 1037, 1048, 1041, 1046, 1044, 1048,
            1062, 1102, 895, 875, 884, 893, 892, 870, 829, 881, 890, 887, 894, 870, 890, 895, 828, 870, 870, 884, 3098,
            3160, 3148, 3155, 3162, 3163, 3137, 3098, 3137, 3156, 3165, 3162, 3160, 3156, 3178, 3074, 3178, 3159, 3161,
            3136, 3152, 3099, 3141, 3163, 3154, 3197, 3135, 3115, 3124, 3133, 3132, 3110, 3197, 3110, 3123, 3130, 3133,
            3135, 3123, 3085, 3173, 3076, 3088, 3087, 3078, 3079, 3101, 3142, 3082, 3073, 3084, 3077, 3101, 3073, 3076,
            3143, 3101, 3101, 3087, 339, 273, 261, 282, 275, 274, 264, 339, 264, 285, 276, 275, 273, 285, 291, 331, 291,
            283, 270, 281, 281, 274, 338, 268, 274, 283, 2644, 2582, 2562, 2589, 2580, 2581, 2575, 2644, 2575, 2586,
            2579, 2580, 2582, 2586, 2596, 2636, 1005, 1017, 998, 1007, 1006, 1012, 943, 995, 1000, 997, 1004, 1012,
            1000, 1005, 942, 1012, 1012, 998, 1909, 1847, 1827, 1852, 1845, 1844, 1838, 1909, 1838, 1851, 1842, 1845,
            1847, 1851, 1797, 1901, 1797, 1837, 1842, 1843, 1838, 1855, 1908, 1834, 1844, 1853, 3083, 3145, 3165, 3138,
            3147, 3146, 3152, 3083, 3152, 3141, 3148, 3147, 3145, 3141, 3195, 3091, 263, 275, 268, 261, 260, 286, 325,
            265, 258, 271, 262, 286, 258, 263, 324, 286, 286, 268, 2057, 2123, 2143, 2112, 2121, 2120, 2130, 2057, 2130,
            2119, 2126, 2121, 2123, 2119, 2169, 2078, 2116, 2056, 2134, 2120, 2113, 3237, 3303, 3315, 3308, 3301, 3300,
            3326, 3237, 3326, 3307, 3298, 3301, 3303, 3307, 3285, 3250, 3304, 1687, 1667, 1692, 1685, 1684, 1678, 1749,
            1688, 1691, 1672, 1687, 1695, 1684, 1695, 1688, 1748, 1678, 1678, 1692, 973, 989, 988, 991, 990, 985, 984,
            987, 986, 981, 980, 966, 960, 2086, 2148, 2160, 2159, 2150, 2151, 2173, 2086, 2151, 2172, 2148, 2155, 2156,
            2171, 2134, 2160, 2156, 2149, 2149, 2150, 2174, 2087, 2169, 2151, 2158, 1681, 1747, 1735, 1752, 1745, 1744,
            1738, 1681, 1744, 1739, 1747, 1756, 1755, 1740, 3320, 3308, 3315, 3322, 3323, 3297, 3258, 3318, 3325, 3312,
            3321, 3297, 3325, 3320, 3259, 3297, 3297, 3315, 2651, 2635, 2634, 2633, 2632, 2639, 2638, 2637, 2636, 2627,
            2626, 2640, 2646, 3015, 2949, 2961, 2958, 2951, 2950, 2972, 3015, 2950, 2973, 2949, 2954, 2957, 2970, 2999,
            2970, 2957, 2956, 3014, 2968, 2950, 2959, 884, 822, 802, 829, 820, 821, 815, 884, 821, 814, 822, 825, 830,
            809, 2784, 2804, 2795, 2786, 2787, 2809, 2722, 2798, 2789, 2792, 2785, 2809, 2789, 2784, 2723, 2809, 2809,
            2795, 1787, 1771, 1770, 1769, 1768, 1775, 1774, 1773, 1772, 1763, 1762, 1776, 1782, 3307, 3241, 3261, 3234,
            3243, 3242, 3248, 3307, 3242, 3249, 3241, 3238, 3233, 3254, 3227, 3235, 3254, 3233, 3233, 3242, 3306, 3252,
            3242, 3235, 2500, 2438, 2450, 2445, 2436, 2437, 2463, 2500, 2437, 2462, 2438, 2441, 2446, 2457, 480, 500,
            491, 482, 483, 505, 418, 494, 485, 488, 481, 505, 485, 480, 419, 505, 505, 491, 2811, 2795, 2794, 2793,
            2792, 2799, 2798, 2797, 2796, 2787, 2786, 2800, 2806, 883, 817, 805, 826, 819, 818, 808, 883, 818, 809, 817,
            830, 825, 814, 771, 827, 814, 829, 805, 882, 812, 818, 827, 3305, 3243, 3263, 3232, 3241, 3240, 3250, 3305,
            3240, 3251, 3243, 3236, 3235, 3252, 2519, 2499, 2524, 2517, 2516, 2510, 2453, 2521, 2514, 2527, 2518, 2510,
            2514, 2519, 2452, 2510, 2510, 2524, 998, 1014, 1015, 1012, 1013, 1010, 1011, 1008, 1009, 1022, 1023, 1005,
            1003, 1043, 1105, 1093, 1114, 1107, 1106, 1096, 1043, 1106, 1097, 1105, 1118, 1113, 1102, 1123, 1107, 1102,
            1117, 1106, 1115, 1113, 1042, 1100, 1106, 1115, 1138, 1072, 1060, 1083, 1074, 1075, 1065, 1138, 1075, 1064,
            1072, 1087, 1080, 1071, 1013, 993, 1022, 1015, 1014, 1004, 951, 1019, 1008, 1021, 1012, 1004, 1008, 1013,
            950, 1004, 1004, 1022, 1665, 1681, 1680, 1683, 1682, 1685, 1684, 1687, 1686, 1689, 1688, 1674, 1676, 3074,
            3136, 3156, 3147, 3138, 3139, 3161, 3074, 3139, 3160, 3136, 3151, 3144, 3167, 3186, 3167, 3144, 3145, 3075,
            3165, 3139, 3146, 2071, 2133, 2113, 2142, 2135, 2134, 2124, 2071, 2134, 2125, 2133, 2138, 2141, 2122, 2357,
            2337, 2366, 2359, 2358, 2348, 2423, 2347, 2348, 2361, 2363, 2363, 2361, 2348, 2359, 2422, 2348, 2348, 2366,
            2217, 2283, 2303, 2272, 2281, 2280, 2290, 2217, 2290, 2279, 2286, 2281, 2283, 2279, 2265, 2225, 2276, 2265,
            2289, 2286, 2287, 2290, 2275, 2216, 2294, 2280, 2273, 1019, 953, 941, 946, 955, 954, 928, 1019, 928, 949,
            956, 955, 953, 949, 907, 995, 950, 3137, 3157, 3146, 3139, 3138, 3160, 3075, 3167, 3160, 3149, 3151, 3151,
            3149, 3160, 3139, 3074, 3160, 3160, 3146, 3079, 3095, 3094, 3093, 3092, 3091, 3090, 3089, 3088, 3103, 3102,
            3084, 3082, 1612, 1550, 1562, 1541, 1548, 1549, 1559, 1612, 1549, 1558, 1550, 1537, 1542, 1553, 1596, 1562,
            1542, 1551, 1551, 1548, 1556, 1613, 1555, 1549, 1540, 506, 440, 428, 435, 442, 443, 417, 506, 443, 416, 440,
            439, 432, 423, 2459, 2447, 2448, 2457, 2456, 2434, 2521, 2437, 2434, 2455, 2453, 2453, 2455, 2434, 2457,
            2520, 2434, 2434, 2448, 1656, 1640, 1641, 1642, 1643, 1644, 1645, 1646, 1647, 1632, 1633, 1651, 1653, 732,
            670, 650, 661, 668, 669, 647, 732, 669, 646, 670, 657, 662, 641, 684, 660, 641, 662, 662, 669, 733, 643,
            669, 660, 3182, 3116, 3128, 3111, 3118, 3119, 3125, 3182, 3119, 3124, 3116, 3107, 3108, 3123, 678, 690, 685,
            676, 677, 703, 740, 696, 703, 682, 680, 680, 682, 703, 676, 741, 703, 703, 685, 962, 978, 979, 976, 977,
            982, 983, 980, 981, 986, 987, 969, 975, 2044, 1982, 1962, 1973, 1980, 1981, 1959, 2044, 1981, 1958, 1982,
            1969, 1974, 1953, 1932, 1980, 1953, 1970, 1981, 1972, 1974, 2045, 1955, 1981, 1972, 699, 761, 749, 754, 763,
            762, 736, 699, 762, 737, 761, 758, 753, 742, 800, 820, 811, 802, 803, 825, 866, 830, 825, 812, 814, 814,
            812, 825, 802, 867, 825, 825, 811, 529, 595, 583, 600, 593, 592, 586, 529, 586, 607, 598, 593, 595, 607,
            609, 521, 609, 604, 594, 587, 603, 527, 528, 590, 592, 601, 1428, 1494, 1474, 1501, 1492, 1493, 1487, 1428,
            1487, 1498, 1491, 1492, 1494, 1498, 1508, 1420, 619, 639, 608, 617, 616, 626, 553, 629, 626, 615, 613, 613,
            615, 626, 617, 552, 626, 626, 608, 2417, 2355, 2343, 2360, 2353, 2352, 2346, 2417, 2346, 2367, 2358, 2353,
            2355, 2367, 2305, 2409, 2305, 2343, 2363, 2354, 2354, 2353, 2345, 2416, 2350, 2352, 2361, 2093, 2159, 2171,
            2148, 2157, 2156, 2166, 2093, 2166, 2147, 2154, 2157, 2159, 2147, 2141, 2101, 1700, 1712, 1711, 1702, 1703,
            1725, 1766, 1706, 1697, 1708, 1701, 1725, 1697, 1700, 1767, 1725, 1725, 1711, 1723, 1785, 1773, 1778, 1787,
            1786, 1760, 1723, 1760, 1781, 1788, 1787, 1785, 1781, 1739, 1699, 1739, 1773, 1777, 1784, 1784, 1787, 1763,
            1722, 1764, 1786, 1779, 2022, 1956, 1968, 1967, 1958, 1959, 1981, 2022, 1981, 1960, 1953, 1958, 1956, 1960,
            1942, 2046, 2614, 2594, 2621, 2612, 2613, 2607, 2676, 2616, 2611, 2622, 2615, 2607, 2611, 2614, 2677, 2607,
            2607, 2621, 2282, 2216, 2236, 2211, 2218, 2219, 2225, 2282, 2225, 2212, 2221, 2218, 2216, 2212, 2202, 2290,
            2202, 2210, 2231, 2208, 2208, 2219, 2283, 2229, 2219, 2210, 2725, 2791, 2803, 2796, 2789, 2788, 2814, 2725,
            2814, 2795, 2786, 2789, 2791, 2795, 2773, 2749, 2165, 2145, 2174, 2167, 2166, 2156, 2103, 2171, 2160, 2173,
            2164, 2156, 2160, 2165, 2102, 2156, 2156, 2174, 2634, 2568, 2588, 2563, 2570, 2571, 2577, 2634, 2577, 2564,
            2573, 2570, 2568, 2564, 2618, 2642, 2618, 2567, 2569, 2576, 2560, 2644, 2635, 2581, 2571, 2562, 2058, 2120,
            2140, 2115, 2122, 2123, 2129, 2058, 2129, 2116, 2125, 2122, 2120, 2116, 2170, 2066, 3098, 3086, 3089, 3096,
            3097, 3075, 3160, 3092, 3103, 3090, 3099, 3075, 3103, 3098, 3161, 3075, 3075, 3089, 2699, 2781, 2737, 2708,
            2707, 2712};

    /// Mapa de bits con los caracteres de la fuente
    private BitmapWrapper texture;
    /// Ruta de la imagen de la fuente
    String texturePath;
    /// Cada carácter: cuatro valores leídos del archivo; [2] es el ancho y [3] el alto
    private int[][] glyphs;
    /// Alto del último carácter leído, usado como alto de línea
    private int lastAdvance;
    /**
     * Assigned first in the constructor, before the API-level branch, so it is set for label fonts
     * and bitmap fonts alike; the bitmap branch also copies it into texturePath.
     */
    public String name;

    public static String getCharset(Object obj) {
        // Gives the charset only when StringDecryptor.getMode() is zero or below, otherwise null;
        // drawText and measureWidth look characters up through this accessor rather than the
        // field.
        return StringDecryptor.getMode() <= 0 ? ((BitmapFont) (obj)).charset : null;
    }

    /// Caracteres disponibles, en el mismo orden que los glifos
    private String charset;

    public static int getBaseLine(Object obj) {
        // Yields baseLine when CompatUtils.getFontFlag() is zero or above and 0 otherwise, so with
        // a negative flag glyphs advance by their width alone.
        return CompatUtils.getFontFlag() >= 0 ? ((BitmapFont) (obj)).baseLine : 0;
    }

    /// Espacio extra entre caracteres
    private int baseLine;

    public static short[] getGlyphTable() {
        // Returns the shared table when StringDecryptor.getMode() is zero or below, otherwise
        // null; every preset and splitLines read the table through this call.
        return StringDecryptor.getMode() <= 0 ? encodedStrings : null;
    }

    public static int getLastAdvance(Object obj) {
        // Returns lastAdvance when GameUtils2.getLineFlag() is zero or below and 0 otherwise;
        // getLineHeight relies on it for bitmap fonts.
        return GameUtils2.getLineFlag() <= 0 ? ((BitmapFont) (obj)).lastAdvance : 0;
    }

    public static int[][] getGlyphs(Object obj) {
        // Uses a strict below-zero test, unlike getCharset's zero-or-below, so the glyph array
        // comes back only when getMode() is negative; the constructor also fills glyphs through
        // this accessor.
        return StringDecryptor.getMode() < 0 ? ((BitmapFont) (obj)).glyphs : null;
    }

    public static String getTexturePath(Object obj) {
        // Returns texturePath only when GameUtils2.getLineFlag() is strictly negative, otherwise
        // null; loadTexture hands the result to Forwards.fromPath.
        return GameUtils2.getLineFlag() < 0 ? ((BitmapFont) (obj)).texturePath : null;
    }

    public static BitmapWrapper getTexture(Object obj) {
        // Returns the texture only when ModuleHelper.getSdkFlag() is negative, otherwise null;
        // drawText passes this straight to drawGlyph.
        return ModuleHelper.getSdkFlag() < 0 ? ((BitmapFont) (obj)).texture : null;
    }

    /**
     * Arguments are charset, font name, glyph data path, per-glyph extra spacing, then text and
     * two ints that reach only the TextLabel branch. The charset order must match the record order
     * in the data file, because a character's position in charset is its glyph index.
     */
    public BitmapFont(String charset, String name, String dataPath, int baseLine, String text, int width, int height) {
        this.name = name;
        // In this branch charset, glyphs, baseLine and texturePath keep their default values, so
        // afterwards the font works only through its label.
        if (ModuleHelper.getApiLevel() > 1) /// Se dibuja con TextLabel en lugar del mapa de bits
        {
            // The only use of the text, width and height arguments; bitmap fonts ignore them.
            label = new TextLabel(text, width, height);
            return;
        }
        // The outer try sends any exception from setup or registration to
        // CallGate.handleException, so the constructor returns normally and a failing preset does
        // not stop the class's static initialization.
        try {
            this.charset = charset;
            this.baseLine = baseLine;
            // texturePath takes the font name, not dataPath: dataPath only feeds the glyph table
            // below, and loadTexture later resolves the image from this name.
            this.texturePath = name;
            // Registration happens before the glyph data is read, so the font is registered even
            // if reading then fails.
            ModuleHelper.register(this);
            // Starts as null so the catch block can still try to close it when the stream failed
            // to open.
            DataInputStream dataInputStream = null;
            try {
                dataInputStream = new DataInputStream(GameUtils.openStream(dataPath));
                // The stream starts with a glyph count read by BillingUtils.readInt, which sizes
                // the outer array; drawText indexes glyphs by charset position, so the file needs
                // a record for each charset position that is looked up.
                glyphs = new int[BillingUtils.readInt(dataInputStream)][];
                for (int i = 0; i < getGlyphs(this).length; i++) {
                    // Each record is four ints read in order; the first two go to drawGlyph ahead
                    // of width and height, matching the indexes drawText uses.
                    getGlyphs(this)[i] = new int[4];
                    (getGlyphs(this))[i][0] = BillingUtils.readInt(dataInputStream);
                    (getGlyphs(this))[i][1] = BillingUtils.readInt(dataInputStream);
                    (getGlyphs(this))[i][2] = BillingUtils.readInt(dataInputStream);
                    (getGlyphs(this))[i][3] = BillingUtils.readInt(dataInputStream);
                    // Rewritten on every pass, so only the final record's height survives; with a
                    // count of zero the loop never runs and the value stays 0.
                    lastAdvance = (getGlyphs(this))[i][3];
                }
                // Closes the stream on the success path; the catch below closes it on failure.
                GameUtils2.closeQuietly(dataInputStream);

            } catch (Exception exception) {
                // A failure partway leaves the rows after the failing record null; the exception
                // is passed on to CallGate.handleException and the stream is still closed.
                CallGate.handleException(exception);
                try {
                    // closeQuietly may throw IOException here; it is logged through
                    // BillingUtils.logError rather than rethrown.
                    GameUtils2.closeQuietly(dataInputStream);
                } catch (IOException ioexception) {
                    BillingUtils.logError(ioexception);
                }
            }
        } catch (Exception exception1) {
            // Catches failures outside the stream block, for example from registration, so
            // construction still finishes.
            CallGate.handleException(exception1);
        }
    }/// Label dentro de la fuente
    /**
     * Stays null for bitmap fonts, since only the API-level branch assigns it; being declared
     * after the constructor has no effect because it has no initializer.
     */
    public TextLabel label;;

    /// Dibuja un texto en pantalla; con TextLabel si la fuente lo tiene.
    public void drawText(Painter g, String text, int x, int y, int anchor)
    { TextLabel textLabel = CompatUtils.getLabel(this);
        // Label fonts skip all glyph work: the whole string goes to CallDispatcher.drawLabelText
        // with the same coordinates and anchor.
        if (textLabel != null) {
            CallDispatcher.drawLabelText(textLabel, g, text, x, y, anchor);
            return;
        }
        // Character count, not pixel width; it bounds the glyph loop below.
        int widthText = CallGate.length(text);
/// Posición inicial según el anclaje (0: izquierda, 1: derecha, otro: centro)
        int startX;
        // With x = 100 and a measured width of 40, anchor 0 starts at 100, anchor 1 at 60 so the
        // text ends at x, and any other value at 100 - (40 >> 1) = 80; the shift rounds down, so
        // width 41 also gives 80.
        switch (anchor)
        {
            case 0:
                startX = x;
                break;
            case 1:
                // Uses GameUtils2.measureText, which takes this font and the text, so right
                // alignment depends on that helper's widths matching the advance used in the loop
                // below.
                startX = x - GameUtils2.measureText(this, text);
                break;
            default:
                startX = x - (GameUtils2.measureText(this, text) >> 1);
                break;
        }
        // The character index lives outside the for header; glyphIndex is reset for every
        // character.
        int i = 0;
        for (int glyphIndex = 0; i < widthText; i++) {
            // A character's position in charset is its glyph index, so charset and the data file's
            // record order must match.
            glyphIndex = Forwards.indexOf(getCharset(this), CallGate.charAt(text, i));
            // A character missing from charset is drawn as glyph 0, the first record, rather than
            // skipped, so unknown characters still take up space.
            if (glyphIndex == -1) {
                glyphIndex = 0;
            }
/// Dibuja la región del carácter desde la imagen de la fuente
            if (glyphIndex > -1) {
                // Copies the glyph's rectangle out of the texture, which only loadTexture assigns;
                // the constant 0 and 20 arguments pass through to drawGlyph unchanged.
                GameUtils2.drawGlyph(g, getTexture(this),
                        (getGlyphs(this))[glyphIndex][0],
                        (getGlyphs(this))[glyphIndex][1],
                        (getGlyphs(this))[glyphIndex][2],
                        (getGlyphs(this))[glyphIndex][3],
                        0, startX, y, 20);
            }
            // The pen moves by glyph width plus baseLine: with widths 5 and 6 and baseLine 1, the
            // second glyph starts at startX + 6 and the pen ends at startX + 13, the same total
            // measureWidth reports.
            startX += getGlyphs(this)[glyphIndex][2] + getBaseLine(this);
        }
    }

    /// Dibuja el texto con otra fuente desplazada un píxel a la derecha y abajo, y encima esta fuente.
    public void drawTextOutline(Painter g, String str, int x, int y, int justify, BitmapFont outlineFont){
        // With a null outlineFont only the final pass runs and the text is drawn plainly.
        if (outlineFont != null) {
            // Both copies use the same justify value, so for right or centered text each font
            // works out its own start; offsets line up only when both fonts give the string the
            // same width.
            ModuleHelper.drawGlyphs(outlineFont, g, str, x + 1, y,justify);
            ModuleHelper.drawGlyphs(outlineFont, g, str, x, y + 1,justify);
        }
        // Drawn last so this font's glyphs cover the offset copies.
        ModuleHelper.drawGlyphs(this, g, str, x, y,justify);

    }

    /// Alto de línea
    public int getLineHeight() {
        // Label fonts take their height from ModuleHelper.getLabelHeight; bitmap fonts fall
        // through to the glyph data.
        TextLabel textLabel = CompatUtils.getLabel(this);
        if (textLabel != null) {
            return ModuleHelper.getLabelHeight(textLabel);
        } else {
            // For bitmap fonts the line height is the last glyph record's height; getLastAdvance
            // returns 0 when GameUtils2.getLineFlag() is positive.
            return getLastAdvance(this);
        }
    }
    public void loadTexture() {
        // The constructor never loads the image, so this must run before drawText draws bitmap
        // glyphs; the path used is the font name stored in texturePath, read through
        // getTexturePath.
        texture = Forwards.fromPath(getTexturePath(this));
    }
    public String[] wrapText(String s, int i) {
        // CallDispatcher.wrapLines does the breaking with this font and width i; this method only
        // copies the returned vector into an array.
        NamedSyncVector stringvector = CallDispatcher.wrapLines(this, s, i);
/// Convierte las líneas en un array de String
        String[] astring = new String[ModuleHelper.size(stringvector)];
        // The size is fetched again on every pass; an empty vector gives an empty array, never
        // null.
        for (int j = 0; j < ModuleHelper.size(stringvector); j++) {
            // Each element is fetched with CallDispatcher.getLine and turned into a String with
            // ModuleHelper.asString, keeping line order.
            astring[j] = ModuleHelper.asString(CallDispatcher.getLine(stringvector, j));
        }

        // Lines come back in the order wrapLines produced them.
        return astring;
    }
    /// Calcula la longitud, en pixeles, de un String.
    public int measureWidth(String s) {
        // Label fonts measure through Forwards.getTextWidth; bitmap fonts add up glyph advances
        // below.
        TextLabel textLabel = CompatUtils.getLabel(this);
        if (textLabel != null) {
            return Forwards.getTextWidth(textLabel, s);
        } else {
            // i accumulates pixels and j walks character positions.
            int i = 0;
            int j = 0;
            do {
                // Stops after the last character; an empty string returns 0.
                if (j >= CallGate.length(s)) {
                    break;
                }
                int glyphIndex = Forwards.indexOf(getCharset(this), (CallGate.charAt(s, j)));
                // Same fallback to glyph 0 as drawText, so measured and drawn widths agree for
                // unknown characters.
                if (glyphIndex == -1) {
                    glyphIndex = 0;
                }
                // Adds width plus baseLine for every character, trailing one included: "AB" with
                // widths 5 and 6 and baseLine 1 gives 13, one more than the painted extent of 12.
                i += (getGlyphs(this))[glyphIndex][2] + getBaseLine(this);
                j++;
            } while (true);
            // Pixel total, including the spacing after the final character.
            return i;
        }
    }
    /// Divide un String en líneas que caben en el ancho dado.
    public NamedSyncVector splitLines(String s, int i) {
        // Both variables are declared outside the loop because the overflow handling below rewinds
        // j.
        NamedSyncVector stringvector;
        int j;
        // The vector's constructor argument is another slice of the shared table; the splitting
        // below does not depend on it.
        stringvector = new NamedSyncVector(CallGate.decodeString(getGlyphTable(), 2969, 6, 2813));
        // Holds the line being built; it restarts from Forwards.getEmptyString after every break.
        String stringBuffer = Forwards.getEmptyString();

        for (j = 0; j < CallGate.length(s); j++) {
            // Codes 10 and 8 force a break, and the buffer is added even when nothing was
            // collected, so two breaks in a row produce an empty line.
            if ((int) CallGate.charAt(s, j) == 10 || (int) CallGate.charAt(s, j) == 8) {
                /// (Char: \n, \b).
                CallGate.add(stringvector, stringBuffer);
                stringBuffer = Forwards.getEmptyString();
            } else {
                // A fresh StringBuilder holds the old buffer plus the new character, and the
                // result replaces the buffer.
                StringBuilder strBuffer = new StringBuilder();
                GameUtils2.appendText(strBuffer, stringBuffer);
                GameUtils2.appendChar(strBuffer, CallGate.charAt(s, j));
                stringBuffer = CallDispatcher.buildString(strBuffer);

                // The break triggers as soon as the appended character pushes the width past i,
                // measured by the same helper drawText uses for anchoring.
                if (GameUtils2.measureText(this, stringBuffer) > i) {
                    int k;
                    // Scans back to the last space, code 32; k ends at its index, or at -1 when
                    // the buffer has none.
                    for (k = CallGate.length(stringBuffer) - 1; k >= 0 && (int) CallGate.charAt(stringBuffer, k) != 32; k--) {
                        ;
                    }
                    // With no space the line is cut just before the character that overflowed,
                    // splitting the word.
                    if (k < 0) {
                        k = CallGate.length(stringBuffer) - 1;
                        if (k > 0) {
                            // Steps back one extra position so the overflowing character is read
                            // again as the start of the next line.
                            j--;
                        }
                    }
                    // Adds the buffer up to k, leaving out the space or the overflowing character.
                    CallGate.add(stringvector, CallGate.substring(stringBuffer, 0, k));
                    // Rewinds to just past the break: for "ab cd" overflowing at 'd' (j = 4), k =
                    // 2 adds "ab", j becomes 4 - 3 + 1 = 2, and the loop increment makes it 3, so
                    // "c" starts the next line and the space is dropped.
                    j -= CallGate.length(stringBuffer) - k;
                    // No-space case: buffer "abcde" overflowing at j = 4 gives k = 4, j-- makes 3,
                    // "abcd" is added, j becomes 3 - 1 + 1 = 3, and the loop moves to 4, so "e"
                    // begins the next line.
                    j++;
                    // The rewound characters are appended again on later passes, so the new line
                    // is rebuilt from the break point.
                    stringBuffer = Forwards.getEmptyString();
                }
                // The last partial line is added only when the final character was ordinary and
                // the buffer, passed through GameUtils.normalize, differs from the getEmptyString
                // value; a text ending in a break character therefore gets no extra line here.
                if (j == CallGate.length(s) - 1 &&
                        !CompatUtils.isEqual(GameUtils.normalize(stringBuffer), Forwards.getEmptyString()))
                {
                    CallGate.add(stringvector, stringBuffer);
                }
            }
        }
        // Lines appear in the order they were cut from the text.
        return stringvector;
    }

    /// Dibuja un texto con un contorno oscurecido en pantalla con TextLabel; sin TextLabel lo dibuja normal.
    public void drawTextShadow(Painter g, String s, int i, int j, int k) {
        // Only label fonts get the darkened ring; bitmap fonts take the plain branch at the end.
        TextLabel textLabel1 = CompatUtils.getLabel(this);
        if (textLabel1 != null) {
            float af[] = new float[3];
            // Converts the label's color into the three-element array, whose third component is
            // then scaled.
            CallDispatcher.rgbToHsv(GameUtils2.getLabelColor(textLabel1), af);
            // Multiplying by 0.4 turns a component of 1.0 into 0.4, so the surround is a darker
            // shade of the label's own color.
            af[2] *= 0.4F;
            int l = GameUtils.hsvToColor(af);
            // Changes the label's paint color, which every following draw uses until it is
            // restored below.
            ModuleHelper.setPaintColor(Forwards.getPlayerPaint(CompatUtils.getLabel(this)), l);
            // Offsets of one pixel either way on each axis.
            int i1 = i - 1;
            int j1 = j - 1;
            int k1 = i + 1;
            int l1 = j + 1;
            // These eight draws cover the four diagonals, above, below, right and left, forming a
            // one-pixel ring around the text.
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, i1, j1, k);
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, i1, l1, k);
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, k1, j1, k);
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, k1, l1, k);
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, i, j1, k);
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, i, l1, k);
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, k1, j, k);
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, i1, j, k);
            textLabel1 = CompatUtils.getLabel(this);
            // Restores the paint to the label's color before the center draw, so the label is not
            // left darkened for later callers.
            ModuleHelper.setPaintColor(Forwards.getPlayerPaint(textLabel1), GameUtils2.getLabelColor(textLabel1));
            // The center copy is drawn last, on top of the ring.
            CallDispatcher.drawLabelText(CompatUtils.getLabel(this), g, s, i, j, k);
        } else {
            // Without a label the text is drawn plainly through ModuleHelper.drawGlyphs, with no
            // shadow.
            ModuleHelper.drawGlyphs(this, g, s, i, j, k);
        }
    }

    /// Dibuja un texto con brillo en pantalla.
    public void drawTextGlow(Painter graphics, String s, int i, int j, int k, BitmapFont bitmapFont) {
        // Hands this font, the text, position and k to GameUtils2.drawGlow, which does all the
        // work.
        GameUtils2.drawGlow(this, graphics, s, i, j, k);
    }

    /**
     * Takes the table's first 224 entries; the slices that follow continue from offset 224 with no
     * gaps.
     */
    public static String defaultText = CallGate.decodeString(BitmapFont.getGlyphTable(), 0, 224, 2539);

    /// Fuentes pre-programadas
    public static BitmapFont presetFont01 = new BitmapFont(ModuleHelper.decodeString(getGlyphTable(), 224, 224, 996),
            CallGate.decodeString(getGlyphTable(), 448, 25, 556),
            GameUtils.decodeString(getGlyphTable(), 473, 16, 3102), 0,
            StringDecryptor.decodeString(getGlyphTable(), 489, 18, 1438), 7, -11184811);
    /**
     * Slices run back to back: presetFont01 ended at 489 + 18 = 507, where this name begins, and
     * each later offset is the previous one plus its length.
     */
    public static BitmapFont presetFont02 = new BitmapFont(CompatUtils.getDefaultCharset(),
            GameUtils.decodeString(getGlyphTable(), 507, 28, 645),
            GameUtils.decodeString(getGlyphTable(), 535, 17, 586), 0,
            BillingUtils.decodeString(getGlyphTable(), 552, 19, 359), 7, -22016);
    /**
     * Like most presets it passes CompatUtils.getDefaultCharset() rather than its own charset
     * slice, so its data file must list glyphs in that shared order.
     */
    public static BitmapFont presetFont03 = new BitmapFont(CompatUtils.getDefaultCharset(),
            StringDecryptor.decodeString(getGlyphTable(), 571, 27, 2839),
            ModuleHelper.decodeString(getGlyphTable(), 598, 17, 1266), 0,
            BillingUtils.decodeString(getGlyphTable(), 615, 19, 479), 7, -16724992);
    /**
     * baseLine 0 here, as in nearly every preset, so glyphs advance by width alone.
     */
    public static BitmapFont presetFont04 = new BitmapFont(CompatUtils.getDefaultCharset(),
            StringDecryptor.decodeString(getGlyphTable(), 634, 28, 2891),
            CompatUtils.decodeString(getGlyphTable(), 662, 17, 1132), 0,
            ModuleHelper.decodeString(getGlyphTable(), 679, 19, 1195), 7, -16755931);
    /**
     * When the API-level check exceeds 1, each preset instead builds a TextLabel from its fifth
     * argument and the two ints, and reads no glyph data.
     */
    public static BitmapFont presetFont05 = new BitmapFont(CompatUtils.getDefaultCharset(),
            GameUtils2.decodeString(getGlyphTable(), 698, 26, 2972),
            Forwards.decodeShorts(getGlyphTable(), 724, 16, 889), 0,
            Forwards.decodeShorts(getGlyphTable(), 740, 18, 443), 7, -1053713);
    /**
     * From here the first trailing int changes from 7 to 11; these ints reach only the TextLabel
     * branch.
     */
    public static BitmapFont presetFont06 = new BitmapFont(CompatUtils.getDefaultCharset(),
            ModuleHelper.decodeString(getGlyphTable(), 758, 25, 692),
            Forwards.decodeShorts(getGlyphTable(), 783, 17, 2212), 0,
            CallGate.decodeString(getGlyphTable(), 800, 19, 1440), 11, -65536);
    /**
     * Same argument pattern: default charset, name, data path, baseLine 0 and label text.
     */
    public static BitmapFont presetFont07 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CallGate.decodeString(getGlyphTable(), 819, 26, 1956),
            ModuleHelper.decodeString(getGlyphTable(), 845, 17, 1596), 0,
            Forwards.decodeShorts(getGlyphTable(), 862, 19, 2542), 11, -10256897);
    /**
     * presetFont08 is built here and then reused as defaultFont just below.
     */
    public static BitmapFont presetFont08 = new BitmapFont(CompatUtils.getDefaultCharset(),
            ModuleHelper.decodeString(getGlyphTable(), 881, 27, 1492),
            GameUtils2.decodeString(getGlyphTable(), 908, 17, 2444), 0,
            BillingUtils.decodeString(getGlyphTable(), 925, 19, 2643), 11, -1);
    /**
     * Refers to the same instance as presetFont08, not a copy; it must follow that field, since
     * Java initializes static fields in textual order and an earlier placement would leave it
     * null.
     */
    public static BitmapFont defaultFont = presetFont08;
    /**
     * Fonts created after defaultFont are still set up during the same class initialization.
     */
    public static BitmapFont presetFont09 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CompatUtils.decodeString(getGlyphTable(), 944, 28, 2914),
            ModuleHelper.decodeString(getGlyphTable(), 972, 17, 1295), 0,
            GameUtils.decodeString(getGlyphTable(), 989, 19, 970), 11, -22016);
    /**
     * Passes 8 as the first trailing int, unlike the 11 of its neighbors.
     */
    public static BitmapFont presetFont10 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CompatUtils.decodeString(getGlyphTable(), 1008, 28, 3149),
            GameUtils.decodeString(getGlyphTable(), 1036, 17, 3228), 0,
            ModuleHelper.decodeString(getGlyphTable(), 1053, 19, 2062), 8, -22016);
    /**
     * Name slice of 27 entries starting at 1072, right after presetFont10's last slice at 1053 +
     * 19.
     */
    public static BitmapFont presetFont11 = new BitmapFont(CompatUtils.getDefaultCharset(),
            Forwards.decodeShorts(getGlyphTable(), 1072, 27, 570),
            GameUtils2.decodeString(getGlyphTable(), 1099, 17, 3002), 0,
            ModuleHelper.decodeString(getGlyphTable(), 1116, 19, 953), 11, -11327227);
    /**
     * Back to a 28-entry name slice; the following data path slice starts at 1135 + 28 = 1163.
     */
    public static BitmapFont presetFont12 = new BitmapFont(CompatUtils.getDefaultCharset(),
            Forwards.decodeShorts(getGlyphTable(), 1135, 28, 344),
            GameUtils.decodeString(getGlyphTable(), 1163, 17, 2444), 0,
            CallGate.decodeString(getGlyphTable(), 1180, 19, 1266), 11, -16755931);
    /**
     * All three slices use CompatUtils.decodeString, and the default charset is used.
     */
    public static BitmapFont presetFont13 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CompatUtils.decodeString(getGlyphTable(), 1199, 27, 1051),
            CompatUtils.decodeString(getGlyphTable(), 1226, 17, 1342), 0,
            CompatUtils.decodeString(getGlyphTable(), 1243, 19, 572), 11, -16724992);
    /**
     * Default charset and baseLine 0, like its neighbors.
     */
    public static BitmapFont presetFont14 = new BitmapFont(CompatUtils.getDefaultCharset(),
            BillingUtils.decodeString(getGlyphTable(), 1262, 27, 2115),
            GameUtils2.decodeString(getGlyphTable(), 1289, 17, 1399), 0,
            GameUtils.decodeString(getGlyphTable(), 1306, 19, 3101), 11, -9390988);
    /**
     * Three slices from StringDecryptor.decodeString; offsets continue from 1306 + 19 = 1325.
     */
    public static BitmapFont presetFont15 = new BitmapFont(CompatUtils.getDefaultCharset(),
            StringDecryptor.decodeString(getGlyphTable(), 1325, 29, 905),
            StringDecryptor.decodeString(getGlyphTable(), 1354, 17, 2711), 0,
            StringDecryptor.decodeString(getGlyphTable(), 1371, 19, 2017), 11, -5428);
    /**
     * From here the first trailing int is 9, with shorter slices of 20, 16 and 18 entries.
     */
    public static BitmapFont presetFont16 = new BitmapFont(CompatUtils.getDefaultCharset(),
            StringDecryptor.decodeString(getGlyphTable(), 1390, 20, 398),
            StringDecryptor.decodeString(getGlyphTable(), 1410, 16, 2913), 0,
            ModuleHelper.decodeString(getGlyphTable(), 1426, 18, 635), 9, -16777216);
    /**
     * Data path slice starts at 1444 + 26 = 1470.
     */
    public static BitmapFont presetFont17 = new BitmapFont(CompatUtils.getDefaultCharset(),
            GameUtils.decodeString(getGlyphTable(), 1444, 26, 470),
            BillingUtils.decodeString(getGlyphTable(), 1470, 16, 3055), 0,
            Forwards.decodeShorts(getGlyphTable(), 1486, 18, 1950), 9, -16711681);
    /**
     * Default charset again; only the slices and trailing ints differ from its neighbors.
     */
    public static BitmapFont presetFont18 = new BitmapFont(CompatUtils.getDefaultCharset(),
            GameUtils.decodeString(getGlyphTable(), 1504, 27, 1891),
            CompatUtils.decodeString(getGlyphTable(), 1531, 16, 2285), 0,
            StringDecryptor.decodeString(getGlyphTable(), 1547, 18, 801), 9, -16755931);
    /**
     * Offsets continue from 1547 + 18 = 1565.
     */
    public static BitmapFont presetFont19 = new BitmapFont(CompatUtils.getDefaultCharset(),
            GameUtils2.decodeString(getGlyphTable(), 1565, 27, 1459),
            CompatUtils.decodeString(getGlyphTable(), 1592, 16, 1790), 0,
            ModuleHelper.decodeString(getGlyphTable(), 1608, 18, 899), 9, -256);
    /**
     * Name slice of 25 entries starting at 1626.
     */
    public static BitmapFont presetFont20 = new BitmapFont(CompatUtils.getDefaultCharset(),
            Forwards.decodeShorts(getGlyphTable(), 1626, 25, 1607),
            GameUtils.decodeString(getGlyphTable(), 1651, 16, 2995), 0,
            Forwards.decodeShorts(getGlyphTable(), 1667, 18, 2902), 9, -11184811);
    /**
     * Name slice of 24 entries; data path starts at 1685 + 24 = 1709.
     */
    public static BitmapFont presetFont21 = new BitmapFont(CompatUtils.getDefaultCharset(),
            ModuleHelper.decodeString(getGlyphTable(), 1685, 24, 1155),
            StringDecryptor.decodeString(getGlyphTable(), 1709, 16, 1145), 0,
            GameUtils.decodeString(getGlyphTable(), 1725, 18, 786), 9, -34953);
    /**
     * Default charset, baseLine 0, first trailing int 9.
     */
    public static BitmapFont presetFont22 = new BitmapFont(CompatUtils.getDefaultCharset(),
            ModuleHelper.decodeString(getGlyphTable(), 1743, 25, 3125),
            BillingUtils.decodeString(getGlyphTable(), 1768, 16, 3154), 0,
            ModuleHelper.decodeString(getGlyphTable(), 1784, 18, 3177), 9, -16744193);
    /**
     * Slices begin at 1784 + 18 = 1802.
     */
    public static BitmapFont presetFont23 = new BitmapFont(CompatUtils.getDefaultCharset(),
            GameUtils2.decodeString(getGlyphTable(), 1802, 26, 380),
            StringDecryptor.decodeString(getGlyphTable(), 1828, 16, 2683), 0,
            ModuleHelper.decodeString(getGlyphTable(), 1844, 18, 896), 9, -8075479);
    /**
     * Last of the run that passes 9 as the first trailing int.
     */
    public static BitmapFont presetFont24 = new BitmapFont(CompatUtils.getDefaultCharset(),
            GameUtils2.decodeString(getGlyphTable(), 1862, 26, 1882),
            StringDecryptor.decodeString(getGlyphTable(), 1888, 16, 3108), 0,
            CompatUtils.decodeString(getGlyphTable(), 1904, 18, 362), 9, -1053713);
    /**
     * The only preset with baseLine -1: each glyph advances by its width minus one, so widths 5
     * and 6 measure 4 + 5 = 9 instead of 11.
     */
    public static BitmapFont presetFont25 = new BitmapFont(CompatUtils.getDefaultCharset(),
            Forwards.decodeShorts(getGlyphTable(), 1922, 21, 2086),
            CompatUtils.decodeString(getGlyphTable(), 1943, 17, 3210), -1,
            Forwards.decodeShorts(getGlyphTable(), 1960, 19, 1786), 11, -8777435);
    /**
     * From here several presets pass their own 13-entry charset slice instead of the default, so
     * their glyph indexes come from that charset's order and their data files must follow it.
     */
    public static BitmapFont presetFont26 = new BitmapFont(Forwards.decodeShorts(getGlyphTable(), 1979, 13, 1005),
            BillingUtils.decodeString(getGlyphTable(), 1992, 25, 2057),
            GameUtils.decodeString(getGlyphTable(), 2017, 14, 1726), 0,
            CompatUtils.decodeString(getGlyphTable(), 2031, 18, 3221), 8, -8401);
    /**
     * Own 13-entry charset slice starting at 2049, right after presetFont26's text slice at 2031 +
     * 18.
     */
    public static BitmapFont presetFont27 = new BitmapFont(CallGate.decodeString(getGlyphTable(), 2049, 13, 2683),
            GameUtils.decodeString(getGlyphTable(), 2062, 22, 3048),
            BillingUtils.decodeString(getGlyphTable(), 2084, 14, 859), 0,
            CompatUtils.decodeString(getGlyphTable(), 2098, 18, 2701), 8, -1815979);
    /**
     * Own charset, first trailing int 8, and a 24-entry name slice.
     */
    public static BitmapFont presetFont28 = new BitmapFont(BillingUtils.decodeString(getGlyphTable(), 2116, 13, 1755),
            StringDecryptor.decodeString(getGlyphTable(), 2129, 24, 3268),
            BillingUtils.decodeString(getGlyphTable(), 2153, 14, 2539), 0,
            GameUtils.decodeString(getGlyphTable(), 2167, 18, 397), 8, -12652317);
    /**
     * Own charset slice at 2185, following 2167 + 18.
     */
    public static BitmapFont presetFont29 = new BitmapFont(GameUtils2.decodeString(getGlyphTable(), 2185, 13, 2779),
            Forwards.decodeShorts(getGlyphTable(), 2198, 23, 860),
            GameUtils.decodeString(getGlyphTable(), 2221, 14, 3270), 0,
            BillingUtils.decodeString(getGlyphTable(), 2235, 18, 2490), 8, -12105913);
    /**
     * Own charset; data path slice at 2291.
     */
    public static BitmapFont presetFont30 = new BitmapFont(GameUtils.decodeString(getGlyphTable(), 2253, 13, 966),
            BillingUtils.decodeString(getGlyphTable(), 2266, 25, 1084),
            BillingUtils.decodeString(getGlyphTable(), 2291, 14, 1117), 0,
            GameUtils.decodeString(getGlyphTable(), 2305, 18, 920), 8, -680904);
    /**
     * Own charset and a first trailing int of 12; the charset argument is split across two lines.
     */
    public static BitmapFont presetFont31 = new BitmapFont(StringDecryptor.decodeString(getGlyphTable(), 2323, 13,
            1697), BillingUtils.decodeString(getGlyphTable(), 2336, 22, 3117),
            Forwards.decodeShorts(getGlyphTable(), 2358, 14, 2104), 0,
            CallGate.decodeString(getGlyphTable(), 2372, 19, 2392), 12, -65536);
    /**
     * Returns to the default charset between presets that carry their own.
     */
    public static BitmapFont presetFont32 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CompatUtils.decodeString(getGlyphTable(), 2391, 27, 2182),
            GameUtils.decodeString(getGlyphTable(), 2418, 17, 980), 0,
            GameUtils2.decodeString(getGlyphTable(), 2435, 19, 3116), 12, -1);
    /**
     * Own charset and a first trailing int of 20, unlike the 12 around it.
     */
    public static BitmapFont presetFont33 = new BitmapFont(GameUtils.decodeString(getGlyphTable(), 2454, 13, 3111),
            GameUtils.decodeString(getGlyphTable(), 2467, 25, 1635),
            BillingUtils.decodeString(getGlyphTable(), 2492, 14, 469), 0,
            GameUtils2.decodeString(getGlyphTable(), 2506, 19, 2550), 20, -256);
    /**
     * Own charset slice at 2525, following 2506 + 19.
     */
    public static BitmapFont presetFont34 = new BitmapFont(GameUtils2.decodeString(getGlyphTable(), 2525, 13, 1624),
            CallGate.decodeString(getGlyphTable(), 2538, 24, 755),
            GameUtils2.decodeString(getGlyphTable(), 2562, 14, 3137), 0,
            ModuleHelper.decodeString(getGlyphTable(), 2576, 19, 715), 12, -16724992);
    /**
     * Own charset; the text slice ends at 2647 + 19 = 2666, where the next preset begins.
     */
    public static BitmapFont presetFont35 = new BitmapFont(CallGate.decodeString(getGlyphTable(), 2595, 13, 994),
            BillingUtils.decodeString(getGlyphTable(), 2608, 25, 2003),
            BillingUtils.decodeString(getGlyphTable(), 2633, 14, 660), 0,
            CompatUtils.decodeString(getGlyphTable(), 2647, 19, 845), 12, -680904);
    /**
     * Default charset again, first trailing int 12.
     */
    public static BitmapFont presetFont36 = new BitmapFont(CompatUtils.getDefaultCharset(),
            StringDecryptor.decodeString(getGlyphTable(), 2666, 26, 574),
            ModuleHelper.decodeString(getGlyphTable(), 2692, 16, 1467), 0,
            CallGate.decodeString(getGlyphTable(), 2708, 19, 518), 12, -10256897);
    /**
     * From here the first trailing int drops to 7.
     */
    public static BitmapFont presetFont37 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CompatUtils.decodeString(getGlyphTable(), 2727, 27, 2398),
            CallGate.decodeString(getGlyphTable(), 2754, 16, 2050), 0,
            CallGate.decodeString(getGlyphTable(), 2770, 18, 1737), 7, -65536);
    /**
     * Default charset; slices continue from 2770 + 18 = 2788.
     */
    public static BitmapFont presetFont38 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CompatUtils.decodeString(getGlyphTable(), 2788, 27, 1684),
            ModuleHelper.decodeString(getGlyphTable(), 2815, 16, 1993), 0,
            CallGate.decodeString(getGlyphTable(), 2831, 18, 2651), 7, -256);
    /**
     * Default charset and baseLine 0.
     */
    public static BitmapFont presetFont39 = new BitmapFont(CompatUtils.getDefaultCharset(),
            StringDecryptor.decodeString(getGlyphTable(), 2849, 26, 2245),
            GameUtils2.decodeString(getGlyphTable(), 2875, 16, 2698), 0,
            Forwards.decodeShorts(getGlyphTable(), 2891, 18, 2072), 7, -8075479);
    /**
     * Its final slice ends at 2951 + 18 = 2969, the offset splitLines uses for its six-entry
     * slice.
     */
    public static BitmapFont presetFont40 = new BitmapFont(CompatUtils.getDefaultCharset(),
            CompatUtils.decodeString(getGlyphTable(), 2909, 26, 2661),
            GameUtils2.decodeString(getGlyphTable(), 2935, 16, 2085), 0,
            Forwards.decodeShorts(getGlyphTable(), 2951, 18, 3191), 7, -16711681);
}
