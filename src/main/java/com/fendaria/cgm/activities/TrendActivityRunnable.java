/*
 * Runnable bound to a LandscapeTrendActivity that, when run, calls one of two static methods on
 * it, chosen by the mode given at construction.
 */
package com.fendaria.cgm.activities;

public final class TrendActivityRunnable implements Runnable {
    public final int mode;

    public TrendActivityRunnable(LandscapeTrendActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final LandscapeTrendActivity activity;

    @Override
    public final void run() {
        // Mode 0 runs a; all other modes run c.
        switch (mode) {
            case 0:
                LandscapeTrendActivity.a(activity);
                break;

            default:
                LandscapeTrendActivity.c(activity);
                break;
        }
    }
}
