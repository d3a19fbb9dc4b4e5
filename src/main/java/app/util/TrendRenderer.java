/*
 * Turns EGVs and settings into a drawing on a Canvas. addEgv keeps the EGVs in time order, and the
 * setters fix the time, scale, axis range, thresholds and flags. drawToCanvas uses the size given
 * by setGraphDimensions and does nothing until both sides are positive. Each draw also records the
 * points it placed, and getClosestTrendPointFromXCoordinate searches those points, so hit tests
 * reflect the last draw. Times map linearly to x across the time scale's span, and EGVs map
 * linearly to y between the axis start and maximum.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fendaria.cgm.R;
import com.fendaria.cgm.activities.DPPXConverter;
import com.fendaria.cgm.activities.MmolUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws a glucose trend: the EGVs (mg/dL, timestamps in unix seconds) of the time scale that ends
 * at the current time, coloured by the alert range they fall in, over the target range shading,
 * the alert lines and the glucose axis, with the time axis along the bottom.
 */
public class TrendRenderer {
    /**
     * The offset that shifts yesterday's and two days ago's windows back from the current time.
     */
    private static final long SECONDS_PER_DAY = 24 * 3600L;
    /**
     * These sizes are in dp and are turned into pixels with DPPXConverter at each use.
     */
    private static final int POINT_RADIUS_DP = 3;
    private static final int LINE_WIDTH_DP = 2;
    private static final int Y_AXIS_WIDTH_DP = 36;
    private static final int TIME_AXIS_HEIGHT_DP = 20;
    private static final int TEXT_SIZE_DP = 12;
    /**
     * Y-axis label spacing. The mmol step is turned into mg/dL through MGDL_PER_MMOL in drawYAxis.
     */
    private static final int MGDL_LABEL_STEP = 100;
    private static final int MMOL_LABEL_STEP = 5;

    /** An EGV as it was added, with the shape that marks it, if any. */
    private static final class Egv {
        final long timestampSeconds;
        final int egvMGDL;
        /**
         * Null when the EGV is drawn as a plain circle, or not drawn at all when the line graph is
         * on.
         */
        final Renderable arrow;

        Egv(long timestampSeconds, int egvMGDL, Renderable arrow) {
            this.timestampSeconds = timestampSeconds;
            this.egvMGDL = egvMGDL;
            this.arrow = arrow;
        }
    }

    /**
     * Sorted by timestamp, ascending. Equal timestamps keep the order they were added in.
     */
    private final List<Egv> m_egvs = new ArrayList<>();
    /** The points of the last drawing, in the order drawn. */
    private final List<TrendPoint> m_drawnPoints = new ArrayList<>();
    /**
     * Draws the strip under the plot. The time, scale, locale and "now" text setters pass their
     * values on to it.
     */
    private final TimeScaleRenderer m_timeAxis;

    private final Paint m_inRangePaint;
    private final Paint m_highPaint;
    private final Paint m_lowPaint;
    private final Paint m_urgentLowPaint;
    private final Paint m_neutralLinePaint;
    private final Paint m_shadingPaint;
    private final Paint m_egvShadingPaint;
    private final Paint m_linePaint;
    private final Paint m_textPaint;

    private int m_width;
    private int m_height;
    /**
     * In seconds. The plot's right edge stands for this time.
     */
    private long m_currentTimeSeconds = System.currentTimeMillis() / 1000;
    private TimeScale m_timeScale = TimeScale.THREE_HOURS;
    private Locale m_locale = Locale.getDefault();

    /**
     * The y-axis range in mg/dL, 40 to 400 by default. EGVs outside it are pinned to the nearer
     * edge.
     */
    private int m_maxEgv = 400;
    private int m_egvYaxisStartPoint = 40;
    private boolean m_userHighEnabled;
    private int m_userHighThreshold;
    private boolean m_userLowEnabled;
    private int m_userLowThreshold;
    private boolean m_urgentLowEnabled;
    private int m_urgentLowThreshold;
    /**
     * The largest gap, in seconds, over which neighbouring EGVs are still joined. The default is
     * 15 minutes.
     */
    private long m_secondsUntilStale = 15 * 60;
    private boolean m_usesMmol;

