/*
 * Drives the informational activities under Robolectric and checks what each one shows or starts.
 * The desktop list test taps rows and feeds each captured intent into a fresh description
 * activity, so the position extra travels from the list to the page. The other tests build one
 * activity and inspect view shadows, started intents, the requested permission and the latest
 * toast. The tab test stores computed chart data in a static field of PlanetsInDirectionsFragment
 * before the activity is built.
 */
package com.nortetor.bhrigunaditouch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import app.aspects.JeevanaDashaFragment;
import app.aspects.LagnaPlanetaryPositionsFragment;
import app.aspects.PlanetsInDirectionsFragment;
import app.astro.ChartFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

  @Test
  public void desktopListOpensTheDescriptionOfTheTappedRow() {
    DesktopApps list = Robolectric.buildActivity(DesktopApps.class).setup().get();
    ListView rows = list.findViewById(R.id.dektopProductListView);
    String[] names = {"Red Astro professional 8.0", "E-Kundali 4.0"};
    // Each position is passed as both position and id, and the intent of each tap builds a new
    // description page, so the title checked is the one that the list position chose.
    int[] positions = {1, 5};
    for (int i = 0; i < 2; i++) {
      rows.performItemClick(null, positions[i], positions[i]);
      // getNextStartedActivity removes the intent it returns, so each pass of the loop sees only
      // the intent from its own tap.
      Intent next = shadowOf(list).getNextStartedActivity();
      DesktopProductDescription page =
          Robolectric.buildActivity(DesktopProductDescription.class, next).setup().get();
      assertEquals(names[i], page.pName.getText().toString());
    }
  }

  @Test
  public void websiteLinkAndCallButtonSendTheirIntents() {
    // The page is built straight from an intent carrying position 7, without going through the
    // list.
    Intent start = new Intent(RuntimeEnvironment.getApplication(), DesktopProductDescription.class)
        .putExtra("position", 7);
    DesktopProductDescription page =
        Robolectric.buildActivity(DesktopProductDescription.class, start).setup().get();
    page.tvUrl.performClick();
    Intent web = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertEquals("http://software-shop.example/numerology-35.html", web.getDataString());

    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    // Telephony is switched on so the call button takes its calling path; it is switched off
    // further down to reach the toast path.
    shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    // the first tap asks for the call permission; once it is granted a tap calls
    page.btnCall.performClick();
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());
    assertEquals(Manifest.permission.CALL_PHONE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    // Granting the permission through the application shadow lets the permission check pass on the
    // second tap.
    shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    page.btnCall.performClick();
    Intent call = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:" + page.getString(R.string.contact_number), call.getDataString());

    // With the feature off, the tap starts no activity and only shows the toast, so the next
    // started activity is null.
    shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
    page.btnCall.performClick();
    assertNull(shadowOf(page).getNextStartedActivity());
    assertEquals("Call Facility Not Available In This Device", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void termsLoadsItsPage() {
    Terms terms = Robolectric.buildActivity(Terms.class).setup().get();
    // getLastLoadData holds the HTML that was handed to loadData, so the page content is checked
    // without rendering it.
    assertTrue(shadowOf(terms.webView).getLastLoadData().data
        .contains("<h1>Information/Terms/Conditions</h1>"));
  }

  @Test
  public void chartTabsShowTheirThreePages() {
    // The chart is computed from a fixed birth record and stored before the activity is built.
    PlanetsInDirectionsFragment.chartData = ChartFixture.compute(ChartFixture.birth("11:11:2019",
        "08:50:00PM", "028:36:00N", "077:12:00E", "+05 H 30 M", 3));
    ResustMainActivity activity = Robolectric.buildActivity(ResustMainActivity.class).setup().get();
    TabLayout tabs = activity.tabLayout;
    assertEquals(3, tabs.getTabCount());
    assertEquals("jeevanaditable", tabs.getTabAt(1).getText().toString());
    Class<?>[] pages = {PlanetsInDirectionsFragment.class, JeevanaDashaFragment.class,
        LagnaPlanetaryPositionsFragment.class};
    for (int i = 0; i < 3; i++) {
      // instantiateItem asks the pager's adapter for each position in turn, which checks the order
      // of the pages as well as their types.
      assertTrue(pages[i].isInstance(
          activity.viewPager.getAdapter().instantiateItem(activity.viewPager, i)));
    }
  }
}
