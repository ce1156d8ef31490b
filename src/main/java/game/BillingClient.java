package game;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * The billing client the activity hands its billing work to (ModuleHelper.getContext()): attached
 * in MainActivity.onCreate it binds the billing service, it asks the service for buy intents, reads
 * the results that come back through onActivityResult, and is closed in onDestroy.
 */
public class BillingClient implements ServiceConnection, Closeable {
    public static final BillingClient instance = new BillingClient();

    /** Placeholders: the sources hold no text for the bind action, service package, product type or result keys. */
    public static final String BIND = "billing-service-bind", SERVICE = "billing.service", TYPE = "product-type",
            BUY_INTENT = "buy-intent", PURCHASE_DATA = "purchase-data", SIGNATURE = "purchase-signature";
    public static final int REQUEST = 1001;
    static final int VERSION = 5;

    Activity activity;
    boolean bound;
    public BillingService service;
    /** The text the server hands the client (MainActivity.handleObserver), the key purchases are checked with. */
    String key;
    String product;
    /** Purchases whose data the signature check accepted. */
    public final List<String> purchases = new ArrayList<>();

    public void attach(Activity activity) {
        this.activity = activity;
        bound = activity.bindService(GameUtils.setPackage(new Intent(BIND), SERVICE), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = RemoteServiceStub.asInterface(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public void save(String text) {
        key = text;
    }

    /** Asks the service for the product's buy intent and starts it; returns the service's response code. */
    public int buy(String product) throws IntentSender.SendIntentException {
        this.product = product;
        Bundle reply = GameUtils.buyIntent(service, VERSION, activity.getPackageName(), null, product, TYPE, null);
        int code = BundleUtils.getIntExtra(reply, TYPE);
        if (code == 0) {
            PendingIntent intent = reply.getParcelable(BUY_INTENT);
            activity.startIntentSenderForResult(intent.getIntentSender(), REQUEST, new Intent(), 0, 0, 0);
        }
        return code;
    }

    /** Reads the result of a buy intent; a purchase counts only when its data carries a valid signature. */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST) return;
        int code = BundleUtils.getIntentExtras(data, TYPE).getCount();
        if (code == 0 && resultCode == Activity.RESULT_OK) {
            String purchase = data.getStringExtra(PURCHASE_DATA);
            if (SignatureVerifier.verifyPurchaseData(product, key, purchase, data.getStringExtra(SIGNATURE))) {
                purchases.add(purchase);
            }
        }
    }

    @Override
    public void close() {
        if (bound) activity.unbindService(this);
        bound = false;
        service = null;
    }
}
