/*
 * Exercises the birth data form in MainActivity and the screens around it: the splash, settings,
 * the place picker's answer, the research list and saving to the jatak table. fill builds a form,
 * types fixed date and time values, and answers the place picker by delivering a result bundle to
 * the intent that the form started. press fires a bottom toolbar item and idles the main looper so
 * that posted work and dialogs settle before the asserts. Tests that check storage read back
 * through BirthDataStore.load or through a newly opened database helper.
 */
package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import app.birth.BirthData;
import app.birth.BirthDataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Runs every task queued on the paused main looper, so posted UI work has finished before
   * anything is asserted.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** types a name, a date and a time, and picks a place through the place picker's answer */
  private static MainActivity fill(String name, String day, String place) {
    MainActivity form = Robolectric.buildActivity(MainActivity.class).setup().get();
    form.nameField.setText(name);
    form.dobDayField.setText(day);
    form.dobMonthField.setText("7");
    form.dobYearField.setText("1990");
    form.tobHourField.setText("14");
    form.tobMinuteField.setText("5");
    form.tobSecondField.setText("0");
    // A tap on the place field starts SelectPlaceActivity for a result instead of taking typed
    // text.
    form.placeField.performClick();
    Intent picker = shadowOf(form).getNextStartedActivity();
    assertEquals(SelectPlaceActivity.class.getName(), picker.getComponent().getClassName());
    Bundle answer = new Bundle();
    answer.putString("place", place);
    answer.putString("longi", "074:00:00 W");
    answer.putString("lati", "040:42:00 N");
    answer.putString("gmtDiff", "-05 H 00 M");
    // receiveResult hands these extras to the form's result handling, as an OK from the picker
    // would.
    shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(answer));
    return form;
  }

  private static void press(MainActivity form, int item) {
    // performIdentifierAction runs the item's handler as a tap would; flag 0 asks for no extra
    // behaviour.
    form.bottomToolbar.getMenu().performIdentifierAction(item, 0);
    idle();
  }

  @Test
  public void splashHandsOnToTheForm() {
    Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
    // Nothing has started yet, because the hand-off is posted with a delay.
    assertNull(shadowOf(splash).getNextStartedActivity());
    // Moving the looper clock on by three seconds runs the delayed hand-off.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(MainActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  /** The picker's place gives the DST of its window; Proceed stores the record for the result. */
  @Test
  public void proceedStoresTheBirthDataWithItsDaylightSaving() {
    MainActivity form = fill("Ravi", "15", "New York, New York, USA");
    // The fields show 1 and 00, while the stored record checked below holds -01:00, so the sign is
    // added when the record is built.
    assertEquals("1", form.dstHourField.getText().toString());
    assertEquals("00", form.dstMinuteField.getText().toString());
    press(form, R.id.action_proceed);
    assertEquals(ResultActivity.class.getName(),
        shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    BirthData stored = BirthDataStore.load(form);
    // Worked trace: hour 14 and minute 5 become 02:05:00PM; day 15 and month 7 become 15:07:1990;
    // "074:00:00 W" is split into value and direction; sex is M although fill picks none; 3 and 7
    // are the ayanamsha and house cusp stored with it.
    assertEquals("Ravi|M|15:07:1990|02:05:00PM|074:00:00|W|040:42:00|N|-05 H 00 M|-01:00|3|7",
        String.join("|", stored.name, stored.sex, stored.dob, stored.tob, stored.longitude,
            stored.longitudeDirection, stored.latitude, stored.latitudeDirection, stored.gmt,
            stored.dst, "" + stored.ayanamsha, "" + stored.houseCusp));
  }

  @Test
  public void anEmptyNameShowsTheValidatorsMessageAndStays() {
    MainActivity form = fill("", "15", "New York, New York, USA");
    press(form, R.id.action_proceed);
    assertEquals("Please enter the name", ShadowToast.getTextOfLatestToast());
    // The validator's message appears as a toast and no result screen is started.
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test
  public void currentDateButtonFillsTheFields() {
    MainActivity form = Robolectric.buildActivity(MainActivity.class).setup().get();
    form.currentDateButton.performClick();
    Calendar now = Calendar.getInstance();
    // The month field is one-based, while Calendar.MONTH counts from zero, hence the +1.
    assertEquals(now.get(Calendar.YEAR) + "", form.dobYearField.getText().toString());
    assertEquals(now.get(Calendar.MONTH) + 1,
        Integer.parseInt(form.dobMonthField.getText().toString()));
    // Single-digit month and hour values are padded with a zero to two characters.
    assertEquals(2, form.dobMonthField.getText().length());
    assertEquals(2, form.tobHourField.getText().length());
  }

  @Test
  public void aSettingChangeIsReadOnResume() {
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class).setup();
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    // SettingActivity holds its page in the framework fragment manager, not the support one.
    SettingActivity.SettingsFragment page = (SettingActivity.SettingsFragment)
        settings.getFragmentManager().findFragmentById(R.id.container);
    ListPreference style =
        (ListPreference) page.findPreference("com.nortetor.bhrigunaditouch.chart_style");
    // a first visit shows the default in force
    assertEquals(settings.getString(R.string.pref_chart_style_default_summury),
        style.getSummary().toString());
    // Setting the value does not run the change listener here, so onSharedPreferenceChanged is
    // called by hand; it maps the stored value to its display label for the summary.
    style.setValue("south indian");
    page.onSharedPreferenceChanged(style.getSharedPreferences(), style.getKey());
    assertEquals("South Indian", style.getSummary().toString());
    // Pausing and resuming makes the form read the chart style preference again.
    controller.pause().resume();
    assertEquals("south indian", controller.get().chartStyle);
    // Going back from settings starts MainActivity instead of only finishing.
    settings.onBackPressed();
    assertEquals(MainActivity.class.getName(),
        shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void hindiInflatesTheFormInHindi() {
    // commit writes the language at once, so the form built next reads it.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("com.nortetor.bhrigunaditouch.language", "hindi").commit();
    MainActivity form = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The proceed item's title comes from the Hindi resources.
    assertEquals("आगे बढ़ें",
        form.bottomToolbar.getMenu().findItem(R.id.action_proceed).getTitle().toString());
  }

  /** Save stores the chart; saving the same name again asks, and Update replaces the row. */
  @Test
  public void saveAndUpdateAChartWithTheSameName() {
    MainActivity form = fill("Ravi", "15", "New York, New York, USA");
    press(form, R.id.action_save);
    form = fill("Ravi", "16", "New York, New York, USA");
    press(form, R.id.action_save);
    // The second save with the same name shows a confirmation dialog under the tag
    // confirmationDialog instead of inserting.
    DialogFragment ask = (DialogFragment)
        form.getSupportFragmentManager().findFragmentByTag("confirmationDialog");
    ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling lets the work started by the positive button finish before the table is read.
    idle();
    // A new helper opens the database for reading and takes the place of the form's database
    // handle.
    form.helper.database = new app.database.BirthDataStore.AstroRemediesHelper(form)
        .getReadableDatabase();
    try (Cursor row = form.helper.database.query("jatak", new String[] {"date", "longi_dir", "dst"},
        "name = ?", new String[] {"Ravi"}, null, null, null)) {
      // Exactly one row remains, and it holds day 16 from the second save, so the update replaced
      // the first row.
      assertEquals(1, row.getCount());
      row.moveToFirst();
      assertEquals("16:07:1990|W|-01:00",
          row.getString(0) + "|" + row.getString(1) + "|" + row.getString(2));
    }
  }

  /** The research list filters by name and its choice fills the form. */
  @Test
  public void aCelebrityFromTheResearchListFillsTheForm() throws Exception {
    MainActivity form = Robolectric.buildActivity(MainActivity.class).setup().get();
    form.researchDataButton.performClick();
    Intent start = shadowOf(form).getNextStartedActivity();
    ResearchDataActivity research =
        Robolectric.buildActivity(ResearchDataActivity.class, start).setup().get();
    // The research data loads in the background; the loop waits up to 500 passes of 20 ms, about
    // ten seconds, for the adapter to be set.
    for (int i = 0; i < 500 && research.adapter == null; i++) {
      Thread.sleep(20);
      idle();
    }
    // The unfiltered list has four records; the filter text "gan" leaves two of them.
    assertEquals(4, research.adapter.getCount());
    ((EditText) research.findViewById(R.id.etNameFilter)).setText("gan");
    assertEquals(2, research.adapter.getCount());
    research.listView.performItemClick(null, 0, 0);
    // The research activity's result intent is handed back to the form as the answer to the intent
    // that the form started.
    shadowOf(form).receiveResult(start, Activity.RESULT_OK, shadowOf(research).getResultIntent());
    // The chosen record is female, so the male button is unchecked; its time fills hour 23 and
    // minute 11, and the DST minute field reads 00.
    assertEquals("Indira Gandhi|false|19|11|1917|23|11|Allahabad, India|081:51:00 E|+05 H 30 M|00",
        String.join("|", form.nameField.getText(), "" + form.maleButton.isChecked(),
            form.dobDayField.getText(), form.dobMonthField.getText(), form.dobYearField.getText(),
            form.tobHourField.getText(), form.tobMinuteField.getText(), form.placeField.getText(),
            form.longitudeField.getText(), form.gmtField.getText(), form.dstMinuteField.getText()));

    // a record without a country gives the state after the city; a city stored as "null" is left out
    String[][] records = {{"Asha", "Pune", "Maharashtra", "null", "Pune, Maharashtra"}, {"Bela", "null", "Goa", "India", ", India"}};
    for (String[] record : records) {
      // Each record is inserted straight into the celebrities table through the activity's helper;
      // filtering by its first name then puts it at position 0.
      research.dbHelper.helper.getWritableDatabase().execSQL("INSERT INTO celebrities (first_name, middle_name, last_name,"
          + " dob, tob, gender, longitude, longitude_denoter, latitude, latitude_denoter, timezone, dst, city, state, country)"
          + " VALUES (?, 'null', 'Test', '01:01:2000', '10:00:00', 'F', '073:51:00', 'E', '018:31:00', 'N', '-5.5', '0', ?, ?, ?)",
          new Object[] {record[0], record[1], record[2], record[3]});
      ((EditText) research.findViewById(R.id.etNameFilter)).setText(record[0]);
      research.listView.performItemClick(null, 0, 0);
      // When a country is present the state is not used, so the second record gives only the
      // separator and the country.
      assertEquals(record[4], shadowOf(research).getResultIntent().getStringExtra("place"));
    }
  }
}
