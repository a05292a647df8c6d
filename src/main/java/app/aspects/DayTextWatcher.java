/*
 * Moves date-of-birth entry from the day field to the month field once two characters are typed,
 * and shows the day hint only while the day field holds exactly two.
 */
package app.aspects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nortetor.bhrigunaditouch.MainActivity;

public final class DayTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public DayTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length comes from the field itself rather than from s, so the check sees the whole
        // current text; deleting back to one character hides the hint again.
        if (activity.dobDayField.getText().toString().length() == 2) {
            activity.dayHint.setVisibility(View.VISIBLE);
            activity.dobDayField.clearFocus();
            activity.dobMonthField.requestFocus();
            activity.dobMonthField.setCursorVisible(true);
        } else {
            activity.dayHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
