/*
 * Offers one static save method that takes an Entry and returns nothing.
 */
package game;

public class EntryStore {
    public static void save(Entry arg) {
    }
}
