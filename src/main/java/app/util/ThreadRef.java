/*
 * Holds a Thread and exposes it through getThread, which sends a key through dispatchThread. Keys
 * that have no local case fall through to the superclass dispatcher with the reduced key.
 */
package app.util;

public final class ThreadRef extends DispatchBase {

    public final Thread thread;

    public ThreadRef(Thread thread) {
        this.thread = thread;
    }

    private Object dispatchThread(int key, Object... args) {
        int reducedKey = key % (0xc90034ea ^ SeedCipherState.nextSeed());
        switch (reducedKey) {
            case 18:
                return thread;
            default:
                return super.dispatch(reducedKey, args);
        }
    }

    @Override
    protected Thread getThread() {
        return (Thread) this.dispatchThread(509874);
    }

    /**
     * Because dispatch is overridden, calls made through the base dispatch also reach
     * dispatchThread and its thread case.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return this.dispatchThread(key, args);
    }
}
