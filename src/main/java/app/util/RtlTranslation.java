/*
 * Gives the blocked view a horizontal translation shifted by the blocking view's full width,
 * toward the side given by the layout direction.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class RtlTranslation extends TranslationBase {
    public RtlTranslation() {
        super(null);
    }

    @Override
    public float getTranslation(ViewGroup blockingView, View blockedView) {
        // Layout direction 1 is right-to-left
        boolean isRtl = ViewCompat.getLayoutDirection(blockingView) == 1;

        // With translationX 10 and width 300, RTL gives -290 and LTR gives 310.
        return isRtl ? (blockedView.getTranslationX() - blockingView.getWidth())
                     : (blockedView.getTranslationX() + blockingView.getWidth());
    }
}
