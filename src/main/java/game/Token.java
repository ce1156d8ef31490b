/*
 * Plain token record; its constructor sets slot to -1 and leaves all other fields at their
 * defaults.
 */
package game;

public class Token {
    public String name;
    public int start;
    public int end;
    public String value;
    public int slot;
    public String tag;
    public int line;
    public short kind;
    public short flags;

    public Token() {
        this.slot = -1;
    }
}
