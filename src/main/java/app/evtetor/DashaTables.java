package app.evtetor;

import app.astro.DashaTable;
import app.astro.Horoscope;
import app.birth.BirthData;

/**
 * Bhrigu naisargika dasha: the arrays BhriguDashaFragment fills, instants in Julian years, and the
 * table of 20 periods that it lists from birth.
 *
 * The periods are the naisargika dasha of Brihat Parashara Hora Shastra (its chapter on the
 * dashas, Naisargika dasha): from birth the Moon 1 year, Mars 2, Mercury 9, Venus 20, Jupiter 18, Sun 20 and Saturn
 * 50, 120 years in all. The three short dashas stand whole; each long one (Venus, Jupiter, Sun,
 * Saturn) runs through the four long lords from its own in their order, each antardasha taking the
 * share of its lord's years in theirs (108), as in Parashari antardashas. After 120 years the
 * sequence begins again with the Moon.
 */
public class DashaTables {

    /** naisargika years of the bodies 1..7 */
    private static final int[] YEARS = {0, 20, 1, 2, 9, 18, 20, 50};
    /** years of the four long lords together */
    private static final double LONG_YEARS = 108;
    /** rows 1..20: dasha lord * 10 + antardasha lord (0: none) */
    private static final int[] PERIODS = {0, 20, 30, 40, 66, 65, 61, 67, 55, 51, 57, 56, 11, 17, 16, 15,
            77, 76, 75, 71, 20};

    public Horoscope horoscope;
    public BirthData birthData;
    /** the body whose nakshatra starts the four-year nakshatra sequence */
    public int dashaKind;
    /** entries 1..27: lord, years, nakshatra */
    public double[][] dashaSequence = new double[28][3];
    /** entries 1..27: start, end */
    public double[][] dashaStartEnd = new double[28][2];
    /** entries 1..27, quarters 0..3: start, end, navamsa sign */
    public double[][][] padaStartEnd = new double[28][4][3];
    /** rows 1..20: start, end, dasha lord, antardasha lord */
    public double[][] bhriguNaisargikaDashaAndAntardashaStartEnd = new double[21][4];

    /** the years left at birth of the four-year period of the nakshatra of body dashaKind */
    public double balanceOfFirstDasha() {
        // Scales nakshatraLeft by the four years of each nakshatra period. A value of 0.25, for
        // example, gives 1 year.
        return DashaTable.nakshatraLeft(horoscope, dashaKind) * 4;
    }

    /** the years of row 1..20 */
    public static double periodLength(int row) {
        int lord = PERIODS[row] / 10;
        int antar = PERIODS[row] % 10;
        // LONG_YEARS is a double, so the int product is divided without truncation. For row 5 (65)
        // this gives 20 * 18 / 108 = 3.333 years, and row 1 takes its 1 year whole. Row 20 repeats
        // row 1 and so opens the next 120-year cycle.
        return antar == 0 ? YEARS[lord] : YEARS[lord] * YEARS[antar] / LONG_YEARS;
    }

    /** the dasha lord (1) or antardasha lord (2, 0 where none) of row 1..20, as a body */
    public static int lordForPeriod(int row, int which) {
        // Any value of which other than 1 reads the antardasha digit.
        return which == 1 ? PERIODS[row] / 10 : PERIODS[row] % 10;
    }
}
