/*
 * Every method returns ConstantPoolC.classHashInt() at the moment of the call. None stores,
 * combines or advances anything, so the many names all give the same result for the same call
 * order.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class ClassHashes {
    /**
     * Computes nothing itself; it delegates.
     */
    public static int computeHash() {
        return ConstantPoolC.classHashInt();
    }

    public static int constant() {
        return ConstantPoolC.classHashInt();
    }

    public static int constantValue() {
        return ConstantPoolC.classHashInt();
    }

    public static int get() {
        return ConstantPoolC.classHashInt();
    }

    public static int getSeedValue() {
        return ConstantPoolC.classHashInt();
    }

    public static int getValue() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * Like every other method here, reads ConstantPoolC.classHashInt on each call.
     */
    public static int hash() {
        return ConstantPoolC.classHashInt();
    }

    public static int hashKey() {
        return ConstantPoolC.classHashInt();
    }

    public static int hashSeed() {
        return ConstantPoolC.classHashInt();
    }

    public static int hashValue() {
        return ConstantPoolC.classHashInt();
    }

    public static int key() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * Creates no hashes; it returns one int from the same source.
     */
    public static int newHashes() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * No cursor moves here. Any change between calls can come only from ConstantPoolC.
     */
    public static int next() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextHash() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextInt() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * Makes no random draw of its own and delegates like the rest.
     */
    public static int nextRandom() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextSeed() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextSlot() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextValue() {
        return ConstantPoolC.classHashInt();
    }

    public static int seed() {
        return ConstantPoolC.classHashInt();
    }

    public static int seedValue() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * No slot is chosen here; it returns the delegated int.
     */
    public static int slot() {
        return ConstantPoolC.classHashInt();
    }

    public static int slotValue() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * Builds no tree; it returns the same delegated int.
     */
    public static int treeHash() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * Swapping any of these methods for value() changes nothing, since each makes the same single
     * call.
     */
    public static int value() {
        return ConstantPoolC.classHashInt();
    }
}
