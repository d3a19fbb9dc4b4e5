/*
 * A shared RxJava Action with no state. Its run calls AlertLifecycleCallbacks.runCleanup, but only
 * when its fixed key, reduced modulo a value mixed from SeedCipherState.seed(), leaves 3724.
 * INSTANCE is the only object, since the constructor is private.
 */
package com.fendaria.cgm.activities;

import io.reactivex.functions.Action;

import app.util.SeedCipherState;

public final class AlertCleanupAction implements Action {
    public static final AlertCleanupAction INSTANCE = new AlertCleanupAction();

    private AlertCleanupAction() {

    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.seed())) {
            case 3724:
                AlertLifecycleCallbacks.runCleanup();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.handle(343628);
    }

    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
