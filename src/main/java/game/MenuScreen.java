/*
 * Shared static menu state: an index, text, visibility flag and selection.
 */
package game;

public class MenuScreen {
    public static int menuIndex;
    public static String menuText;
    public static boolean menuVisible;
    public static int selection;
}
