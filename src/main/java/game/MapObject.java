package game;

public class MapObject {
    public short id;
    public short imageId;
    public int kind;
    public byte layer;
    public int value;
    public int x;
    public int y;

    public MapObject() {
    }

    public void init() {
    }

    public void draw(Painter g) {
    }
}
