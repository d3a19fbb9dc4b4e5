/*
 * Forwards a view click to one of two activity handlers chosen by the kind given at construction:
 * kind 0 treats the stored activity as an EventHistoryActivity, and any other kind as a
 * HealthEntryActivity. onClick and dispatch both go through handle, which reduces the opcode
 * modulo a value derived from ConstantPoolC.seed() and acts only when the result lands on its one
 * case.
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.View;

import com.fendaria.cgm.activities.DexBaseActivity;

import app.util.ConstantPoolC;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Typed as Object and cast in handle, so it must be the activity type that kind selects, or
     * the cast throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public ActivityClickListener(DexBaseActivity activity, int value) {
        this.kind = value;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(13435, view);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 2813:
                View view = (View) args[0];
                switch (this.kind) {
                    case 0:
                        EventHistoryActivity eventHistoryActivity = (EventHistoryActivity) this.activity;
                        EventHistoryActivity.onViewClick(eventHistoryActivity, view);
                        return null;
                    default:
                        HealthEntryActivity healthEntryActivity = (HealthEntryActivity) this.activity;
                        HealthEntryActivity.onViewClick(healthEntryActivity, view);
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
