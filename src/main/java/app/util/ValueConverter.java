package app.util;

/** Converts a value of type F to one of type T. */
public interface ValueConverter<F, T> {
    T convert(F value);

    @SuppressWarnings("unchecked")
    default Object invoke(Object value) {
        return convert((F) value);
    }

    default Object dispatch(int id, Object... params) {
        return null;
    }

    /** The converted value as text. */
    @SuppressWarnings("unchecked")
    static String access$asString(ValueConverter converter, Object value) {
        return String.valueOf(converter.convert(value));
    }
}
