package game;

public class GameScreen5 {
    public static boolean background;
    public static int viewHeight;
    public static int viewWidth;
    public static int columnOffset;
    public static int nextSyncTick;
    public static int shakeOffset;
    public static int cameraOffsetY;
    public static int cameraOffsetX;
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

    public static void setBackground(boolean on, int x, int y) {
        background = on;
        xOffset = x;
        yOffset = y;
    }

    public static void setColumnOffset(int offset) {
        columnOffset = offset;
    }

    public static void setOrigin(int x, int y) {
        xOffset = x;
        yOffset = y;
    }

    public static void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }
}
