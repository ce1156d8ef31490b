/*
 * Plain record of two bytes and a short, all zero after construction.
 */
package game;

public class TileData {
    public byte low, high;
    public short value;
    
    public TileData(){
    }

}
