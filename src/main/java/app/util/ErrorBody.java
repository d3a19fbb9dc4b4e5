package app.util;

/**
 * The JSON body of a failed web service call: an error code and its message.
 */
public class ErrorBody {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
