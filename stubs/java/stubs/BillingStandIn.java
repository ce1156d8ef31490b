/*
 * A plain stand-in for the billing service, for testing the client; not the real service. It is a
 * real Binder (game.RemoteServiceStub, so the program's own onTransact reads every call) and it
 * answers unpaid: no purchase is ever made here. Only a test's own call to addPurchase records one.
 * It signs nothing and grants nothing. Asked for a buy intent (transaction 7) it hands out its own
 * buy screen; answer() and answerCode() are what that screen hands back through onActivityResult:
 * nothing when unpaid, the product's purchase data, unsigned, once a test has added a purchase.
 */
package stubs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BillingStandIn extends game.RemoteServiceStub {
    /** The service's "not owned / not available" answer; 0 would mean the call succeeded. */
    public static final int UNPAID = 7;

    private final List<String> purchases = new ArrayList<>();
    /** The calls this stand-in was reached with, by method name, for tests to look at. */
    public final List<String> calls = new ArrayList<>();

    /** A test's own call: records a purchase of the given product. */
    public synchronized void addPurchase(String product) {
        purchases.add(product);
    }

    private synchronized int count() {
        return purchases.size();
    }

    private synchronized void called(String name) {
        calls.add(name);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public int isBillingSupported(int version, String packageName, String type) {
        called("isBillingSupported");
        return 0;
    }

    @Override
    public Bundle getBuyIntent(int version, String packageName, String type, Bundle extras) {
        called("getBuyIntent");
        return new Bundle();
    }

    @Override
    public Bundle querySkus(int version, String packageName, String type, String token) {
        called("querySkus");
        return new Bundle();
    }

    @Override
    public Bundle startPurchase(int version, String packageName, String sku, String type, Bundle extras) {
        called("startPurchase");
        return new Bundle();
    }

    @Override
    public Bundle startSubscription(int version, String packageName, String sku, String type, String payload) {
        called("startSubscription");
        return new Bundle();
    }

    @Override
    public Bundle startRestore(int version, String packageName, String sku, String type, String payload, Bundle extras) {
        called("startRestore");
        return new Bundle();
    }

    @Override
    public Bundle querySkuDetails(int version, String packageName, List<String> skus, String sku, String type, String payload) {
        called("querySkuDetails");
        Bundle reply = new Bundle();
        reply.putParcelable(game.BillingClient.BUY_INTENT, PendingIntent.getActivity(
                org.robolectric.RuntimeEnvironment.getApplication(), 0, new Intent("billing-stand-in-buy-screen"),
                PendingIntent.FLAG_IMMUTABLE));
        return reply;
    }

    /** What the buy screen hands back: unpaid, no data; after a test's addPurchase, its unsigned data. */
    public synchronized Intent answer() {
        Intent data = new Intent();
        if (count() > 0) data.putExtra(game.BillingClient.PURCHASE_DATA, purchases.get(count() - 1));
        return data;
    }

    public int answerCode() {
        return count() > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    @Override
    public int consumePurchase(int version, String packageName, String token) {
        called("consumePurchase");
        return UNPAID;
    }

    @Override
    public int getPurchaseCount(int version, String packageName, String type) {
        called("getPurchaseCount");
        return count();
    }

    @Override
    public int getPurchases(int version, String packageName, String type, Bundle extras) {
        called("getPurchases");
        return count() == 0 ? UNPAID : 0;
    }
}
