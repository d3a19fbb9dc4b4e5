/*
 * All eight methods, constant included, return SecureRandomSource2.nextInt() and keep no value of
 * their own, so each call returns whatever that source gives on that call.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class KeySeed {
    public static int constant() {
        return SecureRandomSource2.nextInt();
    }

    public static int currentValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int get() {
        return SecureRandomSource2.nextInt();
    }

    public static int key() {
        return SecureRandomSource2.nextInt();
    }

    public static int next() {
        return SecureRandomSource2.nextInt();
    }

    public static int nextValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int seed() {
        return SecureRandomSource2.nextInt();
    }

    public static int value() {
        return SecureRandomSource2.nextInt();
    }
}
