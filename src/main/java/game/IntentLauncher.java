/*
 * Opens a URL by starting an activity whose intent carries the URL as its data and an action
 * string read from the encoded table. release cancels the current timer task. Errors while
 * starting the activity are printed, not thrown.
 */
package game;

import android.content.Intent;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.crypto.BillingUtils;

public class IntentLauncher {
    public static java.util.TimerTask currentTask;

    private static final short[] encodedKeys = new short[]{
         796,  787,  793,  783,  786,  788,  793,  851,
         788,  787,  777,  792,  787,  777,  851,  796,
         798,  777,  788,  786,  787,  851,  811,  820,
         824,  810
    };

    /**
     * Returns the table only when the guard check gives 0 or less; otherwise it returns null.
     */
    public static short[] getEncodedKeys() {
        if (Forwards.guard() > 0) {
            return null;
        }
        return encodedKeys;
    }

    public void openUrl(String url) {
        try {
            try {
                // All 26 table entries are read into the intent's action string.
                Intent intent = new Intent(BillingUtils.readChars(getEncodedKeys(), 0, 26, 893));
                CompatUtils.setIntentData(intent, CallGate.parseUri(url));
                CallDispatcher.startActivity(BillingUtils.getContext(), intent);
            }
            catch(Exception e) {
                CallGate.printStackTrace(e);
            }
        }
        catch(RuntimeException ignored) {
            // a failure while reporting the error is ignored
        }
    }

    public void release() {
        Forwards.cancel(CompatUtils.getCurrentTask());
    }
}
