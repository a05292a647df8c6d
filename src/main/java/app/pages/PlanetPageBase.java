package app.pages;

import app.birth.BirthData;
import app.panchang.PanchangUtils;

/**
 * Base of the nine planet remedy pages (planets 1 Sun .. 9 Ketu): a page builds its HTML in
 * buildHtml from the title, the prediction and the remedies given here, in English when the
 * language is "english" and in Hindi otherwise.
 */
public abstract class PlanetPageBase {

    /**
     * One short remedy per planet, the traditional Navagraha remedies as commonly given in Vedic
     * astrology: water to the rising Sun; serving the mother (Moon); Hanuman Chalisa on Tuesdays
     * (Mars); green fodder to a cow on Wednesdays (Mercury); respect for teachers (Jupiter); white
     * things given on Fridays (Venus); mustard oil given on Saturdays (Saturn); worship of Durga
     * (Rahu); worship of Ganesha (Ketu).
     */
    private static final String[] REMEDIES = {
        "Offer water to the rising Sun every morning.",
        "Serve your mother and take her blessings.",
        "Recite the Hanuman Chalisa on Tuesdays.",
        "Feed green fodder to a cow on Wednesdays.",
        "Respect your teachers and elders.",
        "Donate curd, rice or white clothes on Fridays.",
        "Donate mustard oil on Saturdays.",
        "Worship Goddess Durga.",
        "Worship Lord Ganesha."};
    /**
     * Same order as REMEDIES, one line per planet at index planet - 1.
     */
    private static final String[] REMEDIES_HINDI = {
        "प्रतिदिन प्रातः उगते सूर्य को जल अर्पित करें।",
        "माता की सेवा करें और उनका आशीर्वाद लें।",
        "मंगलवार को हनुमान चालीसा का पाठ करें।",
        "बुधवार को गाय को हरा चारा खिलाएँ।",
        "गुरुजनों और बड़ों का आदर करें।",
        "शुक्रवार को दही, चावल या सफेद वस्त्र दान करें।",
        "शनिवार को सरसों का तेल दान करें।",
        "देवी दुर्गा की उपासना करें।",
        "भगवान गणेश की उपासना करें।"};

    public BirthData birthData;

    public PlanetPageBase(BirthData birthData) {
        this.birthData = birthData;
    }

    /** The page's HTML. */
    public String getRemedyText() {
        return buildHtml();
    }

    public abstract String buildHtml();

    /** The planet's full name in the stored language. */
    public String getPlanetTitle(int planet) {
        // PanchangUtils gives Hindi only for "hindi", ignoring case. getRemedies gives English
        // only for exactly "english", so other values such as "marathi" get an English title with
        // Hindi remedies.
        return PanchangUtils.getPlanetName(planet, 1, birthData.language);
    }

    public String getRemedies(int planet) {
        // The comparison is case-sensitive, and a null language throws. A planet outside 1 to 9
        // throws ArrayIndexOutOfBoundsException.
        return "<p>" + (birthData.language.equals("english") ? REMEDIES : REMEDIES_HINDI)[planet - 1] + "</p>";
    }

    /** Says what was computed: the planet's house counted from the Lagna, and the Lagna sign. */
    public String getPrediction(int planet, int lagnaSign, int house, boolean male, boolean english) {
        // The language comes from the english flag, not from birthData. The house number is
        // printed as given, without a range check.
        if (english) {
            return "<p>In this " + (male ? "male" : "female") + " chart " + PanchangUtils.getPlanetName(planet, 1, "english")
                    + " is in house " + house + " counted from the Lagna sign "
                    + PanchangUtils.signName(lagnaSign, 1, "english") + ".</p>";
        }
        return "<p>इस " + (male ? "पुरुष" : "स्त्री") + " की कुण्डली में " + PanchangUtils.getPlanetName(planet, 1, "hindi")
                + " लग्न राशि " + PanchangUtils.signName(lagnaSign, 1, "hindi") + " से गिनकर भाव " + house + " में है।</p>";
    }
}
