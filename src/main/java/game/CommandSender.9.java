package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.io.DataOutputStream;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Sends single requests over this object's channel, each in its own buffer that is closed after
 * the send.
 */
public class CommandSender {

	public static long stampA;
	public static long stampB;

	// Set to the current session only while some requests are sent
	Callback handle = CallDispatcher.emptyCallback();

	/**
	 * The stamp is taken in finally, so it updates even when building or sending the request
	 * fails.
	 */
	public void refreshA() {

		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) -120);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (Exception e) {
		} finally {
			stampB = CallDispatcher.nowMillis();
			CompatUtils.closeQuietly(buffer);
		}
	}

	public void refreshB() {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) -121);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (Exception e) {
		} finally {
			stampA = CallDispatcher.nowMillis();
			CompatUtils.closeQuietly(buffer);
		}
	}

	/**
	 * The buffer is built outside try, so a constructor failure reaches the caller; only write and
	 * send failures are swallowed.
	 */
	public void sendZeroHeader() {
		final PacketBuffer buffer = new PacketBuffer((byte) 24);
		try {
			// The payload is always the single value 0.
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), 0);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	public void runReport() {

		BillingUtils.log(CompatUtils.decodeText(keys(), 661, 15, 875));

		// The offset changes only when this first lookup finds a match (not -1); the second
		// lookup's result is stored as is.
		if (ModuleHelper.findIndex(BillingUtils
				.decodeB(keys(), 676, 10, 678)) != -1) {
			TimeFormatter.offset = ModuleHelper.findIndex(BillingUtils
					.decodeB(keys(), 686, 10, 871));
		}

		try {

			BillingUtils.log(CompatUtils.decodeText(keys(), 696, 7,
					2208));

			// Fields go into one stream in sequence, so reordering these writes changes the packet
			// layout.
			final PacketBuffer buffer = _u6e8u6e3u6e6u6df._ۣۣۤ۠(this, (byte) 2);
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), CompatUtils.codeA());
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(
							_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), ModuleHelper.dataA());

			// This text is only logged; it is not written into the packet.
			final StringBuilder buf = new StringBuilder();
			GameUtils2
					.appendText(
							buf,
							StringDecryptor
									.decodeD(
											keys(),
											703, 16, 2830));
			CallGate.appendTo(buf, ModuleHelper.dataA());

			BillingUtils.log(CallDispatcher.toText(buf));

			ModuleHelper.setFlag(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					false);
			BillingUtils.appendField(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					CallGate.flagB());
			BillingUtils.appendField(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					ModuleHelper.dataB());
			ModuleHelper.setFlag(
					_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					CompatUtils.codeB());
			ModuleHelper.setFlag(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					CallDispatcher.flagC());

			final DataOutputStream output = _u6e8u6e3u6e6u6df
					._ۣۣۢۢ(buffer);
			// The trailing text is three pieces joined in order and written as one field.
			final StringBuilder tailText = new StringBuilder();
			GameUtils2.appendText(tailText, _u6e8u6e3u6e6u6df._۟ۥ۟۠());
			GameUtils2
					.appendText(
							tailText,
							CompatUtils.decodeText(keys(),
									719, 1, 2472));
			GameUtils2.appendText(tailText, _u6e8u6e3u6e6u6df
							._ۣۣ۟۟ۤ(keys(),
									720, 5, 2661));
			_u6e8u6e3u6e6u6df._۟ۥۦۥۤ(output,
					CallDispatcher.toText(tailText));

			ModuleHelper.send(channelOf(this), buffer);
			CompatUtils.closeQuietly(buffer);
		} catch (final IOException e) {
			BillingUtils.handleError(e);
		}
	}

	/**
	 * Sends a one-byte payload; failures go to the error handler and the buffer is closed in every
	 * case.
	 */
	public void writeFlag(byte value) {
		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) 112);
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), value);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	public void runReportAlt() {

		BillingUtils.log(_u6e8u6e3u6e6u6df
				._ۣۣ۟۟ۤ(keys(), 725, 15, 587));

		if (ModuleHelper.findIndex(CallGate
				.decodeE(keys(), 740, 10, 795)) != -1) {
			TimeFormatter.offset = ModuleHelper.findIndex(StringDecryptor
					.decodeD(keys(), 750, 10, 3223));
		}

		try {

			BillingUtils.log(_u6e8u6e3u6e6u6df
					._ۣۣ۟۟ۤ(keys(), 760, 7, 1561));

			final PacketBuffer buffer = _u6e8u6e3u6e6u6df._ۣۣۤ۠(this, (byte) 2);
			_u6e8u6e3u6e6u6df
					._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), CompatUtils.codeA());
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(
							_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), ModuleHelper.dataA());

			final StringBuilder buf = new StringBuilder();
			GameUtils2
					.appendText(
							buf,
							ModuleHelper
									.decodeC(
											keys(),
											767, 16, 2390));
			CallGate.appendTo(buf, ModuleHelper.dataA());

			BillingUtils.log(CallDispatcher.toText(buf));

			ModuleHelper.setFlag(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					false);
			BillingUtils.appendField(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					CallGate.flagB());
			BillingUtils.appendField(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					ModuleHelper.dataB());
			ModuleHelper.setFlag(
					_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					CompatUtils.codeB());
			ModuleHelper.setFlag(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer),
					CallDispatcher.flagC());

			final DataOutputStream output = _u6e8u6e3u6e6u6df
					._ۣۣۢۢ(buffer);
			final StringBuilder tailText = new StringBuilder();
			GameUtils2.appendText(tailText, _u6e8u6e3u6e6u6df._۟ۥ۟۠());
			GameUtils2
					.appendText(
							tailText,
							ModuleHelper.decodeC(keys(),
									783, 1, 2538));
			GameUtils2.appendText(tailText, CallGate
							.decodeE(keys(),
									784, 5, 1030));
			_u6e8u6e3u6e6u6df._۟ۥۦۥۤ(output,
					CallDispatcher.toText(tailText));

			// handle points at the current session only for this send, and the request goes to
			// that session rather than this object's channel.
			handle = BillingUtils.currentSession();
			ModuleHelper.send(handle, buffer);
			handle = CallDispatcher.emptyCallback();

			CompatUtils.closeQuietly(buffer);
		} catch (final IOException e) {
			BillingUtils.handleError(e);
		}
	}

	public void runSafeA() {

		BillingUtils
				.log(GameUtils.decodeF(
						keys(), 789, 16, 1139));

		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) -33);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}

	}

	public void runSafeB() {

		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) -105);
			ModuleHelper.send(channelOf(this), buffer);
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	public void queryHandleA() {

		PacketBuffer buffer = null;
		try {
			buffer = new PacketBuffer((byte) -87);

			// The current session is used only if it is ready and not closed; otherwise handle
			// stays the empty callback.
			handle = GameUtils2.isReady(BillingUtils.currentSession())
					&& !CallGate.isClosed(BillingUtils.currentSession()) ? BillingUtils.currentSession()
					: CallDispatcher.emptyCallback();

			ModuleHelper.send(channelOf(this), buffer);
			// Reset right after the send so handle is non-empty only while the request is out.
			handle = CallDispatcher.emptyCallback();
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

	public void queryHandleB() {

		PacketBuffer buffer = null;
		try {
			// This buffer comes from a factory given this object, not the direct constructor used
			// elsewhere.
			buffer = CallDispatcher.newBuffer(this, (byte) 8);

			handle = GameUtils2.isReady(BillingUtils.currentSession())
					&& !CallGate.isClosed(BillingUtils.currentSession()) ? BillingUtils.currentSession()
					: CallDispatcher.emptyCallback();

			ModuleHelper.send(channelOf(this), buffer);
			handle = CallDispatcher.emptyCallback();
		} catch (final Exception e) {
			CallGate.handleError(e);
		} finally {
			CompatUtils.closeQuietly(buffer);
		}
	}

}
