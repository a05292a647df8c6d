package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The local app-scoped ID, asked when Play services cannot give one: a random UUID made on the
 * first request and kept in the app's preferences, so every later request gets the same ID.
 */
public final class AppSetIdStore implements AppSetIdClient {
    public static AppSetIdStore instance;

    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first calls on this object cannot each create and store a different
     * UUID.
     */
    @Override
    public final synchronized Task<AppSetIdInfo> getAppSetIdInfo() {
        SharedPreferences prefs = this.context.getSharedPreferences("app_set_id_store", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes before returning, so the ID is stored before the task goes out.
            prefs.edit().putString("app_set_id", id).commit();
        }
        // The task is already complete when returned.
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
