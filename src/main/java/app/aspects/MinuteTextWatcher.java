package app.aspects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nortetor.bhrigunaditouch.MainActivity;

/**
 * Watches tobMinuteField; a two-character entry shows the minute hint and jumps focus to the second
 * field, continuing the chain from the hour field.
 */
public final class MinuteTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public MinuteTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No range or digit check here, so 75 or any two characters move focus on.
        String minute = this.activity.tobMinuteField.getText().toString();
        // Exactly 2 characters triggers the jump; any other length, including empty after
        // deletion, only hides the hint.
        if (minute.length() == 2) {
            this.activity.minuteHint.setVisibility(View.VISIBLE);
            this.activity.tobMinuteField.clearFocus();
            // Focus moves on to the second field; typing a third character after returning here
            // hides the hint and leaves focus where it is.
            this.activity.tobSecondField.requestFocus();
            this.activity.tobSecondField.setCursorVisible(true);
        } else {
            this.activity.minuteHint.setVisibility(View.INVISIBLE);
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
