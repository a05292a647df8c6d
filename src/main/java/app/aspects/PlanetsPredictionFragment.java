package app.aspects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.panchang.PanchangUtils;
import app.pages.PlanetPageBase;

/**
 * <p>Title:PlanetsPredictionFragment </p>
* <p>Description: PlanetsPredictionFragment page</p>
 */

public class PlanetsPredictionFragment extends  Fragment {
    
    /** The pager. */
    public ViewPager pager;
    
    /** The tabs. */
    public SlidingTabLayout tabs;
    
    /** The birth data. */
    public static BirthData birthData;
    
    /** The planet data. */
    public static Horoscope planetData;
    
    /** The lang. */
    public static String lang = "english";
	
    /**
     * Instantiates a new planets prediction fragment.
     */
    public PlanetsPredictionFragment() {}
    
    
    
	/**
	 * <p>Title: TabPagerAdapter </p>
	* <p>Description: TabPagerAdapter</p>
	 */
	public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    	
        /** The tab titles. */
        public String[] tabTitles;
        
        /**
         * Instantiates a new tab pager adapter.
         *
         * @param fm the FragmentManager
         */
        public TabPagerAdapter(FragmentManager fm) {
			super(fm);
			// Tab titles come from a string array resource, so the number of tabs equals that
			// array's length; the page switch in PredictionPageFragment handles only positions 1
			// to 9.
			tabTitles = PlanetsPredictionFragment.this.getResources().getStringArray(R.array.tabs_bhrigu_planets_prediction);
		}

		/** Number of tabs. */
		@Override
        public int getCount() {
            // The count is taken from the loaded titles, so adding a title to the resource adds a
            // tab without touching this adapter.
            return tabTitles.length;
        }

		/** Title of the tab at the given position. */
		@Override
        public String getPageTitle(int position) {
            // Position is zero-based here; PredictionPageFragment adds one before choosing a
            // remedy page.
            return tabTitles[position];
        }

		/** Creates the page for the tab at the given position. */
		@Override
		public Fragment getItem(int position) {
	        // Each page gets only its position in the arguments bundle, and birth and planet data
	        // are read from the outer class's static fields, so those fields must be set before
	        // any page view is created.
	        Fragment aFragment = new PredictionPageFragment();
	        Bundle bundle = new Bundle();                
	        // The key "position" must match the key read back in
	        // PredictionPageFragment.onCreateView.
	        bundle.putInt("position", position);
	        aFragment.setArguments(bundle);
	        return aFragment;
		}
       
    }

    /**
	 * <p>Title: PredictionPageFragment </p>
	* <p>Description: PredictionPageFragment</p>.
	 */
	public static class PredictionPageFragment extends Fragment {
    	
        /** The title view. */
        public TextView titleView;
        
        /** The remedies web view. */
        public WebView remediesWebView;
		
        /** Shows the remedies for the planet of this page. */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstance) {
        	
            View view = inflater.inflate(R.layout.fragment_bhrigu_sun_planet_prediction, container, false);
            titleView = (TextView) view.findViewById(R.id.textView1);
            remediesWebView = (WebView) view.findViewById(R.id.webView1);
            Bundle bundle = getArguments();
            // The stored position is zero-based, so the first tab becomes 1, which matches both
            // the title lookup and the page switch below.
            int position = bundle.getInt("position")+1;
            titleView.setText("Remedies For "+PanchangUtils.getPlanetName(position, 1, lang));
            PlanetPageBase remedy=null;
            // Each position from 1 to 9 maps to its own remedy page; any other value leaves remedy
            // null, and getRemedyText below would then throw.
            if(position == 1){
            	remedy = new Planet1RemedyPage(birthData, planetData);
            }else if(position == 2){
    			remedy = new Planet2RemedyPage(birthData, planetData);
            }else if(position == 3){
    			remedy = new PlanetThreeRemedyPage(birthData, planetData);
            }else if(position == 4){
    			remedy = new Planet4RemedyPage(birthData, planetData);
            }else if(position == 5){
    			remedy = new PlanetFiveRemedyPage(birthData, planetData);
            }else if(position == 6){
    			remedy = new Planet6RemedyPage(birthData, planetData);
            }else if(position == 7){
    			remedy = new Planet7RemedyPage(birthData, planetData);
            }else if(position == 8){
    			remedy = new Planet8RemedyPage(birthData, planetData);
            }else if(position == 9){
    			remedy = new PlanetNineRemedyPage(birthData, planetData);
            }
        	String text = remedy.getRemedyText();
        	// Windows line breaks in the remedy text become HTML breaks, since the text is shown
        	// as HTML, where a bare line break does not start a new line.
        	text=text.replace("\r\n","<br>");
    		// The asset folder is the base URL, so relative references in the remedy HTML resolve
    		// against the app's bundled assets.
    		remediesWebView.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "UTF-8", null);
            return view;
        }
        

    }
    
    /** Sets up the tabbed pager of planet predictions. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstance) {

        View aView = inflater.inflate(R.layout.fragment_bhrigu_planets_prediction, container, false);
        // The birth data is stored in a static field so that the static page fragments can read
        // it; loading has to happen before the adapter is attached.
        birthData = BirthDataStore.load(getActivity());
        // The language is copied into the static field used for the page titles.
        lang = birthData.language;
        pager = (ViewPager) aView.findViewById(R.id.pager);
        // The adapter must be set before tabs.setViewPager below, because the tab strip builds its
        // tabs from the adapter.
        pager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        

        // Give the SlidingTabLayout the ViewPager once its adapter is set
        tabs = (SlidingTabLayout) aView.findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);
        // The colorizer is given to the tab strip before the pager is bound, so it applies when
        // the tabs are first drawn.
        tabs.setCustomTabColorizer(new PredictionTabColorizer(this));        
        
        // Bind the tabs to the ViewPager
        tabs.setViewPager(pager);

        return aView;
    }
    
}
