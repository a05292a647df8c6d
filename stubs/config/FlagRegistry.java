package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ads SDK's flag registry: the current value of each flag, which holds the
 * flag's default (see ads.wrapper.BooleanFlag) until something sets it.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Object, Object> store = new ConcurrentHashMap<>();
}
