/*
 * Runnable whose handle method has one case that passes the continuation host stored at
 * construction to FrameUpdater.access$updateChoreographerAndPostFrameCallback. Both run and
 * dispatch enter handle, with run always using its own fixed id.
 */
package app.util;

public final class ChoreographerFrameRunnable implements Runnable {
    public final ContinuationHost $cont$inlined;


    private Object handle(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.constantValue())) {
            case 3724:
                FrameUpdater.access$updateChoreographerAndPostFrameCallback($cont$inlined);
        }
        return null;
    }

    @Override
    public final void run() {
        handle(194920);
    }

    public ChoreographerFrameRunnable(ContinuationHost continuationHost) {
        this.$cont$inlined = continuationHost;
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
