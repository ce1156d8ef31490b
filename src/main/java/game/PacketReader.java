/*
 * Reads framed packets from the connection's stream on its own thread until the connection stops
 * being alive or a null frame comes back. Each frame is one type byte, then a length, then that
 * many payload bytes; the length is three offset bytes for the types in readFrame's switch and two
 * bytes for every other type. A type -27 frame goes to readKeys, which installs the key and marks
 * the connection encrypted, so later type and payload bytes are decoded as they arrive. All other
 * frames go to the listener. When the loop ends on a running connection, the listener gets a slow
 * or fast notice and the connection is closed.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

class PacketReader implements Runnable {
  /**
   * Encoded text pieces for the download status line, read through shortsOf and decoded by the
   * decodeSegment calls in the read loops.
   */
  private static final short[] ENCODED_TEXT = {853, 2396, 2421, 598, 2642, 2683};
  final SocketConnection connection;

  PacketReader(SocketConnection conn) {
    this.connection = conn;
  }

  /**
   * As in ConnectionStarter, each static helper acts only when its gate comparison holds;
   * otherwise it returns null, 0 or false, or does nothing.
   */
  public static byte decodeByteOf(Object o, byte b) { return BillingUtils.gateA() <= 0 ? SocketConnection.decrypt((SocketConnection) o, b) : 0; }
  public static SocketConnection connOf(Object o) { return ModuleHelper.gateB() < 0 ? ((PacketReader) o).connection : null; }
  public static long startTimeOf(Object o) { return GameUtils2.gateC() <= 0 ? ((SocketConnection) o).startTime : 0L; }
  public static boolean isEncrypted(Object o) { return StringDecryptor.gateD() <= 0 ? ((SocketConnection) o).encrypted : false; }
  public static void readKeysOf(Object o, Object o1) { if (GameUtils2.gateC() <= 0) ((PacketReader) o).readKeys((Observer) o1); }
  public static SocketClient clientOf(Object o) { return ModuleHelper.gateB() < 0 ? SocketConnection.clientOf((SocketConnection) o) : null; }
  public static Observer readPacketOf(Object o, byte b) { return CallDispatcher.gateE() < 0 ? ((PacketReader) o).readPacket(b) : null; }
  public static short[] shortsOf() { return StringDecryptor.gateD() <= 0 ? ENCODED_TEXT : null; }

  private void readKeys(Observer buffer) {
    // The first byte is the key length; a negative byte value makes the array allocation throw.
    byte keyLen = ModuleHelper.readByte(BillingUtils.sizeOf(buffer));
    connOf(this).keyBytes = new byte[keyLen];
    for (int k = 0; k < keyLen; k++) {
      Forwards.getKeyBytes(connOf(this))[k] = ModuleHelper.readByte(BillingUtils.sizeOf(buffer));
    }
    // Each key byte is chained to the one before it.
    for (int k = 0; k < Forwards.getKeyBytes(connOf(this)).length - 1; k++) {
      // Each byte becomes the XOR of all raw bytes up to it: raw 3, 5, 6 gives 3, then 3^5 = 6,
      // then 6^6 = 0.
      Forwards.getKeyBytes(connOf(this))[k + 1] ^= Forwards.getKeyBytes(connOf(this))[k];
    }
    // From here on readFrame decodes each incoming type and payload byte; the key string and int
    // that follow are read from the same buffer into the static AppStarter fields.
    connOf(this).encrypted = true;
    AppStarter.key = Forwards.readUTF(BillingUtils.sizeOf(buffer));
    AppStarter.iv = Forwards.readInt(BillingUtils.sizeOf(buffer));
    // notifyReady fires only when the connection reports secure.
    if (GameUtils.isSecure(connOf(this))) {
      BillingUtils.notifyReady();
    }
  }

  private Observer readPacket(byte prefix) {
    // Three length bytes, each stored offset by 128, lowest first.
    byte b0 = this.decodeByteOf(connOf(this), ModuleHelper.readByte(CallGate.streamOf(connOf(this))));
    byte b1 = this.decodeByteOf(connOf(this), ModuleHelper.readByte(CallGate.streamOf(connOf(this))));
    byte b2 = this.decodeByteOf(connOf(this), ModuleHelper.readByte(CallGate.streamOf(connOf(this))));
    // Example: raw values -128, -127, -128 give 0 + 256*1 + 0 = 256; the largest length is 255 +
    // 255*256 + 255*65536 = 16777215.
    int length = b0 + 128 + 256 * (b1 + 128) + 256 * 256 * (b2 + 128);
    byte[] data = new byte[length];
    int totalRead = 0;
    int lastRead = 0;
    // Reads repeat until length bytes have arrived or a read returns -1, since one read may return
    // fewer bytes than asked.
    while (lastRead != -1 && totalRead < length) {
      lastRead = CompatUtils.readInto(CallGate.streamOf(connOf(this)), data, totalRead, length - totalRead);
      if (lastRead > 0) {
        totalRead += lastRead;
        // After each chunk, expectedLength adds the bytes read so far plus 5, and statusText shows
        // rx/1024 and (rx%1024)/102 around two decoded text pieces; for rx = 2600 that is 2 and 5.
        connOf(this).expectedLength = CallGate.lengthOf(connOf(this)) + (totalRead + 5);
        int rx = CallGate.lengthOf(CallDispatcher.lastHeader()) + GameUtils.offsetOf(CallDispatcher.lastHeader());
        SocketConnection target = connOf(this);
        StringBuilder builder = new StringBuilder();
        CallGate.appendNum(builder, rx / 1024);
        GameUtils2.appendText(builder, GameUtils.decodeSegment(this.shortsOf(), 0, 1, 891));
        CallGate.appendNum(builder, (rx % 1024) / 102);
        GameUtils2.appendText(builder, StringDecryptor.decodeSegment(this.shortsOf(), 1, 2, 2327));
        target.statusText = CallDispatcher.toText(builder);
      }
    }
    // Payload bytes are decoded in place only after the whole body is read, and only once a key
    // has been received.
    if (this.isEncrypted(connOf(this))) {
      for (int d = 0; d < length; d++) {
        data[d] = this.decodeByteOf(connOf(this), data[d]);
      }
    }
    return new Observer(prefix, data);
  }

  private Observer readFrame() throws IOException {
    // The type byte is decoded when encrypted, so the switch below compares decoded types.
    byte packetType = ModuleHelper.readByte(CallGate.streamOf(connOf(this)));
    if (this.isEncrypted(connOf(this))) {
      packetType = this.decodeByteOf(connOf(this), packetType);
    }
    switch (packetType) {
      // These packet types carry a three-byte length.
      case -74: case -66: case -67: case -32: case 66: case 11: case -87:
        return this.readPacketOf(this, packetType);
      default: {
        int length;
        if (this.isEncrypted(connOf(this))) {
          byte b0 = ModuleHelper.readByte(CallGate.streamOf(connOf(this)));
          byte b1 = ModuleHelper.readByte(CallGate.streamOf(connOf(this)));
          // Two-byte big-endian length, each byte decoded and then masked to 0..255: decoded 0x01
          // and 0x2C give 256 + 44 = 300, so lengths run from 0 to 65535.
          length = ((this.decodeByteOf(connOf(this), b0) & 255) << 8) | (this.decodeByteOf(connOf(this), b1) & 255);
        } else {
          length = Forwards.readShortAsInt(CallGate.streamOf(connOf(this)));
        }
        byte[] payload = new byte[length];
        int offset = 0;
        int lastRead = 0;
        while (lastRead != -1 && offset < length) {
          lastRead = CompatUtils.readInto(CallGate.streamOf(connOf(this)), payload, offset, length - offset);
          if (lastRead > 0) {
            offset += lastRead;
            connOf(this).expectedLength = CallGate.lengthOf(connOf(this)) + (offset + 5);
            int rx = CallGate.lengthOf(CallDispatcher.lastHeader()) + GameUtils.offsetOf(CallDispatcher.lastHeader());
            SocketConnection target = connOf(this);
            StringBuilder builder = new StringBuilder();
            CallGate.appendNum(builder, rx / 1024);
            GameUtils2.appendText(builder, BillingUtils.decodeSegment(this.shortsOf(), 3, 1, 632));
            CallGate.appendNum(builder, (rx % 1024) / 102);
            GameUtils2.appendText(builder, ModuleHelper.decodeSegment(this.shortsOf(), 4, 2, 2585));
            target.statusText = CallDispatcher.toText(builder);
          }
        }
        if (this.isEncrypted(connOf(this))) {
          for (int d = 0; d < length; d++) {
            payload[d] = this.decodeByteOf(connOf(this), payload[d]);
          }
        }
        return new Observer(packetType, payload);
      }
    }
  }

  public static Observer readFrameOf(Object o) throws IOException { return StringDecryptor.gateD() < 0 ? ((PacketReader) o).readFrame() : null; }
  public static void closeOf(Object o) { if (StringDecryptor.gateD() <= 0) SocketConnection.closeOf((SocketConnection) o); }

  @Override
  public void run() {
    try {
      while (GameUtils2.isAlive(connOf(this))) {
        Observer frame = this.readFrameOf(this);
        // A null frame, which the gated helpers return when their check fails, stops the loop.
        if (frame == null) break;
        try {
          // Type -27 carries the key material.
          if (ModuleHelper.typeOf(frame) == -27) {
            this.readKeysOf(this, frame);
          } else {
            GameUtils.dispatch(CompatUtils.listenerOf(connOf(this)), frame);
          }
        } catch (Exception e) {
          // An exception while handling one frame is logged and the loop keeps reading.
          CallGate.logError(e);
        }
      }
    } catch (Exception e) {
    }
    // Read errors end the loop silently through the outer catch; the shutdown notice below runs
    // only if the connection still counts as running.
    if (GameUtils.isRunning(connOf(this))) {
      Listener listener = CompatUtils.listenerOf(connOf(this));
      if (listener != null) {
        long now = CompatUtils.nowMillis();
        // Example: a loop that ends 300 ms after startTime gives notifyFast, and one that ends 800
        // ms after gives notifySlow.
        if (now - this.startTimeOf(connOf(this)) > 500) {
          ModuleHelper.notifySlow(listener, GameUtils.isSecure(connOf(this)));
        } else {
          CompatUtils.notifyFast(listener, GameUtils.isSecure(connOf(this)));
        }
      }
      // closeOf is skipped when no client is set.
      if (this.clientOf(connOf(this)) != null) {
        this.closeOf(connOf(this));
      }
    }
  }
}
