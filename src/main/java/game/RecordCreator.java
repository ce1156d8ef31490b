/*
 * Parcelable creator for PurchaseResult. The two interface methods hand off to Forwards and
 * BillingUtils, while createRecord builds a PurchaseResult from a Parcel and createArray allocates
 * an empty array of that type.
 */
package game;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.Forwards;

import app.data.PurchaseResult;

import app.crypto.BillingUtils;

public class RecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return Forwards.createRecord(this, in);
    }

    @Override
    public Object[] newArray(int size) {
        return BillingUtils.newArrayFor(this, size);
    }

    public PurchaseResult createRecord(Parcel source) {
        return new PurchaseResult(source);
    }

    public PurchaseResult[] createArray(int size) {
        return new PurchaseResult[size];
    }
}
