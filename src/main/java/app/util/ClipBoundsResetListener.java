/*
 * An animator listener that removes the clip bounds from one view when an animation ends, routed
 * through an opcode check.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.ChangeClipBounds;

public class ClipBoundsResetListener extends AnimatorListenerAdapter {
    public final View view;

    public ClipBoundsResetListener(ChangeClipBounds changeClipBounds, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(475439, animation);
    }

    // Clears the view's clip bounds once the animation has ended.
    private Object handle(int i, Object... objArr) {
        // Only a remainder of 2760 clears the bounds; any other opcode does nothing and returns
        // null.
        if (i % (0xc90034ea ^ SeedCipherState.seedValue()) != 2760) {
            return null;
        }
        Animator animation = (Animator) objArr[0];
        // Passing null to `setClipBounds` removes any clip rectangle from the view.
        androidx.core.view.ViewCompat.setClipBounds(this.view, null);
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
