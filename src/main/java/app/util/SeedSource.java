/*
 * Produces a lazily computed seed from a SplitMix64-style generator and forwards many accessor
 * names to either that seed or SeedCipherState.loadIntValue(). seedLong and seedInt share one
 * initialization flag, so whichever runs first advances state ten times and fixes cachedSeed.
 * Later calls to either method return that same value, with seedInt keeping only its low 32 bits.
 * Initialization uses double-checked locking on lock, and the volatile write of initialized
 * publishes cachedSeed to other threads.
 */
package app.util;

public class SeedSource {
    /**
     * Generator state, advanced once by each mixState call and touched only while lock is held.
     */
    private static long state = 6299822474140239267L;
    private static volatile boolean initialized = false;
    private static long cachedSeed = 1L;
    private static final Object lock = new Object();

    public static long seedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // always throws, so the catch branch initializes the seed
                        Integer.parseInt("nonint");
                        cachedSeed = 1L;
                    } catch (Exception e) {
                        // The loop variable only counts: ten steps run, and cachedSeed keeps the
                        // last output.
                        for (long j = 864; j < 874; j++) {
                            cachedSeed = mixState();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedSeed;
    }

    // SplitMix64-style step, using arithmetic shifts
    private static long mixState() {
        // The added constant is odd, so repeated addition walks state through all 2^64 values
        // before any repeats.
        state += -7046029254386353131L;
        long x = state;
        x = (x ^ (x >> 30)) * -4658895280553007687L;
        x = (x ^ (x >> 27)) * -7723592293110705685L;
        if (SeedSource.class.isAnonymousClass()) {
            return x >> 25 ^ x;
        }
        return x ^ (x >> 31);
    }

    public static int seedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // always throws, so the catch branch initializes the seed
                        Integer.parseInt("nonint");
                        cachedSeed = 1L;
                    } catch (Exception e) {
                        for (long j = 862; j < 872; j++) {
                            cachedSeed = mixState();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The narrowing keeps only the low 32 bits; for example, a cachedSeed of 0x1_0000_0005
        // gives 5.
        return (int)cachedSeed;
    }

    /**
     * This accessor and the others that call SeedCipherState.loadIntValue() never touch this
     * class's own seed.
     */
    public static int constant() {
        return SeedCipherState.loadIntValue();
    }

    public static int constantValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int currentSeed() {
        return SeedCipherState.loadIntValue();
    }

    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int key() {
        return SeedCipherState.loadIntValue();
    }

    public static int next() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextConstant() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextInt() {
        // The one accessor that draws from ConstantPoolF.
        return ConstantPoolF.nextInt();
    }

    public static int nextSeed() {
        // Accessors that return seedInt() trigger initialization on their first use.
        return seedInt();
    }

    public static int nextSeed31() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextValue() {
        return seedInt();
    }

    public static int seed() {
        return SeedCipherState.loadIntValue();
    }

    public static int seedValue() {
        return seedInt();
    }

    public static int sourceValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return seedInt();
    }

    public static int getDelta() {
        return seedInt();
    }

    public static int getValue() {
        return value();
    }
}
