package app.util;

// A name the code reads one of the six seed values under.
public class ConstantPoolA {
    public static int getValue() {
        return SeedGenerator.value();
    }

    public static int next() {
        return SeedGenerator.value();
    }

    public static int nextInt() {
        return SeedGenerator.value();
    }

    public static int value() {
        return SeedGenerator.value();
    }
}
