/*
 * Holds a label and a count filled in by SnapshotBuilder.build. countOf reads count only when
 * StringDecryptor.getFlag() is negative, otherwise 0.
 */
package game;

import app.crypto.StringDecryptor;

public final class Snapshot {
    String label;
    int count;

    public static SnapshotBuilder newBuilder() {
        return new SnapshotBuilder(null);
    }

    public static int countOf(Object target) {
        return StringDecryptor.getFlag() < 0 ? ((Snapshot) target).count : 0;
    }

    public int getCount() {
        return countOf(this);
    }
}
