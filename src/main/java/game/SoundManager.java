/*
 * Plays the game's audio through two index-matched arrays: MediaPlayers for tracks and
 * single-sound SoundPools for effects. initialize sizes the arrays from its two arguments and
 * fills each slot from a name built from the slot index. loadSound and loadPlayer open an asset
 * whose path is a decoded prefix, the name and a decoded suffix. If that open fails, they retry
 * with a second decoded prefix and suffix. playSound and playPlayer play by index. release stops
 * players and unloads pools, and releasePlayers frees and clears the players.
 */
package game;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class SoundManager {
    // Each pool holds one sound: the first one loaded into a pool gets id 1.
public static final int SOUND_ID = 1;
    public static boolean stopRequested;
    public static Object lastSound;
    public static Object lastPlayer;
    public static boolean ticking;
    public static int activeCount;
    public static boolean loaded;
    /**
     * Sized in initialize to the same length as pools, one slot per pool.
     */
    public static int[] ids;
    public static boolean ready;
    public static MediaPlayer[] players;
    public static SoundPool[] pools;
    public static AssetManager assets;
    /**
     * Packed text segments; each reader passes a start index, a length and a key to a decoding
     * helper. For example, loadSound reads the segments at 0 (length 6) and 6 (length 4).
     */
    private static final short[] encodedData = new short[]{1269, 1257, 1267, 1256, 1250, 1193, 584, 529, 519, 528, 2444, 2447, 2433, 2436, 2496, 2433, 2445, 2496, 2452, 2440, 2433, 2446, 2440, 2496, 2452, 2440, 2433, 2446, 2440, 2496, 2435, 2447, 2446, 2439, 600, 580, 606, 581, 591, 516, 1357, 1294, 1299, 1360, 1191, 1215, 1209, 1187, 1193, 1253, 733, 670, 643, 704, 2921, 2929, 2935, 2925, 2919, 2859, 1739, 1682, 1668, 1683};

    public static short[] getEncodedData() {
        return GameUtils2.guard() <= 0 ? encodedData : null;
    }

    public static void playSound(int i, float f) {
        SoundPool[] pools = CallDispatcher.getPools();
        // Nothing plays before the pools exist, or while Forwards.isTicking() reports true.
        if (pools != null && !Forwards.isTicking()) {
            try {
                // Sound slot i is always played from pool i, with both channel volumes set to f.
                CallGate.playSoundPool(pools[i], Forwards.getSoundIds()[i], f, f, 0, 0, 1.0F);
            } catch (IllegalStateException ex) {
                // An IllegalStateException from a pool is reported and swallowed, so a failed
                // effect does not reach the caller.
                CallGate.reportStateError(ex);
            }
        }
    }

    public static void playPlayer(int i, float f, boolean z) {
        // Only one track plays at a time: every player still playing is stopped before player i is
        // configured and started.
        int i2 = 0;
        if (GameUtils2.getPlayers() != null) {
            while (true) {
                int i3 = i2;
                MediaPlayer[] mediaPlayerArr = GameUtils2.getPlayers();
                if (i3 >= mediaPlayerArr.length) {
                    break;
                }
                if (mediaPlayerArr[i3] != null && CallGate.isPlaying(mediaPlayerArr[i3])) {
                    BillingUtils.stopPlayer(GameUtils2.getPlayers()[i3]);
                }
                i2 = i3 + 1;
            }
        }
        try {
            // Both channel volumes are f, and z decides whether the track loops. Setup errors of
            // type IllegalStateException are reported instead of thrown.
            CallGate.setVolume(GameUtils2.getPlayers()[i], f, f);
            GameUtils2.setLooping(GameUtils2.getPlayers()[i], z);
            CompatUtils.setOption(GameUtils2.getPlayers()[i], 0);
            BillingUtils.startPlayer(GameUtils2.getPlayers()[i]);
        } catch (IllegalStateException ex) {
            CallGate.reportStateError(ex);
        }
    }

    public static void setAssetManager(AssetManager assetManager) {
        assets = assetManager;
    }

    /**
     * Only the lengths of the two arrays are used, not their contents. A null argument skips that
     * kind of sound and leaves its current array untouched.
     */
    public static void initialize(int[] iArr, int[] iArr2) {
        int i = 0;
        if (iArr != null) {
            players = new MediaPlayer[iArr.length];
            int i2 = 0;
            while (true) {
                i = i2;
                MediaPlayer[] mediaPlayerArr = GameUtils2.getPlayers();
                if (i >= mediaPlayerArr.length) {
                    break;
                }
                StringBuilder builder = new StringBuilder();
                // Each name starts with the slot index as text. For example, slot 2 is named "2"
                // followed by Forwards.getEmptyString().
                CallGate.appendIndex(builder, i);
                GameUtils2.appendText(builder, Forwards.getEmptyString());
                mediaPlayerArr[i] = GameUtils.newPlayer(CallDispatcher.toStringValue(builder));
                i2 = i + 1;
            }
        }
        if (iArr2 != null) {
            ids = new int[iArr2.length];
            pools = new SoundPool[iArr2.length];
            i = 0;
            while (true) {
                int i3 = i;
                SoundPool[] soundPoolArr = CallDispatcher.getPools();
                if (i3 >= soundPoolArr.length) {
                    break;
                }
                // Each pool allows one stream at a time. The 3 is AudioManager.STREAM_MUSIC, and 0
                // is the sample-rate quality argument.
                soundPoolArr[i3] = new SoundPool(1, 3, 0);
                Forwards.setOnLoadCompleteListener(CallDispatcher.getPools()[i3], new SoundLoadListener());
                int[] iArr22 = Forwards.getSoundIds();
                StringBuilder builder2 = new StringBuilder();
                CallGate.appendIndex(builder2, i3);
                GameUtils2.appendText(builder2, Forwards.getEmptyString());
                // The returned sound id is stored at the pool's own index, so playSound can use
                // index i for both arrays.
                iArr22[i3] = CompatUtils.loadSoundId(i3, CallDispatcher.toStringValue(builder2));
                i = i3 + 1;
            }
        }
        ModuleHelper.flush();
    }

    /**
     * Loads the asset named by str into pool i and returns its sound id. If the first path throws
     * anything, the second path is tried. An IOException on the second open, or during the load,
     * returns -1; other exceptions from the second open propagate.
     */
    public static int loadSound(int i, String str) {
        AssetFileDescriptor openFd;
        try {
            AssetManager manager = CallDispatcher.getAssets();
            StringBuilder builder = new StringBuilder();
            GameUtils2.appendText(builder, StringDecryptor.decryptSegment(getEncodedData(), 0, 6, 1158));
            GameUtils2.appendText(builder, str);
            GameUtils2.appendText(builder, StringDecryptor.decryptSegment(getEncodedData(), 6, 4, 614));
            openFd = CompatUtils.openFd(manager, CallDispatcher.toStringValue(builder));
        } catch (Exception e) {
            // fall back to the alternative asset path
            try {
                // keeps the IOException handler below valid
                if (false) {
                    throw (IOException) null;
                }
                AssetManager manager = CallDispatcher.getAssets();
                StringBuilder builder = new StringBuilder();
                GameUtils2.appendText(builder, Forwards.decodeShorts(getEncodedData(), 34, 6, 555));
                GameUtils2.appendText(builder, str);
                GameUtils2.appendText(builder, Forwards.decodeShorts(getEncodedData(), 40, 4, 1379));
                openFd = CompatUtils.openFd(manager, CallDispatcher.toStringValue(builder));
            } catch (IOException e2) {
                return -1;
            }
        }
        try {
            // keeps the IOException handler below valid
            if (false) {
                throw (IOException) null;
            }
            // Logs a fixed decoded message before every load.
            BillingUtils.log(CallGate.decryptSegment(getEncodedData(), 10, 24, 2528));
            try {
                // Passes the descriptor's start offset and length, so only that asset's byte range
                // is read, even when it sits inside a larger file.
                return CallDispatcher.loadSound(CallDispatcher.getPools()[i], GameUtils.getFileDescriptor(openFd), GameUtils.getStartOffset(openFd), GameUtils.getLength(openFd), 0);
            } finally {
                // The descriptor is closed whether or not the load succeeds.
                openFd.close();
            }
        } catch (IOException e) {
            return -1;
        }
    }

    public static void release() {
        // Stays 0 through the player loop and then indexes the pool loop.
        int i = 0;
        if (GameUtils2.getPlayers() != null) {
            int i2 = 0;
            while (true) {
                int i3 = i2;
                MediaPlayer[] mediaPlayerArr = GameUtils2.getPlayers();
                if (i3 >= mediaPlayerArr.length) {
                    break;
                }
                if (mediaPlayerArr[i3] != null && CallGate.isPlaying(mediaPlayerArr[i3])) {
                    BillingUtils.stopPlayer(GameUtils2.getPlayers()[i3]);
                }
                i2 = i3 + 1;
            }
        }
        // Each non-null pool is passed to GameUtils2.unloadSound together with
        // ModuleHelper.getPoolState(). Players are only stopped here, and releasePlayers is what
        // frees them.
        if (CallDispatcher.getPools() != null) {
            while (true) {
                int i4 = i;
                SoundPool[] soundPoolArr = CallDispatcher.getPools();
                if (i4 >= soundPoolArr.length) {
                    break;
                }
                if (soundPoolArr[i4] != null) {
                    GameUtils2.unloadSound(soundPoolArr[i4], ModuleHelper.getPoolState());
                }
                i = i4 + 1;
            }
        }
        ModuleHelper.flush();
    }

    /**
     * Returns the new MediaPlayer even when it could not be loaded. If both opens fail with
     * IOException, or setDataSource or prepare throws one, the error is logged and an unprepared
     * player is still returned.
     */
    public static MediaPlayer loadPlayer(String str) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor openFd;
            try {
                AssetManager manager = CallDispatcher.getAssets();
                StringBuilder builder = new StringBuilder();
                GameUtils2.appendText(builder, CompatUtils.decryptSegment(getEncodedData(), 44, 6, 1226));
                GameUtils2.appendText(builder, str);
                GameUtils2.appendText(builder, ModuleHelper.decryptSegment(getEncodedData(), 50, 4, 755));
                openFd = CompatUtils.openFd(manager, CallDispatcher.toStringValue(builder));
            } catch (Exception exception) {
                // fall back to the alternative asset path
                try {
                    // keeps the IOException handler below valid
                    if (false) {
                        throw (IOException) null;
                    }
                    AssetManager manager = CallDispatcher.getAssets();
                    StringBuilder builder = new StringBuilder();
                    GameUtils2.appendText(builder, ModuleHelper.decryptSegment(getEncodedData(), 54, 6, 2820));
                    GameUtils2.appendText(builder, str);
                    GameUtils2.appendText(builder, ModuleHelper.decryptSegment(getEncodedData(), 60, 4, 1765));
                    openFd = CompatUtils.openFd(manager, CallDispatcher.toStringValue(builder));
                } catch (IOException iOException) {
                    BillingUtils.logError(iOException);
                    return mediaPlayer;
                }
            }
            try {
                try {
                    CallDispatcher.setDataSource(mediaPlayer, GameUtils.getFileDescriptor(openFd), GameUtils.getStartOffset(openFd), GameUtils.getLength(openFd));
                    // Prepares synchronously while the descriptor is still open, which is before
                    // the finally block closes it.
                    CallDispatcher.prepare(mediaPlayer);
                } finally {
                    openFd.close();
                }
            } catch (IOException iOException2) {
                BillingUtils.logError(iOException2);
            }
            return mediaPlayer;
        } finally {
            // The flush runs on every exit, including the early return after both opens fail.
            ModuleHelper.flush();
        }
    }

    /**
     * The players array must be non-null here, because its length is read without a check. Each
     * released slot is set to null so that later stop loops skip it.
     */
    public static void releasePlayers() {
        int i = 0;
        while (true) {
            int i2 = i;
            MediaPlayer[] mediaPlayerArr = GameUtils2.getPlayers();
            if (i2 >= mediaPlayerArr.length) {
                ModuleHelper.flush();
                return;
            }
            if (mediaPlayerArr[i2] != null) {
                Forwards.release(mediaPlayerArr[i2]);
                GameUtils2.getPlayers()[i2] = null;
            }
            i = i2 + 1;
        }
    }
}
