/*
 * Turns a duration in minutes into a localised remaining-time string. formatTimeString splits the
 * minutes into hours and minutes and passes both to getInsulinTimeDisplayValue. That method builds
 * plural hour and minute phrases and fills them into the time_remaining_text pattern. Both calls
 * go through the static dispatch, whose code is reduced modulo a value derived from
 * ConstantsHolder.constant() to select a case.
 */
package com.fendaria.cgm.activities.controls;

import android.content.Context;

import com.fendaria.cgm.activities.R;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantsHolder;
import app.util.KeySource;

public final class TimeFormatUtil {

    private TimeFormatUtil() {
    }

    public static String formatTimeString(Context context, int timeInMinutes) {
        return (String) dispatch(414260, context, timeInMinutes);
    }

    private static String getInsulinTimeDisplayValue(Context context, int hours, int minutes) {
        return (String) dispatch(37180, context, hours, minutes);
    }

// Static operations, selected by the operation code
public static Object dispatch(int i, Object... args) {
	switch (i % (0xc90034ea ^ ConstantsHolder.constant())) {
	case 2:
	int hours;
    	int minutes;
    
        Context context = (Context) args[0];
        int timeInMinutes = ((Integer) args[1]).intValue();
        // 150 gives 2 hours 30 minutes; any value below 60, negative ones included, keeps hours at
        // 0 and passes the value unchanged as minutes.
        if (timeInMinutes >= 60) {
            hours = timeInMinutes / 60;
            minutes = timeInMinutes % 60;
        } else {
            minutes = timeInMinutes;
            hours = 0;
        }
        return getInsulinTimeDisplayValue(context, hours, minutes);
	case 3:
	StringBuilder sb;
   	String hoursString;
    	String minutesString;
    
        Context context2 = (Context) args[0];
        int hours2 = ((Integer) args[1]).intValue();
        int minutes2 = ((Integer) args[2]).intValue();
        // Both phrases are built here only when hours and minutes are both positive; otherwise
        // both start empty and the checks below fill them in.
        if (hours2 <= 0 || minutes2 <= 0) {
            hoursString = "";
            minutesString = "";
        } else {
            hoursString = context2.getResources().getQuantityString(R.plurals.hours, hours2, new Object[]{Integer.valueOf(hours2)});
            int seed = KeySource.value();
            short key1 = (short) ((seed | 0x682f) & (~seed | ~26671));
            int seed2 = KeySource.value();
            short key2 = (short) (~18808 & seed2 | ~seed2 & 0x4978);
            // Decode the embedded string code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key1 + index) - key2);
                // Increments index using bitwise addition
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            sb = android.support.v4.media.a.w(new String(codePoints, 0, index));
            // The minute phrase is appended to the StringBuilder returned for the decoded text.
            sb.append(context2.getResources().getQuantityString(R.plurals.minutes, minutes2, new Object[]{Integer.valueOf(minutes2)}));
            minutesString = sb.toString();
        }
        // Whole hours, such as 120 minutes, give only the hour phrase and an empty minute part.
        if (hours2 > 0 && minutes2 == 0) {
            hoursString = context2.getResources().getQuantityString(R.plurals.hours, hours2, new Object[]{Integer.valueOf(hours2)});
        }
        String minutesValue = minutesString;
        // Under an hour, such as 45 minutes, gives only the minute phrase; a negative minute count
        // matches neither check and leaves both parts empty.
        if (hours2 == 0 && minutes2 >= 0) {
            minutesValue = context2.getResources().getQuantityString(R.plurals.minutes, minutes2, new Object[]{Integer.valueOf(minutes2)});
        }
        return context2.getString(R.string.time_remaining_text, new Object[]{hoursString, minutesValue});
	default:
		return null;
	}
}

}
