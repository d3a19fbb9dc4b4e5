package app.util;

/** Thrown when the bytes of a string field are not valid UTF-8. */
public class Utf8DecodeException extends InvalidInputException {

    public Utf8DecodeException(String message) {
        super(message);
    }

    public static Utf8DecodeException invalidUtf8() {
        return new Utf8DecodeException("Protocol message had invalid UTF-8.");
    }
}
