package game;

import com.bradetro.dragonball.MainActivity;

/**
 * Posted by MainActivity.startQuery once mode is 2: takes the current input box away on the main
 * thread.
 */
public class QueryThread implements Runnable {
    final MainActivity activity;

    public QueryThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleMode();
    }
}
