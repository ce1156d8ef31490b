/*
 * Holds one shared static text value, null until some code assigns it.
 */
package game;

public class Config {
    public static String VALUE;
}
