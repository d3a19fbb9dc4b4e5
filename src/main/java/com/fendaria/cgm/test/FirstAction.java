/*
 * Shared, stateless RxJava Action whose run calls TestController.onFirstActionRun through
 * dispatch.
 */
package com.fendaria.cgm.test;

import io.reactivex.functions.Action;

import app.util.SeedCipherState;

public final class FirstAction implements Action {
    /**
     * The single instance; the private constructor below stops any others from being made.
     */
    public static final FirstAction INSTANCE = new FirstAction();

    private FirstAction(){/* Instances cannot be constructed outside this class */}

    @Override
    public final void run() {
        dispatch(200231);
    }

    public Object dispatch(int selector, Object... args){
        // The call happens only when 200231 leaves remainder 3724; every path returns null.
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 3724:
                TestController.onFirstActionRun();
            default:
                return null;
        }
    }
}
