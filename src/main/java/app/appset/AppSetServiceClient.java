/*
 * Binds to the App Set service inside Play services and wraps its binder so calls can be made. The
 * GmsClient base uses the start action to find the service and the descriptor to check it. It uses
 * getMinApkVersion and requiresGooglePlayServices to decide whether the connection can be made at
 * all. createServiceInterface then turns the binder it receives into an AppSetService.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;

public final class AppSetServiceClient extends GmsClient<AppSetService> {

    @Override
    public final int getMinApkVersion() {
        // The same version AppSetApiClient checks before each request, so both refuse the same
        // installs.
        return 212800000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final AppSetService createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface =
            iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // In the same process the binder already holds a local AppSetService, which is used
        // directly; otherwise a new AppSetService wraps the remote binder.
        if (queryLocalInterface instanceof AppSetService) {
            return (AppSetService) queryLocalInterface;
        }
        return new AppSetService(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // zze.zzb is the served library's feature list, APP_SET_ID alone
        return zze.zzb;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, ClientSettings gmsClientSupervisor,
                               ConnectionCallbacks connectionCallbacks,
                               OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 300, gmsClientSupervisor, connectionCallbacks, onConnectionFailedListener);
    }
}
