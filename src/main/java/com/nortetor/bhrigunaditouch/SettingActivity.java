/*
 * Hosts the settings screen: onCreate adds SettingsFragment once and sets up a toolbar with an up
 * arrow. The fragment loads the preference XML and gives each of five list preferences a default
 * summary when nothing is chosen. While resumed, it listens for changes and shows the chosen entry
 * as the summary. Back goes to MainActivity with the activities above it cleared.
 */
package com.nortetor.bhrigunaditouch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		// Added only on first creation; after recreation the fragment manager restores the
		// existing fragment, and adding again would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, new SettingsFragment()).commit();
		}
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public static final class SettingsFragment extends PreferenceFragment implements
			SharedPreferences.OnSharedPreferenceChangeListener {
		public ListPreference languagePref, chartStylePref, ayanamshaPref, housecuspPref, lunerMonthPref;

		@Override
		public final void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.preferences);

			languagePref = (ListPreference) findPreference("com.nortetor.bhrigunaditouch.language");
			chartStylePref = (ListPreference) findPreference("com.nortetor.bhrigunaditouch.chart_style");
			ayanamshaPref = (ListPreference) findPreference("com.nortetor.bhrigunaditouch.ayanamsha");
			housecuspPref = (ListPreference) findPreference("com.nortetor.bhrigunaditouch.housecusp");
			lunerMonthPref = (ListPreference) findPreference("com.nortetor.bhrigunaditouch.luner_month");

			// getEntry is null when no stored value matches an entry, so a default summary string
			// is shown instead.
			if (languagePref.getEntry() == null) {
				languagePref.setSummary(getResources().getString(R.string.pref_language_default_summury));
			}
			if (chartStylePref.getEntry() == null) {
				chartStylePref.setSummary(getResources().getString(R.string.pref_chart_style_default_summury));
			}
			if (ayanamshaPref.getEntry() == null) {
				ayanamshaPref.setSummary(getResources().getString(R.string.pref_ayanamsha_default_summury));
			}
			if (housecuspPref.getEntry() == null) {
				housecuspPref.setSummary(getResources().getString(R.string.pref_housecusp_default_summury));
			}
			if (lunerMonthPref.getEntry() == null) {
				lunerMonthPref.setSummary(getResources().getString(R.string.pref_luner_month_default_summury));
			}
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return super.onCreateView(inflater, container, savedInstanceState);
		}

		/* Unregister the shared preferences change listener. */
		@Override
		public final void onPause() {
			// Paired with registration in onResume, so summaries update only while the fragment is
			// in the foreground.
			getPreferenceManager().getSharedPreferences()
					.unregisterOnSharedPreferenceChangeListener(this);
			super.onPause();
		}

		/* Register the shared preferences change listener. */
		@Override
		public final void onResume() {
			getPreferenceManager().getSharedPreferences()
					.registerOnSharedPreferenceChangeListener(this);
			super.onResume();
		}

		@Override
		public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// The rahu_ketu_position key is skipped; every other changed key is cast to
			// ListPreference without a check, and its selected entry becomes the summary.
			Preference pref = findPreference(key);
			if (!key.equals("com.nortetor.bhrigunaditouch.rahu_ketu_position")) {
				ListPreference listPref = (ListPreference) pref;
				pref.setSummary(listPref.getEntry());
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and removes
		// activities above it; super.onBackPressed then finishes this screen.
		Intent upIntent = new Intent(this, MainActivity.class);
		upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(upIntent);
		super.onBackPressed();
	}

}
