package app.evtetor;

import app.astro.Horoscope;
import app.util.MathUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The Nadiamsha (150 parts a sign) and the Nadibhaga halves of a body's degree. */
public class NadiamshaCalculatorTest {

    /**
     * at() gives the shared calculator a new horoscope on every call, so no assertion sees a chart
     * left by an earlier one.
     */
    private final NadiamshaCalculator calculator = new NadiamshaCalculator();

    /** the calculator over a chart whose Sun (ephemeris body 0) and mean node (10) stand at a longitude */
    private NadiamshaCalculator at(double longitude) {
        calculator.horoscope = new Horoscope();
        calculator.horoscope.longitudes[0] = longitude;
        calculator.horoscope.longitudes[10] = longitude;
        return calculator;
    }

    @Test
    public void nadiamshaRunsForwardInMovableBackwardInFixedAndFromTheMiddleInDualSigns() {
        // Aries (movable), Taurus (fixed), Gemini (dual): the table's first, last and a middle part
        int[][] expected = {{1, 150, 76}, {150, 1, 75}, {76, 75, 1}};
        // Each degree is taken within its sign and added to the sign's start, sign * 30. Gemini
        // counts from its middle, so 15:10 gives part 1 and 0:10 gives part 76.
        double[] degrees = {MathUtil.parseDms("000:10:00"), MathUtil.parseDms("029:45:00"), MathUtil.parseDms("015:10:00")};
        for (int sign = 0; sign < 3; sign++)
            for (int d = 0; d < 3; d++)
                assertEquals("sign " + (sign + 1) + " part " + d, expected[sign][d], at(sign * 30 + degrees[d]).nadiamshaIndex(1));
        // a boundary belongs to the part it ends
        assertEquals(1, at(0.5).nadiamshaIndex(1));
        // The first part ends at exactly half a degree. One arc second more falls in part 2.
        assertEquals(2, at(0.5 + 1 / 3600.0).nadiamshaIndex(1));
        // In Gemini, 14:50 is the 150th part, the last before the count restarts at 1 from 15:00.
        assertEquals(150, at(60 + MathUtil.parseDms("014:50:00")).nadiamshaIndex(1));
    }

    @Test
    public void nadibhagaAlternatesHalvesOfOneDegreeForty() {
        // Segments of 1°40' alternate 1 and 2 across the sign. 1:40 ends the first segment, so
        // 2:00 is in the second, and 28:30 lies in the eighteenth, an even one.
        assertEquals(1, at(MathUtil.parseDms("000:50:00")).segmentParity(1));
        assertEquals(1, at(MathUtil.parseDms("001:40:00")).segmentParity(1));
        assertEquals(2, at(MathUtil.parseDms("002:00:00")).segmentParity(1));
        assertEquals(2, at(MathUtil.parseDms("028:30:00")).segmentParity(1));
        // Rahu and Ketu, half a circle apart, take the node's degree within the sign
        assertEquals(1, at(210 + MathUtil.parseDms("004:10:00")).segmentParity(8));
        assertEquals(1, at(210 + MathUtil.parseDms("004:10:00")).segmentParity(9));
    }
}
