package game;

public class MapObject {
    static final java.util.Vector all = new java.util.Vector();
    public short id;
    public short imageId;
    public int kind;
    public byte layer;
    public int value;
    public int x;
    public int y;

    public MapObject() {
        all.addElement(this);
    }

    public void init() {
    }

    public void draw(Painter g) {
    }

    public static MapObject template(short id) {
        for (int i = 0; i < all.size(); i++) {
            MapObject object = (MapObject) all.elementAt(i);
            if (object.id == id) {
                return object;
            }
        }
        return null;
    }
}
