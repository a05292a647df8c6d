package app.aspects;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.astro.ChartFixture;
import app.astro.Horoscope;
import app.birth.BirthData;
import app.chart.ChartPainter;
import app.util.MathUtil;

import com.google.gson.Gson;
import com.nortetor.bhrigunaditouch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Jeeva chart counts houses from Jupiter's sign, the Karma and Karma phala charts from
 * Saturn's and Rahu's, in each chart style: each picture equals the painter's drawing of the
 * planets around that sign (a Lagna in Virgo, Jupiter in Cancer, Saturn in Sagittarius, Rahu in
 * Capricorn). The Lagna tab lists each planet's sign, nakshatra, pada and navamsa.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanetChartsTest {

  /**
   * assertChart picks the background and the painter calls by the prefix of these strings.
   */
  static final String[] STYLES = {"north indian", "south indian", "east indian"};

  static Horoscope chart(String style) {
    BirthData data = ChartFixture.birth("15:08:1990", "10:30:00AM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3);
    data.chartStyle = style;
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("mWho", new Gson().toJson(data)).commit();
    return ChartFixture.compute(data);
  }

  static void show(Fragment fragment) {
    Bundle args = new Bundle();
    args.putInt("position", 2);
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
  }

  /** takes the fragment's view down and lets the same fragment create a new one, as the back stack and the pager do */
  static View recreateView(Fragment fragment) {
    // Detach destroys the view and attach makes a new one; commitNow on each, so the new view
    // exists when getView() returns.
    fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
    fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    return fragment.getView();
  }

  /** the chart the painter draws with house 1 (north) or the lagna mark (south, east) on body from's sign */
  static void assertChart(ImageView view, String style, Horoscope h, int from) {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    float density = res.getDisplayMetrics().density;
    // Sign 1 to 12 of body from; the tests pass 5 for Jupiter, 7 for Saturn and 8 for Rahu, and 14
    // is the Lagna.
    int start = h.getSignIndex(from);
    String[] labels = new String[12];
    int[] signs = new int[12];
    int[] houses = new int[12];
    int[] numbers = new int[12];
    for (int i = 0; i < 12; i++) {
      // Body i + 1 of getSignIndex takes the label at index i, Sun first.
      labels[i] = new String[] {"Su", "Mo", "Ma", "Me", "Ju", "Ve", "Sa", "Ra", "Ke", "Ur", "Ne", "Pl"}[i];
      signs[i] = h.getSignIndex(i + 1);
      // Counted so that body from's sign is house 1: with Saturn in Sagittarius (9), a planet in
      // Cancer (4) gives 4 - 9 + 1 = -4, wrapped to house 8.
      houses[i] = MathUtil.normalizeSign(signs[i] - start + 1);
      // The sign shown in house i + 1; counting from Jupiter in Cancer, house 1 shows 4 and house
      // 10 shows 1.
      numbers[i] = MathUtil.normalizeSign(start + i);
    }
    int background = style.startsWith("north") ? R.drawable.chart_north
        : style.startsWith("south") ? R.drawable.chart_south : R.drawable.chart_east;
    // Decoded resources are immutable and a Canvas needs a mutable bitmap, so the background is
    // copied as ARGB_8888 before drawing.
    Bitmap expected = BitmapFactory.decodeResource(res, background).copy(Bitmap.Config.ARGB_8888, true);
    Canvas canvas = new Canvas(expected);
    if (style.startsWith("north")) {
      ChartPainter.drawNorthSignNumbers(canvas, density, numbers);
      ChartPainter.drawNorthPlanets(canvas, density, labels, houses);
    } else if (style.startsWith("south")) {
      ChartPainter.drawSouthLagna(canvas, density, start);
      ChartPainter.drawSouthPlanets(canvas, density, labels, signs);
    } else {
      ChartPainter.drawEastLagna(canvas, density, start);
      ChartPainter.drawEastPlanets(canvas, density, labels, signs);
    }
    // sameAs compares size, configuration and every pixel, so a label drawn one pixel off fails.
    assertTrue(style + " from " + from, expected.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
  }

  @Test
  public void jeevaChartCountsFromJupiterAndTheTableNamesTheHousesALordRules() {
    for (String style : STYLES) {
      Horoscope h = chart(style);
      // Jupiter and the Lagna must sit in different signs, or a chart drawn from the Lagna would
      // pass for the Jeeva chart.
      assertNotEquals(h.getSignIndex(14), h.getSignIndex(5));
      ChartFragment.horoscope = h;
      ChartFragment fragment = new ChartFragment();
      show(fragment);
      assertChart(fragment.chartImage, style, h, 5);
      // the Lagna's lord (Mercury in Virgo) rules houses 1 and 10, Jupiter 4 and 7; a new view of
      // the same fragment gets its own rows
      for (View view : new View[] {fragment.getView(), recreateView(fragment)}) {
        TableLayout table = view.findViewById(R.id.tablePlanetaryPositionsCSPatel);
        assertEquals("1, 10", ((TextView) ((TableRow) table.getChildAt(5)).getChildAt(1)).getText().toString());
        assertEquals("4, 7", ((TextView) ((TableRow) table.getChildAt(6)).getChildAt(1)).getText().toString());
      }
    }
  }

  /** sign, nakshatra, pada and navamsa of a row of the Lagna tab's table */
  static String cells(TableLayout table, int row) {
    StringBuilder text = new StringBuilder();
    // Columns 1, 3, 4 and 7 hold sign, nakshatra, pada and navamsa; the trailing space is trimmed.
    for (int column : new int[] {1, 3, 4, 7})
      text.append(((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText()).append(' ');
    return text.toString().trim();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.LEGACY) // the blank font names stay blank, as the first commit has them
  public void lagnaTabListsEachPlanetsSignNakshatraPadaAndNavamsa() {
    PlanetaryPositionsFragment.chartData = chart("east indian");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PlanetaryPositionsFragment fragment = new PlanetaryPositionsFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Lets the pager create its pages before the table is looked up.
    ShadowLooper.idleMainLooper();
    assertEquals(4, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
    TableLayout table = activity.findViewById(R.id.tablePlanetaryPositions);
    // the Sun at 28°24' Cancer: Ashlesha's last pada, the Pisces navamsa; the Moon at 18°53' Taurus
    assertEquals("Cn Ashlesha 4 Pi", cells(table, 2));
    assertEquals("Ta Rohini 3 Ge", cells(table, 3));
    // the page's new view, when the pager reattaches it, gets its own rows
    table = recreateView(fragment.getChildFragmentManager().getFragments().get(0)).findViewById(R.id.tablePlanetaryPositions);
    assertEquals("Cn Ashlesha 4 Pi", cells(table, 2));
  }

  @Test
  public void karmaChartsCountFromSaturnAndRahu() {
    for (String style : STYLES) {
      Horoscope h = chart(style);
      // Saturn and Rahu in different signs, so the Karma and Karma phala charts cannot match by
      // chance.
      assertNotEquals(h.getSignIndex(7), h.getSignIndex(8));
      KarmaChartFragment.planetData = h;
      KarmaChartFragment fragment = new KarmaChartFragment();
      show(fragment);
      assertChart(fragment.karmaChartView, style, h, 7);
      assertChart(fragment.karmaPhalaChartView, style, h, 8);
    }
  }
}
