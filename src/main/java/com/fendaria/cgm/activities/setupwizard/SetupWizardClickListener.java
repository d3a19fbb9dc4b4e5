/*
 * Click listener that hands the SetupWizardActivity and the clicked view to one of five static
 * activity handlers, chosen by an index fixed at construction.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class SetupWizardClickListener implements View.OnClickListener {
    private final int index;
    private final SetupWizardActivity activity;

    public SetupWizardClickListener(SetupWizardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View panel) {
        switch(this.index) {
            case 0:
                SetupWizardActivity.j(this.activity, panel);
                break;
            case 1:
                SetupWizardActivity.c(this.activity, panel);
                break;
            case 2:
                SetupWizardActivity.k(this.activity, panel);
                break;
            case 3:
                SetupWizardActivity.i(this.activity, panel);
                break;
            // Index 4 and every value not matched above land here, so out-of-range indices still
            // invoke a handler.
            default:
                SetupWizardActivity.m(this.activity, panel);
        }
    }
}
