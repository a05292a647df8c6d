package ads.wrapper;

/**
 * Stand-in for the ads SDK's flag list, with the one flag the app's code reads: ad unit patterns
 * match case-insensitively (off by default, so patterns match as written).
 */
public final class AdFlags {
    public static final BooleanFlag CASE_INSENSITIVE_REGEX = new BooleanFlag(false);
}
