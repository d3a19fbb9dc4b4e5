/*
 * Declares start, end and cancel callbacks that each receive a View, plus a dispatch hook that
 * returns null unless overridden.
 */
package app.util;

import android.view.View;

public interface AnimatorListener {
    public void onAnimationCancel(View animator);
    public void onAnimationEnd(View animator);
    public void onAnimationStart(View animator);

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
