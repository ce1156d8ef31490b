/*
 * Opens a socket connection for a SocketConnection on its own thread. run sets the shared running
 * and connecting flags, connects, and tells the listener on success. connect builds the
 * SocketClient, stores its streams on the connection, starts the worker and PacketReader threads,
 * and sends the first packet. The static accessors read or write the shared SocketConnection
 * fields for both methods.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.DataOutputStream;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

class ConnectionStarter implements Runnable {
  final SocketConnection connection;
  private final String host;
  int port;

  ConnectionStarter(SocketConnection conn, String h, int p) {
    this.connection = conn;
    this.host = h;
    this.port = p;
  }

  /**
   * Each static helper below acts only when its gate call gives the comparison shown (below zero,
   * or zero or below); otherwise it returns null or 0, or does nothing.
   */
  public static DataOutputStream setOutputOf(Object o, Object o1) { return BillingUtils.gateA() < 0 ? ((SocketConnection) o).output = (DataOutputStream) o1 : null; }
  public static SocketConnection connOf(Object o) { return GameUtils2.gateC() <= 0 ? ((ConnectionStarter) o).connection : null; }
  public static SocketClient setClient(Object o, Object o1) { return Forwards.guard() <= 0 ? ((SocketConnection) o).client = (SocketClient) o1 : null; }
  public static SoundQueueWorker workerOf(Object o) { return ModuleHelper.gateB() < 0 ? SocketConnection.workerOf((SocketConnection) o) : null; }
  public static int portOf(Object o) { return Forwards.guard() <= 0 ? ((ConnectionStarter) o).port : 0; }
  public static SocketClient clientOf(Object o) { return GameUtils2.gateC() < 0 ? SocketConnection.clientOf((SocketConnection) o) : null; }
  public static void connectOf(Object o, Object o1, int i) throws IOException { if (StringDecryptor.gateD() < 0) ((ConnectionStarter) o).connect((String) o1, i); }
  public static String hostOf(Object o) { return BillingUtils.gateA() <= 0 ? ((ConnectionStarter) o).host : null; }
  public static void writePacketOf(Object o, Object o1) { if (CallDispatcher.gateE() < 0) SocketConnection.sendPacketTo((SocketConnection) o, (Observer) o1); }

  @Override
  public void run() {
    SocketConnection.debugMode = false;
    CallDispatcher.startThread(new Thread(new ConnectionWaiter(this)));
    // Both flags are set before connecting; connecting is cleared at the end of connect, or in the
    // catch below when connect throws.
    connOf(this).running = true;
    connOf(this).connecting = true;
    try {
      this.connectOf(this, this.hostOf(this), this.portOf(this));
      GameUtils2.notifyEvent(CompatUtils.listenerOf(connOf(this)), GameUtils.isSecure(connOf(this)));
    } catch (Exception e) {
      // On a failed connect it pauses 500 ms first; any exception from the pause is ignored, so
      // the status can still be reported.
      try { BillingUtils.sleep(500); } catch (Exception ex) { }
      // The failure status goes to the listener only while CallGate.isClosed() is false; otherwise
      // connecting stays true.
      if (!CallGate.isClosed()) {
        connOf(this).connecting = false;
        CompatUtils.setStatus(CompatUtils.listenerOf(connOf(this)), GameUtils.getStatus(connOf(this)));
      }
    }
  }

  public void connect(String h, int p) throws IOException {
    this.setClient(connOf(this), new SocketClient(h, p));
    CompatUtils.setEnabled(this.clientOf(connOf(this)), true);
    this.setOutputOf(connOf(this), CompatUtils.outputOf(this.clientOf(connOf(this))));
    connOf(this).connected = CallGate.flagOf(this.clientOf(connOf(this)));
    connOf(this).input = this.clientOf(connOf(this)).getInputStream();
    CallDispatcher.startThread(new Thread(this.workerOf(connOf(this))));
    connOf(this).readThread = new Thread(new PacketReader(connOf(this)));
    CallDispatcher.startThread(Forwards.getReadThread(connOf(this)));
    // startTime is taken just before the key request goes out; PacketReader.run compares it with
    // the time its loop ends, and more than 500 ms chooses the slow notice.
    connOf(this).startTime = CompatUtils.nowMillis();
    // Type -27 opens the key exchange.
    this.writePacketOf(connOf(this), new Observer(((byte) -27)));
    // If any step above throws, this line is skipped and run's catch clears connecting instead.
    connOf(this).connecting = false;
  }
}
