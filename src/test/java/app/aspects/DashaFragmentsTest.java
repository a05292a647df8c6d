/*
 * Hosts the Vimshottari and Bhrigu dasha fragments in a bare FragmentActivity for a fixed birth
 * record. Each test passes its chart through the fragment's static field, stores the birth record
 * as JSON under "mWho", and compares table rows as "|"-joined cell texts.
 */
package app.aspects;

import android.preference.PreferenceManager;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.nortetor.bhrigunaditouch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.astro.ChartFixture;
import app.astro.Horoscope;
import app.birth.BirthData;
import app.util.MathUtil;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DashaFragmentsTest {

    /**
     * Shared by both tests: 1 January 2000, 10:00 AM, GMT +5:30.
     */
    private static final BirthData BIRTH =
            ChartFixture.birth("01:01:2000", "10:00:00AM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3);

    /**
     * The record is stored before the fragment is added so the fragment finds it when it is
     * created. Running AsyncTask work inline and then idling the main looper means the tables are
     * filled before show returns.
     */
    private static void show(Fragment fragment) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("mWho", new Gson().toJson(BIRTH)).commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    /** the texts of a table row */
    private static String row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        StringBuilder text = new StringBuilder();
        // The first cell gets no separator, so a three-cell row reads "a|b|c".
        for (int i = 0; i < row.getChildCount(); i++)
            text.append(i == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText());
        return text.toString();
    }

    @Test
    public void vimshottariBalanceMahadashasAndOneDrillDown() {
        Horoscope chart = ChartFixture.compute(BIRTH);
        // the Moon halfway through Bharani (13°20' to 26°40'): half of Venus' 20 years left
        chart.longitudes[1] = 20;
        // Set before the fragment is created, because the fragment takes its chart from this
        // static field.
        VimshottariFragment.calculator = chart;
        VimshottariFragment fragment = new VimshottariFragment();
        show(fragment);
        assertEquals("Vimshottari Balance of Dasha at birth (as per Lahiri Ayanamsha: "
                + MathUtil.formatDegrees(chart.ayanamsaValue) + "):Venus:10Y 0M 0D", fragment.balanceText.getText().toString());
        TableLayout table = fragment.tableLayout;
        // One row for each of the nine mahadashas.
        assertEquals(9, table.getChildCount());
        // Venus from birth to 10 years (3652.5 days) later, 22:00 on 31 December 2009; Sun 6 years more
        assertEquals("Venus|01:01:2000|31:12:2009", row(table, 0));
        // Six years is 2191.5 days; counted from 22:00 on 31 December 2009, that ends at 10:00 on
        // 1 January 2016.
        assertEquals("Sun|31:12:2009|01:01:2016", row(table, 1));

        // the Sun's antardashas fill its mahadasha
        table.getChildAt(1).performClick();
        // After the click, the first row runs from the Sun's mahadasha start to the end of its
        // first antardasha.
        assertEquals("Sun|31:12:2009|" + MathUtil.formatJulianDay(fragment.dashaTable.antarRanges[1][0][1]), row(table, 0));
        assertEquals("Moon", row(table, 1).split("\\|")[0]);
        // The ninth antardasha ends where the Sun's mahadasha ends.
        assertEquals("01:01:2016", row(table, 8).split("\\|")[2]);
        double sum = 0;
        for (double[] antar : fragment.dashaTable.antarRanges[1])
            sum += antar[1] - antar[0];
        // The ranges are in years, so the nine antardashas add up to the Sun's 6 years.
        assertEquals(6, sum, 1e-9);
        assertEquals(fragment.dashaTable.antarRanges[1][8][1], fragment.dashaTable.mahaRanges[1][1], 1e-9);

        // The button returns the table to the mahadasha list.
        fragment.getView().findViewById(R.id.btnDasha).performClick();
        assertEquals("Venus|01:01:2000|31:12:2009", row(table, 0));
    }

    @Test
    public void bhriguNaisargikaRowsAndAges() {
        BhriguDashaFragment.calculator = ChartFixture.compute(BIRTH);
        BhriguDashaFragment fragment = new BhriguDashaFragment();
        show(fragment);
        TableLayout table = fragment.table;
        assertEquals(21, table.getChildCount());
        // Columns are number, lord, length, date range and starting age: the Moon's 1 year begins
        // at age 0.
        assertEquals("1|Moon Dasha|1Y 0M 0D|01:01:2000 To 30:12:2000|0", row(table, 1));
        assertEquals("2|Mars Dasha|2Y 0M 0D|31:12:2000 To 31:12:2002|1", row(table, 2));
        // Venus' antardasha in its own dasha: 20 of the 108 years of the long lords, of 20 years
        String[] venus = row(table, 4).split("\\|");
        // Twenty years times 20/108 gives about 3.70 years, shown as 3Y 8M 14D, starting at age
        // 12.
        assertEquals("Venus/Venus Dasha|3Y 8M 14D|12", venus[1] + "|" + venus[2] + "|" + venus[4]);
        // The last of the 20 dasha rows starts at age 120.
        assertEquals("120", row(table, 20).split("\\|")[4]);
    }
}
