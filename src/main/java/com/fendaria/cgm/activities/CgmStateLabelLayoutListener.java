/*
 * Fills in a custom dialog layout for a labelled state on CGMStateFragment once the dialog builder
 * reports the inflated view. onLayout sends its own code into handle, which acts only on a
 * matching remainder. The action code then picks between the state-label setup and the
 * overview-state setup, and both are given the stored label.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;

public final class CgmStateLabelLayoutListener implements DexDialogBuilder.OnCustomLayout {
    public final int action;
    public final CGMStateFragment fragment;
    public final String label;

    public CgmStateLabelLayoutListener( CGMStateFragment fragment, String label, int action ) {
        this.action = action;
        this.fragment = fragment;
        this.label = label;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2953:
                View v = (View) args[0];
                switch ( action )  {
                    case 0:
                        CGMStateFragment.setupStateLabelLayoutDialog( fragment, label, v );
                        break;
                    // Every value other than 0, such as 1, selects the overview setup.
                    default:
                        CGMStateFragment.setupOverviewStateLayoutDialog( fragment, label, v );
                        break;
                }
                break;
        }
        return null;
    }

    @Override
    public final void onLayout(View v) {
        handle(332235, v);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
