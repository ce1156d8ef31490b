package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.crypto.BillingUtils;

public class BillingRecord {
  public static String nameTwo = "Type 2";
    public static String nameZero = "Type 0";
    public static String nameOne = "Type 1";
    public int responseCode;
    public String orderId;
    public String payload;
    public short mode;
    public int errorCode;
    public String token;
    public int version;
    public byte kind;
    public short flags;
    public int length;
    public short status;
    public int sequence;
    public short index = -1;

    /**
     * Returns the name for the given type code.
     *
     * @param mode the type code
     * @return the name of the type
     */
    public static String describeType(int mode) {
        if (mode == 0) return CallDispatcher.nameZero();
        if (mode == 1) return BillingUtils.nameOne();
        if (mode == 2) return CompatUtils.nameTwo();
        return Forwards.getEmptyString();
    }
}
