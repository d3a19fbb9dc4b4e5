/*
 * Runnable whose run() sends a fixed id through its dispatcher. The matching branch asks the held
 * MenuHost to show its overflow menu, and any other remainder does nothing.
 */
package app.util;

public class OverflowMenuRunnable implements Runnable {
    public final MenuHost host;

    public OverflowMenuRunnable(MenuHost host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchInternal(508269);
    }

    private Object dispatchInternal(int i, Object... args) {
        // Which branch runs depends on the runtime key from SeedCipherState, not on the id alone.
        int index = i % (0xc90034ea ^ SeedCipherState.nextSeed());
        Object result = null;
        switch (index) {
            case 3724:
                this.host.showOverflowMenu();
                return null;
            default:
                return result;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
