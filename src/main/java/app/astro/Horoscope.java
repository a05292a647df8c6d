package app.astro;

import java.util.Objects;

import app.birth.BirthData;
import app.panchang.PanchangUtils;
import app.util.MathUtil;
import swisseph.SwissEph;

/**
 * The chart that ResultActivity computes once and hands to every result screen. ResultActivity
 * fills the arrays by the ephemeris' body numbers (0 Sun, 1 Moon, 2 Mercury, 3 Venus, 4 Mars,
 * 5 Jupiter, 6 Saturn, 7 Uranus, 8 Neptune, 9 Pluto, 10 mean node, 11 true node) and the sidereal
 * house cusps 1..12. The members take the app's body numbers (1 Sun, 2 Moon, 3 Mars, 4 Mercury,
 * 5 Jupiter, 6 Venus, 7 Saturn, 8 Rahu, 9 Ketu, 10 Uranus, 11 Neptune, 12 Pluto, 14 Lagna);
 * signs run 1 Aries to 12 Pisces, nakshatras 1 Ashwini to 27 Revati.
 */
public class Horoscope {

    /** the house-system setting, see toHouseSystem */
    public int houseSystem;
    /** the ayanamsa setting: 1 Fagan-Bradley, 2 Raman, 3 Lahiri, 4 Sayana (tropical), 5 Krishnamurti */
    public int ayanamsa;
    /** Rahu is the true node when set, else the mean node */
    public boolean trueNode;
    public String dob;
    /** the ayanamsa at birth, in degrees */
    public double ayanamsaValue;
    /**
     * Indexed by the ephemeris' body numbers 0..11; the slots above 11 are not read here.
     */
    public double[] longitudes = new double[21];
    public double[] latitudes = new double[21];
    public double[] distances = new double[21];
    public double[] speeds = new double[21];
    /** sidereal cusps of houses 1..12; the first is the Lagna */
    public double[] houseCusps = new double[13];
    public BirthData birthData;

    /** the ephemeris body of app bodies 1..12 (Rahu and Ketu are taken from the node) */
    private static final int[] EPHEMERIS_BODIES = {-1, 0, 1, 4, 2, 5, 3, 6, 10, 10, 7, 8, 9};
    /** the lord of each sign 1..12 */
    private static final int[] SIGN_LORDS = {0, 3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5};
    /** the Vimshottari lords from Ashwini on: Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury */
    private static final int[] NAKSHATRA_LORDS = {9, 6, 1, 2, 3, 8, 5, 7, 4};
    /** exaltation sign of bodies 1..9 (debilitation is the seventh from it), moolatrikona sign of 1..7 */
    private static final int[] EXALTATION_SIGNS = {0, 1, 2, 10, 6, 4, 12, 7, 2, 8};
    /**
     * Index 0 is unused. Rahu (8) and Ketu (9) hold 0, which no sign equals, so isMoolatrikona is
     * false for them.
     */
    private static final int[] MOOLATRIKONA_SIGNS = {0, 5, 2, 1, 6, 9, 7, 11, 0, 0};
    /** combustion orbs from the Sun of bodies 1..7, in degrees */
    private static final double[] COMBUSTION_ORBS = {0, 0, 12, 17, 14, 11, 10, 15};
    /**
     * Natural friendship of body i (row) to body j (column), 1..9: 2 friend, 3 neutral, 4 enemy.
     * The seven planets after Brihat Parashara Hora Shastra ch. 3; Rahu and Ketu as commonly given:
     * friends of Mercury, Venus and Saturn, neutral to Jupiter, enemies of Sun, Moon and Mars.
     */
    private static final String[] FRIENDSHIP = {"022324444", "203233344", "220423344", "243032322",
            "222404333", "443230222", "444232022", "444232203", "444232230"};
    /** ghatis (of 30) after sunrise by day, or after sunset by night, at which Mandi rises, Sunday to Saturday */
    private static final int[] MANDI_DAY_GHATIS = {26, 22, 18, 14, 10, 6, 2};
    /**
     * Each weekday's night value is the day value four weekdays on: Sunday night's 10 is
     * Thursday's by day.
     */
    private static final int[] MANDI_NIGHT_GHATIS = {10, 6, 2, 26, 22, 18, 14};
    private static final String[] DIGNITIES = {"Exalted", "Moolatrikona", "Own Sign"};
    /**
     * Same order as DIGNITIES, indexed by the same dignity number.
     */
    private static final String[] DIGNITIES_HINDI = {"उच्च राशि", "मूलत्रिकोण", "स्व राशि"};

