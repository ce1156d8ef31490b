/*
 * Text-decoding helpers plus fixed-value checks used by GameView and other callers.
 * decrypt(String) reads the input two characters at a time, turns each pair into a byte through
 * each character's position in a built key, and XORs those bytes with a second key. decodeShorts
 * XORs each short with a mask to give one char, and every short-array method below passes straight
 * to it. Each int method except computeMask returns -1, while computeMask's sign decides whether
 * GameView's touch-down dispatch and encoded-array getter proceed.
 */
package app.crypto;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;
import app.data.CallGate;
import app.dispatch.ModuleHelper;
import game.CompatUtils;
import game.GameUtils2;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int seed = -0x1B;

    // Builds two keys, maps each hex digit through the first and XORs the bytes with the second.
    public static String decrypt(String hexData) {
        int index = 0;
        String key = Forwards.getEmptyString();
        String key2 = Forwards.getEmptyString();

        // Fifteen rounds, for i from 0 to 14: key gets GameUtils2.keyPart(i) appended, and key2
        // gets i XOR the truncated randomValue()*10 appended as a number. With a value of 0.55,
        // round 3 appends 3 ^ 5 = 6, while round 14 with 0 appends the two digits 14.
        for (int i = 0; i < 0x0F; i++) {
            key = CallDispatcher.toText(CompatUtils.appendTo(CompatUtils.appendTo(
                    new StringBuffer(), key), GameUtils2.keyPart(i)));
            key2 = CallDispatcher.toText(GameUtils2.appendInt(CompatUtils.appendTo(
                    new StringBuffer(), key2), i ^ (int)(BillingUtils.randomValue() * 0x0A)));
        }

        // The capacity is half the input length, because each output byte takes two characters.
        ByteArrayOutputStream out = new ByteArrayOutputStream(CallGate.lengthOf(hexData) / 2);
        for (int i = 0; i < CallGate.lengthOf(hexData); i += 2) {
            int high = Forwards.indexOf(key, CallGate.charAt(hexData, i));
            int low = Forwards.indexOf(key, CallGate.charAt(hexData, i + 1));
            // The first character's position in key is the high nibble and the second's is the low
            // nibble: positions 10 and 3 give (10 << 4) | 3 = 163.
            ModuleHelper.writeByte(out, (high << 4) | low);
        }
        byte[] decrypted = ModuleHelper.toByteArray(out);

        int keyLength = CallGate.lengthOf(key2);
        for (int i = 0; i < decrypted.length; i++) {
            // key2 repeats cyclically, and each byte is XORed with the character code, not the
            // digit value, so a digit '6' contributes 54.
            decrypted[i] = (byte)(decrypted[i] ^ CallGate.charAt(key2, i % keyLength));
        }

        // Empty loop that only moves the index forward.
        for (; index < decrypted.length; index = CallGate.lengthOf(Forwards.getEmptyString()) + 1) {
        }

        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        return new String(decrypted);
    }

    public static int computeMask() {
        int base = CompatUtils.hashOf("\u06e8\u06e2\u06e8");
        // The constant has its sign bit set, so the result is negative exactly when the hash is
        // non-negative.
        return 0xFFE536FF ^ base;
    }

    /**
     * Reads encoded[offset] through encoded[offset + length - 1]. Mask 0x20 turns 0x41 into 0x61;
     * length 0 gives an empty string, a negative length throws NegativeArraySizeException, and a
     * range past the end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(encoded[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The shared empty text that callers start builders and keys from.
     */
    public static final String EMPTY = "";

    /**
     * This and each int method after it return the constant -1, which callers comparing against
     * zero read as negative.
     */
    public static int checkGate() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int gateD() {
        return -1;
    }

    public static int gateValue() {
        return -1;
    }

    public static int getCount() {
        return -1;
    }

    public static int getCounter() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getFlagE() {
        return -1;
    }

    public static int getKeyState() {
        return -1;
    }

    public static int getMode() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int getStateE() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardCode() {
        return -1;
    }

    public static int guardFlag() {
        return -1;
    }

    public static int guardLevel() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int mode() {
        return -1;
    }

    public static int viewGate() {
        return -1;
    }

    /**
     * From here on, each method passes its arguments unchanged to decodeShorts, so equal inputs
     * give equal text and the same range rules apply.
     */
    public static String decodeD(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decryptC(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decode(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decodeRange(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decodeSecret(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decodeSegment(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decodeSlice(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decodeSpan(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decodeString(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decodeText(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    /**
     * This overloads the name of the hex-string decrypt above; a short-array argument selects this
     * mask version instead.
     */
    public static String decrypt(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decryptSegment(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String decryptString(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String pick(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String readFlag(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }

    public static String sliceText(short[] encoded, int offset, int length, int mask) {
        return decodeShorts(encoded, offset, length, mask);
    }
}
