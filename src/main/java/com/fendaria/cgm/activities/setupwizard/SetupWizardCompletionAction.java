/*
 * Lets an RxJava chain finish on the wizard's trend screen. The activity is bound at construction
 * and passed to the static method each time run is called.
 */
package com.fendaria.cgm.activities.setupwizard;

import io.reactivex.functions.Action;

/**
 * RxJava Action that forwards to openTrendScreen on the activity.
 */
public final class SetupWizardCompletionAction implements Action {
    private final SetupWizardActivity activity;

    public SetupWizardCompletionAction(SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SetupWizardActivity.openTrendScreen(this.activity);
    }
}
