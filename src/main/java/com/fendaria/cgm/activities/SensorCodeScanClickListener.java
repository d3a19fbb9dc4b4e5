/*
 * Lets one click-listener class serve several buttons on SensorCodeScanActivity. The index fixed
 * at construction chooses which static click handler receives the activity and the clicked view.
 * Indices 0 through 5 each map to one handler. For example, index 3 calls onFourthClick. Any other
 * index, including negative ones, goes to onOtherClick.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

public final class SensorCodeScanClickListener implements View.OnClickListener {
    /**
     * This index is final, so a listener always routes to the same handler. A different button
     * needs its own instance.
     */
    public final int index1;
    public final SensorCodeScanActivity act;

    public SensorCodeScanClickListener(SensorCodeScanActivity sensorCodeScanActivity, int i) {
        this.index1 = i;
        this.act = sensorCodeScanActivity;
    }

    private Object handle(int code, Object ... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 2813: {
                    final View view = (View) args[0];
                    // Only this listener's index is examined here, not the view's id, so the same
                    // view can reach different handlers through different listener instances.
                    switch (this.index1) {
                        case 0:
                            SensorCodeScanActivity.onFirstClick(act, view);
                            break;
                        case 1:
                            SensorCodeScanActivity.onSecondClick(act, view);
                            break;
                        case 2:
                            SensorCodeScanActivity.onThirdClick(act, view);
                            break;
                        case 3:
                            SensorCodeScanActivity.onFourthClick(act, view);
                            break;
                        case 4:
                            SensorCodeScanActivity.onFifthClick(act, view);
                            break;
                        case 5:
                            SensorCodeScanActivity.onSixthClick(act, view);
                            break;
                        default:
                            SensorCodeScanActivity.onOtherClick(act, view);
                            break;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(369272, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
