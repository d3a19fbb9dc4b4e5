/*
 * Forwards a dialog's dismissal to DialogCreator.handleDialogDismissed, together with the alert
 * type and dialog captured at construction. The forward happens only when dispatch's remainder
 * equals 2881.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import app.util.SeedCipherState;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AlertDialogType type;
    public final Dialog dialog;

    public DialogDismissListener(AlertDialogType type, Dialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dispatch(263120, dialogInterface);
    }
    
    private final Object dispatch(final int i, final Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 2881: 
            DialogInterface dialogInterface = (DialogInterface) args[0];
            // The captured dialog and the DialogInterface supplied on dismissal are passed as
            // separate arguments.
            DialogCreator.handleDialogDismissed(type, dialog, dialogInterface);
        }
        return null;
    }

    /**
     * invoke reaches the same switch, so a caller holding a matching code runs the handler without
     * a real dismissal.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
