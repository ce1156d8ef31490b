/*
 * Static tables: eight masks, a 13-row transition table with four entries per row that uses -1,
 * and a 16-entry colour list. Each mask is the bitwise OR of getAnchorTop, getMaskE or
 * getAnchorBottom with getMaskF, getFlag1 or getMaskD.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.crypto.BillingUtils;

public class StateTables {
    /**
     * The masks are computed once, when the class is initialised.
     */
    public static int maskOne = Forwards.getAnchorTop() | GameUtils2.getMaskF();
    public static int maskTwo = Forwards.getAnchorTop() | Forwards.getFlag1();
    public static int maskThree = Forwards.getAnchorTop() | BillingUtils.getMaskD();
    public static int maskFour = CompatUtils.getMaskE() | GameUtils2.getMaskF();
    public static int maskFive = CompatUtils.getMaskE() | Forwards.getFlag1();
    public static int maskSix = CompatUtils.getMaskE() | BillingUtils.getMaskD();
    public static int maskSeven = Forwards.getAnchorBottom() | GameUtils2.getMaskF();
    public static int maskEight = Forwards.getAnchorBottom() | Forwards.getFlag1();

    public static final int[][] transitions = {
        {0,0,0,0}, {1,1,1,1}, {0,0,0,0}, {2,2,2,2},
        {3,3,3,3}, {4,-1,-1,4}, {5,5,5,-1}, {6,6,6,5},
        {7,7,-1,-1}, {8,8,8,7}, {9,-1,-1,8},
        {10,-1,-1,9}, {11,-1,-1,-1}
    };

    /**
     * Entries 4 and 14 hold the same value.
     */
    public static final int[] colors = {1618168, 1938102, 43488, 16316528,
        1628316, 3270903, 3576979, 6999725, 14594155, 8562616,
        16026508, 1052688, 13952747, 15268088, 1628316, 2631752};
}
