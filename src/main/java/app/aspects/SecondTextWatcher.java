/*
 * Shows the seconds hint while the activity's second field holds exactly two characters and hides
 * it otherwise. Unlike the hour watcher, it moves focus nowhere.
 */
package app.aspects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nortetor.bhrigunaditouch.MainActivity;

public final class SecondTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public SecondTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String second = this.activity.tobSecondField.getText().toString();
        // Typing a third character, or deleting down to one, sets the hint to INVISIBLE. INVISIBLE
        // keeps the hint's layout space, so the row does not shift.
        this.activity.secondHint.setVisibility(
            (second.length() == 2) ? View.VISIBLE : View.INVISIBLE
        );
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
