package swisseph;

import java.util.Arrays;

/**
 * Stand-in for the Swiss Ephemeris Java port's calculation class SwissEph that ResultActivity calls
 * (the library is not served here), with only the members it calls. Own code from published low-precision
 * formulas: the Sun, Moon and planets from the orbital elements and main perturbation terms of
 * Paul Schlyter's "How to compute planetary positions" (Pluto by his fitted series), the lunar
 * nodes from J. Meeus, Astronomical Algorithms ch. 47, house cusps by spherical astronomy. Good
 * to a few arc minutes in 1900-2100 (no nutation, aberration or light time).
 */
public class SwissEph {

    /** the flag bit of swe_calc() that asks for sidereal longitudes */
    private static final int SIDEREAL = 65536;
    private static final double EARTH_RADII_PER_AU = 149597870.7 / 6378.14;

    /** orbital elements of Mercury to Neptune: node, inclination, perihelion, axis, eccentricity,
     *  mean anomaly, each a value at 2000 Jan 0.0 and a change per day */
    private static final double[][] ELEMENTS = {
            {48.3313, 3.24587E-5, 7.0047, 5.00E-8, 29.1241, 1.01444E-5, 0.387098, 0, 0.205635, 5.59E-10, 168.6562, 4.0923344368},
            {76.6799, 2.46590E-5, 3.3946, 2.75E-8, 54.8910, 1.38374E-5, 0.723330, 0, 0.006773, -1.302E-9, 48.0052, 1.6021302244},
            {49.5574, 2.11081E-5, 1.8497, -1.78E-8, 286.5016, 2.92961E-5, 1.523688, 0, 0.093405, 2.516E-9, 18.6021, 0.5240207766},
            {100.4542, 2.76854E-5, 1.3030, -1.557E-7, 273.8777, 1.64505E-5, 5.20256, 0, 0.048498, 4.469E-9, 19.8950, 0.0830853001},
            {113.6634, 2.38980E-5, 2.4886, -1.081E-7, 339.3939, 2.97661E-5, 9.55475, 0, 0.055546, -9.499E-9, 316.9670, 0.0334442282},
            {74.0005, 1.3978E-5, 0.7733, 1.9E-8, 96.6612, 3.0565E-5, 19.18171, -1.55E-8, 0.047318, 7.45E-9, 142.5905, 0.011725806},
            {131.7806, 3.0173E-5, 1.7700, -2.55E-7, 272.8461, -6.027E-6, 30.05826, 3.313E-8, 0.008606, 2.15E-9, 260.2471, 0.005995147}};

    private int siderealMode;

    /**
     * Sets the sidereal mode: 0 Fagan-Bradley, 1 Lahiri, 3 Raman, 5 Krishnamurti (the library's
     * numbers for them); any other mode has no ayanamsa (the tropical zodiac).
     */
    public void swe_set_sid_mode(int mode) {
        siderealMode = mode;
    }

    /** the ayanamsa of the sidereal mode at a Julian day, in degrees */
    public double swe_get_ayanamsa_ut(double julianDay) {
        // each mode's published value at its epoch (a year), carried on by the general precession
        double epoch;
        double value;
        switch (siderealMode) {
            case 0: // Fagan and Bradley: the synetic vernal point at 5°57'28.64" Pisces in 1950.0
                epoch = 1950;
                value = 24.042044;
                break;
            case 1: // Lahiri (Calendar Reform Committee): 23°15'00" on 21 March 1956
                epoch = 1956.219;
                value = 23.25;
                break;
            case 3: // B. V. Raman: zero in AD 397
                epoch = 397;
                value = 0;
                break;
            case 5: // K. S. Krishnamurti: zero in AD 291
                epoch = 291;
                value = 0;
                break;
            // Other modes give 0 here. The library has an ayanamsa for each mode it defines, such
            // as 2 and 4.
            default:
                return 0;
        }
        return value + (precession((julianDay - 2451545) / 36525) - precession((epoch - 2000) / 100)) / 3600;
    }

