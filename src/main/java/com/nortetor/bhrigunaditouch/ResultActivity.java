/*
 * Computes a horoscope from stored birth data and shows one of several chart fragments picked from
 * a navigation drawer. onCreate sets up the toolbar, wires the drawer, builds the menu entries,
 * opens entry 2 and loads a banner ad. showFragment closes the activity for entry 0. For any other
 * entry it loads the birth data and computes chartResult once with Swiss Ephemeris: a Julian day
 * from the birth date and time shifted by the GMT and DST offsets, sidereal positions for bodies 0
 * to 20, and twelve house cusps. It then passes the result to the chosen fragment through a static
 * field.
 */
package com.nortetor.bhrigunaditouch;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.nortetor.bhrigunaditouch.nav.FragmentDrawer;

import java.util.List;

import ads.ListHolder;

import app.geo.EphemerisObject;

import swisseph.SweDate;
import swisseph.SwissEph;
import swisseph.SwissLib;

import app.aspects.BhriguDashaFragment;
import app.aspects.DistanceTabsFragment;
import app.aspects.PlanetFriendshipFragment;
import app.aspects.PlanetaryPositionsFragment;
import app.aspects.PlanetsPredictionFragment;
import app.aspects.TabContainerFragment;
import app.aspects.VimshottariFragment;

import app.astro.Horoscope;

import navigation.DrawerStateSync;
import navigation.DrawerToggle;
import navigation.MenuEntry;

import app.util.MathUtil;

import app.birth.BirthData;
import app.birth.BirthDataStore;

/**
 * Registered as drawer.activity in onCreate, so drawer selections reach showFragment.
 */
public class ResultActivity extends AppCompatActivity implements FragmentDrawer.DrawerItem {

  public Toolbar toolbar;
  public FragmentDrawer drawer;
  /**
   * Loaded from BirthDataStore on the first non-zero selection and reused afterwards.
   */
  public BirthData birthData;

  /**
   * Results of planetary calculations for the currently loaded birth data.
   * <p>
   * Populated on demand in {@link #showFragment(int)}.
   */
  public Horoscope chartResult;

  /**
   * Indexed by drawer position; each entry's type picks the fragment to show.
   */
  public List<MenuEntry> menuItems;
  public TextView titleText;

