/*
 * Forwards a TextView editor action, with its view, action id and key event, to
 * SensorCodeEntry.onCodeEditorAction for the entry captured at construction. The result comes back
 * as the listener's boolean.
 */
package com.fendaria.cgm.activities;

import android.view.KeyEvent;
import android.widget.TextView;

import app.util.SeedCipherState;

public final class SensorCodeEditorActionListener implements TextView.OnEditorActionListener {
    public final SensorCodeEntry entry1;

    public SensorCodeEditorActionListener(SensorCodeEntry entry) {
        this.entry1 = entry;
    }

    private Object handle(int code, Object ... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 2890: {
                    return SensorCodeEntry.onCodeEditorAction(this.entry1, ((TextView) args[0]), ((Integer) args[1]), ((KeyEvent) args[2]));
                }
            default:
                return null;
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The code must reach the branch that returns a Boolean, because a null from handle would
        // throw NullPointerException when unboxed here.
        return (Boolean) handle(475569, textView, i, keyEvent);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
