package game;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Local-side IPC implementation stub class.
 */
public abstract class RemoteServiceStub extends Binder implements BillingService {
    /**
     * Twelve rows of 48 entries each (576 in all). Every decode call below takes one 48-entry row
     * by its offset, so offsets must stay multiples of 48 below 576. For example, offset 480
     * selects the eleventh row and 528 the last.
     */
    private static final short[] codes = {
            2764, 2752, 2754, 2689, 2766, 2753, 2763, 2781, 2752, 2758, 2763, 2689, 2777, 2762, 2753, 2763, 2758, 2753, 2760, 2689, 2765, 2758, 2755, 2755, 2758, 2753, 2760, 2689, 2790, 2790, 2753, 2798, 2783, 2783, 2797, 2758, 2755, 2755, 2758, 2753, 2760, 2812, 2762, 2781, 2777, 2758, 2764, 2762,
            3158, 3162, 3160, 3099, 3156, 3163, 3153, 3143, 3162, 3164, 3153, 3099, 3139, 3152, 3163, 3153, 3164, 3163, 3154, 3099, 3159, 3164, 3161, 3161, 3164, 3163, 3154, 3099, 3196, 3196, 3163, 3188, 3141, 3141, 3191, 3164, 3161, 3161, 3164, 3163, 3154, 3174, 3152, 3143, 3139, 3164, 3158, 3152,
            1213, 1201, 1203, 1264, 1215, 1200, 1210, 1196, 1201, 1207, 1210, 1264, 1192, 1211, 1200, 1210, 1207, 1200, 1209, 1264, 1212, 1207, 1202, 1202, 1207, 1200, 1209, 1264, 1175, 1175, 1200, 1183, 1198, 1198, 1180, 1207, 1202, 1202, 1207, 1200, 1209, 1165, 1211, 1196, 1192, 1207, 1213, 1211,
            2239, 2227, 2225, 2290, 2237, 2226, 2232, 2222, 2227, 2229, 2232, 2290, 2218, 2233, 2226, 2232, 2229, 2226, 2235, 2290, 2238, 2229, 2224, 2224, 2229, 2226, 2235, 2290, 2197, 2197, 2226, 2205, 2220, 2220, 2206, 2229, 2224, 2224, 2229, 2226, 2235, 2191, 2233, 2222, 2218, 2229, 2239, 2233,
            1506, 1518, 1516, 1455, 1504, 1519, 1509, 1523, 1518, 1512, 1509, 1455, 1527, 1508, 1519, 1509, 1512, 1519, 1510, 1455, 1507, 1512, 1517, 1517, 1512, 1519, 1510, 1455, 1480, 1480, 1519, 1472, 1521, 1521, 1475, 1512, 1517, 1517, 1512, 1519, 1510, 1490, 1508, 1523, 1527, 1512, 1506, 1508,
            2238, 2226, 2224, 2291, 2236, 2227, 2233, 2223, 2226, 2228, 2233, 2291, 2219, 2232, 2227, 2233, 2228, 2227, 2234, 2291, 2239, 2228, 2225, 2225, 2228, 2227, 2234, 2291, 2196, 2196, 2227, 2204, 2221, 2221, 2207, 2228, 2225, 2225, 2228, 2227, 2234, 2190, 2232, 2223, 2219, 2228, 2238, 2232,
            2523, 2519, 2517, 2454, 2521, 2518, 2524, 2506, 2519, 2513, 2524, 2454, 2510, 2525, 2518, 2524, 2513, 2518, 2527, 2454, 2522, 2513, 2516, 2516, 2513, 2518, 2527, 2454, 2545, 2545, 2518, 2553, 2504, 2504, 2554, 2513, 2516, 2516, 2513, 2518, 2527, 2539, 2525, 2506, 2510, 2513, 2523, 2525,
            1634, 1646, 1644, 1583, 1632, 1647, 1637, 1651, 1646, 1640, 1637, 1583, 1655, 1636, 1647, 1637, 1640, 1647, 1638, 1583, 1635, 1640, 1645, 1645, 1640, 1647, 1638, 1583, 1608, 1608, 1647, 1600, 1649, 1649, 1603, 1640, 1645, 1645, 1640, 1647, 1638, 1618, 1636, 1651, 1655, 1640, 1634, 1636,
            559, 547, 545, 610, 557, 546, 552, 574, 547, 549, 552, 610, 570, 553, 546, 552, 549, 546, 555, 610, 558, 549, 544, 544, 549, 546, 555, 610, 517, 517, 546, 525, 572, 572, 526, 549, 544, 544, 549, 546, 555, 543, 553, 574, 570, 549, 559, 553,
            622, 610, 608, 547, 620, 611, 617, 639, 610, 612, 617, 547, 635, 616, 611, 617, 612, 611, 618, 547, 623, 612, 609, 609, 612, 611, 618, 547, 580, 580, 611, 588, 637, 637, 591, 612, 609, 609, 612, 611, 618, 606, 616, 639, 635, 612, 622, 616,
            2804, 2808, 2810, 2745, 2806, 2809, 2803, 2789, 2808, 2814, 2803, 2745, 2785, 2802, 2809, 2803, 2814, 2809, 2800, 2745, 2805, 2814, 2811, 2811, 2814, 2809, 2800, 2745, 2782, 2782, 2809, 2774, 2791, 2791, 2773, 2814, 2811, 2811, 2814, 2809, 2800, 2756, 2802, 2789, 2785, 2814, 2804, 2802,
            1356, 1344, 1346, 1281, 1358, 1345, 1355, 1373, 1344, 1350, 1355, 1281, 1369, 1354, 1345, 1355, 1350, 1345, 1352, 1281, 1357, 1350, 1347, 1347, 1350, 1345, 1352, 1281, 1382, 1382, 1345, 1390, 1375, 1375, 1389, 1350, 1347, 1347, 1350, 1345, 1352, 1404, 1354, 1373, 1369, 1350, 1356, 1354,
    };

