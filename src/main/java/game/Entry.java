package game;

public class Entry {
    public byte kind;
    public boolean saved;
}