    private boolean m_drawTimeAxis;
    private boolean m_drawYAxis;
    private boolean m_egvShadingEnabled;
    private boolean m_showShading;
    private boolean m_drawAlertLineText;
    private boolean m_drawLineGraph;
    private boolean m_recolorAlertLines;
    /**
     * Only today's EGVs are drawn until the other days are enabled.
     */
    private boolean m_drawToday = true;
    private boolean m_drawYesterday;
    private boolean m_drawTwoDaysAgo;

    public TrendRenderer(Context context, boolean drawTimeAxis, boolean drawYAxis) {
        m_drawTimeAxis = drawTimeAxis;
        m_drawYAxis = drawYAxis;
        m_timeAxis = new TimeScaleRenderer(context);

        m_inRangePaint = fillPaint(context, R.color.trend_graph_egv_in_range);
        m_highPaint = fillPaint(context, R.color.trend_graph_high);
        m_lowPaint = fillPaint(context, R.color.trend_graph_low);
        m_urgentLowPaint = fillPaint(context, R.color.trend_graph_urgent_low);
        m_neutralLinePaint = fillPaint(context, R.color.trend_graph_axis);
        m_shadingPaint = fillPaint(context, R.color.trend_graph_target_shading);
        m_egvShadingPaint = fillPaint(context, R.color.trend_graph_egv_shading);
        m_linePaint = fillPaint(context, R.color.trend_graph_egv_in_range);
        // The line paint strokes the EGV path rather than filling it, so it needs a stroke width.
        m_linePaint.setStyle(Paint.Style.STROKE);
        m_linePaint.setStrokeWidth(DPPXConverter.getPXFromDP(LINE_WIDTH_DP));
        m_textPaint = fillPaint(context, R.color.trend_graph_axis);
        m_textPaint.setTextSize(DPPXConverter.getPXFromDP(TEXT_SIZE_DP));
    }

