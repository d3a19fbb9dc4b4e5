/*
 * Nine accessors under different names all read SeedCipherState.loadIntValue() once and return it
 * unchanged, so they are interchangeable; this class holds no state, so any sequence of values
 * comes from SeedCipherState.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class OffsetSource {
    public static int code() {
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
        return SeedCipherState.loadIntValue();
    }

    public static int offset() {
        return SeedCipherState.loadIntValue();
    }

    public static int offsetInt() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
