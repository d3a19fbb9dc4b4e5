/*
 * Single function object that takes a ValueIterable and returns its iterator. invoke and
 * dispatchCall both route through a keyed switch that sends other remainders to the superclass.
 * The constructor passes arity 1, the ValueIterable class and decoded name strings to
 * ReflectiveFunctionReference.
 */
package app.util;

public final class IteratorFunction2 extends ReflectiveFunctionReference implements UnaryFunction {
    /**
     * The constructor is package-private, so outside the package this field is how an instance is
     * obtained.
     */
    public static final IteratorFunction2 INSTANCE = new IteratorFunction2();

    // Members are routed through a keyed switch; unknown keys go to the superclass.
    private Object dispatchImpl(int tag, Object... callArgs) {
        int key = tag % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 2325:
                ValueIterable iterable = (ValueIterable) callArgs[0];
                // The argument goes through NullChecks.checkNotNullParameter with a decoded
                // parameter name before iterator() is called.
                NullChecks.checkNotNullParameter(iterable, StringDecryptor.decodeParameterName("", (short) (SecureRandomSource2.value() ^ 0x69e)));
                return iterable.iterator();
        }
        return super.dispatchCall(key, callArgs);
    }

    IteratorFunction2() {
        super(1, ValueIterable.class, StringDecryptor.decodeIdentifier("", (short) (SeedCipherState.value() ^ 0x3b3c)), NameDecoder.decodeName("", (short) (ConstantPool.value() ^ 0xffffae9f), (short) (ConstantPool.value() ^ 0xffff905d)), 0);
    }

    @Override
    public Object invoke(Object valueIterable) {
        return dispatchImpl(517492, valueIterable);
    }

    @Override
    public Object dispatchCall(int tag, Object... callArgs) {
        return dispatchImpl(tag, callArgs);
    }
}
