/*
 * Supplies the SlidingTabLayout indicator color. It returns the same resource color for every tab,
 * read through the owning positions fragment's resources.
 */
package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public final class PositionsTabColorizer implements SlidingTabLayout.TabColorProvider {

    public final PlanetaryPositionsFragment fragment;

    public PositionsTabColorizer(PlanetaryPositionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return fragment.getResources().getColor(R.color.colorTabIndicator);
    }
}
