/*
 * Runs one of five AppCompatabilityActivity update steps, chosen by the action code, when the
 * Runnable is executed. run supplies a code with no arguments, and handle performs the step only
 * when that code's remainder matches its case; otherwise run returns having done nothing.
 */
package com.fendaria.cgm.activities;

import app.util.SeedCipherState;

/**
 * Carry out actions on the UI thread of AppCompatabilityActivity.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int action;
    /**
     * Passed to every static step, each of which takes the activity explicitly.
     */
    public final AppCompatabilityActivity activity;

    public UiUpdateRunnable( AppCompatabilityActivity activity, int action ) {
        this.action = action;
        this.activity = activity;
    }


    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 3724:
                switch (action) {
                    case 0:
                        AppCompatabilityActivity.UpdateUITask.updateUi( activity );
                        break;
                    case 1:
                        AppCompatabilityActivity.checkNotificationsForAppExit( activity );
                        break;
                    case 2:
                        AppCompatabilityActivity.updateSnoozeNotification( activity );
                        break;
                    case 3:
                        AppCompatabilityActivity.addClockChangeCallback( activity );
                        break;
                    // Action 4 and any unlisted value, such as 9, run the general activity update.
                    default:
                        AppCompatabilityActivity.runActivityUpdate( activity );
                        break;
                }
                break;
        }
        return null;
    }


    @Override
    public final void run() {
        handle(62145);
    }

    /**
     * No step reads args, so callers may pass none.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
