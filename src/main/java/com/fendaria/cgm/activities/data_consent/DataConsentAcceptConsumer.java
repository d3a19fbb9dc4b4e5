/*
 * Passes an RxJava Consumer's value on to DataConsentActivity: accept hands it to handle, whose
 * accept case calls acceptResult with a Boolean when index is 0, or acceptMessage with a String
 * otherwise. handle picks its case from methodId modulo a divisor built from
 * SeedCipherState.seedValue(), and an id that maps to no case returns null.
 */
package com.fendaria.cgm.activities.data_consent;

import io.reactivex.functions.Consumer;

import app.util.SeedCipherState;

public final class DataConsentAcceptConsumer implements Consumer {

    public final int index;
    public final DataConsentActivity activity;


    public DataConsentAcceptConsumer(DataConsentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // DataConsentAcceptConsumer.accept
            case 364: {
                final Object clazz = args[0];

                // Index 0 casts the value to Boolean and every other index casts it to String, so
                // a value of the wrong type throws ClassCastException before the activity is
                // called.
                switch (index) {
                    case 0:
                        DataConsentActivity.acceptResult(activity, (Boolean) clazz);
                        break;
                    default:
                        DataConsentActivity.acceptMessage(activity, (String) clazz);
                }
            }
            return null;

        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        // The same handle path is reachable through call with any id.
        handle(313713, value);
    }

    public Object call(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
