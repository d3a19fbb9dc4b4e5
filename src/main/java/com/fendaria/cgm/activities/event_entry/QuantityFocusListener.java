/*
 * Relays focus changes to QuantityEventActivity.onQuantityFocusChanged with the stored activity,
 * the view and whether it gained focus. onFocusChange boxes the flag into the argument array and
 * sends a fixed code to handle. handle acts only when the code's remainder against a
 * SeedCipherState-derived divisor equals its case value.
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.View;

import app.util.SeedCipherState;

public final class QuantityFocusListener implements View.OnFocusChangeListener {
    public final QuantityEventActivity activity;

    public QuantityFocusListener(QuantityEventActivity activity) {
        this.activity = activity;
    }

    // Routes an encoded call code to the matching handler
    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2916:
                {
                    View view = (View) args[0];
                    // args must hold a View followed by a non-null Boolean; a missing or null
                    // second element throws.
                    boolean hasFocus = (Boolean) args[1];
                    QuantityEventActivity.onQuantityFocusChanged(activity, view, hasFocus);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        handle(119758, view, hasFocus);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
