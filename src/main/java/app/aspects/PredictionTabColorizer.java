/*
 * Supplies tab indicator colors for a SlidingTabLayout, returning the same colorTabIndicator
 * resource for every position, read through the resources of the PlanetsPredictionFragment passed
 * in.
 */
package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public final class PredictionTabColorizer implements SlidingTabLayout.TabColorProvider {

    public final PlanetsPredictionFragment fragment;

    public PredictionTabColorizer(PlanetsPredictionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getIndicatorColor(int position) {
        return fragment.getResources().getColor(R.color.colorTabIndicator);
    }
}
