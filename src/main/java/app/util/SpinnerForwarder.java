/*
 * Forwarding touch handler for an AppCompatSpinner. One case of handle returns the stored
 * SpinnerPopup, and another opens the spinner's popup. getPopup and onForwardingStarted each pass
 * a fixed id, and unmatched ids go to ForwarderBase.dispatch.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerForwarder extends ForwarderBase {
    public final AppCompatSpinner spinner;
    public final SpinnerPopup listener;

    private Object handle(int i, Object... os) {
        int id = i % (0xc90034ea ^ SeedCipherState.constantValue());
        switch (id) {
            case 1:
                return listener;
            case 2:
                // The popup is opened only if it is not already showing. True is returned either
                // way, so forwarding starts even when the popup was already open.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.showPopup();
                }

                return true;
            default:
        }
        return super.dispatch(id, os);
    }

    @Override
    public PopupMenuHandle getPopup() {
        return (PopupMenuHandle) handle(339905);
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public boolean onForwardingStarted() {
        return (Boolean) handle(355839);
    }

    public SpinnerForwarder(AppCompatSpinner appCompatSpinner, View view, SpinnerPopup spinnerPopup) {
        super(view);
        this.spinner = appCompatSpinner;
        this.listener = spinnerPopup;
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
