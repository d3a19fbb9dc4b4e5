/*
 * Forwards each NumberPicker value change to AlertsNumberPickerUtil.onPickerRangeChanged, together
 * with the util and index array given at construction.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.widget.NumberPicker;

public final class AlertsPickerRangeListener implements NumberPicker.OnValueChangeListener {
    public final AlertsNumberPickerUtil util;
    /**
     * Stored by reference, not copied, so later writes to the caller's array are seen by the
     * handler.
     */
    public final int[] indices;

    public AlertsPickerRangeListener(final AlertsNumberPickerUtil util, final int[] indices) {
        this.util = util;
        this.indices = indices;
    }
@Override
 public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    AlertsNumberPickerUtil.onPickerRangeChanged(util, indices, picker, oldVal, newVal);
}
}
