package text;

/**
 * Writes the digits of a degree, date or duration text in Telugu digits.
 */
public final class DegreeFormatter {
    public static String format(String text) {
        StringBuilder telugu = new StringBuilder(text);
        for (int i = 0; i < telugu.length(); i++) {
            char c = telugu.charAt(i);
            if (c >= '0' && c <= '9')
                telugu.setCharAt(i, (char) ('\u0c66' + (c - '0')));
        }
        return telugu.toString();
    }
}
