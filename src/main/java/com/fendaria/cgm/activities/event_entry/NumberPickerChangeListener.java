/*
 * Relays a NumberPicker value change to EventsNumberPickerUtil.onMasterValueChanged, along with
 * the util instance and the int array captured at construction. The old and new values are boxed
 * into handle's argument array and unboxed in the same order. handle forwards only when the opcode
 * modulo a seed-derived value hits its case.
 */
package com.fendaria.cgm.activities.event_entry;

import android.widget.NumberPicker;

import app.util.ConstantPoolC;

public final class NumberPickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final EventsNumberPickerUtil pickerUtil;
    /**
     * The constructor stores the caller's array reference, so onMasterValueChanged receives that
     * same array on every change and any changes the caller makes to it are seen here.
     */
    public final int[] values;

    public NumberPickerChangeListener(EventsNumberPickerUtil pickerUtil, int[] values) {
        this.pickerUtil = pickerUtil;
        this.values = values;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        handle(157214, numberPicker, Integer.valueOf(oldVal), Integer.valueOf(newVal));
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 3195:
                NumberPicker numberPicker = (NumberPicker) args[0];
                int oldVal = ((Integer) args[1]).intValue();
                int newVal = ((Integer) args[2]).intValue();
                EventsNumberPickerUtil.onMasterValueChanged(this.pickerUtil, this.values, numberPicker, oldVal, newVal);
                return null;
            default:
                return null;
        }
    }

    public final Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
