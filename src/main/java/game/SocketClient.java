/*
 * Wraps one socket, giving access to its data streams, closing it and setting no-delay; failures
 * after connecting are logged rather than thrown.
 */
package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import app.crypto.BillingUtils;

public class SocketClient
{
	Socket socket;
	
	/** A failed connection is logged and thrown to the caller. */
	public SocketClient (String host, int port) throws IOException {
		try
		{
			socket = new Socket(host, port);
		}
		catch (IOException e)
		{
			BillingUtils.logError(e);
			throw e;
		}
	}
	
	public DataInputStream getInputStream(){
		try
		{
			// Each call creates a new wrapper; on IOException the error is logged and null is
			// returned, so callers must check for null.
			return new DataInputStream(BillingUtils.getInputStream(this.getSocket(this)));
		}
		catch (IOException e)
		{
			BillingUtils.logError(e);
		}
		return null;
	}
	
	public DataOutputStream getOutputStream(){
		try
		{
			return new DataOutputStream(BillingUtils.getOutputStream(this.getSocket(this)));
		}
		catch (IOException e)
		{
			BillingUtils.logError(e);
		}
		return null;
	}
	
	public void close(){
        try
        {
            // делает перехват IOException допустимым
            if (false) {
                throw (IOException) null;
            }
            CompatUtils.closeSocket(this.getSocket(this));
        }
        catch (IOException e)
        {
            BillingUtils.logError(e);
        }
	}

    public static Socket getSocket(Object o) {
        // Returns null instead of the socket while BillingUtils.fieldGate() is positive; the other
        // methods all read the socket through here.
        return BillingUtils.fieldGate() > 0 ? null : ((SocketClient) o).socket;
    }

    public void setNoDelay(boolean noDel){
        try
        {
            BillingUtils.setNoDelay(this.getSocket(this), noDel);
        }
        catch (IOException e)
        {
            BillingUtils.logError(e);
        }
    }
}
