package app.util;

/**
 * Receives the outcome of a {@link Call}: the response, or the failure that stopped it.
 */
public interface Callback<T> {
    void onResponse(Call<T> call, ApiCall<T> response);

    void onFailure(Call<T> call, Throwable t);

    default Object dispatchById(int selector, Object... args) {
        return null;
    }

    default Object dispatchOp(int selector, Object... args) {
        return null;
    }
}
