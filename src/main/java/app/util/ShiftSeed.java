package app.util;

// A name the code reads one of the six seed values under.
public class ShiftSeed {
    public static int currentValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int next() {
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
