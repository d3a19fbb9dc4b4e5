/*
 * Routes a view click to one of three ExerciseEntryActivity handlers according to kind: 0 goes to
 * onPrimaryClick, 1 to onSecondaryClick, and any other value to onTertiaryClick, each given the
 * stored activity and the clicked view. Like the sibling listeners it goes through handle, which
 * works only on the case selected by reducing the opcode modulo a value derived from
 * ConstantPoolC.seed().
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.View;

import app.util.ConstantPoolC;

public final class ExerciseClickListener implements View.OnClickListener {
    public final ExerciseEntryActivity activity;
    /**
     * Fixed at construction; values other than 0 and 1 all fall through to onTertiaryClick.
     */
    public final int kind;

    public ExerciseClickListener(ExerciseEntryActivity activity, int value) {
        this.kind = value;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(45301, view);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 2813:
                View view = (View) args[0];
                switch (this.kind) {
                    case 0:
                        ExerciseEntryActivity.onPrimaryClick(this.activity, view);
                        return null;
                    case 1:
                        ExerciseEntryActivity.onSecondaryClick(this.activity, view);
                        return null;
                    default:
                        ExerciseEntryActivity.onTertiaryClick(this.activity, view);
                        return null;
                }
            default:
                return null;
        }
    }

    public final Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
