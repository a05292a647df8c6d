/*
 * Builds ResultActivity after computing a chart from a fixed birth record and walks its navigation
 * drawer. tap sends a down and up touch pair to the centre of a row through the RecyclerView, so
 * the drawer's touch listener receives a real tap rather than a click call. screen returns
 * whichever fragment currently fills the container body. The test checks the first screen, then
 * each drawer row's fragment and title in turn, and ends with row 0 finishing the activity.
 */
package com.nortetor.bhrigunaditouch;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.aspects.BhriguDashaFragment;
import app.aspects.DistanceTabsFragment;
import app.aspects.PlanetFriendshipFragment;
import app.aspects.PlanetaryPositionsFragment;
import app.aspects.PlanetsPredictionFragment;
import app.aspects.TabContainerFragment;
import app.aspects.VimshottariFragment;
import app.astro.ChartFixture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ResultActivityTest {

  /** a tap on the drawer's row, through its touch listener */
  private static void tap(RecyclerView list, int position) {
    // findViewHolderForAdapterPosition returns null for a row that is not laid out; the 800dp
    // height qualifier gives the list room to lay out each row tapped.
    View row = list.findViewHolderForAdapterPosition(position).itemView;
    // getLeft and getTop are relative to the list, so the point is in the list's own coordinates,
    // as dispatchTouchEvent expects.
    float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    // An up event 10 ms after the down, at the same point, reads as a tap rather than a long press
    // or a drag.
    list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  private static Fragment screen(ResultActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
  }

  @Test
  public void drawerEntriesShowTheirScreensAndTitles() {
    ChartFixture.compute(ChartFixture.birth("15:08:1990", "10:30:00AM", "028:36:00N", "077:12:00E",
        "+05 H 30 M", 3));
    ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
    // PlanetaryPositionsFragment is the screen shown when the activity opens.
    assertTrue(screen(activity) instanceof PlanetaryPositionsFragment);
    // the banner takes no room while it shows nothing: the body has the screen
    assertTrue(activity.findViewById(R.id.container_body).getHeight() > 0);
    assertEquals(activity.getString(R.string.app_name), activity.titleText.getText().toString());
    // The header joins the birth date and time with " | ".
    assertEquals("15:08:1990 | 10:30:00AM", ((android.widget.TextView) activity.findViewById(R.id.dob_tob)).getText().toString());

    activity.drawer.drawerLayout.openDrawer(activity.drawer.drawerView);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    RecyclerView list = activity.drawer.recyclerView;
    // the heading and the planetary positions (type 2) are not selectable from the drawer
    tap(list, 1);
    // A tap on row 1 leaves the first screen in place.
    assertTrue(screen(activity) instanceof PlanetaryPositionsFragment);
    Class<?>[] screens = {PlanetsPredictionFragment.class, TabContainerFragment.class,
        DistanceTabsFragment.class, PlanetFriendshipFragment.class, BhriguDashaFragment.class,
        VimshottariFragment.class};
    int[] titles = {R.string.title_bhrigu_plt_prediction, R.string.title_bhav_kundali,
        R.string.title_degree_distence, R.string.title_planet_friendship,
        R.string.title_bhrigu_naisargika_dasha, R.string.title_vimshottary_dasha};
    for (int i = 0; i < screens.length; i++) {
      // Rows 3 to 8 map in order to the six screens and titles, and each tap also closes the
      // drawer.
      tap(list, 3 + i);
      assertFalse(activity.drawer.drawerLayout.isDrawerOpen(activity.drawer.drawerView));
      assertTrue(screens[i].isInstance(screen(activity)));
      assertEquals(activity.getString(titles[i]), activity.titleText.getText().toString());
    }
    assertFalse(activity.isFinishing());
    // Row 0 finishes the activity.
    tap(list, 0);
    assertTrue(activity.isFinishing());
  }
}
