/*
 * Holds an Activity and a double so that a Runnable can later pass both to
 * TestController.applyActivityValue through dispatch.
 */
package com.fendaria.cgm.test;

import android.app.Activity;

import app.util.SeedCipherState;

public final class ActivityDoubleRunnable implements Runnable {

    public final Activity activity;
    public final double value;

    public ActivityDoubleRunnable(Activity activity, double value){
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        dispatch(348939);
    }

    public Object dispatch(int selector, Object... args){
        // The case is the selector's remainder against a value built from SeedCipherState; only
        // 3724 makes the call, and every path returns null.
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 3724:
                TestController.applyActivityValue(activity,value);
            default:
                return null;
        }
    }
}
