package app.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Calendar checks on times given in seconds since the epoch, in the device's time zone.
 */
public final class TimeChecks {

    private TimeChecks() {
    }

    public static boolean isTimeFromToday(long timeInSeconds) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(TimeUnit.SECONDS.toMillis(timeInSeconds));
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(TimeUnit.SECONDS.toMillis(SystemClock2.getCurrentSystemTime().getTimeInSeconds()));
        return time.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && time.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
