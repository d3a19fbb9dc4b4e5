/*
 * Posts the database corruption notice when run, as a stateless Runnable shared through one static
 * instance.
 */
package com.fendaria.cgm.activities;

import app.util.SeedCipherState;

public final class DatabaseCorruptionRunnable implements Runnable {
    /**
     * Created once in the static initializer, and the private constructor keeps it the only
     * instance, so posting it repeatedly reuses the same object.
     */
    public static final DatabaseCorruptionRunnable instance;

    static {
        instance = new DatabaseCorruptionRunnable();
    }

    private DatabaseCorruptionRunnable() {
    }

    private Object handle(final int i, final Object... array) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 3724:
                DatabaseCorruptionHandler.postCorruptionNotice();
                break;
        }
        return null;
    }


    @Override
    public final void run() {
        handle(375494);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
