package app.text;

public final class TextCompare {
    /** true when value, trimmed, equals the literal, ignoring case; false for a null value */
    public static boolean isSame(String literal, String value) {
        // The literal must not be null. Whitespace around value is trimmed, but the literal is
        // used as is.
        return value != null && literal.equalsIgnoreCase(value.trim());
    }
}
