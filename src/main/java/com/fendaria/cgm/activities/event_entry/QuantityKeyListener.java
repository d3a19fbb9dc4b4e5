/*
 * Relays key events on a view to QuantityEventActivity.onQuantityKey and returns that result as
 * the listener's consumed flag. onKey boxes the key code and sends a fixed code plus arguments
 * through handle, then casts the returned object to Boolean.
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.KeyEvent;
import android.view.View;

import app.util.SeedCipherState;

public final class QuantityKeyListener implements View.OnKeyListener {
    public final QuantityEventActivity activity;

    public QuantityKeyListener(QuantityEventActivity activity) {
        this.activity = activity;
    }

    // Routes an encoded call code to the matching handler
    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2942:
                {
                    View v = (View) args[0];
                    int keyCode = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    return QuantityEventActivity.onQuantityKey(activity, v, keyCode, event);
                }
            default:
                return null;
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the code's remainder misses the handled case, handle returns null and unboxing it
        // here throws NullPointerException. This path therefore depends on the seed-derived
        // divisor mapping the code onto that case.
        return (Boolean) handle(103851, v, keyCode, event);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
