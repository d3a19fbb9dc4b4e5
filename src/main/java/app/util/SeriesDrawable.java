package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A chart series drawn on a circle: it starts at mAngleStart (canvas degrees) and spans at most
 * mAngleSweep degrees, the share of its value range reached. draw keeps the drawing area and
 * answers true when there is nothing to draw (the series is hidden).
 */
public abstract class SeriesDrawable extends SeriesData {

    // The sweep of an arc drawn as a point: with round caps it shows as a dot
    private static final float MIN_SWEEP_ANGLE = 0.1f;

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mBounds = new RectF();
    public float mAngleStart;
    public float mAngleSweep;

    SeriesDrawable(SeriesConfig seriesItem, int totalAngle, int startAngle) {
        super(seriesItem);
        this.mAngleSweep = totalAngle;
        this.mAngleStart = startAngle;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(seriesItem.getColor());
    }

    public boolean draw(Canvas canvas, RectF drawArea) {
        if (!mVisible) {
            return true;
        }
        if (!drawArea.equals(mBounds)) {
            mBounds.set(drawArea);
            applyGradientToPaint();
        }
        return false;
    }

    protected void applyGradientToPaint() {
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }

    // The share of the value range reached at this point of the move from start to end
    protected float calcCurrentPosition(float start, float end, float min, float max, float percentComplete) {
        float position = start + (end - start) * percentComplete;
        return (position - min) / (max - min);
    }

    // A sweep too small to show is drawn at the smallest visible sweep; none stays none
    protected float verifyMinSweepAngle(float sweep) {
        return sweep != 0.0f && Math.abs(sweep) < getMinSweepAngle() ? getMinSweepAngle() : sweep;
    }

    protected float adjustSweepDirection(float sweep) {
        return mSeriesItem.getSpinClockwise() ? sweep : -sweep;
    }

    // Where a series drawn as a point starts: at the end of its current sweep
    protected float adjustDrawPointAngle(float sweep) {
        return mAngleStart + sweep;
    }

    protected float getMinSweepAngle() {
        return MIN_SWEEP_ANGLE;
    }
}
