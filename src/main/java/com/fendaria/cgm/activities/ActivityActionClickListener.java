/*
 * Routes a button click to one of the AppCompatabilityActivity click handlers, chosen by the
 * action code given at construction. onClick and dispatch both go through handle, which first
 * reduces the incoming code modulo a value built from SeedCipherState.key() and acts only when the
 * remainder matches its case.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

/**
 * Handle clicks in AppCompatabilityActivity
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Picks the target handler: 0, 1 and 2 map to update, more information and continue, and any
     * other value, such as 7 or -1, falls to the cancel handler.
     */
    public final int action;
    public final AppCompatabilityActivity activity;

    public ActivityActionClickListener(AppCompatabilityActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                switch (action) {
                    case 0: // updateApp
                        activity.onClickUpdateApp(v);
                        break;
                    case 1: // moreInformation
                        activity.onClickMoreInformation(v);
                        break;
                    case 2: // continue
                        activity.onClickContinueToApp(v);
                        break;
                    default:
                        AppCompatabilityActivity.onClickCancel(activity, v);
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
