package game;

public interface Callback {
    void onPacket(PacketBuffer data);
}
