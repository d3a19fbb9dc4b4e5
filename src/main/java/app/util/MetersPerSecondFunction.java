/*
 * Adapts a SpeedSource receiver to a one-argument Function. invoke passes its argument to
 * dispatchMetersPerSecond, and for remainder 2325 that method returns the receiver's
 * metersPerSecond result for the argument's double value.
 */
package app.util;

final class MetersPerSecondFunction extends ReflectiveFunctionReference implements Function {
    MetersPerSecondFunction(Object obj) {
        super(1, obj, SpeedSource.class, StringDecryptor.decodeStringA("", (short) (ConstantSourceF.value() ^ 15399)), NameDecoder.decodeName("", (short) ((SecureRandomSource2.nextInt() | 26722) & ((~SecureRandomSource2.nextInt()) | (~26722))), (short) (SecureRandomSource2.nextInt() ^ 9461)), 0);
    }

    // Picks the branch from the key taken modulo the runtime seed.
    private Object dispatchMetersPerSecond(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.current());
        switch (key) {
            case 2325:
                // Any Number subtype is accepted, so an Integer 5 reaches metersPerSecond as 5.0.
                // A non-Number argument throws ClassCastException.
                return ((SpeedSource) this.receiver).metersPerSecond(((Number) objArr[0]).doubleValue());
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return (Object) dispatchMetersPerSecond(7636, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMetersPerSecond(i, objArr);
    }
}
