/*
 * Opens the sign, house and planet help activities in Robolectric, setting the language preference
 * first and passing an item number as an intent extra. It then reads the HTML last loaded into
 * webView1 to check headings and fact rows in English and Hindi.
 */
package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

  /**
   * The language is written with a synchronous commit before the activity is built, so it is in
   * place when the activity is created. The extra's name and value pick the page; for example,
   * "signNumber" 1 gives Aries.
   */
  private static Activity open(Class<? extends Activity> screen, String extra, int value, String language) {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("com.nortetor.bhrigunaditouch.language", language).commit();
    Intent start = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
    return Robolectric.buildActivity(screen, start).setup().get();
  }

  private static String page(Activity activity) {
    // data is the HTML of the last loadDataWithBaseURL call. If the activity never loaded a page,
    // the shadow returns null and this line throws.
    return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
  }

  /**
   * Builds the exact markup of one fact row, including the ": " before the value. A page row must
   * match it character for character.
   */
  private static String row(String label, String value) {
    return "<tr valign='top'><td style='font-weight:bold'>" + label + "</td><td>: " + value + "</td></tr>";
  }

  @Test
  public void signPageFillsTheRowsTheChartTablesGive() {
    String english = page(open(SignHelp.class, "signNumber", 1, "english"));
    assertTrue(english.contains(">Aries</h2>"));
    // the long texts' headings name the sign shown
    assertTrue(english.contains(">Characteristics of Aries :<") && english.contains(">Natives of Aries :<"));
    for (String fact : new String[] {row("Lord", "Mars"), row("Symbol", "Ram"), row("Benefics", "-"),
        row("Exalted", "Sun"), row("Debilitated", "Saturn"), row("Mooltrikona", "Mars")})
      assertTrue(fact, english.contains(fact));
    String hindi = page(open(SignHelp.class, "signNumber", 1, "hindi"));
    assertTrue(hindi.contains(">मेष</h2>") && hindi.contains(row("अधिपति", "मंगल")));
  }

  @Test
  public void housePageShowsItsTextAndCloses() {
    Activity house = open(HouseHelp.class, "houseNumber", 1, "english");
    assertTrue(page(house).contains(">1st house/bhava</h2><h3>Karaka: </h3>"));
    // Clicking the close button must finish the activity.
    house.findViewById(R.id.imageButtonClose).performClick();
    assertTrue(house.isFinishing());
    // The Hindi heading has two spaces before the dash, and the check relies on that exact
    // spacing.
    assertTrue(page(open(HouseHelp.class, "houseNumber", 1, "hindi")).contains("<h3>कारक  -</h3>"));
  }

  @Test
  public void planetPageNamesItsSignsFromTheChartTables() {
    String english = page(open(PlanetHelp.class, "planetNumber", 5, "english"));
    assertTrue(english.contains(">Jupiter</h2>") && english.contains("(Jup)"));
    // The rows are joined into one string, so they must appear next to each other in this order.
    assertTrue(english.contains(row("Own signs", "Sagittarius, Pisces") + row("Exalted", "Cancer")
        + row("Debilitated", "Capricorn")));
    String hindi = page(open(PlanetHelp.class, "planetNumber", 8, "hindi"));
    // Rahu, planet 8, has "-" in its own-signs row, followed directly by its exalted row.
    assertTrue(hindi.contains(">राहु</h2>") && hindi.contains(row("स्व राशि", "-") + row("उच्च राशि", "वृषभ")));
  }
}
