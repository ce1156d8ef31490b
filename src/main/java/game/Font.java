/*
 * Three shared static Font slots, plus a getSize method that returns 0 as shown.
 */
package game;

public class Font {
    public static Font FONT_01;
    public static Font FONT_02;
    public static Font FONT_03;

    public int getSize() {
        return 0;
    }
}
