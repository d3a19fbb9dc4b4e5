/*
 * Acts as both an RxJava BiFunction and a SingleOnSubscribe for DataConsentActivity, with four
 * shared instances that differ only in step. apply passes its two arguments to combineResults and
 * returns the result. subscribe passes the emitter to subscribeStepOne for step 1,
 * subscribeStepTwo for step 2 and subscribeDefaultStep for any other step, including ZERO and
 * THREE. Both go through handle, which picks a case from the method id reduced modulo a divisor
 * built from SeedCipherState.seedValue() and returns null when no case matches.
 */
package com.fendaria.cgm.activities.data_consent;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;

import app.util.SeedCipherState;

public final class DataConsentBooleanFunction implements BiFunction, SingleOnSubscribe {

    // Shared instances
    public static final DataConsentBooleanFunction ZERO = new DataConsentBooleanFunction(0);
    public static final DataConsentBooleanFunction ONE = new DataConsentBooleanFunction(1);
    public static final DataConsentBooleanFunction TWO = new DataConsentBooleanFunction(2);
    public static final DataConsentBooleanFunction THREE = new DataConsentBooleanFunction(3);

    /**
     * Chooses only which subscribe routine runs; apply ignores it.
     */
    public final int step;


    public DataConsentBooleanFunction(int step) {
        this.step = step;
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // DataConsentBooleanFunction.apply
            case 525: {
                Boolean converged = (Boolean) args[0];

                Boolean consent = (Boolean) args[1];

                // Both arguments are cast to Boolean first, so a non-Boolean input throws
                // ClassCastException before combineResults runs.
                return DataConsentActivity.combineResults(converged, consent);
            }

            // DataConsentBooleanFunction.subscribe
            case 4322: {
                SingleEmitter emitter = (SingleEmitter) args[0];

                // The step is read at subscribe time, so one shared instance always routes its
                // subscriptions to the same activity routine.
                switch (step) {
                    case 1:
                        DataConsentActivity.subscribeStepOne(emitter);
                        break;
                    case 2:
                        DataConsentActivity.subscribeStepTwo(emitter);
                        break;
                    default:
                        DataConsentActivity.subscribeDefaultStep(emitter);
                }
            }
            return null;

        }
        return null;
    }

    @Override
    public Object apply(Object converged, Object consent) {
        // If the reduced id matches no case, apply returns null instead of a combined result.
        return handle(526314, converged, consent);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        handle(184896, emitter);
    }

    public Object call(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
