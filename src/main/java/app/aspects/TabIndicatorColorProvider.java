package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

/**
 * Gives every tab the same indicator colour, looked up from the fragment's resources on each call.
 */
public final class TabIndicatorColorProvider implements SlidingTabLayout.TabColorProvider {
    public final DistanceTabsFragment activity;

    public TabIndicatorColorProvider(DistanceTabsFragment distanceTabsFragment) {
        this.activity = distanceTabsFragment;
    }

    @Override
    public final int getIndicatorColor(int i) {
        return this.activity.getResources().getColor(R.color.colorTabIndicator);
    }
}
