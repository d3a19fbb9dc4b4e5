/*
 * Click listener that passes a SetupWizardFragment, a fixed array of option strings and the
 * clicked view to one of two static fragment methods, chosen by index.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class SetupWizardOptionsClickListener implements View.OnClickListener {
    private final int index;
    private final SetupWizardFragment fragment;
    /**
     * Held by reference as passed in and handed to the handler on every click.
     */
    private final String[] options;

    public SetupWizardOptionsClickListener(SetupWizardFragment fragment, String[] options, int index) {
        this.index = index;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onClick(View panel) {
        switch(this.index) {
            case 0:
                SetupWizardFragment.b(this.fragment, this.options, panel);
                break;
            default:
                SetupWizardFragment.f(this.fragment, this.options, panel);
        }
    }
}
