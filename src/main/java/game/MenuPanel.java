/*
 * Two public text boxes for body and title; close does nothing.
 */
package game;

public class MenuPanel {
    public TextBox bodyBox;
    public TextBox titleBox;

    public void close() {
    }
}
