/*
 * Public text field; at returns null for any list and index.
 */
package game;

public class ListEntry {
    public String text;

    public static ListEntry at(ItemList arg, int arg1) {
        return null;
    }
}
