package app.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.birth.BirthData;
import app.util.MathUtil;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    private static final String GREENWICH = "000:00:00E";
    private static final String UTC = "+00 H 00 M";

    @Test
    public void positionsMatchPublishedFigures() {
        // Meeus, Astronomical Algorithms, example 47.a: the Moon at 133.1627 on 1992 April 12, 0h
        Horoscope moon = ChartFixture.compute(ChartFixture.birth("12:04:1992", "00:00:00AM", "000:00:00N", GREENWICH, UTC, 4));
        // A tolerance of 0.05 degrees is three minutes of arc.
        assertEquals(133.1627, moon.getLongitude(2), 0.05);
        // the twelve o'clock hour before noon may also be written 12
        assertEquals(moon.getLongitude(2), ChartFixture.compute(ChartFixture.birth("12:04:1992", "12:00:00AM", "000:00:00N", GREENWICH, UTC, 4)).getLongitude(2), 1e-9);
        // Saturn and Pluto met at 22°46' Capricorn on 12 January 2020, about 17h UT
        Horoscope meeting = ChartFixture.compute(ChartFixture.birth("12:01:2020", "05:00:00PM", "000:00:00N", GREENWICH, UTC, 4));
        assertEquals(292.77, meeting.getLongitude(7), 0.05);
        assertEquals(292.77, meeting.getLongitude(12), 0.05);
    }

    @Test
    public void retrogradeAndCombustAtMercurysTransit() {
        // Mercury crossed the Sun at 15:20 UT on 11 November 2019, 20:50 in Delhi (zone "+05 H 30 M")
        Horoscope chart = ChartFixture.compute(ChartFixture.birth("11:11:2019", "08:50:00PM", "028:36:00N", "077:12:00E", "+05 H 30 M", 4));
        assertEquals(chart.getLongitude(1), chart.getLongitude(4), 0.1);
        assertTrue(chart.isRetrograde(4));
        assertTrue(chart.isCombust(4));
        assertFalse(chart.isRetrograde(1));
        assertFalse(chart.isCombust(5));
    }

    @Test
    public void defaultAyanamsaAndNodes() {
        BirthData data = ChartFixture.birth("01:01:2000", "00:00:00PM", "000:00:00N", GREENWICH, UTC, 3);
        Horoscope chart = ChartFixture.compute(data);
        // Lahiri about 23°51' in 2000; the mean node 125.0445 (Meeus, ch. 47) less the ayanamsa
        assertEquals(23.85, chart.ayanamsaValue, 0.02);
        // About 125.04 - 23.85 = 101.19 degrees.
        assertEquals(125.0445 - chart.ayanamsaValue, chart.getLongitude(8), 0.01);
        // Compared with Rahu + 180 without wrapping, which holds because Rahu lies near 101
        // degrees here.
        assertEquals(chart.getLongitude(8) + 180, chart.getLongitude(9), 1e-9);
        data.rahuKetuPosition = true;
        double trueNode = ChartFixture.compute(data).getLongitude(8);
        // The true node must differ from the mean node, but by less than 2 degrees.
        assertTrue(Math.abs(trueNode - chart.getLongitude(8)) > 0.01 && Math.abs(trueNode - chart.getLongitude(8)) < 2);
    }

    @Test
    public void ascendantAndCuspsAtLondonSiderealTimeZero() {
        // sidereal time 0h at Greenwich; a table of houses for London (51°32' N) gives the
        // ascendant 26°36' Cancer and, to the degree, the cusps 11 at 9 Taurus, 12 at 22 Gemini, 2 at
        // 12 Leo, 3 at 3 Virgo
        Horoscope chart = ChartFixture.compute(ChartFixture.birth("21:09:2000", "11:55:21PM", "051:32:00N", GREENWICH, UTC, 4));
        // 26°36' Cancer is 90 + 26.6 = 116.6 degrees, sign 4.
        assertEquals(116.6, chart.getLongitude(14), 0.05);
        assertEquals(4, chart.getSignIndex(14));
        // Index 0 is unused so that expected[house] lines up with houseCusps[house].
        double[] expected = {0, 116.6, 132, 153, 180, 219, 262, 296.6, 312, 333, 0, 39, 82};
        for (int house = 1; house <= 12; house++)
            assertEquals(0, MathUtil.normalizeAngle(chart.houseCusps[house] - expected[house] + 180) - 180, 1);
        // bhavas begin and end midway between cusps, also across 0°
        assertEquals(MathUtil.normalizeAngle(chart.houseCusps[9] + MathUtil.normalizeAngle(chart.houseCusps[10] - chart.houseCusps[9]) / 2),
                chart.getHouseEnd(9), 1e-9);
        assertEquals(chart.getHouseEnd(9), chart.getHouseStart(10), 1e-9);
    }

    @Test
    public void nakshatraPadaAndNavamsaEdges() {
        Horoscope chart = new Horoscope();
        // a boundary belongs to the part that it ends: 0° ends Revati, its fourth pada and Pisces
        chart.longitudes[1] = 0;
        assertEquals(27, chart.getNakshatraIndex(2));
        assertEquals(4, chart.getPadaNumber(2));
        assertEquals(12, chart.getNavamsaIndex(2));
        assertEquals(12, chart.getSignIndex(2));
        // Exactly 30 still belongs to Aries, the sign it ends, and to Aries' last navamsa, 9.
        chart.longitudes[1] = 30;
        assertEquals(1, chart.getSignIndex(2));
        assertEquals(9, chart.getNavamsaIndex(2));
        // Just past 30 moves to Taurus, nakshatra 3, pada 2 and navamsa 10.
        chart.longitudes[1] = 30.0001;
        assertEquals(2, chart.getSignIndex(2));
        assertEquals(3, chart.getNakshatraIndex(2));
        assertEquals(2, chart.getPadaNumber(2));
        assertEquals(10, chart.getNavamsaIndex(2));
        // Cancer 11°: Pushya (lord Saturn), third pada, Libra navamsa, 64th navamsa in Capricorn
        chart.longitudes[1] = 101;
        assertEquals(8, chart.getNakshatraIndex(2));
        assertEquals(7, Horoscope.getNakshatraLordIndex(chart.getNakshatraIndex(2)));
        assertEquals(3, chart.getPadaNumber(2));
        assertEquals(7, chart.getNavamsaIndex(2));
        assertEquals(10, chart.get64thNavamsaSign(2));
    }

    @Test
    public void mandiIsTheSameForOneMomentGivenInTwoZones() {
        // 13:00 in Delhi with an hour of daylight time kept is 06:30 at Greenwich
        BirthData delhi = ChartFixture.birth("15:08:1990", "01:00:00PM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3);
        // The daylight hour is subtracted along with the zone: 13:00 - 5:30 - 1:00 = 6:30 at
        // Greenwich.
        delhi.dst = "-01:00";
        Horoscope local = ChartFixture.compute(delhi);
        Horoscope greenwich = ChartFixture.compute(ChartFixture.birth("15:08:1990", "06:30:00AM", "028:36:00N", "077:12:00E", UTC, 3));
        assertEquals(greenwich.getLongitude(2), local.getLongitude(2), 1e-9);
        assertEquals(greenwich.getMandiLongitude(), local.getMandiLongitude(), 1e-6);
    }
}
