package app.appset;

import android.content.Context;

import app.api.Api;
import app.api.GoogleApi;
import app.api.call.TaskApiCall;
import app.appset.api.AppSetApi;
import app.appset.api.AppSetFeatures;
import app.appset.api.AppSetIdInfo;
import app.api.ApiException;
import app.common.Feature;
import app.common.GoogleApiAvailabilityLight;
import app.tasks.Task;
import app.tasks.Tasks;

import ads.wrapper.AppSetIdRemoteCall;

import com.google.android.gms.common.api.Status;

/**
 * Entry point for reading the app set ID, checking service availability before queuing the remote
 * call.
 */
public final class AppSetApiClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetApi {

    public static final Api<Api.ApiOptions.NoOptions> API;

    public final Context context;

    public final GoogleApiAvailabilityLight availability;

    static {
        // The key and builder are bound into API once per class load, so every instance shares the
        // same client registration.
        Api.ClientKey appSetClientKey = new Api.ClientKey<>();
        AppSetClientBuilder appSetClientBuilder = new AppSetClientBuilder();
        API = new Api<>("AppSet.API", appSetClientBuilder, appSetClientKey);
    }

    public AppSetApiClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);

        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // 0 means the required service version is present; any other result fails fast without a
        // remote call.
        int result = this.availability.isAvailable(this.context, 212800000);

        if (result == 0) {
            TaskApiCall.TaskApiCallBuilder builder = new TaskApiCall.TaskApiCallBuilder<>();

            builder.features = new Feature[] {
                AppSetFeatures.APP_SET_ID
            };

            // The remote call, method key and feature list go to doWrite together; the call is
            // only sent when the service reports APP_SET_ID.
            builder.remoteCall = new AppSetIdRemoteCall(4, this);
            builder.autoResolve = false;
            builder.methodKey = 27601;

            return doWrite(0, builder.build());
        } else {
            // Status code 17 is wrapped in an ApiException so callers see the same failure type as
            // a remote error.
            Status status = new Status(null, 17);
            Task errorTask = Tasks.forException(new ApiException(status));

            return errorTask;
        }
    }
}
