/*
 * Builds time strings from integer fields. formatTime gives a fixed ":00" seconds field.
 * format12Hour converts a 24-hour time to the "hh:mm:ssAM" form and writes the 12 o'clock hour as
 * 00.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter 
{
	public static String formatTime(int hourOfDay, int minute)
	{
		String hour = ParcelUtil.concatWithIndex("", hourOfDay);
		String min = ParcelUtil.concatWithIndex("", minute);
		if (hour.length() == 1) 
		{
			hour = "00" + hour;
		} 
		else if (hour.length() == 2) 
		{
			hour = "0" + hour;
		}
		if (min.length() == 1) 
		{
			min = "0" + min;
		}

		return hour + ":" + min + ":00";
	}
	
	
	/**
	 * TIme format conversions from 24 hrs to 12 hrs
	 */
	
	public static String format12Hour(int hour, int min, int sec) throws ParseException 
	{
		String hours = ParcelUtil.concatWithIndex("", hour);
		String mins = ParcelUtil.concatWithIndex("", min);
		String secs = ParcelUtil.concatWithIndex("", sec);
		if (hours.length() == 1) 
		{
			hours = "0" + hours;
		}

		if (mins.length() == 1) 
		{
			mins = "0" + mins;
		}
		if (secs.length() == 1) 
		{
			secs = "0" + secs;
		} else if (secs.length() == 0) 
		{
			secs = "00";
		}

		String time = hours + ":" + mins + ":" + secs;
		SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm:ssa", Locale.US);
		SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
		// The zero-padded text is parsed as 24-hour time and printed in 12-hour US form, so 14, 5,
		// 9 gives "02:05:09PM".
		Date date = parseFormat.parse(time);
		String finaltime = displayFormat.format(date);

		// substring(8) is the AM or PM marker after the eight-character time; hour 12 is rewritten
		// as 00, so 0:30:00 gives "00:30:00AM" and 12:30:00 gives "00:30:00PM".
		if (finaltime.substring(8).equals("AM")
				&& finaltime.substring(0, 2).equals("12")) 
		{
			time = MathUtil.concatAll("00:", mins, ":", secs, "AM").toString();
			return time;
		} 
		else if (finaltime.substring(8).equals("PM")
				&& finaltime.substring(0, 2).equals("12")) 
		{
			time = MathUtil.concatAll("00:", mins, ":", secs, "PM").toString();
			return time;
		}

		return finaltime;
	}
}
