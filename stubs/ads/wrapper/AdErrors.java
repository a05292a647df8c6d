package ads.wrapper;

import common.AdError;

/** Stand-in for the ads SDK's conversion of a throwable into an ad error (code 0, internal). */
public final class AdErrors {
    public static AdError fromThrowable(Throwable error) {
        return new AdError(0, String.valueOf(error.getMessage()));
    }
}
