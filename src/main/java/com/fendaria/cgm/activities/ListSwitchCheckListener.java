/*
 * Relays a switch's checked-state change to DexListSwitchView, together with the view this
 * listener was built for.
 */
package com.fendaria.cgm.activities;

import android.widget.CompoundButton;

import app.util.SeedCipherState;

public final class ListSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DexListSwitchView switchView;

    public ListSwitchCheckListener( DexListSwitchView switchView ) {
        this.switchView = switchView;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2805:
                CompoundButton buttonView = (CompoundButton) args[0];
                // isChecked is autoboxed into the varargs array by onCheckedChanged and unboxed
                // here; a null in args[1] would throw NullPointerException.
                boolean isChecked = (boolean) args[1];
                DexListSwitchView.onSwitchCheckedChanged( switchView, buttonView, isChecked );
                break;
        }
        return null;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handle(326776, buttonView, isChecked);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
