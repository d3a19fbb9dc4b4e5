/*
 * Stateless, shared dismiss listener that reports a closed dialog to the static
 * EventHistoryActivity.onDialogDismiss. onDismiss puts the dialog into handle's argument array.
 * handle makes the call only when the opcode modulo a value derived from ConstantPoolC.seed()
 * lands on its single case, and returns null either way.
 */
package com.fendaria.cgm.activities.event_entry;

import android.content.DialogInterface;

import app.util.ConstantPoolC;

public final class EventHistoryDismissListener implements DialogInterface.OnDismissListener {
    public static final EventHistoryDismissListener instance = new EventHistoryDismissListener();

    private EventHistoryDismissListener() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        handle(71924, dialogInterface);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 2881:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                EventHistoryActivity.onDialogDismiss(dialogInterface);
                return null;
            default:
                return null;
        }
    }

    public final Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
