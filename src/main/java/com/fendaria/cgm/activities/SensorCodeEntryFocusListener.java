/*
 * Forwards focus changes on a view to SensorCodeEntry.onCodeFocusChange for the entry captured at
 * construction. The int code passed to handle selects the forwarding branch, and any other
 * remainder does nothing.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

public final class SensorCodeEntryFocusListener implements View.OnFocusChangeListener {
    public final SensorCodeEntry entry;

    public SensorCodeEntryFocusListener(SensorCodeEntry entry) {
        this.entry = entry;
    }

    private Object handle(int code, Object ... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 2916: {
                    // The boxed hasFocus flag is unboxed back to boolean when passed to the static
                    // handler.
                    SensorCodeEntry.onCodeFocusChange(entry, ((View) args[0]), ((Boolean) args[1]));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        handle(364064, view, hasFocus);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
