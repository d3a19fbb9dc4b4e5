package app.util;

import java.io.IOException;

/**
 * A web service call: sent once, either now (execute) or in the background, its response (or
 * failure) then going to the given callback.
 */
public interface Call<T> {
    ApiCall<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    void cancel();

    boolean isCanceled();
}
