/*
 * Holds one board's layout, score, texts, popup and dialog state in public fields that other
 * classes read and write directly, plus two shared static slots, current and secondary, that
 * CompatUtils hands out.
 */
package game;

public class BoardRenderer2 {
  /**
   * The instance CompatUtils returns from getSecondaryBoard, pendingBoard and getCurrentBoard.
   */
  public static BoardRenderer2 secondary;
    public boolean visible;
    public boolean selectable;
    public boolean ready;
    /**
     * The instance CompatUtils.activeRenderer returns, a slot separate from secondary.
     */
    public static BoardRenderer2 current;
    public MessageDialog dialog;
    public TextElement textElement;
    public int state;
    public static BitmapWrapper IMAGE_01;
    public static BitmapWrapper IMAGE_02;
    public static int VAL_01;
    public static int VAL_02;
    public static String[] menuItems;
    public static String[] menuLabels;
    public Bubble bubble;
    public int columns;
    public int height;
    public ItemList items;
    public int level;
    public int offsetX;
    public int offsetY;
    public Object pending;
    public Piece[] pieces;
    public PopupWindow popup;
    public int rows;
    public int score;
    public String[][] texts;
    public String title;
    public int width;

    public void addFrame(Frame arg) {
    }

    public void clear() {
    }

    public void drawBoard(Painter arg) {
    }

    public static void drawCell(int arg, int arg1, int arg2, int arg3, int arg4, int arg5, Painter arg6) {
    }

    public void drawOverlay(Painter arg) {
    }

    public void drawTiles(Painter arg, Font arg1, String arg2, int arg3, int arg4, int arg5) {
    }

    /**
     * CompatUtils.refreshView reaches the board through this method.
     */
    public void refresh() {
    }

    public void release() {
    }

    public void reset() {
    }

    public void setCell(int arg, int arg1) {
    }

    public void setEntry(int arg, Object arg1) {
    }
}
