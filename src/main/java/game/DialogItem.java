/*
 * Keeps dialog items in a shared entry list and finds them by a numeric code. save writes the
 * item's code as a byte to the command sender, then appends the item to that list. The static
 * items vector and lookup table are named from two decoded slices of one encoded array.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.StringDecryptor;

public class DialogItem {
	public int size;
	public short[] data;
	private static final short[] encoded = {925, 936, 903, 906, 901, 930, 902, 906, 908, 910, 1775, 1703, 1774, 1763,
			1703, 1774, 1770, 1766, 1760, 1762, 1780};
	public static NamedSyncVector items = new NamedSyncVector(
			StringDecryptor.decrypt(getEncoded(),
					0,
					10,
					1003));
	public static NamedSyncTable lookup = new NamedSyncTable(
			Forwards.decodeShorts(getEncoded(),
					10,
					11,
					1671));
	public int x, y;
	public String label;

	/**
	 * get dialog item by code
	 * 
	 * @param code
	 * @return dialog item, null if not in list
	 */
	public static DialogItem findByCode(byte code) {
		// Linear scan that returns the first entry whose code equals the byte, or null if none
		// matches.
		for (int i = 0; i < ModuleHelper.size(Base64Decoder.getEntries()); i++) {
			DialogItem ent = (DialogItem) CallDispatcher.getAt(Base64Decoder.getEntries(), i);
			if (CompatUtils.getCode(ent) == code)
				return ent;
		}
		return null;
	}
	
	public static boolean containsCode(int code) {
		boolean result = false;
		for (int i = 0; i < ModuleHelper.size(Base64Decoder.getEntries()); i++) {
			DialogItem e = (DialogItem) CallDispatcher.getAt(Base64Decoder.getEntries(), i);
			if (CompatUtils.getCode(e) == code) {
				result = true;
				break;
			}
		}

		return result;
	}
	
	public static void save(DialogItem item) {

		CallGate.write(Forwards.getCommandSender(),
				(byte) CompatUtils.getCode(item));

		CallGate.put(Base64Decoder.getEntries(), item);
	}

	public static short[] getEncoded() {
		return CompatUtils.getStatus() > 0 ? encoded
				: null;
	}
}
