/*
 * Public holder for one integer x and y offset pair, without methods.
 */
package game;

public class AnimFrame {
    public int offsetY;
    public int offsetX;
}
