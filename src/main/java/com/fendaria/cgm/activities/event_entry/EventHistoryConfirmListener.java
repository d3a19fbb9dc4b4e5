/*
 * Stateless dialog click listener, shared through the single instance field, that hands the dialog
 * and button index to the static EventHistoryActivity.onConfirmClick without any activity
 * reference. As in the other listeners, handle works only when the opcode modulo a seed-derived
 * value hits its one case. dispatch lets callers reach handle with any opcode.
 */
package com.fendaria.cgm.activities.event_entry;

import android.content.DialogInterface;

import app.util.ConstantPoolC;

public final class EventHistoryConfirmListener implements DialogInterface.OnClickListener {
    public static final EventHistoryConfirmListener instance = new EventHistoryConfirmListener();

    private EventHistoryConfirmListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        handle(77166, dialogInterface, Integer.valueOf(i));
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 2812:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = ((Integer) args[1]).intValue();
                EventHistoryActivity.onConfirmClick(dialogInterface, intValue);
                return null;
            default:
                return null;
        }
    }

    public final Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
