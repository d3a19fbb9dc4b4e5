package app.util;

// A name the code reads one of the six seed values under.
public class KeyMask {
    public static int next() {
        return SecureRandomSource2.nextInt();
    }

    public static int nextValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int value() {
        return SecureRandomSource2.nextInt();
    }
}
