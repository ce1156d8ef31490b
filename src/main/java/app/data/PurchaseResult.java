/*
 * Carries a public message string; the Parcel constructor reads nothing from its argument.
 */
package app.data;

import android.os.Parcel;

public class PurchaseResult {
    public String message;

    public PurchaseResult(Parcel arg) {
    }
}
