/*
 * Hosts PlanetsInDirectionsFragment on an xhdpi screen with a computed chart and checks the Nadi
 * table and the direction picture. The fragment's view is detached and reattached before any
 * check, so every assertion reads the second view the fragment builds.
 */
package app.aspects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.astro.ChartFixture;
import app.astro.Horoscope;
import app.panchang.PanchangUtils;
import app.util.MathUtil;

import com.nortetor.bhrigunaditouch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tab draws the direction chart and fills the Nadi table for a computed chart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class PlanetsInDirectionsFragmentTest {

    @Test
    public void fillsTheTableAndWritesEachDirectionGroupInItsPlace() {
        Horoscope chart = ChartFixture.compute(ChartFixture.birth("11:11:2019", "08:50:00PM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3));
        // The fragment reads its chart from this static field, so it is set before the fragment is
        // created.
        PlanetsInDirectionsFragment.chartData = chart;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlanetsInDirectionsFragment fragment = new PlanetsInDirectionsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // a new view after detach and attach gets its own rows
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // After reattachment, the table checked below must hold only the new view's 14 rows.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        TableLayout table = fragment.getView().findViewById(R.id.tablePlanetaryPositionsnadi);
        assertEquals(14, table.getChildCount());
        TableRow lagna = (TableRow) table.getChildAt(1);
        assertEquals(PanchangUtils.getPlanetName(14, 2, "english"), text(lagna, 0));
        assertEquals(MathUtil.formatDegrees(chart.getDegreeInSign(14)), text(lagna, 3));
        // A word, a space, then a number in parentheses; the cell text is the failure message.
        assertTrue(text(lagna, 4), text(lagna, 4).matches("\\w+ \\(\\d+\\)"));
        assertTrue(text(lagna, 5).matches("Poorvardh|Uttarardh"));
        assertEquals(PanchangUtils.signName(chart.getNavamsaIndex(14), 2, "english"), text(lagna, 6));
        // The row after the Lagna begins with body 1's name.
        assertTrue(text((TableRow) table.getChildAt(2), 0).startsWith(chart.getPlanetName(1, 1)));

        // groups 1 and 4 are written up from 250 dp, 2 and 3 from 600 dp; 1 and 2 begin at 125 dp, 3 and 4 at 450
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) fragment.getView().findViewById(R.id.plts_in_directions_img_chart)).getDrawable()).getBitmap();
        // A corner pixel is taken as the background colour.
        int background = bitmap.getPixel(2, 2);
        int[] x = {0, 125, 125, 450, 450};
        // Index 0 is unused; entries 1 to 4 give each group's start x and baseline y in dp.
        int[] y = {0, 250, 600, 600, 250};
        for (int group = 1; group <= 4; group++) {
            boolean held = false;
            for (int body = 1; body <= 9; body++)
                held |= chart.getDirection(body) == group;
            boolean ink = false;
            // At xhdpi one dp is 2 pixels, so each group scans a box 30 dp wide and 60 dp high
            // that ends at its x and y. For group 1 that is pixels x 190 to 249 and y 380 to 499.
            for (int px = (x[group] - 30) * 2; px < x[group] * 2; px++)
                for (int py = (y[group] - 60) * 2; py < y[group] * 2; py++)
                    ink |= bitmap.getPixel(px, py) != background;
            // A held group must leave ink in its box, and an empty group must leave none.
            assertEquals("group " + group, held, ink);
        }
    }

    private static String text(TableRow row, int column) {
        return ((TextView) row.getChildAt(column)).getText().toString();
    }
}
