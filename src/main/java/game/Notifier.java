/*
 * Callback contract for event codes with payloads; by default, send does nothing.
 */
package game;

public interface Notifier {
    void onEvent(int code, Object payload);

    default void send(Observer message) {
    }
}
