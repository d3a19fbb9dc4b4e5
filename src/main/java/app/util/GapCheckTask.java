/*
 * A Runnable that asks its ViewStateHost to check for gaps, routed through a type-keyed dispatch.
 */
package app.util;

public class GapCheckTask implements Runnable {
    public final ViewStateHost host;

    GapCheckTask(ViewStateHost viewStateHost) {
        this.host = viewStateHost;
    }

    private Object dispatch(int type, Object... args) {
        // Only a remainder of 3724 reaches the host. Every other value does nothing and returns
        // null.
        switch (type % (0xc90034ea ^ SeedCipherState.next())) {
            case 3724:
                this.host.checkForGaps();
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatch(274585, new Object[0]);
    }

    /**
     * Lets callers drive dispatch with any type, not only the one that run uses.
     */
    public Object invoke(int type, Object... args) {
        return dispatch(type, args);
    }
}
