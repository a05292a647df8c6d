/*
 * Hosts a pager of horoscope tabs under a sliding tab strip. Tab titles come from a string array
 * resource. Each page fragment receives the static shared horoscope through its own class's static
 * field, assigned just before construction, so sharedState must be set before the pager requests
 * pages.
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

import app.astro.Horoscope;
import app.birth.BirthDataStore;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public class TabContainerFragment extends Fragment {

    /**
     * This is static, so it outlives any instance. getItem reads it when a page is created, not
     * when the adapter is built.
     */
    public static Horoscope sharedState;

    public SlidingTabLayout tabLayout;

    public ViewPager pager;

    public final class TabPagerAdapter extends FragmentStatePagerAdapter {
        public String[] tabTitles;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            // Page count and titles both come from this array. getItem builds fragments only for
            // positions 0 and 1.
            this.tabTitles = TabContainerFragment.this.getResources().getStringArray(R.array.tabs_bhav);
        }

        @Override
        public final int getCount() {
            return this.tabTitles.length;
        }
        @Override
        public final String getPageTitle(int position) {
            return this.tabTitles[position];
        }

        @Override
        public final Fragment getItem(int position) {
            Fragment fragment = null;
            // A state pager adapter may call this again after pages are destroyed. Each call
            // therefore copies sharedState into the static field again before the new fragment
            // exists.
            switch (position) {
                case 0:
                    BhavKundaliFragment.chartCalculator = TabContainerFragment.sharedState;
                    fragment = new BhavKundaliFragment();
                    break;
                case 1:
                    BhavaSphutaFragment.chartData = TabContainerFragment.sharedState;
                    fragment = new BhavaSphutaFragment();
                    break;
                default:
                    break;
            }
            return fragment;
        }

    }

    public TabContainerFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tab_container, container, false);
        // The stored birth data is only checked for null here
        BirthDataStore.load(this.getActivity()).getClass();
        this.pager = (ViewPager) view.findViewById(R.id.pager);
        // The child fragment manager keeps page fragments inside this fragment rather than the
        // activity.
        this.pager.setAdapter(new TabPagerAdapter(this.getChildFragmentManager()));
        this.tabLayout = (SlidingTabLayout) view.findViewById(R.id.tabs);
        this.tabLayout.setDistributeEvenly(true);
        this.tabLayout.setCustomTabColorizer(new BhavTabColorizer(this));
        this.tabLayout.setViewPager(this.pager);
        return view;
    }

}
