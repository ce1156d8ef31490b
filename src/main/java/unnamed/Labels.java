/*
 * Holds a short table and decodes its first 203 entries into one label through
 * BillingUtils.decodeString, using start 0 and the value 2588.
 */
package unnamed;

import app.crypto.BillingUtils;

import game.GameUtils2;

public class Labels {
    private static final short[] DATA = new short[]{2671, 2681, 2670, 2666, 2681, 2670, 2605, 2598, 2680, 2670, 2685, 2683, 2675, 2674, 2605, 2610, 2664, 2681, 2685, 2673, 2675, 2686, 2677, 2610, 2687, 2675, 2673, 2598, 2605, 2600, 2600, 2600, 2601, 2598, 2604, 2598, 2604, 2598, 2604, 2608, 2671, 2681, 2670, 2666, 2681, 2670, 2606, 2598, 2680, 2670, 2685, 2683, 2675, 2674, 2605, 2610, 2664, 2681, 2685, 2673, 2675, 2686, 2677, 2610, 2687, 2675, 2673, 2598, 2605, 2600, 2600, 2600, 2601, 2598, 2604, 2598, 2604, 2598, 2604, 2608, 2671, 2681, 2670, 2666, 2681, 2670, 2607, 2598, 2680, 2670, 2685, 2683, 2675, 2674, 2605, 2610, 2664, 2681, 2685, 2673, 2675, 2686, 2677, 2610, 2687, 2675, 2673, 2598, 2605, 2600, 2600, 2600, 2601, 2598, 2604, 2598, 2604, 2598, 2604, 2608, 2671, 2681, 2670, 2666, 2681, 2670, 2600, 2598, 2680, 2670, 2685, 2683, 2675, 2674, 2605, 2610, 2664, 2681, 2685, 2673, 2675, 2686, 2677, 2610, 2687, 2675, 2673, 2598, 2605, 2600, 2600, 2600, 2601, 2598, 2604, 2598, 2604, 2598, 2604, 2608, 2651, 2677, 2685, 2677, 2648, 2685, 2665, 2598, 2680, 2670, 2685, 2683, 2675, 2674, 2605, 2610, 2664, 2681, 2685, 2673, 2675, 2686, 2677, 2610, 2687, 2675, 2673, 2598, 2605, 2600, 2600, 2600, 2601, 2598, 2604, 2598, 2604, 2598, 2604, 2608, 2604, 2608, 2604};

    public static short[] getShortData() {
        // The table is returned only while GameUtils2.guardValue() is not positive; otherwise null
        // is returned.
        return GameUtils2.guardValue() <= 0 ? DATA : null;
    }

    public static String getLabel() {
        // getLabel decodes on every call and caches nothing, and it passes whatever getShortData
        // returns, null included.
        return BillingUtils.decodeString(getShortData(), 0, 203, 2588);
    }
}
