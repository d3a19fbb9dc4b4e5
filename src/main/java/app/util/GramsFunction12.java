/*
 * Wraps a bound function reference to MassUnit.grams as a one-argument Function1. invoke sends its
 * argument through dispatchImpl, which converts it to a double and calls grams on the stored
 * receiver. The superclass receives arity 1, the receiver, the owner class and two strings decoded
 * at runtime. Codes that match no case are passed to the superclass's route.
 */
package app.util;

final class GramsFunction12 extends FunctionReferenceBase implements Function1 {
    GramsFunction12(Object receiver) {
        super(1, receiver, MassUnit.class, decodeName(), CipherTable.decode("", (short) (StringSeed.value() ^ 0xffffabfb)), 0);

    }

    // decodes the protected string passed as the referenced name
    private static String decodeName() {
        short key = (short) ~(NameSeed.value() ^ 0x58a0);
        short mask = (short) ~(NameSeed.value() ^ 0x6b78);
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charCode = codec.toCode(ch);
            codes[length] = codec.fromCode(key + length + charCode - mask);
            length++;
        }
        return new String(codes, 0, length);
    }


    private Object dispatchImpl(int code, Object... args) {
        code = code % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 2325:
                // Any Number is accepted, so integer and float arguments are widened to double
                // before the call.
                double p1 = ((Number)(Object)args[0]).doubleValue();
                return ((MassUnit)this.receiver).grams(p1);
            default:
                return super.route(code, args);
        }

    }

    @Override
    public Object invoke(Object p1) {
        return (Object)dispatchImpl(480315, p1);
    }

    @Override
    public Object route(int code, Object... args) { return dispatchImpl(code, args);  }
}
