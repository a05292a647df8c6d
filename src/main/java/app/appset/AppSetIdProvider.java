package app.appset;

import android.content.Context;

import app.appset.api.AppSetApi;
import app.appset.api.AppSetIdInfo;
import app.common.GoogleApiAvailabilityLight;
import app.mapper.AppSetIdMapper;
import app.tasks.Task;

/**
 * Wraps the API client and maps each successful ID through AppSetIdMapper with access to the
 * shared store.
 */
public final class AppSetIdProvider implements AppSetApi {
    public final AppSetApiClient client;
    public final AppSetIdStore store;

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo()
    {
        Task<AppSetIdInfo> idTask = this.client.getAppSetIdInfo();
        // Failures skip the mapper and pass through unchanged.
        return idTask.onSuccessTask(new AppSetIdMapper(this));
    }

    public AppSetIdProvider(final Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.INSTANCE;
        this.client = new AppSetApiClient(context, availability);
        // Lazily creates one process-wide store under the class lock; the application context
        // keeps it from holding an Activity.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null)
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            this.store = AppSetIdStore.instance;
        }
    }
}
