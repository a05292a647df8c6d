package app.geo;

/**
 * Stand-in for a Swiss Ephemeris object that ResultActivity only creates (the library is not
 * served here); it holds nothing.
 */
public class EphemerisObject {
}
