package ads.wrapper;

import app.appset.AppSetServiceClient;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the remote call that AppSetApiClient hands to Play services (kind 4 of a merged
 * SDK class): the app set service of Play services cannot run here, so the call fails as when
 * Play services is not connected, and AppSetIdProvider falls back to its local store.
 */
public final class AppSetIdRemoteCall implements RemoteCall<AppSetServiceClient, TaskCompletionSource<AppSetIdInfo>> {
    public AppSetIdRemoteCall(int kind, Object target) {
    }

    @Override
    public void accept(AppSetServiceClient client, TaskCompletionSource<AppSetIdInfo> source) {
        source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
