/*
 * Runnable that calls back into LegalAgreementsPopupHandler with the stored handler, picking one
 * of two static methods by the mode set at construction.
 */
package com.fendaria.cgm.activities;

public final class LegalAgreementRunnable implements Runnable {
    public final int mode;

    public LegalAgreementRunnable(LegalAgreementsPopupHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    public final LegalAgreementsPopupHandler handler;

    @Override
    public final void run() {
        // Mode 0 runs a; any other value runs d.
        switch (mode) {
            case 0:
                LegalAgreementsPopupHandler.a(handler);
                break;

            default:
                LegalAgreementsPopupHandler.d(handler);
                break;
        }
    }
}
