/*
 * Each test builds a TrendGraphView fixed at NOW, with the high (200), low (80) and urgent low
 * (55) alerts enabled, and adds readings as (time, value) pairs. It then draws the view into a 400
 * by 300 bitmap and finds the drawn points with getClosestTrendPointFromX, checking their
 * position, their value and the pixel colour under them. Native graphics mode makes the bitmap
 * hold real drawn pixels, so getPixel can check colours. The last test checks only measuring,
 * without drawing.
 */
package com.fendaria.trendgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;


import com.fendaria.cgm.R;
import com.fendaria.cgm.activities.DPPXConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.util.TimeScale;
import app.util.TrendPoint;

// The trend graph draws the readings of the last three hours, each in the colour of its range.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendGraphViewTest {
    /**
     * Times are in seconds; the default scale shows the 10800 s before this moment.
     */
    private static final long NOW = 1_700_000_000L;

    private Application context;
    private TrendGraphView view;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        view = new TrendGraphView(context, null);
        // Positions are measured from this time: NOW lies at the right edge of the plot.
        view.setCurrentSystemTime(NOW);
        view.setUserHighEnabled(true);
        view.setUserHighThreshold(200);
        view.setUserLowEnabled(true);
        view.setUserLowThreshold(80);
        view.setUrgentLowEnabled(true);
        view.setUrgentLowThreshold(55);
    }

    private Bitmap draw() {
        // Measure and layout must come before draw, because the point positions depend on the
        // view's size and right margin.
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int colorAt(Bitmap bitmap, TrendPoint point) {
        // A point's m_x and m_y are view pixels; rounding picks the pixel under its centre.
        return bitmap.getPixel(Math.round(point.m_x), Math.round(point.m_y));
    }

    @Test
    public void drawsTheReadingsOfTheTimeScaleInTheirRangeColours() {
        // Four hours back lies outside the 10800 s shown, so the point nearest x = 0 is the 250
        // reading, not this one.
        view.addEgv(NOW - 4 * 3600, 150); // before the three hours shown
        view.addEgv(NOW - 9000, 250);
        view.addEgv(NOW - 6000, 120);
        view.addEgv(NOW - 3000, 70);
        view.addEgv(NOW - 300, 50);
        Bitmap bitmap = draw();

        // The plot excludes the right margin, so NOW maps to plotWidth and NOW - 10800 maps to 0.
        float plotWidth = 400 - view.getRightMarginPX();
        TrendPoint high = view.getClosestTrendPointFromX(0);
        assertEquals(250, high.getEgv());
        // For a reading 9000 s old, x = plotWidth * (1 - 9000 / 10800) = plotWidth / 6.
        assertEquals(plotWidth * (1 - 9000f / 10800), high.m_x, 0.01f);
        TrendPoint inRange = view.getClosestTrendPointFromX(view.getXCoordinateFromTimeSeconds(NOW - 6000));
        TrendPoint low = view.getClosestTrendPointFromX(view.getXCoordinateFromTimeSeconds(NOW - 3000));
        TrendPoint urgentLow = view.getClosestTrendPointFromX(plotWidth);
        assertEquals(50, urgentLow.getEgv());
        // Higher readings lie higher up.
        assertEquals(true, high.m_y < inRange.m_y && inRange.m_y < low.m_y && low.m_y < urgentLow.m_y);

        // The colours come from the thresholds: 250 is above 200, 120 is in range, 70 is below 80
        // and 50 is below 55.
        assertEquals(context.getColor(R.color.trend_graph_high), colorAt(bitmap, high));
        assertEquals(context.getColor(R.color.trend_graph_egv_in_range), colorAt(bitmap, inRange));
        assertEquals(context.getColor(R.color.trend_graph_low), colorAt(bitmap, low));
        assertEquals(context.getColor(R.color.trend_graph_urgent_low), colorAt(bitmap, urgentLow));
    }

    @Test
    public void readingsOutsideTheEgvRangeLieOnItsEdgesAndALongerTimeScaleShowsOlderOnes() {
        // The EGV axis now runs from 40 to 300, so 350 and 30 lie outside it.
        view.setMaxEgv(300);
        view.setYaxisEgvStartPoint(40);
        // Five hours back is hidden on the three-hour scale but shown on the six-hour one later in
        // this test.
        view.addEgv(NOW - 5 * 3600, 100);
        view.addEgv(NOW - 9000, 350);
        view.addEgv(NOW - 6000, 300);
        view.addEgv(NOW - 3000, 30);
        view.addEgv(NOW - 600, 40);
        draw();

        TrendPoint above = view.getClosestTrendPointFromX(view.getXCoordinateFromTimeSeconds(NOW - 9000));
        assertEquals(350, above.getEgv());
        // A reading above the maximum is drawn at the height of 300, and one below the start at
        // the height of 40.
        assertEquals(view.getClosestTrendPointFromX(view.getXCoordinateFromTimeSeconds(NOW - 6000)).m_y, above.m_y, 0.01f);
        assertEquals(view.getClosestTrendPointFromX(view.getXCoordinateFromTimeSeconds(NOW - 600)).m_y,
                view.getClosestTrendPointFromX(view.getXCoordinateFromTimeSeconds(NOW - 3000)).m_y, 0.01f);
        // The point keeps its real value 350; only its position is held at the edge.
        assertEquals(350, view.getClosestTrendPointFromX(0).getEgv());

        view.setTimeScale(TimeScale.SIX_HOURS);
        draw();
        TrendPoint oldest = view.getClosestTrendPointFromX(0);
        assertEquals(100, oldest.getEgv());
        // On the six-hour scale of 21600 s, a reading 18000 s old lies at x = plotWidth * (1 -
        // 18000 / 21600) = plotWidth / 6.
        assertEquals((400 - view.getRightMarginPX()) / 6, oldest.m_x, 0.01f);
    }

    @Test
    public void aDisabledAlertLeavesItsReadingsInTheInRangeColour() {
        // With the high alert off, 250 gets the in-range colour; the low alerts stay on but do not
        // apply to it.
        view.setUserHighEnabled(false);
        view.addEgv(NOW - 600, 250);
        Bitmap bitmap = draw();

        assertEquals(context.getColor(R.color.trend_graph_egv_in_range),
                colorAt(bitmap, view.getClosestTrendPointFromX(0)));
    }

    @Test
    public void yesterdayShowsYesterdaysReadingsAtTheirTimeOfDay() {
        view.addEgv(NOW - 1800, 100);
        // This reading is 25 hours old; the yesterday renderer shifts it by one day, so it is
        // drawn where NOW - 3600 falls.
        view.addEgv(NOW - 24 * 3600 - 3600, 150);
        view.setRendererYesterday();
        draw();

        TrendPoint point = view.getClosestTrendPointFromX(0);
        assertEquals(150, point.getEgv());
        assertEquals(NOW - 24 * 3600 - 3600, point.getSystemTime());
        // The point keeps its own system time, while its x is that of the same time of day today,
        // within 1 px.
        assertEquals(view.getXCoordinateFromTimeSeconds(NOW - 3600), point.m_x, 1f);
    }

    @Test
    public void theLineGraphJoinsOnlyReadingsWithinTheStalenessInterval() {
        // Readings 300 s apart must be joined and readings 1500 s apart must not, so the limit set
        // here lies between those gaps.
        view.setTimeUntilStale(10);
        view.setRendererLineGraph(true);
        view.addEgv(NOW - 3000, 120);
        view.addEgv(NOW - 2700, 120);
        view.addEgv(NOW - 1200, 120);
        Bitmap bitmap = draw();

        // All three readings are 120, so any joining segment is level at this y.
        int y = Math.round(view.getClosestTrendPointFromX(0).m_y);
        int joined = Math.round((view.getXCoordinateFromTimeSeconds(NOW - 3000)
                + view.getXCoordinateFromTimeSeconds(NOW - 2700)) / 2f);
        int gap = Math.round((view.getXCoordinateFromTimeSeconds(NOW - 2700)
                + view.getXCoordinateFromTimeSeconds(NOW - 1200)) / 2f);
        assertEquals(context.getColor(R.color.trend_graph_egv_in_range), bitmap.getPixel(joined, y));
        // A pixel value of 0 is fully transparent: nothing is drawn midway across the 1500 s gap.
        assertEquals(0, bitmap.getPixel(gap, y));
    }

    @Test
    public void clearedReadingsAreNotDrawn() {
        view.addEgv(NOW - 600, 120);
        view.clearEgvs();
        draw();

        // After clearEgvs there are no points, so the lookup gives null.
        assertNull(view.getClosestTrendPointFromX(0));
    }

    @Test
    public void aG6GraphFillsItsParentUpToTheHeightCapUnlessTheHeightIsExact() {
        int cap = DPPXConverter.getPXFromDP(260);
        int wide = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);

        TrendGraphView plain = new TrendGraphView(context, null);
        plain.measure(wide, MeasureSpec.makeMeasureSpec(cap + 100, MeasureSpec.AT_MOST));
        // A view without G6 dimensions, measured against an AT_MOST height, takes a height of 1
        // px.
        assertEquals(1, plain.getMeasuredHeight());

        view.setG6Dimensions();
        // With G6 dimensions, an AT_MOST limit below the cap is filled, a larger one is cut to the
        // cap, and an EXACTLY height is taken as given even above the cap.
        view.measure(wide, MeasureSpec.makeMeasureSpec(cap - 10, MeasureSpec.AT_MOST));
        assertEquals(cap - 10, view.getMeasuredHeight());
        view.measure(wide, MeasureSpec.makeMeasureSpec(cap + 100, MeasureSpec.AT_MOST));
        assertEquals(cap, view.getMeasuredHeight());
        view.measure(wide, MeasureSpec.makeMeasureSpec(cap + 100, MeasureSpec.EXACTLY));
        assertEquals(cap + 100, view.getMeasuredHeight());
    }
}
