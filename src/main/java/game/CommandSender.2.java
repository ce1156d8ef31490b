package game;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;
import app.data.CallGate;
import app.dispatch.ModuleHelper;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

// Holds the command-sending methods.
public class CommandSender
{
	/**
	 * Send a dual-argument command (command 0, 1, 2, or 4).
	 */
	public void sendDualCommand(byte command, int arg1, byte arg2, int arg3)
	{
		try
		{
			// Log the command being sent
			StringBuilder sb = new StringBuilder();
			
			// In this method the log line is built outside the inner try, so a failure here
			// reaches the outer catch and is rethrown instead of being reported.
			Base64Decoder.append(sb, _u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(table(), 55, 19, 2923));
			CallGate.appendValue(sb, command);
			BillingUtils.log(CallDispatcher.finish(sb));

			Observer buffer = null;
			
			try
			{
				// If this constructor throws, buffer is still null when the finally block passes
				// it to release.
				buffer = new Observer((byte) -86);

				// Write command byte
				_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), command);
				
				// For commands 0 and 1, write first arg as int
				if (command == 0 || command == 1)
				{
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg1);
				}
				
				// For command 2, write arg2 as byte and arg3 as int
				if (command == 2)
				{
					// Log details for command 2
					StringBuilder logSb = new StringBuilder();
					
					Base64Decoder.append(logSb, Base64Decoder.decodeText(table(), 74, 15, 1460));
					CallGate.appendValue(logSb, arg2);
					
					Base64Decoder.append(logSb, StringDecryptor.decrypt(table(), 89, 6, 882));
					CallGate.appendValue(logSb, arg3);
					BillingUtils.log(CallDispatcher.finish(logSb));
					
					_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg2);
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg3);
				}
				
				// For command 4, write arg2 as byte
				if (command == 4)
				{
					_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg2);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				// Exceptions from building or dispatching are reported here and not rethrown, so
				// the caller gets no sign that the message was not sent.
				CallGate.report(e);
			}
			finally
			{
				// This runs on every path, including after a reported failure, so the buffer is
				// released once per call.
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			// Only throwables not handled by the inner block reach this point, such as Errors and
			// failures in the logging that comes before it.
			throw rethrow(__t);
		}
	}

	/**
	 * Send an extended command with up to 5 arguments (command 0, 1, 2, 3, 4, 5).
	 */
	public void sendExtendedCommand(byte command, int arg1, byte arg2, int arg3, int arg4)
	{
		try
		{
			Observer buffer = null;
			
			try
			{
				// Log the command with arg1
				StringBuilder sb = new StringBuilder();
				
				// Here the logging is inside the inner try, so its failures are reported and
				// swallowed, unlike in sendDualCommand.
				Base64Decoder.append(sb, CompatUtils.decryptText(table(), 95, 15, 2316));
				CallGate.appendValue(sb, command);
				
				Base64Decoder.append(sb, BillingUtils.decryptText(table(), 110, 10, 2031));
				CallGate.appendValue(sb, arg1);
				BillingUtils.log(CallDispatcher.finish(sb));

				buffer = new Observer((byte) -100);

				// Write command byte
				_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), command);
				
				// Command 0: write arg1 (int), arg2 (byte), arg3, arg4 (ints)
				if (command == 0)
				{
					// arg1 uses _ۣ۟ۡ۠ while arg3 and arg4 use BillingUtils.writeInt; keep each
					// field on its own writer so the layout does not change.
					_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg1);
					_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg2);
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg3);
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg4);
					
					// Log command 0 details
					StringBuilder logSb = new StringBuilder();
					
					Base64Decoder.append(logSb, CallGate.decodeSegment(table(), 120, 16, 732));
					CallGate.appendValue(logSb, arg4);
					BillingUtils.log(CallDispatcher.finish(logSb));
				}
				
				// Commands 1 and 2: write arg1 as int
				if (command == 1 || command == 2)
				{
					_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg1);
				}
				
				// Command 3: write arg1 (int), arg2 (byte), arg3 (int)
				if (command == 3)
				{
					_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg1);
					_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg2);
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg3);
				}
				
				// Command 4: write arg2 and arg3 as bytes
				if (command == 4)
				{
					_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg2);
					// arg3 uses the same writer as arg2 and the command byte, not an int writer.
					_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg3);
					
					// Log command 4 details
					StringBuilder logSb = new StringBuilder();
					
					Base64Decoder.append(logSb, _u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(table(), 136, 9, 415));
					CallGate.appendValue(logSb, arg2);
					
					Base64Decoder.append(logSb, GameUtils.decryptSegment(table(), 145, 7, 1853));
					CallGate.appendValue(logSb, arg3);
					BillingUtils.log(CallDispatcher.finish(logSb));
				}
				
				// Command 5: write arg1 as int
				if (command == 5)
				{
					// Commands other than 0 to 5 match no branch and are still dispatched with
					// only the command byte.
					_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg1);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send an indexed command with optional count (message 6).
	 */
	public void sendIndexedCommand(byte command, int index, int count)
	{
		try
		{
			Observer buffer = null;
			
			try
			{
				// 16 - 10 gives the message value 6.
				buffer = new Observer((byte) (16 - 10));

				_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), command);
				_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), index);
				
				// Only write count if it's greater than 1
				if (count > 1)
				{
					// A count of 1, 0 or a negative value is not written, so those messages carry
					// only the command byte and index.
					_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), count);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send a triple-argument command (command 0, 1, 2).
	 */
	public void sendTripleCommand(byte command, int arg1, int arg2, int arg3)
	{
		try
		{
			// Log the command
			StringBuilder sb = new StringBuilder();
			
			Base64Decoder.append(sb, StringDecryptor.decrypt(table(), 152, 16, 846));
			CallGate.appendValue(sb, command);
			
			Base64Decoder.append(sb, GameUtils.decryptSegment(table(), 168, 9, 1855));
			CallGate.appendValue(sb, arg1);
			
			Base64Decoder.append(sb, ModuleHelper.decryptRange(table(), 177, 9, 1736));
			CallGate.appendValue(sb, arg2);
			
			Base64Decoder.append(sb, CompatUtils.decryptText(table(), 186, 7, 1095));
			CallGate.appendValue(sb, arg3);
			BillingUtils.log(CallDispatcher.finish(sb));

			Observer buffer = null;
			
			try
			{
				buffer = new Observer((byte) -57);

				_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), command);
				
				// Command 0: write arg1 as int
				if (command == 0)
				{
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg1);
				}
				
				// Commands 1, 2: write arg2, arg3 as ints
				if (command == 1 || command == 2)
				{
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg2);
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), arg3);
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send raw bytes (command 1).
	 */
	public void sendBytes(byte command, int length, byte[] data)
	{
		try
		{
			Observer buffer = null;
			
			try
			{
				BillingUtils.log(_u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(table(), 193, 11, 2566));

				buffer = new Observer((byte) -110);

				_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), command);
				
				// For command 1, write length and data
				if (command == 1)
				{
					// length is written as given and is never checked against data.length.
					BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), length);
					
					// With null data the message ends after length; otherwise the bytes follow
					// their own length prefix, taken from data.length.
					if (data != null)
					{
						int dataLength = data.length;
						_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), dataLength);
						CallDispatcher.copy(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), data, 0, dataLength);
					}
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}

	/**
	 * Send items (command 1).
	 */
	public void sendItems(byte command, NamedSyncVector items)
	{
		try
		{
			BillingUtils.log(_u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(table(), 204, 7, 1001));

			Observer buffer = null;
			
			try
			{
				buffer = new Observer((byte) -81);

				_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), command);
				
				// For command 1, write item count and each item's type
				if (command == 1)
				{
					// The item count uses the same writer as the command byte.
					_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), ModuleHelper.sizeOf(items));
					
					// The count written above and this loop bound are read separately, so both
					// rely on items keeping its size while it is sent.
					for (int i = 0; i < ModuleHelper.sizeOf(items); i++)
					{
						CodecState item = (CodecState) CallDispatcher.itemAt(items, i);
						_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(buffer), CallGate.typeCode(item));
						
						// Log the type being written
						StringBuilder logSb = new StringBuilder();
						
						Base64Decoder.append(logSb, StringDecryptor.decrypt(table(), 211, 7, 630));
						
						// The item is fetched a second time for the log line rather than reusing
						// item.
						CodecState logItem = (CodecState) CallDispatcher.itemAt(items, i);
						CallGate.appendValue(logSb, CallGate.typeCode(logItem));
						BillingUtils.log(CallDispatcher.finish(logSb));
					}
				}
				
				// Dispatch the message
				ModuleHelper.dispatch(handleOf(this), buffer);
			}
			catch (Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.release(buffer);
			}
		}
		catch (Throwable __t)
		{
			throw rethrow(__t);
		}
	}
}
