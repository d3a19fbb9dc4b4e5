/*
 * Singleton Runnable: run sends a fixed key through handle, whose case 3724 calls
 * DatabaseCorruptionHandler.onDataCorruption. dispatch exposes the same key-based entry to other
 * callers.
 */
package app.util;

import com.fendaria.cgm.activities.DatabaseCorruptionHandler;

public final class DataCorruptionRunnable implements Runnable {
    public static final DataCorruptionRunnable INSTANCE = new DataCorruptionRunnable();

    private DataCorruptionRunnable() {
    }

    // Dispatches a call by its key; unknown keys do nothing.
    private Object handle(int i, Object... objArr) {
        // Keys are reduced modulo a value from SeedCipherState.current() before matching, so what
        // run does depends on that state.
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 3724:
                DatabaseCorruptionHandler.onDataCorruption();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(242719);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
