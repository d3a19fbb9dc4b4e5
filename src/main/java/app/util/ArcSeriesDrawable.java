/*
 * Draws a series as an arc and can colour it with a sweep gradient. Both overrides and dispatch
 * send their arguments to dispatchArc, which picks a case from the remainder of the selector. One
 * case sets a SweepGradient on mPaint from the primary and secondary colours. The other runs
 * super.draw and then stores the arc's start and sweep in the public fields. Selectors that match
 * neither case go to the superclass dispatch.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SweepGradient;

/**
 * Series drawn as an arc, with an optional sweep gradient.
 */
public abstract class ArcSeriesDrawable extends SeriesDrawable {

    /**
     * Start angle found by the draw case: mAngleStart, or the result of adjustDrawPointAngle when
     * the item is drawn as a point.
     */
    public float mArcAngleStart;
    /**
     * Sweep found by the draw case, after verifyMinSweepAngle and adjustSweepDirection have been
     * applied.
     */
    public float mArcAngleSweep;

    ArcSeriesDrawable(SeriesConfig seriesConfig, int itemCount, int numEndpoints) {
        super(seriesConfig, itemCount, numEndpoints);
    }

    @Override
    protected void applyGradientToPaint() {
        dispatchArc(31869);
    }

    @Override
    public boolean draw(Canvas canvas, RectF drawArea) {
        return ((Boolean) dispatchArc(451441, canvas, drawArea)).booleanValue();
    }

    abstract void drawArc(Canvas canvas);

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchArc(i, objArr);
    }

    private Object dispatchArc(int i, Object... objArr) {
        // The divisor is a constant XOR-ed with SourceForge.seed(), so the case a selector reaches
        // depends on that seed; the remainder, not i, is what the superclass receives.
        int selector = i % (0xc90034ea ^ SourceForge.seed());
        switch (selector) {
            case 3:
                SweepGradient sweepGradient;
                // A secondary colour with zero alpha sets no shader, so the paint keeps whatever
                // shader it already had.
                if (Color.alpha(this.mSeriesItem.getSecondaryColor()) != 0) {
                    if (this.mAngleSweep < 360) {
                        int[] colors = new int[2];
                        colors[0] = this.mSeriesItem.getColor();
                        colors[1] = this.mSeriesItem.getSecondaryColor();
                        sweepGradient = new SweepGradient(this.mBounds.centerX(), this.mBounds.centerY(), colors, new float[]{0.0f, 1.0f});
                        Matrix matrix = new Matrix();
                        // Rotation centres the gap in the gradient on the arc; for example,
                        // mAngleStart 135 and mAngleSweep 270 give 135 - (360 - 270) / 2 = 90
                        // degrees.
                        matrix.preRotate(this.mAngleStart - ((360.0f - this.mAngleSweep) / 2.0f), this.mBounds.centerX(), this.mBounds.centerY());
                        sweepGradient.setLocalMatrix(matrix);
                    } else {
                        int[] colors = new int[3];
                        colors[0] = this.mSeriesItem.getSecondaryColor();
                        colors[1] = this.mSeriesItem.getColor();
                        colors[2] = this.mSeriesItem.getSecondaryColor();
                        // With a sweep of 360 the middle stop falls at 0.5, so the primary colour
                        // peaks halfway round, with the secondary colour at both ends.
                        sweepGradient = new SweepGradient(this.mBounds.centerX(), this.mBounds.centerY(), colors, new float[]{0.0f, (this.mAngleSweep / 360.0f) * 0.5f, 1.0f});
                    }
                    this.mPaint.setShader(sweepGradient);
                    return null;
                }
                return null;
            case 6:
                float verifyMinSweepAngle;
                boolean done = true;
                if (!super.draw((Canvas) objArr[0], (RectF) objArr[1])) {
                    // Scales mAngleSweep by calcCurrentPosition's result, which is computed from
                    // the positions, the item's min and max values and mPercentComplete;
                    // verifyMinSweepAngle then adjusts the result.
                    verifyMinSweepAngle = verifyMinSweepAngle(calcCurrentPosition(this.mPositionStart, this.mPositionEnd, this.mSeriesItem.getMinValue(), this.mSeriesItem.getMaxValue(), this.mPercentComplete) * this.mAngleSweep);
                    this.mArcAngleSweep = adjustSweepDirection(verifyMinSweepAngle);
                    this.mArcAngleStart = this.mAngleStart;
                    // Point items keep a minimum sweep and are never reported done here, even when
                    // the computed sweep is zero.
                    if (this.mSeriesItem.getDrawAsPoint()) {
                        this.mArcAngleStart = adjustDrawPointAngle(this.mArcAngleSweep);
                        this.mArcAngleSweep = adjustSweepDirection(getMinSweepAngle());
                        done = false;
                    } else if (this.mArcAngleSweep != 0.0f) {
                        done = false;
                    }
                }
                // True when super.draw returned true, or when a non-point arc ended with zero
                // sweep.
                return Boolean.valueOf(done);
            default:
                return super.dispatch(selector, objArr);
        }
    }
}
