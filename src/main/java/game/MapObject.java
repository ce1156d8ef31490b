package game;

import app.crypto.StringDecryptor;
import app.data.CallGate;

/**
 * An object placed on a map (GameScreen4.loadObjectLists). The object kinds the server sends
 * with the data tables (ReplyDispatcher, reply 66) are the templates that placed objects copy.
 */
public class MapObject {
    static final java.util.Vector all = new java.util.Vector();
    public short id;
    public short imageId;
    public int kind;
    public byte layer;
    public int value;
    public int x;
    public int y;
    public BitmapWrapper image;

    public MapObject() {
        all.addElement(this);
    }

    /** Takes the object's image from the image cache, where loadObjectLists put it under its key. */
    public void init() {
        image = (BitmapWrapper) CallGate.getImageCache().get(imageId + StringDecryptor.EMPTY);
    }

    /** Draws the image with its top-left corner at the object's position (map pixels). */
    public void draw(Painter g) {
        if (image != null) {
            g.drawBitmap(image, x, y, 20);
        }
    }

    /** The first object made with this id: the kind the data tables named, or an object copied from it. */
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
