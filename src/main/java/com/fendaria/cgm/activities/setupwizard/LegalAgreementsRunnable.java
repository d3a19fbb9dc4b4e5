/*
 * A Runnable that runs one of three static LegalAgreementsActivity methods on the held activity,
 * chosen by index. Indices 0 and 1 each have their own method, and every other value runs the
 * default.
 */
package com.fendaria.cgm.activities.setupwizard;

public final class LegalAgreementsRunnable implements Runnable {
    private final int index;
    private final LegalAgreementsActivity activity;

    public LegalAgreementsRunnable(LegalAgreementsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(this.index) {
            case 0:
                LegalAgreementsActivity.c(this.activity);
                break;
            case 1:
                LegalAgreementsActivity.d(this.activity);
                break;
            default:
                LegalAgreementsActivity.a(this.activity);
        }
    }
}
