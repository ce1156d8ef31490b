package com.bradetro.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import game.BillingClient;
import game.BillingService;
import game.BundleUtils;
import game.RemoteServiceStub;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import stubs.BillingStandIn;

/** Purchases, through the program's own billing Binder, result reader and signature check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
public class PurchaseTest {
    private static final String PKG = "com.bradetro.dragonball";

    private static boolean verify(String product, String key, String data, String signature) throws Exception {
        // Looked up by name and invoked statically with a null receiver, so the verifier is called
        // without linking to it at compile time.
        Method m = Class.forName("game.SignatureVerifier").getMethod("verifyPurchaseData",
                String.class, String.class, String.class, String.class);
        // Lets invoke reach the method even when its declaring class is not accessible from this
        // package.
        m.setAccessible(true);
        return (Boolean) m.invoke(null, product, key, data, signature);
    }

    /**
     * From the start: the billing client binds the service, a buy intent is started for a result,
     * and neither the unpaid answer nor a purchase the test recorded (unsigned) is accepted.
     */
    @Test
    public void j16BuyFromTheStartIsRefusedUnlessSigned() throws Exception {
        GameHarness.display();
        BillingStandIn standIn = GameHarness.billing();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity activity = shadowOf(controller.get());
        BillingClient client = BillingClient.instance;
        // A non-null service shows that setup bound the billing service and the connection
        // callback ran.
        assertNotNull(client.service);
        client.buy("p");
        assertEquals(BillingClient.REQUEST, activity.getLastIntentSenderRequest().requestCode);
        activity.callOnActivityResult(BillingClient.REQUEST, standIn.answerCode(), standIn.answer());
        standIn.addPurchase("p");
        activity.callOnActivityResult(BillingClient.REQUEST, standIn.answerCode(), standIn.answer());
        assertEquals(Arrays.asList("querySkuDetails"), standIn.calls);
        // The recorded purchase carries no signature, so the client must not accept it.
        assertTrue(client.purchases.isEmpty());
        controller.pause().stop().destroy();
        // Destroying the activity must clear the client's service reference.
        assertNull(client.service);
    }

    /** onTransact reads each transaction's arguments and hands them to the matching method. */
    @Test
    public void everyTransactionReachesItsOwnMethod() {
        BillingStandIn standIn = new BillingStandIn();
        BillingService s = RemoteServiceStub.asInterface(standIn);
        s.isBillingSupported(3, PKG, "t");
        s.getBuyIntent(3, PKG, "t", null);
        s.startSubscription(3, PKG, "p", "t", "x");
        s.querySkus(3, PKG, "t", "k");
        s.getPurchaseCount(3, PKG, "t");
        s.consumePurchase(3, PKG, "k");
        s.querySkuDetails(3, PKG, Collections.singletonList("p"), "p", "t", "x");
        s.startRestore(3, PKG, "p", "t", "x", null);
        s.startPurchase(3, PKG, "p", "t", null);
        s.getPurchases(3, PKG, "t", null);
        // An exact, ordered comparison, so two transaction codes that are swapped or shared fail
        // here.
        assertEquals(Arrays.asList("isBillingSupported", "getBuyIntent", "startSubscription", "querySkus",
                "getPurchaseCount", "consumePurchase", "querySkuDetails", "startRestore", "startPurchase",
                "getPurchases"), standIn.calls);
    }

    /** A missing result, or one without extras, reads as an error (6), never as success. */
    @Test
    public void aResultWithoutExtrasIsAnError() {
        assertEquals(6, BundleUtils.getIntentExtras(null, "t").getCount());
        // A null intent and an intent with no extras must both produce the same error code.
        assertEquals(6, BundleUtils.getIntentExtras(new Intent(), "t").getCount());
    }

    /** Unsigned data, or a signature that is not the key's, is not a purchase. */
    @Test
    public void aResultWithoutAValidSignatureGrantsNothing() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // A fresh RSA public key in its encoded form, Base64 without line breaks, the form the
        // verifier takes as its key.
        String key = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        String data = "{\"productId\":\"p\"}";
        assertFalse(verify("p", key, data, ""));
        // 128 bytes is the signature length for a 1024-bit key, so this case is rejected on its
        // content, not on its size.
        assertFalse(verify("p", key, data, Base64.encodeToString(new byte[128], Base64.NO_WRAP)));
    }
}
