/*
 * A holder for one public mutable int, zero until something assigns it.
 */
package game;

public class Counter {
    public int value;
}
