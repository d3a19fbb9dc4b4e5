/*
 * Animates a SwipeRefreshLayout's progress circle from its mFrom offset toward the end offset as
 * the interpolated time f goes from 0 to 1. At the same time it shrinks the arrow from full size
 * to nothing.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SpinnerAnimation
        extends Animation {
    public final SwipeRefreshLayout swipeLayout;

    public SpinnerAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        this.dispatchOverride(286796, Float.valueOf(f), transformation);
    }

    public Object dispatchOverride(int n, Object ... objectArray) {
        int key = n % (0xC90034EA ^ SeedCipherState.seed());
        if (key != 2) {
            return null;
        }
        float f = ((Float)objectArray[0]).floatValue();
        Transformation transformation = (Transformation)objectArray[1];
        // Without a custom start, the end point is pulled up by the absolute original top offset.
        // With one, mSpinnerOffsetEnd is used as it is.
        int n2 = this.swipeLayout.mUsingCustomStart ? this.swipeLayout.mSpinnerOffsetEnd : this.swipeLayout.mSpinnerOffsetEnd - Math.abs(this.swipeLayout.mOriginalOffsetTop);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeLayout;
        int n3 = (int)(f * (float)(n2 - this.swipeLayout.mFrom));
        // The layout call moves the view by a delta, so the current top is subtracted. For
        // example, mFrom 0, end 100, f 0.5 and top 20 move it by 30, to 50.
        swipeRefreshLayout.setTargetOffsetTopAndBottom(n3 + swipeRefreshLayout.mFrom - this.swipeLayout.mCircleView.getTop());
        this.swipeLayout.mProgress.setArrowScale(1.0f - f);
        return null;
    }
}
