/*
 * Sets up the custom views of CGMStateFragment dialogs that carry no label, and is called by the
 * dialog builder with the inflated layout. The action code chooses among the plain state, labelled
 * state and other-state setups. handle acts only when its incoming code's remainder, taken against
 * the value derived from SeedCipherState.key(), matches the single case.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;

public final class CgmStateLayoutListener implements DexDialogBuilder.OnCustomLayout {
    public final int action;
    public final CGMStateFragment fragment;

    public CgmStateLayoutListener(CGMStateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    private Object handle(final int i, final Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2953:
                View v = (View) args[0];
                switch (action) {
                    case 0:
                        CGMStateFragment.setupStateLayoutDialog( fragment, v );
                        break;
                    case 1:
                        CGMStateFragment.setupLabelledStateLayoutDialog( fragment, v );
                        break;
                    // Action 2 and any unlisted value, such as 5, get the other-state setup.
                    default:
                        CGMStateFragment.setupOtherStateLayoutDialog( fragment, v );
                        break;
                }
                break;
        }
        return null;
    }


    @Override
    public final void onLayout(View view) {
        handle(300369, view);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
