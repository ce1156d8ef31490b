package game;

public class TilePart {
}
