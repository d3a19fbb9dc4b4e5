/*
 * Lets QuantityEventActivity.onActionCompleted run as an RxJava Action. run sends a fixed code
 * through handle, which calls the handler only when the code's seed-dependent remainder matches
 * its case and otherwise does nothing.
 */
package com.fendaria.cgm.activities.event_entry;

import io.reactivex.functions.Action;

import app.util.SeedCipherState;

public final class QuantityCompletionAction implements Action {
    public final QuantityEventActivity activity;

    public QuantityCompletionAction(QuantityEventActivity activity) {
        this.activity = activity;
    }

    // Routes an encoded call code to the matching handler
    private Object handle(int code, Object... args) {
        // This case reads no arguments, so dispatch callers need not pass any for it.
        switch (code % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 3724:
                QuantityEventActivity.onActionCompleted(activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(407360);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
