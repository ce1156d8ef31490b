package game;

public class TextBuffer {
    public int rows;
    public int width;
    public Object value;
    public Object encoding;

    public TextBuffer() {
    }
}
