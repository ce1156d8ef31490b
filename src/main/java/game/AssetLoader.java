/*
 * Opens an asset stream for a path resolved by Base64Decoder.resolvePath; on IOException it logs
 * the error and returns null.
 */
package game;

import java.io.IOException;
import java.io.InputStream;

import app.crypto.BillingUtils;

public class AssetLoader {

    public static InputStream open(String path) {
        InputStream stream = null;
        try {
            stream = DateText.openStream(DateText.getAssetSource(),
                        Base64Decoder.resolvePath(path));
        } catch (IOException ex) {
            BillingUtils.logError(ex);
        }
        return stream;
    }
}
