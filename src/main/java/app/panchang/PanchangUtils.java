/*
 * Each lookup chooses one table by language and, where tables offer one, by form, then reads a
 * single entry through pick. Planets, signs, nakshatras and weekdays are numbered from 1, so one
 * is subtracted first. Relation and ayanamsa codes index their tables directly. Any number outside
 * a table gives an empty string instead of an exception.
 */
package app.panchang;

/**
 * Names of planets, signs, nakshatras, weekdays, planet relations and ayanamsas. English and
 * Hindi; every other language falls back to English. Form 1 is the full name, form 2 the short
 * one (three letters for planets in English, which the charts cut to two or three). Planets use
 * the body numbers of Horoscope (1 Sun ... 9 Ketu, 10 Uranus, 11 Neptune, 12 Pluto, 14 Lagna).
 */
public final class PanchangUtils {

    /**
     * Indexed by body number minus one. The empty thirteenth slot lets body 14 reach "Lagna":
     * getPlanetName(14, 1, "english") calls pick(PLANETS, 13). Body 13 gives the empty slot.
     */
    private static final String[] PLANETS = {"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto", "", "Lagna"};
    /**
     * Parallel to PLANETS index for index, so the two tables must keep the same order and length.
     */
    private static final String[] PLANETS_SHORT = {"Sun", "Moo", "Mar", "Mer", "Jup", "Ven", "Sat", "Rah", "Ket", "Ura", "Nep", "Plu", "", "Lag"};
    /**
     * Same order and the same empty thirteenth slot as PLANETS. All four planet tables must stay
     * aligned, or a body number would name the wrong planet in one language.
     */
    private static final String[] PLANETS_HINDI = {"\u0938\u0942\u0930\u094d\u092f", "\u091a\u0928\u094d\u0926\u094d\u0930", "\u092e\u0902\u0917\u0932", "\u092c\u0941\u0927", "\u0917\u0941\u0930\u0941", "\u0936\u0941\u0915\u094d\u0930", "\u0936\u0928\u093f", "\u0930\u093e\u0939\u0941", "\u0915\u0947\u0924\u0941", "\u092f\u0942\u0930\u0947\u0928\u0938", "\u0928\u0947\u092a\u091a\u094d\u092f\u0942\u0928", "\u092a\u094d\u0932\u0942\u091f\u094b", "", "\u0932\u0917\u094d\u0928"};
    private static final String[] PLANETS_HINDI_SHORT = {"\u0938\u0942", "\u091a\u0902", "\u092e\u0902", "\u092c\u0941", "\u0917\u0941", "\u0936\u0941", "\u0936", "\u0930\u093e", "\u0915\u0947", "\u092f\u0942", "\u0928\u0947", "\u092a\u094d\u0932\u0942", "", "\u0932"};

