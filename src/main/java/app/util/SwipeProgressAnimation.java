package app.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeProgressAnimation
 *
 * Applies scale and position animation to the refresh indicator.
 */
public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    // Routes a call by selector; the divisor comes from ConstantsHolder at runtime.
    private Object dispatchProgress(int $selector, Object... $options) {
        switch ($selector % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2: {
                float interpolatedTime = (float) $options[0];
                Transformation t = (Transformation) $options[1];

                // Calculate the new scale (decreasing from startingScale to 0)
                float scale = refreshLayout.mStartingScale - interpolatedTime * refreshLayout.mStartingScale;
                refreshLayout.setAnimationProgress(scale);
                refreshLayout.moveToStart(interpolatedTime);
                return null;
            }
            default:
                return null;
        }
    }

    public SwipeProgressAnimation(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        dispatchProgress(233686, interpolatedTime, t);
    }

    public Object dispatch(int selector, Object... options) {
        return dispatchProgress(selector, options);
    }
}
