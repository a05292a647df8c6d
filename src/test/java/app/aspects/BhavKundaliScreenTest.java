package app.aspects;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.astro.ChartFixture;
import app.astro.Horoscope;
import app.birth.BirthData;
import app.chart.ChartPainter;
import app.chart2.EastChartRenderer;
import app.panchang.PanchangUtils;
import app.util.MathUtil;

import com.google.gson.Gson;
import com.nortetor.bhrigunaditouch.HouseHelp;
import com.nortetor.bhrigunaditouch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Bhav kundali screen for Delhi, 10 June 1990, 11:10 AM, Lahiri, Placidus. The Lagna is in
 * Leo; the Sun, at 25°25' Taurus (the 10th sign), lies half a degree past the start of the 11th
 * bhava.
 */
@RunWith(RobolectricTestRunner.class)
public class BhavKundaliScreenTest {

  private BirthData data;
  private Horoscope chart;
  private FragmentActivity activity;

  @Before
  public void storeTheChart() {
    data = ChartFixture.birth("10:06:1990", "11:10:00AM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3);
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The screens read the birth data as JSON under "mWho". commit writes it at once, before any
    // fragment reads it.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("mWho", new Gson().toJson(data)).commit();
    chart = ChartFixture.compute(data);
  }

  /** the longitude a row shows in its sign and degree columns */
  private static double longitude(TableRow row, int column) {
    String sign = ((TextView) row.getChildAt(column)).getText().toString();
    String[] degrees = ((TextView) row.getChildAt(column + 1)).getText().toString().split(":");
    for (int s = 1; ; s++) {
      // A row may show either name form. E.g. Taurus 25:25 gives 30 + 25 + 25/60 = 55.42°.
      if (sign.equals(PanchangUtils.signName(s, 1, "english")) || sign.equals(PanchangUtils.signName(s, 2, "english")))
        return (s - 1) * 30 + Integer.parseInt(degrees[0]) + Integer.parseInt(degrees[1]) / 60.0;
    }
  }

  /** the arc from one longitude on to another */
  private static double arc(double from, double to) {
    return MathUtil.normalizeAngle(to - from);
  }

  @Test
  public void bhavaSphutaRowsAreTheCuspsAndTheMidpointsBetweenThem() {
    // ResultActivity's hand-off, then the tab container
    TabContainerFragment.sharedState = chart;
    TabContainerFragment container = new TabContainerFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    // Page 1 is the bhava sphuta table. instantiateItem returns that page's fragment.
    TableLayout table = ((BhavaSphutaFragment) container.pager.getAdapter().instantiateItem(container.pager, 1)).tableLayout;
    // A header row plus one row per house.
    assertEquals(13, table.getChildCount());
    for (int i = 1; i <= 12; i++) {
      TableRow row = (TableRow) table.getChildAt(i);
      // Columns 1-2 hold the middle, 3-4 the start and 5-6 the end, each as a sign and then
      // degrees.
      double middle = longitude(row, 1), start = longitude(row, 3), end = longitude(row, 5);
      // shown to the minute; one house spans 0°, Pisces to Aries
      assertEquals(0, MathUtil.normalizeAngle(chart.houseCusps[i] - middle + 1) - 1, 1 / 60.0);
      // The start lies halfway between the previous cusp and this one. Both values are rounded to
      // the minute, hence 2'. House 1 takes cusp 12 as its previous cusp.
      assertEquals(arc(chart.houseCusps[i == 1 ? 12 : i - 1], start), arc(start, middle), 2 / 60.0);
      // i % 12 + 1 makes house 12 end at cusp 1.
      assertEquals(arc(middle, end), arc(end, chart.houseCusps[i % 12 + 1]), 2 / 60.0);
      assertEquals(MathUtil.toRoman(i), ((TextView) row.getChildAt(0)).getText().toString());
    }
    // the Roman number opens the help page of its house
    ((TableRow) table.getChildAt(3)).getChildAt(0).performClick();
    Intent help = shadowOf(activity).getNextStartedActivity();
    assertEquals(HouseHelp.class.getName(), help.getComponent().getClassName());
    assertEquals(3, help.getIntExtra("houseNumber", 0));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theSunNearTheCuspMovesToTheNextHouseInTheChalitChart() {
    // Counted by sign, the Sun (body 1) is in the 10th house.
    assertEquals(10, chart.getHouseNumber(1));
    // every body in its own sign but the Sun, one sign on, in the 11th house
    String[] labels = new String[12];
    int[] signs = new int[12];
    for (int i = 1; i <= 12; i++) {
      // Labels are the first two letters of each body's form-2 name.
      labels[i - 1] = PanchangUtils.getPlanetName(i, 2, "english").substring(0, 2);
      // Only the Sun moves, one sign on, which puts it in the 11th house.
      signs[i - 1] = MathUtil.normalizeSign(chart.getSignIndex(i) + (i == 1 ? 1 : 0));
    }
    Bitmap plain = BitmapFactory.decodeResource(activity.getResources(), R.drawable.chart_east);
    // A mutable copy, so the expected chart can be drawn onto the plain image.
    Bitmap expected = plain.copy(plain.getConfig(), true);
    Canvas canvas = new Canvas(expected);
    float density = activity.getResources().getDisplayMetrics().density;
    ChartPainter.drawEastLagna(canvas, density, chart.getSignIndex(14));
    ChartPainter.drawEastPlanets(canvas, density, labels, signs);
    // Pixel-for-pixel equality, which needs the native graphics mode to render real pixels.
    assertTrue(expected.sameAs(new EastChartRenderer(data, chart).drawEastChart(activity)));
  }
}
