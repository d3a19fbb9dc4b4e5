/*
 * Shared, stateless RxJava Action whose run calls TestController.onSecondActionRun through
 * dispatch.
 */
package com.fendaria.cgm.test;

import io.reactivex.functions.Action;

import app.util.SeedCipherState;

public final class SecondAction implements Action {
    /**
     * The single shared instance; the private constructor prevents more from being made.
     */
    public static final SecondAction INSTANCE = new SecondAction();

    private SecondAction(){/* Instances cannot be constructed outside this class */}

    @Override
    public final void run() {
        dispatch(157743);
    }

    public Object dispatch(int selector, Object... args){
        // Only remainder 3724 reaches the call, which then falls through to the null return.
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 3724:
                TestController.onSecondActionRun();
            default:
                return null;
        }
    }
}
