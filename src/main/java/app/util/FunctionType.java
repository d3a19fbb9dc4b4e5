package app.util;

public interface FunctionType<R> extends ValueConverter {

    @Override
    Object invoke(Object obj);

    @Override
    Object dispatch(int id, Object... params);

    /** A function type converts by invoking itself. */
    @Override
    default Object convert(Object value) {
        return invoke(value);
    }
}
