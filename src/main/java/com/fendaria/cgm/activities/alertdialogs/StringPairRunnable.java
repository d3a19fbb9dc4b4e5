/*
 * Runnable that, when run and when the runtime-keyed remainder equals 3724, shows a message dialog
 * built from the two stored strings in constructor order.
 */
package com.fendaria.cgm.activities.alertdialogs;

import app.util.SeedCipherState;

public final class StringPairRunnable implements Runnable {
    public final String first;
    public final String second;

    public StringPairRunnable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // run has no arguments to pass, so args is empty and only the op code drives the switch.
        dispatch(56834);
    }
    
    private final Object dispatch(final int i, final Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 3724:
            MessageDialog.show(first, second);
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
    
}
