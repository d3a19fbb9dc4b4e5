package app.util;

import java.lang.reflect.Type;

/**
 * Adapts a {@link Call} with response type {@code R} into the type of {@code T}.
 */
public interface CallAdapter<R, T> {
    /**
     * Returns the response type of the adapted call.
     */
    Type responseType();

    /**
     * Returns an instance of {@code T} which delegates to {@code call}.
     */
    T adapt(Call<R> call);

    Object dispatch(int opcode, Object... args);
}
