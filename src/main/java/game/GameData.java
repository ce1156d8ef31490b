/*
 * Static game values shared without instances: a byte, a bitmap, a three-level int table
 * (GameScreen5 reads TABLE[0][0][0]) and four ints.
 */
package game;

public class GameData {
    public static byte BYTE_VALUE;
    public static BitmapWrapper IMAGE;
    public static int[][][] TABLE;
    public static int VAL_01;
    public static int VAL_02;
    public static int VAL_03;
    public static int VAL_04;

    public static boolean isReady() {
        return false;
    }

    public static int lookup(int arg) {
        return 0;
    }

    public static void update(int arg, int arg1, int arg2) {
    }
}
