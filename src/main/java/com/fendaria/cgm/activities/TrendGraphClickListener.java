/*
 * Routes clicks from several views of the trend graph fragment to its static handlers, choosing
 * one by the action code fixed at construction.
 */
package com.fendaria.cgm.activities;

import android.view.View;

public final class TrendGraphClickListener implements View.OnClickListener {
    /**
     * The field is final, so a listener instance always dispatches to the same handler.
     */
    public final int action;
    public final TrendGraphFragment fragment;

    public TrendGraphClickListener(TrendGraphFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each map to one handler in order; any other code, including negatives, goes
        // to onOtherViewClick.
        switch (action) {
            case 0:
                TrendGraphFragment.onFirstViewClick(fragment, view);
                break;
            case 1:
                TrendGraphFragment.onSecondViewClick(fragment, view);
                break;
            case 2:
                TrendGraphFragment.onThirdViewClick(fragment, view);
                break;
            case 3:
                TrendGraphFragment.onFourthViewClick(fragment, view);
                break;
            case 4:
                TrendGraphFragment.onFifthViewClick(fragment, view);
                break;
            case 5:
                TrendGraphFragment.onSixthViewClick(fragment, view);
                break;
            default:
                TrendGraphFragment.onOtherViewClick(fragment, view);
                break;
        }
    }
}
