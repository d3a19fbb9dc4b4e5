package app.util;

import java.lang.reflect.Method;

public class SeedGenerator {
    private static long state = 2956199933881268641L;
    private static long inc = 2995689862825784851L;
    private static volatile boolean seedChecked = false;
    private static long seed = 2L;
    private static final Object lock = new Object();

    // PCG-style step: advances the state and returns a rotated 32-bit output.
    private static int nextStep() {
        long oldState = state;
        long multiplier = 6364136223846793005L;
        long product = oldState * multiplier;
        long addend = inc | 1L;
        long sum1 = product;
        long term = addend;
        while (term != 0L) {
            long xor = sum1 ^ term;
            term = (sum1 & term) << 1;
            sum1 = xor;
        }
        state = sum1;
        long shifted = oldState >>> 18;
        long combined = shifted | oldState;
        long invBoth = ~shifted | ~oldState;
        long mixed = combined & invBoth;
        int xorResult = (int) (mixed >>> 27);
        long rotBits = oldState >>> 59;
        int rotShift = (int) rotBits;
        Class<? extends SeedGenerator> clazz = SeedGenerator.class;
        Method[] methods = clazz.getMethods();
        int len = methods.length;
        if (len < 4) {
            long fakeBits = 0x1514970416DE362L;
            long longRot = rotBits | fakeBits;
            rotShift = (int) longRot;
        }
        int rightPart = xorResult >>> rotShift;
        int negRot = -rotShift;
        int leftShift = negRot + 31;
        int bitMask = negRot | 31;
        int leftPart = xorResult << (leftShift - bitMask);
        int andPart = rightPart & leftPart;
        int result = rightPart + leftPart - andPart;
        return result;
    }

    private static long nextLong() {
        long upper = nextStep();
        upper <<= 32;
        long a = nextStep();
        long low = 4_294_967_295L;
        long s = a + low - (a | low);
        long result = upper | s;
        return result;
    }

    public static long getSeed() {
        if (!seedChecked) {
            synchronized (lock) {
                if (!seedChecked) {
                    try {
                        Integer intObj = Integer.valueOf("");
                        int intVal = intObj.intValue();
                        seed = 1L;
                    } catch (Exception e) {
                        long start = 112L;
                        long end = 122L;
                        long i = start;
                        while (i < end) {
                            seed = nextLong();
                            i = (i & 1L) + (i | 1L);
                        }
                        seedChecked = true;
                    }
                }
            }
        }
        long seedVal = seed;
        return seedVal;
    }

    public static int randomInt() {
        if (!seedChecked) {
            synchronized (lock) {
                if (!seedChecked) {
                    try {
                        Integer intObj = Integer.valueOf("");
                        int intVal = intObj.intValue();
                        seed = 1L;
                    } catch (Exception e) {
                        long i = 311L;
                        long stop = 321L;
                        while (i < stop) {
                            seed = nextLong();
                            i = (i & 1L) + (i | 1L);
                        }
                        seedChecked = true;
                    }
                }
            }
        }
        long seedVal = seed;
        int retVal = (int) seedVal;
        return retVal;
    }

    public static int constant() {
        return (int) getSeed();
    }

    public static int generate() {
        return (int) getSeed();
    }

    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int intValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int key() {
        return (int) getSeed();
    }

    public static int next() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextIntSeed() {
        return (int) getSeed();
    }

    public static int nextKey() {
        return (int) getSeed();
    }

    public static int nextSeed() {
        return (int) getSeed();
    }

    public static int getDelta() {
        return (int) getSeed();
    }

    public static int seed() {
        return (int) getSeed();
    }

    public static int seedValue() {
        return (int) getSeed();
    }

    public static int nextInt() {
        return (int) getSeed();
    }

    public static int value() {
        return (int) getSeed();
    }

    public static int nextValue() {
        return (int) getSeed();
    }

    public static int getValue() {
        return value();
    }
}
