package app.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Formats a time of day, given in seconds since midnight, in the user's 12 or 24 hour format.
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    public static String formatTimeOfDay(Context context, long secondsSinceMidnight) {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        Calendar calendar = Calendar.getInstance(utc);
        calendar.setTimeInMillis(secondsSinceMidnight * 1000L);
        java.text.DateFormat format = DateFormat.getTimeFormat(context);
        format.setTimeZone(utc);
        return format.format(calendar.getTime());
    }
}
