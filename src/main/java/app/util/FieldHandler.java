/*
 * Writes one typed value into a MapWriter after the held converter turns it into a string, passing
 * along the encoded flag. write forwards a fixed signature to dispatch, whose only working case
 * converts and writes; every other selector returns null.
 */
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

    @Override
    public Object dispatch(int methodSignature, Object... args) {
        switch (methodSignature % (0xc90034ea ^ SeedSource.next())) {
            case 1:
                MapWriter builder = (MapWriter) args[0];
                Object value = args[1];
                // A null value is skipped, so nothing is written for it rather than a converted
                // null.
                if (value != null) {
                    builder.write(this.converter.convert((T) value), null, this.encoded);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int methodSignature, Object... args) {
        return dispatch(methodSignature, args);
    }

    @Override
    public void write(MapWriter builder, @Nullable T value) {
        dispatch(430192, builder, value);
    }
}
