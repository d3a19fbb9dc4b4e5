/*
 * Forwards a compound button's checked-state change to one of three static handlers on
 * ExerciseEntryActivity, chosen by the variant given at construction. onCheckedChanged packs the
 * button and flag into an argument array and sends a fixed code to handle. handle reduces that
 * code modulo a divisor built from SeedCipherState.seedValue() and runs the handler only when the
 * remainder matches its case. dispatch gives outside callers the same routing.
 */
package com.fendaria.cgm.activities.event_entry;

import android.widget.CompoundButton;

import app.util.SeedCipherState;

public final class ExerciseCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseEntryActivity activity;
    /**
     * 0 selects the first option handler and 1 the second; any other value, including negatives,
     * selects the third.
     */
    public final int variant;

    public ExerciseCheckedListener(ExerciseEntryActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Routes an encoded call code to the matching handler
    private Object handle(int code, Object... args) {
        // The divisor depends on the runtime seed, so whether a code reaches the handler depends
        // on that seed; any other remainder returns null with no side effects.
        switch (code % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2805:
                {
                    CompoundButton buttonView = (CompoundButton) args[0];
                    boolean isChecked = (Boolean) args[1];
                    switch (variant) {
                        case 0:
                            ExerciseEntryActivity.onFirstOptionChecked(activity, buttonView, isChecked);
                            break;
                        case 1:
                            ExerciseEntryActivity.onSecondOptionChecked(activity, buttonView, isChecked);
                            break;
                        default:
                            ExerciseEntryActivity.onThirdOptionChecked(activity, buttonView, isChecked);
                            break;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handle(241800, buttonView, isChecked);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
