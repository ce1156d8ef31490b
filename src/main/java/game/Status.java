/*
 * Carries one public byte value and has no behaviour of its own.
 */
package game;

public class Status {
    public byte value;
}
