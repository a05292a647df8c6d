package app.astro;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.nortetor.bhrigunaditouch.ResultActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.birth.BirthData;

/** Test helper: a Horoscope computed from a BirthData by ResultActivity.showFragment. */
public final class ChartFixture {

    /** a birth record; latitude "DDD:MM:SSN", longitude "DDD:MM:SSE", mean node, Placidus */
    public static BirthData birth(String dob, String tob, String latitude, String longitude, String gmt, int ayanamsha) {
        BirthData data = new BirthData();
        data.language = "english";
        data.sex = "M";
        data.name = "Test";
        data.place = "Test";
        data.dob = dob;
        data.tob = tob;
        // The first nine characters are the angle and the tenth is the direction letter; a shorter
        // string throws StringIndexOutOfBoundsException.
        data.latitude = latitude.substring(0, 9);
        data.latitudeDirection = latitude.substring(9);
        data.longitude = longitude.substring(0, 9);
        data.longitudeDirection = longitude.substring(9);
        data.gmt = gmt;
        // No daylight time; a test that keeps an hour sets "-01:00" itself.
        data.dst = "+00:00";
        data.ayanamsha = ayanamsha;
        data.chartStyle = "north indian";
        data.houseCusp = 7;
        return data;
    }

    /** the chart ResultActivity computes from the stored birth record when it is created */
    public static Horoscope compute(BirthData data) {
        // commit() is synchronous, so ResultActivity finds the record when onCreate runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("mWho", new Gson().toJson(data)).commit();
        // Only create() runs; chartResult is read once onCreate has filled it.
        return Robolectric.buildActivity(ResultActivity.class).create().get().chartResult;
    }
}