    /** general precession in longitude since J2000 in arc seconds, t in centuries (Lieske 1977) */
    private static double precession(double t) {
        return 5029.0966 * t + 1.11113 * t * t;
    }

    /**
     * The geocentric position of a body at a Julian day (terrestrial time): longitude, latitude,
     * distance (AU), then their changes per day. Bodies: 0 Sun, 1 Moon, 2 Mercury, 3 Venus,
     * 4 Mars, 5 Jupiter, 6 Saturn, 7 Uranus, 8 Neptune, 9 Pluto, 10 mean node, 11 true node; the
     * longitude is sidereal when the flags hold 65536. Other bodies give zeros, an error text and
     * -1; else the flags are returned.
     */
    public int swe_calc(double julianDay, int body, int flags, double[] position, StringBuffer error) {
        // This stub gives -1 for numbers from 12 on. The library computes these as further points
        // and bodies, such as 12, the mean lunar apogee, and 15, Chiron.
        if (body < 0 || body > 11) {
            Arrays.fill(position, 0);
            error.append("body ").append(body).append(" is not computed by this stand-in");
            return -1;
        }
        double step = 0.01;
        double[] before = position(julianDay - step, body, flags);
        double[] after = position(julianDay + step, body, flags);
        double[] now = position(julianDay, body, flags);
        for (int i = 0; i < 3; i++) {
            double change = after[i] - before[i];
            position[i] = now[i];
            position[i + 3] = (i == 0 ? (change + 540) % 360 - 180 : change) / (2 * step);
        }
        return flags;
    }

    private double[] position(double julianDay, int body, int flags) {
        double[] position = geocentric(body, julianDay);
        if ((flags & SIDEREAL) != 0)
            position[0] = normalize(position[0] - swe_get_ayanamsa_ut(julianDay));
        return position;
    }

    /** tropical longitude and latitude (degrees, equinox of date) and distance (AU) */
    private static double[] geocentric(int body, double julianDay) {
        if (body >= 10)
            return new double[] {node(julianDay, body == 11), 0, 0};
        double d = julianDay - 2451543.5;
        double sunAnomaly = 356.0470 + 0.9856002585 * d;
        double sunPerigee = 282.9404 + 4.70935E-5 * d;
        double[] sun = orbit(0, 0, sunPerigee, 1, 0.016709 - 1.151E-9 * d, sunAnomaly);
        if (body == 0)
            return spherical(sun);
        if (body == 1)
            return moon(d, sunAnomaly, sunPerigee);
        double[] planet;
        if (body == 9) {
            planet = pluto(d);
        } else {
            double[] e = ELEMENTS[body - 2];
            planet = orbit(e[0] + e[1] * d, e[2] + e[3] * d, e[4] + e[5] * d, e[6] + e[7] * d,
                    e[8] + e[9] * d, e[10] + e[11] * d);
        }
        if (body >= 5 && body <= 7) {
            // the mutual perturbations of Jupiter, Saturn and Uranus
            double mj = 19.8950 + 0.0830853001 * d;
            double ms = 316.9670 + 0.0334442282 * d;
            double mu = 142.5905 + 0.011725806 * d;
            double[] h = spherical(planet);
            if (body == 5) {
                h[0] += -0.332 * sin(2 * mj - 5 * ms - 67.6) - 0.056 * sin(2 * mj - 2 * ms + 21)
                        + 0.042 * sin(3 * mj - 5 * ms + 21) - 0.036 * sin(mj - 2 * ms) + 0.022 * cos(mj - ms)
                        + 0.023 * sin(2 * mj - 3 * ms + 52) - 0.016 * sin(mj - 5 * ms - 69);
            } else if (body == 6) {
                h[0] += 0.812 * sin(2 * mj - 5 * ms - 67.6) - 0.229 * cos(2 * mj - 4 * ms - 2)
                        + 0.119 * sin(mj - 2 * ms - 3) + 0.046 * sin(2 * mj - 6 * ms - 69) + 0.014 * sin(mj - 3 * ms + 32);
                h[1] += -0.020 * cos(2 * mj - 4 * ms - 2) + 0.018 * sin(2 * mj - 6 * ms - 49);
            } else {
                h[0] += 0.040 * sin(ms - 2 * mu + 6) + 0.035 * sin(ms - 3 * mu + 33) - 0.015 * sin(mj - mu + 20);
            }
            planet = rectangular(h[0], h[1], h[2]);
        }
        return spherical(new double[] {planet[0] + sun[0], planet[1] + sun[1], planet[2] + sun[2]});
    }

