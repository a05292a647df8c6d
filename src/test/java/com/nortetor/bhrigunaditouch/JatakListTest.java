/*
 * Seeds the jatak table with two birth records through BirthDataStore, then opens JatakList on
 * them. The setup opens the helper's writable database itself for the inserts and closes the store
 * before the activity reads the table. The RecyclerView is measured, laid out and the main looper
 * idled so that its rows exist as child views that can be clicked or long pressed.
 */
package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.BirthDataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JatakListTest {

  private JatakList list;
  private RecyclerView rows;

  @Before
  public void showTwoSavedCharts() {
    BirthDataStore store = new BirthDataStore(RuntimeEnvironment.getApplication());
    // The helper and database fields are set by hand; the inserts below need this open writable
    // database.
    store.database = (store.astroHelper =
        new BirthDataStore.AstroRemediesHelper(store.context)).getWritableDatabase();
    store.insertBirthRecord("Sita", "F", "02:05:1991", "00:30:00AM", "Pune", "073:52:00", "E",
        "018:31:00", "N", "+05 H 30 M", "+00:00");
    store.insertBirthRecord("Ravi", "M", "01:04:1990", "03:15:00PM", "Delhi", "077:13:00", "E",
        "028:40:00", "N", "+05 H 30 M", "-01:00");
    store.close();
    list = Robolectric.buildActivity(JatakList.class).setup().get();
    rows = list.recyclerView;
    rows.measure(0, 0);
    // Without a layout pass the RecyclerView has no child views; 480 by 800 leaves room for both
    // rows.
    rows.layout(0, 0, 480, 800);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Rows come sorted by name; a tap hands the chart back with its time in 24 hours. */
  @Test
  public void tapReturnsTheChartIn24Hours() {
    // Child 0 holds the record inserted second, which comes first by name, so the rows do not
    // follow insertion order.
    assertEquals(2, rows.getChildCount());
    rows.getChildAt(0).performClick();

    Intent result = shadowOf(list).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    assertTrue(list.isFinishing());
    // The stored 03:15:00PM comes back as 15:15:00 because PM adds 12 to hour 3; longitude and
    // latitude come back joined to their direction letters by a space.
    assertEquals("Ravi|M|01:04:1990|15:15:00|077:13:00 E|028:40:00 N|-01:00",
        String.join("|", result.getStringExtra("name"), result.getStringExtra("sex"),
            result.getStringExtra("dob"), result.getStringExtra("tob"),
            result.getStringExtra("longi"), result.getStringExtra("lati"),
            result.getStringExtra("dst")));
  }

  /** A long press deletes the chart from the table and from the list. */
  @Test
  public void longPressDeletesTheChart() {
    // performLongClick returns true only when a listener consumed the press.
    assertTrue(rows.getChildAt(1).performLongClick());

    assertEquals(1, rows.getAdapter().getItemCount());
    // A separate store on a readable database checks the table itself, not just the adapter's item
    // count.
    BirthDataStore store = new BirthDataStore(list);
    store.database = (store.astroHelper =
        new BirthDataStore.AstroRemediesHelper(store.context)).getReadableDatabase();
    try (Cursor c = store.database.query("jatak", new String[] {"name"}, null, null, null, null,
        null)) {
      assertEquals(1, c.getCount());
      c.moveToFirst();
      assertEquals("Ravi", c.getString(0));
    }
    store.close();
  }
}
