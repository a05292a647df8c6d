/*
 * Reacts to edits of the activity's hour field. Once the field holds exactly two characters, the
 * hour hint appears and focus jumps to the minute field with its cursor shown. Any other length
 * hides the hint.
 */
package app.aspects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nortetor.bhrigunaditouch.MainActivity;

public final class HourTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public HourTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This reads the field itself rather than the s argument, so the whole current text is
        // measured. Typing 1 then 4 gives "14", which has length 2 and triggers the jump.
        String hour = this.activity.tobHourField.getText().toString();
        if (hour.length() == 2) {
            this.activity.hourHint.setVisibility(View.VISIBLE);
            this.activity.tobHourField.clearFocus();
            this.activity.tobMinuteField.requestFocus();
            this.activity.tobMinuteField.setCursorVisible(true);
        } else {
            this.activity.hourHint.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Intentionally empty
    }
    @Override
    public final void afterTextChanged(Editable s) {
        // Intentionally empty
    }

}
