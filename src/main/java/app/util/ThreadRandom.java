/*
 * Random source backed by the calling thread's ThreadLocalRandom. Each override passes a command
 * number and its arguments to handle. The remainder of that number picks a case that calls the
 * matching ThreadLocalRandom method. Any remainder not handled here goes to the base class's
 * invoke, so this class sits on top of RandomSourceBase's own command set.
 */
package app.util;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandom extends RandomSourceBase {

    @Override
    public Random getImpl() {
        return (Random) handle(143413);
    }

    @Override
    public double nextDouble(double bound) {
        return (Double) handle(504552, bound);
    }

    @Override
    public int nextInt(int min, int max) {
        return (Integer) handle(382404, min, max);
    }

    @Override
    public long nextLong(long bound) {
        return (Long) handle(74368, bound);
    }

    @Override
    public long nextLong(long min, long max) {
        return (Long) handle(47814, min, max);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    private Object handle(int operation, Object... args) {
        // The modulus is read from SeedCipherState on every call, and the reduced selector, not
        // the raw number, is what reaches the base class.
        int selector = operation % (int) (SeedCipherState.value() ^ 0xC90034EAL);
        switch (selector) {
            case 7:
                double bound = (Double) args[0];
                // ThreadLocalRandom.nextDouble(bound) requires a positive bound and returns a
                // value in [0, bound).
                return ThreadLocalRandom.current().nextDouble(bound);
            case 12:
                int min = ((Integer) args[0]);
                int max = ((Integer) args[1]);
                // The range is half-open, so nextInt(1, 4) yields 1, 2 or 3, and min must be below
                // max.
                return ThreadLocalRandom.current().nextInt(min, max);
            case 14:
                ThreadLocalRandom current = ThreadLocalRandom.current();
                long bound2 = (Long) args[0];
                // The bound must be positive, and the result lies in [0, bound).
                return current.nextLong(bound2);
            case 15:
                current = ThreadLocalRandom.current();
                long min2 = (Long) args[0];
                long max2 = (Long) args[1];
                // The range is half-open: min is included and max is excluded.
                return current.nextLong(min2, max2);
            case 16:
                current = ThreadLocalRandom.current();
                // Checks that current() is not null before returning it as the Random
                // implementation.
                Preconditions2.checkNotNullExpressionValue(current,
                        KeyTable.decodeStringA("", (short) (SeedCipherState.value() ^ 0x717A)));
                return current;
            default:
                // Passes the already reduced selector to the base class.
                return super.invoke(selector, args);
        }
    }

}
