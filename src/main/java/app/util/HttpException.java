package app.util;

/**
 * Thrown for an HTTP response that did not succeed (a status outside 2xx): it keeps the status
 * code, the status message and the response.
 */
public class HttpException extends RuntimeException {

    private final int code;
    private final String message;
    private final transient ApiCall<?> response;

    public HttpException(ApiCall<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public ApiCall<?> response() {
        return response;
    }
}
