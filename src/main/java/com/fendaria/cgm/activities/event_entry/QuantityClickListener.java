/*
 * Sends click events to one of two static button handlers on QuantityEventActivity, chosen by the
 * variant stored at construction. onClick passes a fixed code and the clicked view to handle.
 * handle acts only when the code's remainder against a seed-derived divisor hits its single case,
 * and it returns null on every path.
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.View;

import app.util.SeedCipherState;

public final class QuantityClickListener implements View.OnClickListener {
    public final QuantityEventActivity activity;
    /**
     * Only 0 picks the first button handler; any other value picks the second.
     */
    public final int variant;

    public QuantityClickListener(QuantityEventActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Routes an encoded call code to the matching handler
    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2813:
                {
                    View view = (View) args[0];
                    switch (variant) {
                        case 0:
                            QuantityEventActivity.onFirstButtonClicked(activity, view);
                            break;
                        default:
                            QuantityEventActivity.onSecondButtonClicked(activity, view);
                            break;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(140899, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
