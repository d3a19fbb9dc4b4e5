/*
 * Runnable that forwards run to one of two static OnDuoWebViewActivity actions, chosen by the
 * variant given at construction.
 */
package com.fendaria.cgm.activities;

import app.util.SeedCipherState;

public final class OnDuoWebViewRunnable implements java.lang.Runnable {

    public final int variant;
    public final OnDuoWebViewActivity activity;

    public OnDuoWebViewRunnable(OnDuoWebViewActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        invoke(333006);
    }

    /**
     * Variant 0 runs the primary action and any other value runs the secondary one; run's fixed
     * code selects this body through the remainder.
     */
    public Object invoke(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            default: return null;
            case 3724: {
                switch (variant) {
                    case 0:
                        OnDuoWebViewActivity.runPrimaryAction(activity);
                        break;
                    default:
                        OnDuoWebViewActivity.runSecondaryAction(activity);
                        break;
                }
                break;
            }
        }
        return null;
    }


}
