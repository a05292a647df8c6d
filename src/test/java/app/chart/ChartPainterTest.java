package app.chart;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.nortetor.bhrigunaditouch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each label, number and lagna mark lands in the box of its house or sign, on the chart
 * background at density 2 (the background is scaled by it, the painter's positions too).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class ChartPainterTest {

  /**
   * Draws into house or sign box, 1 to 12; check also calls it with box 0 to make the reference
   * drawing.
   */
  interface Draw { void on(Canvas canvas, float density, int box); }

  /**
   * Maps a point, with u and v running from 0 to 1 across and down the chart, to its box; 0 marks
   * cells that belong to none.
   */
  interface Layout { int boxAt(double u, double v); }

  // North: house 1 the top diamond, then anticlockwise; the diagonals and the inner diamond part them.
  static int north(double u, double v) {
    // Inside the diamond that joins the edge midpoints; the two diagonals split the square into
    // top, left, bottom and right triangles.
    boolean inner = Math.abs(u - 0.5) + Math.abs(v - 0.5) < 0.5;
    if (v < u && v < 1 - u) return inner ? 1 : u < 0.5 ? 2 : 12;
    if (u < v && u < 1 - v) return inner ? 4 : v < 0.5 ? 3 : 5;
    if (v > u && v > 1 - u) return inner ? 7 : u < 0.5 ? 6 : 8;
    return inner ? 10 : v > 0.5 ? 9 : 11;
  }

  // South: fixed signs on a ring of 4 x 4 cells, Pisces top left, then clockwise.
  static int south(double u, double v) {
    // Row times 4 plus column: u = v = 0.1 is cell 0, Pisces, and the four middle cells give 0.
    return new int[] {12, 1, 2, 3, 11, 0, 0, 4, 10, 0, 0, 5, 9, 8, 7, 6}[(int) (v * 4) * 4 + (int) (u * 4)];
  }

  // East: Aries top middle, then anticlockwise; the corner cells are cut along a diagonal.
  static int east(double u, double v) {
    // A 3 x 3 grid; each corner cell holds two signs and the middle cell none.
    int cell = (int) (v * 3) * 3 + (int) (u * 3);
    switch (cell) {
      case 0: return v < u ? 2 : 3;
      case 6: return u + v < 1 ? 5 : 6;
      case 8: return v > u ? 8 : 9;
      case 2: return u + v > 1 ? 11 : 12;
      default: return new int[] {0, 1, 0, 4, 0, 10, 0, 7, 0}[cell];
    }
  }

  /**
   * The third entry, null in house 0, must draw nothing, since every changed pixel has to lie in
   * box box.
   */
  static final Draw PLANETS_NORTH = (c, d, box) ->
      ChartPainter.drawNorthPlanets(c, d, new String[] {"Su*", "Mo", null}, new int[] {box, box, 0});

  /** Draws for each box 1..12 and checks that every pixel it changed lies in that box. */
  private static void check(int drawable, Layout layout, Draw draw, Draw reference) {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    float density = res.getDisplayMetrics().density;
    Bitmap plain = BitmapFactory.decodeResource(res, drawable);
    int w = plain.getWidth();
    int h = plain.getHeight();
    // The layouts' proportions assume this background decoded 600 pixels wide at this density.
    assertEquals(600, w);
    // With no reference, the baseline is the plain background.
    int[] before = pixels(plain, reference, density, 0);
    for (int box = 1; box <= 12; box++) {
      int[] after = pixels(plain, draw, density, box);
      int changed = 0;
      for (int i = 0; i < after.length; i++) {
        if (after[i] != before[i]) {
          changed++;
          // Each pixel is tested at its centre, hence the half pixel added before dividing.
          assertEquals("pixel " + i % w + "," + i / w, box, layout.boxAt((i % w + 0.5) / w, (i / w + 0.5) / h));
        }
      }
      // More than 20 pixels must change, so a call that draws nothing, or draws off the bitmap,
      // cannot pass.
      assertTrue("changed " + changed, changed > 20);
    }
  }

  private static int[] pixels(Bitmap plain, Draw draw, float density, int box) {
    Bitmap bitmap = plain.copy(Bitmap.Config.ARGB_8888, true);
    if (draw != null) {
      draw.on(new Canvas(bitmap), density, box);
    }
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return pixels;
  }

  @Test
  public void northChartSignNumbersAndPlanets() {
    // house `box` gets sign 8, the others sign 1: only that house differs from box 0
    Draw numbers = (c, d, box) -> {
      int[] signs = new int[12];
      // Only house box gets a different number, so only its pixels may differ from the box 0
      // drawing of all 1s.
      for (int i = 0; i < 12; i++) signs[i] = i + 1 == box ? 8 : 1;
      ChartPainter.drawNorthSignNumbers(c, d, signs);
    };
    check(R.drawable.chart_north, ChartPainterTest::north, numbers, numbers);
    check(R.drawable.chart_north, ChartPainterTest::north, PLANETS_NORTH, null);
  }

  @Test
  public void southChartLagnaAndPlanets() {
    // drawSouthLagna takes box as the Lagna's sign.
    check(R.drawable.chart_south, ChartPainterTest::south, ChartPainter::drawSouthLagna, null);
    check(R.drawable.chart_south, ChartPainterTest::south, (c, d, box) ->
        ChartPainter.drawSouthPlanets(c, d, new String[] {"Ju", "Sa#"}, new int[] {box, box}, null, 20), null);
  }

  @Test
  public void eastChartLagnaAndPlanets() {
    check(R.drawable.chart_east, ChartPainterTest::east, ChartPainter::drawEastLagna, null);
    check(R.drawable.chart_east, ChartPainterTest::east, (c, d, box) ->
        ChartPainter.drawEastPlanets(c, d, new String[] {"Ma", "Ve", "Ra"}, new int[] {box, box, box}), null);
  }
}
