/*
 * Holds an animation's start time, duration and kind; drawing and resetting do nothing.
 */
package game;

public class Animation {
    public BitmapWrapper image;
    public int frame;
    public static Placeholder[] placeholders;
    public int duration;
    public short kind;
    public int startTime;

    public Animation(byte index, int start, int duration, short type) {
        // The placeholder is looked up by index but not used further.
        Placeholder placeholder = DateText.getPlaceholders()[index];
        this.startTime = start;
        // Integer division truncates, so 2500 becomes 2 and any value under 1000 becomes 0.
        this.duration = duration/1000;
        this.kind = type;
    }

    public void draw(Painter arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    }

    public void reset() {
    }
}
