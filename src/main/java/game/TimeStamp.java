/*
 * An empty class, declaring no fields and no methods.
 */
package game;

public class TimeStamp {
}
