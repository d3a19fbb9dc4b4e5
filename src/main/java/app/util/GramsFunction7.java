/*
 * Wraps a MassUnit receiver as a one-argument function whose call converts a number through
 * MassUnit.grams. The constructor hands the superclass its arity, target, owner class and two
 * strings built by TextDecoder. invoke and dispatch both route through invokeImpl, which picks a
 * branch from the code's remainder.
 */
package app.util;

final class GramsFunction7 extends BoundFunctionReference implements UnaryFunction {
    GramsFunction7(Object target) {
        // The two TextDecoder keys come from SaltSource through firstKey and secondKey, and from
        // ConstantSourceF XOR 0x133b.
        super(1, target, MassUnit.class, TextDecoder.decodeWithKeys("", firstKey(SaltSource.value()), secondKey(SaltSource.value())), TextDecoder.decodeWithKey("", (short) (ConstantSourceF.value() ^ 0x133b)), 0);
    }

// Key for decoding the first string argument of the constructor.
private static short firstKey(int seed) {
    return (short) (~-14543 & seed | ~seed & ~0x38ce);
}

// Key for decoding the second string argument of the constructor.
private static short secondKey(int seed) {
    return (short) (~-20954 & seed | ~seed & ~0x51d9);
}

private Object invokeImpl(int i, Object... args) {
    int w = i % (0xc90034ea ^ SeedCipherState.value());
    switch (w) {
        case 2325:
            // The argument must be a Number, otherwise the cast throws ClassCastException; it is
            // widened to double first.
            return ((MassUnit) receiver).grams(((Number) args[0]).doubleValue());
        default:
            return super.dispatch(w, args);
    }
}

@Override
public Object invoke(Object obj) {
    // Whether this code reaches the grams branch depends on the SeedCipherState divisor.
    return invokeImpl(166966, obj);
}

@Override
public Object dispatch(int i, Object... args) {
    return invokeImpl(i, args);
}
}