    /** rectangular ecliptic coordinates of a body on a Keplerian orbit (angles in degrees) */
    private static double[] orbit(double node, double inclination, double perihelion, double axis,
            double eccentricity, double anomaly) {
        double m = Math.toRadians(anomaly);
        double e = m + eccentricity * Math.sin(m) * (1 + eccentricity * Math.cos(m));
        for (int i = 0; i < 5; i++)
            e -= (e - eccentricity * Math.sin(e) - m) / (1 - eccentricity * Math.cos(e));
        double x = axis * (Math.cos(e) - eccentricity);
        double y = axis * Math.sqrt(1 - eccentricity * eccentricity) * Math.sin(e);
        double r = Math.hypot(x, y);
        double u = Math.atan2(y, x) + Math.toRadians(perihelion);
        double n = Math.toRadians(node);
        double i = Math.toRadians(inclination);
        return new double[] {r * (Math.cos(n) * Math.cos(u) - Math.sin(n) * Math.sin(u) * Math.cos(i)),
                r * (Math.sin(n) * Math.cos(u) + Math.cos(n) * Math.sin(u) * Math.cos(i)),
                r * Math.sin(u) * Math.sin(i)};
    }

    private static double[] moon(double d, double sunAnomaly, double sunPerigee) {
        double node = 125.1228 - 0.0529538083 * d;
        double perigee = 318.0634 + 0.1643573223 * d;
        double anomaly = 115.3654 + 13.0649929509 * d;
        double[] moon = spherical(orbit(node, 5.1454, perigee, 60.2666, 0.054900, anomaly));
        double elongation = node + perigee + anomaly - sunAnomaly - sunPerigee;
        double latitudeArgument = perigee + anomaly;
        double d2 = 2 * elongation;
        moon[0] = normalize(moon[0] - 1.274 * sin(anomaly - d2) + 0.658 * sin(d2) - 0.186 * sin(sunAnomaly)
                - 0.059 * sin(2 * anomaly - d2) - 0.057 * sin(anomaly - d2 + sunAnomaly) + 0.053 * sin(anomaly + d2)
                + 0.046 * sin(d2 - sunAnomaly) + 0.041 * sin(anomaly - sunAnomaly) - 0.035 * sin(elongation)
                - 0.031 * sin(anomaly + sunAnomaly) - 0.015 * sin(2 * latitudeArgument - d2)
                + 0.011 * sin(anomaly - 2 * d2));
        moon[1] += -0.173 * sin(latitudeArgument - d2) - 0.055 * sin(anomaly - latitudeArgument - d2)
                - 0.046 * sin(anomaly + latitudeArgument - d2) + 0.033 * sin(latitudeArgument + d2)
                + 0.017 * sin(2 * anomaly + latitudeArgument);
        moon[2] = (moon[2] - 0.58 * cos(anomaly - d2) - 0.46 * cos(d2)) / EARTH_RADII_PER_AU;
        return moon;
    }

