package game;

/**
 * What is shown over the current game screen (a MessageDialog is one); current is the one on top.
 */
public class Screen {
    public static Screen current;
    public boolean enabled;
    public boolean locked;
    public PopupMenu menu;

    public static void setViewport(int arg, int arg1, int arg2, int arg3) {
    }

    /** A modal popup opens over this screen: the screen takes no input until it closes (PopupWindow event 1001). */
    public void showDialog(String text, int mode) {
        enabled = false;
    }
}
