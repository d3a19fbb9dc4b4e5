package app.util;

public interface FunctionType<R> extends ValueConverter {

    @Override
    Object invoke(Object obj);

    @Override
    Object dispatch(int id, Object... params);
}
