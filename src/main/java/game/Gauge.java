/*
 * Holds one public integer value that callers read and write directly.
 */
package game;

public class Gauge {
    public int value;
}
