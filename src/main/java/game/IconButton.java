/*
 * Keeps one shared static reference to a button, null by default.
 */
package game;

public class IconButton {
    public static IconButton focusedButton;
}