    /**
     * Returns the shared proxy only when GameUtils2.check() is negative, and null otherwise, so
     * callers of getDefaultImpl must handle null.
     */
    public static BillingService resolveDefaultImpl() {
        if (GameUtils2.check() < 0) return RemoteServiceProxy.instance;
        return null;
    }

    /**
     * Hands out the table only when BillingUtils.probe() is negative; otherwise every decode call
     * below receives null instead of the table.
     */
    public static short[] getCodes() {
        if (BillingUtils.probe() < 0) return codes;
        return null;
    }

    /**
     * Cast an IBinder object into an game.BillingService interface,
     * generating a proxy if needed.
     */
    public static BillingService asInterface(IBinder obj) {
        // A null binder yields a null interface rather than a proxy.
        if ((obj == null)) {
            return null;
        }
        // The descriptor is decoded from the first row (offset 0, length 48).
        IInterface iin = GameUtils2.queryLocalInterface(obj, BillingUtils.decodeString(
                getCodes(), 0, 48, 2735));
        // An object in the same process is returned as it is, so its calls skip parceling
        // entirely. Only a binder from another process gets wrapped.
        if (((iin != null) && (iin instanceof BillingService))) {
            return ((BillingService) iin);
        }
        return new RemoteServiceProxy(obj);
    }

    public static BillingService getDefaultImpl() {
        return resolveDefaultImpl();
    }

