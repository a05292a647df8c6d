/*
 * Sends the chosen birth record back, as a result bundle, to the screen that opened the list, then
 * closes the list.
 */
package app.aspects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nortetor.bhrigunaditouch.JatakList;

import app.jatak.Jatak;

final public class JatakSelectListener implements View.OnClickListener {
    public final int position;
    public final JatakAdapter adapter;

    public JatakSelectListener(JatakAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be the list activity itself, or this cast fails.
        final JatakList activity = (JatakList) adapter.context;

        final Intent intent = new Intent();
        final Bundle args = new Bundle();
        Jatak jatak = (Jatak) activity.jataks.get(position);
        args.putString("name", jatak.name);
        args.putString("sex", jatak.sex);
        args.putString("dob", jatak.dob);
        // stored time carries an AM/PM suffix; hand it back in 24-hour form
        String time = jatak.tob;
        // Expects hh:mm:ss with the suffix starting at index 8. For example, "07:30:00PM" gives
        // hour 7 and suffix "PM", so the hour becomes 19 and "19:30:00" is sent. "03:15:00AM"
        // keeps hour 3 and is padded back to "03:15:00".
        int hour = Integer.parseInt(time.substring(0, 2));
        String suffix = time.substring(8);
        if (suffix.equalsIgnoreCase("PM")) {
            hour = hour == 0 ? 12 : hour + 12;
        }
        args.putString("tob", (hour <= 9 ? "0" : "") + hour + time.substring(2, 8));
        args.putString("place", jatak.place);
        args.putString("longi", jatak.longitude);
        args.putString("lati", jatak.latitude);
        args.putString("gmt", jatak.gmt);
        args.putString("dst", jatak.dst);
        intent.putExtras(args);

        activity.setResult(Activity.RESULT_OK, intent);

        activity.finish();
    }
}
