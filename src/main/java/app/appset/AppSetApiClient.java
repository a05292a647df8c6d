/*
 * Asks Google Play services for the App Set ID and returns it as a Task. getAppSetIdInfo first
 * checks that the installed Play services reaches the same minimum version AppSetServiceClient
 * requires. If it does, it builds a TaskApiCall around an AppSetIdRemoteCall that is given this
 * client, and runs it through doRead; if not, it returns a task that has already failed with
 * API_NOT_CONNECTED. The static API pairs the name AppSet.API with AppSetClientBuilder and a
 * client key, and the GoogleApi base builds the service connection from these.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ads.wrapper.AppSetIdRemoteCall;

import com.google.android.gms.common.api.Status;

public final class AppSetApiClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {

    public static final Api<Api.ApiOptions.NoOptions> API;

    public final Context context;

    public final GoogleApiAvailabilityLight availability;

    static {
        Api.ClientKey<AppSetServiceClient> appSetClientKey = new Api.ClientKey<>();
        AppSetClientBuilder appSetClientBuilder = new AppSetClientBuilder();
        // Built once when the class loads; every AppSetApiClient passes this same API object to
        // its base constructor.
        API = new Api<>("AppSet.API", appSetClientBuilder, appSetClientKey);
    }

    public AppSetApiClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);

        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        int result = this.availability.isGooglePlayServicesAvailable(this.context, 212800000);

        if (result == ConnectionResult.SUCCESS) {
            TaskApiCall.Builder<AppSetServiceClient, AppSetIdInfo> builder = TaskApiCall.builder();

            // zze.zza is the served library's APP_SET_ID feature
            builder.setFeatures(zze.zza);

            // The remote call, method key and feature list go to doRead together; the call is
            // only sent when the service reports APP_SET_ID.
            builder.run(new AppSetIdRemoteCall(4, this));
            builder.setAutoResolveMissingFeatures(false);
            builder.setMethodKey(27601);

            return doRead(builder.build());
        } else {
            Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED);
            // The failure comes back inside the Task rather than being thrown, so callers handle
            // it like a failed remote call.
            return Tasks.forException(new ApiException(status));
        }
    }
}