    /** the birth date or time must be present */
    public static void validate(String value) {
        // Throws NullPointerException on null; an empty string passes.
        Objects.requireNonNull(value);
    }

    /** the ephemeris' sidereal mode for an ayanamsa setting (-1: none, tropical) */
    public static int toSiderealMode(int ayanamsa) {
        // Index is the setting 1..5; Sayana and the unused 0 give -1, and a setting above 5
        // throws.
        return new int[] {-1, 0, 3, 1, -1, 5}[ayanamsa];
    }

    /**
     * The ephemeris' house system for a house-system setting: 1 Equal, 2 Porphyry, 3 Alcabitius,
     * 4 Campanus, 5 Regiomontanus, 6 Koch, 7 Placidus; all begin house 1 at the ascendant.
     */
    public static String toHouseSystem(int houseSystem) {
        // One letter per setting: 1 gives "E", 7 gives "P"; 0 or anything above 7 throws
        // StringIndexOutOfBoundsException.
        return "EOBCRKP".substring(houseSystem - 1, houseSystem);
    }

    /** the date at Greenwich of the birth time on a local date */
    public static String convertDate(String date, BirthData data) {
        // Divided back by DAYS_PER_YEAR, undoing the scaling in universalTime, before formatting.
        return MathUtil.formatJulianDay(universalTime(date, data) / MathUtil.DAYS_PER_YEAR);
    }

    /** the Julian day (UT) of the birth time on a local date */
    private static double universalTime(String date, BirthData data) {
        // Subtracting the zone turns clock time into UT: at +5.5 hours, 10:00 local is 04:30 UT,
        // 5.5 / 24 of a day earlier.
        return MathUtil.toJulianDay(date, data.tob) * MathUtil.DAYS_PER_YEAR - zoneHours(data) / 24;
    }

    /**
     * The hours the birth place's clock is ahead of Greenwich, read as ResultActivity reads them:
     * the zone ("+05 H 30 M" is east) and the DST ("-01:00" while daylight time is kept).
     */
    private static double zoneHours(BirthData data) {
        // Fixed positions: "+05 H 30 M" gives hours from characters 1..2 and minutes from 6..7, 5
        // + 30 / 60 = 5.5.
        double zone = Double.parseDouble(data.gmt.substring(1, 3)) + Double.parseDouble(data.gmt.substring(6, 8)) / 60;
        // "-01:00" gives hours from characters 1..2 and minutes from 4..5, here 1.0.
        double dst = Double.parseDouble(data.dst.substring(1, 3)) + Double.parseDouble(data.dst.substring(4, 6)) / 60;
        // Any first character but "+" counts the zone as west. A dst starting with "-" adds its
        // hours, so "-01:00" adds one.
        return (data.gmt.startsWith("+") ? zone : -zone) + (data.dst.startsWith("-") ? dst : -dst);
    }

    /** the sidereal longitude of a body */
    public double getLongitude(int body) {
        // The Lagna, 14, is read from cusp 1, not from the longitude arrays.
        if (body == 14)
            return houseCusps[1];
        double longitude = longitudes[ephemerisBody(body)];
        // Ketu is opposite the node: a node at 350 gives Ketu at 170.
        return body == 9 ? MathUtil.normalizeAngle(longitude + 180) : longitude;
    }

    private int ephemerisBody(int body) {
        return body == 8 || body == 9 ? (trueNode ? 11 : 10) : EPHEMERIS_BODIES[body];
    }

    /**
     * The part (1..count) of the zodiac that a longitude lies in, parts span degrees wide; a
     * longitude on a boundary belongs to the part it ends, so 0 belongs to the last.
     */
    private static int part(double longitude, double span, int count) {
        double parts = MathUtil.normalizeAngle(longitude) / span;
        // 45 degrees in 30-degree parts is 1.5, part 2; exactly 30 is 1.0, part 1; exactly 0 is
        // part 12.
        return MathUtil.fractionalPart(parts) == 0.0 ? parts == 0.0 ? count : (int) parts : (int) parts + 1;
    }

