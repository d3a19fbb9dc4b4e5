package app.util;

/**
 * A function of one argument (see Function1), whose instances also take the indexed calls.
 */
public interface SingleArgFunction<P1, R> extends Function1<P1, R> {

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
