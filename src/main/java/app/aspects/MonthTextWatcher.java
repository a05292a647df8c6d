/*
 * Moves date-of-birth entry from the month field to the year field once two characters are typed,
 * and shows the month hint only while the month field holds exactly two.
 */
package app.aspects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nortetor.bhrigunaditouch.MainActivity;

public final class MonthTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public MonthTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any length other than two, including zero after the field is cleared, hides the hint and
        // leaves focus where it is.
        if (activity.dobMonthField.getText().toString().length() == 2) {
            activity.monthHint.setVisibility(View.VISIBLE);
            activity.dobMonthField.clearFocus();
            activity.dobYearField.requestFocus();
            activity.dobYearField.setCursorVisible(true);
        } else {
            activity.monthHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
