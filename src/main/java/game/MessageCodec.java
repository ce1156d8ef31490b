/*
 * Tints a bitmap by the current stage and a type code, writes its encoded bytes to a path built
 * from text segments, and logs what was written. The text comes from the shared keys table: each
 * segment call reads a run of it given a start index and a length, and the starts follow on from
 * one another (0+11=11, 11+1=12, 12+5=17). process walks the battle units and fills the shared
 * image cache for one player's living units. For each such unit it either decodes bytes read from
 * storage or derives a bitmap from a master bitmap. toBytes encodes a bitmap's pixels into a byte
 * array.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.ByteArrayOutputStream;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class MessageCodec {
    private static final short[] keys = new short[]{
        1410, 1420, 1413, 1422, 1412, 1472, 1417, 1421, 1409, 1415, 1413, 2286,
        2754, 2764, 2757, 2766, 2756, 2982, 2987, 2995, 2991, 3000, 1151, 1144, 1150, 1068,
        1151, 1133, 1146, 1129, 1068, 1073, 1068, 2667, 2661, 2668, 2663, 2669,
        825, 820, 812, 816, 807, 691, 694, 675, 694, 759, 693, 699, 690, 697,
        691, 759, 699, 690, 697, 675, 759, 746, 759, 2445, 2435, 2442, 2433, 2443,
        2515, 570, 564, 573, 566, 572, 2207, 2194, 2186, 2198, 2177, 981, 978,
        980, 902, 970, 969, 967, 962, 902, 916, 923, 902, 964, 970, 963, 968,
        962, 1657, 1652, 1644, 1648, 1639, 1181, 1176, 1165, 1176, 1179, 1173,
        1180, 1175, 1181, 1241, 1175, 1164, 1173, 1173, 1612, 1602, 1611, 1600,
        1610, 2616, 2619, 2613, 2608, 2676, 2598, 2617, 2599, 2676, 2614, 2616,
        2609, 2618, 2608, 2676, 2616, 2609, 2618, 2592, 2665, 2676, 2189, 2179,
        2186, 2177, 2187
    };
    /**
     * Hands out the table only while Forwards.guard() is negative, otherwise null, so every
     * segment decode depends on that check.
     */
    public static short[] keys() { return Forwards.guard() < 0 ? keys : null; }
    /** Applies the stage-dependent tint for the given type, saves the result and returns it. */
    public static BitmapWrapper tint(
            BitmapWrapper bmp, int type, int masterId) {
        BillingUtils.log(CompatUtils.slice(keys(), 0, 11, 1504));

        BitmapWrapper d = bmp;

        // The checks below compare g - 1, so stage 1 lands on case 0.
        int g = Base64Decoder.stage();

        // Each line tints the original bmp rather than d, so when several lines match, the last
        // one decides. For example, stage g = 5 with type 1 gives g - 1 = 4 and a 0.3f tint with
        // 1330178. A stage and type pair that no line covers returns bmp untouched and still
        // writes it.
        if (g - 1 == 0 && type == 1) d = CallDispatcher.applyTint(bmp, 0.3f, 807956);
        if (g - 1 == 1 && type == 1) d = CallDispatcher.applyTint(bmp, 0.35f, 739339);
        if (g - 1 == 2 && type == 1) d = CallDispatcher.applyTint(bmp, 0.1f, 3977975);
        if (g - 1 == 3 && type == 1) d = CallDispatcher.applyTint(bmp, 0.2f, 15265992);
        if (g - 1 == 4 && type == 1) d = CallDispatcher.applyTint(bmp, 0.3f, 1330178);
        if (g - 1 == 5 && type == 1) d = CallDispatcher.applyTint(bmp, 0.35f, 3270903);
        if (g - 1 == 6 && type == 1) d = CallDispatcher.applyTint(bmp, 0.3f, 420382);
        if (g - 1 == 8 && type == 1) d = CallDispatcher.applyTint(bmp, 0.3f, 7094528);
        if (g - 1 == 9 && type == 1) d = CallDispatcher.applyTint(bmp, 0.3f, 12113627);
        if (g - 1 == 10 && type == 1) d = CallDispatcher.applyTint(bmp, 0.3f, 14938312);
        if ((g - 1) == 10 && type == 1) d = CallDispatcher.applyTint(bmp, 0.2f, 14938312);
        if ((g - 1) == 11 && type == 1) d = CallDispatcher.applyTint(bmp, 0.3f, 0x000000);

        // Type 3 gets lighter tints than type 1 for the same colour, for example 0.1f instead of
        // 0.2f at g - 1 = 3.
        if (g - 1 == 3 && type == 3) d = CallDispatcher.applyTint(bmp, 0.1f, 15265992);
        if (g - 1 == 4 && type == 3) d = CallDispatcher.applyTint(bmp, 0.1f, 1330178);
        if ((g - 1) == 6 && type == 3) d = CallDispatcher.applyTint(bmp, 0.15f, 420382);
        if ((g - 1) == 5 && type == 3) d = CallDispatcher.applyTint(bmp, 0.15f, 3270903);
        if (g - 1 == 8 && type == 3) d = CallDispatcher.applyTint(bmp, 0.15f, 7094528);
        if (g - 1 == 9 && type == 3) d = CallDispatcher.applyTint(bmp, 0.15f, 12113627);
        if ((g - 1) == 11 && type == 3) d = CallDispatcher.applyTint(bmp, 0.15f, 0x000000);

        // Type 2 is tinted only here, once g - 1 passes 11. For example, g = 13 gives 12 and a
        // 0.3f tint with 0x000000.
        if ((g - 1) > 11 && (type == 1 || type == 2)) d = CallDispatcher.applyTint(bmp, 0.3f, 0x000000);
        if ((g - 1) > 11 && type == 3) d = CallDispatcher.applyTint(bmp, 0.15f, 0x000000);

        // These bytes are both written to storage and counted in the second log line.
        byte[] pngBytes = GameUtils.bytesOf(d);

        // The target name joins ModuleHelper.name(), masterId and type between table segments, so
        // each master and type pair has its own entry.
        StringBuilder b1 = new StringBuilder();
        Base64Decoder.appendText(b1, Forwards.decodeShorts(keys(), 11, 1, 2198));
        CallGate.append(b1, ModuleHelper.name());
        Base64Decoder.appendText(b1, GameUtils.part(keys(), 12, 5, 2720));
        CallGate.append(b1, masterId);
        Base64Decoder.appendText(b1, Base64Decoder.decode(keys(), 17, 5, 3018));
        CallGate.append(b1, type);
        BillingUtils.write(CallDispatcher.build(b1), pngBytes);

        // This second string is only logged and records masterId, type and the byte count.
        StringBuilder b2 = new StringBuilder();
        Base64Decoder.appendText(b2, Forwards.decodeShorts(keys(), 22, 11, 1036));
        Base64Decoder.appendText(b2, CallGate.slice(keys(), 33, 5, 2569));
        CallGate.append(b2, masterId);
        Base64Decoder.appendText(b2, BillingUtils.segment(keys(), 38, 5, 853));
        CallGate.append(b2, type);
        Base64Decoder.appendText(b2, Base64Decoder.decode(keys(), 43, 18, 727));
        CallGate.append(b2, pngBytes.length);
        BillingUtils.log(CallDispatcher.build(b2));

        return d;
    }
    /** Loads a stored bitmap for each matching unit, or builds one from the master bitmap, and caches it. */
    public static void process(short playerId, BitmapWrapper srcMaster) {
        // units() is looked up afresh for the size check and for each element.
        for (int idx = 0; idx < ModuleHelper.size(CallDispatcher.units()); idx++) {
            final BattleUnit p = (BattleUnit) CallDispatcher.elementAt(CallDispatcher.units(), idx);

            // Skips units of other players, dead units and those whose kind is 2 or 4.
            if (Base64Decoder.code(p) != playerId) continue;
            if (ModuleHelper.isDead(p)) continue;
            byte curSt = GameUtils.kind(p);
            if (curSt == 2) continue;
            if (curSt == 4) continue;

            // The cache key is the unit code, a table segment and the kind.
            final NamedSyncTable sp = CallGate.getImageCache();
            StringBuilder spB = new StringBuilder();

            CallGate.append(spB, Base64Decoder.code(p));
            Base64Decoder.appendText(spB, CallGate.slice(keys(), 61, 5, 2543));
            CallGate.append(spB, GameUtils.kind(p));
            String spK = CallDispatcher.build(spB);
            // A unit whose key is already cached skips storage entirely.
            if (Forwards.containsKey(sp, spK)) continue;

            // The path mixes ModuleHelper.name(), playerId and the kind. playerId equals the unit
            // code here because of the filter above.
            StringBuilder pathB = new StringBuilder();
            Base64Decoder.appendText(pathB, Forwards.decodeShorts(keys(), 66, 1, 2475));
            CallGate.append(pathB, ModuleHelper.name());
            Base64Decoder.appendText(pathB, Base64Decoder.decode(keys(), 67, 5, 600));
            CallGate.append(pathB, playerId);
            Base64Decoder.appendText(pathB, GameUtils.part(keys(), 72, 5, 2291));
            CallGate.append(pathB, GameUtils.kind(p));
            String path = CallDispatcher.build(pathB);

            byte[] bytes = BillingUtils.read(path);

            StringBuilder tagB = new StringBuilder();
            Base64Decoder.appendText(tagB, Base64Decoder.decode(keys(), 77, 17, 934));
            CallGate.append(tagB, playerId);
            Base64Decoder.appendText(tagB, Base64Decoder.decode(keys(), 94, 5, 1557));
            CallGate.append(tagB, GameUtils.kind(p));
            BillingUtils.log(CallDispatcher.build(tagB));
            // With nothing read, the bitmap is derived from srcMaster using the unit's kind and
            // code. It is then cached but not written to storage.
            if (bytes == null) {
                BillingUtils.log(Forwards.decodeShorts(keys(), 99, 14, 1273));
                final NamedSyncTable sp2 = CallGate.getImageCache();
                StringBuilder sp2B = new StringBuilder();
                CallGate.append(sp2B, Base64Decoder.code(p));
                Base64Decoder.appendText(sp2B, CallGate.slice(keys(), 113, 5, 1582));
                CallGate.append(sp2B, GameUtils.kind(p));
                String sp2K = CallDispatcher.build(sp2B);

                BitmapWrapper baseBitmap = CallDispatcher.applyOverlay(srcMaster, GameUtils.kind(p), Base64Decoder.code(p));

                Base64Decoder.store(sp2, sp2K, baseBitmap);
            } else {
                StringBuilder bytesB = new StringBuilder();
                // Logs the number of bytes read before decoding them.
                Base64Decoder.appendText(bytesB, CompatUtils.slice(keys(), 118, 21, 2644));
                CallGate.append(bytesB, bytes.length);
                BillingUtils.log(CallDispatcher.build(bytesB));

                // Decodes the whole array from offset 0. The result is cached under a key rebuilt
                // from code and kind.
                BitmapWrapper b = CallGate.decodeBitmap(bytes, 0, bytes.length);

                final NamedSyncTable sp2 = CallGate.getImageCache();

                StringBuilder sp2B = new StringBuilder();

                CallGate.append(sp2B, Base64Decoder.code(p));
                Base64Decoder.appendText(sp2B, Base64Decoder.decode(keys(), 139, 5, 2287));
                CallGate.append(sp2B, GameUtils.kind(p));
                String sp2K = CallDispatcher.build(sp2B);

                Base64Decoder.store(sp2, sp2K, b);
            }
        }
    }
    /**
     * Compresses the bitmap's pixels with CallDispatcher.format(), passing 100, into an in-memory
     * stream and returns its contents. It touches neither storage nor the cache.
     */
    public static byte[] toBytes(BitmapWrapper b) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        Forwards.compress(CompatUtils.pixels(b), CallDispatcher.format(), 100, out);
        return ModuleHelper.toByteArray(out);
    }

}
