package game;

public class TilePart {
      public int offsetX;
    public int height;
}
