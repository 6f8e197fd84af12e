/*
 * Builds and reads the digit-string dates: getNow and getToday stamp the present in the default
 * time zone, combineDate turns form fields into a day, and convertToString turns either stored
 * form into a readable one.
 */
package uk.co.midatro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates are kept as digit strings: yyyyMMddHHmmss for a moment, yyyyMMdd for a day.
 */
public final class DateFormatter {

	private DateFormatter() {
	}

	public static String getNow() {
		// A new SimpleDateFormat is made per call, since one instance is not safe to share between
		// threads.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	public static String getToday() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/**
	 * The day as yyyyMMdd, or null when a part is missing or the day does not exist.
	 */
	public static String combineDate(String day, String month, String year) {
		if (day == null || month == null || year == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy");
		// Non-lenient parsing refuses days that do not exist: 31, 2 and 2024 give null, while 5, 3
		// and 2024 give "20240305".
		format.setLenient(false);
		try {
			Date date = format.parse(day + "/" + month + "/" + year);
			return new SimpleDateFormat("yyyyMMdd").format(date);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * A stored date for display, such as "2026-12-15 14:03:00" or "2026-12-15"; anything else is
	 * returned as it is.
	 */
	public static String convertToString(String raw) {
		// The pattern must match the whole string, so "2024-03-05" or a 12-digit value comes back
		// unchanged, while "20240305" becomes "2024-03-05".
		if (raw == null || !raw.matches("\\d{8}|\\d{14}")) {
			return raw;
		}
		StringBuffer display = new StringBuffer();
		display.append(raw.substring(0, 4)).append('-').append(raw.substring(4, 6)).append('-').append(raw.substring(6, 8));
		if (raw.length() == 14) {
			display.append(' ').append(raw.substring(8, 10)).append(':').append(raw.substring(10, 12))
				.append(':').append(raw.substring(12, 14));
		}
		return display.toString();
	}
}
