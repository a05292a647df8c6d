/*
 * Moves entry from the birth-year field to the hour-of-birth field once four characters are typed,
 * and shows the year hint only while the year field holds exactly four.
 */
package app.aspects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nortetor.bhrigunaditouch.MainActivity;

public final class YearTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public YearTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Four characters are required, so a partial year such as "199" leaves focus in place and
        // the hint hidden.
        if (activity.dobYearField.getText().toString().length() == 4) {
            activity.yearHint.setVisibility(View.VISIBLE);
            activity.dobYearField.clearFocus();
            activity.tobHourField.requestFocus();
            activity.tobHourField.setCursorVisible(true);
        } else {
            activity.yearHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
