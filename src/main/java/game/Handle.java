package game;

/**
 * The connection that a CommandSender hands its messages to; SocketConnection is one.
 */
public interface Handle {
    void addObserver(Observer observer);
}
