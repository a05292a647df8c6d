package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' app set ID callback: AppSetIdCallbackStub completes its task with
 * the ID or the error that Play services sends back.
 */
public final class AppSetIdCallbackImpl extends AppSetIdCallbackBase {
    public final TaskCompletionSource<AppSetIdInfo> taskSource;

    public AppSetIdCallbackImpl(TaskCompletionSource<AppSetIdInfo> taskSource) {
        this.taskSource = taskSource;
    }
}
