/*
 * Runnable that routes run through handle. For the matching remainder it releases the wrapped
 * Releasable; any other remainder does nothing and returns null.
 */
package app.util;

public class UnbindTask implements Runnable {
    public final Releasable releasable;
    private Object handle(int msgId, Object... args) {
        switch (msgId % (0xc90034ea ^ SeedCipherState.value())) {
            case 3724: {
                this.releasable.release();
                return null;
            }
            default:
        }
        return null;
    }

    public Object dispatch(int msgId, Object... args) {
        return this.handle(msgId, args);
    }

    @Override
    public void run() {
        this.handle(375494);
    }

    UnbindTask(Releasable releasable) {
        this.releasable = releasable;
    }
}
