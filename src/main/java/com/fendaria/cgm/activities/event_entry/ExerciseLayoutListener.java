/*
 * Adapts DexDialogBuilder's custom-layout callback to ExerciseEntryActivity.onDialogLayout,
 * passing the stored activity and the given view. onLayout sends a fixed code through handle,
 * which calls the handler only when the code's remainder against the seed-derived divisor equals
 * its case; otherwise it returns null.
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;

public final class ExerciseLayoutListener implements DexDialogBuilder.OnCustomLayout {
    public final ExerciseEntryActivity activity;

    public ExerciseLayoutListener(ExerciseEntryActivity activity) {
        this.activity = activity;
    }

    // Routes an encoded call code to the matching handler
    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2953:
                {
                    View layout = (View) args[0];
                    ExerciseEntryActivity.onDialogLayout(activity, layout);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onLayout(View layout) {
        handle(167594, layout);
    }

    /**
     * Overrides the interface's dispatch, so code holding only an OnCustomLayout can drive the
     * same routing with its own code and arguments.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
