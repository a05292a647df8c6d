package runtime;

import android.os.Looper;
import android.util.Log;

import java.util.function.Supplier;

/**
 * Stand-in for the ads SDK's runtime singleton: the looper its service clients run on (the main
 * one here) and its error reporter, which logs.
 */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Supplier<Looper> dispatcher = Looper::getMainLooper;

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("AdsRuntime", where, error);
        }
    }
}
