/*
 * Feeds a fragment pager with three fixed chart pages. It creates a new fragment for each
 * requested position and gives each tab a matching title key.
 */
package app.aspects;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class ChartTabsAdapter extends FragmentPagerAdapter {

    public ChartTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls through to the positions page, including
        // out-of-range values. getPageTitle follows the same mapping.
        return position == 0 ? new PlanetsInDirectionsFragment() : position == 1 ? new JeevanaDashaFragment() : new LagnaPlanetaryPositionsFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public String getPageTitle(int position) {
        return position == 0 ? "planets_in_directions" : position == 1 ? "jeevanaditable" : "laganandplanetaryposition";
    }
}
