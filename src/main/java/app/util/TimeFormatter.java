package app.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.concurrent.TimeUnit;

/**
 * Formats times given in seconds since the epoch, in the device's locale, time zone and 12 or 24
 * hour setting.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String formatTimeString(Context context, long timeInSeconds) {
        return DateUtils.formatDateTime(context, TimeUnit.SECONDS.toMillis(timeInSeconds), DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * flags are those of DateUtils.formatDateTime.
     */
    public static String formatDateTimeString(Context context, long timeInSeconds, int flags) {
        return DateUtils.formatDateTime(context, TimeUnit.SECONDS.toMillis(timeInSeconds), flags);
    }
}
