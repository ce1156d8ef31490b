package game;

public class MessageQueue {
    public Message current;

    public static MessageQueue getInstance() {
        return null;
    }
}
