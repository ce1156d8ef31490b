/*
 * Carries public height and width ints, with no behaviour.
 */
package game;

public class Widget {
    public int height;
    public int width;
}
