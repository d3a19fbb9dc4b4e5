/*
 * Forwards checked-state changes from a compound button to one of six static handlers on
 * HealthEntryActivity, chosen by the variant fixed at construction. onCheckedChanged hands a fixed
 * code, the button and the flag to handle. handle takes the code's remainder against a divisor
 * derived from SeedCipherState.seedValue() and acts only on its matching case. dispatch lets other
 * code drive the same routing.
 */
package com.fendaria.cgm.activities.event_entry;

import android.widget.CompoundButton;

import app.util.SeedCipherState;

public final class HealthCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HealthEntryActivity activity;
    /**
     * Values 0 through 4 select the first five handlers; every other value, such as 5, 7 or -1,
     * falls through to the sixth.
     */
    public final int variant;

    public HealthCheckedListener(HealthEntryActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Routes an encoded call code to the matching handler
    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2805:
                {
                    CompoundButton buttonView = (CompoundButton) args[0];
                    // Unboxing args[1] needs a non-null Boolean, so a null there throws
                    // NullPointerException. When called through dispatch, an array shorter than
                    // two elements throws ArrayIndexOutOfBoundsException.
                    boolean isChecked = (Boolean) args[1];
                    switch (variant) {
                        case 0:
                            HealthEntryActivity.onFirstOptionChecked(activity, buttonView, isChecked);
                            break;
                        case 1:
                            HealthEntryActivity.onSecondOptionChecked(activity, buttonView, isChecked);
                            break;
                        case 2:
                            HealthEntryActivity.onThirdOptionChecked(activity, buttonView, isChecked);
                            break;
                        case 3:
                            HealthEntryActivity.onFourthOptionChecked(activity, buttonView, isChecked);
                            break;
                        case 4:
                            HealthEntryActivity.onFifthOptionChecked(activity, buttonView, isChecked);
                            break;
                        default:
                            HealthEntryActivity.onSixthOptionChecked(activity, buttonView, isChecked);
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
        handle(363953, buttonView, isChecked);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
