package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.mapper.AppSetIdMapper;
import com.google.android.gms.tasks.Task;

/**
 * Wraps the API client and maps each result through AppSetIdMapper, which asks the shared store
 * when Play services is missing.
 */
public final class AppSetIdProvider implements AppSetIdClient {
    public final AppSetApiClient client;
    public final AppSetIdStore store;

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo()
    {
        Task<AppSetIdInfo> idTask = this.client.getAppSetIdInfo();
        // The mapper sees failures too: without Play services the local store answers.
        return idTask.continueWithTask(new AppSetIdMapper(this));
    }

    public AppSetIdProvider(final Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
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
