/*
 * Wraps one of four CgmDatabaseComponent tasks as a Callable. The constructor fixes the component,
 * the clock and the task selector, and each call() goes through dispatch to run the chosen task
 * with that component and clock.
 */
package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.SeedCipherState;
import app.util.SystemClock2;

public final class ComponentCallable implements Callable<Object> {
    /**
     * This is the task selector. Values 0, 1 and 2 pick the first, second and third task, and any
     * other value, including a negative one, runs the fallback task.
     */
    public final int arg;
    public final CgmDatabaseComponent component;
    public final SystemClock2 systemClock;

    public ComponentCallable(CgmDatabaseComponent component, SystemClock2 systemClock, int i10) {
        this.arg = i10;
        this.component = component;
        this.systemClock = systemClock;
    }

    // Runs the component task chosen by arg.
    private Object dispatch(int s, Object... objs) {
        switch (s % (0xc90034ea ^ SeedCipherState.value())) {
            case 607:
                int i10 = this.arg;
                if (i10 == 0) {
                    return CgmDatabaseComponent.runFirstTask(this.component, this.systemClock);
                }
                if (i10 == 1) {
                    return CgmDatabaseComponent.runSecondTask(this.component, this.systemClock);
                }
                return i10 != 2 ? CgmDatabaseComponent.runFallbackTask(this.component, this.systemClock) : CgmDatabaseComponent.runThirdTask(this.component, this.systemClock);
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return dispatch(48406);
    }

    public Object invoke(int i, Object... objs) {
        return dispatch(i, objs);
    }
}
