package app.util;

// A name the code reads one of the six seed values under.
public class MaskSeed {
    public static int currentValue() {
        return ConstantPoolF.nextInt();
    }

    public static int key() {
        return ConstantPoolF.nextInt();
    }

    public static int next() {
        return ConstantPoolF.nextInt();
    }

    public static int seed() {
        return ConstantPoolF.nextInt();
    }

    public static int seedValue() {
        return ConstantPoolF.nextInt();
    }

    public static int value() {
        return ConstantPoolF.nextInt();
    }
}
