package game;

public class TextBuffer {
    public int rows;
    public int width;
    public Object value;
    public Object encoding;

    public TextBuffer() {
    }

  /** Draws sprite frame at x, y: mode 1 mirrors it, state is the anchor. */
  public void drawFrame(Painter painter, int frame, int x, int y, int mode, int state)
  {
    SpriteEngine.draw(painter, frame, x, y, mode == 1 ? 2 : 0, state);
  }

  public void load(String source) {
      value = source;
  }
}
