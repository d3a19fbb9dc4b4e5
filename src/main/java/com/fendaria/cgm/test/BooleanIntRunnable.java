/*
 * Captures a boolean and an int so that a Runnable can later pass both to
 * TestController.applyFlagAndCount.
 */
package com.fendaria.cgm.test;

import app.util.SeedCipherState;

public final class BooleanIntRunnable implements Runnable {

    public final boolean flag;
    public final int count;

    public BooleanIntRunnable(boolean flag, int count){
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void run() {
        dispatch(248030);
    }

    public Object dispatch(int selector, Object... args){
        // Only remainder 3724, taken against a SeedCipherState-derived divisor, makes the call; it
        // then falls into default and returns null.
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 3724:
                TestController.applyFlagAndCount(flag,count);
            default:
                return null;
        }
    }
}
