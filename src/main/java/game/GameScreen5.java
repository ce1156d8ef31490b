package game;

public class GameScreen5 {
    public static boolean active;
    public static int animLimit;
    public static int animPos;
    public static int cameraX;
    public static int cameraY;
    public static int drawCount;
    public static int shakeFrames;
    public static int shakeTimer;
    public static int tickA;
    public static int tickB;
    public static int xOffset;
    public static int yOffset;
}
