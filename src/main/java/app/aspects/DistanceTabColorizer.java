/*
 * Gives the sliding tab strip of a DistanceTabsFragment its indicator colour, read from that
 * fragment's resources.
 */
package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public final class DistanceTabColorizer implements SlidingTabLayout.TabColorProvider {
    public final DistanceTabsFragment fragment;

    public DistanceTabColorizer(DistanceTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getIndicatorColor(int position) {
        // The position is ignored, so every tab gets the same colour.
        return this.fragment.getResources().getColor(R.color.colorTabIndicator);
    }
}
