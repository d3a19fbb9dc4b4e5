/*
 * Forwards NumberPicker value changes to one of two AlertsNumberPickerUtil handlers, passing the
 * util instance, the picker and the old and new values through unchanged.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.widget.NumberPicker;

public final class AlertsPickerListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final AlertsNumberPickerUtil util;

    public AlertsPickerListener(final AlertsNumberPickerUtil util, final int mode) {
        this.mode = mode;
        this.util = util;
    }

    @Override
    public final void onValueChange(final NumberPicker picker, final int oldVal, final int newVal) {
       switch (mode) {
            case 0: {
                AlertsNumberPickerUtil.onPickerStep(util, picker, oldVal, newVal);
                break;
            }
            // Mode 0 selects onPickerStep; every other value, not just 1, selects onPickerValue.
            default: {
                AlertsNumberPickerUtil.onPickerValue(util, picker, oldVal, newVal);
                break;
            }
        }
    }
}
