/*
 * Single-method interface through which an implementation is handed an Observer.
 */
package game;

public interface Callback {
    void onPacket(Observer data);
}
