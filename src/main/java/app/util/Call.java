package app.util;

/**
 * A web service call: sent once, its response (or failure) goes to the given callback.
 */
public interface Call<T> {
    void enqueue(Callback<T> callback);

    void cancel();

    boolean isCanceled();
}
