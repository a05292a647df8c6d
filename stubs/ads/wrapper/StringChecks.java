package ads.wrapper;

/** Stand-in for the ads SDK's string checks. */
public final class StringChecks {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
