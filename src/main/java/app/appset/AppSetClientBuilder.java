/*
 * Factory behind AppSet.API: when a connection is needed, it creates an AppSetServiceClient from
 * the given context, looper, settings and callbacks, and ignores the options argument, which the
 * generic type fixes as NoOptions.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class AppSetClientBuilder extends Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public final AppSetServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                  Api.ApiOptions.NoOptions apiOption, ConnectionCallbacks connectionCallbacks,
                                  OnConnectionFailedListener onConnectionFailedListener) {
        return new AppSetServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