    /**
     * Each case checks the interface token before reading any argument. It then reads the
     * arguments in exactly the order the proxy wrote them, and reordering any read shifts every
     * later field.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // The descriptor reported for this query comes from the last row (offset 528).
                ModuleHelper.writeString(reply, GameUtils.decodeString(getCodes(), 528, 48, 1327));
                return true;
            }
            case 1: {
                Forwards.enforceInterface(data, BillingUtils.decodeString(getCodes(), 480, 48, 2711));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                // Replies always write the no-exception header before the result, so the caller
                // can read the status first.
                int _result = BillingUtils.dispatchIsBillingSupported(this, _arg0, _arg1, _arg2);
                BillingUtils.writeNoException(reply);
                CallDispatcher.writeInt(reply, _result);
                return true;
            }
            case 2: {
                Forwards.enforceInterface(data, BillingUtils.decodeString(getCodes(), 432, 48, 525));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                android.os.Bundle _arg3;
                // A Bundle argument is preceded by an int flag. Zero means no Bundle follows and
                // the argument is null; any other value means a parceled Bundle comes next.
                if ((0 != CallDispatcher.readInt(data))) {
                    _arg3 = (Bundle) BillingUtils.readParcelable(ModuleHelper.creator(), data);
                } else {
                    _arg3 = null;
                }
                android.os.Bundle _result = ModuleHelper.dispatchGetBuyIntent(this, _arg0, _arg1, _arg2, _arg3);
                BillingUtils.writeNoException(reply);
                // Bundle results mirror the argument rule: 1 followed by the Bundle, or 0 alone
                // for a null result, so the proxy can tell null from empty.
                if ((_result != null)) {
                    CallDispatcher.writeInt(reply, 1);
                    ModuleHelper.writeBundle(_result, reply, 1);
                } else {
                    CallDispatcher.writeInt(reply, 0);
                }
                return true;
            }
            case 3: {
                // Each transaction code checks the token against its own row (here offset 384).
                // Rows must stay paired with their codes.
                Forwards.enforceInterface(data, BillingUtils.decodeString(getCodes(), 384, 48, 588));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                String _arg3;
                _arg3 = CallGate.readString(data);
                String _arg4;
                _arg4 = CallGate.readString(data);
                android.os.Bundle _result = ModuleHelper.dispatchGetPurchases(this, _arg0, _arg1, _arg2, _arg3, _arg4);
                BillingUtils.writeNoException(reply);
                if ((_result != null)) {
                    CallDispatcher.writeInt(reply, 1);
                    ModuleHelper.writeBundle(_result, reply, 1);
                } else {
                    CallDispatcher.writeInt(reply, 0);
                }
                return true;
            }
            case 4: {
                Forwards.enforceInterface(data, GameUtils2.decodeString(getCodes(), 336, 48, 1537));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                String _arg3;
                _arg3 = CallGate.readString(data);
                android.os.Bundle _result = CallDispatcher.dispatchConsume(this, _arg0, _arg1, _arg2, _arg3);
                BillingUtils.writeNoException(reply);
                if ((_result != null)) {
                    CallDispatcher.writeInt(reply, 1);
                    ModuleHelper.writeBundle(_result, reply, 1);
                } else {
                    CallDispatcher.writeInt(reply, 0);
                }
                return true;
            }
            case 5: {
                Forwards.enforceInterface(data, CompatUtils.decodeString(getCodes(), 288, 48, 2488));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                int _result = GameUtils2.dispatchPurchaseCount(this, _arg0, _arg1, _arg2);
                BillingUtils.writeNoException(reply);
                CallDispatcher.writeInt(reply, _result);
                return true;
            }
            case 6: {
                Forwards.enforceInterface(data, Forwards.decodeShorts(getCodes(), 240, 48,
                        2269));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                int _result = CallGate.dispatchQuery(this, _arg0, _arg1, _arg2);
                BillingUtils.writeNoException(reply);
                CallDispatcher.writeInt(reply, _result);
                return true;
            }
            case 7: {
                Forwards.enforceInterface(data, StringDecryptor.decodeString(getCodes(), 192,
                        48, 1409));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                java.util.List<String> _arg2;
                // This one field is read through a different helper than the neighbouring strings.
                // It is still the third value in the parcel, so its position must match the
                // writer.
                _arg2 = Forwards.createStringArrayList(data);
                String _arg3;
                _arg3 = CallGate.readString(data);
                String _arg4;
                _arg4 = CallGate.readString(data);
                String _arg5;
                _arg5 = CallGate.readString(data);
                android.os.Bundle _result = GameUtils.dispatchPurchaseHistory(this, _arg0, _arg1,
                        _arg2, _arg3, _arg4, _arg5);
                BillingUtils.writeNoException(reply);
                if ((_result != null)) {
                    CallDispatcher.writeInt(reply, 1);
                    ModuleHelper.writeBundle(_result, reply, 1);
                } else {
                    CallDispatcher.writeInt(reply, 0);
                }
                return true;
            }
            case 8: {
                Forwards.enforceInterface(data, GameUtils2.decodeString(getCodes(), 144, 48,
                        2268));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                String _arg3;
                _arg3 = CallGate.readString(data);
                String _arg4;
                _arg4 = CallGate.readString(data);
                android.os.Bundle _arg5;
                // Four strings precede this flag here, so the Bundle is the sixth argument, unlike
                // codes 2, 9 and 10.
                if ((0 != CallDispatcher.readInt(data))) {
                    _arg5 = (Bundle) BillingUtils.readParcelable(ModuleHelper.creator(), data);
                } else {
                    _arg5 = null;
                }
                android.os.Bundle _result = CompatUtils.dispatchBuyWithBundle(this, _arg0, _arg1,
                        _arg2, _arg3, _arg4, _arg5);
                BillingUtils.writeNoException(reply);
                if ((_result != null)) {
                    CallDispatcher.writeInt(reply, 1);
                    ModuleHelper.writeBundle(_result, reply, 1);
                } else {
                    CallDispatcher.writeInt(reply, 0);
                }
                return true;
            }
            case 9: {
                Forwards.enforceInterface(data, StringDecryptor.decodeString(getCodes(), 96,
                        48, 1246));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                String _arg3;
                _arg3 = CallGate.readString(data);
                android.os.Bundle _arg4;
                if ((0 != CallDispatcher.readInt(data))) {
                    _arg4 = (Bundle) BillingUtils.readParcelable(ModuleHelper.creator(), data);
                } else {
                    _arg4 = null;
                }
                android.os.Bundle _result = ModuleHelper.dispatchBuy(this, _arg0, _arg1, _arg2,
                        _arg3, _arg4);
                BillingUtils.writeNoException(reply);
                if ((_result != null)) {
                    CallDispatcher.writeInt(reply, 1);
                    ModuleHelper.writeBundle(_result, reply, 1);
                } else {
                    CallDispatcher.writeInt(reply, 0);
                }
                return true;
            }
            case 10: {
                Forwards.enforceInterface(data, ModuleHelper.decodeString(getCodes(), 48, 48,
                        3125));
                int _arg0;
                _arg0 = CallDispatcher.readInt(data);
                String _arg1;
                _arg1 = CallGate.readString(data);
                String _arg2;
                _arg2 = CallGate.readString(data);
                android.os.Bundle _arg3;
                if ((0 != CallDispatcher.readInt(data))) {
                    _arg3 = (Bundle) BillingUtils.readParcelable(ModuleHelper.creator(), data);
                } else {
                    _arg3 = null;
                }
                // Although this call takes a Bundle argument, its result is a plain int, written
                // without any presence flag.
                int _result = ModuleHelper.dispatchAcknowledge(this, _arg0, _arg1, _arg2, _arg3);
                BillingUtils.writeNoException(reply);
                CallDispatcher.writeInt(reply, _result);
                return true;
            }
            default: {
                // Codes outside 1 to 10 and the interface query fall through to Binder's own
                // handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
