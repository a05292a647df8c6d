package swisseph;

/**
 * Stand-in for the Swiss Ephemeris Java port's SwissLib, with only the sidereal time function that
 * ResultActivity calls, here as a static method (the library is not served here). Own code from
 * the published formula (J. Meeus, Astronomical Algorithms, eq. 12.4).
 */
public class SwissLib {

    /** the mean sidereal time at Greenwich at a Julian day (UT), in hours */
    public static double swe_sidtime(double julianDay) {
        double t = (julianDay - 2451545) / 36525;
        // Mean time only in this stub, with no nutation term; Swiss Ephemeris returns apparent
        // sidereal time.
        double degrees = 280.46061837 + 360.98564736629 * (julianDay - 2451545) + 0.000387933 * t * t
                - t * t * t / 38710000;
        return (degrees % 360 + 360) % 360 / 15;
    }
}
