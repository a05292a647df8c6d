/*
 * Validates an InputData by testing the name, date of birth, time of birth, place, longitude,
 * latitude, GMT difference and DST in that order. The first test that fails stops the chain and
 * leaves its prompt in message. Only when every test passes is message reset to empty and true
 * returned, so message always reflects the latest call.
 */
package validation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import model.InputData;

/**
 * Checks the form's raw fields before MainActivity.buildChartData and ResultActivity read them at
 * fixed offsets; message names the first field that fails.
 */
public class RawValidator {
    public String message = "";

    public boolean validate(InputData data) {
        if (data.name == null || data.name.trim().length() == 0) {
            message = "Please enter the name";
        } else if (!validateDate(data.dob)) {
            message = "Please enter a valid date of birth";
        } else if (!validateTime(data.tob)) {
            message = "Please enter a valid time of birth";
        } else if (data.place == null || data.place.trim().length() == 0) {
            message = "Please select the place of birth";
        } else if (data.longitude == null || !data.longitude.matches("\\d{3}:[0-5]\\d:[0-5]\\d [EW]")) {
            message = "Please enter the longitude as DDD:MM:SS E or W";
        } else if (data.latitude == null || !data.latitude.matches("\\d{3}:[0-5]\\d:[0-5]\\d [NS]")) {
            message = "Please enter the latitude as DDD:MM:SS N or S";
        } else if (data.gmt == null || !data.gmt.matches("[+-]\\d{2} H [0-5]\\d M")) {
            message = "Please enter the GMT difference as +HH H MM M";
        } else if (data.dst == null || !data.dst.matches("[+-]\\d{2}:[0-5]\\d")) {
            message = "Please enter the DST as hours and minutes";
        } else {
            message = "";
            return true;
        }
        return false;
    }

    /** "d:M:yyyy", a real calendar date */
    private boolean validateDate(String dob) {
        // The pattern forces the whole text into shape first, because DateFormat.parse can succeed
        // on a valid prefix and ignore trailing text.
        if (dob == null || !dob.matches("\\d{1,2}:\\d{1,2}:\\d{4}"))
            return false;
        SimpleDateFormat format = new SimpleDateFormat("d:M:yyyy", Locale.US);
        // Without this, "31:2:2023" would roll over into March instead of failing.
        format.setLenient(false);
        try {
            format.parse(dob);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** "h:m:s" on a 24-hour clock */
    public boolean validateTime(String tob) {
        if (tob == null || !tob.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}"))
            return false;
        String[] parts = tob.split(":");
        // The pattern guarantees three numeric parts, so parseInt cannot throw; "23:59:59" passes
        // and "24:00:00" fails.
        return Integer.parseInt(parts[0]) < 24 && Integer.parseInt(parts[1]) < 60
                && Integer.parseInt(parts[2]) < 60;
    }
}
