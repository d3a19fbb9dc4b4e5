/*
 * Defers one of two static tasks on a WebLoginActivity: index 0 picks runFirstTask and any other
 * value picks runSecondTask. run sends a fixed key to handle, and the task runs only when that key
 * modulo a value mixed from SeedCipherState.seed() gives 3724.
 */
package com.fendaria.cgm.activities;

import app.util.SeedCipherState;

public final class WebLoginRunnable implements Runnable {
    public final int index;
    public final WebLoginActivity  activity;

    public WebLoginRunnable(WebLoginActivity activity, int index) {

        this.index = index;
        this.activity = activity;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.seed())) {
            case 3724:
                // Every non-zero index, negatives included, selects the second task.
                switch (this.index) {
                    case 0:
                        WebLoginActivity.runFirstTask(this.activity);
                        break;
                    default:
                        WebLoginActivity.runSecondTask(this.activity);
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.handle(67456);
    }

    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
