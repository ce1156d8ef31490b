package game;

public class GameSettings {
    public static boolean enabled;
}
