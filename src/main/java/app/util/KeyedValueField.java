/*
 * Field writer that pairs a non-null key with a converter. write passes the MapWriter and the
 * value to the private handle, which dispatch also reaches. handle converts the value to a string
 * and adds it under the key.
 */
package app.util;

import java.util.Objects;

import javax.annotation.Nullable;

public final class KeyedValueField<T> extends ResultCallback<T> {
    public final String key;
    public final Converter<T, String> converter;

    KeyedValueField(String name, Converter<T, String> valueConverter) {
        String keyName = name;
        // A null name throws NullPointerException here. The converter is stored without any check.
        Objects.requireNonNull(keyName, StringDecoder.decode("", (short) (ConstantsHolder.constant() ^ 0x4daf)));
        this.key = keyName;
        this.converter = valueConverter;
    }

    // Writes the converted value under the key, skipping null values and null conversions.
    private Object handle(int magic, final Object... parameters) {
        switch (magic % (0xC90034EA ^ ConstantsHolder.constant())) {
            case 1:
                final MapWriter mapWriter = (MapWriter) parameters[0];
                final Object obj = (Object) parameters[1];
                if (!(obj == null)) {
                    String convert;
                    try {
                        // The cast to T is unchecked, so a value of the wrong type only fails once
                        // the converter uses it.
                        convert = this.converter.convert((T) obj);
                    } catch (java.io.IOException e) {
                        // the converter's failure goes to the caller as it is
                        throw rethrow(e);
                    }
                    if (!(convert == null)) mapWriter.add(this.key, convert);
                }
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int magic, Object... parameters) {
        return (Object) handle(magic, parameters);
    }

    @Override
    public void write(MapWriter mapWriter, @Nullable T value) {
        handle(403637, mapWriter, value);
    }

    /**
     * The unchecked cast lets E be inferred as RuntimeException at the call site, so a checked
     * exception escapes without being declared. The return type only lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
