/*
 * Turns typed method calls into Binder transactions. Each public method opens a Parcel with begin,
 * appends its own arguments, and passes it to callInt or callBundle. Those run the transaction
 * through the one IBinder in remote and unpack an int or an optional Bundle. call consumes the
 * request Parcel, and each reply is recycled after its single read, so no Parcel outlives the
 * method that made it.
 */
package game;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.crypto.BillingUtils;

import java.util.List;

/**
 * Remote-side IPC proxy: writes each call's arguments in the order RemoteServiceStub.onTransact
 * reads them, sends transaction 1 to 10 and reads the reply.
 */
public class RemoteServiceProxy implements BillingService {
    public static BillingService instance;

    private final IBinder remote;

    public RemoteServiceProxy(IBinder arg) {
        remote = arg;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes the header every request shares: token, then version, then package name. Each
     * method's own arguments must come after it, because the receiving side reads in exactly this
     * order.
     */
    private Parcel begin(int version, String packageName) {
        Parcel data = Parcel.obtain();
        // The token string is rebuilt from RemoteServiceStub's code table on every request.
        data.writeInterfaceToken(BillingUtils.decodeString(RemoteServiceStub.getCodes(), 0, 48, 2735));
        data.writeInt(version);
        data.writeString(packageName);
        return data;
    }

    /**
     * A null Bundle goes out as a single 0 int. Otherwise a 1 marker comes before the bundle's
     * contents, the same layout callBundle reads back from replies.
     */
    private static void writeBundle(Parcel data, Bundle bundle) {
        if (bundle != null) {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    /**
     * Flag 0 makes this a two-way call that waits for the reply, and readException rethrows any
     * exception the other side wrote into it. A RemoteException, such as from a dead binder, is
     * wrapped in an unchecked RuntimeException, so the public methods declare none.
     */
    private Parcel call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // The request is recycled on success and failure alike, so a Parcel passed in is spent
            // once call returns or throws.
            data.recycle();
        }
        return reply;
    }

    private int callInt(int code, Parcel data) {
        Parcel reply = call(code, data);
        int result = reply.readInt();
        // Only the int reaches the caller, so the reply is released right after its one read.
        reply.recycle();
        return result;
    }

    private Bundle callBundle(int code, Parcel data) {
        Parcel reply = call(code, data);
        // A 0 marker means no Bundle was returned, and the method gives null; a nonzero marker is
        // followed by the bundle's data.
        Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return result;
    }

    public int isBillingSupported(int version, String packageName, String type) {
        Parcel data = begin(version, packageName);
        data.writeString(type);
        return callInt(1, data);
    }

    public Bundle getBuyIntent(int version, String packageName, String type, Bundle extras) {
        Parcel data = begin(version, packageName);
        data.writeString(type);
        writeBundle(data, extras);
        return callBundle(2, data);
    }

    public Bundle startSubscription(int version, String packageName, String sku, String type, String payload) {
        Parcel data = begin(version, packageName);
        data.writeString(sku);
        data.writeString(type);
        data.writeString(payload);
        return callBundle(3, data);
    }

    public Bundle querySkus(int version, String packageName, String type, String token) {
        Parcel data = begin(version, packageName);
        data.writeString(type);
        data.writeString(token);
        return callBundle(4, data);
    }

    public int getPurchaseCount(int version, String packageName, String type) {
        Parcel data = begin(version, packageName);
        data.writeString(type);
        return callInt(5, data);
    }

    public int consumePurchase(int version, String packageName, String token) {
        Parcel data = begin(version, packageName);
        data.writeString(token);
        return callInt(6, data);
    }

    public Bundle querySkuDetails(int version, String packageName, List<String> skus, String sku, String type, String payload) {
        Parcel data = begin(version, packageName);
        data.writeStringList(skus);
        data.writeString(sku);
        data.writeString(type);
        data.writeString(payload);
        return callBundle(7, data);
    }

    public Bundle startRestore(int version, String packageName, String sku, String type, String payload, Bundle extras) {
        Parcel data = begin(version, packageName);
        data.writeString(sku);
        data.writeString(type);
        data.writeString(payload);
        writeBundle(data, extras);
        return callBundle(8, data);
    }

    public Bundle startPurchase(int version, String packageName, String sku, String type, Bundle extras) {
        Parcel data = begin(version, packageName);
        data.writeString(sku);
        data.writeString(type);
        writeBundle(data, extras);
        return callBundle(9, data);
    }

    public int getPurchases(int version, String packageName, String type, Bundle extras) {
        Parcel data = begin(version, packageName);
        data.writeString(type);
        writeBundle(data, extras);
        return callInt(10, data);
    }
}
