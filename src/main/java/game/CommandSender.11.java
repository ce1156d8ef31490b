package game;

import com.android.billingclient.api._u6e8u6e3u6e6u6df;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class CommandSender {

	// starts out as the empty callback
	Callback callback = CallDispatcher.emptyCallback();
	
	// log, then send an int and a byte
	public void writeIntAndByte(int value, byte b)
	{
		StringBuilder builder = new StringBuilder();
		GameUtils2.append(builder, GameUtils2.substringPart(getPrefix(), 850, 17, 2009));
		CallGate.appendValue(builder, value);
		GameUtils2.append(builder, _u6e8u6e3u6e6u6df._ۣۣ۟۟ۤ(getPrefix(), 867, 7, 2305));
		CallGate.appendValue(builder, b);
		// The log is written before the try, so it appears even when sending fails.
		BillingUtils.log(CallDispatcher.builderText(builder));
	
		// Starts as null so the finally block can reach it; if the constructor throws, close
		// receives null.
		Envelope msg = null; 
		try
		{ 
			msg = new Envelope((byte)200);
			// Write order sets the field order in the message: the int first, then the byte.
			BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), value);
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			// Failures are reported and not rethrown, so callers never see them.
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	
	// send the byte 64, an int and a short
	public void writeIntAndShort(int value, short sh)
	{		
		Envelope msg = null; 
		try
		{ 
			msg = new Envelope((byte)226);
			// The fixed byte 64 goes first, ahead of the int and the short.
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), (byte) 64);
			BillingUtils.writeInt(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), value);
			_u6e8u6e3u6e6u6df._ۣ۟ۡ۠(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), sh);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	
	// create a message holding a byte, without sending it
	public Envelope createEnvelope(byte b) throws IOException
	{
		// The caller owns the returned message and must close it; this method never dispatches it.
		Envelope msg;
		msg = new Envelope((byte)228);
		_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), b);
		return msg;
	}
	
	// send a byte
	public void writeByte(byte b)
	{
		Envelope msg = null;
		try
		{ 
			msg = new Envelope((byte)148);
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	
	// send a byte
	public void sendByte(byte b)
	{
		Envelope msg = null;
		try
		{ 
			// Send a byte
			msg = new Envelope((byte)212);
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);		
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			// close the message
			CompatUtils.close(msg);
		}

	}
	
	/**
     * Log then send byte
     * @param b the byte to send
     */
	public void logAndSendByte(byte b)
	{
		BillingUtils.log(CompatUtils.slice(getPrefix(), 874, 17, 2543));
		
		Envelope msg = null;
		try
		{ 
			msg = new Envelope((byte)193);
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	// send the pending text, with the current callback set while dispatching
	public void flushPending()
	{
		Envelope msg = null;		 
		
		// Nothing is built or sent when there is no pending text.
		if (GameUtils2.pendingText() != null)
		{
			try
			{ 
				msg = new Envelope((byte)126);
				_u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), GameUtils2.pendingText());
				// Use the current callback only when it is ready and not blocked; otherwise
				// dispatch runs with the empty callback.
				callback = (GameUtils2.isReady(BillingUtils.currentCallback()) && !CallGate.isBlocked(BillingUtils.currentCallback())) ? BillingUtils.currentCallback() : CallDispatcher.emptyCallback();
				ModuleHelper.dispatch(getTarget(this), msg);
				// Put the empty callback back so the chosen one is in place only for this one
				// dispatch.
				callback = CallDispatcher.emptyCallback();
			}
			catch(Exception e)
			{
				CallGate.report(e);
			}
			finally
			{
				CompatUtils.close(msg);
			}
		}
	}
	
	// send a byte
	public void sendSignal(byte b)
	{		 
		Envelope msg = null;		
		
		try
		{ 
			msg = new Envelope((byte)194);
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), b);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}
	}
	
	// log and send a string
	public void logAndSendString(String s)
	{
		StringBuilder builder = new StringBuilder();
		GameUtils2.append(builder, BillingUtils.slice(getPrefix(), 891, 17, 2936));
		GameUtils2.append(builder, s);
		
		BillingUtils.log(CallDispatcher.builderText(builder));
				
		Envelope msg = null; 
		try
		{ 
			msg = new Envelope((byte)209);
			_u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), s); 
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}			
	}
	
	// send a string
	public void sendString(String s)
	{ 
		Envelope msg = null; 
		try
		{
			msg = new Envelope((byte)66);
			_u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), s);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}	
	}
	// log, then send a string followed by the byte 1
	public void sendStringFlagged(String s)
	{
		BillingUtils.log(BillingUtils.slice(getPrefix(), 908, 7, 2826));
	
		Envelope msg = null; 
		try
		{ 
			msg = new Envelope((byte)155);
			_u6e8u6e3u6e6u6df._۟ۥۦۥۤ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), s);	

			// A trailing byte 1 always follows the string.
			_u6e8u6e3u6e6u6df._ۧ۠ۤۢ(_u6e8u6e3u6e6u6df._ۣۣۢۢ(msg), (byte) 1);
			ModuleHelper.dispatch(getTarget(this), msg);
		}
		catch(Exception e)
		{
			CallGate.report(e);
		}
		finally
		{
			CompatUtils.close(msg);
		}	
	}

}
