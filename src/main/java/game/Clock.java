/*
 * now returns null and ticks returns 0; no time source is read here.
 */
package game;

public class Clock {
    public static TimeStamp now() {
        return null;
    }

    public int ticks() {
        return 0;
    }
}
