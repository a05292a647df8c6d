package app.birth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * Reads the BirthData that MainMenuListener stores as JSON under "mWho" in the default
 * preferences.
 */
public final class BirthDataStore {

    /**
     * Never null: with nothing stored, the record only carries the language preference.
     */
    public static BirthData load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString("mWho", null);
        // Gson returns null for an empty string, so that also falls back to a fresh record.
        BirthData data = json == null ? null : new Gson().fromJson(json, BirthData.class);
        if (data == null) {
            data = new BirthData();
            // Only language is filled; every other field stays null or zero.
            data.language = prefs.getString("com.nortetor.bhrigunaditouch.language", "english");
        }
        return data;
    }
}
