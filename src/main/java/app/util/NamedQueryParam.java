/*
 * Writes one named parameter into a MapWriter. write hands the writer and value to dispatchAdd.
 * For a non-null value, dispatchAdd converts it with the configured Converter and puts the name,
 * the converted string and the encoded flag. A null value or a null conversion adds nothing.
 */
package app.util;

import java.util.Objects;

import javax.annotation.Nullable;

/** Writes a named, converted value to a {@link MapWriter}. */
public final class NamedQueryParam<T> extends ResultCallback<T> {
    public final String name;
    public final Converter<T, String> converter;
    public final boolean encoded;

    NamedQueryParam(String name, Converter<T, String> converter, boolean encoded) {
        // A null name fails at construction with NullPointerException, so write can rely on name
        // being set.
        Objects.requireNonNull(name, NameDecoder.decode("", (short) (ClassHashes.getValue() ^ 0xffffa9a2)));
        this.name = name;
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public void write(MapWriter writer, @Nullable T value) {
        dispatchAdd(159331, writer, value);
    }

    private Object dispatchAdd(int n, Object... objArr) {
        switch (n % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 1:
                MapWriter mapWriter = (MapWriter) objArr[0];
                Object t = objArr[1];
                // A null value writes nothing and never reaches the converter.
                if (t != null) {
                    String converted;
                    try {
                        converted = converter.convert((T) t);
                    } catch (java.io.IOException e) {
                        // the converter's failure goes to the caller as it is
                        throw rethrow(e);
                    }
                    // A converter can also return null to drop the entry; only a non-null string
                    // reaches put.
                    if (converted != null) {
                        mapWriter.put(this.name, converted, this.encoded);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchAdd(methodId, args);
    }

    // throws checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e), so
        // the compiler treats that branch as ending.
        throw (E) thrown;
    }
}
