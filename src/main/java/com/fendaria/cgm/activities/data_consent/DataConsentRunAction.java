/*
 * Adapts an RxJava Action so that running it calls DataConsentActivity.onActionRun with the stored
 * activity. run and call both go through handle, whose case is picked from the method id modulo a
 * divisor derived from SeedCipherState.seedValue(); an unmatched id returns null and does nothing.
 */
package com.fendaria.cgm.activities.data_consent;

import io.reactivex.functions.Action;

import app.util.SeedCipherState;

public final class DataConsentRunAction implements Action {

    public final DataConsentActivity activity;


    public DataConsentRunAction(DataConsentActivity activity) {
        this.activity = activity;
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // DataConsentRunAction.run
            case 3724: {
                DataConsentActivity.onActionRun(activity);
            }
            return null;

        }
        return null;
    }

    @Override
    public final void run() {
        handle(189609);
    }

    public Object call(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
