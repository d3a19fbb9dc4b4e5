package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fendaria.cgm.R;
import com.fendaria.cgm.activities.DPPXConverter;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Draws the time axis of a trend graph: a tick and a clock-time label at every label interval of
 * the time scale, and the "now" label at the right end, which stands for the current time.
 */
public class TimeScaleRenderer {
    private static final int TICK_LENGTH_DP = 4;
    private static final int TEXT_SIZE_DP = 12;

    private final String m_defaultNowText;
    private final Paint m_tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint m_textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int m_width;
    private int m_height;
    private long m_currentTimeSeconds = System.currentTimeMillis() / 1000;
    private TimeScale m_timeScale = TimeScale.THREE_HOURS;
    private Locale m_locale = Locale.getDefault();
    private String m_alternativeNowText;

    public TimeScaleRenderer(Context context) {
        m_defaultNowText = context.getString(R.string.trend_graph_now);
        m_tickPaint.setColor(context.getColor(R.color.trend_graph_axis));
        m_tickPaint.setStrokeWidth(1);
        m_textPaint.setColor(context.getColor(R.color.trend_graph_axis));
        m_textPaint.setTextSize(DPPXConverter.getPXFromDP(TEXT_SIZE_DP));
    }

    public void setDimensions(int width, int height) {
        m_width = width;
        m_height = height;
    }

    public void setLocaleString(Locale locale) {
        m_locale = locale;
    }

    /** A null or empty text brings back the default "now" label. */
    public void setAlternativeNowText(String nowText) {
        m_alternativeNowText = nowText;
    }

    public void setCurrentSystemTime(long currentSystemTimeSeconds) {
        m_currentTimeSeconds = currentSystemTimeSeconds;
    }

    public void setTimeScale(TimeScale timeScale) {
        m_timeScale = timeScale;
    }

    public void drawToCanvas(Canvas canvas) {
        if (m_width <= 0 || m_height <= 0) {
            return;
        }
        String nowText = m_alternativeNowText == null || m_alternativeNowText.isEmpty()
                ? m_defaultNowText : m_alternativeNowText;
        float nowLeft = m_width - m_textPaint.measureText(nowText);
        float baseline = DPPXConverter.getPXFromDP(TICK_LENGTH_DP) - m_textPaint.ascent();
        float tickLength = DPPXConverter.getPXFromDP(TICK_LENGTH_DP);

        long span = m_timeScale.getSpanSeconds();
        long start = m_currentTimeSeconds - span;
        long interval = m_timeScale.labelIntervalMinutes * 60L;
        // Labels fall on whole intervals of the local clock, e.g. on the hour.
        long zoneOffset = TimeZone.getDefault().getOffset(start * 1000) / 1000;
        long first = Math.floorDiv(start + zoneOffset + interval - 1, interval) * interval - zoneOffset;
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT, m_locale);

        for (long time = first; time < m_currentTimeSeconds; time += interval) {
            float x = (float) (m_width - (double) (m_currentTimeSeconds - time) * m_width / span);
            String label = format.format(new Date(time * 1000));
            float labelWidth = m_textPaint.measureText(label);
            float left = Math.max(0, x - labelWidth / 2);
            canvas.drawLine(x, 0, x, tickLength, m_tickPaint);
            // A label that would run into the "now" label is left out.
            if (left + labelWidth < nowLeft) {
                canvas.drawText(label, left, baseline, m_textPaint);
            }
        }
        canvas.drawLine(m_width - 1, 0, m_width - 1, tickLength, m_tickPaint);
        canvas.drawText(nowText, nowLeft, baseline, m_textPaint);
    }
}
