/*
 * Function1 that converts a number using grams on the MassUnit held as the reference receiver.
 * invoke hands its single argument to invokeGrams as varargs. The matching case there reads
 * element 0 as a Number, takes its double value and returns the result of grams. Other ids go to
 * the superclass dispatch.
 */
package app.util;

final class GramsConverter2 extends ReflectiveFunctionReference implements Function1 {

    private Object invokeGrams(int i, Object... os) {
        int id = i % (0xc90034ea ^ SeedCipherState.constantValue());
        switch (id) {
            case 2325:
                double d = ((Number) ((Object[]) os)[0]).doubleValue();
                return ((MassUnit) receiver).grams(d);
            default:
        }
        return super.dispatch(id, os);
    }

    GramsConverter2(Object obj) {
        super(1, obj, MassUnit.class, BinaryUtils.decodeText("", (short) (SeedCipherState.constantValue() ^ 30421), (short) (SeedCipherState.constantValue() ^ 30646)), CryptoUtils.transformString("", (short) (SeedSource.constantValue() ^ -19028)), 0);
    }

    @Override
    public Object invoke(Object p1) {
        return (Object) invokeGrams(92612, p1);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invokeGrams(i, os);
    }
}
