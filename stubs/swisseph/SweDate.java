package swisseph;

/**
 * Stand-in for the Swiss Ephemeris Java port's SweDate, with only the date functions that
 * ResultActivity calls (the library is not served here): the Julian day of a calendar date and
 * delta T. Own code from published formulas
 * (J. Meeus, Astronomical Algorithms, ch. 7; Morrison and Stephenson's long-term parabola for
 * delta T, good to some 20 seconds in 1900-2100).
 */
public class SweDate {

    /** the Julian day of a date and hour (UT), Gregorian or Julian calendar */
    public static double getJulDay(int year, int month, int day, double hour, boolean gregorian) {
        if (month <= 2) {
            year--;
            month += 12;
        }
        double century = Math.floor(year / 100.0);
        double correction = gregorian ? 2 - century + Math.floor(century / 4) : 0;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + correction
                - 1524.5 + hour / 24;
    }

    /** delta T (terrestrial minus universal time) at a Julian day, in days */
    public static double getDeltaT(double julianDay) {
        double u = ((julianDay - 2451545) / 365.25 + 2000 - 1820) / 100;
        return (-20 + 32 * u * u) / 86400;
    }
}
