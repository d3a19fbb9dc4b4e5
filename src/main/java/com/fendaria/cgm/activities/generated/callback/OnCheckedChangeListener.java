/*
 * Bridges Android's checked-change callback to a Listener and adds a source id. onCheckedChanged
 * packs the button and flag and sends a fixed code to handle. When the remainder against a
 * SeedCipherState-derived divisor matches, handle calls _internalCallbackOnCheckedChanged with
 * mSourceId. handle returns null in every case.
 */
package com.fendaria.cgm.activities.generated.callback;

import app.util.SeedCipherState;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final Listener mListener;
    /**
     * Passed back unchanged on every callback, so one Listener shared by several instances can use
     * this value to tell which one fired.
     */
    public final int mSourceId;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton arg1, boolean isChecked);
        Object dispatch(int code, Object... args);
    }

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton the, boolean isChecked) {
        handle(385197, the, isChecked);
    }

    public java.lang.Object dispatch(int Code, java.lang.Object... args) {
        return handle(Code, args);
    }

    // Routes an encoded call code to the listener callback
    private java.lang.Object handle(int Code, java.lang.Object... args) {
        switch (Code % (0xc90034ea ^ SeedCipherState.seedValue()))
        {
            case 2805:
                android.widget.CompoundButton the = (android.widget.CompoundButton) args[0];
                boolean isChecked = ((java.lang.Boolean) args[1]).booleanValue();
                mListener._internalCallbackOnCheckedChanged(mSourceId, the, isChecked);
                break;
        }
        return null;
    }
}
