/*
 * Appends the start-to-end substring of value and then suffix to builder, and returns the
 * builder's whole accumulated text.
 */
package app.chart2;

public final class SubstringAppender {
    public static String appendSubstring(String value, int start, int end, StringBuilder builder, String suffix) {
        builder.append(value.substring(start, end));
        builder.append(suffix);
        return builder.toString();
    }
}
