/*
 * Loads packed bitmap resources and decodes their bytes with a rolling XOR key. decodeString
 * builds a path from a decrypted prefix, the unit scale and the given name. It opens that path
 * after base64 decoding, reads a length and then that many bytes, decodes each byte through a
 * fresh TextCodec and turns the result into a bitmap. If no valid bitmap comes out, it tries a
 * fallback loader and returns null if that also fails.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class TextCodec {
    public static boolean READY;
    public static boolean LOADED;
    public int position = 0;
    public int mark = 0;

    private static final short[] table = {2832, 2887};
    public static short[] getTable() {
        return StringDecryptor.getKeyState() < 0 ? table : null;
    }

    public static BitmapWrapper decodeString(String x) {
        BitmapWrapper result = new BitmapWrapper();

        StringBuilder builder = new StringBuilder();
        GameUtils2.append(builder, StringDecryptor.decrypt(getTable(), 0, 2, 2879));
        CallGate.appendInt(builder, ModuleHelper.getUnit());
        GameUtils2.append(builder, x);
        String localHost = CallDispatcher.buildString(builder);

        // IOException, IllegalArgumentException and NullPointerException are swallowed. result
        // stays the freshly made wrapper, and the validity check below decides whether the
        // fallback runs.
        try (InputStream inputStream = GameUtils.openStream(GameUtils.getLoader(), GameUtils2.decodeBase64(localHost))) {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            int length = CompatUtils.readLength(dataInputStream);
            byte[] data = new byte[length];
            CompatUtils.readFully(dataInputStream, data, 0x00, length);

            // A fresh codec is made per load, so the key position starts at 0 for each resource.
            TextCodec xe = new TextCodec();
            xe.position = 0;
            for (int i = 0; i < length; ++i) {
                data[i] = CallGate.decodeByte(xe, data[i]);
            }
            result = CallGate.toBitmap(data, 0x00, length);

        } catch (IOException | IllegalArgumentException | NullPointerException ee) {
        }

        // fall back to loading the unencoded resource
        if (CompatUtils.isValid(result) == null) {
            try {
                result = BillingUtils.decodeFallback(localHost);
            } catch (IOException ignored) {}

            // A null or invalid fallback result collapses to null, so callers see either a valid
            // wrapper or null.
            if (result == null || CompatUtils.isValid(result) == null) {
                result = null;
            }
        }

        return result;
    }
    /**
     * XORs c with the key byte at the index from BillingUtils.getIndex, then stores that index
     * plus one, wrapped by the key length. With a 7-byte key, index 6 leads to position 7, which
     * wraps to 0.
     */
    public byte decode(byte c) {
        byte[] h = BillingUtils.getKeyBytes();
        int pos = BillingUtils.getIndex(this);
        position = (pos + 1);
        byte key = (byte) (h[pos] & 0xff);
        byte read = (byte) (c & 0xff);
        byte c1 = (byte) (read ^ key);
        if (position >= h.length) {
            position = position % h.length;
        }
        return c1;
    }

    // XOR key applied to packed resource data
    public static byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0};

    public static String formatLong(long arg0) {
        return null;
    }

    public static BitmapWrapper imageFromAsset(String arg0) {
        return null;
    }

    public static BitmapWrapper imageFromFile(String arg0) {
        return null;
    }

    public static Track loadTrack(String arg0) {
        return null;
    }
}
