/*
 * Wraps a bound PowerCalculator as a one-argument function. The name and signature strings are
 * produced at run time for FunctionReferenceBase. Both invoke and call go through dispatchWatts.
 * Its one case reads the first parameter as a Number and returns the receiver's watts for that
 * double, while other indexes fall through to the superclass.
 */
package app.util;

final
class WattsFunction2
        extends FunctionReferenceBase
        implements UnaryFunction
{
    WattsFunction2(Object boundReceiver) {
        super(1, boundReceiver, PowerCalculator.class,
                StringDecoderB.decode("", (short) (IntSourceB.next() ^ 0xffffcea3)),
                decodeBody((short) (ConstantPoolA.next() ^ 0xffffb72b),
                        (short) (ConstantPoolA.next() ^ 0xffff828e)), 0);
    }

    /**
     * Builds a string one code point at a time, subtracting from each offset a key of (length *
     * step) ^ base, so the key changes with position. For example, base 5 and step 3 give keys 5,
     * 6 and 3 at positions 0, 1 and 2.
     */
    static String decodeBody(short base, short step) {
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while(iterator.hasNext()) {
            int codePoint = iterator.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int offset = decoder.offset(codePoint);
            int key = length * step ^ base;
            chars[length] = decoder.toChar(offset - key);
            // Increments the length bit by bit.
            int carry = 1;
            while(carry != 0) {
                // For example, starting from length 3 the steps give sum 2 with carry 2, then sum
                // 0 with carry 4, then sum 4 with carry 0, so length ends at 4.
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        return new String(chars, 0, length);
    }
    
    // Routes a member id to its implementation; unknown ids go to the superclass.
    private Object dispatchWatts(int id, Object... parameters) {
        // A remainder by a runtime divisor picks the case; unmatched remainders, not the raw id,
        // go to FunctionReferenceBase.call.
        int index = id % (0xc90034ea ^ DispatchSeed.next());
        switch (index) {
            case 2325:
            {
                // A non-Number argument throws ClassCastException; any Number is widened to double
                // before the call.
                return ((PowerCalculator) receiver).watts(((Number)parameters[0]).doubleValue());
            }
                
            default:
                return super.call(index, parameters);
        }
    }
    
    @Override
    public Object invoke(Object value) {
        return dispatchWatts(246631, value);
    }
    @Override
    public Object call(int id, Object... parameters) {
        return dispatchWatts(id, parameters);
    }
}
