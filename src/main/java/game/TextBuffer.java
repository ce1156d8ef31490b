package game;

public class TextBuffer {
    public int rows;
    public int width;
    public Object value;
    public Object encoding;

    public TextBuffer() {
    }

  public void drawFrame(Painter painter, int frame, int x, int y, int mode, int state)
  {
  }

  public void load(String source) {
      value = source;
  }
}
