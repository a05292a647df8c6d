package app.database;

import android.database.Cursor;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BirthDataStoreTest {

  private static String[] row(BirthDataStore store, String name) {
    try (Cursor c = store.database.query("jatak", new String[] {"sex", "date", "place", "dst"},
        "name = ?", new String[] {name}, null, null, null)) {
      assertEquals(1, c.getCount());
      c.moveToFirst();
      return new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3)};
    }
  }

  /** A saved name is unique: insert keeps the first row, replace overwrites it. */
  @Test
  public void insertKeepsTheFirstRowAndReplaceOverwritesIt() {
    BirthDataStore store = new BirthDataStore(RuntimeEnvironment.getApplication());
    store.database = (store.astroHelper =
        new BirthDataStore.AstroRemediesHelper(store.context)).getWritableDatabase();
    store.insertBirthRecord("Ravi", "M", "01:04:1990", "10:30:00AM", "Delhi, Delhi, India",
        "077:13:00", "E", "028:40:00", "N", "+05 H 30 M", "+00:00");
    store.insertBirthRecord("Ravi", "F", "02:05:1991", "11:30:00AM", "Pune", "073:52:00", "E",
        "018:31:00", "N", "+05 H 30 M", "+01:00");
    assertEquals("M|01:04:1990|Delhi, Delhi, India|+00:00", String.join("|", row(store, "Ravi")));

    store.replaceBirthRecord("Ravi", "F", "02:05:1991", "11:30:00AM", "Pune", "073:52:00", "E",
        "018:31:00", "N", "+05 H 30 M", "+01:00");
    assertEquals("F|02:05:1991|Pune|+01:00", String.join("|", row(store, "Ravi")));
    store.close();
  }
}