    public static int getSignFromDegrees(double longitude) {
        return part(longitude, 30, 12);
    }

    /** the navamsa sign of a longitude */
    public static int getNavamsaSignOf(double longitude) {
        // Navamsas are 3 degrees 20 minutes wide, 108 round the zodiac: 31 degrees is part 10,
        // sign 10.
        return (part(longitude, 10 / (double) 3, 108) - 1) % 12 + 1;
    }

    /** the lord of a sign */
    public static int getSignLord(int sign) {
        // sign must be 1..12; index 0 holds no lord.
        return SIGN_LORDS[sign];
    }

    /** the sign a body 1..9 is exalted in; 0 for other bodies */
    public static int getExaltationSign(int body) {
        return body >= 1 && body <= 9 ? EXALTATION_SIGNS[body] : 0;
    }

    /** the sign a body 1..9 falls in, the seventh from its exaltation; 0 for other bodies */
    public static int getDebilitationSign(int body) {
        // Sun, exalted in 1, falls in 7.
        return body >= 1 && body <= 9 ? MathUtil.normalizeSign(EXALTATION_SIGNS[body] + 6) : 0;
    }

    /** the moolatrikona sign of a body 1..7; 0 for other bodies */
    public static int getMoolatrikonaSign(int body) {
        // Rahu and Ketu pass the range check but read 0 from the table.
        return body >= 1 && body <= 9 ? MOOLATRIKONA_SIGNS[body] : 0;
    }

    /** the Vimshottari lord of a nakshatra */
    public static int getNakshatraLordIndex(int nakshatra) {
        // Repeats every nine: Ashwini, Magha and Moola (1, 10, 19) all give Ketu; numbers past 27
        // wrap the same way.
        return NAKSHATRA_LORDS[(nakshatra - 1) % 9];
    }

    /** 1 movable, 2 fixed, 3 dual sign */
    public static int getSignQuality(int sign) {
        // Aries movable, Taurus fixed, Gemini dual, Cancer movable again.
        return (sign - 1) % 3 + 1;
    }

    public static String getHouseLabel(int house) {
        return String.valueOf(house);
    }

    public double getDegreeInSign(int body) {
        return MathUtil.toSignDegrees(getLongitude(body));
    }

    public int getSignIndex(int body) {
        return getSignFromDegrees(getLongitude(body));
    }

    public int getNavamsaIndex(int body) {
        return getNavamsaSignOf(getLongitude(body));
    }

    /** the sign of the 64th navamsa from the body's, the fourth sign from its navamsa sign */
    public int get64thNavamsaSign(int body) {
        return MathUtil.normalizeSign(getNavamsaIndex(body) + 3);
    }

    public int getNakshatraIndex(int body) {
        // Nakshatras are 40/3 degrees wide: 20 degrees lies in 2, Bharani.
        return part(getLongitude(body), 40 / (double) 3, 27);
    }

    public int getPadaNumber(int body) {
        // 21 degrees is navamsa part 7, so pada (7 - 1) % 4 + 1 = 3 of Bharani.
        return (part(getLongitude(body), 10 / (double) 3, 108) - 1) % 4 + 1;
    }

    public String getNakshatraName(int nakshatra) {
        return PanchangUtils.nakshatraName(nakshatra, 1, birthData.language);
    }

    public String getSignName(int form, int sign) {
        return PanchangUtils.signName(sign, form, birthData.language);
    }

    public String getPlanetName(int form, int body) {
        return PanchangUtils.getPlanetName(body, form, birthData.language);
    }

    /** the house of a body counted from the Lagna's sign */
    public int getHouseNumber(int body) {
        // Whole signs from the Lagna: Lagna in 5 and the body in 7 gives house 3.
        return MathUtil.normalizeSign(getSignIndex(body) - getSignIndex(14) + 1);
    }

    /** the sign on the cusp of a house */
    public int getSign(int house) {
        return getSignFromDegrees(houseCusps[house]);
    }

    /** where a bhava (chalit house) begins: midway between its cusp and the one before */
    public double getHouseStart(int house) {
        // House 1's start uses cusp 12 as the one before.
        double previous = houseCusps[house == 1 ? 12 : house - 1];
        // The gap is normalised first so a pair across 0 degrees works: cusps 350 and 20 give a
        // start of 5.
        return MathUtil.normalizeAngle(previous + MathUtil.normalizeAngle(houseCusps[house] - previous) / 2);
    }

