/*
 * Static helpers that bind a CompoundButton's checked state and its checked-change listener. Each
 * routes a fixed selector through dispatchImpl, where the selector is reduced by a modulus derived
 * at run time. Both the checked-state case and the listener case return null.
 */
package app.util;

import android.widget.CompoundButton;

public class CheckedBindings {
    public static Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.constantValue())) {
            case 2:
                CompoundButton bindableSwitch = (CompoundButton) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                // The state is set only when it differs, so the checked-change listener does not
                // fire when the button already matches.
                if (bindableSwitch.isChecked() != booleanValue) {
                    bindableSwitch.setChecked(booleanValue);
                }
                return null;
            case 3:
                CompoundButton compoundButton = (CompoundButton) args[0];
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) args[1];
                ChangeListener changeListener = (ChangeListener) args[2];
                // With no ChangeListener, the caller's listener is installed directly; otherwise
                // both are wrapped in one CheckedChangeDispatcher, because a button holds only one
                // checked-change listener.
                if (changeListener == null) {
                    compoundButton.setOnCheckedChangeListener(onCheckedChangeListener);
                    return null;
                }
                compoundButton.setOnCheckedChangeListener(new CheckedChangeDispatcher(onCheckedChangeListener, changeListener));
                return null;
            default:
                return null;
        }
    }

    public static void setListeners(CompoundButton compoundButton, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, ChangeListener changeListener) {
        dispatchImpl(467371, compoundButton, onCheckedChangeListener, changeListener);
    }

    public static void setChecked(CompoundButton compoundButton, boolean z) {
        dispatchImpl(53112, compoundButton, Boolean.valueOf(z));
    }
}
