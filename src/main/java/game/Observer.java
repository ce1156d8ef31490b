/*
 * Wraps an in-memory byte buffer tagged with a type byte, opened either for writing or for reading
 * depending on which constructor builds it. The static accessors hand out the underlying streams
 * only while a separate global check passes, and return null otherwise. The instance methods go
 * through those accessors, so callers see null streams whenever the check fails.
 */
package game;

import com.android.billingclient.api.Forwards;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class Observer {

    private ByteArrayOutputStream byteOut = null;
    private DataOutputStream dataOut = null;
    public ByteArrayInputStream byteIn = null;
    private DataInputStream dataIn = null;
    public byte type;

    /**
     * Leaves every stream null, so each accessor returns null for this instance.
     */
    public Observer() {
    }

    /**
     * Write mode with an initial capacity of 1024 bytes; dataOut wraps whatever getByteOut
     * returns, which is null unless CompatUtils.getOutputFlag() is positive.
     */
    public Observer(byte type) {
        this.type = type;
        this.byteOut = new ByteArrayOutputStream(1024);
        this.dataOut = new DataOutputStream(getByteOut(this));
    }

    /**
     * Read mode over the given bytes; the input side stays null on the write path and the output
     * side stays null here.
     */
    public Observer(byte type, byte[] data) {
        this.type = type;
        this.byteIn = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(CompatUtils.wrapInput(this));
    }

    public static DataInputStream getDataInput(Object observer) {
        return Base64Decoder.getState() <= 0 ? ((Observer)observer).dataIn : null;
    }

    public static DataOutputStream getDataOutput(Object observer) {
        return GameUtils.getGuard() <= 0 ? ((Observer)observer).dataOut : null;
    }

    public static ByteArrayOutputStream getByteOut(Object observer) {
        return CompatUtils.getOutputFlag() > 0 ? ((Observer)observer).byteOut : null;
    }

    /**
     * Reads the next int from the input stream rather than reporting a buffer length.
     */
    public int size() {
        return Forwards.readInt(getDataInput(this));
    }

    public byte[] toByteArray() {
        return ModuleHelper.toBytes(getByteOut(this));
    }

    public DataInputStream dataInput() {
        return getDataInput(this);
    }

    public DataOutputStream dataOutput() {
        return getDataOutput(this);
    }

    /**
     * Either stream may be null, because each constructor sets up only one side and the accessors
     * can return null, hence the checks. Any IOException is dropped, so close never fails for the
     * caller.
     */
    public void close() {
        try {
            DataInputStream input = getDataInput(this);
            if (input != null) {
                Base64Decoder.closeStream(input);
            }

            DataOutputStream output = getDataOutput(this);
            if (output != null) {
                BillingUtils.close(output);
            }
        } catch (IOException e) {
        }

    }
}
