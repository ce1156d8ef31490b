package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Utility class for verifying signatures and purchases.
 */
class SignatureVerifier {

    // Decodes the key only while the probe reports a negative value.
    public static PublicKey toPublicKey(Object keyDataObj) {
        if (GameUtils.probe() >= 0) return null;
        return decodePublicKey((String) keyDataObj);
    }

    // Verifies only while the probe reports a negative value.
    public static boolean verifySignatureGuarded(Object publicKeyObj, Object signedDataObj, Object signatureStringObj) {
        if (CallDispatcher.probeCall() >= 0) return false;
        return verifySignature((PublicKey) publicKeyObj, (String) signedDataObj, (String) signatureStringObj);
    }

    private static final short[] encodedData = {2913, 2926, 2916, 2930, 2927, 2921, 2916, 2862, 2932, 2917, 2931, 2932, 2862, 2928, 2933, 2930, 2915, 2920, 2913, 2931, 2917, 2916, 2553, 2550, 2556, 2538, 2551, 2545, 2556, 2486, 2540, 2557, 2539, 2540, 2486, 2555, 2553, 2550, 2555, 2557, 2548, 2557, 2556, 1907, 1916, 1910, 1888, 1917, 1915, 1910, 1852, 1894, 1911, 1889, 1894, 1852, 1888, 1911, 1908, 1895, 1916, 1910, 1911, 1910, 1249, 1262, 1252, 1266, 1263, 1257, 1252, 1198, 1268, 1253, 1267, 1268, 1198, 1257, 1268, 1253, 1261, 1247, 1269, 1262, 1249, 1270, 1249, 1257, 1260, 1249, 1250, 1260, 1253, 611, 619, 616, 639, 606, 579, 582, 517, 633, 591, 585, 607, 600, 579, 606, 595, 2096, 2069, 2066, 2051, 2056, 2049, 2067, 2053, 2112, 2070, 2053, 2066, 2057, 2054, 2057, 2051, 2049, 2068, 2057, 2063, 2062, 2112, 2054, 2049, 2057, 2060, 2053, 2052, 2138, 2112, 2061, 2057, 2067, 2067, 2057, 2062, 2055, 2112, 2052, 2049, 2068, 2049, 2126, 1457, 1450, 1443, 1491, 1429, 1419, 1430, 1418, 1456, 1457, 1443, 535, 543, 540, 523, 554, 567, 562, 625, 525, 571, 573, 555, 556, 567, 554, 551, 1905, 1867, 1861, 1868, 1859, 1878, 1879, 1872, 1863, 1794, 1876, 1863, 1872, 1867, 1860, 1867, 1857, 1859, 1878, 1867, 1869, 1868, 1794, 1860, 1859, 1867, 1870, 1863, 1862, 1804, 696, 667, 649, 671, 716, 718, 730, 670, 671, 665, 661, 670, 659, 660, 669, 730, 668, 667, 659, 662, 671, 670, 724, 1472, 1480, 1483, 1500, 1533, 1504, 1509, 1446, 1498, 1516, 1514, 1532, 1531, 1504, 1533, 1520, 3017, 3059, 3069, 3060, 3067, 3054, 3055, 3048, 3071, 3002, 3071, 3042, 3065, 3071, 3050, 3054, 3059, 3061, 3060, 2996, 862, 889, 865, 886, 891, 894, 883, 823, 892, 882, 878, 823, 868, 871, 882, 884, 894, 881, 894, 884, 886, 867, 894, 888, 889, 825, 1810, 1843, 1807, 1833, 1855, 1844, 1821, 1840, 1851, 1843, 1838, 1845, 1832, 1844, 1841, 1817, 1828, 1855, 1849, 1836, 1832, 1845, 1843, 1842, 1906, 3135, 3134, 3116, 3131, 3123, 3120, 3111, 3078, 3099, 3102, 3165, 3105, 3095, 3089, 3079, 3072, 3099, 3078, 3083, 2261, 2294, 2276, 2290, 2209, 2211, 2231, 2291, 2290, 2292, 2296, 2291, 2302, 2297, 2288, 2231, 2289, 2294, 2302, 2299, 2290, 2291, 2233, 836, 844, 847, 856, 889, 868, 865, 802, 862, 872, 878, 888, 895, 868, 889, 884, 1553, 1590, 1582, 1593, 1588, 1585, 1596, 1656, 1587, 1597, 1569, 1656, 1579, 1576, 1597, 1595, 1585, 1598, 1585, 1595, 1593, 1580, 1585, 1591, 1590, 1654};

