/*
 * Computes hash-table sizing values from a data size and exposes a shared empty MapBase. Each
 * public entry forwards an opcode through callStatic or call. These pick a branch by the remainder
 * of that opcode modulo a divisor derived from SeedCipherState.key(). A remainder that matches no
 * case returns null, so the int casts in the callers would then throw NullPointerException.
 */
package app.util;

public final class HashSizing {
    private HashSizing() {
    }

    public HashSizing(ConstructorMarker marker) {
        this();
    }

    public static final int access$computeHashSize(HashSizing hashSizing, int sizeOfData) {
        return (int) callStatic(313353, hashSizing, sizeOfData);
    }

    public static final int access$computeShift(HashSizing hashSizing, int sizeOfData) {
        return (int) callStatic(106225, hashSizing, sizeOfData);
    }

    /**
     * Example: size 5 gives highestOneBit(15) = 8. A size of 0 or less is raised to 1, giving
     * highestOneBit(3) = 2. Sizes above Integer.MAX_VALUE / 3 wrap when multiplied by 3.
     */
    private final int computeHashSize(int sizeOfData) {
        return (int) call(276178, sizeOfData);
    }

    /**
     * Example: size 8 has 28 leading zeros, giving 29; size 0 has 32, giving 33.
     */
    private final int computeShift(int sizeOfData) {
        return (int) call(345222, sizeOfData);
    }

    public static Object callStatic(int i, Object... args) {
        Integer valueOf;
        Integer valueOf2;
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            case 4:
                valueOf2 = Integer.valueOf(((HashSizing) args[0]).computeHashSize(((Integer) args[1]).intValue()));
                valueOf = valueOf2;
                return valueOf;
            case 5:
                valueOf2 = Integer.valueOf(((HashSizing) args[0]).computeShift(((Integer) args[1]).intValue()));
                valueOf = valueOf2;
                return valueOf;
            default:
                return null;
        }
    }

    private Object call(int i, Object... args) {
        Object obj;
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            case 1:
                obj = MapBase.access$getEmpty$cp();
                break;
            case 6:
                obj = Integer.valueOf(Integer.highestOneBit(RangesKt.coerceAtLeast(((Integer) args[0]).intValue(), 1) * 3));
                break;
            case 7:
                obj = Integer.valueOf(Integer.numberOfLeadingZeros(((Integer) args[0]).intValue()) + 1);
                break;
            default:
                return null;
        }
        return obj;
    }

    public final MapBase getEmpty$kotlin_stdlib() {
        return (MapBase) call(451436, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return call(i, args);
    }
}
