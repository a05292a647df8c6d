package app.appset;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the proxy of Play services' IAppSetService binder, which AppSetServiceClient
 * creates for a connected service: it only holds the binder (no call crosses into Play services
 * here).
 */
public final class AppSetService implements IInterface {
    private final IBinder remote;

    public AppSetService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
