package game;

public class TextBuffer {
    public Object value;
    public Object encoding;

    public TextBuffer() {
    }
}
