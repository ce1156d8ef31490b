/*
 * Two shared static ItemList slots, both null by default.
 */
package game;

public class Lists {
    public static ItemList PRIMARY;
    public static ItemList SECONDARY;
}
