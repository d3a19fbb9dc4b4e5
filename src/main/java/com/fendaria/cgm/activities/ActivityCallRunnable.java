/*
 * Defers one of seven static calls, each taking a target and one argument, with caseIndex choosing
 * which. run feeds handle a fixed key. The call happens only when that key modulo a seed-derived
 * divisor equals 3724; otherwise nothing runs and null comes back.
 */
package com.fendaria.cgm.activities;

import com.fendaria.cgm.model.DisplayGlucose;

import app.util.AlertEvent;
import app.util.DialogStrings;
import app.util.SeedCipherState;

public final class ActivityCallRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public ActivityCallRunnable(Object target, Object argument, int caseIndex) {

        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.seed())) {
            case 3724:
                // Indexes above 5, or negative, reach the default branch, which needs a
                // SensorCodeScanActivity target and a String argument.
                switch (this.caseIndex) {
                    case 0:
                        MainThreadAlertListener.runForAlertItem((MainThreadAlertListener) this.target, (AlertEvent) this.argument);
                        break;
                    case 1:
                        CGMStateFragment$1.runForGlucose((CGMStateFragment$1) this.target, (DisplayGlucose) this.argument);
                        break;
                    case 2:
                        WebLoginNextScreenOpener.runForClass((WebLoginNextScreenOpener) this.target, (Class) this.argument);
                        break;
                    case 3:
                        LegalAgreementsPopupHandler.runForDialogStrings((LegalAgreementsPopupHandler) this.target, (DialogStrings) this.argument);
                        break;
                    case 4:
                        OnDuoWebViewActivity.runWithString((OnDuoWebViewActivity) this.target, (String) this.argument);
                        break;
                    case 5:
                        SensorCodeEntry.runWithCode((SensorCodeEntry) this.target, (String) this.argument);
                        break;
                    default:
                        SensorCodeScanActivity.runWithCode((SensorCodeScanActivity) this.target, (String) this.argument);
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.handle(226786);
    }

    /**
     * A caller can try another key here; the args are accepted but handle does not read them.
     */
    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
