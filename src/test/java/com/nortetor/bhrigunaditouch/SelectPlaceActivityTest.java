/*
 * Checks the place suggestions of SelectPlaceActivity and the coordinate and GMT form that a
 * choice fills. choose types a prefix, opens the drop-down, idles the looper so the suggestion
 * query finishes, records each suggestion through formatRow, then taps one through the latest
 * popup window. fields joins the coordinate and GMT widgets into one line for comparison. The
 * ambiguous country case writes its rows straight into the activity's place database before
 * choosing.
 */
package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectPlaceActivityTest {

  /**
   * JUnit creates a new test instance for each method, so each test gets a fresh activity.
   */
  private final SelectPlaceActivity activity =
      Robolectric.buildActivity(SelectPlaceActivity.class).setup().get();

  /** Types a prefix, taps the suggestion at {@code position}; returns every suggestion shown. */
  private String choose(String prefix, int position) {
    activity.placeNameView.setText(prefix);
    activity.placeNameView.showDropDown();
    shadowOf(Looper.getMainLooper()).idle();
    // Each adapter item is a cursor moved to its row, which formatRow turns into the shown text.
    ListAdapter adapter = activity.placeNameView.getAdapter();
    StringBuilder rows = new StringBuilder();
    for (int i = 0; i < adapter.getCount(); i++) {
      rows.append(SelectPlaceActivity.PlaceSuggestionAdapter.formatRow((Cursor) adapter.getItem(i)))
          .append('|');
    }
    // The popup's item click puts the place text in the field and fills the coordinate and GMT
    // fields.
    ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
    return rows.toString();
  }

  private String fields() {
    return activity.longiDegField.getText() + " " + activity.longiMinField.getText() + " "
        + activity.longiDirSpinner.getSelectedItem() + " " + activity.latiDegField.getText() + " "
        + activity.latiMinField.getText() + " " + activity.latiDirSpinner.getSelectedItem() + " "
        + activity.gmtSignSpinner.getSelectedItem() + activity.gmtHourField.getText() + ":"
        + activity.gmtMinField.getText();
  }

  /** India has one row in gmt; the USA's zone comes from the longitude. */
  @Test
  public void prefixSuggestsPlacesAndAChoiceFillsCoordinatesAndGmt() {
    assertEquals("New Delhi, Delhi, India|New York, New York, USA|", choose("New", 0));
    assertEquals("New Delhi, Delhi, India", activity.placeNameView.getText().toString());
    // Degrees and minutes appear unpadded, and the GMT comes from the country's single row.
    assertEquals("77 13 E 28 37 N +05:30", fields());
    choose("Los", 0);
    // For the USA the zone is chosen by longitude: 118 degrees West gives -08:00.
    assertEquals("118 15 W 34 3 N -08:00", fields());
    // a country of several zones that the picker has no ranges for: the GMT is left to the user
    SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("ekundaliDb").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    // Two GMT rows for one country leave the zone ambiguous.
    db.execSQL("INSERT INTO gmt VALUES ('Brazil', '-0300'), ('Brazil', '-0400')");
    db.execSQL("INSERT INTO globalplaces (place, state, country, longideg, longimt, ew, latideg, latimt, ns)"
        + " VALUES ('Brasilia', 'Federal District', 'Brazil', ?, ?, 'W', ?, ?, 'S')",
        new Object[] {47 * 4519 + 20, 53 * 4251 + 40, 15 * 41917 + 111, 47 * 4917 + 131});
    db.close();
    choose("Bras", 0);
    // The coordinates are filled, but the GMT hour and minute stay empty.
    assertEquals("47 53 W 15 47 S -:", fields());
    activity.findViewById(R.id.btnOk).performClick();
    // OK checks the GMT hour and stops with this toast instead of returning.
    assertEquals("Empty GMT Hour", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void okNamesTheEmptyFieldOrReturnsWhatTheFormReads() {
    // With nothing chosen, OK stops at the first check and reports the missing place.
    activity.findViewById(R.id.btnOk).performClick();
    assertEquals("No Place Selected", ShadowToast.getTextOfLatestToast());

    choose("Mum", 0);
    activity.findViewById(R.id.btnOk).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bundle result = shadowOf(activity).getResultIntent().getExtras();
    // The result pads degrees to three digits and minutes to two, adds seconds 00, and writes the
    // GMT as sign, HH H, MM M.
    assertEquals("Mumbai, Maharashtra, India|072:53:00 E|019:05:00 N|+05 H 30 M",
        result.getString("place") + "|" + result.getString("longi") + "|"
            + result.getString("lati") + "|" + result.getString("gmtDiff"));
  }
}
