/*
 * Shows the stored celebrity records in a list, filters them by name as the user types, and hands
 * the chosen person's birth details back to the caller. LoadCelebritiesTask fills the shared
 * fields dbHelper, records and adapter: the first two on a background thread, the adapter on the
 * UI thread. The text watcher then rewrites records in place and notifies the adapter. A tap packs
 * the record into a result intent, formatting its timezone and DST through toGMT and toDST, and
 * finishes the activity.
 */
package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import app.celebrity.CelebListAdapter;
import app.celebrity.CelebRepository;
import app.celebrity.Celebrity;

import java.util.ArrayList;

public class ResearchDataActivity extends Activity {

	/**
	 * Built inside LoadCelebritiesTask.doInBackground, so it stays null until that step has run;
	 * the name filter queries through its helper field.
	 */
	public CelebRepository dbHelper;
	/**
	 * Backing list shared with the adapter; the filter clears and refills this same instance
	 * rather than replacing it, so the adapter keeps seeing the current contents.
	 */
	public ArrayList<Celebrity> records;
	public CelebListAdapter adapter;
	public ListView listView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_research_data);

		listView = (ListView) findViewById(R.id.lv_research_data);

		// Loading runs asynchronously, so the listeners below can fire before the fields above are
		// set.
		new LoadCelebritiesTask().execute();

		EditText etNameFilter = (EditText) findViewById(R.id.etNameFilter);
		etNameFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Skips filtering until the load task has assigned records.
				if (records != null) {
					if (s.length() != 0) {
						records.clear();
						// Celebrities whose first, middle or last name starts with the typed text
						ArrayList<Celebrity> matches = new ArrayList<>();
						// A trailing % makes LIKE a prefix match: typing "Ra" binds "Ra%" to all
						// three name columns, matching anyone whose first, middle or last name
						// begins with Ra.
						String pattern = s.toString() + "%";
						String query = "SELECT  * FROM celebrities where first_name LIKE(?) OR middle_name LIKE(?) OR last_name LIKE(?) ORDER BY first_name";
						SQLiteDatabase db = dbHelper.helper.getReadableDatabase();
						Cursor cursor = db.rawQuery(query, new String[] { pattern, pattern, pattern });
						// With no matching rows, moveToFirst returns false and the list is simply
						// emptied.
						if (cursor.moveToFirst()) {
							do {
								Celebrity celeb = new Celebrity();
								celeb.id = cursor.getInt(cursor.getColumnIndex("_id"));
								celeb.firstName = cursor.getString(cursor.getColumnIndex("first_name"));
								celeb.middleName = cursor.getString(cursor.getColumnIndex("middle_name"));
								celeb.lastName = cursor.getString(cursor.getColumnIndex("last_name"));
								celeb.dob = cursor.getString(cursor.getColumnIndex("dob"));
								celeb.tob = cursor.getString(cursor.getColumnIndex("tob"));
								celeb.gender = cursor.getString(cursor.getColumnIndex("gender"));
								celeb.anka = cursor.getString(cursor.getColumnIndex("anka"));
								celeb.longitude = cursor.getString(cursor.getColumnIndex("longitude"));
								celeb.longitudeDenoter = cursor.getString(cursor.getColumnIndex("longitude_denoter"));
								celeb.latitude = cursor.getString(cursor.getColumnIndex("latitude"));
								celeb.latitudeDenoter = cursor.getString(cursor.getColumnIndex("latitude_denoter"));
								celeb.timezone = cursor.getString(cursor.getColumnIndex("timezone"));
								celeb.dst = cursor.getString(cursor.getColumnIndex("dst"));
								celeb.city = cursor.getString(cursor.getColumnIndex("city"));
								celeb.state = cursor.getString(cursor.getColumnIndex("state"));
								celeb.country = cursor.getString(cursor.getColumnIndex("country"));
								celeb.bdLookupMode = cursor.getString(cursor.getColumnIndex("bd_loopup_mode"));
								celeb.professionTag = cursor.getString(cursor.getColumnIndex("profession_tag"));
								celeb.countryTag = cursor.getString(cursor.getColumnIndex("country_tag"));
								matches.add(celeb);
							} while (cursor.moveToNext());
						}
						cursor.close();
						// The helper is closed after each filter query; a later
						// getReadableDatabase call opens the database again.
						SQLiteOpenHelper openHelper = dbHelper.helper;
						if (openHelper != null)
							openHelper.close();
						// Results are gathered into a separate list first and copied into records
						// only after the cursor is read and closed.
						records.addAll(matches);
						adapter.notifyDataSetChanged();
					} else {
						// Clearing the text restores the full list by reloading every record from
						// the repository.
						records.clear();
						records.addAll(dbHelper.getCelebrities());
						adapter.notifyDataSetChanged();
					}

				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {

				Celebrity celeb = (Celebrity) adapter.getItem(position);
				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("name", celeb.getDisplayName());
				bundle.putString("sex", celeb.gender);
				bundle.putString("dob", celeb.dob);
				bundle.putString("tob", celeb.tob);
				// Literal "null" strings and empty strings both count as missing values.
				String place = celeb.city;
				if (celeb.city.equalsIgnoreCase("null") || celeb.city.equalsIgnoreCase(""))
					place = "";
				String state = ", " + celeb.state;
				if (celeb.state.equalsIgnoreCase("null") || celeb.state.equalsIgnoreCase(""))
					state = "";
				// State is used only when the country is missing: city Pune, state MH, country
				// India gives "Pune, India", but with no country it gives "Pune, MH". With no city
				// the result starts with ", ".
				String country = state;
				if (!celeb.country.equalsIgnoreCase("null") && !celeb.country.equalsIgnoreCase(""))
					country = ", " + celeb.country;
				place += country;
				bundle.putString("place", place);
				// Coordinates are sent as value and direction letter separated by a space.
				bundle.putString("longi", celeb.longitude + " "
						+ celeb.longitudeDenoter);
				bundle.putString("lati", celeb.latitude + " "
						+ celeb.latitudeDenoter);
				bundle.putString("gmt", toGMT(celeb.timezone));
				bundle.putString("dst", toDST(celeb.dst));
				intent.putExtras(bundle);
				// The result goes back to the activity that started this one; finish() closes the
				// picker.
				setResult(RESULT_OK, intent);
				finish();
			}
		});

	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.research_data, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Turns a decimal hour offset into "±HH H MM M" with the sign reversed, e.g. "5.5" gives "-05
	 * H 30 M", "-8" gives "+08 H 00 M" and "0" gives "-00 H 00 M". A non-numeric string throws
	 * NumberFormatException.
	 */
	private String toGMT(String gmt) {
		double offset = Double.parseDouble(gmt);
		double absOffset = Math.abs(offset);
		// positive offsets are written with a minus sign
		String sign = "+";
		if (offset >= 0)
			sign = "-";
		int hr = (int) absOffset;
		String hrStr = "";
		if (hr < 10)
			hrStr += "0";
		hrStr += hr;
		// Minutes come from the fractional hour, truncated by the int cast: 5.75 gives 45.
		int min = (int) ((absOffset - hr) * 60);
		String minStr = "";
		if (min < 10)
			minStr += "0";
		minStr += min;

		return sign + hrStr + " H " + minStr + " M";
	}

	/**
	 * Same arithmetic as toGMT but keeps the sign and uses "±HH:MM", e.g. "1" gives "+01:00" and
	 * "-0.5" gives "-00:30".
	 */
	private String toDST(String dst) {
		double offset = Double.parseDouble(dst);
		double absOffset = Math.abs(offset);
		String sign = "-";
		if (offset >= 0)
			sign = "+";
		int hr = (int) absOffset;
		String hrStr = "";
		if (hr < 10)
			hrStr += "0";
		hrStr += hr;
		int min = (int) ((absOffset - hr) * 60);
		String minStr = "";
		if (min < 10)
			minStr += "0";
		minStr += min;

		return sign + hrStr + ":" + minStr;
	}

	/**
	 * Shows a spinner that cannot be dismissed, loads all records off the UI thread, then builds
	 * the adapter and attaches it to the list on the UI thread.
	 */
	public final class LoadCelebritiesTask extends
			AsyncTask<Void, Void, Void> {
		public ProgressDialog progressDialog;

		@Override
		public final void onPreExecute() {
			progressDialog = new ProgressDialog(ResearchDataActivity.this);
			progressDialog.setMessage("Preparing data...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCancelable(false);
			progressDialog.show();
			super.onPreExecute();
		}

		@Override
		public final Void doInBackground(Void... voids) {
			// DATABASE HANDLER
			dbHelper = new CelebRepository(ResearchDataActivity.this);
			records = dbHelper.getCelebrities(); // Get all records
			return null;
		}

		@Override
		public final void onPostExecute(Void result) {
			progressDialog.dismiss();
			// The adapter wraps the same records list that the name filter later mutates.
			adapter = new CelebListAdapter(ResearchDataActivity.this, records);
			listView.setAdapter(adapter);

			super.onPostExecute(result);
		}
	}

}
