package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's job manager of a session: the lock its client is set under, and the
 * client.
 */
public final class JobManager {
    public final Object lock = new Object();

    public JobClient client;

    public JobManager(Context context) {
    }
}
