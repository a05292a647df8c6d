/*
 * Checks MathUtil's degree parsing, wrapping and formatting, its day-by-day calendar stepping and
 * weekdays, and its instants. toJulianDay returns Julian years, so results are multiplied by
 * 365.25 before they are compared with Julian day numbers.
 */
package app.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MathUtilTest {

  @Test
  public void degreesParseWrapAndFormat() {
    // 77 + 13/60 + 3/3600 = 77.2175.
    assertEquals(77.2175, MathUtil.parseDms("077:13:03"), 1e-9);
    assertEquals(350.0, MathUtil.normalizeAngle(-10), 1e-9);
    assertEquals(10.0, MathUtil.normalizeAngle(370), 1e-9);
    // Signs wrap in 1..12, so 0 becomes 12 and 13 becomes 1. Nakshatras wrap in 1..27 in the same
    // way.
    assertEquals(12, MathUtil.normalizeSign(0));
    assertEquals(1, MathUtil.normalizeSign(13));
    assertEquals(27, MathUtil.wrapNakshatra(0));
    assertEquals(1, MathUtil.wrapNakshatra(28));
    assertEquals(9, MathUtil.lookupNext(9));
    assertEquals(1, MathUtil.lookupNext(10));
    // 335.5 = 11 × 30 + 5.5, leaving 5.5° within the sign.
    assertEquals(5.5, MathUtil.toSignDegrees(335.5), 1e-9);
    // 0.853° = 51.18′, and 0.18′ = 10.8″, which rounds to 11 seconds.
    assertEquals("23:51:11", MathUtil.formatDegrees(23.853));
    assertEquals("XII", MathUtil.toRoman(12));
  }

  @Test
  public void datesAcrossMonthYearAndLeapDays() {
    // 2024 is a leap year. 1900 is not, being divisible by 100 but not by 400.
    assertEquals("01:03:2024", MathUtil.nextDay("29:02:2024"));
    assertEquals("29:02:2024", MathUtil.nextDay("28:02:2024"));
    assertEquals("01:03:1900", MathUtil.nextDay("28:02:1900"));
    assertEquals("01:01:2000", MathUtil.nextDay("31:12:1999"));
    assertEquals("01:05:1990", MathUtil.nextDay("30:04:1990"));
    // 1 September 2024 was a Sunday, 12 December 2026 is a Saturday
    assertEquals(1, MathUtil.toWeekday("01:09:2024"));
    assertEquals(7, MathUtil.toWeekday("12:12:2026"));
  }

  @Test
  public void instantsAreJulianYears() {
    // J2000.0 is Julian day 2451545.0
    assertEquals(2451545.0, MathUtil.toJulianDay("01:01:2000", "00:00:00PM") * 365.25, 1e-6);
    // 6 PM is a quarter day after noon. An empty time is taken as midnight, half a day before
    // noon.
    assertEquals(2451545.25, MathUtil.toJulianDay("01:01:2000", "06:00:00PM") * 365.25, 1e-6);
    assertEquals(2451544.5, MathUtil.toJulianDay("01:01:2000", "") * 365.25, 1e-6);
    // The 24-hour "18:00:00" must equal "06:00:00PM", and the instance method parseDateTime must
    // agree with toJulianDay.
    assertEquals(MathUtil.toJulianDay("01:01:2000", "18:00:00"),
        new MathUtil().parseDateTime("01:01:2000", "06:00:00PM"), 1e-12);
    double birth = MathUtil.toJulianDay("15:08:1990", "10:30:00AM");
    assertEquals("15:08:1990", MathUtil.formatJulianDay(birth));
    // a period of 7 years from the birth instant
    assertEquals("15:08:1997", MathUtil.formatJulianDay(birth + 7));
    assertEquals("7Y 0M 0D", MathUtil.formatJulianTime(7));
    assertEquals("2Y 6M 0D", MathUtil.formatJulianTime(2.5));
  }
}
