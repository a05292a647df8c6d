package client;

import android.util.Log;

/** Stand-in for the ads SDK's client log: writes to the Android log. */
public final class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
