package ads;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's client of its ads service: there is no ads service here, so start()
 * connects to nothing.
 */
public final class JobClient {
    public JobClient(Context context, Looper looper, SessionAdapter adapter, Informer informer) {
    }

    public void start() {
    }
}
