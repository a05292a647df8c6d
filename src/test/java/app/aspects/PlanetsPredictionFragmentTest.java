/*
 * Tests the planet remedy pages and PlanetsPredictionFragment against one chart computed from a
 * fixed Delhi birth record. The page test checks that each page's HTML gives the planet's house
 * counted from the Lagna sign, shows the planet's picture, and changes its wording with the
 * record's language and sex. The fragment test stores the same record as Gson JSON under "mWho",
 * sets the static chart and attaches the fragment to an activity. It then checks the nine tabs and
 * the Sun page's title and WebView content.
 */
package app.aspects;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.astro.ChartFixture;
import app.astro.Horoscope;
import app.birth.BirthData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlanetsPredictionFragmentTest {

  // Delhi, 15 Aug 1990 10:30 IST, Lahiri: Lagna Virgo, Sun in Cancer (house 11), Mars in Aries (house 8)
  private final BirthData data = ChartFixture.birth("15:08:1990", "10:30:00AM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3);
  /**
   * JUnit builds a new instance of this class for each test method. The language and sex changes
   * made in the first test therefore never reach the second.
   */
  private final Horoscope chart = ChartFixture.compute(data);

  @Test
  public void pagesGiveTheHouseFromTheLagnaByLanguageAndSex() {
    String sun = new Planet1RemedyPage(data, chart).getRemedyText();
    assertTrue(sun.contains("<p>In this male chart Sun is in house 11 counted from the Lagna sign Virgo.</p>"));
    assertTrue(sun.contains("Om Suryaya Namah"));
    assertTrue(new PlanetThreeRemedyPage(data, chart).getRemedyText()
        .contains("Mars is in house 8 counted from the Lagna sign Virgo."));
    // each page closes its title and shows its planet's picture before the prediction for this male chart
    app.pages.PlanetPageBase[] pages = {new Planet2RemedyPage(data, chart), new PlanetThreeRemedyPage(data, chart),
        new Planet4RemedyPage(data, chart), new PlanetFiveRemedyPage(data, chart), new PlanetNineRemedyPage(data, chart)};
    // planets[i] is the picture number expected for pages[i], so the two arrays must stay in step.
    // For example, PlanetNineRemedyPage must show VSC9.png.
    int[] planets = {2, 3, 4, 5, 9};
    for (int i = 0; i < pages.length; i++) {
      String page = pages[i].getRemedyText();
      // The whole page is passed as the failure message, so a failed check prints the HTML that
      // was produced.
      assertTrue(page, page.contains("</h2><div class='text-center'>"));
      assertTrue(page, page.contains("<img src='file:///android_asset/vsc/VSC" + planets[i] + ".png' width='80px'/></div>"));
      assertTrue(page, page.contains("<p>In this male chart "));
    }

    // The chart is not computed again after these changes. The Sun stays in house 11 and only the
    // wording changes, to Hindi with a female subject.
    data.language = "hindi";
    data.sex = "F";
    sun = new Planet1RemedyPage(data, chart).getRemedyText();
    // Hindi output keeps the stylesheet link and wraps the body in a div of class 'hindi'.
    assertTrue(sun.startsWith("<html><head><link rel='stylesheet' type='text/css' href='style.css' ></head><body><div class='hindi'>"));
    assertTrue(sun.contains("<p>इस स्त्री की कुण्डली में सूर्य लग्न राशि कन्या से गिनकर भाव 11 में है।</p>"));
    assertTrue(sun.contains("उगते सूर्य को जल"));
  }

  @Test
  public void nineTabsAndTheFirstPageShowsTheSun() {
    // The record is stored the same way ChartFixture.compute stores it. commit() writes
    // synchronously, so the record is in place before the activity and fragment are built.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("mWho", new Gson().toJson(data)).commit();
    // The static chart is set before the fragment is added.
    PlanetsPredictionFragment.planetData = chart;
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PlanetsPredictionFragment fragment = new PlanetsPredictionFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // commitNow attaches the fragment at once. Idling the main looper then runs any work the
    // fragment posted before the tabs are read.
    shadowOf(android.os.Looper.getMainLooper()).idle();

    // The tab strip is the tabs view's first child, with one child per tab. Index 8 is the ninth
    // tab, Ketu.
    ViewGroup strip = (ViewGroup) fragment.tabs.getChildAt(0);
    assertEquals(9, strip.getChildCount());
    assertEquals("Ketu", ((TextView) strip.getChildAt(8)).getText().toString());
    PlanetsPredictionFragment.PredictionPageFragment page =
        (PlanetsPredictionFragment.PredictionPageFragment) fragment.getChildFragmentManager().getFragments().get(0);
    assertEquals("Remedies For Sun", page.titleView.getText().toString());
    // The shadow records the last loadDataWithBaseURL call. A base URL of the asset folder lets
    // the page's relative 'style.css' resolve against the assets.
    ShadowWebView.LoadDataWithBaseURL load = shadowOf(page.remediesWebView).getLastLoadDataWithBaseURL();
    assertEquals("file:///android_asset/", load.baseUrl);
    assertTrue(load.data.contains("Sun is in house 11"));
  }
}
