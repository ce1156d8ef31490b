/*
 * Collects a label and a count through chained withLabel and withCount calls, then build copies
 * them into a new Snapshot. Each copy goes through static helpers that act only when a guard flag
 * permits. Otherwise they return 0 or null and leave the target field unassigned.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.dispatch.ModuleHelper;

public class SnapshotBuilder {
    private String label = Forwards.getEmptyString();
    private int count;

    /**
     * Package-private; Snapshot.newBuilder passes null, and the token is never read.
     */
    SnapshotBuilder(SnapshotBuilderToken snapshotBuilderToken) {
    }

    public static int assignCount(Object target, int value) {
        int flag = Forwards.guard();
        if (flag <= 0) {
            Snapshot snapshot = (Snapshot) target;
            snapshot.count = value;
            return snapshot.count;
        }
        return 0;
    }

    /**
     * Returns the label only when Forwards.guard() is strictly negative, while assignLabel also
     * accepts zero.
     */
    public static String labelOf(Object builder) {
        return Forwards.guard() < 0 ? ((SnapshotBuilder) builder).label : null;
    }

    public static String assignLabel(Object target, Object value) {
        int flag = Forwards.guard();
        if (flag <= 0) {
            Snapshot snapshot = (Snapshot) target;
            snapshot.label = (String) value;
            return snapshot.label;
        }
        return null;
    }

    public static int countOf(Object builder) {
        return ModuleHelper.getFlag() <= 0 ? ((SnapshotBuilder) builder).count : 0;
    }

    /**
     * Count is copied before label. Each value passes through its getter's flag check and then its
     * setter's check before reaching the Snapshot.
     */
    public Snapshot build() {
        Snapshot snapshot = new Snapshot();
        SnapshotBuilder.assignCount(snapshot, SnapshotBuilder.countOf(this));
        SnapshotBuilder.assignLabel(snapshot, SnapshotBuilder.labelOf(this));
        return snapshot;
    }

    public SnapshotBuilder withLabel(String label) {
        this.label = label;
        return this;
    }

    public SnapshotBuilder withCount(int count) {
        this.count = count;
        return this;
    }
}
