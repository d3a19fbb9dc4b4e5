/*
 * Routes a click to one of three unrelated owners, casting the Object target according to the
 * index.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    private final int index;
    /**
     * The runtime type must match the index: LegalAgreementsActivity$2 for 0,
     * SetupWizardFragment$3 for 1, and WelcomeScreen otherwise. A mismatch makes the cast throw
     * ClassCastException.
     */
    private final Object target;

    public DialogClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View panel) {
        switch(this.index) {
            case 0:
                LegalAgreementsActivity$2.a((LegalAgreementsActivity$2)this.target, panel);
                break;
            case 1:
                SetupWizardFragment$3.a((SetupWizardFragment$3)this.target, panel);
                break;
            default:
                ((WelcomeScreen)this.target).onClickPositive(panel);
        }
    }
}
