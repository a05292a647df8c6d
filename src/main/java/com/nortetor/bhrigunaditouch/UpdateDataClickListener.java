package com.nortetor.bhrigunaditouch;

import android.content.DialogInterface;
import android.widget.Toast;

import app.birth.BirthData;
import app.database.BirthDataStore;

/**
 * Positive action of the update dialog: writes the activity's current birth data back into the
 * store.
 */
public final class UpdateDataClickListener implements DialogInterface.OnClickListener 
{
	public final MainActivity.UpdateJatakDialog owner;

	public UpdateDataClickListener(
			MainActivity.UpdateJatakDialog updateJatakDialog) {
		owner = updateJatakDialog;	
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// The owning fragment's activity is cast, so this listener only works while hosted by
		// MainActivity.
		final MainActivity activity = (MainActivity) owner.getActivity();
		try {
			// open the database for writing and store the current birth data
			BirthDataStore store = activity.helper;
			// A fresh helper and writable database are opened on every click; the finally block
			// closes them again.
			store.database = (store.astroHelper = new BirthDataStore.AstroRemediesHelper(store.context)).getWritableDatabase();
			BirthData data = activity.chartData;
			// Field order must match the parameters of replaceBirthRecord exactly, since several are plain
			// strings of the same type.
			activity.helper.replaceBirthRecord(data.name, data.sex, data.dob, data.tob, data.place, data.longitude, data.longitudeDirection, data.latitude, data.latitudeDirection, data.gmt, data.dst);
			Toast.makeText(activity, "Data Updated Successfully", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			// Any failure, including opening the database, only shows a toast; nothing is retried.
			Toast.makeText(activity, "Data Not Updated", Toast.LENGTH_LONG).show();
		} finally {
			// Runs even after a failed open, so close must cope with a store that never opened.
			activity.helper.close();
		}
	}
}
