/*
 * Holds a kind code and a tile array sized from that kind.
 */
package game;

public class Bitmap2 {
    public static Bitmap2[] table;

    public int kind;

    public TileData[] tiles;

    public Bitmap2(int kind) {
        this.kind = kind;

        // Kinds 0 to 3 give lengths 3, 17, 14 and 2; any other kind leaves tiles null.
        if (kind == 0) {
            this.tiles = new TileData[3];
        }

        if (kind == 1) {
            this.tiles = new TileData[17];
        }

        if (kind == 2) {
            this.tiles = new TileData[14];
        }

        if (kind == 3) {
            this.tiles = new TileData[2];
        }
    }
}
