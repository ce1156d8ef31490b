/*
 * Plain record for one cache entry: raw payload fields, plus a bitmap with stamp, counters and
 * flags, and a creation time read from CallDispatcher.currentTime() when the object is built.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

public class CacheEntry {
    public byte type;
    public long timestamp;
    public int remaining;
    public byte[] data;

    public BitmapWrapper bitmap;
    public long          stamp    = -1L;
    public int           count    = 0;
    public long          lastAccess = 0L;
    public byte          flags    = 1;
    public long          created  = CallDispatcher.currentTime();

    public CacheEntry() {}

    /**
     * Sets stamp to 0 in place of the default -1 and replaces the default flags value of 1.
     */
    public CacheEntry(BitmapWrapper bw, byte ff) {
        bitmap = bw;
        stamp  = 0L;
        flags  = ff;
    }
}
