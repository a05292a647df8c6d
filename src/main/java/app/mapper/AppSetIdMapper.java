package app.mapper;

import app.appset.AppSetIdProvider;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs when the Play services request completes: an ID from Play services passes through; when
 * Play services is missing or too old (status 17, API_NOT_CONNECTED) the provider's local store
 * gives the app-scoped ID instead. Other failures pass through unchanged.
 */
public final class AppSetIdMapper implements Continuation<AppSetIdInfo, Task<AppSetIdInfo>> {
    public final AppSetIdProvider provider;

    public AppSetIdMapper(AppSetIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Task<AppSetIdInfo> then(Task<AppSetIdInfo> task) {
        // A successful task has no exception, and instanceof is false for null, so a success
        // always passes through unchanged.
        Exception error = task.getException();
        if (error instanceof ApiException
                && ((ApiException) error).getStatusCode() == CommonStatusCodes.API_NOT_CONNECTED) {
            // The local store's task replaces the failed one, so the caller never sees this error.
            return this.provider.store.getAppSetIdInfo();
        }
        return task;
    }
}
