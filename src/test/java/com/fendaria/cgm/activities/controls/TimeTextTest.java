/*
 * Checks the exact text that two helpers build from a number of minutes, spacing included. The
 * follower settings delay string and the duration string used by duration fields are compared
 * against literal English texts.
 */
package com.fendaria.cgm.activities.controls;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The texts for minutes that the follower settings and the duration fields show.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeTextTest {
    /**
     * The application context supplies the string resources, in Robolectric's default English
     * locale.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void delayIsShownInHoursAndMinutes() {
        // 90 minutes splits into 1 hour and 30 minutes, shown in short units. An exact 60 or 120
        // gives a long hour form, singular or plural, and under 60 gives minutes only.
        assertEquals("1 h 30 min", DexFollowerSettingsList.getDelayString(context, 90));
        assertEquals("1 hour", DexFollowerSettingsList.getDelayString(context, 60));
        assertEquals("2 hours", DexFollowerSettingsList.getDelayString(context, 120));
        assertEquals("45 minutes", DexFollowerSettingsList.getDelayString(context, 45));
    }

    @Test
    public void durationNamesHoursOnlyWhenThereAreAny() {
        // Spaces are part of the result: 45 starts with a space where no hour part is written, and
        // 120 ends with one where no minute part is written.
        assertEquals("1 hour 30 minutes", TimeFormatUtil.formatTimeString(context, 90));
        assertEquals(" 45 minutes", TimeFormatUtil.formatTimeString(context, 45));
        assertEquals("2 hours ", TimeFormatUtil.formatTimeString(context, 120));
    }
}
