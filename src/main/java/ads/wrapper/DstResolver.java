/*
 * Works out a daylight saving offset ("HH:mm") for a country from a date and time, and also acts
 * as a small adapter behind several callback interfaces. getDstOffset runs through an else-if
 * chain of country names; a few branches also look at the region (Canada and india) or the city
 * (india). Each window is a pair of fixed dates or a yearly pair built by DstRules or MathUtil,
 * and the first window that contains the parsed instant decides the result. The four Sunday
 * finders walk one month a day at a time in dd:MM:yyyy strings. kind, fixed at construction,
 * selects the branch in dispatch and onFailure, and every method casts the shared calculator field
 * to the type it needs. writeState updates the fields of a MixState and writes its words out as
 * bytes.
 */
package ads.wrapper;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import app.util.MathUtil;
import logging.ErrorLogger;
import app.panchang.PanchangUtils;
import app.text.TextCompare;
import app.time.DateCalculator;
import client.AdLog;
import client.ErrorParcel;
import common.AdError;

/**
 * Resolves a daylight saving offset from hard-coded per-country transition windows. Every date
 * check goes through the DateCalculator held in calculator.
 *
 * The constructor chosen sets kind, and kind decides how calculator is cast; kind 0 holds a
 * MixState, kind 2 holds a RemoteCallback and kind 6 a MathUtil.
 */
public final class DstResolver implements LoopMonitor, ActionHandler, EventDelegate, Listener, StateWriter, FailureListener {
    /**
     * Set once by the constructor. dispatch and onFailure only ask whether it equals 2, so 0, 6
     * and any other int from the two-argument constructor all take the same non-2 branches there.
     * getDstOffset and writeState never read it and cast calculator whatever kind is.
     */
    public final int kind;
    /**
     * Holds whichever object the constructor received, typed as Object. Each method casts it on
     * use: DateCalculator in getDstOffset, ParcelClient in dispatch, MixState in writeState, and
     * DelayedBannerAd or RemoteCallback in onFailure. A wrong type therefore fails with
     * ClassCastException only when the method that needs it runs, not at construction. The field
     * is public and not final, so other code can replace it after the object is built.
     */
    public Object calculator;

    /**
     * kind 6 is not 2, so with this instance dispatch runs its argument as a LazyTask and
     * onFailure casts calculator to DelayedBannerAd. getDstOffset casts calculator to
     * DateCalculator, so it works here only if the MathUtil created below is also a
     * DateCalculator.
     */
    public DstResolver() {
        kind = 6;
        calculator = new MathUtil();
    }

    /**
     * writeState is the only method that casts calculator to MixState, so this constructor is the
     * one that gives writeState a usable calculator. Under dispatch and onFailure, kind 0 takes
     * the non-2 branches.
     */
    public DstResolver(MixState state) {
        kind = 0;
        calculator = state;
    }

    /**
     * 2 is the one kind value that sends dispatch to ParcelClient.sendDescriptor and onFailure to
     * RemoteCallback.onFailure. dispatch casts this same object to ParcelClient, so for
     * descriptors to be sent the callback given here must implement that type as well.
     */
    public DstResolver(RemoteCallback callback) {
        kind = 2;
        calculator = callback;
    }

    /**
     * The caller must pass a calculator whose type matches the casts used for that kind; nothing
     * here checks it.
     */
    public DstResolver(int kind, Object calculator) {
        // Because dispatch and onFailure only compare kind with 2, every value other than 2 passed
        // here behaves like 0 or 6 in those methods.
        this.kind = kind;
        this.calculator = calculator;
    }

