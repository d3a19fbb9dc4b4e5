/*
 * Maps the ordinals of the On, Off, TurningOn and TurningOff constants of BluetoothRadioState to
 * case numbers 1 to 4, so switches keyed on these numbers hold even if the enum's declaration
 * order changes.
 */
package app.util;

import com.fendaria.cgm.model.enums.BluetoothRadioState;

public class RadioStateSwitchMap {
    // ordinal lookup table for switches over BluetoothRadioState
    public static final int[] $SwitchMap$com$fendaria$cgm$model$enums$BluetoothRadioState = new int[BluetoothRadioState.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError, which is ignored; its slot stays 0 and the other mappings still apply.
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$BluetoothRadioState[BluetoothRadioState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$BluetoothRadioState[BluetoothRadioState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$BluetoothRadioState[BluetoothRadioState.TurningOn.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$BluetoothRadioState[BluetoothRadioState.TurningOff.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
