/*
 * Caches entries in NamedSyncTable maps keyed by string, and stores them as byte records. getEntry
 * and cachedEntry look an entry up and create it on a miss; getEntry also stamps each access in
 * seconds. trimExpired drops entries older than a given number of minutes. writeBytes and
 * readEntry persist an entry as one type byte followed by its data, under a key made of the
 * storage prefix, a decoded segment and the id. Key segments are decoded from encodedChars through
 * selectShortTable().
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class RecordStore {
	private final static short[] encodedChars = {1512, 1440, 1481, 1517, 1511, 1474, 1529, 1486, 1505, 1517, 1509, 3082, 3118, 3108, 3073, 3130, 3085, 3106, 3118, 3110, 3100, 540, 535, 538, 540, 532, 571, 538, 531, 567, 542, 524, 535, 1494, 1522, 1528, 1501, 1510, 1489, 1534, 1522, 1530, 1472, 1498, 1517, 1517, 1530, 1530};
	/**
	 * The table's name is decoded from the first 11 chars of the shared table.
	 */
	public static NamedSyncTable table = new NamedSyncTable(CallGate.decodeChars(RecordStore.selectShortTable(), 0, 11, 0x580));

	// Encoded character table from which this class's strings are decoded.
	public static short[] selectShortTable() {
		// Returns the table only while CallDispatcher.checkState() is 0 or below, and null
		// otherwise; that result goes straight to the decoders.
		return CallDispatcher.checkState() <= 0 ? encodedChars : null;
	}

	/**
	 * Fetches id's entry from cache; on a miss it builds one from GameUtils.lookup(id), copying
	 * data and type when found, and stores it under the same key. The returned entry is never
	 * null.
	 */
	public static CacheEntry getEntry(String id, NamedSyncTable cache) {
		StringBuilder strb = new StringBuilder();
		GameUtils2.append(strb, Forwards.getEmptyString());
		GameUtils2.append(strb, id);
		CacheEntry cs = (CacheEntry) CompatUtils.getValue(cache, CallDispatcher.buildKey(strb));
		if (cs == null) {
			cs = new CacheEntry();
			CacheEntry cn = GameUtils.lookup(id);
			if (cn != null) {
				cs.data = GameUtils2.copyData(cn);
				cs.type = (byte) GameUtils.typeOf(cn);
			}
			strb = new StringBuilder();
			GameUtils2.append(strb, Forwards.getEmptyString());
			GameUtils2.append(strb, id);
			GameUtils2.put(cache, CallDispatcher.buildKey(strb), cs);
		}
		// Records the access time in whole seconds, which trimExpired compares against.
		cs.timestamp = BillingUtils.nowMillis() / 1000L;
		// An entry with no data counts down remaining on each access. When it reaches 0 or below,
		// id is removed through BillingUtils.removeEntry and the countdown restarts at 200.
		if (GameUtils2.copyData(cs) == null && (cs.remaining = GameUtils2.remainingOf(cs) - 1) <= 0) {
			BillingUtils.removeEntry(Forwards.getCommandSender(), id);
			cs.remaining = 200;
		}
		return cs;
	}

	/**
	 * Saves one record under storagePrefix + decoded segment + id. The record is laid out as byte
	 * 0 for the type, then the data bytes in order.
	 */
	public static void writeBytes(String id, byte type, byte[] data) {
		StringBuilder strb = new StringBuilder();
		CallGate.append(strb, ModuleHelper.storagePrefix());
		GameUtils2.append(strb, GameUtils2.decodeSuffix(RecordStore.selectShortTable(), 0xb, 0xa, 0xc43));
		GameUtils2.append(strb, id);
		String key = CallDispatcher.buildKey(strb);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			Forwards.writeByte(dos, type);
			for (int i = 0; i < data.length; i++) {
				Forwards.writeByte(dos, data[i]);
			}
			byte[] payload = ModuleHelper.toByteArray(baos);
			BillingUtils.saveBytes(key, payload);
			BillingUtils.closeStream(dos);
		} catch (Exception e2) {
			// A failed write is only logged; the caller is not told.
			CallGate.logError(e2);
		}
	}

	public static void putEntry(String url, BitmapWrapper bi, byte type) {
		NamedSyncTable cache = BillingUtils.getTable();
		StringBuilder strb = new StringBuilder();
		GameUtils2.append(strb, Forwards.getEmptyString());
		GameUtils2.append(strb, url);
		GameUtils2.put(cache, CallDispatcher.buildKey(strb), new CacheEntry(bi, type));
	}

	/**
	 * Keys are collected during the scan and removed only afterwards, so cache is not changed
	 * while it is being enumerated. With minutes 5, an entry stamped at 1000 s is dropped when now
	 * is 1301 s (301 > 300) but kept at 1300 s.
	 */
	public static void trimExpired(NamedSyncTable cache, int minutes, boolean b) {
		NamedSyncVector list = new NamedSyncVector(CallGate.decodeChars(RecordStore.selectShortTable(), 0x15, 0xc, 0x27f));
		Enumeration iter = GameUtils.keysOf(cache);
		while (CallGate.hasMore(iter)) {
			String key = (String) GameUtils.nextKey(iter);
			CacheEntry cs = (CacheEntry) CompatUtils.getValue(cache, key);
			if (BillingUtils.nowMillis() / 1000L - CallGate.getTimestamp(cs) > minutes * 60) {
				CallGate.removeKey(list, key);
			}
		}
		for (int i = 0; i < ModuleHelper.sizeOf(list); i++) {
			CallGate.removeFrom(cache, (String) CallDispatcher.elementAt(list, i));
		}
	}

	/**
	 * Reads back a record in writeBytes' layout; the key's middle segment is decoded from its own
	 * range of the table. Gives null when nothing is stored.
	 */
	public static CacheEntry readEntry(String id) {
		StringBuilder strb = new StringBuilder();
		CallGate.append(strb, ModuleHelper.storagePrefix());
		GameUtils2.append(strb, CallGate.decodeChars(RecordStore.selectShortTable(), 0x21, 0xf, 0x59f));
		GameUtils2.append(strb, id);
		String key = CallDispatcher.buildKey(strb);
		byte[] payload = BillingUtils.readBytes(key);
		if (payload != null) {
			try {
				CacheEntry cn;
				cn = new CacheEntry();
				// An empty payload throws here; the catch below turns that into a null result.
				cn.type = payload[0];
				cn.data = CallGate.copyRange(payload, 1, payload.length);
				return cn;
			} catch (Exception e2) {
			}
		}
		return null;
	}

  /**
   * Looks up url in the static table. On a miss it loads the bitmap, stores it through putEntry,
   * and then looks up table once more.
   */
  public static CacheEntry cachedEntry(String url, byte type) {
  	String key = Forwards.getEmptyString() + url;
  	CacheEntry entry = (CacheEntry) table.get(key);
  	if (entry == null) {
  		putEntry(url, GameUtils.loadBitmap(url), type);
  		entry = (CacheEntry) table.get(key);
  	}
  	return entry;
  }
}
