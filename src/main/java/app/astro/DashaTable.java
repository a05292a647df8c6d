package app.astro;

import app.birth.BirthData;

/**
 * The Vimshottari dasha of a chart: VimshottariFragment fills the ranges, [start, end] instants in
 * Julian years, of the nine mahadashas and, level by level, of their antar, pratyantar, sookshma
 * and prana dashas. Lords are counted 1..9 from Ketu in the order of the nakshatra lords.
 */
public class DashaTable {

    /** Vimshottari years of the lords 1..9: Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury */
    private static final int[] YEARS = {7, 20, 6, 10, 7, 18, 16, 19, 17};

    public final BirthData profile;
    public final Horoscope horoscope;
    /** the body whose nakshatra starts the dasha: 2, the Moon */
    public int birthNakshatra;
    public double[][] mahaRanges;
    public double[][][] antarRanges;
    public double[][][][] pratyantarRanges;
    public double[][][][][] sookshmaRanges;
    public double[][][][][][] pranaRanges;
    public double[][] currentPeriod;

    public DashaTable(BirthData profile, Horoscope horoscope) {
        this.profile = profile;
        this.horoscope = horoscope;
    }

    /** makes the ranges once; a later call keeps those already computed */
    public void initialize() {
        birthNakshatra = 2;
        if (mahaRanges != null)
            return;
        mahaRanges = new double[9][2];
        antarRanges = new double[9][9][2];
        pratyantarRanges = new double[9][9][9][2];
        sookshmaRanges = new double[9][9][9][9][2];
        // Nine to the fifth is 59049 ranges of two doubles, about 0.94 MB for this level alone.
        pranaRanges = new double[9][9][9][9][9][2];
        currentPeriod = new double[9][2];
    }

    /** the years of the first mahadasha still to run at birth */
    public double getBalanceYears() {
        int nakshatra = horoscope.getNakshatraIndex(birthNakshatra);
        // Moon at 20 degrees: nakshatra 2, Bharani, half of it left, times Venus' 20 years gives
        // 10 years.
        return nakshatraLeft(horoscope, birthNakshatra) * dashaYears(nakshatra);
    }

    /** the part (0..1) of its nakshatra that a body has still to cross */
    public static double nakshatraLeft(Horoscope horoscope, int body) {
        // Moon at 20: index 2, less 20 / 13.33 = 1.5, leaves 0.5. At 0 degrees the part is 27, and
        // % 1 turns 27 - 0 into 0.
        return (horoscope.getNakshatraIndex(body) - horoscope.getLongitude(body) / (40 / (double) 3)) % 1;
    }

    /** the lord (a body) of mahadasha i, 0 being the one running at birth */
    public int getMahaLord(int i) {
        // The nakshatra plus i may pass 27; getNakshatraLordIndex wraps by nine, so the lords
        // repeat in order.
        return Horoscope.getNakshatraLordIndex(horoscope.getNakshatraIndex(birthNakshatra) + i);
    }

    /** the years of a lord 1..9, or of the lord of a nakshatra 1..27 */
    public static double dashaYears(int lord) {
        // Lord 1 and nakshatra 10 both read Ketu's 7 years; lord must be at least 1.
        return YEARS[(lord - 1) % 9];
    }
}