    /**
     * Sign 1 is Aries and sign 12 is Pisces, read at sign minus one. Sign 0 or 13 falls outside
     * and gives "".
     */
    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] SIGNS_SHORT = {"Ar", "Ta", "Ge", "Cn", "Le", "Vi", "Li", "Sc", "Sg", "Cp", "Aq", "Pi"};
    private static final String[] SIGNS_HINDI = {"\u092e\u0947\u0937", "\u0935\u0943\u0937\u092d", "\u092e\u093f\u0925\u0941\u0928", "\u0915\u0930\u094d\u0915", "\u0938\u093f\u0902\u0939", "\u0915\u0928\u094d\u092f\u093e", "\u0924\u0941\u0932\u093e", "\u0935\u0943\u0936\u094d\u091a\u093f\u0915", "\u0927\u0928\u0941", "\u092e\u0915\u0930", "\u0915\u0941\u092e\u094d\u092d", "\u092e\u0940\u0928"};
    private static final String[] SIGNS_HINDI_SHORT = {"\u092e\u0947", "\u0935\u0943\u0937", "\u092e\u093f", "\u0915", "\u0938\u093f\u0902", "\u0915\u0928\u094d\u092f\u093e", "\u0924\u0941", "\u0935\u0943\u0936\u094d", "\u0927", "\u092e", "\u0915\u0941\u0902", "\u092e\u0940"};

    /**
     * Twenty-seven entries, for nakshatra 1 (Ashwini) up to 27 (Revati).
     */
    private static final String[] NAKSHATRAS = {"Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshtha", "Mula", "Purva Ashadha", "Uttara Ashadha", "Shravana", "Dhanishta", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};
    private static final String[] NAKSHATRAS_SHORT = {"Ash", "Bha", "Kri", "Roh", "Mri", "Ard", "Pun", "Pus", "Asl", "Mag", "PPh", "UPh", "Has", "Chi", "Swa", "Vis", "Anu", "Jye", "Mul", "PAs", "UAs", "Shr", "Dha", "Sha", "PBh", "UBh", "Rev"};
    private static final String[] NAKSHATRAS_HINDI = {"\u0905\u0936\u094d\u0935\u093f\u0928\u0940", "\u092d\u0930\u0923\u0940", "\u0915\u0943\u0924\u094d\u0924\u093f\u0915\u093e", "\u0930\u094b\u0939\u093f\u0923\u0940", "\u092e\u0943\u0917\u0936\u093f\u0930\u093e", "\u0906\u0930\u094d\u0926\u094d\u0930\u093e", "\u092a\u0941\u0928\u0930\u094d\u0935\u0938\u0941", "\u092a\u0941\u0937\u094d\u092f", "\u0906\u0936\u094d\u0932\u0947\u0937\u093e", "\u092e\u0918\u093e", "\u092a\u0942\u0930\u094d\u0935\u093e\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940", "\u0909\u0924\u094d\u0924\u0930\u093e\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940", "\u0939\u0938\u094d\u0924", "\u091a\u093f\u0924\u094d\u0930\u093e", "\u0938\u094d\u0935\u093e\u0924\u093f", "\u0935\u093f\u0936\u093e\u0916\u093e", "\u0905\u0928\u0941\u0930\u093e\u0927\u093e", "\u091c\u094d\u092f\u0947\u0937\u094d\u0920\u093e", "\u092e\u0942\u0932", "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u0922\u093c\u093e", "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u0922\u093c\u093e", "\u0936\u094d\u0930\u0935\u0923", "\u0927\u0928\u093f\u0937\u094d\u0920\u093e", "\u0936\u0924\u092d\u093f\u0937\u093e", "\u092a\u0942\u0930\u094d\u0935\u093e\u092d\u093e\u0926\u094d\u0930\u092a\u0926", "\u0909\u0924\u094d\u0924\u0930\u093e\u092d\u093e\u0926\u094d\u0930\u092a\u0926", "\u0930\u0947\u0935\u0924\u0940"};

    /** relation codes 0 (none) and 1 great friend up to 5 great enemy */
    private static final String[] RELATIONS = {"-", "Great Friend", "Friend", "Neutral", "Enemy", "Great Enemy"};
    /**
     * Parallel to RELATIONS, with entry 0 as "-" for the no-relation code.
     */
    private static final String[] RELATIONS_HINDI = {"-", "\u0905\u0927\u093f \u092e\u093f\u0924\u094d\u0930", "\u092e\u093f\u0924\u094d\u0930", "\u0938\u092e", "\u0936\u0924\u094d\u0930\u0941", "\u0905\u0927\u093f \u0936\u0924\u094d\u0930\u0941"};

    /** the ayanamsa setting's values 1 to 5 */
    private static final String[] AYANAMSAS = {"", "Fagan-Bradley", "Raman", "Lahiri", "Sayana", "Krishnamurti"};
    /**
     * Entry 0 is a blank slot, so setting values 1 to 5 are used as indices without subtracting
     * one.
     */
    private static final String[] AYANAMSAS_HINDI = {"", "\u092b\u0917\u0928-\u092c\u094d\u0930\u0948\u0921\u0932\u0940", "\u0930\u092e\u0928", "\u0932\u093e\u0939\u093f\u0921\u093c\u0940", "\u0938\u093e\u092f\u0928", "\u0915\u0943\u0937\u094d\u0923\u092e\u0942\u0930\u094d\u0924\u093f"};

    /**
     * English only, because no Hindi weekday table exists, which is why getWeekdayName takes no
     * language.
     */
    private static final String[] WEEKDAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    /**
     * The match ignores case, so "Hindi" also selects Hindi. A null language gives false and falls
     * back to English.
     */
    private static boolean hindi(String language) {
        return "hindi".equalsIgnoreCase(language);
    }

    /**
     * Every lookup passes through this bounds check. For example, sign 13 becomes index 12, which
     * is not below SIGNS.length 12, so the result is "".
     */
    private static String pick(String[] names, int index) {
        return index >= 0 && index < names.length ? names[index] : "";
    }

    /**
     * Form 2 selects the short table, and any other form, 0 included, selects the full name. For
     * example, getPlanetName(3, 2, "english") reads PLANETS_SHORT[2], "Mar".
     */
    public static String getPlanetName(int planet, int form, String language) {
        String[] names = hindi(language) ? (form == 2 ? PLANETS_HINDI_SHORT : PLANETS_HINDI)
                : (form == 2 ? PLANETS_SHORT : PLANETS);
        return pick(names, planet - 1);
    }

    /**
     * Same scheme as planets. For example, signName(9, 2, "english") reads SIGNS_SHORT[8], "Sg",
     * and form 1 gives "Sagittarius".
     */
    public static String signName(int sign, int form, String language) {
        String[] names = hindi(language) ? (form == 2 ? SIGNS_HINDI_SHORT : SIGNS_HINDI)
                : (form == 2 ? SIGNS_SHORT : SIGNS);
        return pick(names, sign - 1);
    }

    /** the Hindi short form is the full name */
    public static String nakshatraName(int nakshatra, int form, String language) {
        // For English, nakshatraName(11, 2, "english") reads NAKSHATRAS_SHORT[10], "PPh".
        String[] names = hindi(language) ? NAKSHATRAS_HINDI : (form == 2 ? NAKSHATRAS_SHORT : NAKSHATRAS);
        return pick(names, nakshatra - 1);
    }

    /** 1 Sunday up to 7 Saturday, in English */
    public static String getWeekdayName(int weekday) {
        // Weekday 1 reads index 0, "Sunday". Weekday 0 or 8 gives "".
        return pick(WEEKDAYS, weekday - 1);
    }

    /** the label of a planet relation code */
    public static String getRelationName(int relation, String language) {
        // No one is subtracted here, so relation 3 reads index 3, "Neutral", and code 0 gives "-".
        return pick(hindi(language) ? RELATIONS_HINDI : RELATIONS, relation);
    }

    /**
     * The language comes first here, unlike in the other lookups. Ayanamsa 3 reads index 3,
     * "Lahiri".
     */
    public static String getAyanamsaName(String language, int ayanamsa) {
        return pick(hindi(language) ? AYANAMSAS_HINDI : AYANAMSAS, ayanamsa);
    }
}