    private static Paint fillPaint(Context context, int colorId) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getColor(colorId));
        return paint;
    }

    // EGVs

    public void addEgv(long timestampSeconds, int egvMGDL) {
        addEgv(timestampSeconds, egvMGDL, null);
    }

    /** Keeps the EGVs in time order, whatever order they come in. */
    public void addEgv(long timestampSeconds, int egvMGDL, Renderable egvArrow) {
        // Scans back from the end, so EGVs arriving in order cost one comparison each. For
        // example, with times 10 and 30 stored, adding 20 starts the index at 2; 30 > 20 moves it
        // to 1, and 10 is not > 20, so 20 goes between them.
        int index = m_egvs.size();
        while (index > 0 && m_egvs.get(index - 1).timestampSeconds > timestampSeconds) {
            index--;
        }
        m_egvs.add(index, new Egv(timestampSeconds, egvMGDL, egvArrow));
    }

    public void clearEgvs() {
        // The drawn points are cleared too, so a hit test finds nothing until the next draw.
        m_egvs.clear();
        m_drawnPoints.clear();
    }

    // Geometry

    public void setGraphDimensions(int width, int height) {
        m_width = width;
        m_height = height;
    }

    public float getRightMarginPX() {
        return m_drawYAxis ? DPPXConverter.getPXFromDP(Y_AXIS_WIDTH_DP) : 0;
    }

    private float getPlotWidth() {
        // Never negative, so a view narrower than the y-axis margin gets a zero-width plot.
        return Math.max(0, m_width - getRightMarginPX());
    }

    private float getPlotBottom() {
        // The time axis takes the 20 dp strip below this line when it is drawn.
        return m_height - (m_drawTimeAxis ? DPPXConverter.getPXFromDP(TIME_AXIS_HEIGHT_DP) : 0);
    }

    /**
     * @return the x-coordinate of the timestamp in a graph whose right end stands for the given
     *         current time
     */
    public float getXCoordinateFromTime(long currentTimeSeconds, long timestampSeconds) {
        float plotWidth = getPlotWidth();
        // The current time lands on the right edge and one span earlier lands on x = 0. With a 300
        // px plot and a 10800 s span, a timestamp 3600 s old lands at 300 - 3600*300/10800 = 200.
        // The double arithmetic keeps large second counts precise.
        return (float) (plotWidth - (double) (currentTimeSeconds - timestampSeconds) * plotWidth
                / m_timeScale.getSpanSeconds());
    }

    /** @return the time that the x-coordinate stands for, the inverse of getXCoordinateFromTime */
    public long getSystemTimeInSecondsFromXCoordinate(float xCoordinate) {
        float plotWidth = getPlotWidth();
        // A zero-width plot would divide by zero, so the current time is returned instead.
        if (plotWidth <= 0) {
            return m_currentTimeSeconds;
        }
        // Always measured from m_currentTimeSeconds, so it undoes only today's placement. In the
        // example above, x = 200 gives the current time minus 3600.
        return m_currentTimeSeconds
                - Math.round((plotWidth - xCoordinate) * (double) m_timeScale.getSpanSeconds() / plotWidth);
    }

    /** @return the drawn EGV nearest to the x-coordinate, or null when none was drawn */
    public TrendPoint getClosestTrendPointFromXCoordinate(float xCoordinate) {
        // Searches the points of every day drawn. On a tie the first point found is kept, and
        // because two days ago is drawn first, its point wins.
        TrendPoint closest = null;
        for (TrendPoint point : m_drawnPoints) {
            if (closest == null || Math.abs(point.m_x - xCoordinate) < Math.abs(closest.m_x - xCoordinate)) {
                closest = point;
            }
        }
        return closest;
    }

    private float getYCoordinateFromEgv(int egvMGDL) {
        // Half a text height is left at the top for the top label, and a point radius at the
        // bottom keeps circles inside the plot.
        float top = m_textPaint.getTextSize() / 2;
        float bottom = getPlotBottom() - DPPXConverter.getPXFromDP(POINT_RADIUS_DP);
        // At least 1, so an equal or inverted axis range does not divide by zero.
        int range = Math.max(1, m_maxEgv - m_egvYaxisStartPoint);
        int clamped = Math.max(m_egvYaxisStartPoint, Math.min(m_maxEgv, egvMGDL));
        // For example, with axis 40..400, bottom 500 px and top 10 px, 220 mg/dL gives 500 -
        // 180*490/360 = 255.
        return bottom - (clamped - m_egvYaxisStartPoint) * (bottom - top) / range;
    }

    // Drawing

    public void drawToCanvas(Canvas canvas) {
        // Cleared before the size check, so an early return leaves no points from an earlier draw.
        m_drawnPoints.clear();
        if (m_width <= 0 || m_height <= 0) {
            return;
        }
        float plotWidth = getPlotWidth();

        if (m_showShading) {
            // A disabled threshold falls back to the axis edge, so with no thresholds enabled the
            // whole plot height is shaded.
            int low = m_userLowEnabled ? m_userLowThreshold : m_egvYaxisStartPoint;
            int high = m_userHighEnabled ? m_userHighThreshold : m_maxEgv;
            // Higher EGVs sit higher on screen, so the high bound gives the rectangle's top.
            canvas.drawRect(0, getYCoordinateFromEgv(high), plotWidth, getYCoordinateFromEgv(low), m_shadingPaint);
        }

        // Two days ago first, so that today's EGVs lie on top.
        if (m_drawTwoDaysAgo) {
            drawEgvs(canvas, 2 * SECONDS_PER_DAY);
        }
        if (m_drawYesterday) {
            drawEgvs(canvas, SECONDS_PER_DAY);
        }
        if (m_drawToday) {
            drawEgvs(canvas, 0);
        }

        // Alert lines are drawn after every day's EGVs, so they lie over them, with the high line
        // last.
        if (m_urgentLowEnabled) {
            drawAlertLine(canvas, m_urgentLowThreshold, m_urgentLowPaint);
        }
        if (m_userLowEnabled) {
            drawAlertLine(canvas, m_userLowThreshold, m_lowPaint);
        }
        if (m_userHighEnabled) {
            drawAlertLine(canvas, m_userHighThreshold, m_highPaint);
        }

        if (m_drawYAxis) {
            drawYAxis(canvas, plotWidth);
        }
        if (m_drawTimeAxis) {
            // The time axis draws from its own origin at the plot's bottom edge, and
            // restoreToCount undoes the translate.
            int save = canvas.save();
            canvas.translate(0, getPlotBottom());
            m_timeAxis.setDimensions((int) plotWidth, (int) (m_height - getPlotBottom()));
            m_timeAxis.drawToCanvas(canvas);
            canvas.restoreToCount(save);
        }
    }

    /**
     * Draws the EGVs taken the given number of seconds before the time scale, moved on by that
     * much so that they lie at their time of day.
     */
    private void drawEgvs(Canvas canvas, long secondsBefore) {
        // The day's window ends secondsBefore before the current time and spans one time scale.
        // For yesterday, that is from one day plus one span ago up to one day ago.
        long end = m_currentTimeSeconds - secondsBefore;
        long start = end - m_timeScale.getSpanSeconds();
        float radius = DPPXConverter.getPXFromDP(POINT_RADIUS_DP);
        float bottom = getPlotBottom();
        List<TrendPoint> points = new ArrayList<>();
        List<Egv> shown = new ArrayList<>();

        for (Egv egv : m_egvs) {
            if (egv.timestampSeconds >= start && egv.timestampSeconds <= end) {
                // Measuring x from the window's end puts older days' EGVs at their time-of-day
                // positions.
                float x = getXCoordinateFromTime(end, egv.timestampSeconds);
                points.add(new TrendPoint(x, getYCoordinateFromEgv(egv.egvMGDL), egv.timestampSeconds, egv.egvMGDL));
                shown.add(egv);
            }
        }

        // Runs of EGVs that are no further apart than the staleness interval are joined.
        Path fill = new Path();
        Path line = new Path();
        for (int i = 0; i < points.size(); i++) {
            TrendPoint point = points.get(i);
            // With a 900 s stale gap and EGVs at 0, 300 and 1500 s, the second point joins the
            // first (a 300 s gap). The third starts a new run, because its 1200 s gap is over 900
            // s, and the first run is closed at the second point.
            boolean joined = i > 0 && point.m_systemTime - points.get(i - 1).m_systemTime <= m_secondsUntilStale;
            boolean runEnds = i == points.size() - 1
                    || points.get(i + 1).m_systemTime - point.m_systemTime > m_secondsUntilStale;
            if (joined) {
                fill.lineTo(point.m_x, point.m_y);
                line.lineTo(point.m_x, point.m_y);
            } else {
                // Each run's fill starts and ends on the plot bottom, so the closed shape is the
                // area under the curve.
                fill.moveTo(point.m_x, bottom);
                fill.lineTo(point.m_x, point.m_y);
                line.moveTo(point.m_x, point.m_y);
            }
            // An isolated point opens and closes its run at once, which gives a zero-width fill.
            if (runEnds) {
                fill.lineTo(point.m_x, bottom);
                fill.close();
            }
        }
        if (m_egvShadingEnabled) {
            canvas.drawPath(fill, m_egvShadingPaint);
        }
        if (m_drawLineGraph) {
            canvas.drawPath(line, m_linePaint);
        }

        for (int i = 0; i < points.size(); i++) {
            TrendPoint point = points.get(i);
            // shown holds the same EGVs as points, in the same order, so index i matches them up.
            Renderable arrow = shown.get(i).arrow;
            if (arrow != null) {
                // Arrows are drawn whether or not the line graph is on. Plain circles are drawn
                // only without it.
                arrow.render(arrow, canvas, point.m_x, point.m_y, radius);
            } else if (!m_drawLineGraph) {
                canvas.drawCircle(point.m_x, point.m_y, radius, getEgvPaint(point.m_egv));
            }
        }
        // Appended after any earlier day's points drawn in this pass.
        m_drawnPoints.addAll(points);
    }

    /** EGVs beyond an enabled alert take that alert's colour. */
    private Paint getEgvPaint(int egvMGDL) {
        // High is checked first, then urgent low before low, so an EGV under both low thresholds
        // takes the urgent low colour.
        if (m_userHighEnabled && egvMGDL > m_userHighThreshold) {
            return m_highPaint;
        }
        if (m_urgentLowEnabled && egvMGDL < m_urgentLowThreshold) {
            return m_urgentLowPaint;
        }
        if (m_userLowEnabled && egvMGDL < m_userLowThreshold) {
            return m_lowPaint;
        }
        return m_inRangePaint;
    }

    private void drawAlertLine(Canvas canvas, int thresholdMGDL, Paint alertPaint) {
        // Without recolouring, every alert line uses the axis colour.
        Paint paint = m_recolorAlertLines ? alertPaint : m_neutralLinePaint;
        float y = getYCoordinateFromEgv(thresholdMGDL);
        // A band two pixels high, centred on the threshold's y.
        canvas.drawRect(0, y - 1, getPlotWidth(), y + 1, paint);
        if (m_drawAlertLineText) {
            canvas.drawText(formatEgv(thresholdMGDL), DPPXConverter.getPXFromDP(POINT_RADIUS_DP),
                    y - DPPXConverter.getPXFromDP(POINT_RADIUS_DP), m_textPaint);
        }
    }

    /** Labels whole steps of the user's unit: every 100 mg/dL, or every 5 mmol/L. */
    private void drawYAxis(Canvas canvas, float plotWidth) {
        float step = m_usesMmol ? MMOL_LABEL_STEP * MmolUtil.MGDL_PER_MMOL : MGDL_LABEL_STEP;
        // Shifts the baseline so the text is centred on the tick mark.
        float textOffset = -(m_textPaint.ascent() + m_textPaint.descent()) / 2;
        // Starts at the first whole step at or above the axis start. With the default start of 40
        // and 100 mg/dL steps, n starts at 1 and the labels are 100, 200, 300 and 400.
        for (int n = (int) Math.ceil(m_egvYaxisStartPoint / step); n * step <= m_maxEgv; n++) {
            int egv = Math.round(n * step);
            // Rounding the mmol steps to whole mg/dL can put a label just under the start; such
            // labels are skipped.
            if (egv < m_egvYaxisStartPoint) {
                continue;
            }
            float y = getYCoordinateFromEgv(egv);
            canvas.drawLine(plotWidth, y, plotWidth + DPPXConverter.getPXFromDP(POINT_RADIUS_DP), y, m_neutralLinePaint);
            canvas.drawText(formatEgv(egv), plotWidth + 2 * DPPXConverter.getPXFromDP(POINT_RADIUS_DP),
                    y + textOffset, m_textPaint);
        }
    }

    private String formatEgv(int egvMGDL) {
        if (m_usesMmol) {
            // mmol values get one decimal place, formatted for the set locale.
            return String.format(m_locale, "%.1f", MmolUtil.convertMgdlToMmol(egvMGDL));
        }
        return String.format(m_locale, "%d", egvMGDL);
    }

    // Settings

    public long getCurrentTime() {
        return m_currentTimeSeconds;
    }

    public void setCurrentSystemTime(long currTimestampSeconds) {
        m_currentTimeSeconds = currTimestampSeconds;
        // The time axis gets the same time, so its labels match the EGV positions.
        m_timeAxis.setCurrentSystemTime(currTimestampSeconds);
    }

    public void setTimeScale(TimeScale timeScale) {
        m_timeScale = timeScale;
        m_timeAxis.setTimeScale(timeScale);
    }

    public void setLocaleString(Locale locale) {
        m_locale = locale;
        m_timeAxis.setLocaleString(locale);
    }

    public void setAlternativeNowText(String alternativeNowText) {
        m_timeAxis.setAlternativeNowText(alternativeNowText);
    }

    public void setMaxEgv(int maxEgvValue) {
        // Not checked against the start point. A maximum at or below the start makes
        // getYCoordinateFromEgv use a range of 1.
        m_maxEgv = maxEgvValue;
    }

    public void setEgvYaxisStartPoint(int yAxisEgvStartPoint) {
        m_egvYaxisStartPoint = yAxisEgvStartPoint;
    }

    public void setUserHighEnabled(boolean enabled) {
        m_userHighEnabled = enabled;
    }

    public void setUserHighThreshold(int highThresholdEGV) {
        m_userHighThreshold = highThresholdEGV;
    }

    public void setUserLowEnabled(boolean enabled) {
        m_userLowEnabled = enabled;
    }

    public void setUserLowThreshold(int lowThresholdEGV) {
        m_userLowThreshold = lowThresholdEGV;
    }

    public void setUrgentLowEnabled(boolean enabled) {
        m_urgentLowEnabled = enabled;
    }

    public void setUrgentLowThreshold(int urgentLowThresholdEGV) {
        m_urgentLowThreshold = urgentLowThresholdEGV;
    }

    public void setTimeUntilStale(int minutesUntilStale) {
        // The multiplication is done as a long, so large minute counts do not overflow an int.
        m_secondsUntilStale = minutesUntilStale * 60L;
    }

    public void setUsesMmol(boolean usesMmol) {
        m_usesMmol = usesMmol;
    }

    public void setDrawTimeAxis(boolean drawTimeAxis) {
        m_drawTimeAxis = drawTimeAxis;
    }

    public void setDrawYAxis(boolean drawYAxis) {
        m_drawYAxis = drawYAxis;
    }

    public void setEgvShadingEnabled(boolean isShadingEnabled) {
        m_egvShadingEnabled = isShadingEnabled;
    }

    /** The target range shading, also switched by enableShowShading. */
    public void setShadingEnabled(boolean isShadingEnabled) {
        m_showShading = isShadingEnabled;
    }

    public void enableShowShading(boolean enableShading) {
        m_showShading = enableShading;
    }

    public boolean getShowShading() {
        return m_showShading;
    }

    public void enableDrawAlertLineText(boolean enableDrawAlertLineText) {
        m_drawAlertLineText = enableDrawAlertLineText;
    }

    public boolean getDrawAlertLineText() {
        return m_drawAlertLineText;
    }

    public void enableDrawLineGraph(boolean enableLineGraph) {
        m_drawLineGraph = enableLineGraph;
    }

    public boolean getDrawLineGraph() {
        return m_drawLineGraph;
    }

    public void enableRecolorAlertLines(boolean enableRecolorAlertLines) {
        m_recolorAlertLines = enableRecolorAlertLines;
    }

    public boolean getRecolorAlertLines() {
        return m_recolorAlertLines;
    }

    /**
     * The day toggles take effect at the next drawToCanvas.
     */
    public void enableDrawToday() {
        m_drawToday = true;
    }

    public void disableDrawToday() {
        m_drawToday = false;
    }

    public boolean getDrawToday() {
        return m_drawToday;
    }

    public void enableDrawYesterday() {
        m_drawYesterday = true;
    }

    public void disableDrawYesterday() {
        m_drawYesterday = false;
    }

    public boolean getDrawYesterday() {
        return m_drawYesterday;
    }

    public void enableDrawTwoDaysAgo() {
        m_drawTwoDaysAgo = true;
    }

    public void disableDrawTwoDaysAgo() {
        m_drawTwoDaysAgo = false;
    }

    public boolean getDrawTwoDaysAgo() {
        return m_drawTwoDaysAgo;
    }
}
