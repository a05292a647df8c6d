package ads.wrapper;

import common.AdError;

/** Stand-in for the ads SDK's delayed banner ad: the loader and listener its failure goes to. */
public class DelayedBannerAd {
    public Loader loader;
    public AdListener listener;

    public interface Loader {
        ErrorConverter errorConverter();
    }

    public interface ErrorConverter {
        AdError convert(Throwable error);
    }

    public interface AdListener {
        void onAdFailed(AdError error);
    }
}
