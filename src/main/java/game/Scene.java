/*
 * Base for screens whose subclasses supply update and draw; start is an empty hook they may
 * override. Six shared NamedSyncVector lists are built when the class loads. Each is named by
 * decoding an 8- or 11-value slice of encodedData with its own key through a different helper
 * class.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public abstract class Scene {
    public TextBox textBox;
    public boolean active;
    public static boolean FLAG_04;
    public static boolean FLAG_02;
    private static final short[] encodedData = {1928, 1979, 1944, 1944, 1947, 1949, 1930, 1997, 2774, 2789, 2758, 2758,
            2757, 2755, 2772, 2706, 3029, 3057, 3014, 3022, 3020, 3029, 3014, 3046, 3013, 3013, 2961, 3182, 3165, 3198,
            3198, 3197, 3195, 3180, 3114, 3159, 3181, 3180, 318, 265, 294, 289, 293, 297, 316, 301, 1445, 1430, 1461,
            1461, 1462, 1456, 1447, 1429, 1462, 1462, 1447};
    public static NamedSyncVector keyOne = new NamedSyncVector(Base64Decoder.decode(getEncodedData(), 0, 8, 2046));
    public static NamedSyncVector keyTwo = new NamedSyncVector(CallGate.decode(getEncodedData(), 8, 8, 2720));
    public static NamedSyncVector keyThree = new NamedSyncVector(BillingUtils.decode(getEncodedData(), 16, 11, 2979));
    public static NamedSyncVector keyFour = new NamedSyncVector(GameUtils.decode(getEncodedData(), 27, 11, 3096));
    public static NamedSyncVector keyFive = new NamedSyncVector(ModuleHelper.decode(getEncodedData(), 38, 8, 328));
    public static NamedSyncVector keySix = new NamedSyncVector(StringDecryptor.decode(getEncodedData(), 46, 11, 1491));

    public abstract void update();
    public abstract void draw(Painter g);

    public static short[] getEncodedData(){
        // Hands out the packed values only when Forwards.guard() is negative; otherwise the six
        // initializers above receive null. encodedData is declared first, so it is already set
        // when they run.
        return Forwards.guard() < 0 ? encodedData : null;
    }

    public void start() {
    }
}
