/*
 * create accepts a short and returns null for every input.
 */
package game;

public class Units {
    public static Unit create(short arg) {
        return null;
    }
}
