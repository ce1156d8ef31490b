package game;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;
import com.bradetro.dragonball.MainActivity;

import app.data.CallGate;

import app.dispatch.MainMenuScreen;
import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.GameView;

public class AppStarter extends IntentLauncher {
    public static int startupFlag;
    public static String key;
    public static int iv;
    public static int iconId;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static AppStarter instance;
    public static MainMenuScreen mainMenu;
    public static int versionCode = 14445;
    public static String appName;
    public static int launchCount;
    private static final short[] encodedChars = new short[]{
         3181, 3181, 3182, 3186, 3182, 3181, 3183, 3186,
         3173, 3176, 3186, 3182, 3183
    };
    // declared after the array so that the array is already initialized here
    public static String decodedText = BillingUtils.readChars(getEncodedChars(), 0, 13, 3164);

    public static boolean isModernApi() {
        // True only above API 26. Level 26 itself counts as not modern.
        return GameUtils.getSdkVersion() > 26;
    }

    public AppStarter() {
        // Each construction overwrites the shared instance, so the latest object wins.
        instance = this;
    }

    public static short[] getEncodedChars() {
        if (Forwards.guard() > 0) {
            return null;
        }
        return encodedChars;
    }

    public void onStop() {
        // Stopping clears the paused flag rather than setting it.
        GameView.paused = false;
        ModuleHelper.initModule();
        CallDispatcher.unregister(this);
    }

    public void init(Context context) {
        mainMenu = new MainMenuScreen(context);
        GameUtils2.attach(this);
        // Host and port come from the shipped setting; replies go to the dispatcher.
        try {
            Properties settings = new Properties();
            InputStream in = context.getAssets().open("server.properties");
            settings.load(in);
            in.close();
            SocketConnection connection = SocketConnection.getInstanceA();
            connection.setListener(ReplyDispatcher.instance);
            connection.connect(settings.getProperty("host").trim(), Integer.parseInt(settings.getProperty("port").trim()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setup() {
        CallGate.configure(CompatUtils.getConfigValue());
        CallDispatcher.applyMode(CallDispatcher.getPrefs(), GameUtils.getDefaultMode());
        CallDispatcher.applyMode(BillingUtils.getSettings(), GameUtils.getDefaultMode());
        // Runs after both applyMode calls, so this value is the one left in the settings.
        BillingUtils.getSettings().enabled = (false);
        CompatUtils.initResources();
        // Replaces any game view set by an earlier setup call.
        MainMenuScreen.gameView = (new GameScreen());
    }

    /**
     * Opens the settings store, the application's preferences, in the mode handed over: every
     * setting the program reads and writes goes through prefs and editor. setup opens it for the
     * preferences and for GameSettings, which are kept in this one store.
     */
    public static void openStore(Object store, int mode) {
        Context context = MainActivity.instance;
        prefs = context.getSharedPreferences(context.getPackageName(), mode);
        editor = prefs.edit();
    }

    public void unregister() {
    }
}
