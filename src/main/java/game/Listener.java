/*
 * Setters by which an implementer receives on/off flags, a status text and an Observer.
 */
package game;

public interface Listener {
    void setConnected(boolean flag);

    void setActive(boolean flag);

    void setCallback(Observer buffer);

    void setEnabled(boolean flag);

  void setStatus(String text);
}
