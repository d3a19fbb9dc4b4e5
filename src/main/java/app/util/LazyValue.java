/*
 * Holds a value that is computed from a supplier the first time it is requested, with
 * MetricsDefaults.INSTANCE marking the not-yet-computed state. getValue runs the supplier, stores
 * the result in _value and drops the initializer, so later calls return the stored value.
 * isInitialized compares _value against that marker. During serialization, writeReplace
 * substitutes an InitializedLazy holding the value, which forces the value to be computed first.
 */
package app.util;

import java.io.Serializable;

public final class LazyValue<T> implements LazyAccessor<T>, Serializable {
    public Supplier2<? extends T> initializer;
    /**
     * Holds either the MetricsDefaults.INSTANCE marker or the computed value. A supplier that
     * returns null stores null, which differs from the marker and therefore counts as initialized.
     */
    public Object _value;

    public LazyValue(Supplier2<? extends T> supplier2) {
        // The loop builds the parameter name for the null check. Its inner while adds the
        // index-mixed key to each code point offset using XOR and carry shifts.
        int seed = SecureRandomSource2.value();
        short s2 = (short) (~7362 & seed | ~seed & 7362);
        int[] temp = new int["".length()];
        CodePointIterator it20 = new CodePointIterator("");
        int i10 = 0;
        while (it20.hasNext()) {
            int codepoint = it20.nextCodePoint();
            CharCodec c = CharCodec.of(codepoint);
            int offset = c.offset(codepoint);
            int sum = ~i10 & s2 | ~s2 & i10;
            while (offset != 0) {
                int x = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = x;
            }
            temp[i10] = c.decode(sum);
            i10 = (i10 & 1) + (i10 | 1);
        }
        Intrinsics.checkNotNullParameter(supplier2, new String(temp, 0, i10));
        // The initializer is kept until the first access, and the value starts as the marker, so
        // isInitialized is false right after construction.
        this.initializer = supplier2;
        this._value = MetricsDefaults.INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        return ((Boolean) dispatch(453870, new Object[0])).booleanValue();
    }

    private final Object writeReplace() {
        return dispatch(440815, new Object[0]);
    }

    private Object dispatch(int request, Object... args) {
        switch (request % (0xc90034ea ^ SeedCipherState.value())) {
            case 2:
                // Calling getValue here runs the supplier if it has not run yet, so the serialized
                // replacement carries a computed value.
                return new InitializedLazy<>(getValue());
            case 2044:
                if (this._value == MetricsDefaults.INSTANCE) {
                    Supplier2<? extends T> supplier2 = this.initializer;
                    // The initializer is non-null whenever _value is still the marker, because the
                    // two are changed together just below. Clearing it afterwards releases the
                    // supplier and anything it captured.
                    Intrinsics.checkNotNull(supplier2);
                    this._value = supplier2.invoke();
                    this.initializer = null;
                }
                return this._value;
            case 2435:
                return Boolean.valueOf(this._value != MetricsDefaults.INSTANCE);
            case 4422:
                // The value is printed only once it has been computed; otherwise a string built by
                // the loop below is returned, and the supplier is not triggered.
                if (isInitialized()) {
                    return String.valueOf(getValue());
                }
                int seed = SeedCipherState.value();
                short s2 = (short) ((seed | 3103) & (~seed | (-3104)));
                short step = (short) (SeedCipherState.value() ^ 15379);
                int[] temp = new int["".length()];
                CodePointIterator it21 = new CodePointIterator("");
                int i11 = 0;
                while (it21.hasNext()) {
                    int codepoint = it21.nextCodePoint();
                    CharCodec c = CharCodec.of(codepoint);
                    int offset = c.offset(codepoint);
                    int product = i11 * step;
                    temp[i11] = c.decode(offset - (~s2 & product | ~product & s2));
                    int i11_step = 1;
                    while (i11_step != 0) {
                        int x = i11 ^ i11_step;
                        i11_step = (i11 & i11_step) << 1;
                        i11 = x;
                    }
                }
                return new String(temp, 0, i11);
            default:
                return null;
        }
    }

    @Override
    public T getValue() {
        return (T) dispatch(442857, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch(158441, new Object[0]);
    }

    @Override
    public Object invoke(int request, Object... args) {
        return dispatch(request, args);
    }
}
