package game;

import com.bradetro.dragonball.MainActivity;

/**
 * Posted by MainActivity.setMode: puts the native input box in place or takes it away on the
 * main thread.
 */
public class InitThread implements Runnable {
    final MainActivity activity;

    public InitThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleMode();
    }
}
