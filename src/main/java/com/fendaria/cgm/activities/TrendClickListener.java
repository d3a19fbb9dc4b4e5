/*
 * Routes one view click to a TrendActivity handler chosen by a fixed selector, so a single class
 * can serve as several distinct click listeners.
 */
package com.fendaria.cgm.activities;

import android.view.View;

public final class TrendClickListener implements View.OnClickListener {
    public final int selector;
    public final TrendActivity activity;

    public TrendClickListener(TrendActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0 to 3 pick a handler each; any other value, such as 7, falls through to
        // onOtherViewClick.
        switch (selector) {
            case 0: {
                TrendActivity.onPrimaryViewClick(activity, v);
            } break;
            case 1: {
                activity.onClickSettings(v);
            } break;
            case 2: {
                activity.onClickMeter(v);
            } break;
            case 3: {
                TrendActivity.onSecondaryViewClick(activity, v);
            } break;
            default: {
                TrendActivity.onOtherViewClick(activity, v);
            } break;
        }
    }
}
