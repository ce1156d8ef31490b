/*
 * putInt writes through AppStarter's shared editor and calls commit() right after each put; the
 * three queries always return false.
 */
package game;

import android.content.Context;

public class Settings {
    public boolean has(String arg) {
        return false;
    }

    public static boolean isAvailable(Context arg) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public static void putInt(String key, int value) {
        AppStarter.editor.putInt(key, value);
        AppStarter.editor.commit();
    }
}
