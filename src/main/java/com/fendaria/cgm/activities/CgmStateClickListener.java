/*
 * Maps clicks on CGMStateFragment controls to the fragment's static handlers, with the action code
 * naming which control was wired. Each control gets its own instance with its own code. onClick
 * and dispatch both reach handle, which applies the modulo test to its incoming code before
 * looking at the action. The fragment reference is fixed at construction and is never looked up
 * again.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

public final class CgmStateClickListener implements View.OnClickListener {
    public final int action;
    public final CGMStateFragment fragment;

    public CgmStateClickListener( CGMStateFragment fragment, int action ) {
        this.action = action;
        this.fragment = fragment;
    }


    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                // Codes 0 to 9 map one to one to the handlers below; code 10, and any other
                // unlisted value such as -1 or 42, reaches the developer-mode dismiss handler.
                switch (action) {
                    case 0:
                        CGMStateFragment.onSiteChangePressed( fragment, v );
                        break;
                    case 1:
                        CGMStateFragment.onFingerEntryPressed( fragment, v );
                        break;
                    case 2:
                        CGMStateFragment.onSensorRestartPressed( fragment, v );
                        break;
                    case 3:
                        CGMStateFragment.onSensorRestartInWarmupPressed( fragment, v );
                        break;
                    case 4:
                        CGMStateFragment.onDismissSilenceLowAlertPressed( fragment, v );
                        break;
                    case 5:
                        CGMStateFragment.onDismissPressed( fragment, v );
                        break;
                    case 6:
                        CGMStateFragment.onDismissAction( fragment, v );
                        break;
                    case 7:
                        CGMStateFragment.onSensorDetailsProblemPressed( fragment, v );
                        break;
                    case 8:
                        CGMStateFragment.onSensorDetailsPressed( fragment, v );
                        break;
                    case 9:
                        CGMStateFragment.onSnoozeActionPressed( fragment, v );
                        break;
                    default:
                        CGMStateFragment.onDevModeDismissPressed( fragment, v );
                        break;
                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handle(480803, v);
    }

    /**
     * The array is passed on unchanged, so args[0] must be a View.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
