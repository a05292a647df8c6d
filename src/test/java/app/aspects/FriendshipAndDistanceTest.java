package app.aspects;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.nortetor.bhrigunaditouch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.astro.ChartFixture;
import app.birth.BirthData;
import app.panchang.PanchangUtils;

@RunWith(RobolectricTestRunner.class)
public class FriendshipAndDistanceTest {

    // Delhi, 11 January 2020 at 00:34 (Lahiri): Sun, Mercury, Jupiter, Saturn in Sagittarius, Moon
    // in Gemini, Mars in Scorpio, Venus in Aquarius; the Lagna 90 degrees behind the Sun
    private static final BirthData BIRTH = ChartFixture.birth("11:01:2020", "00:34:00AM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3);

    /** hosts the fragment as ResultActivity does, with the chart's birth record stored */
    private static void show(Fragment host, String language) {
        // BIRTH is static and shared by both tests, so the language is set on every call before
        // the record is serialised.
        BIRTH.language = language;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commit() writes synchronously, so the record is stored before commitNow creates the
        // fragment that reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("mWho", new Gson().toJson(BIRTH)).commit();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
    }

    /** turns the host's pager to a position and returns the page shown there */
    private static Fragment page(Fragment host, int position) {
        ((ViewPager) host.getView().findViewById(R.id.pager)).setCurrentItem(position);
        // The pager builds the page for the new position on the main looper; without idling, the
        // search below may not find it.
        ShadowLooper.idleMainLooper();
        for (Fragment page : host.getChildFragmentManager().getFragments())
            if (page.getArguments().getInt("position") == position)
                return page;
        // Null when no child fragment carries that position; cell() then fails with a
        // NullPointerException.
        return null;
    }

    /**
     * Row and column are raw child indexes; in the pairs below they equal the planet numbers, Sun
     * 1 to Saturn 7.
     */
    private static TextView cell(Fragment page, int row, int column) {
        TableLayout table = page.getView().findViewById(R.id.table);
        return (TextView) ((TableRow) table.getChildAt(row)).getChildAt(column);
    }

    @Test
    public void friendshipTablesGiveNaturalTemporalAndCompoundRelations() {
        // A static field: it must be set before the fragment is created, and it stays set for
        // later tests.
        PlanetFriendshipFragment.calculator = ChartFixture.compute(BIRTH);
        PlanetFriendshipFragment host = new PlanetFriendshipFragment();
        show(host, "hindi");
        // {from, to, natural, temporal, compound}: Sun to Mars friend and 12th sign, Sun to Venus
        // enemy and 3rd sign, Sun to Saturn enemy and same sign, Moon to Mars neutral and 6th sign,
        // Mars to Venus neutral and 4th sign
        int[][] pairs = {{1, 3, 2, 2, 1}, {1, 6, 4, 2, 3}, {1, 7, 4, 4, 5}, {2, 3, 3, 4, 4}, {3, 6, 3, 2, 2}};
        // Pages 0, 1 and 2 hold the natural, temporal and compound tables, matching entries 2, 3
        // and 4 of each pair; Sun to Venus reads 4, 2 and 3.
        for (int position = 0; position < 3; position++) {
            Fragment table = page(host, position);
            for (int[] p : pairs)
                assertEquals(PanchangUtils.getRelationName(p[2 + position], "hindi"), cell(table, p[0], p[1]).getText().toString());
        }
        // great friend and great enemy in their colours
        assertEquals(0xFF005000, cell(page(host, 2), 1, 3).getCurrentTextColor());
        assertEquals(0xFF880000, cell(page(host, 2), 1, 7).getCurrentTextColor());
    }

    @Test
    public void distanceTablesGiveAnglesColouredByTheLegend() {
        DistanceTabsFragment.chart = ChartFixture.compute(BIRTH);
        DistanceTabsFragment host = new DistanceTabsFragment();
        show(host, "english");
        // planet to planet, the Sun's row: Lagna square, Moon opposition, Mercury conjunction
        Fragment planets = page(host, 0);
        // The planet page measures from the row's body to the column's: the Lagna, about 90
        // degrees behind the Sun, reads 270 here, while the house page gives 89 from the cusp to
        // the Sun.
        assertEquals("270", cell(planets, 2, 1).getText().toString());
        assertEquals("179", cell(planets, 2, 3).getText().toString());
        assertEquals("0", cell(planets, 2, 5).getText().toString());
        // Colours are read from the legend's own text views, so the test follows whatever colours
        // the layout gives the legend.
        assertEquals(legend(planets, R.id.tvSquare), cell(planets, 2, 1).getCurrentTextColor());
        assertEquals(legend(planets, R.id.tvOpposion), cell(planets, 2, 3).getCurrentTextColor());
        assertEquals(legend(planets, R.id.tvConjunction), cell(planets, 2, 5).getCurrentTextColor());
        // planet to house: the Sun square the 1st cusp, Saturn on the 4th and opposite the 10th,
        // the Moon sextile the 8th
        Fragment houses = page(host, 1);
        // On the house page rows are houses and columns planets; Saturn reads 1 and 181 because
        // the 4th and 10th cusps lie 180 degrees apart.
        assertEquals("89", cell(houses, 1, 1).getText().toString());
        assertEquals("1", cell(houses, 4, 7).getText().toString());
        assertEquals("181", cell(houses, 10, 7).getText().toString());
        assertEquals("60", cell(houses, 8, 2).getText().toString());
        assertEquals(legend(houses, R.id.textViewSquare), cell(houses, 1, 1).getCurrentTextColor());
        assertEquals(legend(houses, R.id.textViewConjunction), cell(houses, 4, 7).getCurrentTextColor());
        assertEquals(legend(houses, R.id.textViewOpposion), cell(houses, 10, 7).getCurrentTextColor());
        assertEquals(legend(houses, R.id.textViewSextile), cell(houses, 8, 2).getCurrentTextColor());
    }

    private static int legend(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getCurrentTextColor();
    }
}
