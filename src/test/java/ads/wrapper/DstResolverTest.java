/*
 * Checks DstResolver.getDstOffset against known rule boundaries, passing dates as "dd:MM:yyyy" and
 * 12-hour times and expecting an "HH:mm" offset string.
 */
package ads.wrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DstResolverTest {

  private final DstResolver resolver = new DstResolver();

  private String offset(String country, String date, String time) {
    // The two middle arguments are always empty here; only country, date and time vary.
    return resolver.getDstOffset(country, "", "", date, time);
  }

  @Test
  public void usaRunsFromFirstSundayOfAprilToLastSundayOfOctober() {
    // 1 April 2012 was a Sunday; the last Sunday of October 2012 was the 28th
    assertEquals("00:00", offset("USA", "01:04:2012", "01:59:00AM"));
    // On the start Sunday the offset is still 00:00 at 01:59 AM and is 01:00 by 03:00 AM.
    assertEquals("01:00", offset("USA", "01:04:2012", "03:00:00AM"));
    assertEquals("01:00", offset("USA", "28:10:2012", "01:00:00AM"));
    // The Monday after the last Sunday of October is back to no offset.
    assertEquals("00:00", offset("USA", "29:10:2012", "01:00:00AM"));
    // year-round daylight time
    assertEquals("01:00", offset("USA", "01:03:1974", "10:00:00AM"));
    assertEquals("00:00", offset("Nepal", "01:07:2012", "10:00:00AM"));
    // Sudan: last Sunday of April to 15 October
    assertEquals("01:00", offset("Sudan", "01:08:1990", "10:00:00AM"));
    assertEquals("00:00", offset("Sudan", "16:10:1990", "10:00:00AM"));
  }

  @Test
  public void secondAndThirdSundayRulesCountTheFirstOfTheMonth() {
    // 1 October 2017 and 1 April 1945 were Sundays
    assertEquals("00:00", offset("Chile", "07:10:2017", "10:00:00AM"));
    // With 1 October a Sunday, the second Sunday is the 8th, so the 7th is still outside daylight
    // time.
    assertEquals("01:00", offset("Chile", "08:10:2017", "10:00:00AM"));
    assertEquals("00:00", offset("Gibralter", "14:04:1945", "10:00:00AM"));
    // With 1 April a Sunday, the third Sunday is the 15th, so the 14th is excluded.
    assertEquals("01:00", offset("Gibralter", "15:04:1945", "10:00:00AM"));
  }
}
