/*
 * Reacts to SwipeRefreshLayout animation callbacks by reading and changing the layout's fields
 * directly. Each callback passes a fixed code to dispatch. Branch 2763 either starts the progress
 * spinner and notifies the refresh listener, or resets the layout, depending on whether the layout
 * is refreshing. Branches 2768 and 2774 ignore their animation.
 */
package app.util;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshAnimationListener implements Animation.AnimationListener {
    /**
     * Depends on the layout's mRefreshing, mNotify, mProgress and mCircleView fields being set
     * before any callback runs.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout;

    public RefreshAnimationListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super();
        this.layout = swipeRefreshLayout;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xC90034EA ^ SeedCipherState.value())) {
            case 2763:
                Animation animation = (Animation) objArr[0];
                if (this.layout.mRefreshing) {
                    // An alpha of 0xFF makes the spinner fully opaque before it starts.
                    this.layout.mProgress.setAlpha(0xFF);
                    this.layout.mProgress.start();
                    // onRefresh fires only when notification was requested and a listener is
                    // registered; otherwise the spinner runs without a callback.
                    if (this.layout.mNotify && this.layout.mListener != null) {
                        this.layout.mListener.onRefresh();
                    }
                    // Records the circle view's current top so that later offset changes start
                    // from its actual position.
                    this.layout.mCurrentTargetOffsetTop = this.layout.mCircleView.getTop();
                } else {
                    // When the layout is not refreshing, reset is called instead of starting the
                    // spinner or notifying anyone.
                    this.layout.reset();
                }
                return null;
            case 2768:
                Animation animation2 = (Animation) objArr[0];
                return null;
            case 2774:
                Animation animation3 = (Animation) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatch(374533, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatch(326739, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatch(247080, animation);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
