package game;

public interface Listener {
    void setConnected(boolean flag);

    void setActive(boolean flag);

    void setCallback(PacketBuffer buffer);

    void setEnabled(boolean flag);
}
