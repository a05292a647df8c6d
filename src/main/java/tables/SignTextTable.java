package tables;

import java.util.Arrays;

import app.astro.Horoscope;
import app.panchang.PanchangUtils;

/**
 * The 31 facts SignHelp lists for a sign, in the order of its labels. The lord and the planets
 * exalted, debilitated and in moolatrikona there come from Horoscope's tables (bodies 1 up to the
 * count given, 7 for the seven planets); the symbol is what the sign's name means. The app holds
 * no text for the other rows, which read "-".
 */
public class SignTextTable {

    private static final String[] SYMBOLS = {"Ram", "Bull", "Twins", "Crab", "Lion", "Maiden", "Scales", "Scorpion", "Archer", "Goat", "Water-bearer", "Fishes"};
    private static final String[] SYMBOLS_HINDI = {"मेढ़ा", "बैल", "युगल", "केकड़ा", "सिंह", "कन्या", "तराजू", "बिच्छू", "धनुष", "मगर", "घड़ा", "मछली"};

    public String languageName;
    /**
     * Bodies 1 to this count are checked for rows 9 to 11.
     */
    private final int planets;

    public SignTextTable(int planets, String language) {
        this.planets = planets;
        languageName = language;
    }

    public String[] getValues(int sign) {
        // 31 slots, one per SignHelp label, every one "-" until filled.
        String[] values = new String[31];
        Arrays.fill(values, "-");
        // A sign outside 1 to 12 gives all "-".
        if (sign < 1 || sign > 12)
            return values;
        values[0] = PanchangUtils.getPlanetName(Horoscope.getSignLord(sign), 1, languageName);
        // Signs start at 1, so sign 1 is index 0.
        values[1] = ("hindi".equalsIgnoreCase(languageName) ? SYMBOLS_HINDI : SYMBOLS)[sign - 1];
        // Rows 9, 10 and 11 gather exalted, debilitated and moolatrikona bodies, in body order.
        for (int body = 1; body <= planets; body++) {
            String name = PanchangUtils.getPlanetName(body, 1, languageName);
            add(values, 9, Horoscope.getExaltationSign(body) == sign, name);
            add(values, 10, Horoscope.getDebilitationSign(body) == sign, name);
            add(values, 11, Horoscope.getMoolatrikonaSign(body) == sign, name);
        }
        return values;
    }

    private static void add(String[] values, int row, boolean holds, String name) {
        if (holds)
            values[row] = values[row].equals("-") ? name : values[row] + ", " + name;
    }
}