    public static short[] getEncodedData() {
        if (BillingUtils.probeState() >= 0) return null;
        return encodedData;
    }

    /**
     * Verifies the signed data against the signature when key, data and
     * signature are all present. Otherwise accepts only the first argument
     * matching one of the known encoded values.
     *
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData      the signed string
     * @param signature       the base64-encoded signature for the data
     * @return true if the data is accepted
     */
    public static boolean verifyPurchaseData(String packageName, String base64PublicKey, String signedData, String signature) {
        boolean valid;

        if (!CallDispatcher.isEmpty(signedData) && !CallDispatcher.isEmpty(base64PublicKey)
                && !CallDispatcher.isEmpty(signature)) {
            valid = verifySignatureGuarded(toPublicKey(base64PublicKey), signedData, signature);
        } else if (!CompatUtils.equalsText(packageName, StringDecryptor.decryptString(getEncodedData(), 0, 22, 2816))
                && !CompatUtils.equalsText(packageName, GameUtils.decryptRange(getEncodedData(), 22, 21, 2456))
                && !CompatUtils.equalsText(packageName, BillingUtils.decryptString(getEncodedData(), 43, 21, 1810))
                && !CompatUtils.equalsText(packageName, StringDecryptor.decryptString(getEncodedData(), 64, 29, 1152))) {
            Forwards.decodeShorts(getEncodedData(), 93, 16, 554);
            BillingUtils.decryptString(getEncodedData(), 109, 43, 2144);
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Verifies the signature of the given data with the public key.
     *
     * @param publicKey      public key for validation
     * @param purchaseData   Purchase information that is to be verified
     * @param signatureBytes Signature used to sign the purchase information
     * @return true if the data and signature match
     */
    public static boolean verifySignature(PublicKey publicKey, String purchaseData, String signatureBytes) {
        boolean result = false;
        try {
            Signature signature = Forwards.getSignatureInstance(CallGate.decryptText(getEncodedData(), 152, 11, 1506));
            ModuleHelper.initVerify(signature, publicKey);
            GameUtils.updateSignature(signature, CallDispatcher.getBytes(purchaseData));
            if (!CallGate.verify(signature, GameUtils2.decode(signatureBytes, 0))) {
                BillingUtils.decryptString(getEncodedData(), 163, 16, 606);
                GameUtils2.decryptString(getEncodedData(), 179, 30, 1826);
                return result;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            CallGate.decryptText(getEncodedData(), 294, 25, 1884);
        } catch (InvalidKeyException e) {
            ModuleHelper.decryptKey(getEncodedData(), 268, 26, 791);
        } catch (SignatureException e) {
            CompatUtils.decryptString(getEncodedData(), 248, 20, 2970);
        } catch (IllegalArgumentException e) {
            CallGate.decryptText(getEncodedData(), 209, 23, 762);
        }
        CallGate.decryptText(getEncodedData(), 232, 16, 1417);
        return result;
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey Base64-encoded public key
     * @throws IllegalArgumentException if encodedPublicKey is invalid
     */
    public static PublicKey decodePublicKey(String encodedPublicKey) {
        try {
            byte[] decodedKey = GameUtils2.decode(encodedPublicKey, 0);
            KeyFactory keyFactory = CompatUtils.keyFactoryFor(CompatUtils.decryptString(getEncodedData(), 319, 3, 3181));
            return GameUtils2.generatePublic(keyFactory, new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            GameUtils2.decryptString(getEncodedData(), 361, 16, 781);
            CompatUtils.decryptString(getEncodedData(), 377, 26, 1624);
            throw new IllegalArgumentException(e);
        } catch (IllegalArgumentException e) {
            BillingUtils.decryptString(getEncodedData(), 322, 16, 3186);
            CallGate.decryptText(getEncodedData(), 338, 23, 2199);
            throw e;
        }
    }
}
