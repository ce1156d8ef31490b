/*
 * Receives SoundPool load-complete events and ignores them, so nothing here waits on loading.
 */
package game;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public void onLoadComplete(SoundPool soundPool, int i, int i2) {
    }
}
