/*
 * Routes clicks on the Health Connect screen to primary, secondary, settings, back or close
 * handlers, picked by the action code given when the listener is built. onClick and dispatch both
 * go through handle, whose modulo test on the incoming code gates the whole switch.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

/**
 * HealthConnectActivity click callbacks
 */
public final class HealthConnectClickListener implements View.OnClickListener {
    public final int action;
    public final HealthConnectActivity activity;

    public HealthConnectClickListener( final HealthConnectActivity activity, final int action ) {
        this.action = action;
        this.activity = activity;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                switch (action) {
                    case 0:
                        HealthConnectActivity.onPrimaryClick( activity, v );
                        break;
                    case 1:
                        HealthConnectActivity.onSecondaryClick( activity, v );
                        break;
                    case 2:
                        HealthConnectActivity.onSettingsClick( activity, v );
                        break;
                    case 3:
                        HealthConnectActivity.onBackClick( activity, v );
                        break;
                    // Action 4 and any unlisted value reach the close handler; as the last branch
                    // it needs no break.
                    default:
                         HealthConnectActivity.onCloseClick( activity, v );
                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handle(305540, v);
    }

    /**
     * Forwards the argument array unchanged, so callers must put the clicked View first.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
