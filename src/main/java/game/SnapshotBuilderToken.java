/*
 * Empty package-private type used only as SnapshotBuilder's constructor parameter.
 */
package game;

final class SnapshotBuilderToken {
     SnapshotBuilderToken() {
    }
}
