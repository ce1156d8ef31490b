package game;

import android.os.Bundle;
import java.util.List;

public class BillingBridge {
    public Bundle getBuyIntent(int arg, String arg1, List arg2, String arg3, String arg4, String arg5) {
        return null;
    }
}
