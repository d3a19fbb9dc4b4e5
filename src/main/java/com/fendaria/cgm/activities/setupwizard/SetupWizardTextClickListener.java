/*
 * Click listener that passes a SetupWizardActivity, a fixed string and the clicked view to one of
 * two static activity methods. Index 0 selects one method, and any other index selects the other.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class SetupWizardTextClickListener implements View.OnClickListener {
    private final int index;
    private final SetupWizardActivity activity;
    private final String value;

    public SetupWizardTextClickListener(SetupWizardActivity activity, String value, int index) {
        this.index = index;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SetupWizardActivity.n(this.activity, this.value, view);
                break;
            default:
                SetupWizardActivity.r(this.activity, this.value, view);
                break;
        }
    }
}
