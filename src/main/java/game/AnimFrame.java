package game;

public class AnimFrame {
}
