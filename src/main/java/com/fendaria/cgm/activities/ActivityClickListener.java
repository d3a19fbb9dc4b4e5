/*
 * Sends a click on a generic Activity to the password-change or consent helpers, picking the
 * helper by a fixed action code. Both onClick and dispatch pass through handle, which runs a
 * helper only when its incoming code, taken modulo the value derived from SeedCipherState.key(),
 * matches the case label; otherwise nothing happens and null is returned.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.view.View;

import app.util.SeedCipherState;

/**
 * Handles any generic Activity clicks.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    public final Activity activity;

    public ActivityClickListener( Activity activity, int action ) {
        this.action = action;
        this.activity = activity;
    }


    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                switch (action) {
                    case 0:
                        ChangePasswordHelper.onCallTechSupportClicked(activity, v);
                        break;
                    case 1:
                        ChangePasswordHelper.onLoginAgainClicked(activity, v);
                        break;
                    // Any action other than 0 or 1, for example 2, reaches the consent continue
                    // helper.
                    default:
                        ConsentRequiredDialogHelper.onContinueClicked(activity, v);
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
