/*
 * Wraps a bound EnergyUnits receiver as a one-argument function. Both invoke and call go through
 * dispatchImpl. Its one handled case reads the first parameter as a Number and returns the
 * receiver's kilocalories for that value. Any other index goes to FunctionReferenceBase.call.
 */
package app.util;

final
class KilocaloriesFunction
        extends FunctionReferenceBase
        implements UnaryFunction
{
    KilocaloriesFunction(Object boundReceiver) {
        // The base gets arity 1, the receiver, EnergyUnits.class, two strings produced at run time
        // by the decoders, and a trailing 0.
        super(
                1, boundReceiver, EnergyUnits.class,
                KeyTable.decodeStringC("", combine(ConstantPoolF.next(), 0xf0e, ~3854)),
                StringDecoderC.decode(
                        "", combine(CharTable.next(), 0x5a74, ~23156),
                        combine(CharTable.next(), 0x71b4, ~29108)),
                0);
    }

    // Builds a short key from a runtime value and two constants.
    private static short combine(int value, int bits, int mask) {
        // Every caller passes mask as the complement of bits (0xf0e with ~3854, 0x5a74 with
        // ~23156, 0x71b4 with ~29108), so the expression equals value ^ bits. For example, value
        // 0x0f00 with bits 0x0f0e gives 0x000e before the short cast.
        return (short) (((value | bits) &(~value | mask)));
    }
    
    // Routes a member id to its implementation; unknown ids go to the superclass.
    private Object dispatchImpl(int id, Object... parameters) {
        // The divisor is DispatchSeed.next() XORed with a constant, so the case an id reaches
        // depends on that runtime value. The remainder, not the raw id, is what goes on to the
        // superclass.
        int index = id % (0xc90034ea ^ DispatchSeed.next());
        switch (index){
            case 2325:
            {
                // This throws ClassCastException if the argument is not a Number; any Number
                // subtype is widened to double.
                double aDouble = ((Number)parameters[0]).doubleValue();
                return ((EnergyUnits) receiver).kilocalories(aDouble);
            }
            
            default:
                return super.call(index, parameters);
        }
    }
    
    @Override
    public Object invoke(Object value) {
        return dispatchImpl(28880, value);
    }
    
    @Override
    public Object call(int id, Object... parameters) {
        return dispatchImpl(id, parameters);
    }
}
