package app.appset;

import android.content.Context;
import android.os.Looper;

import app.api.Api;
import app.api.internal.ClientSettings;
import app.api.call.ConnectionCallbacks;
import app.api.call.OnConnectionFailedListener;

/**
 * Factory the Api registration uses to create an AppSetServiceClient; the options are always
 * NoOptions and are ignored.
 */
public final class AppSetClientBuilder extends Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public final Api.Client createClient(Context context, Looper looper, ClientSettings clientSettings,
                                  Api.ApiOptions.NoOptions apiOption, ConnectionCallbacks connectionCallbacks,
                                  OnConnectionFailedListener onConnectionFailedListener) {
        return new AppSetServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
