/*
 * Drawable constant state that reports no changing configurations and builds each new drawable
 * through zaf.zaa().
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

final class zai extends Drawable.ConstantState {
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return zaf.zaa();
    }
}
