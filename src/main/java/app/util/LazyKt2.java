/*
 * Static helpers for Lazy values. lazyOf wraps a value that is already known in an
 * InitializedLazy. getValue reads a Lazy the way a property delegate does, after null checks on
 * the receiver and the property. Both go through dispatch, which picks a case from the remainder
 * of the code against a run-time modulus; an unmatched code returns null.
 */
package app.util;

class LazyKt2 extends _Ranges2 {

    public LazyKt2() {
    }

    private static final <T> T getValue(Lazy<? extends T> receiver, Object o, PropertyRef<?> kProperty) {
        return (T) dispatch(504551, receiver, o, kProperty);
    }

    public static final <T> Lazy<T> lazyOf(T value) {
        return (Lazy<T>) dispatch(148715, value);
    }

    public static Object dispatch(int operation, Object... params) {
        Object k = null;
        switch (operation % (0xc90034ea ^ CounterSource.value())) {
            case 6: { // Method: getValue(Lazy<? extends T>, Object, PropertyRef<?>)
                Lazy<?> receiver = (Lazy<?>) params[0];
                Object o = (Object) params[1];
                PropertyRef<?> kProperty = (PropertyRef<?>) params[2];
                int key = Element21.chance();
                // receiver and kProperty must be non-null; o is not checked.
                Checks.checkNotNullParameter(receiver,
                        TextDecoder.decode("", (short) ((key | 0x1304) & (~key | ~4868))));
                int key2 = KeySource.value();
                Checks.checkNotNullParameter(kProperty,
                        CharDecoder.decode("", (short) (~-21229 & key2 | ~key2 & ~0x52ec)));
                // Whatever initialization the Lazy performs happens inside this call.
                k = receiver.getValue();
                break;
            }
            case 7: { // Method: lazyOf(T)
                Object value = (Object) params[0];
                // The value is stored as given, so this Lazy reports it without further
                // computation.
                k = new InitializedLazy<>(value);
                break;
            }
        }
        return k;
    }
}
