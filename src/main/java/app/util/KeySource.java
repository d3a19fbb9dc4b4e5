/*
 * Nine of the eleven methods return SeedCipherState.loadIntValue(). next reads
 * ConstantPoolC.classHashInt() and value reads SeedGenerator.value(), so those two draw on
 * different sources.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class KeySource {
    public static int constant() {
        return SeedCipherState.loadIntValue();
    }

    public static int constantValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int getValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int keyValue() {
        return SeedCipherState.loadIntValue();
    }

    /**
     * Unlike nextValue and its other neighbours, this reads ConstantPoolC, so swapping one call
     * for another changes the source.
     */
    public static int next() {
        return ConstantPoolC.classHashInt();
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

    /**
     * Reads SeedGenerator, the same source the single-method holders such as KeyPad use.
     */
    public static int value() {
        return SeedGenerator.value();
    }
}
