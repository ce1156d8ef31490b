/*
 * Drains a FIFO queue of Observer packets into a SocketConnection from its own thread. enqueue
 * appends to the tail. run takes packets from the head while the connection's running flag is set,
 * and passes each one to SocketConnection.sendPacketTo. It then pauses for 10 ms and repeats. The
 * loop ends once GameUtils.isActive reports the connection inactive. The queue is a Vector, whose
 * individual operations are synchronized.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.util.Vector;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

class SoundQueueWorker implements Runnable {
    final SocketConnection connection;
    private final Vector queue;

    public SoundQueueWorker(SocketConnection socketConnection) {
        connection = socketConnection;
        queue = new Vector();
    }

    public static boolean isConnected(Object o) {
        return ModuleHelper.guard() <= 0 ? ((SocketConnection) o).running : false;
    }

    public static void deliver(Object o, Object o1) {
        if (ModuleHelper.guard() <= 0) {
            SocketConnection.sendPacketTo((SocketConnection) o, (Observer) o1);
        }
    }

    public static Vector getQueue(Object o) {
        return CallDispatcher.guard() <= 0 ? ((SoundQueueWorker) o).queue : null;
    }

    public static SocketConnection getConnection(Object o) {
        // Unlike the other accessors, which also accept zero, this one yields the connection only
        // when the guard is negative.
        return GameUtils2.guard() < 0 ? ((SoundQueueWorker) o).connection : null;
    }

    @Override
    public void run() {
        while (true) {
            SocketConnection socket = getConnection(this);
            if (!GameUtils.isActive(socket)) {
                return;
            }
            try {
                if (isConnected(socket)) {
                    // The head is read and then removed, so packets go out in enqueue order. The
                    // size is rechecked on each pass, so packets added during a drain are sent in
                    // the same drain.
                    while (ModuleHelper.size(getQueue(this)) > 0) {
                        Observer packet = (Observer) CallDispatcher.elementAt(getQueue(this), 0);
                        ModuleHelper.removeElementAt(getQueue(this), 0);
                        deliver(getConnection(this), packet);
                    }
                }
            } catch (Exception exception) {
                // After a failure is reported, the loop restarts at once and skips the 10 ms
                // pause.
                CallGate.reportError(exception);
                continue;
            }
            try {
                BillingUtils.pause(10L);
            } catch (Exception exception) {
            }
        }
    }

    public void enqueue(Observer packet) {
        // Appends to the tail of the queue, so the packet is sent after everything already
        // waiting.
        ModuleHelper.add(getQueue(this), packet);
    }
}
