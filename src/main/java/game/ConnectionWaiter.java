/*
 * Runs as a background task that waits twenty seconds and then checks whether its starter's
 * connection is still active according to CallGate. If it is, the task attaches that connection's
 * client to CallDispatcher and sets SocketConnection's shared debugMode flag. It then clears the
 * connection's connected and closed flags and pushes a status update through CompatUtils. Each
 * static accessor reads a field only when its guard check passes, and returns null otherwise.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

class ConnectionWaiter implements Runnable {
    final ConnectionStarter starter;

    ConnectionWaiter(ConnectionStarter connectionStarter) {
        starter = connectionStarter;
    }

    public static ConnectionStarter getStarter(Object o) {
        // Yields the starter only when GameUtils.guard() is zero or less.
        return GameUtils.guard() <= 0 ? ((ConnectionWaiter) o).starter : null;
    }

    public static SocketClient getClient(Object o) {
        return StringDecryptor.guard() <= 0 ? SocketConnection.clientOf((SocketConnection) o) : null;
    }

    public static SocketConnection getConnection(Object o) {
        // Unlike the other two accessors, this one yields the field only when its guard is
        // strictly positive.
        return CompatUtils.guard() > 0 ? ((ConnectionStarter) o).connection : null;
    }

    @Override
    public void run() {
        try {
            // Any exception from the pause is swallowed, so the activity check below still runs.
            BillingUtils.pause(20000L);
        } catch (Exception exception) {
        }
        SocketConnection socket = getConnection(getStarter(this));
        if (CallGate.isActive(socket)) {
            try {
                CallDispatcher.attach(getClient(socket));
            } catch (Exception exception) {
            }
            SocketConnection.debugMode = true;
            // The connection is read again through both accessors rather than reusing socket from
            // the check above.
            SocketConnection socket1 = getConnection(getStarter(this));
            socket1.connected = false;
            socket1.closed = false;
            CompatUtils.setStatus(CompatUtils.getStatusTarget(socket1),
                    GameUtils.getStatus(socket1));
        }
    }
}
