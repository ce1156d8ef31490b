/*
 * Public current observer field; getInstance returns null on every call.
 */
package game;

public class MessageQueue {
    public Observer current;

    public static MessageQueue getInstance() {
        return null;
    }
}
