package game;

import app.crypto.GameSurface;
import app.dispatch.MainMenuScreen;

import com.bradetro.dragonball.MainActivity;

/**
 * What MainActivity.onCreate runs last (through GameUtils.getLauncher): the game view in the
 * activity's layout, the settings, the sound players with the login scene, the
 * scene texts and logo, and the splash screen.
 */
public class GameLauncher implements Runnable {
    public static final GameLauncher instance = new GameLauncher();

    @Override
    public void run() {
        MainActivity activity = MainActivity.instance;
        GameSurface view = new GameSurface(activity);
        activity.setupView(view);
        AppStarter.instance.setup();
        SoundPlayer.getInstance().initialize();
        ObfuscatedStrings.selectScene(ObfuscatedStrings.text46);
        view.onStart();
        MainMenuScreen.resumed = true;
    }
}
