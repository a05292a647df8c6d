package app.time;

/**
 * Turns a date and a time into an instant, so that instants can be compared.
 */
public interface DateCalculator {
    /**
     * @param date "dd:MM:yyyy"
     * @param time "hh:mm:ssAM" (12 hours) or "HH:mm:ss"
     */
    double parseDateTime(String date, String time);
}
