package com.fendaria.cgm.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Converts between Unix times (seconds since 1970) and ISO 8601 date texts, in the phone's time zone
 * (with its offset) or in UTC ("Z").
 */
public final class ISO8601DateConverter {
	private static final String LOCAL_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";
	private static final String ZULU_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	private ISO8601DateConverter() {
	}

	public static String getLocalISO8601DateFromUnixTime(long unixTime) {
		return getLocalISO8601DateFromMillisecondsSince1970(TimeUnit.SECONDS.toMillis(unixTime));
	}

	public static String getLocalISO8601DateFromMillisecondsSince1970(long milliseconds) {
		return new SimpleDateFormat(LOCAL_FORMAT, Locale.US).format(new Date(milliseconds));
	}

	public static String getCurrentLocalISO8601Date() {
		return getLocalISO8601DateFromMillisecondsSince1970(System.currentTimeMillis());
	}

	public static String getZuluISO8601DateFromUnixTime(long unixTime) {
		SimpleDateFormat format = new SimpleDateFormat(ZULU_FORMAT, Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(TimeUnit.SECONDS.toMillis(unixTime)));
	}

	// reads either form (an offset, or "Z" for UTC)
	public static long getUnixTimeFromISO8601Date(String date) {
		try {
			return TimeUnit.MILLISECONDS.toSeconds(new SimpleDateFormat(LOCAL_FORMAT, Locale.US).parse(date).getTime());
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
