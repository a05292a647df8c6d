/*
 * Handles the main screen's toolbar actions. Proceed and save both rebuild the input data from the
 * form and validate it first; when validation fails, the validator's message is shown in a
 * centered toast. Proceed builds the chart data, stores it as JSON in the default shared
 * preferences and opens the result screen. Save checks the jatak table for a record with the same
 * name, then either asks for confirmation through a dialog or inserts a new row. Settings opens
 * the settings screen, and exit finishes the activity.
 */
package app.aspects;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nortetor.bhrigunaditouch.MainActivity;
import com.nortetor.bhrigunaditouch.R;
import com.nortetor.bhrigunaditouch.ResultActivity;
import com.nortetor.bhrigunaditouch.SettingActivity;
import com.nortetor.database.ClsPerson;

import java.io.IOException;
import java.io.StringWriter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import app.birth.BirthData;
import app.database.BirthDataStore;

final public class MainMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_proceed) {
            activity.buildInputData();

            Log.d("ValidateEntryForm", "" + activity.validator.validate(activity.inputData));

            if (activity.validator.validate(activity.inputData)) {
                // buildChartData runs only after validation passes, so the chart fields are built
                // from accepted input.
                activity.buildChartData();
                ClsPerson cp = (ClsPerson) activity.getApplicationContext();

                BirthData chartData = activity.chartData;
                String mName = activity.inputData.name;
                int mDay = Integer.parseInt(activity.dobDayField.getText().toString().trim());
                int mMonth = Integer.parseInt(activity.dobMonthField.getText().toString().trim());
                int mYear = Integer.parseInt(activity.dobYearField.getText().toString().trim());

                // When chartData is null nothing is written, and any "mWho" value stored earlier
                // stays in place while the result screen is still started.
                if (chartData != null) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                    SharedPreferences.Editor editor = prefs.edit();
                    // the chart data is passed to the result screen as JSON in the preferences
                    Gson serializer = new Gson();
                    StringWriter writer = new StringWriter();
                    try {
                        JsonWriter jsonWriter = new JsonWriter(writer);
                        // Null fields are left out of the JSON instead of being written as null.
                        jsonWriter.setSerializeNulls(false);
                        serializer.toJson(chartData, BirthData.class, jsonWriter);
                        jsonWriter.flush();
                    } catch (IOException e) {
                        // An IOException from the in-memory writer is rethrown unchecked as Gson's
                        // JsonIOException.
                        throw new JsonIOException(e);
                    }
                    editor.putString("mWho", writer.toString());
                    // commit writes synchronously, so the JSON is stored before the result screen
                    // starts below.
                    editor.commit();
                }

                Intent intent = new Intent(activity, ResultActivity.class);
                activity.startActivity(intent);
            } else {
                Toast toast = Toast.makeText(activity, activity.validator.message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }
        // Save repeats the build-and-validate steps itself, so it never depends on an earlier
        // proceed.
        if (item.getItemId() == R.id.action_save) {
            activity.helper = new BirthDataStore(activity);
            activity.buildInputData();

            if (activity.validator.validate(activity.inputData)) {
                activity.buildChartData();
                BirthDataStore store = activity.helper;
                String name = activity.chartData.name;
                boolean exists = false;
                store.database = (store.astroHelper = new BirthDataStore.AstroRemediesHelper(
                        store.context)).getReadableDatabase();
                try {
                    Cursor cursor;
                    String[] columns = { "_id", "name" };
                    String[] args = { name };
                    // With a name, SQLite's LIKE matches it regardless of ASCII letter case. With
                    // a null or empty name the whole table is queried, so any existing row counts
                    // as a match.
                    if (name != null && name.length() != 0)
                        cursor = store.database.query(true, "jatak", columns, "name LIKE ?",
                                args, null, null, null, null);
                    else
                        cursor = store.database.query("jatak", columns, null, null, null, null, null);
                    exists = cursor.getCount() > 0;
                    cursor.close();
                } catch (Exception e) {
                    Log.w("jatak database", "Error in checking jatak name");
                } finally {
                    // The read connection is closed here, before the insert branch opens a
                    // writable one on the same store.
                    store.close();
                }

                // a record with this name already exists: ask before saving again
                if (exists) {
                    new MainActivity.UpdateJatakDialog().show(activity.getSupportFragmentManager(), "confirmationDialog");
                } else {
                    try {
                        // The database is reopened here because the store was closed after the
                        // name check.
                        activity.helper.database = (activity.helper.astroHelper = new BirthDataStore.AstroRemediesHelper(
                                activity.helper.context)).getWritableDatabase();
                        activity.helper.insertBirthRecord(
                                activity.chartData.name,
                                activity.chartData.sex,
                                activity.chartData.dob,
                                activity.chartData.tob,
                                activity.chartData.place,
                                activity.chartData.longitude,
                                activity.chartData.longitudeDirection,
                                activity.chartData.latitude,
                                activity.chartData.latitudeDirection,
                                activity.chartData.gmt,
                                activity.chartData.dst
                        );

                        Toast.makeText(activity, "Data Saved", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, "Data Not Saved", Toast.LENGTH_LONG).show();
                    } finally {
                        activity.helper.close();
                    }
                }
            } else {
                Toast toast = Toast.makeText(activity, activity.validator.message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(activity, SettingActivity.class);
            activity.startActivity(intent);
        }
        if (item.getItemId() == R.id.action_exit) {
            activity.finish();
        }
        // Every click, whether an item matched or not, is reported as handled.
        return true;
    }
}
