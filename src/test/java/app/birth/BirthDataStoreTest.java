/*
 * Checks BirthDataStore.load against the default shared preferences. One test makes a full round
 * trip of every field through Gson JSON stored under "mWho". The other covers the case where no
 * record is stored and only the language preference exists.
 */
package app.birth;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BirthDataStoreTest {

  @Test
  public void readsEveryFieldOfTheStoredJson() {
    BirthData data = new BirthData();
    data.language = "hindi";
    data.sex = "F";
    data.name = "Asha";
    data.dob = "05:03:1990";
    data.tob = "02:05:09PM";
    data.place = "Pune, Maharashtra, India";
    data.longitude = "073:52:00";
    data.latitude = "018:31:00";
    data.longitudeDirection = "E";
    data.latitudeDirection = "N";
    data.gmt = "+05 H 30 M";
    data.dst = "+01:00";
    data.ayanamsha = 5;
    data.chartStyle = "south indian";
    data.houseCusp = 2;
    data.rahuKetuPosition = true;
    Context context = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("mWho", new Gson().toJson(data)).commit();

    // Comparing the Gson JSON of both objects checks every serialized field in one assertion, with
    // no need for an equals method on BirthData.
    BirthData read = BirthDataStore.load(context);
    assertEquals(new Gson().toJson(data), new Gson().toJson(read));
    assertTrue(read.rahuKetuPosition);
  }

  @Test
  public void withNothingStoredCarriesTheLanguagePreference() {
    Context context = RuntimeEnvironment.getApplication();
    // Only the language key is written here, with no "mWho" record. The loaded record must take
    // its language from this key and leave dob null.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("com.nortetor.bhrigunaditouch.language", "hindi").commit();
    BirthData read = BirthDataStore.load(context);
    assertEquals("hindi", read.language);
    assertNull(read.dob);
  }
}
