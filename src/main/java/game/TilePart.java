package game;

public class TilePart {
    public int height;
}
