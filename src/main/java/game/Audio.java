/*
 * Sound entry points with empty bodies here: createPlayer returns null, while init and play do
 * nothing.
 */
package game;

import android.content.res.AssetManager;
import android.media.MediaPlayer;

public class Audio {
    public static MediaPlayer createPlayer(String arg) {
        return null;
    }

    public static void init(AssetManager arg) {
    }

    public static void play(int arg, float arg1, boolean arg2) {
    }
}
