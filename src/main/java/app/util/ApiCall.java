/*
 * Pairs an OkHttp response with its outcome. success keeps the converted body and no error body,
 * error keeps the raw error body and no converted one, and the other accessors read straight from
 * the response.
 */
package app.util;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The outcome of an HTTP call: the raw response, with the converted body of a successful (2xx)
 * response or the unconverted body of a failed one.
 */
public final class ApiCall<T> {

    public final Response rawResponse;
    public final T body;
    public final ResponseBody errorBody;

    private ApiCall(Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> ApiCall<T> success(T body, Response rawResponse) {
        // OkHttp counts codes 200 to 299 as successful, so a 204 can come through here while a 404
        // must go through error instead.
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new ApiCall<>(rawResponse, body, null);
    }

    public static <T> ApiCall<T> error(ResponseBody body, Response rawResponse) {
        // The mirror check: a 2xx response handed to error is refused.
        if (rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse should not be successful response");
        }
        return new ApiCall<>(rawResponse, null, body);
    }

    public Response raw() {
        return rawResponse;
    }

    public int code() {
        return rawResponse.code();
    }

    public String message() {
        return rawResponse.message();
    }

    public Headers headers() {
        return rawResponse.headers();
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    public T body() {
        return body;
    }

    public ResponseBody errorBody() {
        return errorBody;
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }
}
