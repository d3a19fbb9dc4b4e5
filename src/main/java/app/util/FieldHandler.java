package app.util;

import javax.annotation.Nullable;

public final class FieldHandler<T> extends ResultCallback<T> {
    public final boolean encoded;
    public final ValueConverter<T, String> converter;

    FieldHandler(ValueConverter<T, String> converter, boolean encoded) {
        super();
        this.converter = converter;
        this.encoded = encoded;
    }

    private Object dispatch(int methodSignature, Object... args) {
        switch (methodSignature % (0xc90034ea ^ SeedSource.next())) {
            case 1:
                ParamBuilder builder = (ParamBuilder) args[0];
                Object value = args[1];
                if (value != null) {
                    builder.addParam(this.converter.convert((T) value), null, this.encoded);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int methodSignature, Object... args) {
        return dispatch(methodSignature, args);
    }

    @Override
    void apply(ParamBuilder builder, @Nullable T value) {
        dispatch(430192, builder, value);
    }
}
