/*
 * RxJava Action that, when run, calls the summary activity's static runSummaryAction on the
 * captured activity. dispatch runs it for one reduced index and otherwise returns null.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard;

import io.reactivex.functions.Action;

import app.util.SeedCipherState;

public final class SummaryActionListener implements Action {

    public final AlertScheduleSummaryActivity activity;

    public SummaryActionListener(AlertScheduleSummaryActivity alertschedulesummaryactivity) {
        activity = alertschedulesummaryactivity;
    }

    @Override
    public final void run() {
        AlertScheduleSummaryActivity.runSummaryAction(activity);
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.seed())) {
            case 3724:
                run();
                return null;
            default:
                return null;
        }
    }
}
