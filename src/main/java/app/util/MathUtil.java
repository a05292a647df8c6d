package app.util;

import java.util.Calendar;

import app.time.DateCalculator;

/**
 * Degree, date and instant helpers. Dates are "dd:MM:yyyy", times "hh:mm:ssAM"; an instant is
 * counted in Julian years (Julian day / 365.25), so that dasha lengths in years add to it.
 */
public class MathUtil implements DateCalculator
{
	public static final double DAYS_PER_YEAR = 365.25;

	public static double parseDoubleOf(String dayAndMonth, int year, DateCalculator calculator, String time)
	{
		// Parses the concatenation, e.g. ("01:04:", 1990) parses the date "01:04:1990".
		return calculator.parseDateTime(dayAndMonth + year, time);
	}
	
	public static StringBuilder concatAll(String str1, String str2, String str3, String str4, String str5)
	{
		
		return new StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5);
	}
	
	public static double multiplyAdd(double factor, double multiplier, double addend, double secondAddend)
	{
		// Computes factor * multiplier + addend + secondAddend in ordinary double arithmetic, with rounding after each
		// step.
		return factor * multiplier + addend + secondAddend;
	}

	@Override
	public double parseDateTime(String date, String time)
	{
		return toJulianDay(date, time);
	}

	/** "DDD:MM:SS" (or "HH:MM:SS") to decimal degrees (hours) */
	public static double parseDms(String dms)
	{
		String[] parts = dms.trim().split(":");
		double value = 0;
		for (int i = parts.length - 1; i >= 0; i--)
			value = value / 60 + Double.parseDouble(parts[i].trim());
		return value;
	}

	/** wraps an angle into 0 up to 360 */
	public static double normalizeAngle(double degrees)
	{
		double d = degrees % 360;
		return d < 0 ? d + 360 : d;
	}

	/** wraps a sign number into 1..12 */
	public static int normalizeSign(int sign)
	{
		return Math.floorMod(sign - 1, 12) + 1;
	}

	/** wraps a nakshatra number into 1..27 */
	public static int wrapNakshatra(int nakshatra)
	{
		return Math.floorMod(nakshatra - 1, 27) + 1;
	}

	/** wraps a dasha lord number into 1..9 */
	public static int lookupNext(int lord)
	{
		return Math.floorMod(lord - 1, 9) + 1;
	}

	/** degrees within the sign of a longitude */
	public static double toSignDegrees(double longitude)
	{
		return normalizeAngle(longitude) % 30;
	}

	public static double fractionalPart(double value)
	{
		return value - Math.floor(value);
	}

	/** "DD:MM:SS", rounded to the second */
	public static String formatDegrees(double degrees)
	{
		long seconds = Math.round(degrees * 3600);
		return padNumber((int) (seconds / 3600), 2) + ":"
				+ padNumber((int) (seconds / 60 % 60), 2) + ":" + padNumber((int) (seconds % 60), 2);
	}

	public static String padNumber(int value, int width)
	{
		StringBuilder text = new StringBuilder().append(value);
		while (text.length() < width)
			text.insert(0, '0');
		return text.toString();
	}

	public static int parseDay(String date)
	{
		return Integer.parseInt(date.substring(0, 2));
	}

	public static int parseMonth(String date)
	{
		return Integer.parseInt(date.substring(3, 5));
	}

	public static int parseYear(String date)
	{
		return Integer.parseInt(date.substring(6, 10));
	}

	public static boolean isLeapYear(int year)
	{
		return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
	}

	/** the day after the date */
	public static String nextDay(String date)
	{
		return formatJulianDay(toJulianDay(date, "") + 1 / DAYS_PER_YEAR);
	}

	/** 1 for Sunday up to 7 for Saturday */
	public static int toWeekday(String date)
	{
		long day = Math.round(toJulianDay(date, "") * DAYS_PER_YEAR + 0.5);
		return (int) Math.floorMod(day + 1, 7L) + 1;
	}

	/** today, "dd:MM:yyyy" */
	public static String currentTimestamp()
	{
		Calendar now = Calendar.getInstance();
		return padNumber(now.get(Calendar.DAY_OF_MONTH), 2) + ":" + padNumber(now.get(Calendar.MONTH) + 1, 2)
				+ ":" + padNumber(now.get(Calendar.YEAR), 4);
	}

	public static String toRoman(int number)
	{
		int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
		String[] letters = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
		StringBuilder roman = new StringBuilder();
		for (int i = 0; i < values.length; i++)
			for (; number >= values[i]; number -= values[i])
				roman.append(letters[i]);
		return roman.toString();
	}

	/**
	 * The instant of a date and time, in Julian years. The time is "hh:mm:ssAM" ("00" stands for
	 * 12 o'clock), "HH:mm:ss", or empty for midnight.
	 */
	public static double toJulianDay(String date, String time)
	{
		int year = parseYear(date);
		int month = parseMonth(date);
		double hours = 0;
		if (time.length() >= 8) {
			hours = Integer.parseInt(time.substring(0, 2)) + Integer.parseInt(time.substring(3, 5)) / 60.0
					+ Integer.parseInt(time.substring(6, 8)) / 3600.0;
			if (time.endsWith("AM") || time.endsWith("PM"))
				hours = hours % 12 + (time.endsWith("PM") ? 12 : 0);
		}
		// Gregorian calendar to Julian day (Meeus, Astronomical Algorithms, ch. 7)
		if (month <= 2) {
			year--;
			month += 12;
		}
		int a = year / 100;
		double julianDay = Math.floor(DAYS_PER_YEAR * (year + 4716)) + Math.floor(30.6001 * (month + 1))
				+ parseDay(date) + 2 - a + a / 4 - 1524.5 + hours / 24;
		return julianDay / DAYS_PER_YEAR;
	}

	/** the date of an instant in Julian years, "dd:MM:yyyy" */
	public static String formatJulianDay(double instant)
	{
		// Julian day to Gregorian calendar (Meeus, ch. 7); the small term absorbs rounding
		double z = Math.floor(instant * DAYS_PER_YEAR + 0.5 + 1e-7);
		double alpha = Math.floor((z - 1867216.25) / 36524.25);
		double a = z + 1 + alpha - Math.floor(alpha / 4);
		double b = a + 1524;
		double c = Math.floor((b - 122.1) / DAYS_PER_YEAR);
		double d = Math.floor(DAYS_PER_YEAR * c);
		double e = Math.floor((b - d) / 30.6001);
		int day = (int) (b - d - Math.floor(30.6001 * e));
		int month = (int) (e < 14 ? e - 1 : e - 13);
		int year = (int) (month > 2 ? c - 4716 : c - 4715);
		return padNumber(day, 2) + ":" + padNumber(month, 2) + ":" + padNumber(year, 4);
	}

	/** a length of time in years, as years, months and days */
	public static String formatJulianTime(double years)
	{
		// the small term keeps whole months from rounding down
		double rest = years + 1e-9;
		long wholeYears = (long) rest;
		double months = (rest - wholeYears) * 12;
		long wholeMonths = (long) months;
		long days = Math.round((months - wholeMonths) * DAYS_PER_YEAR / 12);
		return wholeYears + "Y " + wholeMonths + "M " + days + "D";
	}
}
