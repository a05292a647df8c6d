package app.mpegts;

/**
 * The two texts of the mantra boxes on the remedy page of each planet (1 Sun .. 9 Ketu): the
 * planet's traditional name mantra of Navagraha worship ("Om, salutation to ..."), in Devanagari
 * and in Latin transliteration.
 */
public final class MantraTexts {

    /**
     * Both arrays follow planet order 1 Sun to 9 Ketu at index planet - 1. They must keep the same
     * order and length.
     */
    private static final String[] MANTRAS = {
        "ॐ सूर्याय नमः", "ॐ चन्द्राय नमः", "ॐ भौमाय नमः", "ॐ बुधाय नमः", "ॐ गुरवे नमः",
        "ॐ शुक्राय नमः", "ॐ शनैश्चराय नमः", "ॐ राहवे नमः", "ॐ केतवे नमः"};
    private static final String[] TRANSLITERATIONS = {
        "Om Suryaya Namah", "Om Chandraya Namah", "Om Bhaumaya Namah", "Om Budhaya Namah", "Om Gurave Namah",
        "Om Shukraya Namah", "Om Shanaishcharaya Namah", "Om Rahave Namah", "Om Ketave Namah"};

    /** The name mantra in Devanagari. */
    public static String labelFor(int planet) {
        // A planet outside 1 to 9 throws ArrayIndexOutOfBoundsException instead of returning an
        // empty text.
        return MANTRAS[planet - 1];
    }

    /** The name mantra transliterated. */
    public static String messageFor(int planet) {
        return TRANSLITERATIONS[planet - 1];
    }
}
