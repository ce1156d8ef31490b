package game;

public class Slot {
    public int imageId;
    public int count;
    public boolean occupied;
}
