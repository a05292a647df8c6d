/*
 * Collects a person's birth details (name, sex, date, time, place, coordinates, GMT offset and
 * daylight-saving offset) in a form and turns them into chart input. onCreate loads preferences,
 * applies the chosen locale, binds the form views and wires the click, text-watcher and focus
 * handling. onClick opens the place picker, the saved-record list or the research list, or fills
 * in the current date and time, and onActivityResult copies whatever comes back into the fields.
 * After a place is picked it also checks the date and time and asks DstResolver for the
 * daylight-saving offset. buildInputData reads the fields into an InputData, and buildChartData
 * must run after it to turn that into a BirthData carrying the preference settings.
 */
package com.nortetor.bhrigunaditouch;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.util.TimeFormatter;

import androidx.appcompat.app.AppCompatActivity;

import model.InputData;
import validation.RawValidator;
import app.birth.BirthData;
import app.database.BirthDataStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import ads.wrapper.DstResolver;

import app.aspects.HourTextWatcher;
import app.aspects.DayTextWatcher;
import app.aspects.MainMenuListener;
import app.aspects.MinuteTextWatcher;
import app.aspects.MonthTextWatcher;
import app.aspects.SecondTextWatcher;
import app.aspects.YearTextWatcher;

/**
 * The activity is its own click listener for the place field and the three image buttons. Its
 * fields are public, and the menu listener and text watchers are built with this activity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starting value for the parsed date and time parts in onActivityResult, so a part that fails
     * to parse stays 0.
     */
    public static final int ZERO = 0;

    /**
     * Settings below are filled by loadPreferences in onCreate and again on every onResume.
     */
    public SharedPreferences preferences;

    /**
     * Only the value "hindi" changes the locale in onCreate; buildChartData copies this value into
     * the chart data.
     */
    public String language;
    public int ayanamsha;
    public int houseCusp;
    public boolean rahuKetuPosition;
    public String chartStyle;
    /**
     * The six hint views are bound in onCreate and are not used elsewhere in this class.
     */
    public TextView dayHint;
    public TextView monthHint;
    public TextView yearHint;

    public TextView hourHint;
    public TextView minuteHint;
    public TextView secondHint;
    /*objects for handling form data*/
    public RawValidator validator;
    /*end for handling form data*/

    public BirthDataStore helper;

    // Form field objects
    public EditText nameField;
    /**
     * Day, month and year are kept separately and joined with ":" by buildInputData.
     */
    public EditText dobDayField, dobMonthField, dobYearField;
    public EditText tobHourField, tobMinuteField, tobSecondField;
    /**
     * Hours and minutes of the daylight-saving offset; its sign comes from dstSignSpinner.
     */
    public EditText dstHourField, dstMinuteField;
    /**
     * Longitude and latitude text is read by character position in buildChartData and onClick, so
     * its layout must stay fixed.
     */
    public EditText placeField, longitudeField, latitudeField;
    public EditText gmtField;
    public RadioGroup genderGroup;
    public RadioButton maleButton, femaleButton;
    public ImageButton currentDateButton;
    public ImageButton searchJatakButton;
    public ImageButton researchDataButton;
    public Spinner dstSignSpinner;
    public Toolbar bottomToolbar;

    /**
     * inputData holds the raw form values; chartData is derived from it by buildChartData.
     */
    public InputData inputData;
    public BirthData chartData;

    /**
     * Confirmation dialog: the positive button goes to UpdateDataClickListener, which receives
     * this fragment, and the negative button goes to EmptyDialogClickListener. It is a static
     * nested class because the framework must be able to re-create a DialogFragment without an
     * outer instance.
     */
    public static class UpdateJatakDialog extends DialogFragment {
        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.title_update_jatak_data);
            builder.setMessage(R.string.messege_update_jatak_data);
            builder.setPositiveButton(R.string.update_jatak_data_positive_button_text, new UpdateDataClickListener(this));
            builder.setNegativeButton(R.string.update_jatak_data_negative_button_text, new EmptyDialogClickListener());
            return builder.create();
        }
    }

    /**
     * Replaces inputData on every call with the current field text, mostly unformatted. The date
     * is joined as typed, so day 5, month 3, year 1990 gives "5:3:1990". The DST value is the
     * spinner text followed by the padded hour and minute, so a sign item plus "5" and "30" gives
     * that sign then "05:30".
     */
    public final void buildInputData() {
        inputData = new InputData();
        inputData.name = nameField.getText().toString();
        int selectedId = genderGroup.getCheckedRadioButtonId();
        RadioButton checkedButton = (RadioButton) findViewById(selectedId);
        // The checked button's label is read first, but the next branch always overwrites it with
        // "M" or "F" by comparing the checked id with the male button.
        inputData.sex = checkedButton.getText().toString();
        if (selectedId == R.id.radio_button_male) {
            inputData.sex = "M";
        } else {
            inputData.sex = "F";
        }
        inputData.dob = dobDayField.getText().toString() + ":"
                + dobMonthField.getText().toString() + ":" + dobYearField.getText().toString();
        inputData.tob = tobHourField.getText().toString() + ":"
                + tobMinuteField.getText().toString()
                + ":"
                + tobSecondField.getText().toString();
        inputData.place = placeField.getText().toString();
        inputData.longitude = longitudeField.getText().toString();
        inputData.latitude = latitudeField.getText().toString();
        inputData.gmt = gmtField.getText().toString();
        inputData.dst = dstSignSpinner.getSelectedItem().toString()
                + getFormattedHour(dstHourField.getText().toString())
                + ":" + getFormattedMinute(dstMinuteField.getText().toString());
    }

    /**
     * Pads one digit to two: "5" gives "05", "" gives "00", "12" stays "12", and anything longer
     * than two characters gives "00". Lengths are measured after trimming, but the untrimmed text
     * is returned. The final branch is reached only for text made entirely of whitespace, which
     * comes back unchanged.
     */
    private String getFormattedHour(String hour) {
        if (hour.equals("")) {
            return "00";
        } else if (hour.trim().length() == 1) {
            return "0" + hour;
        } else if (hour.trim().length() == 2) {
            return hour;
        } else if (hour.trim().length() > 2) {
            return "00";
        } else {
            return hour;
        }
    }

    /**
     * Same padding rules as getFormattedHour: "7" gives "07", "" gives "00", and three or more
     * characters give "00".
     */
    private String getFormattedMinute(String minute) {
        if (minute.equals("")) {
            return "00";
        } else if (minute.trim().length() == 1) {
            return "0" + minute;
        } else if (minute.trim().length() == 2) {
            return minute;
        } else if (minute.trim().length() > 2) {
            return "00";
        } else {
            return minute;
        }
    }

    /**
     * Does nothing while inputData is null, so chartData keeps whatever it held before. Date and
     * time are reformatted, and the coordinate strings are split by position. Characters 0 to 8
     * become the value and everything from index 10 becomes the direction; index 9 is skipped as a
     * separator.
     */
    public final void buildChartData() {
        if (inputData != null) {
            chartData = new BirthData();
            chartData.language = language;
            chartData.sex = inputData.sex;
            chartData.name = inputData.name;
            chartData.dob = getFormattedDob(inputData.dob);
            chartData.tob = getFormattedTob(inputData.tob);
            chartData.place = inputData.place;
            chartData.longitude = inputData.longitude.substring(0, 9);
            chartData.latitude = inputData.latitude.substring(0, 9);
            chartData.longitudeDirection = inputData.longitude.substring(10);
            chartData.latitudeDirection = inputData.latitude.substring(10);
            chartData.gmt = inputData.gmt;
            chartData.dst = inputData.dst;
            chartData.ayanamsha = ayanamsha;
            chartData.chartStyle = chartStyle;
            chartData.houseCusp = houseCusp;
            chartData.rahuKetuPosition = rahuKetuPosition;
        }
    }

    /**
     * Zero-pads day and month and keeps the year as given, so "5:3:1990" becomes "05:03:1990".
     * Input shorter than eight characters, such as "5:3:199", returns null.
     */
    private String getFormattedDob(String dob) {
        if (dob == null || dob.length() < 8)
            return null;

        String[] dobParts = dob.split(":");

        String day = dobParts[0];
        String month = dobParts[1];
        String year = dobParts[2];

        if (day.length() == 1) {
            day = "0" + day;
        }

        if (month.length() == 1) {
            month = "0" + month;
        }

        return day + ":" + month + ":" + year;
    }

    /**
     * Splits "h:m:s" and converts it to 12-hour text with TimeFormatter. It returns null when the
     * input is shorter than five characters or when a part fails to parse; in that case the
     * exception is only printed.
     */
    private String getFormattedTob(String tob) {
        if (tob == null || tob.length() < 5)
            return null;

        String[] tobParts = tob.split(":");

        String hour = tobParts[0];
        String minute = tobParts[1];
        String second = tobParts[2];

        String time12Hour = null;

        try {
            time12Hour = TimeFormatter.format12Hour(Integer.parseInt(hour),
                    Integer.parseInt(minute), Integer.parseInt(second));
        } catch (NumberFormatException | ParseException e) {
            e.printStackTrace();
        }

        return time12Hour;
    }

    /**
     * The request codes passed here are matched in onActivityResult: 1 is the place picker, 2 the
     * saved-record list and 3 the research list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnResearchData:
                startActivityForResult(new Intent(this, ResearchDataActivity.class), 3);
                break;
            case R.id.btn_search_jatak:
                startActivityForResult(new Intent(this, JatakList.class), 2);
                break;
            case R.id.current_date_and_time:
                // 1. Get Current Date & Time
                // 2. Put in appropriate fields
                final Calendar c = Calendar.getInstance();
                // Calendar.getInstance uses the device's default time zone and locale, so the
                // fields get local wall-clock time.
                final int year = c.get(Calendar.YEAR);
                final int month = c.get(Calendar.MONTH);
                final int day = c.get(Calendar.DAY_OF_MONTH);

                final int hour = c.get(Calendar.HOUR_OF_DAY);
                final int minute = c.get(Calendar.MINUTE);
                final int second = c.get(Calendar.SECOND);

                // Each part gets a leading "0" only below 10, so 7 shows as "07" and 12 as "12";
                // the else branches append nothing.
                StringBuilder dayText = new StringBuilder();
                if (day < 10) {
                    dayText.append("0");
                } else {
                    dayText.append("");
                }

                dayText.append(day);

                StringBuilder monthText = new StringBuilder();
                // The test uses the one-based value, so September (8) becomes "09" and October (9)
                // becomes "10".
                if (month + 1 < 10) {
                    monthText.append("0");
                } else {
                    monthText.append("");
                }

                // Calendar.MONTH is zero-based, so one is added for display.
                monthText.append(month + 1);

                StringBuilder hourText = new StringBuilder();
                if (hour < 10) {
                    hourText.append("0");
                } else {
                    hourText.append("");
                }
                hourText.append(hour);

                StringBuilder minuteText = new StringBuilder();
                if (minute < 10) {
                    minuteText.append("0");
                } else {
                    minuteText.append("");
                }
                minuteText.append(minute);

                StringBuilder secondText = new StringBuilder();
                if (second < 10) {
                    secondText.append("0");
                } else {
                    secondText.append("");
                }
                secondText.append(second);

                // setText triggers the text watchers added in onCreate, so these values go through
                // the same checks as typed input.
                dobDayField.setText("" + dayText);
                dobMonthField.setText("" + monthText);
                dobYearField.setText("" + year);

                tobHourField.setText(hourText.toString());
                tobMinuteField.setText(minuteText.toString());
                tobSecondField.setText(secondText.toString());
                break;
            case R.id.et_place:
                // Select a place, passing the current place details if any

                Intent placeIntent = new Intent(this, SelectPlaceActivity.class);
                // Pre-filling happens only when a place is already set. It assumes the coordinate
                // and GMT text have the fixed layout that onActivityResult writes. Longitude and
                // latitude give hours from chars 0–2, minutes from 4–5 and direction from 10
                // onward. GMT gives the sign from char 0, hours from 1–2 and minutes from 6–7.
                // Shorter text makes substring throw StringIndexOutOfBoundsException.
                if (placeField.getText().length() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("placeName", placeField.getText().toString());
                    bundle.putString("longiHour", longitudeField.getText().toString()
                            .substring(0, 3));
                    bundle.putString("longiMin", longitudeField.getText().toString()
                            .substring(4, 6));
                    bundle.putString("longiDir", longitudeField.getText().toString()
                            .substring(10));
                    bundle.putString("latiHour", latitudeField.getText().toString()
                            .substring(0, 3));
                    bundle.putString("latiMin", latitudeField.getText().toString()
                            .substring(4, 6));
                    bundle.putString("latiDir", latitudeField.getText().toString()
                            .substring(10));
                    bundle.putString("gmtSign", gmtField.getText().toString().substring(0, 1));
                    bundle.putString("gmtHour", gmtField.getText().toString().substring(1, 3));
                    bundle.putString("gmtMin", gmtField.getText().toString().substring(6, 8));
                    placeIntent.putExtras(bundle);
                }

                startActivityForResult(placeIntent, 1);
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Preferences must load first because the language they hold picks the locale below.
        super.onCreate(savedInstanceState);

        loadPreferences();

        // Apply the chosen language
        Locale locale;

        // "hindi" maps to the "hi" locale; any other value uses a Locale with an empty language.
        if (language.equals("hindi")) {
            locale = new Locale("hi");
        } else {
            locale = new Locale("");
        }

        // The locale is applied before setContentView so that the layout inflates with the
        // localized strings.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_main);
        // Setup Tool_Bar
        Toolbar toolbarTop = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbarTop);
        getSupportActionBar().show();


        // Setup Tool_Bar_Bottom
        bottomToolbar = (Toolbar) findViewById(R.id.toolbarBottom);
        // Taps on bottom-toolbar items go to MainMenuListener, which receives this activity.
        bottomToolbar.setOnMenuItemClickListener(new MainMenuListener(this));
        bottomToolbar.inflateMenu(R.menu.menu_form_bottom);


        // Input Form Field Mapping
        nameField = (EditText) findViewById(R.id.et_name);
        dayHint = (TextView) findViewById(R.id.tv_hint_day);
        monthHint = (TextView) findViewById(R.id.tv_hint_month);
        yearHint = (TextView) findViewById(R.id.tv_hint_year);
        hourHint = (TextView) findViewById(R.id.tv_hint_hour);
        minuteHint = (TextView) findViewById(R.id.tv_hint_minute);
        secondHint = (TextView) findViewById(R.id.tv_hint_second);

        dobDayField = (EditText) findViewById(R.id.et_dob_day);
        dobMonthField = (EditText) findViewById(R.id.et_dob_month);
        dobYearField = (EditText) findViewById(R.id.et_dob_year);
        tobHourField = (EditText) findViewById(R.id.et_tob_hour);
        tobMinuteField = (EditText) findViewById(R.id.et_tob_minute);
        tobSecondField = (EditText) findViewById(R.id.et_tob_second);
        placeField = (EditText) findViewById(R.id.et_place);
        longitudeField = (EditText) findViewById(R.id.et_longitude);
        latitudeField = (EditText) findViewById(R.id.et_latitude);
        gmtField = (EditText) findViewById(R.id.et_gmt);

        dstSignSpinner = (Spinner) findViewById(R.id.spn_dst_sign);
        dstHourField = (EditText) findViewById(R.id.et_dst_hour);
        dstMinuteField = (EditText) findViewById(R.id.et_dst_minute);

        genderGroup = (RadioGroup) findViewById(R.id.radioGroupGender);
        maleButton = (RadioButton) findViewById(R.id.radio_button_male);
        femaleButton = (RadioButton) findViewById(R.id.radio_button_female);

        currentDateButton = (ImageButton) findViewById(R.id.current_date_and_time);
        searchJatakButton = (ImageButton) findViewById(R.id.btn_search_jatak);
        researchDataButton = (ImageButton) findViewById(R.id.btnResearchData);

        // Set onClickListeners for various views here itself
        placeField.setOnClickListener(this);
        currentDateButton.setOnClickListener(this);
        searchJatakButton.setOnClickListener(this);
        researchDataButton.setOnClickListener(this);

        // Validation
        validator = new RawValidator();


        // Each date and time field gets its own watcher, built with this activity so that it can
        // reach the other fields and hints.
        dobDayField.addTextChangedListener(new DayTextWatcher(this));
        dobMonthField.addTextChangedListener(new MonthTextWatcher(this));
        dobYearField.addTextChangedListener(new YearTextWatcher(this));
        tobHourField.addTextChangedListener(new HourTextWatcher(this));
        tobMinuteField.addTextChangedListener(new MinuteTextWatcher(this));
        tobSecondField.addTextChangedListener(new SecondTextWatcher(this));

        // Handle focus
        nameField.setNextFocusDownId(R.id.et_dob_day);
        dobDayField.setNextFocusDownId(R.id.et_dob_month);
        dobMonthField.setNextFocusDownId(R.id.et_dob_year);
        dobYearField.setNextFocusDownId(R.id.et_tob_hour);
        tobHourField.setNextFocusDownId(R.id.et_tob_minute);
        tobMinuteField.setNextFocusDownId(R.id.et_tob_second);
        tobSecondField.setNextFocusDownId(R.id.spn_dst_sign);
        dstSignSpinner.setNextFocusDownId(R.id.et_dst_hour);
        dstHourField.setNextFocusDownId(R.id.et_dst_minute);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Opens the store page for this package using the market: scheme. If no app handles that
        // scheme, startActivity throws and the web URL is opened instead.
        if (id == R.id.action_rate_the_app) {
            String link = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
            }
            return true;
        } else if (id == R.id.action_more_app) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=astro-apps.example")));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=astro-apps.example")));
            }
            return true;
        } else if (id == R.id.action_desktop_apps) {
            startActivity(new Intent(this, DesktopApps.class));
            return true;
        } else if (id == R.id.action_about_us) {
            startActivity(new Intent(this, AboutUs.class));
            return true;
        } else if (id == R.id.action_terms) {
            startActivity(new Intent(this, Terms.class));
            return true;
        } else if (id == R.id.action_dev_team) {
            startActivity(new Intent(this, DevelopmentTeam.class));
            return true;
        }


        // Ids not handled here are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Request code 1 carries place details. Codes 2 and 3 carry a whole birth record in the same
     * fixed string layout. Any other result code leaves the form unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // When the result is RESULT_OK, data is used without a null check, so the caller
                // must always return extras.
                Bundle bundle = data.getExtras();
                placeField.setText(bundle.getString("place"));
                longitudeField.setText(bundle.getString("longi"));
                latitudeField.setText(bundle.getString("lati"));
                gmtField.setText(bundle.getString("gmtDiff"));


                // inputData is rebuilt so that the checks below see the current date and time
                // fields along with the new place.
                buildInputData();

                String dateTime = "";
                int dayOfMonth = ZERO, month = ZERO, year = ZERO, tobHour = ZERO, tobMinute = ZERO, tobSecond = ZERO;
                String dayString = "", monthString = "", yearString = "";

                // The DST lookup runs only when the joined "h:m:s" time passes
                // RawValidator.validateTime and the date passes the strict parse below.
                if (this.validator.validateTime(this.inputData.tob)) {

                    Boolean validateDOB = false;
                    if (this.inputData.dob != null) {
                        // Non-lenient parsing rejects out-of-range values such as day 31 in month
                        // 02. Because ":" separates the fields, single digits like "5:3:1990"
                        // still parse.
                        SimpleDateFormat sdfr = new SimpleDateFormat("dd:MM:yyyy", Locale.US);
                        sdfr.setLenient(false);
                        try {
                            sdfr.parse(this.inputData.dob);
                            validateDOB = true;
                        } catch (ParseException e) {

                            validateDOB = false;
                        }
                    }

                    if (validateDOB) {
                        // Resolve the daylight saving offset for the place
                        DstResolver resolver = new DstResolver();
                        // The place is split on commas into trimmed tokens, which decide the
                        // arguments passed to DstResolver.
                        String locationString = this.placeField.getText().toString().trim();
                        StringTokenizer locationTokens = new StringTokenizer(locationString, ",");
                        int noOfTokens = locationTokens.countTokens();
                        List<String> tokenList = new ArrayList<String>();
                        while (locationTokens.hasMoreTokens()) {
                            tokenList.add(locationTokens.nextToken().trim());
                        }
                        String ds = "";

                        // Read - Date  and Time
                        /*catch any number format problem*/
                        try {
                            // If parsing fails the part stays 0 and is only logged. With day 5,
                            // month 3 and year 1990, dateTime becomes "05:03:1990".
                            dayOfMonth = Integer.parseInt(this.dobDayField.getText().toString());
                            month = Integer.parseInt(this.dobMonthField.getText().toString());
                            year = Integer.parseInt(this.dobYearField.getText().toString());
                        } catch (NumberFormatException e) {
                            Log.d("MainActivity", "In Dob during process raw data: " + e);
                        }
                        dayString = "" + dayOfMonth;
                        monthString = "" + month;
                        yearString = "" + year;
                        dayString = (dayString.length() == 1) ? "0" + dayString : dayString;
                        monthString = (monthString.length() == 1) ? "0" + monthString : monthString;
                        dateTime = dayString.concat(":").concat(monthString).concat(":").concat(yearString);
                        try {
                            tobHour = Integer.parseInt(this.tobHourField.getText().toString());
                            tobMinute = Integer.parseInt(this.tobMinuteField.getText().toString());
                            tobSecond = Integer.parseInt(this.tobSecondField.getText().toString());
                        } catch (NumberFormatException e) {
                            Log.d("MainActivity", "In Tob during process raw data: " + e);
                        }
                        // This default is passed to the resolver if format12Hour throws
                        // ParseException.
                        String timeString = "09:00:00AM";
                        try {
                            timeString = TimeFormatter.format12Hour(tobHour, tobMinute, tobSecond);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Three tokens are passed in reverse order: "A, B, C" calls
                        // getDstOffset("C", "B", "A", ...). With two tokens the third argument is
                        // "". Any other token count leaves ds empty and the DST fields untouched.
                        if (noOfTokens == 3) {
                            // Locality is given
                            ds = resolver.getDstOffset(tokenList.get(2),
                                    tokenList.get(1), tokenList.get(0),
                                    dateTime, timeString);
                            Log.i("DST", ds);
                        }

                        if (noOfTokens == 2) {
                            // Locality is not given
                            ds = resolver.getDstOffset(tokenList.get(1), tokenList
                                            .get(0), "", dateTime, timeString
                            );

                        }

                        // Only a non-empty offset updates the form. The spinner is set to position
                        // 0, and the first two characters are parsed as an int to drop a leading
                        // zero. For "05:30" the hour field gets "5" and the minute field gets
                        // "30".
                        if (!ds.equals("")) {
                            // DS available
                            this.dstSignSpinner.setSelection(0);
                            this.dstHourField.setText(""
                                    + Integer.parseInt((ds.substring(0, 2))));
                            this.dstMinuteField.setText(ds.substring(3));

                        }
                    }
                }

            }
        } else if (requestCode == 2 || requestCode == 3) {
            // The record strings are cut at fixed positions: dob "dd:MM:yyyy" at 0–1, 3–4 and 6–9,
            // tob at 0–1, 3–4 and 6–7. Shorter strings make substring throw.
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                nameField.setText(bundle.getString("name"));

                // Only the exact value "M" checks the male button; any other value checks the
                // female button.
                if (bundle.getString("sex").equals("M")) {
                    maleButton.setChecked(true);
                } else {
                    femaleButton.setChecked(true);
                }

                String dob = bundle.getString("dob");

                dobDayField.setText(dob.substring(0, 2));
                dobMonthField.setText(dob.substring(3, 5));
                dobYearField.setText(dob.substring(6, 10));

                String tob = bundle.getString("tob");

                tobHourField.setText(tob.substring(0, 2));
                tobMinuteField.setText(tob.substring(3, 5));
                tobSecondField.setText(tob.substring(6, 8));

                placeField.setText(bundle.getString("place"));

                longitudeField.setText(bundle.getString("longi"));
                latitudeField.setText(bundle.getString("lati"));
                gmtField.setText(bundle.getString("gmt"));

                String dst = bundle.getString("dst");

                // A leading "-" selects spinner position 0, and any other sign selects position 1.
                // Characters 1–2 are parsed as an int to drop a leading zero, and minutes run from
                // index 4, so "+05:30" gives position 1, "5" and "30".
                if (dst.substring(0, 1).equals("-")) {
                    dstSignSpinner.setSelection(0);
                } else {
                    dstSignSpinner.setSelection(1);
                }
                dstHourField.setText("" + Integer.parseInt(dst.substring
                        (1, 3)));
                dstMinuteField.setText(dst.substring(4));

                /*clears the focus*/
                View view = this.getCurrentFocus();
                // Clearing focus leaves no field in editing state after the whole form has been
                // filled.
                if (view != null) {
                    view.clearFocus();
                }
            }
        }
    }

    /**
     * Ayanamsha and house cusp are stored as strings and parsed as ints, with defaults 3 and 7. A
     * stored value that is not numeric makes Integer.parseInt throw NumberFormatException.
     */
    public final void loadPreferences() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        language = preferences.getString("com.nortetor.bhrigunaditouch.language", "english");
        ayanamsha = Integer.parseInt(preferences.getString("com.nortetor.bhrigunaditouch.ayanamsha", "3"));
        houseCusp = Integer.parseInt(preferences.getString("com.nortetor.bhrigunaditouch.housecusp", "7"));
        chartStyle = preferences.getString("com.nortetor.bhrigunaditouch.chart_style", "north indian");
        rahuKetuPosition = preferences.getBoolean("com.nortetor.bhrigunaditouch.rahu_ketu_position", false);
    }

    @Override
    public final void onResume() {
        // Reloading here lets the next buildChartData use settings changed while the activity was
        // paused. The locale, however, is applied only in onCreate, so a language change affects
        // the chart data but not the current layout.
        loadPreferences();
        super.onResume();
    }
}
