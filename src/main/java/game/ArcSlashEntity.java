/*
 * Holds a single static needsRefresh flag that any code can read or set.
 */
package game;

public class ArcSlashEntity {
    public static boolean needsRefresh;
}
