/*
 * Wraps a one-argument call to kilocalories on a bound EnergyUnits receiver as a function object.
 * invoke hands its argument to dispatch, which either makes that call or defers to the superclass
 * dispatch.
 */
package app.util;

final class KilocalorieFunctionRef extends ReflectiveFunctionReference implements SingleArgFunction {

    KilocalorieFunctionRef(Object obj) {
        super(1, obj, EnergyUnits.class,
                TextCodec.decodeSingle("", (short) (SeedCipherState.value() ^ 0x4b1b)),
                StringCodec.decodeSingle("", (short) (ShiftKey.value() ^ -31388)), 0);
    }

    @Override
    public Object invoke(Object obj) {
        return dispatch(485626, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        int i1 = i % (0xc90034ea ^ SeedCipherState.value());
        // The selector is reduced modulo a value computed at runtime from SeedCipherState. Only a
        // reduced value of 2325 reaches the kilocalories call; any other value goes to the
        // superclass.
        if (i1 != 2325) {
            return super.dispatch(i1, objArr);
        }
        // The argument must be a Number and is widened to double, so an Integer 5 arrives as 5.0.
        return ((EnergyUnits) this.receiver).kilocalories(((Number) objArr[0]).doubleValue());
    }
}
