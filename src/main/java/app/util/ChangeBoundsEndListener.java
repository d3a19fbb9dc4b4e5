/*
 * Finishes a bounds-change animation on one view. On a normal end it restores the stored clip
 * bounds and applies the stored left, top, right and bottom through TouchDispatcher. A cancel sets
 * a flag that turns the end step into a no-op. Both Animator callbacks reach handleAnimation with
 * fixed command numbers.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.ChangeBounds;

public class ChangeBoundsEndListener extends AnimatorListenerAdapter {

    public final View view;
    public final Rect clipBounds;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /**
     * Set once by the cancel case and never cleared. Android calls onAnimationCancel before
     * onAnimationEnd, so a canceled animation does not leave its end state applied.
     */
    public boolean canceled;

    public ChangeBoundsEndListener(final ChangeBounds this$0,
                                   final View view,
                                   final Rect clipBounds,
                                   final int left,
                                   final int top,
                                   final int right,
                                   final int bottom
    ) {
        this.view = view;
        this.clipBounds = clipBounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    private Object handleAnimation(int i, Object... args) {
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            default:
                return null;
            case 2760: {
                Animator animation = (Animator) args[0];
                if (!canceled) {
                    // The clip bounds are set before the view gets its final edges from
                    // TouchDispatcher.apply.
                    ViewCompat.setClipBounds(view, clipBounds);
                    TouchDispatcher.apply(view, left, top, right, bottom);
                }
                return null;
            }
            case 2757: {
                Animator animation = (Animator) args[0];
                canceled = true;
                return null;
            }
        }
    }

    public void onAnimationCancel(Animator animation) {
        handleAnimation(135532, animation);
    }

    public void onAnimationEnd(Animator animation) {
        handleAnimation(300176, animation);
    }

    public Object dispatch(int i, Object... args) {
        return handleAnimation(i, args);
    }
}
