package logging;

import android.util.Log;

/** Stand-in for the ads SDK's error logger: writes to the Android log. */
public final class ErrorLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logFailure(int code, String where, Throwable error) {
        Log.e("Ads", where + " (" + code + ")", error);
    }
}
