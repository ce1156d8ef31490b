/*
 * open returns null for any argument, so every caller receives no DataFile.
 */
package game;

public class DataFiles {
    public static DataFile open(String arg) {
        return null;
    }
}
