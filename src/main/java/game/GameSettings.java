/*
 * Holds an eagerly built shared instance and a static switch that starts out false.
 */
package game;

public class GameSettings {
    public static GameSettings instance = new GameSettings();
    public static boolean enabled;
}