  /**
   * Entry 0 finishes the activity; types other than 2 and 4 to 9 leave fragment null, so the
   * current screen stays.
   */
  public final void showFragment(int which) {
    // Find which entry has been selected and its accompanying fragment
    Fragment fragment=null;
    String title=getString(R.string.app_name);

    if(which!=0) {
      // If not yet loaded, read the birth data from storage and compute the chart.
      if(birthData==null)
        birthData=BirthDataStore.load(this);
      // Computed only once per activity instance, so later selections reuse the same chart.
      if(chartResult==null) {
        Horoscope horoscope=new Horoscope();
        chartResult=horoscope;
        BirthData data=birthData;
        horoscope.houseSystem=data.houseCusp;
        horoscope.ayanamsa=data.ayanamsha;
        horoscope.trueNode=data.rahuKetuPosition;
        String dob=horoscope.dob=data.dob;
        String tob=data.tob;
        String convertedDob=horoscope.convertDate(dob, data);
        Horoscope.validate(tob);
        Horoscope.validate(convertedDob);
        Horoscope.validate(tob);
        Horoscope.validate(convertedDob);
        String birthDate=data.dob;
        String convertedBirthDate=horoscope.convertDate(birthDate, data);
        String convertedShiftedDate=horoscope.convertDate(MathUtil.nextDay(birthDate), data);
        Horoscope.validate(convertedBirthDate);
        Horoscope.validate(convertedShiftedDate);
        String dateText=data.dob;
        String timeText=data.tob;
        double[] cusps=new double[13];
        double[] ascmc=new double[10];
        new SweDate();
        new EphemerisObject();
        SwissEph ephemeris=new SwissEph();
        new EphemerisObject();
        String gmtTime="0"+data.gmt.substring(1, 3)+":"+data.gmt.substring(6, 8)+":00";
        int day=MathUtil.parseDay(dateText);
        int month=MathUtil.parseMonth(dateText);
        int year=MathUtil.parseYear(dateText);
        String gmt=data.gmt;
        double gmtOffset;
        // Expects gmt as "±HH H MM M" (hours at characters 1–2, minutes at 6–7). A leading + makes
        // the offset negative: "+08 H 00 M" gives -8, while "-05 H 30 M" gives +5.5, which is then
        // added to the birth hour.
        if(gmt.startsWith("+")) {
          double gmtHours=Double.parseDouble(gmt.substring(1, 3));
          gmtOffset=-(Double.parseDouble(gmt.substring(6, 8))/60.0+gmtHours);
        } else {
          gmtOffset=Double.parseDouble(gmt.substring(1, 3))+Double.parseDouble(gmt.substring(6, 8))/60.0;
        }
        // Hour from the time of birth, PM hours shifted by 12
        int hour=timeText.endsWith("PM")
            ? Integer.parseInt(timeText.substring(0, 2).equals("12")
                ? ("00"+timeText.substring(2)).substring(0, 2) : timeText.substring(0, 2))+12
            : Integer.parseInt(timeText.substring(0, 2))%12;
        int minute=Integer.parseInt(timeText.substring(3, 5));
        int second=Integer.parseInt(timeText.substring(6, 8));
        double longitude=MathUtil.parseDms(data.longitude);
        double latitude=MathUtil.parseDms(data.latitude);
        double geoLongitude=data.longitudeDirection.equalsIgnoreCase("W") ? -longitude : longitude;
        double geoLatitude=data.latitudeDirection.equalsIgnoreCase("S") ? -latitude : latitude;
        double localHour=hour+gmtOffset;
        // Expects dst as "±HH:MM" (hours at characters 1–2, minutes at 4–5); "+01:00" gives 1.0,
        // and the leading sign decides whether it is added or subtracted below.
        double dstHours=Double.parseDouble(data.dst.substring(1, 3));
        double dstOffset=Double.parseDouble(data.dst.substring(4, 6))/60.0+dstHours;
        // The fractional hour is the hour with the GMT offset, plus or minus DST, plus minute/60
        // and second/3600; the final true selects the Gregorian calendar.
        double julianDay=SweDate.getJulDay(year, month, day,
            second/3600.0+(minute/60.0+(data.dst.charAt(0)=='+' ? localHour+dstOffset : localHour-dstOffset)), true);
        // Ephemeris time is the UT Julian day plus delta T, and planet positions are computed for
        // that value.
        double julianDayEt=SweDate.getDeltaT(julianDay)+julianDay;
        if(data.longitudeDirection.equalsIgnoreCase("E")) {
          SwissLib.swe_sidtime(julianDay);
          MathUtil.parseDms(gmtTime);
        }
        if(data.latitudeDirection.equalsIgnoreCase("S")) {
          SwissLib.swe_sidtime(julianDay);
          MathUtil.parseDms(gmtTime);
        }
        // The sidereal mode follows the ayanamsa setting; its value for the UT day is stored for
        // the cusp correction below.
        ephemeris.swe_set_sid_mode(Horoscope.toSiderealMode(horoscope.ayanamsa));
        horoscope.ayanamsaValue=ephemeris.swe_get_ayanamsa_ut(julianDay);
        StringBuffer error=new StringBuffer();
        double[] position=new double[6];
        // Body numbers 0 to 20 index the horoscope arrays directly, so each array needs at least
        // 21 slots.
        for(int planet=0; planet<=20; planet++) {
          // sidereal position with speed
          ephemeris.swe_calc(julianDayEt, planet, 65794, position, error);
          horoscope.longitudes[planet]=position[0];
          horoscope.latitudes[planet]=position[1];
          horoscope.distances[planet]=position[2];
          horoscope.speeds[planet]=position[3];
        }
        // Houses use the UT day and geographic coordinates, with west and south negative, and the
        // first character of the chosen house system's code; cusps fills indexes 1 to 12.
        ephemeris.swe_houses(julianDay, 1, geoLatitude, geoLongitude, Horoscope.toHouseSystem(horoscope.houseSystem).charAt(0), cusps, ascmc);
        int ayanamsa=horoscope.ayanamsa;
        int house=1;
        // With ayanamsa setting 4 the cusps are kept unchanged; otherwise the ayanamsa value is
        // subtracted (10.0 minus 24.1 gives -14.1) and the result is wrapped by
        // MathUtil.normalizeAngle.
        if(ayanamsa==4) {
          for(; house<=12; house++)
            horoscope.houseCusps[house]=cusps[house];
        } else {
          for(; house<=12; house++)
            horoscope.houseCusps[house]=MathUtil.normalizeAngle(cusps[house]-horoscope.ayanamsaValue);
        }
        // Closed once all positions and houses have been read.
        ephemeris.swe_close();
        horoscope.birthData=data;
      }

      // Create fragment according to selection
      switch(menuItems.get(which).type) {
        case 2:
          PlanetaryPositionsFragment.chartData=chartResult;
          fragment=new PlanetaryPositionsFragment();
          title=getString(R.string.app_name);
          break;

        case 4:
          PlanetsPredictionFragment.planetData=chartResult;
          fragment=new PlanetsPredictionFragment();
          title=getString(R.string.title_bhrigu_plt_prediction);
          break;

        case 5:
          TabContainerFragment.sharedState=chartResult;
          fragment=new TabContainerFragment();
          title=getString(R.string.title_bhav_kundali);
          break;

        case 6:
          DistanceTabsFragment.chart=chartResult;
          fragment=new DistanceTabsFragment();
          title=getString(R.string.title_degree_distence);
          break;

        case 7:
          PlanetFriendshipFragment.calculator=chartResult;
          fragment=new PlanetFriendshipFragment();
          title=getString(R.string.title_planet_friendship);
          break;

        case 8:
          BhriguDashaFragment.calculator=chartResult;
          fragment=new BhriguDashaFragment();
          title=getString(R.string.title_bhrigu_naisargika_dasha);
          break;

        case 9:
          VimshottariFragment.calculator=chartResult;
          fragment=new VimshottariFragment();
          title=getString(R.string.title_vimshottary_dasha);
          break;
      }
    } else {
      // close activity
      finish();
    }

    // Replace fragment if possible.
    if(fragment!=null) {
      // The title goes into both the action bar and the custom toolbar text view, because onCreate
      // hides the built-in title.
      getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
      getSupportActionBar().setTitle(title);// Set the fragment title
      titleText.setText(title);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_result);

    toolbar=findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // The toolbar's own title is hidden; titleText shows titles instead.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().show();

    titleText=findViewById(R.id.text_view_toolbar_title);
    titleText.setText("Astro Remedies Pro");

    // set up the navigation drawer
    drawer=((FragmentDrawer)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer));
    DrawerLayout drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
    drawer.drawerView=drawer.getActivity().findViewById(R.id.fragment_navigation_drawer);
    drawer.drawerLayout=drawerLayout;
    DrawerToggle toggle=drawer.drawerToggle=new DrawerToggle(drawer, drawer.getActivity(), drawerLayout, toolbar, toolbar);
    drawer.drawerLayout.setDrawerListener(toggle);
    drawer.drawerLayout.post(new DrawerStateSync(drawer));
    drawer.activity=this;
    // building menu items
    menuItems=new ListHolder(this).items;

    // Open the default fragment
    showFragment(2);

    MobileAds.initialize(this);

    AdView mAdView = (AdView) findViewById(R.id.adView);

    AdRequest adRequest = new AdRequest.Builder().build();
    // The banner request is made after the SDK is initialised.
    mAdView.loadAd(adRequest);
  }
}
