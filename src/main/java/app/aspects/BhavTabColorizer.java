/*
 * Gives the tab strip one indicator color for every position, read from the fragment's resources
 * on each call, so the fragment must be attached.
 */
package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public final class BhavTabColorizer implements SlidingTabLayout.TabColorProvider {

    public final TabContainerFragment fragment;

    public BhavTabColorizer(TabContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getIndicatorColor(int position) {
        return this.fragment.getResources().getColor(R.color.colorTabIndicator);
    }

}
