/*
 * Dispatches a click to a handler on one of four screens, passing a per-listener extra value that
 * the chosen handler receives along with the view. Both target and extra are stored as Object and
 * cast in each branch, so the action code, the target type and the extra type must agree.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.CgmService2;
import app.util.SeedCipherState;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * A CgmService2 for action 0 and a String for every other action.
     */
    public final Object extra;

    public MultiTargetClickListener( Object target, Object extra, int action ) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                switch (action) {
                    case 0:
                        CGMStateFragment.onServiceStatePressed((CGMStateFragment ) target, (CgmService2) extra, v);
                        break;
                    case 1:
                        HealthAppsActivity.onInstallClick( (HealthAppsActivity) target, (String) extra, v );
                        break;
                    case 2:
                        SensorCodeEntry.onCodeClick( (SensorCodeEntry) target, (String) extra, v );
                        break;
                    // Action 3 and any unlisted value treat the target as a
                    // TransmitterSnEntryActivity.
                    default:
                        TransmitterSnEntryActivity.onSerialNumberClick( (TransmitterSnEntryActivity) target, (String) extra, v );
                        break;

                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handle(220564, v);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
