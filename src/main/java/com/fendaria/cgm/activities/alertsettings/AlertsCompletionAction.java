/*
 * Wraps AlertsActivity.onCompletion as an RxJava Action, so running it calls that handler for the
 * activity captured at construction.
 */
package com.fendaria.cgm.activities.alertsettings;

import io.reactivex.functions.Action;

public final class AlertsCompletionAction implements Action {
    public final AlertsActivity activity;

    public AlertsCompletionAction(final AlertsActivity activity) {
        this.activity = activity;
    }
@Override
 public final void run() {
    AlertsActivity.onCompletion(activity);
}
}
