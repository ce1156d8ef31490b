/*
 * Plain record whose constructor copies its arguments into fields; byte values and the first short
 * widen to int with their sign kept.
 */
package game;

public class DataRecord {
    public int width;
    public String label;
    public int x;
    public int color;
    public short height;
    public int flags;
    public String text;

    public DataRecord(byte b, short s, short s2, String str, String str2, byte b2, byte b3) {
        this.width = s;
        this.height = s2;
        this.x = b;
        this.label = str;
        this.text = str2;
        this.color = b2;
        this.flags = b3;
    }
}
