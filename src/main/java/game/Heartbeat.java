/*
 * tick sends the pending count to the billing endpoint once the current time passes the next send
 * time, and only while connected. At that point it also clears enabled.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.crypto.BillingUtils;

public class Heartbeat {
  public static long nextSendTime;
    public static int retryCount = 0;
    public static boolean enabled = false;
    public static long lastSendTime = 0;

    public static void tick() {
        long now = CompatUtils.currentTime();
        if (CallDispatcher.isConnected()) {
            if (now > CompatUtils.getNextSendTime()) {
                enabled = false;
                // Send failures are logged and swallowed, so tick never throws from here.
                try {
                    if (GameUtils2.getPendingCount() > 0) {
                        GameUtils2.send(BillingUtils.getEndpoint(),
                                GameUtils2.getPendingCount(), null);
                    }
                } catch (Exception ex) { CallGate.logError(ex); }
            }
        }
    }
}
