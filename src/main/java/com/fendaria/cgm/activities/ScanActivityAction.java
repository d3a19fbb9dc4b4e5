/*
 * Runnable that applies one of three outcomes to a SensorCodeScanActivity based on requestType: 0
 * runs its queued action, 1 finishes it, and any other value runs its fallback action. run and
 * invoke both go through dispatch, which acts only when the id's remainder against a
 * SeedCipherState-mixed divisor is 3724.
 */
package com.fendaria.cgm.activities;

import app.util.SeedCipherState;

public final class ScanActivityAction implements Runnable {
    public final int requestType;
    public final SensorCodeScanActivity parent;

    public ScanActivityAction(SensorCodeScanActivity parent, int requestType) {
        this.requestType = requestType;
        this.parent = parent;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xC90034EA ^ SeedCipherState.next())) {
            case 3724:
                switch (requestType) {
                    case 0:
                        SensorCodeScanActivity.performQueuedAction(parent);
                        break;
                    case 1:
                        parent.finish();
                        break;
                    default:
                        SensorCodeScanActivity.performFallbackAction(parent);
                        break;
                }
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(72767);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
