/*
 * Builds a TimeScaleView at a fixed system time, in UTC and the US locale, lays it out at 600 by
 * 40 px and draws it onto a canvas that records the text of each drawText call. The test therefore
 * compares the label strings in the order they are drawn, not pixels. Each test may change the
 * default time zone, and it is put back after every test.
 */
package com.fendaria.trendgraph;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View.MeasureSpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

// The time scale labels the whole hours of the last three hours and ends in the "now" label.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeScaleViewTest {
    /**
     * Captured when the test instance is created, so restoreZone can undo the UTC default;
     * otherwise later tests in the same JVM would run in UTC.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private List<String> labelsAt(long nowSeconds) {
        TimeScaleView view = new TimeScaleView(RuntimeEnvironment.getApplication(), null);
        view.changeLocaleString(Locale.US);
        view.setAlternativeNowText("Jetzt");
        view.setCurrentSystemTime(nowSeconds);
        view.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 40);
        List<String> labels = new ArrayList<>();
        // drawText is overridden to collect each string instead of painting it, so labels holds
        // every text drawn, in the order drawn.
        view.draw(new Canvas(Bitmap.createBitmap(600, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        return labels;
    }

    @Test
    public void labelsTheHoursShownAndLeavesOutOneThatRunsIntoNow() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Integer division drops the time of day: 1_700_000_000 / 86400 = 19675 days, times 86400
        // gives midnight 1_699_920_000, and adding 43200 gives noon UTC.
        long noon = 1_700_000_000L / 86400 * 86400 + 12 * 3600;

        // At 12:30 the last three hours start at 9:30, so 10, 11 and 12 are labelled; at 12:02 the
        // 12:00 label would run into the now text and is left out.
        assertEquals(List.of("10:00 AM", "11:00 AM", "12:00 PM", "Jetzt"), labelsAt(noon + 1800));
        assertEquals(List.of("10:00 AM", "11:00 AM", "Jetzt"), labelsAt(noon + 120));
    }
}
