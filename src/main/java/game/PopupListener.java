/*
 * Declares an empty class, the listener type that Popup.create takes.
 */
package game;

public class PopupListener {
}
