/*
 * A holder for one public mutable int, zero on a new instance.
 */
package game;

public class Countdown {
    public int remaining;
}
