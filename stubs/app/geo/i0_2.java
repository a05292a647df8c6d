package app.geo;

/**
 * Stand-in for the Swiss Ephemeris sidereal time function that ResultActivity calls (the library
 * is not served here). Own code from the published formula (J. Meeus, Astronomical Algorithms,
 * eq. 12.4).
 */
public class i0_2 {

    /** the mean sidereal time at Greenwich at a Julian day (UT), in hours */
    public static double k(double julianDay) {
        double t = (julianDay - 2451545) / 36525;
        double degrees = 280.46061837 + 360.98564736629 * (julianDay - 2451545) + 0.000387933 * t * t
                - t * t * t / 38710000;
        return (degrees % 360 + 360) % 360 / 15;
    }
}
