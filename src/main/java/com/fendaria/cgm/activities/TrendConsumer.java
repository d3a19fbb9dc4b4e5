/*
 * Forwards each value pushed to this RxJava consumer to a TrendActivity handler picked by a fixed
 * selector.
 */
package com.fendaria.cgm.activities;

import io.reactivex.functions.Consumer;

public final class TrendConsumer implements Consumer {
    public final int selector;
    public final TrendActivity activity;

    public TrendConsumer(TrendActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        // Selector 0 casts the value to Integer and any other selector casts to Boolean, so a
        // value of the wrong type throws ClassCastException.
        switch (selector) {
            case 0: {
                TrendActivity.onIntegerUpdate(activity, (Integer) object);
            } break;
            default: {
                TrendActivity.onBooleanUpdate(activity, (Boolean) object);
            } break;
        }
    }
}
