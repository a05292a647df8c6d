package ads.wrapper;

import androidx.activity.result.c_2;
import androidx.fragment.app.w0;
import app.text.TextCompare;
import app.time.DateCalculator;
import app.util.MathUtil;
import app.util.ParcelUtil;

/**
 * Resolves a daylight saving offset from hard-coded per-country transition windows. Every date
 * check goes through the DateCalculator held in calculator.
 */
public final class DstResolver implements Listener, Resettable, Closeable {

    public final int kind;
    /**
     * Held as Object but cast to DateCalculator at every use. Any other type throws
     * ClassCastException, and null throws NullPointerException, on the first comparison of any
     * known country.
     */
    public Object calculator;

    // Returns the daylight saving offset ("HH:mm") for the given country, region, city, date and time
    // by checking each country's transition windows; "00:00" when no window matches.
    public final String getDstOffset(String country, String region, String city, String date, String time) {
        // Country and region strings are matched only through TextCompare.isSame against the
        // literal spellings below. A caller must pass the same spelling, e.g. "Gibralter",
        // "Costarica" or "Bermudas", or the branch is skipped and "00:00" comes back.
        if (TextCompare.isSame("Albania", country)) {
            // Literal dates are day:month:year, as "29:02" and "31:12" elsewhere show. Every
            // boundary is taken at "02:00:00AM", so a switch at another clock time shifts the
            // window edge.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("16:06:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");

            // The input instant is parsed again before every comparison. It never depends on the
            // loop year, so every check within a branch compares the same value.
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

            // Both ends are inclusive: an instant exactly at epoch2 still counts as daylight
            // saving time.
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("10:04:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // Start and end come from DstRules.getRuleDate using only a year and a month number,
            // here 5 and 10. The day inside the month is decided by that helper.
            for (int i = 1974; i <= 1983; i++) {
                double sdate = DstRules.getRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1984 the window is fixed calendar days, built from a "dd:MM:" prefix plus the
            // year. For example, i = 1990 gives 01:04:1990 to 30:09:1990. No year past 2100 is
            // covered.
            for (int i = 1984; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("30:09:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Algeria", country)) {
            // Algeria has only one-off windows and no recurring rule, so any instant after
            // 30:10:1980 falls through to "00:00".
            double epoch1 = ((DateCalculator) calculator).parseDateTime("02:04:1944", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("08:10:1944", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("02:04:1945", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("16:09:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("25:04:1971", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("26:09:1971", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // This window spans a year boundary, from September 1978 to September 1979, and is
            // written as two explicit instants rather than as a loop.
            epoch1 = ((DateCalculator) calculator).parseDateTime("23:09:1978", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("22:09:1979", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("25:04:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:10:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Argentina", country)) {
            // Summer windows here cross the new year, running from November of i to the end of
            // February of i + 1. The end day therefore depends on whether i + 1 is a leap year.
            for (int i = 1930; i <= 1941; i++) {
                // Example: i = 1931 tests 1932, which is a leap year, so the window ends
                // 29:02:1932. i = 1932 tests 1933, which is not, so it ends 28:02:1933.
                if (((DateCalculator) calculator).isLeapYear(i + 1)) {
                    double epoch1 = MathUtil.parseDoubleOf("01:11:", i, (DateCalculator) calculator, "02:00:00AM");
                    double epoch2 = MathUtil.parseDoubleOf("29:02:", i + 1, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                        return "01:00";
                    }
                } else {
                    double epoch1 = MathUtil.parseDoubleOf("01:11:", i, (DateCalculator) calculator, "02:00:00AM");
                    double epoch2 = MathUtil.parseDoubleOf("28:02:", i + 1, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                        return "01:00";
                    }
                }
            }
            // Southern-hemisphere pattern: the start is taken from October of i and the end from
            // April of i + 1. An instant in early 2100 is still covered by i = 2099.
            for (int i = 1969; i <= 2100; i++) {
                double sdate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i + 1, 4, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Australia", country)) {
            // These Australian windows start on 01:01, the first day of the year, rather than at a
            // rule date.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:01:1917", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("25:03:1917", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:01:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("29:03:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("27:09:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:03:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("03:10:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("26:03:1944", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // The start uses ParcelUtil.getDoubleValue and the end uses DstRules.getRuleDate. The
            // two helpers may pick different days within their month, so they are not
            // interchangeable.
            for (int i = 1971; i <= 2100; i++) {
                // Start from October of i, end from March of i + 1, so each window straddles the
                // year change.
                double sdate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Austria", country)) {
            // c_2.a is called with the same argument shape as the other rule helpers: this, year,
            // month and calculator.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1948; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1980 the window runs from March to September, both ends given by
            // ParcelUtil.getDoubleValue.
            for (int i = 1980; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("bahamas", country)) {
            for (int i = 1964; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("bangladesh", country)) {
            // The second window here runs continuously for five years, from 01:09:1942 to
            // 01:09:1947.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:10:1941", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("15:05:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1947", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("barbados", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("12:06:1977", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:10:1977", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1978", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1978", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("15:04:1979", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1979", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("20:04:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("25:09:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("belgium", country)) {
            for (int i = 1916; i <= 1918; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // Between the wars the start comes from w0.d and the end from DstRules.getRuleDate,
            // mixing two helpers inside one window.
            for (int i = 1919; i <= 1939; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("19:05:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            for (int i = 1943; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("belize", country)) {
            // Belize windows return a half-hour offset, "00:30", not the one-hour value used by
            // most branches.
            for (int i = 1918; i <= 1943; i++) {
                double sdate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                // Each window runs from October of i to February of i + 1.
                double edate = c_2.a(this, i + 1, 2, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }

            // No loop covers 1944 to 1956, so instants in those years return "00:00".
            for (int i = 1957; i <= 1971; i++) {
                double sdate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i + 1, 2, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }
            for (int i = 1977; i <= 1980; i++) {
                // The start is fixed at 01:10 of i and the end comes from February of i + 1.
                double sdate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = w0.d(this, i + 1, 2, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }
        } else if (TextCompare.isSame("Bermudas", country)) {
            for (int i = 1974; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Bophutthatswana", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("20:09:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("21:03:1943", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("19:09:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("19:03:1944", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Botswana", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("19:09:1943", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("19:03:1944", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("brazil", country)) {
            // Brazil uses only explicit instants for the 1963–1968 summers. Any later date returns
            // "00:00".
            double epoch1 = ((DateCalculator) calculator).parseDateTime("09:12:1963", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:03:1964", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("31:01:1965", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:04:1965", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("01:12:1965", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:04:1966", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:11:1966", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:03:1967", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("01:11:1967", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:03:1968", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        } else if (TextCompare.isSame("Bulgaria", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1943", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("03:04:1944", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:10:1944", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1979; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Canada", country)) {
            // These national wartime windows are checked before the region test, so they apply to
            // every Canadian region, including regions not listed below.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:04:1918", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("31:10:1918", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // A single continuous window from 09:02:1942 to 30:09:1945.
            epoch1 = ((DateCalculator) calculator).parseDateTime("09:02:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            // The recurring rule is applied only when region matches one of the names below. Any
            // other region gets only the two windows above.
            if (TextCompare.isSame("Alberta", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("British Columbia", region)) {
                for (int i = 1947; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Manitoba", region)) {
                for (int i = 1963; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("New Brunswick", region)) {
                for (int i = 1966; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("New Foundland", region)) {
                for (int i = 1979; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Nova Scotia", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Ontario", region)) {
                for (int i = 1974; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Prince Edward Island", region)) {
                for (int i = 1962; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Quebec", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Saskatchewan", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Yukon", region)) {
                for (int i = 1979; i <= 2100; i++) {
                    double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            }

        } else if (TextCompare.isSame("Chad", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:10:1979", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("08:03:1980", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Chile", country)) {
            // Chile windows start in October of i and end in March of i + 1, both from w0.d.
            for (int i = 1969; i <= 2100; i++) {
                double sdate = w0.d(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = w0.d(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Cook Islands(New Zelands)", country)) {
            // The start is in March and the end in October of the same year, both for year i.
            for (int i = 1978; i <= 2100; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Costarica", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1979", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("03:06:1979", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("24:02:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:06:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Cuba", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("10:06:1928", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("10:10:1928", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:06:1965", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1965", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("29:05:1966", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:10:1966", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // This 1940–1942 loop is checked after the later one-off windows. Order does not
            // change the result because every block returns the same "01:00".
            for (int i = 1940; i <= 1942; i++) {
                double sdate = DstRules.getRuleDate(this, i, 6, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1967; i <= 1977; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1978; i <= 1980; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1981 the window runs from May (DstRules) to October (w0.d).
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = w0.d(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("cyprus", country)) {
            // 1975–1980 uses an April start and a September end. From 1981 the start moves to
            // March.
            for (int i = 1975; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Czechoslovakia", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("30:04:1916", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1916", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1917", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("17:09:1917", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("15:04:1918", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("16:09:1918", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // This repeats the 1917 window checked a few lines earlier. Any instant it matches has
            // already returned, so it never changes the result.
            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1917", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("17:09:1917", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // The start comes from w0.d in April and the end from DstRules.getRuleDate in October.
            for (int i = 1944; i <= 1949; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1979; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Denmark", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("05:05:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1951; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1980; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Dominican Republic", country)) {
            // Dominican Republic windows give "00:30". They run from October of i to January of i
            // + 1.
            for (int i = 1966; i <= 1974; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i + 1, 1, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }
        } else if (TextCompare.isSame("Egypt", country)) {
            // Egypt's wartime windows return "01:00", while the post-1957 rule below returns
            // "00:30".
            double epoch1 = ((DateCalculator) calculator).parseDateTime("15:07:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1940", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("15:04:1941", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("16:09:1941", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:11:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1944", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:11:1944", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1945", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:11:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            // From 1957 the window is fixed days, 01:05 to 01:10 of each year, and the result is
            // "00:30", not "01:00".
            for (int i = 1957; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }

        } else if (TextCompare.isSame("Faeroe Islands (Denmark)", country)) {
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("FalkLand Islands", country)) {
            // Windows run from September of i to March of i + 1.
            for (int i = 1937; i <= 1943; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // The Falkland one-off windows also cross the year boundary: 1983–1984 and 1984–1985.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:09:1983", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("29:04:1984", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:09:1984", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:04:1985", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Finland", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("03:04:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("03:10:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("France", country)) {
            for (int i = 1916; i <= 1945; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1976; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("germany", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("30:04:1916", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1916", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1917", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("17:09:1917", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("15:04:1918", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("16:09:1918", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            // This loop and the next both cover 1943–1949 and both return "01:00". Whichever
            // matches first decides only the order of evaluation, not the value.
            for (int i = 1943; i <= 1949; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // Starts at 1943 rather than at a later year, so for 1943–1949 the March–September
            // window is also tested after the April–October one.
            for (int i = 1943; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("ghana", country)) {
            // The window runs from fixed day 01:09 to 31:12 of the same year, so it never crosses
            // into the next year.
            for (int i = 1936; i <= 1942; i++) {
                double sdate = MathUtil.parseDoubleOf("01:09:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("31:12:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }
        else if (TextCompare.isSame("Gibralter", country)) {
            // c_2.a gives the April start and DstRules.getRuleDate the October end, for 1916 to
            // 1956.
            for (int i = 1916; i <= 1956; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1982; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Greece", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("07:07:1932", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1932", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("30:04:1941", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("30:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:07:1952", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1952", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1975; i <= 1976; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = w0.d(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1977; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("Greenland", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("06:04:1980", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("28:09:1980", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Guatemala", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:11:1973", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("24:02:1974", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("21:05:1983", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("22:09:1983", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("GUernsey", country)) {
            for (int i = 1921; i <= 1939; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // Two back-to-back windows share the instant 30:06:1940 02:00. An instant exactly
            // there matches the first and returns from it.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:06:1940", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("30:06:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1960; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1961; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Haiti", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("08:05:1983", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:10:1983", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("29:04:1984", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:10:1984", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("28:03:1985", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1985", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Hongkong (China)", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("20:04:1946", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:12:1946", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("13:04:1947", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:12:1947", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("02:05:1948", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("31:10:1948", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1949; i <= 1952; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // For 1953–1964 the end is taken from November (month 11), later than in neighbouring
            // loops.
            for (int i = 1953; i <= 1964; i++) {
                double sdate = c_2.a(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 11, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1965; i <= 1980; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("hungary", country)) {
            // c_2.a gives the April start and ParcelUtil.getDoubleValue the September end.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("06:04:1941", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1944; i <= 1950; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("23:05:1954", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("03:10:1954", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("23:05:1955", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("03:10:1955", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("03:06:1956", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("03:09:1956", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("02:06:1957", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("29:09:1957", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("06:04:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:09:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("iceland", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("20:02:1917", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("25:10:1917", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("20:02:1918", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("15:11:1918", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("19:02:1919", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("15:11:1919", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("19:03:1921", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("22:06:1921", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // Two loops over adjacent year ranges differ only in their end: July via DstRules for
            // 1941–1942, October via ParcelUtil for 1943–1946.
            for (int i = 1941; i <= 1942; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 7, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1943; i <= 1946; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1947; i <= 1968; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("india", country)) {
            // A city match on "kolkata" or "Calcutta" adds its own windows. If it does not match,
            // control falls through to the region checks and then to the country-wide window.
            if (TextCompare.isSame("kolkata", city) || TextCompare.isSame("Calcutta", city)) {
                double epoch1 = ((DateCalculator) calculator).parseDateTime("01:10:1941", "02:00:00AM");
                double epoch2 = ((DateCalculator) calculator).parseDateTime("15:05:1942", "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }

                epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1947", "02:00:00AM");
                dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }
            }
            // The city and region blocks are independent if statements, not else-if. A Kolkata
            // input that also names West Bengal is checked against both sets, which give the same
            // windows.
            if (TextCompare.isSame("West Bengal", region)) {
                double epoch1 = ((DateCalculator) calculator).parseDateTime("01:10:1941", "02:00:00AM");
                double epoch2 = ((DateCalculator) calculator).parseDateTime("15:05:1942", "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }

                epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1947", "02:00:00AM");
                dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }
            }

            // Assam and Bihar end at 15:10:1945, the same as the country-wide window below, but
            // begin at their own dates.
            if (TextCompare.isSame("Assam", region)) {
                double epoch1 = ((DateCalculator) calculator).parseDateTime("01:10:1941", "02:00:00AM");
                double epoch2 = ((DateCalculator) calculator).parseDateTime("15:05:1942", "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }

                epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("15:10:1945", "02:00:00AM");
                dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }
            }

            if (TextCompare.isSame("Bihar", region)) {
                double epoch1 = ((DateCalculator) calculator).parseDateTime("01:12:1941", "02:00:00AM");
                double epoch2 = ((DateCalculator) calculator).parseDateTime("15:05:1942", "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }

                epoch1 = ((DateCalculator) calculator).parseDateTime("01:12:1942", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("15:10:1945", "02:00:00AM");
                dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                    return "01:00";
                }
            }

            // The country-wide window is always tested last for India, whatever city or region was
            // passed.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("15:10:1945", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        } else if (TextCompare.isSame("Iran", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("21:03:1978", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("21:10:1978", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("21:03:1979", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("19:09:1979", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("21:03:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("23:09:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("iraq", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:05:1982", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1982", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("31:03:1983", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1983", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // From 1984 the window is fixed days 01:04 to 01:10 of each year.
            for (int i = 1984; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("ireland", country)) {

            for (int i = 1921; i <= 1939; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            // A single continuous window covers 25:02:1940 to 06:10:1946, so the interwar loop
            // above never overlaps it.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1946", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1947; i <= 1960; i++) {
                double sdate = c_2.a(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1961; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("Isle of Man", country)) {
            for (int i = 1922; i <= 1939; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1940; i <= 1947; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = w0.d(this, i, 8, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1948; i <= 1967; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // This 1968 window returns "02:00", double the usual offset. It must stay ahead of any
            // "01:00" window that overlaps it, or the result would change.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("17:03:1968", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1968", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "02:00";
            }

            // No window covers 1969 or 1970, so those years return "00:00" here.
            for (int i = 1971; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Israel", country)) {

            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:06:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1944; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:11:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1945; i <= 1946; i++) {
                double sdate = MathUtil.parseDoubleOf("16:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:11:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // The 1948 window returns "02:00". It precedes the 1949 loop, which starts in a later
            // year, so the two never compete.
            epoch1 = ((DateCalculator) calculator).parseDateTime("23:05:1948", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1948", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "02:00";
            }

            // Both ends come from w0.d: April of i to September of i.
            for (int i = 1949; i <= 1957; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = w0.d(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("07:07:1974", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("13:10:1974", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("20:04:1975", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("31:08:1975", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("06:05:1984", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:10:1984", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("05:05:1985", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1985", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Italy", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("03:06:1916", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1916", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("31:03:1917", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("29:09:1917", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("09:03:1918", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("05:10:1918", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:03:1919", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1919", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("20:03:1920", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("18:09:1920", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("14:06:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1948; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // 1966–1980 starts in May. From 1981 the start moves to March.
            for (int i = 1966; i <= 1980; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("Jamaica", country)) {
            // The 1974 window starts on 06:01, in January, rather than in spring.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("06:01:1974", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1974", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("23:02:1975", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("26:10:1975", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1976; i <= 1983; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }


        } else if (TextCompare.isSame("Jersy Island (UK)", country)) {
            for (int i = 1921; i <= 1939; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:06:1940", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // Unlike the neighbouring branches, this window runs November 1942 to March 1943,
            // across the year change.
            epoch1 = ((DateCalculator) calculator).parseDateTime("01:11:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1944; i <= 1960; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // After 1968 no window covers 1969–1971, so those years return "00:00".
            for (int i = 1961; i <= 1968; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1972; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("jordan", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("06:06:1973", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1973", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:05:1974", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1974", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:05:1975", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1975", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:05:1977", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1977", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("30:04:1978", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1978", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        } else if (TextCompare.isSame("lebanon", country)) {
            // The start uses ParcelUtil.getDoubleValue in March and the end DstRules.getRuleDate
            // in October.
            for (int i = 1920; i <= 1923; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1957; i <= 1961; i++) {
                double sdate = MathUtil.parseDoubleOf("01:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            double epoch1 = ((DateCalculator) calculator).parseDateTime("22:06:1972", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1972", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1973; i <= 1978; i++) {
                double sdate = MathUtil.parseDoubleOf("01:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1984; i <= 1985; i++) {
                double sdate = MathUtil.parseDoubleOf("01:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Lesotho", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("19:09:1943", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("19:03:1944", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Libya", country)) {
            // The start comes from w0.d in October, and the end is the fixed day 31:12 of the same
            // year.
            for (int i = 1951; i <= 1956; i++) {
                double sdate = w0.d(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("31:12:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // From 1982 the window is fixed days 01:04 to 01:10.
            for (int i = 1982; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }  else if (TextCompare.isSame("Luxembourg", country)) {
            for (int i = 1916; i <= 1939; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:05:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1946; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1977; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }  else if (TextCompare.isSame("Macao", country)) {
            for (int i = 1961; i <= 1964; i++) {
                double sdate = c_2.a(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 11, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            double epoch1 = ((DateCalculator) calculator).parseDateTime("21:03:1965", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("31:10:1965", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        }  else if (TextCompare.isSame("Madagaskar", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("27:02:1954", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("29:05:1954", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        }else if (TextCompare.isSame("Malta", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("03:06:1916", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1916", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("31:03:1917", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("29:09:1917", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("09:03:1918", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("05:10:1918", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:03:1919", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1919", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("20:03:1920", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("18:09:1920", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("14:06:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }


            epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // c_2.a gives a March start and DstRules.getRuleDate an October end, for 1945–1948.
            for (int i = 1945; i <= 1948; i++) {
                double sdate = c_2.a(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1966; i <= 1972; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1973 both ends come from c_2.a: April to September of each year.
            for (int i = 1973; i <= 2100; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Martinique Islands", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("06:04:1980", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("28:11:1980", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }
        else if (TextCompare.isSame("Monaco", country)) {
            // The start uses ParcelUtil in March and the end uses c_2.a in September.
            for (int i = 1916; i <= 1924; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1925; i <= 1939; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1940; i <= 1945; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1976; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("mongolia", country)) {
            // A single window spans almost two years, from 01:01:1978 to 01:10:1979.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:01:1978", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1979", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("morocco", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("12:09:1939", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("19:11:1939", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("18:11:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("11:06:1950", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("29:10:1950", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("03:06:1967", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1967", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("24:06:1974", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1974", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:05:1976", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:08:1976", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:05:1977", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:09:1977", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:06:1978", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:08:1978", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Namibia", country)) {

            double epoch1 = ((DateCalculator) calculator).parseDateTime("20:09:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("21:03:1943", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Netherlands", country)) {

            double epoch1 = ((DateCalculator) calculator).parseDateTime("30:04:1916", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1916", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1917", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("17:09:1917", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // 1921 is in both this loop and the next. Both return "01:00", so the overlap does not
            // change the value.
            for (int i = 1918; i <= 1921; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1921; i <= 1939; i++) {
                // The start is the fixed day 15:05 of i, and the end comes from October via
                // DstRules.getRuleDate.
                double sdate = MathUtil.parseDoubleOf("15:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:05:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1944; i <= 1945; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1977; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("New Caledonia Island", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("04:12:1977", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("27:02:1978", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("03:12:1978", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("27:02:1979", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("newzealand", country)) {

            // Windows start in October of i (w0.d) and end in March of i + 1 (c_2.a).
            for (int i = 1927; i <= 1933; i++) {
                double sdate = w0.d(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            // For 1934–1940 the start moves to September and the end to April of i + 1.
            for (int i = 1934; i <= 1940; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i + 1, 4, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            // From 1974 the window runs from October of i to March of i + 1.
            for (int i = 1974; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Nicaragua", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("18:03:1979", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("25:06:1979", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:03:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("23:06:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("norway", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("22:05:1916", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1916", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("10:08:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1945; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1959; i <= 1965; i++) {
                double sdate = c_2.a(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1980; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("pakistan", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("15:10:1945", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Panama", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("08:05:1983", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:10:1983", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("29:04:1984", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:10:1984", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("28:03:1985", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1985", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Paraguay", country)) {
            for (int i = 1974; i <= 1978; i++) {
                double sdate = MathUtil.parseDoubleOf("01:03:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // From 1980 the window runs from 01:10 of i to 01:03 of i + 1. The end string is built
            // inline as "01:03:" followed by i + 1. For example, i = 1980 gives 01:10:1980 to
            // 01:03:1981.
            for (int i = 1980; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = ((DateCalculator) calculator).parseDateTime("01:03:" + (i + 1), "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Peru", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:01:1938", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:04:1938", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("25:09:1938", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("26:03:1939", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("24:09:1939", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("24:03:1940", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Philippines", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:11:1936", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:02:1937", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:05:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:11:1944", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("12:04:1954", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:07:1954", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("22:03:1978", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("21:09:1978", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Poland", country)) {
            for (int i = 1916; i <= 1918; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1948; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1957; i <= 1964; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1977; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Portugal", country)) {
            // The start is taken from month 2, February, the earliest recurring start in this
            // file.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 2, (DateCalculator) calculator, "02:00:00AM");
                double edate = w0.d(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // Explicit 1921 and 1924 windows sit between loops. No window covers 1922, 1923, 1925
            // or 1930.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("28:02:1921", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("14:10:1921", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1924", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("14:10:1924", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1926; i <= 1929; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1931; i <= 1941; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1942; i <= 1945; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1946; i <= 1965; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1977; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Puerto Rico", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("03:05:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1945", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Romania", country)) {
            for (int i = 1932; i <= 1939; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("27:05:1979", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1979", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("05:04:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:09:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("St lucia", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("08:05:1983", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:10:1983", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("29:04:1984", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:10:1984", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("28:03:1985", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1985", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("SAN MARINO", country)) {
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:06:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1948; i++) {
                double sdate = c_2.a(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1966; i <= 1980; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Scotland", country)) {
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1921; i <= 1939; i++) {
                double sdate = w0.d(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1940; i <= 1945; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:04:1946", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1946", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:03:1947", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1947", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("13:04:1947", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("10:08:1947", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("14:03:1948", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("31:10:1948", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1949; i <= 1961; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1962; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Sierra leone", country)) {
            for (int i = 1935; i <= 1942; i++) {
                double sdate = MathUtil.parseDoubleOf("01:06:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1957; i <= 1962; i++) {
                double sdate = MathUtil.parseDoubleOf("01:06:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("South Africa", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("20:09:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("21:03:1943", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("19:09:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("19:03:1944", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("South korea", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("13:05:1960", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("13:09:1960", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("russia", country)) {
            // A single window covers all of 1941 to 1945, from 01:01:1941 to 31:12:1945.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:01:1941", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("31:12:1945", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            // From 1981 the window is fixed days 01:04 to 01:10 of each year.
            for (int i = 1981; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("spain", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("05:05:1917", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1917", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("15:04:1918", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1918", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("05:04:1919", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1919", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:04:1924", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("04:10:1924", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1926; i <= 1929; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("22:05:1937", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:10:1937", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("22:03:1938", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1938", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("15:04:1939", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("07:10:1939", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("16:03:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:05:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1942; i <= 1946; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("03:04:1949", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1949", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1974; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("srilanka", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("05:01:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("16:10:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("sudan", country)) {
            // The start comes from April via ParcelUtil.getDoubleValue, and the end from the
            // fixed-day prefix below.
            for (int i = 1970; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                // The prefix passed here is "15:10", without the trailing colon used by every
                // other parseDoubleOf prefix.
                double edate = MathUtil.parseDoubleOf("15:10", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("sweden", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("15:05:1916", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1916", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("06:04:1980", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("28:09:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Switzerland", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("05:05:1941", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1941", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("04:05:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("05:10:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Syria", country)) {
            for (int i = 1920; i <= 1923; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1962; i <= 1966; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1967; i <= 1978; i++) {
                double sdate = MathUtil.parseDoubleOf("01:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1983; i <= 1984; i++) {
                // 1983–1984 starts on the fixed day 09:04.
                double sdate = MathUtil.parseDoubleOf("09:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Taiwan", country)) {
            for (int i = 1945; i <= 1951; i++) {
                double sdate = MathUtil.parseDoubleOf("01:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1952; i <= 1959; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1960; i <= 1961; i++) {
                double sdate = MathUtil.parseDoubleOf("01:06:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1974; i <= 1975; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            double epoch1 = ((DateCalculator) calculator).parseDateTime("30:06:1980", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1980", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        } else if (TextCompare.isSame("Tunisia", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("15:04:1939", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("18:11:1939", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1940", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1941", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("08:03:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("17:04:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1945; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1977; i <= 1978; i++) {
                double sdate = MathUtil.parseDoubleOf("01:05:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Turkey", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:12:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("21:09:1941", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("31:10:1942", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1945; i <= 1951; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("14:07:1962", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("07:10:1962", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("14:05:1964", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1964", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1970; i <= 1983; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = c_2.a(this, i, 10, (DateCalculator) calculator, "02:00:00AM");

                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("UK", country)) {
            // The UK uses March to September for 1916–1920, April to October until 1960, and March
            // to October from 1961.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1921; i <= 1960; i++) {
                double sdate = c_2.a(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1961; i <= 1968; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // No window covers 1969 or 1970, so those years return "00:00".
            for (int i = 1971; i <= 1980; i++) {
                double sdate = c_2.a(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("USA", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("31:03:1918", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1918", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("30:03:1919", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("26:10:1919", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("09:02:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // 1920 is a single year handled outside the loops. sdate, edate and dateTime1 are
            // declared here and reused by the loops below.
            double sdate = ParcelUtil.getDoubleValue(this, 1920, 3, (DateCalculator) calculator, "02:00:00AM");
            double edate = ParcelUtil.getDoubleValue(this, 1920, 10, (DateCalculator) calculator, "02:00:00AM");
            double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                return "01:00";
            }

            for (int i = 1921; i <= 1953; i++) {
                sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // Inside every iteration, and before the rule window is tested, instants in two fixed
            // 1974 and 1975 windows return null rather than an offset string. Because the checks
            // do not depend on i, the first iteration (1954) already returns null for them, and
            // callers must be ready for null.
            for (int i = 1954; i <= 1986; i++) {
                sdate = ParcelUtil.getDoubleValue(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                epoch1 = ((DateCalculator) calculator).parseDateTime("06:01:1974", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1974", "02:00:00AM");
                if ((dateTime1 >= epoch1 && dateTime1 <= epoch2)) {
                    return null;
                }
                epoch1 = ((DateCalculator) calculator).parseDateTime("23:02:1975", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("26:10:1975", "02:00:00AM");
                if ((dateTime1 >= epoch1 && dateTime1 <= epoch2)) {
                    return null;
                }
                // Reached only when the instant is outside both null windows. The window runs from
                // April to October of i.
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // From 1987 the start comes from DstRules.getRuleDate in April, while the end still
            // uses ParcelUtil in October.
            for (int i = 1987; i <= 2100; i++) {
                sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Uruguay", country)) {

            // Uruguay's 1934–1941 rule returns "00:30". Later windows return "01:00".
            for (int i = 1934; i <= 1941; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }
            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:12:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("14:03:1943", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("17:01:1960", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("06:03:1960", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1965; i <= 1970; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("24:04:1972", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("15:08:1972", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("10:03:1974", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("22:12:1974", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("04:12:1977", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:04:1978", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // The last window crosses the new year, 01:10:1979 to 01:05:1980. No later date is
            // covered.
            epoch1 = ((DateCalculator) calculator).parseDateTime("01:10:1979", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:05:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Vanuatu", country)) {
            // Vanuatu windows run from late September or October to March of the following year.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:09:1983", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("25:03:1984", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            epoch1 = ((DateCalculator) calculator).parseDateTime("23:10:1984", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("24:03:1985", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Venda", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("20:09:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("21:03:1943", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("19:09:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("19:03:1944", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        }
        else if (TextCompare.isSame("yugoslavia", country)) {
            double epoch1 = ((DateCalculator) calculator).parseDateTime("18:04:1941", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1944; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("08:05:1945", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("16:09:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // From 1983 the window runs from March to September of each year.
            for (int i = 1983; i <= 2100; i++) {
                double sdate = ParcelUtil.getDoubleValue(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = ParcelUtil.getDoubleValue(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }
        // Reached when the country matched no branch or no window of the matched branch held the
        // instant.
        return "00:00";
    }

}
