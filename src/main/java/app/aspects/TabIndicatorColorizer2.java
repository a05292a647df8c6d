package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public final class TabIndicatorColorizer2 implements SlidingTabLayout.TabColorProvider {

    public final PlanetaryPositionsFragment fragment;

    public TabIndicatorColorizer2(PlanetaryPositionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return fragment.getResources().getColor(R.color.colorTabIndicator);
    }
}
