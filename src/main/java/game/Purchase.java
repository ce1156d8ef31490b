/*
 * Plain mutable purchase record; productId and packageName start from Forwards.getEmptyString(),
 * and listing defaults are 50 items from offset 0.
 */
package game;

import com.android.billingclient.api.Forwards;

public class Purchase {
    public int id;
    public String productId = Forwards.getEmptyString();
    public String sku;
    public String token;
    public String packageName = Forwards.getEmptyString();
    public int state;
    public int quantity;
    public int flags;
    public int mode = 0;
    public int maxItems = 50;
    public int offset = 0;
}
