/*
 * Eleven static int getters that each return SecureRandomSource2.nextInt unchanged, plus a public
 * array field. No getter keeps state here, so which value a call yields depends on
 * SecureRandomSource2 alone.
 */
package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class ConstantPoolB {
    /**
     * This holds the same array object as KeyTable.table, not a copy, so a write through either
     * name is seen through the other.
     */
    public static final short[] value = KeyTable.table;

    public static int constantValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int get() {
        return SecureRandomSource2.nextInt();
    }

    public static int getValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int key() {
        return SecureRandomSource2.nextInt();
    }

    public static int next() {
        return SecureRandomSource2.nextInt();
    }

    public static int nextInt() {
        return SecureRandomSource2.nextInt();
    }

    public static int nextState() {
        return SecureRandomSource2.nextInt();
    }

    public static int nextValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int seed() {
        return SecureRandomSource2.nextInt();
    }

    public static int seedValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int value() {
        return SecureRandomSource2.nextInt();
    }
}
