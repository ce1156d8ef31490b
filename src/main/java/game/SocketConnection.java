/*
 * Manages a framed socket link, with two shared instances reachable through peekA and peekB.
 * connect starts a ConnectionStarter thread when the link is neither connected nor busy. Observers
 * are queued on a SoundQueueWorker, and sendPacket writes each one as a type byte, a length and
 * its payload, XOR-encrypting every byte with a rolling key while encryption is on. Receive and
 * send keep separate key indices, which closeResources resets to 0 while closing the client and
 * streams. The static helpers at the end wrap field access and private calls, each first checking
 * a guard value that can make it return 0, false or null or do nothing.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class SocketConnection implements Handle
{

    public static boolean debugMode = false;
	/**
	 * Both instances are created eagerly but reached only through guarded getters, so peekA and
	 * peekB can return null.
	 */
	protected static SocketConnection instanceA = new SocketConnection();
	protected static SocketConnection instanceB = new SocketConnection();

	/**
	 * Separate indices let sending and receiving move through the same key table independently;
	 * each byte processed advances only its own index by one.
	 */
	private byte recvKeyIndex, sendKeyIndex;
	/**
	 * Cleared on every connect, so a new session starts sending in plain form until something sets
	 * it again.
	 */
	boolean encrypted;
	private final SoundQueueWorker queueWorker = new SoundQueueWorker(this);
	public byte[] pending = null;
	public boolean enabled;
	public Listener listener;
	public int statusCode, bytesWritten;
	public boolean active, connected;
	SocketClient client;
	DataOutputStream output;
	public Thread connectThread, readThread, writeThread;
	public String separator;
	public DataInputStream input;
	public long startTime;
	public byte[] keyBytes;
	public boolean running, connecting, closed;
	public int expectedLength;
	public String statusText;

	public SocketConnection()
	{
	    separator = Forwards.getEmptyString();
        enabled = true;
	}

	// XORs the byte with the rolling receive key and advances the key index
	private byte decryptByte(byte value)
	{
		final byte[] keyTable = Forwards.getKeyBytes(this);
        // The index comes through recvKeyOf, which yields 0 when its guard is positive, and is
        // used before it is advanced.
        byte key = recvKeyOf(this);
        recvKeyIndex = (byte)(key + 1);
        byte decrypted = (byte)((keyTable[key] & 0xFF) ^ (value & 0xFF));
        // Example: with a 4-byte table and index 3, keyTable[3] is used and the index becomes 4,
        // which wraps to 4 % 4 = 0. Since XOR undoes itself, the peer must apply key bytes in the
        // same order to recover the plain byte.
        if (recvKeyIndex >= keyTable.length)
            recvKeyIndex = (byte)(recvKeyIndex % keyTable.length);
        return decrypted;
	}

	// XORs the byte with the rolling send key and advances the key index
	private byte encryptByte(byte value)
	{
        final byte[] keyTable = Forwards.getKeyBytes(this);
        byte key = sendKeyOf(this);
        // Same rolling scheme as the receive side but with its own index, so sending never moves
        // the position used for incoming bytes.
        sendKeyIndex = (byte)(key + 1);
        byte encrypted = (byte)((keyTable[key] & 0xFF) ^ (value & 0xFF));
        if (sendKeyIndex >= keyTable.length)
            sendKeyIndex = (byte)(sendKeyIndex % keyTable.length);
        return encrypted;
    }

	public static SocketConnection peekA()
	{
		return getInstanceA();
	}

	public static SocketConnection peekB()
	{
		return getInstanceB();
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	@Override
	public void addObserver(Observer observer)
	{
		addObserverTo(workerOf(this), observer);
	}

	public boolean isConnected() {
        return GameUtils.isConnected(this);
    }

	public void disconnect()
	{
		closeOf(this);
	}

	public void connect(String host, int port)
	{
		// Ignores the request while connected or busy, so repeated calls do not start parallel
		// connection threads.
		if (!GameUtils.isConnected(this) && !CallGate.isBusy(this))
		{
			// Encryption is reset and any old client dropped before the new thread runs, so the
			// new session's first packets go out unencrypted.
			this.encrypted = false;
			this.client = null;
			connectThread = new Thread(new ConnectionStarter(this, host, port));
			CallDispatcher.startThread(connectThread);
		}
	}

	// Writes the type byte, the length and the payload, XOR-encrypted when encryption is on
	private void sendPacket(Observer observer)
	{
        // sendPacket and flushQueue hold this same lock, so packets from different threads do not
        // interleave and a send never overlaps a queue drain on one connection.
        synchronized (this)
		{
            byte[] packetBytes = GameUtils.packetBytes(observer);
			try
			{
				// The type byte is written first and, when encryption is on, passes through
				// encrypt, advancing the send key by one.
				if (isEncrypted(this))
                    Forwards.writeByte(outputOf(this), encrypt(this, ModuleHelper.readType(observer)));
                else
                    Forwards.writeByte(outputOf(this), ModuleHelper.readType(observer));
				if (packetBytes != null)
				{
					int packetBytesLength = packetBytes.length;
					if (isEncrypted(this))
					{
						// The length goes high byte first, each byte encrypted on its own; e.g.
						// 300 gives 0x01 then 0x2C.
						Forwards.writeByte(outputOf(this), encrypt(this, (byte)(packetBytesLength >> 8)));
						Forwards.writeByte(outputOf(this), encrypt(this, (byte)(packetBytesLength & 0xFF)));
                    }
					else
                        Forwards.writeShort(outputOf(this), packetBytesLength);
					if (isEncrypted(this))
					{
						// Payload bytes are encrypted in place, in order, after the type and
						// length bytes, so the receiver must decrypt the same sequence.
						for (int i = 0; i < packetBytes.length; i++)
							packetBytes[i] = encrypt(this, packetBytes[i]);
					}
					CallGate.writeBytes(outputOf(this), packetBytes);
					// Example: a 10-byte payload records 5 + 10 = 15 plus GameUtils.sizeOf(this).
					this.bytesWritten = (5 + packetBytes.length) + GameUtils.sizeOf(this);
				}
				else
				{
					Forwards.writeShort(outputOf(this), 0);
					// With no payload the count is 4 + 1 = 5 plus GameUtils.sizeOf(this).
					this.bytesWritten = 4 + 1 + GameUtils.sizeOf(this);
				}
                GameUtils.flush(outputOf(this));
			}
			catch (IOException e)
			{
                // An IOException is passed to BillingUtils.reportError, the flush is skipped and
                // the connection stays open.
                BillingUtils.reportError(e);
			}
        }
	}

	private void closeResources()
	{
		// Resetting both indices makes a later connection start at key position 0 in both
		// directions.
		pending = null;
		this.recvKeyIndex = 0;
		this.sendKeyIndex = 0;
		try
		{
			active = false;
			connected = false;
			// Each resource is closed only when present, then its field is nulled, so a half-open
			// or already closed connection just skips the missing parts.
			SocketClient socketClient = clientOf(this);
			if (socketClient != null)
            {
                CallDispatcher.closeClient(socketClient);
				client = null;
            }
			DataOutputStream outputStream = outputOf(this);
			if (outputStream != null)
			{
                BillingUtils.closeStream(outputStream);
				output = null;
			}
			DataInputStream inputStream = CallGate.inputOf(this);
			if (inputStream != null)
			{
                Base64Decoder.closeQuietly(inputStream);
				input = null;
			}
			writeThread = null;
			readThread = null;
            ModuleHelper.release();
		}
		catch (Exception error)
		{
			// An exception stops the remaining steps and is handed to CallGate.handleError.
			CallGate.handleError(error);
		}
	}

	public void flushQueue()
	{
        synchronized (this)
		{
            CompatUtils.drainQueue(queueOf(workerOf(this)));
        }
    }


    /**
     * Each static helper below first checks a guard value; when that check triggers it returns 0,
     * false or null or does nothing. Otherwise it casts its Object argument and forwards, so an
     * argument of the wrong type throws ClassCastException.
     */
    public static byte recvKeyOf(Object obj) {
        if (CallDispatcher.guardValue() > 0) return 0; return ((SocketConnection) obj).recvKeyIndex;
    }

    public static byte sendKeyOf(Object obj) {
        if (GameUtils.guardValue() > 0) return 0; return ((SocketConnection) obj).sendKeyIndex;
    }

    public static void sendPacketTo(Object obj, Object obs) {
        if (ModuleHelper.guardValue() > 0) return; ((SocketConnection) obj).sendPacket((Observer) obs);
    }

    public static byte encrypt(Object obj, byte val) {
        if (Forwards.guard() > 0) return 0; return ((SocketConnection) obj).encryptByte(val);
    }

    public static boolean isEncrypted(Object obj) {
        // This check triggers for a guard value of zero or more, while most helpers here trigger
        // only above zero; whenever it triggers, sendPacket takes the plain write path.
        if (GameUtils.guardValue() >= 0) return false; return ((SocketConnection) obj).encrypted;
    }

    public static SoundQueueWorker workerOf(Object obj) {
        if (StringDecryptor.guardValue() > 0) return null; return ((SocketConnection) obj).queueWorker;
    }

    public static SocketConnection getInstanceB() {
        // Uses the same zero-or-more check, so peekB returns null whenever GameUtils.guardValue()
        // is not negative.
        if (GameUtils.guardValue() >= 0) return null; return instanceB;
    }

    public static Vector queueOf(Object obj) {
        if (StringDecryptor.guardValue() > 0) return null; return SoundQueueWorker.getQueue((SoundQueueWorker) obj);
    }

    public static byte decrypt(Object obj, byte val) {
        if (CallDispatcher.guardValue() > 0) return 0; return ((SocketConnection) obj).decryptByte(val);
    }

    public static SocketClient clientOf(Object obj) {
        if (CallDispatcher.guardValue() > 0) return null; return ((SocketConnection) obj).client;
    }

    public static SocketConnection getInstanceA() {
        if (Forwards.guard() > 0) return null; return instanceA;
    }

    public static void closeOf(Object obj) {
        // Closing is skipped when GameUtils.guardValue() is zero or more, and disconnect then
        // leaves the client and streams as they are.
        if (GameUtils.guardValue() >= 0) return; ((SocketConnection) obj).closeResources();
    }

    public static void addObserverTo(Object obj, Object obs) {
        if (GameUtils.guardValue() > 0) return; ((SoundQueueWorker) obj).enqueue((Observer) obs);
    }

    public static DataOutputStream outputOf(Object obj) {
        if (GameUtils.guardValue() > 0) return null; return ((SocketConnection) obj).output;
    }

    	// Called once the key exchange is done: the link is usable.
    	public static void notifyReady() {
    		// Only instance A's listener is notified, and it must already have been set through
    		// setListener.
    		getInstanceA().listener.setConnected(true);
    	}
}
