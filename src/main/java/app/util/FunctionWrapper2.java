/*
 * Adapts a Function1 to FunctionType, converting the incoming Number to a double before calling
 * the function. The wrapped function is exposed as its delegate, and both equality and hashing
 * follow it, so two wrappers of one function compare equal. The constructor rejects null through
 * Intrinsics, with a parameter name built at runtime. Each public member forwards to one
 * dispatcher that selects a case from the id reduced modulo a key-derived value.
 */
package app.util;

public final class FunctionWrapper2 implements FunctionType, FunctionDelegateHolder {
    public final Function1 function;

    public FunctionWrapper2(Function1 function1) {
        // Decodes the parameter name used in the null check message.
        short offset = (short) (ConstantPoolC.value() ^ 0xffffd373);
        short step = (short) (ConstantPoolC.value() ^ 0xffffbfd5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Unlike the other constructors, no key table is used: the mask is index times step,
            // so at index 0 only offset shifts the code point.
            int mask = index * step;
            // Subtracts offset xor mask from the decoded value, then re-encodes it with the same
            // codec.
            codes[index] = codec.encode(decoded - (offset ^ mask));
            index++;
        }
        Intrinsics.checkNotNullParameter(function1, new String(codes, 0, index));
        this.function = function1;
    }

    // Routes member calls by an encoded id.
    private Object perform(int id, Object... args) {
        Object result;
        switch (id % (0xc90034ea ^ DispatchKey.value())) {
            case 993: {
                Object other = args[0];
                // Both interfaces are required; the comparison is against the other object's
                // delegate, not the other wrapper itself.
                result = other instanceof FunctionType && other instanceof FunctionDelegateHolder
                        ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) other).getFunctionDelegate()) : false;
                break;
            }
            case 1505:
                result = function;
                break;
            case 2223:
                // The hash comes from the wrapped function, which matches equality being decided
                // by that function.
                result = function.hashCode();
                break;
            case 2325: {
                // The argument must be a Number or the cast throws ClassCastException; an Integer
                // 3, for example, is passed on as 3.0.
                double doubleValue = ((Number) args[0]).doubleValue();
                result = function.invoke(doubleValue);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) perform(181567, obj);
    }

    @Override
    public final BaseFunction<?> getFunctionDelegate() {
        // The dispatcher's result is cast to BaseFunction, so the wrapped Function1 must also be a
        // BaseFunction for this cast to succeed.
        return (BaseFunction) perform(198012);
    }

    @Override
    public final int hashCode() {
        return (Integer) perform(506768);
    }

    @Override
    public Object invoke(Object obj) {
        return perform(60746, obj);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return perform(id, args);
    }
}
