/*
 * show takes an int and string, hide takes nothing; neither does anything.
 */
package game;

public class Prompt {
    public void hide() {
    }

    public void show(int arg, String arg1) {
    }
}
