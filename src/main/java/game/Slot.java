package game;

public class Slot {
    public int count;
    public boolean occupied;
}
