/*
 * Each int accessor calls one other class and returns its result untouched: all but two read
 * ConstantPoolF.nextInt(), next reads SeedGenerator.value() and seedValue reads
 * SecureRandomSource2.nextInt(), while decode returns its text unchanged.
 */
package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class NumberSource {
    public static int constant() {
        return ConstantPoolF.nextInt();
    }

    public static int constantValue() {
        return ConstantPoolF.nextInt();
    }

    public static int get() {
        return ConstantPoolF.nextInt();
    }

    public static int getValue() {
        return ConstantPoolF.nextInt();
    }

    public static int intValue() {
        return ConstantPoolF.nextInt();
    }

    public static int key() {
        return ConstantPoolF.nextInt();
    }

    /**
     * Unlike its neighbours this reads SeedGenerator, so moving a caller between next and nextInt
     * changes which source it draws from.
     */
    public static int next() {
        return SeedGenerator.value();
    }

    public static int nextConstant() {
        return ConstantPoolF.nextInt();
    }

    public static int nextInt() {
        return ConstantPoolF.nextInt();
    }

    public static int nextNumber() {
        return ConstantPoolF.nextInt();
    }

    public static int nextSeed() {
        return ConstantPoolF.nextInt();
    }

    public static int nextValue() {
        return ConstantPoolF.nextInt();
    }

    public static int number() {
        return ConstantPoolF.nextInt();
    }

    public static int numberValue() {
        return ConstantPoolF.nextInt();
    }

    public static int sample() {
        return ConstantPoolF.nextInt();
    }

    public static int seed() {
        return ConstantPoolF.nextInt();
    }

    /**
     * The only accessor here that draws from SecureRandomSource2.
     */
    public static int seedValue() {
        return SecureRandomSource2.nextInt();
    }

    public static int treeHash() {
        return ConstantPoolF.nextInt();
    }

    public static int value() {
        return ConstantPoolF.nextInt();
    }

    /**
     * The keys are never read, so any number of them, none included, gives the same result.
     */
    public static String decode(String text, int... keys) {
        return text;
    }
}
