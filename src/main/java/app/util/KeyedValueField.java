package app.util;

import java.util.Objects;

import javax.annotation.Nullable;

public final class KeyedValueField<T> extends ResultCallback<T> {
    public final String key;
    public final Converter<T, String> converter;

    KeyedValueField(String name, Converter<T, String> valueConverter) {
        String keyName = name;
        Objects.requireNonNull(keyName, StringDecoder.decode("", (short) (ConstantsHolder.constant() ^ 0x4daf)));
        this.key = keyName;
        this.converter = valueConverter;
    }

    // Writes the converted value under the key, skipping null values and null conversions.
    private Object dispatch(int magic, final Object... parameters) {
        switch (magic % (0xC90034EA ^ ConstantsHolder.constant())) {
            case 1:
                final MapWriter mapWriter = (MapWriter) parameters[0];
                final Object obj = (Object) parameters[1];
                if (!(obj == null)) {
                    String convert = this.converter.convert((T) obj);
                    if (!(convert == null)) mapWriter.add(this.key, convert);
                }
                return null;
        }
        return null;
    }

    @Override
    public Object invokeMethod(int magic, Object... parameters) {
        return (Object) dispatch(magic, parameters);
    }

    @Override
    void writeTo(MapWriter mapWriter, @Nullable T value) {
        dispatch(403637, mapWriter, value);
    }
}
