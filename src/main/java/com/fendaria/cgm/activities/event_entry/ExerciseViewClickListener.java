/*
 * Stateless, shared view click listener that passes the clicked view to the static
 * ExerciseEntryActivity.onViewClick, with no activity instance attached. handle runs that call
 * only when the opcode, reduced modulo a value derived from ConstantPoolC.seed(), matches its one
 * case.
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.View;

import app.util.ConstantPoolC;

public final class ExerciseViewClickListener implements View.OnClickListener {
    public static final ExerciseViewClickListener instance = new ExerciseViewClickListener();

    private ExerciseViewClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(204631, view);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 2813:
                View view = (View) args[0];
                ExerciseEntryActivity.onViewClick(view);
                return null;
            default:
                return null;
        }
    }

    public final Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
