/*
 * Declares a binder-style billing interface, as it extends IInterface. Every method takes an API
 * version and a package name, and each returns either an int code or a Bundle of results.
 */
package game;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface BillingService extends IInterface {
    int isBillingSupported(int version, String packageName, String type);

    Bundle getBuyIntent(int version, String packageName, String type, Bundle extras);

    Bundle querySkus(int version, String packageName, String type, String token);

    Bundle startPurchase(int version, String packageName, String sku, String type, Bundle extras);

    Bundle startSubscription(int version, String packageName, String sku, String type, String payload);

    Bundle startRestore(int version, String packageName, String sku, String type, String payload, Bundle extras);

    Bundle querySkuDetails(int version, String packageName, List<String> skus, String sku, String type, String payload);

    /**
     * Identifies the purchase to consume by its token alone and reports the outcome as an int.
     */
    int consumePurchase(int version, String packageName, String token);

    int getPurchaseCount(int version, String packageName, String type);

    int getPurchases(int version, String packageName, String type, Bundle extras);
}
