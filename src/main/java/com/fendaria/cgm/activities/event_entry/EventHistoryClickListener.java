/*
 * Passes a dialog button click, together with the owning EventHistoryActivity, to
 * EventHistoryActivity.onDialogClick. The button index is boxed into the argument array and
 * unboxed again in handle. handle acts only when the opcode, reduced modulo a value derived from
 * ConstantPoolC.seed(), hits its single case; otherwise it returns null.
 */
package com.fendaria.cgm.activities.event_entry;

import android.content.DialogInterface;

import app.util.ConstantPoolC;

public final class EventHistoryClickListener implements DialogInterface.OnClickListener {
    public final EventHistoryActivity activity;

    public EventHistoryClickListener(EventHistoryActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        handle(2812, dialogInterface, Integer.valueOf(i));
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 2812:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = ((Integer) args[1]).intValue();
                EventHistoryActivity.onDialogClick(this.activity, dialogInterface, intValue);
                return null;
            default:
                return null;
        }
    }

    public final Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
