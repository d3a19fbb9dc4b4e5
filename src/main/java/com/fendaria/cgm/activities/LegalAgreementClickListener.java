/*
 * Routes a click to LegalAgreementsPopupHandler, passing the stored handler and the clicked view;
 * the mode fixed at construction picks the target, so one class can serve more than one button.
 */
package com.fendaria.cgm.activities;

import android.view.View;

public final class LegalAgreementClickListener implements android.view.View.OnClickListener {
    public final int mode;

    public LegalAgreementClickListener(LegalAgreementsPopupHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    public final LegalAgreementsPopupHandler handler;

    @Override
    public final void onClick(View view) {
        // Mode 0 calls b; every other mode, not only 1, falls through to dismissDialog.
        switch (mode) {
            case 0:
                LegalAgreementsPopupHandler.b(handler, view);
                break;

            default:
                LegalAgreementsPopupHandler.dismissDialog(handler, view);
                break;
        }
    }
}
