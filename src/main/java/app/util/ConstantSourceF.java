/*
 * Fifteen static getters that each forward to SeedCipherState.loadIntValue and return its int
 * unchanged. The class has no fields, so the order of calls does not matter here. Whether repeated
 * calls give different values rests on loadIntValue alone.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class ConstantSourceF {
    public static int constant() {
        // Nothing is cached: each call, under any of the fifteen names, reaches loadIntValue
        // afresh. Two calls therefore make two separate reads rather than sharing one stored
        // result.
        return SeedCipherState.loadIntValue();
    }

    public static int constantValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int getLongValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int getMask() {
        return SeedCipherState.loadIntValue();
    }

    public static int getValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int next() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextConstant() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextInt() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextSeed() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int seed() {
        return SeedCipherState.loadIntValue();
    }

    public static int seedValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int treeHash() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
