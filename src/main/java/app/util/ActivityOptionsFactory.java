/*
 * Wraps three android.app.ActivityOptions calls behind one integer-keyed entry point. Each public
 * static helper passes a fixed id and its arguments to create, which picks the platform call by
 * the remainder of that id and unpacks the Object varargs by position.
 */
package app.util;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.view.View;

public class ActivityOptionsFactory {

    public static Object create(int i, Object... os) {
        // The divisor is derived from SeedCipherState.constantValue(). An id whose remainder
        // matches no case falls through to the shared null return.
        switch (i % (0xc90034ea ^ SeedCipherState.constantValue())) {
            case 1:
                return ActivityOptions.makeBasic();
            case 2:
                return ActivityOptions.makeClipRevealAnimation((View) os[0], (Integer) os[1], (Integer) os[2], (Integer) os[3], (Integer) os[4]);
            // requestUsageTimeReport has no result, so this case also ends at the null return.
            case 3:
                ((ActivityOptions) os[0]).requestUsageTimeReport((PendingIntent) os[1]);
        }
        return null;
    }

    public static ActivityOptions makeClipRevealAnimation(View view, int i, int i2, int i3, int i4) {
        return (ActivityOptions) create(483303, view, i, i2, i3, i4);
    }

    public static void requestUsageTimeReport2(ActivityOptions activityOptions, PendingIntent pendingIntent) {
        create(10625, activityOptions, pendingIntent);
    }

    public static ActivityOptions makeBasic() {
        return (ActivityOptions) create(122154);
    }

}
