package game;

import android.os.IBinder;

public class RemoteServiceProxy {
    public static RemoteServiceInterface instance;

    public RemoteServiceProxy(IBinder arg) {
    }
}
