/*
 * read returns 0 for every Bundle and key it is given.
 */
package game;

import android.os.Bundle;

public class BundleReader {
    public static int read(Bundle arg, String arg1) {
        return 0;
    }
}
