package ads.wrapper;

import config.FlagRegistry;

/**
 * Stand-in for the ads SDK's boolean flag: it enters its default value in the FlagRegistry.
 */
public final class BooleanFlag {
    public BooleanFlag(boolean defaultValue) {
        FlagRegistry.instance.store.put(this, defaultValue);
    }
}