    // Dates are in the form dd:MM:yyyy.
    public final String findSecondSunday(int year, int month) {
        // Builds the first day of the month as the starting string. For example, year 2024 and
        // month 3 give "01:" + padNumber(3, 2) + ":2024", which is "01:03:2024" if padNumber
        // returns "03". Characters 3 and 4 are later read back as the month, so this depends on
        // the day part being two characters and on padNumber returning two.
        String date = new StringBuilder("01:").append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        // Stays "" until a Sunday is found. If the month has fewer than two matching days, the
        // method returns the one it found, or "" if none matched; it does not signal a failure.
        String result = "";
        int count = 0;
        // Always allows 31 passes, one per possible day of the month. In shorter months the extra
        // passes test dates that MathUtil.nextDay produced beyond the month's end, and the month
        // test below rejects them.
        for (int day = 1; day <= 31; day++) {
            // A day counts only if its weekday name equals "Sunday" (ignoring case) and its month
            // field still equals month. Integer.parseInt throws NumberFormatException if
            // characters 3–4 are not digits, so date must keep the dd:MM:yyyy layout on every
            // pass.
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                count++;
                result = date;
                // Returns as soon as the second match is seen. For example, Sundays on the 2nd and
                // the 9th set count to 1 on the 2nd and return the 9th's string when count reaches
                // 2.
                if (count == 2) {
                    return result;
                }
            }
            // The step comes after the test, so the first pass tests day 01 itself, and each later
            // pass tests whatever string nextDay returned for the previous one.
            date = MathUtil.nextDay(date);
        }
        // Reached only when fewer than two Sundays matched, so this holds the single match or "".
        return result;
    }

    public final String findFirstSunday(int year, int month) {
        String date = new StringBuilder("01:").append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        // Same 31-pass walk as findSecondSunday, but it returns on the first match with no
        // counter. For example, a month whose first Sunday is the 6th returns on the sixth pass.
        for (int day = 1; day <= 31; day++) {
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                return date;
            }
            date = MathUtil.nextDay(date);
        }
        // Reached only when no date tested in the month produced the weekday name "Sunday"
        // together with a matching month field.
        return "";
    }

    public final String findLastSunday(int year, int month) {
        String date = new StringBuilder("01:").append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        // Overwritten at every match, so after all 31 passes it holds the latest matching date.
        // Sundays on the 3rd, 10th, 17th, 24th and 31st leave the 31st.
        String result = "";
        // There is no early return, because a later match can always replace an earlier one, so
        // all 31 passes run.
        for (int day = 1; day <= 31; day++) {
            // The month test is what keeps the result inside the month. Without it, a Sunday that
            // nextDay carries into the first days of the following month, which a 30-day month
            // reaches on pass 31, would replace the real last Sunday.
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                result = date;
            }
            date = MathUtil.nextDay(date);
        }
        // "" only when no pass matched. Otherwise it is the last matching date in scan order.
        return result;
    }

    public final String findThirdSunday(int year, int month) {
        // Same start string as the other finders, so the same two-character day and month layout
        // is assumed.
        String date = new StringBuilder("01:").append(MathUtil.padNumber(month, 2)).append(":").append(year).toString();
        String result = "";
        // Counts matching Sundays; the third one ends the method.
        int count = 0;
        for (int day = 1; day <= 31; day++) {
            if ("Sunday".equalsIgnoreCase(PanchangUtils.getWeekdayName(MathUtil.toWeekday(date))) && Integer.parseInt(date.substring(3, 5)) == month) {
                count++;
                result = date;
                // For example, Sundays on the 5th, 12th and 19th return the 19th's string at count
                // 3. With only two matches the loop runs out and the 12th is returned instead.
                if (count == 3) {
                    return result;
                }
            }
            date = MathUtil.nextDay(date);
        }
        // Reached with count below 3, so the value is the last Sunday found, or "" when none
        // matched.
        return result;
    }

    /**
     * Routes value by kind. Kind 2 treats it as a ParcelFileDescriptor for the remote client;
     * every other kind treats it as a LazyTask and runs it directly in this call. A value of the
     * wrong type for the current kind throws ClassCastException before any work is done.
     */
    @Override
    public final void dispatch(Object value) {
        // The no-argument constructor sets kind to 6, so only the default branch runs, and value
        // must then be a LazyTask.
        switch (this.kind) {
            case 2: {
                // The cast sits outside the try block, so a value that is not a
                // ParcelFileDescriptor throws ClassCastException rather than reaching the
                // RemoteException handler. calculator is cast to ParcelClient inside the try, and
                // a failed cast there is not caught either.
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) value;
                try {
                    ((ParcelClient) calculator).sendDescriptor(descriptor);
                } catch (RemoteException remoteException) {
                    // A RemoteException from the client is logged and swallowed. dispatch returns
                    // normally, so the caller gets no sign that the descriptor was not handed
                    // over.
                    ErrorLogger.logError("Service can't call client", remoteException);
                }
                return;
            }
            // Covers kind 0, kind 6 and any other value from the two-argument constructor.
            default: {
                ((LazyTask) value).run();
                return;
            }
        }
    }

    // Returns the daylight saving offset ("HH:mm") for the given country, region, city, date and time
    // by checking each country's transition windows; "00:00" when no window matches.
    public final String getDstOffset(String country, String region, String city, String date, String time) {
        // Countries are tested in a fixed else-if chain, so at most one country branch runs.
        // Inside a branch, windows are tested top to bottom and the first window containing the
        // instant returns. Every window is inclusive at both ends, and every start and end is
        // taken at "02:00:00AM" on its day. The country literals, with their mixed casing and
        // spellings such as "bahamas", "GUernsey" and "SAN MARINO", must be matched as
        // TextCompare.isSame compares them. calculator is cast to DateCalculator at every use,
        // whatever kind is.
        if (TextCompare.isSame("Albania", country)) {
            // Fixed windows pass dd:MM:yyyy literals straight to parseDateTime, so they use the
            // same date format that the date argument must follow.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("16:06:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");

            // The caller's date and time are parsed by the same calculator as the window bounds,
            // so all values compared are on one scale. For this branch, "01:07:1941" at
            // "10:00:00AM" lies between 16:06:1940 and 02:11:1942 and returns "01:00".
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            // epoch1, epoch2 and dateTime are reused for each later fixed window. dateTime is
            // parsed again each time from the unchanged date and time.
            epoch1 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("10:04:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // Ten windows, one for each year from 1974 to 1983. Each runs from the DstRules rule
            // date for month 5 of i to the one for month 10 of the same year, with this instance
            // and the calculator passed in.
            for (int i = 1974; i <= 1983; i++) {
                double sdate = DstRules.getRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                // The input is parsed again on every pass. A date in 1980 fails the windows for
                // 1974 through 1979 before it matches the 1980 one. An input outside every window
                // runs all ten passes and carries on to the next loop.
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1984 the window is a fixed pair of days, 01:04 to 30:09 of each year, built by
            // MathUtil.parseDoubleOf from a prefix, i, the calculator and the time. The 117 passes
            // cover 1984 to 2100. An instant between 30:09 of one year and 01:04 of the next, or
            // after 2100, matches none of them, and the method ends with "00:00".
            for (int i = 1984; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("30:09:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Algeria", country)) {
            // Algeria has five fixed windows and no yearly rule, so any instant after 30:10:1980
            // at 02:00:00AM leaves the branch and returns "00:00".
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

            // Unlike the summer windows around it, this one spans a full year, from 23:09:1978 to
            // 22:09:1979.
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
            // For 1930 to 1941 each window starts on 01:11 of i and ends on the last day of
            // February of i + 1, so it crosses the new year. A date in January 1935 is caught by
            // the pass with i = 1934.
            for (int i = 1930; i <= 1941; i++) {
                // The end day depends on whether MathUtil.isLeapYear reports i + 1 as a leap year.
                // For i = 1931 the end is built from "29:02:" and 1932 if isLeapYear(1932) is
                // true, and from "28:02:" otherwise. Both branches make the same inclusive test.
                if (MathUtil.isLeapYear(i + 1)) {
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
            // From 1969 the start is the DstRules date for month 10 of i and the end the one for
            // month 4 of i + 1. The last pass, i = 2100, therefore asks DstRules for a date in
            // 2101.
            for (int i = 1969; i <= 2100; i++) {
                double sdate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i + 1, 4, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Australia", country)) {
            // Four fixed windows, two of which cross the new year: 27:09:1942 to 28:03:1943 and
            // 03:10:1943 to 26:03:1944. The bounds are inclusive, so an input of 28:03:1943 at
            // 02:00:00AM returns "01:00".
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

            // The start uses DstRules.getLastRuleDate and the end uses DstRules.getRuleDate. The
            // two helpers may pick different days within their month, so they are not
            // interchangeable.
            for (int i = 1971; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                // The end year is i + 1, so a date in February 1980 is matched by the pass with i
                // = 1979, whose start falls in October 1979.
                double edate = DstRules.getRuleDate(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Austria", country)) {
            // DstRules.getThirdRuleDate is called with the same argument shape as the other rule
            // helpers: this, year, month and calculator.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // One fixed window from 01:04:1940 to 02:11:1942 covers about two and a half years
            // without a break, so dates inside it never reach the 1943 loop.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:04:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // Six yearly windows, 1943 to 1948, with both ends from DstRules.getRuleDate. No
            // window covers 1949 to 1979, so dates in those years return "00:00".
            for (int i = 1943; i <= 1948; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1980 the window runs from March to September, both ends given by
            // DstRules.getLastRuleDate.
            for (int i = 1980; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("bahamas", country)) {
            // One loop covers 1964 to 2100, with both ends from DstRules.getLastRuleDate in months
            // 4 and 10. The Bermudas branch and the Canadian region loops use the same pair of
            // months and helper.
            for (int i = 1964; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("bangladesh", country)) {
            // Two fixed windows only; the second runs five years, from 01:09:1942 to 01:09:1947.
            // The india branch tests the same two windows for the cities kolkata and Calcutta and
            // for the region West Bengal.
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
            // Four fixed windows, one for each year from 1977 to 1980. Nothing after 25:09:1980
            // matches.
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
            // For 1916 to 1918, DstRules.getThirdRuleDate gives both the April start and the
            // September end.
            for (int i = 1916; i <= 1918; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // Between the wars the start comes from DstRules.getSecondRuleDate and the end from
            // DstRules.getRuleDate, mixing two helpers inside one window.
            for (int i = 1919; i <= 1939; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // With the loops before and after it, this fixed 1940–1942 window leaves no year
            // without a window from 1916 to 1980. From 1981 the March to September pattern below
            // takes over.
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
            // From 1981 both ends come from DstRules.getLastRuleDate, months 3 and 9. Most
            // European branches in this method use this pattern for their last range.
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("belize", country)) {
            // Belize returns "00:30" instead of "01:00". Each window starts on the DstRules rule
            // date for month 10 of i and ends on DstRules.getThirdRuleDate for month 2 of i + 1. A
            // January 1920 date therefore matches the pass with i = 1919.
            for (int i = 1918; i <= 1943; i++) {
                double sdate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i + 1, 2, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }

            // Same shape for 1957 to 1971; 1944 to 1956 have no window.
            for (int i = 1957; i <= 1971; i++) {
                double sdate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i + 1, 2, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }
            // For 1977 to 1980 the start is the fixed day 01:10 of i and the end comes from
            // DstRules.getSecondRuleDate in month 2 of i + 1, so the last window ends in 1981.
            for (int i = 1977; i <= 1980; i++) {
                double sdate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getSecondRuleDate(this, i + 1, 2, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }
        } else if (TextCompare.isSame("Bermudas", country)) {
            // Both ends come from DstRules.getLastRuleDate, months 4 and 10, for each year from
            // 1974 to 2100. The branch literal is "Bermudas", so a country must match that string
            // through TextCompare.isSame to reach it.
            for (int i = 1974; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Bophutthatswana", country)) {
            // Two fixed windows, each crossing the new year: 20:09:1942 to 21:03:1943 and
            // 19:09:1943 to 19:03:1944. The Botswana, Lesotho, Namibia, South Africa and Venda
            // branches use some or all of these same dates.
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
            // Only the 1943–1944 window; a date in the 1942–1943 window that Bophutthatswana
            // covers returns "00:00" here.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("19:09:1943", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("19:03:1944", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("brazil", country)) {
            // Five fixed windows between 09:12:1963 and 01:03:1968. All but 31:01:1965 to
            // 01:04:1965 cross into the next year. There is no yearly rule, so later dates return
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
            // Two windows, in 1943 and 1944, and then none until the 1979 loop, so dates from late
            // 1944 to March 1979 return "00:00".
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

            // From 1979, last-rule dates of March and September, the same range and helper used by
            // the Czechoslovakia branch.
            for (int i = 1979; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Canada", country)) {
            // The two national windows are tested before the region, so a 1943 date returns
            // "01:00" whatever region is passed.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:04:1918", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("31:10:1918", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("09:02:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1945", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            // After the national windows, region selects one yearly loop. The loops differ only in
            // their first year, for example 1947 for British Columbia and 1979 for Yukon, and all
            // use DstRules.getLastRuleDate in months 4 and 10. A region that matches none of the
            // names gets no yearly window, so outside 1918 and 1942–1945 it returns "00:00".
            if (TextCompare.isSame("Alberta", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("British Columbia", region)) {
                for (int i = 1947; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Manitoba", region)) {
                for (int i = 1963; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("New Brunswick", region)) {
                for (int i = 1966; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("New Foundland", region)) {
                for (int i = 1979; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Nova Scotia", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Ontario", region)) {
                for (int i = 1974; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Prince Edward Island", region)) {
                for (int i = 1962; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Quebec", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Saskatchewan", region)) {
                for (int i = 1972; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            } else if (TextCompare.isSame("Yukon", region)) {
                for (int i = 1979; i <= 2100; i++) {
                    double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                    double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                    double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                    if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                        return "01:00";
                    }
                }
            }

        } else if (TextCompare.isSame("Chad", country)) {
            // One window crossing the new year, 14:10:1979 to 08:03:1980; no other Chad date
            // returns an offset.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("14:10:1979", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("08:03:1980", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("Chile", country)) {
            // Chile windows start in October of i and end in March of i + 1, both from
            // DstRules.getSecondRuleDate.
            for (int i = 1969; i <= 2100; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getSecondRuleDate(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Cook Islands(New Zelands)", country)) {
            // The start uses DstRules.getRuleDate in month 3 and the end DstRules.getLastRuleDate
            // in month 10 of the same year. So the window lies within one calendar year, unlike
            // the Chile and newzealand windows that run into i + 1.
            for (int i = 1978; i <= 2100; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Costarica", country)) {
            // Two fixed windows, late February to early June of 1979 and of 1980.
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
            // Every window in this branch returns "01:00". The order of the tests, which puts the
            // 1928, 1965 and 1966 fixed windows ahead of the 1940–1942 loop, changes only how many
            // tests run, not the result.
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

            for (int i = 1940; i <= 1942; i++) {
                double sdate = DstRules.getRuleDate(this, i, 6, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // 1967 to 1977 start on DstRules.getSecondRuleDate in April and end on
            // DstRules.getLastRuleDate in October.
            for (int i = 1967; i <= 1977; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // 1978 to 1980 move the start to the last-rule date of March, keeping the October end.
            for (int i = 1978; i <= 1980; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1981 the window runs from May (DstRules.getRuleDate) to October
            // (DstRules.getSecondRuleDate).
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getSecondRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("cyprus", country)) {
            // 1975 to 1980 use DstRules.getRuleDate for the April start and
            // DstRules.getLastRuleDate for the September end. From 1981 the start moves to the
            // last-rule date of March.
            for (int i = 1975; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Czechoslovakia", country)) {
            // The fixed windows for 1916, 1917, 1918 and 01:04:1940 to 02:11:1942 have the same
            // dates as in the germany branch. A 1943 window and a 1944–1949 loop follow.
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

            // The start comes from DstRules.getSecondRuleDate in April and the end from
            // DstRules.getRuleDate in October.
            for (int i = 1944; i <= 1949; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // Nothing covers 1950 to 1978. The next range starts at 1979 with last-rule dates of
            // March and September.
            for (int i = 1979; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Denmark", country)) {
            // One fixed window from May 1940 to November 1942, then yearly windows for 1943–1951
            // and from 1980. Years 1952 to 1979 return "00:00".
            double epoch1 = ((DateCalculator) calculator).parseDateTime("05:05:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("02:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1943; i <= 1951; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1980; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Dominican Republic", country)) {
            // Returns "00:30". Each window starts on the DstRules.getLastRuleDate of October in i
            // and ends on the same helper's date for January of i + 1, for i from 1966 to 1974.
            // The last window ends in January 1975.
            for (int i = 1966; i <= 1974; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i + 1, 1, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "00:30";
                }
            }
        } else if (TextCompare.isSame("Egypt", country)) {
            // Six fixed windows from 1940 to 1945, each within one year, return "01:00".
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
            // From 1957 the windows are the fixed days 01:05 to 01:10 of each year, and they
            // return "00:30" rather than the "01:00" of the earlier windows.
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("FalkLand Islands", country)) {
            // 1937 to 1943: from DstRules.getLastRuleDate in September of i to the same helper's
            // date in March of i + 1. The pass with i = 1943 ends in 1944.
            for (int i = 1937; i <= 1943; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // Two fixed windows across 1983–84 and 1984–85 end the branch; nothing after
            // 28:04:1985 matches.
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
            // A single 1942 window, then nothing until 1981.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("03:04:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("03:10:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("France", country)) {
            // Thirty yearly windows, 1916 through 1945, from the DstRules rule dates in April and
            // October.
            for (int i = 1916; i <= 1945; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // 1976 to 1980 end on the last-rule date of September instead of the October rule
            // date.
            for (int i = 1976; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("germany", country)) {
            // The four fixed windows through 02:11:1942 use the same dates as the Czechoslovakia
            // and, for 1916 and 1917, Netherlands branches.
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
            for (int i = 1943; i <= 1949; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // This loop also starts at 1943. For 1943 to 1949 a date is therefore tested against
            // both the April–October rule window above and this March–September last-rule window,
            // and either one returns "01:00".
            for (int i = 1943; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("ghana", country)) {
            // Seven windows, 01:09 to 31:12 of each year from 1936 to 1942.
            for (int i = 1936; i <= 1942; i++) {
                double sdate = MathUtil.parseDoubleOf("01:09:", i, (DateCalculator) calculator, "02:00:00AM");
                // The end is 31:12 at 02:00:00AM, so a later time on 31:12 lies past edate and is
                // not matched.
                double edate = MathUtil.parseDoubleOf("31:12:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }
        else if (TextCompare.isSame("Gibralter", country)) {
            // DstRules.getThirdRuleDate gives the April start and DstRules.getRuleDate the October
            // end, for 1916 to 1956.
            for (int i = 1916; i <= 1956; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // Nothing covers 1957 to 1981; the last range starts at 1982.
            for (int i = 1982; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Greece", country)) {
            // Four fixed windows between 1932 and 1952, then three yearly ranges: 1975–1976 with
            // both ends from DstRules.getSecondRuleDate, 1977–1980 mixing getRuleDate and
            // getLastRuleDate, and from 1981 last-rule dates in March and September.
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
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getSecondRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1977; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("Greenland", country)) {
            // The fixed 1980 window, 06:04 to 28:09, also appears in the hungary and sweden
            // branches, each followed by the same 1981–2100 loop.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("06:04:1980", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("28:09:1980", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Guatemala", country)) {
            // Two fixed windows, one crossing from November 1973 into February 1974.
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
            // 1921 to 1939 start on DstRules.getLastRuleDate in April and end on
            // DstRules.getRuleDate in October.
            for (int i = 1921; i <= 1939; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // The two 1940 windows share 30:06:1940 as end and start. An instant at exactly that
            // point matches the first window, and both return "01:00".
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
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // From 1961 the window ends in October rather than in September as in most European
            // branches.
            for (int i = 1961; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Haiti", country)) {
            // Three fixed windows for 1983 to 1985. The Panama and St lucia branches use the same
            // dates.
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
            // Three fixed windows for 1946 to 1948, then yearly ranges up to 1980. No Hongkong
            // window lies after 1980.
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
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // 1953 to 1964 start on DstRules.getThirdRuleDate in March and end on
            // DstRules.getRuleDate in November. The Macao branch uses the same pair for 1961 to
            // 1964.
            for (int i = 1953; i <= 1964; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 11, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1965; i <= 1980; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("hungary", country)) {
            // DstRules.getThirdRuleDate gives the April start and DstRules.getLastRuleDate the
            // September end.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            // Fixed windows follow for 1941–1942, 1943, 1954 to 1957 and 1980, with a 1944–1950
            // loop in between. The 1954–1957 windows run from late May or early June to September
            // or early October.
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("iceland", country)) {
            // Fixed windows for 1917, 1918, 1919 and 1921 start in February or March and end in
            // June, October or November.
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

            // Two loops over adjacent year ranges differ only in their end: July via
            // DstRules.getRuleDate for 1941–1942, October via DstRules.getLastRuleDate for
            // 1943–1946.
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
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // 1947 to 1968 start a month later, on the rule date of April. Iceland has no window
            // after 1968.
            for (int i = 1947; i <= 1968; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("india", country)) {
            // The city test and the three region tests are separate if statements, not an else-if
            // chain. An india input that misses the city windows still goes through any matching
            // region block and always reaches the final window.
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
            // West Bengal repeats the kolkata and Calcutta windows, so a West Bengal input gets
            // them whatever city is passed.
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

            // Assam's second window ends on 15:10:1945 instead of 01:09:1947.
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

            // Bihar's windows start in December: 01:12:1941 to 15:05:1942 and 01:12:1942 to
            // 15:10:1945.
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

            // Applies to every india input regardless of city or region. The pakistan branch tests
            // the same single window.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:09:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("15:10:1945", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        } else if (TextCompare.isSame("Iran", country)) {
            // Three fixed windows, each starting on 21:03, for 1978, 1979 and 1980.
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
            // Fixed 1982 and 1983 windows come before the yearly 01:04 to 01:10 rule that starts
            // in 1984.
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

            for (int i = 1984; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("ireland", country)) {

            // 1921 to 1939 start on DstRules.getThirdRuleDate in April and end on
            // DstRules.getRuleDate in October. The Gibralter, Isle of Man, Jersy Island (UK),
            // Syria and UK branches use the same pair for some of their years.
            for (int i = 1921; i <= 1939; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            // One fixed window from 25:02:1940 to 06:10:1946 covers more than six years.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("06:10:1946", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // 1947 to 1960 start in March on DstRules.getThirdRuleDate and end on the last-rule
            // date of October.
            for (int i = 1947; i <= 1960; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1961; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("Isle of Man", country)) {
            for (int i = 1922; i <= 1939; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // 1940 to 1947 end in August on DstRules.getSecondRuleDate, earlier than the October
            // ends of the loops on either side.
            for (int i = 1940; i <= 1947; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getSecondRuleDate(this, i, 8, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1948; i <= 1967; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // This branch's only "02:00" window, 17:03:1968 to 27:10:1968. It is tested after the
            // loops, but they end at 1967, so no earlier window contains these dates.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("17:03:1968", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1968", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "02:00";
            }

            // From 1971; 1969 and 1970 have no window and return "00:00".
            for (int i = 1971; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("Israel", country)) {

            // The windows in this branch do not all return the same value: the 1948 window returns
            // "02:00" and all others "01:00".
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:06:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:11:1942", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            // 1943–1944 start on 01:04 and 1945–1946 on 16:04, and all four windows end on 01:11.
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

            // Returns "02:00" for 23:05:1948 to 01:09:1948.
            epoch1 = ((DateCalculator) calculator).parseDateTime("23:05:1948", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:09:1948", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "02:00";
            }

            // Both ends come from DstRules.getSecondRuleDate: April of i to September of i.
            for (int i = 1949; i <= 1957; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getSecondRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // The windows for 1974, 1975, 1984 and 1985 are fixed days. 1958 to 1973, 1976 to 1983
            // and every year after 1985 have no window.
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
            // Fixed windows for 1916 to 1920 and 1940 to 1942. The Malta branch uses the same
            // dates for these years.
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
            // 1966 to 1980 start on the last-rule date of May, later than the March start used
            // from 1981. SAN MARINO has the same two ranges.
            for (int i = 1966; i <= 1980; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("Jamaica", country)) {
            // The 1974 and 1975 windows have the same dates as the fixed windows tested inside the
            // USA 1954–1986 loop. 1976 to 1983 use the last-rule dates of April and October.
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
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }


        } else if (TextCompare.isSame("Jersy Island (UK)", country)) {
            for (int i = 1921; i <= 1939; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // Two fixed windows, 25:02:1940 to 30:06:1940 and 01:11:1942 to 29:03:1943. The second
            // runs through the winter.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("25:02:1940", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:06:1940", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:11:1942", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("29:03:1943", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1944; i <= 1960; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1961; i <= 1968; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // 1969 to 1971 have no window. From 1972 the start moves to the last-rule date of
            // April.
            for (int i = 1972; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        } else if (TextCompare.isSame("jordan", country)) {
            // Fixed windows for 1973, 1974, 1975, 1977 and 1978; 1976 has none.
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
            // The start uses DstRules.getLastRuleDate in March and the end DstRules.getRuleDate
            // in October.
            for (int i = 1920; i <= 1923; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // Fixed-day windows, 01:05 to 01:10, for 1957–1961, 1973–1978 and 1984–1985, with a
            // separate 1972 window starting on 22:06.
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
            // The start comes from DstRules.getSecondRuleDate in October, and the end is the fixed
            // day 31:12 of the same year.
            for (int i = 1951; i <= 1956; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("31:12:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // From 1982 the fixed days 01:04 to 01:10 of each year. The iraq and russia branches
            // use the same days, from 1984 and 1981.
            for (int i = 1982; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }  else if (TextCompare.isSame("Luxembourg", country)) {
            // 1916 to 1939 start on DstRules.getSecondRuleDate in April and end on
            // DstRules.getRuleDate in October.
            for (int i = 1916; i <= 1939; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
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

            // 1977 to 1980 repeat the 1943–1946 pattern; 1947 to 1976 have no window.
            for (int i = 1977; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }  else if (TextCompare.isSame("Macao", country)) {
            for (int i = 1961; i <= 1964; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 11, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // A fixed 1965 window ends the branch; nothing after 31:10:1965 matches.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("21:03:1965", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("31:10:1965", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

        }  else if (TextCompare.isSame("Madagaskar", country)) {
            // A single window from 27:02:1954 to 29:05:1954.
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

            // DstRules.getThirdRuleDate gives a March start and DstRules.getRuleDate an October
            // end, for 1945–1948.
            for (int i = 1945; i <= 1948; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // 1966 to 1972 use the last-rule dates of May and September.
            for (int i = 1966; i <= 1972; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // From 1973 both ends come from DstRules.getThirdRuleDate: April to September of each
            // year.
            for (int i = 1973; i <= 2100; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Martinique Islands", country)) {
            // A single 1980 window from 06:04 to 28:11, longer than the 06:04 to 28:09 window of
            // the hungary and sweden branches.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("06:04:1980", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("28:11:1980", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }
        else if (TextCompare.isSame("Monaco", country)) {
            // The start uses DstRules.getLastRuleDate in March and the end uses
            // DstRules.getThirdRuleDate in September.
            for (int i = 1916; i <= 1924; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // The 1925–1939 and 1940–1945 loops use the same helpers and months, so together they
            // act as one range from 1925 to 1945.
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
            // From 1976, last-rule dates of March and September; 1946 to 1975 have no window.
            for (int i = 1976; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("mongolia", country)) {
            // A single window of almost two years, 01:01:1978 to 01:10:1979.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:01:1978", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("01:10:1979", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        } else if (TextCompare.isSame("morocco", country)) {
            // Eight fixed windows between 1939 and 1978. The 25:02:1940 to 18:11:1945 window spans
            // almost six years.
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

            // The 1918–1921 loop and the 1921–1939 loop both include 1921, so a 1921 date is
            // tested against the April–September rule window and then the 15:05 to October window.
            for (int i = 1918; i <= 1921; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1921; i <= 1939; i++) {
                // The start is the fixed day 15:05 of i, while the end comes from DstRules.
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("New Caledonia Island", country)) {
            // Two windows, each from early December to 27:02 of the next year.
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

            // Windows start in October of i (DstRules.getSecondRuleDate) and end in March of i + 1
            // (DstRules.getThirdRuleDate).
            for (int i = 1927; i <= 1933; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            // 1934 to 1940 run from the last-rule date of September in i to that of April in i +
            // 1.
            for (int i = 1934; i <= 1940; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i + 1, 4, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            // From 1974 the start is the last-rule date of October and the end
            // DstRules.getRuleDate in March of i + 1, so the pass for i = 2100 ends in 2101.
            for (int i = 1974; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i + 1, 3, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Nicaragua", country)) {
            // Two fixed windows, mid-March to late June of 1979 and of 1980.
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
            // 1959 to 1965 use DstRules.getThirdRuleDate for both the March start and the
            // September end. 1966 to 1979 have no window.
            for (int i = 1959; i <= 1965; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1980; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("pakistan", country)) {
            // A single window from 01:09:1942 to 15:10:1945, the same as the final window of the
            // india branch.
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
            // 1974 to 1978 run from 01:03 to 01:10 within each year. From 1980 the windows run the
            // other way, from 01:10 of i to 01:03 of i + 1.
            for (int i = 1974; i <= 1978; i++) {
                double sdate = MathUtil.parseDoubleOf("01:03:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1980; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                // The end is built by joining "01:03:" with i + 1, so i = 1990 gives "01:03:1991",
                // and it is parsed directly with parseDateTime.
                double edate = ((DateCalculator) calculator).parseDateTime("01:03:" + (i + 1), "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Peru", country)) {
            // Three fixed windows from 1938 to 1940; the second and third cross the new year.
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
            // Four fixed windows. The one from 01:05:1942 to 01:11:1944 spans two and a half
            // years.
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
            // 1916 to 1918 use the last-rule dates of March and September, the same pattern this
            // branch uses again from 1981.
            for (int i = 1916; i <= 1918; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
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
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // 1957 to 1964 start on the last-rule date of May and end on DstRules.getRuleDate in
            // September.
            for (int i = 1957; i <= 1964; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1977; i <= 1980; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Portugal", country)) {
            // 1916 to 1920 start on the last-rule date of February and end on
            // DstRules.getSecondRuleDate in October.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 2, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getSecondRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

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
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // 1931 to 1941 and 1946 to 1965 use the same April and October rule dates. Between
            // them, 1942 to 1945 start on the second-rule date of April and end on the last-rule
            // date of October.
            for (int i = 1931; i <= 1941; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1942; i <= 1945; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Puerto Rico", country)) {
            // A single window from 03:05:1942 to 30:09:1945, the same end day as Canada's and
            // USA's 1942–1945 windows.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("03:05:1942", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("30:09:1945", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Romania", country)) {
            // Rule windows for 1932 to 1939, then fixed 1979 and 1980 windows before the yearly
            // range from 1981.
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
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
            // 1916 to 1920 start on DstRules.getRuleDate in March and end on the last-rule date of
            // September.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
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
                // 1943 to 1948 start on DstRules.getThirdRuleDate in March, the same pair Malta
                // uses for 1945 to 1948.
                double sdate = DstRules.getThirdRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1966; i <= 1980; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 5, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Scotland", country)) {
            // The first three loops cover 1916 to 1945 with different start helpers, and all of
            // them end in September.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }

            for (int i = 1921; i <= 1939; i++) {
                double sdate = DstRules.getSecondRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1940; i <= 1945; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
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

            // 1949 to 1961 run from the third-rule date of April to the rule date of October. From
            // 1962 they run from the last-rule date of March to that of October.
            for (int i = 1949; i <= 1961; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1962; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Sierra leone", country)) {
            // Fixed days 01:06 to 01:10 for 1935–1942 and 1957–1962.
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
            // The same two windows as the Bophutthatswana and Venda branches.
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
            // A single 1960 window, 13:05 to 13:09.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("13:05:1960", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("13:09:1960", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("russia", country)) {
            // A five-year window from 01:01:1941 to 31:12:1945, then fixed-day 01:04 to 01:10
            // windows from 1981.
            double epoch1 = ((DateCalculator) calculator).parseDateTime("01:01:1941", "02:00:00AM");
            double epoch2 = ((DateCalculator) calculator).parseDateTime("31:12:1945", "02:00:00AM");
            double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = MathUtil.parseDoubleOf("01:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("spain", country)) {
            // Many fixed windows between 1917 and 1949, interleaved with loops for 1926–1929 and
            // 1942–1946. Both loops use the third-rule April start and the rule-date October end.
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
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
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
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("srilanka", country)) {
            // The two windows meet at 01:09:1942 and together run from 05:01:1942 to 16:10:1945.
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
            // The start comes from April via DstRules.getLastRuleDate, and the end from the
            // fixed-day prefix below.
            for (int i = 1970; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                // For example, i = 1990 ends at 15:10:1990 at 02:00:00AM; the loop runs 131
                // passes, 1970 to 2100.
                double edate = MathUtil.parseDoubleOf("15:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("sweden", country)) {
            // A fixed 1916 window, then the 1980 window and the yearly range from 1981, the same
            // closing pattern as the hungary and Greenland branches.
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Switzerland", country)) {
            // Fixed May to October windows in 1941 and 1942, then yearly ranges only from 1981.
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
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Syria", country)) {
            for (int i = 1920; i <= 1923; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
            // 1962 to 1966 start on the last-rule date of April and end on the rule date of
            // October.
            for (int i = 1962; i <= 1966; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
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
            // 1983–1984 start on the fixed day 09:04.
            for (int i = 1983; i <= 1984; i++) {
                double sdate = MathUtil.parseDoubleOf("09:04:", i, (DateCalculator) calculator, "02:00:00AM");
                double edate = MathUtil.parseDoubleOf("01:10:", i, (DateCalculator) calculator, "02:00:00AM");
                double dateTime = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime >= sdate && dateTime <= edate)) {
                    return "01:00";
                }
            }
        }else if (TextCompare.isSame("Taiwan", country)) {
            // Every Taiwan window uses fixed days. The start is 01:05, 01:04 or 01:06 depending on
            // the year range, the end is always 01:10, and a separate 30:06 to 30:09 window
            // applies in 1980.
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
            // The 29:03:1943 to 17:04:1943 window lasts about three weeks. The 1943–1945 loop then
            // covers 1943 from the last-rule date of April.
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
                double sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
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
            // The first window runs from 01:12:1940 to 21:09:1941.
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
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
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

            // 1970 to 1983 end on DstRules.getThirdRuleDate in October. No window covers 1984 or
            // later.
            for (int i = 1970; i <= 1983; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getThirdRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");

                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        } else if (TextCompare.isSame("UK", country)) {
            // Five yearly ranges cover 1916 to 1968 and 1971 onward; 1969 and 1970 have no window.
            for (int i = 1916; i <= 1920; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1921; i <= 1960; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1961; i <= 1968; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            // 1971 to 1980 start on DstRules.getThirdRuleDate in March.
            for (int i = 1971; i <= 1980; i++) {
                double sdate = DstRules.getThirdRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
            for (int i = 1981; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("USA", country)) {
            // Fixed windows for 1918, 1919 and 1942–1945 come first.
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

            // sdate, edate and dateTime1 are declared here, outside any loop, so the loops below
            // assign them instead of declaring their own. This single window covers 1920, from the
            // last-rule date of March to that of October.
            double sdate = DstRules.getLastRuleDate(this, 1920, 3, (DateCalculator) calculator, "02:00:00AM");
            double edate = DstRules.getLastRuleDate(this, 1920, 10, (DateCalculator) calculator, "02:00:00AM");
            double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

            if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                return "01:00";
            }

            // 1921 to 1953 end on the last-rule date of September; from 1954 the end moves to
            // October.
            for (int i = 1921; i <= 1953; i++) {
                sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // Inside every iteration, and before the rule window is tested, instants in two fixed
            // 1974 and 1975 windows (year-round daylight time) return "01:00". Because the checks
            // do not depend on i, the first iteration (1954) already returns for them.
            for (int i = 1954; i <= 1986; i++) {
                sdate = DstRules.getLastRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                // Both fixed windows are parsed again on every pass, which is up to 33 passes for
                // an instant that matches no window.
                epoch1 = ((DateCalculator) calculator).parseDateTime("06:01:1974", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("27:10:1974", "02:00:00AM");
                if ((dateTime1 >= epoch1 && dateTime1 <= epoch2)) {
                    return "01:00";
                }
                epoch1 = ((DateCalculator) calculator).parseDateTime("23:02:1975", "02:00:00AM");
                epoch2 = ((DateCalculator) calculator).parseDateTime("26:10:1975", "02:00:00AM");
                if ((dateTime1 >= epoch1 && dateTime1 <= epoch2)) {
                    return "01:00";
                }
                // Reached only when the instant is outside both fixed windows. The window runs from
                // April to October of i.
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

            // From 1987 the start comes from DstRules.getRuleDate in April, while the end still
            // uses DstRules.getLastRuleDate in October.
            for (int i = 1987; i <= 2100; i++) {
                sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
                dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);

                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }

        }else if (TextCompare.isSame("Uruguay", country)) {

            // 1934 to 1941 return "00:30", the only half-hour offset in this branch; every later
            // window returns "01:00".
            for (int i = 1934; i <= 1941; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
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

            // Fixed windows for 1942–43, 1960, 1972, 1974, 1977–78 and 1979–80, with a 1965–1970
            // loop in between. Several of them cross the new year.
            epoch1 = ((DateCalculator) calculator).parseDateTime("17:01:1960", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("06:03:1960", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }

            for (int i = 1965; i <= 1970; i++) {
                double sdate = DstRules.getRuleDate(this, i, 4, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 10, (DateCalculator) calculator, "02:00:00AM");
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

            epoch1 = ((DateCalculator) calculator).parseDateTime("01:10:1979", "02:00:00AM");
            epoch2 = ((DateCalculator) calculator).parseDateTime("01:05:1980", "02:00:00AM");
            dateTime = ((DateCalculator) calculator).parseDateTime(date, time);
            if ((dateTime >= epoch1 && dateTime <= epoch2)) {
                return "01:00";
            }
        }else if (TextCompare.isSame("Vanuatu", country)) {
            // Two windows, from late September or October to late March of the next year.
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
            // The same two windows as the Bophutthatswana and South Africa branches.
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
            // Fixed 1941–1942 and 1945 windows surround the 1943–1944 loop, and yearly ranges
            // resume in 1983.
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

            for (int i = 1983; i <= 2100; i++) {
                double sdate = DstRules.getLastRuleDate(this, i, 3, (DateCalculator) calculator, "02:00:00AM");
                double edate = DstRules.getLastRuleDate(this, i, 9, (DateCalculator) calculator, "02:00:00AM");
                double dateTime1 = ((DateCalculator) calculator).parseDateTime(date, time);
                if ((dateTime1 >= sdate && dateTime1 <= edate)) {
                    return "01:00";
                }
            }
        }
        // Reached when the country matches no branch, or when it matches but none of that branch's
        // windows contains the instant. The caller cannot tell these two cases apart.
        return "00:00";
    }

    // Advances the mixing state and writes 64 of its words to out, little-endian.
    @Override
    public final void writeState(byte[] in, byte[] out) {
        // This throws ClassCastException unless calculator is a MixState, as set by the kind 0
        // constructor.
        MixState s = (MixState) calculator;

        // w00 and w04 take scratch00 and scratch03 before they are overwritten below. Later steps
        // need both the old and the new values, so these reads must stay ahead of those writes.
        int w00 = s.scratch00;
        // w01 is word45. Like w05 (word53) and w09 (word07), it is only read in this call and
        // never stored back, and its value is written out as bytes 180 to 183.
        int w01 = s.word45;
        // w02 keeps the bits of the old scratch00 that are clear in word45. It is stored in
        // scratch01 and XORed into scratch04 just after.
        int w02 = ~w01 & w00;
        s.scratch01 = w02;
        // w03 = ~w02 & w00 keeps the bits set in both w00 and word45. On four bits, w00 = 1100 and
        // word45 = 1010 give w02 = 0100 and w03 = 1000.
        int w03 = ~w02 & w00;
        s.scratch02 = w03;
        int w04 = s.scratch03;
        int w05 = s.word53;
        int w06 = s.scratch04 ^ w02;
        s.scratch04 = w06;
        // A chained assignment. scratch06 gets ((w04 | w03) & ~w05) ^ w06, because & binds tighter
        // than ^. scratch05 then becomes that value XORed with its old self, which is read after
        // scratch06 is written but before scratch05 is assigned, and w07 keeps the new scratch05.
        int w07 = s.scratch05 = (s.scratch06 = (w04 | w03) & ~w05 ^ w06) ^ s.scratch05;
        int w08 = s.scratch07;
        int w09 = s.word07;
        // scratch08 is read here before it is overwritten with w11 below. Swapping these lines
        // would change w10.
        int w10 = s.scratch07 = (w06 ^ w08) & w09 ^ s.scratch08;
        // & binds tighter than ^, so this is scratch09 ^ ((w02 ^ w04) & w05). The old scratch09 is
        // read here; it is replaced near the end of the method by a value built from scratch22 and
        // w24.
        int w11 = s.scratch09 ^ (w02 ^ w04) & w05;
        s.scratch08 = w11;
        int w12 = s.scratch10;
        // w09 & w11 | w12 groups as (w09 & w11) | w12 before the XOR with w11. That result, XORed
        // with w10 and the old word22, becomes the new word22 and bytes 88 to 91.
        int w13 = s.word22 = w10 ^ (w11 ^ w09 & w11 | w12) ^ s.word22;
        int w14 = w04 | w02;
        // Reads scratch11 and scratch12 before either is reassigned near the end of the method, so
        // w15 uses the values left by the previous call.
        int w15 = (~(s.scratch11 ^ (w00 ^ w14)) & w09 ^ s.scratch12) & ~w12;
        int w16 = ~w04;
        int w17 = s.scratch13;
        // scratch14 is updated first. Its new value feeds w18, which in turn feeds scratch16.
        int w18 = (s.scratch14 = s.scratch14 & ~w00 ^ s.scratch15) ^ s.scratch16 ^ s.scratch17;
        int w19 = s.scratch18;
        int w20 = s.scratch19;
        // scratch16 is overwritten here, after its old value fed w18. word62 then becomes the new
        // scratch16 XORed with the old word62.
        int w21 = (s.scratch16 = w20 ^ (w19 | w18)) ^ s.word62;
        s.word62 = w21;
        // Uses the new w18 with the unchanged scratch18 and scratch19. The result replaces word52
        // and becomes bytes 208 to 211.
        int w22 = w18 & w19 ^ w20 ^ s.word52;
        s.word52 = w22;
        // scratch00 is replaced only here, after w02 and w03 have been derived from its old value
        // through w00.
        int w23 = w00 ^ w01;
        s.scratch00 = w23;
        // scratch17 is assigned inside the expression as (w04 | w23) ^ w23, which keeps the bits
        // of w04 that are not in w23. Its new value then enters w24.
        int w24 = ((s.scratch17 = (w04 | w23) ^ w23) ^ ~(w14 ^ w17) & w05) & w09;
        // The old scratch20 is read inside its own new value, through scratch20 ^ w23. word04 is
        // then XORed with the new scratch20, and the result becomes bytes 16 to 19.
        int w25 = (s.scratch20 = w07 ^ (w12 | w03 ^ (s.scratch20 ^ w23) & w05 & w09)) ^ s.word04;
        s.word04 = w25;
        // scratch03 changes only after its old value, held in w04, has been used for w07, w11,
        // w14, w16, w24 and w26.
        int w26 = w04 ^ w23;
        s.scratch03 = w26;
        // Evaluated inside out. scratch23 is XORed with w26, scratch12 takes ~(...) & w09 ^ the
        // new scratch23, and scratch21 takes the new scratch12 ^ the old scratch21. word02 becomes
        // the complement of the new scratch21 ^ the old word02. Because scratch12 changes here,
        // w15 above has to read it first.
        int w27 = ~((s.scratch21 = (s.scratch12 = ~(~(w02 & w16 ^ w01) & w05 ^ (w23 & w16 ^ w02)) & w09 ^ (s.scratch23 ^= w26)) ^ s.scratch21) ^ s.word02);
        s.word02 = w27;
        // Another chain. scratch22 is updated from its old value, scratch09 becomes the new
        // scratch22 ^ w24, scratch11 becomes the new scratch09 ^ w15, and word16 is XORed with the
        // new scratch11. w11 and w15 read the old scratch09 and scratch11, so those lines must
        // stay above this one.
        int w28 = (s.scratch11 = (s.scratch09 = (s.scratch22 = (w23 ^ s.scratch22) & w05 ^ w26) ^ w24) ^ w15) ^ s.word16;
        s.word16 = w28;

        // Each of the 64 words goes to four bytes at index 4 × its word number, lowest byte first;
        // for example, 0x12345678 gives 0x78, 0x56, 0x34, 0x12. out needs at least 256 elements. A
        // shorter array throws ArrayIndexOutOfBoundsException after the state fields above and
        // some bytes have already been written.
        out[0] = (byte) (s.word00 & 255);
        out[1] = (byte) ((s.word00 >>> 8) & 255);
        out[2] = (byte) ((s.word00 >>> 16) & 255);
        // The top byte uses >> 24 without a mask. The cast to byte keeps only the low eight bits,
        // so the sign-extended shift gives the same byte that >>> 24 would.
        out[3] = (byte) (s.word00 >> 24);
        out[4] = (byte) (s.word01 & 255);
        out[5] = (byte) ((s.word01 >>> 8) & 255);
        out[6] = (byte) ((s.word01 >>> 16) & 255);
        out[7] = (byte) (s.word01 >> 24);
        // Words changed in this call are written from their locals: w27 for word02 here, and
        // likewise w25, w13, w28, w22 and w21. These hold the values just stored in the state,
        // while unchanged words are read from the fields directly.
        out[8] = (byte) (w27 & 255);
        out[9] = (byte) ((w27 >>> 8) & 255);
        out[10] = (byte) ((w27 >>> 16) & 255);
        out[11] = (byte) (w27 >> 24);
        out[12] = (byte) (s.word03 & 255);
        out[13] = (byte) ((s.word03 >>> 8) & 255);
        out[14] = (byte) ((s.word03 >>> 16) & 255);
        out[15] = (byte) (s.word03 >> 24);
        out[16] = (byte) (w25 & 255);
        out[17] = (byte) ((w25 >>> 8) & 255);
        out[18] = (byte) ((w25 >>> 16) & 255);
        out[19] = (byte) (w25 >> 24);
        out[20] = (byte) (s.word05 & 255);
        out[21] = (byte) ((s.word05 >>> 8) & 255);
        out[22] = (byte) ((s.word05 >>> 16) & 255);
        out[23] = (byte) (s.word05 >> 24);
        out[24] = (byte) (s.word06 & 255);
        out[25] = (byte) ((s.word06 >>> 8) & 255);
        out[26] = (byte) ((s.word06 >>> 16) & 255);
        out[27] = (byte) (s.word06 >> 24);
        // w09 is word07 as read at the start. word07 is not written in this method, so the local
        // and the field agree.
        out[28] = (byte) (w09 & 255);
        out[29] = (byte) ((w09 >>> 8) & 255);
        out[30] = (byte) ((w09 >>> 16) & 255);
        out[31] = (byte) (w09 >> 24);
        out[32] = (byte) (s.word08 & 255);
        out[33] = (byte) ((s.word08 >>> 8) & 255);
        out[34] = (byte) ((s.word08 >>> 16) & 255);
        out[35] = (byte) (s.word08 >> 24);
        out[36] = (byte) (s.word09 & 255);
        out[37] = (byte) ((s.word09 >>> 8) & 255);
        out[38] = (byte) ((s.word09 >>> 16) & 255);
        out[39] = (byte) (s.word09 >> 24);
        out[40] = (byte) (s.word10 & 255);
        out[41] = (byte) ((s.word10 >>> 8) & 255);
        out[42] = (byte) ((s.word10 >>> 16) & 255);
        out[43] = (byte) (s.word10 >> 24);
        out[44] = (byte) (s.word11 & 255);
        out[45] = (byte) ((s.word11 >>> 8) & 255);
        out[46] = (byte) ((s.word11 >>> 16) & 255);
        out[47] = (byte) (s.word11 >> 24);
        out[48] = (byte) (s.word12 & 255);
        out[49] = (byte) ((s.word12 >>> 8) & 255);
        out[50] = (byte) ((s.word12 >>> 16) & 255);
        out[51] = (byte) (s.word12 >> 24);
        out[52] = (byte) (s.word13 & 255);
        out[53] = (byte) ((s.word13 >>> 8) & 255);
        out[54] = (byte) ((s.word13 >>> 16) & 255);
        out[55] = (byte) (s.word13 >> 24);
        out[56] = (byte) (s.word14 & 255);
        out[57] = (byte) ((s.word14 >>> 8) & 255);
        out[58] = (byte) ((s.word14 >>> 16) & 255);
        out[59] = (byte) (s.word14 >> 24);
        out[60] = (byte) (s.word15 & 255);
        out[61] = (byte) ((s.word15 >>> 8) & 255);
        out[62] = (byte) ((s.word15 >>> 16) & 255);
        out[63] = (byte) (s.word15 >> 24);
        // Bytes 64 to 67 carry the new word16 through w28.
        out[64] = (byte) (w28 & 255);
        out[65] = (byte) ((w28 >>> 8) & 255);
        out[66] = (byte) ((w28 >>> 16) & 255);
        out[67] = (byte) (w28 >> 24);
        out[68] = (byte) (s.word17 & 255);
        out[69] = (byte) ((s.word17 >>> 8) & 255);
        out[70] = (byte) ((s.word17 >>> 16) & 255);
        out[71] = (byte) (s.word17 >> 24);
        out[72] = (byte) (s.word18 & 255);
        out[73] = (byte) ((s.word18 >>> 8) & 255);
        out[74] = (byte) ((s.word18 >>> 16) & 255);
        out[75] = (byte) (s.word18 >> 24);
        out[76] = (byte) (s.word19 & 255);
        out[77] = (byte) ((s.word19 >>> 8) & 255);
        out[78] = (byte) ((s.word19 >>> 16) & 255);
        out[79] = (byte) (s.word19 >> 24);
        out[80] = (byte) (s.word20 & 255);
        out[81] = (byte) ((s.word20 >>> 8) & 255);
        out[82] = (byte) ((s.word20 >>> 16) & 255);
        out[83] = (byte) (s.word20 >> 24);
        out[84] = (byte) (s.word21 & 255);
        out[85] = (byte) ((s.word21 >>> 8) & 255);
        out[86] = (byte) ((s.word21 >>> 16) & 255);
        out[87] = (byte) (s.word21 >> 24);
        // Bytes 88 to 91 carry the new word22 through w13.
        out[88] = (byte) (w13 & 255);
        out[89] = (byte) ((w13 >>> 8) & 255);
        out[90] = (byte) ((w13 >>> 16) & 255);
        out[91] = (byte) (w13 >> 24);
        out[92] = (byte) (s.word23 & 255);
        out[93] = (byte) ((s.word23 >>> 8) & 255);
        out[94] = (byte) ((s.word23 >>> 16) & 255);
        out[95] = (byte) (s.word23 >> 24);
        out[96] = (byte) (s.word24 & 255);
        out[97] = (byte) ((s.word24 >>> 8) & 255);
        out[98] = (byte) ((s.word24 >>> 16) & 255);
        out[99] = (byte) (s.word24 >> 24);
        out[100] = (byte) (s.word25 & 255);
        out[101] = (byte) ((s.word25 >>> 8) & 255);
        out[102] = (byte) ((s.word25 >>> 16) & 255);
        out[103] = (byte) (s.word25 >> 24);
        out[104] = (byte) (s.word26 & 255);
        out[105] = (byte) ((s.word26 >>> 8) & 255);
        out[106] = (byte) ((s.word26 >>> 16) & 255);
        out[107] = (byte) (s.word26 >> 24);
        out[108] = (byte) (s.word27 & 255);
        out[109] = (byte) ((s.word27 >>> 8) & 255);
        out[110] = (byte) ((s.word27 >>> 16) & 255);
        out[111] = (byte) (s.word27 >> 24);
        out[112] = (byte) (s.word28 & 255);
        out[113] = (byte) ((s.word28 >>> 8) & 255);
        out[114] = (byte) ((s.word28 >>> 16) & 255);
        out[115] = (byte) (s.word28 >> 24);
        out[116] = (byte) (s.word29 & 255);
        out[117] = (byte) ((s.word29 >>> 8) & 255);
        out[118] = (byte) ((s.word29 >>> 16) & 255);
        out[119] = (byte) (s.word29 >> 24);
        out[120] = (byte) (s.word30 & 255);
        out[121] = (byte) ((s.word30 >>> 8) & 255);
        out[122] = (byte) ((s.word30 >>> 16) & 255);
        out[123] = (byte) (s.word30 >> 24);
        out[124] = (byte) (s.word31 & 255);
        out[125] = (byte) ((s.word31 >>> 8) & 255);
        out[126] = (byte) ((s.word31 >>> 16) & 255);
        out[127] = (byte) (s.word31 >> 24);
        out[128] = (byte) (s.word32 & 255);
        out[129] = (byte) ((s.word32 >>> 8) & 255);
        out[130] = (byte) ((s.word32 >>> 16) & 255);
        out[131] = (byte) (s.word32 >> 24);
        out[132] = (byte) (s.word33 & 255);
        out[133] = (byte) ((s.word33 >>> 8) & 255);
        out[134] = (byte) ((s.word33 >>> 16) & 255);
        out[135] = (byte) (s.word33 >> 24);
        out[136] = (byte) (s.word34 & 255);
        out[137] = (byte) ((s.word34 >>> 8) & 255);
        out[138] = (byte) ((s.word34 >>> 16) & 255);
        out[139] = (byte) (s.word34 >> 24);
        out[140] = (byte) (s.word35 & 255);
        out[141] = (byte) ((s.word35 >>> 8) & 255);
        out[142] = (byte) ((s.word35 >>> 16) & 255);
        out[143] = (byte) (s.word35 >> 24);
        out[144] = (byte) (s.word36 & 255);
        out[145] = (byte) ((s.word36 >>> 8) & 255);
        out[146] = (byte) ((s.word36 >>> 16) & 255);
        out[147] = (byte) (s.word36 >> 24);
        out[148] = (byte) (s.word37 & 255);
        out[149] = (byte) ((s.word37 >>> 8) & 255);
        out[150] = (byte) ((s.word37 >>> 16) & 255);
        out[151] = (byte) (s.word37 >> 24);
        out[152] = (byte) (s.word38 & 255);
        out[153] = (byte) ((s.word38 >>> 8) & 255);
        out[154] = (byte) ((s.word38 >>> 16) & 255);
        out[155] = (byte) (s.word38 >> 24);
        out[156] = (byte) (s.word39 & 255);
        out[157] = (byte) ((s.word39 >>> 8) & 255);
        out[158] = (byte) ((s.word39 >>> 16) & 255);
        out[159] = (byte) (s.word39 >> 24);
        out[160] = (byte) (s.word40 & 255);
        out[161] = (byte) ((s.word40 >>> 8) & 255);
        out[162] = (byte) ((s.word40 >>> 16) & 255);
        out[163] = (byte) (s.word40 >> 24);
        out[164] = (byte) (s.word41 & 255);
        out[165] = (byte) ((s.word41 >>> 8) & 255);
        out[166] = (byte) ((s.word41 >>> 16) & 255);
        out[167] = (byte) (s.word41 >> 24);
        out[168] = (byte) (s.word42 & 255);
        out[169] = (byte) ((s.word42 >>> 8) & 255);
        out[170] = (byte) ((s.word42 >>> 16) & 255);
        out[171] = (byte) (s.word42 >> 24);
        out[172] = (byte) (s.word43 & 255);
        out[173] = (byte) ((s.word43 >>> 8) & 255);
        out[174] = (byte) ((s.word43 >>> 16) & 255);
        out[175] = (byte) (s.word43 >> 24);
        out[176] = (byte) (s.word44 & 255);
        out[177] = (byte) ((s.word44 >>> 8) & 255);
        out[178] = (byte) ((s.word44 >>> 16) & 255);
        out[179] = (byte) (s.word44 >> 24);
        // word45 is emitted from w01, the copy read at the top.
        out[180] = (byte) (w01 & 255);
        out[181] = (byte) ((w01 >>> 8) & 255);
        out[182] = (byte) ((w01 >>> 16) & 255);
        out[183] = (byte) (w01 >> 24);
        out[184] = (byte) (s.word46 & 255);
        out[185] = (byte) ((s.word46 >>> 8) & 255);
        out[186] = (byte) ((s.word46 >>> 16) & 255);
        out[187] = (byte) (s.word46 >> 24);
        out[188] = (byte) (s.word47 & 255);
        out[189] = (byte) ((s.word47 >>> 8) & 255);
        out[190] = (byte) ((s.word47 >>> 16) & 255);
        out[191] = (byte) (s.word47 >> 24);
        out[192] = (byte) (s.word48 & 255);
        out[193] = (byte) ((s.word48 >>> 8) & 255);
        out[194] = (byte) ((s.word48 >>> 16) & 255);
        out[195] = (byte) (s.word48 >> 24);
        out[196] = (byte) (s.word49 & 255);
        out[197] = (byte) ((s.word49 >>> 8) & 255);
        out[198] = (byte) ((s.word49 >>> 16) & 255);
        out[199] = (byte) (s.word49 >> 24);
        out[200] = (byte) (s.word50 & 255);
        out[201] = (byte) ((s.word50 >>> 8) & 255);
        out[202] = (byte) ((s.word50 >>> 16) & 255);
        out[203] = (byte) (s.word50 >> 24);
        out[204] = (byte) (s.word51 & 255);
        out[205] = (byte) ((s.word51 >>> 8) & 255);
        out[206] = (byte) ((s.word51 >>> 16) & 255);
        out[207] = (byte) (s.word51 >> 24);
        // Bytes 208 to 211 carry the new word52 through w22.
        out[208] = (byte) (w22 & 255);
        out[209] = (byte) ((w22 >>> 8) & 255);
        out[210] = (byte) ((w22 >>> 16) & 255);
        out[211] = (byte) (w22 >> 24);
        // word53 is emitted from w05, read once at the top and not changed.
        out[212] = (byte) (w05 & 255);
        out[213] = (byte) ((w05 >>> 8) & 255);
        out[214] = (byte) ((w05 >>> 16) & 255);
        out[215] = (byte) (w05 >> 24);
        out[216] = (byte) (s.word54 & 255);
        out[217] = (byte) ((s.word54 >>> 8) & 255);
        out[218] = (byte) ((s.word54 >>> 16) & 255);
        out[219] = (byte) (s.word54 >> 24);
        out[220] = (byte) (s.word55 & 255);
        out[221] = (byte) ((s.word55 >>> 8) & 255);
        out[222] = (byte) ((s.word55 >>> 16) & 255);
        out[223] = (byte) (s.word55 >> 24);
        out[224] = (byte) (s.word56 & 255);
        out[225] = (byte) ((s.word56 >>> 8) & 255);
        out[226] = (byte) ((s.word56 >>> 16) & 255);
        out[227] = (byte) (s.word56 >> 24);
        out[228] = (byte) (s.word57 & 255);
        out[229] = (byte) ((s.word57 >>> 8) & 255);
        out[230] = (byte) ((s.word57 >>> 16) & 255);
        out[231] = (byte) (s.word57 >> 24);
        out[232] = (byte) (s.word58 & 255);
        out[233] = (byte) ((s.word58 >>> 8) & 255);
        out[234] = (byte) ((s.word58 >>> 16) & 255);
        out[235] = (byte) (s.word58 >> 24);
        out[236] = (byte) (s.word59 & 255);
        out[237] = (byte) ((s.word59 >>> 8) & 255);
        out[238] = (byte) ((s.word59 >>> 16) & 255);
        out[239] = (byte) (s.word59 >> 24);
        out[240] = (byte) (s.word60 & 255);
        out[241] = (byte) ((s.word60 >>> 8) & 255);
        out[242] = (byte) ((s.word60 >>> 16) & 255);
        out[243] = (byte) (s.word60 >> 24);
        out[244] = (byte) (s.word61 & 255);
        out[245] = (byte) ((s.word61 >>> 8) & 255);
        out[246] = (byte) ((s.word61 >>> 16) & 255);
        out[247] = (byte) (s.word61 >> 24);
        // Bytes 248 to 251 carry the new word62 through w21.
        out[248] = (byte) (w21 & 255);
        out[249] = (byte) ((w21 >>> 8) & 255);
        out[250] = (byte) ((w21 >>> 16) & 255);
        out[251] = (byte) (w21 >> 24);
        out[252] = (byte) (s.word63 & 255);
        out[253] = (byte) ((s.word63 >>> 8) & 255);
        out[254] = (byte) ((s.word63 >>> 16) & 255);
        out[255] = (byte) (s.word63 >> 24);
    }

    /**
     * The only effect is the cast below. An event of another type throws ClassCastException, while
     * an EventPayload, or null (casting null succeeds), returns with nothing done.
     */
    @Override
    public final void onEvent(Object event) {
        EventPayload payload = (EventPayload) event;
    }

    /**
     * Reports a failure either to a local banner listener, when kind is not 2, or across a remote
     * callback, when kind is 2. Each path first turns the Throwable into an AdError, but through a
     * different converter.
     */
    @Override
    public final void onFailure(Throwable error) {
        // Any kind other than 2 treats calculator as a DelayedBannerAd. Its error goes to that
        // ad's listener and is logged, and nothing is sent over the remote callback.
        if (kind != 2) {
            // The AdError comes from the ad loader's errorConverter. The listener is called before
            // ErrorLogger.logFailure, so an exception thrown by onAdFailed skips the log.
            AdError err = ((DelayedBannerAd) calculator).loader.errorConverter().convert(error);
            ((DelayedBannerAd) calculator).listener.onAdFailed(err);
            // The log entry carries err.code, the fixed tag "DelayedBannerAd.onFailure" and the
            // original Throwable.
            ErrorLogger.logFailure(err.code, "DelayedBannerAd.onFailure", error);
            return;
        }
        try {
            // The cast is inside the try, but only RemoteException is caught, so a calculator that
            // is not a RemoteCallback still throws ClassCastException to the caller.
            RemoteCallback rc = (RemoteCallback) calculator;
            AdError err = AdErrors.fromThrowable(error);
            // The message is the Throwable's own unless StringChecks.isNullOrEmpty rejects it, and
            // then err.message is used. For example, new IllegalStateException() has a null
            // message, so the parcel carries err.message with err.code.
            final ErrorParcel parcel = new ErrorParcel(StringChecks.isNullOrEmpty(error.getMessage()) ? err.message : error.getMessage(), err.code);
            // If this remote call throws RemoteException, the failure is only logged through
            // AdLog.warn, and the client does not receive the parcel.
            rc.onFailure(parcel);
        } catch (RemoteException ex) {
            AdLog.warn("Service can't call client", ex);
        }
    }

}
