/*
 * Passes a dismissed dialog, together with the stored AppCompatabilityActivity, to that activity's
 * static dismissal handler.
 */
package com.fendaria.cgm.activities;

import android.content.DialogInterface;

import app.util.SeedCipherState;

/**
 * Handles DialogInterface.OnDismissLister for AppCompatabilityActivity dialogs.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AppCompatabilityActivity activity;

    public DialogDismissListener( AppCompatabilityActivity activity ) {
        this.activity = activity;
    }

    /**
     * The dialog arrives as args[0]. When the remainder test selects the case, a call through
     * dispatch with something other than a DialogInterface there throws ClassCastException, and an
     * empty array throws ArrayIndexOutOfBoundsException.
     */
    private Object handle(final int i, final Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2881:
                AppCompatabilityActivity.onDialogDismissed(this.activity, (DialogInterface) args[0]);
                break;
        }
        return null;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        handle(172833, dialog);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
