/*
 * Hosts a two-page swipe view of planet-to-planet and planet-to-house distances, with a tab strip
 * above it. The chart to show is held in the static chart field, which must be set before pages
 * are built. The pager adapter copies that chart into each page fragment's own static chart field
 * when the page is created, and passes each page its index as the "position" argument.
 */
package app.aspects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;

public class DistanceTabsFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares it; pages built later pick up whatever
     * value it holds at that moment.
     */
    public static Horoscope chart;
    public ViewPager pager;
    public SlidingTabLayout tabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_degree_distence, container, false);
        BirthData birthData = BirthDataStore.load(getActivity());

        this.pager = rootView.findViewById(R.id.pager);
        pager.setAdapter(new DistancePagerAdapter(getChildFragmentManager()));

        tabs = rootView.findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);
        tabs.setCustomTabColorizer(new DistanceTabColorizer(this));
        tabs.setViewPager(pager);

        return rootView;
    }

    final public class DistancePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The page count and the tab titles both come from this string array, so its length sets
         * how many pages the pager asks for; getItem maps only positions 0 and 1 to fragments.
         */
        public String[] titles = getResources().getStringArray(R.array.tabs_distence);

        public DistancePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentStatePagerAdapter calls this whenever a page needs a fresh fragment, including
         * after an off-screen page was destroyed, so the chart copied here is the one current at
         * that call.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            switch (position) {
                case 0:
                    fragment = new PlanetToPlanetDistanceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    fragment.setArguments(bundle);
                    // This is a static field, so every PlanetToPlanetDistanceFragment shares the chart as
                    // it stood when this page was created.
                    PlanetToPlanetDistanceFragment.chart = chart;
                    break;
                case 1:
                    fragment = new PlanetToHouseDistanceFragment();
                    bundle = new Bundle();
                    bundle.putInt("position", position);
                    fragment.setArguments(bundle);
                    PlanetToHouseDistanceFragment.chart = chart;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public String getPageTitle(int position) {
            return titles[position];
        }

    }
}
