/*
 * Defers one of five static callbacks on a single target, with caseIndex choosing both the
 * callback and the type the target must have. run passes a fixed key to handle, which acts only
 * when that key modulo a seed-derived divisor equals 3724. In every case the result is null.
 */
package com.fendaria.cgm.activities;

import com.fendaria.cgm.model.enums.AlertKind;

import app.util.AlertEvent;
import app.util.SeedCipherState;

public final class LifecycleRunnable implements Runnable {
    public final int caseIndex;
    public final Object        target;

    public LifecycleRunnable(Object target, int caseIndex) {

        this.caseIndex = caseIndex;
        this.target = target;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.seed())) {
            case 3724:
                // Cases 0 to 2 all call into AlertLifecycleCallbacks, each with a different target
                // type. Any index other than 0 to 3 casts target to ForegroundLifecycleCallbacks.
                switch (this.caseIndex) {
                    case 0:
                        AlertLifecycleCallbacks.runForAlertItem((AlertEvent) this.target);
                        break;
                    case 1:
                        AlertLifecycleCallbacks.runForAlertKind((AlertKind) this.target);
                        break;
                    case 2:
                        AlertLifecycleCallbacks.runForCallbacks((AlertLifecycleCallbacks) this.target);
                        break;
                    case 3:
                        CGMStateFragment.runForFragment((CGMStateFragment) this.target);
                        break;
                    default:
                        ForegroundLifecycleCallbacks.runForCallbacks((ForegroundLifecycleCallbacks) this.target);
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Same fixed key as AlertCleanupAction.run, reduced by the same divisor.
        this.handle(343628);
    }

    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
