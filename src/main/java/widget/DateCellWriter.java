package widget;

import android.widget.TextView;

import app.astro.Horoscope;
import app.util.MathUtil;

/** Writes the date of a dasha instant into a table cell. */
public class DateCellWriter {

    /** the characters start..end of the "dd:MM:yyyy" date of an instant in Julian years */
    public static void writeDate(Horoscope horoscope, double instant, int start, int end, TextView view) {
        // start and end must lie within the 10 characters of "dd:MM:yyyy". E.g. 0 and 5 give
        // "dd:MM".
        view.setText(MathUtil.formatJulianDay(instant).substring(start, end));
    }
}
