/*
 * Handles clicks that refer to a named state label in CGMStateFragment, passing the stored label
 * along with the view to the handler chosen by the action code. The label is fixed at construction
 * and may differ per instance, so the same fragment can hold several listeners for different
 * labels. handle runs a handler only when its incoming code's remainder matches the case.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

public final class CgmStateLabelClickListener implements View.OnClickListener {
    public final int action;
    public final CGMStateFragment fragment;
    public final String label;

    public CgmStateLabelClickListener( CGMStateFragment fragment, String label, int action ) {
        this.action = action;
        this.fragment = fragment;
        this.label = label;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                // Values 0 to 4 pick the listed handlers; 5 and any other unlisted value go to the
                // alert handler.
                switch (action) {
                    case 0:
                        CGMStateFragment.onUpdateStateLabelPressed( fragment, label, v );
                        break;
                    case 1:
                        CGMStateFragment.onStateLabelVisited( fragment, label, v );
                        break;
                    case 2:
                        CGMStateFragment.onStateLabelHidden( fragment, label, v );
                        break;
                    case 3:
                        CGMStateFragment.onOtherStatePressed( fragment, label, v );
                        break;
                    case 4:
                        CGMStateFragment.onOverviewStatePressed( fragment, label, v );
                        break;
                    default:
                        CGMStateFragment.onAlertPressed( fragment, label, v );
                        break;
                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handle(332095, v);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