    /** heliocentric rectangular coordinates of Pluto by Schlyter's fitted series */
    private static double[] pluto(double d) {
        double s = 50.03 + 0.033459652 * d;
        double p = 238.95 + 0.003968789 * d;
        double longitude = 238.9508 + 0.00400703 * d - 19.799 * sin(p) + 19.848 * cos(p)
                + 0.897 * sin(2 * p) - 4.956 * cos(2 * p) + 0.610 * sin(3 * p) + 1.211 * cos(3 * p)
                - 0.341 * sin(4 * p) - 0.190 * cos(4 * p) + 0.128 * sin(5 * p) - 0.034 * cos(5 * p)
                - 0.038 * sin(6 * p) + 0.031 * cos(6 * p) + 0.020 * sin(s - p) - 0.010 * cos(s - p);
        double latitude = -3.9082 - 5.453 * sin(p) - 14.975 * cos(p) + 3.527 * sin(2 * p) + 1.673 * cos(2 * p)
                - 1.051 * sin(3 * p) + 0.328 * cos(3 * p) + 0.179 * sin(4 * p) - 0.292 * cos(4 * p)
                + 0.019 * sin(5 * p) + 0.100 * cos(5 * p) - 0.031 * sin(6 * p) - 0.026 * cos(6 * p)
                + 0.011 * cos(s - p);
        double distance = 40.72 + 6.68 * sin(p) + 6.90 * cos(p) - 1.18 * sin(2 * p) - 0.03 * cos(2 * p)
                + 0.15 * sin(3 * p) - 0.14 * cos(3 * p);
        return rectangular(longitude, latitude, distance);
    }

    /** the mean lunar node, or the true one with Meeus' main periodic terms */
    private static double node(double julianDay, boolean trueNode) {
        double t = (julianDay - 2451545) / 36525;
        double node = 125.0445479 - 1934.1362891 * t + 0.0020754 * t * t;
        if (trueNode) {
            double elongation = 297.8501921 + 445267.1114034 * t;
            double sunAnomaly = 357.5291092 + 35999.0502909 * t;
            double moonAnomaly = 134.9633964 + 477198.8675055 * t;
            double latitudeArgument = 93.2720950 + 483202.0175233 * t;
            node += -1.4979 * sin(2 * (elongation - latitudeArgument)) - 0.1500 * sin(sunAnomaly)
                    - 0.1226 * sin(2 * elongation) + 0.1176 * sin(2 * latitudeArgument)
                    - 0.0801 * sin(2 * (moonAnomaly - latitudeArgument));
        }
        return normalize(node);
    }