    public double getHouseEnd(int house) {
        return getHouseStart(house == 12 ? 1 : house + 1);
    }

    /** the bhava (chalit house) that holds a body */
    public int getBhava(int body) {
        double longitude = getLongitude(body);
        // Only houses 1..11 are tested; a body in none of them is placed in 12.
        for (int house = 1; house < 12; house++) {
            double start = getHouseStart(house);
            // Both arcs run forward from the start, so a bhava spanning 0 degrees is tested
            // correctly.
            if (MathUtil.normalizeAngle(longitude - start) < MathUtil.normalizeAngle(getHouseEnd(house) - start))
                return house;
        }
        return 12;
    }

    /** the sign of a body in the chalit chart: its bhava counted on from the Lagna's sign */
    public int getChalitSign(int body) {
        // Lagna in 5 and bhava 3 gives sign 7.
        return MathUtil.normalizeSign(getSignIndex(14) + getBhava(body) - 1);
    }

    public boolean isRetrograde(int body) {
        // The Lagna has no speed entry and is never retrograde; Rahu and Ketu read the node's
        // speed.
        return body != 14 && speeds[ephemerisBody(body)] < 0;
    }

    /** within the Sun's combustion orb */
    public boolean isCombust(int body) {
        // Only Moon to Saturn; the difference is folded into -180..180 so it works across 0: Sun
        // 355, Mars 5 gives 10, within 17.
        return body >= 2 && body <= 7 && Math.abs(MathUtil.normalizeAngle(getLongitude(body) - getLongitude(1)
                + 180) - 180) < COMBUSTION_ORBS[body];
    }

    public boolean isExalted(int body) {
        return getSignIndex(body) == getExaltationSign(body);
    }

    public boolean isDebilitated(int body) {
        return getSignIndex(body) == getDebilitationSign(body);
    }

    public boolean isOwnSign(int body) {
        // SIGN_LORDS holds only 1..7, so this is false for Rahu, Ketu and the Lagna.
        return getSignLord(getSignIndex(body)) == body;
    }

    public boolean isMoolatrikona(int body) {
        return getSignIndex(body) == getMoolatrikonaSign(body);
    }

    /** in a nakshatra that the body lords */
    public boolean isOwnNakshatra(int body) {
        return getNakshatraLordIndex(getNakshatraIndex(body)) == body;
    }

    /** the sign's lord is a natural friend of the body (bodies 1..9) */
    public boolean isFriendSign(int body) {
        // body must be 1..9, as FRIENDSHIP has nine rows.
        return getFriendshipScore(body, getSignLord(getSignIndex(body))) == 2;
    }

    public boolean isNeutralSign(int body) {
        return getFriendshipScore(body, getSignLord(getSignIndex(body))) == 3;
    }

    public boolean isEnemySign(int body) {
        return getFriendshipScore(body, getSignLord(getSignIndex(body))) == 4;
    }

    /** the name of the body's dignity: exalted, moolatrikona or own sign */
    public String getDignityName(int body) {
        // Tested in this order, so a body both exalted and moolatrikona is named exalted; any
        // other body gets "Own Sign".
        int dignity = isExalted(body) ? 0 : isMoolatrikona(body) ? 1 : 2;
        // Any language but "english", case ignored, gets the Hindi names.
        return ("english".equalsIgnoreCase(birthData.language) ? DIGNITIES : DIGNITIES_HINDI)[dignity];
    }

    /** natural friendship of body i to body j (1..9): 2 friend, 3 neutral, 4 enemy, 0 itself */
    public int getFriendshipScore(int i, int j) {
        // Each character is a digit, so subtracting '0' gives 0..4: row 1, column 2 is '2', the
        // Sun a friend of the Moon.
        return FRIENDSHIP[i - 1].charAt(j - 1) - '0';
    }

    /** temporal friendship of body i to body j: 2 friend (j in the 2nd-4th or 10th-12th sign from i), else 4 */
    public int getDistanceCode(int i, int j) {
        int distance = MathUtil.normalizeSign(getSignIndex(j) - getSignIndex(i) + 1);
        // The sign of i counts as 1: Mars in 1 and the Moon in 3 give distance 3, a friend.
        return distance >= 2 && distance <= 4 || distance >= 10 ? 2 : 4;
    }

