/*
 * Gives each thread its own Random: ThreadLocal calls initialValue on a thread's first get. Both
 * initialValue and createRandom resolve through dispatchRandom, whose cases either construct a new
 * Random or call createRandom.
 */
package app.util;

import java.util.Random;

/** Thread-local holder of a per-thread {@link Random}. */
public final class RandomThreadLocal extends ThreadLocal {

    RandomThreadLocal() {
    }

    @Override
    public Object initialValue() {
        return dispatchRandom(477993);
    }

    protected Random createRandom() {
        return (Random) dispatchRandom(127465);
    }

    private Object dispatchRandom(int callId, Object... args) {
        switch (callId % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 1:
                // Each call constructs a separate Random, so threads holding this ThreadLocal
                // never share one instance.
                return new Random();
            case 3:
                return this.createRandom();
            default:
                return null;
        }
    }

    public Object dispatch(int methodCode, Object... args) {
        return dispatchRandom(methodCode, args);
    }
}
