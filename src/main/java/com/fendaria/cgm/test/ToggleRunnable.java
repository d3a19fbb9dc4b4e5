/*
 * Runnable that calls one of two TestController callbacks depending on its mode; MODE_0 and MODE_1
 * are shared ready-made instances.
 */
package com.fendaria.cgm.test;

import app.util.SeedCipherState;

public final class ToggleRunnable implements Runnable {

    public static final ToggleRunnable MODE_0 = new ToggleRunnable(0);
    public static final ToggleRunnable MODE_1 = new ToggleRunnable(1);

    public final int mode;

    public ToggleRunnable(int m) {mode = m;}

    @Override
    public final void run() {
        dispatch(178987);
    }

    public Object dispatch(int selector, Object... args){
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 3724:
                // Mode 0 calls onFirstModeRun; any other value, not only 1, calls onSecondModeRun.
                // Nothing runs unless 178987 leaves remainder 3724.
                switch(mode) {
                    case 0:
                        TestController.onFirstModeRun();
                        break;
                    default:
                        TestController.onSecondModeRun();
                }
            default:
                return null;
        }
    }
}
