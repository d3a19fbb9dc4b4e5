package app.util;

import java.util.Random;

/**
 * A source of random numbers that hands the work to a platform Random, given by getImpl.
 */
public abstract class RandomSourceBase {

    public abstract Random getImpl();

    // A random double in [0, until).
    public double nextDouble(double until) {
        if (!(until > 0.0d)) {
            throw new IllegalArgumentException("Random range is empty: [0.0, " + until + ").");
        }
        return getImpl().nextDouble() * until;
    }

    // A random int in [from, until).
    public int nextInt(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        int n = until - from;
        if (n > 0) {
            return from + getImpl().nextInt(n);
        }
        while (true) {
            int value = getImpl().nextInt();
            if (value >= from && value < until) {
                return value;
            }
        }
    }

    // A random long in [0, until).
    public long nextLong(long until) {
        return nextLong(0L, until);
    }

    // A random long in [from, until).
    public long nextLong(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        long n = until - from;
        if (n > 0) {
            long bits;
            long value;
            do {
                bits = getImpl().nextLong() >>> 1;
                value = bits % n;
            } while (bits - value + (n - 1) < 0);
            return from + value;
        }
        while (true) {
            long value = getImpl().nextLong();
            if (value >= from && value < until) {
                return value;
            }
        }
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
