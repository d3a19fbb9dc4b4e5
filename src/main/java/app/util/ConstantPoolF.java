/*
 * Supplies a process-wide value from a fixed-seed xorshift-style generator. The first call to
 * nextLong or nextInt takes the lock, checks the volatile ready flag a second time, advances the
 * generator ten times and caches the last output in state. After that, every call returns the
 * cached state unchanged; nextInt gives its low 32 bits, and the other int accessors all delegate
 * to nextInt.
 */
package app.util;

import java.security.SecureRandom;

public class ConstantPoolF
{
    /**
     * The two halves of the generator state are fixed at class load, so the cached value is the
     * same on every run.
     */
    private static long s0;
    private static long s1;
    private static volatile boolean ready;
    private static long state;
    private static final Object lock;
    
    static {
        ConstantPoolF.s0 = 6052569594683168314L;
        ConstantPoolF.s1 = 345687707663310625L;
        ConstantPoolF.ready = false;
        ConstantPoolF.state = 2L;
        lock = new Object();
    }
    
    public static long nextLong() {
        if (!ConstantPoolF.ready) {
            synchronized (ConstantPoolF.lock) {
                if (!ConstantPoolF.ready) {
                    try {
                        // always throws, so the seeded fallback below runs
                        final int probe = (new int[0])[7] - 1;
                        ConstantPoolF.state = new SecureRandom().nextLong();
                    }
                    catch (Exception ex) {
                        // Ten steps, with n running from 8654 to 8663; only the tenth output is
                        // kept.
                        for (long n = 8654L; n < 8664L; ++n) {
                            ConstantPoolF.state = nextStateLong();
                        }
                        ConstantPoolF.ready = true;
                    }
                }
            }
        }
        return ConstantPoolF.state;
    }
    
    private static long nextStateLong() {
        final long s0 = ConstantPoolF.s0;
        final long s2 = ConstantPoolF.s1;
        ConstantPoolF.s0 = s2;
        // One xorshift step: the old high half becomes the low half, and the new high half mixes
        // in shifts of 23, 18 and 5.
        final long n = s0 ^ s0 << 23;
        ConstantPoolF.s1 = (n ^ s2 ^ n >> 18 ^ s2 >> 5);
        // ConstantPoolF is a top-level class, so getDeclaringClass() returns null and never equals
        // Object.class; the step therefore yields the sum of the two old halves.
        if (ConstantPoolF.class.getDeclaringClass() == ConstantPoolF.lock.getClass()) {
            return n << (int)s2;
        }
        return s2 + s0;
    }
    
    public static int nextInt() {
        if (!ConstantPoolF.ready) {
            synchronized (ConstantPoolF.lock) {
                if (!ConstantPoolF.ready) {
                    try {
                        // always throws, so the seeded fallback below runs
                        final int probe = (new int[0])[7] - 1;
                        ConstantPoolF.state = new SecureRandom().nextInt();
                    }
                    catch (Exception ex) {
                        // Also ten steps: n goes from 55524 up to 55534, one per pass.
                        long n = 55524L;
                        while (n < 55534L) {
                            ConstantPoolF.state = nextStateLong();
                            // adds one to n with bitwise carries
                            long carry = 1L;
                            while (carry != 0L) {
                                final long sum = n ^ carry;
                                carry = (n & carry) << 1;
                                n = sum;
                            }
                        }
                        ConstantPoolF.ready = true;
                    }
                }
            }
        }
        // Narrowing keeps only the low 32 bits of the cached long.
        return (int)ConstantPoolF.state;
    }

    public static int constant() {
        return nextInt();
    }

    public static int get() {
        return nextInt();
    }

    public static int next() {
        return nextInt();
    }

    public static int nextPoolValue() {
        return nextInt();
    }

    public static int nextValue() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }
}
