package game;

import android.os.Handler;
import android.os.Message;

import com.bradetro.dragonball.MainActivity;

/**
 * Runs the activity's posted work on its main thread. Message 999, sent by checkState before the
 * exit, closes the activity.
 */
public class ActivityHandler extends Handler {
    final MainActivity activity;

    public ActivityHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 999) {
            activity.finish();
        }
    }
}
