package game;

import app.crypto.InputBox;
import app.data.CallGate;
import com.bradetro.dragonball.MainActivity;

public class DialogView {
    public int maxLength;
    public int mode;
    public String text = "";
    public boolean isFocused;
    public int previousKeyState;
    public String type;
    public boolean selected;
    public int gap;
    public boolean editable;
    public static Actor[] ACTORS;
    public static int[] ARR_02;
    public static int[] ARR_03;
    public static int[] ARR_04;
    public static int[] ARR_05;
    public static boolean FLAG_01;
    public static boolean FLAG_03;
    public static boolean FLAG_04;
    public static boolean FLAG_05;
    public static boolean FLAG_06;
    public static boolean FLAG_07;
    public static BitmapWrapper defaultIcon;
    public static BitmapWrapper IMAGE_02;
    public static BitmapWrapper IMAGE_03;
    public static BitmapWrapper IMAGE_04;
    public static BitmapWrapper IMAGE_05;
    public static BitmapWrapper IMAGE_06;
    public static BitmapWrapper IMAGE_07;
    public static BitmapWrapper IMAGE_08;
    public static ItemList LIST_01;
    public static ItemList LIST_02;
    public static int VAL_01;
    public static int VAL_02;
    public static int VAL_06;
    public static int VAL_09;
    public static int VAL_12;
    public static int VAL_13;
    public static int VAL_14;
    public boolean active;
    public boolean dirty;
    public boolean enabled;
    public boolean focused;
    public int height;
    public BitmapWrapper icon;
    public int index;
    public String label;
    public boolean open;
    public int selection;
    public String[] texts;
    public int[] values;
    public boolean visible;
    public int width;
    public int x;
    public int y;

    public DialogView() {
    }

    public void attach(Frame arg) {
    }

    public void close() {
    }

    /**
     * Draws the field as a box with its text, offset down by dy: white, or yellow while focused,
     * with a dark outline; a password field (mode 65536) shows one '*' per character.
     */
    public void draw(Painter g, int dy) {
        boxDy = dy;
        attachBox();
        g.canvas.setColor(isFocused || focused ? 0xFFF0D060 : 0xFFFFFFFF);
        g.fillRegion(x, y + dy, width, height);
        g.canvas.setColor(0xFF202020);
        g.drawNested(x, y + dy, width, height);
        String shown = text == null ? "" : text;
        if ((mode & 65536) != 0) {
            shown = shown.replaceAll(".", "*");
        }
        BitmapFont.defaultFont.drawText(g, shown, x + 3, y + dy + 2, 0);
    }

    /** The native box that edits this field; its index ties it to this field in DialogItem.items. */
    InputBox box;
    boolean boxShown;
    /** The vertical offset the field was last drawn with. */
    int boxDy;

    /**
     * When the field gains the focus its native box is put in the content layout over it
     * (MainActivity.setMode 1), and listed in DialogItem.items so that the box hands its text back;
     * when the field loses the focus its box is taken away (setMode 2).
     */
    void attachBox() {
        final MainActivity activity = (MainActivity) app.crypto.GameView.activity;
        boolean focus = isFocused || focused;
        if (activity == null || focus == boxShown) {
            return;
        }
        boxShown = focus;
        if (focus) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (box == null) {
                        box = new InputBox(activity, width * Painter.unit, height * Painter.unit);
                        box.setmyInputType(mode);
                    }
                    box.index = index;
                    box.setText(text);
                    box.setPosition(x * Painter.unit, (y + boxDy) * Painter.unit);
                    if (!DialogItem.items.contains(DialogView.this)) {
                        DialogItem.items.addElement(DialogView.this);
                    }
                    CallGate.dispatchEvent(activity, 1, box);
                }
            });
        } else {
            // After the box is put up (the runnable above), even when the focus comes and goes
            // within one frame.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    DialogItem.items.removeElement(DialogView.this);
                    if (box != null && MainActivity.inputBox == box) {
                        CallGate.dispatchEvent(activity, 2, box);
                    }
                }
            });
        }
    }

    public boolean isPressed() {
        return false;
    }

    public static void resetAll() {
    }

    public void setOption(int arg, byte arg1) {
    }

    public void setText(String arg) {
        // A field set to nothing (no stored text) holds the empty text, as a text field does.
        text = arg == null ? "" : arg;
        dirty = true;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void reset() {
        text = "";
        dirty = true;
    }

    public void refresh() {
        dirty = true;
    }

    public void draw(Painter g) {
        draw(g, 0);
    }
}
