/*
 * Gives one value under twenty different names: every static method here returns the result of
 * ConstantPoolF.nextInt() and nothing else. The methods keep no state and none calls another, so
 * they can be used in any order and any number of times.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class SecureRandomSource3 {
    /**
     * Whether two calls, under one name or two, give equal numbers depends on
     * ConstantPoolF.nextInt() alone.
     */
    public static int constant() {
        return ConstantPoolF.nextInt();
    }

    public static int constantValue() {
        return ConstantPoolF.nextInt();
    }

    public static int get() {
        return ConstantPoolF.nextInt();
    }

    public static int getDelta() {
        return ConstantPoolF.nextInt();
    }

    public static int getMask() {
        return ConstantPoolF.nextInt();
    }

    public static int getSeedValue() {
        return ConstantPoolF.nextInt();
    }

    public static int getValue() {
        return ConstantPoolF.nextInt();
    }

    public static int key() {
        return ConstantPoolF.nextInt();
    }

    public static int next() {
        return ConstantPoolF.nextInt();
    }

    public static int nextConstant() {
        return ConstantPoolF.nextInt();
    }

    public static int nextInt() {
        return ConstantPoolF.nextInt();
    }

    public static int nextIntValue() {
        return ConstantPoolF.nextInt();
    }

    /**
     * nextLong3 returns an int, like every other method here.
     */
    public static int nextLong3() {
        return ConstantPoolF.nextInt();
    }

    public static int nextSeed() {
        return ConstantPoolF.nextInt();
    }

    public static int nextValue() {
        return ConstantPoolF.nextInt();
    }

    public static int randomSeed() {
        return ConstantPoolF.nextInt();
    }

    public static int randomValue() {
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