    /** the direction of a body's sign: 1 east (fire signs), 2 south (earth), 3 west (air), 4 north (water) */
    public int getDirection(int body) {
        // Aries, Leo and Sagittarius (1, 5, 9) give 1; Taurus 2; Gemini 3; Cancer 4.
        return (getSignIndex(body) - 1) % 4 + 1;
    }

    /** the Bhrigu bindu: midway from the Moon on to Rahu */
    public double getBhriguBindu() {
        double moon = getLongitude(2);
        // The arc runs forward from the Moon: Moon 300 and Rahu 60 give an arc of 120 and a bindu
        // of 0.
        return MathUtil.normalizeAngle(moon + MathUtil.normalizeAngle(getLongitude(8) - moon) / 2);
    }

    /**
     * The longitude of Mandi: the Lagna at the moment Mandi rises, so many ghatis of the 30 in the
     * day after sunrise, or of the night after sunset, as the weekday gives (Phaladeepika).
     */
    public double getMandiLongitude() {
        BirthData data = birthData;
        double julianDay = universalTime(data.dob, data);
        // Degrees, negative for a south latitude or a west longitude.
        double latitude = MathUtil.parseDms(data.latitude) * (data.latitudeDirection.equalsIgnoreCase("S") ? -1 : 1);
        double longitude = MathUtil.parseDms(data.longitude) * (data.longitudeDirection.equalsIgnoreCase("W") ? -1 : 1);
        SwissEph ephemeris = new SwissEph();
        double[] cusps = new double[13];
        double[] ascmc = new double[10];
        // Only ascmc[2], the ARMC (sidereal time in degrees), is used from this call.
        ephemeris.swe_houses(julianDay, 1, latitude, longitude, 'E', cusps, ascmc);
        // the Sun's right ascension and declination, and half its day arc above an altitude of
        // -0.833 degrees (refraction and the Sun's radius)
        double sun = Math.toRadians(MathUtil.normalizeAngle(longitudes[0] + ayanamsaValue));
        // Obliquity is fixed at 23.44 degrees.
        double obliquity = Math.toRadians(23.44);
        double rightAscension = Math.toDegrees(Math.atan2(Math.sin(sun) * Math.cos(obliquity), Math.cos(sun)));
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(sun));
        double phi = Math.toRadians(latitude);
        // Clamped so a Sun that never sets or never rises gives a half arc of 180 or 0, not NaN.
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, (Math.sin(Math.toRadians(-0.833))
                - Math.sin(phi) * Math.sin(declination)) / (Math.cos(phi) * Math.cos(declination))))));
        // the Sun's hour angle since it rose; the day, or else the night, in which the birth falls
        double sinceSunrise = MathUtil.normalizeAngle(ascmc[2] - rightAscension + halfDay);
        // The Sun is up while its hour angle since rising is within the day arc: a half arc of 90
        // gives day for 0..180.
        boolean day = sinceSunrise < 2 * halfDay;
        // Goes back to the last sunrise by day, or to the last sunset by night; 360 degrees of
        // hour angle is one day.
        double start = julianDay - (day ? sinceSunrise : sinceSunrise - 2 * halfDay) / 360;
        // The night is the rest of 360: a half day of 100 gives a night of 160 / 360 of a day.
        double length = (day ? 2 * halfDay : 360 - 2 * halfDay) / 360;
        // The weekday of the start's local date: +0.5 moves the Julian day's noon start to
        // midnight, and floor(jd + 1.5) mod 7 is 0 on Sunday.
        int weekday = (int) ((Math.floor(start + 0.5 + zoneHours(data) / 24) + 1) % 7);
        int ghatis = (day ? MANDI_DAY_GHATIS : MANDI_NIGHT_GHATIS)[weekday];
        // A night of 0.5 days and 10 ghatis puts Mandi's rising 1/6 of a day after sunset.
        ephemeris.swe_houses(start + length * ghatis / 30, 1, latitude, longitude, 'E', cusps, ascmc);
        // ascmc[0] is the tropical ascendant; taking away the ayanamsa gives the sidereal Lagna.
        return MathUtil.normalizeAngle(ascmc[0] - ayanamsaValue);
    }
}