    /**
     * Tropical house cusps 1 to 12 into cusps[1..12] for a Julian day (UT), a latitude and an east
     * longitude, and into ascmc the ascendant, the midheaven and the sidereal time in degrees
     * (ARMC). Systems: E equal, O Porphyry, B Alcabitius, C Campanus, R Regiomontanus, K Koch,
     * any other letter Placidus. The flags are not used; returns 0.
     */
    public int swe_houses(double julianDay, int flags, double latitude, double longitude, int system, double[] cusps,
            double[] ascmc) {
        double armc = normalize(SwissLib.swe_sidtime(julianDay) * 15 + longitude);
        double obliquity = 23.439291 - 0.0130042 * (julianDay - 2451545) / 36525;
        double tanLatitude = Math.tan(Math.toRadians(latitude));
        double ascendant = ascendant(armc, tanLatitude, obliquity);
        double midheaven = onEcliptic(armc, obliquity);
        cusps[1] = ascendant;
        cusps[10] = midheaven;
        // j = 1, 2: the cusps 11, 12 between midheaven and ascendant, and 2, 3 below the ascendant
        for (int j = 1; j <= 2; j++) {
            double upper;
            double lower;
            switch (system) {
                case 'E':
                    upper = ascendant + 270 + 30 * j;
                    lower = ascendant + 30 * j;
                    cusps[10] = ascendant + 270;
                    break;
                case 'O': // trisected ecliptic quadrants
                    upper = midheaven + j * normalize(ascendant - midheaven) / 3;
                    lower = ascendant + j * normalize(midheaven + 180 - ascendant) / 3;
                    break;
                case 'B': { // trisected semi-arcs of the ascendant, projected on hour circles
                    double arc = semiArc(ascendant, tanLatitude, obliquity);
                    upper = onEcliptic(armc + j * arc / 3, obliquity);
                    lower = onEcliptic(armc + arc + j * (180 - arc) / 3, obliquity);
                    break;
                }
                case 'K': { // ascendants at thirds of the midheaven's diurnal semi-arc
                    double step = semiArc(midheaven, tanLatitude, obliquity) / 3;
                    upper = ascendant(armc - (3 - j) * step, tanLatitude, obliquity);
                    lower = ascendant(armc + j * step, tanLatitude, obliquity);
                    break;
                }
                case 'C': // house circles through 30 degree steps of the prime vertical
                case 'R': { // ... or of the equator
                    double[] arcs = {90 - 30 * j, -30 * j};
                    double[] found = new double[2];
                    for (int k = 0; k < 2; k++) {
                        double arc = arcs[k];
                        if (system == 'C')
                            arc = Math.toDegrees(Math.atan2(sin(arc), cos(arc) * Math.cos(Math.toRadians(latitude))));
                        found[k] = ascendant(armc - arc, tanLatitude * cos(arc), obliquity);
                    }
                    upper = found[0];
                    lower = found[1];
                    break;
                }
                // Letters that the library reads as other systems, such as W for whole-sign
                // houses, come out as Placidus here.
                default: { // Placidus: trisected semi-arcs of each cusp's own degree
                    upper = onEcliptic(armc + 30 * j, obliquity);
                    lower = onEcliptic(armc + 90 + 30 * j, obliquity);
                    for (int i = 0; i < 20; i++) {
                        upper = onEcliptic(armc + j * semiArc(upper, tanLatitude, obliquity) / 3, obliquity);
                        lower = onEcliptic(armc + 180 - (3 - j) * (180 - semiArc(lower, tanLatitude, obliquity)) / 3,
                                obliquity);
                    }
                }
            }
            cusps[10 + j] = normalize(upper);
            cusps[1 + j] = normalize(lower);
        }
        cusps[10] = normalize(cusps[10]);
        for (int house = 1; house <= 3; house++) {
            cusps[house + 6] = normalize(cusps[house] + 180);
            cusps[house + 3] = normalize(cusps[house + 9] + 180);
        }
        // Entries from ascmc[3] on, where the library puts the vertex and other points, are left
        // untouched here.
        ascmc[0] = ascendant;
        ascmc[1] = midheaven;
        ascmc[2] = armc;
        return 0;
    }

    /** the ecliptic point rising on a horizon with that tangent of pole height, at a sidereal time */
    private static double ascendant(double armc, double tanPole, double obliquity) {
        return normalize(Math.toDegrees(Math.atan2(cos(armc),
                -(sin(armc) * cos(obliquity) + tanPole * sin(obliquity)))));
    }

    /** the ecliptic point with a right ascension */
    private static double onEcliptic(double rightAscension, double obliquity) {
        return normalize(Math.toDegrees(Math.atan2(sin(rightAscension), cos(rightAscension) * cos(obliquity))));
    }

    /** the diurnal semi-arc of an ecliptic point, in degrees */
    private static double semiArc(double longitude, double tanLatitude, double obliquity) {
        double declination = Math.asin(sin(obliquity) * sin(longitude));
        return 90 + Math.toDegrees(Math.asin(tanLatitude * Math.tan(declination)));
    }

    /** nothing is held open */
    public void swe_close() {
    }

    private static double[] spherical(double[] v) {
        return new double[] {normalize(Math.toDegrees(Math.atan2(v[1], v[0]))),
                Math.toDegrees(Math.atan2(v[2], Math.hypot(v[0], v[1]))), Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2])};
    }

    private static double[] rectangular(double longitude, double latitude, double distance) {
        return new double[] {distance * cos(longitude) * cos(latitude), distance * sin(longitude) * cos(latitude),
                distance * sin(latitude)};
    }

    private static double normalize(double degrees) {
        return (degrees % 360 + 360) % 360;
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }
}
