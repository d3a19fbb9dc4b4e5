package app.util;

// A name the code reads one of the six seed values under.
public class SaltSeed {
    public static int currentValue() {
        return ConstantPoolF.nextInt();
    }

    public static int key() {
        return ConstantPoolF.nextInt();
    }

    public static int seedValue() {
        return SeedGenerator.value();
    }

    public static int value() {
        return ConstantPoolF.nextInt();
    }
}
